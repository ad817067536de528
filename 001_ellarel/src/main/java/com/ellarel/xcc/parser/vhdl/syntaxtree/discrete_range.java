/*
 * A discrete range node whose f0 is either a range or a discrete subtype indication; accept visits
 * it.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production discrete_range:
 * f0 -> ( range() | discrete_subtype_indication() )
 */
public class discrete_range extends Node {
  public NodeChoice f0;

  public discrete_range(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
