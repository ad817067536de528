package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production subprogram_body:
 * f0 -> subprogram_specification()
 * f1 -> <IS>
 * f2 -> subprogram_declarative_part()
 * f3 -> <BEGIN>
 * f4 -> subprogram_statement_part()
 * f5 -> <END>
 * f6 -> [ subprogram_kind() ]
 * f7 -> [ designator() ]
 * f8 -> ";"
 */
public class subprogram_body extends Node {
  /**
   * The specification has the same type as in subprogram_declaration; only the body form adds IS
   * through END.
   */
  public subprogram_specification f0;
  public NodeToken f1;
  public subprogram_declarative_part f2;
  public NodeToken f3;
  public subprogram_statement_part f4;
  public NodeToken f5;
  /**
   * Optional subprogram kind and designator after END are independent, so either may appear
   * without the other.
   */
  public NodeOptional f6;
  public NodeOptional f7;
  public NodeToken f8;

  public subprogram_body(subprogram_specification n0, NodeToken n1, subprogram_declarative_part n2, NodeToken n3, subprogram_statement_part n4, NodeToken n5, NodeOptional n6, NodeOptional n7, NodeToken n8) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
    f7 = n7;
    f8 = n8;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
