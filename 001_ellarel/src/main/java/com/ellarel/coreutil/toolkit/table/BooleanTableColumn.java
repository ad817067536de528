package com.ellarel.coreutil.toolkit.table;

import javax.swing.Icon;

/**
 * A BooleanTableColumn represents a single column of a XilTable where the values are either true
 * or false.  
 */
public class BooleanTableColumn extends XilTableColumn {
    
    //
    // Public statics
    //
    
    public static final int ICON_MARGIN = 2;
    
    //
    // Members
    //
    
    private boolean defSelected = false;
    
    
    //
    // Constructors
    //
 
    /**
     * Creates a boolean column using the specified icon as the column header.
     * The column editability is set to true.
     * 
     * @param icon the icon to use when painting the column header
     */
    public BooleanTableColumn (Icon icon) {
        // Passing a null text leaves the column with a null header value and identifier, so it
        // cannot be looked up by name.
        this (null, icon);
    }
    
    
    /**
     * Creates a boolean column with the specified text as the column header.
     * The column editability is set to true.
     * 
     * @param text the case sensitive column header text
     */
    public BooleanTableColumn (String text) {
        this (text, null);
    }
    
    
    /**
     * Creates a boolean column with the specified text and icon as the column's header.
     * The column editability is set to true.
     * 
     * @param text the case sensitive column header text
     * @param icon the icon to use as the column header
     */
    public BooleanTableColumn (String text, Icon icon) {
        // Both text and icon go to the header renderer, so a column can show an icon, text, or
        // both.
        this (text, icon, null/* no tool text*/, true/* editable*/);
    }
    
    
    /**
     * Creates a boolean column with the specified text, icon, and tool tip as the column's header.
     * The column editability is set to true.
     * 
     * @param text the case sensitive column header text
     * @param icon the icon to use as the column header
     * @param toolTip the text to display as the tool tip
     */    
    public BooleanTableColumn (String text, Icon icon, String toolTip) {
        this (text, icon, toolTip, true/* editable*/);
    }
    
    
    /**
     * Creates a boolean column with the specified text as the column's header.
     * 
     * @param text the case sensitive column header text
     * @param editable the editability of the column's cells
     * @param defSel the default value for a new cell in this column
     */
    public BooleanTableColumn (String text, boolean editable, boolean defSel) {
        // This is the only shorter constructor that sets the default cell value; all the others
        // use false.
        this (text, null/*icon*/, null/*tool tip*/, editable, defSel);
    }
    
    
    
    /**
     * Creates a boolean column with the specified text, icon, and tool tip as the column's header.
     * The default value for new cells in this column is set to 'false'.
     * 
     * @param text the case sensitive column header text
     * @param icon the icon to use as the column header
     * @param toolTip the text to display as the tool tip
     * @param editable the editability of the column's cells
     */
    public BooleanTableColumn (String text, Icon icon, String toolTip, boolean editable) {
        this (text, icon, toolTip, editable, false/* default selection*/);
    }
    
    
    /**
     * Creates a boolean column with the specified text, icon, tool tip, and default value 
     * as the column's header.
     * 
     * @param text the case sensitive column header text
     * @param icon the icon to use as the column header
     * @param toolTip the text to display as the tool tip
     * @param editable the editability of the column's cells
     * @param defSelected the default value for a new cell in this column
     */
    public BooleanTableColumn (String text, Icon icon, String toolTip, boolean editable, boolean defSelected) {
        
        // The text becomes the column's identifier and header value in XilTableColumn; the custom
        // renderer below draws the actual header.
        super (text, editable);
        this.defSelected = defSelected;
        
        // create the column header
        XilTableHeaderRenderer header = new XilTableHeaderRenderer (text, icon, toolTip, null, null);
        // Boolean headers are not clickable, so clicking them never triggers header actions in the
        // renderer.
        header.setHeaderClickable (false);
        setHeaderRenderer (header);
    }
    
    
    
    //
    // Public methods
    // 
    
    
    /**
     * Returns the default value for new cells in this column.
     * 
     * @return the initial, default value of a new cell in this column
     */
    public Object createDefaultCellValue () {
        // This is called once for each row when the column is added, so every row gets its own
        // Boolean for defSelected.
        return new Boolean (defSelected);
    }
}
