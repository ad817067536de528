/*
 * Holds a procedure's header: the procedure keyword in f0, its designator in f1, and in f2 an
 * optional parenthesised formal parameter list.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production procedure_specification:
 * f0 -> <PROCEDURE>
 * f1 -> designator()
 * f2 -> [ "(" formal_parameter_list() ")" ]
 */
public class procedure_specification extends Node {
  public NodeToken f0;
  public designator f1;
  public NodeOptional f2;

  public procedure_specification(NodeToken n0, designator n1, NodeOptional n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
