package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production scalar_nature_definition:
 * f0 -> type_mark()
 * f1 -> <ACROSS>
 * f2 -> type_mark()
 * f3 -> ( <THROUGH> identifier() <REFERENCE> )
 */
public class scalar_nature_definition extends Node {
  /**
   * Across type mark in f0, through type mark in f2.
   */
  public type_mark f0;
  public NodeToken f1;
  public type_mark f2;
  /**
   * THROUGH, reference identifier and REFERENCE, held together as one group.
   */
  public NodeSequence f3;

  public scalar_nature_definition(type_mark n0, NodeToken n1, type_mark n2, NodeSequence n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
