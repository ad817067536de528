/*
 * Wraps an identifier so an architecture identifier gets its own node type and Visitor overload.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production architecture_identifier:
 * f0 -> identifier()
 */
public class architecture_identifier extends Node {
  public identifier f0;

  public architecture_identifier(identifier n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
