package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production factor:
 * f0 -> ( <ABS> primary() | <NOT> primary() | primary() [ "**" primary() ] )
 */
public class factor extends Node {
  /**
   * ABS primary, NOT primary, or a primary with an optional ** exponent.
   */
  public NodeChoice f0;

  public factor(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
