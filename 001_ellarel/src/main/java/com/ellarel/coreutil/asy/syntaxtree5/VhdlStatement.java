/*
 * Pairs a token with a tags node, in the same shape as the other token-plus-tags statements in
 * this package.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class VhdlStatement extends Node {
   public NodeToken f0;
   public VhdlTags f1;

   public VhdlStatement(NodeToken n0, VhdlTags n1) {
      f0 = n0;
      f1 = n1;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
