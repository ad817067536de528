/*
 * Links trigger-port signals to data-port channels and carries out the signal browser tree's edit
 * actions. The link is made by walking the data-flagged trigger ports and summing their signal
 * counts. Port nodes are found in the tree by label or by position, and grouping, membership,
 * deletion, bus reversal, radix, color and token changes go through a SignalManager. A static
 * registry of SignalKey entries maps each stored group (path length 4) or group bit (path length
 * 5) to the tree node that holds it: groupSelectedSignals and addSignalsToGroup fill it,
 * deleteSignals empties it, and findNode reads it to find nodes by name. Static methods read the
 * current unit and browser panel from Navigator, while instance methods act on the tree, panel and
 * manager given to the constructor.
 */
package com.ellarel.chipscope.analyzer.browser.gui;

import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.TokenList;
import com.ellarel.chipscope.analyzer.signal.datamanagement.TokenLoader;
import com.ellarel.chipscope.analyzer.signal.gui.DecimalSetupPanel;
import com.ellarel.chipscope.analyzer.vio.VioDataSignalGroup;
import com.ellarel.chipscope.common.gui.FormDialog;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The registry fields are static, so every instance and every browser panel share one set of
 * stored keys; only the name-based findKey separates units, by comparing the current unit's type
 * display name.
 */
public class BrowserPanelHelper {
    /**
     * Kept in step with signalToTree: storeSignal adds to both and unstoreSignal removes from
     * both. Both findKey variants scan this Vector linearly and return the first match in storage
     * order.
     */
    private static Vector signalKeys = new Vector(); // contains SignalKey
    // obj

    private static Hashtable signalToTree = new Hashtable(); // contains

    // SignalKey obj ->

    // DMTN mappings

    private BrowserPanel panel = null;

    /**
     * Its selection drives the instance edit actions; several of them loop over getSelectionPaths,
     * which JTree returns as null when nothing is selected, so they expect at least one selected
     * node.
     */
    private JTree myTree = null;
    /**
     * Receives the group, membership and radix changes made by instance methods; it can be
     * replaced through setSignalManager, while the static methods take their own manager argument.
     */
    private SignalManager signalManager = null;
    /**
     * When true, both addSignalsToGroup and groupSelectedSignals remove the grouped signals' nodes
     * from the port subtrees through removeDuplicateSignals.
     */
    private boolean uniqueSignals = false; // make sure a signal only belongs to
    // a single group or bus signal
    private boolean grpAllowed = true;

    /**
     * Whether trigger and data signals are linked.
     */
    public static final boolean LINK_TRIGGER_AND_DATA = true;

    // Decimal setup
    private static DecimalSetupPanel decimalSetupPanel;

    public BrowserPanelHelper(BrowserPanel aPanel, JTree aTree,
            SignalManager aManager) {
        panel = aPanel;
        myTree = aTree;
        signalManager = aManager;
    }

    /**
     * Maps a trigger-port signal to the data signal at the same global data position. The trigger
     * signal's port and the given channel become a global index through
     * getDataIndexOfTriggerSignal, which is then used as a child position under the current
     * browser panel's signal root. Null comes back when the port is not a data port, when no
     * browser panel is open, when the index runs past the root's children, or when the node
     * carries no user object.
     */
    public static final SignalBase getLinkedDataSignal(SignalBase trigSignal,
            int dataPortIndex) {
        int dataIndex = getDataIndexOfTriggerSignal(Navigator
                .getCurrentUnit(), trigSignal.getTriggerPortIndex(),
                dataPortIndex);
        if (dataIndex == -1) {
            return null;
        }

        if (Navigator.getCurrentBrowserPanel() == null) {
            return null;
        }
        if (dataIndex >= Navigator.getCurrentBrowserPanel().getSignalRoot()
                .getChildCount()) {
            return null;
        }
        DefaultMutableTreeNode dataSignalNode = (DefaultMutableTreeNode) Navigator
                .getCurrentBrowserPanel().getSignalRoot().getChildAt(
                        dataIndex);
        SignalBase link = (SignalBase) dataSignalNode.getUserObject();
        if (link == null) {
            return null;
        }
        return link;
    }

    /**
     * Inverse of getLinkedDataSignal. isDataEqualTrigger finds which data-flagged port holds the
     * data signal's global channel, and getTriggerIndexOfDataSignal turns that channel into a
     * position inside that port. The signal at that position under the port's tree node is
     * returned. With port 0 (data, 4 signals), port 1 (not data) and port 2 (data, 3 signals),
     * channel 5 gives port 2 and local index 1.
     */
    public static final SignalBase getLinkedTriggerSignal(SignalBase dataSignal,
            int dataSignalChannelIndex, JTree tree) {

        int triggerPort = isDataEqualTrigger(Navigator.getCurrentUnit(),
                dataSignal, dataSignal.getChannelIndex());
        int triggerIndex = getTriggerIndexOfDataSignal(Navigator
                .getCurrentUnit(), triggerPort, dataSignal.getChannelIndex());

        // Traverse our trigger port nodes until we find our desired
        // trigger index
        DefaultMutableTreeNode triggerPortNode = BrowserPanelHelper
                .getPortNodeFromNum(triggerPort, tree);

        if (triggerPortNode == null) {
            return null;
        }

        if (triggerIndex == -1) {
            return null;
        }

        // getChildAt throws for positions past the end, so the local index is checked against the
        // port node's child count first.
        if (triggerIndex >= triggerPortNode.getChildCount()) {
            return null;
        }

        DefaultMutableTreeNode linkNode = (DefaultMutableTreeNode) triggerPortNode
                .getChildAt(triggerIndex);
        SignalBase linkSignal = (SignalBase) linkNode.getUserObject();
        return linkSignal;
    }

