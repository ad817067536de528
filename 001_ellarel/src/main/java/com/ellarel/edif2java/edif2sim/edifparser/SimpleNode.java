package com.ellarel.edif2java.edif2sim.edifparser;

import java.util.Vector;

/**
 * Base of the EDIF parse tree nodes built by EdifParser (JJTree).  Only the
 * node types of EdifParserTreeConstants are kept in the tree.
 */
public class SimpleNode implements Node {
  protected Node parent;
  protected Node[] children;
  protected int id;
  protected EdifParser parser;

  public SimpleNode(int i) {
    id = i;
  }

  public SimpleNode(EdifParser p, int i) {
    this(i);
    parser = p;
  }

  public void jjtOpen() {
  }

  public void jjtClose() {
  }

  public void jjtSetParent(Node n) { parent = n; }
  public Node jjtGetParent() { return parent; }

  public void jjtAddChild(Node n, int i) {
    if (children == null) {
      // The array grows to exactly i + 1. Skipped slots stay null.
      children = new Node[i + 1];
    } else if (i >= children.length) {
      Node c[] = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  public Node jjtGetChild(int i) {
    // i must be below jjtGetNumChildren.
    return children[i];
  }

  public int jjtGetNumChildren() {
    // Counts null slots too.
    return (children == null) ? 0 : children.length;
  }

  public int getId() {
    return id;
  }

  /**
   * @return the direct children with the given node id, in document order
   */
  public Object[] getChildrenOfType(int type) {
    Vector v = new Vector();
    for (int i = 0; i < jjtGetNumChildren(); i++) {
      // Every child must be a SimpleNode, or the cast throws ClassCastException.
      SimpleNode n = (SimpleNode) children[i];
      if ((n != null) && (n.id == type)) {
        v.addElement(n);
      }
    }
    Object[] result = new Object[v.size()];
    v.copyInto(result);
    return result;
  }

  public String toString() {
    // id must be a valid index into jjtNodeName.
    return EdifParserTreeConstants.jjtNodeName[id];
  }
}
