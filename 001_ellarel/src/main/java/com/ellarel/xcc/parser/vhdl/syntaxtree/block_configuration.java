package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production block_configuration:
 * f0 -> <FOR>
 * f1 -> block_specification()
 * f2 -> ( use_clause() )*
 * f3 -> ( configuration_item() )*
 * f4 -> <END>
 * f5 -> <FOR>
 * f6 -> ";"
 */
public class block_configuration extends Node {
  public NodeToken f0;
  public block_specification f1;
  /**
   * Use clauses in f2 always precede configuration items in f3; either list may be empty.
   */
  public NodeListOptional f2;
  public NodeListOptional f3;
  /**
   * The closing END FOR ; tokens are kept in f4 to f6.
   */
  public NodeToken f4;
  public NodeToken f5;
  public NodeToken f6;

  public block_configuration(NodeToken n0, block_specification n1, NodeListOptional n2, NodeListOptional n3, NodeToken n4, NodeToken n5, NodeToken n6) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
