/*
 * Binds a Swing form to an ATCModel in both directions. refresh copies the model into the controls
 * whenever the model or the project's device family reports a change. apply writes the controls
 * back when a combo box fires an action, or when a text field fires or loses focus. The shared
 * lock flag stops these two paths from feeding each other, because setting a control during
 * refresh fires the same listeners that call apply. The constructor registers the two listeners
 * and destructor removes them, so the listeners stay registered until destructor is called.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.generator.GeneratorGlobals;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * "Capture Settings" tab of an ILA/ATC unit: data width, external capture rate, output buffer
 * type and the clock and data pin locations, bound to an ATCModel. It follows changes of the model
 * and of the device family; the lock keeps a refresh from being written back to the model.
 */
public class ATCCapturePanel extends JPanel implements Destructor {

  /**
   * Every handled model event leads to a full refresh. Events raised by apply's own writes arrive
   * while lock is set, so refresh returns at once for them.
   */
  class ATCModelListener extends ATCModelChangeAdapter {
    public void dataWidthChanged(ILAModelChangeEvent e) {
      refresh();
    }
    public void externalCaptureRateChanged(ILAModelChangeEvent e) {
      refresh();
    }
    public void obufTypeChanged(ILAModelChangeEvent e) {
      refresh();
    }
    public void dataPinCountChanged(ILAModelChangeEvent e) {
      refresh();
    }
    public void clockPinChanged(ILAModelChangeEvent e) {
      refresh();
    }
    public void dataPinChanged(ILAModelChangeEvent e) {
      refresh();
    }
  }

  /**
   * A family change can change the buffer types offered in obufType, so the whole form is
   * refreshed.
   */
  class DeviceModelListener extends DeviceModelChangeAdapter {
    public void deviceFamilyChanged(DeviceModelChangeEvent e) {
      refresh();
    }
  }

  private ATCModel atcModel = null;
  private ATCModelListener atcModelListener = new ATCModelListener();
  private DeviceModelListener deviceModelListener = new DeviceModelListener();
  /**
   * Set while refresh or apply runs. Both methods return immediately when it is set, which breaks
   * the loop between control events and model events.
   */
  private boolean lock = false;

  private JPanel mainPanel = new JPanel(new GridBagLayout());
  private GroupBox gbDataSettings = new GroupBox("Data Port Settings");
  private GroupBox gbPinSettings = new GroupBox("External Capture Pin Settings");
  private JTextField dataWidth = new JTextField(6);
  private JLabel maxWidthLabel = new JLabel();
  private JLabel dataDepth = new JLabel();
  private JLabel maxClkFreq = new JLabel();
  private JComboBox rate = new JComboBox(GeneratorGlobals.EXTCAPTRANSMITRATEDATA);
  private JComboBox obufType = new JComboBox();
  private JComboBox dataPinCount = new JComboBox(GeneratorGlobals.EXTCAPNUMDATAPINSDATA);
  private JTextField clockPin = new JTextField(8);
  private JPanel dataPinsPanel = new JPanel(new GridBagLayout());
  private JScrollPane dataPinsScroll = new JScrollPane();
  /**
   * Sized to the largest pin count, and every row is created in jbInit. refresh only shows, hides
   * and fills rows, it never adds or removes them.
   */
  private JLabel[] dataPinLabel = new JLabel[GeneratorGlobals.MAXEXTCAPDATAPINS];
  private JTextField[] dataPin = new JTextField[GeneratorGlobals.MAXEXTCAPDATAPINS];

