package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production architecture_body:
 * f0 -> <ARCHITECTURE>
 * f1 -> identifier()
 * f2 -> <OF>
 * f3 -> entity_name()
 * f4 -> <IS>
 * f5 -> architecture_declarative_part()
 * f6 -> <BEGIN>
 * f7 -> architecture_statement_part()
 * f8 -> <END>
 * f9 -> [ <ARCHITECTURE> ]
 * f10 -> [ architecture_simple_name() ]
 * f11 -> ";"
 */
public class architecture_body extends Node {
  public NodeToken f0;
  public identifier f1;
  public NodeToken f2;
  public entity_name f3;
  public NodeToken f4;
  public architecture_declarative_part f5;
  public NodeToken f6;
  public architecture_statement_part f7;
  public NodeToken f8;
  /**
   * f9 and f10 are optional, so "end;", "end architecture;" and "end architecture rtl;" all build
   * this node.
   */
  public NodeOptional f9;
  public NodeOptional f10;
  public NodeToken f11;

  /**
   * The constructor stores f10 and f1 as given; any match between the closing and opening names is
   * left to visitors.
   */
  public architecture_body(NodeToken n0, identifier n1, NodeToken n2, entity_name n3, NodeToken n4, architecture_declarative_part n5, NodeToken n6, architecture_statement_part n7, NodeToken n8, NodeOptional n9, NodeOptional n10, NodeToken n11) {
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
    f11 = n11;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
