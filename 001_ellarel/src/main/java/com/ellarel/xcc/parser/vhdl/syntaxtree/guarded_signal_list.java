/*
 * Syntax-tree node wrapping the signal list of a guarded signal specification; f0 holds it.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production guarded_signal_list:
 * f0 -> signal_list()
 */
public class guarded_signal_list extends Node {
  public signal_list f0;

  public guarded_signal_list(signal_list n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
