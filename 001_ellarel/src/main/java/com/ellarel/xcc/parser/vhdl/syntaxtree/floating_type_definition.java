/*
 * Syntax-tree node for a floating type definition, which consists only of its range constraint,
 * held in f0.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production floating_type_definition:
 * f0 -> range_constraint()
 */
public class floating_type_definition extends Node {
  public range_constraint f0;

  public floating_type_definition(range_constraint n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
