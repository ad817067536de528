/*
 * Tree-table model whose root has one child per shown signal or bus, and each bus row holds one
 * child per bit. Column 0 gives the name, columns 1 and 2 the value at the data format's X and O
 * cursors, and column 3 the signal itself for the waveform renderer. The top-level order is stored
 * as project properties under the unit name: updateProject writes them and readProjectFile
 * rebuilds the rows from them through the signal manager. signalManager and projectUnitName must
 * be set before either is used; a null dataManager only leaves the cursor columns blank. Changes
 * fire tree events so that views update.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.AbstractBaseData;
import com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;
import com.ellarel.chipscope.common.gui.AbstractTreeTableModel;
import com.ellarel.chipscope.common.gui.TreeTableModel;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The rows of a waveform view: signals and buses (with their bits below them) in the
 * order shown. Columns: the name, the values at the X and O cursors, the waveform.
 * The order is kept in the project under "waveform.posn.&lt;i&gt;".
 */
public class WaveDisplayModel extends AbstractTreeTableModel {
    private static final String[] COLUMN_NAMES = {"Bus/Signal", "X", "O", ""};
    /**
     * Each class matches the name at the same index in COLUMN_NAMES.
     */
    private static final Class[] COLUMN_CLASSES = {TreeTableModel.class, String.class, String.class, AbstractBaseData.class};
    private static final String KEY = "waveform";

    private DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode("root");
    private String projectUnitName = "";
    private SignalManager signalManager;
    private DataManager dataManager;

    public WaveDisplayModel() {
        super();
        // The superclass's root field is pointed at this model's own node, which all the edits
        // below work on.
        root = rootNode;
    }

    public void setProjectUnitName(String name) { projectUnitName = name; }
    public String getProjectUnitName() { return projectUnitName; }
    public void setSignalManager(SignalManager signalManager) { this.signalManager = signalManager; }
    public SignalManager getSignalManager() { return signalManager; }
    public void setDataManager(DataManager dataManager) { this.dataManager = dataManager; }

    public int getColumnCount() { return COLUMN_NAMES.length; }
    public String getColumnName(int column) { return COLUMN_NAMES[column]; }
    public Class getColumnClass(int column) { return COLUMN_CLASSES[column]; }

    public Object getChild(Object parent, int index) {
        return ((TreeNode) parent).getChildAt(index);
    }

    public int getChildCount(Object parent) {
        // Any parent that is not a TreeNode counts as having no children.
        return parent instanceof TreeNode ? ((TreeNode) parent).getChildCount() : 0;
    }

    public int getIndexOfChild(Object parent, Object child) {
        return ((TreeNode) parent).getIndex((TreeNode) child);
    }

    public Object getValueAt(Object node, int column) {
        Object o = ((DefaultMutableTreeNode) node).getUserObject();
        // Non-signal user objects, such as the root's "root" label, show as text in column 0 and
        // as blanks in the other columns.
        if (!(o instanceof SignalBase))
            return column == 0 ? String.valueOf(o) : "";
        SignalBase signal = (SignalBase) o;
        switch (column) {
        case 0: return signal.getName();
        case 1: return dataManager == null ? "" : getValueAtCursor(signal, dataManager.getDataFormat().getXCursor());
        case 2: return dataManager == null ? "" : getValueAtCursor(signal, dataManager.getDataFormat().getOCursor());
        default: return signal;
        }
    }

    /** The value of a bus at a cursor, in the bus's radix; "" where there is none */
    public static String getValueAtCursor(DataSignalGroup group, Cursor c) {
        // Gives "" for a missing or negative cursor and for a bus with no data.
        if (c == null || c.getWindow() < 0 || c.getSample() < 0 || group.getData() == null)
            return "";
        DataFormat format = group.getData().getDataFormat();
        // A cursor past the data also gives "": with 2 windows, window 2 is out of range, and so
        // is a sample equal to its window's sample count.
        if (format == null || c.getWindow() >= format.getWindowCount() || c.getSample() >= format.getSampleCount(c.getWindow()))
            return "";
        // The bus value is read by a flat buffer index built from the window and sample.
        return group.getValueAtString(format.getBufferIndex(c.getWindow(), c.getSample()), group.getRadix());
    }

    /** The value of a signal (0 or 1) or bus at a cursor; "" where there is none */
    public static String getValueAtCursor(SignalBase signal, Cursor c) {
        // Buses are sent to the overload above; only a DataSignal is read bit by bit here.
        if (signal instanceof DataSignalGroup)
            return getValueAtCursor((DataSignalGroup) signal, c);
        if (!(signal instanceof DataSignal) || c == null || c.getWindow() < 0 || c.getSample() < 0)
            return "";
        DataSignal s = (DataSignal) signal;
        if (s.getData() == null || s.getData().getDataFormat() == null)
            return "";
        DataFormat format = s.getData().getDataFormat();
        if (c.getWindow() >= format.getWindowCount() || c.getSample() >= format.getSampleCount(c.getWindow()))
            return "";
        return s.getData().getValueAt(c.getWindow(), c.getSample()) ? "1" : "0";
    }

    // ---------------------------------------------------------------- nodes

    private TreeNode[] getPathToRoot(TreeNode node) {
        // Counts the depth first and then fills the array from its end, so index 0 is the root: a
        // bit row under a bus gives [root, bus, bit].
        int depth = 0;
        for (TreeNode n = node; n != null; n = n.getParent())
            depth++;
        TreeNode[] path = new TreeNode[depth];
        for (TreeNode n = node; n != null; n = n.getParent())
            path[--depth] = n;
        return path;
    }

