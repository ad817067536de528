/*
 * Groups two tokens and an optional child into one tree node that a visitor reaches through
 * accept.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class SymbolBeginStatement extends Node {
   public NodeToken f0;
   public NodeToken f1;
   public NodeOptional f2;

   public SymbolBeginStatement(NodeToken n0, NodeToken n1, NodeOptional n2) {
      f0 = n0;
      f1 = n1;
      f2 = n2;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      // Java picks the visit overload from the static type of this, so each node class reaches its
      // own visit method.
      v.visit(this);
   }
}
