/*
 * Shows a unit's captured samples as a read-only table with one row per sample across all windows.
 * The first two columns hold no signal, and every further column shows one signal or bus, looked
 * up by its header name each time a cell is painted. Columns are restored from project properties
 * when the table is built, added by drop, paste, menu actions or group-creation events, and
 * written back to the project by updateProject whenever columns change. The X and O cursor rows
 * mirror the data format's cursors: setupCursors reads them in, and the place methods write them
 * back and fire a cursor change. The content pane is a card layout that switches between the table
 * and a waiting panel as unit data expires and returns.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanel;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanelHelper;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserTreeCellEditor;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.gui.UnitViewFrame;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalGroupChangeListener;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;
import com.ellarel.chipscope.common.dnd.DnDManager;
import com.ellarel.chipscope.common.dnd.DropImageTargetListener;
import com.ellarel.chipscope.common.dnd.DropObject;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Internal frame that registers itself as a signal-group listener, a drop target and a waveform
 * cursor listener in its constructor, and unregisters from all three in viewClosed.
 */
public class WaveformListFrame extends UnitViewFrame implements SignalGroupChangeListener, WaveformCursorListener, DropImageTargetListener {

  /**
   * Count of leading table columns that show no signal: column 0 returns null and column 1 returns
   * the sample number. Signal columns therefore start at view index 2, and restore and reload
   * loops start from this value.
   */
  public static final int NON_SIGNAL_COLS = 2;

  /**
   * Prefix of every project property written here, giving keys such as "listing.count" and
   * "listing.posn.<i>.name".
   */
  private static final String KEY = "listing";

  /**
   * Each colour has an alpha of 80, so anything painted with it blends with what lies beneath.
   */
  public static java.awt.Color X_COLOR = new java.awt.Color(0,255,255,80);
  public static java.awt.Color O_COLOR = new java.awt.Color(0,255,0,80);
  public static java.awt.Color XO_COLOR = new java.awt.Color(29,226,206,80);
  private SignalManager signalManager = null;

  public static String PLACEXCURSOR = "Place X Cursor";
  public static String PLACEOCURSOR = "Place O Cursor";
  public static String GOTO = "Go To";

  /**
   * Preferred pixel width given to columns added by drop, add-all, add-selected and group
   * creation; restored columns use their saved width instead.
   */
  public static int NEW_COL_WIDTH = 75;


  /**
   * Both the model and the table are replaced on every setupTable call, so references to the old
   * ones go stale after clearSignals or unitDataChanged.
   */
  private ListingTableModel model = null;
  private DNDTable listingTable = null;

  private JScrollPane scrollPane = null;
  private LaUnit unit = null;
  /**
   * Alias of this, used by the inner classes and the static model class to reach the enclosing
   * frame's members.
   */
  private WaveformListFrame frame = null;

  private WaitingPanel waitingPanel = new WaitingPanel();
  /**
   * Switches the content pane between the "listing" card (table plus status panel) and the
   * "waitingpanel" card.
   */
  private CardLayout cardLayout1 = new CardLayout();

  private JPanel framePanel = new JPanel();

  // Cursor management
  private int x_cursor_row = 0;
  /**
   * Cursor rows are flat table row indices across all windows, not sample numbers within a window.
   * The old_ fields keep the previous rows so that repaintCursorArea can also clear the positions
   * the cursors just left.
   */
  private int o_cursor_row = 0;
  private int old_x_cursor_row = 0;
  private int old_o_cursor_row = 0;

  private CursorStatusPanel cursorStatusPanel = null;

  // Project saving
  private String projectUnitName = null;
  /**
   * Snapshot of the view columns, taken by updateProject and columnMoved. While it is null,
   * readProjectFile restores columns from the project; once it is set, unitDataChanged re-adds
   * columns from it instead.
   */
  private TableColumn [] viewed = null;

  private WaveformListMenuManager menuManager = null;

  /**
   * A column is inserted for a newly created group only when this is true, and groupAdded resets
   * it to false after inserting.
   */
  public boolean isSource = false;

  private DropTarget dropTarget;

  /**
   * Each custom cursor stays null when its image resource cannot be found.
   */
  private Cursor oCustomCursor;
  private Cursor xCustomCursor;


  /**
   * Creates the listing view for the given unit.
   */
  public WaveformListFrame(CSDesktop desktop, String title, LaUnit unit,
      int instance) {

    super(desktop, title, unit, instance);

    this.unit = unit;

    // Must be set before setupTable runs, because the ListingTableModel constructor reads
    // frame.signalManager.
    signalManager = this.unit.getSignalManager();
    frame = this;

    framePanel.setLayout(new BorderLayout());
    framePanel.setBackground(Color.white);

    this.getContentPane().setLayout(cardLayout1);
    this.getContentPane().setBackground(Color.white);

    signalManager.addSignalGroupChangeListener(this);

    createCustomCursors();

    DnDManager.getInstance().registerComponent(this, this, null);

    // The "listing" card name equals KEY, which is what unitDataChanged passes to show this card
    // again.
    this.getContentPane().add(framePanel, "listing");
    this.getContentPane().add(waitingPanel, "waitingpanel");

    cursorStatusPanel = new CursorStatusPanel();
    cursorStatusPanel.addXActionListener(new XCursorChangeListener());
    cursorStatusPanel.addOActionListener(new OCursorChangeListener());

    framePanel.add(cursorStatusPanel, BorderLayout.SOUTH);

    // setupTable must run before the menu manager is created, because the manager receives
    // listingTable, which is only assigned during setupTable.
    setupTable(true);
    setupCursors();

    menuManager = new WaveformListMenuManager(this, listingTable, signalManager);
    addMenus();

    Navigator.getWaveformCursorManager().register(this, unit);
    // Focus given to the frame is passed on to the table, so keyboard input reaches the table
    // rather than the frame.
    this.addFocusListener(new FocusListener(){
      public void focusGained(FocusEvent evt){
        listingTable.grabFocus();
      }
      public void focusLost(FocusEvent evt){
      }
    });
  }

