/*
 * Wraps one list node; the visitor decides whether and how to walk it.
 */
package com.ellarel.coreutil.asy.syntaxtree5;

public class VerilogTags extends Node {
   public NodeList f0;

   public VerilogTags(NodeList n0) {
      f0 = n0;
   }

   public void accept(com.ellarel.coreutil.asy.visitor5.Visitor v) {
      v.visit(this);
   }
}