    /**
     * Returns a signal on success, null otherwise.
     *
     */
    public static SignalBase getByName(String name, int portNum,
            SignalManager theManager) {
        // Plain signals of the port are searched before its groups, so when a signal and a group
        // share a name the signal wins. Names are compared exactly with equals, and null comes
        // back when neither list matches.
        List signals = theManager.getSignalList(portNum);
        for (int i = 0; i < signals.size(); i++) {
            if (((SignalBase) signals.get(i)).getName().equals(name)) {
                return (SignalBase) signals.get(i);
            }
        }

        List groups = theManager.getGroupList(portNum);
        for (int i = 0; i < groups.size(); i++) {

            if (((SignalBase) groups.get(i)).getName().equals(name)) {
                return (SignalBase) groups.get(i);
            }
        }
        return null;
    }

    /**
     * Pass in the link signals index in the trigger port > 0 on success -1
     * otherwise.
     *
     */
    public static int getDataIndexOfTriggerSignal(Unit unit, int port,
            int channel) {
        // Turns a (trigger port, channel) pair into a global data channel by summing the signal
        // counts of every data-flagged port below the given port and adding the channel. With port
        // 0 (data, 4 signals), port 1 (not data) and port 2 (data), port 2 channel 1 yields 4 + 1
        // = 5. Only LaUnit units qualify, and a port that is not a data port gives -1. The channel
        // is not checked against the port's size.
        if (!(unit instanceof LaUnit)) {
            return -1;
        }
        SignalManager manager = unit.getSignalManager();
        LaUnit la = (LaUnit) unit;

        // Any exception while reading the trigger status register is treated the same as a port
        // that is not a data port.
        try {

            if (!la.getTrigger().getStatusReg().isTrigPortData(port)) {
                return -1; // not a data port
            }
        } catch (Exception e) {

            return -1;
        }

        int totalSignals = manager.getSignalCount(-1);
        int trigPortCount = manager.getTriggerPortCount();
        int count = 0;
        // Non-data ports are skipped so they add no offset to the global index.
        for (int i = 0; i < port; i++) {
            if (!la.getTrigger().getStatusReg().isTrigPortData(i)) {
                continue;
            }
            count += manager.getSignalList(i).size();
        }
        return count + channel;
    }

    /**
     * Finds the port node of the tree that matches the given port number.
     *
     */
    public static DefaultMutableTreeNode getPortNodeFromNum(int portNum,
            JTree tree) {

        // Finds a port node under the tree root by its label. Port -1 matches "Data Port" or
        // "Async Input Port", 0 matches "Sync Input Port", 1 "Async Output Port" and 2 "Sync
        // Output Port". For units whose type display name is not VIO, a first child that matches
        // no label ends the search at once: the result is then the current panel's trigger port
        // node for the number, or null with no panel. So only VIO units get every root child
        // compared, and null means no label matched.
        DefaultTreeModel tModel = (DefaultTreeModel) tree.getModel();
        DefaultMutableTreeNode anod = (DefaultMutableTreeNode) tModel.getRoot();
        for (int i = 0; i < anod.getChildCount(); i++) {
            DefaultMutableTreeNode portNode = (DefaultMutableTreeNode) anod.getChildAt(i);
            if (portNode.getUserObject().equals("Data Port")
                    && portNum == -1) {
                return portNode;
            }
            if (portNode.getUserObject().equals("Async Input Port")
                    && portNum == -1) {
                return portNode;
            }
            if (portNode.getUserObject().equals("Async Output Port")
                    && portNum == 1) {
                return portNode;
            }
            if (portNode.getUserObject().equals("Sync Input Port")
                    && portNum == 0) {
                return portNode;
            }

            if (portNode.getUserObject().equals("Sync Output Port")
                    && portNum == 2) {
                return portNode;
            }
            // For non-VIO units the port is then taken by position under the second child of the
            // signal root's parent, as getTriggerPortNode does, rather than by label.
            if (!Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO")) {
                if (Navigator.getCurrentBrowserPanel() != null)
                    return getTriggerPortNode(portNum, Navigator
                            .getCurrentBrowserPanel());
                else
                    return null;
            }
        }
        return null;
    }

