/*
 * Syntax-tree node for a generic list, a single generic interface list child held in f0.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production generic_list:
 * f0 -> generic_interface_list()
 */
public class generic_list extends Node {
  public generic_interface_list f0;

  public generic_list(generic_interface_list n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
