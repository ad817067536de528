/*
 * Holds the prefix in f0 and, in the NodeSequence f1, the dot token together with the suffix;
 * accept passes this node to the Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production selected_name:
 * f0 -> prefix()
 * f1 -> ( "." suffix() )
 */
public class selected_name extends Node {
  public prefix f0;
  public NodeSequence f1;

  public selected_name(prefix n0, NodeSequence n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
