/*
 * Shows a text label above a two-column table of task names and statuses, and tracks for each task
 * whether it has started and completed. The table is built in the constructor. setTaskNames fills
 * both the table rows and a TasksInfo array from the same collection, so a task's array index is
 * its table row. setTaskStarted and setTaskCompleted move a task through its states, and
 * setStatusForTask writes only to a task that is started but not yet completed. setTasksStarted,
 * setTasksCompleted and setTasksCanceled send progress events of type 0, 1 and 7 to registered
 * listeners such as TasksProgressDialog.
 */
package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.event.ProgressEvent;
import com.ellarel.coreutil.event.ProgressListener;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.toolkit.table.XilTable;
import com.ellarel.coreutil.toolkit.table.XilTableColumn;
import com.ellarel.coreutil.toolkit.table.XilTableColumnModel;
import com.ellarel.coreutil.toolkit.table.XilTableModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 *  This class creates a panel with a table that displays the progress of a task
 *  or a list of tasks
 */
public class TasksProgressPanel extends JPanel
{	
	/**
	* This internationalization key prefix string is for GUI strings.
	*/
	public static final String GIKP = 
		"gui.com.ellarel.coreutil.toolkit.TasksProgressPanel.";
	
	/**
	* This internationalization key prefix string is for messages (debug).
	*/
	public static final String MIKP =
		"message.com.ellarel.coreutil.toolkit.TasksProgressPanel.";

	/**
	 * Header texts used when a column name is given as null.
	 */
	protected static final String TASK_STR = I18nMgr.getString(GIKP + "Task", "Task");
	protected static final String STATUS_STR = I18nMgr.getString(GIKP + "Status", "Status");
	
	/**
	 * Column positions passed to setValueAt; init turns off column reordering so these positions
	 * stay valid.
	 */
	protected static final int	TASKNAME_INDEX = 0;
	protected static final int	STATUS_INDEX = 1;
	/**
	 * Number of blank rows the empty table starts with, before any task names are set.
	 */
	protected static final int	DEF_NUM_ROWS = 10;
	/**
	 * Each column starts at this width and can be resized only between the minimum and maximum
	 * below.
	 */
	protected static final int	DEF_COLUMN_WIDTH = 150;
	protected static final int 	MIN_COLUMN_WIDTH = 50;
	protected static final int	MAX_COLUMN_WIDTH = 250;	
	
	protected boolean		autoScroll = true;
	protected boolean		guiCreated = false;
	/**
	 * Number of rows filled by initTasksData; resetStatus and setInitialStatusForTasks touch only
	 * rows below it, and setStatusForTask does nothing while it is 0.
	 */
	protected int 			curRow = 0;
	protected JLabel		mainLabel = null;
	protected JScrollPane	scrollPane = null;
	/**
	 * Given to the table model as its data vector in init, and emptied by initTasksData before new
	 * rows are added.
	 */
	protected Vector		taskData = new Vector();
	protected Collection 	taskNames = null;
	protected TasksInfo 	tasksInfo = new TasksInfo();
	protected XilTableColumn		taskCol = null;
	protected XilTableColumn		statusCol = null;
	protected XilTableColumnModel	colModel = null;
	protected XilTableModel		tableModel = null;
	protected XilTable			table = null;
	protected String		initStatus = null;
	protected String		mainText = null;
	protected String		taskColStr = TASK_STR;
	protected String		statusColStr = STATUS_STR;
	
	/**
	 * Progress listeners in order of registration; addProgressListener refuses null and
	 * duplicates.
	 */
	protected ArrayList			listeners = new ArrayList();
	
	/**
	 * The column names are stored before createGUI so that init creates the headers with them.
	 */
	public TasksProgressPanel(String taskColStr, String statusColStr)
	{
		setTaskColumnName(taskColStr);
		setStatusColumnName(statusColStr);
		createGUI();
	}

	public void addProgressListener(ProgressListener l)
	{
		if (l != null && !listeners.contains(l))
		{
			listeners.add(l);
		}
	}

	public boolean autoScrolls()
	{
		return autoScroll;
	}
	
	public void removeProgressListener(ProgressListener l)
	{
		listeners.remove(l);
	}

	/**
	 * Clears every started and completed flag, then writes the initial status, or an empty string
	 * if none was set, back into each filled row.
	 */
	public void resetStatus()
	{
		tasksInfo.resetTasks();

		if (guiCreated == false) return;

		for (int i = 0; i < curRow; i++)
		{
			table.setValueAt(initStatus == null ? "" : initStatus, i, STATUS_INDEX);
		}
	}
	
	public void setAutoScroll(boolean b)
	{
		autoScroll = b;
	}
	
