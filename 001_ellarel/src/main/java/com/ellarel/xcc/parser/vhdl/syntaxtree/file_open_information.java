/*
 * Syntax-tree node for file open information, holding the optional OPEN clause, the IS keyword
 * token and the logical name in source order.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production file_open_information:
 * f0 -> [ <OPEN> file_open_kind_expression() ]
 * f1 -> <IS>
 * f2 -> file_logical_name()
 */
public class file_open_information extends Node {
  public NodeOptional f0;
  public NodeToken f1;
  public file_logical_name f2;

  public file_open_information(NodeOptional n0, NodeToken n1, file_logical_name n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
