/*
 * Syntax-tree node for a formal designator; f0 holds the chosen alternative among a generic, port
 * or parameter name.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production formal_designator:
 * f0 -> ( generic_name() | port_name() | parameter_name() )
 */
public class formal_designator extends Node {
  public NodeChoice f0;

  public formal_designator(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
