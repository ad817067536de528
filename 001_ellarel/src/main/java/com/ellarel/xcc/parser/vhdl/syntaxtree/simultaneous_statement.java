/*
 * Wraps one NodeChoice for whichever of the five simultaneous statement forms was parsed, from
 * simple to null, and passes itself to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production simultaneous_statement:
 * f0 -> ( simple_simultaneous_statement() | simultaneous_if_statement() | simultaneous_case_statement() | simultaneous_procedural_statement() | simultaneous_null_statement() )
 */
public class simultaneous_statement extends Node {
  public NodeChoice f0;

  public simultaneous_statement(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
