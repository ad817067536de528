/*
 * Builds the option panel behind the export dialog: a radio group for VCD, ASCII or FBDF output, a
 * combo of available cores and a combo naming which signal set to export. On construction it fills
 * the core combo from CS.getUnits, leaving out any core whose name contains "VIO". If any core
 * remains, it calls update to restore the last saved choices from project properties. The getters
 * turn the current widget state back into values: getFormat gives one of the int constants,
 * getSignals the selected display string and getUnit the Unit found by matching the selected name.
 */
package com.ellarel.chipscope.analyzer.export.gui;

import com.borland.jbcl.layout.BoxLayout2;
import com.borland.jbcl.layout.VerticalFlowLayout;
import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * Export panel
 *
 */
public class ExportPanel extends JPanel {
   //
   // Static final
   //
   public static final int VCD   = 1;
   /**
    * Together with VCD and FBDF these are the format codes that getFormat returns, ExportDialog
    * switches on and the export.format property stores.
    */
   public static final int ASCII = 2;
   public static final int FBDF  = 3;

   /**
    * Property-name prefix shared with ExportDialog, so both sides read and write export.format,
    * export.unit and export.signals.
    */
   static final String KEY = "export";
   //
   // Members
   //
   JPanel             formatPanel   = new JPanel();
   TitledBorder       titledBorder1;
   VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
   ButtonGroup        formatGroup   = new ButtonGroup();
   JRadioButton       vcdButton     = new JRadioButton();
   JRadioButton       asciiButton   = new JRadioButton();
   GridBagLayout      gridBagLayout1 = new GridBagLayout();
   JPanel             unitPanel     = new JPanel();
   JComboBox<String>              unitBox       = new JComboBox<String>();
   TitledBorder       titledBorder2;
   JPanel             signalPanel   = new JPanel();
   JComboBox<String>              signalBox     = new JComboBox<String>();
   TitledBorder       titledBorder3;
   BoxLayout2         boxLayout21   = new BoxLayout2();
   BoxLayout2         boxLayout22   = new BoxLayout2();
   JRadioButton       fbdfButton    = new JRadioButton();

   //
   // Constructors
   //
   public ExportPanel() {
      try {
         jbInit();
      }
      catch (Exception e) {
         e.printStackTrace();
      }
   }

