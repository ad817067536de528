/*
 * Shows a tree of labelled nodes, each tied to a property panel, and makes the selected node's
 * panel the only visible one among those registered. addNode, findNode and both delete methods
 * walk down from a hidden root one label at a time through findChild, which matches labels without
 * regard to case. Panels registered by addNode are kept in propertyPanelList, and both the
 * selection listener and getVisiblePanel scan that list. The constructor builds the layout first
 * and then installs the model, selection mode and listeners.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.XTree;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class InserterTreePanel extends JPanel {
    /**
     * Panels registered through addNode, in insertion order; deleteNode removes a node's panel
     * from this list, and the selection listener hides every panel here before it shows the chosen
     * one.
     */
    private Vector propertyPanelList = new Vector();

    XTree tree = new XTree();
    BorderLayout borderLayout1 = new BorderLayout();
    JScrollPane scrollpane = new JScrollPane();
    JPanel jPanel1 = new JPanel();
    BorderLayout borderLayout2 = new BorderLayout();

    /**
     * If either step throws, the exception is printed, and the tree setup is skipped when the
     * layout step fails.
     */
    public InserterTreePanel() {
        try {
            jbInit();
            initializeTree();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expands the node, then recurses into each child, so every descendant path ends up expanded.
     */
    private void expandChildren(TreeNode node) {
        DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
        TreePath nodePath = new TreePath(model.getPathToRoot(node));
        tree.expandPath(nodePath);
        for (int i=0; i<model.getChildCount(node); i++) {
            expandChildren((TreeNode)(model.getChild(node, i)));
        }
    }

    private void initializeTree() {
        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("ROOT");
        DefaultTreeModel model = new DefaultTreeModel(rootNode);
        tree.setModel(model);
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);

        tree.setFont(new Font("Dialog", Font.BOLD, 12));

        DefaultTreeSelectionModel selectionModel = new DefaultTreeSelectionModel();
        selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.setSelectionModel(selectionModel);

        // Hides all registered panels and shows the selected node's panel; the cast assumes every
        // selectable node is an InserterTreeNode, and a cleared selection leaves visibility
        // unchanged.
        TreeSelectionListener treeListener = new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                TreePath path = tree.getSelectionPath();
                if (path != null) {
                    InserterTreeNode node = (InserterTreeNode)path.getLastPathComponent();
                    if (node != null) {
                        hideAllPropertyPanels();
                        node.getPanel().setVisible(true);
                    }
                }
            }
        };
        tree.addTreeSelectionListener(treeListener);

        // Each time a new cell renderer is set, its leaf, closed and open icons are removed and
        // rows are fixed at 20 pixels, so the text-only look survives a renderer replacement.
        PropertyChangeListener propListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e) {
                if (e.getNewValue() != null) {
                    DefaultTreeCellRenderer t = (DefaultTreeCellRenderer) e.getNewValue();
                    t.setLeafIcon(null);
                    t.setClosedIcon(null);
                    t.setOpenIcon(null);
                    tree.setRowHeight(20);
                }
            }
        };
        tree.addPropertyChangeListener("cellRenderer", propListener);
    }
    
    /**
     * Returns the first visible panel in registration order, or null when none is visible, as
     * before any node has been selected.
     */
    public JPanel getVisiblePanel() {
        JPanel panel;
        Enumeration panels = propertyPanelList.elements();
        while (panels.hasMoreElements()) {
            panel = (JPanel) panels.nextElement();
            if (panel.isVisible()) {
                return panel;
            }
        }
        return null;
    }

    private void hideAllPropertyPanels() {
        Enumeration panels = propertyPanelList.elements();
        while (panels.hasMoreElements()) {
            JPanel panel = (JPanel)panels.nextElement();
            panel.setVisible(false);
        }
    }

    /**
     * With duplicate labels the first match wins; null means no child matched.
     */
    private DefaultMutableTreeNode findChild(DefaultMutableTreeNode parent, String childName) {
        DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
        int childNodes = model.getChildCount(parent);
        DefaultMutableTreeNode child = null;
        for (int c=0; c<childNodes; c++) {
            child = (DefaultMutableTreeNode)model.getChild(parent, c);
            if (child.toString().equalsIgnoreCase(childName)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Every entry but the last must name an existing node on the way down from the root, and the
     * last becomes the label of a new node appended after the parent's children. For {"A", "B"},
     * top-level node "A" must exist and "B" becomes its last child. The array must hold at least
     * one entry.
     */
    public TreeNode addNode(String[] pathName, JPanel contentPanel) {
        if (pathName == null) {
            return null;
        }
        propertyPanelList.addElement(contentPanel);
        DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)model.getRoot();
        TreePath path;
        for (int i=0; i<pathName.length-1; i++) {
            parent = findChild(parent, pathName[i]);
            if (parent == null) {
                return null;
            }
        }
        InserterTreeNode node = new InserterTreeNode(pathName[pathName.length-1], contentPanel);
        model.insertNodeInto(node, parent, model.getChildCount(parent));
        path = new TreePath(model.getPathToRoot(parent));
        tree.expandPath(path);
        return (TreeNode)node;
    }
    
    /**
     * Here the whole path names the parent, and the node to remove is found among its children by
     * the identity of its panel, not by label.
     */
    public boolean deleteUnitNode(String [] pathName, BasePropertyPanel targetPanel) {
        DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
        TreePath path = new TreePath(pathName);
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)model.getRoot();
        for (int i=0; i < pathName.length; i++) {
            parent = findChild(parent, pathName[i]);
            if (parent == null) {
                return false;
            }
        }
        
        TreeNode child;
        for (int i=0; i<parent.getChildCount(); i++) {
            child = parent.getChildAt(i);
            if (child instanceof InserterTreeNode) {
                InserterTreeNode interestingChild = (InserterTreeNode) child;
                if (interestingChild.getPanel() == targetPanel) {
                    // Selects the row above the last selected one, floored at 0: with row 3
                    // selected, row 2 is selected next; with no selection, row 0.
                    int[] selectedRows = tree.getSelectionRows();
                    int index = 0;
                    if ((selectedRows != null) && (selectedRows.length > 0)) {
                        index = selectedRows[selectedRows.length-1] - 1;
                        if (index < 0) index = 0;
                    }
                    model.removeNodeFromParent(interestingChild);
                    tree.setSelectionRow(index);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An empty array returns the hidden root itself.
     */
    public TreeNode findNode(String pathName[]) {
        if (pathName == null) {
            return null;
        }
        DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)model.getRoot();
        for (int i=0; i<pathName.length; i++) {
            parent = findChild(parent, pathName[i]);
            if (parent == null) {
                return null;
            }
        }
        return parent;
    }

    /**
     * Returns true once the full path resolves, even when the node found is not an
     * InserterTreeNode and so stays in place.
     */
    public boolean deleteNode(String pathName[]) {
        if (pathName == null) {
            return false;
        }
        DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)model.getRoot();

        for (int i=0; i<pathName.length; i++) {
            parent = findChild(parent, pathName[i]);
            if (parent == null) {
                return false;
            }
        }
        if (parent instanceof InserterTreeNode) {
            InserterTreeNode node = (InserterTreeNode)parent;
            // Dropping the panel from the list keeps later selection changes and getVisiblePanel
            // from seeing it.
            propertyPanelList.removeElement(node.getPanel());
            model.removeNodeFromParent(node);
        }
        return true;
    }

    /**
     * Nests the tree in a borderless scroll pane with a preferred size of 150 by 200, centered in
     * an inner panel that fills this panel's center.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        scrollpane.setBorder(null);
        scrollpane.setPreferredSize(new Dimension(150, 200));
        jPanel1.setLayout(borderLayout2);
        this.add(jPanel1, java.awt.BorderLayout.CENTER);
        jPanel1.add(scrollpane, java.awt.BorderLayout.CENTER);
        scrollpane.getViewport().add(tree, null);
    }
}
