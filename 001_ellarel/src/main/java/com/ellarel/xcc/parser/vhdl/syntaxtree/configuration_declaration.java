package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production configuration_declaration:
 * f0 -> <CONFIGURATION>
 * f1 -> identifier()
 * f2 -> <OF>
 * f3 -> entity_name()
 * f4 -> <IS>
 * f5 -> configuration_declarative_part()
 * f6 -> block_configuration()
 * f7 -> <END>
 * f8 -> [ <CONFIGURATION> ]
 * f9 -> [ configuration_simple_name() ]
 * f10 -> ";"
 */
public class configuration_declaration extends Node {
  public NodeToken f0;
  public identifier f1;
  public NodeToken f2;
  public entity_name f3;
  public NodeToken f4;
  public configuration_declarative_part f5;
  public block_configuration f6;
  public NodeToken f7;
  /**
   * The trailing CONFIGURATION keyword and closing name are optional, so f8 and f9 can each be
   * absent independently.
   */
  public NodeOptional f8;
  public NodeOptional f9;
  public NodeToken f10;

  /**
   * Visitors reading f0 through f10 in turn walk the declaration in source order.
   */
  public configuration_declaration(NodeToken n0, identifier n1, NodeToken n2, entity_name n3, NodeToken n4, configuration_declarative_part n5, block_configuration n6, NodeToken n7, NodeOptional n8, NodeOptional n9, NodeToken n10) {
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
    f10 = n10;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
