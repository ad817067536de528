package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production mode:
 * f0 -> ( <IN> | <OUT> | <INOUT> | <BUFFER> | <LINKAGE> )
 */
public class mode extends Node {
  /**
   * One of IN, OUT, INOUT, BUFFER or LINKAGE, as parsed.
   */
  public NodeChoice f0;

  public mode(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
