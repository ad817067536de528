/*
 * Builds the control strip under the VIO view and turns its clicks into calls on the unit's data
 * manager. The strip has four groups: a read-period combo with a Read Once button, Update Static
 * and Reset All buttons, a Clear All Activity button, and a colour key. Choosing a period starts
 * timed reading at that rate, while Manual Scan stops it and enables Read Once. The chosen combo
 * index is saved as a project property and restored in jbInit. The okToUpdate flag keeps that
 * restore from being written straight back.
 */
package com.ellarel.chipscope.analyzer.vio.gui;

import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.vio.VioUnit;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

class VioSouthPanel extends JPanel {
  GridBagLayout mainLayout = new GridBagLayout();
  VioUnit unit;
  VioPanel vioPanel;
  /**
   * Becomes true when startReading has been issued and false when Manual Scan stops reading. This
   * keeps startReading from being called again when only the period changes.
   */
  boolean reading = false;
  JPanel keyPanel = new JPanel();
  Border keyBorder;
  TitledBorder keyTitledBorder;
  JLabel inputLabel = new JLabel();
  GridBagLayout keyLayout = new GridBagLayout();
  JLabel inputColorLabel = new JLabel();
  JLabel outputsLabel = new JLabel();
  JLabel outputColorLabel = new JLabel();

  Component spacer;
  JPanel readPanel = new JPanel();
  Border readBorder;
  TitledBorder readTitledBorder;
  JButton readButton = new JButton();
  JComboBox periodCombo = new JComboBox();
  JLabel periodLabel = new JLabel();
  GridBagLayout readLayout = new GridBagLayout();
  JPanel activityPanel = new JPanel();
  Border activityBorder;
  TitledBorder activityTitledBorder;
  JButton clearAllButton = new JButton();
  JPanel updatePanel = new JPanel();
  Border updateBorder;
  TitledBorder updateTitledBorder;
  JButton updateAllButton = new JButton();
  GridBagLayout updateLayout = new GridBagLayout();
  GridBagLayout activityLayout = new GridBagLayout();
  /**
   * Stays false while jbInit fills the combo and selects the stored index, so the listener calls
   * those selections cause do not save the value back to the project.
   */
  boolean okToUpdate = false;
  /**
   * Read periods that match the labels of the first five combo items by index, for example index 2
   * ("1 s") gives 1000. Manual Scan at index 5 has no entry and must never be used to index this
   * array.
   */
  int[] comboPeriods = {250,500,1000,2000,5000};
  JButton resetAllButton = new JButton();

