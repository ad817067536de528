package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production block_specification:
 * f0 -> ( generate_label() "(" index_specification() ")" | name() | block_statement_label() )
 */
public class block_specification extends Node {
  /**
   * A generate label with index specification, a name, or a block statement label.
   */
  public NodeChoice f0;

  public block_specification(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
