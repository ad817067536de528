package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production logical_operator:
 * f0 -> ( <AND> | <OR> | <NAND> | <NOR> | <XOR> | <XNOR> | <TO> | <DOWNTO> )
 */
public class logical_operator extends Node {
  /**
   * One of the eight listed alternatives, TO and DOWNTO included, as parsed.
   */
  public NodeChoice f0;

  public logical_operator(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
