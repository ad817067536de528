/*
 * Tree node for the category display tree; isLeaf always answers false, so JTree draws every
 * category as an expandable folder, even without subfolders.
 */
package com.ellarel.encore.coregen.gui.explorer;

import javax.swing.tree.DefaultMutableTreeNode;

public class FolderNode extends DefaultMutableTreeNode
{
  public static final String gikp = "gui.encore.coregen.gui.explorer.FolderNode.";
  public static final String mikp = "message.encore.coregen.gui.explorer.FolderNode.";

  public FolderNode(Object userObj)
  {
    super(userObj);
  }

  public boolean isLeaf()
  {
    return false;
  }
};
