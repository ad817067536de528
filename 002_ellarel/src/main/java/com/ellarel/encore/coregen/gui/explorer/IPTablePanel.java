/*
 * Shows the cores of whichever taxonomy folder the tree selects in a read-only, single-selection
 * table, and turns each row selection into a SELECT command for the command listener. The panel's
 * rows vector is the only data store. The tree listener refills it, the inner model reads it, and
 * each change is followed by fireTableDataChanged and checkDependentActions so that the view and
 * both actions stay in step. Selecting a row has no effect until setCommandListener is called,
 * because selectCore returns early without a listener.
 */
package com.ellarel.encore.coregen.gui.explorer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.actions.CustomizeAction;
import com.ellarel.encore.coregen.gui.actions.DataSheetAction;
import com.ellarel.encore.coregen.gui.main.StatusBar;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.CommandListener;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.manager.PropertyManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Table of the cores in the folder selected in the taxonomy tree.  Selecting
 * a row selects its core (a SELECT command through the command listener) and
 * enables the customize and data sheet actions; a double click customizes.
 */
public class IPTablePanel extends JPanel
  implements TreeSelectionListener, TreeExpansionListener, ListSelectionListener
{
  /**
   * Prefix of the label keys looked up through I18nMgr, each lookup carrying an English default.
   */
  public static final String gikp = "gui.encore.coregen.gui.explorer.IPTablePanel.";
  /**
   * Prefix of the message keys passed to MessageManager.displayMessage.
   */
  public static final String mikp = "message.encore.coregen.gui.explorer.IPTablePanel.";

  /**
   * Header order must match columnKeys, because the model and the width calculation index both
   * arrays by the same column number.
   */
  private static final String[] columnNames = {
    I18nMgr.getString(gikp + "name", "Name"),
    I18nMgr.getString(gikp + "version", "Version"),
    I18nMgr.getString(gikp + "type", "Type"),
    I18nMgr.getString(gikp + "vendor", "Vendor"),
    I18nMgr.getString(gikp + "family", "Family") };

  /**
   * Property read from each core for each column; key 0 is used only for sizing, since getValueAt
   * returns the core itself in column 0.
   */
  private static final String[] columnKeys = {
    IPCore.MODULENAME, IPCore.VERSION, IPCore.MODULETYPE,
    IPCore.COMPANYNAME, IPCore.CHIPFAMILY };

  /* the cores of the selected folder, one per row */
  private Vector rows = new Vector();
  /**
   * The model and the table see the panel's rows vector directly through the enclosing instance,
   * with no copy.
   */
  private CoreTableModel model = new CoreTableModel();
  private JTable table;
  private StatusBar statusBar;
  private CustomizeAction customizeAction;
  private DataSheetAction dataSheetAction;
  private CommandListener commandListener;

  /**
   * Reads rows live, so rows may only change together with a fire*Changed call, or the table shows
   * stale row counts.
   */
  private class CoreTableModel extends AbstractTableModel
  {
    public int getRowCount() { return rows.size(); }
    public int getColumnCount() { return columnNames.length; }
    public String getColumnName(int column) { return columnNames[column]; }
    public boolean isCellEditable(int row, int column)
    {
      // Delegates to the outer method so a subclass can override editability; this panel answers
      // false for every cell.
      return IPTablePanel.this.isCellEditable(row, column);
    }
    public Object getValueAt(int row, int column)
    {
      IPCore core = (IPCore) rows.elementAt(row);
      // Column 0 hands back the IPCore itself, which NameCellRenderer turns into text.
      if (column == 0)
        return core;
      String value = core.getValue(columnKeys[column]);
      // A missing value shows as an empty cell, and underscores become spaces, so "fifo_gen" reads
      // "fifo gen".
      return (value == null) ? "" : value.replace('_', ' ');
    }
  }

  private static class NameCellRenderer extends DefaultTableCellRenderer
  {
    /**
     * Only an IPCore value is rewritten, to its module name with spaces for underscores; any other
     * value passes through unchanged.
     */
    protected void setValue(Object value)
    {
      if (value instanceof IPCore)
        value = ((IPCore) value).getValue(IPCore.MODULENAME).replace('_', ' ');
      super.setValue(value);
    }
  }

  private class TableMouseListener extends MouseAdapter
  {
    public void mouseClicked(MouseEvent event)
    {
      // rowAtPoint gives -1 below the last row, so a double click on empty space does nothing; a
      // current core and a supplied action are both required.
      if ((event.getClickCount() == 2) && SwingUtilities.isLeftMouseButton(event)
          && (table.rowAtPoint(event.getPoint()) != -1)
          && (Coregen.getIPCore() != null) && (customizeAction != null))
        customizeAction.customize();
    }
  }

  public IPTablePanel(Vector cores)
  {
    // Without a status bar or actions the panel still fills and selects rows; the null actions are
    // skipped everywhere they are used.
    this(cores, null, null, null);
  }

  public IPTablePanel(Vector cores, StatusBar statusBar,
                      CustomizeAction customizeAction, DataSheetAction dataSheetAction)
  {
    super(new BorderLayout(), true);
    this.statusBar = statusBar;
    this.customizeAction = customizeAction;
    this.dataSheetAction = dataSheetAction;

    table = new JTable(model);
    table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // The panel itself handles row selection, through valueChanged(ListSelectionEvent).
    table.getSelectionModel().addListSelectionListener(this);
    table.getColumnModel().getColumn(0).setCellRenderer(getNameCellRenderer());
    table.addMouseListener(getMouseListener());
    table.setShowGrid(false);
    // Widths come from the cores passed in, not from rows, which is still empty at this point.
    calcPreferredColumnWidths(cores);

    JScrollPane scroller = new JScrollPane(table);
    // Gives the viewport the table's background so the area below the last row matches the rows.
    scroller.getViewport().setBackground(table.getBackground());
    scroller.setBorder(new BevelBorder(BevelBorder.LOWERED));
    add(scroller, BorderLayout.CENTER);
    JPanel header = getHeaderPanel();
    // A subclass can return null from getHeaderPanel to drop the title strip.
    if (header != null)
      add(header, BorderLayout.NORTH);

    setMinimumSize(new Dimension(100, 100));
    // The table starts empty, so this disables both actions.
    checkDependentActions();
  }

  public void setCommandListener(CommandListener commandListener)
  {
    this.commandListener = commandListener;
  }

  public JTable getTable()
  {
    return table;
  }

  public boolean isCellEditable(int row, int column)
  {
    return false;
  }

  public Dimension getPreferredSize()
  {
    // At least 400 pixels wide, wider if the columns need it; the height is fixed at 310.
    return new Dimension(Math.max(table.getPreferredSize().width, 400), 310);
  }

  /**
   * Removes all rows.
   */
  public void empty()
  {
    // The selection is cleared before the rows go, so no listener reads a row index that no longer
    // exists.
    table.clearSelection();
    rows.removeAllElements();
    model.fireTableDataChanged();
    checkDependentActions();
  }

  /**
   * Customize needs a selected core and a project; data sheet a selected core.
   */
  public void checkDependentActions()
  {
    boolean selected = (table.getSelectedRow() != -1) && (Coregen.getIPCore() != null);
    if (customizeAction != null)
      customizeAction.setEnabled(selected && com.ellarel.encore.util.manager.ProjectManager.inProject());
    if (dataSheetAction != null)
      dataSheetAction.setEnabled(selected);
  }

  /**
   * The target family may have changed: select the row's core again.
   */
  public void projectPropertyChanged()
  {
    // Sending SELECT again for the same row lets selectCore choose the arch from the project's new
    // family.
    int row = table.getSelectedRow();
    if (row != -1)
      selectCore((IPCore) rows.elementAt(row));
    checkDependentActions();
  }

  /**
   * Fills the table with the cores of the selected taxonomy folder.
   */
  public void valueChanged(TreeSelectionEvent event)
  {
    // A null lead path, meaning the tree selection was cleared, empties the table.
    TreePath path = event.getNewLeadSelectionPath();
    if (path == null) {
      empty();
      return;
    }
    Object node = path.getLastPathComponent();
    // Only a DefaultMutableTreeNode whose user object is a TaxonomyNode yields rows; any other
    // node leaves the table empty.
    Object folder = (node instanceof DefaultMutableTreeNode)
                    ? ((DefaultMutableTreeNode) node).getUserObject() : null;
    table.clearSelection();
    rows.removeAllElements();
    if (folder instanceof TaxonomyNode) {
      TaxonomyNode tnode = (TaxonomyNode) folder;
      // Lists only the direct children marked as cores; subfolders are skipped, not searched.
      for (int i = 0; i < tnode.getChildCount(); i++) {
        TaxonomyNode child = (TaxonomyNode) tnode.getChildAt(i);
        if (child.isCore())
          rows.addElement(child.getUserObject());
      }
    }
    // Fired even when nothing was added, so the table drops the old rows.
    model.fireTableDataChanged();
    checkDependentActions();
  }

  public void treeExpanded(TreeExpansionEvent event) {}
  public void treeCollapsed(TreeExpansionEvent event) {}

  /**
   * A selected row selects its core.
   */
  public void valueChanged(ListSelectionEvent event)
  {
    // Skips the intermediate events of a drag, so a core is selected once per change.
    if (event.getValueIsAdjusting())
      return;
    int row = table.getSelectedRow();
    // A cleared selection (-1) selects no core but still updates the actions below.
    if (row != -1) {
      IPCore core = (IPCore) rows.elementAt(row);
      selectCore(core);
      if (statusBar != null)
        statusBar.descriptionChanged(core.getValue(IPCore.COREDESCRIPTION));
    }
    checkDependentActions();
  }

  /**
   * Sends SELECT module arch company version.  The arch is the project's
   * target family when the core supports it, else the core's own families.
   */
  protected void selectCore(IPCore core)
  {
    if (commandListener == null)
      return;
    String arch = null;
    try {
      // An EncoreException from the property lookup is swallowed, leaving arch null and forcing
      // the fallback.
      arch = PropertyManager.getProjectProperty(PropertyManager.XILINXFAMILY);
    } catch (EncoreException e) {}
    // The fallback joins the core's own family list with '+' so it stays one word of the command;
    // "virtex spartan" becomes "virtex+spartan".
    if ((arch == null) || !core.supportsArchitecture(arch))
      arch = core.getValue(IPCore.CHIPFAMILY).trim().replace(' ', '+');
    // The words are separated by single spaces, so spaces in the company name become underscores.
    // For example, module "fifo", arch "virtex", company "Big Co" and version "1.0" give "SELECT
    // fifo virtex Big_Co 1.0".
    String command = "SELECT " + core.getValue(IPCore.MODULENAME) + " " + arch + " "
      + core.getValue(IPCore.COMPANYNAME).replace(' ', '_') + " "
      + core.getValue(IPCore.VERSION);
    try {
      MessageManager.debugMsg("Gui table: " + command);
      commandListener.executeCommand(new EncoreEvent(this, command));
    } catch (EncoreException e) {
      // The user sees the module name in place of {0}; the exception's own text is dropped.
      MessageManager.displayMessage(mikp + "selectFailed", 1,
        "Could not select core {0}", core.getValue(IPCore.MODULENAME));
    }
  }

  /**
   * Sizes each column to the widest of its header and the values of the cores.
   */
  protected void calcPreferredColumnWidths(Vector cores)
  {
    FontMetrics fm = table.getFontMetrics(table.getFont());
    for (int c = 0; c < columnNames.length; c++) {
      // Starting from the header width keeps a column at least as wide as its title.
      int width = fm.stringWidth(columnNames[c]);
      // A null cores vector leaves each column at its header width.
      for (int i = 0; (cores != null) && (i < cores.size()); i++) {
        String value = ((IPCore) cores.elementAt(i)).getValue(columnKeys[c]);
        if (value != null)
          width = Math.max(width, fm.stringWidth(value));
      }
      TableColumn column = table.getColumnModel().getColumn(c);
      // Adds 16 pixels to the widest text; a widest text of 84 pixels gives a preferred width of
      // 100.
      column.setPreferredWidth(width + 16);
    }
  }

  protected JPanel getHeaderPanel()
  {
    JPanel titlePanel = new JPanel(new BorderLayout());
    titlePanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
    JLabel label = new JLabel(I18nMgr.getString(gikp + "cores", "Cores"));
    Font font = label.getFont();
    // Keeps the label's default font name and size, only in bold.
    label.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
    titlePanel.add(label, BorderLayout.WEST);
    return titlePanel;
  }

  /**
   * Factory method, so a subclass can supply its own renderer for column 0.
   */
  protected TableCellRenderer getNameCellRenderer()
  {
    return new NameCellRenderer();
  }

  /**
   * Factory method, so a subclass can replace the double-click handling.
   */
  protected MouseAdapter getMouseListener()
  {
    return new TableMouseListener();
  }
}
