/*
 * Range direction node. f0 holds the chosen TO or DOWNTO token, and accept hands the node to the
 * visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production direction:
 * f0 -> ( <TO> | <DOWNTO> )
 */
public class direction extends Node {
  public NodeChoice f0;

  public direction(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
