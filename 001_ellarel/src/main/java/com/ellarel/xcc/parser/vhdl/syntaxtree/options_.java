/*
 * Holds two independent optional parts: the guarded keyword in f0 and a delay mechanism in f1, so
 * either, both or neither may appear.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production options_:
 * f0 -> [ <GUARDED> ]
 * f1 -> [ delay_mechanism() ]
 */
public class options_ extends Node {
  public NodeOptional f0;
  public NodeOptional f1;

  public options_(NodeOptional n0, NodeOptional n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
