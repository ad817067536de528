/*
 * Wraps an IOStandardTableModel in a scrollable JTable panel. Columns 2, 4 and 5 share one
 * combo-box editor, which IOStandardTableCellEditor refills for each cell with the IO standards,
 * output drives or slew rates that IOStandardManager allows. Nearly every public method casts the
 * table's model back to IOStandardTableModel and forwards the call, so all row state lives in the
 * model. The panel itself only does layout and column setup, and commits any open edit before the
 * family or endpoint type changes.
 */
package com.ellarel.chipscope.coremanager.iostandard;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

public class IOStandardTable extends JPanel {

  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane scrollpane = new JScrollPane();
  JTable table = new JTable(); 
  
  /**
   * Created in the constructor before init runs, because init installs this model and its column
   * lookups depend on the columns the model produces.
   */
  protected IOStandardTableModel	tableModel;
  protected IOStandardTableCellEditor	editor;
  protected IOStandardTableCellRenderer	comborenderer;
  protected IOStandardTableCellRenderer	textrenderer;
  protected IOStandardTableHeaderRenderer headerRenderer;
  
  /**
   * The components are built first, then jbInit places the table and init configures its columns.
   * Any exception is printed and the panel is left partly set up rather than failing construction.
   */
  public IOStandardTable() {
    // declare/init the generated components and stuff
    tableModel = new IOStandardTableModel();
    editor = new IOStandardTableCellEditor();
    comborenderer = new IOStandardTableCellRenderer();
    textrenderer = new IOStandardTableCellRenderer();
    headerRenderer = new IOStandardTableHeaderRenderer();
    try  {
      jbInit();
      init();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }
  
  protected void init() {
    table.setModel(tableModel);
    table.setRowHeight(20);
    // This Swing client property ends an open edit when the table loses focus, so a combo choice
    // is not left uncommitted.
    table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    table.setCellSelectionEnabled(true);
    table.setRowSelectionAllowed(false);
    table.setColumnSelectionAllowed(false);

    // plain text renderer for the non-combo columns
    table.getColumnModel().getColumn(0).setCellRenderer(textrenderer);
    table.getColumnModel().getColumn(3).setCellRenderer(textrenderer);
    
    // this editor is shared by all of the combo columns
    // as there is only one instance of this cell editor.
    table.getColumnModel().getColumn(2).setCellEditor(editor);
    table.getColumnModel().getColumn(2).setCellRenderer(comborenderer);
    table.getColumnModel().getColumn(4).setCellEditor(editor);
    table.getColumnModel().getColumn(4).setCellRenderer(comborenderer);
    table.getColumnModel().getColumn(5).setCellEditor(editor);
    table.getColumnModel().getColumn(5).setCellRenderer(comborenderer);

    // the same header renderer is used for every column
    for (int i = 0; i < table.getColumnCount(); i++) {
      table.getColumnModel().getColumn(i).setHeaderRenderer(headerRenderer);
    }

    // specially spaced intercell borders to make it look right
    table.setIntercellSpacing(new Dimension(0,0));

    // Widths are set only after setModel, because JTable creates the column model entries for
    // indexes 0 to 5 from the installed model.
    autosizeTable();
    
  }
  
  /**
   * Assumes the model has at least six columns, since getColumn throws for any index at or beyond
   * the column count.
   */
  public void autosizeTable() {
    table.getColumnModel().getColumn(0).setPreferredWidth(100);
    table.getColumnModel().getColumn(1).setPreferredWidth(50);
    table.getColumnModel().getColumn(2).setPreferredWidth(125);
    table.getColumnModel().getColumn(3).setPreferredWidth(50);
    table.getColumnModel().getColumn(4).setPreferredWidth(50);
    table.getColumnModel().getColumn(5).setPreferredWidth(75);    
  }
  
  void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    this.add(scrollpane, BorderLayout.CENTER);
    scrollpane.getViewport().add(table, null);
  }
  
  public void setFamily(String family) {
    // editingStopped writes any value still held by the open cell editor into the model and
    // removes the editor. A pending combo edit is therefore committed under the old family before
    // the model switches. When no edit is open it does nothing.
    table.editingStopped( new ChangeEvent(""));
    ((IOStandardTableModel)table.getModel()).setFamily(family);
  }
  
  public void setEndpointType( String endpointType) {
      table.editingStopped( new ChangeEvent(""));
      ((IOStandardTableModel)table.getModel()).setEndpointType(endpointType);
  }
  
  public void applyAllParameters()
  {
     ((IOStandardTableModel)table.getModel()).applyAllParameters();
  }
  
  public void setDefaults() {
    ((IOStandardTableModel)table.getModel()).setDefaults();
  }
  
  public boolean allRowsEqual() {
    return ((IOStandardTableModel)table.getModel()).allRowsEqual();
  }
  
  public void setLockIOStandards(boolean lock ) {
    ((IOStandardTableModel)table.getModel()).setLockIOStandards(lock);
    this.repaint();
  }
  
  public boolean getLockIOStandards() {
    return ((IOStandardTableModel)table.getModel()).getLockIOStandards();
  }

  public void setClockPinCount(int count) {
    ((IOStandardTableModel)table.getModel()).setClockPinCount(count);
  }
  
  public void setDataPinCount(int count) {
    ((IOStandardTableModel)table.getModel()).setDataPinCount(count);
  }
  
  public String getPinLocation(int row ) {
    return ((IOStandardTableModel)table.getModel()).getPinLoc(row);
  }
  
  public void setPinLocation(int row, String location, boolean enable) {
    ((IOStandardTableModel)table.getModel()).setPinLoc(row, location, enable);
  }
  
  public int getEncoding() {
    return ((IOStandardTableModel)table.getModel()).getEncoding();
  }
  
  public String getIOStandard(int row) {
    return ((IOStandardTableModel)table.getModel()).getIOStandard(row);
  }

  public void setIOStandard(int row, String iostandard, boolean enable) {
    ((IOStandardTableModel)table.getModel()).setIOStandard(row, iostandard, enable);
  }

  public String getOutputDrive(int row) {
    return ((IOStandardTableModel)table.getModel()).getOutputDrive(row);
  }
  
  public void setOutputDrive(int row, String drive, boolean enable) {
    ((IOStandardTableModel)table.getModel()).setOutputDrive(row, drive, enable);
  }
  
  public String getSlewRate(int row) {
    return ((IOStandardTableModel)table.getModel()).getSlewRate(row);
  }
  
  public IOStandardTableModel getTableModel() {
    return (IOStandardTableModel)table.getModel();
  }
  
  public void setSlewRate(int row, String slew, boolean enable) {
    ((IOStandardTableModel)table.getModel()).setSlewRate(row, slew, enable);
  }
  
  /**
   * Registers with the tableModel field directly. This is the same object as table.getModel() only
   * as long as the model installed in init is not replaced.
   */
  public synchronized void addTableChangeListener(IOStandardTableListener l) {
    tableModel.addTableChangeListener(l);
  }

  public synchronized void removeTableChangeListener(IOStandardTableListener l) {
    tableModel.removeTableChangeListener(l);
  }
  
}
