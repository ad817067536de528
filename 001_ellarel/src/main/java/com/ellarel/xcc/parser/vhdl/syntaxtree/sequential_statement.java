package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production sequential_statement:
 * f0 -> ( wait_statement() | assertion_statement() | report_statement() | signal_assignment_statement() | variable_assignment_statement() | procedure_call_statement() | if_statement() | case_statement() | loop_statement() | next_statement() | exit_statement() | return_statement() | null_statement() | break_statement() )
 */
public class sequential_statement extends Node {
  /**
   * Exactly one of fourteen statement kinds; a visitor handling this node must cope with all of
   * them, break included.
   */
  public NodeChoice f0;

  public sequential_statement(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
