/*
 * Entity tag node whose f0 holds a simple name, a character literal token or an operator symbol;
 * accept visits it.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production entity_tag:
 * f0 -> ( simple_name() | <CHARACTER_LITERAL> | operator_symbol() )
 */
public class entity_tag extends Node {
  public NodeChoice f0;

  public entity_tag(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
