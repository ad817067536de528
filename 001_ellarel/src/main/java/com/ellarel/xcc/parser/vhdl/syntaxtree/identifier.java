package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production identifier:
 * f0 -> ( <BASIC_IDENTIFIER> | <EXTENDED_IDENTIFIER> | <RANGE> )
 */
public class identifier extends Node {
  /**
   * The RANGE keyword is accepted as an identifier alternative, alongside basic and extended
   * identifiers.
   */
  public NodeChoice f0;

  public identifier(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
