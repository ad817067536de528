/*
 * Holds a comma-separated list of logical names: the first is f0, and the remaining
 * comma-plus-name repetitions, possibly none, are collected in f1.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production logical_name_list:
 * f0 -> logical_name()
 * f1 -> ( "," logical_name() )*
 */
public class logical_name_list extends Node {
  public logical_name f0;
  public NodeListOptional f1;

  public logical_name_list(logical_name n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
