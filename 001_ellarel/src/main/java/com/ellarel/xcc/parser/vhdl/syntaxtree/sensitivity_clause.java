/*
 * Pairs the on keyword token, f0, with the sensitivity list that follows it, f1, and forwards
 * itself to a Visitor through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production sensitivity_clause:
 * f0 -> <ON>
 * f1 -> sensitivity_list()
 */
public class sensitivity_clause extends Node {
  public NodeToken f0;
  public sensitivity_list f1;

  public sensitivity_clause(NodeToken n0, sensitivity_list n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
