package com.ellarel.chipscope.analyzer.trigger.gui;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Interface that defines the behavior of a column type.
 */
public interface TableColumnType {
    /**
     * Returns the long value which is used to determine the size of
     * of the column.
     * 
     * @return the long value used to determine column size
     */
    public String getLongValue();
    
    /**
     * Returns the string value used to represent the column in the
     * table header specification.
     * 
     * @return the title to display for this column
     */
    public String getHeaderName();
    
    /**
     * Returns the default renderer for the given column type.
     * 
     * @return the default renderer
     */
    public TableCellRenderer getCellRenderer();
    
    /**
     * Returns the default editor to be used in editing the data in the
     * column.
     * 
     * @return the default editor
     */
    public TableCellEditor getCellEditor();    
}
