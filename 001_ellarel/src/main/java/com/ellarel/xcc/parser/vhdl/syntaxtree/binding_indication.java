/*
 * Holds the three optional parts of a binding indication, each as its own optional child: an
 * entity aspect after USE, a generic map and a port map. The grammar allows any of them to be
 * absent.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production binding_indication:
 * f0 -> [ <USE> entity_aspect() ]
 * f1 -> [ generic_map_aspect() ]
 * f2 -> [ port_map_aspect() ]
 */
public class binding_indication extends Node {
  public NodeOptional f0;
  public NodeOptional f1;
  public NodeOptional f2;

  public binding_indication(NodeOptional n0, NodeOptional n1, NodeOptional n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
