/*
 * Node for a concurrent signal assignment. It holds the optional label and postponed marker, plus,
 * in f2, a choice between the conditional and selected forms; accept gives the visitor this node.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production concurrent_signal_assignment_statement:
 * f0 -> [ label() ":" ]
 * f1 -> [ <POSTPONED> ]
 * f2 -> ( conditional_signal_assignment() | selected_signal_assignment() )
 */
public class concurrent_signal_assignment_statement extends Node {
  public NodeOptional f0;
  public NodeOptional f1;
  public NodeChoice f2;

  public concurrent_signal_assignment_statement(NodeOptional n0, NodeOptional n1, NodeChoice n2) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
