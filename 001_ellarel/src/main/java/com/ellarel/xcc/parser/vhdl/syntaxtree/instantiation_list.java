package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production instantiation_list:
 * f0 -> ( instantiation_label() ( "," instantiation_label() )* | <OTHERS> | <ALL> )
 */
public class instantiation_list extends Node {
  /**
   * f0 is a comma-separated label list, OTHERS or ALL.
   */
  public NodeChoice f0;

  public instantiation_list(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
