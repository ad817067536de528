/*
 * Syntax-tree node for a label, which is a single identifier held in f0.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production label:
 * f0 -> identifier()
 */
public class label extends Node {
  public identifier f0;

  public label(identifier n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
