/*
 * Keeps whichever array definition was parsed, unconstrained or constrained, as one choice child,
 * and dispatches to a Visitor through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production array_type_definition:
 * f0 -> ( unconstrained_array_definition() | constrained_array_definition() )
 */
public class array_type_definition extends Node {
  public NodeChoice f0;

  public array_type_definition(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
