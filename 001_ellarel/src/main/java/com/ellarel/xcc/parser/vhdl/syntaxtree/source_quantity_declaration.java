/*
 * Stores a source quantity declaration: the quantity keyword, identifier list, colon, subtype
 * indication, source aspect and semicolon, one field per grammar element in order.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production source_quantity_declaration:
 * f0 -> <QUANTITY>
 * f1 -> identifier_list()
 * f2 -> ":"
 * f3 -> subtype_indication()
 * f4 -> source_aspect()
 * f5 -> ";"
 */
public class source_quantity_declaration extends Node {
  public NodeToken f0;
  public identifier_list f1;
  public NodeToken f2;
  public subtype_indication f3;
  /**
   * Required here, unlike the optional parts of other declarations; it selects the spectrum or
   * noise form of the source.
   */
  public source_aspect f4;
  public NodeToken f5;

  public source_quantity_declaration(NodeToken n0, identifier_list n1, NodeToken n2, subtype_indication n3, source_aspect n4, NodeToken n5) {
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
