/*
 * Keeps a parenthesized aggregate as four children: the opening token, a required first element
 * association, a list of further comma-led associations that may be empty, and the closing token.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production aggregate:
 * f0 -> "("
 * f1 -> element_association()
 * f2 -> ( "," element_association() )*
 * f3 -> ")"
 */
public class aggregate extends Node {
  public NodeToken f0;
  public element_association f1;
  public NodeListOptional f2;
  public NodeToken f3;

  public aggregate(NodeToken n0, element_association n1, NodeListOptional n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
