/*
 * Wraps a general name as a component name, and forwards accept to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production component_name:
 * f0 -> name()
 */
public class component_name extends Node {
  public name f0;

  public component_name(name n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
