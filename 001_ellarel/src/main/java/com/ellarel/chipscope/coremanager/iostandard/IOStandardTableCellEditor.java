package com.ellarel.chipscope.coremanager.iostandard;

import java.awt.Component;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/**
 * Wraps one DefaultCellEditor around a single combo box whose choices are rebuilt each time a cell
 * starts editing.
 */
public class IOStandardTableCellEditor implements TableCellEditor {

  // holds the underlying cell editor which we wrap
  protected DefaultCellEditor editor = null;
  
  // holds the underlying component (JComboBox) which we wrap
  protected JComboBox comboBox = null;
  
  public IOStandardTableCellEditor() {
    init();
  }

  protected void init() {
    comboBox = new JComboBox();
    editor = new DefaultCellEditor(comboBox);
  }

  public Object getCellEditorValue() {
    return editor.getCellEditorValue();
  }

  public boolean isCellEditable(EventObject event) {
    return editor.isCellEditable(event);
  }

  public boolean shouldSelectCell(EventObject event) {
    return editor.shouldSelectCell(event);
  }

  public boolean stopCellEditing() {
    return editor.stopCellEditing();
  }

  public void cancelCellEditing() {
    editor.cancelCellEditing();
  }

  public void addCellEditorListener(CellEditorListener l) {
    editor.addCellEditorListener(l);
  }

  public void removeCellEditorListener(CellEditorListener l) {
    editor.removeCellEditorListener(l);
  }

  protected void addUniqueRecords(JComboBox combo, List recs, String fieldName) {
    DefaultComboBoxModel model = (DefaultComboBoxModel)combo.getModel();
    Iterator it = recs.iterator();
    while (it.hasNext()) {
      IOStandardRecord rec = (IOStandardRecord)it.next();
      String str = rec.getField(fieldName);
      // Adds each field value only once, keeping first-seen order.
      if (model.getIndexOf(str) == -1) {
        model.addElement(str);
      }
    }
  }

  /**
   * Adds every string without checking for duplicates; the manager already returns distinct
   * values.
   */
  protected void addStringsToCombo(JComboBox combo, String[] strs) {
    DefaultComboBoxModel model = (DefaultComboBoxModel)combo.getModel();
    for (int i = 0; i < strs.length; i++) {
      model.addElement(strs[i]);
    }
  }

  protected void setupComboBox(JComboBox combo, JTable table, Object value, boolean isSelected, int row, int col) {
    IOStandardTableModel model = (IOStandardTableModel)table.getModel();
    // change the available values based on what row we're in
    String family = model.getFamily();
    String endpointType = model.getEndpointType();
    IOStandardManager manager = IOStandardManager.getInstance();
    // fill the combo with the values valid for the family and column
    String current = value.toString();
    DefaultComboBoxModel dmodel = (DefaultComboBoxModel)combo.getModel();
    dmodel.removeAllElements();
    // column 2: IO standard
    if (col == 2) {
      String[] iostds = manager.getIOStandards(family, endpointType);
      addStringsToCombo(combo, iostds);
    }
    // column 4: output drive
    if (col == 4) {
      // The drive choices depend on the standard already chosen in column 2 of this row.
      String iostd = (String)model.getValueAt(row, 2);
      String[] drives = manager.getOutputDrives(family, endpointType, iostd);
      addStringsToCombo(combo, drives);
    }
    // column 5: slew rate
    if (col == 5) {
      String iostd = (String)model.getValueAt(row, 2);
      // Slew choices depend on both the row's standard (column 2) and drive (column 4).
      String drive = (String)model.getValueAt(row, 4);
      String[] slews = manager.getSlewRates(family, endpointType, iostd, drive);
      addStringsToCombo(combo, slews);
    }
    // after adding all of the strings, set the selected one
    dmodel.setSelectedItem(current);
    // if there is only one (or no) selections available
    if (dmodel.getSize() < 2) {
      // With one or no choices the combo is disabled, since there is nothing to pick.
      combo.setEnabled(false);
    } else {
      combo.setEnabled(true);
    }
  }
  
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    // The same combo box is returned for every cell, so its contents always reflect the cell being
    // edited last.
    JComponent component = (JComponent)editor.getTableCellEditorComponent(
              table, value, isSelected, row, column);
    // if the editor component is a combo box, then setup the combo box
    if (component instanceof JComboBox) {
      setupComboBox((JComboBox)component, table, value, isSelected, row, column);
    }
    return component;
  }

}
