/*
 * Holds the one chosen literal alternative of a parsed abstract literal and hands itself to a
 * Visitor through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production abstract_literal:
 * f0 -> ( <DECIMAL_LITERAL> | <BASED_LITERAL> )
 */
public class abstract_literal extends Node {
  public NodeChoice f0;

  public abstract_literal(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
