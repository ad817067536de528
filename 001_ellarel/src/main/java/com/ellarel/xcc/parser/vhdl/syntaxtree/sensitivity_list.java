/*
 * Keeps the first signal name in f0 and each further name, with its preceding comma, in the list
 * f1, so the first name never sits in f1.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production sensitivity_list:
 * f0 -> signal_name()
 * f1 -> ( "," signal_name() )*
 */
public class sensitivity_list extends Node {
  public signal_name f0;
  public NodeListOptional f1;

  public sensitivity_list(signal_name n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
