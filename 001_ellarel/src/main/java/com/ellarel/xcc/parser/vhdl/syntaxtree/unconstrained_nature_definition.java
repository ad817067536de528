/*
 * Stores every token and subtree of an unconstrained nature definition in parse order, punctuation
 * included; accept hands this node to the Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production unconstrained_nature_definition:
 * f0 -> <ARRAY>
 * f1 -> "("
 * f2 -> index_subtype_definition()
 * f3 -> ( "," index_subtype_definition() )*
 * f4 -> ")"
 * f5 -> <OF>
 * f6 -> subnature_indication()
 */
public class unconstrained_nature_definition extends Node {
  public NodeToken f0;
  public NodeToken f1;
  public index_subtype_definition f2;
  /**
   * Only the second and later index subtype definitions land here, each with its comma; the first
   * is f2, so for 'ARRAY (a) OF n' this list has no elements.
   */
  public NodeListOptional f3;
  public NodeToken f4;
  public NodeToken f5;
  public subnature_indication f6;

  public unconstrained_nature_definition(NodeToken n0, NodeToken n1, index_subtype_definition n2, NodeListOptional n3, NodeToken n4, NodeToken n5, subnature_indication n6) {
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
