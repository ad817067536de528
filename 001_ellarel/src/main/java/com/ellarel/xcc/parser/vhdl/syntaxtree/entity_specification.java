/*
 * Entity specification node: the entity name list is in f0, the colon token in f1 and the entity
 * class in f2, all set by the constructor. accept calls the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_specification:
 * f0 -> entity_name_list()
 * f1 -> ":"
 * f2 -> entity_class()
 */
public class entity_specification extends Node {
  public entity_name_list f0;
  public NodeToken f1;
  public entity_class f2;

  public entity_specification(entity_name_list n0, NodeToken n1, entity_class n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
