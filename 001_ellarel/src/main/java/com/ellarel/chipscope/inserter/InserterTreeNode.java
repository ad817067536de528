/*
 * A tree node that pairs a display name with a property panel. For unit panels, the label is built
 * from the node's position among its parent's children instead of the stored name.
 */
package com.ellarel.chipscope.inserter;

import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;

class InserterTreeNode extends DefaultMutableTreeNode {
  private String name;
  private JPanel panel;

  public InserterTreeNode (String n, JPanel p) {
    panel = p;
    name = n;
  }

  public JPanel getPanel() {
    return panel;
  }

  public String toString() {
    if (panel instanceof ILAProPropertyPanel) {
      // The label uses the sibling index: a node third under its parent holding an ILA Pro panel
      // shows "U2: ILA".
      int ind = getParent().getIndex(this);
      return "U"+ind+": "+"ILA";
    }

    if (panel instanceof ATCPropertyPanel) {
      int ind = getParent().getIndex(this);
      return "U"+ind+": "+"ILA/ATC";
    }

    if (panel instanceof ATC2PropertyPanel) {
      int ind = getParent().getIndex(this);
      return "U"+ind+": "+"ATC2";
    }

    return name;
  }

}
