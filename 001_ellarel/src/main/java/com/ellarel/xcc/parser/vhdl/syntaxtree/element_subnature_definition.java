/*
 * Element subnature definition node that only wraps a subnature indication in f0; accept hands the
 * node to the matching visit method.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production element_subnature_definition:
 * f0 -> subnature_indication()
 */
public class element_subnature_definition extends Node {
  public subnature_indication f0;

  public element_subnature_definition(subnature_indication n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
