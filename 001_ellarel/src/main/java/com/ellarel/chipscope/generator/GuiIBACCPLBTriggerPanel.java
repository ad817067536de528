/*
 * Builds a Swing settings page where the user picks which of 37 trigger port sub-panels feed the
 * trigger logic, shows running counts of the chosen ports and match units, and writes the choices
 * into the shared parameter model. The constructor lays out the widgets through jbInit and
 * installs the two read-only count fields. It then creates the sub-panels and wires each one to an
 * inner listener that recounts when a sub-panel reports a change. setVisible(true) reads the
 * master and slave counts from the parameter model, hides surplus sub-panels and recounts, so the
 * counts only include visible, selected panels. checkForValidPanel checks those counts and the
 * port widths, and applyParameters flattens the selected panels into numbered port and match unit
 * parameters.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.GroupBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The port and match unit counts live in two places. The int fields are what applyParameters
 * writes out, and the read-only text fields are what checkForValidPanel parses; the two update
 * methods set both together.
 */
public final class GuiIBACCPLBTriggerPanel extends JPanel {

  //------------------------------------------
  //  *** Panel Title And Description ***
  //
  public final String TITLE = "IBA for Processor Local Bus";
  /**
   * These are instance fields, not static. They are declared above guiTitlePanel1, so their values
   * are already set when that field's initializer passes them to the title panel.
   */
  public final String DESC  = "Trigger Options";
  //------------------------------------------

  private boolean dataDepthLock   = false;
  private final int CLOCK_RISING  = 0;
  private final int CLOCK_FALLING = 1;
  private final String CLOCK_EDGE_LIST[] = { "Rising", "Falling" };
  /**
   * Cached counts that start at 3. The update methods replace them with a recount of visible
   * selected panels, and applyParameters reads them.
   */
  private int numTrigPortsUsed   = 3;
  private int numMatchUnitsUsed  = 3;

