/*
 * Keeps a use clause's first selected name apart from any later comma-separated ones, so f1 is
 * always set while f2 may hold no elements; accept hands this node to the Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production use_clause:
 * f0 -> <USE>
 * f1 -> selected_name()
 * f2 -> ( "," selected_name() )*
 * f3 -> ";"
 */
public class use_clause extends Node {
  public NodeToken f0;
  public selected_name f1;
  public NodeListOptional f2;
  public NodeToken f3;

  public use_clause(NodeToken n0, selected_name n1, NodeListOptional n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
