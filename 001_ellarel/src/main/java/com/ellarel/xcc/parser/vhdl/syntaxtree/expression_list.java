/*
 * Parenthesised expression list. The parenthesis tokens are in f0 and f3, the first expression in
 * f1, and the comma-and-expression pairs that follow, possibly none, in f2.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production expression_list:
 * f0 -> "("
 * f1 -> expression()
 * f2 -> ( "," expression() )*
 * f3 -> ")"
 */
public class expression_list extends Node {
  public NodeToken f0;
  public expression f1;
  public NodeListOptional f2;
  public NodeToken f3;

  public expression_list(NodeToken n0, expression n1, NodeListOptional n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
