/*
 * Syntax-tree node for an interface declaration; f0 holds the one alternative parsed among the
 * constant, signal, variable, file, terminal and quantity declarations. A visitor inspects that
 * choice to reach the concrete declaration node.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production interface_declaration:
 * f0 -> ( interface_constant_declaration() | interface_signal_declaration() | interface_variable_declaration() | interface_file_declaration() | interface_terminal_declaration() | interface_quantity_declaration() )
 */
public class interface_declaration extends Node {
  public NodeChoice f0;

  public interface_declaration(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
