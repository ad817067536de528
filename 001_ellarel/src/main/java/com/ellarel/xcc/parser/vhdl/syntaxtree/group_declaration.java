/*
 * Syntax-tree node for a group declaration: the GROUP keyword, the declared identifier, a colon,
 * the group template name, and the parenthesised constituent list closed by a semicolon. Each
 * token, punctuation included, is stored as a separate child, giving eight fields in source order.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production group_declaration:
 * f0 -> <GROUP>
 * f1 -> identifier()
 * f2 -> ":"
 * f3 -> group_template_name()
 * f4 -> "("
 * f5 -> group_constituent_list()
 * f6 -> ")"
 * f7 -> ";"
 */
public class group_declaration extends Node {
  public NodeToken f0;
  public identifier f1;
  public NodeToken f2;
  public group_template_name f3;
  public NodeToken f4;
  public group_constituent_list f5;
  public NodeToken f6;
  public NodeToken f7;

  public group_declaration(NodeToken n0, identifier n1, NodeToken n2, group_template_name n3, NodeToken n4, group_constituent_list n5, NodeToken n6, NodeToken n7) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
    f7 = n7;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
