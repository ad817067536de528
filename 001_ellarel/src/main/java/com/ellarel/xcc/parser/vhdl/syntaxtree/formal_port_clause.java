/*
 * Syntax-tree node wrapping a port clause in its formal role; accept passes the node to the
 * visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production formal_port_clause:
 * f0 -> port_clause()
 */
public class formal_port_clause extends Node {
  public port_clause f0;

  public formal_port_clause(port_clause n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
