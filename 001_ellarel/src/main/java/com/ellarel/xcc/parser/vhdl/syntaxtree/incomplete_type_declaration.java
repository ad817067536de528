/*
 * Syntax-tree node for an incomplete type declaration, which names a type without a definition:
 * the TYPE token, the identifier and a semicolon, stored in source order.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production incomplete_type_declaration:
 * f0 -> <TYPE>
 * f1 -> identifier()
 * f2 -> ";"
 */
public class incomplete_type_declaration extends Node {
  public NodeToken f0;
  public identifier f1;
  public NodeToken f2;

  public incomplete_type_declaration(NodeToken n0, identifier n1, NodeToken n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
