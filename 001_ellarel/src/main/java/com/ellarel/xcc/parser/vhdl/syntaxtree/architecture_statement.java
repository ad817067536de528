package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production architecture_statement:
 * f0 -> ( block_statement() | process_statement() | concurrent_procedure_call_statement() | concurrent_assertion_statement() | concurrent_signal_assignment_statement() | component_instantiation_statement() | generate_statement() | concurrent_break_statement() | simultaneous_statement() )
 */
public class architecture_statement extends Node {
  /**
   * f0 holds one of nine concurrent statement kinds; a visitor switching on it must handle each,
   * including simultaneous and break statements.
   */
  public NodeChoice f0;

  public architecture_statement(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
