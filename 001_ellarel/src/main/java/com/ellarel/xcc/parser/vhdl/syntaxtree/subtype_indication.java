package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * Grammar production subtype_indication:
 * f0 -> ( resolution_function_name() type_mark() constraint() [ tolerance_aspect() ] | type_mark() constraint() [ tolerance_aspect() ] | resolution_function_name() type_mark() [ tolerance_aspect() ] | type_mark() [ tolerance_aspect() ] )
 */
public class subtype_indication extends Node {
  /**
   * The four alternatives differ only in whether a resolution function name and a constraint
   * appear; tolerance is optional in each.
   */
  public NodeChoice f0;

  public subtype_indication(NodeChoice n0) {
    f0 = n0;
  }

  public void accept(Visitor v) {
    v.visit(this);
  }
}
