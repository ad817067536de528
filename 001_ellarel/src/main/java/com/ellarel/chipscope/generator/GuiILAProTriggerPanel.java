/*
 * Builds the Swing panel where trigger options for the ILA core are set: a count of input trigger
 * ports, one sub-panel per port, trigger sequencer settings and a trigger output option. Sixteen
 * port sub-panels are built up front, and the port-count combo box shows only the first N of them.
 * Those same first N panels feed a running total of match units, shown in a read-only field that
 * turns red above 16. checkForValidPanel rejects bad port widths and match-unit totals with
 * InvalidArgumentException. applyParameters copies the current choices into the shared parameter
 * model returned by StaticParameterModel.getInstance(), without checking them itself.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.common.gui.GuiTriggerPortPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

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

/*
//Description: 
//  This class creates a panel to be used to enable/disable the Trigger Port Groups for the 
//ILA Pro core.  Also contained on this panel is all the controls for the 
//functionality common to all Trigger Ports
*/

public final class GuiILAProTriggerPanel extends JPanel {

  /**
   * Title and description handed to the title panel at the top. They are declared before
   * guiTitlePanel1, so field initialization order gives them their values before that panel is
   * built.
   */
  public final   String TITLE = "ILA";
  public final   String DESC  = "Trigger Options";
  private boolean dataDepthLock = false;

  private final int CLOCK_RISING = 0;
  private final int CLOCK_FALLING = 1;

  private final String[] CLOCK_EDGE_LIST = {"Rising", "Falling"};
  JPanel mainPanel = new JPanel();
  /**
   * Every caller turns the selected item back into an int with Integer.parseInt(toString()), so
   * each entry in this list must be a decimal number string.
   */
  JComboBox numTrigPorts = new JComboBox(GeneratorGlobals.NUMTRIGPORTSDATA);
  JLabel numTrigPortsLabel = new JLabel();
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
  /**
   * Only the selected index of this combo reaches the parameter model, not its label text.
   */
  JComboBox trigCondCounterWidth = new JComboBox(GeneratorGlobals.COUNTERWIDTHDATA);
  JLabel numTrigSeqLevelsLabel = new JLabel();
  JComboBox numTrigSeqLevels = new JComboBox(GeneratorGlobals.NUMTRIGSEQLEVELDATA);
  JCheckBox cbEnableTrigOutPort = new JCheckBox();
  JPanel mainTriggerPortsPanel = new JPanel();
  JLabel spacer6 = new JLabel();
  /**
   * Built during field initialization, before the constructor body runs, so jbInit and the
   * constructor can rely on all 16 panels existing. The count of 16 must match the hard-coded
   * loops in the constructor and in numTrigPorts_actionPerformed.
   */
  GuiTriggerPortPanel guiTriggerPortPanel[] = createTriggerPortPanel(16);
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  private JLabel lbSpacer3 = new JLabel();
  private JLabel lbMatchUnitCount = new JLabel();
  private JTextField tfMatchUnitsUsed = new JTextField();
  /**
   * Background used for the match-unit total when it goes over 16.
   */
  private Color MATCH_ERROR_COLOR = Color.red;
  JLabel spacer4 = new JLabel();
  JLabel spacer5 = new JLabel();
  

  // create panel array objects
  public GuiTriggerPortPanel[] createTriggerPortPanel(int len) {
    // Each sub-panel gets its own listener, and the index passed to it matches its position in the
    // array.
    GuiTriggerPortPanel[] temp = new GuiTriggerPortPanel[len];
    for (int i = 0; i < len; i++) {
      temp[i] = new GuiTriggerPortPanel(i);
      temp[i].addActionListener(new TriggerPanelActionListener());
    }
    return temp;
  }

  /**
   * Listens to events from every trigger port sub-panel and routes them by action command. Only a
   * group selection or a change in a port's match-unit count affects this panel, and both
   * recompute the total. The other commands are accepted and ignored.
   */
  class TriggerPanelActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {
      int id = e.getID();
      int modifiers = e.getModifiers();
      if (e.getActionCommand().equals("triggerGroupSelect")) {
        // handle trigger group check boxes.
        recomputeMatchUnitCount();
      }

