package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_name_list:
 * f0 -> ( entity_designator() ( "," entity_designator() )* | <OTHERS> | <ALL> )
 */
public class entity_name_list extends Node {
  /**
   * A designator list, OTHERS or ALL; only the list form repeats.
   */
  public NodeChoice f0;

  public entity_name_list(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