   void jbInit() throws Exception {
      titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Format");
      titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Core");
      titledBorder3 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "Signals to Export");
      this.setLayout(gridBagLayout1);
      formatPanel.setFont(new Font("Dialog", 1, 12));
      formatPanel.setBorder(titledBorder1);
      formatPanel.setLayout(verticalFlowLayout1);
      vcdButton.setText("VCD");
      // ASCII is only the initial choice; update overrides it whenever a core is listed, and falls
      // back to VCD when nothing is stored.
      asciiButton.setSelected(true);
      asciiButton.setText("ASCII");
      unitPanel.setBorder(titledBorder2);
      unitPanel.setMaximumSize(new Dimension(200, 59));
      unitPanel.setMinimumSize(new Dimension(200, 59));
      unitPanel.setPreferredSize(new Dimension(200, 59));
      unitPanel.setLayout(boxLayout21);
      signalPanel.setPreferredSize(new Dimension(200, 59));
      signalPanel.setLayout(boxLayout22);
      signalPanel.setBorder(titledBorder3);
      signalPanel.setMaximumSize(new Dimension(200, 59));
      signalPanel.setMinimumSize(new Dimension(200, 59));
      unitBox.setMaximumSize(new Dimension(175, 21));
      unitBox.setMinimumSize(new Dimension(175, 21));
      unitBox.setPreferredSize(new Dimension(175, 21));
      signalBox.setMaximumSize(new Dimension(175, 21));
      signalBox.setMinimumSize(new Dimension(175, 21));
      signalBox.setPreferredSize(new Dimension(175, 21));
      fbdfButton.setText("FBDF");
      formatPanel.add(vcdButton, null);
      formatPanel.add(asciiButton, null);
      formatPanel.add(fbdfButton, null);
      formatGroup.add(vcdButton);
      formatGroup.add(asciiButton);
      formatGroup.add(fbdfButton);
      this.add(formatPanel,
              new GridBagConstraints(0, 0, 1, 2, 1.0, 1.0
                                     ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(15, 15, 15, 15), 20, 25));
      this.add(unitPanel,
              new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                     ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(15, 0, 0, 10), 40, 0));
      unitPanel.add(unitBox, null);
      this.add(signalPanel,
              new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                     ,GridBagConstraints.NORTH, GridBagConstraints.NONE, new Insets(5, 0, 0, 10), 40, 0));
      signalPanel.add(signalBox, null);
      // These four entries must stay in this order, because update maps each stored string back to
      // index 0 to 3 and these exact strings are what getSignals returns and the dialog saves.
      signalBox.removeAllItems();
      signalBox.addItem("All Signals/Buses");
      signalBox.addItem("Waveform Signals/Buses");
      signalBox.addItem("Listing Signals/Buses");
      signalBox.addItem("Bus Plot Buses");
      Vector units = CS.getUnits();
      Iterator unitIter = units.iterator();
      Unit unit;
      while (unitIter.hasNext()) {
         unit = (Unit)unitIter.next();
         // VIO cores are not offered as an export option
         if (unit.getName().indexOf("VIO") == -1) {
            unitBox.addItem(unit.getName());
         }
      }
      // With no exportable core, a disabled placeholder keeps the combo from being empty; since
      // every listed core contains "VIO", getUnit then finds no match and returns null, which the
      // dialog reports as no valid core.
      if (unitBox.getItemCount() == 0) {
         unitBox.addItem("None Available");
         unitBox.setEnabled(false);
      }
      else{
         // Adding the first item to an empty combo selects it, so update looks up the saved
         // properties under the first listed core's project name.
         update();
      }
   }

   /** Update the selected data from the project.
    */
   void update() {
      String unitName = getUnit().getProjectUnitName();
      // Missing properties fall back to VCD, combo position 0 and the full signal set.
      int format = Project.getProperty(unitName,KEY + ".format",VCD);
      int unit   = Project.getProperty(unitName,KEY + ".unit",0);
      String signals = Project.getProperty(unitName,KEY + ".signals","All Signals/Buses");

      // set the format
      if (format == VCD) {
         vcdButton.setSelected(true);
         asciiButton.setSelected(false);
         fbdfButton.setSelected(false);
      }
      else if (format == ASCII) {
         vcdButton.setSelected(false);
         asciiButton.setSelected(true);
         fbdfButton.setSelected(false);
      }
      else {
         // Any stored code other than VCD or ASCII, for example 3, selects FBDF.
         vcdButton.setSelected(false);
         asciiButton.setSelected(false);
         fbdfButton.setSelected(true);
      }
      // The stored unit value is used directly as a combo position, so it must be a valid index
      // into the core list.
      unitBox.setSelectedIndex(unit);
      if (signals.equals("All Signals/Buses")) {
         signalBox.setSelectedIndex(0);
      }
      else if (signals.equals("Waveform Signals/Buses")) {
         signalBox.setSelectedIndex(1);
      }
      else if (signals.equals("Listing Signals/Buses")) {
         signalBox.setSelectedIndex(2);
      }
      else {
         // Any string not matched above, including "Bus Plot Buses", selects index 3.
         signalBox.setSelectedIndex(3);
      }
   }

   public int getFormat() {
      // Buttons are checked in order; if neither VCD nor ASCII is selected the result is FBDF.
      if (vcdButton.isSelected()) {
         return VCD;
      }
      else if (asciiButton.isSelected()) {
         return ASCII;
      }
      else {
         return FBDF;
      }
   }

   public String getSignals() {
      // Returns the display text itself rather than an index, e.g. "Listing Signals/Buses".
      return (String)signalBox.getSelectedItem();
   }

   public Unit getUnit() {
      // Each call rescans CS.getUnits and returns the first Unit whose name equals the selected
      // combo text, or null when none matches.
      Vector units = CS.getUnits();
      Iterator unitIter = units.iterator();
      Unit ret;
      while(unitIter.hasNext()) {
         ret = (Unit)unitIter.next();
         if (ret.getName().equals((String)unitBox.getSelectedItem())) {
            return ret;
         }
      }
      return null;
   }

   public int getUnitIndex() {
      // Only valid while a real core is selected, since getUnit's result is dereferenced directly.
      return getUnit().getUnitIndex();
   }

   public static void main(String[] pArgs) {
      // Standalone test entry that shows the panel on its own in a modal dialog.
      JFrame frame = new JFrame();
      JDialog dialog = new JDialog(frame, "Test", true);
      dialog.setTitle("Test Export Panel");
      dialog.setSize(350,220);
      dialog.setDefaultCloseOperation(JDialog.EXIT_ON_CLOSE);
      ExportPanel panel = new ExportPanel();
      dialog.getContentPane().add(panel);
      try {
         UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
         SwingUtilities.updateComponentTreeUI(dialog);
      }
      catch (Exception e) {

      }
      // show blocks on this modal dialog, so update runs only after the dialog stops showing.
      dialog.show();
      panel.update();
   }
}
