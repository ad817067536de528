/*
 * Holds a base unit declaration as its identifier plus the closing semicolon token. Accept passes
 * the node to a Visitor overload.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production base_unit_declaration:
 * f0 -> identifier()
 * f1 -> ";"
 */
public class base_unit_declaration extends Node {
  public identifier f0;
  public NodeToken f1;

  public base_unit_declaration(identifier n0, NodeToken n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
