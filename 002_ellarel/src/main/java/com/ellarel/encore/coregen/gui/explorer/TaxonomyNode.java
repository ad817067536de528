/*
 * Node of the raw taxonomy tree that IPTreePanel builds. A node holding an IPCore is a leaf
 * labelled with the core's "module" value. Any other node is a category node labelled by its user
 * object's string.
 */
package com.ellarel.encore.coregen.gui.explorer;

import javax.swing.tree.DefaultMutableTreeNode;
import com.ellarel.encore.util.library.IPCore;

public class TaxonomyNode extends DefaultMutableTreeNode
{
  public static final String gikp = "gui.encore.coregen.gui.explorer.TaxonomyNode.";
  public static final String mikp = "message.encore.coregen.gui.explorer.TaxonomyNode.";

  public TaxonomyNode()
  {
    super();
  }

  public TaxonomyNode(Object userObj)
  {
    super(userObj);
  }

  public String toString()
  {
    // Use "module" as toString value when the node is an IPCore
    Object o = getUserObject();
    if (o instanceof IPCore)
    {
       return ((IPCore)o).getValue("module");
    }

    return super.toString();
  }

  public boolean isCore()
  {
    return getUserObject() instanceof IPCore;
  }

  public boolean isLeaf()
  {
    return isCore();
  }
}
