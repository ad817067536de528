package com.ellarel.chipscope.analyzer.busplot.gui;

import com.ellarel.chipscope.analyzer.busplot.BusPlotData;

import java.util.Observable;
import java.util.Observer;

import javax.swing.table.DefaultTableModel;

/**
 * TableModel for min/max data.
 */
class MinMaxTableModel extends DefaultTableModel implements Observer {

    /*---------------------*
     * Private Constants
     *---------------------*/

    private static final String HEADER_NAMES[] = {"", "Min", "Max"};

    /*---------------------*
     * Private Data Members
     *---------------------*/

    private BusPlotData busPlotData;
    
    /**
     * Constructor
     *
     * @param busPlotData
     */
    public MinMaxTableModel(BusPlotData busPlotData) {
        this.busPlotData = busPlotData;
        busPlotData.addObserver(this);
    }
        
    /**
     * Is the cell editable?
     *
     * @param   rowIndex
     * @param   columnIndex
     *
     * @return  true if the cell is editable.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Cells are never editable.
        return false;
    }

    /**
     * Return the column name for the column index.
     *
     * @param   index The index of the column for its name.
     *
     * @return  The column name
     */
    public String getColumnName(int index) {
        // Index must be 0 to 2; a larger index throws ArrayIndexOutOfBoundsException.
        return HEADER_NAMES[index];
    }
    
    /**
     * Get the number of rows
     *
     * @return  The number of rows
     */
    public int getRowCount() {
        // The row count is fixed at two: row 0 is X and row 1 is Y.
        return 2;
    }

    /**
     * Get the number of columns
     *
     * @return  The number of columns
     */
    public int getColumnCount() {
        return HEADER_NAMES.length;
    }
    
    /**
     * Return the column class for the column index.
     *
     * @param   index The index of the column.
     *
     * @return  The class of the column.
     */
    public Class getColumnClass(int index) {
        return String.class;
    }
        
    /**
     * Get the object at the row, column index.  Always a String.
     *
     * @param   rowIndex
     * @param   columnIndex
     *
     * @return  The string for the row, column.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        
        // Only row 0 is X; any other row index is treated as Y.
        if(rowIndex == 0) {
            switch(columnIndex) {
                case 0:
                    return "X";
                case 1:
                    // Values are read from busPlotData on every call, so the table never holds a
                    // stale copy; it only needs a repaint when they change.
                    return BusPlotGraph.
                           toIntString(busPlotData.getDisplayedArea().minX,
                                       busPlotData.getMaxPrecisionX());
                case 2:
                    return BusPlotGraph.
                           toIntString(busPlotData.getDisplayedArea().maxX,
                                       busPlotData.getMaxPrecisionX());
            }
        }
        switch(columnIndex) {
            case 0:
                return "Y";
            case 1:
                return BusPlotGraph.
                       toIntString(busPlotData.getDisplayedArea().minY,
                                   busPlotData.getMaxPrecisionY());
            case 2:
                return BusPlotGraph.
                       toIntString(busPlotData.getDisplayedArea().maxY,
                                   busPlotData.getMaxPrecisionY());
        }
        
        // This is reached only for a column index outside 0 to 2.
        return null;
    }
    
    /**
     * Set the object at the row, column index.  Does nothing.
     *
     * @param   value The value to set.
     * @param   rowIndex
     * @param   columnIndex
     */
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        // Do nothing, cell not editable.
    }
    
    /**
     * Fire the table data changed event for all of the rows.
     */
    public void fireTableDataChanged() {
        // fireTableDataChanged is overridden so that a change fires a rows-updated event instead
        // of the default data-changed event.
        fireTableRowsUpdated(0, getRowCount());
    }

    /**
     * Observer interface to get updated min/max data from BusPlotData
     *
     * @param o The Observable object (BusPlotData).
     * @param arg String indicating the update to occur.
     */
    public void update(Observable o, Object arg) {
        // Only min/max updates refresh the table; other updates from busPlotData are ignored.
        if("UPDATE_MIN_MAX".equals(arg))
            fireTableDataChanged();
    }


}
