package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production package_body_declarative_item:
 * f0 -> ( subprogram_declaration() | subprogram_body() | type_declaration() | subtype_declaration() | constant_declaration() | shared_variable_declaration() | file_declaration() | alias_declaration() | use_clause() | group_template_declaration() | group_declaration() )
 */
public class package_body_declarative_item extends Node {
  /**
   * One of eleven item kinds; unlike package_declarative_item it admits subprogram_body but not
   * signal or component declarations.
   */
  public NodeChoice f0;

  public package_body_declarative_item(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
