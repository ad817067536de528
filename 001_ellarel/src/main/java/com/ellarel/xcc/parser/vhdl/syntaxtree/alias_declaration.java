package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production alias_declaration:
 * f0 -> <ALIAS>
 * f1 -> alias_designator()
 * f2 -> [ ":" subtype_indication() ]
 * f3 -> <IS>
 * f4 -> name()
 * f5 -> signature()
 * f6 -> ";"
 */
public class alias_declaration extends Node {
  public NodeToken f0;
  public alias_designator f1;
  /**
   * f2 is the optional subtype indication; f5 is a plain field, so every alias carries a signature
   * node.
   */
  public NodeOptional f2;
  public NodeToken f3;
  public name f4;
  public signature f5;
  public NodeToken f6;

  public alias_declaration(NodeToken n0, alias_designator n1, NodeOptional n2, NodeToken n3, name n4, signature n5, NodeToken n6) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
