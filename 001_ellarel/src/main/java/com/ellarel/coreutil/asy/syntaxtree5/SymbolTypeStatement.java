/*
 * Pairs a leading token with a type value node; the constructor stores both references without
 * checking for null.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class SymbolTypeStatement extends Node {
   public NodeToken f0;
   public SymbolTypeValue f1;

   public SymbolTypeStatement(NodeToken n0, SymbolTypeValue n1) {
      f0 = n0;
      f1 = n1;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
