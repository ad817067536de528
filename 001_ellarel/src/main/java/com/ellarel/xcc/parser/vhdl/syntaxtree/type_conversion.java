/*
 * Holds a type mark and the expression it converts, with both parenthesis tokens kept as their own
 * fields so the node mirrors 't(x)' token for token; accept hands this node to the Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production type_conversion:
 * f0 -> type_mark()
 * f1 -> "("
 * f2 -> expression()
 * f3 -> ")"
 */
public class type_conversion extends Node {
  public type_mark f0;
  public NodeToken f1;
  public expression f2;
  public NodeToken f3;

  public type_conversion(type_mark n0, NodeToken n1, expression n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
