package com.ellarel.coreutil.toolkit.table;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * A XilTableColumnModel represents all the table columns of a table and 
 * whether or not each column is editable.
 */
public class XilTableColumnModel extends DefaultTableColumnModel {

    //
    // Public methods 
    //  
    
    /**
     * Returns true if the indicated column of this column model is editable.
     * If the specified column is not a XilTableColumn, false is returned.
     * 
     * @return true if the specified column is editable
     */
    public boolean isEditable (int col) {
        
        // getColumn throws for an index out of range rather than returning null.
        TableColumn c = getColumn (col);
        if (c != null && c instanceof XilTableColumn) {
            return ((XilTableColumn) c).isEditable ();
        }
        return false;
    }
    
    
    
    /**
     * Appends <code>aColumn</code> to the end of the array of columns held by
     * this <code>TableColumnModel</code>.  The model index of the added column
     * is assigned using getNextModelIndex so that model indices stay unique.
     *
     * @param aColumn		the <code>TableColumn</code> to be added
     * @exception IllegalArgumentException	if <code>aColumn</code> is
     * 						<code>null</code>
     * @see #getNextModelIndex
     */
    public void addColumn (TableColumn aColumn) {
        if (aColumn == null) {
            throw new IllegalArgumentException ("Object is null");
        }

        // The model index is taken from getNextModelIndex rather than the position, so a column
        // re-added after removals still gets a unique index. Any model index already set on the
        // column is overwritten.
        int index = getNextModelIndex ();
        aColumn.setModelIndex (index);
        tableColumns.addElement (aColumn);
        aColumn.addPropertyChangeListener (this);
        recalcWidthCache ();
        // The event's toIndex is the position just appended, and AddRemoveColModelListener reads
        // the column from that position.
        fireColumnAdded (new TableColumnModelEvent (this, 0, getColumnCount () - 1));
    }
    
    
    /**
     * Returns the next available model index when adding a table column, so
     * that newly added columns always get the highest model index value.
     *
     * @return the highest model index of the table columns plus 1, or 0 if
     * there are no table columns
     */
    protected int getNextModelIndex() {
        int lastIndex = 0;
        int numCols = getColumnCount();

        for (int i=0; i < numCols; i++) {
            // The result is max(model index) + 1. For example, indices 0, 3 and 1 give 4, and an
            // empty model gives 0.
            if (getColumn(i).getModelIndex() >= lastIndex) {
                lastIndex = getColumn(i).getModelIndex() + 1;
            }
        }
        return(lastIndex);
    } 
}
