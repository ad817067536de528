/*
 * Wraps one NodeChoice for whichever of the six comparison operator tokens was parsed, and passes
 * itself to a Visitor in accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production relational_operator:
 * f0 -> ( "=" | "/=" | "<" | "<=" | ">" | ">=" )
 */
public class relational_operator extends Node {
  public NodeChoice f0;

  public relational_operator(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
