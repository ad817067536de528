package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalGroupChangeListener;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunctionList;
import com.ellarel.chipscope.common.gui.AbstractTreeTableModel;
import com.ellarel.chipscope.common.gui.JTreeTable;

import java.awt.Component;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Tree-table model over a TriggerFunctionList: root, one node per TriggerFunction (holding its
 * SignalGroup), and one leaf per Signal bit. Column 0 shows the tree; columns 1-4 show the
 * function's settings.
 */
public class TriggerFunctionListModel extends AbstractTreeTableModel {
    /**
     * This is the TriggerFunctionList object that defined this tree model of
     * Names TriggerFunctionS. Each Names node is a SignalGroup and has
     * one Signal child per bit.
     */
    private Trigger trigger;
    private TriggerFunctionList tFList;
    private JTable table = null;

    /**
     * Order must match the *_COLUMN constants, cTypes and longValues; all four arrays are indexed
     * by the same column number.
     */
    private static String[]  cNames = { "Match Unit", "Function", "Value", "Radix", "Counter" };
    public static final int TRIGGER_PORT_COLUMN = 0;
    public static final int FUNCTIONTYPE_COLUMN = 1;
    public static final int VALUE_COLUMN = 2;
    public static final int RADIX_COLUMN = 3;
    public static final int COUNTER_COLUMN = 4;

    /**
     * Column 0 must report TreeTableModel so the table draws the tree there; the other columns are
     * plain strings for the renderers.
     */
    private static Class[]  cTypes = { com.ellarel.chipscope.common.gui.TreeTableModel.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class };
    /**
     * Sample strings used only to size columns in initColumnSizes; one entry per column in cNames
     * order.
     */
    public final Object[] longValues = {"icon plus dash plus long nameeee", "=out of range=", 
        "0000_0000_00000000_0000 to ffff_ffff_ffff0000_0000", "dec", "for 65000 clock periods"};

    /** Construct the TriggerFunctionListModel object from a TriggerFunctionList
     * object.
     */
    public TriggerFunctionListModel(Trigger trigger, TriggerFunctionList tFList) {
        super(null);
        this.trigger = trigger;
        this.tFList = tFList;
        // The tree is built before the listener is added, so signal events never see a null root.
        this.root = buildTree(tFList);
        addSignalListener();
    }

    /** Hook up this tree with one listener of SignalManager. If a name
     * for a bit in a Signal Group changes (or one signal is
     * added/removed/changed) or adding/removing one group of Signals then we
     * need to fire tableNodeChanged to update the table.
     * */
    private void addSignalListener() {
        SignalGroupChangeListener listener = new SignalGroupChangeListener() {
            public void nameChanged(SignalBase sig, String oldName) {
                updateSignal(sig);
            } 

            public void groupAdded(SignalGroup group) {
                updateSignal(group);
            }

            public void groupRemoved(SignalGroup group) {
                updateSignal(group);
            }

            public void groupChanged(SignalGroup group) {
                updateSignal(group);
            }

            // Only signals on trigger ports are relevant to this table; others are filtered out
            // before the callbacks run.
            public boolean filterOnType(SignalBase sigbase) {
                // we only want Signals associated with Trigger ports:
                if (sigbase.isTrigger()) {
                    return true;
                }
                return false;
            }

        };
        trigger.getSignalManager().addSignalGroupChangeListener(listener);
    }

    // When a sig is changed, we need to redisplay that Signal
    private void updateSignal(SignalBase sigBase) {
        // A group event can change any bit of a port, so all ports are repainted; a single signal
        // needs only its own leaf.
        if (sigBase.isSignalGroup()) {
            updateOnePort((TriggerFunctionTreeNode) getRoot(), sigBase);
        } else {
            updateOneSignal((TriggerFunctionTreeNode) getRoot(), sigBase);
        }
    }

