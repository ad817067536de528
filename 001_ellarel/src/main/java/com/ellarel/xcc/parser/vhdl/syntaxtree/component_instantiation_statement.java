/*
 * Holds a labeled instantiation: the label, colon, instantiated unit, optional generic and port
 * map aspects, and the semicolon. Either map may be absent, so both are optional children.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production component_instantiation_statement:
 * f0 -> instantiation_label()
 * f1 -> ":"
 * f2 -> instantiated_unit()
 * f3 -> [ generic_map_aspect() ]
 * f4 -> [ port_map_aspect() ]
 * f5 -> ";"
 */
public class component_instantiation_statement extends Node {
  public instantiation_label f0;
  public NodeToken f1;
  public instantiated_unit f2;
  public NodeOptional f3;
  public NodeOptional f4;
  public NodeToken f5;

  public component_instantiation_statement(instantiation_label n0, NodeToken n1, instantiated_unit n2, NodeOptional n3, NodeOptional n4, NodeToken n5) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
  }

  /**
   * Java picks the visit overload from the static type of this, so each node class needs its own
   * accept rather than inheriting one.
   */
  public void accept(Visitor v) {
    v.visit(this);
  }
}
