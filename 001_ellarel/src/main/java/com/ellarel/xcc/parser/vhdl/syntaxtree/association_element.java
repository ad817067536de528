/*
 * Links an optional formal part and arrow to the required actual part. The constructor stores both
 * children as given, and accept dispatches to a Visitor.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production association_element:
 * f0 -> [ formal_part() "=>" ]
 * f1 -> actual_part()
 */
public class association_element extends Node {
  public NodeOptional f0;
  public actual_part f1;

  public association_element(NodeOptional n0, actual_part n1) {
    f0 = n0;
    f1 = n1;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
