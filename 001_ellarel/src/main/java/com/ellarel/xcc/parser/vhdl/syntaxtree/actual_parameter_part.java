/*
 * Wraps a parameter association list as its own node, so a Visitor gets a separate overload for
 * actual parameters.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production actual_parameter_part:
 * f0 -> parameter_association_list()
 */
public class actual_parameter_part extends Node {
  public parameter_association_list f0;

  public actual_parameter_part(parameter_association_list n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
