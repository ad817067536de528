/*
 * Wraps the name that refers to a procedure in f0 and exposes it through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production procedure_name:
 * f0 -> name()
 */
public class procedure_name extends Node {
  public name f0;

  public procedure_name(name n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
