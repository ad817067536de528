package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production selector_clause:
 * f0 -> <FOR>
 * f1 -> quantity_name()
 * f2 -> <USE>
 */
public class selector_clause extends Node {
  /**
   * FOR quantity USE; all three parts are required, none optional.
   */
  public NodeToken f0;
  public quantity_name f1;
  public NodeToken f2;

  public selector_clause(NodeToken n0, quantity_name n1, NodeToken n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