    public void insertNodeInto(MutableTreeNode child, MutableTreeNode parent, int index) {
        parent.insert(child, index);
        fireTreeNodesInserted(this, getPathToRoot(parent), new int[] {index}, new Object[] {child});
        // an empty root counts as a leaf and is not expanded: show it again with its first row
        if (parent == rootNode && rootNode.getChildCount() == 1)
            setRoot(rootNode);
    }

    public void removeNodeFromParent(MutableTreeNode node) {
        MutableTreeNode parent = (MutableTreeNode) node.getParent();
        // A detached node cannot be removed.
        if (parent == null)
            throw new IllegalArgumentException("node does not have a parent.");
        // The index is read before removal because the event needs it.
        int index = parent.getIndex(node);
        parent.remove(index);
        fireTreeNodesRemoved(this, getPathToRoot(parent), new int[] {index}, new Object[] {node});
    }

    /** A row for a signal, or for a bus with a row below it for each bit */
    public static DefaultMutableTreeNode createNode(SignalBase signal) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(signal);
        if (signal instanceof SignalGroup) {
            SignalGroup group = (SignalGroup) signal;
            for (int i = 0; i < group.getBitCount(); i++)
                node.add(new DefaultMutableTreeNode(group.getSignal(i)));
        }
        return node;
    }

    /** Adds every bus of the unit at the end */
    public void addAllBussesToModel() {
        // All nodes are added first and a single structure-changed event follows; the project is
        // not rewritten here.
        List groups = signalManager.getGroupList(-1);
        for (Iterator i = groups.iterator(); i.hasNext(); )
            rootNode.add(createNode((SignalBase) i.next()));
        fireTreeStructureChanged(this, new Object[] {rootNode}, null, null);
    }

    public void updateBusInModel(SignalGroup group) {
        updateBusInModel(group, false);
    }

    /** Rebuilds the bit rows of the bus's rows after a change, or removes them */
    public void updateBusInModel(SignalGroup group, boolean removed) {
        // Walks backwards so that removing row i does not shift the rows still to be visited;
        // every row holding this group is handled.
        for (int i = rootNode.getChildCount() - 1; i >= 0; i--) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) rootNode.getChildAt(i);
            // Rows are matched by identity, not by name.
            if (node.getUserObject() != group)
                continue;
            if (removed) {
                rootNode.remove(i);
            } else {
                node.removeAllChildren();
                for (int k = 0; k < group.getBitCount(); k++)
                    node.add(new DefaultMutableTreeNode(group.getSignal(k)));
            }
        }
        fireTreeStructureChanged(this, new Object[] {rootNode}, null, null);
        // The stored order is rewritten after each bus change.
        updateProject();
    }

    // ---------------------------------------------------------------- project

    public void updateProject() {
        // Only top-level rows are stored; bit rows are rebuilt from the bus on reading. Entries
        // past a shorter count are left in place, but reading stops at the count.
        int count = rootNode.getChildCount();
        Project.setProperty(projectUnitName, KEY + ".count", count, true);
        for (int i = 0; i < count; i++) {
            SignalBase signal = (SignalBase) ((DefaultMutableTreeNode) rootNode.getChildAt(i)).getUserObject();
            String key = KEY + ".posn." + i + ".";
            Project.setProperty(projectUnitName, key + "name", signal.getName(), true);
            // Anything that is not a Signal is stored as "bus".
            Project.setProperty(projectUnitName, key + "type", signal instanceof Signal ? "signal" : "bus", true);
            Project.setProperty(projectUnitName, key + "channel", signal.getChannelIndex(), true);
            Project.setProperty(projectUnitName, key + "port", signal.getTriggerPortIndex(), true);
            // Radix is stored only for groups.
            if (signal instanceof SignalGroup)
                Project.setProperty(projectUnitName, key + "radix", ((SignalGroup) signal).getRadix(), true);
        }
    }

    /** Shows again the rows the project holds for this unit */
    public void readProjectFile() {
        // Existing rows are dropped before the stored ones are read.
        rootNode.removeAllChildren();
        int count = Project.getProperty(projectUnitName, KEY + ".count", 0);
        for (int i = 0; i < count; i++) {
            String key = KEY + ".posn." + i + ".";
            String name = Project.getProperty(projectUnitName, key + "name", "");
            String type = Project.getProperty(projectUnitName, key + "type", "");
            int channel = Project.getProperty(projectUnitName, key + "channel", -1);
            int port = Project.getProperty(projectUnitName, key + "port", -1);
            // A signal is found by port and channel index, and its stored name is not used; rows
            // whose channel is out of range, or whose type is unknown, are skipped, so fewer rows
            // than the count may appear.
            if (type.equals("signal")) {
                List signals = signalManager.getSignalList(port);
                if (channel >= 0 && channel < signals.size())
                    rootNode.add(createNode((SignalBase) signals.get(channel)));
            } else if (type.equals("bus")) {
                for (Iterator g = signalManager.getGroupList(port).iterator(); g.hasNext(); ) {
                    SignalGroup group = (SignalGroup) g.next();
                    // A bus is found by name in its port's group list, and the first match wins;
                    // its stored radix is applied, keeping the current radix if none is stored.
                    if (group.getName().equals(name)) {
                        group.setRadix(Project.getProperty(projectUnitName, key + "radix", group.getRadix()));
                        rootNode.add(createNode(group));
                        break;
                    }
                }
            }
        }
        // setRoot rather than per-node events, so views take up the whole rebuilt tree at once.
        setRoot(rootNode);
    }
}
