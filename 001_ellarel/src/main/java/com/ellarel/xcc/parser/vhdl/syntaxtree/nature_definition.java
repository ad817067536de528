/*
 * Records whether a nature definition was scalar or composite through the NodeChoice f0, for
 * visitors reached via accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production nature_definition:
 * f0 -> ( scalar_nature_definition() | composite_nature_definition() )
 */
public class nature_definition extends Node {
  public NodeChoice f0;

  public nature_definition(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
