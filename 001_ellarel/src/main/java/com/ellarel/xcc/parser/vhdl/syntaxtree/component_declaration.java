package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production component_declaration:
 * f0 -> <COMPONENT>
 * f1 -> identifier()
 * f2 -> [ <IS> ]
 * f3 -> [ local_generic_clause() ]
 * f4 -> [ local_port_clause() ]
 * f5 -> <END>
 * f6 -> <COMPONENT>
 * f7 -> [ component_simple_name() ]
 * f8 -> ";"
 */
public class component_declaration extends Node {
  public NodeToken f0;
  public identifier f1;
  /**
   * f2 through f4 are optional: IS, local generics and local ports may each be missing.
   */
  public NodeOptional f2;
  public NodeOptional f3;
  public NodeOptional f4;
  public NodeToken f5;
  public NodeToken f6;
  /**
   * Optional closing name; the constructor stores it without checking it against f1.
   */
  public NodeOptional f7;
  public NodeToken f8;

  public component_declaration(NodeToken n0, identifier n1, NodeOptional n2, NodeOptional n3, NodeOptional n4, NodeToken n5, NodeToken n6, NodeOptional n7, NodeToken n8) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
    f7 = n7;
    f8 = n8;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
