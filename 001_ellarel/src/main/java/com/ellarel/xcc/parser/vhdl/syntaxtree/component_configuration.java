package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production component_configuration:
 * f0 -> <FOR>
 * f1 -> component_specification()
 * f2 -> [ binding_indication() ";" ]
 * f3 -> [ block_configuration() ]
 * f4 -> <END>
 * f5 -> <FOR>
 * f6 -> ";"
 */
public class component_configuration extends Node {
  public NodeToken f0;
  public component_specification f1;
  /**
   * The binding indication with its semicolon and the nested block configuration are each
   * optional; the END FOR ; tokens are required.
   */
  public NodeOptional f2;
  public NodeOptional f3;
  public NodeToken f4;
  public NodeToken f5;
  public NodeToken f6;

  public component_configuration(NodeToken n0, component_specification n1, NodeOptional n2, NodeOptional n3, NodeToken n4, NodeToken n5, NodeToken n6) {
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
