/*
 * Syntax-tree node for a generic map aspect: the GENERIC and MAP tokens, the parenthesis tokens
 * and the association list between them. The bracket tokens are stored as children, so the node
 * retains every token of the clause.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production generic_map_aspect:
 * f0 -> <GENERIC>
 * f1 -> <MAP>
 * f2 -> "("
 * f3 -> generic_association_list()
 * f4 -> ")"
 */
public class generic_map_aspect extends Node {
  public NodeToken f0;
  public NodeToken f1;
  public NodeToken f2;
  public generic_association_list f3;
  public NodeToken f4;

  public generic_map_aspect(NodeToken n0, NodeToken n1, NodeToken n2, generic_association_list n3, NodeToken n4) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
    f4 = n4;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
