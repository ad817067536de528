/*
 * Syntax-tree node wrapping an interface list that declares generics; accept dispatches to the
 * visitor overload for this type.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production generic_interface_list:
 * f0 -> interface_list()
 */
public class generic_interface_list extends Node {
  public interface_list f0;

  public generic_interface_list(interface_list n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
