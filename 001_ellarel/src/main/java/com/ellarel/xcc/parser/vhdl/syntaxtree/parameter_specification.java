/*
 * Holds a parameter declared over a range: the identifier in f0, the in keyword token in f1, and
 * the discrete range it takes values from in f2.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production parameter_specification:
 * f0 -> identifier()
 * f1 -> <IN>
 * f2 -> discrete_range()
 */
public class parameter_specification extends Node {
  public identifier f0;
  public NodeToken f1;
  public discrete_range f2;

  public parameter_specification(identifier n0, NodeToken n1, discrete_range n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