  public void setProjectUnitName(String name) {
    projectUnitName = name;
  }

  // --------------------------------------------------------------------------

  // Gets info about x and o cursor from data model.
  public void setupCursors() {
    com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor x = unit.getDataManager().getDataFormat().getXCursor();
    com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor o = unit.getDataManager().getDataFormat().getOCursor();
    old_x_cursor_row = x_cursor_row;
    old_o_cursor_row = o_cursor_row;
    if (unit.getDataManager().getDataFormat().getTotalSampleCount() != 0) {
      x_cursor_row = unit.getDataManager().getDataFormat().getBufferIndex(x.getWindow(), x.getSample());
      o_cursor_row = unit.getDataManager().getDataFormat().getBufferIndex(o.getWindow(), o.getSample());
    }
  }

  /**
   * Rebuilds everything in order: first the project unit name, which readProjectFile needs for its
   * keys, then the model, then the table and its restored columns, and finally a fresh scroll
   * pane.
   */
  private void setupTable(boolean newTable) {
    setProjectUnitName(unit.getProjectUnitName());
    setupTableModel();
    setupTableGui(model, newTable);
    refreshTable();
 }

  /**
   * Builds a new table over the model. The table is disabled, and the model also ignores
   * setValueAt, so cells cannot be edited.
   */
  private void setupTableGui(TableModel mdl, boolean newTable) {
    listingTable = new DNDTable(mdl, unit, this);
    listingTable.setGridColor(Color.black);
    listingTable.setBackground(Color.WHITE);

    listingTable.setShowGrid(false);
    listingTable.setIntercellSpacing(new Dimension(1,1));

    listingTable.getTableHeader().setFont(WaveformPreferences.getInstance().getBusFont());
    listingTable.getTableHeader().setCursor(Cursor.getDefaultCursor());
    listingTable.getTableHeader().setUpdateTableInRealTime(true);
    listingTable.getTableHeader().setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
    listingTable.getTableHeader().setBackground(Color.white);
    listingTable.getTableHeader().getColumnModel().setColumnSelectionAllowed(true);
    listingTable.setCellSelectionEnabled(true);
    listingTable.setSelectionBackground(Color.yellow);

    listingTable.setShowVerticalLines(true);
    listingTable.setFont(WaveformPreferences.getInstance().getSignalFont());
    listingTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    listingTable.setEnabled(false);
    listingTable.getTableHeader().setDefaultRenderer(new DefaultTableCellRenderer());

    // Automatic column creation must stay off: addColumn throws otherwise, and the model's
    // structure changes would make the table rebuild its columns, losing their headers and widths.
    listingTable.setAutoCreateColumnsFromModel(false);
    listingTable.setupColumnModel(newTable);

    // Project columns are restored before the column-model listener is attached, so the additions
    // and moves made during the restore are not reported to it.
    readProjectFile();

    listingTable.getColumnModel().addColumnModelListener(new ListingTableColumnModelListener(listingTable));
  }

  private void setupTableModel() {
    model = new ListingTableModel(this);
  }

  public JMenuItem getCloseAction() {
    return closeAction.noIcon();
  }

  /**
   * Returns the custom O cursor
   *
   * @return   The O cursor
   */
  public Cursor getOCursor() {
    return oCustomCursor;
  }


  /**
   * Gets O Cursor as a Point coordinate
   * @return The point
   */
  public Point getOCursorPoint() {
    // x is always 0 and y is the row's top edge, computed from a uniform row height; for example,
    // row 10 with a 16-pixel height gives y = 160.
    return new Point(0, o_cursor_row * listingTable.getRowHeight());
  }

  /**
   * public int getOCursorRow()
   */
  public int getOCursorRow() {
    return o_cursor_row;
  }

  /**
   * Maps each selected column, from the lowest to the highest selection index, to a signal by its
   * header name. With no selection both indices are -1, isSelectedIndex(-1) is false, and the
   * result is empty.
   */
  public Vector getSelectedSignals () {
    Vector v = new Vector();
    if (listingTable == null) return v;
    TableColumnModel cm = listingTable.getColumnModel();
    ListSelectionModel columnSelectionModel = cm.getSelectionModel();
    int firstIndex = columnSelectionModel.getMinSelectionIndex();
    int lastIndex = columnSelectionModel.getMaxSelectionIndex();
    for (int i = firstIndex; i <= lastIndex; i++) {
      if (columnSelectionModel.isSelectedIndex(i)) {
        String name = cm.getColumn(i).getHeaderValue().toString();
        v.add(BrowserPanelHelper.getByName(name, -1, signalManager));
      }
    }
    return v;
  }

