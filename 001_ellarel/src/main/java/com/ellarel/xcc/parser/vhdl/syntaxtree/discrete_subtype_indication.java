/*
 * Wraps a subtype indication used where a discrete subtype is required. f0 is the inner node, and
 * accept visits this wrapper.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production discrete_subtype_indication:
 * f0 -> subtype_indication()
 */
public class discrete_subtype_indication extends Node {
  public subtype_indication f0;

  public discrete_subtype_indication(subtype_indication n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
