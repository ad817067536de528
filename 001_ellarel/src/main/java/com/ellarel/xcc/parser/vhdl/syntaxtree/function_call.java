/*
 * Syntax-tree node for a function call: the function name, plus an optional argument part that is
 * either a parenthesised actual parameter list or a string literal.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production function_call:
 * f0 -> function_name()
 * f1 -> [ ( "(" actual_parameter_part() ")" | <STRING_LITERAL> ) ]
 */
public class function_call extends Node {
  public function_name f0;
  public NodeOptional f1;

  public function_call(function_name n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
