package com.ellarel.coreutil.ipcapt;

import java.util.Vector;

import javax.swing.table.TableColumn;

/**
 * A heading over several adjacent table columns, drawn by GroupableTableHeader; for example
 * "Bus Width" over the Upper and Lower columns of the pin list.
 */
public class ColumnGroup
{
	private String text;
	private Vector columns = new Vector();

	public ColumnGroup(String text)
	{
		this.text = text;
	}

	public void add(TableColumn column)
	{
		columns.addElement(column);
	}

	public boolean contains(TableColumn column)
	{
		// A column added to several groups is shown under the first group that holds it, since
		// getColumnGroup stops there.
		return columns.contains(column);
	}

	public String getText()
	{
		return text;
	}
}
