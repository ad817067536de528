/*
 * Records which primary unit was parsed, an entity, configuration or package declaration, through
 * the NodeChoice f0.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production primary_unit:
 * f0 -> ( entity_declaration() | configuration_declaration() | package_declaration() )
 */
public class primary_unit extends Node {
  public NodeChoice f0;

  public primary_unit(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