    // This search each leaf node to find the Signal with the same channel index.
    private boolean updateOneSignal(TriggerFunctionTreeNode node, SignalBase sigBase) {
        boolean found = false;
        TriggerFunctionTreeNode[] children;
        int i;

        if (node.getChildCount() > 0) {
            children = node.getChildren();
            // Searches children from last to first and stops at the first leaf whose bit index
            // matches the signal's channel index.
            i = children.length - 1;

            // if found the signal, no need to search further:
            while (!found && i >= 0) {
                found = updateOneSignal(children[i], sigBase);
                i--;
            }
        } else {
            // this is a leaf node. Does it match with Signal Base?
            if (sigBase.getChannelIndex() == node.getBitIndex()) {
                // found signal, repaint table node.
                found = true;
                fireTreeNodesChanged(this, ((TriggerFunctionTreeNode) node).getFullPath(),
                        null, null);
            }
        }
        return found;
    }

    // If a sig was added/removed from a signal group, we have to refresh the whole
    // Trigger port.
    private void updateOnePort(TriggerFunctionTreeNode node, SignalBase sigBase) {
        TriggerFunctionTreeNode[] children = node.getChildren();
        // Repaints each direct child of the given node, which is the root here, so every port row
        // is refreshed.
        for (int i = children.length - 1; i >= 0; i--) {
            fireTreeNodesChanged(this, ((TriggerFunctionTreeNode) children[i]).getFullPath(),
                    null, null);
        }
    }

    /**
     * initColumnSizes Use this method to initialize the column widths.  Each
     * column gets the larger of its header width and the width of its
     * longValues entry.
     */
    public void initColumnSizes(JTable table) {
        Component comp = null;
        int headerWidth = 0;
        int cellWidth = 0;
        Object[] longValues = this.longValues;
        TableCellRenderer headerRenderer;

        // Kept so error dialogs raised in setValueAt have a parent; stays null until this method
        // is called.
        this.table = table;
        headerRenderer = table.getTableHeader().getDefaultRenderer();

        for (int i = 0; i < getColumnCount(); i++ ) {
            TableColumn column = table.getColumnModel().getColumn(i);

            // First account for cell width using the longest string
            // provided for that column in longValues.
            comp = table.getDefaultRenderer(getColumnClass(i)).getTableCellRendererComponent(table, longValues[i], false, false, 0, i);
            cellWidth = comp.getPreferredSize().width;

            // Now take into account the width needed for our header
            comp = headerRenderer.getTableCellRendererComponent(null, column.getHeaderValue(), false, false, 0, 0 );
            headerWidth = comp.getPreferredSize().width;

            column.setPreferredWidth(Math.max(headerWidth, cellWidth));
        }
    }

    // This sets up the cell renderer for Columns 1-4 in the Trigger port table.
    public void initCellRenderers(JTreeTable ttable) {
        TableColumnModel colModel = ttable.getColumnModel();

        // Column1 is function type which converts integer compare type to a string.
        TableCellRenderer renderer = TriggerFunctionTypeString.getTableCellRenderer();

        colModel.getColumn(FUNCTIONTYPE_COLUMN).setCellRenderer(renderer);
        // These renderer constructors are called only for their effect on the column passed in;
        // the objects are not kept.
        new ValueRenderer(colModel.getColumn(VALUE_COLUMN), null, SwingConstants.RIGHT);
        new com.ellarel.chipscope.common.gui.TableCellLabelRenderer(colModel.getColumn(RADIX_COLUMN), null, SwingConstants.CENTER, null);

        new TriggerCounterRenderer(colModel.getColumn(COUNTER_COLUMN), null, SwingConstants.CENTER, null);
    }

    // This adds all the Cell Editors for each Column.
    public void initCellEditors(JTreeTable ttable) {
        TableColumnModel colModel = ttable.getColumnModel();

        colModel.getColumn(FUNCTIONTYPE_COLUMN).setCellEditor(new TriggerFunctionTypeEditor());
        colModel.getColumn(VALUE_COLUMN).setCellEditor(new TriggerFunctionValueEditor());
        colModel.getColumn(RADIX_COLUMN).setCellEditor(new TriggerFunctionRadixEditor());
        // The counter editor is shared by all rows of the column; the two strings are its labels.
        colModel.getColumn(COUNTER_COLUMN).setCellEditor(new TriggerCounterEditor("Match Function: ", "Match Events"));
    }

