/*
 * Node for a configuration specification. It stores the FOR keyword token, the component
 * specification, the binding indication and the semicolon in f0 to f3, and accept forwards the
 * node to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production configuration_specification:
 * f0 -> <FOR>
 * f1 -> component_specification()
 * f2 -> binding_indication()
 * f3 -> ";"
 */
public class configuration_specification extends Node {
  public NodeToken f0;
  public component_specification f1;
  public binding_indication f2;
  public NodeToken f3;

  public configuration_specification(NodeToken n0, component_specification n1, binding_indication n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
