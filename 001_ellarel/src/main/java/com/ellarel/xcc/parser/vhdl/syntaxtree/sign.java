/*
 * Wraps one NodeChoice between the plus and minus tokens, and passes itself to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production sign:
 * f0 -> ( "+" | "-" )
 */
public class sign extends Node {
  public NodeChoice f0;

  public sign(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