  public VioSouthPanel() {
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * unit and vioPanel are assigned before jbInit because jbInit reads the stored period through
   * vioPanel, and the selection it makes runs the combo listener, which uses unit.
   */
  public VioSouthPanel(VioUnit unit,VioPanel vioPanel) {
    this.unit = unit;
    this.vioPanel = vioPanel;
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    keyBorder = new EtchedBorder(0,Color.white,new Color(148,145,140));
    keyTitledBorder = new TitledBorder(keyBorder,"Key");
    spacer = Box.createVerticalStrut(8);
    readBorder = BorderFactory.createEtchedBorder(Color.white,new Color(148,145,140));
    readTitledBorder = new TitledBorder(new EtchedBorder(0,Color.white,new Color(148,145,140)),"Read Inputs");
    activityBorder = new EtchedBorder(0,Color.white,new Color(148,145,140));
    activityTitledBorder = new TitledBorder(activityBorder,"Activity Display");
    updateBorder = new EtchedBorder(0,Color.white,new Color(148,145,140));
    updateTitledBorder = new TitledBorder(new EtchedBorder(0,Color.white,new Color(148,145,140)),"Outputs");

    updateAllButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        updateAllButton_actionPerformed(e);
      }
    });
    updateAllButton.setText("Update Static");
    updateAllButton.setEnabled(true);

    clearAllButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        clearAllButton_actionPerformed(e);
      }
    });
    clearAllButton.setText("Clear All Activity");

    // Maximum, minimum and preferred size are all 490x110, so the strip keeps a fixed size.
    this.setMaximumSize(new Dimension(490,110));
    this.setMinimumSize(new Dimension(490,110));
    this.setPreferredSize(new Dimension(490,110));
    this.setLayout(mainLayout);
    keyPanel.setBorder(keyTitledBorder);
    keyPanel.setMinimumSize(new Dimension(102,96));
    keyPanel.setPreferredSize(new Dimension(102,96));
    keyPanel.setLayout(keyLayout);
    inputLabel.setText("Inputs =");
    inputColorLabel.setForeground(Color.blue);
    inputColorLabel.setText("Blue");
    outputsLabel.setText("Outputs = ");
    outputColorLabel.setForeground(Color.green.darker().darker());
    outputColorLabel.setText("Green");
    readPanel.setBorder(readTitledBorder);
    readPanel.setLayout(readLayout);
    readButton.setEnabled(false);
    readButton.setText("Read Once");
    readButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        readButton_actionPerformed(e);
      }
    });
    periodLabel.setText("Read Period: ");
    activityPanel.setBorder(activityTitledBorder);
    activityPanel.setMinimumSize(new Dimension(141,96));
    activityPanel.setPreferredSize(new Dimension(141,96));
    activityPanel.setLayout(activityLayout);
    updatePanel.setBorder(updateTitledBorder);
    updatePanel.setMaximumSize(new Dimension(140,96));
    updatePanel.setMinimumSize(new Dimension(140,96));
    updatePanel.setPreferredSize(new Dimension(140,96));
    updatePanel.setLayout(updateLayout);
    // The listener is attached before the items are added and the stored index is selected, so the
    // selections made in jbInit also reach periodCombo_actionPerformed.
    periodCombo.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        periodCombo_actionPerformed(e);
      }
    });
    resetAllButton.setMaximumSize(new Dimension(107,27));
    resetAllButton.setMinimumSize(new Dimension(107,27));
    resetAllButton.setPreferredSize(new Dimension(107,27));
    resetAllButton.setText("Reset All");
    resetAllButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        resetAllButton_actionPerformed(e);
      }
    });
    // Main grid, row 0: read group in column 0, outputs in column 1, activity in column 2 and key
    // in column 4. The last three have a 25 px left inset. Row 1 holds only the 8 px strut, across
    // columns 2 and 3.
    this.add(keyPanel,
             new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
                                    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 25, 0, 0), 19, 0));
    keyPanel.add(inputLabel,
                 new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                        ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));
    keyPanel.add(inputColorLabel,
                 new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    keyPanel.add(outputsLabel,
                 new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    keyPanel.add(outputColorLabel,
                 new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(spacer,
             new GridBagConstraints(2, 1, 2, 1, 0.0, 0.0
                                    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(readPanel,
             new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    readPanel.add(periodLabel,
                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 11, 0), 0, 0));
    readPanel.add(periodCombo,
                  new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0), 0, 0));
    readPanel.add(readButton,
                  new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));
    this.add(activityPanel,
             new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 25, 0, 0), 0, 0));
    activityPanel.add(clearAllButton,
                      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                             ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    this.add(updatePanel,
             new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 25, 0, 0), 0, 0));
    updatePanel.add(updateAllButton,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                           ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 5, 5, 0), 0, 0));
    updatePanel.add(resetAllButton,
                    new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                                           ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 10, 0), 0, 0));
    // The order of these six items must match comboPeriods and the index-5 checks for Manual Scan.
    periodCombo.addItem("250 ms");
    periodCombo.addItem("500 ms");
    periodCombo.addItem("1 s");
    periodCombo.addItem("2 s");
    periodCombo.addItem("5 s");
    periodCombo.addItem("Manual Scan");
    // Uses the same unit name and key that updateProject writes. Defaults to index 0, which is 250
    // ms.
    int readPeriod = Project.getProperty( vioPanel.getUnit().getProjectUnitName(),
                                          "vio.readperiod",
                                          0 );
    // This selection fires periodCombo_actionPerformed, so timed reading starts, or Read Once is
    // enabled, according to the stored choice. Nothing is saved yet, because okToUpdate is still
    // false.
    periodCombo.setSelectedIndex(readPeriod);
    // From here on, every combo change is saved to the project.
    okToUpdate = true;
  }

  /**
   * Does one read. The button is enabled only while Manual Scan is selected.
   */
  void readButton_actionPerformed(ActionEvent e) {
    if (unit != null) {
      unit.getDataManager().readOnce();
    }
  }

  void clearAllButton_actionPerformed(ActionEvent e) {
    unit.getDataManager().clearAllActivity();
    // The view is repainted here only in Manual Scan, where stopReading has been called. In timed
    // modes no repaint is requested from this handler.
    if ((periodCombo.getSelectedIndex() == 5)) {
      vioPanel.repaint();
    }
  }

  void updateAllButton_actionPerformed(ActionEvent e) {
    unit.getDataManager().updateNonPulseOutputs();
  }

  void periodCombo_actionPerformed(ActionEvent e) {
    if (unit != null) {
      //manual scan selected: enable read button, stop reading
      if (periodCombo.getSelectedIndex() == 5) {
        unit.getDataManager().stopReading();
        readButton.setEnabled(true);
        reading = false;
      }
      else {
        readButton.setEnabled(false);
        // The combo index picks the period, for example "2 s" at index 3 passes comboPeriods[3],
        // which is 2000.
        unit.getDataManager().setReadPeriod(comboPeriods[periodCombo.getSelectedIndex()]);
        // startReading is called only on the first timed selection, or on the first one after
        // Manual Scan. Later changes between timed periods only reset the period.
        if (!reading) {
          reading = true;
          unit.getDataManager().startReading();
        }
      }
      // Saves the selection in both branches. It is skipped only when unit is null.
      updateProject();
    }
  }

  void resetAllButton_actionPerformed(ActionEvent e) {
  	unit.getDataManager().resetAll();
    // Repaints so the view shows the state right after resetAll.
    vioPanel.repaint();
  }

  /**
   * Stores the combo index, not the period value, under vio.readperiod. Nothing is written until
   * jbInit has set okToUpdate.
   */
  void updateProject() {
    if (okToUpdate) {
      Project.setProperty(  vioPanel.getUnit().getProjectUnitName(),
                            "vio.readperiod",
                            periodCombo.getSelectedIndex(),
                            true );
    }
  }
}
