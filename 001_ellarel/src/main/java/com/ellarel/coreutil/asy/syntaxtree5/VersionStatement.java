/*
 * Holds two tokens, kept in argument order, with the first in f0 and the second in f1.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class VersionStatement extends Node {
   public NodeToken f0;
   public NodeToken f1;

   public VersionStatement(NodeToken n0, NodeToken n1) {
      f0 = n0;
      f1 = n1;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
