/*
 * Shows a trigger equation as a table with one row per distinct match unit, plus AND/OR radio
 * buttons and a Negate check box. In each row the user picks one of that unit's trigger functions,
 * its negation, or nothing. The table model first fills its rows by walking the given equation
 * tree, and the constructor sets the buttons from the same tree. Any cell edit or button click
 * calls makeNewEquation, which builds a whole new tree from the rows and buttons, stores it in the
 * panel and passes it to the observer.
 */
package com.ellarel.chipscope.analyzer.trigger.gui;

import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.trigger.EquationTree;
import com.ellarel.chipscope.analyzer.trigger.EquationTreeLeaf;
import com.ellarel.chipscope.analyzer.trigger.EquationTreeOp;
import com.ellarel.chipscope.analyzer.trigger.Trigger;
import com.ellarel.chipscope.analyzer.trigger.TriggerConditionList;
import com.ellarel.chipscope.analyzer.trigger.TriggerConditionTable;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunction;
import com.ellarel.chipscope.analyzer.trigger.TriggerFunctionList;
import com.ellarel.chipscope.common.gui.TableCellLabelRenderer;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observer;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

//---------------------------------------------------------------------------
public class TriggerConditionEditorAdvanced extends JPanel { 
  /**
   * Prefix that marks a negated function in the Match Function column; makeNewEquation strips it
   * by length to get the function name back, so "NOT sigA" yields sigA wrapped in a negation node.
   */
  private final static String NOT_STRING = "NOT ";
  private final static int NOT_STRING_LEN = NOT_STRING.length();
  /**
   * Row value meaning no function is chosen. makeNewEquation tests for it by reference, so unused
   * rows must hold this very object; values stored through setValueAt keep it, because
   * String.toString returns the same object.
   */
  private final static String UNUSED_STRING = "(unused)";

  //-------------------------------------------------------------------------
  private TriggerFunctionList triggerFunctionList;
  private TriggerConditionList triggerConditionList;
  private SignalManager signalManager;
  /**
   * Holds the equation passed in, then each rebuilt one; the model's constructor reads it to fill
   * the rows.
   */
  private EquationTree equationTree;
  /**
   * Receives every rebuilt tree through update, with a null Observable argument.
   */
  private Observer equationObserver;
  
  private ButtonGroup buttonGroup;
  private JRadioButton andButton;
  private JRadioButton orButton;
  private JCheckBox    negateButton;

  private AdvancedTableModel model;
  private JTable table;

  //-------------------------------------------------------------------------
  public TriggerConditionEditorAdvanced(EquationTree equationTree, 
                                        Observer equationObserver,
                                        Trigger trigger) {
    // Save the model information...
    this.equationTree = equationTree;
    // These must be set before the model is created, because the AdvancedTableModel constructor
    // reads the function list, signal manager and equation tree through the owner.
    this.triggerFunctionList = trigger.getTriggerFunctionList();
    this.triggerConditionList = trigger.getTriggerConditionList();
    this.signalManager = trigger.getSignalManager();
    this.equationObserver = equationObserver;

    // Construct the model for the table...
    model = new AdvancedTableModel(this);
    table = new JTable(model);
    // Renderers, editors and widths go onto the columns that JTable created from the model, so the
    // table must exist first.
    model.initCellRenderers(table);
    model.initCellEditors(table);
    model.initColumnSizes(table);

    // Build the layout of this class...
    buildLayout();
    // Runs after buildLayout because it selects buttons that buildLayout creates; listeners are
    // attached only afterwards, so the first state is in place before any rebuild can run.
    initValues(equationTree);
    addListeners();
  }

