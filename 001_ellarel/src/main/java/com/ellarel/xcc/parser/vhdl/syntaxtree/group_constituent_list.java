/*
 * Syntax-tree node for a comma-separated group constituent list: f0 is the first constituent and
 * f1 the zero-or-more comma-plus-constituent tail. For the list a, b, c, f0 holds a and f1 holds
 * the two repetitions ", b" and ", c".
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production group_constituent_list:
 * f0 -> group_constituent()
 * f1 -> ( "," group_constituent() )*
 */
public class group_constituent_list extends Node {
  public group_constituent f0;
  public NodeListOptional f1;

  public group_constituent_list(group_constituent n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
