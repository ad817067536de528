/*
 * Pairs the ACCESS keyword token with the subtype indication after it. The constructor stores both
 * children without checks, and accept dispatches to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production access_type_definition:
 * f0 -> <ACCESS>
 * f1 -> subtype_indication()
 */
public class access_type_definition extends Node {
  public NodeToken f0;
  public subtype_indication f1;

  public access_type_definition(NodeToken n0, subtype_indication n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
