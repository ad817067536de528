/*
 * Swing panel that shows a unit's signals as a tree and routes the user's tree actions to a
 * helper, a popup menu, and VIO views. Callers hand in subtrees through addBrowserTree, which
 * hangs them under a hidden "Signal Browser" root and registers their signals with the helper. The
 * expand or collapse state of each node is saved as a project property keyed by name, and restored
 * after every subtree is added. A right-click shows the menu registered under this panel's name,
 * and the chosen command comes back through notifyBrowserTree, which either calls the helper or
 * falls through to notifyTreeDataChange. Once setSignalManager has registered the panel, group
 * add, change and remove events from the signal manager update the tree. A drop listener and a
 * node renderer, both inner classes, handle drag-and-drop and the row text.
 */
package com.ellarel.chipscope.analyzer.browser.gui;

import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.MenuConstants;
import com.ellarel.chipscope.analyzer.gui.MenuManager;
import com.ellarel.chipscope.analyzer.gui.MenuProducer;
import com.ellarel.chipscope.analyzer.gui.UnitViewFrame;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalGroupChangeListener;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;
import com.ellarel.chipscope.analyzer.vio.gui.VioFrame;
import com.ellarel.chipscope.analyzer.vio.gui.VioMenuManager;
import com.ellarel.chipscope.analyzer.vio.gui.VioPanel;
import com.ellarel.chipscope.common.dnd.DefaultTreeDragListener;
import com.ellarel.chipscope.common.dnd.DefaultTreeDropListener;
import com.ellarel.chipscope.common.dnd.DnDManager;
import com.ellarel.chipscope.common.dnd.DropObject;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree panel for one unit; it acts as menu producer for that unit's browser and as listener for
 * signal group changes.
 */
public class BrowserPanel extends JPanel implements MenuProducer, MenuConstants, SignalGroupChangeListener {
    
    // Whether buses are grouped at the top of the tree list
    public static boolean groupAtTop = true;
    protected JScrollPane scrollpane = new JScrollPane();
    /**
     * Read through isGroupingAllowed and written by setGroupingAllowed; the rest of this class
     * never reads it.
     */
    protected boolean grpAllowed = true;
    protected boolean uniqueSignals = false;
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel northPanel = new JPanel();
    private JLabel busLabel = new JLabel();
    /**
     * Set by notifyTreeDataChange when a bus is built from this panel's menu. groupAdded reads it
     * to open the new group for renaming and then clears it, so groups created elsewhere are not
     * put into edit mode.
     */
    boolean isSource = false;

    // Vector that contains the subtrees for the BrowserPanel.
    private Vector mySubTrees = new Vector();

    /**
     * Package-private so that NodeRenderer can pass it to the helper's trigger lookup.
     */
    JTree myTree = new JTree();
    private Unit myUnit = null;
    /**
     * Replaced in setupTree by the hidden "Signal Browser" node; every subtree given to
     * addBrowserTree becomes a child of it.
     */
    private DefaultMutableTreeNode myRoot = new DefaultMutableTreeNode();
    /**
     * Set by addBrowserTree when its insertIndex is -1. Used as the default parent for new groups
     * and as the parent for dropped signals.
     */
    private DefaultMutableTreeNode signalRoot = new DefaultMutableTreeNode();
    private BrowserMenu browserMenu = null;
    private SignalManager signalManager;
    /**
     * Built during field initialisation, while signalManager is still null; setSignalManager hands
     * the real manager to the helper later.
     */
    private BrowserPanelHelper helper =
                                  new BrowserPanelHelper(this, myTree, signalManager);

