/*
 * A Swing dialog for choosing design nets. On the left, a component tree sits above a filterable
 * signal table. On the right, a net selection panel has buttons to add, remove and reorder nets.
 * Selecting a tree node reads the current filter and asks the signal panel to rebuild its list for
 * that node; "Make Connections" turns the table's selected rows into hierarchy-qualified names and
 * passes them to the net selection panel. Filter patterns are kept as a most-recent-first list: it
 * is loaded from InserterProjectModel on each show and written back whenever a pattern is
 * recorded. After the dialog hides, callers check isCancelPressed and then read the clock, trigger
 * and data nets, which all come from the net selection panel.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.StaticUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class HierarchyBrowserDialog extends JDialog {

  /**
   * Shared preferences singleton; the constructor registers a PreferencesListener on it so that
   * column and signal-list settings follow preference changes.
   */
  PreferencesModel preferencesModel = PreferencesModel.getInstance();

  /**
   * True unless OK was pressed since the last show; the constructor, show and Cancel all set it to
   * true, so a dialog closed any other way reads as cancelled.
   */
  private boolean cancelPressed;
  /**
   * Pattern most recently read from the combo editor; addFilterString moves this value to the
   * front of the recent list.
   */
  private String filterString = "";
  /**
   * Recent patterns, newest first; it stays null until the first show, and addFilterString returns
   * early while it is null.
   */
  private List recentFilterList;
  private DesignComponentNode design;
  /**
   * Set while this code repopulates or applies the filter itself; removeAllItems, addItem and
   * setSelectedIndex on comboFilter can fire its action listener, and comboFilter_actionPerformed
   * returns early while this is set instead of re-entering applyFilter.
   */
  private boolean filterActionLock = false;
  /**
   * Column setup and seeding the recent list with the initial empty pattern happen only on the
   * first show.
   */
  private boolean firstShow = true;
  JPanel mainPanel = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel southPanel = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel buttonPanel = new JPanel();
  JButton applyButton = new JButton();
  JButton cancelButton = new JButton();
  JSplitPane outerSplitpane = new JSplitPane();
  JSplitPane innerSplitpane = new JSplitPane();
  javax.swing.border.TitledBorder titledBorder1;

  ImageIcon upIcon =new ImageIcon(StaticUtil.getPath(InserterGlobals.ICONDIRECTORY, "uparrow.gif"));
  ImageIcon downIcon =new ImageIcon(StaticUtil.getPath(InserterGlobals.ICONDIRECTORY, "downarrow.gif"));
  JButton downButton = new JButton();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JPanel eastPanel = new JPanel();
  JButton upButton = new JButton();
  JButton addButton = new JButton();
  JButton removeButton = new JButton();
  NetSelectionPanel netSelectionPanel = new NetSelectionPanel();
  JPanel signalpanelPanel = new JPanel();
  DesignSignalPanel signalPanel = new DesignSignalPanel();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  JPanel treepanelPanel = new JPanel();
  ComponentTreePanel treePanel = new ComponentTreePanel();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  JLabel structureLabel = new JLabel();
  JComboBox comboFilter = new JComboBox();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel filterLabel = new JLabel();
  JButton filterApplyButton = new JButton();
  JPanel filterPanel = new JPanel();
  JComboBox comboFilterColumn = new JComboBox();

  public HierarchyBrowserDialog() {
    this(null, false);
  }

  /**
   * Components are built in jbInit, adjusted for the platform, sized by pack, then wired up;
   * divider locations are set after pack so they apply to the laid-out split panes. Any exception
   * is only printed, leaving the dialog partly initialised.
   */
  public HierarchyBrowserDialog(Frame owner, boolean modal) {
    super(owner, "Select Net", modal);
    cancelPressed = true;
    try {
      jbInit();
      osInit();
      pack();
      addListeners();
      preferencesModel.addPreferencesModelListener(new PreferencesListener());
      updateFilterColumnCombo();
      innerSplitpane.setDividerLocation(250);
      outerSplitpane.setDividerLocation(500);
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only on Windows are the four net buttons fixed at 115x25 with an 11-point font and the arrow
   * icons attached; elsewhere they keep default sizes and show no icons.
   */
  private void osInit() {
    if(StaticUtil.runningWindows()) {
      addButton.setFont(new java.awt.Font("Dialog", 0, 11));
      addButton.setMaximumSize(new Dimension(115, 25));
      addButton.setMinimumSize(new Dimension(115, 25));
      addButton.setPreferredSize(new Dimension(115, 25));
      addButton.setMargin(new Insets(2, 2, 2, 2));
      removeButton.setFont(new java.awt.Font("Dialog", 0, 11));
      removeButton.setMaximumSize(new Dimension(115, 25));
      removeButton.setMinimumSize(new Dimension(115, 25));
      removeButton.setPreferredSize(new Dimension(115, 25));
      removeButton.setMargin(new Insets(2, 2, 2, 2));
      downButton.setFont(new java.awt.Font("Dialog", 0, 11));
      downButton.setMaximumSize(new Dimension(115, 25));
      downButton.setMinimumSize(new Dimension(115, 25));
      downButton.setPreferredSize(new Dimension(115, 25));
      downButton.setMargin(new Insets(2, 2, 2, 2));
      downButton.setIcon(downIcon);
      upButton.setFont(new java.awt.Font("Dialog", 0, 11));
      upButton.setMaximumSize(new Dimension(115, 25));
      upButton.setMinimumSize(new Dimension(115, 25));
      upButton.setPreferredSize(new Dimension(115, 25));
      upButton.setMargin(new Insets(2, 2, 2, 2));
      upButton.setIcon(upIcon);
      filterApplyButton.setMinimumSize(new Dimension(63, 20));
      filterApplyButton.setMaximumSize(new Dimension(63, 20));
      filterApplyButton.setPreferredSize(new Dimension(63, 20));
      filterApplyButton.setMargin(new Insets(0, 1, 0, 1));
    }
  }

  public void postUIUpdate() {
    treePanel.postUIUpdate();
  }

  /**
   * Clock, trigger and data net lists are owned by the net selection panel; the index is passed
   * through to it unchanged.
   */
  public String getClockNet() {
    return netSelectionPanel.getClockNet();
  }

  public List getTriggerNets(int index) {
    return netSelectionPanel.getTriggerNets(index);
  }

  public List getDataNets(int index) {
    return netSelectionPanel.getDataNets(index);
  }

  public void setModel(UnitModelBase model) {
    netSelectionPanel.setModel(model);
  }

  public boolean isCancelPressed() {
    return cancelPressed;
  }

  /**
   * The bracketed design name is logged only for a non-null design; the tree panel receives the
   * design either way, including null.
   */
  public void setDesign(DesignComponentNode design) {
    this.design = design;
    String designName = "NULL";
    if(design != null) {
      designName = "["+design.getName()+"]";
      MessageManager.out.println("SetDesign "+designName);
    }
    treePanel.setDesign(design);
  }

  /**
   * Each selected signal is named as the current node's hierarchy string, a space, then the signal
   * name; with an empty hierarchy the bare name is used. For example, hierarchy "H" and signal "s"
   * give "H s". A null entry contributes an empty signal name.
   */
  private java.util.Vector getSelectedSignals() {
    Vector signals = signalPanel.getSelectedSignals();
    Vector signalVector = new Vector();
    for(Enumeration signalEnum = signals.elements(); signalEnum.hasMoreElements();) {
      DesignSignalNode selectedSignal = (DesignSignalNode)signalEnum.nextElement();
      String signalName = "";
      String hierarchy = "";
      String fullSignalName = "";
      if(selectedSignal != null) signalName = selectedSignal.toString();
      // The same current node, and so the same prefix, applies to every selected signal, since the
      // table shows one node's signals at a time.
      if(signalPanel.getCurrentNode() != null) {
        
        // get full hierarchy string
        hierarchy = signalPanel.getCurrentNode().getHierarchyString();
      }
      if(hierarchy.equals("")) {
        // add node on this level
        fullSignalName = signalName;
      } else {
        fullSignalName = hierarchy + " " + signalName;
      }
      signalVector.addElement(fullSignalName);
    }
    return signalVector;
  }

  /**
   * Reloads the recent patterns into the combo under the lock so that refilling it does not
   * trigger filtering. On the first show only, the table columns are set up, the editor is cleared
   * and the empty pattern is recorded. Once unlocked, the editor text and column are sent to the
   * signal panel and applied before the dialog appears.
   */
  public void show() {
    cancelPressed = true;
    recentFilterList = InserterProjectModel.getInstance().getRecentFilterList(new Vector());
    filterActionLock = true;
    comboFilter.removeAllItems();
    Iterator iter = recentFilterList.iterator();
    while(iter.hasNext()) {
      String filter = iter.next().toString();
      comboFilter.addItem(filter);
    }
    if(firstShow) {
      signalPanel.setupTableColumnList();
      comboFilter.getEditor().setItem("");
      addFilterString();
      firstShow = false;
    }
    filterActionLock = false;

    setFilter();
    signalPanel.applyFilter();

    MessageManager.out.println("show SignalBrowserDialog");
    super.show();
  }

  /**
   * Tree selection sets currentNode only when the selected node's user object is a
   * DesignComponentNode, otherwise null; setFilter runs first so the rebuilt list uses the
   * editor's current text. Pressing Enter in the combo editor records the typed pattern. The combo
   * refill inside addFilterString can then fire the combo's own listener, which applies the filter
   * because no lock is held here.
   */
  private void addListeners() {
    TreeSelectionListener treeSelectionListener = new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        JTree tree = treePanel.tree;
        DesignComponentNode currentNode = null;
        if(tree.getSelectionCount() > 0) {
          DefaultMutableTreeNode node = (DefaultMutableTreeNode)tree.getSelectionPath().getLastPathComponent();
          if(node.getUserObject() instanceof DesignComponentNode) {
            currentNode = (DesignComponentNode)node.getUserObject();
          }
        }
        setFilter();
        signalPanel.createSignalListLater(currentNode);
      }
    };
    treePanel.tree.addTreeSelectionListener(treeSelectionListener);
    comboFilter.getEditor().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        filterString  = (String)comboFilter.getEditor().getItem();
        if(filterString  == null) filterString  = "";
        addFilterString();
      }
    });
  }

  /**
   * Only two kinds of event do work here. Port and illegal-connection changes flag the signal
   * panel and rebuild the signal list; source component, instance and primitive changes rebuild
   * the table columns and the column combo without rebuilding the list. All other callbacks are
   * empty.
   */
  class PreferencesListener implements PreferencesModelListener {
  
    public void edif2ngdCommandChanged(PreferencesModelEvent event) {
    }
  
    public void edif2ngdArgumentsChanged(PreferencesModelEvent event) {
    }
  
    public void lastDirectoryChanged(PreferencesModelEvent event) {
    }
  
    public void enableISEIntegrationChanged(PreferencesModelEvent event) {
    }
  
    public void promptReplaceNGDChanged(PreferencesModelEvent event) {
    }
  
    public void showPortsChanged(PreferencesModelEvent event) {
      signalPanel.setShowPortsChanged();
      refreshSignalList();
    }
  
    public void showIllegalConnectionsChanged(PreferencesModelEvent event) {
      signalPanel.setShowIllegalConnectionsChanged();
      refreshSignalList();
    }
  
    public void showSourceComponentChanged(PreferencesModelEvent event) {
      signalPanel.setupTableColumnList();
      updateFilterColumnCombo();
    }
  
    public void showSourceInstanceChanged(PreferencesModelEvent event) {
      signalPanel.setupTableColumnList();
      updateFilterColumnCombo();
    }
  
    public void showSourcePrimitiveChanged(PreferencesModelEvent event) {
      signalPanel.setupTableColumnList();
      updateFilterColumnCombo();
    }

    public void recentFileListChanged(PreferencesModelEvent event) {
    }

    public void ignoreCaseChanged(PreferencesModelEvent event) {
    }
  }

  /**
   * Rebuilds the column combo, then re-creates the signal list for the selected tree node, or for
   * null when nothing is selected. The node is taken by casting the user object directly.
   */
  private void refreshSignalList() {
    updateFilterColumnCombo();
    DesignComponentNode node = null;
    TreePath treePath = treePanel.tree.getSelectionPath();
    if(treePath != null) {
      DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
      node = (DesignComponentNode)treeNode.getUserObject();
    }
    signalPanel.createSignalListLater(node);
  }

  /**
   * Mirrors the signal panel's column names in order, so the combo's selected index matches the
   * column position that setFilter passes to the signal panel.
   */
  private void updateFilterColumnCombo() {
    java.util.List tableColumnList = signalPanel.getTableColumnList();
    comboFilterColumn.removeAllItems();
    for(Iterator iter = tableColumnList.iterator(); iter.hasNext();) {
      String columnName = (String)iter.next();
      comboFilterColumn.addItem(columnName);
    }
  }

  /**
   * Moves filterString to the front of the recent list, removing any equal earlier entry first, so
   * no duplicates build up. Trimming continues while the size is 20 or more, so at most 19
   * patterns remain. For example, with 19 stored and a new pattern added, the size reaches 20 and
   * the oldest is dropped. The list is then saved and the combo refilled with the new pattern
   * selected at index 0.
   */
  private void addFilterString() {
    if(recentFilterList == null) return;
    if(filterString == null) filterString = "";
    comboFilter.removeAllItems();
    int lastFilterIndex = recentFilterList.indexOf(filterString);
    if(lastFilterIndex != -1) {
      recentFilterList.remove(lastFilterIndex);
    }
    recentFilterList.add(0, filterString);
    while(recentFilterList.size() >= 20) {
      recentFilterList.remove(recentFilterList.size()-1);
    }
    InserterProjectModel.getInstance().setRecentFilterList(recentFilterList, false);
    Iterator iter = recentFilterList.iterator();
    while(iter.hasNext()) {
      String filter = iter.next().toString();
      comboFilter.addItem(filter);
    }
    comboFilter.setSelectedIndex(0);
  }

  /**
   * Reads the editor text rather than the selected item, so text typed without pressing Enter is
   * still used; the column index is -1 when the column combo is empty.
   */
  private void setFilter() {
    filterString = (String)comboFilter.getEditor().getItem();
    if(filterString == null) filterString = "";
    signalPanel.setFilter(filterString, comboFilterColumn.getSelectedIndex());
  }

  /**
   * setFilter must run first so that filterString holds the current editor text when
   * addFilterString records it; the signal panel then applies the filter.
   */
  private void applyFilter() {
    setFilter();
    addFilterString();
    signalPanel.applyFilter();
  }

  /**
   * cancelPressed is cleared before hiding so that a caller checking isCancelPressed after the
   * dialog closes sees false.
   */
  void applyButton_actionPerformed(ActionEvent e) {
    cancelPressed = false;
    setVisible(false);
  }

  void cancelButton_actionPerformed(ActionEvent e) {
    cancelPressed = true;
    setVisible(false);
  }
  /**
   * Holding the lock stops the combo events fired by addFilterString's refill from running
   * applyFilter a second time.
   */
  void filterApplyButton_actionPerformed(ActionEvent e) {
    filterActionLock = true;
    applyFilter();
    filterActionLock = false;
  }
  /**
   * Ignores events fired while code in this class is changing the combo under the lock; otherwise
   * a selection or edit applies and records the filter.
   */
  void comboFilter_actionPerformed(ActionEvent e) {
    if(filterActionLock) return;
    applyFilter();
  }

  /**
   * The outer split pane holds the inner split (tree panel above signal table) on the left and the
   * east panel on the right. The filter row places the column combo, label, pattern combo and
   * Filter button at grid x 0, 1, 2 and 4, with only the pattern combo growing. In the east panel,
   * the net selection panel spans the top row, Add and Remove sit in column 0 and Up and Down in
   * column 1.
   */
  void jbInit() throws Exception {
    filterPanel.setLayout(gridBagLayout1);
    filterApplyButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        filterApplyButton_actionPerformed(e);
      }
    });
    filterApplyButton.setText("Filter");
    filterLabel.setText("Pattern:");
    comboFilter.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        comboFilter_actionPerformed(e);
      }
    });
    // The combo is editable so patterns can be typed; its editor's Enter listener is attached
    // separately in addListeners.
    comboFilter.setEditable(true);
    titledBorder1 = new TitledBorder("");
    mainPanel.setPreferredSize(new Dimension(800, 600));
    mainPanel.setLayout(borderLayout1);
    southPanel.setLayout(borderLayout2);
    applyButton.setMinimumSize(new Dimension(75, 25));
    applyButton.setText("OK");
    applyButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        applyButton_actionPerformed(e);
      }
    });
    cancelButton.setMinimumSize(new Dimension(75, 25));
    cancelButton.setText("Cancel");
    cancelButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelButton_actionPerformed(e);
      }
    });
    innerSplitpane.setOrientation(JSplitPane.VERTICAL_SPLIT);
    innerSplitpane.setBorder(null);
    innerSplitpane.setContinuousLayout(true);
    outerSplitpane.setContinuousLayout(true);
    downButton.setToolTipText("Move Nets Down");
    downButton.setHorizontalAlignment(SwingConstants.LEFT);
    downButton.setText("Move Nets Down");
    downButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        downButton_actionPerformed(e);
      }
    });
    eastPanel.setLayout(gridBagLayout2);
    upButton.setToolTipText("Move Nets Up");
    upButton.setHorizontalAlignment(SwingConstants.LEFT);
    upButton.setText("Move Nets Up");
    upButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        upButton_actionPerformed(e);
      }
    });
    addButton.setToolTipText("Make Net Connections");
    addButton.setActionCommand("add");
    addButton.setText("Make Connections");
    addButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addButton_actionPerformed(e);
      }
    });
    removeButton.setToolTipText("Remove Selected Nets");
    removeButton.setActionCommand("remove");
    removeButton.setText("Remove Connections");
    removeButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        removeButton_actionPerformed(e);
      }
    });
    signalPanel.setPreferredSize(new Dimension(200, 450));
    signalpanelPanel.setLayout(gridBagLayout3);
    treePanel.setPreferredSize(new Dimension(200, 150));
    treepanelPanel.setLayout(gridBagLayout4);
    structureLabel.setFont(new java.awt.Font("Dialog", 1, 12));
    structureLabel.setText("Structure / Nets");
    comboFilterColumn.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        comboFilterColumn_actionPerformed(e);
      }
    });
    eastPanel.setBorder(BorderFactory.createLoweredBevelBorder());
    mainPanel.add(outerSplitpane, BorderLayout.CENTER);
    eastPanel.add(removeButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 10, 5, 2), 0, 0));
    eastPanel.add(upButton, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 10), 0, 0));
    eastPanel.add(downButton, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 5, 10), 0, 0));
    eastPanel.add(netSelectionPanel, new GridBagConstraints(0, 0, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 10, 2), 0, 0));
    eastPanel.add(addButton, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 10, 2, 2), 0, 0));
    signalpanelPanel.add(filterPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    filterPanel.add(filterLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    filterPanel.add(filterApplyButton, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    filterPanel.add(comboFilter, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 0), 0, 0));
    filterPanel.add(comboFilterColumn, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    signalpanelPanel.add(signalPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    treepanelPanel.add(treePanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    treepanelPanel.add(structureLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    innerSplitpane.add(treepanelPanel, JSplitPane.TOP);
    innerSplitpane.add(signalpanelPanel, JSplitPane.BOTTOM);
    outerSplitpane.add(eastPanel, JSplitPane.RIGHT);
    outerSplitpane.add(innerSplitpane, JSplitPane.LEFT);
    buttonPanel.add(applyButton, null);
    buttonPanel.add(cancelButton, null);
    southPanel.add(buttonPanel, BorderLayout.CENTER);
    getContentPane().add(southPanel, BorderLayout.SOUTH);
    getContentPane().add(mainPanel, BorderLayout.CENTER);
  }
  void downButton_actionPerformed(ActionEvent e) {
    netSelectionPanel.moveSelectedSignalsDown();
  }
  void upButton_actionPerformed(ActionEvent e) {
    netSelectionPanel.moveSelectedSignalsUp();
  }
  /**
   * Table selections become hierarchy-qualified names before they are handed to the net selection
   * panel.
   */
  void addButton_actionPerformed(ActionEvent e) {
    Vector signals = getSelectedSignals();
    netSelectionPanel.addSignals(signals);
  }
  void removeButton_actionPerformed(ActionEvent e) {
    netSelectionPanel.removeSelectedSignals();
  }
  /**
   * Changing the filter column reapplies and records the current pattern, under the lock like the
   * Filter button.
   */
  void comboFilterColumn_actionPerformed(ActionEvent e) {
    filterActionLock = true;
    applyFilter();
    filterActionLock = false;
  }
}
