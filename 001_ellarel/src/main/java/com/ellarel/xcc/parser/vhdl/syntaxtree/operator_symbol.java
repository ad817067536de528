/*
 * Wraps the string-literal token that spells an operator used as a name, stored in f0.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production operator_symbol:
 * f0 -> <STRING_LITERAL>
 */
public class operator_symbol extends Node {
  public NodeToken f0;

  public operator_symbol(NodeToken n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
