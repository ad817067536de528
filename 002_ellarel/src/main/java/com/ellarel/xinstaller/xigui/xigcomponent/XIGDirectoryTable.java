/*
 * Shows a list of directories as a one-column table inside a fixed-size scroll pane, sorted by the
 * default locale's collation of each entry's string form. The table and its XIGDirectoryTableModel
 * hold the same sorted Vector, so row indexes used by getFile match the model's rows. A single
 * click selects a row, and a double click fires the DIRECTORY_CHANGED property change carrying
 * that row's File. Space re-selects the current row, and Enter clicks the root pane's default
 * button. resetData replaces the shared Vector and repaints the table.
 */
package com.ellarel.xinstaller.xigui.xigcomponent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * I model to a JTable which I populate with directory entries.
 *
 */

public class XIGDirectoryTable extends JTable implements ActionListener {
    /**
     * Property name fired on a double click; the new value is the File at the clicked row, or null
     * when the click lands outside any row.
     */
    public static final String DIRECTORY_CHANGED = "directoryChanged";

    static final Color BACKGROUND = Color.white;
    static final Color FOREGROUND = Color.black;

    /**
     * With a row height of 16 pixels, the height is 16 * 9 * 1.1 = 158.4, which is truncated to
     * 158 pixels.
     */
    private static final int ROWS_TO_SHOW = 9;

    // We add 10 per-cent to the space needed for the rows to avoid clipping the last row by the scrollpane.
    private static final double FUDGE_FACTOR = 1.1D;
    /**
     * Assigned to JTable's protected preferredViewportSize field in the constructor and returned
     * by getPreferredScrollableViewportSize.
     */
    private static Dimension PREFERRED_VIEWPORT_SCROLLABLE_SIZE =
        new Dimension(200, 400);

    /**
     * The table is already this pane's viewport view, so callers should add getScrollPane() to
     * their layout, not the table itself.
     */
    JScrollPane scrollPane;
    /**
     * The same instance is handed to the model, so indexes here and model rows stay aligned.
     */
    Vector data;
    XIGDirectoryTableModel tableModel;

    /**
     * Constructor
     */
    public XIGDirectoryTable (XIGDirectoryTableModel tableModel,
                              Vector data, Vector sortedData) {
        super(tableModel);
        // Do inits
        this.tableModel = tableModel;
        preferredViewportSize = PREFERRED_VIEWPORT_SCROLLABLE_SIZE;
        this.setBackground(BACKGROUND);

        // Set and sort data
        this.data = sortData(data);
        // The model keeps this reference rather than a copy.
        tableModel.setData(this.data);

        // Set row/col selection flags
        this.setRowSelectionAllowed(true);
        this.setColumnSelectionAllowed(true);
        this.setCellSelectionEnabled(true);

        // Set font and selection modes
        this.setFont(this.getFont());
        // Together with the flags above, this allows at most one selected cell or row.
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Set graphic paraphernalia
        this.setShowVerticalLines(false);
        this.setShowHorizontalLines(false);

        // Set sizes for table overall
        double rowsHeight = (this.getRowHeight() * ROWS_TO_SHOW) * FUDGE_FACTOR;
        // The width is fixed at 340, and setting the minimum, maximum and preferred sizes alike
        // stops layouts from resizing the pane.
        Dimension scrollpaneSize = new Dimension(340, (int) rowsHeight);
        scrollPane = new JScrollPane(this);
        scrollPane.setMinimumSize(scrollpaneSize);
        scrollPane.setMaximumSize(scrollpaneSize);
        scrollPane.setPreferredSize(scrollpaneSize);

        // mouse handler
        addMouseListener(new XIGMouseListener(this));

        // overwrite existing actions
        registerKeyboardAction(this, "checkselitem",
                               KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
                               WHEN_FOCUSED);
        // Both keys are bound WHEN_FOCUSED and replace the table's own handling; each reaches
        // actionPerformed with its command string.
        registerKeyboardAction(this, "dodefaultbutton",
                               KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
                               WHEN_FOCUSED);

        // Set object uniform, specific icon
        final Icon icon = UIManager.getIcon("FileView.directoryIcon");

        // Overwriting the default renderer for the File class
        this.setDefaultRenderer(File.class, new DefaultTableCellRenderer() {
                // The model reports the first value's class as the column class, which is File
                // here, so this renderer draws every cell.
                public Component getTableCellRendererComponent(JTable table, Object value,
                                                               boolean isSelected, boolean hasFocus, int row, int col) {

                    super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
                    // Every row gets the same directory icon, whatever the entry is.
                    setIcon(icon);

                    if (isSelected) {
                        setBackground(getSelectionForeground());
                        setForeground(getSelectionBackground());
                    }
                    else {
                        setBackground(BACKGROUND);
                        setForeground(FOREGROUND);
                    }

                    // Non-File values keep the text set by the superclass call.
                    if (value != null && value instanceof File) {
                        setText(((File) value).getName());
                        setHorizontalAlignment(SwingConstants.LEFT);
                    }

                    return this;
                }
            }
                                       );
    }

