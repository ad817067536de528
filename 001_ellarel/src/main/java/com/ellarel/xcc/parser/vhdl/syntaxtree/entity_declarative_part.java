/*
 * Holds the entity's declarative items in the optional list f0, which may contain none; accept
 * visits the node.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_declarative_part:
 * f0 -> ( entity_declarative_item() )*
 */
public class entity_declarative_part extends Node {
  public NodeListOptional f0;

  public entity_declarative_part(NodeListOptional n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
