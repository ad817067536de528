package com.ellarel.chipscope.common.gui;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * Tree of named pages. Each node stands for a panel that the caller places elsewhere; selecting
 * a node shows its panel and hides the panels of all other nodes.
 */
public class TreePanel extends JPanel {

  private JTree tree = new JTree(new DefaultTreeModel(null));
  private JScrollPane scrollPane = new JScrollPane();
  /**
   * Maps each node to the panel it shows. Hashtable takes no null value, so addPanel needs a
   * non-null panel.
   */
  private Hashtable panels = new Hashtable();

  public TreePanel() {
    setLayout(new BorderLayout());
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    tree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        // When the selection is cleared, the lead path is null and the panel shown stays as it
        // was.
        if (e.getNewLeadSelectionPath() != null) {
          showPanel(e.getNewLeadSelectionPath().getLastPathComponent());
        }
      }
    });
    scrollPane.getViewport().add(tree, null);
    add(scrollPane, BorderLayout.CENTER);
  }

  /**
   * Adds a node named name for panel under parent, or as the root when parent is null, and
   * returns the new node.
   */
  public MutableTreeNode addPanel(MutableTreeNode parent, String name, JPanel panel) {
    DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
    DefaultMutableTreeNode node = new DefaultMutableTreeNode(name);
    panels.put(node, panel);
    if (parent == null) {
      // A null parent replaces the whole tree. Nodes added before stay in panels, so their panels
      // are still hidden on a later selection.
      model.setRoot(node);
    } else {
      model.insertNodeInto(node, parent, parent.getChildCount());
      // This opens only the root row, so the root's children show but deeper levels stay
      // collapsed.
      tree.expandRow(0);
    }
    return node;
  }

  private void showPanel(Object node) {
    JPanel selected = (JPanel) panels.get(node);
    if (selected == null) {
      return;
    }
    for (Enumeration e = panels.elements(); e.hasMoreElements(); ) {
      JPanel p = (JPanel) e.nextElement();
      // Panels are compared by identity, so a panel registered under several nodes is not hidden
      // and then shown again.
      if (p != selected) {
        p.setVisible(false);
      }
    }
    selected.setVisible(true);
  }

  public JTree getTree() {
    return tree;
  }

  public void setRootVisible(boolean visible) {
    tree.setRootVisible(visible);
    // When the root is hidden, its children get handles so they can still be expanded.
    tree.setShowsRootHandles(!visible);
  }
}
