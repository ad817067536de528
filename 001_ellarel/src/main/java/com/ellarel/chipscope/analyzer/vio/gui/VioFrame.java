/*
 * Shows a VIO unit's signals in an internal frame, with a VioPanel tree table in the center and a
 * VioSouthPanel of read and update controls below it. The constructor builds both panels and
 * installs the unit's "Vio" menu. It fills the tree with every signal of the unit when the table
 * is empty, and disables controls that have no signals to act on. Lone signals sit at the root as
 * leaves, and groups as parent nodes whose children are their member signals. Each method that
 * changes the tree ends with the model's updateProject. updateVioPanel rebuilds bus children in
 * place, using currSignals as scratch space that it empties before returning.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.gui.UnitViewFrame;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.vio.VioUnit;
import com.ellarel.chipscope.analyzer.waveform.gui.DNDTreeTable;
import com.ellarel.chipscope.common.gui.IconList;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JSplitPane;
import javax.swing.event.InternalFrameEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

public class VioFrame extends UnitViewFrame {
    /**
     * Menu registered with the enable manager and the GUI by addMenus; it is null whenever no menu
     * is installed, and removeMenus relies on that.
     */
    private CSMenu toolBarMenu = null;

    private VioSouthPanel southPanel;

    private JSplitPane splitPane;

    private VioPanel vioPanel;

    /**
     * Scratch list of the root-level signals and groups. gatherSignals fills it and updateVioPanel
     * empties it at its end, so it only holds entries during that call.
     */
    private Vector currSignals = new Vector();

    private static boolean first = true;

    public VioFrame(CSDesktop desktop, String title, VioUnit unit, int windowType) {
        super(desktop, title, unit, windowType);

        Msg.report(unit, 7, "VioFrame::constructor");

        vioPanel = new VioPanel();
        vioPanel.setUnit(unit);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(vioPanel, BorderLayout.CENTER);
        // The south panel gets the same VioPanel, so its controls act on the tree shown above.
        southPanel = new VioSouthPanel(unit, vioPanel);
        getContentPane().add(southPanel, BorderLayout.SOUTH);

        addMenus();
        addToolBarButtons();

        DNDTreeTable treeTable = vioPanel.getTreeTable();
        // Only an empty table is filled, so rows already in the model are not added a second time.
        if (treeTable.getRowCount() == 0) {
            addAllSignals(unit.getSignalManager(), null);
        }

        // No input signals: reading is pointless
        if (unit.getSignalManager().getSignalCount(-1) == 0 &&
                unit.getSignalManager().getSignalCount(0) == 0) {
            // Port indices -1 and 0 are the ones VioModel.isInputSignal treats as inputs, whose
            // value cells are read-only; 1 and 2 are the writable ones.
            southPanel.periodCombo.setEnabled(false);
            southPanel.readButton.setEnabled(false);
            southPanel.clearAllButton.setEnabled(false);
        }

        // No output signals: nothing to update
        if (unit.getSignalManager().getSignalCount(1) == 0 &&
                unit.getSignalManager().getSignalCount(2) == 0) {
            southPanel.updateAllButton.setEnabled(false);
        }
    }

    public VioPanel getVioPanel() {
        return vioPanel;
    }

    /**
     * Appends all of the unit's signals and groups after any rows already at the root, then has
     * the model update the project.
     */
    public void addAllSignals(SignalManager signalManager, Vector signalGroupings) {
        VioModel treeTableModel = (VioModel) vioPanel.getTreeTable().getTreeTableModel();

        populateAll(signalManager, treeTableModel);

        treeTableModel.updateProject();
    }

    public void addSelectedSignals(SignalManager signalManager, Vector items) {
        addSelectedSignals(signalManager, items, -1);
    }

    public void addSelectedSignals(SignalManager signalManager, Vector items, int parentIndex) {
        VioModel treeTableModel = (VioModel) vioPanel.getTreeTable().getTreeTableModel();
        populateSelected(signalManager, items, treeTableModel, parentIndex);
        treeTableModel.updateProject();
    }

    public void clearSignals() {
        vioPanel.clearSignals();
    }

    /**
     * Removes each root-level node whose user object equals the given bus; members nested inside
     * groups are not checked.
     */
    public void removeBus(SignalBase signalBase) {
        VioModel treeTableModel = (VioModel) vioPanel.getTreeTable().getTreeTableModel();

        for (int i = 0; i < treeTableModel.getChildCount(treeTableModel.getRoot()); i++) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeTableModel.getChild(treeTableModel.getRoot(), i);
            
            // Every root child is assumed to hold a SignalBase; any other user object throws
            // ClassCastException here.
            SignalBase sb = (SignalBase) node.getUserObject();
            if (sb.equals(signalBase)) {
                treeTableModel.removeNodeFromParent(node);
            }
        }
        
        treeTableModel.updateProject();
        vioPanel.repaint();
    }

    /**
     * Refreshes the member rows of each bus. It snapshots the root children, and for each
     * DataSignalGroup node that already has children, it drops them, re-adds the group's current
     * signal list and restores the expansion state. For example, an expanded bus node with 8
     * children whose group now lists 4 signals ends up expanded with 4 children. The signalManager
     * is only passed through to addBusSignals.
     */
    public void updateVioPanel(SignalManager signalManager) {
        gatherSignals();

        DNDTreeTable treeTable = vioPanel.getTreeTable();
        VioModel treeTableModel = (VioModel) treeTable.getTreeTableModel();
        currSignals.iterator();


        DefaultMutableTreeNode root = (DefaultMutableTreeNode) treeTableModel.getRoot();

        int groupCount = 0;
        for (int i = 0; i < currSignals.size(); i++) {
                SignalBase signalBase = (SignalBase) currSignals.get(i);

                // groupCount counts every root entry, not just groups, so it stays equal to i and
                // picks the node that gatherSignals read at the same position.
                DefaultMutableTreeNode oldNode = (DefaultMutableTreeNode) treeTableModel.getChild(root, groupCount);
                TreePath path = new TreePath(oldNode.getPath());

                // The expansion state is read before the children change so it can be restored
                // once they are rebuilt.
                boolean isVisible = treeTable.getTree().isExpanded(path);

                // Rebuild the bus children, keeping the expansion state
                if ( (signalBase instanceof com.ellarel.chipscope.analyzer.signal.DataSignalGroup) && (oldNode.getChildCount() > 0) ) {
                        int numChildren = oldNode.getChildCount();
                        for (int j = 0; j < numChildren; j++) {
                                // Always take child 0: each removal shifts the rest down, so index
                                // 0 reaches all numChildren children in turn.
                                DefaultMutableTreeNode node = (DefaultMutableTreeNode) oldNode.getChildAt(0);
                                treeTableModel.removeNodeFromParent(node);
                        }

                        addBusSignals(oldNode, ((DataSignalGroup) signalBase).getSignalList(), signalManager, treeTableModel, signalBase);

                        if (isVisible == true) {
                                // A fresh TreePath is built from the same node object, which now
                                // holds the new children.
                                treeTable.getTree().expandPath(new TreePath(oldNode.getPath()));
                        }
                }

                groupCount++;
        }

        treeTableModel.updateProject();
        vioPanel.repaint();

        // Emptying the scratch list keeps the next call from seeing this call's entries, since
        // gatherSignals only appends.
        currSignals.removeAllElements();
    }    

    protected void addMenus() {

        // Calling addMenus again first unregisters the old menu, so the unit never holds two
        // copies of it.
        if (toolBarMenu != null) {
            removeMenus();
        }

        toolBarMenu = new CSMenu(getUnit(), 4, getWindowType(), "Vio");
        toolBarMenu.setMnemonic('A');
        // Registered with the unit's enable manager under key 1 as enabled; removeMenus takes it
        // out with the same key.
        CS.getEnableManagerForUnit(getUnit()).add(1, toolBarMenu, true);

        // The panel's items are added only when the panel exists; otherwise the menu holds just
        // the separator and the close item.
        if (vioPanel != null) {
            vioPanel.createToolBarMenu(toolBarMenu);
        }
        
        toolBarMenu.addSeparator();
        toolBarMenu.add(closeAction.noIcon());

        CSGui.addMenu(toolBarMenu);
    }

    protected void addToolBarButtons() {}

    protected void removeMenus() {
        if (toolBarMenu != null) {
            CS.getEnableManagerForUnit(getUnit()).remove(1, toolBarMenu);
            CSGui.removeMenu(toolBarMenu);
        }
        // Reset even when nothing was installed, so a later addMenus does not try to remove
        // anything.
        toolBarMenu = null;
    }

    protected void removeToolBarButtons() {}

    protected void showPopupMenu(MouseEvent me) {}
    
    protected void viewClosed(InternalFrameEvent e) {
        super.viewClosed(e);
    }

    /**
     * Adds one child per signal in list order through the model, so tree listeners see each
     * insertion. It then recomputes the bus values after each child is added.
     */
    private void addBusSignals(DefaultMutableTreeNode parentNode, Vector signalList, SignalManager signalManager, VioModel treeTableModel, SignalBase signalBase) {

            for (int i = 0; i < signalList.size(); i++) {
                    Signal signal = (Signal) signalList.elementAt(i);
                    DefaultMutableTreeNode node = new DefaultMutableTreeNode(signal);
                    treeTableModel.insertNodeInto(node, parentNode, i);
                    parentNode.add(node);
                    ((DataSignalGroup) signalBase).computeBusValues();
            }

    }

    /**
     * Copies the user object of each root child, in order, into currSignals; the caller must clear
     * the list afterwards or entries accumulate.
     */
    private void gatherSignals() {
            VioModel treeTableModel = (VioModel) vioPanel.getTreeTable().getTreeTableModel();

            int childCount = treeTableModel.getChildCount(treeTableModel.getRoot());
            for (int i = 0; i < childCount; i++) {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) treeTableModel.getChild(treeTableModel.getRoot(), i);
                    SignalBase signalBase = (SignalBase) node.getUserObject();
                    currSignals.add(signalBase);
            }
    }

    /**
     * Builds an empty "Go To" menu that is registered as enabled with actionEnabler and given the
     * empty icon and mnemonic G.
     */
    private JMenu makeGoToSubMenu() {
        JMenu gotoMenu;
        
            gotoMenu = new JMenu("Go To");
            actionEnabler.add(gotoMenu, true);
            gotoMenu.setIcon(IconList.getEmpty());
            gotoMenu.setMnemonic('G');
        return gotoMenu;
    }

    private void populateAll(SignalManager signalManager, VioModel treeTableModel) {
        List signalList;
        List signalGroupList;

        // The lists for port indices -1, 0, 1 and 2 are appended onto the list returned for -1, so
        // inputs come first and outputs after.
        signalList = signalManager.getSignalList(-1);
        signalList.addAll(signalManager.getSignalList(0));
        signalList.addAll(signalManager.getSignalList(1));
        signalList.addAll(signalManager.getSignalList(2));

        signalGroupList = signalManager.getGroupList(-1);
        signalGroupList.addAll(signalManager.getGroupList(0));
        signalGroupList.addAll(signalManager.getGroupList(1));
        signalGroupList.addAll(signalManager.getGroupList(2));

        // Signals that belong to a group are taken out here, so each one shows once, under its
        // group.
        removeRedundancies(signalList, signalGroupList, signalManager);

        // New rows go after the existing root children. With 2 rows present and 3 lone signals,
        // the signals land at indices 2, 3 and 4, and the first group at index 5.
        int currCount = treeTableModel.getChildCount(treeTableModel.getRoot());
        int i;
        for (i = 0; i < signalList.size(); i++) {
            SignalBase signal = (SignalBase) signalList.get(i);
            treeTableModel.insertNodeInto(new DefaultMutableTreeNode(signal), (DefaultMutableTreeNode) treeTableModel.getRoot(), i + currCount);
        }

        int firstPos = i;
        for (int j = 0; j < signalGroupList.size(); j++) {
            SignalBase signalBase = (SignalBase) signalGroupList.get(j);
            DefaultMutableTreeNode parent = new DefaultMutableTreeNode(signalBase);
            treeTableModel.insertNodeInto(parent, (DefaultMutableTreeNode) treeTableModel.getRoot(), j + firstPos + currCount);

            // Member signals become children in the order the group's list yields them, at 0, 1, 2
            // and so on.
            int innerIndex = 0;
            Signal signal;
            for (Iterator iterator = ((SignalGroup)signalBase).getSignalList().iterator(); iterator.hasNext(); ) {
                signal = (Signal) iterator.next();
                treeTableModel.insertNodeInto(new DefaultMutableTreeNode(signal), parent, innerIndex);
                innerIndex++;
            }
        }
    }

    /**
     * Adds the chosen items at the root: a SignalGroup becomes a parent with one child per bit, a
     * Signal becomes a leaf, and any other object is skipped. A parentIndex of -1 means append. It
     * is resolved to the root's child count at the first item and then kept, so each later item is
     * inserted at that same index.
     */
    private void populateSelected(SignalManager signalManager, Vector signals, VioModel treeTableModel, int parentIndex) {
        int count = 0;             
        MutableTreeNode root = (MutableTreeNode) treeTableModel.getRoot();

        for (Iterator signalIterator = signals.iterator(); signalIterator.hasNext(); ) {
            Object obj = signalIterator.next();
            if (obj instanceof SignalGroup) {
                DefaultMutableTreeNode parent = new DefaultMutableTreeNode(obj);

                for (int j = 0; j < ((SignalGroup) obj).getBitCount(); j++)  {

                    Signal signal = ((SignalGroup) obj).getSignal(j);
                    // Children are attached directly to the new node before it is inserted, so the
                    // model reports only the parent's insertion.
                    parent.add(new DefaultMutableTreeNode(signal));
                }
                if (parentIndex == -1) {
                    parentIndex = treeTableModel.getChildCount(root);
                }
                treeTableModel.insertNodeInto(parent, root, parentIndex);
            } else if (obj instanceof Signal) {
                DefaultMutableTreeNode leaf = new DefaultMutableTreeNode(obj);
                if (parentIndex == -1) {
                    parentIndex = treeTableModel.getChildCount(root);
                }
                treeTableModel.insertNodeInto(leaf, root, parentIndex);
            }
            count++;
        }
    }

    /**
     * Removes from the signal list every signal that is already a member of one of the groups,
     * so that it is shown only inside its group.
     * 
     * @param signalList The signals; group members are removed from it.
     * @param signalGroupList The groups whose members are removed from the signal list.
     * @param signalManager
     */
    private void removeRedundancies(List signalList, List signalGroupList, SignalManager signalManager) {
        // Scroll through each group and remove each child from the signalList
        for (Iterator iterator = signalGroupList.iterator(); iterator.hasNext(); ) {
            SignalGroup signalGroup = (SignalGroup) iterator.next();
            signalGroup.getTriggerPortIndex();
            for (int j = 0; j < signalGroup.getBitCount(); j++) {
                // List.remove drops only the first element equal to the bit's signal, and a signal
                // not in the list is ignored.
                signalList.remove(signalGroup.getSignal(j));
            }
        }
    }
}
