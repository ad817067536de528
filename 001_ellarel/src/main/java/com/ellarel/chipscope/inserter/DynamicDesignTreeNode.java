/*
 * Tree node that wraps a design node and fills its children on demand. When loading, child
 * components of a component node are sorted into place with a binary search. Signal nodes, when
 * shown, are sorted into a separate block after all the components.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.DynamicTreeNode;

import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;

class DynamicDesignTreeNode extends DynamicTreeNode {
  private boolean showSignals = false;
  
  public DynamicDesignTreeNode(DesignNodeBase node) {
    super(node);    
  }

  /**
   * Only signal nodes are leaves; component nodes report children even before loading.
   */
  public boolean isLeaf() {
    if (getUserObject() instanceof DesignSignalNode) {
      return true;
    } else {
      return false;
    }
  }

  // Binary search for the sorted insertion point of node among the children in [first, end)
  private int getInsertionIndexOf(DesignNodeBase node, int first, int end) {
    int low = first;
    int last = end - 1;
    if (last < low) {
      return first;
    }
    int mid;
    do {
      mid = (last + low) / 2;
      if (node.compareTo((DesignNodeBase) ((DefaultMutableTreeNode) getChildAt(mid)).getUserObject()) < 0) {
        last = mid - 1;
      } else {
        low = mid + 1;
      }
    } while (low <= last);
    // After the loop, mid is the last probe, so one more comparison decides whether to insert
    // before or after it.
    if (node.compareTo((DesignNodeBase) ((DefaultMutableTreeNode) getChildAt(mid)).getUserObject()) >= 0) {
      return mid + 1;
    }
    return mid;
  }

  public void loadChildren() {
    DesignNodeBase node = (DesignNodeBase) getUserObject();
    int count = 0;
    if (node instanceof DesignComponentNode) {
      DesignComponentNode componentNode = (DesignComponentNode) node;
      // The component must load its own children before its iterators are read.
      componentNode.loadChildren();
      for (Iterator i=componentNode.getComponentIterator(); i.hasNext(); ) {
        DesignComponentNode currentComponentNode = (DesignComponentNode) i.next();
        DynamicDesignTreeNode currentNode = new DynamicDesignTreeNode(currentComponentNode);
        // Components are sorted only among themselves in [0, count).
        int index = getInsertionIndexOf(currentComponentNode, 0, count);
        insert(currentNode, index);
        count++;
      }
      if (showSignals) {
        // Signals are sorted only within their own range, starting after the last component, so
        // they never mix with components.
        int first = count;
        for (Iterator i=componentNode.getSignalIterator(); i.hasNext(); ) {
          DesignSignalNode currentSignalNode = (DesignSignalNode) i.next();
          DynamicDesignTreeNode currentNode = new DynamicDesignTreeNode(currentSignalNode);
          int index = getInsertionIndexOf(currentSignalNode, first, count);
          insert(currentNode, index);
          count++;
        }
      }
    }
    super.loadChildren();
  }
}