  /**
   * public Cursor getXCursor()
   */
  public Cursor getXCursor() {
    return xCustomCursor;
  }

  /**
   * Gets X Cursor as a Point coordinate
   * @return The point
   */
  public Point getXCursorPoint() {
    return new Point(0, x_cursor_row * listingTable.getRowHeight());
  }

  /**
   * public int getXCursorRow()
   */
  public int getXCursorRow() {
    return x_cursor_row;
  }


  /**
   *  Answers if object dropped is valid for this frame.
   *
   * @return    True or False
   */
  public boolean isValidDrop(DropObject o){
    return true;
  }

    /**
   * Returns array listing columns filtered by view, sorted by model.
   */
  private TableColumn [] getColumnsInModel(JTable table) {
    List columns = new ArrayList();
    Enumeration columnIter = table.getColumnModel().getColumns();
    while (columnIter.hasMoreElements()) {
      columns.add(columnIter.nextElement());
    }
    Collections.sort(columns, new Comparator(){
      public int compare(Object o1, Object o2) {
        TableColumn tc1 = (TableColumn) o1;
        TableColumn tc2 = (TableColumn) o2;
        if (tc1.getModelIndex() < tc2.getModelIndex()) {
          return -1;
        } else if (tc1.getModelIndex() == tc2.getModelIndex()) {
          return 0;
        } else {
          return 1;
        }
      }
    });
    return (TableColumn []) columns.toArray(new TableColumn[columns.size()]);
  }

  /**
   * Returns array listing columns in view.
   */
  private TableColumn [] getColumnsInView(JTable table) {
    TableColumn [] result = new TableColumn[table.getColumnCount()];
    Enumeration columnIter = table.getColumnModel().getColumns();
    int i = 0;
    while (columnIter.hasMoreElements()) {
      result[i] = (TableColumn) columnIter.nextElement();
      i++;
    }
    for (int j = 0; j < table.getColumnCount(); j++) {
      result[j] = table.getColumnModel().getColumn(j);
    }
    return result;
  }

  /**
   * Adds all signals and buses of the unit to the listing.
   */
  public void addAllSignals(SignalManager sm, Vector selectedSignals) {
    // signal manager should be current
    ArrayList signals = (ArrayList) signalManager.getSignalList(-1);
    for (int i = 0; i < signals.size(); i++) {
      addSignal((SignalBase) signals.get(i), listingTable.getColumnCount(), NEW_COL_WIDTH);
    }
    ArrayList groups = (ArrayList) signalManager.getGroupList(-1);
    for (int i = 0; i < groups.size(); i++) {
      addSignal((SignalBase) groups.get(i), listingTable.getColumnCount(), NEW_COL_WIDTH);
    }
  }

  /**
   * public void addColumn
   *
   * @param o column identifier and header value
   */
  public void addColumn(JTable table, Object o, Object[] data, int preferredWidth) {
    ListingTableModel mdl = (ListingTableModel) table.getModel();
    TableColumn tc = new TableColumn(mdl.getColumnCount());
    tc.setIdentifier(o);
    tc.setPreferredWidth(preferredWidth);
    if (table.getAutoCreateColumnsFromModel()) throw new IllegalStateException();
    tc.setHeaderValue(o);
    table.addColumn(tc);
    mdl.addColumn(o.toString());
  }

  /**
   * Appends in the order of the given vector.
   */
  public void addSelectedSignals(SignalManager sm, Vector selectedSignals) {
    for (int i = 0; i < selectedSignals.size(); i++) {
      addSignal((SignalBase) selectedSignals.elementAt(i), listingTable.getColumnCount(), NEW_COL_WIDTH);
    }
  }

  /**
   * add a specific signal
   *
   * @param sb SignalBase
   */
  public void addSignal(SignalBase sb, int insertLocation, int width) {
    String name = sb.getName();
    insertColumn(listingTable, name, new Object[] {new Integer(1), new Integer(3)}, insertLocation, width);
  }

  /**
   * public boolean canPaste()
   */
  public boolean canPaste() {
    return(!listingTable.isClipboardEmpty());
}

  /**
   * public void clearSignals()
   */
  public void clearSignals() {
    Project.setProperty(projectUnitName, KEY+".count", 0, true);
    viewed = null;
    setupTable(true);
    paintComponents(getGraphics());
  }

  /**
   * Copy and cut both go through the table's cutSignal; the flag is false for copy and true for
   * cut.
   */
  public void copySignal() {
    listingTable.cutSignal(false);
  }

  public void cutSignal() {
    listingTable.cutSignal(true);
  }

