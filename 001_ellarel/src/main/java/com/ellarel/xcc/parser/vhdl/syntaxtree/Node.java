package com.ellarel.xcc.parser.vhdl.syntaxtree;

import com.ellarel.xcc.parser.vhdl.visitor.Visitor;

/**
 * The superclass of all nodes in the tree.
 */
public abstract 
class Node extends com.ellarel.xcc.rt.parser.Node {
  /**
   * Each concrete node passes itself to the visitor so the overload matching its own type is
   * chosen.
   */
  public abstract void accept(Visitor v);
}
