/*
 * Builds a Swing panel that shows captured signals as a four-column tree table: signal names,
 * X-cursor values, O-cursor values and the waveform. Each column has its own horizontal scrollbar,
 * and a card layout switches between that view and a waiting message. setUnit connects the panel
 * to a unit's signal and data managers, reads ruler settings from the project, and installs a unit
 * listener that flips cards and re-zooms when the tick count changes. Scrollbar moves push offsets
 * into the renderers and repaint one column, while column width changes rescale the waveform and
 * resize the scrollbars. Cursor moves update the data format, refresh the status panel and notify
 * the shared cursor manager.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.borland.jbcl.layout.BoxLayout2;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.UnitListener;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanel;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanelHelper;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserTreeHelper;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.gui.CSMenu;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalGroupChangeListener;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.AbstractBaseData;
import com.ellarel.chipscope.analyzer.signal.datamanagement.Cursor;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.Trigger;
import com.ellarel.chipscope.common.dnd.DnDManager;
import com.ellarel.chipscope.common.dnd.DropImageTargetListener;
import com.ellarel.chipscope.common.dnd.DropObject;
import com.ellarel.chipscope.common.gui.FormDialog;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class
  WaveformPanel
extends
  JPanel
implements
  RubberBandInterface,
  SignalGroupChangeListener,
  WaveformCursorListener,
  DropImageTargetListener
{
  final static String              KEY = "waveform";
  /**
   * Static, so every instance shares it. setRowHeight writes it and refreshPanel reapplies it, so
   * a height set through one panel is what the next refresh of any panel uses.
   */
  static private int               rowHeight      = 25;
  protected WaveRendererBase       waveRenderer        = new WaveRendererBase(this);
  /**
   * Taken from the wave renderer so the ruler header and the waveform cells share one renderer's
   * scale and settings; it depends on waveRenderer being initialised first, which the field order
   * ensures.
   */
  protected WaveHeaderRenderer     waveHeaderRenderer  = waveRenderer.getHeaderRenderer();
  BorderLayout                     borderLayout1       = new BorderLayout();
  JPanel                           centerPanel         = new JPanel();
  JPanel                           outerPanel          = new JPanel();
  /**
   * Shown through the "waitingpanel" card while unit data has expired.
   */
  WaitingPanel                     waitingPanel = new WaitingPanel();
  /**
   * Code throughout addresses columns by fixed index: 0 names, 1 X-cursor values, 2 O-cursor
   * values, 3 waveform.
   */
  DNDTreeTable                     treeTable = new DNDTreeTable(this, null);
  JPanel                           waveformPanel = new JPanel();
  JScrollPane                      scrollpane          = new JScrollPane();
  BorderLayout                     borderLayout2 = new BorderLayout();
  /**
   * One horizontal scrollbar per column; revalidateScrollbar sizes each to its column's width so
   * it sits directly under that column.
   */
  JScrollBar                       waveScrollbar = new JScrollBar();
  JPanel                           scrollerPanel = new JPanel();
  JPanel                           sliderPanel = new JPanel();
  JScrollBar                       treeScrollbar = new JScrollBar();
  JScrollBar                       xScrollbar = new JScrollBar();
  BoxLayout2                       boxLayout21 = new BoxLayout2();
  JScrollBar                       oScrollbar = new JScrollBar();
  BorderLayout                     borderLayout3 = new BorderLayout();
  /**
   * Filler after the last scrollbar, sized in revalidateScrollbars to whatever visible width the
   * four columns leave over.
   */
  JPanel                           endStrut = new JPanel();
  Component                        beginStrut = Box.createHorizontalStrut(1);
  BorderLayout                     borderLayout4 = new BorderLayout();
  /**
   * Holds two cards, "waveformpanel" (the table view) and "waitingpanel", switched by the unit
   * listener.
   */
  CardLayout                       cardLayout1 = new CardLayout();
  BorderLayout                     borderLayout5 = new BorderLayout();
  CursorStatusPanel                cursorStatusPanel = new CursorStatusPanel();

  private WaveDisplayModel           model               = new WaveDisplayModel();
  /**
   * Draws the String cells of columns 1 and 2, each with its own horizontal offset fed from
   * xScrollbar and oScrollbar.
   */
  private CursorTableCellRenderer    xoTableCellRenderer = new CursorTableCellRenderer();  
  private WaveTreeCellRenderer       treeRenderer = new WaveTreeCellRenderer(treeTable,model);
  /**
   * Created in jbInit and given the unit later in setUnit.
   */
  private TreeTableViewPort          treeTableViewPort = null;

  /**
   * Offered when a rubber band drag ends and showZoomPopup is set, letting the user confirm the
   * zoom.
   */
  private RubberBandPopup          zoomPopup                = new RubberBandPopup(this);
  /**
   * Once setOptionToZoom raises it, later rubber band endings show the popup instead of zooming at
   * once, since nothing in this class lowers it again.
   */
  private boolean                            showZoomPopup = false;
  /**
   * Starts at -1 so the first unitDataChanged normally differs from the renderer's tick count and
   * triggers zoomDefault.
   */
  private int                                   lastTickCount  = -1;
  /**
   * While true, beginZoomArea does nothing, so a zoom drag cannot start over the cursor area.
   */
  private boolean                               inCursorArea = false;
  private WaveformMenuManager        waveformMenu = new WaveformMenuManager(this);
  /**
   * Raised when this panel asks for a new group, so groupAdded inserts the group here only when
   * the request came from this panel.
   */
  private boolean                               isSource=false;
  WaveformZoomPanel                 zoomPanel = new WaveformZoomPanel();

  public LaUnit                     unit;
  protected DataManager                   dataManager;
  Border border1;
  private RubberBand                        rb;
  private SignalManager                     signalManager;
  private UnitListener                      unitListener;
  /**
   * The toggle button that started a zoom drag, remembered so rubberBandEnded can deselect it.
   */
  private JToggleButton                     zoomAreaButton;


  public WaveformPanel()
  {
    // Layout is built before the table is configured; an exception from either is printed and
    // construction carries on, possibly with a partly set-up panel.
    try {
      jbInit();
      initializeTreeTable(model);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // The popup's single item zooms to the dragged rectangle, the same path rubberBandEnded takes
    // when no popup is requested.
    JMenuItem item = new JMenuItem("Zoom Area");
    item.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        adjustAndZoom();
        repaint();
      }
    });
    zoomPopup.add(item);
    // Registers this panel as a drop target; the drop methods below pass the work to the tree
    // table's drop listener.
    DnDManager.getInstance().registerComponent(this, this, null);
  }

  private void initializeTreeTable(WaveDisplayModel model)
  {
    treeTable.setModel(model);
    treeTable.getTree().setShowsRootHandles(true);
    treeTable.getTree().setRootVisible(false);
    treeTable.getTree().setCellRenderer(treeRenderer);
    treeTable.setRowSelectionAllowed(true);
    treeTable.setColumnSelectionAllowed(false);
    treeTable.setCellSelectionEnabled(true);
    treeTable.getTree().setScrollsOnExpand(true);
    // Cells whose value class is AbstractBaseData are drawn as waveforms; String cells, the cursor
    // values, use the X/O renderer.
    treeTable.setDefaultRenderer(AbstractBaseData.class,waveRenderer);
    treeTable.setDefaultRenderer(String.class,xoTableCellRenderer);
    // Runs after setModel so that a width listener is attached to every column the model has
    // created.
    addListeners();
    // show the resize cursor when the mouse is near a boundary of the first three columns
    treeTable.getTableHeader().addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseMoved(MouseEvent e) {
        Point p = e.getPoint();
        TableColumnModel columnModel = treeTable.getTableHeader().getColumnModel();
        // Ignores positions below the header strip.
        if (p.y > treeTable.getTableHeader().getHeight()) {
          return;
        }
        // Shows the resize cursor within 3 px of the right edge of columns 0-2. With widths 125,
        // 35 and 35, the edges are at 125, 160 and 195, so x from 122 to 128 qualifies for the
        // first.
        if ((p.x <= columnModel.getColumn(0).getWidth() + 3 && p.x >= columnModel.getColumn(0).getWidth() - 3) ||
            (p.x <= columnModel.getColumn(0).getWidth() + columnModel.getColumn(1).getWidth() + 3 && p.x >= columnModel.getColumn(0).getWidth() + columnModel.getColumn(1).getWidth() - 3) ||
            (p.x <= columnModel.getColumn(0).getWidth() + columnModel.getColumn(1).getWidth() + columnModel.getColumn(2).getWidth() + 3 && p.x >= columnModel.getColumn(0).getWidth() + columnModel.getColumn(1).getWidth() + columnModel.getColumn(2).getWidth() - 3)) {
          treeTable.getTableHeader().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.E_RESIZE_CURSOR));
        }
      }
    });
    // Reordering is off because the rest of the class relies on the fixed column indexes.
    treeTable.getTableHeader().setReorderingAllowed(false);
    treeTable.getTableHeader().setPreferredSize(new Dimension(10, 30));
    treeTable.getTableHeader().setFont(WaveformPreferences.getInstance().getRulerFont());
    // The waveform column's header draws the time ruler.
    treeTable.getColumnModel().getColumn(3).setHeaderRenderer(waveHeaderRenderer);
    treeTable.setGridColor(WaveformPreferences.getInstance().getGridColor());
    treeTable.setIntercellSpacing(new Dimension(1, 0));
    treeTable.setShowHorizontalLines(false);
    treeTable.setAutoscrolls(true);
    treeTable.setSelectionBackground(WaveformPreferences.getInstance().getHighlightColor());
    treeTable.setSelectionModel(new DefaultListSelectionModel());
    treeTable.addSelectionListener();
    setRowHeight(rowHeight);
    // The rubber band covers the waveform panel and table and reports back through
    // RubberBandInterface; it starts inactive.
    setRubberBand(new RubberBand(waveformPanel, treeTable, this));
  }
  /**
   * Pins the names column to 125 px and the two cursor columns to 35 px, each later resizable
   * between 25 and 1024. It then resizes the scrollbars and resets the zoom.
   */
  public void setDefaultColumnWidths()
  {
    setColumnWidth(0, 125, 25, 1024);
    setColumnWidth(1, 35, 25, 1024);
    setColumnWidth(2, 35, 25, 1024);
    revalidateScrollbars();
    zoomDefault();
  }

  public void setInCursorArea(boolean b) {
    inCursorArea = b;
  }

  /**
   * Turns on the confirmation popup for this and later zoom drags, then starts a drag.
   */
  public void setOptionToZoom() {
    showZoomPopup = true;
    beginZoomArea();
  }

  /**
   * Popup that, on each paint, first redraws the rubber band's selection box on the table, with
   * the band's bottom-right corner as the far point, so the dragged area stays visible behind the
   * menu.
   */
  static class RubberBandPopup extends JPopupMenu {
    private final WaveformPanel owner;
    RubberBandPopup(WaveformPanel owner) {
      this.owner = owner;
    }
    public void paint(Graphics g) {
      owner.rb.drawSelectionBox((Graphics2D)owner.treeTable.getGraphics(),
                         new Point(owner.rb.getBounds().x + owner.rb.getBounds().width,
                                   owner.rb.getBounds().y + owner.rb.getBounds().height));
      super.paint(g);
    }
  }

