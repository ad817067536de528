/*
 * Wraps the label that names a loop in f0 and exposes it to visitors through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production loop_label:
 * f0 -> label()
 */
public class loop_label extends Node {
  public label f0;

  public loop_label(label n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
