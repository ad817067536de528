/*
 * Wraps a single statements node so a visitor can handle the body on its own.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class SymbolBody extends Node {
   public SymbolStatements f0;

   public SymbolBody(SymbolStatements n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
