/*
 * Syntax-tree node for an unconstrained index subtype definition: the type mark followed by the
 * RANGE token and the box token, stored in that order.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production index_subtype_definition:
 * f0 -> type_mark()
 * f1 -> <RANGE>
 * f2 -> "<>"
 */
public class index_subtype_definition extends Node {
  public type_mark f0;
  public NodeToken f1;
  public NodeToken f2;

  public index_subtype_definition(type_mark n0, NodeToken n1, NodeToken n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
