/*
 * Builds a Swing options page for trigger settings: a scrolling column of 87 trigger-port
 * sub-panels, plus sequencer, counter and trigger-output controls. The constructor configures the
 * widgets through jbInit, creates the sub-panels and attaches a listener to each; the listener's
 * events recompute the two read-only totals shown at the top of the page. setVisible reads master
 * and slave counts and a module flag from the shared StaticParameterModel to decide which
 * sub-panels show, then recounts. checkForValidPanel throws InvalidArgumentException on
 * out-of-range totals or widths, while applyParameters does no range checks and writes the
 * selections back into the same model under numbered keys.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.GroupBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
 * Every method here reaches the sub-panels only through triggerPortPanels, by fixed index 0 to 86.
 * The two count fields mirror the read-only text fields tfNumTrigPortsUsed and
 * tfNumMatchUnitsUsed.
 */
public final class GuiIBACCOPBTriggerPanel extends javax.swing.JPanel {

    //***** Public Constants *****
    public final String TITLE = "IBA for On-Chip Peripheral Bus";
    public final String DESC =  "Trigger Options";

    //***** Private Members *****
    private boolean     dataDepthLock = false;
    //Clock Edge
    private final int  CLOCK_RISING  = 0;
    private final int  CLOCK_FALLING = 1;
    private final String [] CLOCK_EDGE_LIST = {"Rising","Falling"};
    
    // Trigger port use counts
    private int numTrigPortsUsed    = 3;
    private int numMatchUnitsUsed   = 3;

