/*
 * Configuration simple name node: a thin wrapper around one simple_name in f0, passed to the
 * visitor through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production configuration_simple_name:
 * f0 -> simple_name()
 */
public class configuration_simple_name extends Node {
  public simple_name f0;

  public configuration_simple_name(simple_name n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
