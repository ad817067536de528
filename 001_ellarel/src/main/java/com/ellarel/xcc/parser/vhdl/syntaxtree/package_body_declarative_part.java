/*
 * Holds the declarative items of a package body as the list f0; the grammar lets that list contain
 * zero items.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production package_body_declarative_part:
 * f0 -> ( package_body_declarative_item() )*
 */
public class package_body_declarative_part extends Node {
  public NodeListOptional f0;

  public package_body_declarative_part(NodeListOptional n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
