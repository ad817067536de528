/*
 * Records whether a nature mark named a nature or a subnature, through the NodeChoice f0.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production nature_mark:
 * f0 -> ( nature_name() | subnature_name() )
 */
public class nature_mark extends Node {
  public NodeChoice f0;

  public nature_mark(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
