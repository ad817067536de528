/*
 * Syntax-tree node for a formal parameter list, wrapping a single parameter interface list child;
 * accept dispatches to the visitor overload for this type.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production formal_parameter_list:
 * f0 -> parameter_interface_list()
 */
public class formal_parameter_list extends Node {
  public parameter_interface_list f0;

  public formal_parameter_list(parameter_interface_list n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
