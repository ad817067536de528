/*
 * Holds either one or more comma-separated waveform elements or the UNAFFECTED token as a single
 * choice; accept hands this node to the Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production waveform:
 * f0 -> ( waveform_element() ( "," waveform_element() )* | <UNAFFECTED> )
 */
public class waveform extends Node {
  public NodeChoice f0;

  public waveform(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