    /**
     * Pass in the link signals index and trigger port, -1 on failure.
     *
     */
    public static int getTriggerIndexOfDataSignal(Unit unit, int port,
            int channel) {
        // Turns a global data channel back into a position inside its trigger port. It walks the
        // data-flagged ports in order, adding each port's signal count, and once the channel falls
        // below the running total it subtracts the total of the earlier data ports. With data
        // ports of 4 and 3 signals at ports 0 and 2, channel 5 passes port 0 (total 4), skips port
        // 1, and at port 2 (total 7) returns 5 - 4 = 1. -1 means a non-LaUnit or a channel at or
        // past the final total.
        if (!(unit instanceof LaUnit)) {
            return -1;
        }
        SignalManager manager = unit.getSignalManager();
        LaUnit la = (LaUnit) unit;

        int totalSignals = manager.getSignalCount(-1);
        int trigPortCount = manager.getTriggerPortCount();

        int count = 0;
        int lastCount = 0;
        for (int i = 0; i < trigPortCount; i++) {
            if (!la.getTrigger().getStatusReg().isTrigPortData(i)) {
                continue;
            }
            count += manager.getSignalList(i).size();
            if (channel < count) {
                return channel - lastCount;

            }
            // lastCount is advanced only after the comparison, so during each check it holds the
            // total of the data ports before the current one.
            lastCount = count;

        }
        return -1;
    }