  /**
   * With a null model only the layout is built. Nothing is registered, and refresh and apply
   * return at once. Exceptions from setup are printed and the constructor still returns.
   */
  public ATCCapturePanel(ATCModel model) {
    try {
      jbInit();
      if (model != null) {
        atcModel = model;
        atcModel.addILAModelChangeListener(atcModelListener);
        InserterProjectModel.getInstance().getDeviceModel().addDeviceModelChangeListener(deviceModelListener);
        refresh();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Removes the same listener objects the constructor added. Does nothing when the panel was built
   * without a model.
   */
  public void destructor() {
    if (atcModel != null) {
      atcModel.removeILAModelChangeListener(atcModelListener);
      InserterProjectModel.getInstance().getDeviceModel().removeDeviceModelChangeListener(deviceModelListener);
    }
  }

  /**
   * The model turns the rate string into a multiplier. 2 and 4 select their own depth constants,
   * and any other result falls back to the 1x depth.
   */
  private static int getDataDepth(String rate) {
    switch (ATCModel.getExternalCaptureRateAsInteger(rate)) {
      case 2: return GeneratorGlobals.MAXEXTCAPDATADEPTH2X;
      case 4: return GeneratorGlobals.MAXEXTCAPDATADEPTH4X;
      default: return GeneratorGlobals.MAXEXTCAPDATADEPTH1X;
    }
  }

  /** Copies the model into the controls. */
  private void refresh() {
    if (atcModel == null || lock) {
      return;
    }
    lock = true;
    try {
      String r = atcModel.getExternalCaptureRate();
      int pins = atcModel.getDataPinCount();
      // Selecting items fires action events that reach apply. The lock set above makes those calls
      // return without writing.
      rate.setSelectedItem(r);
      int family = InserterProjectModel.getInstance().getDeviceModel().getDeviceFamily();
      String[] buffers = ATCModel.getObufTypes(family);
      // The buffer list is rebuilt on every refresh because the family may have changed since the
      // last one. If getObufTypes returns null, the list is left empty.
      obufType.removeAllItems();
      if (buffers != null) {
        for (int i = 0; i < buffers.length; i++) {
          obufType.addItem(buffers[i]);
        }
      }
      obufType.setSelectedItem(atcModel.getObufType());
      dataPinCount.setSelectedItem(Integer.toString(pins));
      dataWidth.setText(Integer.toString(atcModel.getDataPortWidth()));
      // The maximum width depends on both the rate and the pin count, so it is recomputed on every
      // refresh.
      maxWidthLabel.setText("(1 to " + ATCModel.getMaxDataWidth(r, pins) + ")");
      dataDepth.setText(Integer.toString(getDataDepth(r)));
      maxClkFreq.setText(ATCModel.getMaxClkFreq(r));
      clockPin.setText(atcModel.getClockPin(0));
      // Only the first pins rows are shown. For example, with pins = 3, rows 0 to 2 show the
      // model's locations and every later row is hidden and blanked.
      for (int i = 0; i < dataPin.length; i++) {
        dataPinLabel[i].setVisible(i < pins);
        dataPin[i].setVisible(i < pins);
        dataPin[i].setText(i < pins ? atcModel.getDataPin(i) : "");
      }
      // Relays out the scrolled pin panel after rows change visibility.
      dataPinsPanel.revalidate();
    } finally {
      lock = false;
    }
  }

  /** Writes the controls into the model. A width that is no number is left out. */
  private void apply() {
    if (atcModel == null || lock) {
      return;
    }
    lock = true;
    try {
      atcModel.setExternalCaptureRate(rate.getSelectedItem().toString(), true);
      if (obufType.getSelectedItem() != null) {
        atcModel.setObufType(obufType.getSelectedItem().toString(), true);
      }
      int pins = Integer.parseInt(dataPinCount.getSelectedItem().toString());
      atcModel.setDataPinCount(pins, true);
      // A width that does not parse is skipped, so the model keeps its old width and the refresh
      // at the end puts that value back into the field.
      try {
        atcModel.setDataPortWidth(Integer.parseInt(dataWidth.getText().trim()), true);
      } catch (NumberFormatException ex) {
      }
      // The clock pin count is fixed at one, and only index 0 is written.
      atcModel.setClockPinCount(1, true);
      atcModel.setClockPin(0, clockPin.getText().trim(), true);
      // Only the rows within the new pin count are written. Hidden rows are not read.
      for (int i = 0; i < pins; i++) {
        atcModel.setDataPin(i, dataPin[i].getText().trim(), true);
      }
    } finally {
      lock = false;
    }
    // Runs after the lock is released so the controls show what the model holds after all the
    // writes.
    refresh();
  }

  private void jbInit() throws Exception {
    this.setLayout(new BorderLayout());
    gbDataSettings.setLayout(new GridBagLayout());
    gbPinSettings.setLayout(new GridBagLayout());

    // One action listener and one focus listener are shared by every input, so any single edit
    // writes the whole form through apply.
    ActionListener applyListener = new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        apply();
      }
    };
    FocusAdapter applyOnFocus = new FocusAdapter() {
      public void focusLost(FocusEvent e) {
        apply();
      }
    };
    rate.addActionListener(applyListener);
    obufType.addActionListener(applyListener);
    dataPinCount.addActionListener(applyListener);
    dataWidth.addActionListener(applyListener);
    // Text fields also apply when they lose focus, so typed text reaches the model without
    // pressing Enter.
    dataWidth.addFocusListener(applyOnFocus);
    clockPin.addActionListener(applyListener);
    clockPin.addFocusListener(applyOnFocus);

    Insets in = new Insets(5, 5, 5, 5);
    addRow(gbDataSettings, 0, "Transmit Rate:", rate, maxClkFreq);
    addRow(gbDataSettings, 1, "Data Width:", dataWidth, maxWidthLabel);
    addRow(gbDataSettings, 2, "Data Depth:", dataDepth, new JLabel());
    addRow(gbPinSettings, 0, "Output Buffer Type:", obufType, new JLabel());
    addRow(gbPinSettings, 1, "Number of Data Pins:", dataPinCount, new JLabel());
    addRow(gbPinSettings, 2, "Clock Pin Location:", clockPin, new JLabel());
    // Each pin row i uses grid row i inside the scrolled panel. Label and field share the row,
    // with the field taking the spare width.
    for (int i = 0; i < dataPin.length; i++) {
      dataPinLabel[i] = new JLabel("Data Pin " + i + " Location:");
      dataPin[i] = new JTextField(8);
      dataPin[i].addActionListener(applyListener);
      dataPin[i].addFocusListener(applyOnFocus);
      dataPinsPanel.add(dataPinLabel[i], new GridBagConstraints(0, i, 1, 1, 0.0, 0.0,
          GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
      dataPinsPanel.add(dataPin[i], new GridBagConstraints(1, i, 1, 1, 1.0, 0.0,
          GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
    }
    dataPinsScroll.getViewport().add(dataPinsPanel, null);
    dataPinsScroll.setPreferredSize(new Dimension(300, 150));
    gbPinSettings.add(dataPinsScroll, new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, in, 0, 0));

    mainPanel.add(gbDataSettings, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    mainPanel.add(gbPinSettings, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
        GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    this.add(mainPanel, BorderLayout.CENTER);
  }

  /**
   * Lays out a three-column row: a right-aligned caption, the control, and a note label whose
   * weight of 1.0 takes all spare width and keeps the first two columns packed to the left.
   */
  private static void addRow(JPanel panel, int row, String label, java.awt.Component c, JLabel note) {
    Insets in = new Insets(5, 5, 5, 5);
    panel.add(new JLabel(label), new GridBagConstraints(0, row, 1, 1, 0.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
    panel.add(c, new GridBagConstraints(1, row, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
    panel.add(note, new GridBagConstraints(2, row, 1, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
  }
}
