/*
 * Wraps a concurrent_procedure_call_statement as f0 under the passive name, so a visitor can
 * handle passive calls apart from ordinary ones.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production passive_concurrent_procedure_call_statement:
 * f0 -> concurrent_procedure_call_statement()
 */
public class passive_concurrent_procedure_call_statement extends Node {
  public concurrent_procedure_call_statement f0;

  public passive_concurrent_procedure_call_statement(concurrent_procedure_call_statement n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
