package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production function_specification:
 * f0 -> [ ( <PURE> | <IMPURE> ) ]
 * f1 -> <FUNCTION>
 * f2 -> designator()
 * f3 -> [ "(" formal_parameter_list() ")" ]
 * f4 -> <RETURN>
 * f5 -> type_mark()
 */
public class function_specification extends Node {
  /**
   * f0 holds the optional PURE or IMPURE keyword; f3 holds the optional parameter list with its
   * parentheses.
   */
  public NodeOptional f0;
  public NodeToken f1;
  public designator f2;
  public NodeOptional f3;
  public NodeToken f4;
  public type_mark f5;

  /**
   * Arguments follow f0 to f5 in order; the RETURN token and type mark come last.
   */
  public function_specification(NodeOptional n0, NodeToken n1, designator n2, NodeOptional n3, NodeToken n4, type_mark n5) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
