/*
 * Stores a signal assignment: optional label, target, the <= token, optional delay mechanism, the
 * waveform and the semicolon, each in its own field.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production signal_assignment_statement:
 * f0 -> [ label() ":" ]
 * f1 -> target()
 * f2 -> "<="
 * f3 -> [ delay_mechanism() ]
 * f4 -> waveform()
 * f5 -> ";"
 */
public class signal_assignment_statement extends Node {
  public NodeOptional f0;
  public target f1;
  public NodeToken f2;
  /**
   * Empty-able because the delay mechanism may be left out between the <= token and the waveform.
   */
  public NodeOptional f3;
  public waveform f4;
  public NodeToken f5;

  public signal_assignment_statement(NodeOptional n0, target n1, NodeToken n2, NodeOptional n3, waveform n4, NodeToken n5) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
