/*
 * Wraps a single choice node as one trait entry for visitor dispatch.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class TextTrait extends Node {
   public NodeChoice f0;

   public TextTrait(NodeChoice n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
