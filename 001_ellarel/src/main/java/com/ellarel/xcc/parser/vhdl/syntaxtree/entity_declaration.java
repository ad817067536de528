package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_declaration:
 * f0 -> <ENTITY>
 * f1 -> identifier()
 * f2 -> <IS>
 * f3 -> entity_header()
 * f4 -> entity_declarative_part()
 * f5 -> [ <BEGIN> entity_statement_part() ]
 * f6 -> <END>
 * f7 -> [ <ENTITY> ]
 * f8 -> [ entity_simple_name() ]
 * f9 -> ";"
 */
public class entity_declaration extends Node {
  public NodeToken f0;
  public identifier f1;
  public NodeToken f2;
  public entity_header f3;
  public entity_declarative_part f4;
  /**
   * The BEGIN statement part is optional, so f5 is empty for entities with no statements.
   */
  public NodeOptional f5;
  public NodeToken f6;
  /**
   * f7 and f8 cover the optional ENTITY keyword and repeated name after END.
   */
  public NodeOptional f7;
  public NodeOptional f8;
  public NodeToken f9;

  public entity_declaration(NodeToken n0, identifier n1, NodeToken n2, entity_header n3, entity_declarative_part n4, NodeOptional n5, NodeToken n6, NodeOptional n7, NodeOptional n8, NodeToken n9) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
    f7 = n7;
    f8 = n8;
    f9 = n9;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
