/*
 * Wraps the subtype indication of a record element declaration in f0. accept passes this node, not
 * the inner one, to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production element_subtype_definition:
 * f0 -> subtype_indication()
 */
public class element_subtype_definition extends Node {
  public subtype_indication f0;

  public element_subtype_definition(subtype_indication n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
