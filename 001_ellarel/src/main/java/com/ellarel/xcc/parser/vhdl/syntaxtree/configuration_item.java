/*
 * A configuration item node whose f0 holds either a component configuration or a block
 * configuration; accept calls the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production configuration_item:
 * f0 -> ( component_configuration() | block_configuration() )
 */
public class configuration_item extends Node {
  public NodeChoice f0;

  public configuration_item(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
