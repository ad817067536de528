/*
 * Records which adding operator was parsed as a single choice child, and passes itself to a
 * Visitor on accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production adding_operator:
 * f0 -> ( "+" | "-" | "&" )
 */
public class adding_operator extends Node {
  public NodeChoice f0;

  public adding_operator(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
