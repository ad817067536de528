/*
 * Builds and runs a Swing form for the data-capture options of a generated bus analyzer core:
 * sample depth, data width and which trigger ports feed the captured data. It reads and writes its
 * values through the shared StaticParameterModel. setVisible(true) loads the trigger-port count,
 * widths and device family from the model, enableControls recomputes every derived value,
 * checkForValidPanel rejects bad input and applyParameters stores the form back. The width field,
 * its document and its listener share the flags enableDataWidthDocumentChecking,
 * dataSameAsTriggerNotPrevSelected and prevDataWidth, so the order in which enableControls sets
 * them and writes the text matters.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.GroupBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public final class GuiIBACCOPBDataPanel extends JPanel {
  public final String TITLE = "IBA for On-Chip Peripheral Bus";
  public final String DESC = "Data Options";
  /**
   * Read by DataPortWidthDocument on every insertion; while false no beep is given even for
   * out-of-range text. enableControls clears it while the width is summed from trigger ports and
   * sets it when the user types the width.
   */
  private boolean enableDataWidthDocumentChecking = true;
  /**
   * Set only while setDataDepth rebuilds the depth list, so that combo events fired during the
   * rebuild neither overwrite prevDataDepthIndex nor trigger enableControls.
   */
  private boolean dataDepthLock = false;
  /**
   * Sum of the widths of the checked trigger ports; reset to zero and rebuilt in enableControls
   * and cbTrigPortSelect_actionPerformed.
   */
  private int aggregateDataWidth = 0;
  /**
   * True once enableControls has run with "Data Same As Trigger" cleared; while true, every width
   * edit is copied into prevDataWidth so the typed width survives a switch to summed mode and
   * back.
   */
  private boolean dataSameAsTriggerNotPrevSelected = false;
  /**
   * Width the user typed, written back into the field when "Data Same As Trigger" is cleared.
   */
  private String prevDataWidth = "32";
  /**
   * Depth index the user picked, reapplied by setVisible after the depth list is rebuilt for the
   * device family.
   */
  private int prevDataDepthIndex = 0;
  JPanel mainPanel = new JPanel();
  JLabel dataDepthLabel = new JLabel();
  JLabel dataWidthLabel = new JLabel();
  GroupBox gbDataPortSettings = new GroupBox();
  JTextField dataWidth = new JTextField();
  JComboBox dataDepth = new JComboBox(GeneratorGlobals.DATADEPTH);
  JLabel spacer3 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GroupBox gbDataGapSettings = new GroupBox();
  JCheckBox cbEnableGap = new JCheckBox();
  JLabel spacer2 = new JLabel();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  JPanel centerPanel = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel spacer4 = new JLabel();
  BorderLayout borderLayout2 = new BorderLayout();
  GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE, DESC);
  ButtonGroup nameGroup = new ButtonGroup();
  GroupBox gbTimestampSettings = new GroupBox();
  JCheckBox cbEnableTimestamps = new JCheckBox();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  JLabel spacer5 = new JLabel();
  JComboBox timestampBufferType = new JComboBox(GeneratorGlobals.TIMESTAMPBUFFERTYPEDATA);
  JLabel timestampBufferTypeLabel = new JLabel();
  JComboBox timestampBufferDepth = new JComboBox(GeneratorGlobals.TIMESTAMPBUFFERDEPTHDATA);
  JLabel timestampBufferDepthLabel = new JLabel();
  JLabel timestampCounterWidthLabel = new JLabel();
  JComboBox timestampCounterWidth = new JComboBox(GeneratorGlobals.TIMESTAMPCOUNTERWIDTHDATA);
  JLabel samplesLabel = new JLabel();
  JLabel numBlockRamsLabel = new JLabel();
  JLabel numBlockRams = new JLabel();
  JCheckBox cbDataSameAsTrigger = new JCheckBox();
  JScrollPane dataSameAsTrigScroll = new JScrollPane();
  JPanel mainTriggerPortsPanel = new JPanel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  JLabel spacer1 = new JLabel();
  /**
   * One check box per trigger port; the constructor always creates 16, and later code indexes it
   * by port number below the model's trigger-port count.
   */
  JCheckBox cbTrigPortSelectArray[] = null;

  /**
   * Document for the data width field that inserts all text but beeps when an insertion is
   * non-numeric or would take the value outside MINWIDTH..MAXWIDTH.
   */
  static class DataPortWidthDocument extends PlainDocument {
    final int MAXWIDTH;
    final int MINWIDTH;
    private final GuiIBACCOPBDataPanel panel;

    DataPortWidthDocument(GuiIBACCOPBDataPanel panel) {
      this.panel = panel;
      // Same 1..256 range that checkForValidPanel and dataWidth_textfieldChanged enforce.
      MAXWIDTH = 256;
      MINWIDTH = 1;
    }

    /**
     * Two independent checks feed the decision: whether the inserted piece alone parses as an
     * integer, and whether the whole text after the insertion is in range.
     */
    public void insertString(int offset, String  insertion, AttributeSet attributes)
      throws BadLocationException {
      boolean numberAdded = true;
      boolean boundedIfAdded = true;
      // An empty insertion changes nothing and gets no beep.
      if (insertion.length() == 0) {
        return;
      }
      // The piece alone must parse, so inserting "-" or "a" clears numberAdded even when the
      // result could still be read.
      try {
        Integer.parseInt(insertion);
      } catch (Exception exp) {
        numberAdded = false;
      }
      // Builds the text as it would read afterwards; for example "25" plus "6" at offset 2 gives
      // 256, which is in range, while "257" is not. When the combined text does not parse, the
      // exception is swallowed and boundedIfAdded stays true, so only numberAdded marks the input.
      try {
        String tempNew = getText(0, getLength());
        tempNew = tempNew.substring(0, offset) + insertion + tempNew.substring(offset);
        int newVal = Integer.parseInt(tempNew);
        if (newVal < MINWIDTH ||
        newVal > MAXWIDTH) {
          boundedIfAdded = false;
        }
      } catch (Exception e) {}
      // Every branch inserts the text; the checks only decide whether a beep is given, and only
      // while checking is enabled.
      if (panel.enableDataWidthDocumentChecking) {
        if ((numberAdded) && (boundedIfAdded)) {
          super.insertString(offset, insertion, attributes);
        } else {
          super.insertString(offset, insertion, attributes);
          Toolkit.getDefaultToolkit().beep();
        }
      } else {
        super.insertString(offset, insertion, attributes);
      }
    }
  }

  /**
   * jbInit must run first to build the layout, and the trigger-port list is created before the
   * width document is installed.
   */
  public GuiIBACCOPBDataPanel() {
    try {
      jbInit();
      enableDataWidthDocumentChecking = true;
      mainTriggerPortsPanel.setLayout(gridBagLayout2);
      dataSameAsTrigScroll.getViewport().add(mainTriggerPortsPanel,null);
      cbTrigPortSelectArray = new JCheckBox[16];
      // Each box sits in grid row equal to its port number, starts checked, and its click
      // recomputes the summed width.
      for (int port = 0; port < 16; port++) {
        cbTrigPortSelectArray[port] = new JCheckBox();
        mainTriggerPortsPanel.add(cbTrigPortSelectArray[port],
                                  new GridBagConstraints(0, port, 1, 1, 0.0, 0.0
          , GridBagConstraints.NORTH,
                                                         GridBagConstraints.HORIZONTAL,
                                                         new Insets(0, 5, 5, 5),
                                                         0, 0));
        cbTrigPortSelectArray[port].addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            cbTrigPortSelect_actionPerformed(e);
          }
        });
        cbTrigPortSelectArray[port].setSelected(true);
      }
      // Spacer in row 16 with weighty 1.0 takes the spare height so the port boxes stay at the top
      // of the scroll view.
      mainTriggerPortsPanel.add(spacer1,
                                new GridBagConstraints(0, 16, 1, 1, 0.0, 1.0
          , GridBagConstraints.NORTH,
                                                        GridBagConstraints.HORIZONTAL,
          new Insets(0, 5, 5, 5), 0, 0));
      // The listener below is attached to the field's current document, so the custom document
      // must be installed first or the listener would sit on the discarded default one.
      dataWidth.setDocument(new DataPortWidthDocument(this));
      DocumentListener  docListen = new DocumentListener() {
        public void changedUpdate(DocumentEvent e) {
          dataWidth_textfieldChanged(true);
        }
        public void insertUpdate(DocumentEvent e) {
          dataWidth_textfieldChanged(true);
        }
        public void removeUpdate(DocumentEvent e) {
          dataWidth_textfieldChanged(false);
        }
      };
      dataWidth.getDocument().addDocumentListener(docListen);
      // The flag dataSameAsTriggerNotPrevSelected is still false here, so this initial text does
      // not change prevDataWidth.
      dataWidth.setText("32");
      dataDepth.setSelectedItem("256");
      // setSelected does not fire action listeners, so enableControls is called explicitly; with
      // no trigger-port count in the model the summed width it writes is 0.
      cbDataSameAsTrigger.setSelected(true);
      enableControls();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * On show, reloads depth choices and trigger-port labels from the model; in both directions it
   * then refreshes the controls before the base class shows or hides the panel.
   */
  public void setVisible(boolean visible) {
    if (visible) {
      // COPY GLOBAL DATA TO LOCAL DATA
      DefaultParameterModel paramModel = StaticParameterModel.getInstance();

      // With no device family in the model, the depth list and its selection are left as they are.
      String deviceFamily = paramModel.getParameter("DeviceFamily") != null ?
          paramModel.getParameter("DeviceFamily").toString() : null;
      if (deviceFamily != null) {
        // These four families get the DATADEPTH list with a bounds check on the saved index,
        // falling back to the first entry; every other family gets DATADEPTH_V2 and the saved
        // index is applied as it is.
        if (deviceFamily.equalsIgnoreCase("Virtex") ||
            deviceFamily.equalsIgnoreCase("VirtexE") ||
            deviceFamily.equalsIgnoreCase("Spartan2") ||
            deviceFamily.equalsIgnoreCase("Spartan2E")) {
          setDataDepth(GeneratorGlobals.DATADEPTH);
          if (prevDataDepthIndex < GeneratorGlobals.DATADEPTH.length) {
            dataDepth.setSelectedIndex(prevDataDepthIndex);
          } else {
            dataDepth.setSelectedIndex(0);
          }
        } else {
          setDataDepth(GeneratorGlobals.DATADEPTH_V2);
          dataDepth.setSelectedIndex(prevDataDepthIndex);
        }
      }

      int dwidth  = 0;
      int trigWidth  = 0;
      int numPorts  = 0;
      // A missing port count leaves numPorts at 0, which hides all 16 boxes.
      if (paramModel.getParameter("IBA_CCOPB_NumTrigPorts") != null) {
        numPorts = Integer.parseInt(paramModel.getParameter("IBA_CCOPB_NumTrigPorts").toString());
      }


      // All 16 boxes are visited: boxes at or beyond numPorts are hidden, and a box is relabelled
      // only when both its width and its selection parameter exist. The selection value indexes
      // OPB_SIGNAL_GROUP_NAMES, so port 3 of width 8 reads "Include <group name> : port=TRIG3,
      // width=8".
      for (int port = 0; port < 16; port++) {
        cbTrigPortSelectArray[port].setVisible(port < numPorts);
        if ((paramModel.getParameter("IBA_CCOPB_TrigPortWidth"+port) != null) &&
            (paramModel.getParameter("IBA_CCOPB_TrigPortSel"+port) != null)) {
          int width = Integer.parseInt(paramModel.getParameter("IBA_CCOPB_TrigPortWidth"+port).toString());
          int sel = Integer.parseInt(paramModel.getParameter("IBA_CCOPB_TrigPortSel"+port).toString());
          cbTrigPortSelectArray[port].setText("Include " +
                                              IBACCOPBGlobals.OPB_SIGNAL_GROUP_NAMES[sel] +
                                              " : port=" +
                                              "TRIG"+port +
                                              "," +
                                              " width=" +
                                              width);
          cbTrigPortSelectArray[port].setEnabled(cbDataSameAsTrigger.isSelected());
        }
      }
      // The gap and timestamp groups are hidden each time the panel is shown, although
      // enableControls still sets the timestamp controls' enabled state.
      gbDataGapSettings.setVisible(false);
      gbTimestampSettings.setVisible(false);
      numBlockRams.setText(Integer.toString(getNumBlockRams()));
    }
    enableControls();
    super.setVisible(visible);
  }
  
  /**
   * Runs two checks in order and stops at the first failure: at least one visible trigger port
   * must be checked when the width is summed, then the width text must be an integer from 1 to
   * 256. Each failure beeps and throws.
   */
  public void checkForValidPanel() throws InvalidArgumentException {
    try {
      // Port selection only matters in summed mode; in manual mode this block is skipped.
      if (cbDataSameAsTrigger.isSelected()) {
        boolean portSelected = false;
        int numPorts = Integer.parseInt(StaticParameterModel.getInstance()
                                        .getParameter("IBA_CCOPB_NumTrigPorts")
                                        .toString());
        // Only the first numPorts boxes count, matching the boxes setVisible shows.
        for (int trigPort = 0; trigPort < numPorts; trigPort++) {
          if (cbTrigPortSelectArray[trigPort].isSelected()) {
            portSelected = true;
          }
        }
        if (portSelected == false) {
          Toolkit.getDefaultToolkit().beep();
          throw new InvalidArgumentException("At least one trigger port should be \n" +
                                             "included in the aggregate data.");
        }
      }
    } catch (Exception exp) {
      Toolkit.getDefaultToolkit().beep();
      throw new InvalidArgumentException("At least one trigger port should be \n" +
                                         "included in the aggregate data.");
    }
    // Non-numeric text is handled by the catch below with the same messages; for example three
    // checked 128-bit ports sum to 384 and give the aggregate message.
    try {
      int val = Integer.parseInt(dataWidth.getText());
      if ((val <= 0) || (val > 256)) {
        if (cbDataSameAsTrigger.isSelected()) {
          Toolkit.getDefaultToolkit().beep();
          throw new InvalidArgumentException("Aggregate data width must be between 1 and 256.");
        } else {
          Toolkit.getDefaultToolkit().beep();
          throw new InvalidArgumentException("Data width must be between 1 and 256.");
        }
      }
    } catch (Exception e) {
      if (cbDataSameAsTrigger.isSelected()) {
        Toolkit.getDefaultToolkit().beep();
        throw new InvalidArgumentException("Aggregate data width must be between 1 and 256.");
      } else {
        Toolkit.getDefaultToolkit().beep();
        throw new InvalidArgumentException("Data width must be between 1 and 256.");
      }
    }
  }

  /**
   * Writes depth, width text, mode flag and one include flag per port into the shared model; the
   * depth is stored as the selected combo item itself.
   */
  public void applyParameters() {
    DefaultParameterModel paramModel = StaticParameterModel.getInstance();

    paramModel.setParameter("IBA_CCOPB_DataDepth", dataDepth.getSelectedItem());
    paramModel.setParameter("IBA_CCOPB_DataWidth", dataWidth.getText().toString());
    // In manual mode the stored width also becomes the width to restore later.
    if (dataSameAsTriggerNotPrevSelected) {
      prevDataWidth = dataWidth.getText();
    }
    paramModel.setParameter("IBA_CCOPB_DataSameAsTrig", cbDataSameAsTrigger.isSelected());
    // Per-port include flags are written only when the port count is known, and only for ports
    // below it.
    if (paramModel.getParameter("IBA_CCOPB_NumTrigPorts") != null) {
      int numPorts = Integer.parseInt(paramModel.getParameter("IBA_CCOPB_NumTrigPorts").toString());
      for (int port = 0; port < numPorts; port++) {
        paramModel.setParameter("IBA_CCOPB_EnableDataTrig"+port,
          cbTrigPortSelectArray[port].isSelected());
      }
    }
  }

  /**
   * Central refresh called by every handler: it enables the port boxes, switches the width field
   * between typed and summed mode, sets the timestamp controls and recomputes the block RAM count.
   */
  public void enableControls() {
    DefaultParameterModel paramModel = StaticParameterModel.getInstance();

    int numPorts  = 0;
    int trigWidth  = 0;
    if (paramModel.getParameter("IBA_CCOPB_NumTrigPorts") != null) {
      numPorts = Integer.parseInt(paramModel.getParameter("IBA_CCOPB_NumTrigPorts").toString());
      for (int port = 0; port < numPorts; port++) {
        cbTrigPortSelectArray[port].setEnabled(cbDataSameAsTrigger.isSelected());
      }
    }

    // A summed width is read-only; a typed width is editable.
    if (cbDataSameAsTrigger.isSelected()) {
      dataWidth.setEditable(false);
      dataWidthLabel.setText("Aggregate Data Width:");
    } else {
      dataWidth.setEditable(true);
      dataWidthLabel.setText("Data Width:");
    }

    // Range beeps are turned off so a sum such as 300 can be written without a beep. If the
    // previous call was in manual mode the typed width is saved first; the flag is then cleared
    // before setText so the sum written below is not copied into prevDataWidth by the listener.
    if (cbDataSameAsTrigger.isSelected()) {
      enableDataWidthDocumentChecking = false;
      if (dataSameAsTriggerNotPrevSelected) {
        prevDataWidth = dataWidth.getText();
      }
      dataSameAsTriggerNotPrevSelected = false;

      aggregateDataWidth = 0;
      // Ports without a width parameter add nothing; for example widths 8, 16 and 32 with the
      // middle box unchecked give 40.
      for (int port = 0; port < numPorts; port++) {
        if (paramModel.getParameter("IBA_CCOPB_TrigPortWidth"+port) != null) {
          int width = Integer.parseInt(paramModel.getParameter("IBA_CCOPB_TrigPortWidth"+port).toString());
          aggregateDataWidth += (cbTrigPortSelectArray[port].isSelected() ? width : 0);
        }
      }
      dataWidth.setText(Integer.toString(aggregateDataWidth));
    } else {
      dataSameAsTriggerNotPrevSelected = true;
      enableDataWidthDocumentChecking = true;
      dataWidth.setText(prevDataWidth);
    }

    // All six timestamp controls follow the timestamp check box.
    timestampBufferTypeLabel.setEnabled(cbEnableTimestamps.isSelected());
    timestampBufferType.setEnabled(cbEnableTimestamps.isSelected());
    timestampBufferDepthLabel.setEnabled(cbEnableTimestamps.isSelected());
    timestampBufferDepth.setEnabled(cbEnableTimestamps.isSelected());
    timestampCounterWidthLabel.setEnabled(cbEnableTimestamps.isSelected());
    timestampCounterWidth.setEnabled(cbEnableTimestamps.isSelected());

    numBlockRams.setText(Integer.toString(getNumBlockRams()));
  }

  /**
   * Estimates block RAMs as ceil(depth × (width + 1) / capacity), with 4096 bits per RAM for the
   * four listed families and 16384 otherwise. For width 32 and depth 256: 33 × 256 = 8448, giving
   * 1 RAM at 16384 and 3 at 4096 (8448 / 4096 = 2, remainder 256). A width of 0 adds no extra bit
   * and yields 0.
   */
  int getNumBlockRams() {
    int numBRAMs = 0;
    int dataWidthEff = 0;
    int dataDepthInt = 0;
    int ramDepth = 0;
    int ramWidth = 0;

    try {
      DefaultParameterModel paramModel = StaticParameterModel.getInstance();

      int width = Integer.parseInt(dataWidth.getText().toString());
      dataWidthEff = width + ((width == 0) ? 0 : 1);
      dataDepthInt = Integer.parseInt(dataDepth.getSelectedItem().toString());
      if (paramModel.getParameter("DeviceFamily").toString().equalsIgnoreCase("Virtex") ||
          (paramModel.getParameter("DeviceFamily").toString().equalsIgnoreCase("VirtexE")) ||
          (paramModel.getParameter("DeviceFamily").toString().equalsIgnoreCase("Spartan2")) ||
          (paramModel.getParameter("DeviceFamily").toString().equalsIgnoreCase("Spartan2E"))) {
        ramDepth = 4096;
      } else {
        ramDepth = 16384;
      }
      numBRAMs = (dataDepthInt * dataWidthEff) / ramDepth + (((dataDepthInt * dataWidthEff) % ramDepth > 0) ? 1 : 0);
    }
    catch(Exception e) {}
    return numBRAMs;
  }

  /**
   * Ignored while setDataDepth holds the lock; otherwise the user's choice is remembered for the
   * next rebuild and the RAM count is refreshed.
   */
  void dataDepth_actionPerformed(ActionEvent e) {
    if (!dataDepthLock) {
      prevDataDepthIndex = dataDepth.getSelectedIndex();
      enableControls();
    }
  }

  /**
   * Called by the width document's listener; checkValid is false only for removals, which skip
   * recolouring, so the colour from the last insertion stays.
   */
  void dataWidth_textfieldChanged(boolean checkValid) {
    // Only typed widths are remembered, never sums written in summed mode.
    if (dataSameAsTriggerNotPrevSelected) {
      prevDataWidth = dataWidth.getText();
    }
    if (checkValid) {
      try {
        // Red marks a value outside 1..256, including sums above 256 that the document let through
        // without a beep.
        if ((Integer.parseInt(dataWidth.getText()) < 1) ||
          (Integer.parseInt(dataWidth.getText()) > 256)) {
          dataWidth.setForeground(Color.RED);
        } else {
          dataWidth.setForeground(Color.BLACK);
        }
      } catch (NumberFormatException e) {
        // non-numeric text is invalid as well
        dataWidth.setForeground(Color.RED);
      }
    }
    // The RAM count follows every change, removals included.
    numBlockRams.setText(Integer.toString(getNumBlockRams()));
  }

  /**
   * No step in enableControls depends on the gap box; it only triggers the general refresh.
   */
  void cbEnableGap_actionPerformed(ActionEvent e) {
    enableControls();
  }

  /**
   * Replaces the depth choices; the lock keeps dataDepth_actionPerformed from running for events
   * fired during the rebuild, so the caller must reselect an index afterwards, as setVisible does.
   */
  private void setDataDepth(String depths[]) {
    dataDepthLock = true;
    dataDepth.removeAllItems();
    for (int depth = 0; depth < depths.length; depth++) {
      dataDepth.addItem(depths[depth]);
    }
    dataDepthLock = false;
  }

  void cbEnableTimestamps_actionPerformed(ActionEvent e) {
    enableControls();
  }

  /**
   * The timestamp combo values are not read in this panel; a change only triggers the general
   * refresh.
   */
  void timestampBufferType_actionPerformed(ActionEvent e) {
    enableControls();
  }

  void timestampBufferDepth_actionPerformed(ActionEvent e) {
    enableControls();
  }

  void timestampCounterWidth_actionPerformed(ActionEvent e) {
    enableControls();
  }

  void cbDataSameAsTrigger_actionPerformed(ActionEvent e) {
    enableControls();
  }

  /**
   * Recomputes the sum of checked port widths and writes it to the field; enableControls then
   * repeats the same sum and refreshes the RAM count. The boxes are enabled only in summed mode,
   * so range beeps are off during this write.
   */
  void cbTrigPortSelect_actionPerformed(ActionEvent e) {
    DefaultParameterModel paramModel = StaticParameterModel.getInstance();

    int trigWidth = 0;
    int port=0;
    int numPorts = 0;
    aggregateDataWidth = 0;
    if (paramModel.getParameter("IBA_CCOPB_NumTrigPorts") != null) {
      numPorts = Integer.parseInt(paramModel.getParameter("IBA_CCOPB_NumTrigPorts").toString());
    }
    for (port = 0; port < numPorts; port++) {
      if (paramModel.getParameter("IBA_CCOPB_TrigPortWidth"+port) != null) {
        int width = Integer.parseInt(paramModel.getParameter("IBA_CCOPB_TrigPortWidth"+port).toString());
        aggregateDataWidth += (cbTrigPortSelectArray[port].isSelected() ? width : 0);
      }
    }
    dataWidth.setText(Integer.toString(aggregateDataWidth));
    enableControls();
  }

  //Component initialization
  private void jbInit() throws Exception  {
    // Sets texts, sizes and listeners, then builds the tree: title panel north, and a centre panel
    // holding port, gap and timestamp group boxes in rows 0, 1 and 2.
    dataDepthLabel.setText("Data Depth:");
    dataWidthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    dataWidthLabel.setText("Data Width:");
    // Style 1 is bold in java.awt.Font.
    gbDataPortSettings.setFont(new java.awt.Font("Dialog", 1, 12));
    gbDataPortSettings.setLabel("Data Port Settings");
    gbDataPortSettings.setLayout(gridBagLayout1);
    dataWidth.setMinimumSize(new Dimension(80, 25));
    dataWidth.setPreferredSize(new Dimension(80, 25));
    spacer3.setPreferredSize(new Dimension(25, 10));
    gbDataGapSettings.setFont(new java.awt.Font("Dialog", 1, 12));
    gbDataGapSettings.setLabel("Data Gap Settings");
    gbDataGapSettings.setLayout(gridBagLayout3);
    cbEnableGap.setPreferredSize(new Dimension(150, 25));
    cbEnableGap.setText("Enable Data Gap Recording");
    cbEnableGap.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e) {
        cbEnableGap_actionPerformed(e);
      }
    });
    spacer2.setPreferredSize(new Dimension(25, 10));
    centerPanel.setLayout(borderLayout1);
    mainPanel.setLayout(gridBagLayout4);
    setLayout(borderLayout2);
    dataDepth.setPreferredSize(new Dimension(75, 25));
    dataDepth.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        dataDepth_actionPerformed(e);
      }
    });
    gbTimestampSettings.setLayout(gridBagLayout5);
    gbTimestampSettings.setLabel("Data Timestamp Settings");
    gbTimestampSettings.setFont(new java.awt.Font("Dialog", 1, 12));
    cbEnableTimestamps.setPreferredSize(new Dimension(150, 25));
    cbEnableTimestamps.setText("Enable Timestamp Recording");
    cbEnableTimestamps.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e) {
        cbEnableTimestamps_actionPerformed(e);
      }
    });
    spacer5.setPreferredSize(new Dimension(25, 10));
    timestampBufferType.setMinimumSize(new Dimension(100, 20));
    timestampBufferType.setPreferredSize(new Dimension(100, 25));
    timestampBufferType.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        timestampBufferType_actionPerformed(e);
      }
    });
    timestampBufferTypeLabel.setPreferredSize(new Dimension(100, 20));
    timestampBufferTypeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    timestampBufferTypeLabel.setText("Timestamp Buffer Type:");
    timestampBufferDepth.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        timestampBufferDepth_actionPerformed(e);
      }
    });
    timestampBufferDepth.setPreferredSize(new Dimension(75, 25));
    timestampBufferDepthLabel.setText("Timestamp Buffer Depth:");
    timestampBufferDepthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    timestampBufferDepthLabel.setPreferredSize(new Dimension(100, 20));
    timestampCounterWidthLabel.setText("Timestamp Counter Width:");
    timestampCounterWidthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    timestampCounterWidthLabel.setPreferredSize(new Dimension(100, 20));
    timestampCounterWidth.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        timestampCounterWidth_actionPerformed(e);
      }
    });
    timestampCounterWidth.setPreferredSize(new Dimension(75, 25));
    samplesLabel.setHorizontalAlignment(SwingConstants.LEFT);
    samplesLabel.setText("Samples");
    numBlockRamsLabel.setText("Number of Block RAMs:");
    numBlockRamsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    numBlockRams.setHorizontalAlignment(SwingConstants.LEFT);
    numBlockRams.setText("NUM");
    cbDataSameAsTrigger.addActionListener(new ActionListener()  {
      public void actionPerformed(ActionEvent e) {
        cbDataSameAsTrigger_actionPerformed(e);
      }
    });
    cbDataSameAsTrigger.setText("Data Same As Trigger");
    cbDataSameAsTrigger.setPreferredSize(new Dimension(150, 25));
    dataSameAsTrigScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
