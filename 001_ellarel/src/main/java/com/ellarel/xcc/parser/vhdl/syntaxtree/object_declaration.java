package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production object_declaration:
 * f0 -> ( constant_declaration() | signal_declaration() | variable_declaration() | file_declaration() | terminal_declaration() | quantity_declaration() )
 */
public class object_declaration extends Node {
  /**
   * One of six declaration kinds, from constant_declaration through quantity_declaration, in the
   * listed order.
   */
  public NodeChoice f0;

  public object_declaration(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
