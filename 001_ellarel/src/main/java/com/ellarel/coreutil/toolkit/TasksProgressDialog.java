/*
 * Shows a modal dialog with a TasksProgressPanel above a row holding a Dismiss and a Cancel
 * button, and switches which button is enabled based on the progress events the panel sends. The
 * dialog subscribes itself as the panel's progress listener when the panel is first created, and
 * as the action listener of both buttons. The layout is built on first use, by pack,
 * setVisible(true), or any method that sets button text or removes a button. A caller can hand
 * over its worker thread with setProcessThread: Cancel interrupts that thread, and Dismiss waits
 * for it to end before disposing of the dialog.
 */
package com.ellarel.coreutil.toolkit;

import com.ellarel.coreutil.event.ProgressEvent;
import com.ellarel.coreutil.event.ProgressListener;
import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *	The TasksProgressDialog class extends a JDialog with a
 *  TasksProgressPanel inside it.
 */


public class TasksProgressDialog extends JDialog 
												implements ActionListener, ProgressListener
{
  /**
   * This internationalization key prefix string is for GUI strings.
   */
	public static final String GIKP=
            "gui.com.ellarel.coreutil.toolkit.TasksProgressDialog.";
	
	/**
     * This internationalization key prefix string is for messages (debug).
     */
	public static final String MIKP = 
            "message.com.ellarel.coreutil.toolkit.TasksProgressDialog.";

	/**
	 * Set by createGUI; the public methods that touch the layout or buttons check it so the layout
	 * gets built on their first use.
	 */
	protected boolean	guiCreated = false;
	/**
	 * Buttons currently placed in the dialog; cancelPressed looks for the Dismiss button here to
	 * decide whether it must close the dialog itself.
	 */
	protected ArrayList butnsAddedList = new ArrayList(); 
	protected JButton 	cancelButn = null;
	protected JButton	dismissButn = null;
	protected TasksProgressPanel	tasksPanel = null;
	/**
	 * Worker thread given by setProcessThread; while it is null, Cancel only swaps the buttons and
	 * Dismiss closes at once.
	 */
	protected Thread	procThread = null;
	
	/**
	 * Modal because of the true flag. A null column name falls back to the panel's default: the
	 * panel is created with empty names, and setTaskColumnName(null) then replaces them with
	 * TASK_STR.
	 */
	public TasksProgressDialog(Dialog parent, String title, String taskColStr, String statusColStr) {
		super(parent, title, true);
		getTasksProgressPanel().setTaskColumnName(taskColStr);
		getTasksProgressPanel().setStatusColumnName(statusColStr);
	}
	
	public TasksProgressDialog(Dialog parent, String title) {
		this(parent, title, null, null);
	}
	
	public TasksProgressDialog(Frame parent, String title) {
		this(parent, title, null, null);
	}
	
	public TasksProgressDialog(Frame parent, String title, String taskColStr, String statusColStr) {
		super(parent, title, true);
		getTasksProgressPanel().setTaskColumnName(taskColStr);
		getTasksProgressPanel().setStatusColumnName(statusColStr);
	}
	
	/**
	 * Creates the panel on the first call and subscribes this dialog to it, so that progress
	 * events reach progressUpdated; the constructors call this before anything else.
	 */
	public TasksProgressPanel getTasksProgressPanel() {
		if (tasksPanel == null) { 
			tasksPanel = new TasksProgressPanel("", "");
			tasksPanel.addProgressListener(this);
		}
		return tasksPanel;
	}
	
	public void pack() {
		if (!guiCreated) {
			createGUI();
		}
		super.pack();
	}
	
	/**
	 * Removing the button also drops it from butnsAddedList; the parent check makes a second call
	 * do nothing.
	 */
	public void removeCancelButton() {
		if (!guiCreated) {
			createGUI();
		}
		if (getCancelButton().getParent() != null) {
			getCancelButton().getParent().remove(getCancelButton());
			butnsAddedList.remove(getCancelButton());
		}
	}
	
	/**
	 * Once Dismiss is removed, pressing Cancel closes the dialog by itself (see cancelPressed).
	 */
	public void removeDismissButton() {
		if (!guiCreated) {
			createGUI();
		}
		if (getDismissButton().getParent() != null) {
			getDismissButton().getParent().remove(getDismissButton());
			butnsAddedList.remove(getDismissButton());
		}
	}
	
	public void setCancelButtonText(String text) {
		if (!guiCreated) {
			createGUI();
		}
		// A null text gives the button an empty label.
		if (text == null) {
			text = "";
		}
		getCancelButton().setText(text);
	}
	
	public void setDismissButtonText(String text) {
		if (!guiCreated) {
			createGUI();
		}
		if (text == null) {
			text = "";
		}
		getDismissButton().setText(text);
	}
	
	public void setMainText(String text) {
		getTasksProgressPanel().setMainText(text);
	}

	public void setProcessThread(Thread t) {
		procThread = t;
	}
	
	/**
	 * Hiding skips layout and centering. Showing builds the layout if needed and centers the
	 * dialog on its owner first; because the dialog is modal, the call to super returns only after
	 * the dialog is hidden or disposed.
	 */
	public void setVisible(boolean s) {
		if (s == false) {
			super.setVisible(false);
			return;
		}
		
		if (!guiCreated) {
			createGUI();
		}
		center();
		super.setVisible(true);
	}
	
	/**
	 * Event handling method. Dismisses this dialog if the "Dismiss"
	 * button is pressed or sets this dialog up for the dismiss process.
	 * <p>
	 * @param	e	the event object to process.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == getCancelButton()) {
			cancelPressed();
		}
		else if (e.getSource() == getDismissButton()) {
			dismissPressed();
		}
	}
	
	/**
     * The progressPanel notifies this Dialog about the progress of
     * the tasks associated with this panel.
     * @param evt the event triggering this call
     */
    public void progressUpdated(ProgressEvent evt) {		
		// Type 0 is sent by setTasksStarted, and while tasks run only Cancel is usable. Types 1
		// and 7 come from setTasksCompleted and setTasksCanceled; any other type leaves the
		// buttons as they are.
		if (evt.getEventType() == 0) {
			getCancelButton().setEnabled(true);
			getDismissButton().setEnabled(false);
		}
		else if (evt.getEventType() == 1 ||
				 evt.getEventType() == 7) {
			getCancelButton().setEnabled(false);
			getDismissButton().setEnabled(true);
		}
	}
	
	/**
	 * Uses the current size, so pack or setSize must come first. Example: an owner at x 100 and
	 * 800 wide, with a dialog 300 wide, gives x = 400 - 150 + 100 = 350.
	 */
	protected void center() {
		Rectangle ownerrect;
		Dimension mysize;
		
		ownerrect = getParent().getBounds();
		mysize = getSize();
		
		setLocation(ownerrect.width / 2 - mysize.width / 2 + ownerrect.x,
					ownerrect.height / 2 - mysize.height / 2 + ownerrect.y);	
	}
	
	public void createGUI() {
		GridBagConstraints gbc = new GridBagConstraints();
		Container pane = getContentPane();
		
		// Clearing the pane first means a repeated call rebuilds the layout from empty.
		pane.removeAll();
		pane.setLayout(new GridBagLayout());
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(0, 0, 5, 0);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// The panel row takes all extra height, while the button row below stretches only
		// sideways, so resizing the dialog grows the table.
		pane.add(getTasksProgressPanel(), gbc);
		gbc.gridy++;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weighty = 0;
		pane.add(createButtonsPanel(), gbc);
		
		guiCreated = true;
	}
	
	protected JPanel createButtonsPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		panel.add(getDismissButton());
		panel.add(getCancelButton());
		// Starting state before any start event: the dialog can be closed and there is nothing to
		// cancel.
		getDismissButton().setEnabled(true);
		getCancelButton().setEnabled(false);
		butnsAddedList.add(getDismissButton());
		butnsAddedList.add(getCancelButton());
		return panel;
	}	
	
	protected JButton getCancelButton() {
		if (cancelButn == null) {
			cancelButn = new JButton(I18nMgr.getString(GIKP + "Cancel", "Cancel"));
			cancelButn.addActionListener(this);
		}
		return cancelButn;
	}
	
	protected JButton getDismissButton() {
		if (dismissButn == null) {
			dismissButn = new JButton(I18nMgr.getString(GIKP + "Dismiss", "Dismiss"));
        	dismissButn.addActionListener(this);	
		}
		return dismissButn;
	}
	
	/**
	 * Blocks the calling thread, checking every 50 ms until the worker thread has ended; an
	 * interrupt of the waiting thread is ignored and the wait continues. Only then is the dialog
	 * disposed.
	 */
	public void dismissPressed() {	
		if (procThread != null) {
			while (procThread.isAlive()) {
				try {
					Thread.sleep(50);
				}
				catch (InterruptedException ie) {}
			}
		}
		
		dispose();
	}
	
	/**
	 * Interrupting only asks the worker to stop, and the worker must check its interrupted status
	 * itself. If Dismiss has been removed the user would have no way to close the dialog, so it is
	 * closed here after waiting for the worker.
	 */
	public void cancelPressed() {
		if (procThread != null) {
			procThread.interrupt();
		}
		dismissButn.setEnabled(true);
		cancelButn.setEnabled(false);
		
		if (!(butnsAddedList.contains(getDismissButton()))) {
			dismissPressed();
		}
	}

	/**
	 * Demo that shows seven rows, "Task 1" to "Task 7", each with the status "Not started".
	 */
	public static void main(String args[]) {
		TasksProgressDialog dlg = new TasksProgressDialog(new JFrame(), "Test Progress Dialog");
		Vector list = new Vector();
		
		for (int i = 1; i < 8; i++) {
			list.addElement("Task " + i);
		}
		dlg.getTasksProgressPanel().setInitialStatusForTasks("Not started");
		dlg.pack();
		dlg.getTasksProgressPanel().setTaskNames(list);
		dlg.setVisible(true);
	}
}
