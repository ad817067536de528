/*
 * Holds a whole port clause: port keyword, open parenthesis, port list, close parenthesis and
 * semicolon, in f0 through f4.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production port_clause:
 * f0 -> <PORT>
 * f1 -> "("
 * f2 -> port_list()
 * f3 -> ")"
 * f4 -> ";"
 */
public class port_clause extends Node {
  public NodeToken f0;
  public NodeToken f1;
  /**
   * The only child with content; visitors looking for the declared ports descend here.
   */
  public port_list f2;
  public NodeToken f3;
  public NodeToken f4;

  public port_clause(NodeToken n0, NodeToken n1, port_list n2, NodeToken n3, NodeToken n4) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
