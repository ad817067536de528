/*
 * Pairs a context clause with the library unit it precedes, in f0 and f1; accept passes this
 * design unit to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production design_unit:
 * f0 -> context_clause()
 * f1 -> library_unit()
 */
public class design_unit extends Node {
  public context_clause f0;
  public library_unit f1;

  public design_unit(context_clause n0, library_unit n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
