/*
 * Shows a VIO unit's signals and signal groups in a drag-and-drop tree table backed by a VioModel,
 * where column 0 holds buses and column 1 holds values. The constructor builds and styles the
 * table. setUnit must then be called to bind the unit's signal and data managers, build the bus
 * menu manager, register unit and group listeners and load signals from the project file. Group
 * events rebuild the root's top-level nodes and refresh the bus menus through vioMenu, so they
 * rely on setUnit having run. Unit data events flip the card layout between "viopanel" and
 * "waitingpanel", and drop events are forwarded to the tree table's drop listener.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.UnitListener;
import com.ellarel.chipscope.analyzer.browser.gui.BrowserPanel;
import com.ellarel.chipscope.analyzer.gui.CSDesktop;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.vio.VioUnit;
import com.ellarel.chipscope.analyzer.waveform.gui.DNDTreeTable;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformPreferences;
import com.ellarel.chipscope.common.dnd.DnDManager;
import com.ellarel.chipscope.common.dnd.DropImageTargetListener;
import com.ellarel.chipscope.common.dnd.DropObject;
import com.ellarel.chipscope.guiutil.Navigator;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

//=====================================================================================
public class VioPanel extends AbstractVioPanel 
                          implements DropImageTargetListener {

   private VioModel model = new VioModel(this);
   private VioTreeCellRenderer treeRenderer = new VioTreeCellRenderer(treeTable, model);
   private VioTableCellRenderer tableRenderer = new VioTableCellRenderer();
   /**
    * Read by groupAdded and reset there to false, so each time it is set it affects only the next
    * added group, which is then also sent to the current unit's VioFrame.
    */
   public boolean isSource= false;

   //editors and renderers.
   private ValueCell.ValueCellEditor valueEditor;
   /**
    * Built in setUnit against the table's column 1, so it stays null until a unit is set.
    */
   private ValueCell.ValueCellRenderer valueRenderer;

   private VioMenuManager vioMenu;

   public VioPanel() {
      try {
         treeTable = new DNDTreeTable(null, this);
         // Rebuilt because the field initializer ran before this constructor assigned treeTable,
         // so the renderer made there got whatever treeTable held at that time.
         treeRenderer = new VioTreeCellRenderer(treeTable, model);
         jbInit();
         treeTable.setModel(model);
         treeTable.getTree().setShowsRootHandles(true);
         treeTable.getTree().setRootVisible(false);
         treeTable.setRowSelectionAllowed(true);
         treeTable.setColumnSelectionAllowed(false);
         treeTable.setCellSelectionEnabled(true);
         treeTable.getTree().setCellRenderer(treeRenderer);
         treeTable.getTree().setScrollsOnExpand(true);
         addRenderers();
         addEditors();
         addListeners();
         setDefaultColumnWidths();
         treeTable.getTableHeader().setReorderingAllowed(false);
         treeTable.getTableHeader().setPreferredSize(new Dimension(10, VioPreferences.HEADER_HEIGHT));
         treeTable.getTableHeader().setFont(headerFont);
         treeTable.setIntercellSpacing(new Dimension(1, 0));
         treeTable.setShowHorizontalLines(false);
         treeTable.setAutoscrolls(true);
         treeTable.setSelectionBackground(WaveformPreferences.getInstance().getHighlightColor());  // Same highlight as in waveform panel
         treeTable.setSelectionModel(new DefaultListSelectionModel());
         treeTable.addSelectionListener();
         setRowHeight(VioPreferences.ROWHEIGHT);
         createBusMenus();
         headerColor = this.getBackground();
         // Registers this panel as both the component and its own drop listener, so DnDManager
         // routes drops to drop() and paintDropTargetCue().
         DnDManager.getInstance().registerComponent(this, this, null);
      }
      catch(Exception e) {
         // Any failure during setup is only printed, leaving the panel with whatever configuration
         // finished before it.
         e.printStackTrace();
      }
   }
   
   /**
    * Each call gives default, minimum and maximum widths; for example, the bus column starts at
    * 250 and is bounded by 25 and 1024.
    */
   public void setDefaultColumnWidths() {
      setColumnWidth(0, VioPreferences.BUS_COL_DEFAULT_SIZE, VioPreferences.BUS_COL_MIN_SIZE, VioPreferences.BUS_COL_MAX_SIZE);
      setColumnWidth(1, VioPreferences.VALUE_COL_DEFAULT_SIZE, VioPreferences.VALUE_COL_MIN_SIZE, VioPreferences.VALUE_COL_MAX_SIZE);
   }
   
   public void setUnit(VioUnit unit) {
      this.unit = unit;
      // A new menu manager is made for each unit; the group handlers later call its
      // updateBusMenus.
      vioMenu = new VioMenuManager(this);
      vioMenu.setUnit(unit);      
      
      // setup editor/renderers
      valueEditor = new ValueCell.ValueCellEditor(treeTable.getColumnModel().getColumn(1), this);
      valueRenderer = new ValueCell.ValueCellRenderer(treeTable.getColumnModel().getColumn(1));
      
      // add listener to unit.
      unit.getSignalManager().addSignalGroupChangeListener(this);
   
      treeTableViewPort.setUnit(unit);
      signalManager = unit.getSignalManager();
      // The model gets its project unit name, signal manager and data manager before
      // readProjectFile runs.
      this.model.setProjectUnitName(unit.getProjectUnitName());
      this.model.setSignalManager(signalManager);
      this.model.setVioDataManager(unit.getDataManager());
      // read signals from saved project file      
      this.model.readProjectFile();
      
      // Add the Unit Listener
      unitListener = new UnitListener() {
         public void unitDataChanged(Unit unit) {
            Msg.report(unit, 7, "Console::UnitDataChanged");
            // New data brings the main card back and repaints only the value column, not the whole
            // table.
            cardLayout1.show(VioPanel.this, "viopanel");
            repaintColumn(1);
         }
   
         public void unitDataExpired(Unit unit) {
            Msg.report(unit, 7, "Waveform::UnitDataExpired");
            // Expired data swaps in the waiting card and repaints the panel.
            cardLayout1.show(VioPanel.this, "waitingpanel");
            repaint();
         }
   
         public void unitAdded(Unit unit) {
            // Not used.
         }
   
         public void unitClosing(Unit unit) {
            // The listener removes itself from the unit that is closing.
            unit.removeUnitListener(unitListener);
         }
      };
      unit.addUnitListener(unitListener);
      
      // Make sure non-pulse outputs are updated
      unit.getDataManager().updateNonPulseOutputs();

   }

   public VioModel getModel() {
      return this.model;
   }
   
   public DNDTreeTable getTreeTable() {
      return this.treeTable;
   }
   
   public boolean isValidDrop(DropObject dropobject) {
      return treeTable.getDropImageListener().isValidDrop(dropobject);
   }
   //-------------------------------------------------------------------------------------------
   public static void main(String argv[]) {
         // Standalone harness: fills the panel with sample signals in an 800x600 frame without
         // ever calling setUnit, so no unit listener or bus menu manager is created.
         JFrame frame = new JFrame();
         frame.setTitle("Test Vio Panel");         
         frame.setSize(800,600);
         frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
         VioPanel figurePane = new VioPanel();
         figurePane.createTestVectors();
         Container contentPane = frame.getContentPane();
         contentPane.add(figurePane);
         JMenuBar menuBar = new JMenuBar();
         frame.setJMenuBar(menuBar);
         menuBar.add(figurePane.getBusMenu());
         try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            SwingUtilities.updateComponentTreeUI(frame);        
         }catch (Exception e) {
            // Do nothing
         }
         frame.show();
         figurePane.setRowHeight(VioPreferences.ROWHEIGHT);
}
   //-------------------------------------------------------------------------------------------
   public void createTestVectors() {
      // Each signal in the sample list is added to the model as a node, in list order.
      signalManager = SignalManager.createSampleSignalManager();
      model.setSignalManager(signalManager);
      List signalList = signalManager.getSignalList(-1);
      for(int i=0; i<signalList.size(); i++) {
         SignalBase signal = (SignalBase) signalList.get(i);
         model.addSignalToModel(signal); 
      }
   }

   
   // ***** DropImageTarget listener ********
   public boolean drop(DropObject dropobject) {
      return this.treeTable.getDropImageListener().drop(dropobject, true);
   }
   
   /**
    * Nothing is drawn for a drop cue, so there is nothing to erase.
    */
   public void eraseDropTargetCue(DropObject dropobject) {
   }

   public void paintDropTargetCue(DropObject dropobject) {
      this.treeTable.getDropImageListener().paintDropTargetCue(dropobject);
   }
   
   // ***** SignalGroupChangeListener listener ********
   public void groupAdded(SignalGroup signalgroup) {
      // remove signals from bottom of panel if that are in the newly added group.
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) this.model.getRoot();
      // For each bit of the new group, any top-level node holding that very Signal instance
      // (matched by ==, not equals) is removed, so the signal is not shown both loose and inside
      // the group.
      for (int j = 0; j < signalgroup.getBitCount(); j++) {
         Signal signal = signalgroup.getSignal(j);         
         int childCount = root.getChildCount();
         for (int i = 0; i < childCount; i++) {
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) root.getChildAt(i);
            Object innerObject = child.getUserObject();
            if (innerObject instanceof DataSignal) {
               //assume that the leaf contains a single element a DataSignal
               DataSignal dataSignal = (DataSignal) innerObject;
               if(dataSignal == signal) {
                  model.removeNodeFromParent(child);
                  // Both counters step back after a removal so the child that shifted into index i
                  // is checked next; with children [A,B,C] and B removed at i=1, i becomes 0, then
                  // 1, which is now C.
                  childCount--; i--;  
               }
            }
         }
      }
      if(isSource) {
         int index;
         // The group goes first when groupAtTop is set, otherwise after the last child; with 3
         // top-level nodes the index is 3.
         if(BrowserPanel.groupAtTop) {
            index = 0;
         }
         else {
            index = ((DefaultMutableTreeNode)this.model.getRoot()).getChildCount();
         }
         VioFrame frame = (VioFrame)CSDesktop.getInstance().getFrame(Navigator.getCurrentUnit(), 6);
         Vector groupList = new Vector();
         groupList.add(signalgroup);
         // The frame lookup may return null, in which case the group is not forwarded.
         if(frame!= null)
            frame.addSelectedSignals(signalManager, groupList, index);
      }
     
      isSource = false;
      this.repaint();
      // Update the bus menus
      vioMenu.updateBusMenus();
      
   }
   
   public void groupChanged(SignalGroup signalgroup) {
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) this.model.getRoot();
      int childCount = root.getChildCount();
      Vector pathList = new Vector();
      for (int i = 0 ; i < childCount; i++) {
         DefaultMutableTreeNode node = (DefaultMutableTreeNode) root.getChildAt(i);
         // Top-level nodes are matched to the group with equals; every match is emptied and
         // refilled from the group's current signal list.
         if(node.getUserObject().equals(signalgroup)) {
            TreePath groupPath = this.treeTable.getTree().getPathForRow(i);            
            pathList.add(groupPath);
            // keep removing until node has no childs
            int childChildCount = node.getChildCount();
            // The count is taken once and index 0 is removed each time, because every removal
            // shifts the remaining children down; 3 children mean three removals at index 0.
            for(int j = 0; j < childChildCount; j++) {
               model.removeNodeFromParent((MutableTreeNode)node.getChildAt(0));
            }
            // now add signals back to node.
            Vector signalList = signalgroup.getSignalList();
            for(int k = 0; k < signalList.size(); k++)  {
               model.insertNodeInto(new DefaultMutableTreeNode(signalList.get(k)), node, k);
            }
         }
      }
      // Paths collected above are expanded only after every match has been rebuilt, so the rebuilt
      // groups show their new signals.
      for(int i = 0; i < pathList.size(); i++) {
         this.treeTable.getTree().expandPath((TreePath)pathList.get(i));
      }
      this.repaint();
      // Update the bus menus
      vioMenu.updateBusMenus();
}
   
   /**
    * Matches are gathered first and removed afterwards, because removing inside the index loop
    * would shift the later children past i.
    */
   public void groupRemoved(SignalGroup signalgroup) {
      DefaultMutableTreeNode root = (DefaultMutableTreeNode) this.model.getRoot();
      int childCount = root.getChildCount();
      Vector removeList = new Vector();
      // Collect nodes to remove
      for(int i = 0; i < childCount; i++)  {
         DefaultMutableTreeNode node = (DefaultMutableTreeNode) root.getChildAt(i);
         if(node.getUserObject().equals(signalgroup))
            removeList.add(node);
      }
      // Remove the nodes
      for(int i = 0; i < removeList.size(); i++)
         this.model.removeNodeFromParent((MutableTreeNode)removeList.get(i));   
      // Update the bus menus
      vioMenu.updateBusMenus();
   
   }
   
   public void nameChanged(SignalBase signal, String name ) {
      // A rename triggers a refresh of the whole panel rather than a single cell.
      this.refreshPanel();
   }
   
   public void repaintColumn(int column) {
      // Returns without painting while redraw is turned off.
      if (allowRedraw == false) return;
      int left = 0;
      // The left edge is the sum of the widths of the earlier columns; for column 1 with column 0
      // at 250 px, left is 250.
      for (int i=0;i<column;i++) {
         left += treeTable.getColumnModel().getColumn(i).getWidth();
      }
      int width = treeTable.getColumnModel().getColumn(column).getWidth();
      int rowHeight = treeTable.getRowHeight();
      for(int i=0; i < treeTable.getRowCount(); i++)  {
         // Rows are taken to be uniform in height, so with a row height of 25 row 3 starts at 75.
         int top = rowHeight * i;
         TreePath path = treeTable.getTree().getPathForRow(i);
         DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
         // Rows whose node the model reports as editable in column 1 are skipped.
         if (model.isCellEditable(node, 1)) {
            continue;
         }
         Rectangle viewRect = treeTable.getVisibleRect();
         Rectangle entryRect = new Rectangle(left, top, width, rowHeight);
         // Only cells that overlap the visible rectangle are repainted, so scrolled-out rows cost
         // nothing.
         if (viewRect.contains(entryRect) || viewRect.intersects(entryRect)) {
            treeTable.repaint(left, top, width, rowHeight);
         }   
      }
   }

   
   

   protected void addRenderers() {
      //renders for columns
      treeTable.setDefaultRenderer(String.class, tableRenderer);
   }

   protected void addEditors() {
   }
}
