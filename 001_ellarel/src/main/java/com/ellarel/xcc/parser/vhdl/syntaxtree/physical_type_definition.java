package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production physical_type_definition:
 * f0 -> range_constraint()
 * f1 -> <UNITS>
 * f2 -> base_unit_declaration()
 * f3 -> ( secondary_unit_declaration() )*
 * f4 -> <END>
 * f5 -> <UNITS>
 * f6 -> [ physical_type_simple_name() ]
 */
public class physical_type_definition extends Node {
  public range_constraint f0;
  public NodeToken f1;
  /**
   * Exactly one base unit is required; f3 holds zero or more secondary_unit_declaration nodes
   * after it.
   */
  public base_unit_declaration f2;
  public NodeListOptional f3;
  public NodeToken f4;
  public NodeToken f5;
  /**
   * Optional closing type name after END UNITS; f4 and f5 are those two tokens.
   */
  public NodeOptional f6;

  public physical_type_definition(range_constraint n0, NodeToken n1, base_unit_declaration n2, NodeListOptional n3, NodeToken n4, NodeToken n5, NodeOptional n6) {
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
