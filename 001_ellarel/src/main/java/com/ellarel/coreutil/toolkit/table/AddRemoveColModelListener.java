package com.ellarel.coreutil.toolkit.table;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * An AddRemoveColModelListener defines the actions required to be taken when a column
 * is added to or removed from the column model.
 */
public class AddRemoveColModelListener implements TableColumnModelListener {
    
    //
    // Member
    //
    
    /**
     * The table model to add/remove the column from
     */
    private DefaultTableModel tableModel;
    
    
    //
    // Constructor
    //
    
    /**
     * Registers the table model to be used when a new column is added.
     * 
     * @param tm the table model to use
     */
    public AddRemoveColModelListener (DefaultTableModel tm) {
        // This model must be the one behind the column model that fires the events, since rows are
        // changed here by position.
        tableModel = tm;
    }
    
    
    /**
     * When a XilTableColumn is added, the column's default cell value is appended
     * to the end of each row of the table model's data vector.
     */
    public void columnAdded (TableColumnModelEvent e) {
        
        // Only XilTableColumns extend the rows; any other added column leaves the data vector
        // alone, so row widths and column counts can then differ.
        TableColumnModel cm = (TableColumnModel) e.getSource ();
        // The new column's position is the event's toIndex, which XilTableColumnModel.addColumn
        // sets to the last position.
        TableColumn col = cm.getColumn (e.getToIndex ());
        
        if (col instanceof XilTableColumn) {
            XilTableColumn xilCol = (XilTableColumn) col;       
            Vector dataVector = tableModel.getDataVector ();
            int rows = dataVector.size ();
            
            for (int i = 0; i < rows; i ++) {
                Vector row = (Vector) dataVector.elementAt (i);
                // Every row gets a new default value object of its own, so rows never share one
                // mutable cell value.
                row.addElement (xilCol.createDefaultCellValue ());
            }
            
            // No event is fired when the table has no rows, because no data changed.
            if (rows > 0) tableModel.fireTableDataChanged ();
        }
    }
    
    
    
    /**
     * Margins do not affect the data in a table model.
     */
    public void columnMarginChanged (ChangeEvent e) {
    }
    
    
    
    /**
     * Moving a column does not affect the data vector.
     */
    public void columnMoved (TableColumnModelEvent e) {
             
        // Neither loop has any effect on the table: the data vector and the model indices are left
        // as they are when a column moves.
        TableColumnModel cm = (TableColumnModel) e.getSource ();    
        Enumeration cols = cm.getColumns ();
        TableColumn col;
        
        while (cols.hasMoreElements ()) {
            col = (TableColumn) cols.nextElement ();
        }
        
        int numCols = cm.getColumnCount ();
        for (int i = 0; i < numCols; i ++) {
            col = cm.getColumn (i);
        }
    }
    
    
    
    /**
     * When the column is removed from the table model's underlying data model, the
     * data value at that column index must be removed from each row in the model.
     */
    public void columnRemoved (TableColumnModelEvent e) {      
        
        TableColumnModel cm = (TableColumnModel) e.getSource ();
        
        int curCol = 0;
        int removedCol = -1;
        Enumeration cols = cm.getColumns ();
        TableColumn col;
        
        // the model index that no remaining column uses is the index of the column that
        // was removed, whatever order the columns are shown in
        int numCols = cm.getColumnCount ();
        boolean[] present = new boolean[numCols + 1];
        while (cols.hasMoreElements ()) {
            col = (TableColumn) cols.nextElement ();
            int modelIndex = col.getModelIndex ();
            if (modelIndex >= 0 && modelIndex <= numCols) present[modelIndex] = true;
        }
        while (curCol < numCols && present[curCol]) curCol ++;
        if (curCol < numCols) removedCol = curCol;
        
        // columns after the removed model index need their model indices fixed up
        cols = cm.getColumns ();
        while (removedCol != -1 && cols.hasMoreElements ()) {
            col = (TableColumn) cols.nextElement ();
            if (col.getModelIndex () > removedCol) col.setModelIndex (col.getModelIndex () - 1);
        }
        
        Vector dataVector = tableModel.getDataVector ();
        int numRows = dataVector.size ();
        
        // With no missing index the removed column was the last one, so the last cell of each row is
        // dropped; the last row's length is taken as the width of every row.
        if (removedCol == -1 && numRows > 0) {
            // no missing index was found, so the last column was removed
            removedCol = ((Vector) dataVector.lastElement ()).size () - 1;
        }
        
        // If the table has no rows and no index was missing, removedCol stays -1, and this loop is
        // skipped because there are no rows.
        for (int i = 0; i < numRows; i ++) {
            Vector row = (Vector) dataVector.elementAt (i);
            row.removeElementAt (removedCol);
        }
        
        tableModel.fireTableDataChanged ();
    }
    
    
    
    /**
     * This method is ignored.
     */
    public void columnSelectionChanged (ListSelectionEvent e) {
    }
}
