/*
 * Builds the installation-complete step: a top text area followed by a column of check boxes, one
 * for each visible piece in the panel data. Each check box gets this panel as its handler and is
 * kept in componentVector, and update refreshes the panel data and then every kept check box.
 * Button events go both to the listener passed to setActionListeners and to this panel, whose
 * actionPerformed ignores them.
 */
package com.ellarel.xinstaller.xigui.xigpanel;

import com.ellarel.xinstaller.xigui.xigcomponent.XIGActionHandler;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGCheckBox;
import com.ellarel.xinstaller.xigui.xigcomponent.XIGTextArea;
import com.ellarel.xinstaller.xigui.xigengine.XIGEngine;
import com.ellarel.xinstaller.xigui.xigengine.XIGMainFrame;
import com.ellarel.xinstaller.xipanel.CheckBoxPiece;
import com.ellarel.xinstaller.xipanel.InstallationCompleteXIPanel;
import com.ellarel.xinstaller.xipanel.XIPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Suppresses the warnings raised by the raw Vector and ListIterator types used throughout.
 */
@SuppressWarnings("unchecked")

public class XIGInstallationCompletePanel extends XIGPanel  {

   // constants
   private static final int TEXT_AREA_COLUMNS = 50;
   private static final int TEXT_AREA_ROWS = 4;
   private static final Insets MAIN_PANEL_INSETS = new Insets(8,8,8,8);
   private static final Insets COMPONENT_INSETS = new Insets(8,8,4,4);

   private XIGWorkPanel workPanel;
   private Vector checkBoxPieceVector;
   private Vector componentVector;

   public XIGInstallationCompletePanel(XIPanel panelData,
      XIGMainFrame mainFrame) {
      super(panelData, mainFrame);
      // Casts panelData to InstallationCompleteXIPanel, so any other panel type fails here with a
      // ClassCastException.
      checkBoxPieceVector =
         ((InstallationCompleteXIPanel)panelData).getCheckBoxes();
      componentVector = new Vector();
      workPanel = new XIGWorkPanel();
   }

   @Override public void actionPerformed(ActionEvent evt) {
   }

   public @Override XIGButtonPanel getButtonPanel() {
      return this.buttonPanel;
   }

   public @Override XIGWorkPanel getWorkPanel() {
      return workPanel;
   }

   @Override public XIGBase initialize() {
      try {
         super.initialize();
         XIGTextArea topTextArea = new XIGTextArea(getFont(),
            topText, TEXT_AREA_ROWS, TEXT_AREA_COLUMNS);
         topTextArea.setBorder(TEXT_AREA_BORDER);
         workPanel.add(topTextArea, BorderLayout.NORTH);
         GridBagConstraints c = new GridBagConstraints();
         c.insets = MAIN_PANEL_INSETS;
         JPanel cbPanel = new JPanel(new GridBagLayout(), true); 
         workPanel.add(cbPanel, BorderLayout.CENTER);
         for (ListIterator iter = checkBoxPieceVector.listIterator();
            iter.hasNext(); ) {
            CheckBoxPiece thisXIP = (CheckBoxPiece)iter.next();
            // Each check box fills the rest of its grid row, so the boxes stack one per row,
            // anchored left, with extra width given to the column.
            c.weightx = 1.0;
            c.insets = COMPONENT_INSETS;
            c.anchor = GridBagConstraints.WEST;
            c.gridwidth = GridBagConstraints.REMAINDER;
            // Hidden pieces produce no check box and are left out of componentVector.
            if (thisXIP.isVisible()) {
               XIGCheckBox thisCheckBox = new XIGCheckBox(thisXIP, this);
               thisCheckBox.setForeground(XIGEngine.TEXT_COLOR);
               cbPanel.add(thisCheckBox, c);
               componentVector.add(thisCheckBox);
            }
         }
         return this;
      } catch (Exception ex) {
         // Any exception while building is passed to handleException, whose result is returned
         // instead of this.
         return handleException(this, ex);
      }
   }

   @Override public void setActionListeners(ActionListener actionListener) {
      buttonPanel.setActionListeners(actionListener);
      buttonPanel.setActionListeners(this);
   }

   @Override public String toString() {
      StringBuffer s = new StringBuffer("PANEL: XIGInstallationCompletePanel {\n");
      String indent = " ";
      return new String(s);
   }

   /**
    * After the superclass data refresh, walks only the check boxes added in initialize, each cast
    * to XIGActionHandler.
    */
   public @Override void update() {
      super.updateData();
      for (ListIterator iterator = componentVector.listIterator();
         iterator.hasNext(); ) {
         ((XIGActionHandler)iterator.next()).update();
      }
   }
}
