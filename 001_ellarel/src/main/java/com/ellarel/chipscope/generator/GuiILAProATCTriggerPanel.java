/*
 * Builds a Swing options page for trigger inputs, match units, trigger output and the trigger
 * sequencer, and writes the chosen settings into the shared parameter model. Sixteen trigger port
 * panels are created up front and stacked in a scrolling grid. The port-count combo box only shows
 * or hides them, and every count, check and save reads just the first N panels, where N is parsed
 * from that combo box's selected item. Port panels report changes through action commands, which
 * refresh a running match unit total in a read-only field that turns red above sixteen.
 * checkForValidPanel enforces the width and match unit limits by throwing, and applyParameters
 * stores the values without rechecking them.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

/** 
 * This class is used to represent the Trigger Options page of the ILA with Agilent Trace Core.
 */                  
public final class GuiILAProATCTriggerPanel extends JPanel  {
    public final String TITLE = "ILA with Agilent Trace Core";
    public final String DESC = "Trigger Options";

    private boolean dataDepthLock = false;

    private final int CLOCK_RISING  = 0;
    private final int CLOCK_FALLING = 1;

    private final String[] CLOCK_EDGE_LIST = { "Rising", "Falling" };
    /**
     * Holds the three group boxes in a single grid column: input settings on row 1, condition
     * settings on row 2 and output settings on row 3, as laid out in jbInit.
     */
    JPanel mainPanel = new JPanel();
    /**
     * Its selected item is parsed with Integer.parseInt wherever the active port count is needed,
     * so every entry must be a decimal number from 1 to 16; a larger value would index past the
     * end of guiTriggerPortPanel.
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
    /**
     * TITLE and DESC are final fields with constant initializers, so they already hold their text
     * when this initializer runs.
     */
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel( TITLE, DESC );
    JScrollPane scrollTriggerPorts = new JScrollPane();
    /**
     * Makes the three trigger output radio buttons mutually exclusive; rbDisableTrigOut starts
     * selected, although setVisible hides all three and applyParameters reads cbEnableTrigOutPort
     * instead.
     */
    ButtonGroup trigOutButtonGroup = new ButtonGroup();
    JRadioButton rbDisableTrigOut = new JRadioButton();
    JRadioButton rbEnableTrigOutPort = new JRadioButton();
    JRadioButton rbEnableTrigOutPin = new JRadioButton();
    JComboBox trigCondCounterWidth = new JComboBox(GeneratorGlobals.COUNTERWIDTHDATA);
    JLabel numTrigSeqLevelsLabel = new JLabel();
    JComboBox numTrigSeqLevels = new JComboBox(GeneratorGlobals.NUMTRIGSEQLEVELDATA);
    /**
     * The trigger output control that stays visible and is saved, as ILA_Pro_EnableTrigOut.
     */
    JCheckBox cbEnableTrigOutPort = new JCheckBox();

    /**
     * Scroll view content: one grid column holding all sixteen port panels in rows 0 to 15 and
     * spacer6 in row 16.
     */
    JPanel mainTriggerPortsPanel = new JPanel();

    /**
     * Receives action events from every trigger port panel and chooses the work by action command;
     * only triggerGroupSelect and matchUnitCountChanged refresh the match unit total, and the
     * other recognised commands fall through with no effect.
     */
    class TriggerPanelActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            int id  = e.getID();
            int mod = e.getModifiers();
            // Recompute the count of the number of match units being used.
            // (add up all of the match units used in each of the trigger port panels)
            if (e.getActionCommand().equals("triggerGroupSelect")) {
                recomputeMatchUnitCount();
            }

            // not used right now; do nothing
            if (e.getActionCommand().equals("matchCounterWidthChanged")) {
            }

            // Match unit count changed; recompute the total number of match units
            if (e.getActionCommand().equals("matchUnitCountChanged")) {
                recomputeMatchUnitCount();
            }

            // not used right now; do nothing
            if (e.getActionCommand().equals("matchUnitTypeChanged")) {
            }