    /**
     * Dispatches on the two command strings registered in the constructor.
     */
    public void actionPerformed (ActionEvent ev) {
        if (ev.getActionCommand().equals("checkselitem")) {
            int row = getSelectedRow();
            // A row of -1 means nothing is selected, in which case there is nothing to re-select.
            if (row > -1) {
                clearSelection();
                setRowSelectionInterval(row, row);
            }
        }
        else if (ev.getActionCommand().equals("dodefaultbutton")) {
            JRootPane rootpane = getRootPane();
            if (rootpane != null) {
                AbstractButton defb = rootpane.getDefaultButton();

                // doClick(100) shows the button pressed for 100 ms and fires its action listeners.
                if (defb != null)
                    defb.doClick(100);
            }
        }
    }

    public void changeItemState (int index) {
    }

    /**
     * Returns the directory at the given row, or null if the row is out of range.
     */
    public File getFile (int index) {
        // Rejects -1, which getSelectedRow or rowAtPoint return when there is no row, as well as
        // any index past the end.
        if (index > -1 && index < data.size()) {
            return (File) data.elementAt(index);
        }

        return null;
    }

    public Dimension getPreferredScrollableViewportSize () {
        return preferredViewportSize;
    }

    /**
     * Getter method for scrollPane class variable
     */
    public JScrollPane getScrollPane () {
        return scrollPane;
    }

    /**
     * Method to get the selected + focused directory onscreen.
     */
    public File getSelected () {
        // Returns null when no row is selected.
        return getFile(this.getSelectedRow());
    }

    /**
     * Method to update the directory-vector.
     */
    public void resetData (Vector newData) {
        // The model only stores the new Vector and fires no table events, so resizeAndRepaint is
        // what refreshes the display.
        this.data = sortData(newData);
        this.tableModel.resetData(this.data);
        super.resizeAndRepaint();
    }

    /**
     * With a null old value, the change is fired whenever the new value is non-null.
     */
    public void sendPropertyChange (String keyword, Object oldVal, Object newVal) {
        firePropertyChange(keyword, oldVal, newVal);
    }

    /**
     * Method to prepare the raw data from the model by sorting it alphabetically
     */
    private Vector sortData (Vector vec) {
        // Sorts an array copy, so the caller's Vector keeps its order and a new Vector is
        // returned.
        Object[] sortableArray = vec.toArray();

        // Sort given vector
        Arrays.sort(sortableArray, new Comparator() {
                public int compare (Object o1, Object o2) {
                    // Default-locale collation puts "apps" before "Bin", whereas String.compareTo
                    // puts "B" (66) before "a" (97); File.toString gives the full path, so entries
                    // are ordered by path.
                    Collator collator = Collator.getInstance();

                    CollationKey s1key =
                        collator.getCollationKey(o1.toString());

                    CollationKey s2key =
                        collator.getCollationKey(o2.toString());
                    return s1key.compareTo(s2key);
                }
            }
                       );

        // Copy into result
        Vector result = new Vector();

        // Copies the array in order, keeping the sort.
        for (int i = 0; i < sortableArray.length; i++) {
            result.add(sortableArray[i]);
        }

        return result;
    }

    // *****************
    // * Inner classes
    // *****************
    static class XIGMouseListener extends MouseAdapter {
        private final XIGDirectoryTable table;

        XIGMouseListener (XIGDirectoryTable table) {
            this.table = table;
        }

        /**
         * A click count of 3 or more does nothing.
         */
        public void mouseClicked (MouseEvent e) {
            int row = table.rowAtPoint(e.getPoint());
            if (e.getClickCount() == 1) {
                table.setRowSelectionInterval(row, row);
            }
            else if (e.getClickCount() == 2) {
                // The value is null for a double click below the last row.
                table.sendPropertyChange(DIRECTORY_CHANGED, null, table.getFile(row));
            }
        }
    }
}
