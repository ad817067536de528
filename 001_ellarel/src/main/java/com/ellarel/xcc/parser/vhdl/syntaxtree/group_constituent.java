/*
 * Syntax-tree node for one group constituent, which is either a name or a character literal token,
 * held in f0.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production group_constituent:
 * f0 -> ( name() | <CHARACTER_LITERAL> )
 */
public class group_constituent extends Node {
  public NodeChoice f0;

  public group_constituent(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
