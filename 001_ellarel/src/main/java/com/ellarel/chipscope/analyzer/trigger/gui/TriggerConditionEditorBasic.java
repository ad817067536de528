package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.trigger.EquationTree;
import com.ellarel.chipscope.analyzer.trigger.EquationTreeLeaf;
import com.ellarel.chipscope.analyzer.trigger.EquationTreeOp;
import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.analyzer.trigger.TriggerConditionTable;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunctionList;
import com.ellarel.chipscope.common.gui.TableCellLabelRenderer;
import com.ellarel.chipscope.common.util.ReturnInt;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observer;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TriggerConditionEditorBasic extends JPanel {
  
  // Tab names.
  private static final String BOOLEAN_TAB = "Boolean"; 
  private static final String SEQUENCE_TAB = "Sequencer"; 
  
  // Additional information about the equation for display (need to know what
  // the "not" operator symbol is for simple parsing).
  private static final String NOT_STRING = EquationTreeOp.OP_NAMES[2]+" ";
  private static final int NOT_STRING_LEN = NOT_STRING.length();
  
  // Placeholder text for unused entries.
  private static final String UNUSED_STRING = "(unused)";
  
  // Default boolean table sizes.
  private static final Dimension BOOLEAN_TABLE_DIM = new Dimension(350, 180);
  private static final Dimension BOOLEAN_TABLEMIN_DIM = new Dimension(350, 90);
  
  // The trigger and the parts of it used by this editor.
  private Trigger trigger; 
  private TriggerFunctionList triggerFunctionList;
  private SignalManager signalManager;
  
  // Current condition type and the equations for each type.
  private int triggerConditionType;
  private EquationTree booleanTree;
  private EquationTree sequenceTree;
  
  // Not to be confused with the current number of states that the user is 
  // using, this is the number of states available on the device.
  private int maxSequencerStateCount;
  
  // This object is notified when the equation changes.
  private Observer equationObserver;

  // Main components.
  private JTabbedPane tabs = null;
  
  // The equation type (boolean or sequencer) button and label panels.
  private ButtonGroup equationTypeButtonGroup;
  private JRadioButton equationTypeBooleanButton;
  private JRadioButton equationTypeSequenceButton;
  private ButtonGroup booleanButtonGroup;
  private JRadioButton booleanAndButton;
  private JRadioButton booleanOrButton;
  private JCheckBox booleanNegateButton;
  
  // Boolean table elements.
  private BooleanTableModel booleanModel;
  private JTable booleanTable;

  // Sequence table elements.
  private SequenceTableModel sequenceModel;
  private JTable sequenceTable;
  private JComboBox currentLevelCountCombo;

  // Constructor.
  public TriggerConditionEditorBasic(int triggerConditionType_,
                                EquationTree booleanTree_,
                                EquationTree sequenceTree_,
                                Observer equationObserver_,
                                Trigger trigger_) {
    triggerConditionType = triggerConditionType_;
    booleanTree = booleanTree_;
    sequenceTree = sequenceTree_;

    // Fill in the trigger information;
    triggerFunctionList = trigger_.getTriggerFunctionList();
    signalManager = trigger_.getSignalManager();
    trigger = trigger_;
    maxSequencerStateCount = trigger.getTriggerSequencerStateCount();

    // Fill in equation tree values.
    booleanModel = new BooleanTableModel(this);
    booleanTable = new JTable(booleanModel);
    booleanTable.setRowSelectionAllowed(false);
    booleanTable.setColumnSelectionAllowed(false);
    booleanModel.initCellRenderers(booleanTable);
    booleanModel.initColumnSizes(booleanTable);

    if (trigger.hasSimpleTriggerSequencer()) {
      currentLevelCountCombo = new JComboBox();
      for (int i = 0; i < maxSequencerStateCount; i++)
        currentLevelCountCombo.addItem(new Integer(i+1));

      sequenceModel = new SequenceTableModel(this);
      sequenceTable = new JTable(sequenceModel);
      sequenceModel.setTable(sequenceTable);
      sequenceTable.setRowSelectionAllowed(false);
      sequenceTable.setColumnSelectionAllowed(false);
      sequenceModel.initCellRenderers(sequenceTable);
      sequenceModel.initCellEditors(sequenceTable);
      sequenceModel.initColumnSizes(sequenceTable);
    }
    else {
      sequenceModel = null;
      sequenceTable = null;
    }
    
    // Build actual layout.
    buildLayout();
    
    // Update button selections.
    initBooleanButtonValues(booleanTree);    

    // Add listeners.
    addBooleanButtonListeners();
    
    // Build the initial equation (type 1 is the sequencer).
    equationObserver = equationObserver_;
    // Type 1 assumes the trigger has a simple sequencer; otherwise sequenceModel is null here. The
    // observer is assigned before this point so the first equation is reported.
    if (triggerConditionType == 1) {
      sequenceModel.makeNewEquation();
    }
    else {
      booleanModel.makeNewEquation();
    }
  }

  // Build the layout.
  private void buildLayout() {
    GridBagConstraints constraints = new GridBagConstraints();
    JPanel booleanPanel = new JPanel(new GridBagLayout());
    JPanel sequencePanel = new JPanel(new GridBagLayout());
    tabs = trigger.hasSimpleTriggerSequencer() ? new JTabbedPane() : null;
    
    setLayout(new GridBagLayout());

    constraints.insets = new Insets(5, 5, 5, 5);
    constraints.gridx = 0;
    constraints.gridy = GridBagConstraints.RELATIVE;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 1.0;
    // boolConstraints is the same object as constraints, not a copy. Only sequenceConstraints is
    // cloned, so its changes below leave the main layout constraints untouched.
    GridBagConstraints boolConstraints = constraints;
    GridBagConstraints sequenceConstraints = (GridBagConstraints)constraints.clone();
    
    // Boolean panel.
    JScrollPane scrollPane = new JScrollPane(booleanTable, 
                                             JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
                                             JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane.setPreferredSize(BOOLEAN_TABLE_DIM);
    
    // Try to make it a nice minimum size some of the time.
    scrollPane.setMinimumSize(BOOLEAN_TABLEMIN_DIM);
    booleanPanel.add(scrollPane, boolConstraints);
    
    booleanButtonGroup = new ButtonGroup();
    booleanAndButton  = new JRadioButton("AND Equation");
    booleanOrButton   = new JRadioButton("OR Equation");
    booleanNegateButton  = new JCheckBox("Negate");     
    booleanButtonGroup.add(booleanAndButton);
    booleanButtonGroup.add(booleanOrButton);
    JPanel subPanel = new JPanel();
    subPanel.add(booleanAndButton);
    subPanel.add(booleanOrButton);
    subPanel.add(booleanNegateButton);
    booleanPanel.add(subPanel, constraints);
    
    if (trigger.hasSimpleTriggerSequencer()) {
      // Sequence panel.
      sequenceConstraints.weightx = 0.0;
      sequenceConstraints.fill = GridBagConstraints.NONE;
      sequenceConstraints.gridwidth = 1;
      sequenceConstraints.gridx = 0;
      sequenceConstraints.gridy = 0;
      sequenceConstraints.anchor = GridBagConstraints.EAST;
      sequencePanel.add(new JLabel("Number of Levels:"), sequenceConstraints);
      sequenceConstraints.weightx = 1.0;
      sequenceConstraints.gridwidth = 1;
      sequenceConstraints.gridx = 1;
      sequenceConstraints.gridy = 0;
      sequenceConstraints.anchor = GridBagConstraints.WEST;
      sequencePanel.add(currentLevelCountCombo, sequenceConstraints);

      scrollPane = new JScrollPane(sequenceTable, 
                                   JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
                                   JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      scrollPane.setPreferredSize(BOOLEAN_TABLE_DIM);
      scrollPane.setMinimumSize(BOOLEAN_TABLEMIN_DIM);
      sequenceConstraints.weightx = 1.0;
      sequenceConstraints.fill = GridBagConstraints.HORIZONTAL;
      sequenceConstraints.gridx = 0;
      sequenceConstraints.gridy = 1;
      sequenceConstraints.gridwidth = 2;
      sequencePanel.add(scrollPane, sequenceConstraints);
    }
    
    // Add the two panels to their respective places.
    if (tabs != null) {
      // Choosing which panel is selected is a special case so it happens here.
      tabs.addTab(BOOLEAN_TAB, booleanPanel);
      tabs.addTab(SEQUENCE_TAB, sequencePanel);
      add(tabs, constraints);
      // Selecting the tab is done before the change listener is attached, so the initial selection
      // does not build and report an equation twice.
      tabs.setSelectedComponent((triggerConditionType == 0)
                                ? booleanPanel 
                                : sequencePanel);
      tabs.addChangeListener(equationTypeListener);
    }
    else {
      add(booleanPanel, constraints);
    }
  }

  void setCurrentStateCount(int count) {
    // Ignore counts outside the range offered by the combo.
    if ((count > currentLevelCountCombo.getItemCount()) || (count < 1))
      return;

    currentLevelCountCombo.setSelectedIndex(count - 1);    
  }

  int getCurrentStateCount() {
    // This returns 0 when nothing is selected (index -1), which makes the sequence table empty.
    return currentLevelCountCombo.getSelectedIndex() + 1;
  }
  
  void addCurrentStateCountActionListener(ActionListener l) {
    currentLevelCountCombo.addActionListener(l);    
  }
  
  // Initialize the boolean panel buttons to agree with the boolean tree.
  private void initBooleanButtonValues(EquationTree node) {
    EquationTreeOp op = (node != null) ? node.isOp() : null;
    boolean isNot = ((op != null) 
                     && op.isOp(2) 
                     && (op.getLeft().isLeaf() == null));
    booleanNegateButton.setSelected(isNot);
    
    // Any OR operation in the tree selects OR; otherwise use AND because
    // it's the default anyway.
    if ((node != null) && node.treeHasOp(1)) 
      booleanOrButton.setSelected(true);
    else
      booleanAndButton.setSelected(true);
  }

  // Listener for when the equation type changes.
  private ChangeListener equationTypeListener = new ChangeListener() {
    public void stateChanged(ChangeEvent e) {
      // During construction the observer is still null, so a tab change there is ignored. After
      // that, switching tabs rebuilds and reports the equation for the selected type.
      if (equationObserver == null) return;      
      if (tabs.getSelectedIndex() == 0 /* Boolean */)
        booleanModel.makeNewEquation();
      else
        sequenceModel.makeNewEquation();
    }
  };

  // Add the boolean button listeners.
  private void addBooleanButtonListeners() {
    booleanOrButton.addActionListener(booleanButtonListener);
    booleanAndButton.addActionListener(booleanButtonListener);
    booleanNegateButton.addActionListener(booleanButtonListener);
  }

  // Listener for when a boolean button changes.
  private ActionListener booleanButtonListener = new ActionListener() {
    public void actionPerformed(ActionEvent evt) {
      booleanModel.makeNewEquation();
    }
  };
  
  // Table model for the boolean table.
  static class BooleanTableModel extends AbstractTableModel {
    // These must be the same length and correspond to the same trigger
    // functions in the trigger function list.
    private String[] matchUnitName;
    private boolean[] enable; // Whether the match unit is part of the equation.
    private boolean[] negate; // Whether the selected had "Not" in front of it.

    // Table mechanics.
    private final String[] columnNames = {
      "Match Unit",
      "Enable",
      "Negate"
      };
    
    private final Class[] columnTypes = {
      String.class,
      Boolean.class,
      Boolean.class
    };

    private final Object[] longValues = {
      "Condition",
      Boolean.TRUE,
      Boolean.TRUE
      };

    // Pointers to other points of interest.
    private final TriggerConditionEditorBasic editor;
    
    // Build it.
    BooleanTableModel(TriggerConditionEditorBasic editor_) {
      editor = editor_;
      
      int len = editor.triggerFunctionList.getTriggerFunctionCount();
      matchUnitName = new String[len];
      enable = new boolean[len];
      negate = new boolean[len];
      for (int i = 0; i < matchUnitName.length; i++) {
        TriggerFunction tmpF = editor.triggerFunctionList.getTriggerFunction(i);
        matchUnitName[i] = tmpF.getName();
      }
      
      // Initialize the values.
      initFromTree(null, editor.booleanTree);
    }

    // Build function values from an equation tree.
    void initFromTree(EquationTree parent,
                      EquationTree node) { 
      if (node == null) return;
          
      EquationTreeLeaf leaf = node.isLeaf();
      if (leaf != null) {
        // Just set that leaf and move on; a NOT parent (op 2) negates it.
        setFunctionUsed(leaf.getName(),
                        (parent != null) && parent.isOp(2));
      }
      else {
        // Handle the subtrees.
        initFromTree(node, node.getLeft());
        initFromTree(node, node.getRight());
      }
    }

    // Set the trigger function used value and the negated value given its name.
    void setFunctionUsed(String name, boolean negate_) {
      TriggerFunction triggerFunction = editor.triggerFunctionList.getTriggerFunction(name);
      if (triggerFunction == null) return;
      // The arrays are indexed by the function's match unit index rather than its position in the
      // list, so the two must agree. Unknown names are ignored.
      int i = triggerFunction.getMatchUnitIndex();
      enable[i] = true;
      negate[i] = negate_;
    }

    // Create a new equation and send it to any portions of the program that need to know.
    void makeNewEquation() {
      EquationTree newEq = null;
      EquationTree conditionTree = null;

      // Build the equation from the inside out.
      for (int i = matchUnitName.length-1; i >= 0; i--) {
        conditionTree = null;
        if (enable[i]) {
          // Get the table and build the condition with the correct index in it.
          TriggerFunction triggerFunction = editor.triggerFunctionList.getTriggerFunction(i);    
          conditionTree = new EquationTreeLeaf(triggerFunction, 
                                               TriggerConditionTable.create(false, i, true));

          if (negate[i])
            conditionTree = new EquationTreeOp(2, conditionTree, null);

          // Put it in the tree, joined by OR (1) or AND (0).
          if (newEq == null)
            newEq = conditionTree;
          else
            newEq = new EquationTreeOp((editor.booleanOrButton.isSelected()) 
                                   ? 1 
                                   : 0,
                                   conditionTree, newEq);
        }
      }
      
      // Now, check for a fully nested negation operation.
      if (newEq != null && 
          editor.booleanNegateButton.isSelected()) {
        // A compound equation is first wrapped in op 3 and then negated, while a single leaf is
        // negated directly. This matches initBooleanButtonValues, which only treats a NOT as the
        // whole-equation negate when its child is not a leaf.
        if (newEq.isLeaf() == null) 
          newEq = new EquationTreeOp(3, newEq, null);
        newEq = new EquationTreeOp(2, newEq, null);
      }
      
      // Notify any observers.
      editor.booleanTree = newEq;
      // The type is switched to boolean only when someone is listening, so building the initial
      // equation in the constructor (observer already set) reports both the type and the tree. The
      // type must be sent before the tree.
      if (editor.equationObserver != null) {
        editor.triggerConditionType = 0;
        editor.equationObserver.update(null, new Integer(editor.triggerConditionType));
        editor.equationObserver.update(null, editor.booleanTree);
      }
    }

    // Set up cell renderers.
    public void initCellRenderers(JTable table) {
      TableColumnModel cModel = table.getColumnModel();
      new TableCellLabelRenderer(cModel.getColumn(0), null, 0, "");      
    }
    
    // Size each column to fit its header and a typical value.
    public void initColumnSizes(JTable table) {
      Component comp = null;
      TableCellRenderer headerRenderer = null;
      int headerWidth = 0;
      int cellWidth = 0;
      
      headerRenderer = table.getTableHeader().getDefaultRenderer();
      
      for (int i = 0; i < getColumnCount(); i++) {
        TableColumn column = table.getColumnModel().getColumn(i);
        comp = headerRenderer.getTableCellRendererComponent(null,
                                                            column.getHeaderValue(),
                                                            false, false, 0, 0);
        headerWidth = comp.getPreferredSize().width;
        
        // longValues provides a typical wide value per column so the preferred width fits its
        // contents.
        comp = table.getDefaultRenderer(getColumnClass(i)).getTableCellRendererComponent(
          table, longValues[i],  
          false, false, 0, i);
        cellWidth = comp.getPreferredSize().width;

        column.setPreferredWidth(Math.max(headerWidth, cellWidth));
      }      
    }

    // Table mechanics.
    public boolean isCellEditable(int row, int col) { 
      // Only the name column is read-only. Editing either check box rebuilds the equation.
      return (col >= 1); 
    }

    public int	getColumnCount() {
      return columnTypes.length;
    }    

    public int	getRowCount() {
      return matchUnitName.length;
    }

    public String getColumnName(int col) {
      return columnNames[col];
    }

    public Class getColumnClass(int column) {
      return columnTypes[column];
    }

    public Object getValueAt(int row, int col) {
      switch(col) {
      case 0:
        return matchUnitName[row];
      case 1:
        return enable[row] ? Boolean.TRUE : Boolean.FALSE; 
      case 2:
        return negate[row] ? Boolean.TRUE : Boolean.FALSE; 
      default:
        return null;
      }
    }

    public void setValueAt(Object obj, int row, int col) {
      switch(col) {
      case 0:
        // The name column is read-only.
        return;
      case 1:
        enable[row] = Boolean.TRUE.equals(obj);
        break;
      case 2:
        negate[row] = Boolean.TRUE.equals(obj);
        break;
      }

      // Every edit rebuilds the equation and notifies the observer, which also switches the
      // condition type to boolean.
      makeNewEquation();
    }
  }

  // Table class for the sequence table.
  static class SequenceTableModel extends AbstractTableModel {
    JTable table;
    
    // These arrays must be the same length.
    private JComboBox matchUnitEditor;
    private String[] levelNumber;
    private Integer[] matchUnitIndex; // Match unit index for each level.
    private boolean[] negate;

    // Table mechanics.
    private final String[] columnNames = {
      "Level",
      "Match Unit",
      "Negate",
      };
    
    private final Class[] columnTypes = {
      String.class,
      String.class,
      Boolean.class,
      };

    private final Object[] longValues = {
      "16",
      "just something",
      Boolean.TRUE,
      };
    
    // Pointers to other points of interest.
    private final TriggerConditionEditorBasic editor;
    
    // Build it.
    SequenceTableModel(TriggerConditionEditorBasic editor_) {
      editor = editor_;

      ReturnInt index = new ReturnInt();
      int len = editor.triggerFunctionList.getTriggerFunctionCount();
      levelNumber = new String[editor.maxSequencerStateCount];
      matchUnitIndex = new Integer[editor.maxSequencerStateCount];
      negate = new boolean[editor.maxSequencerStateCount];
      index.i = 0;

      // Default every level to the first match unit, then add all the
      // match units to the editor combo.
      matchUnitEditor = new JComboBox();
      for (int i = 0; i < editor.maxSequencerStateCount; i++) {
        // The level labels are 1-based, while the array rows are 0-based.
        levelNumber[i] = Integer.toString(i+1);
        negate[i] = false;
        matchUnitIndex[i] = new Integer(0);
      }
      
      for (int i = 0; i < len; i++) {
        TriggerFunction tmpF = editor.triggerFunctionList.getTriggerFunction(i);
        matchUnitEditor.addItem(tmpF.getName());
      }

      // Initialize the values.
      if (editor.sequenceTree != null)
        initFromTree(null, editor.sequenceTree, index);
      else
        index.i = editor.maxSequencerStateCount;

      // Sanity check.
      if (index.i < 1 || index.i > editor.maxSequencerStateCount)
        index.i = 1;
      editor.addCurrentStateCountActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // A change in level count changes the row count. The structure change resets the table's
          // columns, so the custom renderers and editors must be installed again.
          fireTableStructureChanged();
          if (table != null) {
            initCellRenderers(table);
            initCellEditors(table);
          }
          makeNewEquation();
        }
      });
      // Selecting the index fires the combo's action listener registered just above, which
      // rebuilds the table and calls makeNewEquation; the editor's observer is still null during
      // construction, so that rebuild does not notify anyone.
      editor.setCurrentStateCount(index.i);
    }
    
    // JTable class
    void setTable(JTable table_) {
      table = table_;
    }

    // Fill the levels from the leaves of the sequence tree, in order.
    void initFromTree(EquationTree parent,
                      EquationTree node,
                      ReturnInt index) {
      if (node == null) return;
          
      EquationTreeLeaf leaf = node.isLeaf();
      if (leaf != null) {
        // This has no bounds check, so a sequence tree with more leaves than
        // maxSequencerStateCount overflows these arrays. Leaves fill levels left to right, which
        // matches the right-nested chain makeNewEquation builds.
        matchUnitIndex[index.i] = getTriggerFunctionIndex(leaf.getName());
        negate[index.i] = (parent != null) && parent.isOp(2);
        index.i++;
      }
      else {
        initFromTree(node, node.getLeft(), index);
        initFromTree(node, node.getRight(), index);
      }
    }

    private Integer getTriggerFunctionIndex(String name) {
      TriggerFunction triggerFunction = editor.triggerFunctionList.getTriggerFunction(name);
      // An unknown name falls back to match unit 0, so the row always points at a real function,
      // provided the list is not empty.
      return new Integer((triggerFunction != null) ? triggerFunction.getMatchUnitIndex() : 0);
    }

    // Create a new equation and send it to any portions of the program that need to know.
    void makeNewEquation() {
      EquationTree newEq = null;
      EquationTree conditionTree = null;

      // Build the equation from the inside out.
      for (int i = editor.getCurrentStateCount()-1; i >= 0; i--) {
        // Get the table and build the condition with the correct index in it.
        TriggerFunction triggerFunction = editor.triggerFunctionList.getTriggerFunction(matchUnitIndex[i].intValue());    
        conditionTree = new EquationTreeLeaf(triggerFunction, 
                                             TriggerConditionTable.create(false,i, true));

        if (negate[i])
          conditionTree = new EquationTreeOp(2, conditionTree, null);

        // Put it in the equation tree, chaining levels with op 4.
        if (newEq == null)
          newEq = conditionTree;
        else
          newEq = new EquationTreeOp(4, conditionTree, newEq);
      }

      // Notify any observers.
      editor.sequenceTree = newEq;
      if (editor.equationObserver != null) {
        editor.triggerConditionType = 1;
        editor.equationObserver.update(null, new Integer(editor.triggerConditionType));
        editor.equationObserver.update(null, editor.sequenceTree);
      }
    }

    // Set up cell renderers.
    public void initCellRenderers(JTable table) {
      TableColumnModel cModel = table.getColumnModel();      
      new TableCellLabelRenderer(cModel.getColumn(0), null, 0, "");
      new TableCellLabelRenderer(cModel.getColumn(1), null, 0, "");      
    }
    
    // Use a combo box for choosing the match unit of each level.
    public void initCellEditors(JTable table) {
      // One combo is shared by every row; DefaultCellEditor loads the current cell value into it
      // whenever editing starts.
      table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(matchUnitEditor));
    }
    
    // Size each column to fit its header and a typical value.
    public void initColumnSizes(JTable table) {
      Component comp = null;
      TableCellRenderer headerRenderer = null;
      int headerWidth = 0;
      int cellWidth = 0;
      
      headerRenderer = table.getTableHeader().getDefaultRenderer();
      
      for (int i = 0; i < getColumnCount(); i++) {
        TableColumn column = table.getColumnModel().getColumn(i);
      
        comp = headerRenderer.getTableCellRendererComponent(null,
                                                            column.getHeaderValue(),
                                                            false, false, 0, 0);
        headerWidth = comp.getPreferredSize().width;
        
        comp = table.getDefaultRenderer(getColumnClass(i)).getTableCellRendererComponent(
          table, longValues[i],  
          false, false, 0, i);
        cellWidth = comp.getPreferredSize().width;

        column.setPreferredWidth(Math.max(headerWidth, cellWidth));
      }      
    }

    // Table mechanics.
    public boolean isCellEditable(int row, int col) { 
      return (col >= 1); 
    }

    public int	getColumnCount() {
      return columnTypes.length;
    }    

    public int	getRowCount() {
      return editor.getCurrentStateCount();
    }

    public String getColumnName(int col) {
      return columnNames[col];
    }

    public Class getColumnClass(int column) {
      return columnTypes[column];
    }

    public Object getValueAt(int row, int col) {
      switch(col) {
      case 0:
        return levelNumber[row];
      case 1:
        // This throws if the list has no function at the stored index, for example when the list
        // is empty.
        return editor.triggerFunctionList.getTriggerFunction(matchUnitIndex[row].intValue()).getName(); 
      case 2:
        return negate[row] ? Boolean.TRUE : Boolean.FALSE; 
      default:
        return null;
      }
    }

    public void setValueAt(Object obj, int row, int col) {
      switch(col) {
      case 0:
        // The level column is read-only.
        return;
      case 1:
        // The combo editor hands back the unit name, which is then turned back into an index; an
        // unknown name falls back to unit 0.
        matchUnitIndex[row] = getTriggerFunctionIndex(obj.toString());
        break;
      case 2:
        negate[row] = Boolean.TRUE.equals(obj);
        break;
      }

      makeNewEquation();
    }
  } 
}
