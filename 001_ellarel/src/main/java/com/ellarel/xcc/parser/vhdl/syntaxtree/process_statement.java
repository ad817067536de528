package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production process_statement:
 * f0 -> [ process_label() ":" ]
 * f1 -> [ <POSTPONED> ]
 * f2 -> <PROCESS>
 * f3 -> [ "(" sensitivity_list() ")" ]
 * f4 -> [ <IS> ]
 * f5 -> process_declarative_part()
 * f6 -> <BEGIN>
 * f7 -> process_statement_part()
 * f8 -> <END>
 * f9 -> [ <POSTPONED> ]
 * f10 -> <PROCESS>
 * f11 -> [ process_label() ]
 * f12 -> ";"
 */
public class process_statement extends Node {
  /**
   * Opening label with its colon; the constructor does not compare it with the closing label in
   * f11.
   */
  public NodeOptional f0;
  /**
   * f1 and f9 are separate optional POSTPONED keywords; nothing here requires both or neither.
   */
  public NodeOptional f1;
  public NodeToken f2;
  /**
   * Optional sensitivity list with its parentheses; f4 is the optional IS keyword.
   */
  public NodeOptional f3;
  public NodeOptional f4;
  public process_declarative_part f5;
  public NodeToken f6;
  public process_statement_part f7;
  public NodeToken f8;
  public NodeOptional f9;
  public NodeToken f10;
  public NodeOptional f11;
  public NodeToken f12;

  public process_statement(NodeOptional n0, NodeOptional n1, NodeToken n2, NodeOptional n3, NodeOptional n4, process_declarative_part n5, NodeToken n6, process_statement_part n7, NodeToken n8, NodeOptional n9, NodeToken n10, NodeOptional n11, NodeToken n12) {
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
