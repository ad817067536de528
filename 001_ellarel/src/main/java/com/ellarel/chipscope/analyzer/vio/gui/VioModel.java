/*
 * Backs the VIO tree table with three columns: the signal or bus name, its value and a blank
 * column. The value column returns the SignalBase itself for its renderer and editor. It is
 * editable only for signals whose trigger port index is neither -1 nor 0. Edits and display
 * changes go through the VioDataManager given to setVioDataManager, then the signal manager's
 * updateProject and a repaint of the VioPanel. Both the data manager and the panel must be set
 * before those paths run.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.vio.VioDataManager;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;
import com.ellarel.chipscope.analyzer.vio.VioDataSignalGroup;
import com.ellarel.chipscope.common.util.SignalConstants;

import java.util.Hashtable;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This is the tree table model to support the VioPanel treeTable. 
 */
public class VioModel extends AbstractVioModel {

    static final String KEY = "vio";

    public static final int SIGNAL_COLUMN = 0;
    public static final int VALUE_COLUMN = 1;
    public static final int BLANK_COLUMN = 2;
    /**
     * getColumnCount and getColumnName read this array, so the table has three columns.
     */
    private static String[] cNames = { "Bus/Signal", "Value", "" };
    private static Class[] cTypes = {
        com.ellarel.chipscope.common.gui.TreeTableModel.class, String.class,
        String.class, String.class, String.class,
        String.class };

    /**
     * Set only by the VioPanel constructor; setDisplayAt and setValueAt use it without a null
     * check.
     */
    private VioPanel vioPanel;
    private VioDataManager vioDataManager;
    
    /**
     * Maps a signal to an activity string; clearActivity stores "O" for it.
     */
    private Hashtable activity = new Hashtable();

    public VioModel() {}

    public VioModel(VioPanel vioPanel) {
        this.vioPanel = vioPanel;
    }

    /**
     * This constructor is invoked with the signal manager which knows the vio signals currently assigned to the vio unit so a
     *  data manager can be created.
     */
    public VioModel(SignalManager signalManager) {
        super(signalManager);
    }

    /**
     * Switches a signal's display mode and, when setDefault is true, resets its value to the
     * default for that mode. display indexes VIO_CONTROL_DEFAULT_VALUE, so it must lie within that
     * array. Afterwards it stops any edit in the value column, whose editor must be a
     * ValueCell.ValueCellEditor, and clears the selection so the cell shows the new value.
     */
    public void setDisplayAt(SignalBase sb, int display, boolean setDefault) {
        int currDisplay = vioDataManager.getDisplay(sb);
        vioDataManager.setDisplay(sb, display);
        // Apply the new value.
        if (setDefault) {
            vioDataManager.setValue(sb, SignalConstants.VIO_CONTROL_DEFAULT_VALUE[display]);
        }
        signalManager.updateProject();
        
        vioPanel.repaint();
        vioPanel.getTreeTable().repaint();
        ((ValueCell.ValueCellEditor) vioPanel.getTreeTable().getColumnModel().getColumn(VALUE_COLUMN).getCellEditor()).stopCellEditing();
        vioPanel.getTreeTable().clearSelection();

    }
    
    /**
     * Handles only DefaultMutableTreeNode rows in the value column, where aValue is expected to be
     * the ValueCell.ValueCellEditor whose text is the new value. The value is stored only when the
     * signal's display is 0, it is not a pulse train and the editor accepts the text.
     * updateProject runs for any signal row in this column, and a null aValue fails at the second
     * log call.
     */
    public void setValueAt(Object aValue, Object node, int column) {
        Msg.report(7, "VioModel::setValueAt setting... " + column + " " + node.getClass());
        Msg.report(7, "VioModel::setValueAt aValue class: " + aValue.getClass() + " " + aValue);
        if (!(node instanceof DefaultMutableTreeNode)) {
            return;
        }

        Object theObject = ((DefaultMutableTreeNode) node).getUserObject();

        switch (column) {
        case VALUE_COLUMN:
            if (theObject instanceof SignalBase) {
                if (vioDataManager.getDisplay((SignalBase) theObject) == 0) {
                    String value = ((ValueCell.ValueCellEditor) aValue).getText().toString();
                    if (!vioDataManager.getPulseTrain((SignalBase) theObject) && ((ValueCell.ValueCellEditor) aValue).isValueOK()) {
                        vioDataManager.setValue((SignalBase) theObject, value);
                    }
                    vioPanel.repaint();
                }

                signalManager.updateProject();
            }
            break;
        default:
        }
        // Reached for every column of a tree-node row, so each such edit ends with no row
        // selected.
        vioPanel.getTreeTable().clearSelection();
    }

