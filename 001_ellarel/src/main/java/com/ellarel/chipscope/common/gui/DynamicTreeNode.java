package com.ellarel.chipscope.common.gui;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node that loads its children the first time they are asked for. Subclasses add the
 * children in loadChildren and end with super.loadChildren().
 */
public class DynamicTreeNode extends DefaultMutableTreeNode {

  protected boolean hasLoaded = false;
  /**
   * DefaultMutableTreeNode.add calls getChildCount, so without this flag an add inside
   * loadChildren would start loading again.
   */
  private boolean loading = false;

  public DynamicTreeNode(Object o) {
    super(o);
  }

  /** Marks the node loaded; subclasses add their children first. */
  public void loadChildren() {
    hasLoaded = true;
  }

  public boolean isLoaded() {
    return hasLoaded;
  }

  private void ensureLoaded() {
    if (!hasLoaded && !loading) {
      loading = true;
      try {
        loadChildren();
      } finally {
        loading = false;
        hasLoaded = true;
      }
    }
  }

  public int getChildCount() {
    ensureLoaded();
    return super.getChildCount();
  }

  public TreeNode getChildAt(int index) {
    ensureLoaded();
    return super.getChildAt(index);
  }

  public Enumeration children() {
    ensureLoaded();
    return super.children();
  }
}
