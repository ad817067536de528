/*
 * Stores a subnature declaration: the subnature keyword, the new identifier, the is keyword, the
 * subnature indication and the semicolon, each in its own field.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production subnature_declaration:
 * f0 -> <SUBNATURE>
 * f1 -> identifier()
 * f2 -> <IS>
 * f3 -> subnature_indication()
 * f4 -> ";"
 */
public class subnature_declaration extends Node {
  public NodeToken f0;
  public identifier f1;
  public NodeToken f2;
  /**
   * Describes the nature this subnature is based on.
   */
  public subnature_indication f3;
  public NodeToken f4;

  public subnature_declaration(NodeToken n0, identifier n1, NodeToken n2, subnature_indication n3, NodeToken n4) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
