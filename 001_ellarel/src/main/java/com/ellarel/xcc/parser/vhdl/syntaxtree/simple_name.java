/*
 * Wraps one identifier node as a simple name; accept hands this node to the Visitor's matching
 * visit overload.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production simple_name:
 * f0 -> identifier()
 */
public class simple_name extends Node {
  public identifier f0;

  public simple_name(identifier n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
