package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production signal_list:
 * f0 -> ( signal_name() ( "," signal_name() )* | <OTHERS> | <ALL> )
 */
public class signal_list extends Node {
  /**
   * Explicit comma list of names, or the OTHERS or ALL keyword.
   */
  public NodeChoice f0;

  public signal_list(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
