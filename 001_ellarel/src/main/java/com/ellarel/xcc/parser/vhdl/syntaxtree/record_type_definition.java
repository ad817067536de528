package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production record_type_definition:
 * f0 -> <RECORD>
 * f1 -> ( element_declaration() )+
 * f2 -> <END>
 * f3 -> <RECORD>
 * f4 -> [ record_type_simple_name() ]
 */
public class record_type_definition extends Node {
  public NodeToken f0;
  /**
   * At least one element declaration; unlike the nature form, no separate semicolon is stored per
   * element.
   */
  public NodeList f1;
  public NodeToken f2;
  public NodeToken f3;
  /**
   * Optional repeated type name after END RECORD.
   */
  public NodeOptional f4;

  public record_type_definition(NodeToken n0, NodeList n1, NodeToken n2, NodeToken n3, NodeOptional n4) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
