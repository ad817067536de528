/*
 * Holds one break element: an optional selector clause, the quantity name, the arrow token and the
 * expression after the arrow. The constructor stores these children positionally.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production break_element:
 * f0 -> [ selector_clause() ]
 * f1 -> quantity_name()
 * f2 -> "=>"
 * f3 -> expression()
 */
public class break_element extends Node {
  public NodeOptional f0;
  public quantity_name f1;
  public NodeToken f2;
  public expression f3;

  public break_element(NodeOptional n0, quantity_name n1, NodeToken n2, expression n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
