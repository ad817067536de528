/*
 * Shows component check boxes in a three-column table inside its own fixed-size scroll pane:
 * column 0 is the check box, column 1 is sized to fit, and column 2 is a right-aligned size. A
 * mouse release on column 0, or the space key on the selected row, goes through changeItemState.
 * That method flips the component's selection, updates the model and fires CHECK_BOX_STATE_CHANGE
 * to the listener given at construction. Enter clicks the root pane's default button. Row lookups
 * cast the model to XIGComponentTableModel, so any other model makes them throw
 * ClassCastException.
 */
package com.ellarel.xinstaller.xigui.xigcomponent;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class XIGComponentTable extends JTable implements ActionListener {

  /**
   * The property name that changeItemState fires, which the listener passed to the constructor
   * receives.
   */
  public static final String CHECK_BOX_STATE_CHANGE = "cbsc";

  /* Layout: */
  static final Color BACKGROUND = Color.white;
  static final Color TEXT_COLOR = Color.black;
  private static final int ROWS_TO_SHOW = 6;

  // We guesstimate this fudge factor: 110 / 100
  private static final double FUDGE_FACTOR = 1.1;

  JScrollPane scrollPane;

  public XIGComponentTable(AbstractTableModel model) {
    this(model, null);
  }

  public XIGComponentTable(AbstractTableModel model, PropertyChangeListener pcl) {

    super(model);

    /* Notify the listener of check box state changes: */
    if(pcl != null)
      addPropertyChangeListener(pcl);

    setRowSelectionAllowed(true);
    setColumnSelectionAllowed(false);
    setCellSelectionEnabled(false);
    setFont(getFont());
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setShowVerticalLines(false);
    double tmpDouble = getRowHeight();
    // The viewport height is six rows plus ten percent; with a row height of 16 that is 16 * 6 *
    // 1.1 = 105.6, cast down to 105 pixels, at a fixed width of 310.
    tmpDouble = 1.0 * tmpDouble * ROWS_TO_SHOW * FUDGE_FACTOR; // Make double through association.
    Dimension componentDim = new Dimension(310, (int)tmpDouble);
    setPreferredScrollableViewportSize(componentDim);

    /* Set column sizes: */

    TableColumnModel columnModel = this.getColumnModel();

    // Needs at least three columns in the model, since getColumn throws for an index that does not
    // exist.
    TableColumn column = columnModel.getColumn(0);
    column.setMaxWidth(20);
    column.setPreferredWidth(20);

    column = columnModel.getColumn(1);
    column.sizeWidthToFit();

    column = columnModel.getColumn(2);
    column.setMaxWidth(70);
    column.setPreferredWidth(70);

    // Callers must add getScrollPane() to their layout rather than the table itself; the pane's
    // minimum, preferred and maximum sizes are equal, so layouts cannot stretch it.
    scrollPane = new JScrollPane(this);
    scrollPane.setPreferredSize(componentDim);
    scrollPane.setMinimumSize(componentDim);
    scrollPane.setMaximumSize(componentDim);

    // Mouse toggling is handled on release, and only in the check box column; see
    // XIGMouseListener.
    addMouseListener(new XIGMouseListener());

    /* Space checks or unchecks the selected item. */
    registerKeyboardAction(this,
                           "checkselitem",
                           KeyStroke.getKeyStroke(KeyEvent.VK_SPACE, 0),
                           WHEN_FOCUSED);

    /* Register "dodefaultbutton" action... default button gets clicked. */
    registerKeyboardAction(this, "dodefaultbutton",
                           KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), WHEN_FOCUSED);

    // The renderer greys out rows whose check box is disabled.
    setDefaultRenderer(String.class, new DefaultTableCellRenderer() {

                         // Used only for columns the model reports as String, so the check box
                         // column keeps its own renderer. Text is greyed when the row's check box
                         // is disabled, and a value that is not a String gives an empty label.
                         public Component getTableCellRendererComponent(JTable table, Object value,
                                                                        boolean isSelected, boolean hasFocus,
                                                                        int row, int column) {

                           JLabel cellLabel = new JLabel();

                           cellLabel.setForeground(TEXT_COLOR);
                           cellLabel.setBackground(XIGComponentTable.BACKGROUND);

                           if(value != null && value instanceof String) {

                             cellLabel.setText((String)value);
                             
                             XIGComponentCheckBox componentCheckBox = ((XIGComponentTable)table).getComponentCheckBox(row);
                             if (componentCheckBox != null) cellLabel.setEnabled(componentCheckBox.isEnabled());
                             
                             // Column 2 holds the size text, which is right-aligned so the numbers
                             // line up.
                             if(column == 2)
                               cellLabel.setHorizontalAlignment(SwingConstants.RIGHT);

                             return cellLabel;
                           }

                           return cellLabel;
                         }
                       });
  }

  public void actionPerformed(ActionEvent event) {

    /* Check or uncheck currently selected component: */

    if(event.getActionCommand().equals("checkselitem")) {

      // When no row is selected, getSelectedRow returns -1 and the space key does nothing.
      int currentRow = getSelectedRow();

      if(currentRow > -1) {
        changeItemState(currentRow);
      }
    }
    else if (event.getActionCommand().equals("dodefaultbutton")) {
      JRootPane rootPane = this.getRootPane();
      // The table may not be inside a root pane, or the pane may have no default button; in either
      // case Enter does nothing.
      if (rootPane != null) {
        AbstractButton defaultButton = rootPane.getDefaultButton();
        if (defaultButton != null) {
          /* Press the default button for 100 milliseconds. */
          defaultButton.doClick(100);
        }
      }
    }
  }

  public void changeItemState(int row) {

    XIGComponentCheckBox componentCheckBox =
      ((XIGComponentTableModel)getModel()).getComponentCheckBoxAt(row);
      // Disabled rows cannot be toggled, whether by mouse or by keyboard.
      if (!componentCheckBox.isEnabled())
        return;
      componentCheckBox.setSelected(!componentCheckBox.isSelected());
      // Writing the Boolean into column 0 keeps the check mark the model shows in step with the
      // piece's new state.
      setValueAt(new Boolean(componentCheckBox.isSelected()), row, 0);
      // The old value is the negation of the new one, so the two always differ and the property
      // change is always delivered.
      firePropertyChange(CHECK_BOX_STATE_CHANGE, ! componentCheckBox.isSelected(),
                         componentCheckBox.isSelected());
    
      repaint(getVisibleRect());
  }

  public XIGComponentCheckBox getComponentCheckBox(int row) {
      // Out-of-range rows return null instead of reaching the model, which lets the renderer ask
      // about any row.
      if (row > -1 && row < getRowCount()) {
          return ((XIGComponentTableModel) getModel()).getComponentCheckBoxAt(row);
      }
      return null;
  }

  public JScrollPane getScrollPane() {
    return scrollPane;
  }

  public XIGComponentCheckBox getSelected() {
    
    // Returns the wrapper for the single selected row, or null when nothing is selected.
    int currentRow = getSelectedRow();
    
    if (currentRow > -1) {
      return((XIGComponentTableModel)getModel()).getComponentCheckBoxAt(currentRow);
    }

    return null;
  }

  class XIGMouseListener extends MouseAdapter {

      public void mouseReleased(MouseEvent event) {
          // rowAtPoint gives -1 below the last row, so clicks on empty space do nothing; clicks
          // outside column 0 only select the row without toggling it.
          int row = rowAtPoint(event.getPoint());
          int col = columnAtPoint(event.getPoint());

          if(row > -1 && col == 0) {
              changeItemState(row);
          }
      }
  }
}