      if (e.getActionCommand().equals("matchCounterWidthChanged")) {
      }
      if (e.getActionCommand().equals("matchUnitCountChanged")) {
        recomputeMatchUnitCount();
      }
      if (e.getActionCommand().equals("matchUnitTypeChanged")) {
      }
      if (e.getActionCommand().equals("triggerPortWidthChanged")) {
      }
    }
  }

  // Constructor for the panel
  // initialize components and set up defaults
  public GuiILAProTriggerPanel() {
    try {
      // Must run first: it registers the combo box listeners and builds the layout that the
      // defaults below depend on.
      jbInit();

      // Because jbInit has already attached the listener, JComboBox fires an action event here, so
      // numTrigPorts_actionPerformed runs and recomputes the match-unit total.
      numTrigPorts.setSelectedItem("1");
    
      mainTriggerPortsPanel.setLayout(gridBagLayout5);
      // Makes the port container the view of the scroll pane, so any number of visible ports can
      // be scrolled vertically. Horizontal scrolling is turned off in jbInit.
      scrollTriggerPorts.getViewport().add(mainTriggerPortsPanel,null);
      
      // add trigger port panels into container
     
      for(int i=0;i<16;i++)
      {   
        // Each port panel occupies grid row i in a single column, stretched horizontally. Only
        // panel 0 starts visible, which matches the default port count of "1".
        mainTriggerPortsPanel.add(guiTriggerPortPanel[i],new GridBagConstraints(0, i, 1, 1, 0.0, 0.0 ,GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        if(i==0)
          guiTriggerPortPanel[i].setVisible(true);
        else
          guiTriggerPortPanel[i].setVisible(false);
      }
      // add spacer at end
      mainTriggerPortsPanel.add(spacer6,new GridBagConstraints(0, 16, 1, 1, 0.0, 1.0
              ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
              new Insets(0, 5, 5, 5), 0, 0));

      // Grouping the three radio buttons makes them mutually exclusive. rbDisableTrigOut was
      // already selected in jbInit.
      trigOutButtonGroup.add(rbDisableTrigOut);
      trigOutButtonGroup.add(rbEnableTrigOutPort);
      trigOutButtonGroup.add(rbEnableTrigOutPin);
      trigCondCounterWidth.setSelectedItem("Disabled");
      cbEnableTrigSeq.setSelected(true);
      // Defaults to the last, and so largest-index, entry of the sequencer-level list.
      numTrigSeqLevels.setSelectedIndex(GeneratorGlobals.NUMTRIGSEQLEVELDATA.length-1);
      // Brings the enabled state of the sequencer-level controls into line with the checkbox just
      // selected.
      this.enableControls();
    }
    catch(Exception e) {
      // Any failure while building the panel is only printed, so construction still finishes and
      // may leave the panel partly laid out.
      e.printStackTrace();
    }
  }

    /**
     * Adds up the match units of the first N port panels, where N is the selected port count.
     * Hidden panels beyond N are skipped even if they still hold settings. parseInt throws if the
     * selected item is not numeric.
     */
    private int getTotalMatchUnitCount() {
        int sum = 0;
        int numPorts = Integer.parseInt(numTrigPorts.getSelectedItem().toString());
        for (int i = 0; i < numPorts; i++) {
          sum+=guiTriggerPortPanel[i].getMatchUnitCount();
        }
        return sum;
    }
  private void recomputeMatchUnitCount() {
    int mu_count = getTotalMatchUnitCount();
    
    // The limit is inclusive: a total of 16 keeps the normal background, while 17 turns it red.
    // The text is updated in both cases, so the user still sees the over-limit number.
    if(mu_count>16) {
      tfMatchUnitsUsed.setBackground(MATCH_ERROR_COLOR);
    }
    else
    {
      // Restores the look-and-feel colour looked up under the "TextField.light" key, undoing any
      // earlier red.
      Color tfLightBackground = UIManager.getColor("TextField.light");
      tfMatchUnitsUsed.setBackground(tfLightBackground);
    }
    tfMatchUnitsUsed.setText(Integer.toString(mu_count));
  }

  /**
   * Checks only the first N ports, in order, and throws at the first problem found. Each width
   * must be in 1..256. Any exception raised while reading a width is reported with the same range
   * message. After that, the match-unit total must be in 1..16.
   */
  public void checkForValidPanel() throws InvalidArgumentException {
    int numPorts = Integer.parseInt(numTrigPorts.getSelectedItem().toString());
    for(int i=0;i<numPorts;i++) {
      // Check port widths
      int port_width = 0;
      try {
        port_width = guiTriggerPortPanel[i].getTriggerPortWidth();
      }
      catch (Exception ex) { 
          throw new InvalidArgumentException("Trigger port "+i+" width must be between 1 and "+256+".");
      }
      if(port_width<=0 || port_width>256)
        throw new InvalidArgumentException("Trigger port "+i+" width must be between 1 and "+256+".");
    }
    
    int mu_count;

    try {
      mu_count = getTotalMatchUnitCount();
    }
    catch (Exception ex) {
        // An exception while summing is reported as a lack of match units rather than passed on.
        throw new InvalidArgumentException("At least one match unit must be used.");
    }

    if(mu_count<1) {
      throw new InvalidArgumentException("At least one match unit must be used.");      
    }
    else if(mu_count>16) {
      throw new InvalidArgumentException("Only "+16+" or fewer match units can be used.");      
    }
  }

  /**
   * Writes the port count, then each active port's width, then a flat list of match units numbered
   * across all ports. For example, with 2 ports where port 0 has 3 units and port 1 has 2, units 0
   * to 2 get MatchUnitTrigPort "0" and units 3 to 4 get "1", and NumMatchUnits becomes "5".
   */
  public void applyParameters() {
    DefaultParameterModel model = StaticParameterModel.getInstance();

    //Global parameters
    model.setParameter("ILA_Pro_NumTrigPorts",numTrigPorts.getSelectedItem());
    
    int matchUnit =0;
    int prevMatchUnit=0;
    // The port count is parsed again on every pass of the loop, straight from the combo box.
    for(int i=0;i<Integer.parseInt(numTrigPorts.getSelectedItem().toString());i++) {
      
      model.setParameter("ILA_Pro_TrigPortWidth"+i,Integer.toString(guiTriggerPortPanel[i].getTriggerPortWidth()));
      // prevMatchUnit marks where this port's unit numbers begin and matchUnit marks the end,
      // exclusive. A port with zero units adds no entries.
      prevMatchUnit = matchUnit;
      matchUnit+=guiTriggerPortPanel[i].getMatchUnitCount();
      for(int j=prevMatchUnit;j<matchUnit;j++) {
        model.setParameter("ILA_Pro_MatchUnitTrigPort" +j,Integer.toString(i));
        // Type and counter width are read per port, so every match unit belonging to one port is
        // written with the same values.
        int mu_type=guiTriggerPortPanel[i].getMatchUnitType();
        model.setParameter("ILA_Pro_MatchUnitType"+j,Integer.toString(mu_type));
        model.setParameter("ILA_Pro_MatchCounterWidth"+j,Integer.toString(guiTriggerPortPanel[i].getMatchCounterWidth()));
      }
    }
    
    // After the loop, matchUnit holds the total across all active ports, which is the same sum
    // getTotalMatchUnitCount computes.
    model.setParameter("ILA_Pro_NumMatchUnits",Integer.toString(matchUnit));

    // Update other parameters from controls in the panel    
    model.setParameter("ILA_Pro_EnableTrigOut",cbEnableTrigOutPort.isSelected());
    // Stored as the index of the selected entry, so the "Disabled" default from the constructor is
    // saved as its position in the list.
    model.setParameter("ILA_Pro_TrigCondCntWidth",Integer.toString(trigCondCounterWidth.getSelectedIndex()));
    // The sequencer flag is stored as the string "1" or "0".
    model.setParameter("ILA_Pro_TrigSeqType",cbEnableTrigSeq.isSelected()? "1" : "0");
    model.setParameter("ILA_Pro_NumTrigSeqLevels", numTrigSeqLevels.getSelectedItem().toString());
  }
  
  /**
   * On every call, whether showing or hiding, this refreshes the match-unit total and forces a
   * fixed set of controls on or off. It always hides the counter-width controls, the pin-location
   * controls and all three radio buttons, and always shows the output checkbox and the sequencer
   * controls. super.setVisible comes last, so the panel appears with these states already applied.
   */
  public void setVisible(boolean visible) {

    recomputeMatchUnitCount();
      
    cbEnableTrigOutPort.setVisible(true);
    gbTriggerCondSettings.setVisible(true);
    cbEnableTrigSeq.setVisible(true);
    numTrigSeqLevelsLabel.setVisible(true);
    numTrigSeqLevels.setVisible(true);
  
    trigCondCounterWidthLabel.setVisible(false);
    trigCondCounterWidth.setVisible(false);
    trigOutPinLocation.setVisible(false);
    trigOutPinLocationLabel.setVisible(false);
    rbDisableTrigOut.setVisible(false);
    rbEnableTrigOutPort.setVisible(false);
    rbEnableTrigOutPin.setVisible(false);

    super.setVisible(visible);
  }

  // Disables controls that are not relevant to the users current operation.
  // Groups them together to make it easier to follow.
  private void enableControls() {

    // The sequencer-level label and combo box are enabled only while the sequencer checkbox is
    // ticked. This is the only condition this method checks.
    if(cbEnableTrigSeq.isSelected()) {
      numTrigSeqLevelsLabel.setEnabled(true);
      numTrigSeqLevels.setEnabled(true);
    }
    else {
      numTrigSeqLevelsLabel.setEnabled(false);
      numTrigSeqLevels.setEnabled(false);
    }
  }

  /**
   * Shows panels 0 to N-1 and hides the rest. For example, selecting "3" shows panels 0, 1 and 2
   * and hides 3 through 15. The total is then recomputed over the new set of visible ports.
   */
  void numTrigPorts_actionPerformed(ActionEvent e) {
    for(int i=0;i<16;i++) {
      if(Integer.parseInt(numTrigPorts.getSelectedItem().toString())>i) {
        guiTriggerPortPanel[i].setVisible(true);
      }
      else
        guiTriggerPortPanel[i].setVisible(false);
    }
    recomputeMatchUnitCount();
  }

  /**
   * The following handlers all pass their event to enableControls, which reacts only to the
   * sequencer checkbox.
   */
  void trigOutPinLocation_actionPerformed(ActionEvent e) {
    this.enableControls();
  }

  void cbEnableTrigSeq_actionPerformed(ActionEvent e) {
    this.enableControls();
  }

  void trigCondCounterWidth_actionPerformed(ActionEvent e) {
    this.enableControls();
  }

  void rbDisableTrigOut_actionPerformed(ActionEvent e) {
    this.enableControls();
  }

  void rbEnableTrigOutPin_actionPerformed(ActionEvent e) {
    this.enableControls();
  }

  void rbEnableTrigOutPort_actionPerformed(ActionEvent e) {
    this.enableControls();
  }

  void numTrigSeqLevels_actionPerformed(ActionEvent e) {
    this.enableControls();
  }

  void cbEnableTrigOutPort_actionPerformed(ActionEvent e) {
    this.enableControls();
  }

  /**
   * Sets the sizes, texts and listeners of the controls, then assembles the layout. Inside
   * mainPanel, input and match-unit settings go in row 1 and take all extra height, condition
   * settings go in row 2, and output settings go in row 3. The title panel sits at the north of
   * this panel and the content at its centre.
   */
  private void jbInit() throws Exception {
    numTrigPorts.setPreferredSize(new Dimension(75, 25));
    // This listener is what keeps the visible port panels and the match-unit total in step with
    // the selected port count.
    numTrigPorts.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        numTrigPorts_actionPerformed(e);
      }
    });
    numTrigPortsLabel.setPreferredSize(new Dimension(165, 16));
    numTrigPortsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    numTrigPortsLabel.setText("Number of Input Trigger Ports:");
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
    trigOutPinLocation.setMaximumSize(new Dimension(80, 20));
    trigOutPinLocation.setMinimumSize(new Dimension(80, 20));
    trigOutPinLocation.setPreferredSize(new Dimension(80, 20));
    trigOutPinLocation.addActionListener(new java.awt.event.ActionListener() {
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
    cbEnableTrigSeq.setMaximumSize(new Dimension(180, 20));
    cbEnableTrigSeq.setMinimumSize(new Dimension(180, 20));
    cbEnableTrigSeq.setPreferredSize(new Dimension(180, 20));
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

    // With no horizontal scrollbar, the port panels have to fit the width of the viewport.
    scrollTriggerPorts.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    scrollTriggerPorts.setMinimumSize(new Dimension(500, 100));
    scrollTriggerPorts.setPreferredSize(new Dimension(500, 100));
    rbDisableTrigOut.setSelected(true);
    rbDisableTrigOut.setText("Disable");
    rbDisableTrigOut.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        rbDisableTrigOut_actionPerformed(e);
      }
    });
    rbEnableTrigOutPort.setText("Enable Trigger Output Port");
    rbEnableTrigOutPort.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        rbEnableTrigOutPort_actionPerformed(e);
      }
    });
    rbEnableTrigOutPin.setText("Enable Trigger Output Pin");
    rbEnableTrigOutPin.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        rbEnableTrigOutPin_actionPerformed(e);
      }
    });
    trigCondCounterWidth.setMaximumSize(new Dimension(80, 20));
    trigCondCounterWidth.setMinimumSize(new Dimension(80, 20));
    trigCondCounterWidth.setPreferredSize(new Dimension(80, 20));
    trigCondCounterWidth.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        trigCondCounterWidth_actionPerformed(e);
      }
    });
    numTrigSeqLevelsLabel.setText("Max Number of Sequencer Levels:");
    numTrigSeqLevelsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
    numTrigSeqLevelsLabel.setMaximumSize(new Dimension(180, 20));
    numTrigSeqLevelsLabel.setMinimumSize(new Dimension(180, 20));
    numTrigSeqLevelsLabel.setPreferredSize(new Dimension(180, 20));
    numTrigSeqLevels.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        numTrigSeqLevels_actionPerformed(e);
      }
    });
    numTrigSeqLevels.setMaximumSize(new Dimension(80, 20));
    numTrigSeqLevels.setMinimumSize(new Dimension(80, 20));
    numTrigSeqLevels.setPreferredSize(new Dimension(80, 20));
    cbEnableTrigOutPort.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cbEnableTrigOutPort_actionPerformed(e);
      }
    });
    cbEnableTrigOutPort.setText("Enable Trigger Output Port");
    cbEnableTrigOutPort.setPreferredSize(new Dimension(170, 25));
    cbEnableTrigOutPort.setActionCommand("Enable Trigger Output Port");
    mainPanel.setMinimumSize(new Dimension(550, 600));
    mainPanel.setPreferredSize(new Dimension(550, 600));
    lbMatchUnitCount.setText("Number of Match Units Used:");
    tfMatchUnitsUsed.setMinimumSize(new Dimension(75, 25));
    tfMatchUnitsUsed.setPreferredSize(new Dimension(75, 25));
    tfMatchUnitsUsed.setEditable(false);
    // "ERR" stays in the field until the first recompute replaces it with a number. The
    // constructor's port-count selection triggers that recompute.
    tfMatchUnitsUsed.setText("ERR");
    spacer4.setPreferredSize(new Dimension(10, 20));
    spacer4.setMinimumSize(new Dimension(10, 20));
    spacer4.setMaximumSize(new Dimension(10, 20));
    spacer5.setPreferredSize(new Dimension(10, 20));
    spacer5.setMinimumSize(new Dimension(10, 20));
    spacer5.setMaximumSize(new Dimension(10, 20));
    this.add(centerPanel, BorderLayout.CENTER);
    centerPanel.add(mainPanel, BorderLayout.CENTER);
    gbTriggerInputSettings.add(numTrigPortsLabel,    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
    gbTriggerInputSettings.add(numTrigPorts,  new GridBagConstraints(1, 0, 1, 1, 0.1, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
    // The scrolling port list spans six columns below the header row and gets all the vertical
    // weight inside the input group box.
    gbTriggerInputSettings.add(scrollTriggerPorts, new GridBagConstraints(0, 1, 6, 1, 0.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0), 0, 0));
    // This spacer has horizontal weight 0.5, which pushes the match-unit label and field to the
    // right of the port-count combo box.
    gbTriggerInputSettings.add(lbSpacer3, new GridBagConstraints(2, 0, 1, 1, 0.5, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerInputSettings.add(lbMatchUnitCount,   new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    gbTriggerInputSettings.add(tfMatchUnitsUsed,  new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    mainPanel.add(gbTriggerOutputSettings, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
    mainPanel.add(gbTriggerInputSettings, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
            ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(spacer1,     new GridBagConstraints(4, 1, 1, 3, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerOutputSettings.add(spacer2,      new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerOutputSettings.add(rbDisableTrigOut,    new GridBagConstraints(0, 1, 1, 2, 0.0, 0.0
              ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(trigOutPinLocation,  new GridBagConstraints(3, 4, 1, 2, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(cbEnableTrigOutPort,    new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(rbEnableTrigOutPort,   new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(rbEnableTrigOutPin,   new GridBagConstraints(2, 2, 2, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerOutputSettings.add(trigOutPinLocationLabel,    new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    mainPanel.add(gbTriggerCondSettings,   new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
    gbTriggerCondSettings.add(cbEnableTrigSeq,    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerCondSettings.add(numTrigSeqLevels, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerCondSettings.add(trigCondCounterWidth,    new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerCondSettings.add(trigCondCounterWidthLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerCondSettings.add(numTrigSeqLevelsLabel, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    gbTriggerCondSettings.add(spacer4,   new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    gbTriggerCondSettings.add(spacer5,   new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // Added last, in the north region, above the centre panel that holds all the settings.
    this.add(guiTitlePanel1, BorderLayout.NORTH);
  }
}
