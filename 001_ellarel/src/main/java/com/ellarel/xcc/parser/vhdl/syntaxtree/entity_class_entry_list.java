/*
 * Comma-separated entity class entries, stored as the required first entry f0 plus an optional
 * list f1 of the remaining comma-and-entry pairs.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_class_entry_list:
 * f0 -> entity_class_entry()
 * f1 -> ( "," entity_class_entry() )*
 */
public class entity_class_entry_list extends Node {
  public entity_class_entry f0;
  public NodeListOptional f1;

  public entity_class_entry_list(entity_class_entry n0, NodeListOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
