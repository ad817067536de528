/*
 * One statement allowed in an entity's statement part. f0 holds a choice of a concurrent
 * assertion, a passive process or a passive procedure call.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_statement:
 * f0 -> ( concurrent_assertion_statement() | passive_process_statement() | passive_concurrent_procedure_call_statement() )
 */
public class entity_statement extends Node {
  public NodeChoice f0;

  public entity_statement(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
