package com.ellarel.xinstaller.xigui.xigcomponent;

import java.io.File;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over a vector of directories, to be used by a JTable
 *
 */

public class XIGDirectoryTableModel extends AbstractTableModel {
    private Vector directoryVector;

    /**
     * The data vector is supplied later through setData()
     */
    public XIGDirectoryTableModel (Vector data) {
        // The constructor argument is ignored; getRowCount fails until setData or resetData has
        // been called.
        super();
    }

    /**
     * Return the class of the object residing at specified location
     */
    public Class getColumnClass (int column) {
        // Column class is taken from the first row, so the File renderer is chosen only when row 0
        // exists and holds a File.
        return getValueAt(0, 0).getClass();
    }

    /**
     * Return 1 - we use a single column to represent directories
     */
    public int getColumnCount () {
        return 1;
    }

    /**
     * Since we won't display any header,
     * we return an empty string to represent the name
     */
    public String getColumnName (int column) {
        return "";
    }

    /**
     * Return the number elements in our directory-vector
     */
    public int getRowCount () {
        return directoryVector.size();
    }

    /**
     * Fetch object from the directory vector
     */
    public Object getValueAt (int row, int column) {
        return (File) directoryVector.elementAt(row);
    }

    /**
     * Cells can not be edited
     */
    public boolean isCellEditable (int row, int column) {
        return false;
    }

    /**
     * Method for a total recycling of the model's data vector
     */
    public void resetData (Vector newData) {
        // Stores the caller's vector itself, not a copy, so later changes to it show in the table.
        directoryVector = newData;
    }

    /**
     * Method for an total initialization of the model's data vector
     */
    public void setData (Vector data) {
        directoryVector = data;
    }

    /**
     * Cells are not editable, so no value is stored
     */
    public void setValueAt (Object value, int row, int column) {
        // isCellEditable is always false, so this never changes anything.
        if ((value instanceof File) && isCellEditable(row, column)) {
            directoryVector.elementAt(row);
        }
    }
}