	/**
	 * A null value only clears the stored status: existing cells keep their text, and rows filled
	 * later get an empty status.
	 */
	public void setInitialStatusForTasks(String s)
	{
		initStatus = s;
		
		if (s == null) return;
		
		if (guiCreated == false) return;

		for (int i = 0; i < curRow; i++)
		{
			table.setValueAt(s, i, STATUS_INDEX);
		}
	}
	
	public void setMainText(String s)
	{
		mainText = s;
		if (guiCreated) mainLabel.setText(s);
	}
	
	public void setStatusColumnName(String s)
	{
		if (s == null)
		{
			statusColStr = STATUS_STR;
		}
		else
		{
			statusColStr = s;
		}
		if (statusCol != null)
		{
			statusCol.setHeaderValue(statusColStr);
		}
	}
	
	/**
	 * Example: after setTaskNames with "A" and "B", setStatusForTask("B", "done") has no effect
	 * until setTaskStarted("B"), and no effect again after setTaskCompleted("B"). The index from
	 * TasksInfo is used as the row because both come from the same name order.
	 */
	public void setStatusForTask(String name, String s)
	{
		int index = -1;
		
		if (curRow == 0) return;
		
		if ((index = tasksInfo.getTaskIndex(name)) == -1) return;
		
		table.setValueAt(s, index, STATUS_INDEX);
	}
	
	public void setTaskColumnName(String s)
	{
		if (s == null)
		{
			taskColStr = TASK_STR;
		}
		else
		{
			taskColStr = s;
		}
		if (taskCol != null)
		{
			taskCol.setHeaderValue(taskColStr);
		}
	}
	
	public void setTaskCompleted(String name)
	{
		tasksInfo.setTaskCompleted(name);
	}
	
	/**
	 * TasksInfo is always replaced, so null clears all task states, but the table keeps its old
	 * rows because the method returns before rebuilding them.
	 */
	public void setTaskNames(Collection names)
	{		
		tasksInfo.setTaskNames(names);
		
		if (names == null) return;
		
		taskNames = names;

		if (guiCreated) initTasksData(names);
	}
	
	public void setTaskStarted(String name)
	{
		tasksInfo.setTaskStarted(name);
	}
	
	public void setTasksCanceled()
	{
		notifyProgressListeners(7);
	}
	
	public void setTasksCompleted()
	{
		notifyProgressListeners(1);
	}
	
	public void setTasksStarted()
	{
		notifyProgressListeners(0);
	}

	/**
	 * The scroll pane's preferred size is the table's preferred size plus 5 in width and 20 in
	 * height. The label shows its placeholder text until setMainText is called.
	 */
	protected void createGUI()
	{
		GridBagConstraints gbc;
		Dimension size;
		XilScrollPaneLayout scrollPaneLayout;
		
		scrollPaneLayout = new XilScrollPaneLayout();
		removeAll();
		setLayout(new GridBagLayout());
		
		colModel = new XilTableColumnModel();
		tableModel = new XilTableModel(colModel);
		table = new XilTable(tableModel, colModel);
		init(table, tableModel);
		scrollPane = new JScrollPane(table);
		scrollPane.setLayout(scrollPaneLayout);
		scrollPaneLayout.syncWithScrollPane(scrollPane);
		size = new Dimension();
		size.width = table.getPreferredSize().width + 5;
		size.height = table.getPreferredSize().height + 20;
		scrollPane.setPreferredSize(size);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(10, 10, 0, 10);
		gbc.weightx = 1.0;
		
		add(mainLabel = new JLabel("Main Label"), gbc);
		
		gbc.gridy++;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(5, 10, 10, 10);
		gbc.weighty = 1.0;
		add(scrollPane, gbc);		
		scrollPane.setBorder(BorderFactory.createLoweredBevelBorder());
		guiCreated = true;
	}
	
	/**
	 * Auto-resize is off so both columns keep their preferred width instead of being stretched to
	 * fill the viewport.
	 */
	protected void init(XilTable table, XilTableModel model)
	{
		model.setDataVector(taskData);
		table.getTableHeader().setReorderingAllowed(false);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		taskCol = new XilTableColumn(taskColStr);
		taskCol.setMinWidth(MIN_COLUMN_WIDTH);
		taskCol.setMaxWidth(MAX_COLUMN_WIDTH);
		taskCol.setPreferredWidth(DEF_COLUMN_WIDTH);
		table.addColumn(taskCol);

		statusCol = new XilTableColumn(statusColStr);
		statusCol.setMinWidth(MIN_COLUMN_WIDTH);
		statusCol.setMaxWidth(MAX_COLUMN_WIDTH);
		statusCol.setPreferredWidth(DEF_COLUMN_WIDTH);
		table.addColumn(statusCol);
		model.addBlankRows(DEF_NUM_ROWS);
	}
	
