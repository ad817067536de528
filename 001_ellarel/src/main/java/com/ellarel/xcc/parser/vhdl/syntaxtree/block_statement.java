package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production block_statement:
 * f0 -> block_label()
 * f1 -> ":"
 * f2 -> <BLOCK>
 * f3 -> [ "(" guard_expression() ")" ]
 * f4 -> [ <IS> ]
 * f5 -> block_header()
 * f6 -> block_declarative_part()
 * f7 -> <BEGIN>
 * f8 -> block_statement_part()
 * f9 -> <END>
 * f10 -> <BLOCK>
 * f11 -> [ block_label() ]
 * f12 -> ";"
 */
public class block_statement extends Node {
  public block_label f0;
  public NodeToken f1;
  public NodeToken f2;
  /**
   * f3 holds the optional parenthesised guard expression; f4 records whether the IS keyword was
   * written.
   */
  public NodeOptional f3;
  public NodeOptional f4;
  public block_header f5;
  public block_declarative_part f6;
  public NodeToken f7;
  public block_statement_part f8;
  public NodeToken f9;
  public NodeToken f10;
  /**
   * Optional closing label; the constructor keeps it as given and does not compare it with f0.
   */
  public NodeOptional f11;
  public NodeToken f12;

  public block_statement(block_label n0, NodeToken n1, NodeToken n2, NodeOptional n3, NodeOptional n4, block_header n5, block_declarative_part n6, NodeToken n7, block_statement_part n8, NodeToken n9, NodeToken n10, NodeOptional n11, NodeToken n12) {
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
    f12 = n12;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
