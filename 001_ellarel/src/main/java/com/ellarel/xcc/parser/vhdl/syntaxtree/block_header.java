package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production block_header:
 * f0 -> [ generic_clause() [ generic_map_aspect() ";" ] ]
 * f1 -> [ port_clause() [ port_map_aspect() ";" ] ]
 */
public class block_header extends Node {
  /**
   * A map aspect occurs only nested inside its clause; each clause group may be absent.
   */
  public NodeOptional f0;
  public NodeOptional f1;

  public block_header(NodeOptional n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
