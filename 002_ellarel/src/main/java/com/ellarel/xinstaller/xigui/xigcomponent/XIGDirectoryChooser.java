/*
 * Modal dialog for picking a directory, driven by one piece of state, currentDirectory. A look-in
 * combo box lists the path from its top down to currentDirectory, followed by the other file
 * system roots, and a table lists the subdirectories of currentDirectory. The up, home and
 * new-folder buttons, a combo selection, and a "directoryChanged" event from the table each change
 * currentDirectory and then call update(), which rebuilds both views. Callers construct the
 * dialog, call initialize() to build the widgets, then call showOpenDialog(), which blocks until
 * the dialog closes and returns the option. getSelectedFile then returns the chosen directory.
 */
package com.ellarel.xinstaller.xigui.xigcomponent;

import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xipanel.DirectoryChooserXIPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileFilter;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.filechooser.FileSystemView;

public class XIGDirectoryChooser extends JDialog implements	ActionListener,
ItemListener, PropertyChangeListener {
	private static int DIALOG_WIDTH = 500;

	private static int DIALOG_HEIGHT = 300;

	/**
	 * The dialog has a fixed size: setResizable(false) is called, and getPreferredSize,
	 * getMinimumSize and getMaximumSize all return this 500x300 value.
	 */
	private static Dimension DIALOG_DIMENSION = new Dimension(
			DIALOG_WIDTH, DIALOG_HEIGHT);

	private static int TEXT_FIELD_ROWS = 1;

	private static int TEXT_FIELD_COLUMNS = 20;

	/**
	 * Set by the open and cancel buttons and by closing the window, and read by showOpenDialog
	 * once the modal show() returns.
	 */
	private int returnValue;

	/**
	 * Every navigation handler replaces this and then calls update(); getSelectedFile returns it
	 * as the dialog's result.
	 */
	private File currentDirectory;

	private int currentIndex;
	
	private File selectedDirectory;	

	private JLabel lookIn;

	private JLabel directoryName;

	private JButton openButton;

	private JButton cancelButton;

	private JButton upDirectoryButton;

	private JButton homeDirectoryButton;

	private JButton newDirectoryButton;

	private XIGDirectoryTable directoryTable;

	private JComboBox lookInComboBox;

	private JTextField directoryNameField;

	/**
	 * Parallel to comboBoxStringVector: the String at index i is the display name of the File at
	 * index i, and getDirectory depends on that pairing.
	 */
	private Vector comboBoxDirectoryVector;

	private Vector comboBoxStringVector;

	private Box mainPanel;

	/**
	 * Package-visible so that ComboCellRenderer can ask whether an entry is a root.
	 */
	FileSystemView fsv = FileSystemView.getFileSystemView();
	
	//Directory returned
	private String returnedDirectory;
	
	// GUI Frame
	private XIGMainFrame mainFrame;
	
	//Directory Chooser XIPanel
	private DirectoryChooserXIPanel panel;

	private FileFilter dirOnlyFilter;	
	
	/**
	 * Builds only the dialog shell; the widgets are created in initialize(), which must run before
	 * update() or any handler, since these use the table and buttons. A null directory falls back
	 * to the home directory.
	 */
	public XIGDirectoryChooser(XIGMainFrame inFrame,File directory,DirectoryChooserXIPanel panel)
	{
		// The third argument makes the dialog modal, which is what lets showOpenDialog block until
		// it closes.
		super(inFrame,panel.getTitle(),true);
		currentDirectory = directory;
		if (currentDirectory==null)
			currentDirectory = fsv.getHomeDirectory();
		mainFrame = inFrame;
		this.panel = panel;
		returnedDirectory = returnedDirectory;
		getContentPane().setLayout(new BorderLayout());
		setLocationRelativeTo(inFrame);
		mainPanel = new Box(BoxLayout.Y_AXIS);
		getContentPane().add(mainPanel, BorderLayout.CENTER);
		setSize(DIALOG_DIMENSION);
		// Closing the window with the title bar records CANCEL_OPTION, as the cancel button does.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e){
				closeAndCancel();
			}
		});
		// Create a Directory Only Filter, so that Files in the table are not shown
		dirOnlyFilter = new FileFilter()
		{
			public boolean accept(File pathname)
			{
				return pathname.isDirectory(); 
			}
		};
		comboBoxDirectoryVector = new Vector();
		comboBoxStringVector = new Vector();
		comboBoxDirectoryVector = new Vector();		
	}
		
	/**
	 * Dispatches on the event source. Any exception is logged and passed to the main frame's
	 * showDeathMessage rather than propagated to Swing.
	 */
	public void actionPerformed(ActionEvent e)
	{
		
		try {
			Object object = e.getSource();
			if (object == openButton)
			{	
				// Open returns the directory selected in the table if there is one, otherwise the
				// directory currently being shown.
				returnValue = JFileChooser.APPROVE_OPTION;
				File dir = directoryTable.getSelected();
				if (dir!=null)
					currentDirectory = dir;
				this.dispose();
			} 
			else 
				if (object == cancelButton) 
			{
					closeAndCancel();
					this.dispose();
			} 
				else 
					if (object == upDirectoryButton) 
			{
					// At the top of the tree the parent is null and the click does nothing.
					File file = fsv.getParentDirectory(currentDirectory);
				if (file != null) 
				{
					currentDirectory = file;
						update();
				}
			} 
				else 
			{
				if (object == homeDirectoryButton) 
				{
					File file = fsv.getHomeDirectory();
					if (file != null) 
					{
						currentDirectory = file;
							update();
					}
				} else
				if (object == newDirectoryButton) 
				{
						// A cancelled prompt (null) or empty text creates nothing.
						String str = JOptionPane.showInputDialog(panel.getdirectoryName());
					if (str != null && str.length() != 0) 
						createNewDirectory(str);
				}
			}
		} catch (Exception exception) {
				Log.reportError(exception.toString());
				mainFrame.showDeathMessage(exception.toString());
		}			
	}

	/**
	 * Add directory only entries to a vector.
	 * <p>
	 * The lookInComboBox is a Vector of directories (only) Files
	 * and a corresponding Vector of Strings. The Vector of
	 * Strings will show in the system-dependant GUI window
	 * and the Files will be used to navigate. When a Directory
	 * is navigated to this function is called again until the
	 * root of the file does not have a parent.
	 * @param Directory File to be added as the last entry in
	 *			the Vector objects.
	 */
	private void addDirectories(File directory) 
	{
	    	// Recurses into the parent before adding this directory, so the vectors run from the
	    	// top down to the starting directory. For example, "/home/u" gives the names "/",
	    	// "home", "u", provided "/" is a root in fsv. A root's name is empty, so its absolute
	    	// path is shown instead.
	    	if (directory != null) 
		{
	      	if (!fsv.isRoot(directory))
	       	addDirectories(directory.getParentFile());
	      	String fname = directory.getName();
	      	if (fname == null || fname.length() == 0) 
		   	fname = directory.getAbsolutePath();
	      	comboBoxDirectoryVector.add(directory);
	      	comboBoxStringVector.add(fname);
	    	}
	}
	
	/**
	 * Appends each file system root except the one passed in, which is already the first entry of
	 * the path.
	 */
	private void addRoots(File file) 
	{
	    	File roots[] = fsv.getRoots();
	    	for (int i = 0; i < roots.length; i++) 
		{
	      	if (!file.equals(roots[i])) 
		{
		 	comboBoxDirectoryVector.add(roots[i]);
		 	comboBoxStringVector.add(roots[i].toString());
	      }
	    }	
	}
	
	final void closeAndCancel()
	{
		returnValue = JFileChooser.CANCEL_OPTION;	
	}

	/**
	 * The result of mkdir is not checked; update() redraws the table either way, so a failed
	 * creation just shows no new row.
	 */
	private void createNewDirectory(String newFolderName)
	{
		File dir = null;	
		File file = new File(currentDirectory, newFolderName);
		file.mkdir();
		update();
	}

	/**
	 * Fills the vectors before building the box and preselects currentDirectory by name; since the
	 * lookup is by name, the first entry with that name wins.
	 */
	private JComboBox getComboBox() 
	{
    		updateDirectories();
    		JComboBox comboBox = new JComboBox(comboBoxStringVector);
    		int index = getDirectoryIndex(currentDirectory.getName());
    		if (index>-1)
      		comboBox.setSelectedIndex(index);
    		comboBox.setRenderer(new ComboCellRenderer(this));
    		return comboBox;
  	}
	
	private Vector getCurrentTableDirectories()
	{
		// listFiles returns null when the directory cannot be listed, and that case yields an
		// empty table.
		File fileArray[] = currentDirectory.listFiles(dirOnlyFilter);
		Vector table = new Vector();
		if (fileArray==null)
			return table;	
    		for (int i = 0; i < fileArray.length; i++)
     			table.add(fileArray[i]);
    		return table;		
	}
	
	/**
	 * Finds the display name in the string vector and returns the File at the same index. Returns
	 * null for a null or unknown name.
	 */
	final File getDirectory(String directoryName) 
	{
    		if (directoryName != null) 
		{
      	int i = 0;
      	for (Iterator it = comboBoxStringVector.iterator(); it.hasNext();) 
		{
			if (directoryName.equals(it.next().toString()))
			 return (File) comboBoxDirectoryVector.elementAt(i);
	 		i++;
		}
		return null;
    		} else 
	return null;
  	}	
	
	/**
	 * Index of the first entry whose display name matches, or -1 if there is none.
	 */
	private int getDirectoryIndex(String directoryName) 
	{
    		if (directoryName != null) 
		{
      	int i = 0;
      	for (Iterator it = comboBoxStringVector.iterator(); it.hasNext();) 
		{
			if (directoryName.equals(it.next().toString()))
			 return i;
	 		i++;
		}
		return -1;
    		} else 
	return -1;
  	}	
  	
  	public Dimension getMaximumSize() 
  	{
    		return getPreferredSize();
  	}

	public Dimension getMinimumSize() 
	{
    		return getPreferredSize();
  	}	

 	public Dimension getPreferredSize() 
 	{
    		return DIALOG_DIMENSION;
  	}	

	
	public File getSelectedFile() 
	{
    		return currentDirectory;
  	}

	/**
	 * Adds three rows to mainPanel, top to bottom: the look-in row with the combo and the up, home
	 * and new-folder buttons, then the directory table, then the open and cancel buttons.
	 */
	public void initialize() 
	{
    		setResizable(false); 
    		// Lookin Border
    		Container panel1 = new Box(BoxLayout.X_AXIS);
    		JPanel jPanel1 = new JPanel(new BorderLayout(), true);
    		lookIn = new JLabel(panel.getLookIn());
    		lookIn.setBorder(BorderFactory.createEmptyBorder(8, 8, 4, 4));
    		panel1.add(lookIn);
    		lookInComboBox = getComboBox();
    		lookInComboBox.addItemListener(this);
    		lookInComboBox.setBorder(BorderFactory.createEmptyBorder(8,4, 4, 4));
    		panel1.add(lookInComboBox);

    		upDirectoryButton = new JButton(UIManager.getIcon("FileChooser.upFolderIcon"));
    		upDirectoryButton.setToolTipText(panel.getupDirectoryToolTip());
    		upDirectoryButton.addActionListener(this);
    		upDirectoryButton.setAlignmentX(0.0f);
    		upDirectoryButton.setAlignmentY(0.5f);
    		panel1.add(upDirectoryButton);

    		homeDirectoryButton = new JButton(UIManager.getIcon("FileChooser.homeFolderIcon"));
    		homeDirectoryButton.setToolTipText(panel.gethomeDirectoryToolTip());
    		homeDirectoryButton.addActionListener(this);
    		homeDirectoryButton.setAlignmentX(0.0f);
    		homeDirectoryButton.setAlignmentY(0.5f);
    		panel1.add(homeDirectoryButton);

    		newDirectoryButton = new JButton(UIManager.getIcon("FileChooser.newFolderIcon"));
    		newDirectoryButton.setToolTipText(panel.getnewDirectoryToolTip());
    		newDirectoryButton.addActionListener(this);
    		newDirectoryButton.setAlignmentX(0.0f);
    		newDirectoryButton.setAlignmentY(0.5f);
    		panel1.add(newDirectoryButton);

    		jPanel1.add(panel1, BorderLayout.WEST);
    		mainPanel.add(panel1);
    		
    		// Directory List
    		Box panel7 = new Box(BoxLayout.X_AXIS);
    		JPanel jPanel2 = new JPanel(true);
    		jPanel2.setBackground(UIManager.getColor("control"));
		jPanel2.setLayout(new BorderLayout());
		jPanel2.setBorder(BorderFactory.createEtchedBorder());
		Vector table = getCurrentTableDirectories();
    		// The table is given the same Vector that its model holds.
    		directoryTable = new XIGDirectoryTable(new XIGDirectoryTableModel(table),table,new Vector());
		directoryTable.setBorder(BorderFactory.createEtchedBorder());
		// The table reports navigation through a "directoryChanged" property event, which
		// propertyChange handles.
		directoryTable.addPropertyChangeListener(this);	    	
    		jPanel2.add(directoryTable.getScrollPane());
    		jPanel2.setBorder(BorderFactory.createEmptyBorder(10, 4, 10, 4));
    		panel7.add(jPanel2);
    		mainPanel.add(panel7);
		
    		// Open and Cancel Buttons
    		openButton = new JButton(panel.getopenButtonText()) 
    		{
      			public Dimension getMaximumSize() 
			{
				return new Dimension(32767, 32767);
	 		}
    		};
    		openButton.addActionListener(this);
    		cancelButton = new JButton(panel.getcancelButtonText()) 
    		{
      			public Dimension getMaximumSize() 
			{
				return new Dimension(32767, 32767);
	 		}
    		};
    		cancelButton.addActionListener(this);
    		JPanel jPanel3 = new JPanel(true);
    		jPanel3.add(openButton);
    		jPanel3.add(cancelButton);
    		Box panel5 = new Box(BoxLayout.X_AXIS);
    		panel5.add(jPanel3);
    		mainPanel.add(panel5);    		
    	
	}
	
	/**
	 * Only SELECTED events act. The chosen name is mapped back to its File; if that file cannot be
	 * read, the combo box is moved back to the entry for currentDirectory.
	 */
	public void itemStateChanged(ItemEvent itemevent) 
	{
    		if(itemevent.getStateChange() == ItemEvent.SELECTED) 
    		{
      		File file1 = getDirectory(itemevent.getItem().toString());
      		if (file1!=currentDirectory)
      		{
      	      if (file1.canRead() && file1!=null)
      	   	 {
					currentDirectory = file1;
					update();
	 		}
			else
			{
				// Set box to the location that the current directory is
	   			int index = getDirectoryIndex(currentDirectory.getName());
		   		if (index>-1)
					lookInComboBox.setSelectedIndex(index);	
			}
		}
    		}
  	}
	
	/**
	 * Ignores every other property. A directory the table reports that cannot be read leaves the
	 * dialog where it is.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
    		String name = e.getPropertyName();
    		if (name.equals("directoryChanged"))
		{
		 	File fileNew = (File)e.getNewValue();
		 	if (fileNew.canRead())
			 {
		      		currentDirectory = fileNew;
				update();
			}
		} 
	}
	
	public void setSelectedFile(File file) 
	{
	}

	/**
	 * Shows the dialog.
	 * <p>
	 * @return int - The value returned is one of the following:
	 *	<ul>
	 *    <li>JFileChooser.CANCEL_OPTION
	 *    <li>JFileChooser.APPROVE_OPTION
	 *	</ul>
	 */
  	public int showOpenDialog() 
  	{
    		// show() blocks because the dialog is modal; returnValue is read only after a button
    		// or the window close has set it and the dialog has closed.
    		show();
    		return returnValue;
  	}
  
  	/**
  	 * Refreshes the combo box and the table for currentDirectory. New folder is enabled only when
  	 * currentDirectory is writable, and Up is disabled at a root.
  	 */
  	private void update() 
  	{
    		updateComboBox();
    		directoryTable.resetData(getCurrentTableDirectories());
    		newDirectoryButton.setEnabled(currentDirectory.canWrite());
    		upDirectoryButton.setEnabled(!fsv.isRoot(currentDirectory));
  	}
  
  	/**
  	 * Both vectors are cleared first; otherwise the new path and roots would be appended after the
  	 * old ones.
  	 */
  	private void updateComboBox() 
  	{
    		comboBoxDirectoryVector.clear();
    		comboBoxStringVector.clear();
    		updateDirectories();
    		int i = getDirectoryIndex(currentDirectory.getName());
    		if (i>-1)
      		lookInComboBox.setSelectedIndex(i);
  	}
	
  	/**
  	 * The roots are added after the path, so element 0 is the top of the path and that root is not
  	 * listed twice.
  	 */
  	private void updateDirectories() 
  	{
    		addDirectories(currentDirectory);
    		if (comboBoxDirectoryVector.size() > 0)
      		addRoots((File) comboBoxDirectoryVector.elementAt(0));
  	}	
}
