/*
 * Wraps one list node, giving visitors a distinct entry point for this sequence.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class SymbolStatements extends Node {
   public NodeList f0;

   public SymbolStatements(NodeList n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
