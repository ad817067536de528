package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production package_body:
 * f0 -> <PACKAGE>
 * f1 -> <BODY>
 * f2 -> package_simple_name()
 * f3 -> <IS>
 * f4 -> package_body_declarative_part()
 * f5 -> <END>
 * f6 -> [ <PACKAGE> <BODY> ]
 * f7 -> [ package_simple_name() ]
 * f8 -> ";"
 */
public class package_body extends Node {
  public NodeToken f0;
  public NodeToken f1;
  /**
   * Required name after PACKAGE BODY; f7 is the optional repeat of it after END.
   */
  public package_simple_name f2;
  public NodeToken f3;
  public package_body_declarative_part f4;
  public NodeToken f5;
  /**
   * PACKAGE and BODY after END are optional together and held as one optional pair.
   */
  public NodeOptional f6;
  public NodeOptional f7;
  public NodeToken f8;

  public package_body(NodeToken n0, NodeToken n1, package_simple_name n2, NodeToken n3, package_body_declarative_part n4, NodeToken n5, NodeOptional n6, NodeOptional n7, NodeToken n8) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
    f6 = n6;
    f7 = n7;
    f8 = n8;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
