/*
 * A Swing panel for editing a list of ports: a table with name, direction, upper and lower bus
 * index and description columns, plus one check-box column for each selected architecture.
 * getPortListData reads and checks the rows and turns them into PortEntry objects, caching the
 * result until a table model event marks it dirty. storePortList joins these entries into a
 * ";"-separated internal string and stores it in the IPCapture preferences, while savePortList
 * writes them to a .pin file under ARCHITECTURE headers, and the load button reads such a file
 * back. validateArchitectures has to run before data is loaded, because setPortListData only ticks
 * architectures that already have a column.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.hack.HackExtensionFileFilter;
import com.ellarel.coreutil.hack.HackFileChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.coreutil.toolkit.table.AddRemoveColModelListener;
import com.ellarel.coreutil.toolkit.table.XilTable;
import com.ellarel.coreutil.toolkit.table.XilTableColumn;
import com.ellarel.coreutil.toolkit.table.XilTableColumnModel;
import com.ellarel.coreutil.toolkit.table.XilTableModel;
import com.ellarel.coreutil.util.strings.StringUtil;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.CellEditor;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ScrollPaneLayout;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

public class PinListPanel extends JPanel implements TableModelListener {

    /**
     * Prefix for message keys used in popups; GIKP below is the prefix for GUI label keys.
     */
    private static final String MIKP = "message.coreutil.ipcapt.PinListPanel.";
    private static final String GIKP = "gui.coreutil.ipcapt.PinListPanel.";

    // ==== POPUP MESSAGES ====
    // File Chooser strings...
    private static final String loadPinTitle = I18nMgr.getString(GIKP + "LoadTitle", "Load Pin List");
    private static final String savePinTitle = I18nMgr.getString(GIKP + "SaveTitle", "Save Pin List");
    private static final String pinFilterStr = I18nMgr.getString(GIKP + "PinFilter", "PinList Files (*.pin)");

    // Button labels...
    private static final String loadString = I18nMgr.getString(GIKP + "LoadButton", "Load...");
    private static final String saveString = I18nMgr.getString(GIKP + "SaveButton", "Save...");
    private static final String saveAsString = I18nMgr.getString(GIKP + "SaveAsButton", "Save As...");
    private static final String morePortsString = I18nMgr.getString(GIKP + "MoreButton", "More ports");

    private static String directionStr = I18nMgr.getString(GIKP + "Direction", "Direction");
    private static String widthStr = I18nMgr.getString(GIKP + "Bus Width", "Bus Width");
    private static String lowerStr = I18nMgr.getString(GIKP + "Lower", "Lower");
    private static String upperStr = I18nMgr.getString(GIKP + "Upper", "Upper");
    private static String descriptionStr = I18nMgr.getString(GIKP + "Description", "Description");

    // ==== END POPUP MESSAGES ====
    // ==== MISC ====
    private static final String ARCHITECTURESTR = "ARCHITECTURE";

    // +-------------+----+-----------+-------------+-----------+--------+
    // | Port Name   |Dir | Family    | Upper Range | Lower Rng | Descr  |
    // +-------------+====+-----------+-------------+-----------+--------+
    private static final int PORTNAME_DEF_COLWIDTH = 100;
    private static final int PORTNAME_MAX_COLWIDTH = 200;
    private static final int PORTNAME_MIN_COLWIDTH = 30;
    private static final int DIRECTION_DEF_COLWIDTH = 100;
    private static final int DIRECTION_MAX_COLWIDTH = 200;
    private static final int DIRECTION_MIN_COLWIDTH = 30;

    /**
     * Model indexes of the fixed columns, filled in by initTable and used by every
     * getValueAt/setValueAt call, so they stay valid even if the view order changes.
     */
    private int portNameIndex = 0;
    private int dirIndex = 0;
    private int lowerIndex = 0;
    private int upperIndex = 0;
    private int descrIndex = 0;

    /**
     * Shared by all panels and created lazily by whichever of save or load runs first; each of
     * them resets the dialog title before showing it.
     */
    private static HackFileChooser fileChooser = null;

    private boolean DEBUG = true;
    public static int rawCardinal = 0;
    private static final int MANY_ROWS = 100;
    /**
     * Number of blank rows added at a time, both initially and by the "More ports" button.
     */
    public static final int PINS_BLOCK_INCREMENT = 20;

    public static Object[] emptyRow = {"", "input", new Integer(1), new Integer(1), ""};

    Object data[][] = new Object[MANY_ROWS][5];

    static DefaultTableModel dm;
    JComboBox comboBox;

    /**
     * Maps a lower-cased architecture name to its ArchColumn; getPortListData,
     * validateArchitectures and setPortListData all look columns up through it.
     */
    private Hashtable archTable = new Hashtable();
    private Hashtable archNameIndex = new Hashtable();

    private XilTable table;
    private XilTableModel tableModel;
    private XilTableColumnModel colModel;
    private JPanel butnsPanel;
    private JPanel mainPanel;

    /**
     * Set by any table model event; cleared only when getPortListData rebuilds its cache or a file
     * load finishes.
     */
    private boolean tableChanged = false;
    /**
     * Path of the last loaded or successfully written .pin file; null means Save has to ask for a
     * file.
     */
    private String pinListFilePath = null;

    /**
     * Cache of the last PortEntry list built by getPortListData; it is reused while tableChanged
     * is false.
     */
    private Vector pinData = null;

    JPanel parent;
    static JPanel parent_bis;


    // ------------------------------------------------------------------------
    public PinListPanel(JPanel theParent) {
        this();
        parent = theParent;
        parent_bis = parent;
    }


    // ------------------------------------------------------------------------
    public PinListPanel() {
        constructGUI();
    }


    // ------------------------------------------------------------------------
    public void doValidate() throws CoreUtilException {
        // Commits any cell still being edited, so the value typed last is part of what gets saved
        // or stored.
        stopEditing();

        // With a known file and unsaved edits, the file is rewritten; savePortList calls
        // storePortList too, so the preferences are updated on both paths.
        if (pinListFilePath != null && tableChanged) {
            savePortList(pinListFilePath);
        } else {
            storePortList();
        }
    }


    // ------------------------------------------------------------------------
    public Vector getPortListData() throws CoreUtilException {
        // Builds the PortEntry list from the table, skipping rows with a blank name; a bad bus
        // index or a port without an architecture shows a popup and throws CoreUtilException.
        MessageManager.debugMsg("PinListPanel::getPortListData() -- ENTER");
        stopEditing();

        // Rebuilds only when the table changed or nothing is cached yet; otherwise the cached
        // vector is returned as is.
        if (tableChanged || pinData == null) {
            String portName;

            int numRows = table.getRowCount();
            PortEntry entry;
            pinData = new Vector();

            for (int i = 0; i < numRows; i++) {

                // Only add the entries if port name is not blank.
                portName = tableModel.getValueAt(i, portNameIndex).toString().trim();

                if (portName.length() != 0) {
                    String dir = tableModel.getValueAt(i, dirIndex).toString().trim();
                    String descr = tableModel.getValueAt(i, descrIndex).toString().trim();
                    // -1 marks a bus index that was left blank.
                    int upper = -1;
                    int lower = -1;

                    String val = "";

                    try {
                        val = tableModel.getValueAt(i, upperIndex).toString().trim();

                        if (val.length() != 0) {
                            upper = Integer.parseInt(val);
                        }
                    }

                    catch (Exception e) {
                        MessageManager.popupMessage(
                                MIKP + "InvalidBusIndexValueA",
                                1,
                                "The upper bus limit <{0}> for port <{1}> is an invalid value.  " +
                                "Please enter an integer value or leave it blank.",
                                val, portName);

                        throw new CoreUtilException();
                    }

                    try {
                        val = tableModel.getValueAt(i, lowerIndex).toString().trim();

                        if (val.length() != 0) {
                            lower = Integer.parseInt(val);
                        }
                    }

                    catch (Exception e) {
                        MessageManager.popupMessage(
                                MIKP + "InvalidBusIndexValueB",
                                1,
                                "The lower bus limit <{0}> for port <{1}> is an invalid value.  " +
                                "Please enter an integer value or leave it blank.",
                                val, portName);

                        throw new CoreUtilException();
                    }

                    // An upper index without a lower index is treated as a bus ending at 0, for
                    // example upper "7" and lower "" give the range 7..0; a lower index without an
                    // upper one keeps upper at -1.
                    if ((upper != -1) && (lower == -1)) lower = 0;
                    entry = new PortEntry(portName, dir, lower, upper, descr);
                    boolean hasArch = false;

                    // Every architecture column whose check box is ticked in this row is added to
                    // the entry by name.
                    Enumeration e = archTable.keys();

                    while (e.hasMoreElements()) {
                        String arch = e.nextElement().toString();
                        int index = ((ArchColumn) archTable.get(arch)).getModelIndex();

                        if (((Boolean) (tableModel.getValueAt(i, index))).booleanValue()) {
                            entry.addArch(arch);
                            hasArch = true;
                        }
                    }

                    // Each named port must belong to at least one architecture.
                    if (!hasArch) {
                        MessageManager.popupMessage(MIKP + "PortHasNoArch",
                                                    0,
                                                    "No architecture selected for port <{0}>.",
                                                    portName);

                        throw new CoreUtilException();
                    }

                    pinData.addElement(entry);
                }
            }
        } else return pinData;

        // Reached only after a rebuild with no errors, so a failed rebuild leaves the table marked
        // as changed.
        tableChanged = false;
        MessageManager.debugMsg("PinListPanel::getPinListData() -- RETURNing");
        return pinData;
    }


    // ------------------------------------------------------------------------
    public String getPinListFilePath() {
        return pinListFilePath;
    }


    // ------------------------------------------------------------------------
    public boolean pinListDataChanged() {
        return tableChanged;
    }


    // ------------------------------------------------------------------------
    public void savePortList(String pinFilePath) throws CoreUtilException {
        // Validates and stores first, so an aborted validation (exception) stops the save before
        // any dialog or file write happens.
        MessageManager.debugMsg("PinListPanel::savePinList() -- ENTER");

        storePortList();

        // After storePortList has just rebuilt the cache, this call returns that same cached
        // vector.
        Vector data = getPortListData();

        if (pinFilePath != null) {
            savePortList(pinFilePath, data);
            return;
        }

        // The chooser is built with the load title and a *.pin filter, and the title is switched
        // to the save title below.
        if (fileChooser == null) {
            fileChooser = new HackFileChooser(loadPinTitle);

            HackExtensionFileFilter pinFilter = new HackExtensionFileFilter(
                    pinFilterStr, "*" + ".pin");

            fileChooser.addChoosableFileFilter(pinFilter);
            fileChooser.setFileFilter(pinFilter);
        }

        fileChooser.setDialogTitle(savePinTitle);

        int returnVal = fileChooser.showSaveDialog(parent);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = fileChooser.getSelectedFile();
            String filePath = file.getAbsolutePath();

            // The check is case-sensitive: "pins" becomes "pins.pin", and "a.PIN" becomes
            // "a.PIN.pin".
            if (!filePath.endsWith(".pin")) {
                filePath = filePath.concat(".pin");
            }

            savePortList(filePath, data);
        }

        MessageManager.debugMsg("PinListPanel::savePinList() -- EXIT");
    }


    // ------------------------------------------------------------------------
    public void storePortList() throws CoreUtilException {
        // Checks the port list and pushes it into the IPCapture preferences; it throws
        // CoreUtilException when the list is empty or when the user chooses to fix lower-case
        // names.
        MessageManager.debugMsg("PinListPanel::storePinList() -- ENTER");

        Vector data = getPortListData();

        if (data.size() == 0) {
            MessageManager.popupMessage(MIKP + "NoData",
                                        1,
                                        "Please enter or load data for pin list.");

            throw new CoreUtilException();
        }

        Vector notUpperList = new Vector();

        // Collects every port name that changes under toUpperCase, for example "clk" but not "CLK"
        // or "D_0".
        for (int i = 0; i < data.size(); i++) {
            PortEntry entry = (PortEntry) (data.elementAt(i));
            String name = entry.getName();

            if (!name.equals(name.toUpperCase())) {
                notUpperList.addElement(name);
            }
        }

        if (notUpperList.size() > 0) {
            String msg1;
            String msg2;

            // The message is built in steps: a recommendation naming one port or several, then
            // "it" or "them" for the question, then the shared sentence, then wrapping at 48
            // columns.
            if (notUpperList.size() == 1) {
                msg1 = I18nMgr.getString(MIKP + "PortNameNotUpperA",
                                         "It is recommended that the name of the port <{0}>",
                                         StringUtil.convertVectorToString(notUpperList, ','));

                msg2 = I18nMgr.getString(MIKP + "PortNameNotUpperA1", "it");
            } else {
                msg1 = I18nMgr.getString(MIKP + "PortNameNotUpperB",
                                         "It is recommended that the names of these ports <{0}>",
                                         StringUtil.convertVectorToString(notUpperList, ','));

                msg2 = I18nMgr.getString(MIKP + "PortNameNotUpperB1", "them");
            }

            msg1 = I18nMgr.getString(MIKP + "PortNameNotUpperC",
                                     "{0} be specified using upper-case letters only, both in the " +
                                     "pin editor and in your source models.",
                                     msg1);

            msg1 = StringUtil.convertToMultiLines(msg1, 48);

            String msg = I18nMgr.getString(MIKP + "PortNameNotUpperD",
                                           "{0}\n\nWould you like to convert {1} manually?", msg1,
                                           msg2);

            int choice = EllarelOptionPane.showConfirmDialog(this,
                                                            msg, IPCapture.TOOL_SHORTNAME,
                                                            JOptionPane.YES_NO_OPTION,
                                                            JOptionPane.WARNING_MESSAGE);

            // Yes means the user wants to rename the ports by hand, so the store is aborted by
            // throwing; No goes on and stores the names unchanged.
            if (choice == JOptionPane.YES_OPTION) {
                throw new CoreUtilException();
            }
        }

        // The value stored is the format that setPortListData(String) parses back.
        IPCapture.ipCap.setField("PinListContents", convertPortListDataToString(data));

        MessageManager.debugMsg("PinListPanel::storePinList() -- EXIT");
    }


    // ------------------------------------------------------------------------
    public void setPortListData(String pinDataStr) {
        // Null is treated as an empty list, which clears the table and leaves only blank rows.
        if (pinDataStr == null) {
            pinDataStr = "";
        }

        Vector entries = new Vector();
        String pinLine;
        PortEntry entry;

        // Splits on ";", the separator written by convertPortListDataToString; the trailing ";"
        // leaves no empty token, and parts that parseInternalPortStr rejects (null) are dropped.
        StringTokenizer tokens = new StringTokenizer(pinDataStr, ";");

        while (tokens.hasMoreTokens()) {
            pinLine = tokens.nextToken().trim();

            if ((entry = PortEntry.parseInternalPortStr(pinLine)) != null) {
                entries.addElement(entry);
            }
        }

        setPortListData(entries);
    }


    // ------------------------------------------------------------------------
    public void validateArchitectures() {
        // Makes the architecture columns match the architectures currently selected in the
        // IPCapture preferences: it removes columns that are no longer selected and adds the
        // missing ones.
        MessageManager.debugMsg("PinListPanel::validateArch() -- ENTER");

        IPCapPrefs ipCapPrefs = IPCapture.ipCap;
        Vector archs = ipCapPrefs.getSelectedArchList();
        Vector lowerCasedArchs = StringUtil.convertListToLowerCase(archs);

        Enumeration e = archTable.keys();
        String lowerCasedArch;
        ArchColumn col;

        while (e.hasMoreElements()) {
            lowerCasedArch = e.nextElement().toString();

            // Names are compared in lower case, so "ArchX" and "archx" share a column; the column
            // header keeps the spelling of the selection.
            if (!lowerCasedArchs.contains(lowerCasedArch)) {
                col = (ArchColumn) (archTable.get(lowerCasedArch));
                archTable.remove(lowerCasedArch);
                table.removeColumn(col);
            }
        }

        int size = archs.size();

        for (int i = 0; i < size; i++) {
            String arch = archs.elementAt(i).toString();
            lowerCasedArch = arch.toLowerCase();

            // Existing columns are kept together with their check values; only new architectures
            // get a new column.
            if ((col = (ArchColumn) (archTable.get(lowerCasedArch))) == null) {
                col = new ArchColumn(Family.getArchitectureIcon(arch), arch);
                archTable.put(lowerCasedArch, col);
                table.addColumn(col);
            }
        }

        MessageManager.debugMsg("PinListPanel::validateArch() -- EXIT");
    }


    // ------------------------------------------------------------------------
    public void tableChanged(TableModelEvent e) {
        // Any model event, including programmatic setValueAt calls, marks the list dirty and
        // forces getPortListData to rebuild.
        tableChanged = true;
    }


    // ------------------------------------------------------------------------
    protected void constructGUI() {
        // The table panel takes all spare space, and the button row sits below it, stretched
        // horizontally only.
        setLayout(new GridBagLayout());

        mainPanel = constructMainPanel();
        butnsPanel = constructButtonsPanel();

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = gbc.CENTER;
        gbc.fill = gbc.BOTH;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        add(mainPanel, gbc);

        gbc.gridy++;
        gbc.anchor = gbc.SOUTH;
        gbc.fill = gbc.HORIZONTAL;
        gbc.insets = new Insets(0, 5, 10, 5);
        gbc.weighty = 0.0;
        add(butnsPanel, gbc);
    }


    // ------------------------------------------------------------------------
    protected JPanel constructMainPanel() {
        // Columns and model are created together; the listener is given the model so that adding
        // or removing columns can be reflected in it.
        colModel = new XilTableColumnModel();
        tableModel = new XilTableModel(colModel);

        colModel.addColumnModelListener(new AddRemoveColModelListener(tableModel));
        // This panel hears every model change through tableChanged(TableModelEvent).
        tableModel.addTableModelListener(this);

        // Overrides the header so that column groups, such as the "Bus Width" pair, can be drawn
        // above their columns.
        table = new XilTable(tableModel, colModel) {
                    protected JTableHeader createDefaultTableHeader() {
                        return new GroupableTableHeader(columnModel);
                    }
                };

        initTable(table);

        // The scrollpane prefers a width slightly bigger than the table's.
        JScrollPane scrollPane = new JScrollPane(table) {
                    public Dimension getPreferredSize() {
                        // Adds 10 pixels to the table's preferred width so the whole table fits
                        // without a horizontal scrollbar.
                        int viewWidth = getViewport().getView().getPreferredSize().width + 10;

                        return new Dimension(viewWidth, super.getPreferredSize().height);
                    }
                };

        // Stretches the vertical scrollbar up alongside the column header.
        ScrollPaneLayout betterScrollPaneLayout = new ScrollPaneLayout() {
                    public void layoutContainer(Container p) {
                        super.layoutContainer(p);

                        JViewport columnHeader = getColumnHeader();
                        JScrollBar vertScrollBar = getVerticalScrollBar();

                        if (vertScrollBar != null && columnHeader != null) {
                            if (!CurPlatform.isWindows()) {
                                // Scrollbar border is only changed off Windows.
                                vertScrollBar.setBorder(LineBorder.createBlackLineBorder());
                            }

                            Rectangle vertScrollBarBounds = vertScrollBar.getBounds();
                            Rectangle columnHeaderBounds = columnHeader.getBounds();

                            // The vert scroll bar takes up some extra space above
                            // the top of the scroll pane.
                            if (vertScrollBarBounds.width != 0) {
                                // The scrollbar counts as starting right under the header when its
                                // top is within 4 pixels of the header height, for example header
                                // height 20 and scrollbar y 21 gives |21-20| = 1.
                                boolean topOfVScrollBarIsNearBottomOfHeader = Math.abs(
                                        vertScrollBarBounds.y -
                                        columnHeaderBounds.height) < 4;

                                if (topOfVScrollBarIsNearBottomOfHeader) {
                                    // Moves the bar up to the header's top and adds the header
                                    // height, so the bar spans the header plus the body.
                                    vertScrollBarBounds.y = columnHeaderBounds.y;
                                    vertScrollBarBounds.height += columnHeaderBounds.height;
                                    vertScrollBar.setBounds(vertScrollBarBounds);
                                }
                            }
                        }
                    }
                };

        scrollPane.setLayout(betterScrollPaneLayout);
        betterScrollPaneLayout.syncWithScrollPane(scrollPane);

        JPanel panel = new JPanel(new BorderLayout());

        scrollPane.setPreferredSize(new Dimension(480, 350));
        panel.add(scrollPane, BorderLayout.CENTER);
        panel.setBorder(BorderFactory.createLoweredBevelBorder());

        return panel;
    }


    // ------------------------------------------------------------------------
    protected void initTable(XilTable table) {
        // Sets up the fixed columns in the order port name, direction, upper, lower, description,
        // and saves each model index for later cell access.
        String portNameStr = I18nMgr.getString(GIKP + "PortName", "Port Name");

        // Reordering is disabled and columns keep their own widths rather than stretching to the
        // viewport.
        table.getTableHeader().setReorderingAllowed(false);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        XilTableColumn col = new XilTableColumn(portNameStr, true);
        col.setCellEditor(new PortNameCellEditor());
        col.setMinWidth(PORTNAME_MIN_COLWIDTH);
        col.setMaxWidth(PORTNAME_MAX_COLWIDTH);
        col.setPreferredWidth(PORTNAME_DEF_COLWIDTH);
        table.addColumn(col);
        portNameIndex = col.getModelIndex();

        col = new DirectionColumn();
        col.setMinWidth(DIRECTION_MIN_COLWIDTH);
        col.setMaxWidth(DIRECTION_MAX_COLWIDTH);
        // The direction column prefers 75 pixels, and the description column below prefers 140.
        col.setPreferredWidth(DIRECTION_DEF_COLWIDTH - 25);
        table.addColumn(col);
        dirIndex = col.getModelIndex();

        // Upper and lower are joined under one "Bus Width" group header; the group is only
        // registered if the header is the groupable kind made in constructMainPanel.
        ColumnGroup widthGrp = new ColumnGroup(widthStr);
        col = new XilTableColumn(upperStr, true);
        col.setMaxWidth(50);
        table.addColumn(col);
        widthGrp.add(col);
        upperIndex = col.getModelIndex();

        col = new XilTableColumn(lowerStr, true);
        col.setMaxWidth(50);
        table.addColumn(col);
        widthGrp.add(col);
        lowerIndex = col.getModelIndex();
        JTableHeader header = table.getTableHeader();

        if (header instanceof GroupableTableHeader) {
            ((GroupableTableHeader) header).addColumnGroup(widthGrp);
        }

        col = new XilTableColumn(descriptionStr, true);
        col.setMinWidth(DIRECTION_MIN_COLWIDTH);
        col.setMaxWidth(DIRECTION_MAX_COLWIDTH);
        col.setPreferredWidth(DIRECTION_DEF_COLWIDTH + 40);
        table.addColumn(col);
        descrIndex = col.getModelIndex();

        // Starts with a block of blank rows to type into.
        table.addBlankRows(PINS_BLOCK_INCREMENT);
    }


    // ------------------------------------------------------------------------
    protected JPanel constructButtonsPanel() {
        JPanel pane = new JPanel(new FlowLayout(FlowLayout.CENTER));

        JButton loadButton = new JButton(loadString);
        loadButton.setActionCommand(loadString);
        loadButton.addActionListener(new loadListener());

        JButton saveButton = new JButton(saveString);
        saveButton.setActionCommand(saveString);
        // With no file yet, savePortList(null) opens the chooser, so Save then behaves like Save
        // As; a CoreUtilException here comes after a popup has already shown the problem.
        saveButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        savePortList(pinListFilePath);
                    } catch (Exception ex) {}
                }
            }
        );

        JButton saveAsButton = new JButton(saveAsString);
        saveAsButton.setActionCommand(saveAsString);
        saveAsButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        savePortList(null);
                    } catch (Exception ex) {}
                }
            }
        );

        JButton morePortsButton = new JButton(morePortsString);
        morePortsButton.setActionCommand(morePortsString);
        morePortsButton.addActionListener(new morePortsListener());

        pane.add(loadButton);
        pane.add(saveButton);
        pane.add(saveAsButton);
        pane.add(morePortsButton);

        return pane;
    }


    public static DefaultTableModel getDataModel() {
        return dm;
    }

    public JPanel getButtonPane() {
        return butnsPanel;
    }


    // ------------------------------------------------------------------------
    protected int getIdenticalPortEntryIndex(PortEntry targetEntry, Vector entries) {
        Object[] list = entries.toArray();

        for (int i = 0; i < list.length; i++) {
            PortEntry entry = (PortEntry) list[i];

            if (entry.getName().equals(targetEntry.getName()) &&
                    entry.getDirection().equals(targetEntry.getDirection()) &&
                    entry.getDescription().equals(targetEntry.getDescription()) &&
                    entry.getLower() == targetEntry.getLower() &&
                    entry.getUpper() == targetEntry.getUpper()) {
                return i;
            }
        }

        return -1;
    }


    // ------------------------------------------------------------------------
    protected String convertPortListDataToString(Vector data) {
        // Null or empty input gives an empty string; otherwise each entry's internal form is
        // followed by ";", so two entries A and B give "A;B;".
        if (data == null || data.size() == 0) {
            return "";
        }

        StringBuffer strData = new StringBuffer();

        for (int i = 0; i < data.size(); i++) {
            PortEntry entry = (PortEntry) data.elementAt(i);
            strData.append(entry.toInternalString());
            strData.append(";");
        }

        return strData.toString();
    }


    // ------------------------------------------------------------------------
    protected Vector parsePortListDataFromFile(File file) {
        Vector entries = new Vector();

        if (file != null && file.exists()) {
            try {
                BufferedReader br = new BufferedReader(new FileReader(file));
                String s;
                PortEntry entry;
                String arch = null;
                int index;

                while ((s = br.readLine()) != null) {
                    if (s.indexOf(ARCHITECTURESTR) != -1) {
                        StringTokenizer tokens = new StringTokenizer(s);

                        // Only a header of exactly two whitespace-separated tokens names an
                        // architecture; any other header clears it, so the port lines after it get
                        // no architecture until the next valid header.
                        if (tokens.countTokens() == 2) {
                            tokens.nextToken();
                            arch = tokens.nextToken().trim();
                        } else {
                            arch = null;
                        }
                    } else if ((entry = PortEntry.parsePortStr(s)) != null) {
                        // A port already read from an earlier section is reused rather than added
                        // again, for example CLK under archA and again under archB gives one entry
                        // with both architectures.
                        if ((index = getIdenticalPortEntryIndex(entry, entries)) == -1) {
                            entries.addElement(entry);
                        } else {
                            entry = (PortEntry) entries.elementAt(index);
                        }

                        if (arch != null) {
                            entry.addArch(arch);
                        }
                    }
                }

                br.close();

                // Set only when the whole file was read without an exception; the canonical form
                // replaces the absolute path set by the load listener.
                pinListFilePath = file.getCanonicalPath();

            } catch (FileNotFoundException fileNotFndEx) {
                MessageManager.popupMessage(MIKP + "InvalidPinFile",
                                            1,
                                            "The PIN file {0} does not exist as specified.  " +
                                            "Please check the path.", file.getAbsolutePath());
            } catch (Exception e) {
                MessageManager.popupMessage(MIKP + "ErrReadingPinFile",
                                            1,
                                            "An error occurred while reading PIN file {0}.",
                                            file.getAbsolutePath());
            }

            return entries;
        } else {
            return entries;
        }
    }


    // ------------------------------------------------------------------------
    protected void setPortListData(Vector entries) {
        if (entries == null) {
            return;
        }

        tableModel.setDataVector(new Vector());
        table.addBlankRows(PINS_BLOCK_INCREMENT);

        // Adds blocks of 20 until the row count is larger than the number of entries, so at least
        // one blank row always follows the data; 45 entries give 60 rows, and 40 entries also give
        // 60.
        while (entries.size() >= table.getRowCount()) {
            table.addBlankRows(PINS_BLOCK_INCREMENT);
        }

        for (int i = 0; i < entries.size(); i++) {
            PortEntry entry = (PortEntry) entries.elementAt(i);

            String portName = entry.getName();
            String direction = entry.getDirection();
            String descr = entry.getDescription();
            int lower = entry.getLower();
            int upper = entry.getUpper();

            tableModel.setValueAt(portName, i, portNameIndex);
            tableModel.setValueAt(direction, i, dirIndex);
            tableModel.setValueAt(descr, i, descrIndex);

            // Bus indexes are written back as strings; non-bus entries get blank index cells.
            if (entry.isBus()) {
                tableModel.setValueAt(Integer.toString(lower), i, lowerIndex);
                tableModel.setValueAt(Integer.toString(upper), i, upperIndex);
            } else {
                tableModel.setValueAt("", i, lowerIndex);
                tableModel.setValueAt("", i, upperIndex);
            }

            Object[] list = entry.getArchList().toArray();

            for (int j = 0; j < list.length; j++) {
                String arch = list[j].toString().toLowerCase();
                ArchColumn col;

                // Only architectures that already have a column get ticked; others in the entry
                // are skipped without notice.
                if ((col = (ArchColumn) (archTable.get(arch))) != null) {
                    int index = col.getModelIndex();
                    tableModel.setValueAt(new Boolean(true), i, index);
                }
            }
        }

        table.setRowSelectionInterval(0, 0);
    }


    // ------------------------------------------------------------------------
    protected void savePortList(String filePath, Vector entries) {
        MessageManager.debugMsg("PinListPanel::savePinList(String, Vector) -- ENTER");

        if (filePath == null || filePath.length() == 0) {
            return;
        }

        if (entries != null && entries.size() > 0) {
            try {
                Object[] list = entries.toArray();
                PrintWriter pw = new PrintWriter(new FileWriter(filePath));

                Vector archList = IPCapture.ipCap.getSelectedArchList();
                // This local map, separate from the field of the same name, links each selected
                // architecture name, spelled as given, to the entries that support it.
                Hashtable archTable = new Hashtable();

                String arch;

                for (int i = 0; i < archList.size(); i++) {
                    arch = archList.elementAt(i).toString();

                    Vector dataWithArch = new Vector();
                    archTable.put(arch, dataWithArch);

                    for (int j = 0; j < list.length; j++) {
                        PortEntry entry = (PortEntry) list[j];

                        if (entry.supportsArch(arch)) {
                            dataWithArch.addElement(entry);
                        }
                    }
                }

                // Sections come out in Hashtable key order, not necessarily in the order of the
                // selection, and an entry with several architectures is written once in each of
                // its sections.
                Enumeration archs = archTable.keys();

                while (archs.hasMoreElements()) {
                    arch = archs.nextElement().toString();
                    list = ((Vector) (archTable.get(arch))).toArray();

                    pw.println(ARCHITECTURESTR + " " + arch);

                    for (int i = 0; i < list.length; i++) {
                        pw.println(list[i].toString());
                    }
                }

                pw.close();
                // The remembered path changes only after a complete write.
                pinListFilePath = filePath;
            } catch (IOException ioe) {
                MessageManager.popupMessage(MIKP + "CreateErr",
                                            1,
                                            "Unable to create file: {0}", filePath);
                MessageManager.debugMsg("\tError: " + ioe.getLocalizedMessage());
            } catch (Exception e) {
                MessageManager.popupMessage(MIKP + "SaveErr",
                                            1,
                                            "Unable to save to file: {0}", filePath);
                MessageManager.debugMsg("\tError: " + e.getLocalizedMessage());
            }
        }
    }


    // ------------------------------------------------------------------------
    protected void stopEditing() {
        // Commits an active cell edit through that cell's own editor and keeps the edited row
        // selected; -1 for row or column means nothing is being edited.
        int editRow = table.getEditingRow();
        int editCol = table.getEditingColumn();

        if (editRow != -1 && editCol != -1) {
            CellEditor editor = table.getCellEditor(table.getEditingRow(), table.getEditingColumn());
            editor.stopCellEditing();
            table.setRowSelectionInterval(editRow, editRow);
        }
    }


    /**
     * Appends another block of blank rows to the table.
     */
    class morePortsListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            table.addBlankRows(PINS_BLOCK_INCREMENT);
        }
    }


    /**
     * Direction column that edits through a combo box limited to input, output and inout; new
     * cells default to "input".
     */
    class DirectionColumn extends XilTableColumn {
        public DirectionColumn() {
            super(directionStr, true);
            JComboBox values = new JComboBox();
            values.addItem("input");
            values.addItem("output");
            values.addItem("inout");
            setCellEditor(new DefaultCellEditor(values));
        }

        public Object createDefaultCellValue() {
            return "input";
        }
    }


    // Special JTextField that replaces typed spaces with underscores...
    class PortNameCellEditor extends DefaultCellEditor {
        public PortNameCellEditor() {
            super(new JTextField());

            JTextField field = (JTextField) getComponent();

            field.addKeyListener(
                new KeyAdapter() {
                    public void keyTyped(KeyEvent e) {
                        char ch = e.getKeyChar();

                        if (ch == ' ') {
                            ch = '_';
                        }

                        e.setKeyChar(ch);
                    }
                }
            );
        }
    }

    /**
     * Before loading, it offers to save unsaved edits to the current file: Cancel or a failed save
     * stops the load, and No throws the edits away.
     */
    class loadListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            stopEditing();

            if (tableChanged && pinListFilePath != null) {
                String mesg = I18nMgr.getString(MIKP + "DataNotSaved",
                                                "The pin list in the {0} file\n" +
                                                "has changed.\n\n" +
                                                "Do you want to save the changes?",
                                                pinListFilePath);

                int choice = EllarelOptionPane.showConfirmDialog(getParent(),
                                                                mesg,
                                                                "IP Capture",
                                                                JOptionPane.YES_NO_CANCEL_OPTION,
                                                                JOptionPane.WARNING_MESSAGE);

                if (choice == JOptionPane.CANCEL_OPTION) {
                    return;
                }

                // Save the data...
                else if (choice == JOptionPane.YES_OPTION) {
                    try {
                        savePortList(pinListFilePath);
                    } catch (Exception ex) {
                        return;
                    }
                }

                // Else JOptionPane.NO_OPTION...
            }

            if (fileChooser == null) {
                fileChooser = new HackFileChooser(loadPinTitle);

                HackExtensionFileFilter pinFilter = new HackExtensionFileFilter(
                        pinFilterStr, "*" + ".pin");

                fileChooser.addChoosableFileFilter(pinFilter);
                fileChooser.setFileFilter(pinFilter);
            }

            fileChooser.setDialogTitle(loadPinTitle);

            int returnVal = fileChooser.showOpenDialog(parent);

            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = fileChooser.getSelectedFile();

                // A missing file leaves the table and path as they were; after a load, the cache
                // is cleared and the table counts as unchanged, so the next getPortListData
                // rebuilds from the loaded rows.
                if (file.exists()) {
                    pinListFilePath = file.getAbsolutePath();

                    Vector entries = parsePortListDataFromFile(file);
                    setPortListData(entries);
                    pinData = null;
                    tableChanged = false;
                }
            }
        }
    }


    /**
     * Saves to the current file, or asks for one when none is known.
     */
    class saveListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            try {
                savePortList(pinListFilePath);
            } catch (Exception ex) {}
        }
    }
}
