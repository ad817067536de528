/*
 * Holds the first choice directly and any further bar-separated choices in a list child, so one
 * case alternative can list several choices.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production choices:
 * f0 -> choice()
 * f1 -> ( "|" choice() )*
 */
public class choices extends Node {
  public choice f0;
  public NodeListOptional f1;

  public choices(choice n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
