/*
 * Parse tree node with a free application data slot and a parent link that can be set only once.
 */
package com.ellarel.xcc.rt.parser;

public class Node
{
  public Object appData;
  private Node parent;

  public void parent(Node parent)
  {
    // A second call throws even with the same parent, though a parent of null leaves the link open
    // to be set again.
    if (this.parent != null)
      throw new RuntimeException("Parent node already set");
    this.parent = parent;
  }

  public Node parent()
  {return parent;}
}
