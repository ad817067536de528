package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production generate_statement:
 * f0 -> generate_label()
 * f1 -> ":"
 * f2 -> generation_scheme()
 * f3 -> <GENERATE>
 * f4 -> [ ( block_declarative_item() )* <BEGIN> ]
 * f5 -> ( architecture_statement() )*
 * f6 -> <END>
 * f7 -> <GENERATE>
 * f8 -> [ generate_label() ]
 * f9 -> ";"
 */
public class generate_statement extends Node {
  public generate_label f0;
  public NodeToken f1;
  public generation_scheme f2;
  public NodeToken f3;
  /**
   * Optional declarative part: any block declarative items followed by BEGIN, both inside the same
   * optional group.
   */
  public NodeOptional f4;
  public NodeListOptional f5;
  public NodeToken f6;
  public NodeToken f7;
  /**
   * Optional closing label; nothing in this node checks that it matches f0.
   */
  public NodeOptional f8;
  public NodeToken f9;

  public generate_statement(generate_label n0, NodeToken n1, generation_scheme n2, NodeToken n3, NodeOptional n4, NodeListOptional n5, NodeToken n6, NodeToken n7, NodeOptional n8, NodeToken n9) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
    f7 = n7;
    f8 = n8;
    f9 = n9;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
