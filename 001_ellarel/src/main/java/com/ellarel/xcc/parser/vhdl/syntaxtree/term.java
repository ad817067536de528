package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production term:
 * f0 -> factor()
 * f1 -> ( multiplying_operator() factor() )*
 */
public class term extends Node {
  public factor f0;
  /**
   * Holds the operator and factor pairs after f0; a lone factor leaves it empty.
   */
  public NodeListOptional f1;

  public term(factor n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
