package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production block_declarative_item:
 * f0 -> ( subprogram_declaration() | subprogram_body() | type_declaration() | subtype_declaration() | constant_declaration() | signal_declaration() | shared_variable_declaration() | file_declaration() | alias_declaration() | component_declaration() | attribute_declaration() | attribute_specification() | configuration_specification() | disconnection_specification() | use_clause() | group_template_declaration() | group_declaration() | nature_declaration() | subnature_declaration() | quantity_declaration() | terminal_declaration() )
 */
public class block_declarative_item extends Node {
  /**
   * f0 holds one of twenty-one declaration kinds; a visitor switching on it must cover each,
   * including nature, quantity and terminal declarations.
   */
  public NodeChoice f0;

  public block_declarative_item(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
