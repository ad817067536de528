/*
 * Wraps a parameter_specification used as a loop's parameter, keeping it as f0 so a visitor can
 * descend through accept.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production loop_parameter_specification:
 * f0 -> parameter_specification()
 */
public class loop_parameter_specification extends Node {
  public parameter_specification f0;

  public loop_parameter_specification(parameter_specification n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