    //***** Ctor *****
    public GuiIBACCOPBTriggerPanel(){

        //* UI initialize */
        try {
            // jbInit runs first so that sizes, texts and listeners are already set on the shared
            // widgets before the count fields get their documents and before the sub-panels are
            // added to the layout.
            jbInit();
            // Setting the count text here fires the new document listener, which only recolours
            // the field. triggerPortPanels is still null at this point, so neither update method
            // may run before the loop below fills the array.
            initializeNumTrigPortsUsed(3);
            initializeNumMatchUnitsUsed(3);
                        
            mainTriggerPortsPanel.setLayout(gridBagLayout5);
            scrollTriggerPorts.getViewport().add(mainTriggerPortsPanel, null);
            
            // The array has a fixed length of 87, and its indexes carry meaning elsewhere.
            // setVisible treats 5 to 20 as master slots, 21 to 84 as slave slots and 85 as the
            // module-flag panel, and applyParameters treats 86 as the global trigger input.
            triggerPortPanels = new GuiIBACCOPBTriggerPortPanel[87];
            // Maps panel index to grid row. Indexes 0 to 2 keep rows 0 to 2, panel 85 takes row 3,
            // and every other index from 3 up moves down one row. For example, panel 3 lands on
            // row 4 and panel 86 on row 87, so panel 85 appears between panels 2 and 3.
            int row = 0;
            for( int i = 0; i < 87; ++i ) {
                triggerPortPanels[i] = new GuiIBACCOPBTriggerPortPanel(i);
                if( i > 2 ) {
                    if( i == 85 ) {
                        row = 3;
                    } else if( i == 85 ) {
                        row = i;
                    } else {
                        row = i + 1;
                    }
                } else {
                    row = i;
                }
            	mainTriggerPortsPanel.add(triggerPortPanels[i],  new GridBagConstraints(1, row, 1, 1, 0.25, 0.0
                    ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
                // Each panel gets its own listener instance. Any of them can recount the totals
                // because they all read the whole array.
                triggerPortPanels[i].addActionListener(new TriggerPanelActionListener());
            }
            
            // With weighty 1.0, spacer9 gives row 16 any vertical space in the scroll view beyond
            // the panels' preferred heights.
            mainTriggerPortsPanel.add(spacer9, new GridBagConstraints(0, 16, 1, 1, 0.0, 1.0
                    ,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));

            // Set up the trigger out button group.
            trigOutButtonGroup.add(rbDisableTrigOut);
            trigOutButtonGroup.add(rbEnableTrigOutPort);
            trigOutButtonGroup.add(rbEnableTrigOutPin);
                    
            //Default numeric settings
            trigCondCounterWidth.setSelectedItem("Disabled");
            cbEnableTrigSeq.setSelected(true);
            numTrigSeqLevels.setSelectedIndex(GeneratorGlobals.NUMTRIGSEQLEVELDATA.length-1);        
            // Set up the enables
            enableControls();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes sub-panel events by action command string. Only two commands change state here; the
     * other recognised commands fall through with no effect.
     */
    class TriggerPanelActionListener implements ActionListener {
    	public void actionPerformed( ActionEvent e ) {
            int evtId = e.getID();
            int evtMod = e.getModifiers();
            
            // Selecting or deselecting a port panel changes both totals, because a deselected
            // panel's match units stop counting as well.
            if( e.getActionCommand().equals("triggerGroupSelect") ) {
                updateNumTrigPortsUsed();
                updateNumMatchUnitsUsed();
            }
            // Width, match-unit type and counter-width changes need no recount here. Those values
            // are read directly from the panels by checkForValidPanel and applyParameters.
            if( e.getActionCommand().equals("matchCounterWidthChanged") ) {
            }
            // A change in one panel's match-unit count affects only the match-unit total, so the
            // port count is left alone.
            if( e.getActionCommand().equals("matchUnitCountChanged") ) {
                updateNumMatchUnitsUsed();
            }
            if( e.getActionCommand().equals("matchUnitTypeChanged") ) {
            }
            if( e.getActionCommand().equals("triggerPortWidthChanged") ) {
            }
    	}
    }
        
    /**
     * The new document is installed first and the listener is then added to that new document.
     * Registering the listener before setText means the initial value is range-coloured straight
     * away.
     */
    private void initializeNumTrigPortsUsed( int numTrigPortsUsed ) {
        //Numeric Error checking
        tfNumTrigPortsUsed.setDocument(new IBACCOPBNumTrigPortsUsedDocument());        
        // Insert and change events run the 1 to 16 range check. Remove passes false so the check
        // is skipped, because setText removes the old text before inserting the new text, and
        // parsing the momentarily empty field would throw NumberFormatException.
        DocumentListener docListener = new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                tfNumTrigPortsUsed_textfieldChanged(true);
            }
            public void insertUpdate(DocumentEvent e) {
                tfNumTrigPortsUsed_textfieldChanged(true);
            }
            public void removeUpdate(DocumentEvent e) {
                tfNumTrigPortsUsed_textfieldChanged(false);
            }
        };
        // The listener goes on the document returned after setDocument, so it follows the custom
        // document and not the one the field was created with.
        tfNumTrigPortsUsed.getDocument().addDocumentListener(docListener);
        this.numTrigPortsUsed = numTrigPortsUsed;
        tfNumTrigPortsUsed.setText(Integer.toString(this.numTrigPortsUsed));
        
        // Make this non editable so the user has to use the triggers to set it
        tfNumTrigPortsUsed.setEditable(false);
    }
            
    /**
     * Works the same way as initializeNumTrigPortsUsed, but for the match-unit total field and its
     * own document class.
     */
    private void initializeNumMatchUnitsUsed( int numMatchUnitsUsed ) {
        //Numeric Error checking
        tfNumMatchUnitsUsed.setDocument(new IBACCOPBNumMatchUnitsUsedDocument());        
        DocumentListener docListener = new DocumentListener() {
            public void changedUpdate(DocumentEvent e) {
                tfNumMatchUnitsUsed_textfieldChanged(true);
            }
            public void insertUpdate(DocumentEvent e) {
                tfNumMatchUnitsUsed_textfieldChanged(true);
            }
            public void removeUpdate(DocumentEvent e) {
                tfNumMatchUnitsUsed_textfieldChanged(false);
            }
        };
        tfNumMatchUnitsUsed.getDocument().addDocumentListener(docListener);
        this.numMatchUnitsUsed = numMatchUnitsUsed;
        tfNumMatchUnitsUsed.setText(Integer.toString(this.numMatchUnitsUsed));
        
        // Make this non editable so the user has to use the triggers to set it
        tfNumMatchUnitsUsed.setEditable(false);
    }
    
    /** Check panel values for valid entries */
    public void checkForValidPanel() throws InvalidArgumentException {
    	// Checks run in a fixed order and stop at the first failure: port total 1 to 16, then each
    	// selected panel's width 1 to 256, then match-unit total 1 to 16. A non-numeric total gets
    	// the same message as a total of zero.
    	int numTrigPorts = 1;

        try {
	        // Make sure the number of trigger ports is not zero    		
        	numTrigPorts = Integer.parseInt(tfNumTrigPortsUsed.getText()); 
        } catch( Exception ex ) {
            throw new InvalidArgumentException("At least one trigger port must be used.");        	
        }   	
        
        if( numTrigPorts < 1 ) {
            throw new InvalidArgumentException("At least one trigger port must be used.");        	
        }
        
        // Make sure that the number of trigger ports is not too high
        if( numTrigPorts > 16 ) {
            throw new InvalidArgumentException("Only " + 16 + 
            		" or fewer trigger ports can be used.");        	
        }
        
        // Now check each trigger port panel
        for( int i = 0; i < 87; ++i ) {
            // Unselected panels are skipped entirely, so their width values are never checked
            // however they are set.
            if( triggerPortPanels[i].isSelected() == false ) {
                continue;
            }
            int triggerPortWidth = 0;
            
            // Any exception from getTriggerPortWidth is reported as an out-of-range width. The
            // message uses the array index, not the compact port number: a selected panel 7 with
            // width 300 gives "Trigger port 7 width must be between 1 and 256."
            try {
                // Set the trigger port width
                triggerPortWidth = triggerPortPanels[i].getTriggerPortWidth();
            } catch( Exception ex ) {
                throw new InvalidArgumentException( "Trigger port " + i + " width must be between " +
                        1 + " and " + 256 + "."); 
            }

            if( (triggerPortWidth <= 0) || (triggerPortWidth > 256) ) {
                throw new InvalidArgumentException( "Trigger port " + i + " width must be between " +
                        1 + " and " + 256 + "."); 
            }
        }
    
        // The match-unit total is checked last, after every selected port width has passed.
        int numMatchUnits = 0;
        
        try {
            // Get the number of match units used
            numMatchUnits = Integer.parseInt(tfNumMatchUnitsUsed.getText()); 
        } catch( Exception ex ) {
            throw new InvalidArgumentException( "At least one match unit must be used.");            
        }
        
        if( numMatchUnits < 1 ) {
            throw new InvalidArgumentException( "At least one match unit must be used.");                        
        } else if( numMatchUnits > 16 ) {
            throw new InvalidArgumentException("Only " + 16 + 
            		" or fewer match units can be used.");        	            
        }
    }
    
    //** apply parameters **
    public void applyParameters() {
        // Writes into the shared singleton model and performs no range checks of its own; the
        // limits live only in checkForValidPanel.
        DefaultParameterModel model = StaticParameterModel.getInstance();
        // Set the trigger port counts
        model.setParameter("IBA_CCOPB_NumTrigPorts", Integer.toString(numTrigPortsUsed));
        model.setParameter("IBA_CCOPB_NumMatchUnits",Integer.toString(numMatchUnitsUsed));
                        
        // Set the trigger output enabled
        model.setParameter("IBA_CCOPB_EnableTrigOut", cbEnableTrigOutPort.isSelected());
                    
        // Set the trigger condition counter width
        model.setParameter("IBA_CCOPB_TrigCondCntWidth", Integer.toString(trigCondCounterWidth.getSelectedIndex()));
       
       // Set the sequencer type
       model.setParameter("ILA_Pro_TrigSeqType", ((cbEnableTrigSeq.isSelected() ? "1" : "0")));          
       // The level count is stored as the combo's item text. The trigger condition counter width
       // above is stored as its selected index instead.
       model.setParameter("ILA_Pro_NumTrigSeqLevels",numTrigSeqLevels.getSelectedItem().toString());

       // Global trigger input port
       model.setParameter("IBA_CCOPB_EnableTrigIn", triggerPortPanels[86].isSelected());

       // Keep track of the number of trigger ports that we have actually used
       // building the model.
       int triggerPortCount = 0;
       // matchUnitMax is a running total across selected panels, so match units get one global
       // numbering. For example, if panels 0 and 5 are selected with 2 and 3 match units, panel 0
       // becomes port 0 with units 0 and 1, and panel 5 becomes port 1 (TrigPortSel1 = "5") with
       // units 2, 3 and 4.
       int matchUnitMax = 0;
       for( int i = 0; i < 87; ++i ) {
           // See if the trigger port is used
           if( triggerPortPanels[i].isSelected() == true) {
               // Panel 86 also writes TrigInWidth. It still falls through and is numbered as an
               // ordinary port below.
               if( i == 86 ) {
                   // Set the trigger in port width
                   model.setParameter("IBA_CCOPB_TrigInWidth", Integer.toString(triggerPortPanels[i].getTriggerPortWidth()));                
               }
               // Set the trigger port width
               model.setParameter("IBA_CCOPB_TrigPortWidth" + triggerPortCount, Integer.toString(triggerPortPanels[i].getTriggerPortWidth()));

            // Set which panel this trigger port is associated with
               model.setParameter("IBA_CCOPB_TrigPortSel" + triggerPortCount, Integer.toString(i));

               // Now set how the match units influence this trigger port
               int mUnitMax = 0;
               // The half-open range from mUnitMin up to but not including mUnitMax holds this
               // panel's match units. A panel with a match-unit count of 0 adds no match-unit keys
               // but still takes a port number.
               int mUnitMin = matchUnitMax;
               mUnitMax = matchUnitMax + triggerPortPanels[i].getMatchUnitCount();
               matchUnitMax = mUnitMax;
               
               // Every match unit in the range gets the same port number, type and counter width,
               // all read from this one panel.
               for( int mUnit = mUnitMin; mUnit < mUnitMax; ++mUnit ) {
                   // Set the trigger port index for this match unit
                   model.setParameter("IBA_CCOPB_MatchUnitTrigPort" + mUnit, Integer.toString(triggerPortCount));

                   // Set the match unit type.  This is the same for all match
                   // units under this trigger port.                   
                   int mValue = triggerPortPanels[i].getMatchUnitType();
                   model.setParameter("IBA_CCOPB_MatchUnitType" + mUnit, Integer.toString(mValue));
                                    
                   // Set the match counter width under this match unit
                   model.setParameter("IBA_CCOPB_MatchCounterWidth" + mUnit, Integer.toString(triggerPortPanels[i].getMatchCounterWidth()));
               }
                          
               // We just used another trigger port in the model 
               triggerPortCount++;                
           }
       }
    }
    
    /* Set visible */
    public void setVisible(boolean visible) {
        // The model is read only when the page is being shown. Hiding the page skips straight to
        // the fixed control visibility below.
        if(visible) {
        	// Disable those trigger ports except those that are available to their respective master/slave lists            
            DefaultParameterModel model = StaticParameterModel.getInstance();
            // A missing master count defaults to 1. A value that is not a number throws
            // NumberFormatException out of setVisible before super.setVisible runs.
            String tempStr = (String)model.getParameter("IBA_CCOPB_NumMasters");            
            int numMasters = 1;
            if( tempStr != null ) {
                numMasters = Integer.parseInt(tempStr);
            }  
            // There are 16 master slots, panels 5 to 20. With numMasters = 3, panels 5, 6 and 7
            // are shown and 8 to 20 are hidden. A count of 0 hides them all, and any count of 16
            // or more shows them all.
            for( int i = 5; 
                 i < 21;
                 ++i ) {
                // Masters map to panels 5 up to 5 + numMasters - 1. Those past the count are
                // hidden and disabled, which also clears their selection. A shown panel keeps its
                // check box usable, so it needs no re-enabling here.
                if( i < (5 + numMasters) ) {
                    triggerPortPanels[i].setVisible(true);
                } else {
                    triggerPortPanels[i].setVisible(false);
                    triggerPortPanels[i].setEnabled(false);
                }
            } 
            
            tempStr = (String)model.getParameter("IBA_CCOPB_NumSlaves");                            
            // A missing slave count also defaults to 1, and a value that is not a number throws in
            // the same way.
            int numSlaves = 1;
            if( tempStr != null ) {
                numSlaves = Integer.parseInt(tempStr);
            }            

            // There are 64 slave slots, panels 21 to 84. With numSlaves = 2, panels 21 and 22 are
            // shown and the rest are hidden.
            for( int i = 21; 
                 i < 85;
                 ++i ) {
                if( i < (21 + numSlaves) ) {
                    triggerPortPanels[i].setVisible(true);
                } else {
                    triggerPortPanels[i].setVisible(false);
                    triggerPortPanels[i].setEnabled(false);
                }
            }
            
            // Panel 85 is shown, and its selection set, according to the EnablePvModule flag. It
            // is always disabled, so the user cannot change it from this page.
            triggerPortPanels[85].setVisible(model.getBooleanParameter("IBA_CCOPB_EnablePvModule"));
            triggerPortPanels[85].setEnabled(false);
            triggerPortPanels[85].setSelectedWithoutEnable(model.getBooleanParameter("IBA_CCOPB_EnablePvModule"));

            // The totals are recounted after the visibility and selection changes above, so the
            // read-only fields match the panels now on screen.
            updateNumTrigPortsUsed();
            updateNumMatchUnitsUsed();
        }
        
        // Do the regular things to do when one becomes visible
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
                
        // The component's own visibility changes only after its sub-panels and controls are set.
        super.setVisible(visible);
    }
    
    //** enable/disable controls **
    private void enableControls() {
        // The outcome depends only on the sequencer checkbox: the levels label and combo are
        // enabled exactly when it is checked.
        if (cbEnableTrigSeq.isSelected()) {
            numTrigSeqLevelsLabel.setEnabled(true);
            numTrigSeqLevels.setEnabled(true);
        } else {
            numTrigSeqLevelsLabel.setEnabled(false);
            numTrigSeqLevels.setEnabled(false);
        }
    }

    // Right now this is just a counter of all of the panels that 
    // are currently selected.
    void updateNumTrigPortsUsed() {
        // The total is reset to zero and every selected panel is counted, visible or not. setText
        // then fires the document listener, which recolours the field.
        numTrigPortsUsed = 0;
        
        for( int i = 0; i < 87; ++i ) {
            if( triggerPortPanels[i].isSelected() == true ) {
                ++numTrigPortsUsed;
            }
        }
        
        tfNumTrigPortsUsed.setText(Integer.toString(numTrigPortsUsed));                               
    }
    
    // Right now this is just a total of the number of match units that are
    // selected from all panels that are currently selected.
    void updateNumMatchUnitsUsed() {
        // This sums getMatchUnitCount over the selected panels only. For example, selected panels
        // holding 2 and 3 match units give 5, and a deselected panel's units are ignored.
        numMatchUnitsUsed = 0;
        
        for( int i = 0; i < 87; ++i ) {
            if( triggerPortPanels[i].isSelected() == true ) {
                numMatchUnitsUsed += triggerPortPanels[i].getMatchUnitCount();
            }
        }
        
        tfNumMatchUnitsUsed.setText(Integer.toString(numMatchUnitsUsed));                               
    }
            
    /**
     * All eight handlers route to enableControls. Only the sequencer checkbox's state changes what
     * it does.
     */
    void trigOutPinLocation_actionPerformed(ActionEvent e) { enableControls(); }
    void cbEnableTrigSeq_actionPerformed(ActionEvent e) { enableControls(); }
    void trigCondCounterWidth_actionPerformed(ActionEvent e) { enableControls(); }
    void rbDisableTrigOut_actionPerformed(ActionEvent e) { enableControls(); }
    void rbEnableTrigOutPin_actionPerformed(ActionEvent e) { enableControls(); }
    void rbEnableTrigOutPort_actionPerformed(ActionEvent e) { enableControls(); }
    void numTrigSeqLevels_actionPerformed(ActionEvent e) { enableControls(); }
    void cbEnableTrigOutPort_actionPerformed(ActionEvent e) { enableControls(); }
    /**
     * Colours the field red when the total falls outside 1 to 16 and uses the look-and-feel
     * "TextField.light" colour otherwise. For example, 17 selected ports turn the field red and 16
     * do not. A false valChanged, from a remove, skips the check.
     */
    void tfNumTrigPortsUsed_textfieldChanged( boolean valChanged ) {
        if( valChanged == true ) {
        	if( (Integer.parseInt(tfNumTrigPortsUsed.getText()) >= 1) &&
        			(Integer.parseInt(tfNumTrigPortsUsed.getText()) <= 16) ) {
                tfNumTrigPortsUsed.setBackground(UIManager.getColor("TextField.light"));        		
        	} else {
                tfNumTrigPortsUsed.setBackground(Color.RED);
        	}

        }
    }
    /**
     * Uses the same 1 to 16 colouring as the port total. For example, 20 match units turn this
     * field red.
     */
    void tfNumMatchUnitsUsed_textfieldChanged( boolean valChanged ) {
        if( valChanged == true ) {
        	if( (Integer.parseInt(tfNumMatchUnitsUsed.getText()) >= 1) &&
        		(Integer.parseInt(tfNumMatchUnitsUsed.getText()) <= 16) ) {
                tfNumMatchUnitsUsed.setBackground(UIManager.getColor("TextField.light"));        		
        	} else {
                tfNumMatchUnitsUsed.setBackground(Color.RED);
        	}

        }
    }
    
    //********************** Swing UI components **********************
    //* main panel components
    JPanel mainPanel              = new JPanel();
    /**
     * mainPanel holds the three group boxes in a GridBagLayout: input settings on row 1, condition
     * settings on row 2 and output settings on row 3.
     */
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
     * TITLE and DESC are declared above this field, so the title panel receives both strings when
     * the field initializers run.
     */
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE,DESC);
    JScrollPane scrollTriggerPorts = new JScrollPane();
    //* extra components */
    ButtonGroup trigOutButtonGroup = new ButtonGroup();
    
    JRadioButton rbDisableTrigOut = new JRadioButton();
    JRadioButton rbEnableTrigOutPort = new JRadioButton();
    JRadioButton rbEnableTrigOutPin = new JRadioButton();
    /**
     * The options come from GeneratorGlobals.COUNTERWIDTHDATA. applyParameters stores the selected
     * index, so the order of that list decides the stored value.
     */
    JComboBox trigCondCounterWidth = new JComboBox(GeneratorGlobals.COUNTERWIDTHDATA);
    JLabel numTrigSeqLevelsLabel = new JLabel();
    /**
     * The options come from GeneratorGlobals.NUMTRIGSEQLEVELDATA. The constructor selects its last
     * entry by default.
     */
    JComboBox numTrigSeqLevels = new JComboBox(GeneratorGlobals.NUMTRIGSEQLEVELDATA);
    JCheckBox cbEnableTrigOutPort = new JCheckBox();
    JPanel mainTriggerPortsPanel = new JPanel();
    JLabel spacer9 = new JLabel();
    /**
     * Stays null until the constructor's loop creates all 87 panels. Every method that loops over
     * it assumes it is full.
     */
    GuiIBACCOPBTriggerPortPanel [] triggerPortPanels = null;
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JLabel lbNumTrigPorts = new JLabel();
    JLabel lbNumMatchUnits = new JLabel();
    /**
     * These two fields display the totals. They are read-only after initialization and are parsed
     * back by checkForValidPanel.
     */
    JTextField tfNumTrigPortsUsed = new JTextField();
    JTextField tfNumMatchUnitsUsed = new JTextField();
    JLabel spacer3 = new JLabel();
    JLabel spacer4 = new JLabel();
    JLabel spacer5 = new JLabel();
    JLabel spacer6 = new JLabel();
    private TriggerPanelActionListener triggerPanelActionListener = this.new TriggerPanelActionListener(); 
    private transient Vector actionListeners;
    JLabel spacer7 = new JLabel();
    JLabel spacer8 = new JLabel();

    //** UI initialize **
    private void jbInit() throws Exception{
        // Initialize the main panel
        gbTriggerInputSettings.setFont(new Font("Dialog", 1, 12));
        gbTriggerInputSettings.setLabel("Trigger Input and Match Unit Settings");
        gbTriggerInputSettings.setLayout(gridBagLayout2);
        trigOutPinLocationLabel.setMaximumSize(new Dimension(71, 24));
        trigOutPinLocationLabel.setMinimumSize(new Dimension(50, 24));
        trigOutPinLocationLabel.setPreferredSize(new Dimension(80, 24));
        trigOutPinLocationLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        trigOutPinLocationLabel.setText("Pin Location:");
        gbTriggerOutputSettings.setFont(new Font("Dialog", 1, 12));
        gbTriggerOutputSettings.setLabel("Trigger Output Settings");
        gbTriggerOutputSettings.setLayout(gridBagLayout1);
        trigOutPinLocation.setMaximumSize(new Dimension(60, 20));
        trigOutPinLocation.setMinimumSize(new Dimension(60, 20));
        trigOutPinLocation.setPreferredSize(new Dimension(60, 20));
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
        gbTriggerCondSettings.setFont(new Font("Dialog", 1, 12));
        gbTriggerCondSettings.setLabel("Trigger Condition Settings");
        gbTriggerCondSettings.setLayout(gridBagLayout3);
        cbEnableTrigSeq.setMaximumSize(new Dimension(180, 20));
        cbEnableTrigSeq.setMinimumSize(new Dimension(180, 20));
        cbEnableTrigSeq.setPreferredSize(new Dimension(180, 20));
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
        lbNumTrigPorts.setText("Number of Trigger Ports Used:");
        lbNumMatchUnits.setText("Number of Match Units Used:");
        tfNumTrigPortsUsed.setMaximumSize(new Dimension(60, 20));
        tfNumTrigPortsUsed.setMinimumSize(new Dimension(60, 20));
        tfNumTrigPortsUsed.setPreferredSize(new Dimension(60, 20));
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
        // The title panel sits in the NORTH area, and centerPanel, holding mainPanel, takes the
        // CENTER area so it gets all remaining space.
        this.add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(mainPanel, BorderLayout.CENTER);
        // The scroll view spans all 8 header columns. With weighty 1.0 it takes the group box's
        // extra height below the totals row.
        gbTriggerInputSettings.add(scrollTriggerPorts, new GridBagConstraints(0, 1, 8, 1, 0.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        // The totals header row alternates label, spacer and field across columns 0 to 7. The
        // spacer weights 0.1 and 0.5 in columns 3 and 7 split any extra width.
        gbTriggerInputSettings.add(lbNumTrigPorts, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbTriggerOutputSettings, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        // The input group box is the only one with weighty 1.0, so it absorbs extra height when
        // the window grows. The condition and output groups keep their preferred heights.
        mainPanel.add(gbTriggerInputSettings, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0
                ,GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(spacer1, new GridBagConstraints(4, 1, 1, 3, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerOutputSettings.add(spacer2, new GridBagConstraints(0, 1, 2, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerOutputSettings.add(rbDisableTrigOut, new GridBagConstraints(0, 1, 1, 2, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(trigOutPinLocation, new GridBagConstraints(3, 4, 1, 2, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(cbEnableTrigOutPort, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(rbEnableTrigOutPort, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(rbEnableTrigOutPin, new GridBagConstraints(2, 2, 2, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerOutputSettings.add(trigOutPinLocationLabel, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        mainPanel.add(gbTriggerCondSettings, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        // The sequencer checkbox and the levels combo share row 0 of the condition group. The
        // counter-width label and combo use row 1, which setVisible keeps hidden.
        gbTriggerCondSettings.add(cbEnableTrigSeq, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerCondSettings.add(trigCondCounterWidthLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerCondSettings.add(trigCondCounterWidth, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerCondSettings.add(numTrigSeqLevelsLabel, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerCondSettings.add(numTrigSeqLevels, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerCondSettings.add(spacer7, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerCondSettings.add(spacer8, new GridBagConstraints(2, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(guiTitlePanel1, BorderLayout.NORTH);
        gbTriggerInputSettings.add(lbNumMatchUnits, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerInputSettings.add(tfNumTrigPortsUsed, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerInputSettings.add(tfNumMatchUnitsUsed, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbTriggerInputSettings.add(spacer3, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerInputSettings.add(spacer4, new GridBagConstraints(3, 0, 1, 1, 0.1, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbTriggerInputSettings.add(spacer5, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Column 7's spacer has the larger weight, 0.5, so most extra width collects at the right
        // edge and leaves the counts grouped toward the left.
        gbTriggerInputSettings.add(spacer6, new GridBagConstraints(7, 0, 1, 1, 0.5, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    }
        
}//** end of GuiIBACCOPBTriggerPanel class **
