package com.ellarel.coreutil.toolkit.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Ellarel DefaultTableModel
 *
 * Rows of data grouped by columns, cells with equivalent column location will
 * contain the same data type.
 */
public class XilTableModel extends DefaultTableModel
{
    //
    // VARIABLES
    //

    /**
     * TableColumnModel
     */
    private TableColumnModel colModel;

    /**
     * Constructor
     *
     * @param colModel TableColumnModel
     */
    public XilTableModel(TableColumnModel colModel) {
        // The column set comes from the TableColumnModel, so no column identifiers are passed
        // here.
        super(new Vector(), null);

        this.colModel = colModel;
    }

    /**
     * Add rows of blank data
     *
     * @param numRows int number of rows to add
     */
    public void addBlankRows(int numRows) {
        for (int i = 0; i < numRows; i++) {
            addRow(createBlankRow());
        }
    }

    /**
     * Return class for column.
     *
     * @param col int column index
     *
     * @return class (representing data type) for a specified column
     */
    public Class getColumnClass(int col) {
        // The class is taken from row 0, so at least one row must exist and its cell must be
        // non-null, otherwise this throws.
        Class c = getValueAt(0,col).getClass();
        return c;
    }

    /**
     * Return number of columns.
     *
     * @return number of columns within the model as specified by the TableColumnModel
     */
    public int getColumnCount() {
        // Column count follows the TableColumnModel, not the stored row vectors.
        return colModel.getColumnCount();
    }

    /**
     * Return column name for column index.
     *
     * @param col column index
     *
     * @return column name
     */
    public String getColumnName(int col) {
        String colName = null;

        if (col < getColumnCount()) {
            // Header values are cast to String; a non-String header value throws
            // ClassCastException.
            colName = (String)colModel.getColumn(col).getHeaderValue();
        } else {
            colName = super.getColumnName(col);
        }
        return colName;
    }

    /**
     * Insert blank rows of data at the specified row index
     *
     * @param row int row index
     * @param numRows int number of rows
     */
    public void insertBlankRows(int row, int numRows) {
        // A negative index is ignored rather than raising an exception.
        if (row < 0) {
            return;
        } else {
            for (int i = 0; i < numRows; i++) {
                // The index is advanced after each insert so the new rows stay in order at the
                // requested position.
                insertRow(row++, createBlankRow());
            }
        }
    }

    /**
     * Return editability within the corresponding TableColumnModel cell.
     *
     * @return editability flag for column and cell
     */
    public boolean isCellEditable(int row, int col) {
        boolean editable = false;

        // Only an XilTableColumnModel can make cells editable; any other column model gives a
        // read-only table.
        if (colModel instanceof XilTableColumnModel) {
            editable = ((XilTableColumnModel)colModel).isEditable(col);
        }

        return editable;
    }

    /**
     * Set data vector with new values
     *
     * @param newRows Vector containing object rows
     */
    public void setDataVector(Vector newRows) {
        // The new rows replace the data as given, without copying or padding to the column count.
        this.dataVector = newRows;

        fireTableDataChanged();
    }

    /**
     * When user enters a NULL value into a cell convert it to an empty String
     * object.
     *
     * @param val object to insert into cell
     * @param row int row to change
     * @param col int column to change
     */
    public void setValueAt(Object val, int row, int col) {
        if (val == null) {
            System.out.println("Value is NULL!");
            System.out.println("\tRow=" + row + ";Col=" + col);

            Exception e = new Exception();
            e.printStackTrace();

            // Null cell values are stored as empty strings so getColumnClass and rendering never
            // meet null.
            val = "";
        }

        super.setValueAt(val, row, col);
    }

    /**
     * Return vector that represents a row of blank data.
     *
     * @return blank row of data
     */
    protected Vector createBlankRow() {
        int numCols = colModel.getColumnCount();
        Vector row = new Vector();

        // Fill row with empty strings
        for (int j = 0; j < numCols; j++) {
            // Every slot is filled first so setElementAt below always has a valid index.
            row.addElement(new String());
        }

        // Replace blanks with default values based on column data type
        for (int j = 0; j < numCols; j++) {

            // Get TableColumn
            TableColumn col = colModel.getColumn(j);

            // Get model index
            int index = col.getModelIndex();
            // Model indices at or beyond the column count are skipped rather than overflowing the
            // row.
            if (index < row.size()) {

                // Default value for XilTableModel
                Object defObj = "";

                if (col instanceof XilTableColumn) {

                    // Create Object to use as default value
                    XilTableColumn xilCol = (XilTableColumn)col;
                    defObj = xilCol.createDefaultCellValue();
                }

                // A null default from an XilTableColumn keeps the empty string already in that
                // slot.
                if (defObj != null) {

                    // Update row
                    row.setElementAt(defObj, index);
                }
            }
        }

        return row;
    }
}
