/*
 * One configuration declarative item. f0 holds the parsed use clause, attribute specification or
 * group declaration choice, and accept hands the node to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production configuration_declarative_item:
 * f0 -> ( use_clause() | attribute_specification() | group_declaration() )
 */
public class configuration_declarative_item extends Node {
  public NodeChoice f0;

  public configuration_declarative_item(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
