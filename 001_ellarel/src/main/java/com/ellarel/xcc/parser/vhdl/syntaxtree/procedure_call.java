/*
 * Holds a procedure call: the procedure's name in f0 and, in f1, an optional parenthesised actual
 * parameter part.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production procedure_call:
 * f0 -> procedure_name()
 * f1 -> [ "(" actual_parameter_part() ")" ]
 */
public class procedure_call extends Node {
  public procedure_name f0;
  public NodeOptional f1;

  public procedure_call(procedure_name n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
