package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production name_extension:
 * f0 -> ( signature() "'" attribute_designator() [ "(" expression() ")" ] | "." suffix() | expression_list() | "(" discrete_range() ")" )
 * f1 -> [ name_extension() ]
 */
public class name_extension extends Node {
  public NodeChoice f0;
  /**
   * Optional next extension, so a name can carry any number of extensions, each nested one level
   * deeper.
   */
  public NodeOptional f1;

  public name_extension(NodeChoice n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