    /**
     * The name is set before registerWithManager because the menu key is built from getName().
     * setupTree reads Navigator.getCurrentUnit(), so a current unit must exist. Any exception is
     * printed and swallowed, which can leave a partly built panel.
     */
    public BrowserPanel(Unit unit) {
        try {
            this.setName(unit.getName());
            browserMenu = new BrowserMenu(myTree, this, signalManager);
            myUnit = unit;
            setupTree();
            jbInit();
            registerWithManager();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets whether the signals may be grouped.
     *
     */
    public void setGroupingAllowed(boolean booFlag) {
        grpAllowed = booFlag;
    }

    /**
     * The label text gets a fixed prefix; for example, a title of "Port" shows " Signals: Port".
     * Font style 1 is bold.
     */
    public void setPanelTitle(String title) {
        busLabel.setText(" Signals: " + title);
        busLabel.setFont(new java.awt.Font("Dialog", 1, 12));
        busLabel.setForeground(Color.black);
        busLabel.setBorder(BorderFactory.createEtchedBorder());
    }

    /**
     * Registering as a group change listener is what makes groupAdded, groupChanged and
     * groupRemoved fire. The helper and the menu were built with a null manager, so both receive
     * this one.
     */
    public void setSignalManager(SignalManager m) {
        signalManager = m;
        signalManager.addSignalGroupChangeListener(this);
        helper.setSignalManager(m);
        browserMenu.setSignalManager(m);
    }

    /**
     * Builds a fresh model on a new root, then wires the renderer, the rename editor,
     * drag-and-drop, mouse handling and expansion tracking.
     */
    public void setupTree() {
        myRoot = new DefaultMutableTreeNode("Signal Browser");
        DefaultTreeModel model = new DefaultTreeModel(myRoot);
        myTree.setModel(model);
        DefaultTreeCellRenderer nodeRenderer = new NodeRenderer(this);
        nodeRenderer.setLeafIcon(null);
        myTree.setCellRenderer(nodeRenderer);
        // Editing is turned on so the double-click handler below can rename nodes through
        // BrowserTreeCellEditor.
        myTree.setCellEditor(new BrowserTreeCellEditor(myTree));
        myTree.setEditable(true);
        // With the root hidden and root handles shown, each added subtree appears as a top-level
        // row that can be expanded.
        myTree.setRootVisible(false);
        myTree.setShowsRootHandles(true);
        myTree.setSelectionRow(1);

        // Drops go through the inner BrowserTreeDropListener, so only signals land under
        // signalRoot; drags use the default tree behaviour.
        DnDManager mgr = DnDManager.getInstance();
        mgr.registerComponent(myTree, new BrowserTreeDropListener(myTree),
                                      new DefaultTreeDragListener(myTree));

        myTree.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        //double click to rename
                        if (e.getClickCount() == 2) {
                            // Editing starts on the current selection, not on the row under the
                            // pointer; the first click of the double click has already selected
                            // that row.
                            myTree.startEditingAtPath(myTree.getSelectionPath());
                            BrowserTreeCellEditor edit =
                                              (BrowserTreeCellEditor) myTree
                                                              .getCellEditor();
                            edit.doEdit();
                        }
                    }

                    @SuppressWarnings("null")
                    public void mousePressed(MouseEvent e) {
                        // Right-click keeps a multi-selection when the clicked row belongs to it.
                        // With rows 2, 3 and 5 selected, clicking row 3 stops the loop at i=1 and
                        // the selection stays. Clicking row 7 runs i to 3, which equals the
                        // length, so only row 7 is selected.
                        if (SwingUtilities.isRightMouseButton(e)) {  // show menu on right select only
                            int selRow = myTree.getRowForLocation(e.getX(),
                                                                  e.getY());
                            int[] selectedRows = myTree.getSelectionRows();
                            int i = 0;

                            if (selectedRows != null) {
                                // If there is a selection, keep it when the
                                // clicked row is already part of it
                                for (i = 0; (i < selectedRows.length)
                                        && (selectedRows[i] != selRow); i++)
                                    ;
                                if (i == selectedRows.length)
                                    myTree.setSelectionRow(selRow);
                            } else {
                                myTree.setSelectionRow(selRow);
                            }

                            // The menu is looked up under the same key that registerWithManager
                            // used for this panel.
                            if (myTree.getSelectionRows() != null) {
                                MenuManager.showMenu(MenuManager.makeMenuKey(getName()),
                                                     Navigator.getCurrentUnit(), e);
                            }
                        }
                    }
                });

        // Each expand or collapse is saved at once, so expandCollapseTree can restore the view
        // when subtrees are added later.
        myTree.addTreeExpansionListener(new TreeExpansionListener() {
                    public void treeCollapsed(TreeExpansionEvent e) {
                        TreePath path = e.getPath();
                        saveBrowserTreeState(path, false);
                    }

                    public void treeExpanded(TreeExpansionEvent e) {
                        TreePath path = e.getPath();
                        saveBrowserTreeState(path, true);
                    }
                });
        // For VIO units the helper is switched to unique signals.
        if (Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO"))
            helper.setUniqueSignals(true);
        // A JTree shows renderer tooltips only after it is registered with the shared
        // ToolTipManager.
        ToolTipManager.sharedInstance().registerComponent(myTree);
    }

