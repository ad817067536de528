package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.util.StaticUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.OverlayLayout;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Panel showing the signals of the current design component in a
 * sortable and filterable table.
 */
public class DesignSignalPanel extends JPanel {

  static Color    COLOR_PORT    = Color.gray;
  static Color    COLOR_ILLEGAL = Color.red;
  static Color    COLOR_TEXT    = Color.black;
  static Font     FONT_BOLD     = new Font("Dialog",Font.BOLD,11);
  static Font     FONT_PLAIN    = new Font("Dialog",Font.PLAIN,11);

  public static final String NET_COL_NAME = "Net Name";
  public static final String INSTANCE_COL_NAME = "Source Instance";
  public static final String COMPONENT_COL_NAME = "Source Component";
  public static final String PRIMITIVE_COL_NAME = "Base Type";

  //-----------------------------------------------
  //                Members
  //-----------------------------------------------
  private volatile DesignComponentNode currentNode;

  // The number of signals of a component that must be exceeded to trigger the wait message
  private static int SIGNAL_THREASHOLD = 200;
  private static int SIGNAL_DELAY = 200;    // delay in ms before a large signal list is loaded

  // thread that watches for long running cells being selected,
  // so that a wait message can be displayed while the
  // signals are being loaded.
  private SignalUpdateThread signalUpdateThread = new SignalUpdateThread(this);

  private Hashtable tableModelCache = new Hashtable();
  private ArrayList tableColumnList = new ArrayList();

  private boolean showSourceComponent    = true;
  private boolean showSourceInstance     = true;
  private boolean showSourcePrimitive    = true;

  // sort direction: 0 = unsorted, 16 = ascending, 17 = descending
  private int sortDirection = 0;
  /**
   * The sort type is the column key from getSortKeyForColumn (1 to 4, or -1), not the column's
   * position.
   */
  private int sortType      = 0;
  private int sortColumn    = 0;

  private String filterString = null;
  private int filterColumn = 0;


  //-----------------------------------------------
  //           Construction / Init
  //-----------------------------------------------