/**
 * Sets the radix of the selected signal groups.
 */
  public void setRadix(int radix) {
    SignalBase sb;
    // Only selected rows whose signal is a SignalGroup take the radix; plain signals are skipped.
    for(int k=0;k<treeTable.theSelected.size();k++){
      sb=BrowserTreeHelper.getSignalFromPath((TreePath)treeTable.theSelected.get(k));
      if(sb instanceof SignalGroup){
        ((SignalGroup)sb).setRadix(radix);
        BrowserPanelHelper.decimalRadixOption(radix,(SignalGroup)sb);
      }
    }
    // Refreshes the display and then saves the changed group settings to the project.
    refreshPanel();
    model.updateProject();
  }

  public void setRbAnchor(Point p)
  {
    rb.anchor(p);
  }


  /**
   * Limits rubber band dragging to column 3's horizontal range over the table's full height; the
   * header rectangle supplies x and width, while y and height are replaced.
   */
  public void setRbBounds()
  {
    Rectangle bounds = treeTable.getTableHeader().getHeaderRect(3);
    bounds.y = 0;
    bounds.height = treeTable.getHeight();
    rb.setValidBounds(bounds);
  }

  public void setRowHeight(int n)
  {
    treeTable.setRowHeight(n);
    treeTable.repaint();
    rowHeight = n;
  }


  public void setRubberBandBounds()
  {
    setRbBounds();
  }


  public void setToolbarMenu(CSMenu menu) {
    waveformMenu.setToolbarMenu(menu);
  }
  /**
   * Must be called before any method that reads dataManager or signalManager, such as
   * updateCursorStatusPanel or the cursor moves, because both stay null until here or
   * createTestVectors.
   */
  public void setUnit(LaUnit unit) {
    this.unit = unit;
    waveformMenu.setUnit(unit);
    Navigator.getWaveformCursorManager().register(this, unit);
    unit.getSignalManager().addSignalGroupChangeListener(this);
    treeTableViewPort.setUnit(unit);

    signalManager = unit.getSignalManager();
    dataManager = unit.getDataManager();
    // The project unit name is set before readProjectFile and readRulerSettings, because project
    // properties are looked up by that name.
    model.setProjectUnitName(unit.getProjectUnitName());

    model.setDataManager(dataManager);
    model.setSignalManager(signalManager);
    model.readProjectFile();
    readRulerSettings();
    waveRenderer.setSignalManager(signalManager);
    waveRenderer.setDataManager(dataManager);

    unitListener = new UnitListener() {
      public void   unitAdded(Unit unit)
      {
      }
      public void   unitClosing(Unit unit)
      {
        // The listener unregisters itself when the unit closes.
        unit.removeUnitListener(unitListener);
      }
      public void   unitDataChanged(Unit unit)
      {
        Msg.report(unit,7,"Waveform::UnitDataChanged");
        WaveformPanel.this.updateWaveformMenu();
        // New data brings the table card back in front of the waiting message.
        WaveformPanel.this.cardLayout1.show(WaveformPanel.this,"waveformpanel");
        // Zoom is reset only when the total tick count changed, so a new capture of the same
        // length keeps the user's current zoom.
        if (WaveformPanel.this.lastTickCount != WaveformPanel.this.waveRenderer.getTotalTickCount()) {
          WaveformPanel.this.lastTickCount = WaveformPanel.this.waveRenderer.getTotalTickCount();
          WaveformPanel.this.zoomDefault();
        }
        WaveformPanel.this.updateCursorStatusPanel();
        WaveformPanel.this.treeTable.repaint();
        WaveformPanel.this.scrollpane.repaint();
        WaveformPanel.this.updateZoomData();
      }
      public void   unitDataExpired(Unit unit)
      {
        Msg.report(unit,7,"Waveform::UnitDataExpired");
        WaveformPanel.this.waitingPanel.setMessage("Waiting for upload...");
        WaveformPanel.this.cardLayout1.show(WaveformPanel.this,"waitingpanel");
        WaveformPanel.this.repaint();
      }
    };
    unit.addUnitListener(unitListener);

  }
  /**
   * Refreshes cursor texts before showing; this dereferences dataManager, so the unit must already
   * be set.
   */
  public void setVisible(boolean visible) {
    if(visible) {
      updateCursorStatusPanel();
    }
    super.setVisible(visible);
  }

  /**
   * Sets min and max both to w, which forces the table layout to give the column exactly w. A
   * later event-queue turn then widens the limits to [min, max] so the user can resize. For
   * example, column 1 is fixed at 35 and then allowed 25 to 1024.
   */
  private void setColumnWidth(int column, int w, int min, int max)
  {
    final TableColumn col = treeTable.getColumnModel().getColumn(column);
    col.setPreferredWidth(w);
    col.setMinWidth(w);
    col.getMaxWidth();
    col.setMaxWidth(w);
    // restore the allowed width range once the fixed width has been applied
    SwingUtilities.invokeLater(
        new Runnable() {
          public void run()
          {
            col.setMinWidth(min);
            col.setMaxWidth(max);
            treeTable.repaint();
          }
        }
        );
  }

  /**
   * Installs the band in an inactive state; beginZoomArea activates it.
   */
  private void setRubberBand(RubberBand rb)
  {
    if (this.rb != null)
      rb.setActive(false);
    this.rb = rb;
    if (rb != null)
      rb.setActive(false);
  }

  /**
   * Collects only the root's direct children, casting each user object to SignalBase; members
   * nested inside groups are not included.
   */
  public Vector getCurrentSignals()
  {
    Vector v = new Vector();
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
    for (int k = 0; k < root.getChildCount(); k++)
    {
      SignalBase s = (SignalBase) ((DefaultMutableTreeNode) model.getChild(
          root, k)).getUserObject();
      v.add(s);
    }
    return v;
  }

  /**
   * Returns top-level signal groups whose tree node is currently expanded; nodes that are not
   * SignalBase are skipped.
   */
  public Vector getExpandedBuses()
  {
    Vector v = new Vector();
    DefaultMutableTreeNode root = (DefaultMutableTreeNode) model.getRoot();
    for (int k = 0; k < root.getChildCount(); k++)
    {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode) model.getChild(
          root, k);
      if (!(node.getUserObject() instanceof SignalBase))
      {
        continue;
      }
      SignalBase s = (SignalBase) node.getUserObject();
      if (treeTable.getTree().isExpanded(new TreePath(node.getPath())) &&
          s.isSignalGroup())
        v.add(s);
    }
    return v;
  }

  public int getRubberBandHeight(MouseEvent e) {
    return treeTable.getRowHeight();
  }

  /**
   * Snaps the mouse y to the top of its row. With a row height of 25 and y = 63, the result is 2 *
   * 25 = 50.
   */
  public int getRubberBandY(MouseEvent e) {
    int rowHeight = treeTable.getRowHeight();
    int y = (e.getY() + 0) / rowHeight;
    return y * rowHeight;
  }

  /**
   * Converts a table x into waveform content x by subtracting column 3's left edge and adding the
   * scroll offset. With the column at 195, an offset of 1000 and x = 300, the result is 1105.
   */
  public Cursor getSampleForMouseX(int x)
  {
    x = x - treeTable.getTableHeader().getHeaderRect(3).x + waveScrollbar.getValue();
    return waveRenderer.getSampleLocation(x);
  }

  public int getScrollBarValue()
  {
    return waveScrollbar.getValue();
  }

  public Vector getSelectedSignals()
  {
    Vector v = new Vector();
    SignalBase s;
    for (int k = 0; k < treeTable.theSelected.size(); k++)
    {
      s = BrowserTreeHelper.getSignalFromPath((TreePath) treeTable.theSelected.get(
          k));
      if (s != null)
      {
        v.add(s);
      }
    }
    return v;
  }

  public int getStartX()
  {
    return waveScrollbar.getValue();
  }

  public DNDTreeTable getTreeTable()
  {
    return treeTable;
  }

  public Unit getUnit() {
    return unit;
  }

  public WaveRendererBase getWaveRenderer()
  {
    return waveRenderer;
  }

  public boolean isValidDrop(DropObject dropObject)
  {
    return treeTable.getDropImageListener().isValidDrop(dropObject);
  }

  /**
   * Moves i positions through the linear sample buffer, so a step can cross a window boundary.
   * Callers treat a null result as no valid position.
   */
  public static Cursor computePositionRelative(Cursor cursor,
                                               int i,
                                               DataFormat format) {
    int index = format.getBufferIndex(cursor.getWindow(), cursor.getSample());
    return format.getSample(index + i);
  }

  public static void groupSelectedSignals(boolean grouponly,
                                          String groupName,
                                          DNDTreeTable waveformTree,
                                          SignalManager signalManager)
  {
    SignalGroup g;
    int i;
    Vector sig = new Vector();
    // With nothing selected, nothing is grouped.
    if (waveformTree.theSelected.size() < 1) return;
    for (i = 0; i < waveformTree.theSelected.size(); i++)
    {
      sig.add( ( (DefaultMutableTreeNode) ( (TreePath) waveformTree.theSelected.get(
          i)).
                getLastPathComponent()).getUserObject());
    }

    // grouponly appends the selection to the existing group found by name and mirrors each signal
    // into the browser tree; otherwise the browser panel helper builds a new group.
    if (grouponly)
    {

      DefaultMutableTreeNode browserNode =
          BrowserPanelHelper.findNode(groupName,4,-1);
      g = (SignalGroup) browserNode.getUserObject();
      for (i = 0; i < sig.size(); i++)
      {
        signalManager.addSignalToGroup(g, (Signal) sig.get(i),g.getSignalList().size()+1);
        BrowserPanelHelper.storeSignal((SignalBase)sig.get(i),5,browserNode,-1,
                                       Navigator.getCurrentUnit().getTypeDisplayName());
      }
    }
    else
    {
        Navigator.getCurrentBrowserPanel().getHelper().groupSelectedSignals(sig,-1);
    }
  }
  /**
   * Standalone harness that shows the panel with generated sample data and no unit.
   */
  public static void main(String[] args)
  {
    JFrame frame = new JFrame();
    frame.setTitle("Test Waveform Panel");
    frame.setSize(800, 600);
    frame.setDefaultCloseOperation(frame.EXIT_ON_CLOSE);
    final WaveformPanel waveformPanel = new WaveformPanel();
    frame.getContentPane().add(waveformPanel);
    frame.setJMenuBar(new JMenuBar());

    try
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
      SwingUtilities.updateComponentTreeUI(frame);
    }
    catch (Exception e)
    {
    }

    frame.show();
    // Deferred until after the frame is shown, so column and scrollbar sizing work with real
    // component sizes.
    SwingUtilities.invokeLater( new Runnable() {
      public void run() {
        waveformPanel.createTestVectors();
        waveformPanel.setRowHeight(rowHeight);
        waveformPanel.waveRenderer.setRowHeight(rowHeight);
        waveformPanel.setDefaultColumnWidths();
        waveformPanel.treeTable.getTree().setRootVisible(true);
        waveformPanel.waveRenderer.zoomDefault();
      }
    });
  }


  /**
   * Appends every selected signal to the group at positions membercount + k, keeping selection
   * order, and stores each under the group's browser node of the given type.
   */
  public void addSignalsToGroup(DefaultMutableTreeNode groupNode,
                                int type)
  {
    SignalGroup group = (SignalGroup)groupNode.getUserObject();
    // append to existing group
    int membercount = group.getSignalList().size();
    for (int k = 0; k < treeTable.theSelected.size(); k++)
    {
      SignalBase s = BrowserTreeHelper.getSignalFromPath((TreePath)treeTable.theSelected.get(k));
      signalManager.addSignalToGroup(group, (Signal)s, membercount+k);
      BrowserPanelHelper.storeSignal(s,5,
                           BrowserPanelHelper.findNode(group.getName(),4,type),
                           type,unit.getTypeDisplayName());
    }


  }

  /**
   * A deselected button cancels zoom mode. A selected one is remembered so rubberBandEnded can pop
   * it back out.
   */
  public void beginZoomArea(JToggleButton source) {
    if (!source.isSelected()) {
      setCursor(java.awt.Cursor.getDefaultCursor());
      rb.setActive(false);
    } else {
      zoomAreaButton = source;
      beginZoomArea();
    }
  }

  /**
   * The child count is read once, and child 0 is removed that many times, because indexes shift
   * down after each removal.
   */
  public void clearSignals() {
    WaveDisplayModel model2 = (WaveDisplayModel)treeTable.getTreeTableModel();
    int num = model2.getChildCount((DefaultMutableTreeNode)model2.getRoot());
    for (int i = 0; i < num; i++) {
      model2.removeNodeFromParent(
          (DefaultMutableTreeNode)model2.getChild(
            (DefaultMutableTreeNode)model2.getRoot(), 0));
    }
    model2.updateProject();
  }

  /**
   * Builds sample signal and data managers and shows all buses, bypassing setUnit, so unit stays
   * null.
   */
  public void createTestVectors()
  {
    signalManager = SignalManager.createSampleSignalManager(4,1,0);
    dataManager = DataManager.createSampleData(signalManager, 16, 65536, 100);
    model.setDataManager(dataManager);
    model.setSignalManager(signalManager);
    waveRenderer.setSignalManager(signalManager);
    waveRenderer.setDataManager(dataManager);
    model.addAllBussesToModel();
  }

  public boolean drop(DropObject dropObject) {
    return treeTable.getDropImageListener().drop(dropObject,true);
  }

  public void eraseDropTargetCue(DropObject arg1) {
  }

  public boolean filterOnType(SignalBase s) {
    return s.isData();
  }

  public void fireCursorChange(Unit unit) {
    if (unit != null)
      (Navigator.getWaveformCursorManager()).fireCursorChange(unit);
  }

  /**
   * Example: if the view centre falls in window 2 at sample 600 and that window's trigger is at
   * 512, the centre is past the trigger, so the view moves to window 3's trigger. A centre before
   * the trigger stays in window 2.
   */
  public void gotoNextT() {
    //center the view on the trigger following the current view center
    int centerX = waveRenderer.getColumnWidth() / 2 + waveScrollbar.getValue();
    Cursor c = waveRenderer.getSampleLocation(centerX);

    int window = c.getWindow();
    int sample = c.getSample();
    // A centre that maps to no window leaves the view where it is.
    if (window == -1) {
      return;
    }
    Trigger trigger = waveRenderer.getTrigger(window);
    if (sample == -1 || trigger.getPosition() <= sample) {
      window += 1;
      if (window < waveRenderer.getWindowCount()) {
        trigger = waveRenderer.getTrigger(window);
      }
    }
    if (window < waveRenderer.getWindowCount()) {
      sample = trigger.getPosition();
    } else {
      window = waveRenderer.getWindowCount() - 1;
      sample = waveRenderer.getSampleCount(window);
    }
    centerAroundSample(window, sample);
  }

  public void gotoO()
  {
    Cursor c = waveRenderer.getOCursor();
    centerAroundSample(c.getWindow(), c.getSample());
  }

  /**
   * Mirror of gotoNextT: a centre at or before the current window's trigger, or off any sample,
   * targets the previous window's trigger.
   */
  public void gotoPreviousT() {
    //center the view on the trigger preceding the current view center
    int centerX = waveRenderer.getColumnWidth() / 2 + waveScrollbar.getValue();
    Cursor c = waveRenderer.getSampleLocation(centerX);

    int window = c.getWindow();
    int sample = c.getSample();
    if (window == -1) {
      return;
    }
    Trigger trigger = waveRenderer.getTrigger(window);
    if (sample == -1 || trigger.getPosition() >= sample) {
      window -= 1;
      // Reloads the trigger when window >= 0. At -1 centerAroundSample ignores the call.
      if (window >= 0) {
        trigger = waveRenderer.getTrigger(window);
      }
    }
    centerAroundSample(window, trigger.getPosition());
  }

  public void gotoWindowT(int i) {
    //center the view on the trigger of window i
    centerAroundSample(i, waveRenderer.getTrigger(i).getPosition());
  }

  public void gotoX()
  {
    Cursor c = waveRenderer.getXCursor();
    centerAroundSample(c.getWindow(), c.getSample());
  }


  /**
   * Adds the group at the top or the end of the table, depending on BrowserPanel.groupAtTop, then
   * scrolls to it. isSource is cleared afterwards so groups created elsewhere are ignored.
   */
  public void groupAdded(SignalGroup group)
  {
    if (!isSource) return;

    BrowserTreeHelper.createNodeForSignal(group);
    int row = treeTable.getRowCount();
    Vector v = new Vector();
    v.add(group);
    if (BrowserPanel.groupAtTop)
    {
      row = 0;
      treeTable.dropSignals(v, 0);
    }
    else
    {
      treeTable.dropSignals(v,
                            treeTable.getTreeTableModel().getChildCount(treeTable.
          getTreeTableModel().getRoot()));
    }

    treeTable.clearSelection();
    Rectangle rectangle = treeTable.getCellRect(row, 0, true);
    treeTable.scrollRectToVisible(rectangle);
    isSource = false;
  }

  public void groupChanged(SignalGroup group)
  {
    model.updateBusInModel(group);
    refreshPanel();
  }
  public void groupRemoved(SignalGroup group)
  {
    model.updateBusInModel(group,true);
    refreshPanel();
  }

  /**
   * isSource is raised first so the groupAdded notification that follows is treated as this
   * panel's own.
   */
  public void groupSelectedSignals(boolean grouponly, String groupName){
    isSource=true;
    groupSelectedSignals(grouponly,groupName,treeTable,signalManager);
  }

  /**
   * dir is -1 or 1 from the status panel's scroll buttons; a null result, at either end of the
   * buffer, leaves the cursor unchanged.
   */
  public void moveOCursorRelative(int dir) {
    DataFormat format = dataManager.getDataFormat();
    Cursor o = format.getOCursor();
    Cursor newO = computePositionRelative(o, dir, format);
    if (newO != null) {
      format.setOCursor(newO);
      updateCursorStatusPanel();
      scrollpane.repaint();
      fireCursorChange(unit);
    }
  }

  public void moveXCursorRelative(int dir) {
    DataFormat format = dataManager.getDataFormat();
    Cursor x = format.getXCursor();
    Cursor newX = computePositionRelative(x, dir, dataManager.getDataFormat());
    if (newX != null) {
      format.setXCursor(newX);
      updateCursorStatusPanel();
      scrollpane.repaint();
      fireCursorChange(unit);
    }
  }

  public void nameChanged(SignalBase s,String name){
    refreshPanel();
  }

  public void paintDropTargetCue(DropObject dropObject)
  {
    treeTable.getDropImageListener().paintDropTargetCue(dropObject);
  }

  /**
   * Clicks that map to no window or sample are ignored.
   */
  public void placeOCursor(int x)
  {
    Cursor c = getSampleForMouseX(x);
    if (c.getWindow() == -1 || c.getSample() == -1) {
      return;
    }
    dataManager.getDataFormat().setOCursor(c);
    updateCursorStatusPanel();
    scrollpane.repaint();
    fireCursorChange(unit);
  }

  public void placeXCursor(int x)
  {
    Cursor c = getSampleForMouseX(x);
    if (c.getWindow() == -1 || c.getSample() == -1) {
      return;
    }
    dataManager.getDataFormat().setXCursor(c);
    updateCursorStatusPanel();
    scrollpane.repaint();
    fireCursorChange(unit);
  }

  /**
   * Logs the command with its parameters joined by spaces; only "zoomIn" is acted on, and other
   * commands are only logged.
   */
  public void processCommand(String s, List params) {
    StringBuffer sb = new StringBuffer(s);
    String cmd = sb.toString();

    for (Iterator i = params.iterator(); i.hasNext(); ) {
      cmd = cmd + " " + i.next().toString();
    }
    Msg.report(unit,7,"WaveformPanel::processCommand " + cmd);

    if (s.equals("zoomIn")) {
      zoomIn();
    }

  }

  public boolean rbActive()
  {
    return rb.isActive();
  }

  /**
   * Each renderer's current value serves as the default when the project has no stored property.
   * The ruler menu is then recomputed to match.
   */
  public void readRulerSettings()
  {
    int    headerRulerDisplay    = Project.getProperty(model.getProjectUnitName(),
                                                       "waveform.rulerdisplay",
                                                       waveHeaderRenderer.getRulerDisplay());
    boolean rendererShowWindowMarkers = Project.getProperty(model.getProjectUnitName(),
                                     "waveform.showwindowmarkers",
                                     waveRenderer.getShowWindowMarkers());
    boolean rendererShowTriggerMarkers = Project.getProperty(model.getProjectUnitName(),
                                 "waveform.showtriggermarkers",
                                 waveRenderer.getShowTriggerMarkers());
    boolean rendererShowNegative = Project.getProperty(model.getProjectUnitName(),
        "waveform.shownegative",
        waveHeaderRenderer.getShowNegative());

    waveHeaderRenderer.setRulerDisplay(headerRulerDisplay);
    waveRenderer.setShowWindowMarkers(rendererShowWindowMarkers);
    waveRenderer.setShowTriggerMarkers(rendererShowTriggerMarkers);
    waveHeaderRenderer.setShowNegative(rendererShowNegative);
    waveformMenu.computeValidRulerMenuSelections(null);
  }
  public void refreshCursors()
  {
    refreshPanel();
  }

  /**
   * Reapplies the shared row height after the tree's UI update, refreshes cursor texts and saves
   * the project.
   */
  public void refreshPanel()
  {
    treeTable.getTree().updateUI();
    setRowHeight(rowHeight);
    updateCursorStatusPanel();
    waveformPanel.updateUI();
    model.updateProject();
  }

  public void rename(){
    if (treeTable.theSelected.size() < 1) {
      return;
    }
    TreePath tp = (TreePath)treeTable.theSelected.get(0);
    BrowserTreeHelper.getSignalFromPath(tp);
  }
  /**
   * Gives endStrut the visible width the four columns leave. For example, a visible width of 900
   * and columns of 125 + 35 + 35 + 600 leave 105.
   */
  public void revalidateScrollbars()
  {
    int h = treeScrollbar.getPreferredSize().height;

    int w = treeTable.getColumnModel().getColumn(0).getWidth() +
        treeTable.getColumnModel().getColumn(1).getWidth() +
        treeTable.getColumnModel().getColumn(2).getWidth() +
        treeTable.getColumnModel().getColumn(3).getWidth();
    w = scrollpane.getVisibleRect().width - w;
    endStrut.setPreferredSize(new Dimension(w, h));
    endStrut.setMaximumSize(new Dimension(w, h));
    endStrut.setMinimumSize(new Dimension(w, h));
    endStrut.invalidate();
    if (unit != null) {
    }

    // Each scrollbar is matched to its own column in left-to-right order.
    revalidateScrollbar(treeTable.getColumnModel().getColumn(0), treeScrollbar);
    revalidateScrollbar(treeTable.getColumnModel().getColumn(1), xScrollbar);
    revalidateScrollbar(treeTable.getColumnModel().getColumn(2), oScrollbar);
    revalidateScrollbar(treeTable.getColumnModel().getColumn(3), waveScrollbar);
    scrollerPanel.validate();
    scrollpane.repaint();
  }


  /**
   * Ends zoom mode: it restores the cursor, pops out the zoom button, and then either offers the
   * popup at the last drag point or zooms straight away.
   */
  public void rubberBandEnded(RubberBand rb)
  {
    rb.setActive(false);
    setCursor(java.awt.Cursor.getDefaultCursor());
    if (zoomAreaButton != null && zoomAreaButton.isSelected()) {
      zoomAreaButton.setSelected(false);
      zoomAreaButton = null;
    }
    if (showZoomPopup) {
      zoomPopup.show (treeTable, rb.getLast().x , rb.getLast().y);
    } else {
      adjustAndZoom();
    }
  }


  /**
   * Writes the same four keys that readRulerSettings reads, so settings round-trip through the
   * project.
   */
  public void saveRulerSettings()
  {
    Project.setProperty(model.getProjectUnitName(), "waveform.rulerdisplay",
                        waveHeaderRenderer.getRulerDisplay(),true);
    Project.setProperty(model.getProjectUnitName(), "waveform.showwindowmarkers",
                        waveRenderer.getShowWindowMarkers(),true);
    Project.setProperty(model.getProjectUnitName(), "waveform.showtriggermarkers",
                        waveRenderer.getShowTriggerMarkers(),true);
    Project.setProperty(model.getProjectUnitName(), "waveform.shownegative",
                        waveHeaderRenderer.getShowNegative(),true);
  }


  /**
   * Painting is skipped when there is no data or no window, while a column is being resized, or
   * while the wave scrollbar is being dragged.
   */
  public boolean shouldPaintWaveform() {
    boolean shouldPaint=true;
    if (dataManager == null) {
      shouldPaint = false;
    }
    else if (dataManager.getDataFormat() == null) {
      shouldPaint = false;
    }
    else if (dataManager.getDataFormat().getWindowCount() == 0) {
      shouldPaint = false;
    }
    else if(getTreeTable().getTableHeader().getResizingColumn() != null) {
      shouldPaint = false;
    } else if (waveScrollbar.getValueIsAdjusting()) {
      shouldPaint = false;
    } else if (scrollpane.getVerticalScrollBar().getValueIsAdjusting()) {
    }

    return shouldPaint;
  }

  public void showAs(int type)
  {
    scrollpane.repaint();
  }


  /**
   * The tick distance is negated when O lies after X, meaning a later window, or the same window
   * at a higher sample. A delta of 60 with X at sample 100 and O at 40 stays 60; with the two
   * swapped it shows -60.
   */
  public void updateCursorStatusPanel() {
    Cursor x = dataManager.getDataFormat().getXCursor();
    Cursor o = dataManager.getDataFormat().getOCursor();

    String xTimeString = waveHeaderRenderer.getTimeString(x.getWindow(),
        x.getSample());
    String oTimeString = waveHeaderRenderer.getTimeString(o.getWindow(),
        o.getSample());

    cursorStatusPanel.setXCursorText(xTimeString);
    cursorStatusPanel.setOCursorText(oTimeString);

    int delta = waveRenderer.getTickDistance(x, o);

    if (o.getWindow() > x.getWindow()) {
      delta *= -1;
    } else if (o.getWindow() == x.getWindow() && o.getSample() > x.getSample()) {
      delta *= -1;
    }
    cursorStatusPanel.setDeltaText(Integer.toString(delta));
  }
  public void updateUI()
  {
    super.updateUI();
  }


  public void updateWaveformMenu() {
    waveformMenu.updateBusMenu();
  }

  public void updateZoomData() {
    zoomPanel.updateComboInfo(dataManager.getDataFormat());
  }


  public void zoomArea(Rectangle bounds) {
    zoomArea(bounds, true);
  }

  /**
   * Converts the band's left edge to content x, clamped at 0, and records the sample there before
   * zooming, since zooming changes the pixel mapping. It then pushes history if asked, stretches
   * the band width over the column and resizes the scrollbars. Finally it scrolls so that sample
   * is at the left edge; an edge on no sample leaves the scroll position alone.
   */
  public void zoomArea(Rectangle bounds, boolean push)
  {
    int offset = waveScrollbar.getValue();
    int x = bounds.x + offset;
    if (x < 0) {
      x = 0;
    }
    int y = bounds.y;
    Cursor c = waveRenderer.getSampleLocation(x);
    if(push)
      waveRenderer.pushZoom(null, null,bounds);
    waveRenderer.zoomAreaPixels(bounds.width);
    revalidateScrollbars();
    if (c.getSample() == -1) return;

    int xOffset = waveRenderer.getSampleCoord(c.getWindow(), c.getSample());
    waveScrollbar.setValue(xOffset);
  }

  public void zoomBetween(Cursor x,Cursor o)
  {
    waveRenderer.zoomBetween(x,o);
  }


  /**
   * Zooms only when both cursors are placed on a valid window and sample.
   */
  public void zoomBetweenCursors()
  {
    Cursor x = waveRenderer.getXCursor();
    Cursor o = waveRenderer.getOCursor();
    if (x == null || x.getWindow() == -1 || x.getSample() == -1) return;
    if (o == null || o.getWindow() == -1 || o.getSample() == -1) return;

    zoomBetween(x, o);
  }

  /**
   * Resets the zoom and scrolls back to the start of the data.
   */
  public void zoomDefault() {
    waveRenderer.zoomDefault();
    revalidateScrollbars();
    waveScrollbar.setValue(0);
  }

  public void zoomFit()
  {
    waveRenderer.zoomFit(true);
    revalidateScrollbars();
    waveScrollbar.setValue(0);
  }
  /**
   * Steps through zoom history by calling the renderer's zoomPrevious with false, then scrolls to
   * the renderer's new offset.
   */
  public void zoomForward()
  {
    waveRenderer.zoomPrevious(false);
    int centerX = waveRenderer.getOffset();
    revalidateScrollbars();
    waveScrollbar.setValue(centerX);
  }
  /**
   * Scrollbars are revalidated before setValue because JScrollBar clamps the value to its current
   * range, and the old range could cut off the new offset.
   */
  public void zoomIn()
  {
    waveRenderer.zoomIn();
    int centerX = waveRenderer.getOffset();
    revalidateScrollbars();
    waveScrollbar.setValue(centerX);
  }
  public void zoomOut()
  {
    waveRenderer.zoomOut();
    int centerX = waveRenderer.getOffset();
    revalidateScrollbars();
    waveScrollbar.setValue(centerX);
  }
  public void zoomPrevious(){
    waveRenderer.zoomPrevious(true);
    int centerX = waveRenderer.getOffset();
    revalidateScrollbars();
    waveScrollbar.setValue(centerX);
  }
  /**
   * OK runs zoomToSamples; a failed attempt with a start window chosen reopens the dialog. Cancel
   * just closes it.
   */
  public void zoomSamples() {
    FormDialog zoomDialog = new FormDialog( (Component)CSGui.getCSGuiInstance(),
                                           "Zoom to Sample",
                                           (JComponent) zoomPanel,
                                           new String[] {"OK", "Cancel"},
                                           false,true,true
                                          );
    zoomDialog.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent ae) {
        boolean    closePanel=false;
        if (ae.getActionCommand().equals("OK")) {
          closePanel = zoomToSamples();
          if (!closePanel && zoomPanel.startWindow != -1) {
            // reopen the dialog so the input can be corrected
            zoomDialog.show();
          }
        }
      }
    });
    zoomDialog.show();
  }

  /**
   * Ignored while a column is being resized. Otherwise it shifts the O renderer and repaints only
   * column 2 at once.
   */
  void oScrollbar_adjustmentValueChanged(AdjustmentEvent e)
  {
    if(treeTable.getTableHeader().getResizingColumn() != null){
      return;
    }
    int value = oScrollbar.getValue();
    xoTableCellRenderer.setOOffset(value);
    paintColumnImmediately(2);
  }
  void treeScrollbar_adjustmentValueChanged(AdjustmentEvent e)
  {
    if(treeTable.getTableHeader().getResizingColumn() != null)
      return;
    // The offset is negated so that moving the scrollbar right shifts the names left.
    treeTable.getTreeTableCellRenderer().setXOffset(-treeScrollbar.getValue());
    paintColumnImmediately(0);
  }
  void waveScrollbar_adjustmentValueChanged(AdjustmentEvent e)
  {
    if(treeTable.getTableHeader().getResizingColumn() != null)
      return;
    int value = waveScrollbar.getValue();
    waveRenderer.setOffset(value);
    paintColumnImmediately(3);
  }

  void xScrollbar_adjustmentValueChanged(AdjustmentEvent e)
  {
    if(treeTable.getTableHeader().getResizingColumn() != null)
      return;
    int value = xScrollbar.getValue();
    xoTableCellRenderer.setXOffset(value);
    paintColumnImmediately(1);
  }



  /**
   * Adds a width listener for each column, plus resize, expansion, header-mouse, cursor-button and
   * drag listeners, and binds control L to a repaint.
   */
  private void addListeners()
  {
    int columnCount = treeTable.getColumnModel().getColumnCount();
    for (int c = 0; c < columnCount; c++)
    {
      treeTable.getColumnModel().getColumn(c).addPropertyChangeListener(new
          ColumnWidthListener(c));
    }
    addComponentListener(new PanelComponentListener(this));
    treeTable.getTree().addTreeExpansionListener(new WaveTreeExpansionListener());
    treeTable.getTableHeader().addMouseListener(new ColumnResizeTracker(this));
    cursorStatusPanel.addXActionListener(new WaveformPanel.XCursorChangeListener());
    cursorStatusPanel.addOActionListener(new WaveformPanel.OCursorChangeListener());
    treeTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("control L"), "repaint");
    treeTable.getActionMap().put("repaint",new WaveRepaintAction(this));
    CursorDragListener dragListener = new CursorDragListener();
    dragListener.registerListener(this);

  }

  /**
   * Rubber band x is in table coordinates; subtracting the three columns to its left gives x
   * inside column 3. With widths totalling 195, a band at x = 300 becomes 105.
   */
  private void adjustAndZoom()
  {
    Rectangle bounds = rb.getBounds();
    int nameWidth = treeTable.getColumnModel().getColumn(0).getWidth() +
        treeTable.getColumnModel().getColumn(1).getWidth() +
        treeTable.getColumnModel().getColumn(2).getWidth();
    bounds.x -= nameWidth;
    zoomArea(bounds);
  }
  /**
   * commitPrevZoom runs before the band activates, so the current zoom is recorded before a new
   * one is dragged.
   */
  private void beginZoomArea() {
    if (inCursorArea) return;
    setRbBounds();
    waveRenderer.commitPrevZoom();
    setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.CROSSHAIR_CURSOR));
    rb.setActive(true);
  }
  /**
   * Out-of-range windows or samples are ignored. Otherwise the view centres on the middle of the
   * sample's tick: with a sample at pixel 4000 and 8 pixels per tick, the target is 4004.
   */
  private void centerAroundSample(int window, int sample) {

    if (window < 0 || window >= waveRenderer.getWindowCount())  return;
    if (sample < 0 || sample >= waveRenderer.getSampleCount(window)) return;
    centerAroundXOffset(waveRenderer.getSampleCoord(window, sample) +
                        (int)Math.round(waveRenderer.getPixelsPerTick() / 2.0));
  }

  /**
   * Places x at the column's middle. With a 600 px column, 4004 gives a scroll value of 3704;
   * values below 0 are clamped to 0.
   */
  private void centerAroundXOffset(int x)
  {
    int newX = x - waveRenderer.getColumnWidth() / 2;
    if (newX < 0) {
      newX = 0;
    }
    waveScrollbar.setValue(newX);
  }

  private void jbInit() throws Exception {
    border1 = BorderFactory.createEmptyBorder(2,2,2,2);
    this.setLayout(cardLayout1);
    this.setBorder(border1);
    waveformPanel.setLayout(borderLayout2);
    scrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    // Built while unit is still null; setUnit passes the real unit later.
    treeTableViewPort = new TreeTableViewPort(unit);
    scrollpane.setViewport(treeTableViewPort);
    scrollpane.getViewport().setBackground(Color.white);

    waveScrollbar.setOrientation(JScrollBar.HORIZONTAL);
    waveScrollbar.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        waveScrollbar_adjustmentValueChanged(e);
      }
    });
    scrollerPanel.setLayout(borderLayout3);
    sliderPanel.setLayout(boxLayout21);
    sliderPanel.setBorder(BorderFactory.createLoweredBevelBorder());
    treeScrollbar.setOrientation(JScrollBar.HORIZONTAL);
    treeScrollbar.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        treeScrollbar_adjustmentValueChanged(e);
      }
    });
    xScrollbar.setOrientation(JScrollBar.HORIZONTAL);
    xScrollbar.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        xScrollbar_adjustmentValueChanged(e);
      }
    });
    oScrollbar.setOrientation(JScrollBar.HORIZONTAL);
    oScrollbar.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        oScrollbar_adjustmentValueChanged(e);
      }
    });
    scrollpane.getViewport().add(treeTable, null);
    // Scrollbars are added in column order so each one lines up under its column.
    sliderPanel.add(beginStrut, null);
    sliderPanel.add(treeScrollbar, null);
    sliderPanel.add(xScrollbar, null);
    sliderPanel.add(oScrollbar, null);
    sliderPanel.add(waveScrollbar, null);
    sliderPanel.add(endStrut, null);
    scrollerPanel.add(sliderPanel, BorderLayout.CENTER);
    waveformPanel.add(scrollpane, BorderLayout.CENTER);
    centerPanel.setLayout(borderLayout4);
    centerPanel.add(scrollerPanel, BorderLayout.SOUTH);
    centerPanel.add(waveformPanel, BorderLayout.CENTER);
    outerPanel.setLayout(borderLayout5);
    outerPanel.add(centerPanel, BorderLayout.CENTER);
    outerPanel.add(cursorStatusPanel, BorderLayout.SOUTH);
    this.add(outerPanel, "waveformpanel");
    this.add(waitingPanel,"waitingpanel");
  }

  /**
   * Paints only the column's strip over the visible rows, synchronously, so scrolling redraws at
   * once without a full table repaint. The header strip is painted too when present, keeping the
   * ruler in step.
   */
  private void paintColumnImmediately(int col) {
    Rectangle rect = treeTable.getTableHeader().getHeaderRect(col);
    rect.y = scrollpane.getViewport().getViewRect().y;
    rect.height = scrollpane.getViewport().getViewRect().height;
    treeTable.paintImmediately(rect);
    if (scrollpane.getColumnHeader() != null) {
      rect = treeTable.getTableHeader().getHeaderRect(col);
      scrollpane.getColumnHeader().paintImmediately(rect);
    }
  }


  /**
   * Caps widths so the columns to the right keep room. With a visible width of 900, names width
   * 125 and X width 35, the limits are names 750, X 675 and O 690; negative limits become 0.
   */
  private void revalidateMaxColumnWidths() {
    Rectangle rect = scrollpane.getViewport().getVisibleRect();

    int widthA = treeTable.getColumnModel().getColumn(0).getWidth();
    int widthB =  treeTable.getColumnModel().getColumn(1).getWidth();
    treeTable.getColumnModel().getColumn(2).getWidth();
    int namesMax = rect.width - 150;
    int xValueMax = rect.width- 100 - widthA;
    int oValueMax = rect.width -50 - widthA - widthB;
    if (namesMax < 0) { namesMax = 0; }
    if (xValueMax < 0) { xValueMax = 0; }
    if (oValueMax < 0) { oValueMax = 0; }
    treeTable.getColumnModel().getColumn(0).setMaxWidth(namesMax);
    treeTable.getColumnModel().getColumn(1).setMaxWidth(xValueMax);
    treeTable.getColumnModel().getColumn(2).setMaxWidth(oValueMax);
    treeTable.repaint();
  }
  /**
   * Sets the scrollbar range to the column's widest content: name text plus 50, value text plus 5,
   * or the waveform's preferred width. The visible amount is the column width.
   */
  private void revalidateScrollbar(TableColumn column, JScrollBar scrollbar)
  {

    int h = scrollbar.getPreferredSize().height;
    int w = column.getWidth();
    column.getPreferredWidth();
    int scrollWidth = w;
    int col = column.getModelIndex();
    int unitIncrement = 10;
    if(unit!=null){
    }
    int maxX = 0;
    String s;
    int sw;
    for (int row = 0; row < treeTable.getRowCount(); row++) {
      if (col == 0) {
        Object ob = ((DefaultMutableTreeNode)treeTable.getTree().getPathForRow(row).getLastPathComponent()).getUserObject();
        if(ob instanceof SignalBase)
          s = ((SignalBase)ob).getName();
        else{
          s = ob.toString();
        }
        WaveTreeCellRenderer render = (WaveTreeCellRenderer)treeTable.getTree().getCellRenderer();
        sw = render.getFontMetrics(render.getFont()).stringWidth(s) + 50;
        if (sw > maxX) {
          maxX = sw;
        }
      }
      else if (col <= 2) {
        Object ob = treeTable.getValueAt(row, col);
        Component renderer = treeTable.getCellRenderer(row, col).getTableCellRendererComponent(
            treeTable, ob, false, false, row, col);
        sw = renderer.getFontMetrics(renderer.getFont()).stringWidth(ob.
            toString()) + 5;
        if (sw > maxX) {
          maxX = sw;
        }
      }
      else {
        maxX = waveRenderer.getPreferredSize().width;
        // For the waveform, one unit step is one tick in pixels, but never less than 10.
        unitIncrement = (int)waveRenderer.getPixelsPerTick();
        if (unitIncrement < 10) unitIncrement = 10;
      }
    }
    // Content that fits, including the case of no rows where maxX stays 0, gives a range equal to
    // the column and scrolls back to 0.
    if (maxX <= w) {
      maxX = w;
      scrollbar.setValue(0);
    }
    scrollbar.setMinimum(0);
    scrollbar.setMaximum(maxX);
    scrollbar.setUnitIncrement(unitIncrement);
    scrollbar.setVisibleAmount(scrollWidth);
    // A block step is one page less one unit step. For example, with a 600 px column and a unit
    // step of 10, it is 590.
    scrollbar.setBlockIncrement(scrollWidth - unitIncrement);
    scrollbar.setPreferredSize(new Dimension(w, h));
    scrollbar.setMaximumSize(new Dimension(w, h));
    scrollbar.setMinimumSize(new Dimension(w, h));
    scrollbar.invalidate();

  }

  /**
   * All four fields must be set. A same-window range that ends before it starts is refused: the
   * end sample is cleared and an error is shown. On success the zoom is applied and recorded in
   * history, and true closes the dialog.
   */
  private boolean zoomToSamples() {
    if (zoomPanel.startWindow != -1 && zoomPanel.startSample != -1 &&
        zoomPanel.endWindow != -1 && zoomPanel.endSample != -1) {
      if (zoomPanel.startWindow == zoomPanel.endWindow &&
          zoomPanel.endSample < zoomPanel.startSample) {
        zoomPanel.endSample = -1;
        JOptionPane.showMessageDialog(zoomPanel, "End sample must be greater than or equal to start sample!","Error",
                                      JOptionPane.ERROR_MESSAGE);
        return false;
      }
      Cursor c1 = new Cursor(zoomPanel.startWindow,zoomPanel.startSample);
      Cursor c2 = new Cursor(zoomPanel.endWindow,zoomPanel.endSample);
      zoomBetween(c1, c2);
      waveRenderer.pushZoom(c1,c2,null);
      return true;
    }

    return false;
  }

  /**
   * Expanding or collapsing changes the visible rows, so the widest name, and with it the
   * scrollbar ranges, may change.
   */
  class WaveTreeExpansionListener implements TreeExpansionListener
  {
    public void treeCollapsed(TreeExpansionEvent treeExpansionEvent) {
      revalidateScrollbars();
    }
    public void treeExpanded(TreeExpansionEvent treeExpansionEvent) {
      revalidateScrollbars();
    }
  }

  /**
   * Steps the X cursor one buffer position left or right for the status panel's scroll buttons.
   */
  class XCursorChangeListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      if (e.getActionCommand().equals(ScrollButton.LEFT_ACTION)) {
        moveXCursorRelative( -1);
      }
      if (e.getActionCommand().equals(ScrollButton.RIGHT_ACTION)) {
        moveXCursorRelative(1);
      }
    }
  }

  class OCursorChangeListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      if (e.getActionCommand().equals(ScrollButton.LEFT_ACTION)) {
        moveOCursorRelative( -1);
      }
      if (e.getActionCommand().equals(ScrollButton.RIGHT_ACTION)) {
        moveOCursorRelative(1);
      }

    }
  }


  /**
   * Reacts only to "width" changes. A new waveform column width updates the rubber band limits and
   * the pixel scale, then the scrollbars and the width caps.
   */
  class ColumnWidthListener implements PropertyChangeListener
  {
    int column;
    public ColumnWidthListener(int column)
    {
      this.column = column;
    }
    public void propertyChange(PropertyChangeEvent evt)
    {
      String key = evt.getPropertyName();
      evt.getNewValue().toString();
      if (key.equals("width")) {
        if (column == 3) {
          Rectangle bounds = treeTable.getTableHeader().getHeaderRect(3);
          bounds.y = 0;
          bounds.height = treeTable.getHeight();
          rb.setValidBounds(bounds);
        }
        waveRenderer.recalculatePixelsPerTick();
        waveRenderer.computePixelOffsets();
        WaveformPanel.this.revalidateScrollbars();
        revalidateMaxColumnWidths();
      }
    }
  }
  /**
   * Remembers the column being resized at mouse press, unless a zoom drag is active. Release
   * repaints the whole scroll pane, since waveform painting is skipped during a resize, and resets
   * the parent's cursor.
   */
  static class ColumnResizeTracker extends MouseAdapter {
    private final WaveformPanel owner;
    TableColumn     resizeColumn;
    ColumnResizeTracker(WaveformPanel owner) {
      this.owner = owner;
      resizeColumn = null;
    }
    public void mousePressed(MouseEvent e) {
      if (owner.rb.isActive()) return;
      resizeColumn = owner.treeTable.getTableHeader().getResizingColumn();
    }
    public void mouseReleased(MouseEvent e) {
      if (resizeColumn != null) {
        resizeColumn = null;
        owner.scrollpane.repaint();
      }
      owner.getParent().setCursor(java.awt.Cursor.getDefaultCursor());
    }
  }

  static class PanelComponentListener extends ComponentAdapter {
    private final WaveformPanel owner;
    PanelComponentListener(WaveformPanel owner) {
      this.owner = owner;
    }
    /**
     * On resize, refits the columns, recomputes the waveform's pixel scale and resizes the
     * scrollbars to the new widths.
     */
    public void componentResized(ComponentEvent componentEvent) {
      owner.treeTable.sizeColumnsToFit(-1);
      owner.waveRenderer.recalculatePixelsPerTick();
      owner.waveRenderer.computePixelOffsets();
      owner.revalidateScrollbars();
    }
  }
  /**
   * Bound to control L on the table; logs a message and repaints the scroll pane.
   */
  static class WaveRepaintAction extends AbstractAction {
    private final WaveformPanel owner;
    WaveRepaintAction(WaveformPanel owner) {
      this.owner = owner;
    }
    public void actionPerformed(ActionEvent e) {
      Msg.report(owner.unit,4,"Refreshing Display...");
      owner.scrollpane.repaint();
    }
  }
}