    /**
     * Reads the flag saved by saveBrowserTreeState from the unit's project properties. The key is
     * "browser_tree_state<" plus a name ">", so a signal "clk" uses browser_tree_state<clk>. A
     * null path or the root node gives false. Nodes with the same name share one key.
     */
    public static boolean getBrowserTreeState(TreePath p, Unit unit) {
        boolean state = false;
        String unitId = unit.getProjectUnitName();
        String base = "browser_tree_state";

        if (p != null) {
            // A node that holds a signal is keyed by the signal's name; any other node is keyed by
            // the text of its user object.
            SignalBase sigBase = BrowserTreeHelper.getSignalFromPath(p);

            if (sigBase != null) {
                state = Project.getProperty(unitId,
                                            base + "<" + sigBase.getName() + ">",
                                            false);
            } else {
                DefaultMutableTreeNode nodeAt =
                                        (DefaultMutableTreeNode) p.getLastPathComponent();
                Object userObj = nodeAt.getUserObject();

                // The root's user object is the "Signal Browser" literal itself, so this identity
                // check excludes only the root.
                if (userObj.toString() != "Signal Browser")
                    state = Project.getProperty(unitId,
                                                base + "<" +
                                                userObj.toString() + ">",
                                                false);
            }
        }

        return state;
    }

    public BrowserMenu getBrowserMenu() {
        return browserMenu;
    }

    public BrowserPanelHelper getHelper() {
        return helper;
    }

    public DefaultMutableTreeNode getSignalRoot() {
        return signalRoot;
    }

    public JTree getTree() {
        return myTree;
    }

    public boolean isGroupingAllowed() {
        return grpAllowed;
    }

    /**
     * Depth-first walk that expands every node whose saved state is true. Children are visited
     * even when their parent stays collapsed. Expanding a child path also makes its ancestors
     * expanded and visible. Nodes are never collapsed here, so a node that is already expanded
     * stays open.
     */
    public static void expandCollapseTree(DefaultMutableTreeNode root,
                                          JTree tree, Unit u) {
        // Traverse children
        TreePath path;

        for (int i = 0; i < root.getChildCount(); i++) {
            DefaultMutableTreeNode nodeAt =
                                   (DefaultMutableTreeNode) root.getChildAt(i);
            path = new TreePath(nodeAt.getPath());

            boolean state = getBrowserTreeState(path, u);

            if (state == true)
                tree.expandPath(path);
            expandCollapseTree(nodeAt, tree, u);
        }
    }

    /**
         * Method groupBusesAtTop gives the user the ability to group the busses at
         * the top of the tree. True indicated you want the busses at the top, and
         * false the busses are group at the bottom
         * @param    booFlag
         */
    public static void groupBusesAtTop(boolean booFlag) {
        // Static, so it affects every panel; groupAdded reads it whenever a new group node is
        // placed.
        groupAtTop = booFlag;
    }

    /**
     * The subtree's model root is moved into myRoot, either directly or under parent. Then each
     * direct signal child, and each member of a direct group child, is stored in the helper. The
     * depth is computed after attaching: with no parent, myRoot→root→node gives a path length of
     * 3, so 4 is stored; with a parent, 5 is stored.
     */
    public void addBrowserTree(JTree tree, int insertIndex,
                               DefaultMutableTreeNode parent, boolean releaseControl) {
        DefaultMutableTreeNode root =
                               (DefaultMutableTreeNode) tree.getModel().getRoot();
        SignalManager m;

        // Obtain the signal manager
        m = signalManager;

        // Set the signal root
        if (insertIndex == -1)
            signalRoot =
                    (DefaultMutableTreeNode) tree.getModel().getRoot();

        // Add the browser tree
        mySubTrees.add(tree);

        if (parent != null) {
            parent.add((DefaultMutableTreeNode) tree.getModel().getRoot());
            myRoot.add(parent);
        } else
            myRoot.add(root);

        // Traverse children
        for (int i = 0; i < root.getChildCount(); i++) {
            DefaultMutableTreeNode nodeAtI =
                                   (DefaultMutableTreeNode) root.getChildAt(i);

            // Store the base signal
            if (nodeAtI.getUserObject() instanceof SignalBase) {
                helper.storeSignal(((SignalBase) nodeAtI
                                                .getUserObject()), nodeAtI
                                                                    .getPath().length + 1,
                                   root, insertIndex,
                                   Navigator.getCurrentUnit()
                                                .getTypeDisplayName());
            }

            if (nodeAtI.getUserObject() instanceof SignalGroup) {
                // store the signals in the group under the tab group

                for (int j = 0; j < nodeAtI.getChildCount(); j++) {
                    DefaultMutableTreeNode nodeAtJ =
                                           (DefaultMutableTreeNode) nodeAtI
                                                           .getChildAt(j);
                    // Group members are cast to SignalBase, and their own group node is passed as
                    // the root.
                    helper.storeSignal(((SignalBase) nodeAtJ
                                                    .getUserObject()), nodeAtJ
                                                                        .getPath().length + 1,
                                                                      nodeAtI, insertIndex,
                                                                      Navigator
                                                                      .getCurrentUnit()
                                                                      .getTypeDisplayName());
                }
            }
        }

        // update the current JTree
        ((DefaultTreeModel) myTree.getModel()).reload();
        // After the reload, the saved expansion states are applied to the whole tree, including
        // subtrees added earlier.
        expandCollapseTree(myRoot, myTree, myUnit);
    }

