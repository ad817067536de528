/*
 * Holds a QUANTITY declaration with optional across and through aspects ahead of a required
 * terminal aspect and the semicolon. Both aspects are optional children, so the grammar lets a
 * declaration leave out either one or both.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production branch_quantity_declaration:
 * f0 -> <QUANTITY>
 * f1 -> [ across_aspect() ]
 * f2 -> [ through_aspect() ]
 * f3 -> terminal_aspect()
 * f4 -> ";"
 */
public class branch_quantity_declaration extends Node {
  public NodeToken f0;
  public NodeOptional f1;
  public NodeOptional f2;
  public terminal_aspect f3;
  public NodeToken f4;

  public branch_quantity_declaration(NodeToken n0, NodeOptional n1, NodeOptional n2, terminal_aspect n3, NodeToken n4) {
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
