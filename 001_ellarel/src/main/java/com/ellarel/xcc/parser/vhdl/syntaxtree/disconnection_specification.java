/*
 * Node for a disconnection specification. It holds the DISCONNECT token, the guarded signal
 * specification, the AFTER token, the time expression and the semicolon in f0 to f4.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production disconnection_specification:
 * f0 -> <DISCONNECT>
 * f1 -> guarded_signal_specification()
 * f2 -> <AFTER>
 * f3 -> time_expression()
 * f4 -> ";"
 */
public class disconnection_specification extends Node {
  public NodeToken f0;
  public guarded_signal_specification f1;
  public NodeToken f2;
  public time_expression f3;
  public NodeToken f4;

  public disconnection_specification(NodeToken n0, guarded_signal_specification n1, NodeToken n2, time_expression n3, NodeToken n4) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
  }

  /**
   * Resolves at compile time to the visitor's visit method for this class.
   */
  public void accept(Visitor v) {
    v.visit(this);
  }
}
