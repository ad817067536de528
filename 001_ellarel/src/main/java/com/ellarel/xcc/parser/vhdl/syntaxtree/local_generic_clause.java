/*
 * Holds one parsed generic_clause as f0 and hands itself to a Visitor, which decides how to walk
 * into it.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production local_generic_clause:
 * f0 -> generic_clause()
 */
public class local_generic_clause extends Node {
  public generic_clause f0;

  public local_generic_clause(generic_clause n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
