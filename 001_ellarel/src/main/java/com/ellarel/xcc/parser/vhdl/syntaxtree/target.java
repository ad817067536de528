/*
 * Holds an assignment target, either a name or an aggregate, as one choice field; accept hands
 * this node to the Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production target:
 * f0 -> ( name() | aggregate() )
 */
public class target extends Node {
  public NodeChoice f0;

  public target(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
