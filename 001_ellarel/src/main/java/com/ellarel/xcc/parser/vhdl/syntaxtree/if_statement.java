package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production if_statement:
 * f0 -> [ if_label() ":" ]
 * f1 -> <IF>
 * f2 -> condition()
 * f3 -> <THEN>
 * f4 -> sequence_of_statements()
 * f5 -> ( <ELSIF> condition() <THEN> sequence_of_statements() )*
 * f6 -> [ <ELSE> sequence_of_statements() ]
 * f7 -> <END>
 * f8 -> <IF>
 * f9 -> [ if_label() ]
 * f10 -> ";"
 */
public class if_statement extends Node {
  public NodeOptional f0;
  public NodeToken f1;
  public condition f2;
  public NodeToken f3;
  public sequence_of_statements f4;
  /**
   * f5 holds each ELSIF branch as its condition, THEN token and statements.
   */
  public NodeListOptional f5;
  /**
   * Optional ELSE branch with its statements.
   */
  public NodeOptional f6;
  public NodeToken f7;
  public NodeToken f8;
  /**
   * Optional closing label; nothing in this node checks that it matches the one in f0.
   */
  public NodeOptional f9;
  public NodeToken f10;

  public if_statement(NodeOptional n0, NodeToken n1, condition n2, NodeToken n3, sequence_of_statements n4, NodeListOptional n5, NodeOptional n6, NodeToken n7, NodeToken n8, NodeOptional n9, NodeToken n10) {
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
