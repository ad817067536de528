/*
 * Syntax-tree node for a library clause: the LIBRARY token, the logical name list and the closing
 * semicolon, stored in source order; accept dispatches to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production library_clause:
 * f0 -> <LIBRARY>
 * f1 -> logical_name_list()
 * f2 -> ";"
 */
public class library_clause extends Node {
  public NodeToken f0;
  public logical_name_list f1;
  public NodeToken f2;

  public library_clause(NodeToken n0, logical_name_list n1, NodeToken n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
