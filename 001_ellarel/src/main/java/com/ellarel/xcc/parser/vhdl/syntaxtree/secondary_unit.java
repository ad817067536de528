/*
 * Wraps one NodeChoice between an architecture body and a package body, and passes itself to a
 * Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production secondary_unit:
 * f0 -> ( architecture_body() | package_body() )
 */
public class secondary_unit extends Node {
  public NodeChoice f0;

  public secondary_unit(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
