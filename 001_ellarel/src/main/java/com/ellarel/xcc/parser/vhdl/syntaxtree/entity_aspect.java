package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_aspect:
 * f0 -> ( <ENTITY> entity_name() [ "(" architecture_identifier() ")" ] | <CONFIGURATION> configuration_name() | <OPEN> )
 */
public class entity_aspect extends Node {
  /**
   * ENTITY with an optional architecture, CONFIGURATION with a name, or OPEN alone.
   */
  public NodeChoice f0;

  public entity_aspect(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
