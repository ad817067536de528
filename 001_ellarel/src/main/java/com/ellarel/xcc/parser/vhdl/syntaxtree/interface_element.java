/*
 * Syntax-tree node for an interface element, wrapping a single interface declaration; accept
 * dispatches to the visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production interface_element:
 * f0 -> interface_declaration()
 */
public class interface_element extends Node {
  public interface_declaration f0;

  public interface_element(interface_declaration n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