  JPanel mainPanel = new JPanel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GroupBox gbTriggerInputSettings = new GroupBox();
  JLabel trigOutPinLocationLabel = new JLabel();
  GroupBox gbTriggerOutputSettings = new GroupBox();
  JTextField trigOutPinLocation = new JTextField();
  JLabel spacer1 = new JLabel();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel trigCondCounterWidthLabel = new JLabel();
  GroupBox gbTriggerCondSettings = new GroupBox();
  JCheckBox cbEnableTrigSeq = new JCheckBox();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  JPanel centerPanel = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel spacer2 = new JLabel();
  BorderLayout borderLayout2 = new BorderLayout();
  GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE, DESC);
  JScrollPane scrollTriggerPorts = new JScrollPane();
  ButtonGroup trigOutButtonGroup = new ButtonGroup();
  JRadioButton rbDisableTrigOut = new JRadioButton();
  JRadioButton rbEnableTrigOutPort = new JRadioButton();
  JRadioButton rbEnableTrigOutPin = new JRadioButton();
  JComboBox trigCondCounterWidth = new JComboBox( GeneratorGlobals.COUNTERWIDTHDATA );
  JLabel numTrigSeqLevelsLabel = new JLabel();
  JComboBox numTrigSeqLevels = new JComboBox( GeneratorGlobals.NUMTRIGSEQLEVELDATA );
  JCheckBox cbEnableTrigOutPort = new JCheckBox();
  JPanel mainTriggerPortsPanel = new JPanel();
  JLabel spacer9 = new JLabel();
  /**
   * Filled with 37 sub-panels in the constructor. Indices 4 to 19 are master ports and 20 to 35
   * slave ports, and setVisible trims both ranges; index 36 also drives the trigger input
   * parameters in applyParameters. This class never hides indices 0 to 3.
   */
  GuiIBACCPLBTriggerPortPanel[] triggerPortPanels = null;
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  JLabel lbNumTrigPorts = new JLabel();
  JLabel lbNumMatchUnits = new JLabel();
  JTextField tfNumTrigPortsUsed = new JTextField();
  JTextField tfNumMatchUnitsUsed = new JTextField();
  JLabel spacer3 = new JLabel();
  JLabel spacer4 = new JLabel();
  JLabel spacer5 = new JLabel();
  JLabel spacer6 = new JLabel();

  private TriggerPanelActionListener triggerPanelActionListener = new TriggerPanelActionListener();
  private transient Vector actionListeners;
  JLabel spacer7 = new JLabel();
  JLabel spacer8 = new JLabel();

  /**
   * Recounts in response to action commands from the trigger port sub-panels. A group selection
   * can change both counts, while a match unit count change only alters the match unit total; the
   * other three commands it tests fall through with no effect.
   */
  class TriggerPanelActionListener implements ActionListener {
    public void actionPerformed (ActionEvent e) {
      e.getID();
      e.getModifiers();
      if (e.getActionCommand().equals("triggerGroupSelect")) {
        updateNumTrigPortsUsed();
        updateNumMatchUnitsUsed();
      }
      if (e.getActionCommand().equals("matchCounterWidthChanged")) {
      }

      if (e.getActionCommand().equals("matchUnitCountChanged")) {
        updateNumMatchUnitsUsed();
      }

      if (e.getActionCommand().equals("matchUnitTypeChanged")) {
      }

      if (e.getActionCommand().equals("triggerPortWidthChanged")) {
      }
    }
  }

  /**
   * Order matters here. jbInit must first place the count fields, and the count fields need their
   * documents and listeners before the sub-panels exist. triggerPortPanels stays null until the
   * loop below, so no recount can run before it. Any exception is printed and the panel is left as
   * far as setup got.
   */
  public GuiIBACCPLBTriggerPanel() {

    try {
      //
      // Auto-generated code
      //
      jbInit();

      //
      // User code
      //
      initializeNumTrigPortsUsed( 3 );
      // Both count fields get their custom documents and show 3 until the first recount replaces
      // the value.
      initializeNumMatchUnitsUsed( 3 );

      mainTriggerPortsPanel.setLayout( gridBagLayout5 );
      // The sub-panels go into a panel held in the scroll pane's viewport, so the long list
      // scrolls inside the input group box.
      scrollTriggerPorts.getViewport().add( mainTriggerPortsPanel, null );
      // Create one trigger port panel per selectable port; master and
      // slave panels beyond IBA_CCPLB_NumMasters / IBA_CCPLB_NumSlaves
      // are hidden in setVisible()
      int idx = 0;
      // Thirty-seven sub-panels, each constructed with its own index and placed one per grid row
      // in column 1 with a horizontal fill.
      triggerPortPanels = new GuiIBACCPLBTriggerPortPanel[37];
      for (int i = 0; i < 37; i++) {
        triggerPortPanels[i] = new GuiIBACCPLBTriggerPortPanel( i );
        mainTriggerPortsPanel.add(
            triggerPortPanels[i],
            new GridBagConstraints(1, i, 1, 1, 0.25, 0.0
                                   ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                   new Insets(5, 5, 5, 5), 0, 0)
        );
        // Each sub-panel gets a fresh listener instance, and all of them call back into this
        // panel's update methods.
        triggerPortPanels[i].addActionListener( new TriggerPanelActionListener() );
      }

      // This spacer has vertical weight 1.0, so the grid gives spare height to its row instead of
      // to the sub-panel rows, which all have weight 0.
      mainTriggerPortsPanel.add(
          spacer9,
          new GridBagConstraints(0, 16, 1, 1, 0.0, 1.0
                                 ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                                 new Insets(0, 5, 5, 5), 0, 0)
      );

      //
      // Initializes RadioButton Group
      //
      trigOutButtonGroup.add( rbDisableTrigOut );
      // Grouping makes the three trigger output radio buttons mutually exclusive. jbInit already
      // selects rbDisableTrigOut, so it is the starting choice.
      trigOutButtonGroup.add( rbEnableTrigOutPort );
      trigOutButtonGroup.add( rbEnableTrigOutPin );

      //
      // Initialize control defaults
      //
      trigCondCounterWidth.setSelectedItem("Disabled");
      // Together with the 'Disabled' counter width chosen just above, these set the defaults: the
      // sequencer is on and the level combo takes the last entry of NUMTRIGSEQLEVELDATA.
      // enableControls then enables the level controls to match the checkbox.
      cbEnableTrigSeq.setSelected(true);
      numTrigSeqLevels.setSelectedIndex( GeneratorGlobals.NUMTRIGSEQLEVELDATA.length - 1 );

      //
      // Update UI
      //
      enableControls();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The new document must be installed before the listener is attached, because setDocument drops
   * the old document along with any listener registered on it. setText normally arrives as a
   * removal followed by an insertion. The removal passes false so the empty intermediate text is
   * never parsed, and only the insertion validates. Example: a recount that changes "3" to "17"
   * skips the removal, then the insertion parses 17 and turns the field red.
   */
  private void initializeNumTrigPortsUsed( int n ) {
    //
    // Initialize Number of Trigger Ports Used Text Field
    //
    tfNumTrigPortsUsed.setDocument( new IBACCPLBNumTrigPortsUsedDocument() );

    DocumentListener myListener = new DocumentListener() {
      public void changedUpdate(DocumentEvent e) {
        tfNumTrigPortsUsed_textfieldChanged( true );
      }
      public void insertUpdate(DocumentEvent e) {
        tfNumTrigPortsUsed_textfieldChanged( true );
      }
      public void removeUpdate(DocumentEvent e) {
        tfNumTrigPortsUsed_textfieldChanged( false );
      }
    };

    tfNumTrigPortsUsed.getDocument().addDocumentListener(myListener);
    numTrigPortsUsed = n;
    tfNumTrigPortsUsed.setText( Integer.toString( numTrigPortsUsed ) );
    // The field is read-only, so its value changes only through updateNumTrigPortsUsed.
    tfNumTrigPortsUsed.setEditable( false );
  }

  /**
   * Same pattern as initializeNumTrigPortsUsed, applied to the match unit count field. Removal
   * events skip validation, so the text is only parsed after the new digits are inserted.
   */
  private void initializeNumMatchUnitsUsed( int n ) {
    //
    // Initialize Number of Match Units Used Text Field
    //
    tfNumMatchUnitsUsed.setDocument( new IBACCPLBNumMatchUnitsUsedDocument() );

    DocumentListener myListener = new DocumentListener() {
      public void changedUpdate(DocumentEvent e) {
        tfNumMatchUnitsUsed_textfieldChanged( true );
      }
      public void insertUpdate(DocumentEvent e) {
        tfNumMatchUnitsUsed_textfieldChanged( true );
      }
      public void removeUpdate(DocumentEvent e) {
        tfNumMatchUnitsUsed_textfieldChanged( false );
      }
    };

    tfNumMatchUnitsUsed.getDocument().addDocumentListener(myListener);

    numMatchUnitsUsed = n;
    tfNumMatchUnitsUsed.setText( Integer.toString( numMatchUnitsUsed ) );
    tfNumMatchUnitsUsed.setEditable( false );
  }

  /**
   * Checks whether the panel is valid and throws otherwise.
   * This panel is valid when the following criteria are met:
   *
   * o Between 1 and 16 trigger ports are used
   * o Trigger port width is in the range of 1 and 256 bits
   * o Between 1 and 16 match units are used
   *
   * @exception    InvalidArgumentException if a criterion is not met
   *
   */
  public void checkForValidPanel() throws InvalidArgumentException {
    //
    // Check to make sure at least one trigger port is selected
    //
    int numTriggerPorts = 0;
    // The count is parsed back from the text field rather than taken from numTrigPortsUsed.
    // Unparsable text gets the same message as a count below one.
    try{
      numTriggerPorts = Integer.parseInt( tfNumTrigPortsUsed.getText() );
    }
    catch(Exception e){
      throw new InvalidArgumentException( "At least one trigger port must be used." );
    }

    if( numTriggerPorts < 1 )
      throw new InvalidArgumentException( "At least one trigger port must be used." );

    // Example: 17 selected visible panels give the text "17", which passes the lower check and
    // fails here.
    if( numTriggerPorts > 16 )
      throw new InvalidArgumentException( "Only 16 or fewer trigger ports can be used." );

    //
    // Check to make sure the data width of the
    // currently selected trigger ports are valid
    //
    for( int i=0; i < 37; i++ ) {
      // Only panels that are both selected and visible are checked, matching how the counts are
      // formed. The i in the message is the sub-panel index 0 to 36, not the packed port number
      // that applyParameters assigns.
      if( !( triggerPortPanels[i].isSelected() && triggerPortPanels[i].isVisible() ) )
        continue;
      int triggerPortWidth = 0;
      // Any exception from the width getter is turned into the same range message as an
      // out-of-range width.
      try {
        triggerPortWidth = triggerPortPanels[i].getTriggerPortWidth();
      }
      catch(Exception e) {
        throw new InvalidArgumentException( "Trigger port " + i + " width must be between 1 and " + 256 + "." );
      }
      if( triggerPortWidth < 1 || triggerPortWidth > 256 )
        throw new InvalidArgumentException( "Trigger port " + i + " width must be between 1 and " + 256 + "." );
    }

    //
    // Check to make sure at least one match unit is used
    //
    int numMatchUnits = 0;
    // Match units are checked last, so when both counts are bad only the trigger port message is
    // seen.
    try{
      numMatchUnits = Integer.parseInt( tfNumMatchUnitsUsed.getText() );
    }
    catch(Exception e){
      throw new InvalidArgumentException( "At least one match unit must be used." );
    }

    if( numMatchUnits < 1 )
      throw new InvalidArgumentException( "At least one match unit must be used." );

    if( numMatchUnits > 16 )
      throw new InvalidArgumentException( "Only 16 or fewer match units can be used." );

    return;
  }

  /**
   * This method applies the panel settings to the
   * parameter model.
   *
   * @param        None
   *
   * @return       None
   *
   * @exception    None
   *
   */
  public void applyParameters() {
    // portIdx numbers only the selected visible panels, so ports are packed from 0 with no gaps.
    // matchUnitStart carries the running match unit number from one port to the next.
    DefaultParameterModel pm = StaticParameterModel.getInstance();
    int portIdx = 0;
    int matchUnitStart = 0;
    int matchUnitEnd;
    int trigPortSel = 0;


    // Both counts come from the cached fields, that is, from the result of the last recount.
    pm.setParameter("IBA_CCPLB_NumTrigPorts",  Integer.toString( numTrigPortsUsed ));
    pm.setParameter("IBA_CCPLB_NumMatchUnits", Integer.toString( numMatchUnitsUsed ));

    pm.setParameter("IBA_CCPLB_EnableTrigOut", cbEnableTrigOutPort.isSelected() );
    // Stores the combo's selected index, not its text, whereas the level count below stores the
    // item text.
    pm.setParameter("IBA_CCPLB_TrigCondCntWidth", Integer.toString( trigCondCounterWidth.getSelectedIndex() ) );
    // The sequencer type is written as "1" when the checkbox is ticked and as "0" otherwise.
    pm.setParameter("ILA_Pro_TrigSeqType", cbEnableTrigSeq.isSelected()?"1":"0");
    pm.setParameter("ILA_Pro_NumTrigSeqLevels", numTrigSeqLevels.getSelectedItem().toString() );
    // Trigger input enable follows sub-panel 36's selection alone, whether or not that panel is
    // visible.
    pm.setParameter("IBA_CCPLB_EnableTrigIn", triggerPortPanels[36].isSelected() );

    //
    // Generate Names for Trigger Ports and Match Unit Parameters
    // and store them in the parameter model
    //
    for( int i = 0; i < 37; i++ ) {
      // Store the settings of each selected trigger port
      if( triggerPortPanels[i].isSelected() && triggerPortPanels[i].isVisible() ) {
        // Panel 36 writes its width a second time under the trigger input name, but it still takes
        // a normal port slot below.
        if (i == 36) {
          pm.setParameter("IBA_CCPLB_TrigInWidth", Integer.toString( triggerPortPanels[i].getTriggerPortWidth() ) );
        }

        // Example: with sub-panels 0 (2 match units) and 5 (1 match unit) selected, panel 0
        // becomes port 0 with TrigPortSel0=0 and match units 0 and 1. Panel 5 becomes port 1 with
        // TrigPortSel1=5 and match unit 2.
        pm.setParameter( "IBA_CCPLB_TrigPortWidth" + portIdx,  Integer.toString( triggerPortPanels[i].getTriggerPortWidth() ) );
        pm.setParameter( "IBA_CCPLB_TrigPortSel" + portIdx, Integer.toString( i ) );
        // Set match units assigned to this trigger port
        matchUnitEnd = matchUnitStart + triggerPortPanels[i].getMatchUnitCount();
        // matchUnitEnd is exclusive. A port with zero match units leaves start equal to end, so it
        // gets a port entry but writes no match unit entries.
        for( int j = matchUnitStart; j < matchUnitEnd; j++ ) {
          pm.setParameter( "IBA_CCPLB_MatchUnitTrigPort" + j, Integer.toString( portIdx ) );
          // Type and counter width are read from the sub-panel, not per j, so every match unit of
          // one port gets the same values.
          int matchUnitType = triggerPortPanels[i].getMatchUnitType();
          pm.setParameter( "IBA_CCPLB_MatchUnitType" + j,
                           Integer.toString( matchUnitType ) );
          pm.setParameter( "IBA_CCPLB_MatchCounterWidth" + j,
                           Integer.toString( triggerPortPanels[i].getMatchCounterWidth() ) );
        }
        matchUnitStart = matchUnitEnd;
        portIdx++;
      }
    }
  }

  /**
   * Show or hide this component depending on the value of parameter b
   * @param b if true, show the component; otherwise, hide the component
   * @see Component#isVisible
   */
  public void setVisible( boolean b ) {
    // Only showing re-reads the parameter model; hiding skips straight to the control visibility
    // settings below.
    if( b ) {
      DefaultParameterModel pm = StaticParameterModel.getInstance();

      // Set Number of Masters
      String paramString = (String)pm.getParameter( "IBA_CCPLB_NumMasters" );
      // A missing NumMasters parameter counts as one master. A present value goes through
      // Integer.parseInt, so it has to be a plain decimal string.
      int numMasters = 1;
      if( paramString != null ) {
        numMasters = Integer.parseInt(paramString);
      }
      // Master sub-panels occupy indices 4 to 19. Example: numMasters 2 shows panels 4 and 5 and
      // hides and disables panels 6 to 19. Panels that are shown only have their visibility set
      // here.
      for( int i = 4; i < (4 + 16 ); i++ ) {
        if( i < (4 + numMasters ) ) {
          triggerPortPanels[i].setVisible( true );
        }
        else {
          triggerPortPanels[i].setVisible( false );
          triggerPortPanels[i].setEnabled( false );
        }
      }
      //
      // Set Number of Slaves
      //
      paramString = (String)pm.getParameter( "IBA_CCPLB_NumSlaves" );
      int numSlaves = 1;
      if( paramString != null ) {
        numSlaves = Integer.parseInt(paramString);
      }
      // Slave sub-panels occupy indices 20 to 35 and are handled the same way, with a missing
      // value again counting as one. Example: numSlaves 16 shows all sixteen.
      for( int i = 20; i < (20 + 16 ); i++ ) {
        if( i < (20 + numSlaves ) ) {
          triggerPortPanels[i].setVisible( true );
        }
        else {
          triggerPortPanels[i].setVisible( false );
          triggerPortPanels[i].setEnabled( false );
        }
      }
      // Recounting happens after visibility changes, so hidden panels are not counted.
      updateNumTrigPortsUsed();
      updateNumMatchUnitsUsed();
    }

    //
    // Hide unused controls
    //
    gbTriggerCondSettings.setVisible( true );
    // This block runs for both show and hide. The condition group and sequencer controls are
    // shown, while the counter width, pin location and trigger output radio buttons stay hidden.
    // That leaves cbEnableTrigOutPort, whose state applyParameters writes, as the visible output
    // control.
    cbEnableTrigSeq.setVisible( true );
    numTrigSeqLevelsLabel.setVisible( true );
    numTrigSeqLevels.setVisible( true );
    trigCondCounterWidthLabel.setVisible( false );
    trigCondCounterWidth.setVisible( false );
    trigOutPinLocation.setVisible( false );
    trigOutPinLocationLabel.setVisible( false );
    rbDisableTrigOut.setVisible( false );
    rbEnableTrigOutPort.setVisible( false );
    rbEnableTrigOutPin.setVisible( false );
    // The superclass call comes last, so the children already have their final visibility when
    // this panel appears.
    super.setVisible(b);

  }

  /**
   * Only the sequencer checkbox affects the result: the level label and combo are enabled exactly
   * when it is ticked. Every *_actionPerformed handler below funnels into this method.
   */
  private void enableControls() {
    if( cbEnableTrigSeq.isSelected() ) {
      numTrigSeqLevelsLabel.setEnabled( true );
      numTrigSeqLevels.setEnabled( true );
    }
    else {
      numTrigSeqLevelsLabel.setEnabled( false );
      numTrigSeqLevels.setEnabled( false );
    }
  }

  //----------------------------------------------------------------------
  /**
   * Update numTrigPortsUsed based on changes to trigger port panels
   * @param         None
   *
   * @return        None
   *
   * @exception     None
   *
   */
  void updateNumTrigPortsUsed() {
    // Counts from zero over all 37 sub-panels, taking only selected and visible ones. setText then
    // fires the document listener, which colours the field red when the total falls outside 1 to
    // 16.
    numTrigPortsUsed = 0;
    for( int i = 0; i < 37; i++ ) {
      if( triggerPortPanels[i].isSelected() && triggerPortPanels[i].isVisible() ) {
        numTrigPortsUsed++;
      }
    }
    tfNumTrigPortsUsed.setText( Integer.toString( numTrigPortsUsed ) );
  }

  /**
   * Update numMatchUnitsUsed based on changes to trigger port panels
   *
   * @param         None
   *
   * @return        None
   *
   * @exception     None
   *
   */
  void updateNumMatchUnitsUsed() {
    // Sums the match unit count of each selected visible sub-panel. Example: three such panels
    // with 2, 0 and 4 units give 6.
    numMatchUnitsUsed = 0;
    for( int i = 0; i < 37; i++ ) {
      if( triggerPortPanels[i].isSelected() && triggerPortPanels[i].isVisible() ) {
        numMatchUnitsUsed += triggerPortPanels[i].getMatchUnitCount();
      }
    }
    tfNumMatchUnitsUsed.setText( Integer.toString( numMatchUnitsUsed ) );
  }

  /**
   * Each of these handlers only refreshes enablement through enableControls, and none of them
   * reads its event.
   */
  void trigOutPinLocation_actionPerformed(ActionEvent e) {
    enableControls();
  }

  void cbEnableTrigSeq_actionPerformed(ActionEvent e) {
    enableControls();
  }

  void trigCondCounterWidth_actionPerformed(ActionEvent e) {
    enableControls();
  }

  void rbDisableTrigOut_actionPerformed(ActionEvent e) {
    enableControls();
  }

  void rbEnableTrigOutPin_actionPerformed(ActionEvent e) {
    enableControls();
  }

  void rbEnableTrigOutPort_actionPerformed(ActionEvent e) {
    enableControls();
  }

  void numTrigSeqLevels_actionPerformed(ActionEvent e) {
    enableControls();
  }

  void cbEnableTrigOutPort_actionPerformed(ActionEvent e) {
    enableControls();
  }

  /**
   * Validates only on insert or change events. Example: text "0" or "17" turns the background red,
   * while "1" to "16" restores UIManager's TextField.light colour.
   */
  void tfNumTrigPortsUsed_textfieldChanged( boolean validate ) {
    if( validate ) {
      //
      // Validate
      //
      if( Integer.parseInt( tfNumTrigPortsUsed.getText() ) >= 1 &&
          Integer.parseInt( tfNumTrigPortsUsed.getText() ) <= 16 ) {
        // Restore default background
        tfNumTrigPortsUsed.setBackground( UIManager.getColor("TextField.light") );
      }
      else {
        // Change background to red
        tfNumTrigPortsUsed.setBackground( Color.red );
      }
    }
  }

  /**
   * Same check for the match unit count, using the 1 to 16 range that checkForValidPanel also
   * enforces.
   */
  void tfNumMatchUnitsUsed_textfieldChanged( boolean validate ) {
    if( validate ) {
      //
      // Validate
      //
      if( Integer.parseInt( tfNumMatchUnitsUsed.getText() ) >= 1 &&
          Integer.parseInt( tfNumMatchUnitsUsed.getText() ) <= 16 ) {
        // Restore default background
        tfNumMatchUnitsUsed.setBackground( UIManager.getColor("TextField.light") );
      }
      else {
        // Change background to red
        tfNumMatchUnitsUsed.setBackground( Color.red );
      }
    }
  }

  /**
   * Builds the static layout. The title panel sits north, and centerPanel holds mainPanel, whose
   * grid stacks the input group (row 1, taking all spare height), the condition group (row 2) and
   * the output group (row 3). Font style 1 is Font.BOLD.
   */
  private void jbInit() throws Exception {
    gbTriggerInputSettings.setFont(new java.awt.Font("Dialog", 1, 12));
    gbTriggerInputSettings.setLabel("Trigger Input and Match Unit Settings");
    gbTriggerInputSettings.setLayout(gridBagLayout2);
    trigOutPinLocationLabel.setMaximumSize(new Dimension(71, 24));
    trigOutPinLocationLabel.setMinimumSize(new Dimension(50, 24));
    trigOutPinLocationLabel.setPreferredSize(new Dimension(80, 24));
    trigOutPinLocationLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    trigOutPinLocationLabel.setText("Pin Location:");
    gbTriggerOutputSettings.setFont(new java.awt.Font("Dialog", 1, 12));
    gbTriggerOutputSettings.setLabel("Trigger Output Settings");
    gbTriggerOutputSettings.setLayout(gridBagLayout1);
    trigOutPinLocation.setMaximumSize(new Dimension(60, 20));
    trigOutPinLocation.setMinimumSize(new Dimension(60, 20));
    trigOutPinLocation.setPreferredSize(new Dimension(60, 20));
    trigOutPinLocation.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        trigOutPinLocation_actionPerformed(e);
      }
    });
    spacer1.setPreferredSize(new Dimension(25, 10));
    trigCondCounterWidthLabel.setMaximumSize(new Dimension(180, 20));
    trigCondCounterWidthLabel.setMinimumSize(new Dimension(180, 20));
    trigCondCounterWidthLabel.setPreferredSize(new Dimension(180, 20));
    trigCondCounterWidthLabel.setHorizontalAlignment(SwingConstants.LEFT);
    trigCondCounterWidthLabel.setText("Trigger Condition Counter Width:");
    gbTriggerCondSettings.setFont(new java.awt.Font("Dialog", 1, 12));
    gbTriggerCondSettings.setLabel("Trigger Condition Settings");
    gbTriggerCondSettings.setLayout(gridBagLayout3);
    cbEnableTrigSeq.setMaximumSize(new java.awt.Dimension(180, 20));
    cbEnableTrigSeq.setMinimumSize(new java.awt.Dimension(180, 20));
    cbEnableTrigSeq.setPreferredSize(new java.awt.Dimension(180, 20));
    // The action command is a plain label, and the listener below never inspects it.
    cbEnableTrigSeq.setActionCommand("Enable Trigger Sequencer");
    cbEnableTrigSeq.setSelected(true);
    cbEnableTrigSeq.setText("Enable Trigger Sequencer");
    cbEnableTrigSeq.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        cbEnableTrigSeq_actionPerformed(e);
      }
    });
    centerPanel.setLayout(borderLayout1);
    mainPanel.setLayout(gridBagLayout4);
    this.setLayout(borderLayout2);
    // Equal minimum and preferred sizes stop the grid from shrinking the scroll pane below 500 by
    // 100.
    scrollTriggerPorts.setMinimumSize(new Dimension(500, 100));
    scrollTriggerPorts.setPreferredSize(new Dimension(500, 100));
    rbDisableTrigOut.setSelected(true);
    rbDisableTrigOut.setText("Disable");
    rbDisableTrigOut.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        rbDisableTrigOut_actionPerformed(e);
      }
    });
    rbEnableTrigOutPort.setText("Enable Trigger Output Port");
    rbEnableTrigOutPort.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        rbEnableTrigOutPort_actionPerformed(e);
      }
    });
    rbEnableTrigOutPin.setText("Enable Trigger Output Pin");
    rbEnableTrigOutPin.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        rbEnableTrigOutPin_actionPerformed(e);
      }
    });
    trigCondCounterWidth.setMaximumSize(new Dimension(80, 20));
    trigCondCounterWidth.setMinimumSize(new Dimension(80, 20));
    trigCondCounterWidth.setPreferredSize(new Dimension(80, 20));
    trigCondCounterWidth.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        trigCondCounterWidth_actionPerformed(e);
      }
    });
    numTrigSeqLevelsLabel.setText("Max Number of Sequencer Levels:");
    numTrigSeqLevelsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    numTrigSeqLevelsLabel.setMaximumSize(new Dimension(180, 20));
    numTrigSeqLevelsLabel.setMinimumSize(new Dimension(180, 20));
    numTrigSeqLevelsLabel.setPreferredSize(new Dimension(180, 20));
    numTrigSeqLevels.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        numTrigSeqLevels_actionPerformed(e);
      }
    });
    numTrigSeqLevels.setMaximumSize(new Dimension(80, 20));
    numTrigSeqLevels.setMinimumSize(new Dimension(80, 20));
    numTrigSeqLevels.setPreferredSize(new Dimension(80, 20));
    cbEnableTrigOutPort.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        cbEnableTrigOutPort_actionPerformed(e);
      }
    });
    cbEnableTrigOutPort.setText("Enable Trigger Output Port");
    cbEnableTrigOutPort.setPreferredSize(new Dimension(170, 25));
    cbEnableTrigOutPort.setActionCommand("Enable Trigger Output Port");
    mainPanel.setMinimumSize(new Dimension(550, 600));
    mainPanel.setPreferredSize(new Dimension(550, 600));
    lbNumTrigPorts.setText("Number of Trigger Ports Used:");
    lbNumMatchUnits.setText("Number of Match Units Used:");
    tfNumTrigPortsUsed.setMaximumSize(new Dimension(60, 20));
    tfNumTrigPortsUsed.setMinimumSize(new Dimension(60, 20));
    tfNumTrigPortsUsed.setPreferredSize(new Dimension(60, 20));
    // This text goes into the field's first document. The constructor later swaps in a new
    // document and writes the counted value, so this text is gone once construction completes.
    tfNumTrigPortsUsed.setText("NUM");
    tfNumMatchUnitsUsed.setText("NUM");
    tfNumMatchUnitsUsed.setMinimumSize(new Dimension(60, 20));
    tfNumMatchUnitsUsed.setMaximumSize(new Dimension(60, 20));
    tfNumMatchUnitsUsed.setPreferredSize(new Dimension(60, 20));
    spacer3.setMaximumSize(new Dimension(10, 20));
    spacer3.setMinimumSize(new Dimension(10, 20));
    spacer3.setPreferredSize(new Dimension(10, 20));
    spacer4.setPreferredSize(new Dimension(10, 20));
    spacer4.setMinimumSize(new Dimension(10, 20));
    spacer4.setMaximumSize(new Dimension(10, 20));
    spacer5.setMaximumSize(new Dimension(10, 20));
    spacer5.setMinimumSize(new Dimension(10, 20));
    spacer5.setPreferredSize(new Dimension(10, 20));
    spacer6.setPreferredSize(new Dimension(10, 20));
    spacer6.setMinimumSize(new Dimension(10, 20));
    spacer6.setMaximumSize(new Dimension(10, 20));
    spacer7.setMaximumSize(new Dimension(10, 20));
    spacer7.setMinimumSize(new Dimension(10, 20));
    spacer7.setPreferredSize(new Dimension(10, 20));
    spacer8.setPreferredSize(new Dimension(10, 20));
    spacer8.setMinimumSize(new Dimension(10, 20));
    spacer8.setMaximumSize(new Dimension(10, 20));
    this.add(centerPanel, BorderLayout.CENTER);
    centerPanel.add(mainPanel, BorderLayout.CENTER);
    // The input group's row 0 holds the two count labels and fields in columns 0 to 7, with
    // spacers between them. Row 1 holds the scroll pane, which spans all 8 columns with vertical
    // weight 1.0.
    gbTriggerInputSettings.add(
        scrollTriggerPorts
        ,new GridBagConstraints(0, 1, 8, 1
                                 , 0.0, 1.0
                                 ,GridBagConstraints.CENTER, GridBagConstraints.BOTH
                                 ,new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerInputSettings.add(lbNumTrigPorts,
                               new GridBagConstraints(0, 0, 1, 1
                                 , 0.0, 0.0
                                 ,GridBagConstraints.CENTER, GridBagConstraints.NONE
                                 ,new Insets(0, 0, 0, 0), 0, 0));
    mainPanel.add(gbTriggerOutputSettings,
                  new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 5, 5, 5), 0, 0));
    mainPanel.add(gbTriggerInputSettings,
                  new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                                         ,GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                         new Insets(0, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(spacer1,
                                new GridBagConstraints(4, 1, 1, 3, 0.0, 0.0
                                         ,GridBagConstraints.EAST, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerOutputSettings.add(spacer2,
                                new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerOutputSettings.add(rbDisableTrigOut,
                                new GridBagConstraints(0, 1, 1, 2, 0.0, 0.0
                                         ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(trigOutPinLocation,
                                new GridBagConstraints(3, 4, 1, 2, 0.0, 0.0
                                         ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 5), 0, 0));
    // In the output group, the port checkbox spans three columns in row 0. The radio buttons and
    // pin location fields placed in the rows below are hidden by setVisible.
    gbTriggerOutputSettings.add(cbEnableTrigOutPort,
                                new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(rbEnableTrigOutPort,
                                new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(rbEnableTrigOutPin,
                                new GridBagConstraints(2, 2, 2, 1, 1.0, 0.0
                                         ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(trigOutPinLocationLabel,
                                new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    // The condition group's row 0 holds the sequencer checkbox, the level label and the level
    // combo; row 1 holds the counter width label and combo, which setVisible hides.
    mainPanel.add(gbTriggerCondSettings,
                  new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                                         new Insets(0, 5, 5, 5), 0, 0));
    gbTriggerCondSettings.add(cbEnableTrigSeq,
                              new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerCondSettings.add(numTrigSeqLevelsLabel,
                              new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
                                         ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerCondSettings.add(numTrigSeqLevels,
                              new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.EAST, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerCondSettings.add(trigCondCounterWidthLabel,
                              new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerCondSettings.add(trigCondCounterWidth,
                              new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.WEST, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    this.add(guiTitlePanel1, BorderLayout.NORTH);
    gbTriggerInputSettings.add(lbNumMatchUnits,
                               new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerInputSettings.add(tfNumTrigPortsUsed,
                               new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerInputSettings.add(tfNumMatchUnitsUsed,
                               new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerInputSettings.add(spacer3,
                               new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    // Horizontal weights of 0.1 here and 0.5 on spacer6 split the spare width of row 0 between the
    // gap after the port count field and the right edge.
    gbTriggerInputSettings.add(spacer4,
                               new GridBagConstraints(3, 0, 1, 1, 0.1, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerInputSettings.add(spacer5,
                               new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerInputSettings.add(spacer6,
                               new GridBagConstraints(7, 0, 1, 1, 0.5, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    // Spacers with weight 1.0 in columns 1 and 2 take the condition group's spare width.
    gbTriggerCondSettings.add(spacer7,
                              new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerCondSettings.add(spacer8,
                              new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
                                         ,GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                         new Insets(0, 0, 0, 0), 0, 0));
  }
}
