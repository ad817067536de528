/*
 * Record element declaration node. It keeps the identifier list, the colon, the element subtype
 * definition and the semicolon in f0 to f3, so one declaration can introduce several elements of
 * the same subtype.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production element_declaration:
 * f0 -> identifier_list()
 * f1 -> ":"
 * f2 -> element_subtype_definition()
 * f3 -> ";"
 */
public class element_declaration extends Node {
  public identifier_list f0;
  public NodeToken f1;
  public element_subtype_definition f2;
  public NodeToken f3;

  public element_declaration(identifier_list n0, NodeToken n1, element_subtype_definition n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
