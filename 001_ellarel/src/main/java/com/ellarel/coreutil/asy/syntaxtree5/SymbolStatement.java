/*
 * Wraps a single choice node so visitors can dispatch on this statement type.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class SymbolStatement extends Node {
   public NodeChoice f0;

   public SymbolStatement(NodeChoice n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
