/*
 * Root of a parsed design file: f0 lists one or more design units and f1 is the end-of-file token.
 * accept visits the node.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production design_file:
 * f0 -> ( design_unit() )+
 * f1 -> <EOF>
 */
public class design_file extends Node {
  public NodeList f0;
  public NodeToken f1;

  public design_file(NodeList n0, NodeToken n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
