/*
 * Syntax-tree node for a semicolon-separated interface list: f0 is the first element and f1 the
 * zero-or-more semicolon-and-element repetitions. A list of two elements therefore puts one
 * repetition in f1.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production interface_list:
 * f0 -> interface_element()
 * f1 -> ( ";" interface_element() )*
 */
public class interface_list extends Node {
  public interface_element f0;
  public NodeListOptional f1;

  public interface_list(interface_element n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
