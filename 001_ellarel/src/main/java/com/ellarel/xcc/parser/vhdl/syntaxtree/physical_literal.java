/*
 * Holds a physical literal: an optional abstract literal for the amount in f0, followed by the
 * required unit name in f1.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production physical_literal:
 * f0 -> [ abstract_literal() ]
 * f1 -> unit_name()
 */
public class physical_literal extends Node {
  public NodeOptional f0;
  public unit_name f1;

  public physical_literal(NodeOptional n0, unit_name n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