  /**
   * Method called after user has dropped an item on the target
   *
   * @param o DropObject
   * @return boolean
   */
  public boolean drop(DropObject o) {
    if (o == null) {
      return false;
    }
    List g = (List) o.getDropObject();
    if(!Navigator.getCurrentUnit().equals(unit)){
      return false;
    } else {
      int dropCol = listingTable.findColumn(o.getDropLocation());
      int index = 0;
      for (int i = g.size() - 1 + index; i >= 0 + index; i--) {
        if(!(g.get(i) instanceof SignalBase) ||
          ((SignalBase)g.get(i)).isTrigger() ||
            Navigator.getCurrentUnit().getTypeDisplayName().equals("VIO")){
          continue;
        }
        addSignal((SignalBase)g.get(i), dropCol, NEW_COL_WIDTH);
      }
      return true;
    }
  }

  /**
   * Draws over the cue line in white to erase it; does nothing before the first scroll pane
   * exists.
   */
  public void eraseDropTargetCue(DropObject o) {
    if (scrollPane == null) return;
    Graphics2D g2 = (Graphics2D) scrollPane.getGraphics();
    listingTable.paintTargetLine(Color.white, o, g2, true);
  }

  /**
   * Only data signals pass this filter.
   */
  public boolean filterOnType(SignalBase s) {
     return s.isData();
  }

  /**
   * public void fireCursorChange()
   */
  public void fireCursorChange(Unit unit) {
      Navigator.getWaveformCursorManager().fireCursorChange(unit);
  }

  /**
   * Scrolls the O cursor's row in column 0 into view; gotoX does the same for the X cursor.
   */
  public void gotoO() {
    JTable table = listingTable;
    Rectangle r = table.getCellRect(o_cursor_row, 0, false);
    table.scrollRectToVisible(r);
    this.repaint();
  }

  public void gotoX() {
    JTable table = listingTable;
    Rectangle r = table.getCellRect(x_cursor_row, 0, false);
    table.scrollRectToVisible(r);
    this.repaint();
  }

  /**
   * implement SignalGroupChangeListener
   */
  public void groupAdded(SignalGroup sg) {
    menuManager.updateDynamicBusMenu();
    if(!isSource) {
      return;
    }
    int insertLocation = BrowserPanel.groupAtTop ? 2 : listingTable.getColumnCount();
    addSignal(sg, insertLocation, NEW_COL_WIDTH);
    Rectangle r = listingTable.getCellRect(0, insertLocation, true); // focus on new column so existence obvious
    listingTable.scrollRectToVisible(r);
    listingTable.setColumnSelectionInterval(insertLocation, insertLocation);
    isSource = false;
    frame.updateProject();
  }

  /**
   * implement SignalGroupChangeListener
   */
  public void groupChanged(SignalGroup sg) {
    // Any group change rewrites the listed columns to the project.
    frame.updateProject();
  }

  /**
   * implement SignalGroupChangeListener
   */
  public void groupRemoved(SignalGroup sg) {
    for (int i = 0; i < listingTable.getColumnCount(); i++) {
      if (listingTable.getColumnModel().getColumn(i).getHeaderValue().equals(sg.getName())) {
        removeColumnAndData(listingTable, i);
      }
    }
    frame.updateProject();
    menuManager.updateDynamicBusMenu();
  }

  /**
   * Appends the column at the end of the view, then moves it to index. With 6 columns and index 2,
   * the new column starts at view position 6 and moves to 2, so the former columns 2 to 5 shift to
   * 3 to 6. Its model index does not change, which is why model and view order can differ and
   * callers convert with toView and toModel.
   */
  public void insertColumn(JTable table, Object o, Object[] data, int index, int preferredWidth) {
    addColumn(table, o, data, preferredWidth);
    table.moveColumn(table.getColumnCount() - 1, index);
  }

  /**
   * Informs Java Browser that the data it was providing for cut & paste is no longer
   * needed and that it can do some tidy-up
   *
   * @param clipboard Clipboard
   * @param transferable Transferable
   */
  public void lostOwnership(Clipboard clipboard, Transferable transferable) {
    listingTable.lostOwnership(clipboard, transferable);
  }

  /**
   * Gives keyboard focus to the table when the frame is brought forward, if the table already
   * exists.
   */
  public void moveToFront(){
    super.moveToFront();
    if(listingTable != null){
      listingTable.grabFocus();
    }
  }

  /**
   * implement SignalGroupChangeListener
   */
  public void nameChanged(SignalBase sb, String oldName) {
    for (int i = 0; i < listingTable.getColumnCount(); i++) {
      if (listingTable.getColumnModel().getColumn(i).getHeaderValue().equals(oldName)) {
        listingTable.getColumnModel().getColumn(i).setHeaderValue(sb.getName());
      }
    }
    listingTable.getTableHeader().resizeAndRepaint();
    frame.updateProject();
  }

  /**
   * Method called while moving an Object across this component-target
   * This method should be used only for cue-purposes and should not be
   * used to actually evaluate if the item can be dropped
   *
   * @param o DropObject
   */
  public void paintDropTargetCue(DropObject o) {
    if (scrollPane == null) return;
    Graphics2D g2 = (Graphics2D) scrollPane.getGraphics();
    listingTable.paintTargetLine(Color.RED, o, g2, true);
  }

  /**
   * Pastes the signal/group contained in the clipboard at selected location.
   */
  public void pasteSignal(){
    listingTable.pasteSignal();
  }