    /**
     * Walks the tree from the model root and expands or collapses every path through the private
     * recursive overload.
     */
    public void expandAll(JTree tree, boolean expand) {
        // Traverse tree from root
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        expandAll(tree, new TreePath(root), expand);
    }

    /**
     * Returns true for every signal, so no signal is filtered out here.
     */
    public boolean filterOnType(SignalBase sb) {
        return true;
    }

    /**
     * A new group was added
     * @param grp The new group
     */
    @SuppressWarnings("null")
    public void groupAdded(SignalGroup grp) {
        // If the expected group isn't the selected group, then return
        if (!(Navigator.getCurrentUnit().equals(myUnit)))
            return;

        // Look in the signalGroupNodeTable for the group
        DefaultMutableTreeNode node =
                               helper.findRootForSignal(grp, 4);
        // -1 is the trigger port index that routes the group to the default parents below.
        int trigPortIndex = grp.getTriggerPortIndex();

        // Find the parent node to add the new group to
        if ((node == null)
                && !(Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO"))
                && (trigPortIndex == -1)) {
            node = getSignalRoot();
        } else if ((node == null)
                && Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO")
                && (trigPortIndex == -1)) {
            switch (trigPortIndex) {
                case -1:
                    node = (DefaultMutableTreeNode) myRoot.getChildAt(0);
                    break;
                case 0:
                    node = (DefaultMutableTreeNode) myRoot.getChildAt(1);
                    break;
                case 1:
                    node = (DefaultMutableTreeNode) myRoot.getChildAt(3);
                    break;
                case 2:
                    node = (DefaultMutableTreeNode) myRoot.getChildAt(2);
                    break;
                default:
                    break;
            }
        } else if (node == null)
            return;

        // Create a node for the group
        DefaultMutableTreeNode newNode =
                               BrowserTreeHelper.createNodeForSignal(grp);
        int num = 0;

        // If grouping at the top is set, then add the new object to the parent
        // at the 0 index. Otherwise add to the end
        if (groupAtTop) {
            // groupAtTop inserts the group as first child of the parent; otherwise it is appended.
            node.insert(newNode, num);
        } else {
            node.add(newNode);
            num = node.getChildCount() - 1;
        }

        refreshTree();

        // Select the new bus
        TreePath newPath = new TreePath(newNode.getPath());
        // Selecting the new node makes it the target of helper.rename just below.
        myTree.setSelectionPath(newPath);

        // Start editing the node
        if (isSource)
            helper.rename();
        isSource = false;
    }

    /**
     * A signal group was modified. The parent group is {@code grp}.
     * Only modify the top group.
     * @param grp The modified group
     */
    public void groupChanged(SignalGroup grp) {
        // Look in the signalGroupNodeTable for the group
        DefaultMutableTreeNode node =
                               helper.findRootForSignal(grp.getName(), 4);

        if (node == null)
            return;

        // The root node's label is turned into a port index, and the group is then looked up
        // inside that port.
        int index = helper.getPortFromName(node.toString());

        // Find the node for the signal group
        node = BrowserPanelHelper.findNode(grp.getName(), 4, index);

        if (node == null)
            return;

        // Clear the signal group
        node.removeAllChildren();

        // Add all the signals under the Tree node for the root to the
        // Jtree table
        for (int i = 0; i < grp.getSignalList().size(); i++)
            node.add(new DefaultMutableTreeNode(grp.getSignal(i)));
        refreshTree();
    }

    /**
     * A group was removed
     * @param grp The removed group
     */
    public void groupRemoved(SignalGroup grp) {
        // Look in the signalGroupNodeTable for the group
        DefaultMutableTreeNode node =
                               helper.findRootForSignal(grp.getName(), 4);

        if (node == null)
            return;

        // Remove the group from the tree
        DefaultTreeModel model = (DefaultTreeModel) myTree.getModel();

        // Breadth-first search for the first node whose signal name equals the group name. The
        // loop breaks straight after the removal so the enumeration does not go on over the
        // changed tree, and only that first match is removed.
        for (Enumeration enumeration =
                    ((DefaultMutableTreeNode) model.getRoot())
                                                   .breadthFirstEnumeration();
                enumeration.hasMoreElements();) {
            node = (DefaultMutableTreeNode) enumeration.nextElement();

            if ((node.getUserObject() instanceof SignalBase)
                    && (((SignalBase) node
                                            .getUserObject()).getName()).equals(grp
                                                                                .getName())) {
                model.removeNodeFromParent(node);
                break;
            }
        }

        refreshTree();
        // Releases the group's name for the current unit once its node is gone.
        BrowserTreeHelper.removeTakenName(grp.getName(),
                                          Navigator.getCurrentUnit());
    }

    /**
     * Skips the refresh while the cell editor's editSource flag is set.
     */
    public void nameChanged(SignalBase sb, String oldName) {
        if (!(((BrowserTreeCellEditor) myTree.getCellEditor()).editSource))
            refreshTree();
    }

    /**
     * Collects the signals of the selected paths, with the port index taken from each path's root,
     * and dispatches on cmd. With no selection it returns before any command runs, so even "Clear
     * All" needs a selection. Selected nodes that hold no signal add null entries, unless their
     * path count is 3.
     */
    public void notifyBrowserTree(String cmd, String component) {
        Vector signals = new Vector();
        SignalBase sig;
        int index = -1, i = 0;
        TreePath[] pathArray = myTree.getSelectionPaths();

        if (pathArray == null)
            return;

        for (i = 0; i < pathArray.length; i++) {
            // Get signal base and root from the path
            sig = BrowserTreeHelper.getSignalFromPath(pathArray[i]);

            DefaultMutableTreeNode root = BrowserTreeHelper
                                                .getRootFromPath(pathArray[i]);

            // Stop at a selected node of depth 3 that holds no signal
            if (((sig == null) && (pathArray[i].getPathCount() == 3)))
                break;
            // index ends up as the port of the last path processed.
            index = (helper
                            .getPortFromName((root.getUserObject().toString())));

            // Add to the signal vector
            signals.add(sig);
        }

        // Get the window (radix) the signals will be associated with
        int window = BrowserTreeHelper.getWindow(component);

        // determine which menu item was selected
        if ((cmd != null) && !cmd.equals("Add to Bus")) {
            if (cmd.equals("Clear All")) {
                helper.clearSignals(window);
            } else if (cmd.equals("Add All to View")) {
                helper.addAllSignals(window);
            } else if (cmd.equals("Add to View")) {
                helper.addSelectedSignals(window, signals);
            } else if (cmd.equals("Bus Radix")) {
                helper.changeRadix(index, component);
            }
        } else {
            notifyTreeDataChange(cmd, component, window, signals, index);
        }
    }

    /**
     * Handles bus creation and item-level actions named by component, which must not be null. "Add
     * to Bus" builds a new group from the signals or adds them to an existing bus named component
     * in port index. Both cases set isSource so groupAdded opens the result for renaming. The VIO
     * branches act only on the first selected signal and use vp, which is set only for a VIO unit
     * with an open frame.
     */
    public void notifyTreeDataChange(String cmd, String component,
                                     int window, Vector signals, int index) {
        if (cmd == "Add to Bus") {
            // If the user selects "New Bus" from the "Add to Bus" menu
            if (component == "New Bus") {
                isSource = true;
                helper.groupSelectedSignals(signals, index);
            } else {
                // If the user selects an existing bus from the "Add to Bus" menu
                isSource = true;

                // Finds the existing bus node named component inside the port given by index.
                DefaultMutableTreeNode nodeRoot =
                                       BrowserPanelHelper.findNode(component, 4, index);
                helper.addSignalsToGroup(nodeRoot, index);
            }
        }

        VioPanel vp = null;
        SignalBase selSignal = null;

        if (!(signals.isEmpty()))
            selSignal = (SignalBase) signals.get(0);

        if (Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO")) {
            // The VioPanel is reached through the unit's frame on the desktop, looked up with
            // argument 6 and cast to VioFrame.
            UnitViewFrame f =
                          CSDesktop.getInstance().getFrame(Navigator
                                                                  .getCurrentUnit(), 6);

            if (f != null) {
                vp = ((VioFrame) f).getVioPanel();
            }
        }

        // If cmd is delete
        if (component.equals("Delete"))
            helper.deleteSignals(signals, index);
        // If the color choice is selected
        else if (component.equals("Color")) {
            // Get the currently selected path from the tree
            @SuppressWarnings("null") SignalBase sig =
                           BrowserTreeHelper.getSignalFromPath((myTree.getSelectionPaths())[0]);

            // Launch the color manager
            helper.changeColor(sig, this, signalManager);
        }
        // If the rename choice is selected
        else if (component.equals("Rename"))
            helper.rename();
        //If the reverse bus order choice is selected
        else if (component.equals("Reverse Bus Order")) {
            TreePath[] path = myTree.getSelectionPaths();
            helper.reverseBusOrder(path, signalManager);
        }
        // Waveform MenuManager Cases
        // If the set High is selected
        else if (component.startsWith("HHH"))
            VioMenuManager.highOrLow(true, component.substring(3), selSignal, vp);
        // ...set Low
        else if (component.startsWith("LLL"))
            VioMenuManager.highOrLow(false, component.substring(3), selSignal, vp);
        //output port menu manager
        // if the display text is selected
        else if (component.equals("display text")) {
            // The display choices set a display code and flag for the selected signal in the VIO
            // model, then clear the VIO table selection.
            vp.getModel().setDisplayAt(selSignal, 16, false);
            vp.getTreeTable().clearSelection();
        }
        // if the Text Field is selected
        else if (component.equals("Text Field")) {
            vp.getModel().setDisplayAt(selSignal, 0, false);
            vp.getTreeTable().clearSelection();
        }
        // if the toggle button is selected
        else if (component.equals("Toggle Button")) {
            vp.getModel().setDisplayAt(selSignal,
                                       3, true);
            vp.getTreeTable().clearSelection();
        }
        // if the pulse train is selected
        else if (component.equals("Pulse Train")) {
            vp.getModel().setDisplayAt(selSignal, 4,
                                       true);
            vp.getTreeTable().clearSelection();
        } else if (component.equals("Short")) {
            ((VioDataSignal) selSignal).setActivityPersistence(0);
            Navigator.getCurrentUnit().getSignalManager().updateProject();
            vp.repaint();
        } else if (component.equals("Long")) {
            ((VioDataSignal) selSignal).setActivityPersistence(1);
            Navigator.getCurrentUnit().getSignalManager().updateProject();
            vp.repaint();
        } else if (component.equals("Infinite")) {
            ((VioDataSignal) selSignal).setActivityPersistence(2);
            Navigator.getCurrentUnit().getSignalManager().updateProject();
            vp.repaint();
        }
    }

    /**
     * updateUI reinstalls the tree's UI delegate, which rebuilds row layout from the current
     * nodes. It is used after nodes were changed directly instead of through model events.
     */
    public void refreshTree() {
        myTree.updateUI();
    }

    public void registerWithManager() {
        // The key comes from the panel name, which the constructor set from the unit name, and
        // matches the key used on right-click.
        MenuManager.register(this, MenuManager.makeMenuKey(this.getName()));
    }

    /**
     * Writes the expansion flag under the same key scheme that getBrowserTreeState reads: the
     * signal name, or else the node text. The hidden root is never saved.
     */
    public void saveBrowserTreeState(TreePath p, boolean state) {
        String unitId = myUnit.getProjectUnitName();
        String base = "browser_tree_state";

        if (p != null) {
            SignalBase sigBase = BrowserTreeHelper.getSignalFromPath(p);

            if (sigBase != null)
                Project.setProperty(unitId,
                                    base + "<" + sigBase.getName() + ">", state,
                                    true);
            else {
                DefaultMutableTreeNode nodeAt =
                                        (DefaultMutableTreeNode) p.getLastPathComponent();
                Object userObj = nodeAt.getUserObject();

                if (userObj.toString() != "Signal Browser") {
                    Project.setProperty(unitId,
                                        base + "<" +
                                        userObj.toString() + ">", state, true);
                }
            }
        }
    }

    /**
     * Shows the browser menu at the event's coordinates, which are relative to the tree that
     * produced the right-click.
     */
    public void showPopup(MouseEvent candidateEvent, Unit unit, String view) {
        // displays the BrowserMenu
        browserMenu.showPopupMenu(candidateEvent.getX(), candidateEvent
                                                                      .getY());
    }

    public void showPopup(MouseEvent candidateEvent) {
    }

    private void createSampleTreeData() {
    }

    /**
     * Post-order recursion: children are handled before the node itself. When collapsing, the root
     * whose user object equals "Signal Browser" is skipped, so the hidden root stays expanded.
     */
    private void expandAll(JTree tree, TreePath parent, boolean expand) {
        // Traverse children
        TreeNode node = (TreeNode) parent.getLastPathComponent();

        if (node.getChildCount() >= 0) {
            for (Enumeration e = node.children(); e.hasMoreElements();) {
                TreeNode n = (TreeNode) e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                expandAll(tree, path, expand);
            }
        }

        // Expansion or collapse must be done bottom-up
        if (expand) {
            tree.expandPath(parent);
        } else {
            DefaultMutableTreeNode nodeAt =
                                   (DefaultMutableTreeNode) parent.getLastPathComponent();
            if (!nodeAt.getUserObject().equals("Signal Browser"))
                tree.collapsePath(parent);
        }
    }

    /**
     * The label is the scroll pane's column header, so it stays fixed while the tree scrolls
     * beneath it.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        busLabel.setFont(new java.awt.Font("Dialog", 1, 12));
        this.add(scrollpane, BorderLayout.CENTER);
        this.setBorder(null);
        scrollpane.setColumnHeaderView(busLabel);
        scrollpane.getViewport().add(myTree, BorderLayout.CENTER);
        scrollpane.setBorder(null);
    }

    //class BrowserTreeDropListener
    public class BrowserTreeDropListener extends DefaultTreeDropListener {
        JTree tree = null;

        public BrowserTreeDropListener(JTree tree) {
            super(tree);
            this.tree = tree;
        }

        @Override
        public boolean isValidDrop(DropObject dropObject) {
            // The payload is cast to List. A drop is valid only if every element is a SignalGroup,
            // and an empty list counts as valid.
            List list = (List) dropObject.getDropObject();

            for (int i = 0; i < list.size(); i++) {
                if (!(list.get(i) instanceof com.ellarel.chipscope.analyzer.signal.SignalGroup)) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public boolean drop(DropObject dropObject) {
            if (dropObject == null)
                return false;

            // dropRow is the row recorded by the base listener during the drag. A negative row is
            // treated as row 0.
            int rowAtLoc = dropRow;

            try {
                List list = (List) dropObject.getDropObject();

                if (rowAtLoc < 0)
                    rowAtLoc = 0;

                // A row with no path gives null here; the exception that follows is caught below
                // and the drop returns false.
                TreePath tp = tree.getPathForRow(rowAtLoc);
                int count = tp.getPathCount();

                // Drops are rejected on rows deeper than a direct child of a subtree root, which
                // is path count 3: myRoot→subtree root→child.
                if (count > 3)
                    return false;

                //DnD in the same tree 
                if (dropObject.getSourceComponent().equals(tree)) {
                    // For a drag inside this tree, the dragged selection itself must also be no
                    // deeper than path count 3.
                    TreePath c = tree.getSelectionPath();
                    count = c.getPathCount();

                    if (count > 3)
                        return false;
                }

                dropSignals((Vector) list, rowAtLoc);

                //DnD in the same tree
                if (dropObject.getSourceComponent().equals(tree)) {
                    DnDManager mgr = DnDManager.getInstance();
                    // For a move inside this tree, the DnD manager is told that source and target
                    // are the same.
                    mgr.notifySrcTargetSame(tree, dropObject);
                }

                // The row is reset so the next drop does not reuse this position.
                dropRow =  -1;

                return true;
            } catch (Exception e) {
                System.out.println(e);
                e.printStackTrace();

                return false;
            }
        }

        /**
         * The tree row is used as a child index under signalRoot and capped at its child count.
         * With 5 children, a drop at row 9 inserts at 5, which appends. Each non-trigger signal
         * goes in at the next index, so dragged order is kept. Other objects are skipped, and
         * inserts go through the model so the tree updates.
         */
        public void dropSignals(Vector list, int rowAtLoc) {
            int rowActual = rowAtLoc;
            DefaultTreeModel model = (DefaultTreeModel) tree.getModel();

            // limit the index to the end
            if (rowActual > (signalRoot.getChildCount()))
                rowActual = signalRoot.getChildCount();

            // does the work of dropping the signals into the JTree
            for (Object o : list) {
                if (o instanceof SignalBase) {
                    // don't allow the Trigger signals to be dropped  

                    if (!((SignalBase) o).isTrigger())
                        model.insertNodeInto(BrowserTreeHelper
                                                     .createNodeForSignal((SignalBase) o), signalRoot, rowActual++);
                }
            }
        }
    }

