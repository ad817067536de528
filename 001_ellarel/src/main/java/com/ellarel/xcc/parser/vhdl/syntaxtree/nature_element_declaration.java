/*
 * Holds one element of a composite nature: a list of identifiers, the colon token, and the
 * subnature definition that every identifier in the list shares.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production nature_element_declaration:
 * f0 -> identifier_list()
 * f1 -> ":"
 * f2 -> element_subnature_definition()
 */
public class nature_element_declaration extends Node {
  public identifier_list f0;
  public NodeToken f1;
  public element_subnature_definition f2;

  public nature_element_declaration(identifier_list n0, NodeToken n1, element_subnature_definition n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
