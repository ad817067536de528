/*
 * Shows the installer's component-selection step: a top text, a table of the visible component
 * check boxes, a description area with a change button, and two rows reporting the disk space
 * needed and available. The constructor takes the check-box pieces from the panel data, and
 * initialize builds every widget; it must run before the listeners, update or toString are used.
 * Selecting a row puts that component's long description in the bottom area and enables the change
 * button only when the component has a subpanel. That button, or a double click on the table,
 * opens the subpanel, while single clicks and "cbsc" property events rebuild the disk messages.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.utility.Utility;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGButton;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGComponentCheckBox;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGComponentTable;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGComponentTableModel;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xigui.xigexception.XIGException;
import com.ellarel.xinstaller.xinstaller.Log;
import com.ellarel.xinstaller.xipanel.CheckBoxPiece;
import com.ellarel.xinstaller.xipanel.ComponentListXIPanel;
import com.ellarel.xinstaller.xipanel.XIButton;
import com.ellarel.xinstaller.xipanel.XIPanel;
import com.ellarel.xinstaller.xipanel.XIPanels;
import com.ellarel.xinstaller.xitaskmaster.XITaskMaster;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * Panel handling software component selections.
 */

public class XIGComponentListPanel extends XIGPanel implements PropertyChangeListener {

   /**
    * Rows and columns handed to XIGTextArea for the one-line top text and the four-line
    * description area below the table.
    */
   private static final int TOP_TEXT_AREA_ROWS = 1;
   private static final int BOTTOM_TEXT_AREA_ROWS = 4;
   private static final int TEXT_AREA_COLUMNS = 60;
   private static final Color BACKGROUND = Color.white;
   /**
    * Number of table rows the scroll pane is sized to show before it scrolls; together with
    * FUDGE_FACTOR it fixes the pane height in initialize.
    */
   private static final int ROWS_TO_SHOW = 5;
   private static final double FUDGE_FACTOR = 1.1;
   private static String UNITS_STRING = "MB";
   private static double UNITS_DIVISOR = 1000000;
   /**
    * Padding of 2 pixels top and bottom and 4 pixels at the sides, shared by the description area
    * and the disk-space labels.
    */
   private static Border TEXT_BORDER = BorderFactory.createEmptyBorder(2,4,2,4);
   /**
    * Name looked up among the panel's buttons to find the one that backs the change button.
    */
   private static final String CHANGE_BUTTON_NAME = "change";

   /**
    * All check-box pieces from the panel data, hidden ones included; initialize filters them.
    */
   private Vector checkBoxPieceVector;
   private XIGTextArea topTextArea;
   private XIGTextArea bottomTextArea;
   private AbstractTableModel tableModel;
   private XIGWorkPanel workPanel = new XIGWorkPanel();
   private XIGComponentTable componentTable;
   /**
    * Holds only the visible pieces, wrapped as XIGComponentCheckBox and kept in panel order; this
    * is the list the table model shows.
    */
   private Vector componentCheckBoxVector;
   JButton changeButton;

   private JLabel spaceNeededString;
   private JLabel spaceNeededValue;
   private JLabel spaceAvailableString;
   private JLabel spaceAvailableValue;

   /**
    * Casts panelData to ComponentListXIPanel, so any other panel type fails here with a
    * ClassCastException.
    */
   public XIGComponentListPanel(XIPanel panelData, XIGMainFrame mainFrame) {
      super(panelData, mainFrame);
      workPanel.setLayout(new BoxLayout(workPanel, BoxLayout.Y_AXIS));
      checkBoxPieceVector = ((ComponentListXIPanel)panelData).getCheckBoxes();
      componentCheckBoxVector = new Vector();
   }

   @Override
   public void actionPerformed(ActionEvent evt) {
      // Only the change button is handled; a null selection or a component without a subpanel does
      // nothing.
      if (evt.getSource() == changeButton) {
         XIGComponentCheckBox checkBox = componentTable.getSelected();
         if (checkBox != null && checkBox.hasSubpanel()) {
            XIGSubpanel subPanel =
               new XIGSubpanel(mainFrame, checkBox.getSubpanel());
            try {
               // The subpanel is shown only when its initialize reports success; an XIGException
               // is logged rather than rethrown, and the work panel is invalidated either way.
               if (subPanel.initialize()) {
                  subPanel.show();
                  workPanel.repaint();
               }
            } catch (XIGException e) {
               Log.reportError(e.toString());
            }
            workPanel.invalidate();
         }
      }
   }

