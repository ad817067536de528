/*
 * Wraps the interface_list that declares parameters as f0, giving visitors a distinct node for
 * parameter interfaces.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production parameter_interface_list:
 * f0 -> interface_list()
 */
public class parameter_interface_list extends Node {
  public interface_list f0;

  public parameter_interface_list(interface_list n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