  //-------------------------------------------------------------------------
  private void buildLayout() {
    // Each component goes in column 0 on the next row, stretched across the width: the table
    // first, then the row of buttons.
    GridBagConstraints c = new GridBagConstraints();
    setLayout(new GridBagLayout());
    c.insets = new Insets(5,5,5,5);

    //.......................................................................
    c.gridx = 0; c.gridy = GridBagConstraints.RELATIVE; c.fill = GridBagConstraints.HORIZONTAL;

    // Add the table inside a ScrollPane...
    add(new JScrollPane(table,
                        ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                        ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER), c);

    //.......................................................................
    buttonGroup = new ButtonGroup();

    andButton = new JRadioButton("AND Equation");
    orButton = new JRadioButton("OR Equation");
    negateButton = new JCheckBox("Negate");

    // Only AND and OR are grouped, so selecting one clears the other; Negate toggles on its own.
    buttonGroup.add(andButton);
    buttonGroup.add(orButton);
    
    JPanel p = new JPanel();
    p.add(andButton);
    p.add(orButton);
    p.add(negateButton);
    add(p, c);
  }

  //-------------------------------------------------------------------------
  private void initValues(EquationTree equationTree) {
    // Negate starts checked only when the root itself is an op 2 node, the node makeNewEquation
    // wraps around the whole tree when Negate is on; a leaf or AND/OR root leaves it clear.
    boolean bool = (equationTree != null) ?
    (equationTree.isOp() != null && ((EquationTreeOp)equationTree).isOp(2)) : false;
    negateButton.setSelected(bool);

    // OR is chosen when op code 1, which makeNewEquation uses for OR joins, appears anywhere in
    // the tree; a null tree, or one with no such node, defaults to AND.
    if(equationTree == null || !equationTree.treeHasOp(1))
      andButton.setSelected(true);
    else
      orButton.setSelected(true);
  }

  //-------------------------------------------------------------------------
  private void addListeners() {
    // buttonListener is set by a field initializer, so it already exists when the constructor
    // calls this method; each click rebuilds the equation.
    orButton.addActionListener(buttonListener);
    andButton.addActionListener(buttonListener);
    negateButton.addActionListener(buttonListener);
  }

  private ActionListener buttonListener = new ActionListener() {
    public void actionPerformed(ActionEvent e) { 
      model.makeNewEquation(); 
    }
  };

  //-------------------------------------------------------------------------
  //-------------------------------------------------------------------------
  static class MatchFunctionEditor extends DefaultCellEditor {
    private final TriggerConditionEditorAdvanced owner;

    public MatchFunctionEditor(TriggerConditionEditorAdvanced owner) {
      super(new JComboBox());
      this.owner = owner; 
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
                                                 int row, int column) { 
      // The combo box is refilled on every edit because the choices depend on the row: after the
      // unused entry, only functions of this row's match unit are listed, each plain and with the
      // NOT prefix.
      JComboBox cb = (JComboBox)getComponent();
      int matchUnitIndex = owner.model.getMatchUnitIndex(row);
      cb.removeAllItems();
      cb.addItem(UNUSED_STRING);
      for(int i=0, n=owner.triggerFunctionList.getTriggerFunctionCount(); i<n; i++) {
        final TriggerFunction tf = owner.triggerFunctionList.getTriggerFunction(i); 
        if(tf.getMatchUnitIndex() == matchUnitIndex) {
          cb.addItem(tf.getName());
          cb.addItem(NOT_STRING+tf.getName());
        } 
      }
      // The superclass sets the shared combo box's selection to the cell's current value before
      // returning it, so the refilled list opens on what the row already holds.
      return super.getTableCellEditorComponent(table, value, isSelected, row, column); 
    }
  };

  //-------------------------------------------------------------------------
  //-------------------------------------------------------------------------
  //-------------------------------------------------------------------------
  static class AdvancedTableModel extends AbstractTableModel {
    /**
     * Distinct match unit numbers in ascending order; table row i stands for matchUnitIndex[i].
     */
    private Integer[] matchUnitIndex;
    /**
     * Display name per row, looked up in the signal manager by row position.
     */
    private String[] matchUnitName;
    /**
     * Choice per row: UNUSED_STRING, a function name, or NOT_STRING followed by a function name.
     */
    private String[] matchFunction;

    // Hardcoded column information... 
    private final String[] columnNames;
    private final Class[] columnTypes;
    /**
     * Sample text per column, used only by initColumnSizes to size the columns.
     */
    private final Object[] longValues;
    private final TriggerConditionEditorAdvanced owner;

