/*
 * Wraps a process_statement as f0 under the passive name, so a visitor can handle passive
 * processes separately.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production passive_process_statement:
 * f0 -> process_statement()
 */
public class passive_process_statement extends Node {
  public process_statement f0;

  public passive_process_statement(process_statement n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
