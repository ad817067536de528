/*
 * An enumeration literal, either an identifier or a character literal token, held as a choice in
 * f0; accept visits it.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production enumeration_literal:
 * f0 -> ( identifier() | <CHARACTER_LITERAL> )
 */
public class enumeration_literal extends Node {
  public NodeChoice f0;

  public enumeration_literal(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
