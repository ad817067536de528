/*
 * Syntax-tree node for an interface file declaration: the FILE token, identifier list, colon and
 * subtype indication, stored in source order. Unlike the constant, signal and variable forms in
 * this package, it has no optional parts.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production interface_file_declaration:
 * f0 -> <FILE>
 * f1 -> identifier_list()
 * f2 -> ":"
 * f3 -> subtype_indication()
 */
public class interface_file_declaration extends Node {
  public NodeToken f0;
  public identifier_list f1;
  public NodeToken f2;
  public subtype_indication f3;

  public interface_file_declaration(NodeToken n0, identifier_list n1, NodeToken n2, subtype_indication n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