dataSameAsTrigScroll.setMinimumSize(new Dimension(500, 100));
dataSameAsTrigScroll.setPreferredSize(new Dimension(500, 100));
    this.add(centerPanel, BorderLayout.CENTER);
    centerPanel.add(mainPanel, BorderLayout.CENTER);
    mainPanel.add(gbDataPortSettings,
                  new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
          , GridBagConstraints.CENTER,
                                         GridBagConstraints.BOTH,
        new Insets(0, 5, 5, 5), 0, 0));
    // In the port group, rows 0–1 hold depth, the "Samples" label and width; rows 2–3 hold the
    // mode check box and RAM count; row 4 holds the port list.
    gbDataPortSettings.add(dataDepthLabel,
                           new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0
          , GridBagConstraints.EAST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(5, 0, 5, 5), 0, 0));
    gbDataPortSettings.add(dataDepth,
                           new GridBagConstraints(1, 0, 1, 2, 0.0, 0.0
          , GridBagConstraints.CENTER,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(2, 0, 2, 0), 0, 0));
    gbDataPortSettings.add(dataWidthLabel,
                           new GridBagConstraints(3, 0, 1, 2, 1.0, 0.0
          , GridBagConstraints.EAST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(5, 0, 5, 5), 0, 0));
    gbDataPortSettings.add(spacer3,
                           new GridBagConstraints(5, 0, 1, 2, 0.0, 0.0
          , GridBagConstraints.EAST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 0, 0), 0, 0));
    gbDataPortSettings.add(dataWidth,
                           new GridBagConstraints(4, 0, 1, 2, 0.0, 0.0
          , GridBagConstraints.CENTER,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 0, 0, 0), 0, 0));
    gbDataPortSettings.add(spacer4,
                           new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
          , GridBagConstraints.CENTER,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(0, 0, 0, 0), 0, 0));
    mainPanel.add(gbDataGapSettings,
                  new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
          , GridBagConstraints.CENTER,
                                         GridBagConstraints.HORIZONTAL,
        new Insets(0, 5, 5, 5), 0, 0));
    gbDataGapSettings.add(cbEnableGap,
                          new GridBagConstraints(0, 0, 1, 1, 0.25, 0.0
          , GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 5), 0, 0));
    gbDataGapSettings.add(spacer2,
                          new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
          , GridBagConstraints.EAST,
                                                 GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));
    mainPanel.add(gbTimestampSettings,
                  new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
          , GridBagConstraints.CENTER,
                                         GridBagConstraints.HORIZONTAL,
        new Insets(0, 5, 5, 5), 0, 0));
    gbTimestampSettings.add(timestampBufferTypeLabel,
                            new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
          , GridBagConstraints.EAST,
                                                   GridBagConstraints.HORIZONTAL,
        new Insets(5, 0, 5, 5), 0, 0));
    gbTimestampSettings.add(timestampBufferType,
                            new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
          , GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL,
        new Insets(5, 0, 5, 0), 0, 0));
    gbTimestampSettings.add(cbEnableTimestamps,
                            new GridBagConstraints(0, 0, 2, 1, 0.25, 0.0
          , GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL,
        new Insets(0, 0, 0, 5), 0, 0));
    gbTimestampSettings.add(spacer5,
                            new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
          , GridBagConstraints.EAST,
                                                   GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));
    // The title panel fills the north area while the centre panel fills the rest.
    this.add(guiTitlePanel1, BorderLayout.NORTH);
    gbTimestampSettings.add(timestampBufferDepth,
                            new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
          , GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
        new Insets(5, 0, 5, 0), 0, 0));
    gbTimestampSettings.add(timestampBufferDepthLabel,
                            new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
          , GridBagConstraints.CENTER,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets(5, 0, 5, 5), 0, 0));
    gbTimestampSettings.add(timestampCounterWidthLabel,
                            new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
          , GridBagConstraints.CENTER,
                                                   GridBagConstraints.HORIZONTAL,
        new Insets(5, 5, 5, 5), 0, 0));
    gbTimestampSettings.add(timestampCounterWidth,
                            new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
          , GridBagConstraints.WEST,
                                                   GridBagConstraints.NONE,
        new Insets(0, 0, 0, 0), 0, 0));
    gbDataPortSettings.add(samplesLabel,
                           new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
          , GridBagConstraints.WEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(5, 5, 5, 0), 0, 0));
    gbDataPortSettings.add(numBlockRamsLabel,
                           new GridBagConstraints(3, 2, 1, 2, 0.0, 0.0
          , GridBagConstraints.EAST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(5, 0, 5, 5), 0, 0));
    gbDataPortSettings.add(numBlockRams,
                           new GridBagConstraints(4, 2, 1, 2, 0.0, 0.0
          , GridBagConstraints.WEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(5, 5, 5, 0), 0, 0));
    gbDataPortSettings.add(cbDataSameAsTrigger,
                           new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0
          , GridBagConstraints.WEST,
                                                  GridBagConstraints.HORIZONTAL,
                                                  new Insets(5, 5, 5, 5), 0, 0));
    // The port list spans six columns and, with weighty 1.0, takes the spare height of the port
    // group.
    gbDataPortSettings.add(dataSameAsTrigScroll,
                           new GridBagConstraints(0, 4, 6, 1, 0.0, 1.0
          , GridBagConstraints.CENTER,
                                          GridBagConstraints.BOTH,
        new Insets(5, 5, 5, 5), 0, 0));
  }
}
