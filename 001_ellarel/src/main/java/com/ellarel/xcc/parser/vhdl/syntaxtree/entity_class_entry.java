/*
 * One entry of an entity class entry list. f0 is the entity class, and f1 optionally holds the box
 * token '<>' when it is written.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_class_entry:
 * f0 -> entity_class()
 * f1 -> [ "<>" ]
 */
public class entity_class_entry extends Node {
  public entity_class f0;
  public NodeOptional f1;

  public entity_class_entry(entity_class n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
