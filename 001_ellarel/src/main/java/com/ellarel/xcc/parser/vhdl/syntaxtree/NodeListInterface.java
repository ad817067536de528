package com.ellarel.xcc.parser.vhdl.syntaxtree;

import java.util.Enumeration;

/** Common base of the tree nodes that hold a list of child nodes. */
public   
abstract class NodeListInterface extends Node
{
  /** Adds an element. */
  abstract public void addNode(Node n);
  
  /** Returns a node at a particular index. */
  abstract public Node elementAt(int n);
  
  /** Returns an enumeration of all nodes. */
  abstract public Enumeration elements();
  
  /** The number of nodes. */
  abstract public int size();
  
}