   public @Override XIGButtonPanel getButtonPanel() {
      return this.buttonPanel;
   }

   /**
    * Labels start empty; updateDiskMessages fills in their text.
    */
   private JLabel getNewLabel(int alignment, Border border) {
      JLabel l = new JLabel("", alignment);
      l.setBorder(border);
      l.setFont(getFont());
      l.setForeground(XIGEngine.TEXT_COLOR);
      return l;
   }

   public @Override XIGWorkPanel getWorkPanel() {
      return workPanel;
   }

   /**
    * A double click acts as a press of the change button and reaches actionPerformed through
    * doClick; any other click count, such as a single click, only refreshes the disk-space rows.
    */
   private void handleMouseEvents() {
      componentTable.addMouseListener(new MouseAdapter() {
         @Override public void mouseClicked(MouseEvent evt) {
         if (evt.getClickCount() == 2) {
            changeButton.doClick();
         } else {
            updateDiskMessages();
         }
         }
      });
   }

   @Override public XIGBase initialize() {
      try {
         super.initialize();
         // Leading glue in the vertical box layout takes up spare height above the content.
         workPanel.add(Box.createGlue());

         // add top text
         topTextArea = new XIGTextArea(getFont(), topText, 
            TOP_TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
         JPanel topPanel = new JPanel(new BorderLayout(), true);
         topPanel.add(topTextArea, BorderLayout.CENTER);
         workPanel.add(topPanel);

         for (ListIterator iter = checkBoxPieceVector.listIterator();
            iter.hasNext(); ) {
            CheckBoxPiece thisXIP = (CheckBoxPiece)iter.next();
            // Hidden pieces get no row, so table row indices count only the visible components.
            if (thisXIP.isVisible()) {
               componentCheckBoxVector.add(new XIGComponentCheckBox(thisXIP));
            }
         }

         // add components table
         tableModel = new XIGComponentTableModel(componentCheckBoxVector);
         componentTable = new XIGComponentTable(tableModel, this);
         handleMouseEvents();
 
         /*
          * In order to fit ROWS_TO_SHOW rows into the panel,
          * the table's preferred size must be adjusted.
          * The table will compute the size based on a default row height that 
          * a factor that
          * is determined by the current Look and Feel. We want to make that
          * row height bigger, so a FUDGE_FACTOR of 1.1 will do the trick
          */
         JComponent scrollPane = componentTable.getScrollPane();
         // Fixes the pane at 320 pixels wide and about ROWS_TO_SHOW rows high; a row height of 16
         // gives 16 * 5 * 1.1 = 88 pixels. The minimum, maximum and preferred sizes are all set to
         // this value so the box layout neither stretches nor shrinks the pane.
         double rowHeight = componentTable.getRowHeight();
         Dimension d = new Dimension(320,
            (int)(rowHeight * ((double)ROWS_TO_SHOW) * FUDGE_FACTOR));
         scrollPane.setMaximumSize(d);
         scrollPane.setMinimumSize(d);
         scrollPane.setPreferredSize(d);
         workPanel.add(scrollPane);

         ListSelectionModel lsm;
         lsm = componentTable.getSelectionModel();
         // Selection changes drive the description area and the enabled state of the change
         // button.
         lsm.addListSelectionListener(new ComponentListSelectionListener());

         // add bottom text
         bottomTextArea = new XIGTextArea(getFont(), bottomText, 
            BOTTOM_TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
         bottomTextArea.setBorder(TEXT_BORDER);
         // The description never scrolls sideways; longer text scrolls vertically.
         JScrollPane bottomScrollPane = 
            new JScrollPane(bottomTextArea, 
               JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
               JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

         JPanel bottomPanel = new JPanel(new BorderLayout(), true);
         bottomPanel.add(bottomScrollPane, BorderLayout.CENTER);

         JPanel changeButtonPanel = new JPanel(true);

         Vector buttonVector = panelData.getButtons();
         XIButton changeXIB = null;
         // Stops at the first button named change; if none matches, the loop ends on the last
         // button and that one backs the change button.
         for (Enumeration e = buttonVector.elements(); e.hasMoreElements(); ) {
            changeXIB = (XIButton)e.nextElement();
            if (changeXIB.getName().equals(CHANGE_BUTTON_NAME)) {
               break;
            }
         }
         changeButton = new XIGButton(changeXIB, this);
         changeButton.addActionListener(this);
         changeButtonPanel.add(changeButton);

         bottomPanel.add(changeButtonPanel, BorderLayout.EAST);
         workPanel.add(bottomPanel);

         // add disk needed messages

         Box space1 = new Box(BoxLayout.X_AXIS);
         spaceNeededString = getNewLabel(JLabel.LEFT, TEXT_BORDER);
         spaceNeededValue = getNewLabel(JLabel.RIGHT, TEXT_BORDER);
         space1.add(spaceNeededString);
   space1.add(Box.createGlue());
         space1.add(spaceNeededValue);
         workPanel.add(space1);

         Box space2 = new Box(BoxLayout.X_AXIS);
         spaceAvailableString = getNewLabel(JLabel.LEFT, TEXT_BORDER);
         spaceAvailableValue = getNewLabel(JLabel.RIGHT, TEXT_BORDER);
         space2.add(spaceAvailableString);
   space2.add(Box.createGlue());
         space2.add(spaceAvailableValue);
         workPanel.add(space2);
         // Called only after all four labels exist, since it sets their text.
         updateDiskMessages();

         Box final1 = new Box(BoxLayout.X_AXIS);

         return this;
      } catch (Exception ex) {
         // Any exception during construction is passed to handleException, whose result is
         // returned instead of this.
         return handleException(this, ex);
      }
   }

   public void propertyChange(PropertyChangeEvent evt) {
      // Any other property name is ignored.
      if (evt.getPropertyName().equals("cbsc")) {
         updateDiskMessages();
      }
   }

   @Override public void setActionListeners(ActionListener actionListener) {
      buttonPanel.setActionListeners(actionListener);  
   }

   @Override public String toString() {
      // Reports only the top text, so initialize must already have run.
      StringBuffer s = new StringBuffer("PANEL: XILicenceAgreement {\n");
      s.append(" TOP TEXT \"" + topTextArea.getText() + "\";\n");
      return new String(s);
   }

   /**
    * Refreshes the panel data and the top text only; the table, the description and the disk rows
    * are left as they are.
    */
   @Override public void update() {
      super.updateData();
      topTextArea.setText(topText);
   }

   /**
    * Each value row shows a number with the MB suffix when the value cast to int is at least 0,
    * and the panel's unknown-size message otherwise. For example, -1.0 casts to -1 and shows the
    * unknown message, while -0.5 truncates to 0 and is shown as a number.
    */
   final void updateDiskMessages() {
      spaceNeededString.setText(((ComponentListXIPanel)panelData).getDiskNeededMsg());
      double diskNeeded = XIPanels.getDiskNeeded();
      if ((int)diskNeeded > -1) {
         spaceNeededValue.setText(Utility.doubleToString(diskNeeded, 1) + UNITS_STRING);
      } else {
         spaceNeededValue.setText(((ComponentListXIPanel)panelData).getUnknownDiskNeededMsg());
      }
      spaceAvailableString.setText(((ComponentListXIPanel)panelData).getDiskAvailableMsg());
      double diskAvailable = XITaskMaster.getDiskAvailable();
      if ((int)diskAvailable > -1) {
         spaceAvailableValue.setText(Utility.doubleToString(diskAvailable, 1) + UNITS_STRING);
      } else {
         spaceAvailableValue.setText(((ComponentListXIPanel)panelData).getUnknownDiskAvailableMsg());
      }
   }

   class ComponentListSelectionListener implements ListSelectionListener {
   @Override public void valueChanged(ListSelectionEvent evt) {
      XIGComponentCheckBox componentCheckBox = componentTable.getSelected();
      if (componentCheckBox != null) {
         bottomTextArea.setText(componentCheckBox.getLongDescription());
         // Moves the caret to the start so the description is shown from its first line.
         bottomTextArea.setCaretPosition(0);
         // Disables the change button for components without a subpanel, matching the check in
         // actionPerformed.
         changeButton.setEnabled(componentCheckBox.hasSubpanel());
         workPanel.invalidate();
      }
   }
   }
}
