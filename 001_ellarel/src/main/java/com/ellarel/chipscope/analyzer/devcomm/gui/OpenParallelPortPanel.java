/*
 * A Swing form for choosing a parallel cable type (two fixed models or auto-detect) plus its speed
 * and port. applyPropertiesToGUI maps the TYPE, FREQUENCY (in Hz) and PORT keys onto radio buttons
 * and combos and keeps the Properties object. getPropertiesFromGUI writes the current choices back
 * into that same object. The speed combo is disabled while Parallel III is selected and enabled
 * for the other two choices, both from button clicks and when loading properties.
 */
package com.ellarel.chipscope.analyzer.devcomm.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class OpenParallelPortPanel extends JPanel {
  //properties accessor
  private Properties guiProperties = new Properties();
  
  private final String[] PORTS = {"LPT1","LPT2","LPT3","LPT4"}; 
  private final String[] FREQUENCIES = {"5 MHz","2.5 MHz", "200 KHz"};
  
  /**
   * The stored value is in Hz. For example, "2.5 MHz" gives "2500000". A label not in FREQUENCIES
   * gives "0".
   */
  private String getParameterForFrequency(String oldFreq) {
    if (oldFreq.equals("5 MHz")) {
      return "5000000";
    } else if (oldFreq.equals("2.5 MHz")) {
      return "2500000";
    } else if(oldFreq.equals("200 KHz")) {
      return "200000";
    } else {
      return "0";
    }
  }
  /**
   * An unknown value gives "0.0 KHz", which is not a combo item, so the combo keeps its current
   * selection.
   */
  private String getFrequencyForParameter(String parameter) {
    if (parameter.equals("5000000")) {
      return "5 MHz";
    } else if (parameter.equals("2500000")) {
      return "2.5 MHz";
    } else if (parameter.equals("200000")) {
      return "200 KHz";
    } else {
      return "0.0 KHz";
    }
  }
  
  /**
   * Clears before adding so items never duplicate. A default that is not in the list is ignored by
   * the non-editable combo.
   */
  private void setComboItems(JComboBox combo, String[] items, String defaultValue){
    combo.removeAllItems();
    for(int i = 0; i < items.length; i++){
      combo.addItem(items[i]);
    }
    if(defaultValue != null){
      combo.setSelectedItem(defaultValue);
    }
  }
  
  //initializer
  private void initControls(){
    // The ButtonGroup makes the three radio buttons mutually exclusive. Auto-detect is
    // preselected, and applyPropertiesToGUI may override it.
    setComboItems(comboPort, PORTS, "LPT1");
    setComboItems(comboSpeed, FREQUENCIES, "5 MHz");
    bg.add(rbParallel3);
    bg.add(rbParallel4);
    bg.add(rbAutodetect);
    rbAutodetect.setSelected(true); //preselected on panel opening
  }
  
  //properties to gui applicator
  public void applyPropertiesToGUI(Properties properties){     
    String param ="";
    
    param = properties.getProperty("FREQUENCY","5000000");
    comboSpeed.setSelectedItem(getFrequencyForParameter(param));
    
    param = properties.getProperty("PORT","LPT1");
    comboPort.setSelectedItem(param);
    
    param = properties.getProperty("TYPE","ellarel_parallel");
    if (param.equalsIgnoreCase("ellarel_parallel")){
      rbAutodetect.setSelected(true);
      comboSpeed.setEnabled(true);
    }
    if (param.equalsIgnoreCase("ellarel_parallel3")){
      rbParallel3.setSelected(true);
      comboSpeed.setEnabled(false);
    }
    if (param.equalsIgnoreCase("ellarel_parallel4")){
      rbParallel4.setSelected(true);
      comboSpeed.setEnabled(true);
    }
    
    guiProperties = properties;
  }
  
  //gui to properties translator
  public Properties getPropertiesFromGUI() {
    
    Properties properties = guiProperties; 
    
    
    if(rbParallel3.isSelected())
      properties.setProperty("TYPE", "ellarel_parallel3");
    if(rbParallel4.isSelected())
      properties.setProperty("TYPE", "ellarel_parallel4");
    if(rbAutodetect.isSelected())
      properties.setProperty("TYPE", "ellarel_parallel");
    properties.setProperty("FREQUENCY",getParameterForFrequency(comboSpeed.getSelectedItem().toString()));
    properties.setProperty("PORT",comboPort.getSelectedItem().toString());
    
    return properties;
  }
  
  /**
   * If jbInit throws, the exception is printed and initControls is skipped, leaving the combos
   * empty and the buttons ungrouped.
   */
  public OpenParallelPortPanel() {
    try {
      jbInit();
      initControls();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  /**
   * Declared after the constructor, but field initializers run before the constructor body, so
   * these are ready when jbInit runs.
   */
  private Border border1;
  private TitledBorder titledBorder1;
  private ButtonGroup bg = new ButtonGroup();
  private JPanel centerPanel = new JPanel();
  private BorderLayout borderLayout1 = new BorderLayout();
  private JPanel panelCableSelect = new JPanel();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JRadioButton rbParallel3 = new JRadioButton();
  private JRadioButton rbParallel4 = new JRadioButton();
  private GridBagLayout gridBagLayout2 = new GridBagLayout();
  private JLabel lbSpacer = new JLabel();
  private JPanel panelCableParams = new JPanel();
  private TitledBorder titledBorder2;
  private JComboBox comboSpeed = new JComboBox();
  private GridBagLayout gridBagLayout3 = new GridBagLayout();
  private JLabel lbSpeed = new JLabel();
  private JLabel lbPort = new JLabel();
  private JComboBox comboPort = new JComboBox();
  private JLabel lbSpacer2 = new JLabel();
  private JRadioButton rbAutodetect = new JRadioButton();

  /**
   * Only clicks reach these handlers; property loading sets the same enabled state directly.
   */
  void rbParallel3_actionPerformed(ActionEvent e) {
    comboSpeed.setEnabled(false);
  }

  void rbParallel4_actionPerformed(ActionEvent e) {
    comboSpeed.setEnabled(true);
  }

  /**
   * The outer BorderLayout holds a GridBagLayout column. The selection box is in row 0, the
   * parameters box in row 1, and a weighted spacer in row 2 takes up the spare height.
   */
  private void jbInit() throws Exception {
    border1 = BorderFactory.createLineBorder(Color.black,2);
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Parallel Cable Selection");
    titledBorder2 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Parallel Cable Parameters");
    this.setLayout(borderLayout1);
    centerPanel.setLayout(gridBagLayout1);
    panelCableSelect.setBorder(titledBorder1);
    panelCableSelect.setLayout(gridBagLayout2);
    rbParallel3.setText("Ellarel Parallel III");
    rbParallel3.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        rbParallel3_actionPerformed(e);
      }
    });
    rbParallel4.setText("Ellarel Parallel IV");
    rbParallel4.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        rbParallel4_actionPerformed(e);
      }
    });
    centerPanel.setMinimumSize(new Dimension(5,5));
    centerPanel.setPreferredSize(new Dimension(100,150));
    panelCableParams.setBorder(titledBorder2);
    panelCableParams.setPreferredSize(new Dimension(100,100));
    panelCableParams.setLayout(gridBagLayout3);
    lbSpeed.setText("Speed:");
    lbPort.setText("Port:");
    rbAutodetect.setText("Auto Detect Cable Type");
    rbAutodetect.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        rbAutodetect_actionPerformed(e);
      }
    });
    this.add(centerPanel, BorderLayout.CENTER);
    centerPanel.add(panelCableSelect, 
                    new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0
                                           ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
    panelCableSelect.add(rbParallel3, 
                         new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
    panelCableSelect.add(rbParallel4, 
                         new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
    // weighty 1.0 with fill BOTH lets this empty label absorb extra height, keeping the radio
    // buttons packed at the top of their box.
    panelCableSelect.add(lbSpacer, 
                         new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0
                                                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    centerPanel.add(panelCableParams, 
                    new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                           ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
    // Speed sits in column 0 and port in column 1, each with its label in row 0 above the combo in
    // row 1.
    panelCableParams.add(comboSpeed, 
                         new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 10, 20), 0, 0));
    panelCableParams.add(lbSpeed, 
                         new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                                                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10), 0, 0));
    panelCableParams.add(lbPort, 
                         new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 20, 10, 10), 0, 0));
    panelCableParams.add(comboPort, 
                         new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
                                                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 20, 10, 10), 0, 0));
    centerPanel.add(lbSpacer2, 
                    new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
                                           ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    panelCableSelect.add(rbAutodetect, 
                         new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                                                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 10, 10), 0, 0));
  }

  /**
   * Auto-detect keeps speed selectable, the same as Parallel IV.
   */
  void rbAutodetect_actionPerformed(ActionEvent e) {
    comboSpeed.setEnabled(true);
  }
}
