/*
 * Wraps one choice node; accept dispatches to the visitor method for this class.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class SymbolTypeValue extends Node {
   public NodeChoice f0;

   public SymbolTypeValue(NodeChoice n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
