/*
 * Draws a two-level table header. Columns in a ColumnGroup get their own heading in the lower row,
 * and the group's text is drawn once across them in the upper row. Columns outside any group fill
 * the full height. The header asks for one row height until the first group is added, then for
 * two.
 */
package com.ellarel.coreutil.ipcapt;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * A table header that draws a ColumnGroup's heading over its columns, with the column headings
 * below it; columns outside a group take the header's full height.
 */
public class GroupableTableHeader extends JTableHeader
{
	/**
	 * Groups are kept in the order added. getColumnGroup returns the first group that holds a
	 * column, so a column put in two groups is drawn only under the first.
	 */
	private Vector groups = new Vector();

	public GroupableTableHeader(TableColumnModel model)
	{
		super(model);
		setUI(new GroupableTableHeaderUI());
	}

	public void addColumnGroup(ColumnGroup group)
	{
		groups.addElement(group);
		// Needed so the preferred height is worked out again, for example going from one row to
		// two when the first group arrives.
		resizeAndRepaint();
	}

	/** Returns the group holding the column, or null. */
	ColumnGroup getColumnGroup(TableColumn column)
	{
		for (int i = 0; i < groups.size(); i++) {
			ColumnGroup group = (ColumnGroup)groups.elementAt(i);
			if (group.contains(column))
				return group;
		}
		return null;
	}

	/**
	 * The tallest preferred renderer height over all column headings; this is the height of one
	 * header row.
	 */
	private int getRowHeight()
	{
		int height = 0;
		TableColumnModel model = getColumnModel();
		for (int i = 0; i < model.getColumnCount(); i++) {
			Component c = getRenderer(model.getColumn(i)).getTableCellRendererComponent(
				getTable(), model.getColumn(i).getHeaderValue(), false, false, -1, i);
			height = Math.max(height, c.getPreferredSize().height);
		}
		return height;
	}

	private TableCellRenderer getRenderer(TableColumn column)
	{
		TableCellRenderer r = column.getHeaderRenderer();
		return (r != null) ? r : getDefaultRenderer();
	}

	class GroupableTableHeaderUI extends BasicTableHeaderUI
	{
		public Dimension getPreferredSize(JComponent c)
		{
			int width = 0;
			TableColumnModel model = getColumnModel();
			for (int i = 0; i < model.getColumnCount(); i++)
				width += model.getColumn(i).getWidth();
			int rows = groups.isEmpty() ? 1 : 2;
			return new Dimension(width, rows * getRowHeight());
		}

		public void paint(Graphics g, JComponent c)
		{
			TableColumnModel model = getColumnModel();
			int height = getHeight();
			// With an odd height such as 41, the group row gets 20 and the column row gets the
			// remaining 21.
			int rowHeight = groups.isEmpty() ? height : height / 2;
			Rectangle clip = g.getClipBounds();
			int x = 0;
			ColumnGroup current = null;
			int groupX = 0;
			int groupWidth = 0;
			for (int i = 0; i < model.getColumnCount(); i++) {
				TableColumn column = model.getColumn(i);
				int width = column.getWidth();
				ColumnGroup group = getColumnGroup(column);
				// A group heading is painted when the run of its columns ends. For this to work, a
				// group's columns must be adjacent in the model; a split group gets its heading
				// painted once per run.
				if (group != current) {
					if (current != null)
						paintCell(g, current.getText(), i, new Rectangle(groupX, 0, groupWidth, rowHeight), clip);
					current = group;
					groupX = x;
					groupWidth = 0;
				}
				if (group != null) {
					groupWidth += width;
					paintCell(g, column.getHeaderValue(), i, new Rectangle(x, rowHeight, width, height - rowHeight), clip);
				} else {
					paintCell(g, column.getHeaderValue(), i, new Rectangle(x, 0, width, height), clip);
				}
				x += width;
			}
			// Closes a group that runs to the last column. For example, with Name at width 100 and
			// Upper and Lower at 50 each, "Bus Width" is painted at x 100 with width 100.
			if (current != null)
				paintCell(g, current.getText(), model.getColumnCount() - 1,
					new Rectangle(groupX, 0, groupWidth, rowHeight), clip);
		}

		private void paintCell(Graphics g, Object value, int column, Rectangle r, Rectangle clip)
		{
			// Skips cells outside the repaint area.
			if ((clip != null) && !r.intersects(clip))
				return;
			JTable table = getTable();
			Component c = getDefaultRenderer().getTableCellRendererComponent(
				table, value, false, false, -1, column);
			rendererPane.paintComponent(g, c, header, r.x, r.y, r.width, r.height, true);
		}
	}
}
