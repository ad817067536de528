package com.ellarel.xinstaller.xigui.xigcomponent;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class XIGComponentTableModel extends AbstractTableModel 
{
	/**
	 * Shared with the caller, not copied; rows appear or vanish as that vector changes, with no
	 * table event fired from here.
	 */
	private Vector componentCheckBoxVector;
	
	/**
	 * XIComponent table model.
	 * This is the table model for the XIComponent table.
	 */
   	public XIGComponentTableModel(Vector inVector)	
   	{
   		componentCheckBoxVector = inVector;
	}

	/**
	 * Get the class of the column.
	 * @param int  Column number.
	 * @return Class of the column.
	 */
   	public Class getColumnClass(int column)
   	{
		// Column classes are taken from row 0, so this throws on an empty vector; JTable calls it
		// while rendering, so the model is expected to hold at least one row.
		return getValueAt(0,column).getClass();
	}

	/**
	 * Get count of columns.
	 * The table has three columns.
	 * @return Number of columns in table.
	 */
  	public int getColumnCount()	
  	{
  		return 3;
  	}

	/**
	 * Get the name of the column.
	 * @param int  Column number.
	 * @return String name of the column.
	 */
  	public String getColumnName(int column) 
  	{
  		return "";
  	}

	/**
	 * The XIGComponentCheckBox object at a particular row
	 * in the table may be obtained with this method.
	 * @param int  Row number.
	 * @return XIGComponentCheckBox at that row.
	 */
  	public XIGComponentCheckBox getComponentCheckBoxAt(int row)
  	{
  		// Out-of-range rows yield null instead of an exception, unlike getValueAt.
  		if (row>-1 && row<componentCheckBoxVector.size())
   			return (XIGComponentCheckBox)componentCheckBoxVector.elementAt(row);
   		return null;
   	}

	/**
	 * @return Number of rows in table.
	 */
  	public int getRowCount()
  	{
    		return componentCheckBoxVector.size();
  	}

	/**
	 * Get the value at a particular col/row.
	 * @param int  The row number.
	 * @param int  The column number.
	 * @return The value at the requested col/row.
	 */
  	public Object getValueAt(int row, int column)
  	{
    		if (column==0)
    		{
     			// Column 0 is the selection state, column 1 the short description, and every other
     			// index falls through to the size.
     			return new Boolean(((XIGComponentCheckBox)componentCheckBoxVector.elementAt(row)).isSelected());
    		}
    		else
     		if (column==1)
    		{
         		return ((XIGComponentCheckBox)componentCheckBoxVector.elementAt(row)).getShortDescription();
    		}
     		else
			return ((XIGComponentCheckBox)componentCheckBoxVector.elementAt(row)).getSize();
	}

	/**
	 * Boolean. Is the cell at the given row
	 * and column editable?
	 * @param int  The row number.
	 * @param int  The column number.
	 * @return Boolean - The cell at the given row and column
			 is editable.
	 */
  	public boolean isCellEditable(int row, int column)
  	{
    		// No cell is ever editable, so setValueAt below never changes a checkbox.
    		return false;
   	}

	/**
	 * Set the value at the selected column and row.
	 * @param Object  The object to be entered at the row and column.
	 * @param int  The row number.
	 * @param int  The column number.
	 */
   	public void setValueAt(Object object, int row, int column)
   	{
    		// The edit is applied only to Boolean values in editable cells, which rules out every
    		// call while isCellEditable returns false.
    		if (object instanceof Boolean && isCellEditable(row,column))
		((XIGComponentCheckBox)componentCheckBoxVector.elementAt(row)).setSelected(((Boolean)object).booleanValue());
  	}

	/**
	 * Gets the String representation of this table model.
	 * @return String - representation of this table model.
	 */
  	public String toString()
  	{
  		StringBuffer strBuffer = new StringBuffer();
  		strBuffer.append("XIGComponentTableModel: \n");
  		// Every element must be an XIGComponentCheckBox or the cast throws.
  		for(Enumeration e = componentCheckBoxVector.elements(); e.hasMoreElements();)
   			strBuffer.append("\t" + ((XIGComponentCheckBox)e.nextElement()).toString()+"\n");
   		return strBuffer.toString();
   	}
}
