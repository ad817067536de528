/*
 * Pairs a leading token with a declaration node; the fields are public and can be reassigned after
 * construction.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class ValueTypeStatement extends Node {
   public NodeToken f0;
   public ValueTypeDecl f1;

   public ValueTypeStatement(NodeToken n0, ValueTypeDecl n1) {
      f0 = n0;
      f1 = n1;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
