/*
 * Joins a begin statement, a body and an end statement, in that order, into one node that is
 * handed whole to a visitor.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class SymbolBlock extends Node {
   public SymbolBeginStatement f0;
   public SymbolBody f1;
   public SymbolEndStatement f2;

   public SymbolBlock(SymbolBeginStatement n0, SymbolBody n1, SymbolEndStatement n2) {
      f0 = n0;
      f1 = n1;
      f2 = n2;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
