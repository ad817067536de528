/*
 * Syntax-tree node for a generic clause: the GENERIC keyword, opening parenthesis, generic list,
 * closing parenthesis and terminating semicolon, each kept as its own child in source order. The
 * constructor stores the references without checks.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production generic_clause:
 * f0 -> <GENERIC>
 * f1 -> "("
 * f2 -> generic_list()
 * f3 -> ")"
 * f4 -> ";"
 */
public class generic_clause extends Node {
  public NodeToken f0;
  public NodeToken f1;
  public generic_list f2;
  public NodeToken f3;
  public NodeToken f4;

  public generic_clause(NodeToken n0, NodeToken n1, generic_list n2, NodeToken n3, NodeToken n4) {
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
