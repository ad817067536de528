package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production signature:
 * f0 -> [ type_mark() ( "," type_mark() )* ]
 * f1 -> [ <RETURN> type_mark() ]
 */
public class signature extends Node {
  /**
   * Parameter types and return type are each optional, so both may be absent.
   */
  public NodeOptional f0;
  public NodeOptional f1;

  public signature(NodeOptional n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