  public DesignSignalPanel() {
    try {
      jbInit();
      osInit();
      addListeners();
      setupTableColumnList();
      netTable.getTableHeader().setReorderingAllowed(false);
      // Every String cell, and so every column, since getColumnClass always returns String, is
      // drawn by netTableRenderer for port and illegal-connection colouring.
      netTable.setDefaultRenderer(String.class, netTableRenderer);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void osInit() {
    if (StaticUtil.runningWindows()) {
       this.scrollpane.getViewport().setBackground(Color.white);
    }
  }

  /**
   * The key depends on the column label, because the optional columns shift positions; with
   * instance hidden, column 1 is the component column and gets key 3.
   */
  private int getSortKeyForColumn(int column) {
    String label = (String) tableColumnList.get(column);
    int key = -1;
    if (label.equals(DesignSignalPanel.NET_COL_NAME)) key = 1;
    if (label.equals(DesignSignalPanel.INSTANCE_COL_NAME)) key = 2;
    if (label.equals(DesignSignalPanel.COMPONENT_COL_NAME)) key = 3;
    if (label.equals(DesignSignalPanel.PRIMITIVE_COL_NAME)) key = 4;
    return key;
  }

  /**
  * Handles the user's click of a column header to sort.
  * It advances the sortDirection from unsorted to ascending,
  * then toggles between descending and ascending.
  */
  final void processColumnClick(int selectedColumn) {

    // if this is a click on the same column, then advance which
    // direction to sort the column.   but if this is on a new
    // column, then start over with ascending.
    if(selectedColumn != sortColumn) sortDirection = 0;

    sortColumn = selectedColumn;
    sortType   = getSortKeyForColumn(sortColumn);
    if(sortDirection == 0)
      sortDirection = 16;
    else if(sortDirection == 16)
      sortDirection = 17;
    else
      sortDirection = 16;

    NetTableModel model = (NetTableModel) netTable.getModel();
    if (model instanceof NetTableModel) {
        model.sort(sortType,sortDirection);
    }
    scrollpane.repaint();
  }

  /**
  * Initializes the tableColumnList from the user's preferences
  * for showing the source instance, component and primitive columns.
  */
  public void setupTableColumnList() {
    showSourceInstance  = PreferencesModel.getInstance().getShowSourceInstance();
    showSourceComponent = PreferencesModel.getInstance().getShowSourceComponent();
    showSourcePrimitive = PreferencesModel.getInstance().getShowSourcePrimitive();

    tableColumnList.clear();
    tableColumnList.add(NET_COL_NAME);

    if (showSourceInstance)  tableColumnList.add(INSTANCE_COL_NAME);
    if (showSourceComponent) tableColumnList.add(COMPONENT_COL_NAME);
    if (showSourcePrimitive) tableColumnList.add(PRIMITIVE_COL_NAME);

    // The structure change rebuilds the columns, which drops their header renderers, so the
    // renderers are fitted again afterwards.
    if (netTable.getModel() instanceof NetTableModel) {
        ((NetTableModel)netTable.getModel()).fireTableStructureChanged();

        TableColumnModel columnModel = netTable.getColumnModel();
        for(int col = 0; col < columnModel.getColumnCount(); col++){
          TableColumn column = columnModel.getColumn(col);
          column.setHeaderRenderer(new NetTableHeaderRenderer(this));
        }
    }
    scrollpane.repaint();
  }

  //-----------------------------------------------
  //                Methods
  //-----------------------------------------------
  /**
   * Get the tableModel for the provided List of signals.
   * Creates a new model if one doesn't match.
   *
   *  Models are kept in a cache keyed by the signal list,
   *  so that they do not have to be built again.
   */
  private void setTableData(List signalList) {
    // The cache is keyed by the list object itself, so a component that returns the same list gets
    // its stored model back; the model holds a list already filtered by the port and
    // illegal-connection preferences.
    NetTableModel tableModel = (NetTableModel)tableModelCache.get(signalList);

    if (tableModel == null) {
       tableModel = new NetTableModel(this,signalList);
       tableModelCache.put(signalList,tableModel);
    }
    netTable.setModel(tableModel);
    // A cached model is sorted again with the current settings, because the sort may have changed
    // since it was stored.
    tableModel.sort(sortType,sortDirection);
    setupTableColumnList();

    applyFilter();
  }

  /**
  * Called when the user switches showing ports on and off.
  */
  public void setShowPortsChanged() {
    // Cached models were filtered with the old preference, so all of them must be built again.
    tableModelCache.clear();
  }

  /**
  * Called when the user switches showing illegal connections on and off.
  */
  public void setShowIllegalConnectionsChanged() {
    tableModelCache.clear();
  }

  private void addListeners() {
    netTable.getTableHeader().addMouseListener(new MouseAdapter(){
      public void mouseClicked(MouseEvent e){
        int selectedColumn = netTable.getColumnModel().getColumnIndexAtX(e.getX());
        // Header clicks are ignored while no component is selected.
        if (getCurrentNode() != null) processColumnClick(selectedColumn);
      }
    });
  }
  //---------------------------------------------
  //           Signal List Functions
  //---------------------------------------------
  /**
   * clears the selection so that no nets are selected.
   */
  public void clearSignalSelection() {
    netTable.clearSelection();
  }

  /**
   * returns the current node
   */
  public synchronized DesignComponentNode getCurrentNode() {
    return currentNode;
  }

  private synchronized void setCurrentNode(DesignComponentNode node) {
    currentNode = node;
  }

  /**
  * This function must be synchronized because it can be called
  * by multiple threads.   the setCurrentNode is also synchronized.
  */
  final synchronized void setSignalListData() {
    hideNetsPanel.setVisible(false);
    scrollpane.setVisible(true);

    if (currentNode != null) setTableData(currentNode.getSignalList());
    else setTableData(new ArrayList());
  }

  //-----------------------------------------------
  // Description:  This function creates the list of signals.
  // If the DesignComponent has more than SIGNAL_THREASHOLD signals,
  // the wait message is shown and the list is loaded later by the
  // update thread, so that this function can exit quickly if the
  // user has quickly clicked the next cell.
  //-----------------------------------------------
  public void createSignalListLater(final DesignComponentNode node) {
    // Any pending deferred load is cancelled first, so a quick click on another component does not
    // load the old one's signals.
    signalUpdateThread.setNeedToUpdate(false);
    signalUpdateThread.interrupt();

    setCurrentNode(node);
    // The wait panel stays up until setSignalListData runs; for a null node it runs at once with
    // an empty list.
    hideNetsPanel.setVisible(true);
    scrollpane.setVisible(false);

    if (node != null) {
        if (node.getSignalCount() > SIGNAL_THREASHOLD) {
            signalUpdateThread.setNeedToUpdate(true);
        } else {
            setSignalListData();
        }
    } else {
        setSignalListData();
    }
  }

  public Vector getSelectedSignals() {

    NetTableModel model = (NetTableModel) netTable.getModel();
    Vector selSignalList = new Vector();

    int[] selRow = netTable.getSelectedRows();
    // Rows are view rows of the filtered, sorted list, so the nodes returned match what the user
    // sees.
    for(int ii = 0; ii < netTable.getSelectedRowCount(); ii++) {
        selSignalList.addElement(model.getNodeAtRow(selRow[ii]));
    }

    return selSignalList;
  }

  /**
   * Returns the table column list.
   */
  public List getTableColumnList() { return tableColumnList; }


  //-----------------------------------------------
  //                filtered signal list
  //-----------------------------------------------
  public void applyFilter() {
     if (netTable.getModel() instanceof NetTableModel) {
       ((NetTableModel)netTable.getModel()).applySignalFilter();
     }
  }
  //-----------------------------------------------
  // setFilter   stores the pattern and column used by applyFilter
  //-----------------------------------------------
  public void setFilter(String filter, int column) {
    // Only stores the values; nothing changes on screen until applyFilter is called.
    filterString = filter;
    filterColumn = column;
  }

  //-----------------------------------------------
  //                GUI Code
  //-----------------------------------------------
  private void jbInit() throws Exception {
    this.setLayout(overlayLayout21);
    scrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    scrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    waitLabel.setFont(new java.awt.Font("Dialog", 1, 14));
    waitLabel.setHorizontalAlignment(SwingConstants.CENTER);
    waitLabel.setText("Please wait Loading Net Names...");
    hideNetsPanel.setLayout(gridBagLayout1);
    scrollpane.getViewport().add(netTable, null);
    hideNetsPanel.add(waitLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.add(hideNetsPanel, null);
    hideNetsPanel.setVisible(false);
    this.add(scrollpane, null);
    scrollpane.setVisible(true);
  }

    JScrollPane scrollpane = new JScrollPane();
    NetTableRenderer netTableRenderer = new NetTableRenderer(this);
    OverlayLayout overlayLayout21 = new OverlayLayout(this);
    JPanel hideNetsPanel = new JPanel();
    JLabel waitLabel = new JLabel();
    JTable netTable = new JTable();
    GridBagLayout gridBagLayout1 = new GridBagLayout();


static class NetTableHeaderRenderer extends DefaultTableCellRenderer {

  ImageIcon upIcon, downIcon;
  private final DesignSignalPanel panel;

  public NetTableHeaderRenderer(DesignSignalPanel panel) {
    this.panel = panel;
    upIcon   = new ImageIcon(StaticUtil.getPath(InserterGlobals.ICONDIRECTORY, "ascending.gif"));
    downIcon = new ImageIcon(StaticUtil.getPath(InserterGlobals.ICONDIRECTORY, "descending.gif"));
  }

  public Component getTableCellRendererComponent(
    JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

    Component comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    JPanel headerPanel = new JPanel();
    headerPanel.setBorder(BorderFactory.createRaisedBevelBorder());
    headerPanel.setLayout(new BorderLayout(0,0));
    headerPanel.add(comp, BorderLayout.CENTER);

    comp.setBackground(SystemColor.control);
    headerPanel.setBackground(SystemColor.control);

    JLabel label = null;
    // The arrow matches the view column index against sortColumn; an unsorted state (0) shows no
    // icon.
    if (column == panel.sortColumn){
      if (panel.sortDirection == 16)
        label = new JLabel(upIcon);
      else if (panel.sortDirection == 17)
        label = new JLabel(downIcon);
    }
    if (label != null) headerPanel.add(label, BorderLayout.EAST);

    return headerPanel;
  }
}

static class NetTableRenderer extends DefaultTableCellRenderer{

  private final DesignSignalPanel panel;

  NetTableRenderer(DesignSignalPanel panel) {
    this.panel = panel;
  }

  public Component getTableCellRendererComponent(
        JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){

    // value must not be null; toString on it would throw.
    setToolTipText(value.toString());

    JLabel comp = (JLabel)super.getTableCellRendererComponent(
                            table, value, isSelected, hasFocus, row, column);
    comp.setFont(FONT_PLAIN);

    if (!isSelected){
      NetTableModel ntm = (NetTableModel)table.getModel();
      DesignSignalNode selectedNode = ntm.getNodeAt(row);
      // Port colouring has priority, so a port that is also an illegal connection is drawn grey,
      // not red.
      if (selectedNode.isPort()) comp.setForeground(COLOR_PORT); // Is a port
    else  if (selectedNode.isIllegalConnection()) comp.setForeground(COLOR_ILLEGAL); // Is not connected in a correct way
      else comp.setForeground(COLOR_TEXT);
    }
  return comp;
  }
} // end of NetTableRenderer

//-----------------------------------------------------------------------------
//                          Table Model
//-----------------------------------------------------------------------------
static class NetTableModel extends AbstractTableModel{

  private final DesignSignalPanel panel;
  private List netTableSignalList;
  private SignalSorter signalSorter;
  private SignalFilter signalFilter;

  /* Constructor   set signal list, leaving out ports and illegal connections unless they are shown */
  public NetTableModel(DesignSignalPanel panel,List signalListType){
    this.panel = panel;

    netTableSignalList = null;
    signalSorter = null;
    signalFilter = null;
    setSignalList(signalListType);
  }

  private int getFilterTypeForColumn(int column) {
     String label = (String) panel.tableColumnList.get(column);
    int key = -1;
    if (label.equals(DesignSignalPanel.NET_COL_NAME))       key = 1;
    if (label.equals(DesignSignalPanel.INSTANCE_COL_NAME))  key = 2;
    if (label.equals(DesignSignalPanel.COMPONENT_COL_NAME)) key = 3;
    if (label.equals(DesignSignalPanel.PRIMITIVE_COL_NAME)) key = 4;
    return key;
  }

    /* this get signal list is fully capable of returning a filtered list.
      the specific "set" of the signal list amounts to loading the
      full list so that we can sort and filter.
    */

  private List getSignalList() {
    return signalFilter.getFilteredList();
  }

  public int getSortColumn() { return panel.sortColumn; }
  public int getSortDirection() { return panel.sortDirection; }

  public void sort(int sortType, int sortDirection){
    signalSorter.sort(sortType, sortDirection);
    // Sorting rebuilds the order, and the last filter is then applied to it again so filtered rows
    // stay filtered.
    signalFilter.applyLastFilter();
    fireTableDataChanged();
  }

  public void applySignalFilter() {
    // A filter column outside the visible columns is ignored without error, which keeps the filter
    // valid when preference changes remove columns.
    if (panel.filterColumn < 0 || panel.filterColumn > this.getColumnCount()-1) return;
    else {
      signalFilter.applyFilter(panel.filterString, this.getFilterTypeForColumn(panel.filterColumn));
      fireTableDataChanged();
    }

  }

  //-------------------------------------------
  // fetches the list applying the filters of which signals to handle
  //-------------------------------------------
  public void setSignalList(List netList) {

    boolean getPorts = PreferencesModel.getInstance().getShowPorts();
    boolean getIllegalConn = PreferencesModel.getInstance().getShowIllegalConnections();

    // When ports and illegal connections are both shown we don't have to create an intermediate list.
    if (getPorts && getIllegalConn) netTableSignalList = netList;
    else {
        netTableSignalList = new ArrayList(netList.size());
        DesignSignalNode dsNode = null;
        for (Iterator iter = netList.iterator(); iter.hasNext();) {
            dsNode = (DesignSignalNode) iter.next();
            // A node is dropped if it is a hidden port or a hidden illegal connection; when both
            // preferences are off, either one removes it.
            if (!((dsNode.isPort() && !getPorts)||(dsNode.isIllegalConnection() && !getIllegalConn)))
              netTableSignalList.add(dsNode);
        }
    }
    signalSorter = new SignalSorter(netTableSignalList);
    signalFilter = new SignalFilter(signalSorter.getSortedList());
    fireTableDataChanged();
  }

  public int getRowCount(){return getSignalList().size();}
  public int getColumnCount(){return panel.tableColumnList.size();}
  public String getColumnName(int column){return (String)panel.tableColumnList.get(column);}
  public Class getColumnClass(int column){return String.class;}
  public boolean isCellEditable(int row, int column){return false;}

  public DesignSignalNode getNodeAt(int rowIndex) {
    return((DesignSignalNode)getSignalList().get(rowIndex));
  }

  public Object getValueAt(int row , int column){
    String key;

    DesignSignalNode dsNode = (DesignSignalNode) getSignalList().get(row);
    try {
      key = (String)panel.tableColumnList.get(column);
    } catch (Exception e) { key = ""; }

    if (key.equals(DesignSignalPanel.NET_COL_NAME))       return dsNode.getName();
    if (key.equals(DesignSignalPanel.INSTANCE_COL_NAME))  return dsNode.getSourceInstance();
    if (key.equals(DesignSignalPanel.COMPONENT_COL_NAME)) return dsNode.getSourceComponent();
    if (key.equals(DesignSignalPanel.PRIMITIVE_COL_NAME)) return dsNode.getSourcePrimitive();
    else return "";
  }

  public DesignSignalNode getNodeAtRow(int row) {  return (DesignSignalNode)getSignalList().get(row); }

} // end of net table model

static class SignalUpdateThread extends Thread {
    private volatile boolean needToUpdate;
    final DesignSignalPanel panel;

    public SignalUpdateThread(DesignSignalPanel panel) {
        this.panel = panel;
        needToUpdate = false;
        // Daemon, so this endless loop does not keep the JVM running after the UI closes.
        this.setDaemon(true);
        this.start();
    }

    public synchronized void setNeedToUpdate(boolean v) {
        needToUpdate = v;
    }

    public void run() {
        while (true) {
            if (needToUpdate) {
                try {
                  // wait so that the pending update can be cancelled
                  // if the user quickly selects another component.
                  Thread.currentThread().sleep(SIGNAL_DELAY);

                  // needToUpdate is tested again under the lock after the delay, so a cancel
                  // during the sleep stops the load.
                  synchronized (this) {
                    if (needToUpdate) {
                        this.setNeedToUpdate(false);
                        // The table is changed only on the Swing event thread.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                panel.setSignalListData();
                                SignalUpdateThread.this.setNeedToUpdate(false);
                            }
                        });
                    }
                  }
                } catch (InterruptedException ie) {
                }
            }
            try {
               // Polls every 100 ms while idle; an interrupt from createSignalListLater only ends
               // this sleep early.
               Thread.currentThread().sleep(100);
            } catch (InterruptedException e) {
            }
        }
    }
}

} // end of class DesignSignalPanel