    public void setVioDataManager(VioDataManager vioDataManager) {
        this.vioDataManager = vioDataManager;
    }

    /**
     * implementation of com.ellarel.chipscope.analyzer.waveform.gui.TreeTableModel
     */
    public Class getColumnClass(int column) {
        return cTypes[column];
    }

    public int getColumnCount() {
        return cNames.length;
    }

    public String getColumnName(int column) {
        return cNames[column];
    }

    /**
     * Non-signal rows get a placeholder string naming the column; a signal row asked for an
     * unknown column returns its own user object.
     */
    public Object getValueAt(Object node, int column) {
        Object userObject = ((DefaultMutableTreeNode) node).getUserObject();
        if (userObject instanceof SignalBase) {
            SignalBase signal = (SignalBase) userObject;

            switch (column) {

            case SIGNAL_COLUMN:
                return signal.getName();
            case BLANK_COLUMN:
                return "";
            case VALUE_COLUMN:
                // The cell renderer and editor display the signal itself.
                return userObject;
            default:
            }
        } else {
            return "Stuff for column " + column;
        }
        return userObject;
    }

    public VioDataManager getVioDataManager() {
        return vioDataManager;
    }

    /**
     * Only the value cell of a signal whose port is not an input can be edited.
     */
    public boolean isCellEditable(Object node, int column) {
        if (((DefaultMutableTreeNode) node).getUserObject() instanceof SignalBase) {
            SignalBase signal = (SignalBase) ((DefaultMutableTreeNode) node).getUserObject();

            switch (column) {
            case SIGNAL_COLUMN:
                return false; // the name is never editable
            case BLANK_COLUMN:
                return false;
            case VALUE_COLUMN:
                if (!isInputSignal(signal)) {
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
            }
        } else {
        // if it isn't a signal it isn't editable
            return false;
        }
    }

    /**
     * Turns the activity code of a VIO signal or group into its label. Other signal types keep the
     * initial 7, which, like any unmatched code, gives an empty string.
     */
    private String getActivity(SignalBase signal) {
        int type = 7;
        if (signal instanceof VioDataSignal) {
            type = ((VioDataSignal) signal).getActivity();
        } else if (signal instanceof VioDataSignalGroup) {
            type = ((VioDataSignalGroup) signal).getActivity();
        }
        switch (type) {
        case 4:
            return "A Both";
        case 6:
            return "A Falling";
        case 5:
            return "A Rising";
        case 1:
            return "S Both";
        case 3:
            return "S Falling";
        case 2:
            return "S Rising";
        default:
            return "";
        }

    }

    /**
     * Reads sample 0: a single signal gives "1" or "0", a group gives its value text in its own
     * radix, and anything else gives "N/A".
     */
    private String getDataValue(SignalBase signal) {
        String value = "N/A";
        if (signal instanceof DataSignal) {
            if (((DataSignal) signal).getData().getValueAt(0)) {
                value = "1";
            } else {
                value = "0";
            }
        } else if (signal instanceof DataSignalGroup) {
            DataSignalGroup dataSignalGroup = (DataSignalGroup) signal;
            value = dataSignalGroup.getValueAtString(0, dataSignalGroup.getRadix());
        }

        return value;
    }

    /**
     * Tells whether the signal is an input of the VIO unit (trigger port index -1 or 0).
     * 
     * @param signal the signal to check
     */
    private boolean isInputSignal(SignalBase signal) {
        boolean inputSignal = false;

        if (signal.getTriggerPortIndex() == -1
                || signal.getTriggerPortIndex() == 0) {
            inputSignal = true;
        }

        return inputSignal;
    }

    /**
     * Clear the activity.
     */
    public void clearActivity(SignalBase signal) {
        // Hashtable rejects null keys, so a null signal throws NullPointerException; an earlier
        // entry for the same signal is replaced.
        activity.put(signal, "O");
    }

}
