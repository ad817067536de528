/*
 * Wraps the element subtype of a constrained array definition. f0 holds the subtype indication,
 * and accept visits the wrapper itself.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production element_subtype_indication:
 * f0 -> subtype_indication()
 */
public class element_subtype_indication extends Node {
  public subtype_indication f0;

  public element_subtype_indication(subtype_indication n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