            // not implemented right now; do nothing
            if (e.getActionCommand().equals("triggerPortWidthChanged")) {
            }
        }
    }
    
    /**
     * Creates numPorts panels, each told its own zero-based index and given its own
     * TriggerPanelActionListener, so a change on any port reaches recomputeMatchUnitCount. Because
     * a field initializer calls it, it runs before the constructor body and before jbInit.
     */
    public GuiTriggerPortPanel[] createTriggerPortPanel( int numPorts ) {
        GuiTriggerPortPanel[] tp = new GuiTriggerPortPanel[numPorts];
        for( int i = 0; i < tp.length; i++ ) {
            tp[i] = new GuiTriggerPortPanel( i );
            tp[i].addActionListener( new TriggerPanelActionListener() );
        }
        return tp;
    }
    /**
     * Always sixteen panels, matching the hard-coded 16 in the constructor and in
     * numTrigPorts_actionPerformed; the combo box only changes which of them are visible and
     * counted.
     */
    GuiTriggerPortPanel[] guiTriggerPortPanel = createTriggerPortPanel(16);

    /** 
     * Initalizes this class by populating the jcombo boxes and setting defaults.
     */
    public GuiILAProATCTriggerPanel() {
        try {
            // jbInit must run first because it registers the numTrigPorts listener, so the
            // selection on the next line is routed to numTrigPorts_actionPerformed, which sets
            // port panel visibility and refreshes the match unit field.
            jbInit();
            numTrigPorts.setSelectedItem("1");
            // gridBagLayout5 and spacer6 are declared further down, but all field initializers
            // finish before this body runs, so both are already set here.
            mainTriggerPortsPanel.setLayout(gridBagLayout5);
            // The port panel column becomes the scroll pane's view, so ports that do not fit the
            // height scroll vertically; jbInit has turned the horizontal bar off.
            scrollTriggerPorts.getViewport().add(mainTriggerPortsPanel,null);
            for( int ii = 0; ii < 16; ++ii ) { // set up max trigger port panels
                mainTriggerPortsPanel.add( guiTriggerPortPanel[ii]  , new GridBagConstraints(
                    0,ii,1,1,
                    0,0,
                    GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,
                    new Insets(0,5,5,5),0,0)
                );
                // Only port 0 starts visible, matching the count of 1 selected above; this also
                // resets whatever visibility the earlier selection event set.
                guiTriggerPortPanel[ii].setVisible( ii == 0 );
            }
            // A y weight of 1 gives all spare height to this empty label in row 16, keeping the
            // visible port panels packed at the top.
            mainTriggerPortsPanel.add( spacer6, 
                new GridBagConstraints(
                0,16,1,1, 
                0,1,
                GridBagConstraints.NORTH,GridBagConstraints.HORIZONTAL,
                new Insets(0, 5,5,5), 0, 0 ) );
            trigOutButtonGroup.add( rbDisableTrigOut );
            trigOutButtonGroup.add( rbEnableTrigOutPort );
            trigOutButtonGroup.add( rbEnableTrigOutPin );
            trigCondCounterWidth.setSelectedItem("Disabled" );
            cbEnableTrigSeq.setSelected(true);

            // initialize this to be the maximum number to use
            numTrigSeqLevels.setSelectedIndex(GeneratorGlobals.NUMTRIGSEQLEVELDATA.length-1);
            // Brings the enabled state of the sequencer level controls in line with the sequencer
            // checkbox, which was just selected.
            enableControls();
        }
        catch(Exception e) {
            // Setup failures are only printed; the constructor still returns, leaving a partly
            // built panel.
            e.printStackTrace();
        }
    }
    JLabel spacer6 = new JLabel();

    // return a sum of the match units used from all of the active trigger ports
    private int getTotalMatchUnitCount() {
        int numMatchUnits = 0;
        // Hidden panels past the selected count are skipped even if they hold match units; for
        // example, ports with 4 and 3 units and a count of 2 give 7. A non-numeric selection makes
        // parseInt throw NumberFormatException, which checkForValidPanel turns into its own
        // message.
        int numTPs = Integer.parseInt(numTrigPorts.getSelectedItem().toString());
        for( int ii = 0; ii < numTPs; ++ii ) {
            numMatchUnits += guiTriggerPortPanel[ii].getMatchUnitCount();
        }
        return numMatchUnits;
    }

    private JLabel spacer3 = new JLabel();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    
    // recompute the number of match units used and set to appropriate color
    // (red if there are more than 16 match units used, the default text field color otherwise)
    private void recomputeMatchUnitCount() {
            // update the display showing the currently used number of match units
            int numMatchUnits = getTotalMatchUnitCount();
            // Sixteen is allowed; 17 or more turns the field red, which is the same limit that
            // checkForValidPanel enforces by throwing.
            if( numMatchUnits > 16 ) {
                tfMatchUnitsUsed.setBackground(MATCH_ERROR_COLOR);
            } else {
                // Looks up the TextField.light color each time, so the field takes the current
                // look and feel's color when the total returns to a valid count.
                Color okColor = UIManager.getColor("TextField.light");
                tfMatchUnitsUsed.setBackground(okColor);
            }
            tfMatchUnitsUsed.setText(Integer.toString(numMatchUnits));
    }
    
    /**
     * Label and read-only field sit in columns 3 and 4 of the input group's header row, to the
     * right of the port count.
     */
    private JLabel lbMatchUnitCount  = new JLabel();
    private JTextField tfMatchUnitsUsed = new JTextField();
    /**
     * Background used by recomputeMatchUnitCount when the total exceeds sixteen.
     */
    private Color MATCH_ERROR_COLOR = Color.red;
    

    /**
     * Check if data contained in this panel is valid.  If it is not an
     * InvalidArgumentException is thrown along with an 
     * appropriate error message.
     */
    public void checkForValidPanel() throws InvalidArgumentException{
        // perform validation on the trigger ports
        int numTPs = Integer.parseInt(numTrigPorts.getSelectedItem().toString());
        // Only active ports are checked, and each must report a width from 1 to 256. Any exception
        // while reading the width produces the same message as an out-of-range value, and the
        // message names the zero-based port index.
        for( int ii = 0; ii < numTPs; ++ii ) {
            int tpWidth = 0;
            try {
                tpWidth = guiTriggerPortPanel[ii].getTriggerPortWidth();
            } catch( Exception e ) {
                throw new InvalidArgumentException("Trigger port "+ ii +" width must be between 1 and "+256+".");
            }
            if( ( tpWidth <= 0 ) || ( tpWidth > 256 )  ) {
                throw new InvalidArgumentException("Trigger port "+ ii +" width must be between 1 and "+256+".");
            }
        }
        // Runs only after every width check passes, so width errors are reported first; the total
        // must be from 1 to 16, so 0 fails with the at-least-one message and 17 with the
        // sixteen-or-fewer message.
        int numMatchUnits = 0;
        try {
            numMatchUnits = getTotalMatchUnitCount();
        } catch( Exception e ) {
            throw new InvalidArgumentException("At least one match unit must be used.");
        }
        if( numMatchUnits < 1 ) {
            throw new InvalidArgumentException("At least one match unit must be used.");
        } else if( numMatchUnits > 16 ) {
            throw new InvalidArgumentException("Only 16 or fewer match units can be used.");
        }
    }

    /**
     * Save the state of the Trigger panel to the StaticParameterModel.
     */
    public void applyParameters () {
                // Writes into the shared model returned by StaticParameterModel.getInstance; no
                // range checks happen here, so checkForValidPanel's limits hold only if it ran
                // first.
                DefaultParameterModel pm = StaticParameterModel.getInstance();

                int trigPortIndex = 0;
                // Running index of the next match unit across all ports; match units are numbered
                // consecutively, port by port.
                int matchUnitIndex = 0;

                // save the number of trigger ports as a parameter
                pm.setParameter("ILA_Pro_NumTrigPorts",numTrigPorts.getSelectedItem());

                // foreach (trigger port)
                int numTPs = Integer.parseInt(numTrigPorts.getSelectedItem().toString());
                // Traced example: port 0 with 2 match units and port 1 with 3 puts units 0 and 1
                // on port 0 and units 2, 3 and 4 on port 1, and ILA_Pro_NumMatchUnits becomes 5.
                for( int ii = 0; ii < numTPs; ++ii ) {
                    // set the trigger port width
                    pm.setParameter("ILA_Pro_TrigPortWidth"+ii, Integer.toString(guiTriggerPortPanel[ii].getTriggerPortWidth()));

                    // Each port's match units take the range from minNextMatchUnitIndex up to, but
                    // not including, the new matchUnitIndex; a port with zero units writes no
                    // match unit keys.
                    int minNextMatchUnitIndex = matchUnitIndex;
                    matchUnitIndex += guiTriggerPortPanel[ii].getMatchUnitCount();
                    // foreach (match unit on the trigger port)
                    for ( int jj = minNextMatchUnitIndex; jj < matchUnitIndex; ++jj ) {

                        // set the match unit trigger port
                        pm.setParameter("ILA_Pro_MatchUnitTrigPort"+jj,Integer.toString(ii));

                        // Type and counter width are read from the port, so every match unit on
                        // one port is written with the same type and the same counter width.
                        int matchUnitType = guiTriggerPortPanel[ii].getMatchUnitType();
                        // set the match unit type
                        pm.setParameter("ILA_Pro_MatchUnitType"+jj, Integer.toString(matchUnitType) );

                        // set the match counter width for this match unit
                        pm.setParameter("ILA_Pro_MatchCounterWidth"+jj, Integer.toString(guiTriggerPortPanel[ii].getMatchCounterWidth()));
                    }
                }
                // After the loop, matchUnitIndex equals the total match unit count of the active
                // ports.
                pm.setParameter("ILA_Pro_NumMatchUnits",Integer.toString(matchUnitIndex));

                // The checkbox state is passed as a boolean rather than as a string like the other
                // values.
                pm.setParameter("ILA_Pro_EnableTrigOut", cbEnableTrigOutPort.isSelected());
                // Stores the selected index, not the item text, so the stored number depends on
                // the order of COUNTERWIDTHDATA.
                pm.setParameter("ILA_Pro_TrigCondCntWidth",Integer.toString(trigCondCounterWidth.getSelectedIndex()));
                // Sequencer type is 1 when the sequencer checkbox is selected and 0 otherwise.
                pm.setParameter("ILA_Pro_TrigSeqType",cbEnableTrigSeq.isSelected() ? "1" : "0");
                pm.setParameter("ILA_Pro_NumTrigSeqLevels",numTrigSeqLevels.getSelectedItem().toString());

    }


    /** 
     * Set whether this panel is visible.  Also ensure the components always
     * have the correct visibility.
     * @param aFlag indicates whether the panel should be visible.
     */
    public void setVisible(boolean aFlag) {
        // Compute the number of match units used
        recomputeMatchUnitCount();

        // Override the default settings for these components.
        cbEnableTrigOutPort.setVisible(true);
        gbTriggerCondSettings.setVisible(true);
        cbEnableTrigSeq.setVisible(true);
        numTrigSeqLevelsLabel.setVisible(true);
        numTrigSeqLevels.setVisible(true);

        // hide these
        trigCondCounterWidthLabel.setVisible(false);
        // Hiding the counter width combo box does not clear its selection: applyParameters still
        // saves its index as ILA_Pro_TrigCondCntWidth.
        trigCondCounterWidth.setVisible(false);
        trigOutPinLocation.setVisible(false);
        trigOutPinLocationLabel.setVisible(false);
        // The radio buttons are hidden as well, which leaves cbEnableTrigOutPort as the only
        // visible trigger output control.
        rbDisableTrigOut.setVisible(false);
        rbEnableTrigOutPort.setVisible(false);
        rbEnableTrigOutPin.setVisible(false);

        // Child visibility is set before the panel's own, so the page appears with its final set
        // of controls; the match unit total is refreshed on every call, whether showing or hiding.
        super.setVisible(aFlag);
    }



    /**
     * Set the enable-status of the various components so the components
     * match the chosen settings.
     */
    private void enableControls() {
// If the trigger sequencer is enabled then allow num levels to be changed.
        if ( cbEnableTrigSeq.isSelected() ) {
            // The level label and combo box follow the checkbox, enabled when the sequencer is on
            // and disabled when it is off; the selected level count is kept either way and is
            // still saved by applyParameters.
            numTrigSeqLevelsLabel.setEnabled(true);
            numTrigSeqLevels.setEnabled(true);
        }
        else {
            numTrigSeqLevelsLabel.setEnabled(false);
            numTrigSeqLevels.setEnabled(false);
        }
    }

    /**
     * Shows port panels whose index is below the selected count and hides the rest; for example, a
     * count of 3 shows panels 0 to 2 and hides 3 to 15. Hidden panels keep their settings but drop
     * out of the total.
     */
    void numTrigPorts_actionPerformed(ActionEvent e) {
        // Enable or disable the trigger port panels as appropriate
        for( int ii = 0; ii < 16; ++ii ) {
            if( Integer.parseInt(numTrigPorts.getSelectedItem().toString())  > ii ) {
                guiTriggerPortPanel[ii].setVisible(true);
            } else {
                guiTriggerPortPanel[ii].setVisible(false);
            }
        }
        // The total must be recomputed after the visibility change because getTotalMatchUnitCount
        // reads only the first N panels.
        recomputeMatchUnitCount();
    }

    /**
     * enableControls reads only the sequencer checkbox, so this handler and the others that call
     * it just reapply that state.
     */
    void trigOutPinLocation_actionPerformed(ActionEvent e) {
        enableControls();
    }

    /**
     * The one handler whose control enableControls actually reads: toggling the sequencer enables
     * or disables the level controls.
     */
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

    JLabel spacer4 = new JLabel();
    JLabel spacer5 = new JLabel();
    void cbEnableTrigOutPort_actionPerformed(ActionEvent e) {
        enableControls();
    }

    // creates the components and arranges them
    private void jbInit() throws Exception {
        numTrigPorts.setPreferredSize(new Dimension(75, 25));
        // Listeners are registered here, before the constructor sets the initial selections, so
        // those selections already reach the handlers.
        numTrigPorts.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                numTrigPorts_actionPerformed(e);
            }
        });
        numTrigPortsLabel.setPreferredSize(new Dimension(165, 16));
        numTrigPortsLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        numTrigPortsLabel.setText("Number of Input Trigger Ports:");
        // Font style 1 is Font.BOLD, so the group box captions are bold at 12 points.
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
        cbEnableTrigSeq.setMaximumSize(new Dimension(180, 20));
        cbEnableTrigSeq.setMinimumSize(new Dimension(180, 20));
        cbEnableTrigSeq.setPreferredSize(new Dimension(180, 20));
        cbEnableTrigSeq.setActionCommand("Enable Trigger Sequencer");
        cbEnableTrigSeq.setSelected(true);
        cbEnableTrigSeq.setText("Enable Trigger Sequencer");
        cbEnableTrigSeq.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbEnableTrigSeq_actionPerformed(e);
            }
        });
        centerPanel.setLayout(borderLayout1);
        mainPanel.setLayout(gridBagLayout4);
        this.setLayout(borderLayout2);
        // Ports stack vertically and never scroll sideways; the scroll area's minimum and
        // preferred size is 500 by 100, and its row weight lets it grow beyond that.
        scrollTriggerPorts.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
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
        lbMatchUnitCount.setText("Number of Match Units Used:");
        
        tfMatchUnitsUsed.setMinimumSize(new Dimension(75, 25));
        tfMatchUnitsUsed.setPreferredSize(new Dimension(75, 25));
        // Read-only, and its text is set only by recomputeMatchUnitCount; ERR stays shown until
        // the first recompute.
        tfMatchUnitsUsed.setEditable(false);
        tfMatchUnitsUsed.setText("ERR");
        spacer3.setMaximumSize(new Dimension(10, 20));
        spacer3.setMinimumSize(new Dimension(10, 20));
        spacer3.setPreferredSize(new Dimension(10, 20));
        spacer4.setPreferredSize(new Dimension(10, 20));
        spacer4.setMinimumSize(new Dimension(10, 20));
        spacer4.setMaximumSize(new Dimension(10, 20));
        spacer4.setMaximumSize(new Dimension(10, 20));
        spacer4.setMinimumSize(new Dimension(10, 20));
        spacer4.setPreferredSize(new Dimension(10, 20));
        spacer5.setPreferredSize(new Dimension(10, 20));
        spacer5.setMinimumSize(new Dimension(10, 20));
        spacer5.setMaximumSize(new Dimension(10, 20));
        spacer5.setMaximumSize(new Dimension(10, 20));
        spacer5.setMinimumSize(new Dimension(10, 20));
        spacer5.setPreferredSize(new Dimension(10, 20));
        // This panel uses BorderLayout, with the title panel in the north and centerPanel in the
        // centre, and centerPanel in turn holds mainPanel.
        this.add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(mainPanel, BorderLayout.CENTER);
        gbTriggerInputSettings.add(numTrigPortsLabel,
                                   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, 0, 5), 0, 0));
        gbTriggerInputSettings.add(numTrigPorts,
                                   new GridBagConstraints(1, 0, 1, 1, .1, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(2, 0, 2, 0), 0, 0));
        // The scroll pane spans six columns of row 1 and takes all extra height of the group (y
        // weight 1.0), below the header row with the port count and the match unit total.
        gbTriggerInputSettings.add(scrollTriggerPorts,
                                   new GridBagConstraints(0, 1, 6, 1, 0.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(5, 0, 0, 0), 0, 0));
        // spacer3 has an x weight of 0.5 against the combo box's 0.1, so most spare width goes
        // between the port count and the match unit total, which pushes the total to the right.
        gbTriggerInputSettings.add(spacer3, new GridBagConstraints(2, 0, 1, 1, .5, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL
            , new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerInputSettings.add(lbMatchUnitCount, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.NONE
            , new Insets(0, 0, 0, 5), 0, 0));
        gbTriggerInputSettings.add(tfMatchUnitsUsed, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.NONE
            , new Insets(2, 0, 2, 0), 0, 0));
        // Output settings are added before input settings, but grid rows set the order on screen:
        // input in row 1, condition in row 2, output in row 3.
        mainPanel.add(gbTriggerOutputSettings,
                      new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
                                             GridBagConstraints.CENTER,
                                             GridBagConstraints.HORIZONTAL,
                                             new Insets(0, 5, 5, 5), 0, 0));
        // Only the input group has a y weight, so it takes all extra height of mainPanel.
        mainPanel.add(gbTriggerInputSettings,
                      new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0,
                                             GridBagConstraints.WEST,
                                             GridBagConstraints.BOTH,
                                             new Insets(0, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(spacer1,
                                    new GridBagConstraints(4, 1, 1, 3, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerOutputSettings.add(spacer2,
                                    new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL
            , new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerOutputSettings.add(rbDisableTrigOut,
                                    new GridBagConstraints(0, 1, 1, 2, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(trigOutPinLocation,
                                    new GridBagConstraints(3, 4, 1, 2, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 5, 5, 5), 0, 0));
        // The checkbox spans the first three columns of row 0, above the radio buttons and pin
        // location controls that setVisible hides.
        gbTriggerOutputSettings.add(cbEnableTrigOutPort,
                                    new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(rbEnableTrigOutPort,
                                    new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            , GridBagConstraints.CENTER, GridBagConstraints.NONE
            , new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(rbEnableTrigOutPin,
                                    new GridBagConstraints(2, 2, 2, 1, 1.0, 0.0
            , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL
            , new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(trigOutPinLocationLabel,
                                    new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
            , GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL
            , new Insets(5, 5, 5, 5), 0, 0));
        mainPanel.add(gbTriggerCondSettings,
                      new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 5, 5), 0, 0));
        gbTriggerCondSettings.add(cbEnableTrigSeq,
                                  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerCondSettings.add(numTrigSeqLevelsLabel,
                                  new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerCondSettings.add(numTrigSeqLevels,
                                  new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.EAST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        // The counter width controls fill row 1 of the condition group and are hidden by
        // setVisible; the sequencer controls share row 0.
        gbTriggerCondSettings.add(trigCondCounterWidth,
                                  new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerCondSettings.add(trigCondCounterWidthLabel,
                                  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerCondSettings.add(spacer4,
                                  new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerCondSettings.add(spacer5,
                                  new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 0), 0, 0));
        // The title panel is added last, in the north slot of this panel's BorderLayout.
        this.add(guiTitlePanel1, BorderLayout.NORTH);
    }
}