    /**
   * public void placeOCursor(int row)
   */
  public void placeOCursor(int row) {
    DataFormat data = unit.getDataManager().getDataFormat();
    this.o_cursor_row = row;
    com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor s = data.getSample(row);
    if ((s == null) || (s.getWindow() == -1) || (s.getSample() == -1)) {
      return;
    }
    data.setOCursor(s);
    fireCursorChange(unit);
  }

  /**
   * public void placeXCursor(int row)
   */
  public void placeXCursor(int row) {
    DataFormat data = unit.getDataManager().getDataFormat();
    this.x_cursor_row = row;
    com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor s = data.getSample(row);
    if ((s == null) || (s.getWindow() == -1) || (s.getSample() == -1)) {
      return;
    }
    data.setXCursor(s);
    fireCursorChange(unit);
  }

   /**
   * public void readProjectFile()
   *
   * read signals from project file and add them to the listing
   * with their stored column widths
   */
  public void readProjectFile() {
    Vector sig_list = new Vector();
    int channel_index = 0;
    String key = "posn";
    String type = "type";
    String radix = "radix";
    String colWidth = "colWidth";
    int count = Project.getProperty(projectUnitName, KEY+".count", 0);
    if (count < 0) {
      count = 0;
    }
    
    int[] widths = new int[count];
    for (int i = 0; i < count; i++) {
      channel_index = Project.getProperty(projectUnitName, KEY+"."+key+"."+i+".channel", -1);
      String name = Project.getProperty(projectUnitName, KEY+"."+key+"."+i+".name", "");

      String sigType = Project.getProperty(projectUnitName, KEY+"."+key+"."+i+"."+type, "");
      String sigRadix = Project.getProperty(projectUnitName, KEY+"."+key+"."+i+"."+radix, "-1");
      int width = Project.getProperty(projectUnitName, KEY+"."+key+"."+i+"."+colWidth, -1);

      findAndAddSignal(channel_index-NON_SIGNAL_COLS, sig_list, sigType, sigRadix, width, widths, name);
    }

    if (viewed == null) {
      for (int i = 0; i < sig_list.size(); i++) {
        frame.addSignal((SignalBase) sig_list.get(i), i+WaveformListFrame.NON_SIGNAL_COLS, widths[i]);
      }
    }
  }

  /**
   * Used from parent to cause changes to take effect
   */
  public void refreshCursors() {

    repaintCursorArea();
    setupCursors();
    updateCursorStatusPanel();
    repaintCursorArea();
  }


  /**
   * Forces the table to update itself
   */
  public void refreshTable() {
    if (scrollPane != null) {
      framePanel.remove(scrollPane);
    }

    scrollPane = new JScrollPane(listingTable);
    scrollPane.setBackground(Color.white);
    scrollPane.getViewport().setBackground(Color.white);
    scrollPane.setWheelScrollingEnabled(true);
    scrollPane.setBorder(BorderFactory.createLineBorder(Color.black));

    framePanel.add(scrollPane);
    scrollPane.updateUI();
  }

  /**
   * removes a column from a JTable, and remembers to remove the data as well.
   * views are okay
   */
  public void removeColumnAndData(JTable table, int column) {

    ListingTableModel mdl = (ListingTableModel) table.getModel();
    TableColumn tc = table.getColumnModel().getColumn(column);
    int m = tc.getModelIndex();
    Vector rowData = mdl.getDataVector();
    Vector columnIds = mdl.getColumnIdentifiers();

    table.removeColumn(tc);
    columnIds.removeElementAt(m);

    for (int i = 0; i < rowData.size(); i++) {
      ((Vector)rowData.get(i)).removeElementAt(m);
    }
    mdl.setDataVector(rowData, columnIds);

    // shift the model indices of the remaining columns
    Enumeration columnIter = table.getColumnModel().getColumns();
    while (columnIter.hasMoreElements()) {
      TableColumn tcl = (TableColumn) columnIter.nextElement();
      if (tcl.getModelIndex() >= m) {
        tcl.setModelIndex(tcl.getModelIndex() -1);
      }
    }

    mdl.fireTableStructureChanged();
  }

  /**
  *  Gives selected bus popup menu a chance to rename compound bus
  */
  public void rename() {
    SignalBase s = (SignalBase) getSelectedSignals().get(0);
    String oldSignalName = s.getName();
    JOptionPane jo = new JOptionPane();
    String str = jo.showInputDialog("Enter signal name: ", oldSignalName);
    if (str == null) str = oldSignalName;
    if (Navigator.getCurrentUnit().getSignalManager().nameExists(s.isTrigger(), str, s.getTriggerPortIndex()) && (!str.equals(oldSignalName))){
      JOptionPane.showMessageDialog(this, "Invalid Name!  " +
					"'" + str + "'" + " already exists.",
					"Name Exists", JOptionPane.ERROR_MESSAGE);
      
      return;
    } else {
      Navigator.getCurrentUnit().getSignalManager().rename(s.getName(),
							   str, 
							   s.getTriggerPortIndex());
      
      BrowserTreeCellEditor.renameLinkedSignals(s, str,true, -1, 
						Navigator.getCurrentBrowserPanel().getTree());
    }
  }

