/*
 * Keeps a Swing panel and an ATC2Model in step in both directions, and shows the LUT and FF counts
 * that CoreManagerUtil estimates for the current settings. Combo handlers and MyTableListener
 * write user edits into the model. MyListener takes model change events and writes the values back
 * into the combos and the IOStandardTable. Around each such write-back it sets a per-widget
 * boolean lock, so the handler that the update fires returns early instead of echoing the value
 * back. setModel must run before jbInit and init, because init reads the model and registers
 * listeners on it; destructor removes those same listeners.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.coremanager.CoreManagerUtil;
import com.ellarel.chipscope.coremanager.iostandard.IOStandardManager;
import com.ellarel.chipscope.coremanager.iostandard.IOStandardTable;
import com.ellarel.chipscope.coremanager.iostandard.IOStandardTableEvent;
import com.ellarel.chipscope.coremanager.iostandard.IOStandardTableListener;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

// View for pin mapping window, table
public class ATC2PinTableTabPanel extends JPanel implements Destructor {

  BorderLayout borderLayout1 = new BorderLayout();
  JPanel centerPanel = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  /**
   * jbInit later calls setLabel on comboPanel and tablePanel with different text; utilizationPanel
   * keeps the title given here.
   */
  GroupBox comboPanel = new GroupBox("Global Pin Parameters");
  GroupBox tablePanel = new GroupBox("Individual Pin Parameters");
  GroupBox utilizationPanel = new GroupBox("Core Utilization");
  BorderLayout borderLayout3 = new BorderLayout();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel labelTDMRate = new JLabel();
  JLabel labelEndpoint = new JLabel();
  JLabel labelPins = new JLabel();
  JButton butDefaults = new JButton();
  JComboBox comboTDMRate = new JComboBox();
  JComboBox comboEndpoint = new JComboBox();
  JComboBox comboPinCount = new JComboBox();
  JLabel labelSpacer1 = new JLabel();
  JLabel labelSelectionMode = new JLabel();
  JComboBox comboSelectionMode = new JComboBox();
  JLabel labelDataWidth = new JLabel();
  /**
   * Made read-only in jbInit; only dataPortWidthChanged writes to it.
   */
  JTextField tfDataWidth = new JTextField();
  JLabel labelDataPorts = new JLabel();
  JComboBox comboDataPorts = new JComboBox();
  JLabel labelClockEdge = new JLabel();
  JComboBox comboClockEdge = new JComboBox();
  JLabel labelCaptureMode = new JLabel();
  JComboBox comboCaptureMode = new JComboBox();

  /**
   * Listen for a model change, and update the appropriate GUI component
   */
  class MyListener implements ATC2ModelChangeListener {

    /**
     * Holding pincountLock while calling setSelectedItem makes comboPinCount_actionPerformed,
     * which JComboBox fires from that call, return without writing the same count back to the
     * model. The table is resized to match. The lock is released before the utilization
     * recomputation, which reads the new pin count from the model.
     */
    public void pinCountChanged(ATC2ModelChangeEvent e) {
      pincountLock = true;
      int pincount = ATC2PinTableTabPanel.this.model.getDataPinCount();
      comboPinCount.setSelectedItem(Integer.toString(pincount));
      table.setDataPinCount(pincount);
      pincountLock = false;
      updateCoreUtilization();
    }

    public void clockEdgeChanged(ATC2ModelChangeEvent e) {
      clockedgeLock = true;
      String clockEdge = ATC2PinTableTabPanel.this.model.getClockEdge();
      comboClockEdge.setSelectedItem(clockEdge);
      clockedgeLock = false;
    }

    /**
     * Timing mode forces the TDM rate to 1 and disables its combo so no other rate can be chosen,
     * and it hides the clock edge controls. Any other mode re-enables the combo and shows those
     * controls again. Utilization is recomputed because both the state-mode flag and the TDM flag
     * feed into it.
     */
    public void captureModeChanged(ATC2ModelChangeEvent e) {
      capturemodeLock = true;
      String captureMode = ATC2PinTableTabPanel.this.model.getCaptureMode();
      comboCaptureMode.setSelectedItem(captureMode);
      if (model.isTimingMode()) {
        model.setTDMRate(1, true);
        comboTDMRate.setEnabled(false);
        labelClockEdge.setVisible(false);
        comboClockEdge.setVisible(false);
      } else {
        comboTDMRate.setEnabled(true);
        labelClockEdge.setVisible(true);
        comboClockEdge.setVisible(true);
      }
      capturemodeLock = false;
      updateCoreUtilization();
    }

    /**
     * The model returns the rate as a string so it can match a combo item directly; utilization is
     * refreshed because a rate above 1 switches the TDM flag on.
     */
    public void tdmRateChanged(ATC2ModelChangeEvent e) {
      tdmLock = true;
      String tdmrate = ATC2PinTableTabPanel.this.model.getTDMRate();
      comboTDMRate.setSelectedItem(tdmrate);
      tdmLock = false;
      updateCoreUtilization();
    }

    /**
     * All-pins mode locks the table's IO standard column, and any other mode unlocks it;
     * comboSelectionMode_actionPerformed applies the same rule when the user makes the change.
     */
    public void pinSelectionModeChanged(ATC2ModelChangeEvent e) {
      pinselectionmodeLock = true;
      String selectionMode = ATC2PinTableTabPanel.this.model.getPinSelectionMode();
      table.setLockIOStandards(selectionMode.equals(ATC2Model.PINSELECT_ALLPINS));
      comboSelectionMode.setSelectedItem(selectionMode);
      pinselectionmodeLock = false;
    }

    /**
     * The new endpoint type goes both to the combo and to the table, so the table can adjust its
     * per-pin choices to that type.
     */
    public void endpointTypeChanged(ATC2ModelChangeEvent e) {
      endpointLock = true;
      String endpoint = ATC2PinTableTabPanel.this.model.getEndpointType();
      comboEndpoint.setSelectedItem(endpoint);
      table.setEndpointType(endpoint);
      endpointLock = false;
    }

    /**
     * Per-pin events carry the pin index, which is also used as the table row. If the table raises
     * pinLocChanged during this update, MyTableListener sees pinlocLock and skips writing to the
     * model. ioStandardChanged, outputDriveChanged and slewRateChanged below follow the same
     * pattern, each with its own lock.
     */
    public void pinLocationChanged(ATC2ModelChangeEvent e) {
      pinlocLock = true;
      int pin = e.getPin();
      String pinloc = ATC2PinTableTabPanel.this.model.getPinLocation(pin);
      table.setPinLocation(pin, pinloc, false);
      pinlocLock = false;
    }

    public void ioStandardChanged(ATC2ModelChangeEvent e) {
      iostdLock = true;
      int pin = e.getPin();
      String iostd = ATC2PinTableTabPanel.this.model.getIOStandard(pin);
      table.setIOStandard(pin, iostd, false);
      iostdLock = false;
    }

    public void outputDriveChanged(ATC2ModelChangeEvent e) {
      outputdriveLock = true;
      int pin = e.getPin();
      String drive = ATC2PinTableTabPanel.this.model.getOutputDrive(pin);
      table.setOutputDrive(pin, drive, false);
      outputdriveLock = false;
    }

    public void slewRateChanged(ATC2ModelChangeEvent e) {
      slewrateLock = true;
      int pin = e.getPin();
      String slewrate = ATC2PinTableTabPanel.this.model.getSlewRate(pin);
      table.setSlewRate(pin, slewrate, false);
      slewrateLock = false;
    }

    /**
     * No widget on this panel shows clock or data signals, so this event and dataSignalChanged are
     * ignored.
     */
    public void clockSignalChanged(ATC2ModelChangeEvent e) {
    }

    public void dataSignalChanged(ATC2ModelChangeEvent e) {
    }

    /**
     * Only the width of the port named in the event is shown, so the field holds whichever port's
     * width changed last.
     */
    public void dataPortWidthChanged(ATC2ModelChangeEvent e) {
      dataportwidthLock = true;
      int port = e.getPort();
      int width = ATC2PinTableTabPanel.this.model.getDataPortWidth(port);
      tfDataWidth.setText(Integer.toString(width));
      dataportwidthLock = false;
      updateCoreUtilization();
    }

    /**
     * The model holds the count as an int while the combo holds strings, so the value is converted
     * to its string form to match an item.
     */
    public void dataPortCountChanged(ATC2ModelChangeEvent e) {
      dataportLock = true;
      String s = Integer.toString(ATC2PinTableTabPanel.this.model.getDataPortCount());
      comboDataPorts.setSelectedItem(s);
      dataportLock = false;
      updateCoreUtilization();
    }
  }

  /**
   * Only deviceFamilyChanged is overridden; every other device model event falls through to the
   * adapter.
   */
  class MyDeviceModelChangeListener extends DeviceModelChangeAdapter {

    public void deviceFamilyChanged(DeviceModelChangeEvent e) {
      updateDeviceFamily();
    }
  }

  /**
   * Carries table edits to the model, the opposite direction from MyListener. Each handler checks
   * the lock that MyListener sets for that column, so a value the panel just pushed into the table
   * is not written straight back. Clock and data pin count events from the table are ignored.
   */
  class MyTableListener implements IOStandardTableListener {

    public void clockPinCountChanged(IOStandardTableEvent e) {
    }

    public void dataPinCountChanged(IOStandardTableEvent e) {
    }

    public void pinLocChanged(IOStandardTableEvent e) {
      if ( !pinlocLock )
        model.setPinLocation( (String) e.getNewValue(), e.getRow(), true);
    }

    public void ioStandardChanged(IOStandardTableEvent e) {
      if ( !iostdLock )
        model.setIOStandard( (String) e.getNewValue(), e.getRow(), true);
    }

    public void outputDriveChanged(IOStandardTableEvent e) {
      if ( !outputdriveLock )
        model.setOutputDrive( (String) e.getNewValue(), e.getRow(), true);
    }

    public void slewRateChanged(IOStandardTableEvent e) {
      if ( !slewrateLock )
        model.setSlewRate( (String) e.getNewValue(), e.getRow(), true);
    }
  }

  // models to monitor
  protected ATC2Model model = null;
  /**
   * The listener objects are kept in fields so that destructor can remove the same instances that
   * init registered.
   */
  protected MyListener mylistener = new MyListener();
  protected MyDeviceModelChangeListener myDeviceModelListener = new MyDeviceModelChangeListener();
  protected MyTableListener mytablelistener = new MyTableListener();

  // table of pins
  protected IOStandardTable table = new IOStandardTable();

  // locks for combos
  protected boolean tdmLock = false;
  protected boolean endpointLock = false;
  protected boolean pincountLock = false;
  protected boolean pinselectionmodeLock = false;
  /**
   * This lock and the next three guard table columns rather than combos; MyTableListener checks
   * them.
   */
  protected boolean pinlocLock = false;
  protected boolean iostdLock = false;
  protected boolean outputdriveLock = false;
  protected boolean slewrateLock = false;
  protected boolean dataportLock = false;
  protected boolean dataportwidthLock = false;
  protected boolean clockedgeLock = false;
  protected boolean capturemodeLock = false;
   GridBagLayout gridBagLayout2 = new GridBagLayout();
   /**
    * The LUT and FF fields show 0 until a model event triggers updateCoreUtilization; init never
    * calls it.
    */
   JLabel labelLutCount = new JLabel();
   JTextField tfLutCount = new JTextField();
   JLabel lbFFCount = new JLabel();
   JTextField tfFFCount = new JTextField();
   JLabel lbSpacer2 = new JLabel();

  /**
   * Builds the panel without a model. Any exception thrown during construction is printed and
   * swallowed.
   */
  public ATC2PinTableTabPanel() {
    try {
      jbInit();
      init();
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }

  /**
   * The order matters: the model is set first because init reads its pin count and registers on
   * it. jbInit builds the widgets before init fills them. updateDeviceFamily runs last and
   * replaces the generic endpoint list that init loads with the list for the current device
   * family.
   */
  public ATC2PinTableTabPanel(ATC2Model model) {
    try {
      setModel(model);
      jbInit();
      init();
      updateDeviceFamily();
    } catch ( Exception e ) {
      e.printStackTrace();
    }
  }

  /**
   * Utilization depends on four model values. The TDM flag is true only when the integer rate is
   * above 1, so a rate of 1 gives false and a rate of 2 gives true.
   */
  private void updateCoreUtilization() {
    boolean stateMode = model.isStateMode();
    boolean tdm =  model.getTDMRateAsInteger() > 1;
    int dports = model.getDataPortCount();
    int dpins = model.getDataPinCount();
    int lutCount = CoreManagerUtil.getATC2LUTCount(stateMode, tdm, dports, dpins);
    int ffCount = CoreManagerUtil.getATC2FFCount(stateMode, tdm, dports, dpins);
    tfLutCount.setText(Integer.toString(lutCount));
    tfFFCount.setText(Integer.toString(ffCount));
  }

  /**
   * Reads the device family from the project-wide singleton and passes it to the table. It keeps
   * the model's current endpoint type when that type is valid for the family, and otherwise falls
   * back to the family's default. The combo is refilled under endpointLock, so refilling it does
   * not call model.setEndpointType.
   */
  private void updateDeviceFamily() {
    String deviceFamily = InserterProjectModel.getInstance().getDeviceModel().getDeviceFamilyStr();

    table.setFamily(deviceFamily);

    endpointLock = true;
    String currentEndpoint = model.getEndpointType();
    if ( !IOStandardManager.getInstance().isValidEndpointType(deviceFamily, currentEndpoint)) {
      currentEndpoint = IOStandardManager.getInstance().getDefaultEndpointType(deviceFamily);
    }
    setCombo(comboEndpoint,
             IOStandardManager.getInstance().getEndpointTypes(deviceFamily),
             currentEndpoint);
    endpointLock = false;
  }

  /**
   * Replaces every item in the combo. The cast works because a JComboBox created with no arguments
   * uses a DefaultComboBoxModel. Removing and adding items can fire the combo's action listener,
   * which is why every caller holds the matching lock. When defvalue is null, DefaultComboBoxModel
   * leaves the first added item selected. A non-null defvalue is selected even if it is not one of
   * the options.
   */
  private void setCombo(JComboBox combo, String[] options, String defvalue) {
    DefaultComboBoxModel model = (DefaultComboBoxModel) combo.getModel();
    model.removeAllElements();
    for ( int i = 0; i < options.length; i++ ) {
      model.addElement(options[i]);
    }
    if ( defvalue != null ) {
      model.setSelectedItem(defvalue);
    }
  }

  private void init() {
    // jbInit puts "SPACER" into both spacer labels so they are visible while the layout is
    // designed; here they are cleared so the user sees blank space.
    labelSpacer1.setText("");
    lbSpacer2.setText("");


    tablePanel.add(table, BorderLayout.CENTER);

    capturemodeLock = true;
    setCombo(comboCaptureMode, ATC2Model.CAPTUREMODES, "STATE");
    capturemodeLock = false;

    clockedgeLock = true;
    setCombo(comboClockEdge, ATC2Model.CLOCKEDGES, "RISING");
    clockedgeLock = false;

    // The first entry of ATC2Model.DATAPORTS is selected by default, rather than a named value as
    // for the other combos.
    dataportLock = true;
    setCombo(comboDataPorts, ATC2Model.DATAPORTS, ATC2Model.DATAPORTS[0]);
    dataportLock = false;

    tdmLock = true;
    setCombo(comboTDMRate, ATC2Model.TDMRATES, "1X");
    tdmLock = false;

    endpointLock = true;
    setCombo(comboEndpoint,
             IOStandardManager.getInstance().getEndpointTypes(),
             "SINGLE-ENDED");
    endpointLock = false;

    // pin count choices run from 4 upwards
    int max = 125;
    // The 125 entries give the strings "4" through "128". The model's current count is selected;
    // for example, a count of 8 selects "8", the fifth entry.
    String s[] = new String[max];
    String v = Integer.toString(model.getDataPinCount());
    for ( int i = 0; i < max; i++ ) {
      s[i] = Integer.toString(i + 4);
    }
    pincountLock = true;
    setCombo(comboPinCount, s, v);
    pincountLock = false;

    pinselectionmodeLock = true;
    setCombo(comboSelectionMode, ATC2Model.PINSELECTMODES, ATC2Model.PINSELECT_DEFAULT);
    pinselectionmodeLock = false;

    // Listeners are registered only after every combo has been filled, so the initial fill raises
    // no model events here. The table listener is added before setDefaults, so any change events
    // the table raises while it applies defaults reach the model through MyTableListener.
    InserterProjectModel.getInstance().getDeviceModel().
        addDeviceModelChangeListener(myDeviceModelListener);
    model.addATC2ModelChangeListener(mylistener);
    table.addTableChangeListener(mytablelistener);

    table.setDefaults();
  }

  /**
   * Only stores the reference. Listener registration happens in init, so a model set after
   * construction gets no listener from this panel.
   */
  public void setModel(ATC2Model model) {
    this.model = model;
  }

  /**
   * Removes the three listeners that init added. Until this runs, the singleton device model keeps
   * a reference to this panel through myDeviceModelListener.
   */
  public void destructor() {
    InserterProjectModel.getInstance().getDeviceModel().
        removeDeviceModelChangeListener(myDeviceModelListener);
    model.removeATC2ModelChangeListener(mylistener);
    table.removeTableChangeListener(mytablelistener);
  }

  /**
   * Builds the layout. Global parameters sit in a grid of columns 0 to 3, with labels in rows 0
   * and 2 and their widgets in rows 1 and 3. Column 4 holds a spacer with weightx 1.0, which
   * pushes the Defaults button in column 5, spanning rows 0 and 1, to the right edge. Font style 1
   * is Font.BOLD. The utilization panel is a single row, ending in its own stretching spacer.
   */
  private void jbInit() throws Exception {
    tablePanel.setFont(new java.awt.Font("Dialog", 1, 12));
    tablePanel.setLabel("Individual Pin Settings");
    comboPanel.setFont(new java.awt.Font("Dialog", 1, 12));
    comboPanel.setLabel("Global Parameters");
    centerPanel.setLayout(borderLayout2);
    comboPanel.setLayout(gridBagLayout1);
    tablePanel.setLayout(borderLayout3);
    labelTDMRate.setText("TDM Rate");
    labelEndpoint.setText("Endpoint Type");
    labelPins.setText("ATD Pin Count");
    butDefaults.setText("Defaults");
    // Each button and combo gets its action listener through an adapter object built with this
    // panel; the handler methods at the end of the class do the work.
    butDefaults.addActionListener(new
                                  ATC2PinTableTabPanel_butDefaults_actionAdapter(this));
    comboTDMRate.setMinimumSize(new Dimension(50, 21));
    comboTDMRate.setPreferredSize(new Dimension(75, 21));
    comboTDMRate.addActionListener(new
                                   ATC2PinTableTabPanel_comboTDMRate_actionAdapter(this));
    comboEndpoint.setMinimumSize(new Dimension(100, 21));
    comboEndpoint.setPreferredSize(new Dimension(125, 21));
    comboEndpoint.addActionListener(new
                                    ATC2PinTableTabPanel_comboEndpoint_actionAdapter(this));
    comboPinCount.setMinimumSize(new Dimension(100, 21));
    comboPinCount.setPreferredSize(new Dimension(125, 21));
    comboPinCount.addActionListener(new
                                    ATC2PinTableTabPanel_comboPinCount_actionAdapter(this));
    labelSelectionMode.setText("Pin Edit Mode");
    labelSpacer1.setText("SPACER");
    comboSelectionMode.setMinimumSize(new Dimension(100, 21));
    comboSelectionMode.setPreferredSize(new Dimension(125, 21));
    comboSelectionMode.addActionListener(new
        ATC2PinTableTabPanel_comboSelectionMode_actionAdapter(this));
    labelDataWidth.setText("Data Width");
    tfDataWidth.setMinimumSize(new Dimension(50, 21));
    tfDataWidth.setPreferredSize(new Dimension(75, 21));
    tfDataWidth.setEditable(false);
    labelDataPorts.setText("Signal Bank Count");
    comboDataPorts.setMinimumSize(new Dimension(100, 21));
    comboDataPorts.setPreferredSize(new Dimension(125, 21));
    comboDataPorts.addActionListener(new
        ATC2PinTableTabPanel_comboDataPorts_actionAdapter(this));
    labelClockEdge.setText("Clock Edge");
    comboClockEdge.setMinimumSize(new Dimension(100, 21));
    comboClockEdge.setPreferredSize(new Dimension(125, 21));
    comboClockEdge.addActionListener(new
        ATC2PinTableTabPanel_comboClockEdge_actionAdapter(this));
    labelCaptureMode.setText("Capture Mode");
    comboCaptureMode.setMinimumSize(new Dimension(100, 21));
    comboCaptureMode.setPreferredSize(new Dimension(125, 21));
    comboCaptureMode.addActionListener(new
        ATC2PinTableTabPanel_comboCaptureMode_actionAdapter(this));
    utilizationPanel.setLayout(gridBagLayout2);
    utilizationPanel.setFont(new java.awt.Font("Dialog", 1, 11));
    labelLutCount.setRequestFocusEnabled(true);
    labelLutCount.setText("LUT Count:");
    tfLutCount.setPreferredSize(new Dimension(50, 21));
    tfLutCount.setEditable(false);
    tfLutCount.setText("0");
    lbFFCount.setToolTipText("");
    lbFFCount.setText("FF Count:");
    tfFFCount.setPreferredSize(new Dimension(50, 21));
    tfFFCount.setEditable(false);
    tfFFCount.setText("0");
    lbSpacer2.setToolTipText("");
    lbSpacer2.setText("SPACER");
    centerPanel.add(comboPanel, BorderLayout.NORTH);
    centerPanel.add(tablePanel, BorderLayout.CENTER);
    centerPanel.add(utilizationPanel,  BorderLayout.SOUTH);
    utilizationPanel.add(labelLutCount,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    utilizationPanel.add(tfLutCount,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    utilizationPanel.add(lbFFCount,  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 10, 5, 5), 0, 0));
    utilizationPanel.add(tfFFCount,  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    comboPanel.add(butDefaults,
                   new GridBagConstraints(5, 0, 1, 2, 0.0, 0.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(labelSpacer1,
                   new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.CENTER,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(5, 0, 0, 0), 0, 0));
    setLayout(borderLayout1);
    add(centerPanel, BorderLayout.CENTER);
    comboPanel.add(tfDataWidth,
                   new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(labelDataWidth,
                   new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(labelCaptureMode,
                   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(comboCaptureMode,
                   new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(labelSelectionMode,
                   new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(comboSelectionMode,
                   new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(comboPinCount,
                   new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(labelPins,
                   new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(labelClockEdge,
                   new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(comboClockEdge,
                   new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(labelEndpoint,
                   new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(comboEndpoint,
                   new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(labelDataPorts,
                   new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(comboDataPorts,
                   new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(labelTDMRate,
                   new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    comboPanel.add(comboTDMRate,
                   new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0,
                                          GridBagConstraints.WEST,
                                          GridBagConstraints.NONE,
                                          new Insets(0, 5, 0, 5), 0, 0));
    // weightx 1.0 makes this spacer take up the spare width, so the LUT and FF fields stay packed
    // at the left.
    utilizationPanel.add(lbSpacer2,  new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
  }

  // ----------------------------------------------------------------------------
  // combo, button widget handlers
  // ----------------------------------------------------------------------------

  void comboTDMRate_actionPerformed(ActionEvent e) {
    // The lock is set while MyListener or init changes the combo, so this returns early when the
    // change came from the model rather than from the user.
    if ( tdmLock )
      return;
    String s = comboTDMRate.getSelectedItem().toString();
    model.setTDMRate(s, true);
  }

  void comboEndpoint_actionPerformed(ActionEvent e) {
    if ( endpointLock )
      return;
    // After the model takes the new endpoint type, applyAllParameters is called so the table
    // reapplies its per-pin settings.
    String s = comboEndpoint.getSelectedItem().toString();
    model.setEndpointType(s, true);
    table.applyAllParameters();
  }

  void comboPinCount_actionPerformed(ActionEvent e) {
    if ( pincountLock )
      return;
    String s = comboPinCount.getSelectedItem().toString();
    // Falls back to 8 when the selected item does not parse; for example, "abc" gives 8. The items
    // filled in by init are all numeric strings. Both the model and the table are updated, and
    // then the table reapplies its parameters.
    int pincount = 8;
    // try to parse, if fail set to 8
    try {
      pincount = Integer.parseInt(s);
    }
    catch ( Exception ex ) {}
    model.setDataPinCount(pincount, true);
    table.setDataPinCount(pincount);
    table.applyAllParameters();
  }

  void comboSelectionMode_actionPerformed(ActionEvent e) {
    if ( pinselectionmodeLock )
      return;
    String s = comboSelectionMode.getSelectedItem().toString();
    model.setPinSelectionMode(s, true);
    // Mirrors pinSelectionModeChanged: the all-pins mode locks the IO standard column.
    table.setLockIOStandards(s.equals(ATC2Model.PINSELECT_ALLPINS));
  }

  /**
   * Not guarded by a lock: any per-pin change events the table raises while resetting are passed
   * to the model by MyTableListener.
   */
  void butDefaults_actionPerformed(ActionEvent e) {
    table.setDefaults();
    table.applyAllParameters();
  }

  void comboDataPorts_actionPerformed(ActionEvent e) {
    if ( dataportLock )
      return;

    // The items come from ATC2Model.DATAPORTS and are parsed as integers. Unlike the pin count
    // handler, there is no fallback value.
    int i = Integer.parseInt(comboDataPorts.getSelectedItem().toString());
    model.setDataPortCount(i, true);
  }

  void comboClockEdge_actionPerformed(ActionEvent e) {
    if ( clockedgeLock )
      return;
    String s = comboClockEdge.getSelectedItem().toString();
    model.setClockEdge(s, true);
  }

  void comboCaptureMode_actionPerformed(ActionEvent e) {
    if ( capturemodeLock )
      return;
    String s = comboCaptureMode.getSelectedItem().toString();
    model.setCaptureMode(s, true);
    // After the mode is set, the clock pin count is read back from the model and the table's clock
    // rows are resized to match the count reported for the new mode.
    int clkcount = model.getClockPinCount();
    table.setClockPinCount(clkcount);
  }

}
