package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production simultaneous_procedural_statement:
 * f0 -> [ procedural_label() ]
 * f1 -> [ ":" ]
 * f2 -> <PROCEDURAL>
 * f3 -> [ <IS> ]
 * f4 -> procedural_declarative_part()
 * f5 -> <BEGIN>
 * f6 -> procedural_statement_part()
 * f7 -> <END>
 * f8 -> <PROCEDURAL>
 * f9 -> [ procedural_label() ]
 * f10 -> ";"
 */
public class simultaneous_procedural_statement extends Node {
  public NodeOptional f0;
  /**
   * Label and colon are separate optionals, so the colon can appear without a label and the
   * reverse.
   */
  public NodeOptional f1;
  public NodeToken f2;
  /**
   * IS is optional before the declarative part.
   */
  public NodeOptional f3;
  public procedural_declarative_part f4;
  public NodeToken f5;
  public procedural_statement_part f6;
  public NodeToken f7;
  public NodeToken f8;
  public NodeOptional f9;
  public NodeToken f10;

  public simultaneous_procedural_statement(NodeOptional n0, NodeOptional n1, NodeToken n2, NodeOptional n3, procedural_declarative_part n4, NodeToken n5, procedural_statement_part n6, NodeToken n7, NodeToken n8, NodeOptional n9, NodeToken n10) {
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