  /**
   * repaints cursor area
   */
  public void repaintCursorArea() {
    Rectangle r1 = listingTable.getCellRect(x_cursor_row, 0, true);
    Rectangle r2 = listingTable.getCellRect(o_cursor_row, 0, true);
    Rectangle r1old = listingTable.getCellRect(old_x_cursor_row, 0, true);
    Rectangle r2old = listingTable.getCellRect(old_o_cursor_row, 0, true);

    listingTable.repaint(r1.x,
                         r1.y - listingTable.getRowHeight(),
                         (int) listingTable.getVisibleRect().getWidth(),
                         r1.height * 2);

    listingTable.repaint(r2.x,
                         r2.y - listingTable.getRowHeight(),
                         (int) listingTable.getVisibleRect().getWidth(),
                         r2.height * 2);

    listingTable.repaint(r1old.x,
                         r1old.y - listingTable.getRowHeight() * 1,
                         (int) listingTable.getVisibleRect().getWidth(),
                         r1.height * 2);


    listingTable.repaint(r2old.x,
                         r2old.y - listingTable.getRowHeight() * 1,
                         (int) listingTable.getVisibleRect().getWidth(),
                         r2.height * 2);

  }

  /**
   * public void show()
   */
  public void show() {
    updateCursorStatusPanel();
    super.show();
  }

  /**
   * public void showBusPopup(MouseEvent e)
   */
  public void showBusPopup(MouseEvent e) {
    menuManager.showBusPopup(e);
  }

  /**
   * Method called for checking if the popup needs to be shown at the point
   * of this event. Method will be called if user presses or releases the
   * click button
   *
   * @param e MouseEvent
   */
  public void showPopup(MouseEvent e) {
    showPopupMenu(e);
  }

  /**
   * public void showPopupMenu(MouseEvent e)
   */
  public void showPopupMenu(MouseEvent e) {
    menuManager.popupPoint = e.getPoint();
    int row = listingTable.findRow(menuManager.popupPoint);

    if (row < 0) return;
    menuManager.showPopupMenu(menuManager.popupPoint, row, e);
  }

  /**
   * @param unit Unit
   */
  public void unitDataChanged(Unit unit) {
    menuManager.updateDynamicBusMenu();
    setupTable(true);
    if (viewed != null) {
      for (int i = NON_SIGNAL_COLS; i < viewed.length; i++) {
        TableColumn tc = viewed[i];
        String signalName = (String) tc.getHeaderValue();
        addColumn(listingTable, signalName, new Object[0], tc.getWidth());
      }
    }
    
    cardLayout1.show(this.getContentPane(), KEY);
    for (int i = 0; i < listingTable.getRowCount(); i++) {
      for (int j = 2; j < listingTable.getColumnCount(); j++) {
        ((DefaultTableModel)listingTable.getModel()).fireTableCellUpdated(i,j);
      }
    }
    listingTable.repaint();
  }

  /**
   * Shows the waiting panel until new data is uploaded
   */
  public void unitDataExpired(Unit unit) {
    Unit lastUnit = unit;
    Msg.report(lastUnit, 7, "Listing::UnitDataExpired");
    waitingPanel.setMessage("Waiting for upload...");
    cardLayout1.show(this.getContentPane(), "waitingpanel");
    repaint();
  }

  /**
   * updateCursorStatusPanel
   */
  public void updateCursorStatusPanel() {
    com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor x = unit.getDataManager().getDataFormat().getXCursor();
    com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor o = unit.getDataManager().getDataFormat().getOCursor();

    String xString = Integer.toString(x.getSample());
    String oString = Integer.toString(o.getSample());

    cursorStatusPanel.setXCursorText(xString);
    cursorStatusPanel.setOCursorText(oString);

    int delta = x_cursor_row - o_cursor_row;
    cursorStatusPanel.setDeltaText(Integer.toString(delta));
  }

  /**
   * Writes the displayed columns to the project
   */
  public void updateProject() {
    int num_cols = 0;
    viewed = getColumnsInView(listingTable);
    num_cols = listingTable.getColumnCount() - 2;
    Project.setProperty(projectUnitName, KEY+".count", num_cols, true);
    int used_cols = 0;
    for (int i = 0; i < viewed.length; i++) {
      TableColumn tc = viewed[i];
      String name = (String) tc.getHeaderValue();
      SignalBase sb = BrowserPanelHelper.getByName(name, -1, signalManager);
      int channelIndex = toView(listingTable, tc.getModelIndex());
      if ((channelIndex >= 0) && (sb != null)) {
        writeSignalToProject(sb, used_cols, channelIndex, tc.getWidth(), projectUnitName);
        used_cols++;
      }
    }
  }

