/*
 * Syntax-tree node for a component specification. The constructor stores the instantiation list,
 * the colon token and the component name in f0 to f2, and accept hands the node to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production component_specification:
 * f0 -> instantiation_list()
 * f1 -> ":"
 * f2 -> component_name()
 */
public class component_specification extends Node {
  public instantiation_list f0;
  public NodeToken f1;
  public component_name f2;

  public component_specification(instantiation_list n0, NodeToken n1, component_name n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
