package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production package_declaration:
 * f0 -> <PACKAGE>
 * f1 -> identifier()
 * f2 -> <IS>
 * f3 -> package_declarative_part()
 * f4 -> <END>
 * f5 -> [ <PACKAGE> ]
 * f6 -> [ package_simple_name() ]
 * f7 -> ";"
 */
public class package_declaration extends Node {
  public NodeToken f0;
  /**
   * Declared package name as an identifier; the closing name in f6 is a package_simple_name
   * instead.
   */
  public identifier f1;
  public NodeToken f2;
  public package_declarative_part f3;
  public NodeToken f4;
  /**
   * Optional PACKAGE after END; separate from f6, so either may appear alone.
   */
  public NodeOptional f5;
  public NodeOptional f6;
  public NodeToken f7;

  public package_declaration(NodeToken n0, identifier n1, NodeToken n2, package_declarative_part n3, NodeToken n4, NodeOptional n5, NodeOptional n6, NodeToken n7) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
    f7 = n7;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
