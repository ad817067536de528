package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production full_type_declaration:
 * f0 -> <TYPE>
 * f1 -> identifier()
 * f2 -> <IS>
 * f3 -> type_definition()
 * f4 -> ";"
 */
public class full_type_declaration extends Node {
  /**
   * Unlike incomplete_type_declaration, this form has IS and a type_definition between the
   * identifier and the semicolon.
   */
  public NodeToken f0;
  public identifier f1;
  public NodeToken f2;
  public type_definition f3;
  public NodeToken f4;

  public full_type_declaration(NodeToken n0, identifier n1, NodeToken n2, type_definition n3, NodeToken n4) {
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
