/*
 * Syntax-tree node for an interface variable declaration: an optional VARIABLE keyword, identifier
 * list, colon, optional mode, subtype indication and optional default value. It mirrors the
 * constant form, except that f3 allows a general mode where the constant form allows only IN.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production interface_variable_declaration:
 * f0 -> [ <VARIABLE> ]
 * f1 -> identifier_list()
 * f2 -> ":"
 * f3 -> [ mode() ]
 * f4 -> subtype_indication()
 * f5 -> [ ":=" static_expression() ]
 */
public class interface_variable_declaration extends Node {
  public NodeOptional f0;
  public identifier_list f1;
  public NodeToken f2;
  public NodeOptional f3;
  public subtype_indication f4;
  public NodeOptional f5;

  public interface_variable_declaration(NodeOptional n0, identifier_list n1, NodeToken n2, NodeOptional n3, subtype_indication n4, NodeOptional n5) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
    f5 = n5;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
