/*
 * Pairs the TOLERANCE token with its string expression; accept hands this node to the Visitor,
 * which walks the token before the expression.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production tolerance_aspect:
 * f0 -> <TOLERANCE>
 * f1 -> string_expression()
 */
public class tolerance_aspect extends Node {
  public NodeToken f0;
  public string_expression f1;

  public tolerance_aspect(NodeToken n0, string_expression n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
