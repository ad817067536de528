/*
 * Entity header node holding the optional generic clause in f0 and the optional port clause in f1,
 * so an entity may declare neither.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_header:
 * f0 -> [ formal_generic_clause() ]
 * f1 -> [ formal_port_clause() ]
 */
public class entity_header extends Node {
  public NodeOptional f0;
  public NodeOptional f1;

  public entity_header(NodeOptional n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