	/**
	 * Fills one row per name in iteration order and leaves curRow equal to the number of names;
	 * with seven names it ends at 7.
	 */
	protected void initTasksData(Collection names)
	{
		taskData.removeAllElements();
		tableModel.addBlankRows(names.size());
		
		Object[] list = names.toArray();

		curRow = 0;
		while (curRow < list.length)
		{
			table.setValueAt(list[curRow].toString(), curRow, TASKNAME_INDEX);
			if (initStatus != null)
			{
				table.setValueAt(initStatus, curRow, STATUS_INDEX);
			}
			else
			{
				table.setValueAt("", curRow, STATUS_INDEX);
			}
			curRow++;
		}
	}

	/**
	 * Iterates over a copy so that a listener can add or remove listeners during its callback
	 * without affecting this pass.
	 */
	protected void notifyProgressListeners(int eventType)
	{
		ProgressEvent evt;
		
		evt = new ProgressEvent(eventType, this);
		Object[] list = listeners.toArray();
		
		for (int i = 0; i < list.length; i++)
		{
			if (list[i] instanceof ProgressListener)
			{
				((ProgressListener) list[i]).progressUpdated(evt);
			}
		}
	}
	
	/**
	 * Per-task state: a task goes from not started to started to completed, and reset sends it
	 * back to not started.
	 */
	protected class Task
	{
	    private boolean started = false;
		private boolean ended = false;
		private String 	name = null;
		
		public Task(String name)
		{
			this.name = name;
		}
		
		public String getName()
		{
			return name;
		}
		
		public boolean hasCompleted()
		{
			return ended;
		}
		
		public boolean hasStarted()
		{
			return started;
		}
		
		public void reset()
		{
			started = false;
			ended = false;
		}
		
		public void setCompleted(boolean b)
		{
			ended = b;
		}
		
		public void setName(String name)
		{
			this.name = name;
		}
		
		public void setStarted(boolean b)
		{
			started = b;
		}
	}
	
	/**
	 * Holds one Task per name, in the order of the names passed to setTaskNames; null until then.
	 */
	protected class TasksInfo
	{
		protected Task[] tasks = null;

		/**
		 * Returns the first task with this name that is started but not completed, or -1;
		 * setStatusForTask writes to this row.
		 */
		public int getTaskIndex(String name)
		{
			if (name == null || tasks == null) return -1;

			for (int i = 0; i < tasks.length; i++)
			{
				if (name.equals(tasks[i].getName()) && tasks[i].hasStarted() &&
											!tasks[i].hasCompleted())
				{
					return i;
				}
			}
			return -1;
		}
	
		public void resetTasks()
		{
			if (tasks == null) return;

			for (int i = 0; i < tasks.length; i++)
			{
				tasks[i].reset();
			}
		}

		/**
		 * Completes only a running task, taking the first match; a name that was never started is
		 * ignored.
		 */
		public void setTaskCompleted(String name)
		{
			if (name == null || tasks == null) return;

			for (int i = 0; i < tasks.length; i++)
			{
				if (name.equals(tasks[i].getName()) && tasks[i].hasStarted() &&
											!tasks[i].hasCompleted())
				{
					tasks[i].setCompleted(true);
					return;
				}
			}
		}
		
		/**
		 * With duplicate names, each call starts the next task of that name that has not yet
		 * started. Auto-scroll brings the started row into view.
		 */
		public void setTaskStarted(String name)
		{
			Rectangle rect; 
			
			if (name == null || tasks == null) return;

			for (int i = 0; i < tasks.length; i++)
			{
				if (name.equals(tasks[i].getName()) && !tasks[i].hasStarted())
				{
					tasks[i].setStarted(true);
					if (autoScroll)
					{
						rect = table.getCellRect(i, TASKNAME_INDEX, 
												 false);
						table.scrollRectToVisible(rect);
					}
					return;
				}
			}
		}
		
		/**
		 * Names are stored as their toString values, which matches the text initTasksData writes
		 * into the table.
		 */
		public void setTaskNames(Collection names)
		{
			if (names != null)
			{
				tasks = new Task[names.size()];
				Object[] list = names.toArray();

				for (int i = 0; i < list.length; i++)
				{
					tasks[i] = new Task(list[i].toString());
				}	
			}
			else
			{
				tasks = null;
			}
		}
	}

	/**
	 * Demo in a frame with custom headers; the status is set before the names so each new row
	 * starts as "Not started".
	 */
	public static void main(String args[])
	{
		JFrame dlg = new JFrame("Test Progress Dialog");
		Vector list = new Vector();

		for (int i = 1; i < 8; i++)
		{
			list.addElement("Task " + i);
		}

		TasksProgressPanel p = new TasksProgressPanel("COMP", "STATUS");
		p.setInitialStatusForTasks("Not started");
		p.setTaskNames(list);

		dlg.setContentPane(p);
		dlg.pack();
		dlg.setVisible(true);
	}
}
