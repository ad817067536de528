/*
 * Pairs a token with a ProgramTags node, reusing that tags type rather than a view-specific one.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class ViewStatement extends Node {
   public NodeToken f0;
   public ProgramTags f1;

   public ViewStatement(NodeToken n0, ProgramTags n1) {
      f0 = n0;
      f1 = n1;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