    /**
     * Returns the position of the trigger port node whose label, through toString, equals the name
     * exactly. Positions count every child of the trigger-port node, so they line up with the
     * indexes getTriggerPortNode takes.
     */
    public static int getTriggerPort(String portName, BrowserPanel b) {
        /* The second child of the signal root's parent holds the trigger ports */
        DefaultMutableTreeNode peak = (DefaultMutableTreeNode) b.getSignalRoot()
                .getParent();
        // Relies on the signal root's parent having at least two children; getChildAt throws
        // otherwise.
        peak = (DefaultMutableTreeNode) peak.getChildAt(1);
        for (int i = 0; i < peak.getChildCount(); i++) {
            DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) peak
                    .getChildAt(i);
            String name = childNode.getUserObject().toString();
            if (name.equals(portName)) {
                return i;
            }
        }
        return -1; // could not match name
    }

    /**
     * Positional counterpart of getTriggerPort: the port number is used directly as a child index
     * under the trigger-port node. Only the upper bound is checked, so callers must pass a
     * non-negative port.
     */
    public static DefaultMutableTreeNode getTriggerPortNode(int port,
            BrowserPanel b) {
        /* The second child of the signal root's parent holds the trigger ports */
        DefaultMutableTreeNode peak = (DefaultMutableTreeNode) b.getSignalRoot()
                .getParent();
        peak = (DefaultMutableTreeNode) peak.getChildAt(1);
        if (port >= peak.getChildCount()) {
            return null;
        }
        return (DefaultMutableTreeNode) peak.getChildAt(port);
    }

    /**
     * Takes a data channel index(global) and returns the trigger port it
     * belongs to, -1 on failure.
     *
     */
    public static int isDataEqualTrigger(Unit unit, SignalBase sb,
            int dataChannelIndex) {
        // Finds which trigger port holds a global data channel by adding up the signal counts of
        // data-flagged ports until the channel falls below the running total. With data ports of 4
        // and 3 signals at ports 0 and 2, channels 0 to 3 give 0 and channels 4 to 6 give 2. -1
        // means a non-LaUnit or a channel past every data port.
        if (!(unit instanceof LaUnit)) {
            return -1;
        }
        SignalManager manager = unit.getSignalManager();
        LaUnit la = (LaUnit) unit;
        int totalSignals = manager.getSignalCount(-1);
        int trigPortCount = manager.getTriggerPortCount();
        int count = 0;
        int lastCount = 0;
        for (int i = 0; i < trigPortCount; i++) {
            if (!la.getTrigger().getStatusReg().isTrigPortData(i)) {
                continue;
            }
            count += manager.getSignalList(i).size();
            if (dataChannelIndex < count) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Takes a string from the renamer and determines the associated trigger
     * port.
     *
     */
    public int getPortFromName(String name) {
        // Maps a port label from the renamer to a port number, using the same numbering as
        // getPortNodeFromNum. For non-VIO units "Data Port" gives -1 and any other name is looked
        // up by position among the current panel's trigger port nodes. For VIO units the four
        // fixed labels give -1, 0, 1 and 2. Names with no match give -1 in both branches.
        if (!Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO")) {
            if (name == "Data Port")
                return -1;
            else
                return getTriggerPort(name, Navigator.getCurrentBrowserPanel());
        } else//VIO
        {
            if (name == "Async Input Port")
                return -1;
            else if (name == "Sync Input Port")
                return 0;
            else if (name == "Async Output Port")
                return 1;
            else
                if (name == "Sync Output Port")
                    return 2;
        }
        return -1;
    }

    /**
     * Opens a color chooser seeded with the signal's current color. A cancelled dialog returns
     * null and leaves the color untouched; otherwise the new color is applied through the
     * manager's setColor.
     */
    public static void changeColor(SignalBase sb, JComponent parent,
            SignalManager manager) {
        Color newColor = null;
        JColorChooser colChooser = new JColorChooser();
        newColor = JColorChooser.showDialog(parent, "Signal Color",
                sb.getColor());
        if (newColor == null) {
            return;
        }
        manager.setColor(sb, newColor);
    }

    /**
     *
     * Do decimal values.
     *
     */
    public static void decimalRadixOption(int radix, SignalGroup sg) {
        // Only the two decimal radices open a dialog. The panel is seeded with the group's current
        // scale factor, offset and precision, and its signed flag is true for radix 3. The group
        // is copied into a final local so the anonymous listener can capture it. The panel sits in
        // a static field because the OK listener reads it back through updateDecimalValues; each
        // call replaces it, so only the latest panel's values are applied.
        final SignalGroup group = sg;
        // 3: signed decimal, 4: unsigned decimal
        if (radix == 3
                || radix == 4) {
            // Have applicable
            decimalSetupPanel = new DecimalSetupPanel(group.getScaleFactor(),
                    group.getOffset(), group.getPrecision(),
                    radix == 3);
            FormDialog formDialog = new FormDialog(
                    (Component) CSGui.getCSGuiInstance(), "Decimal Values",
                    decimalSetupPanel, new String[] { "OK", "Cancel" }, false,
                    true, true);
            // Values are written to the group only for the OK command, so Cancel leaves the group
            // as it was; changeRadix has already set the radix itself before this dialog opens.
            formDialog.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    Component sourceComponent = null;
                    if (event.getActionCommand().equals("OK")) {
                        // Update Signal
                        updateDecimalValues(group);
                    }
                }
            });
            formDialog.show();
        }
    }

    // returns the stored key for the signal name, path length and current unit
    // returns null on failure
    public static SignalKey findKey(String signal, int portNum) {
        // The portNum argument is compared with the key's path length, and callers pass 4 for
        // groups and 5 for group bits. The unit check uses the current unit's type display name,
        // so keys stored for another unit type are passed over. When names repeat, the first key
        // in storage order wins.
        for (int i = 0; i < signalKeys.size(); i++) {
            SignalKey key = (SignalKey) signalKeys.get(i);
            if (key.signal.getName().equals(signal)
                    && key.pathlen == portNum
                    && key.unitName.equals(Navigator.getCurrentUnit()
                            .getTypeDisplayName())) {
                return (SignalKey) signalKeys.get(i);
            }
        }
        return null;
    }

    /**
     * Matches the signal object with equals and the path length, without the unit check; the
     * argument named portNum is again compared with pathlen.
     */
    public static SignalKey findKey(SignalBase signal, int portNum) {
        for (int i = 0; i < signalKeys.size(); i++) {
            if (((SignalKey) signalKeys.get(i)).signal.equals(signal)
                    && ((SignalKey) signalKeys.get(i)).pathlen == portNum) {
                return (SignalKey) signalKeys.get(i);
            }
        }
        return null;
    }

    /**
     * Returns a DMTN that contains the signal by name search through the
     * stored root of the signal
     *
     */
    public static DefaultMutableTreeNode findNode(String signalName,
            int pathLen, int triggerPort) {
        // Resolves a node by name in two steps. First the name-based key gives the stored root: a
        // port node for groups at path length 4, or a group node for bits at path length 5. Then
        // that root's direct children are scanned for a SignalBase with the same name. A matching
        // key must already be stored, because a null root makes the child scan throw.
        DefaultMutableTreeNode anod = findRootForSignal(signalName, pathLen);
        for (int i = 0; i < anod.getChildCount(); i++) {
            if (((SignalBase) ((DefaultMutableTreeNode) anod.getChildAt(i))
                    .getUserObject()).getName().equals(signalName)) {
                return (DefaultMutableTreeNode) anod.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * This gets the tree from our browser that signal lives in.
     *
     */
    public static DefaultMutableTreeNode findRootForSignal(SignalBase signal,
            int pathLen) {
        // The node returned is the root that was given to storeSignal, not the signal's own node;
        // findNode goes one level further to reach that.
        SignalKey key = findKey(signal, pathLen);
        if (key == null) {
            return null;
        }
        return (DefaultMutableTreeNode) signalToTree.get(key);
    }

    /**
     * This gets the tree for a browser that signal lives in, only for signal and
     * group. Executes findKey(key,pathLen) first before searching.
     *
     */
    public static DefaultMutableTreeNode findRootForSignal(String sigName,
            int pathLen) {
        // Goes through the name-based findKey, so only keys stored for the current unit's type can
        // be found.
        SignalKey key = findKey(sigName, pathLen);
        if (key == null) {
            return null;
        }
        return (DefaultMutableTreeNode) signalToTree.get(key);
    }

    /**
     * Asks a TokenLoader, parented on the target component, for a token list for the signal under
     * the given title, and returns false when the loader gives null. Only on port -1 is the list
     * attached and the radix switched to the token value that translateRadix gives for "Token...";
     * on any other port true is returned with nothing changed. On port -1 the signal must be a
     * DataSignalGroup or the cast throws.
     */
    public static boolean loadBusTokens(SignalBase anSb, int trigger_Port,
            JComponent target, SignalManager manager, String title) {

        TokenLoader tLoader = new TokenLoader(target);
        if (tLoader == null) {
            return false;
        }
        TokenList tList = tLoader.loadBusTokens(title, anSb);
        if (tList == null) {
            return false;
        }
        if (trigger_Port == -1) {
            ((DataSignalGroup) anSb).setTokenList(tList);
            tList = ((DataSignalGroup) anSb).getTokenList();
            // 6: token radix
            ((DataSignalGroup) anSb).setRadix(6);
        }
        return true;
    }

    /**
     * Same flow as the signal overload, with the signal taken from the user object of the path's
     * last node.
     */
    public static boolean loadBusTokens(TreePath targetPath,
            int trigger_Port, JComponent target, SignalManager manager,
            String title) {

        TokenLoader tLoader = new TokenLoader(target);
        if (tLoader == null) {
            return false;
        }
        SignalBase anSb = (SignalBase) ((DefaultMutableTreeNode) targetPath
                .getLastPathComponent()).getUserObject();
        TokenList tList = tLoader.loadBusTokens(title, anSb);
        if (tList == null) {
            return false;
        }
        if (trigger_Port == -1) {
            ((DataSignalGroup) anSb).setTokenList(tList);
            tList = ((DataSignalGroup) anSb).getTokenList();
            // 6: token radix
            ((DataSignalGroup) anSb).setRadix(6);
        }
        return true;
    }

    public static void reverseBusOrder(Vector targets, SignalManager manager) {

        // The children of each group are collected in reverse order and all but the last are
        // removed; the last, kept so the group never becomes empty, is now bit 0, and the others
        // are re-added after it by position.
        Vector channels = new Vector();
        // Entries that are not groups are skipped, and an empty group leaves both inner loops
        // without work.
        for (int i = 0; i < targets.size(); i++) {
            SignalBase curSb = (SignalBase) targets.get(i);
            if (curSb.isSignalGroup()) {
                // channels is reused for every group, so it is cleared before each group's
                // children are collected.
                channels.clear();
                // The children are copied into a new Vector first, so removing members through the
                // manager does not change the list being walked.
                List childSignals = new Vector(((SignalGroup) curSb).getSignalList());
                // nuke children then recreate.
                int size = childSignals.size();
                // With children a, b, c, this loop leaves channels as c, b, a and removes a and b,
                // keeping c. The next loop re-adds b at position 1 and a at position 2, giving c,
                // b, a.
                for (int y = 0; y < size; y++) {
                    channels.add(0, childSignals.get(y));
                    if (y == size - 1) {
                        continue;
                    }
                    manager.removeSignalFromGroup((SignalGroup) curSb,
                            (Signal) childSignals.get(y));

                }
                for (int y = 1; y < channels.size(); y++) {
                    manager.addSignalToGroup((SignalGroup) curSb,
                            (Signal) channels.get(y), y);

                }
            }
        }
    }

    /**
     * Resolves each selected path to its signal through BrowserTreeHelper and reverses the groups
     * among them in selection order.
     */
    public static void reverseBusOrder(TreePath[] targetPaths,
            SignalManager manager) {
        Vector targetSignals = new Vector();
        for (int i = 0; i < targetPaths.length; i++) {
            targetSignals.add(BrowserTreeHelper
                    .getSignalFromPath(targetPaths[i]));

        }
        reverseBusOrder(targetSignals, manager);
    }

    /**
     * Rebuilds one port subtree. The port number comes from the root label's prefix, using the
     * same numbering as getPortNodeFromNum; labels with no known prefix keep -1. A fresh
     * BrowserTree is built for the current unit, and its root replaces the old node at the same
     * position under the model root. The DefaultTreeModel removal and insertion fire tree events,
     * and BrowserPanel then re-expands or collapses the whole tree. The node passed in must be a
     * direct child of the model root and hold a String user object.
     */
    public static void reviveSignals(Vector targetSignals,
            DefaultMutableTreeNode root, JTree tree) {
        String portName = (String) root.getUserObject();
        int port = -1;

        // Based on the port name, determine which port to regenerate.
        if (portName.startsWith("Async Input")) {
            port = -1;
        } else if (portName.startsWith("Async Output")) {
            port = 1;
        } else if (portName.startsWith("Sync Input")) {
            port = 0;
        } else if (portName.startsWith("Sync Output")) {
            port = 2;
        }
        BrowserTree browserTree = new BrowserTree(Navigator.getCurrentUnit(),
                portName, port, true);
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode) root.getRoot();
        // The index is read before removal so the rebuilt subtree is inserted where the old one
        // was.
        int index = parent.getIndex(root);
        DefaultTreeModel treeModel = (DefaultTreeModel) tree.getModel();
        treeModel.removeNodeFromParent(root);
        treeModel.insertNodeInto(browserTree.getRoot(),
                parent, index);
        BrowserPanel.expandCollapseTree((DefaultMutableTreeNode) tree.getModel()
                .getRoot(), tree, Navigator.getCurrentUnit());

    }

    /**
     * Registers the signal under a new key in both the list and the map. Nothing checks for an
     * existing key, so storing the same signal and path length twice leaves two keys, and findKey
     * and unstoreSignal see only the first.
     */
    public static void storeSignal(SignalBase sig, int pathLen,
            DefaultMutableTreeNode root, int port, String unitName) {
        SignalKey key = new SignalKey(sig, pathLen, port, unitName);
        signalKeys.add(key);
        signalToTree.put(key, root);
    }

    /**
     * Removes one key per call, the first match from findKey(SignalBase, int). The same key object
     * is then removed from the map, which works because SignalKey keeps Object identity for equals
     * and hashCode.
     */
    public static void unstoreSignal(SignalBase sig, int pathLen) {
        SignalKey key = findKey(sig, pathLen);
        if (key == null) { // signal was never stored
            return;
        }
        signalKeys.remove(key);
        signalToTree.remove(key);
    }

    /**
     * Saves a trigger port's display name in the current unit's project entry. For example, port 2
     * named "ctrl" is stored as SignalExport.triggerPort<2>.name = ctrl. The unit's signal manager
     * is then asked to update the project.
     */
    public static void updateProjectPort(int port, String name) {
        Project.setProperty(Navigator.getCurrentUnit().getProjectUnitName(),
                "SignalExport." + "triggerPort<" + port + ">"
                        + ".name", name, true);
        Navigator.getCurrentUnit().getSignalManager().updateProject();

    }

    /**
     * Add all signals to a specified logic analyzer.
     *
     */
    public void addAllSignals(int whichLA) {
        // Passes change code 1 with no signal list; addSelectedSignals passes 2 with the given
        // signals and clearSignals passes 3, all through changeViewer.
        changeViewer(whichLA, 1, null);
    }

    /**
     * Add selected signals to a specified logic analyzer.
     *
     */
    public void addSelectedSignals(int whichLA, Vector selectedSignals) {
        changeViewer(whichLA, 2,
                selectedSignals);
    }

    /**
     * Adds signals to the specific group node.
     *
     */
    public void addSignalsToGroup(DefaultMutableTreeNode groupRoot,
            int triggerPort) {
        // Selection-driven entry point. When grouping is allowed and a group node is given, every
        // selected path is resolved to its signal and handed to the Vector overload. The tree must
        // have a selection, because getSelectionPaths returns null when nothing is selected. Only
        // this overload checks grpAllowed.
        if (!grpAllowed) {
            return;
        }
        // Verify selection is valid
        if (groupRoot == null) {
            return;
        }

        SignalGroup group = (SignalGroup) groupRoot.getUserObject();
        TreePath[] selectedPaths = myTree.getSelectionPaths();

        Vector signalsSelected = new Vector();

        for (int i = 0; i < selectedPaths.length; i++) {
            SignalBase base = BrowserTreeHelper.getSignalFromPath(selectedPaths[i]);
            signalsSelected.add(base);

        }
        addSignalsToGroup(groupRoot, signalsSelected, triggerPort);
    }

    /**
     * Add an arbitrary list of signals to the specified DMTN, which contains a
     * signal group.
     *
     */
    public void addSignalsToGroup(DefaultMutableTreeNode groupRoot,
            Vector selectedSignals, int triggerPort) {
        // Appends each signal through the manager at the group's current size plus one. The size
        // is re-read on every pass, so a 3-member group receives positions 4 and 5 for two new
        // signals. Each appended signal is registered as a bit rooted at the group's node, which
        // is found by the group's name, so findNode and deleteSignals can reach it later. Every
        // entry must be a Signal for the cast to succeed. With uniqueSignals set, the added
        // signals' port-level nodes are removed before the project is updated.
        SignalGroup group = (SignalGroup) groupRoot.getUserObject();
        TreePath[] selectedPaths = myTree.getSelectionPaths();
        DefaultTreeModel model = (DefaultTreeModel) myTree.getModel();
        int beginIndex = group.getSignalList().size();
        for (int i = 0; i < selectedSignals.size(); i++) {
            SignalBase channel = (SignalBase) selectedSignals.get(i);
            signalManager.addSignalToGroup(group, (Signal) channel, group
                    .getSignalList().size() + 1);
            // path length 5: signal bit, 4: signal group
            BrowserPanelHelper.storeSignal((SignalBase) channel,
                    5,
                    BrowserPanelHelper.findNode(group.getName(),
                            4, triggerPort), triggerPort,
                    Navigator.getCurrentUnit().getTypeDisplayName());
        }
        if (uniqueSignals) {
            removeDuplicateSignals(myTree.getSelectionPaths(), selectedSignals);
        }
        this.signalManager.updateProject();
    }

    /**
     * Used to change multiple signals or groups radix while explicitly stating
     * trigger port.
     *
     */
    public void changeRadix(int triggerPort, String radix) {
        // Applies a radix label from the renamer to every selected group and skips selections that
        // are not groups. "Token..." goes through loadBusTokens with no title instead of
        // translateRadix, so tokens are attached only on port -1. Any other label is converted,
        // set on the group, and followed by the decimal setup dialog for the decimal radices. The
        // project is updated and a group change event fired once per selected group.
        TreePath[] selectedPaths = myTree.getSelectionPaths();
        for (int i = 0; i < selectedPaths.length; i++) {
            SignalBase curSb = BrowserTreeHelper
                    .getSignalFromPath(selectedPaths[i]);
            if (curSb instanceof SignalGroup) {
                if (radix.equals("Token...")) {
                    loadBusTokens(curSb, triggerPort, panel, signalManager,
                            null);
                } else {
                    int radVal = translateRadix(radix);

                    ((SignalGroup) curSb).setRadix(radVal);
                    decimalRadixOption(radVal, (SignalGroup) curSb);
                }
                this.signalManager.updateProject();
                signalManager.fireSignalGroupChange(
                        4, curSb, curSb.getName());
            }
        }
    }

    /**
     * General view changing method.
     *
     * @param whichView
     *            Which view is in question?
     * @param change
     *            One of the appropriate SigChanges.
     * @param signals
     *            An optional vector of important signals which arises when
     *            attempting to add specific signals to the viewer.
     */
    public void changeViewer(int whichView, int change, Vector signals) {
        // Displays the current unit's frame for the view through CSDesktop, then fires the change
        // with the same view, unit and optional signals. addAllSignals, addSelectedSignals and
        // clearSignals all route through here.
        Unit unit = Navigator.getCurrentUnit();
        CSDesktop pane = CSDesktop.getInstance();
        pane.createAndDisplayUnitViewFrame(unit, whichView);
        pane.fireViewChange(whichView, change, unit, signals);
    }

    /**
     * Clears all signals from the specified view.
     *
     */
    public void clearSignals(int whichLA) {
        changeViewer(whichLA, 3, null);
    }

    /**
     * Deletes each selected tree entry. A selected group is removed from the manager, and its own
     * key and its members' bit keys are dropped from the registry. A single selected bit is
     * located through its stored key at path length 5; its parent node gives the owning group, and
     * it is removed from that group and unregistered. For VIO units every port subtree under the
     * root is then rebuilt by reviveSignals.
     */
    public void deleteSignals(Vector trigSignals, int triggerPort) {

        // Signals may be deleted from several groups, so the group of each
        // signal is looked up from its tree node.

        TreePath[] tPaths = myTree.getSelectionPaths();

        DefaultTreeModel tModel = (DefaultTreeModel) myTree.getModel();
        DefaultMutableTreeNode signalsRoot = (DefaultMutableTreeNode) tModel
                .getRoot();

        // Set up vector of signals to remove
        Vector removedSignalsStore = new Vector();
        for (int i = 0; i < tPaths.length; i++) {
            // the user selected an entire group (is on the browser tree in the
            // group tree) delete this and all kids

            SignalBase curSb = BrowserTreeHelper.getSignalFromPath(tPaths[i]);
            if (curSb.isSignalGroup()) {
                // first remove from internals
                signalManager.remove(curSb);

                // remove from hash
                BrowserPanelHelper.unstoreSignal(curSb,
                        4);
                for (int x = 0; x < ((SignalGroup) curSb).getSignalList()
                        .size(); x++) {
                    BrowserPanelHelper.unstoreSignal(((SignalGroup) curSb)
                            .getSignal(x), 5);
                }

            } else {// individual signals selected (must be able to find which
                // group
                // was selected from in the manager)
                DefaultMutableTreeNode groupRoot = (DefaultMutableTreeNode) BrowserPanelHelper
                        .findNode(curSb.getName(), 5,
                                triggerPort).getParent();
                // The parent of a bit node is its group node, matching the root that
                // addSignalsToGroup and groupSelectedSignals store for bits.
                SignalBase sb = (SignalBase) groupRoot.getUserObject();
                signalManager.removeSignalFromGroup((SignalGroup) sb,
                        (Signal) curSb);
                removedSignalsStore.add(curSb);

                // remove from hash
                BrowserPanelHelper.unstoreSignal(curSb,
                        5);

            }
        }

        // HANDLE REVIVIFICATION

        for (int i1 = 0; i1 < signalsRoot.getChildCount(); i1++) {
            // Only VIO units rebuild their port subtrees; each rebuilt node replaces the old one
            // at the same index, so the child count and i1 stay in step.
            if (Navigator.getCurrentUnit().getTypeDisplayName()
                    .equals("VIO")) {
                reviveSignals(removedSignalsStore,
                        (DefaultMutableTreeNode) signalsRoot.getChildAt(i1),
                        myTree);
            }

        }
    }

    /**
     * Creates a new group for the selected signals.
     *
     */
    public void groupSelectedSignals(Vector trigSignals, int triggerPort) {
        // Builds a new group with a unique bus name: a VioDataSignalGroup for VIO units and a
        // DataSignalGroup otherwise. It is registered at path length 4, rooted at the port node
        // from getPortNodeFromNum. An empty group returns before the manager sees it. Otherwise
        // duplicates are optionally pruned, the group is added, each listed signal is registered
        // as a bit under the group's node, and the project is updated.
        String unique = BrowserTreeHelper.getUniqueBusName(Navigator
                .getCurrentUnit());

        SignalGroup temp = new SignalGroup(triggerPort, unique, unique);

        SignalGroup sg;
        if (Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO"))

            sg = new VioDataSignalGroup(triggerPort, unique, unique);

        else
            sg = new DataSignalGroup(triggerPort, unique, unique);

        BrowserPanelHelper.storeSignal(sg, 4, BrowserPanelHelper
                .getPortNodeFromNum(triggerPort, panel.getTree()), triggerPort,
                Navigator.getCurrentUnit().getTypeDisplayName());

        for (int i = 0; i < trigSignals.size(); i++) {
            SignalBase sb = (SignalBase) trigSignals.get(i);
            if (sb instanceof Signal) {
                int sigIndex = sb.getChannelIndex();
                // The loop index, not the channel index, sets the bit position, so the first entry
                // in the list becomes position 0; entries that are not Signal instances are
                // skipped.
                sg.setSignal((Signal) sb, i);
            }

        }
        // Verify group isn't empty. If it is don't add it to manager.
        if (sg.getSignalList().isEmpty()) {
            return;
        }

        if (uniqueSignals) {
            removeDuplicateSignals(myTree.getSelectionPaths(), trigSignals);
        }
        this.signalManager.add(sg);

        // findNode finds the group's node only once it appears among the port node's children;
        // when it does not, the listed signals are left unregistered.
        for (int i = 0; i < trigSignals.size(); i++) {
            if (!(findNode(sg.getName(),
                    4, triggerPort) == null))
                BrowserPanelHelper.storeSignal((SignalBase) trigSignals.get(i),
                        5,
                        findNode(sg.getName(), 4,
                                triggerPort), triggerPort, Navigator
                                .getCurrentUnit().getTypeDisplayName());

        }
        this.signalManager.updateProject();

        // we need to compute the bit values here for VIO
        if (sg instanceof VioDataSignalGroup)
            ((VioDataSignalGroup) sg).computeBusValues();

    }

    // starts editing the selected tree node
    public void rename() {
        // Editing starts on the lead selection path, then the editor's doEdit is called; the
        // tree's cell editor must be a BrowserTreeCellEditor or the cast throws.
        myTree.startEditingAtPath(myTree.getSelectionPath());
        ((BrowserTreeCellEditor) myTree.getCellEditor()).doEdit();
    }

    /**
     * Update current signal group with decimal formatting values
     *
     */
    private static void updateDecimalValues(SignalGroup sg) {
        // Reads the static panel last built by decimalRadixOption, so that method must have run
        // before this one.
        sg.setScaleFactor(decimalSetupPanel.getScaleFactor());
        sg.setOffset(decimalSetupPanel.getOffset());
        sg.setPrecision(decimalSetupPanel.getPrecision());
    }

    /**
     * For each given signal, scans the direct children of every non-empty port node under the tree
     * root. Each node whose user object equals the signal is removed through the model, which
     * notifies tree listeners. Deeper nodes, such as bits inside groups, are not examined. A null
     * signal list does nothing.
     */
    private void removeDuplicateSignals(TreePath trigSignalsPath[],
            Vector selectedSignals) {
        DefaultTreeModel tModel = (DefaultTreeModel) myTree.getModel();
        if (selectedSignals == null) {

            return;
        }
        DefaultMutableTreeNode anod = (DefaultMutableTreeNode) myTree.getModel()
                .getRoot();
        for (int i = 0; i < selectedSignals.size(); i++) {

            for (int y = 0; y < anod.getChildCount(); y++) { // ports
                if (anod.getChildAt(y).getChildCount() == 0) {
                    continue;
                }
                DefaultMutableTreeNode aPort = (DefaultMutableTreeNode) anod
                        .getChildAt(y);
                for (int x = 0; x < aPort.getChildCount(); x++) { // signal under
                    // port

                    DefaultMutableTreeNode aSig = (DefaultMutableTreeNode) aPort
                            .getChildAt(x);
                    if (aSig.getUserObject().equals(selectedSignals.get(i))) {
                        // Remove value from datamodel / tree
                        tModel.removeNodeFromParent(aSig);

                    }
                }
            }
        }

    }

    /**
     * Translates a string of a valid radix from the renamer into an int.
     *
     */
    private int translateRadix(String radix) {
        // Maps renamer labels to Binary 0, Hex 1, Octal 2, Signed Decimal 3, Unsigned Decimal 4,
        // ASCII 5 and Token... 6, the numbering that decimalRadixOption and loadBusTokens rely on.
        // Any other label falls back to 0.
        if (radix == "Hex") {
            return 1;
        } else if (radix == "Binary") {
            return 0;
        } else if (radix == "Signed Decimal") {
            return 3;
        } else if (radix == "Unsigned Decimal") {
            return 4;
        } else if (radix == "Octal") {
            return 2;
        } else if (radix == "ASCII") {
            return 5;
        } else if (radix == "Token...") {
            return 6;
        }
        return 0;
    }

    /**
     * Checked only by the selection-based addSignalsToGroup; the Vector overload and
     * groupSelectedSignals do not read it.
     */
    public void setGrpAllowed(boolean allowed) {
        grpAllowed = allowed;
    }

    public void setSignalManager(SignalManager manager) {
        this.signalManager = manager;
    }

    public void setUniqueSignals(boolean d) {
        uniqueSignals = d;
    }

    /**
     * Identifies a stored signal by signal, path length, port and unit name.
     *
     */
    static public class SignalKey {

        /**
         * SignalKey does not override equals or hashCode, so the Hashtable and Vector.remove match
         * keys by identity. Lookups work only with the instance returned by findKey, never with a
         * new key built from the same values. port is stored but neither findKey compares it.
         */
        public SignalBase signal = null;
        /**
         * 4 for a group rooted at its port node and 5 for a bit rooted at its group node, in the
         * callers here.
         */
        public int pathlen = 0;
        public int port = -1;
        /**
         * Compared with the current unit's type display name by the name-based findKey.
         */
        public String unitName = null;

        public SignalKey(SignalBase sig, int pathLength, int p, String un) {
            signal = sig;
            pathlen = pathLength;
            port = p;
            unitName = un;
        }
    }
}
