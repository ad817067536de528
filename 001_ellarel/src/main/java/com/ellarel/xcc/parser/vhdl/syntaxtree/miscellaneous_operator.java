/*
 * Holds which of the three operators **, abs or not was parsed, kept as the NodeChoice f0.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production miscellaneous_operator:
 * f0 -> ( "**" | <ABS> | <NOT> )
 */
public class miscellaneous_operator extends Node {
  public NodeChoice f0;

  public miscellaneous_operator(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
