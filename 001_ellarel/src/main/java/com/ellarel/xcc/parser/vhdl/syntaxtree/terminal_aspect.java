/*
 * Pairs a required plus terminal name with an optional field that is present only when a TO and a
 * minus terminal name were parsed; accept hands this node to the Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production terminal_aspect:
 * f0 -> plus_terminal_name()
 * f1 -> [ <TO> minus_terminal_name() ]
 */
public class terminal_aspect extends Node {
  public plus_terminal_name f0;
  public NodeOptional f1;

  public terminal_aspect(plus_terminal_name n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
