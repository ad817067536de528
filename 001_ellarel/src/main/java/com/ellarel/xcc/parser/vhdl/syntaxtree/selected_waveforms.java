package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production selected_waveforms:
 * f0 -> waveform()
 * f1 -> <WHEN>
 * f2 -> choices()
 * f3 -> ( "," waveform() <WHEN> choices() )*
 */
public class selected_waveforms extends Node {
  /**
   * First waveform and its choices are held directly; f3 holds each further comma, waveform, WHEN
   * and choices group.
   */
  public waveform f0;
  public NodeToken f1;
  public choices f2;
  public NodeListOptional f3;

  public selected_waveforms(waveform n0, NodeToken n1, choices n2, NodeListOptional n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
