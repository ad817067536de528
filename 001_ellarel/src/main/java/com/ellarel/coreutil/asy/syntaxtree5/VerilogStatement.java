/*
 * Pairs a token with a tags node; accept passes this node, not its children, to the visitor.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class VerilogStatement extends Node {
   public NodeToken f0;
   public VerilogTags f1;

   public VerilogStatement(NodeToken n0, VerilogTags n1) {
      f0 = n0;
      f1 = n1;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
