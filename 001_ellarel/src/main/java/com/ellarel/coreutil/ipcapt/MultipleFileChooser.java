package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.hack.HackExtensionFileFilter;
import com.ellarel.coreutil.hack.HackFileChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.coreutil.toolkit.table.AddRemoveColModelListener;
import com.ellarel.coreutil.toolkit.table.XilTable;
import com.ellarel.coreutil.toolkit.table.XilTableColumn;
import com.ellarel.coreutil.toolkit.table.XilTableColumnModel;
import com.ellarel.coreutil.toolkit.table.XilTableModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.CellEditor;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneLayout;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Handles the addition and removal of source files.  Each row holds the
 * source file, the path it is stored as, and one boolean column per
 * architecture.
 */
public class MultipleFileChooser extends JPanel
	implements ComponentListener, TableModelListener {
    // Externalization Attributes
    public static final String MIKP = "message.coreutil.ipcapt.MultipleFileChooser.";
    public static final String GIKP = "gui.coreutil.ipcapt.MultipleFileChooser.";

    /**
     * String for the adding of files
     */
    private static final String addString 
	= I18nMgr.getString((GIKP+"Add"), "Add File...");

    /**
     * String for removal of entries from the table
     */
    private static final String removeString 
	= I18nMgr.getString(GIKP+"Remove", "Remove File");

    //
    // Static Variables
    //

    private static final int DEF_COLUMN_WIDTH = 200;

    /**
     * Minimum width of any of the first two columns
     */
    private static final int MIN_COLUMN_WIDTH = 150;

    /**
     * Maximum width of any of the first two columns
     */
    private static final int MAX_COLUMN_WIDTH = 1000;

    /**
     * Number of Rows to increment when the last row is written to
     */
    private static final int ROWS_INCREMENT = 10;

    /**
     * Width of a scrollbar.
     */
    private static final int SCROLLBAR_WIDTH = 30;

    /**
     * Default size of table.
     */
    private static final Dimension defDim = new Dimension(420,300);

    /**
     * Keep track of what directory we're in.
     */
    private static File currDir = null;

    /**
     * Attributes...
     */

    private String	chooserTitle;

    private Properties	fileFilterInfo;
    private HackFileChooser	fileChooser;

    private JButton	removeButton;

    private XilTable	table;
    private XilTableModel	tableModel;
    private XilTableColumnModel colModel;

    JPanel		buttonPane;

    JPanel	mainPanel;
    JScrollPane scrollPane;


    // Initial number of rows in the table
    private int		initNumRows;

    // Next row to be written to
    private int		curRow;

    private Hashtable	archNameIndex;

    // Archs in the table
    private Hashtable	archTable;

    private Dimension	tableDim;

    private boolean	tableChanged;

    private Vector	fileNames;
    private String	extension;
    private String	storedIn;
    private Vector	vStoreLocation;

    // Cached data
    private Vector	data;
    private String	fileType;

    // Column indexes of the source and stored-as files
    private static final int SOURCE_INDEX = 0;
    private static final int STORED_INDEX = 1;

    /**
     * Create a Chooser
     */
    public MultipleFileChooser(String chooserTitle, String storedIn,
							Dimension tableDim) {
	this(chooserTitle, storedIn);
	this.tableDim = tableDim;
	mainPanel.setPreferredSize(tableDim);
    }
    public MultipleFileChooser(String chooserTitle, String storedIn) {
	this(chooserTitle, storedIn, 30);
    }

    public MultipleFileChooser(String chooserTitle, String storedIn, 
							int numRows) {
	// Create the tables and models
	this.chooserTitle = chooserTitle;
	this.storedIn = storedIn;

	this.vStoreLocation = new Vector();
	this.fileNames = new Vector();

	this.fileFilterInfo = new Properties();
	this.fileChooser = null;

	// Actual table component
	this.table = null;

	this.removeButton = null;

	this.buttonPane = null;
	this.mainPanel = null;
	this.scrollPane = null;

	// Initialize indexes for the table
	this.initNumRows = numRows;
	this.curRow = 0;

	this.archNameIndex = new Hashtable();
	this.archTable = new Hashtable();
	this.tableDim = defDim;
	this.tableChanged = false;

	// Cached data
	this.data = null;

	// This constructs everything.  Calls other methods to perform work
	this.constructGUI();
    }

    /**
     * Method to add file filters to the chooser
     */
    public void addFileFilter(String ext, String descr) {
	fileFilterInfo.setProperty(ext, descr);
    }

    /**
     * Add a new architecture column to the column model and track it by
     * its lowercased header name.
     */
    public void addColumn(ArchColumn col) {
	colModel.addColumn(col);

	// Track this arch by its lowercased name.
	String arch = (col.getHeaderValue().toString()).toLowerCase();
	archTable.put(arch, col);
    }

    public void removeColumn(ArchColumn col) {
	// Stop tracking this arch, looked up by its lowercased name.
	String arch = (col.getHeaderValue().toString()).toLowerCase();

	table.removeColumn(col);
	archTable.remove(arch);
    }

    public void tableChanged(TableModelEvent e) {
	tableChanged = true;
    }

    /**
     * Equally distribute the available width to the source and stored-as
     * columns.  If there is no reasonable width to assign, fall back to
     * the table dimension or the default dimension - this case will occur
     * only when the table has not been realized yet.
     *
     * Min width = 150
     * Max width = 1000
     */
    protected void updateColumnsWidth() {
	Dimension prefDim;

	// Get current window size of the screen
	if (mainPanel != null)
	    prefDim = mainPanel.getPreferredSize();
	else if (tableDim != null)
	    prefDim = tableDim;
	else
	    prefDim = defDim;

	// Frame not constructed until a later time, so just set up window
	// to some reasonable default
	if ((prefDim.width < 1) || (prefDim.height < 1)) {
	    if (tableDim != null)
		prefDim = tableDim;
	    else
		prefDim = defDim;
	}

	// Sum up the widths of the architecture columns
	int archColWidth = 0;
	int numCols = colModel.getColumnCount();

	TableColumn col;
        // Columns 0 and 1 are the source and stored-as columns, so only columns from index 2 on
        // are architecture columns whose preferred widths are summed.
        for (int i=2; i<numCols; i++) {
	    col = colModel.getColumn(i);
	    archColWidth += col.getPreferredWidth();
	}

	// Perform computation of available width
	int availWidth = (prefDim.width - archColWidth) / 2;

	// Enforce Min and Max allowed widths
	availWidth = Math.max(availWidth, MIN_COLUMN_WIDTH);
	// The clamp keeps each column in 150..1000 even when the arch columns take more than the whole
	// width and the difference goes negative.
	availWidth = Math.min(availWidth, MAX_COLUMN_WIDTH);

	// Set Preferred/Max of First column
	col = colModel.getColumn(0);
	col.setPreferredWidth(availWidth);
	// Pinning the max width to the preferred width makes the new width stick before the table is
	// realized.
	col.setMaxWidth(availWidth);

	// Set Preferred/Max of Second column
	col = colModel.getColumn(1);
	col.setPreferredWidth(availWidth);
	col.setMaxWidth(availWidth);

	// Go ahead and repaint things...
        if (mainPanel != null) {
	    // Once the panel exists the max widths go back to 1000 so the user can widen the columns
	    // again after the preferred width has been applied.
	    col = colModel.getColumn(0);
	    col.setMaxWidth(MAX_COLUMN_WIDTH);
	    col = colModel.getColumn(1);
	    col.setMaxWidth(MAX_COLUMN_WIDTH);
            mainPanel.repaint();
	    table.repaint();
	}
    }


    /**
     * Retrieve the data in the table as a Vector of SourceDestFiles.  Each
     * selected architecture of a row is added as a directory of its entry.
     */
    public Vector getData() {
	MessageManager.debugMsg("Multi::getData() -- ENTER");
	// A cell still being edited has not reached the model yet, so editing is stopped before any
	// values are read.
	stopEditing();

	// Return cached data if it is not modified
	if (!tableChanged && (data != null))
	    return data;
	
	// Rebuild the cached data from the table
	data = new Vector();

	// Only rows below curRow hold entries; the rows from curRow on are blank padding.
	for (int i=0; i<curRow; i++) {
	    String src = tableModel.getValueAt(i, 0).toString().trim();
	    String dst = tableModel.getValueAt(i, 1).toString().trim();
	    Boolean selected;

	    // Generate a new entry in the data vector
	    SourceDestFile entry = new SourceDestFile(src, dst);

	    // Go through the architectures and figure out which are turned on:
	    Enumeration archs = archTable.keys();
	    while (archs.hasMoreElements()) {
		// Keys in archTable are already lowercased, so the directory names added to each entry are
		// lowercase.
		String arch = archs.nextElement().toString();
		ArchColumn col = (ArchColumn)archTable.get(arch);
		int modIndex = col.getModelIndex();
		selected = 
		    ((Boolean)tableModel.getValueAt(i,modIndex)).booleanValue();

		if (selected)
		    entry.addDirectory(arch);
	    }

	    // Add the new entry to the data
	    data.addElement(entry);
	}

	// Resetting the table modified notification
	tableChanged = false;

	MessageManager.debugMsg("Multi::getData() -- RETURNING");
	return data;
    }

    /**
     * Load the given SourceDestFiles into the table, replacing any
     * existing entries.
     */
    public void setData(Vector data) {
	MessageManager.debugMsg("Multi::setData() -- ENTER");

	// Convert data vector to an array of objects
	Object[] list = data.toArray();

	// Remove any existing data
	clearData();

	// Add each element in data as a row
	for (int i=0; i<list.length; i++) {
	    SourceDestFile entry = (SourceDestFile)list[i];

	    setEntry(entry);
	}

	// clearData disables Remove, so it is re-enabled only when at least one row was loaded.
	if (list.length > 0)
	    removeButton.setEnabled(true);
	MessageManager.debugMsg("Multi::setData() -- EXIT");
    }

    //
    //  ComponentListener methods
    //
    public void componentHidden(ComponentEvent e) { }
    public void componentMoved(ComponentEvent e) {}
    public void componentResized(ComponentEvent e) {
	if (e.getComponent() == mainPanel) {
	    Dimension size = mainPanel.getSize();
	    // A zero-sized panel (not yet laid out or hidden) would otherwise overwrite the preferred
	    // size that updateColumnsWidth reads.
	    if ((size.width > 0) && (size.height > 0))
		mainPanel.setPreferredSize(new Dimension(size.width,
							 size.height));
	}
    }

    public void componentShown(ComponentEvent e) { 
	MessageManager.debugMsg("Main Panel shown...");
    }

    //
    // For Debugging only
    //
    private void printPanelSizeInfo() {
	System.out.println("\tMultiChooser Size: "+ this.getSize());
	System.out.println("\tMultiChooser PrefSize: "+ this.getPreferredSize());
	System.out.println("\tMainPanel Size: "+ mainPanel.getSize());
	System.out.println("\tMainPanel PrefSize: "+ mainPanel.getPreferredSize());
    }


    //
    // Protected methods
    //

    protected void constructGUI() {
	GridBagConstraints gbc;

        // Layout the chooser
        this.setLayout(new GridBagLayout());

	// Construct and position each component of the layout...
	this.mainPanel = constructMainPanel();
	this.buttonPane = constructButtonsPanel();

	// Add Component Listeners to the main panel
	mainPanel.addComponentListener(this);
	this.addComponentListener(this);

	// Layout the components
	gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(5, 5, 5, 5);
	gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	this.add(mainPanel, gbc);

	// Add/Remove buttons below the table
        gbc.gridy++;
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.weighty = 0.0;
	this.add(buttonPane, gbc);
    }

    /**
     * Construct the buttons for this chooser.  Just the add and remove
     * buttons should be here.
     */
    protected JPanel constructButtonsPanel() {
	JPanel butnsPanel = new JPanel();
	JButton addButton = new JButton(addString);
	addButton.setActionCommand(addString);
	addButton.addActionListener(
	    new ActionListener() { 
		public void actionPerformed(ActionEvent e) {
		    addPressed(); 
		}
	    });

	this.removeButton = new JButton(removeString);
	removeButton.setEnabled(false);	// Initially off
	removeButton.setActionCommand(removeString);
	removeButton.addActionListener(
	    new ActionListener() { 
		public void actionPerformed(ActionEvent e) {
		    removePressed(); 
		}
	    });

	// Add buttons...
	butnsPanel.add(addButton);
	butnsPanel.add(removeButton);
	
	return butnsPanel;
    }

    /**
     * Construct the main panel - with the scrollpane in it plus all 
     * management to correctly redraw the table with resizes, etc.  A
     * BorderLayout is used here.
     */
    protected JPanel constructMainPanel() {
	JPanel panel = new JPanel(new BorderLayout());

	//
	//  Construct the table for this panel.  Init it and then install
	//  it into the scrollpane.
	//

	// Initialization of column model, data model, and table
	this.colModel = new XilTableColumnModel();
	this.tableModel = new XilTableModel(colModel);
	this.table = new XilTable(this.tableModel, this.colModel);

	// This listener is constructed with the table model; it is registered so that adding or
	// removing columns also reaches the data model.
	colModel.addColumnModelListener(new AddRemoveColModelListener(tableModel));
	// Any model change marks the cached getData result as stale.
	tableModel.addTableModelListener(this);

	// Set initial column widths.  The other column widths will be adjusted
	// accordingly as other architectures are added/removed.
	initTable(table);

	this.scrollPane = new JScrollPane(table) {
	    public Dimension getPreferredSize() {
		// Pad the view's preferred width by 20 pixels so the
		// viewport is not too narrow for the table.
	       int viewWidth = getViewport().getView().getPreferredSize().width;
	       return new Dimension(viewWidth+20, super.getPreferredSize().height);
	    }
	   };

        // Hack: better scroll pane layout
	ScrollPaneLayout betterScrollPaneLayout =
		new ScrollPaneLayout() {
		    public void layoutContainer(Container p) {
			// It's always safer to call super.layoutContainer first
			super.layoutContainer(p);
                    
			JViewport columnHeader = getColumnHeader();
			JScrollBar vertScrollBar = getVerticalScrollBar();

			if (vertScrollBar == null ||
				 columnHeader == null) return;
                        
			if (!CurPlatform.isWindows()) {
			    vertScrollBar.setBorder(LineBorder.createBlackLineBorder());
			}
                    
			Rectangle vertScrollBarBounds =  vertScrollBar.getBounds();
			Rectangle columnHeaderBounds = columnHeader.getBounds();
                    
			// A zero width means the vertical scrollbar is not currently shown, so it is left
			// alone.
			if (vertScrollBarBounds.width != 0) {
			    // If the top of the vertical scroll bar is close to
			    // the bottom of the column header, extend the
			    // scrollbar upward so it spans the column header too.
			    boolean topOfVScrollBarIsNearBottomOfHeader = 
				Math.abs(vertScrollBarBounds.y - columnHeaderBounds.height) < 4;
			    if (topOfVScrollBarIsNearBottomOfHeader) {
				vertScrollBarBounds.y = columnHeaderBounds.y;
				vertScrollBarBounds.height += columnHeaderBounds.height;
				vertScrollBar.setBounds(vertScrollBarBounds);
			    }
			}
		    }
		};

	scrollPane.setLayout(betterScrollPaneLayout);
	betterScrollPaneLayout.syncWithScrollPane(scrollPane);

	panel.add (scrollPane, "Center");
	panel.setBorder(BorderFactory.createLoweredBevelBorder());
	panel.setPreferredSize(tableDim);

	return panel;
    }

    /** 
     * Initialize a table with the base columns.  This will be called for
     * all files
     */
    protected void initTable(XilTable table) {
	String sourceStr = I18nMgr.getString(GIKP+"Source", "Source Files");
	String storedStr = I18nMgr.getString(GIKP+"Stored", "Stored As");

	table.getTableHeader().setReorderingAllowed(false);
	table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

	XilTableColumn col = new XilTableColumn(sourceStr);
	col.setMinWidth(MIN_COLUMN_WIDTH);
	col.setMaxWidth(MAX_COLUMN_WIDTH);
	col.setPreferredWidth(DEF_COLUMN_WIDTH);
	table.addColumn(col);

	// Stored-as column
	col = new XilTableColumn(storedStr, true);
	col.setMinWidth(MIN_COLUMN_WIDTH);
	col.setMaxWidth(MAX_COLUMN_WIDTH);
	col.setPreferredWidth(DEF_COLUMN_WIDTH);
	table.addColumn(col);

	// Blank rows are preallocated so that entries can be written by row index with setValueAt.
	tableModel.addBlankRows(this.initNumRows);
    }

    protected void clearData() {
	// Initializes the table to its initial state
	tableModel.setDataVector(new Vector());
	tableModel.addBlankRows(this.initNumRows);

	// Reset
	this.curRow = 0;
	this.removeButton.setEnabled(false);
    }


    /**
     * Returns true when more blank rows should be added to the table:
     * when curRow is at a multiple of ROWS_INCREMENT or has reached the
     * end of the table.  The number of rows is not reduced when a row is
     * deleted.
     */
    protected boolean needMoreRows() {
	// When curRow lands on a multiple of 10 another block is added, so padding stays ahead of the
	// write position; for example, after the 10th entry rows 10..19 are added. With the default of
	// 30 initial rows, this adds blocks even while blank rows remain.
	if ((this.curRow % this.ROWS_INCREMENT) == 0)
	    return true;

	// This also covers an initial row count smaller than ROWS_INCREMENT, where curRow can reach
	// the end before hitting a multiple of 10.
	if (this.curRow >= table.getRowCount())
	    return true;

	return false;
    }

    /**
     * Process 3 items
     *  1. Source File
     *  2. Destination
     *  3. Arch values (optional)
     */
    protected void setEntry(SourceDestFile entry) {
	MessageManager.debugMsg("Multi::setEntry() -- ENTER");

	// Now process this set of data
	String src = entry.getSourcePath();
	String dst = entry.getDestinationPath();
	String[] archList = entry.getDirectoryList();

	// Update the first two columns
	tableModel.setValueAt(src, this.curRow, 0);
	tableModel.setValueAt(dst, this.curRow, 1);

	// Update the archList if the arch is currently available
	for (int i=0; i<archList.length; i++) {
	    // Get the name of the index for this value
	    String arch = (archList[i]).toLowerCase();
	    ArchColumn col;

	    // Look up the table based on the arch value.  If the
	    // architecture of this file does not currently exist in our
	    // table, don't process 
	    if ((col = (ArchColumn)archTable.get(arch)) != null) {
		int modIndex = col.getModelIndex();
		tableModel.setValueAt(new Boolean(true), this.curRow,
								modIndex);
	    } else {
		MessageManager.internalMsg("Error: "+
						"No index for "+
					 "architecture <"+arch+">.");
	    }
	}

	// Advance to the next row
	this.curRow++;

	// Check if we need to add extra rows
	if (needMoreRows())
	    tableModel.addBlankRows(ROWS_INCREMENT);

	MessageManager.debugMsg("Multi::setEntry() -- EXIT");
    }

    /**
     * Call this function to stop editing of a cell, so that the value
     * being edited is pushed into the table model before it is read.
     */
    protected void stopEditing() {
	MessageManager.debugMsg("Multi::stopEditing()");

	int editRow = table.getEditingRow();
	int editCol = table.getEditingColumn();

	if ((editRow != -1) && (editCol != -1)) {
	    // Obtain the table's editor and stop the editing.  This will update
	    // the data vector with the changed value.
	    CellEditor editor = table.getCellEditor(table.getEditingRow(),
							table.getEditingColumn());
	    editor.stopCellEditing();

	    // Set the row selection back to the current row
	    table.setRowSelectionInterval(this.curRow, this.curRow);
	}
    }

    protected void removeColPressed() {
	int col = table.getSelectedColumn();
	
	// If this isn't a base column then remove it.  We don't want to
	// delete any of the base columns
	if (col > STORED_INDEX)
	    removeColumn((ArchColumn)colModel.getColumn(col));
    }

    /**
     * Debugging only method.  Print out contents of data vector
     */
    protected void checkPressed() {
	Vector data = getData();

	// Now print out what we read
	for (int i=0; i<data.size(); i++)
	    System.out.println("Entry "+(i+1)+": "+data.elementAt(i));
    }

    /**
     * The Add button action lets the user pick a file and writes it into
     * the next row, with every architecture turned on.
     */
    protected void addPressed() {
	// Manipulate the name of the relative file name.  For
	// example, test.ngo should look like:
	//	storedIn/test.ngo
	String prefix = storedIn+File.separator;
	String relFilename = null;

	// Launch the dialog 
	if (fileChooser == null) {
	    fileChooser = new HackFileChooser(chooserTitle);

	    Enumeration exts = fileFilterInfo.propertyNames();
	    while(exts.hasMoreElements()) {
		String ext = exts.nextElement().toString();
		String descr = fileFilterInfo.getProperty(ext);

		HackExtensionFileFilter filter = new HackExtensionFileFilter(descr, ext);
		fileChooser.addChoosableFileFilter(filter);
	        // Each filter in turn becomes the active one, so the last one enumerated stays
	        // selected; Properties enumeration order is not defined.
	        fileChooser.setFileFilter(filter);
	    }
	}

	if (currDir != null)
	    fileChooser.setCurrentDirectory(currDir);

	int returnVal = this.fileChooser.showOpenDialog(this);

	// Determine which approve method was called
	currDir = this.fileChooser.getCurrentDirectory();
	if (returnVal == JFileChooser.APPROVE_OPTION) {

	    String filePath = null;

	    File file = this.fileChooser.getSelectedFile();

	    try {
		// A canonical path resolves links and relative parts; if that fails the absolute path is
		// used instead.
		filePath = file.getCanonicalPath();
	    } catch (Exception except) {
		filePath = file.getAbsolutePath();
	    }

	    // Ignore an empty selection
	    if ((filePath == null) || (filePath.length() == 0)) return;

	    // Store this file under the storedIn directory so that we keep
	    // all of the files nicely organized even if they all come from
	    // different directories
	    relFilename = prefix+file.getName();
	    this.tableModel.setValueAt(filePath, this.curRow, 0);
	    this.tableModel.setValueAt(relFilename, this.curRow, 1);

	    // Update the rows of this table item, set true to any architecture
	    // that is permitted in the archTable.
	    Enumeration keys = this.archTable.keys();
	    while(keys.hasMoreElements()) {
		String arch = keys.nextElement().toString().toLowerCase();
		ArchColumn col = (ArchColumn)this.archTable.get(arch);
		int index = col.getModelIndex();
		tableModel.setValueAt(new Boolean(true), this.curRow, index);
	    }

	    // If removeButton was grayed out then re-enable it.
	    this.removeButton.setEnabled(true);
	    this.curRow++;

	    // Check if we need to add extra rows
	    if (needMoreRows())
		tableModel.addBlankRows(ROWS_INCREMENT);

	    // Move the selection to the next row to be written.
	    table.setRowSelectionInterval(this.curRow, this.curRow);
	}
    }

    /**
     * Remove the selected file entry from the table.
     */
    protected void removePressed() {
	// Remove the currently selected row from the model
	int row = table.getSelectedRow();

	// Ensure this is a row that we can actually work with
	if ((row < 0) || (row >= curRow)) return;

	this.tableModel.removeRow(row);

	// Add a row to the end of it and just update things...
	this.tableModel.addBlankRows(1);

	// Updated for new table model
	this.curRow--;
    }
}
