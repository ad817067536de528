/*
 * Holds a through aspect's identifier list, two optional fields that are present only when a
 * tolerance or a ':=' initial expression was parsed, and the closing THROUGH token; accept hands
 * this node to the Visitor, which walks the four fields in order.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production through_aspect:
 * f0 -> identifier_list()
 * f1 -> [ tolerance_aspect() ]
 * f2 -> [ ":=" expression() ]
 * f3 -> <THROUGH>
 */
public class through_aspect extends Node {
  public identifier_list f0;
  public NodeOptional f1;
  public NodeOptional f2;
  public NodeToken f3;

  public through_aspect(identifier_list n0, NodeOptional n1, NodeOptional n2, NodeToken n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
