package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production conditional_waveforms:
 * f0 -> waveform()
 * f1 -> ( <WHEN> condition() <ELSE> waveform() )*
 * f2 -> [ <WHEN> condition() ]
 */
public class conditional_waveforms extends Node {
  public waveform f0;
  /**
   * Each f1 entry is one WHEN condition ELSE waveform group; f1 is empty when only f0 is given.
   */
  public NodeListOptional f1;
  public NodeOptional f2;

  public conditional_waveforms(waveform n0, NodeListOptional n1, NodeOptional n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
