/*
 * Describes an attribute reference: a prefix and signature, the apostrophe token, the attribute
 * designator, and an optional expression argument in parentheses. The constructor keeps all five
 * children positionally, and accept dispatches to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production attribute_name:
 * f0 -> prefix()
 * f1 -> signature()
 * f2 -> "'"
 * f3 -> attribute_designator()
 * f4 -> [ "(" expression() ")" ]
 */
public class attribute_name extends Node {
  public prefix f0;
  public signature f1;
  public NodeToken f2;
  public attribute_designator f3;
  public NodeOptional f4;

  public attribute_name(prefix n0, signature n1, NodeToken n2, attribute_designator n3, NodeOptional n4) {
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
