/*
 * Parenthesised enumeration literal list. The opening and closing tokens are in f0 and f3, and the
 * required first literal is in f1.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production enumeration_type_definition:
 * f0 -> "("
 * f1 -> enumeration_literal()
 * f2 -> ( "," enumeration_literal() )*
 * f3 -> ")"
 */
public class enumeration_type_definition extends Node {
  public NodeToken f0;
  public enumeration_literal f1;
  /**
   * Holds the literals after the first, each as a comma-and-literal pair; it is empty for a
   * one-literal type such as (A).
   */
  public NodeListOptional f2;
  public NodeToken f3;

  public enumeration_type_definition(NodeToken n0, enumeration_literal n1, NodeListOptional n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
