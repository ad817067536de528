/*
 * Wraps one name node as the name of a resolution function; accept forwards this node to the
 * Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production resolution_function_name:
 * f0 -> name()
 */
public class resolution_function_name extends Node {
  public name f0;

  public resolution_function_name(name n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
