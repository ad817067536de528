/*
 * Entity designator node that pairs an entity tag in f0 with its signature in f1; accept
 * dispatches to the visitor's overload for this type.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_designator:
 * f0 -> entity_tag()
 * f1 -> signature()
 */
public class entity_designator extends Node {
  public entity_tag f0;
  public signature f1;

  public entity_designator(entity_tag n0, signature n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
