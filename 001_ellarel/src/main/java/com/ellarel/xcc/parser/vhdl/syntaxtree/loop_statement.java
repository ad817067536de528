package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production loop_statement:
 * f0 -> [ loop_label() ":" ]
 * f1 -> [ iteration_scheme() ]
 * f2 -> <LOOP>
 * f3 -> sequence_of_statements()
 * f4 -> <END>
 * f5 -> <LOOP>
 * f6 -> [ loop_label() ]
 * f7 -> ";"
 */
public class loop_statement extends Node {
  /**
   * Optional leading label with its colon; the constructor does not compare it with the closing
   * label in f6.
   */
  public NodeOptional f0;
  public NodeOptional f1;
  /**
   * f2 and f5 are separate LOOP tokens: the opening one, and the one after END.
   */
  public NodeToken f2;
  public sequence_of_statements f3;
  public NodeToken f4;
  public NodeToken f5;
  public NodeOptional f6;
  public NodeToken f7;

  public loop_statement(NodeOptional n0, NodeOptional n1, NodeToken n2, sequence_of_statements n3, NodeToken n4, NodeToken n5, NodeOptional n6, NodeToken n7) {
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