  /**
   * Writes signal information to the project
   *
   * @param sb SignalBase
   * @param index int
   * @param units String
   */
  public void writeSignalToProject(SignalBase sb, int index, int channelIndex, int colWidth, String units) {
    String name = sb.getName();
    String type = (sb instanceof Signal) ? "signal" : "bus";
    int bi =
        sb.getChannelIndex();
    String key = "posn";
    String n = "name";
    String ch = "channel";
    String t = "type";
    String c = "colWidth";
    String css = ".";
    String colWidthKey = c;

    Project.setProperty(units,
                        KEY+css+key + css +(index) + css + ch, channelIndex, false);
    Project.setProperty(units, KEY+css+key + css +(index) + css + n, name, false);
    Project.setProperty(units,
                        KEY+css+key + css +(index) + css + t, type, false);
    Project.setProperty(units, KEY+css+key + css +(index) + css + colWidthKey, colWidth, false);
    if(sb instanceof SignalGroup){
      Project.setProperty(units, KEY+css+key + css +(index) + css + "radix", ((SignalGroup)sb).getRadix(), false);
    }
  }

  protected void addMenus() {
    menuManager.addMenus();
  }

  protected void addToolBarButtons() {
  }

  protected void  removeMenus() {
    menuManager.removeMenus();
  }

  protected void removeToolBarButtons() {
  }

  /**
   * Lets the superclass write its own properties first, then writes the listing columns.
   */
  protected void updateProject(String projectKey) {
    super.updateProject(projectKey);
    updateProject();
  }

  /**
   * Saves the columns before detaching, then undoes the three registrations made in the
   * constructor.
   */
  protected void viewClosed(InternalFrameEvent e) {
    super.viewClosed(e);
    frame.updateProject();
    signalManager.removeSignalGroupChangeListener(this);
    DnDManager.getInstance().unregisterComponent(this);
    Navigator.getWaveformCursorManager().unregister(this);
  }

  ///////////////////////////////////////////////////////
  //CONSTRUCTOR HELPER METHODS

  /**
  * createCustomCursors
  *
  */
  private void createCustomCursors() {
    Image xImage = null;
    Image oImage = null;
    try{
        URL url = ClassLoader.getSystemResource(
        "com/ellarel/chipscope/icons/xcursor_vertical.gif");
        if(url != null){
            xImage =
            Toolkit.getDefaultToolkit().getImage(url);
        }
        url = ClassLoader.getSystemResource(
            "com/ellarel/chipscope/icons/ocursor_vertical.gif");
        if (url!= null){
            oImage = Toolkit.getDefaultToolkit().getImage(url);
        }
    }
    catch(Exception ignore){}
    if(xImage!= null){
        xCustomCursor =
            Toolkit.getDefaultToolkit().createCustomCursor(xImage,
            new Point(16,16), "xcursor_vertical");
    }
    if(oImage != null){
        oCustomCursor =
            Toolkit.getDefaultToolkit().createCustomCursor(oImage,
            new Point(16,16), "ocursor_vertical");
    }
  }

  /**
  * Finds the signal given a name and whether or not the signal is a bus.
  * Once the signal is found, it adds it to another vector.
  *
  * @param bi   channel index - not used
  * @param sig_list  Vector - if sig is found, it is added to this vector
  * @param type String - type of signal
  * @param radix  String - radix of signal
  * @param width  int - column width of the signal
  * @param widths int[] - widths of columns of the found signals
  * @param name String - name of signal
  */
  private void findAndAddSignal(int bi, Vector sig_list, String type, String radix, int width, int [] widths, String name) {
    ArrayList sm_groups = (ArrayList)signalManager.getGroupList(-1);
    ArrayList sm_sigs = (ArrayList)signalManager.getSignalList(-1);
    SignalBase sb = null;

    if (type.equals("signal")) {
      for (int i = 0; i < sm_sigs.size(); i++) {
        if (((SignalBase)sm_sigs.get(i)).getName().equals(name)) {
          sb =  (SignalBase)sm_sigs.get(i);
        }
      }
    } else if (type.equals("bus")) {
      for (int i = 0; i < sm_groups.size(); i++) {
        if (((SignalBase)sm_groups.get(i)).getName().equals(name)) {
          sb =  (SignalBase)sm_groups.get(i);
        }
      }
    }

    if (sb != null) {
      widths[sig_list.size()] = width;
      sig_list.add(sb);
    }
  }

  /**
   * Find the index of the signal in the signal or group list
   * @param sb Signal object
   * @return index of signal
   */
  private int findIndex(SignalBase sb) {
    ArrayList sigs = (ArrayList) signalManager.getSignalList(-1);
    if (sigs.indexOf(sb) > -1) {
      return sigs.indexOf(sb);
    }
    return ((ArrayList) signalManager.getGroupList(-1)).indexOf(sb);
  }

  /**
   * Finds a TC in the table and returns it
   * @param dt JTable
   * @param m current model index of the column
   * @return the column, or null if none has that model index
   */
  private TableColumn findTableColumn(JTable dt, int m) {
    Enumeration tcs = dt.getColumnModel().getColumns();
    while (tcs.hasMoreElements()) {
      TableColumn tctemp = (TableColumn) tcs.nextElement();
      if (tctemp.getModelIndex() == m) {
        return tctemp;
      }
    }
    return null;
  }

  /**
   * Converts from a view index to a model index.
   */
  private int toModel(JTable table, int i) {
    if (i >= table.getColumnCount()) {
      return -1;
    }
    TableColumn tc = table.getColumnModel().getColumn(i);
    int c = tc.getModelIndex();
    return c;
  }