    //.......................................................................
    //.......................................................................
    AdvancedTableModel(TriggerConditionEditorAdvanced owner) {
      this.owner = owner;

      // Create literals for table headers...
      columnNames = new String[] { "Match Unit", "Match Function"};
      columnTypes = new Class[] { String.class,
                                 JComboBox.class };
      longValues = new Object[] { "Condition1234567890123456789", "Condition1234567890123456789" };
 
      // Get the set of match units...
      TreeSet set = new TreeSet();
      // The TreeSet drops repeated match units and sorts them, so functions on units 3, 1 and 3
      // give two rows, for units 1 and 3.
      for ( int i = owner.triggerFunctionList.getTriggerFunctionCount() - 1; i >= 0; i-- ) {
        int myMatchUnitIndex = owner.triggerFunctionList.getTriggerFunction(i).getMatchUnitIndex();
        set.add(new Integer(myMatchUnitIndex));
      }

      // Initialize match unit indices...
      this.matchUnitIndex = (Integer[]) set.toArray(new Integer[set.size()]);
      this.matchUnitName = new String[this.matchUnitIndex.length];
      this.matchFunction = new String[this.matchUnitIndex.length];

      for (int i = 0; i < matchUnitName.length; i++ ) {
        // The name is taken by the row position i, not by the unit number stored in
        // matchUnitIndex[i].
        SignalGroup sg = (SignalGroup)owner.signalManager.getByPosition(true, i, 0);
        matchUnitName[i] = sg.getName();
        matchFunction[i] = UNUSED_STRING;
      }

      // Initialize the table based on the given equation tree...
      initFromTree(null, owner.equationTree);
    }

    //.......................................................................
    void initFromTree(EquationTree parent, EquationTree tree) {
      // Also stops at the null right child that every negation node built by makeNewEquation
      // carries.
      if ( tree == null ) return;

      EquationTreeLeaf leaf = tree.isLeaf();
      if ( leaf != null ) {
        // A leaf directly under an op 2 node gets the NOT prefix; negation higher up, such as
        // around the whole tree, is shown by the Negate check box instead.
        setFunctionUsed(leaf.getName(), 
                (parent != null && parent.isOp(2)));
      } 
      else {
        initFromTree(tree, tree.getLeft());
        initFromTree(tree, tree.getRight());
      }
    }

    //.......................................................................
    void setFunctionUsed(String name, boolean not) {
      // Names not in the function list are ignored. If two leaves use functions of the same match
      // unit, the one visited later overwrites the earlier, since a row holds one choice.
      TriggerFunction tf = owner.triggerFunctionList.getTriggerFunction(name);
      if ( tf == null ) return;
      int index = getTableIndex(tf.getMatchUnitIndex());
      matchFunction[index] = not ? NOT_STRING + name : name;
    }

    //.......................................................................
    private int getTableIndex(int matchUnitIndex) {
      for ( int i = 0; i < this.matchUnitIndex.length; i++ ) {
        if ( this.matchUnitIndex[i].intValue() == matchUnitIndex ) {
          return i;
        }
      }
      // -1 when no row has this unit; setFunctionUsed takes its unit from the same function list
      // the rows were built from.
      return -1;
    }

    //.......................................................................
    //.......................................................................
    public int getMatchUnitIndex(int row) { return matchUnitIndex[row]; }

