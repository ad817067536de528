/*
 * Wraps an attribute simple name as an attribute designator, and forwards accept to the matching
 * Visitor overload.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production attribute_designator:
 * f0 -> attribute_simple_name()
 */
public class attribute_designator extends Node {
  public attribute_simple_name f0;

  public attribute_designator(attribute_simple_name n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
