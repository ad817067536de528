package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production assertion:
 * f0 -> <ASSERT>
 * f1 -> condition()
 * f2 -> [ <REPORT> expression() ]
 * f3 -> [ <SEVERITY> expression() ]
 */
public class assertion extends Node {
  public NodeToken f0;
  public condition f1;
  /**
   * REPORT and SEVERITY parts are separate optionals, so an assertion may carry either, both or
   * neither.
   */
  public NodeOptional f2;
  public NodeOptional f3;

  public assertion(NodeToken n0, condition n1, NodeOptional n2, NodeOptional n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
