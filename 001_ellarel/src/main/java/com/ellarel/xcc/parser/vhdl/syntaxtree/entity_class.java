package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_class:
 * f0 -> ( <ENTITY> | <ARCHITECTURE> | <CONFIGURATION> | <PROCEDURE> | <FUNCTION> | <PACKAGE> | <TYPE> | <SUBTYPE> | <CONSTANT> | <SIGNAL> | <VARIABLE> | <COMPONENT> | <LABEL> | <LITERAL> | <UNITS> | <GROUP> | <FILE> | <NATURE> | <SUBNATURE> | <QUANTITY> | <TERMINAL> )
 */
public class entity_class extends Node {
  /**
   * Holds the single keyword that matched among the twenty-one entity class alternatives in the
   * production.
   */
  public NodeChoice f0;

  public entity_class(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
