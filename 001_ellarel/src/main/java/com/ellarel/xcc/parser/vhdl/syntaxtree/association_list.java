/*
 * Stores the first association element directly and each later comma-prefixed element in a list
 * child, which matches a grammar that requires at least one element.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production association_list:
 * f0 -> association_element()
 * f1 -> ( "," association_element() )*
 */
public class association_list extends Node {
  public association_element f0;
  public NodeListOptional f1;

  public association_list(association_element n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
