package com.ellarel.chipscope.common.gui;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * JTree used by the inserter's project tree; its tips are those of the cell renderer.
 */
public class XTree extends JTree {

  public XTree() {
    super();
    // A non-null tooltip text registers the tree with the tooltip manager, so it asks the renderer
    // for each node's tip.
    setToolTipText("");
  }

  public XTree(TreeModel model) {
    super(model);
    setToolTipText("");
  }

  public XTree(TreeNode root) {
    super(root);
    setToolTipText("");
  }
}