    // custom node renderer
    static class NodeRenderer extends DefaultTreeCellRenderer {
        Font nodeFont;

        // parent reference
        private final BrowserPanel browserPanel;

        // constructor
        NodeRenderer(BrowserPanel parent) {
            browserPanel = parent;
            nodeFont = new Font("Dialog", Font.PLAIN, 12);
        }

        /**
         * The base call returns this renderer, so c and this are the same label, and the later
         * setToolTipText calls overwrite the plain name. Icons are removed and one plain 12-point
         * font is used. This runs for every painted row, so the helper lookups repeat on each
         * repaint.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                      boolean sel, boolean expanded, boolean leaf, int row,
                                                      boolean hasFocus) {
            // get the base component
            DefaultTreeCellRenderer c = (DefaultTreeCellRenderer) super
                                                                           .getTreeCellRendererComponent(tree, value, sel, expanded,
                                                                                                         leaf, row, hasFocus);

            c.setIcon(null);
            c.setDisabledIcon(null);
            c.setFont(nodeFont);

            DefaultMutableTreeNode userInfo = (DefaultMutableTreeNode) value;

            if (userInfo.getUserObject() instanceof SignalGroup) {
                SignalGroup grp = (SignalGroup) userInfo.getUserObject();
                c.setText(grp.getName());
                c.setToolTipText(grp.getName());
                setToolTipText(grp.getName());
            } else if (userInfo.getUserObject() instanceof SignalBase) {
                SignalBase sig = (SignalBase) userInfo.getUserObject();
                // A signal shows as "CH: " plus channel and name; channel 3 named "data" gives
                // "CH: 3 data".
                c.setText("CH: " + sig.getChannelIndex() + " " + sig.getName());
                c.setToolTipText(sig.getName());
                setToolTipText(sig.getName());

                if (sig.isTrigger()
                        && !(Navigator.getCurrentUnit().getTypeDisplayName()
                                                       .equals("VIO"))) {
                    // For non-VIO trigger signals, the linked data signal is found from the node's
                    // index in its parent. The tooltip reads, for example, "clk (linked to)
                    // DataPort[5]".
                    SignalBase dataSignal =
                                          browserPanel.helper.getLinkedDataSignal(sig, userInfo
                                                                                                  .getParent().getIndex(userInfo));

                    if (dataSignal != null)
                        setToolTipText(sig.getName() + " (linked to) "
                                       + "DataPort" + "["
                                       + dataSignal.getChannelIndex() + "]");
                } else if (!(Navigator.getCurrentUnit().getTypeDisplayName()
                                                      .equals("VIO"))) {
                    // For non-VIO data signals, the linked trigger is found by channel. The
                    // tooltip names its port and the trigger index, for example "data (linked to)
                    // TriggerPort0[2]". VIO signals keep just their name.
                    SignalBase triggerSignal =
                                             browserPanel.helper.getLinkedTriggerSignal(sig, sig
                                                                                                        .getChannelIndex(), browserPanel.myTree);

                    if (triggerSignal != null)
                        setToolTipText(sig.getName() + " (linked to) "
                                       + "TriggerPort"
                                       + triggerSignal.getTriggerPortIndex()
                                       + "["
                                       + browserPanel.helper
                                                             .getTriggerIndexOfDataSignal(Navigator.getCurrentUnit(),
                                                                                          triggerSignal
                                                                                                       .getTriggerPortIndex(),
                                                                                          sig.getChannelIndex()) + "]");
                }
            }

            return c;
        }
    }
}
