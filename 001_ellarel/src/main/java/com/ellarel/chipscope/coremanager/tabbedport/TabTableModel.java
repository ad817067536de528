/*
 * Presents one port of a TabbedPortModel as a read-only JTable model with two columns: a channel
 * label and the signal, titled with the model's header. Each call reads the model afresh, so a
 * repaint shows later model changes without a table event.
 */
package com.ellarel.chipscope.coremanager.tabbedport;

import javax.swing.table.AbstractTableModel;

class TabTableModel extends AbstractTableModel {
    TabbedPortModel model = null;
    int port = -1;

    public TabTableModel(TabbedPortModel model, int port) {
        this.model = model;
        this.port = port;
    }

    public int getRowCount() {
        return model.getChannelCount(port);
    }

    public int getColumnCount() {
        return 2;
    }

    public String getColumnName(int column) {
        String retVal = "";
        switch(column) {
            case 0:
                retVal = "Channel";
                break;
            case 1:
                // The header is read on every call, so a new header shows once the table header
                // repaints.
                retVal = model.getHeader();
                break;
        }

        return retVal;
    }

    public Class getColumnClass(int colIndex) {
        return String.class;
    }

    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public boolean isValidSignalAt(int row) {
        boolean result = true;
        String signal = model.getChannel(port, row);
        // A null or empty signal counts as invalid before the model is asked.
        if (signal == null || signal.equals("")) {
            result = false;
        } else {
            if (!model.isValidSignal(signal)) {
                result = false;
            }
        }
        return result;
    }

    public Object getValueAt(int row, int column) {
        if (column == 0) {
            return "CH:"+row;
        }

        String retVal = "OUT OF BOUNDS";
        if (row <= model.getChannelCount(port)) {
            retVal = model.getChannel(port, row);
            if(retVal == null) {
                retVal = "";
            }
            if (!retVal.equals("")) {
                // A displayed signal gets a leading slash and its spaces become slashes, so "top
                // a" shows as "/top/a".
                retVal = "/"+retVal.replace(' ', '/');
            }
        }
        return retVal;
    }
}
