/*
 * Holds zero or more parsed sequential statements in one list field, f0, and passes itself to a
 * Visitor in accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production sequence_of_statements:
 * f0 -> ( sequential_statement() )*
 */
public class sequence_of_statements extends Node {
  public NodeListOptional f0;

  public sequence_of_statements(NodeListOptional n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
