/*
 * Stores the first break element directly and any further comma-prefixed elements in a list child,
 * which forms a one-or-more list.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production break_list:
 * f0 -> break_element()
 * f1 -> ( "," break_element() )*
 */
public class break_list extends Node {
  public break_element f0;
  public NodeListOptional f1;

  public break_list(break_element n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
