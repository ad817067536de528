/*
 * A Swing form for cable connection settings: host, connection timeout, sharing mode, TCK
 * frequency, and separate JTAG and trace voltage references. The constructor builds the layout in
 * jbInit and then loads the choice lists and defaults in initControls. applyPropertiesToGUI turns
 * stored parameter strings into on-screen choices and keeps the Properties object it was given.
 * getPropertiesFromGUI turns the choices back into strings and writes them into that same object.
 * Each voltage reference choice is stored as two keys: a reference kind and a millivolt value.
 */
package com.ellarel.chipscope.analyzer.devcomm.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class OpenAztecCablePanel extends JPanel {
  
  JLabel labelIP = new JLabel();
  JLabel labelFrequency = new JLabel();
  JComboBox comboFrequency = new JComboBox();
  JLabel labelTimeout = new JLabel();
  JTextField tfTimeout = new JTextField();
  JLabel labelJtagVoltage = new JLabel();
  JComboBox comboJtagReference = new JComboBox();
  JLabel labelMode = new JLabel();
  JComboBox comboMode = new JComboBox();
  TitledBorder titledBorder1;
  Border border1;
  /**
   * Holds the Properties last passed to applyPropertiesToGUI, or an empty one if it was never
   * called. getPropertiesFromGUI writes into this object and returns it, so any keys the form does
   * not edit are kept as they were.
   */
  Properties guiProperties = new Properties();
  
  /**
   * Display labels only; getParameterForFrequency turns each one into its value in kHz, and
   * getFrequencyForParameter turns it back.
   */
  static final String[] FREQUENCIES = {"100 KHz","250 KHz","500 KHz","1 MHz","2 MHz","4 MHz","5 MHz","10 MHz","20 MHz","30 MHz"};
  static final String DEFAULT_FREQUENCY = "1 MHz";
  
  static final String[] VOLTAGES = {"2.5V","3.3V"};
  
  /**
   * Each entry maps to a reference kind (VREF/TVREF) plus a millivolt value (VOLTAGE/TVOLTAGE), so
   * one combo choice becomes two property keys.
   */
  static final String[] REFERENCES = {"2.5V Internal","3.3V Internal","External"};
  static final String DEFAULT_REFERENCE = "External";
  
  static final String[] MODES = {"Exclusive", "Session"};
  static final String DEFAULT_MODE = "Exclusive";
  
  static final String DEFAULT_TIMEOUT = "10";
  
  static final String[] PORTS = {"Default"};
  
  static final String DEFAULT_IP = "X.X.X.X";
  JTextField tfIP = new JTextField();
  
  /**
   * Compares by exact string, so the label must match FREQUENCIES character for character. For
   * example, "2 MHz" gives "2000" and "100 KHz" gives "100". Any other text gives "0".
   */
  private String getParameterForFrequency(String freq) {
    if (freq.equals("30 MHz")) {
      return "30000";
    } else if (freq.equals("20 MHz")) {
      return "20000";
    } else if (freq.equals("10 MHz")) {
      return "10000";
    } else if (freq.equals("5 MHz")) {
      return "5000";
    } else if (freq.equals("4 MHz")) {
      return "4000";
    } else if (freq.equals("2 MHz")) {
      return "2000";
    } else if (freq.equals("1 MHz")) {
      return "1000";
    } else if(freq.equals("500 KHz")) {
      return "500";
    } else if(freq.equals("250 KHz")) {
      return "250";
    } else if(freq.equals("100 KHz")) {
      return "100";
    } else {
      return "0";
    }
  }
  /**
   * Inverse of getParameterForFrequency. An unknown or empty parameter gives "0.0 KHz", which is
   * not in FREQUENCIES, so selecting it in the non-editable combo leaves the current choice
   * unchanged. For example, a missing FREQUENCY keeps the default "1 MHz".
   */
  private String getFrequencyForParameter(String parameter) {
    if (parameter.equals("30000")) {
      return "30 MHz";
    } else if (parameter.equals("20000")) {
      return "20 MHz";
    } else if (parameter.equals("10000")) {
      return "10 MHz";
    } else if (parameter.equals("5000")) {
      return "5 MHz";
    } else if (parameter.equals("4000")) {
      return "4 MHz";
    } else if (parameter.equals("2000")) {
      return "2 MHz";
    } else if (parameter.equals("1000")) {
      return "1 MHz";
    } else if (parameter.equals("500")) {
      return "500 KHz";
    } else if (parameter.equals("250")) {
      return "250 KHz";
    } else if (parameter.equals("100")) {
      return "100 KHz";
    } else {
      return "0.0 KHz";
    }
  }  
  /**
   * Only "2.5V Internal" gives 2500. Every other label, including "External", gives 3300, so an
   * external reference is still saved with VOLTAGE=3300.
   */
  private String getParameterForVoltage(String voltageReference) {
    if (voltageReference.equals("2.5V Internal")) {
      return "2500";
    } else {
      return "3300";
    }
  }
  /**
   * Anything other than exactly "External" collapses to "Internal"; the voltage itself is stored
   * separately by getParameterForVoltage.
   */
  private String getParameterForReference(String voltageReference) {
    if (voltageReference.equals("External")) {
      return "External";
    } else {
      return "Internal";
    }   
  }
  
  /**
   * Rebuilds a combo label from the two stored keys. ("Internal", "3300") gives "3.3V Internal".
   * "Internal" with any voltage other than 2500 or 3300, or any kind other than "Internal", falls
   * back to "External".
   */
  private String getReferenceForParameters(String referenceParameter, String voltageParameter){
    String referenceValue = "External";
    if(referenceParameter.equals("Internal")){
      if(voltageParameter.equals("2500"))
        referenceValue = "2.5V Internal";
      if(voltageParameter.equals("3300"))
        referenceValue = "3.3V Internal";
    } 
    return referenceValue;
  }
  
  /**
   * Clears the combo first so that repeated calls do not duplicate entries. With a null default,
   * the combo keeps the first added item selected. A default that is not in items is ignored by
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
  
  /**
   * Both voltage combos share the same REFERENCES list and default. The text fields get their
   * starting values here rather than in jbInit.
   */
  private void initControls(){
    setComboItems(comboFrequency, FREQUENCIES, DEFAULT_FREQUENCY);
    setComboItems(comboJtagReference, REFERENCES, DEFAULT_REFERENCE);
    setComboItems(comboTraceReference, REFERENCES, DEFAULT_REFERENCE);
    setComboItems(comboMode, MODES, DEFAULT_MODE);
    tfIP.setText(DEFAULT_IP);
    tfTimeout.setText(DEFAULT_TIMEOUT);
  }
  
  /**
   * An exception from jbInit is printed and skips initControls, leaving the combos empty. The
   * panel is still constructed.
   */
  public OpenAztecCablePanel() {
    try {
      jbInit();
      initControls();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
  /**
   * A missing key reads as "", which clears the host and timeout fields. For the combos, "" (or
   * the mapped fallback) is not a list item, so they keep their current selection. The Properties
   * object is stored only at the end; getPropertiesFromGUI will then write into it.
   */
  public void applyPropertiesToGUI(Properties properties) {
    String param ="";
    
    // HOST and TIMEOUT are copied verbatim with no format check.
    param = properties.getProperty("HOST","");
    tfIP.setText(param);
    
    param = properties.getProperty("MODE","");
    comboMode.setSelectedItem(param);
    
    param = properties.getProperty("TIMEOUT","");
    tfTimeout.setText(param);
    
    // The JTAG pair is VREF/VOLTAGE and the trace pair is TVREF/TVOLTAGE; each pair is combined
    // into one label.
    String referenceParam = properties.getProperty("VREF", "");
    String voltageParam = properties.getProperty("VOLTAGE", "");
    comboJtagReference.setSelectedItem(getReferenceForParameters((referenceParam),(voltageParam)));
    
    referenceParam = properties.getProperty("TVREF", "");
    voltageParam = properties.getProperty("TVOLTAGE", "");
    comboTraceReference.setSelectedItem(getReferenceForParameters((referenceParam),(voltageParam)));
    
    param = properties.getProperty("FREQUENCY","");
    comboFrequency.setSelectedItem(getFrequencyForParameter(param));
    this.guiProperties = properties;
  }
  /**
   * Writes every edited key into the shared guiProperties object and returns that same object, not
   * a copy. For example, JTAG set to "External" writes VREF=External and VOLTAGE=3300, and
   * frequency "10 MHz" writes FREQUENCY=10000.
   */
  public Properties getPropertiesFromGUI() {
    Properties properties = this.guiProperties;
    properties.setProperty("HOST", tfIP.getText());
    properties.setProperty("MODE",comboMode.getSelectedItem().toString());
    properties.setProperty("TIMEOUT", tfTimeout.getText());
    properties.setProperty("VREF",getParameterForReference(comboJtagReference.getSelectedItem().toString()));
    properties.setProperty("TVREF",getParameterForReference(comboTraceReference.getSelectedItem().toString()));
    
    properties.setProperty("VOLTAGE",getParameterForVoltage(comboJtagReference.getSelectedItem().toString()));
    properties.setProperty("TVOLTAGE",getParameterForVoltage(comboTraceReference.getSelectedItem().toString()));
    
    properties.setProperty("FREQUENCY", getParameterForFrequency(comboFrequency.getSelectedItem().toString()));
    
    return properties;
  }
  
  /**
   * Builds the etched titled border with a 5-pixel inner margin and places the components in a
   * two-column grid. Labels go in column 0, and each field spans columns 1–2.
   */
  private void jbInit() throws Exception {
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Agilent E5904B Cable Options");
    border1 = BorderFactory.createCompoundBorder(titledBorder1,BorderFactory.createEmptyBorder(5,5,5,5));
    labelIP.setText("Host/IP");
    this.setLayout(gridBagLayout1);
    labelFrequency.setText("JTAG TCK Frequency");
    labelTimeout.setText("Connection Attempt Timeout");
    comboFrequency.setMinimumSize(new Dimension(50, 21));
    comboFrequency.setPreferredSize(new Dimension(100, 21));
    tfTimeout.setMinimumSize(new Dimension(25, 21));
    tfTimeout.setPreferredSize(new Dimension(50, 21));
    labelJtagVoltage.setText("JTAG Voltage Reference");
    comboJtagReference.setMinimumSize(new Dimension(50, 21));
    comboJtagReference.setPreferredSize(new Dimension(100, 21));
    labelMode.setText("Connection Sharing Mode");
    comboMode.setMinimumSize(new Dimension(50, 21));
    comboMode.setPreferredSize(new Dimension(100, 21));
    this.setBorder(border1);
    tfIP.setMinimumSize(new Dimension(50, 21));
    tfIP.setPreferredSize(new Dimension(150, 21));
    secondsLabel.setText("Seconds");
    labelTraceVoltage.setText("Trace Voltage Reference");
    comboTraceReference.setMinimumSize(new Dimension(50, 21));
    comboTraceReference.setPreferredSize(new Dimension(100, 21));
    // Every constraint uses weight 0 and fill NONE, so the components stay at their preferred
    // sizes and the grid keeps its natural size inside the panel.
    this.add(labelIP,
             new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
    this.add(tfIP,
             new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
    this.add(labelTimeout,
             new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
    this.add(tfTimeout,
             new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
    
    // Row 2 holds no component, so GridBagLayout gives it zero height and the frequency row sits
    // directly under the timeout row.
    this.add(labelFrequency,
             new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
    this.add(comboFrequency,
             new GridBagConstraints(1, 3, 2, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
    this.add(labelJtagVoltage,
             new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
    this.add(comboJtagReference,
             new GridBagConstraints(1, 4, 2, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
    // The timeout field spans only column 1 so that this unit label can occupy column 2 on the
    // same row.
    this.add(secondsLabel,
             new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
    this.add(labelTraceVoltage,
             new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
    this.add(comboTraceReference,
             new GridBagConstraints(1, 5, 2, 1, 0.0, 0.0,
                                    GridBagConstraints.WEST,
                                    GridBagConstraints.NONE,
                                    new Insets(5, 5, 5, 5), 0, 0));
  }
  /**
   * Declared after jbInit, but field initializers run before the constructor body, so these are
   * non-null when jbInit uses them.
   */
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  private JLabel secondsLabel = new JLabel();
  private JLabel labelTraceVoltage = new JLabel();
  private JComboBox comboTraceReference = new JComboBox();
}