    //.......................................................................
    void makeNewEquation() {
      // Create the equation tree...
      EquationTree tree = null, leaf = null;
      TriggerFunction tf = null;
      String ss = null;

      // Rows run from last to first, and each new leaf becomes the left child over the tree built
      // so far. The result is a right-nested chain in row order: with rows A, B and C set and AND
      // chosen, the steps give C, then op0(B, C), then op0(A, op0(B, C)).
      for(int i=matchFunction.length-1; i>=0; i--) {
        boolean not = false;

        // Create a function leaf...
        tf = null;
        // Reference comparison against the shared constant; see UNUSED_STRING.
        if(matchFunction[i] != UNUSED_STRING) {
          ss = matchFunction[i];
          not = ss.startsWith(NOT_STRING);
          if(not) ss = ss.substring(NOT_STRING_LEN);
          tf = owner.triggerFunctionList.getTriggerFunction(ss);
        }// if

        if(tf != null) {
          leaf = new EquationTreeLeaf(
            tf, TriggerConditionTable.create(false, i, true));
        } else {
          // Unused rows, and names no longer in the function list, add nothing to the tree.
          continue;
        }// if

        // Negate the leaf as needed...
        if(not) leaf = new EquationTreeOp(2, leaf, null);

        // Or in this leaf with the tree…
        if(tree == null) tree = leaf;
        else tree = new EquationTreeOp( 
              owner.orButton.isSelected() ? 1 : 0,
              leaf, tree);
      }// for

      // See if this tree should be negated...
      if(tree != null && owner.negateButton.isSelected()) 
        tree = new EquationTreeOp(2, tree, null);

      // Save the new equation and update associated gui objects...
      owner.equationTree = tree;
      // The panel's field is replaced before the observer is told, so both hold the same tree;
      // with every row unused the tree stays null, Negate has no effect and null is passed on.
      owner.equationObserver.update(null, owner.equationTree);

    }

    //.......................................................................
    public void initCellRenderers(JTable table) { 
      // The renderer objects are not kept, so whatever they do to the columns happens in their
      // constructors.
      TableColumnModel tcm = table.getColumnModel();

      // Match Unit Name and Match Function Column Renderers...
      new TableCellLabelRenderer(tcm.getColumn(0), null, 0, "");
      new TableCellLabelRenderer(tcm.getColumn(1), null, 0, "");
    }

    //.......................................................................
    public void initCellEditors(JTable table) {
      TableColumnModel tcm = table.getColumnModel();
      // Only column 1 gets an editor, matching isCellEditable.
      tcm.getColumn(1).setCellEditor(new MatchFunctionEditor(owner)); 
    }

    //.......................................................................
    public void initColumnSizes(JTable table) {
      Component comp = null;
      TableCellRenderer headerRenderer = null;
      TableCellRenderer cellRenderer = null;
      int headerWidth = 0;
      int cellWidth = 0;
      // Each column's preferred width is the larger of its header's width and the width its
      // default renderer needs for the sample text in longValues.
      headerRenderer = table.getTableHeader().getDefaultRenderer();
      for (int i = 0; i < getColumnCount(); i++) {
        TableColumn column = table.getColumnModel().getColumn(i);
        comp = headerRenderer.getTableCellRendererComponent(null, column.getHeaderValue(),
                false, false, 0, 0);
        headerWidth = comp.getPreferredSize().width;

        // Column 1 reports JComboBox.class; JTable looks up default renderers by that class and
        // then its superclasses, so the generic object renderer is used unless one is registered
        // for it.
        cellRenderer = table.getDefaultRenderer(getColumnClass(i));
        comp = cellRenderer.getTableCellRendererComponent(table, 
                                                          longValues[i],
                                                          false, false, 0, i);
        cellWidth = comp.getPreferredSize().width;
        column.setPreferredWidth(Math.max(headerWidth, cellWidth)); 
      }
    }

    //.......................................................................
    //.......................................................................
    //.......................................................................
    //.......................................................................
    public boolean isCellEditable(Object unused, int column) { 
      // Only the Match Function column is editable; the row plays no part.
      return column == 1; 
    }

    public boolean isCellEditable(int row, int column) {
      return isCellEditable(null, column);
    }

    //.......................................................................
    //.......................................................................
    public int getColumnCount() { return columnTypes.length; }
    public int getRowCount() { return matchUnitIndex.length; }
    public String getColumnName(int column) { return columnNames[column]; }
    public Class getColumnClass(int column) { return columnTypes[column]; }
	public Object getValueAt( int row, int column ) {
      switch(column) {
	    case 0: return matchUnitName[row];
	    case 1: return matchFunction[row];
	  }
      return null;
	}
	/**
	 * Edits to column 0 are dropped without a rebuild; a column 1 edit is stored as text and at
	 * once rebuilds the equation and notifies the observer.
	 */
	public void setValueAt( Object value, int row, int column ) {
      switch(column) {
	    case 0: return;
	    case 1: matchFunction[row] = value.toString(); break;
	  }
      makeNewEquation();
    }
  };
}
