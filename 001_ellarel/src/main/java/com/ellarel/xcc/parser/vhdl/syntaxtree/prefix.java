/*
 * Wraps a name used as a prefix in f0 and exposes it through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production prefix:
 * f0 -> name()
 */
public class prefix extends Node {
  public name f0;

  public prefix(name n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
