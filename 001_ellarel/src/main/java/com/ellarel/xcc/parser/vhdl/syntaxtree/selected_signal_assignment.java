package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production selected_signal_assignment:
 * f0 -> <WITH>
 * f1 -> expression()
 * f2 -> <SELECT>
 * f3 -> target()
 * f4 -> "<="
 * f5 -> options_()
 * f6 -> selected_waveforms()
 * f7 -> ";"
 */
public class selected_signal_assignment extends Node {
  /**
   * WITH selector SELECT target, then "<=", options and the selected waveforms.
   */
  public NodeToken f0;
  public expression f1;
  public NodeToken f2;
  public target f3;
  public NodeToken f4;
  /**
   * f5 is a required child, unlike the optional label and delay of the sequential assignment.
   */
  public options_ f5;
  public selected_waveforms f6;
  public NodeToken f7;

  public selected_signal_assignment(NodeToken n0, expression n1, NodeToken n2, target n3, NodeToken n4, options_ n5, selected_waveforms n6, NodeToken n7) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
    f7 = n7;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
