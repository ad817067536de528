/*
 * Stores a signal declaration: the signal keyword, identifier list, colon, subtype indication,
 * optional signal kind, optional initial value and semicolon.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production signal_declaration:
 * f0 -> <SIGNAL>
 * f1 -> identifier_list()
 * f2 -> ":"
 * f3 -> subtype_indication()
 * f4 -> [ signal_kind() ]
 * f5 -> [ ":=" expression() ]
 * f6 -> ";"
 */
public class signal_declaration extends Node {
  public NodeToken f0;
  public identifier_list f1;
  public NodeToken f2;
  public subtype_indication f3;
  /**
   * Optional register or bus kind.
   */
  public NodeOptional f4;
  /**
   * Holds the := token and default expression together when a default value is given.
   */
  public NodeOptional f5;
  public NodeToken f6;

  public signal_declaration(NodeToken n0, identifier_list n1, NodeToken n2, subtype_indication n3, NodeOptional n4, NodeOptional n5, NodeToken n6) {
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
