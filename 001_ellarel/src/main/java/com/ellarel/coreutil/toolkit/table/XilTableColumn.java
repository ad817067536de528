package com.ellarel.coreutil.toolkit.table;

import javax.swing.table.TableColumn;

/**
 * A XilTableColumn represents a single column of a XilTable.  The column is either editable
 * (value can changed) or non-editable (value is set and is not changed by the user).
 */
public class XilTableColumn extends TableColumn {

    //
    // Members
    //
    
    private boolean editable = false;
    
    
    
    //
    // Constructors
    //
    
    /**
     * Creates a column with no column name.  The column is non-editable by default.
     */
    public XilTableColumn () {
        // Columns are not editable unless asked for, and a column with no name has a null header
        // and identifier.
        this (null, false);
    }
    
    
    
    /**
     * Creates a column with the specified column name.  The column is non-editable.
     */
    public XilTableColumn (String colName) {
        this (colName, false);
    }
    
    
    
    /**
     * Creates a column with the specified editable mode.  No column name is associated with
     * this column.
     */
    public XilTableColumn (boolean editable) {
        this (null, editable);
    }
    
    
    
    /**
     * Creates a column using the specified column name and editable mode.
     * The column name is used as both the header value and the identifier.
     *
     * @param colName the unique column name
     */
    public XilTableColumn (String colName, boolean editable) {
        
        super ();
        
        setHeaderValue (colName);
        // The name doubles as the identifier, so lookups by identifier depend on names being
        // unique.
        setIdentifier (colName);
        this.editable = editable;
    }
    
   
   
    //
    // Public methods
    // 

    /** 
     * Returns the initial, default value of a new cell in this column.  This
	 * implementation returns an empty string.
	 */
	public Object createDefaultCellValue () {
		// Each call returns a new empty string, so rows never share one cell object.
		return new String ();
	}

	
	/** 
     * Returns true if the cells in this column are editable, or false if they aren't.
     */
    public boolean isEditable () {
        return editable;
    }


    /** 
     * Specifies whether the cells in this column are editable. 
     */
    public void setEditable (boolean s) {
        editable = s;
    }    
}
