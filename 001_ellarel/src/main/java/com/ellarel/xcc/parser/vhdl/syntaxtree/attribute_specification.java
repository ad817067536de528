package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production attribute_specification:
 * f0 -> <ATTRIBUTE>
 * f1 -> attribute_designator()
 * f2 -> <OF>
 * f3 -> entity_specification()
 * f4 -> <IS>
 * f5 -> expression()
 * f6 -> ";"
 */
public class attribute_specification extends Node {
  /**
   * f1 names the attribute, f3 selects the entities it applies to and f5 gives the value
   * expression.
   */
  public NodeToken f0;
  public attribute_designator f1;
  public NodeToken f2;
  public entity_specification f3;
  public NodeToken f4;
  public expression f5;
  public NodeToken f6;

  public attribute_specification(NodeToken n0, attribute_designator n1, NodeToken n2, entity_specification n3, NodeToken n4, expression n5, NodeToken n6) {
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