    public boolean isCellEditable(Object node, int column) {

        switch (column) {
        case TRIGGER_PORT_COLUMN:
        case FUNCTIONTYPE_COLUMN:
        case RADIX_COLUMN:
        case COUNTER_COLUMN:
            // If on an Trigger port (or match unit) then it is editable.
            // For a plain signal, these fields cannot be edited.
            return ((TriggerFunctionTreeNode) node).getChildCount() > 0;
        case VALUE_COLUMN:
            // Each bit in a port can change the value:
            return true;
        default:
             return false;
        }
    }

    private TriggerFunctionTreeNode buildTree(TriggerFunctionList tFList) {
        TriggerFunctionTreeNode root;

        // root has one child per TriggerFunction:
         root = new TriggerFunctionTreeNode(tFList.getTriggerFunctionCount());
        // Child slots are filled by index, so the fill order does not matter; slot i holds
        // function i.
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            root.setChild(i, buildTree(root, tFList.getTriggerFunction(i)));
        }
        return root;
    }

    // Build a Tree node for one TriggerFunction object:
    private TriggerFunctionTreeNode buildTree(TriggerFunctionTreeNode root, TriggerFunction tF) {
        TriggerFunctionTreeNode groupNode, child;
        SignalGroup group;
        SignalManager signalManager;
        Iterator signalIt;
        int matchUnitIndex;
        int i;
        Signal signal;

        // the group node has one child per Signal in the Signal group:
        signalManager = trigger.getSignalManager();
        // The function's match unit index is mapped to a trigger port index, which is used to find
        // its signal group and signals.
        matchUnitIndex = signalManager.getTriggerPortIndex(tF.getMatchUnitIndex());
        group = (SignalGroup) signalManager.getByPosition(true, matchUnitIndex, 0);
        signalIt = signalManager.getSignals(false, matchUnitIndex).iterator();

        groupNode = new TriggerFunctionTreeNode(root, tF, group);
        // Signals are assumed to come in ascending bit order. Example: 8 bits fill slots 7 down to
        // 0, so the highest bit is shown first. If there are more signals than getBitCount, the
        // index goes below 0.
        i = group.getBitCount() - 1;

        // Children are filled in from the highest bit down
        while (signalIt.hasNext()) {
            signal = (Signal) signalIt.next();
            child = new TriggerFunctionTreeNode(groupNode, tF, signal);
            groupNode.setChild(i, child);
            i--;
        }
        return groupNode;
    }

    // Replace all nodes for one TriggerFunction with the values in the passed
    // TriggerFunction parameter.
    private void replaceTriggerPort(TriggerFunctionTreeNode groupNode, TriggerFunction tF) {
        TriggerFunctionTreeNode newGroup;

        newGroup = buildTree(groupNode.getParent(), tF);
        replaceTreeNode(groupNode, newGroup);
    }

    // This replaces one node of the tree with a new tree and fires the
    // appropriate events:
    private void replaceTreeNode(TriggerFunctionTreeNode root, TriggerFunctionTreeNode newRoot) {
        // Get tree path to this node:
        root.getParent().setChild(root.getChildIndexOfNode(), newRoot);
        fireTreeStructureChanged(this, ((TriggerFunctionTreeNode) root).getFullPath(),
                null, null);
    }

    // Remove the node from its parent and refresh the parent's subtree
    public void removeTriggerFunction(TriggerFunctionTreeNode node) {
        TriggerFunctionTreeNode parentNode;

        parentNode = node.getParent();
        // The path must be read before removeMe, because removeMe cuts the node out of its
        // parent's array.
        node.removeMe();
        fireTreeStructureChanged(this, ((TriggerFunctionTreeNode) parentNode).getFullPath(),
                null, null);
    }

    public void addTriggerFunction(TriggerFunction tF) {
        TriggerFunctionTreeNode child;

        child = buildTree((TriggerFunctionTreeNode) root, tF);
        ((TriggerFunctionTreeNode) root).addChild(child);
        fireTreeStructureChanged(this, ((TriggerFunctionTreeNode) root).getFullPath(),
                null, null);
    }

    // The rest of these methods implement the TreeTableModel interface.

    /** Returns the child of parent at index index in the parent's child array.
     */
    public Object getChild(Object parent, int index) {
        TriggerFunctionTreeNode[] nodeArray;
        Object ret;

        nodeArray = ((TriggerFunctionTreeNode) parent).getChildren();
        ret = nodeArray[index];
        return ret;
    }

    /** Returns the number of children of parent. */
    public int getChildCount(Object parent) {

        int ret = ((TriggerFunctionTreeNode) parent).getChildCount();

        return ret;
    }

    // returns the number of columns in the table.
     public int getColumnCount() {
        return cNames.length;
    }

    // returns name of column
     public String getColumnName(int column) {
        return cNames[column];
    }

    // returns class type of column
     public Class getColumnClass(int column) {
        return cTypes[column];
    }

    /** Returns the value to be displayed for node at column. */
    public Object getValueAt(Object node, int column) {
        Object ret = "";
        TriggerFunctionTreeNode tfNode = (TriggerFunctionTreeNode) node;

        switch (column) {
        case TRIGGER_PORT_COLUMN:
            ret = tfNode.toString();
            break;
        case FUNCTIONTYPE_COLUMN:
            ret = tfNode.getCompareFunction();
            break;
        case VALUE_COLUMN:
            ret = tfNode.getCompareValue();
            break;
        case RADIX_COLUMN:
            ret = tfNode.getDisplayMode();
            break;
        case COUNTER_COLUMN:
            // This is a special case where we pass the TriggerFunction object
            // to the renderer
            ret = tfNode.getEventCounterValue();
            break;
        }
        return ret;
    }

    /** Sets the value for node at column to aValue. */
     public void setValueAt(Object aValue, Object node, int column) {
        TriggerFunctionTreeNode tfNode = (TriggerFunctionTreeNode) node;
        TriggerFunction tF = tfNode.getTriggerFunction();
        TriggerFunctionTypeString tFTS;
        int radix;

        switch (column) {
         case FUNCTIONTYPE_COLUMN:
            // Any other value type is ignored, so an empty or cancelled edit changes nothing.
            tFTS = (aValue instanceof TriggerFunctionTypeString) ? 
                (TriggerFunctionTypeString) aValue : null;
            if (tFTS != null) {
                // The check uses only the first compare type. Both halves are set together so a
                // range pair stays consistent.
                if (TriggerFunction.isValidCompareTypeForRadix(
                       tFTS.getCompareType(0), tF.getBitsDisplayMode())) {
                    tF.setCompareType(0, tFTS.getCompareType(0));
                    tF.setCompareType(1, tFTS.getCompareType(1));
                } else {
                    // not currently supported!
                    JOptionPane.showMessageDialog(this.table, 
                        "Function not supported for Signed values.",
                        "TriggerFunction: "+tF.getName(), 
                        JOptionPane.ERROR_MESSAGE);
                }
            }
            break;
         case VALUE_COLUMN:
            // the value will be set from the modified string:
            ((TriggerFunctionValueEditor) aValue).update(tF);
            break;
         case RADIX_COLUMN:
            // The radix arrives as an Integer from TriggerFunctionRadixEditor.getCellEditorValue.
            radix = ((Integer) aValue).intValue();
            // Signed radix is not allowed for every compare type:
            if (TriggerFunction.isValidCompareTypeForRadix(
                    tF.getCompareType(0), radix)) {
                tF.setBitsDisplayMode(radix);
            } else {
                // display message:
                String funcText = "Signed Radix is not supported for function '" +
                                  tF.getCompareFunctionText()+"'.";
                JOptionPane.showMessageDialog(this.table, funcText,
                        "TriggerFunction: "+tF.getName(), 
                        JOptionPane.ERROR_MESSAGE);
            }
            break;
            
            // do nothing for Trigger Port column or 
            // artificial triggerCounter column.

        }
        // the node's values have changed:
        fireTreeNodesChanged(this, ((TriggerFunctionTreeNode) node).getFullPath(), null, null);   
    }
} // end of class TriggerFunctionListModel
