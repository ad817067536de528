/*
 * Node for a conditional signal assignment. It keeps the target, the assignment token, the
 * options, the conditional waveforms and the final semicolon in f0 to f4, as passed to the
 * constructor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production conditional_signal_assignment:
 * f0 -> target()
 * f1 -> "<="
 * f2 -> options_()
 * f3 -> conditional_waveforms()
 * f4 -> ";"
 */
public class conditional_signal_assignment extends Node {
  public target f0;
  public NodeToken f1;
  public options_ f2;
  public conditional_waveforms f3;
  public NodeToken f4;

  public conditional_signal_assignment(target n0, NodeToken n1, options_ n2, conditional_waveforms n3, NodeToken n4) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
  }

  /**
   * Java chooses the visit overload from the static type of this, so the visitor is called with
   * this class.
   */
  public void accept(Visitor v) {
    v.visit(this);
  }
}
