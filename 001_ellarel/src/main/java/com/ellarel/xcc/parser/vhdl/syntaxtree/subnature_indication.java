package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production subnature_indication:
 * f0 -> nature_mark()
 * f1 -> [ index_constraint() ]
 * f2 -> [ <TOLERANCE> expression() <ACROSS> expression() <THROUGH> ]
 */
public class subnature_indication extends Node {
  public nature_mark f0;
  public NodeOptional f1;
  /**
   * Optional TOLERANCE expression ACROSS expression THROUGH group, stored as one unit.
   */
  public NodeOptional f2;

  public subnature_indication(nature_mark n0, NodeOptional n1, NodeOptional n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
