/*
 * Stores a variable declaration with its optional shared keyword, identifier list, colon, subtype
 * indication, optional initial value and semicolon, one field per grammar element.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production shared_variable_declaration:
 * f0 -> [ <SHARED> ]
 * f1 -> <VARIABLE>
 * f2 -> identifier_list()
 * f3 -> ":"
 * f4 -> subtype_indication()
 * f5 -> [ ":=" expression() ]
 * f6 -> ";"
 */
public class shared_variable_declaration extends Node {
  /**
   * Optional, so the same node class stands for a variable declared with or without the shared
   * keyword.
   */
  public NodeOptional f0;
  public NodeToken f1;
  public identifier_list f2;
  public NodeToken f3;
  public subtype_indication f4;
  /**
   * Holds the := token and initial expression together when an initial value is written.
   */
  public NodeOptional f5;
  public NodeToken f6;

  public shared_variable_declaration(NodeOptional n0, NodeToken n1, identifier_list n2, NodeToken n3, subtype_indication n4, NodeOptional n5, NodeToken n6) {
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
