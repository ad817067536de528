/*
 * Builds and maintains a scrollable Swing grid that edits a block of memory words, eight words per
 * row. A fixed address table serves as the row header, and an ASCII column mirrors each row. One
 * Object array, content, backs both tables: column 0 holds zero-padded addresses, columns 1 to 8
 * hold the data words and column 9 holds the ASCII text, and the data model shifts its column
 * index by one so that it skips the address. Edits pass through a table model listener, which
 * either validates a data cell, colours it and patches the row's ASCII, or turns typed ASCII back
 * into data words. The asConverting flag and temporary listener removal keep these writes from
 * triggering each other, and the update setters only store values until a rebuilding or
 * revalidating method runs.
 */
package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.iputils.memory.editor.MemoryEditor_PRC;
import com.ellarel.iputils.memory.editor.Utilities;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigInteger;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class MemoryContents implements ListSelectionListener{

    //GUI Keys Prefix
    public static final String gikp = "gui.encore.pg.utils.connwizard.dialogs.MemoryContents."; //$NON-NLS-1$

    //Message Keys Prefix
    public static final String mikp = "message.encore.pg.utils.connwizard.dialogs.MemoryContents."; //$NON-NLS-1$

    /**
     * Number of data words in every row; addresses map to cells using this value as the row
     * stride.
     */
    public static final int STANDARD_DATA_COLUMN_COUNT = 8;
    /**
     * Minimum number of visible rows; a small depth still shows this many rows, and the ones past
     * the last address stay empty and read-only.
     */
    public static final int STANDARD_DATA_ROW_COUNT = 32;

    //Content table column indices
    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;
    public static final int INDEX_5 = 5;
    public static final int INDEX_6 = 6;
    public static final int INDEX_7 = 7;
    /**
     * Model column of the ASCII text; data occupies model columns 0 to 7.
     */
    public static final int INDEX_ASCII = 8;

    //Table Headers in Contents Panel
    public static final String guiAddress = I18nMgr.getString(gikp + "guiAddress", "Address");//$NON-NLS-1$ $NON-NLS-2$
    public static final String guiASCII = I18nMgr.getString(gikp + "guiASCII", "ASCII");//$NON-NLS-1$ $NON-NLS-2$
    public static final String guiData =I18nMgr.getString(gikp + "guiData", "Data");//$NON-NLS-1$ $NON-NLS-2$

    //Components in Contents Panel
    JScrollPane scrollPane;
    /**
     * Address table shown as the row header; it reads column 0 of content.
     */
    JTable tableAddr;
    /**
     * Data and ASCII table; its model reads content columns 1 to 9 as model columns 0 to 8.
     */
    JTable tableMemory;
    // Custom Table Models
    MyTableModel model;
    AddrTableModel modelAddr;
    /**
     * One renderer shared by all nine memory columns, holding the per-cell red or black colour; it
     * is replaced whenever the table is rebuilt.
     */
    ColumnDataRenderer rendererMemory;
    MemoryCellEditor cellEditorMemory;

    /**
     * Listener attached to the data model; several methods detach it around writes that must not
     * be validated or mirrored.
     */
    MyTableModelListener tableListener = new MyTableModelListener();

    //Variables for Parameters
    private String fieldDepth = Integer.toString(256);
    /**
     * The string width is what validMemoryData receives, while the int dataWidth drives two's
     * complement conversion and ASCII editability; both must be kept in step by the caller.
     */
    private String fieldDataWidth = Integer.toString(16);
    private String fieldWord = "0";//$NON-NLS-1$
    private int depth = 256;
    private int dataWidth = 16;
    private String defaultWord = "0";//$NON-NLS-1$
    private String defaultBit = "0";//$NON-NLS-1$
    private String padDirection = "left";//$NON-NLS-1$
    private int dataRadix = 16;
    private boolean dataSigned = false;
    private int adrRadix = 10;

    //Calculated by "Depth"
    private int lastRowOccupied = 32;
    /**
     * lastRowOccupied counts the rows that hold addresses below depth, and lastColumnOccupied
     * counts the data columns used in that last row, from 1 to 8; cells past that point are
     * neither editable nor read. For example, a depth of 100 gives 13 rows, with 4 words in the
     * last one.
     */
    private int lastColumnOccupied = 8;
    /**
     * Actual row count of the grid, never below STANDARD_DATA_ROW_COUNT.
     */
    private int tableRows = 32;
    /**
     * Address, eight data columns and ASCII; content and headers both use this width.
     */
    private int tableColumns = 10;
    private String[] headers = {
            guiAddress,
            "+0", //$NON-NLS-1$
            "+1", //$NON-NLS-1$
            "+2", //$NON-NLS-1$
            "+3", //$NON-NLS-1$
            "+4", //$NON-NLS-1$
            "+5", //$NON-NLS-1$
            "+6", //$NON-NLS-1$
            "+7", //$NON-NLS-1$
            guiASCII
    };
    /**
     * Indexed [row][content column]; rows from lastRowOccupied upward, and unused cells of the
     * last row, are left null by setTableContents.
     */
    private Object[][] content = new Object[lastRowOccupied][tableColumns];

    // Other table Variables
    private Vector listeners = new Vector();
    /**
     * Each entry is a two-element Vector of row and model column as decimal strings, in the order
     * the cells became invalid; Vector equality lets a freshly built pair find an existing entry
     * with indexOf.
     */
    private Vector errorTableEntries = new Vector();
    private Vector dataV = new Vector();

    private JDialog parent = null;
    /**
     * True while conversion code writes cells, so the model listener ignores the resulting events
     * and updateCellAt leaves the ASCII column alone.
     */
    private boolean asConverting = false;
    /**
     * Value of the cell at the moment editing started; ASCII updates compare against it to skip
     * unchanged data.
     */
    private Object oldValue = null;
    private String oldAddr = "";//$NON-NLS-1$
    /**
     * Set on any keystroke in a cell editor, even one that ends up leaving the value unchanged;
     * only setContentsChanged clears it.
     */
    private boolean contentsChanged = false;
    /**
     * Makes createTable run its construction only once per instance.
     */
    private boolean created = false;

    public MemoryContents(JDialog parent) {
        // parent is stored before createTable builds the scroll pane and both tables.
        this.parent = parent;
        createTable();
    }

   /**
    * getScrollPane Class's API just for GUI
    * @return scrollPane
    */
    public JScrollPane getScrollPane() {
        // The pane carries the data table in its viewport and the address table as its row header,
        // so both scroll vertically together.
        return scrollPane;
    }

    /**
     * resetContents Class's API just for GUI
     */
    public void resetContents() {
        // Stale error coordinates must go before the grid is rebuilt with default words, because
        // no cell in the new grid is invalid.
        errorTableEntries.clear();
        setParamsWithDefaults();
        updateTable();
    }

    /**
     * stopEditingTable Class's API just for GUI
     */
    public void stopEditingTable() {
        // stopCellEditing writes the editor text back through setValueAt, so the model listener
        // validates it.
        if (tableMemory.isEditing()) {
            tableMemory.getCellEditor().stopCellEditing();
        }
    }

    /**
     * validContents Class's API
     * @return String
     */
    public String validContents() {
        // A null return means every cell is valid; otherwise the message describes only the first
        // cell recorded as invalid, re-checked against the current radix, sign and width.
        if (errorTableEntries.isEmpty())
            return null;
        Vector indexPair = (Vector) errorTableEntries.elementAt(0);
        int row = Integer.parseInt(indexPair.elementAt(0).toString());
        int col = Integer.parseInt(indexPair.elementAt(1).toString());
        return MemoryEditor_PRC.validMemoryData(tableMemory.getValueAt(row, col).toString(), dataSigned,
                    dataRadix, fieldDataWidth);
    }

    /**
     * setFieldDepth Class's APi
     * @param value
     */
    public void setFieldDepth(String value) {
        // Only stores the text; validation and layout pick it up later.
        fieldDepth = value;
    }

    /**
     * updateBlockDepth Class's API
     * @param value
     */
    public void updateBlockDepth(int value) {
        // Takes effect when resizeTable or resetContents next recomputes the row layout;
        // calculateTableRowCount reads this field.
        depth = value;
    }

    /**
     * setFieldWidth Class's API
     * @param value
     */
    public void setFieldWidth(String value) {
        // Stored as a string because validMemoryData takes the width in that form.
        fieldDataWidth = value;
    }

    /**
     * updateDataWidth Class's API
     * @param value
     */
    public void updateDataWidth(int value) {
        // Used for two's complement conversions and to decide whether the ASCII column is editable
        // (only at 8).
        dataWidth = value;
    }

    /**
     * updateWordDueToRadixChanged Class's API
     * @param value
     */
    public void updateWordDueToRadixChanged(String value) {
        // Changes both the field text and the fill word, but rewrites no cells;
        // updateDefaultWordCell is what replaces cells holding the old word.
        fieldWord = value;
        defaultWord = value;
    }

    /**
     * setFieldWord Class's API
     * @param value
     */
    public void setFieldWord(String value) {
        // Only stores the text of the word field; no cell changes.
        fieldWord = value;
    }

    /**
     * updateDefaultWord Class's API
     * @param value
     */
    public void updateDefaultWord(String value) {
        // Existing cells keep their values until updateDefaultWordCell or a reset runs.
        defaultWord = value;
    }

    /**
     * updateDataSigned Class's API
     * @param signed
     */
    public void updateDataSigned(boolean signed) {
        // Later validation and ASCII conversion read this flag; cells already shown are not
        // revalidated here.
        dataSigned = signed;
    }

    /**
     * updateDataRadix Class's API
     * @param value
     */
    public void updateDataRadix(int value) {
        // Only the radix used to read cell text changes; convertDataToNewRadix is what rewrites
        // the cell text.
        dataRadix = value;
    }

    /**
     * updateAddrRadix Class's API
     * @param value
     */
    public void updateAddrRadix(int value) {
        // Affects new address labels only after updateAddress, and the parsing of addresses in
        // getContentAt and setTableEntries.
        adrRadix = value;
    }

    /**
     * getMemoryContents Class's API
     * @return the Memory Contents
     */
    public Vector getMemoryContents() {
        // The returned Vector holds exactly depth values, in address order, with no ASCII text.
        return readTableEntries();
    }

    /**
     * setContentsChanged Class's API
     * @param changed
     */
    public void setContentsChanged(boolean changed) {
        // Lets the dialog reset the flag, for example after saving.
        contentsChanged = changed;
    }

    /**
     * getContentsChanged Class's API
     * @return true when content of the table changed
     */
    public boolean getContentsChanged() {
        // True once any key has been typed in a cell editor since the last reset.
        return contentsChanged;
    }

    /**
     * clearTable Class's API
     */
    public void clearTable() {
        // Writes content directly, so no model event fires: cells are not revalidated, the ASCII
        // column is emptied rather than rebuilt, and the caller must repaint.
        errorTableEntries.clear();
        if (tableMemory.isEditing())
            tableMemory.getCellEditor().stopCellEditing();
        for (int row = 0; row < lastRowOccupied; row++) {
            for (int col = 1; col < tableColumns; col++) {
                // Content column 9 is the ASCII column; data columns 1 to 8 are filled only up to
                // lastColumnOccupied in the last row.
                if (col == 9)
                    content[row][col] = "";//$NON-NLS-1$
                else if (row < lastRowOccupied - 1 || col <= lastColumnOccupied)
                    content[row][col] = defaultWord;
            }
        }
    }

    /**
     * getContentAt Class's API
     * @param addr which is interested
     * @return the Memory Conteent at addr
     */
    public String getContentAt(String addr) {
        // The address text is parsed in the current address radix; for example, with radix 16,
        // "1f" is 31. Utilities then maps that number to a row and column pair.
        int i_adr = Integer.parseInt(addr, adrRadix);
        Vector pair = Utilities.getCellPositionFromAddress(i_adr, STANDARD_DATA_COLUMN_COUNT);
        int row = Integer.parseInt(pair.elementAt(0).toString());
        int col = Integer.parseInt(pair.elementAt(1).toString());
        return tableMemory.getValueAt(row, col).toString();
    }

    /**
     * repaintTable Class's API
     */
    public void repaintTable() {
        // Repaints both tables because they share content but are separate components.
        tableAddr.repaint();
        tableAddr.validate();
        tableMemory.repaint();
        tableMemory.validate();
    }

    /**
     *
     * @param row the row at which the specified cell will be selected
     * @param col the coloumn at which the specified cell will be selected
     *
     * activeCellAt Class's API
     * select a new cell at given row, col
     */
    public void activeCellAt(int row, int col) {

        // When moving down or when no cell is being edited (editing row -1), the method scrolls
        // thirty rows past the target first, or to the last row. The next scroll back to the
        // target then brings it into view near the top of the viewport rather than at the bottom
        // edge.
        if (tableMemory.getEditingRow() < row) {

            if ((row + 30) > (tableRows - 1)) {
                if (tableMemory.getCellRect((tableRows - 1), col, true) != null) {

                    tableMemory.scrollRectToVisible(tableMemory.getCellRect((tableRows - 1), col, true));
                }

            } else {
                if (tableMemory.getCellRect((row + 30), col, true) != null) {
                    tableMemory.scrollRectToVisible(tableMemory.getCellRect((row + 30), col, true));
                }
            }
        }
        if (tableMemory.getCellRect(row, col, true) != null) {
            tableMemory.scrollRectToVisible(tableMemory.getCellRect(row, col, true));
        }
        // Clearing the selection first makes the following single-row selection fire a change,
        // which the valueChanged method mirrors into the address table.
        tableMemory.getSelectionModel().clearSelection();
        tableMemory.getComponentAt(row, col).requestFocus();
        tableMemory.editCellAt(row, col);
        tableMemory.getSelectionModel().setSelectionInterval(row, row);
    }

    /**
     * readTableEntries Class's API
     * @return a Vector that contains all Memory Data
     */
    private Vector readTableEntries() { //do not store ascii panel
        // Pending editor text is committed first so the value being edited is included.
        Vector tableEntries = new Vector();
        if (tableMemory.isEditing())
            tableMemory.getCellEditor().stopCellEditing();
        for (int row = 0; row < lastRowOccupied; row++) {
            for (int col = 0; col < 8; col++) {
                // Skips the unused tail of the last row, so the count equals depth; for example, a
                // depth of 100 gives twelve full rows plus 4 words.
                if (row < lastRowOccupied - 1 || col < lastColumnOccupied)
                    tableEntries.addElement(tableMemory.getValueAt(row, col));
            }
        }
        return tableEntries;
    }

    /**
     * setTableEntries Class's API
     * @param dataVector which contains all Memory Data
     */
    public void setTableEntries(Vector dataVector) {
        // Reads a stream of strings: an entry starting with "@" moves the write position to that
        // address (parsed in adrRadix), and any other entry is written at the position, which then
        // advances left to right and wraps after eight words. Each write fires the model listener,
        // so values are validated and mirrored to ASCII. Non-String elements fail the cast.
        int dataAddress = 0;
        int row = 0;
        int col = 0;
        for (int i = 0; i < dataVector.size(); i++) {
            String str = (String) dataVector.get(i);
            // Stops as soon as the position passes the last address of the current depth, so
            // longer input is silently truncated.
            if (row > lastRowOccupied - 1
                    || ((row == lastRowOccupied - 1) && col >= lastColumnOccupied))
                break;
            if (str.startsWith("@")) { //$NON-NLS-1$
                dataAddress = Integer.parseInt(str.substring(1), adrRadix);
                Vector pair = Utilities.getCellPositionFromAddress(dataAddress, STANDARD_DATA_COLUMN_COUNT);
                row = Integer.parseInt(pair.elementAt(0).toString());
                col = Integer.parseInt(pair.elementAt(1).toString());
            } else {
                // Also catches an "@" jump that lands in the unused tail of the last row.
                if (row >= lastRowOccupied - 1 && col >= lastColumnOccupied)
                    break;
                tableMemory.setValueAt(str, row, col);

                if (++col == STANDARD_DATA_COLUMN_COUNT) {
                    row++;
                    col = 0;
                }
            }
        }
    }

    /**
     * configDataAt Class's API
     * @param data     need to change
     * @param start_row start row for change
     * @param start_col start column for change
     * @param end_row end row for change
     * @param end_col end column for change
     *
     * configDataAt configure the table
     *
     */
    public void configDataAt(String data, int start_row, int start_col, int end_row, int end_col) {
        // Fills every cell from the start position to the end position inclusive, in row-major
        // order, wrapping after eight columns. For example, from (0,6) to (1,1) it writes (0,6),
        // (0,7), (1,0) and (1,1). If start_row is past end_row, or the rows match and start_col is
        // past end_col, nothing is written.
        while (start_row <= end_row) {
            if (start_row != end_row) {
                tableMemory.setValueAt(data, start_row, start_col);
                if (++start_col == STANDARD_DATA_COLUMN_COUNT) {
                    start_row++;
                    start_col = 0;
                }
            } else {
                while (start_col <= end_col) {
                    tableMemory.setValueAt(data, start_row, start_col);
                    start_col++;
                }
                return;
            }
        }
    }

    /**
     * clearAsciiColumn Class's API
     * Clear the Ascii Column
     *
     */
    public void clearAsciiColumn() {
        // Each write goes through the model listener as an ASCII edit of zero characters, so that
        // code path also resets every editable data cell in the row to defaultWord.
        for (int row = 0; row < lastRowOccupied; row++) {
            tableMemory.setValueAt("", row, 8);
        }
    }

    /**
     * updateAddress Class's API
     * Update the address Column
     *
     */
    public void updateAddress() {

        // Every address gets the digit count of the highest address, depth - 1, in the address
        // radix. For example, depth 256 with radix 10 gives width 3, so row 5, address 40, shows
        // as "040"; with radix 16 the width is 2 and the label is "28".
        int addressWidth = Integer.toString(depth - 1, adrRadix).length();
        for (int row = 0; row < lastRowOccupied; row++) {
            content[row][0] = getEqualLengthAddress(Integer.toString(row * STANDARD_DATA_COLUMN_COUNT, adrRadix),
                    addressWidth);
        }
        TableCellRenderer renderer = tableAddr.getCellRenderer(0, 0);
        Component comp = renderer.getTableCellRendererComponent(tableAddr, content[0][0], false, false, 0, 0);
        int width = comp.getPreferredSize().width;
        // Labels of up to ten characters get a fixed 90-pixel column; longer ones are sized from
        // the rendered width of the first label plus a 30-pixel margin.
        tableAddr.getColumn(headers[0]).setMinWidth(160);
        tableAddr.getColumn(headers[0]).setMaxWidth(160);
        if (content[0][0].toString().length() <= 10) {
            tableAddr.getColumn(headers[0]).setMinWidth(90);
            tableAddr.getColumn(headers[0]).setMaxWidth(90);
        } else {
            tableAddr.getColumn(headers[0]).setMinWidth(width + 30);
            tableAddr.getColumn(headers[0]).setMaxWidth(width + 30);
        }
        // A fresh viewport is installed so the row header takes the address table's new preferred
        // width.
        JViewport view = new JViewport();
        view.setView(tableAddr);
        view.setPreferredSize(tableAddr.getPreferredSize());
        scrollPane.setRowHeaderView(view);
        scrollPane.validate();
        scrollPane.repaint();
    }

    /**
     * @param oldWord
     *
     * updateDefaultWordCell Update the table
     *
     */
    public void updateDefaultWordCell(String oldWord) {
        // Commits any open edit first, so a value being typed is not overwritten or lost.
        stopEditingTable();
        Object value = null;
        for (int row = 0; row < lastRowOccupied; row++) {
            for (int col = 0; col < 8; col++) {
                if (row < lastRowOccupied - 1 || col < lastColumnOccupied) {
                    value = tableMemory.getValueAt(row, col);
                    // Empty cells and cells that exactly match the previous fill word are
                    // replaced, and any other value is kept. For example, changing the word from
                    // "0" to "ff" turns every "0" into "ff". The match is case-sensitive, unlike
                    // in tableWithDefaults.
                    if (value == null || value.toString().length() == 0 || value.toString().equals(oldWord))
                        tableMemory.setValueAt(defaultWord, row, col);
                }
            }
        }
    }

    /**
     * checkTableEntries Class's API
     *
     * Update the Data cells of the table
     */
    public void checkTableEntries() {
        // Revalidates every occupied data cell against the current radix, sign and width. Through
        // updateCellAt, this rebuilds the red or black colours and the error list and refreshes
        // the ASCII characters.
        for (int row = 0; row < lastRowOccupied; row++) {
            for (int col = 0; col < 8; col++) {
                if (row < lastRowOccupied - 1 || col < lastColumnOccupied) {
                    String data = tableMemory.getValueAt(row, col).toString();
                    updateCellAt(row, col, data);
                }
            }
        }
    }

    /**
     * @param oldRadix
     * @param newRadix
     * @param oldSigned
     * @param newSigned
     *
     * convertDataToNewRadix Class's API
     * Used to make the conversion regarding radix change.
     */
    public void convertDataToNewRadix(int oldRadix, int newRadix, boolean oldSigned, boolean newSigned) {
        // Rewrites every occupied valid cell from oldRadix to newRadix; for example, hex "ff"
        // becomes "11111111" when converting to binary.
        for (int row = 0; row < lastRowOccupied; row++) {
            for (int col = 0; col < 8; col++) {
                String data = "";//$NON-NLS-1$
                BigInteger i_oldData = null;
                if (row < lastRowOccupied - 1 || col < lastColumnOccupied) {
                    data = tableMemory.getValueAt(row, col).toString();
                    Vector indexPair = new Vector();
                    indexPair.addElement(Integer.toString(row));
                    indexPair.addElement(Integer.toString(col));
                    int errorIndex = errorTableEntries.indexOf(indexPair);
                    // Invalid text cannot be parsed, so such a cell is only revalidated under the
                    // current settings and keeps its text.
                    if (errorIndex != -1) {
                        updateCellAt(row, col, data);
                        continue;
                    }
                    // Branches are tried in order: signed decimal input is first turned into a
                    // dataWidth-bit binary pattern and read as unsigned, and newSigned is not
                    // consulted in that case; signed decimal output is handled by Utilities;
                    // everything else is a plain BigInteger parse.
                    if ((oldRadix == 10) && oldSigned) {
                        String bin_oldData = Utilities.convertSignedDecimalToBinary(data, dataWidth);
                        i_oldData = new BigInteger(bin_oldData, 2);
                    } else if ((newRadix == 10) && newSigned) {
                        i_oldData = Utilities.convertToSignedDecimal(data, oldRadix, dataWidth);
                    } else
                        i_oldData = new BigInteger(data, oldRadix);

                    // The listener is detached so the converted text is not revalidated or
                    // mirrored to ASCII here; colours and ASCII stay as they were until another
                    // pass refreshes them.
                    tableMemory.getModel().removeTableModelListener(tableListener);
                    tableMemory.setValueAt(i_oldData.toString(newRadix), row, col);
                    tableMemory.getModel().addTableModelListener(tableListener);
                }
            }
        }
    }

    /**
     * setContentsWithDefaultWord Class's API
     * Set the Contents with default data
     */
    public void setContentsWithDefaultWord() {
        // Same fill as clearTable, except that the error list is kept; it writes content directly,
        // so no events fire.
        if (tableMemory.isEditing())
            tableMemory.getCellEditor().stopCellEditing();
        for (int row = 0; row < lastRowOccupied; row++) {
            for (int col = 1; col < tableColumns; col++) {
                if (col == 9) {
                    content[row][col] = "";//$NON-NLS-1$
                    continue;
                }
                if (row < lastRowOccupied - 1 || col <= lastColumnOccupied)
                    content[row][col] = defaultWord;
            }
        }
    }

    /*
     * ListSelectionListener (non-Javadoc)
     *
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e) {
        // Keeps the selected row the same in the address table and the data table. Whichever table
        // has focus drives the other, and the second event this raises finds equal indices and
        // stops.
        int fixedSelectedIndex = tableAddr.getSelectedRow();
        int selectedIndex = tableMemory.getSelectedRow();

        // When the data selection has just been cleared, as in activeCellAt, there is nothing to
        // mirror.
        if (!tableAddr.hasFocus() && selectedIndex == -1)
            return;
        if (fixedSelectedIndex != selectedIndex) {
            if (tableAddr.hasFocus())
                tableMemory.setRowSelectionInterval(fixedSelectedIndex, fixedSelectedIndex);
            else
                tableAddr.setRowSelectionInterval(selectedIndex, selectedIndex);
        }
    }

    /**
     * setParamsWithDefaults Class's API
     * Set the Parmas with default values
     */
    private void setParamsWithDefaults() {
        // Restores the same values as the field initializers, so a reset starts from a depth of
        // 256, 16-bit unsigned hexadecimal data and decimal addresses.
        depth = 256;
        dataWidth = 16;
        defaultWord = "0";//$NON-NLS-1$
        defaultBit = "0";//$NON-NLS-1$
        padDirection = "left";//$NON-NLS-1$
        dataRadix = 16;
        dataSigned = false;
        adrRadix = 10;

        fieldDepth = Integer.toString(depth);
        fieldDataWidth = Integer.toString(dataWidth);
        fieldWord = "0";//$NON-NLS-1$
    }

    /**
     * createTable Class's API
     * Create the table instance
     */
    private void createTable() {
        // The steps must run in this order. The content array must exist before either model reads
        // it. updateAddress needs the scroll pane and the address table. The renderer must exist
        // before any unsuppressed cell write reaches updateCellAt.
        if (created)
            return;
        scrollPane = new JScrollPane();
        setTableContents();

        model = new MyTableModel();
		tableMemory = new JTable(model);
		tableMemory.getSelectionModel().addListSelectionListener(this);
		tableMemory.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tableMemory.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// With reordering off, view and model column indices stay equal, which the editor and key
		// handlers rely on when they pass view columns to model methods.
		tableMemory.getTableHeader().setReorderingAllowed(false);

		addTableProperties();

		modelAddr = new AddrTableModel();
        tableAddr = new JTable(modelAddr);
        updateAddress();
		tableAddr.getSelectionModel().addListSelectionListener(this);
		tableAddr.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableAddr.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED, Color.lightGray,
				new Color(121, 124, 136)), BorderFactory.createEmptyBorder(4, 4, 4, 4)));
		// Overrides the width updateAddress just chose, so the first layout always uses 90 pixels
		// until updateAddress runs again.
		tableAddr.getColumn(headers[0]).setMinWidth(90);
		tableAddr.getColumn(headers[0]).setMaxWidth(90);
		tableAddr.getTableHeader().setReorderingAllowed(false);

		setCellEditorAndRenderer();

		JViewport view = new JViewport();
		view.setView(tableAddr);
		view.setPreferredSize(tableAddr.getPreferredSize());
		scrollPane.getViewport().add(tableMemory);
		scrollPane.setRowHeaderView(view);
		scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, tableAddr.getTableHeader());
		scrollPane.validate();
		scrollPane.repaint();
		scrollPane.setPreferredSize(new Dimension(400, 462));
		// Fills each row's ASCII text from the default words; updateAsciiAt detaches the listener,
		// so this does not loop back into the data cells.
		for (int row = 0; row < lastRowOccupied; row++)
			updateAsciiAt(row);
        created = true;
    }

    /**
     * updateTable Class's API
     * Update the table
     */
    private void updateTable() {
        // Replaces content for the current depth; both models read the field on every call, so
        // they see the new array without being recreated.
        setTableContents();
        // A new renderer is needed because its colour grid is sized to tableRows, which may have
        // just changed; previous red marks are discarded.
        updateContentsCellRenderer();
        JViewport view = new JViewport();
		view.setView(tableAddr);
		view.setPreferredSize(tableAddr.getPreferredSize());
		scrollPane.getViewport().removeAll();
		scrollPane.getViewport().add(tableMemory);
		scrollPane.setRowHeaderView(view);
		scrollPane.validate();
		scrollPane.repaint();
		// Addresses are written into the new content array here; setTableContents leaves column 0
		// empty.
		updateAddress();
		for (int row = 0; row < lastRowOccupied; row++)
			updateAsciiAt(row);
    }

    /**
     * setCellEditorAndRenderer Class's API
     * Set the cell edotor and the cell renderer
     */
    private void setCellEditorAndRenderer() {
		// Get an instance of our customized editor
		cellEditorMemory = new MemoryCellEditor(new JTextField());
		// Data columns share one editor instance, and the ASCII column gets its own, whose
		// document refuses more than eight characters.
		TableColumn columnMemory = null;
		// Columns are looked up by header text, so the headers array and the column identifiers
		// must stay identical.
		tableAddr.getColumn(headers[0]).setCellRenderer(new ColumnAddressRenderer());
		updateContentsCellRenderer();
		for (int col = 1; col < tableColumns; col++) {
			columnMemory = tableMemory.getColumn(headers[col]);
			if (col == 9)
				columnMemory.setCellEditor(new MemoryCellEditor(new JTextField(new FixedLengthDocument(8), "", 8)));
			else
				columnMemory.setCellEditor(cellEditorMemory);
		}
	}

    /**
     * updateContentsCellRenderer Class's API
     * Update the cell renderer of the contents table
     */
    private void updateContentsCellRenderer() {
		// Get an instance of our specialized renderer
		rendererMemory = new ColumnDataRenderer();
		// Renders all nine memory columns, ASCII included, so a colour index equals the model
		// column.
		TableColumn columnMemory = null;
		for (int col = 1; col < tableColumns; col++) {
			columnMemory = tableMemory.getColumn(headers[col]);
			columnMemory.setCellRenderer(rendererMemory);
		}
	}

    /**
     * setTableContents Class's API
     * Set the Default Content of the Table
     */
    private void setTableContents() {
        // Recomputes the row layout from depth before the new array is sized, so tableRows and
        // lastRowOccupied are current.
        calculateTableRowCount();
		content = new Object[tableRows][tableColumns];

		for (int row = 0; row < lastRowOccupied; row++) {
			for (int col = 1; col < tableColumns; col++) {
				if (col == 9) {
					content[row][col] = "";
					continue;
				}
				// Content column col is data column col - 1, so "col <= lastColumnOccupied" covers
				// exactly the used words of the last row.
				if (row < lastRowOccupied - 1 || col <= lastColumnOccupied)
					content[row][col] = defaultWord;
			}
		}
	}

    /**
     * calculateTableRowCount Class's API
     * Calculate the number of Table Rows
     */
    private void calculateTableRowCount() {
        // Splits depth into full rows and a remainder. For example, 100 / 8 gives 12 rows and
        // remainder 4, so the grid has 13 occupied rows with 4 words in the last, and 32 rows in
        // total. A depth of 256 gives 32 full rows, with the last column count set to 8. Depth 0
        // leaves no occupied rows.
        BigInteger divident = BigInteger.valueOf(depth);
        BigInteger divisor = BigInteger.valueOf(STANDARD_DATA_COLUMN_COUNT);
        BigInteger[] answer = divident.divideAndRemainder(divisor);
        BigInteger quotient = answer[0];
        BigInteger remainder = answer[1];
        lastColumnOccupied = remainder.intValue();

        if (remainder.intValue() != 0) {
            lastRowOccupied = quotient.intValue() + 1;
            lastColumnOccupied = remainder.intValue();
        } else {
            lastRowOccupied = quotient.intValue();
            lastColumnOccupied = STANDARD_DATA_COLUMN_COUNT;
        }

        if (lastRowOccupied < STANDARD_DATA_ROW_COUNT)
            tableRows = STANDARD_DATA_ROW_COUNT;
        else
            tableRows = lastRowOccupied;
    }

    /**
     * getEqualLengthAddress Class's API
     * @param address
     * @param standardLength
     * @return string with custom length
     */
    private String getEqualLengthAddress(String address, int standardLength) {
        // Left-pads with zeros up to the given length, so "28" with length 3 becomes "028"; longer
        // strings are returned unchanged.
        int tempWidth = address.length();
        while (tempWidth < standardLength) {
            tempWidth++;
            address = "0".concat(address);//$NON-NLS-1$
        }
        return address;
    }

    /**
     * addTableProperties Class's API
     * Starts editing the selected cell after navigation keys are released
     */
    private void addTableProperties() {

        // After Enter, Tab or an arrow key moves the selection, editing starts in the newly
        // selected cell, so keyboard navigation continues in edit mode.
        tableMemory.addKeyListener(new KeyAdapter() {

            public void keyReleased(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_TAB
                        || e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_DOWN
                        || e.getKeyCode() == KeyEvent.VK_LEFT || e.getKeyCode() == KeyEvent.VK_RIGHT) {
                    int row = tableMemory.getSelectedRow();
                    int col = tableMemory.getSelectedColumn();

                    // Nothing happens when no row is selected or the first column is selected.
                    if (row < 0 || col < 1)
                        return;
                    tableMemory.editCellAt(row, col);
                }
            }
        });
        // The listener is attached only here, and reattached after each temporary removal.
        tableMemory.getModel().addTableModelListener(tableListener);
    }
    /**
     * Resize Table when Depth changed
     */
    public void resizeTable() {
        // Depth must already be updated; lastRowOccupied still describes the old size until
        // updateTable recomputes it, so the read below covers the old extent.
        if (tableMemory.isEditing())
            tableMemory.getCellEditor().stopCellEditing();
        Vector tableEntries = new Vector();
        // A grid that holds only default words is not copied, because the rebuild already fills
        // the new grid with them.
        boolean isEmpty = tableWithDefaults();
        if (!isEmpty)
            tableEntries = readTableEntries();
        errorTableEntries.clear();
        // Rebuilds for the new depth; the saved words are then written back from address 0, so
        // growing keeps every value and shrinking drops those past the new last address.
        updateTable();
        if (!isEmpty)
            setTableEntries(tableEntries);
        scrollPane.validate();
        scrollPane.repaint();
    }

    /**
     *
     * @return whether there are default words in the table (true)
     * or there are some Data Entries except Default Words
     */
    private boolean tableWithDefaults() {
        // Returns true only if every occupied data cell equals defaultWord, ignoring case, so "FF"
        // matches "ff".
        for (int row = 0; row < lastRowOccupied; row++) {
            for (int col = 0; col < 8; col++) {
                if (row < lastRowOccupied - 1 || col < lastColumnOccupied)
                    if (!tableMemory.getValueAt(row, col).toString().equalsIgnoreCase(defaultWord))
                        return false;
            }
        }
        return true;
    }

    /**
     * @param row
     * @param col
     * @param data
     *
     *  This method will illuminate the cell of data entry in regard to
     *  the validity of that data
     */
    private void updateCellAt(int row, int col, String data) {
        // validMemoryData returns null for valid text and a message otherwise. A valid cell is
        // drawn black and removed from the error list, and an invalid one is drawn red and
        // recorded once.
        Vector indexPair = new Vector();
        indexPair.addElement(Integer.toString(row));
        indexPair.addElement(Integer.toString(col));
        if (MemoryEditor_PRC.validMemoryData(data, dataSigned, dataRadix,fieldDataWidth) == null) {
            rendererMemory.setColor(Color.black, row, col);
            if (errorTableEntries.indexOf(indexPair) != -1)
                errorTableEntries.remove(indexPair);
        } else {
            rendererMemory.setColor(Color.red, row, col);
            if (errorTableEntries.indexOf(indexPair) == -1)
                errorTableEntries.addElement(indexPair);
        }
        // During conversions the ASCII text is already being produced by the caller, so it is not
        // patched again here.
        if (!asConverting)
            updateAsciiForCell(row, col);
        tableMemory.repaint();
        tableMemory.validate();
    }

    /**
     * @param row
     * @param str_ascii
     *
     * This method will convert the data between Ascii panel and Data panel
     */
    private void convertASCIIToRadixValues(int row, String str_ascii) {
        // Each typed character becomes the data word at the same position, written as its
        // character code in dataRadix. For example, with radix 16, "AB" gives "41" and "42".
        // Positions past eight, or past the last used column, are ignored.
        for (int i = 0; i < str_ascii.length(); i++) {
            if (i >= STANDARD_DATA_COLUMN_COUNT)
                break;
            if (row == lastRowOccupied - 1 && i >= lastColumnOccupied)
                break;
            char c = str_ascii.charAt(i);
            int i_value = (int) c;
            String data = "";
            // A character equal to the one at the same position when editing began is skipped, so
            // the existing text of that word, such as "0041", is kept as it was.
            if (oldValue != null && oldValue.toString().length() > i) {
                char c_old = oldValue.toString().charAt(i);
                if (c == c_old) {
                    continue;
                }
            }
            // The flag makes the listener ignore this write; updateCellAt is then called directly
            // to validate and colour the cell without patching the ASCII.
            asConverting = true;
            if (dataRadix == 2)
                data = Integer.toBinaryString(i_value);
            else if (dataRadix == 8)
                data = Integer.toOctalString(i_value);
            else if (dataRadix == 10)
                data = Integer.toString(i_value);
            else if (dataRadix == 16)
                data = Integer.toHexString(i_value);
            tableMemory.setValueAt(data, row, i);
            updateCellAt(row, i, data);
            asConverting = false;
        }
        // A string shorter than eight characters resets the remaining editable words of the row to
        // defaultWord, with the listener detached, so those cells are not revalidated or
        // recoloured.
        int diff = STANDARD_DATA_COLUMN_COUNT - str_ascii.length();
        boolean useDefault = true;
        if (diff > 0) {
            tableMemory.getModel().removeTableModelListener(tableListener);
            for (int i = str_ascii.length(); i < STANDARD_DATA_COLUMN_COUNT; i++) {
                if (tableMemory.isCellEditable(row, i)) {
                    tableMemory.setValueAt(defaultWord, row, i);
                }
            }
            tableMemory.getModel().addTableModelListener(tableListener);
        }
    }

    /**
     *
     * @param oldData
     * @param newData
     * @return whether two Objects changed or not
     */
    private boolean isDataChanged(Object oldData, Object newData) {
        // Two nulls are equal; otherwise text is compared ignoring case, so "ff" and "FF" count as
        // unchanged.
        if (oldData == null && newData == null)
            return false;
        else if (oldData == null || newData == null)
            return true;
        else if (oldData.toString().equalsIgnoreCase(newData.toString())) {
            return false;
        }

        return true;
    }

    /**
     * @param row
     * @param col
     * updateAsciiForCell sets the Ascii characters of a cell that contains the same
     * numerical value with the data
     */
    private void updateAsciiForCell(int row, int col) {
        // Data equal to the value captured when editing started leaves the ASCII as it is.
        String ascii = tableMemory.getValueAt(row, STANDARD_DATA_COLUMN_COUNT).toString();
        Object o_data = tableMemory.getValueAt(row, col);
        if (!isDataChanged(oldValue, o_data))
            return;
        // An empty ASCII cell is rebuilt from the whole row instead of being patched.
        if (ascii == null || ascii.length() == 0) {
            updateAsciiAt(row);
            return;
        }
        char c_data = convertRadixValueToAsciiChar(row, col);
        asConverting = true;
        // A short ASCII string is extended with the characters of the current data up to eight
        // positions; otherwise only the character at col is replaced. For example, "AB......" with
        // column 1 changed to hex 43 becomes "AC......".
        if (ascii.length() < col + 1) {
            for (int i = ascii.length(); i < STANDARD_DATA_COLUMN_COUNT; i++) {
                char c = convertRadixValueToAsciiChar(row, i);
                ascii = ascii.concat(Character.toString(c));
            }
            tableMemory.setValueAt(ascii, row, STANDARD_DATA_COLUMN_COUNT);
        } else if (ascii.length() == col + 1) {
            ascii = new StringBuffer().append(ascii.substring(0, col)).append(Character.toString(c_data)).toString();
            tableMemory.setValueAt(ascii, row, STANDARD_DATA_COLUMN_COUNT);
        } else {
            ascii = new StringBuffer().append(ascii.substring(0, col)).append(Character.toString(c_data)).append(
                    ascii.substring(col + 1)).toString();
            tableMemory.setValueAt(ascii, row, STANDARD_DATA_COLUMN_COUNT);
        }
        asConverting = false;
    }

    /**
     * @param row
     * @param col
     * @return asscii character equinvalent to given table position
     */
    private char convertRadixValueToAsciiChar(int row, int col) {
        // Empty, null or invalid data shows as '.'. Valid data is parsed in dataRadix; a negative
        // signed value is first turned into its dataWidth-bit two's complement. Only values from
        // 32 to 126 become a character, so hex "41" gives 'A' and "7f" gives '.'.
        Object o_data = tableMemory.getValueAt(row, col);
        char c_data = '.';
        if (o_data == null || o_data.toString().length() == 0) {
            return c_data;
        }
        String data = o_data.toString();
        if (MemoryEditor_PRC.validMemoryData(data, dataSigned, dataRadix, fieldDataWidth) == null) {
            BigInteger i_data = new BigInteger(data, dataRadix);
            if (i_data.compareTo(new BigInteger(Integer.toString(0))) == -1) {
                String bin_data = Utilities.getTwoComplement(i_data, dataWidth);
                i_data = new BigInteger(bin_data, 2);
            }
            if ((i_data.compareTo(new BigInteger(Integer.toString(31))) == 1)
                    && (i_data.compareTo(new BigInteger(Integer.toString(127))) == -1))
                c_data = (char) i_data.intValue();
        }
        return c_data;
    }

    /**
     * updateAsciiAt Class's API
     *
     * Rebuild the Ascii cell of the given row from its data cells
     */
    private void updateAsciiAt(int row) {
        // The last occupied row stops at lastColumnOccupied, so its ASCII text is shorter than
        // eight characters when depth is not a multiple of eight.
        String ascii = "";//$NON-NLS-1$
        for (int i = 0; i < STANDARD_DATA_COLUMN_COUNT; i++) {
            if (row == lastRowOccupied - 1 && i >= lastColumnOccupied)
                break;
            char c = convertRadixValueToAsciiChar(row, i);
            ascii = ascii.concat(Character.toString(c));
        }
        // The listener is detached so the rebuilt text is not parsed back into data words.
        tableMemory.getModel().removeTableModelListener(tableListener);
        tableMemory.setValueAt(ascii, row, STANDARD_DATA_COLUMN_COUNT);
        tableMemory.getModel().addTableModelListener(tableListener);
    }


    /**
     * @param row
     * @param column
     *
     * Store selected cell
     */
    protected void saveSelectedCellValue(int row, int column) {
        // A -1 row or column stores null, which isDataChanged treats as differing from any
        // non-null value.
        if (row != -1 && column != -1) {
            oldValue = tableMemory.getValueAt(row, column);
        } else {
            oldValue = null;
        }
    }

    /*
     * A listener class which gets notified when the user has changed the contents
     * of the table
     */
    class MyTableModelListener implements TableModelListener {

        /**
         * Each event comes from fireTableCellUpdated, so the first row and the column identify a
         * single model cell.
         */
        public void tableChanged(TableModelEvent evt) {
            int row = evt.getFirstRow();
            int column = evt.getColumn();

            // Writes made during a conversion are handled by the converting code itself.
            if (asConverting) {
                return;
            }
            // Model column 8 is the ASCII text and is converted into data words; any other column
            // is one data word to validate.
            String data = tableMemory.getValueAt(row, column).toString();
            if (column == STANDARD_DATA_COLUMN_COUNT)
                convertASCIIToRadixValues(row, data);
            else
                updateCellAt(row, column, data);

        }
    }

    /*
     * A table model to store memory contents
     */
    class MyTableModel extends AbstractTableModel {

        /**
         * Model column c is content column c + 1, skipping the address column; rows past
         * lastRowOccupied return null.
         */
        public Object getValueAt(int row, int col) {
            return content[row][col + 1];
        }

        public int getRowCount() {
            return content.length;
        }

        public int getColumnCount() {
            return headers.length - 1;
        }

        public String getColumnName(int col) {
            return headers[col + 1];
        }

        public void setValueAt(Object value, int row, int col) {
            content[row][col + 1] = value;
            // The event carries the model column, which is what the listener expects.
            fireTableCellUpdated(row, col);
        }

        /**
         * Rows past the last address, and the unused tail of the last row, are read-only. The
         * ASCII column is editable only when dataWidth is 8, so each character fits one word. For
         * example, with depth 100, row 12 allows columns 0 to 3 and the ASCII cell.
         */
        public boolean isCellEditable(int row, int column) {
            if (row > lastRowOccupied - 1)
                return false;
            else if (row == lastRowOccupied - 1 && column != STANDARD_DATA_COLUMN_COUNT && column >= lastColumnOccupied)
                return false;
            if (column == STANDARD_DATA_COLUMN_COUNT) {

                if (dataWidth != STANDARD_DATA_COLUMN_COUNT)
                    return false;
            }
            return true;
        }
    }

    /**
     * A table model to store address data
     */
    class AddrTableModel extends AbstractTableModel {

        /**
         * Reads content column 0 directly, so addresses written by updateAddress appear without
         * any event.
         */
        public Object getValueAt(int row, int col) {
            return content[row][col];
        }

        public int getRowCount() {
            return content.length;
        }

        public int getColumnCount() {
            return 1;
        }

        public String getColumnName(int col) {
            return headers[col];
        }
    }

    /**
     * A class to adjust colors of table cells for a table
     */
    class ColumnDataRenderer extends DefaultTableCellRenderer {

        /**
         * Sized [tableRows][tableColumns] and indexed by model row and column; only occupied rows
         * start black.
         */
        Color[][] colors;

        public ColumnDataRenderer() {
            colors = new Color[tableRows][tableColumns];
            for (int i = 0; i < lastRowOccupied; i++) {
                for (int j = 0; j < tableColumns; j++) {
                    colors[i][j] = Color.black;
                }
            }
        }

        public void setColor(Color newColor, int theRowItsOn, int theColItsOn) {
            colors[theRowItsOn][theColItsOn] = newColor;
        }

        public Component getTableCellRendererComponent(JTable table,
						Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // White marks editable cells and the label colour marks read-only ones, matching the
            // rules in isCellEditable.
            setForeground(colors[row][column]);
            if (column == STANDARD_DATA_COLUMN_COUNT) {
                if (dataWidth == STANDARD_DATA_COLUMN_COUNT && row <= lastRowOccupied - 1)
                    setBackground(Color.white);
                else
                    setBackground((new JLabel()).getBackground());
            } else {
                if (row <= lastRowOccupied - 1 && !(row == lastRowOccupied - 1 && column >= lastColumnOccupied))
                    setBackground(Color.white);
                else
                    setBackground((new JLabel()).getBackground());
            }
            setHorizontalAlignment(SwingConstants.LEFT);
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }

    /**
     * A table cell renderer to define the
     * cells of the Address table
     *
     */
    class ColumnAddressRenderer extends DefaultTableCellRenderer {
        /**
         * Addresses are centred on the label background so they read as headers rather than as
         * editable cells.
         */
        public Component getTableCellRendererComponent(JTable table,
						Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            setHorizontalAlignment(SwingConstants.CENTER);
            setBackground((new JLabel()).getBackground());
            return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        }
    }

    /**
     * A table cell editor to define the
     * Memory cells
     */
    class MemoryCellEditor extends DefaultCellEditor {

        /**
         * Kept as a field so getTableCellEditorComponent can reset the text, border and selection
         * each time.
         */
        public Component editorComponent;

        public MemoryCellEditor(final JTextField fieldCell) {

            super(fieldCell);

            editorComponent = fieldCell;

            // A single click starts editing, instead of the double click that DefaultCellEditor
            // uses for text fields by default.
            setClickCountToStart(1);

            fieldCell.addFocusListener(new FocusAdapter() {

                public void focusGained(FocusEvent e) {
                    if (fieldCell.getText().length() > 0) {

                        fieldCell.selectAll();
                        fieldCell.setSelectionColor(Color.blue);
                    }
                }
            });

            fieldCell.addKeyListener(new KeyAdapter() {

                public void keyTyped(KeyEvent e) {
                    // Any typed key marks the contents as changed, even if the final text is
                    // unchanged.
                    contentsChanged = true;
                }
            });
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
            ((JTextField) editorComponent).setText(value.toString());
            // Runs each time editing starts: the text field shows the cell value fully selected,
            // and the value is saved as oldValue for the later ASCII comparisons.
            tableMemory.repaint();
            ((JTextField) editorComponent).setBorder(BorderFactory.createLineBorder(Color.red));
            if (((JTextField) editorComponent).getText().length() >= 0) {
                ((JTextField) editorComponent).selectAll();
                ((JTextField) editorComponent).setSelectionColor(Color.blue);
                // Records the value before the edit; updateAsciiForCell and
                // convertASCIIToRadixValues compare against it.
                saveSelectedCellValue(row, column);
            }
            return editorComponent;
        }
    }

    /**
     * A document to be used for the table cell of Ascii panel
     * Fixed length docuement lets table only enter 8 ascii
     * as one row
     */
    class FixedLengthDocument extends PlainDocument {
        /**
         * The limit counts characters already in the field plus the inserted text.
         */
        private int maxStringLength;

        public FixedLengthDocument(int maxStringLength) {
            this.maxStringLength = maxStringLength;
        }

        public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
            // An insertion that would exceed the limit, such as pasting three characters into a
            // field holding six with a limit of eight, is rejected entirely with a beep, not
            // truncated.
            if (getLength() + str.length() <= maxStringLength)
                super.insertString(offset, str, attr);
            else
                Toolkit.getDefaultToolkit().beep();
        }
    }
}
