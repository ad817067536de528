/*
 * Constrained array nature node. f0 and f2 are the ARRAY and OF tokens, f1 the index constraint
 * and f3 the subnature indication of the elements, all assigned by the constructor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production constrained_nature_definition:
 * f0 -> <ARRAY>
 * f1 -> index_constraint()
 * f2 -> <OF>
 * f3 -> subnature_indication()
 */
public class constrained_nature_definition extends Node {
  public NodeToken f0;
  public index_constraint f1;
  public NodeToken f2;
  public subnature_indication f3;

  public constrained_nature_definition(NodeToken n0, index_constraint n1, NodeToken n2, subnature_indication n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
