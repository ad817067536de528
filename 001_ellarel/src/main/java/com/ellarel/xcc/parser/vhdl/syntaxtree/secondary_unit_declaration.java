/*
 * Stores a secondary unit declaration of the form identifier, equals sign, physical literal and
 * semicolon, each piece in its own field in source order.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production secondary_unit_declaration:
 * f0 -> identifier()
 * f1 -> "="
 * f2 -> physical_literal()
 * f3 -> ";"
 */
public class secondary_unit_declaration extends Node {
  public identifier f0;
  /**
   * The equals sign is kept as its own token node, as the semicolon is in f3.
   */
  public NodeToken f1;
  public physical_literal f2;
  public NodeToken f3;

  public secondary_unit_declaration(identifier n0, NodeToken n1, physical_literal n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
