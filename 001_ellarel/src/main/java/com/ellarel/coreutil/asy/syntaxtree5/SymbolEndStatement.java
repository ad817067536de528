/*
 * Holds two tokens as one node; accept passes it to the visitor's overload for this type.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class SymbolEndStatement extends Node {
   public NodeToken f0;
   public NodeToken f1;

   public SymbolEndStatement(NodeToken n0, NodeToken n1) {
      f0 = n0;
      f1 = n1;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