  /**
   * Converts from model index to view index.
   */
  private int toView(JTable table, int m) {
    for (int i = 0; i < table.getColumnCount(); i++) {
      if (table.getColumnModel().getColumn(i).getModelIndex() == m) {
        return i;
      }
    }
    return -1;
  }

  ///////////////////////////////////////////////////////
  // INNER CLASSES

  static class ListingTableModel extends DefaultTableModel {

    ArrayList signalList;
    /**
     * Captured once at construction; setupTable builds a new model whenever the data changes, so
     * each model matches the data it was built for.
     */
    int windows;
    private final WaveformListFrame frame;

    ListingTableModel(WaveformListFrame frame) {
      this.frame = frame;
      signalList = (ArrayList) frame.signalManager.getSignalList(-1);
      windows = this.frame.unit.getDataManager().getDataFormat().getWindowCount();
    }

    public void setValueAt(Object value, int row, int col) {
      //allow no modification of the table values
    }

    public Vector getColumnIdentifiers() {
      return columnIdentifiers;
    }

    //Returns the number of rows in the model. A JTable uses this method to determine how many rows it should display.
    public int getRowCount() {
      // Sums the per-window sample counts; for example, 3 windows of 1024 samples give 3072 rows.
      int rowCount = 0;
      for (int i = 0; i < windows; i++) {
        rowCount += frame.unit.getDataManager().getDataFormat().getSampleCount(i);
      }
      return rowCount;
    }

    /**
     * Maps the flat row to a (window, sample) cursor. Column 0 is null and column 1 is the sample
     * number within its window. Any other model column is converted to its view position to read
     * the header name, which is then looked up as a signal. A group yields its value at that
     * sample, a single data signal yields 1 or 0, and an unknown name yields the text "null".
     */
    public Object getValueAt(int row, int column) {

      DataFormat dataFormat = frame.unit.getDataManager().getDataFormat();
      com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor sample = dataFormat.getSample(row);
      if (column == 0) {
        return null;
      } else if (column == 1) {
        return new Integer(sample.getSample());
      } else {
        String name = (String) frame.listingTable.getColumnModel().getColumn(frame.toView(frame.listingTable, column)).getHeaderValue();
        SignalBase s = BrowserPanelHelper.getByName(name, -1, frame.signalManager);

        if (s == null) return "null";

        if (s instanceof SignalGroup) {
          return WaveDisplayModel.getValueAtCursor(((DataSignalGroup)s), sample);
        }
        return new Integer(((DataSignal) s).getData().getValueAt(sample.getWindow(), sample.getSample()) ? 1 : 0);
      }
    }
  }

  /**
   * Only a margin change, which fires during each step of a column resize, writes the columns to
   * the project. A move only refreshes the view snapshot, and the other events do nothing.
   */
  public class ListingTableColumnModelListener implements TableColumnModelListener{

      JTable dt;

      public ListingTableColumnModelListener(JTable dt){
        this.dt = dt;
      }

      /**
       * Called whenever a TableColumn is added to the TableColumnModel
       */
      public void columnAdded(TableColumnModelEvent e){
        int from  = e.getFromIndex();
        int to = e.getToIndex();
      }

      /**
       * Called whenever a column margin changes, e.g. on resize
       */
      public void columnMarginChanged(ChangeEvent e){
        updateProject();
      }


      /**
       * Called whenever a TableColumn is repositioned.
       */
      public void columnMoved(TableColumnModelEvent e){
        int from  = e.getFromIndex();
        int to = e.getToIndex();
        viewed = getColumnsInView(dt);
      }

      /**
       * Called whenever a TableColumn is removed from the TableColumnModel
       */
      public void columnRemoved(TableColumnModelEvent e){
        int from  = e.getFromIndex();
        int to = e.getToIndex();
      }

      /**
       * Sent when the selection changes in the table column model
       */
      public void columnSelectionChanged(ListSelectionEvent e){
      }
  }

  /**
   * Steps the X cursor one row left or right, staying within 0 to rowCount - 1; placeXCursor then
   * updates the data format and fires the change. OCursorChangeListener does the same for the O
   * cursor.
   */
  class XCursorChangeListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      if (e.getActionCommand().equals(ScrollButton.LEFT_ACTION)) {
        if (x_cursor_row > 0) {
          frame.placeXCursor(x_cursor_row - 1);
        }
      }
      if (e.getActionCommand().equals(ScrollButton.RIGHT_ACTION)) {
        if (x_cursor_row < listingTable.getRowCount() - 1) {
          frame.placeXCursor(x_cursor_row + 1);
        }
      }
    }

  }

  class OCursorChangeListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      if (e.getActionCommand().equals(ScrollButton.LEFT_ACTION)) {
        if (o_cursor_row > 0) {
          frame.placeOCursor(o_cursor_row - 1);
        }
      }
      if (e.getActionCommand().equals(ScrollButton.RIGHT_ACTION)) {
        if (o_cursor_row < listingTable.getRowCount() - 1) {
          frame.placeOCursor(o_cursor_row + 1);
        }
      }
    }

  }


}
