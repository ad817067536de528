/*
 * Syntax-tree node for a group template declaration: GROUP, the template identifier, IS, and the
 * parenthesised entity class entry list ending in a semicolon. All seven children, tokens
 * included, are stored in source order without checks.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production group_template_declaration:
 * f0 -> <GROUP>
 * f1 -> identifier()
 * f2 -> <IS>
 * f3 -> "("
 * f4 -> entity_class_entry_list()
 * f5 -> ")"
 * f6 -> ";"
 */
public class group_template_declaration extends Node {
  public NodeToken f0;
  public identifier f1;
  public NodeToken f2;
  public NodeToken f3;
  public entity_class_entry_list f4;
  public NodeToken f5;
  public NodeToken f6;

  public group_template_declaration(NodeToken n0, identifier n1, NodeToken n2, NodeToken n3, entity_class_entry_list n4, NodeToken n5, NodeToken n6) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
