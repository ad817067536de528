/*
 * Holds one WHEN branch of a case statement: the keyword token, the choices that select the
 * branch, the arrow token and the sequence of statements for that branch. The constructor assigns
 * each child positionally.
 */
package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production case_statement_alternative:
 * f0 -> <WHEN>
 * f1 -> choices()
 * f2 -> "=>"
 * f3 -> sequence_of_statements()
 */
public class case_statement_alternative extends Node {
  public NodeToken f0;
  public choices f1;
  public NodeToken f2;
  public sequence_of_statements f3;

  public case_statement_alternative(NodeToken n0, choices n1, NodeToken n2, sequence_of_statements n3) {
    f0 = n0;
    f1 = n1;
    f2 = n2;
    f3 = n3;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
