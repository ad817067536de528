/*
 * Wraps the identifier of a logical name in f0 so visitors can reach it through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production logical_name:
 * f0 -> identifier()
 */
public class logical_name extends Node {
  public identifier f0;

  public logical_name(identifier n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
