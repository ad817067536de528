package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production instantiated_unit:
 * f0 -> ( [ <COMPONENT> ] component_name() | <ENTITY> entity_name() [ "(" architecture_identifier() ")" ] | <CONFIGURATION> configuration_name() )
 */
public class instantiated_unit extends Node {
  /**
   * f0 is a component, entity or configuration form; the entity form may carry an architecture
   * identifier.
   */
  public NodeChoice f0;

  public instantiated_unit(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
