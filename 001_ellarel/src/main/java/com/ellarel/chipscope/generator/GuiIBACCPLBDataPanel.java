/*
 * Builds a Swing panel where the user sets the capture data depth and width for a bus-analysis
 * core, and shows the block RAM count that these choices need. The width is either typed in or
 * derived as the sum of the widths of the checked trigger ports. Settings move through the shared
 * model returned by StaticParameterModel.getInstance(): setVisible reads the device family,
 * trigger port count, per-port widths and selectors, checkForValidPanel rejects bad input, and
 * applyParameters writes the choices back. Every handler funnels into enableControls, which
 * switches the width field between typed and aggregate mode and recomputes the block RAM label.
 * The width field's custom document beeps on out-of-range input, gated by a flag that
 * enableControls turns off in aggregate mode.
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

/**
 * The data gap and timestamp groups are built and wired here, but setVisible hides both each time
 * the panel is shown, so only the data port settings group is in view.
 */
public final class GuiIBACCPLBDataPanel extends JPanel {
    /**
     * These instance constants are passed to the title panel; they are declared before
     * guiTitlePanel1, so they are already set when that field's initializer runs.
     */
    public final String TITLE = "IBA for Processor Local Bus";
    public final String DESC = "Data Options";

    /**
     * Document class for IBACCPLB data panel data width text field.
     * It beeps when the text being inserted is not a valid data width,
     * but still inserts it.
     *
     * @see javax.swing.text.PlainDocument
     */
    static class DataPortWidthDocument extends PlainDocument {
        /**
         * Used only to read the outer panel's enableDataWidthDocumentChecking flag on each
         * insertion.
         */
        private final GuiIBACCPLBDataPanel panel;

        /** the maximum width of the data port */
        final int MAXWIDTH = 256;

        /** the minimum width of the data port */
        final int MINWIDTH = 1;

        /**
         * Simple constructor.
         *
         * @param panel the panel that contains this text field
         */
        DataPortWidthDocument(GuiIBACCPLBDataPanel panel) {
            this.panel = panel;
        }

        /**
         * Warns about any invalid input - regardless of whether
         * it is typed or pasted, etc.
         *
         * @param offset the offset for inserting the string
         * @param str the string that is to be inserted
         * @param attributes the attribute set
         * @exception javax.swing.text.BadLocationException
         *            thrown if specified a bad location in the string
         */
        public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException {
            // Starts out valid; either of the two checks below can clear it, and nothing sets it
            // back to true.
            boolean allOk = true;

            // If the string length is zero, just return
            if (str.length() == 0) {
                // An empty insertion changes nothing, so it skips both checks and never beeps.
                return;
            }

            // Check if the value to be inserted is valid
            try {
                // The inserted piece must be an integer on its own; typing "-" or pasting "8a"
                // fails here and marks the input as bad even if the whole text would later parse.
                Integer.parseInt(str);
            } catch (Exception e) {
                allOk = false;
            }

            // Check if the value is in valid range
            try {
                // parse the text as it would be after the insertion
                String oldString = getText(0, getLength());
                // Splices the new piece into the current text at offset and parses the result;
                // e.g. current "25", offset 2, inserting "7" gives 257, which is above MAXWIDTH
                // and clears allOk, while inserting "6" gives 256 and passes.
                int end = Integer.parseInt(oldString.substring(0, offset) + str + (oldString.substring(offset)));
		if(end < MINWIDTH || end > MAXWIDTH){
                    allOk = false;
		}
            } catch (Exception e) {
                // keep the result of the digit check
            }

            // Every branch inserts the text, so the document never rejects input and the flag only
            // decides whether bad input also beeps; with checking off, as in aggregate mode,
            // out-of-range sums go in silently.
            if (panel.enableDataWidthDocumentChecking) {
                if (allOk == true) {
                    super.insertString(offset, str, attributes);
                } else {
                    super.insertString(offset, str, attributes);
                    Toolkit.getDefaultToolkit().beep();
                }
            } else {
                super.insertString(offset, str, attributes);
            }
        }
    }

    /** 
     * enables the range checking of the data width document.
     */
    private boolean enableDataWidthDocumentChecking = true;

    /**
     * Locks the data depth while there is a change being made
     */
    private boolean dataDepthLock = false;

    /**
     * The aggregate data width
     */
    private int aggregateDataWidth = 0;

    /**
     * True while the width field is in typed mode, i.e. after enableControls last ran with the
     * same-as-trigger box cleared; while true, edits to the field are copied into prevDataWidth.
     */
    private boolean dataSameAsTriggerNotPrevSelected = false;
    
    /**
     * The last typed width, which is put back into the field when same-as-trigger is cleared; it
     * starts at the same 32 that the constructor writes into the field.
     */
    private String prevDataWidth = "32";

    /**
     * The index the user last chose in the depth combo box, kept so setVisible can reselect it
     * after refilling the box for another device family; it starts at the first entry.
     */
    private int prevDataDepthIndex = 0;

    /** main panel */
    JPanel mainPanel = new JPanel();

    /** data depth label */
    JLabel dataDepthLabel = new JLabel();

    /** data width label */
    JLabel dataWidthLabel = new JLabel();

    /** data port group box */
    GroupBox gbDataPortSettings = new GroupBox();

    /** data width text field */
    JTextField dataWidth = new JTextField();

    /** data depth combo box */
    JComboBox dataDepth = new JComboBox(GeneratorGlobals.DATADEPTH);

    /** spacer label */
    JLabel spacer3 = new JLabel();

    /** Layout manager for data port settings */
    GridBagLayout gridBagLayout1 = new GridBagLayout();

    /** group box for data gap settings */
    GroupBox gbDataGapSettings = new GroupBox();

    /** enable data gap checkbox */
    JCheckBox cbEnableGap = new JCheckBox();

    /** data gap spacer */
    JLabel spacer2 = new JLabel();

    /** layout manager for data gap settings */
    GridBagLayout gridBagLayout3 = new GridBagLayout();

    /** layout manager */
    GridBagLayout gridBagLayout4 = new GridBagLayout();

    /** center panel for center border layout */
    JPanel centerPanel = new JPanel();

    /** border layout for center panel */
    BorderLayout borderLayout1 = new BorderLayout();

    /** spacer */
    JLabel spacer4 = new JLabel();

    /** border layout for this panel */
    BorderLayout borderLayout2 = new BorderLayout();

    /** Title panel for data panel */
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE, DESC);

    /** button group */
    ButtonGroup nameGroup = new ButtonGroup();

    /**
     * Its checkbox drives the enabled state of the three timestamp combo boxes and their labels in
     * enableControls.
     */
    GroupBox gbTimestampSettings = new GroupBox();

    JCheckBox cbEnableTimestamps = new JCheckBox();

    GridBagLayout gridBagLayout5 = new GridBagLayout();

    JLabel spacer5 = new JLabel();

    /**
     * The three timestamp combo boxes take their items from GeneratorGlobals arrays; their
     * handlers only call enableControls, and applyParameters writes none of their selections.
     */
    JComboBox timestampBufferType = new JComboBox(GeneratorGlobals.TIMESTAMPBUFFERTYPEDATA);

    JLabel timestampBufferTypeLabel = new JLabel();

    JComboBox timestampBufferDepth = new JComboBox(GeneratorGlobals.TIMESTAMPBUFFERDEPTHDATA);

    JLabel timestampBufferDepthLabel = new JLabel();

    JLabel timestampCounterWidthLabel = new JLabel();

    JComboBox timestampCounterWidth = new JComboBox(GeneratorGlobals.TIMESTAMPCOUNTERWIDTHDATA);

    JLabel samplesLabel = new JLabel();

    JLabel numBlockRamsLabel = new JLabel();

    /**
     * Shows the result of getNumBlockRams; the NUM text set in jbInit is replaced once the
     * constructor writes the width text.
     */
    JLabel numBlockRams = new JLabel();

    /**
     * When selected, the data width is the sum of the checked trigger port widths and the field is
     * read-only; when cleared, the user types the width.
     */
    JCheckBox cbDataSameAsTrigger = new JCheckBox();

    /**
     * Scrolls mainTriggerPortsPanel, which the constructor fills with one checkbox per possible
     * trigger port.
     */
    JScrollPane dataSameAsTrigScroll = new JScrollPane();

    JPanel mainTriggerPortsPanel = new JPanel();

    GridBagLayout gridBagLayout2 = new GridBagLayout();

    JLabel spacer1 = new JLabel();

    /**
     * The constructor fills this with 16 checkboxes, and only the first IBA_CCPLB_NumTrigPorts of
     * them are shown and used. Loops indexed by that count assume it is at most 16.
     */
    JCheckBox[] cbTrigPortSelectArray = null;

    /**
     * Simple constructor.
     */
    public GuiIBACCPLBDataPanel() {
        super();
        try {
            // jbInit attaches the action listeners first, so the setSelectedItem call below
            // already reaches dataDepth_actionPerformed.
            jbInit();
            enableDataWidthDocumentChecking = true;
            mainTriggerPortsPanel.setLayout(gridBagLayout2);
            dataSameAsTrigScroll.getViewport().add(mainTriggerPortsPanel, null);
            // Sixteen is the fixed number of trigger port rows. Each box goes in its own grid row
            // and starts checked, so by default every port counts toward the aggregate width.
            cbTrigPortSelectArray = new JCheckBox[16];
            for (int i = 0; i < cbTrigPortSelectArray.length; i++) {
                cbTrigPortSelectArray[i] = new JCheckBox();
                mainTriggerPortsPanel.add(cbTrigPortSelectArray[i], new GridBagConstraints(0, i, 1, 1, 0.0, 0.0
                        , GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
                cbTrigPortSelectArray[i].addActionListener(new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        cbTrigPortSelect_actionPerformed(e);
                    }
                });
                // setSelected fires no action event, so cbTrigPortSelect_actionPerformed does not
                // run during construction.
                cbTrigPortSelectArray[i].setSelected(true);
            }
            // The spacer in row 16 takes all the vertical weight, which keeps the checkboxes
            // packed at the top of the scroll view.
            mainTriggerPortsPanel.add(spacer1, new GridBagConstraints(0, 16
                , 1, 1, 0.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
            // The custom document is installed before the listener is added, because the listener
            // attaches to the document object itself, not to the text field.
            dataWidth.setDocument(new DataPortWidthDocument(this));
            // Inserts and attribute changes recolour the field by range, while removals pass false
            // and leave the colour as it was; all three update prevDataWidth and the block RAM
            // label.
            DocumentListener documentListener = new DocumentListener() {
                public void changedUpdate(DocumentEvent de) {
                    dataWidth_textfieldChanged(true);
                }
                public void insertUpdate(DocumentEvent de) {
                    dataWidth_textfieldChanged(true);
                }
                public void removeUpdate(DocumentEvent de) {
                    dataWidth_textfieldChanged(false);
                }
            };
            dataWidth.getDocument().addDocumentListener(documentListener);
            // setText goes through the document, so it fires the listener and the block RAM label
            // gets its first value.
            dataWidth.setText("32");
            dataDepth.setSelectedItem("256");
            // setSelected fires no action event, so enableControls is called explicitly to apply
            // aggregate mode: it makes the field read-only and replaces the text with the sum of
            // the checked ports.
            cbDataSameAsTrigger.setSelected(true);
            enableControls();
        } catch (Exception e) {
            // Any failure during setup is only printed, and construction still completes with
            // whatever state was reached.
            e.printStackTrace();
        }
    }

    /**
     * Sets the visibility of the panel.
     *
     * @param aFlag true if visible, false otherwise
     */
    public void setVisible(boolean aFlag) {
        // Parameters are re-read only when the panel is being shown; hiding only runs
        // enableControls and the superclass call.
        if(aFlag) {
            DefaultParameterModel spm = StaticParameterModel.getInstance();
            // A missing DeviceFamily parameter leaves the depth list as it was.
            String deviceFamily = spm.getParameter("DeviceFamily") != null ?
                spm.getParameter("DeviceFamily").toString() : null;
            if(deviceFamily != null) {
                // Any family other than the four listed gets the DATADEPTH_V2 list, and those four
                // get DATADEPTH; the same four names select 4096 rather than 16384 bits per block
                // RAM in getNumBlockRams.
                if(!deviceFamily.equalsIgnoreCase("Virtex") &&
                   !deviceFamily.equalsIgnoreCase("VirtexE") &&
                   !deviceFamily.equalsIgnoreCase("Spartan2") &&
                   !deviceFamily.equalsIgnoreCase("Spartan2E")) {
                    // setDataDepth refills the box under dataDepthLock, so prevDataDepthIndex
                    // survives the refill and can be reselected here; the reselection runs
                    // dataDepth_actionPerformed outside the lock.
                    setDataDepth(GeneratorGlobals.DATADEPTH_V2);
                    dataDepth.setSelectedIndex(prevDataDepthIndex);
                } else {
                    setDataDepth(GeneratorGlobals.DATADEPTH);
                    // The DATADEPTH list may be shorter than the list the index was chosen from,
                    // so an index past its end falls back to the first entry; e.g. index 5 with a
                    // 4-entry list selects entry 0.
                    if (prevDataDepthIndex < GeneratorGlobals.DATADEPTH.length) {
                        dataDepth.setSelectedIndex(prevDataDepthIndex);
                    } else {
                        dataDepth.setSelectedIndex(0);
                    }
                }
            }

            int portWidth = 0;
            int portSelect = 0;
            int numTrigPorts = 0;
            // Without the port count parameter, numTrigPorts stays 0 and every checkbox is hidden.
            if (spm.getParameter("IBA_CCPLB_NumTrigPorts") != null) {
                numTrigPorts = Integer.parseInt(
                    spm.getParameter("IBA_CCPLB_NumTrigPorts").toString());
            }
            for (int j = 0; j < 16; j++) {
                // Boxes at or beyond the port count are hidden but keep their selection state.
                cbTrigPortSelectArray[j].setVisible((j < numTrigPorts));
                // A port with no width or selector parameter keeps its previous label and enabled
                // state.
                if(spm.getParameter("IBA_CCPLB_TrigPortWidth" + j) == null ||
                   spm.getParameter("IBA_CCPLB_TrigPortSel" + j) == null) {
                    continue;
                }
                portWidth = Integer.parseInt(
                    spm.getParameter("IBA_CCPLB_TrigPortWidth" + j).toString()
                );
                portSelect = Integer.parseInt(
                    spm.getParameter("IBA_CCPLB_TrigPortSel" + j).toString()
                );
                // Builds a label such as "Include <group> : port=TRIG2, width=8", where the group
                // name is looked up by the port's selector value in
                // IBACCPLBGlobals.PLB_SIGNAL_GROUP_NAMES.
                cbTrigPortSelectArray[j].setText(
                    "Include " +
                    IBACCPLBGlobals.PLB_SIGNAL_GROUP_NAMES[portSelect] + " : " +
                    "port=TRIG" + j + "," +
                    " width=" + portWidth
                );
                cbTrigPortSelectArray[j].setEnabled(cbDataSameAsTrigger.isSelected());
            }
            // The gap and timestamp groups are hidden on every showing, so their settings cannot
            // be changed through this panel.
            gbDataGapSettings.setVisible(false);
            gbTimestampSettings.setVisible(false);
            numBlockRams.setText(Integer.toString(getNumBlockRams()));
        }
        // Runs on both show and hide, so the width field and the aggregate sum follow the current
        // parameters before the panel appears.
        enableControls();
        super.setVisible(aFlag);
    }

    /**
     * Checks for a valid panel. Checks if the described data information
     * is valid.
     *
     * @exception InvalidArgumentException thrown by failure of the data
     *            port described information to pass check.
     */
    public void checkForValidPanel() throws InvalidArgumentException {
        // Check for at least one selected trigger port
        try {
            // The port check applies only in aggregate mode; in typed mode the checkbox selections
            // are ignored here.
            if(cbDataSameAsTrigger.isSelected()) {
                boolean haveTrigPort = false;
                // A missing or non-numeric port count throws here and is caught below, which gives
                // the same message as having no port checked.
                int numTrigPorts = Integer.parseInt(StaticParameterModel.getInstance()
                    .getParameter("IBA_CCPLB_NumTrigPorts").toString());
                for (int i = 0; i < numTrigPorts; i++) {
                    if (cbTrigPortSelectArray[i].isSelected()) {
                        haveTrigPort = true;
                    }
                }
                // The exception thrown here is caught by the catch below, which throws a new one
                // with the same text.
                if (!haveTrigPort) {
                    Toolkit.getDefaultToolkit().beep();
                    throw new InvalidArgumentException("At least one trigger port should be \n" +
                        "included in the aggregate data.");
                }
            }
        } catch (Exception e) {
            Toolkit.getDefaultToolkit().beep();
            throw new InvalidArgumentException("At least one trigger port should be \n" +
                    "included in the aggregate data.");
        }
        // Check the data port width
        try {
            // Non-numeric text, including an empty field, fails to parse and reaches the catch,
            // which reports the same range message as an out-of-range number. The wording follows
            // the mode; e.g. an aggregate of 300 gives the aggregate message.
            int i = Integer.parseInt(dataWidth.getText());
            if((i <= 0) || (i > 256)) {
                if(cbDataSameAsTrigger.isSelected()) {
                    Toolkit.getDefaultToolkit().beep();
                    throw new InvalidArgumentException("Aggregate data width must be between 1 and 256.");
                } else {
                    Toolkit.getDefaultToolkit().beep();
                    throw new InvalidArgumentException("Data width must be between 1 and 256.");
                }
            }
        } catch (Exception e) {
            if(cbDataSameAsTrigger.isSelected()) {
                Toolkit.getDefaultToolkit().beep();
                throw new InvalidArgumentException("Aggregate data width must be between 1 and 256.");
            } else {
                Toolkit.getDefaultToolkit().beep();
                throw new InvalidArgumentException("Data width must be between 1 and 256.");
            }
        }
    }

    /**
     * Applies the described parameters for the data ports.
     */
    public void applyParameters() {
        // Writes depth, width, mode and per-port selections without checking them; validity is
        // checked only in checkForValidPanel.
        DefaultParameterModel spm = StaticParameterModel.getInstance();
        // The depth is stored as the combo box's selected item object and the width as the field's
        // text, not as numbers.
        spm.setParameter("IBA_CCPLB_DataDepth", dataDepth.getSelectedItem());
        spm.setParameter("IBA_CCPLB_DataWidth", dataWidth.getText().toString());
        // In typed mode the width just applied also becomes the one restored after a later switch
        // to aggregate mode and back.
        if (dataSameAsTriggerNotPrevSelected) {
            prevDataWidth = dataWidth.getText();
        }
        spm.setParameter("IBA_CCPLB_DataSameAsTrig", cbDataSameAsTrigger.isSelected());
        // Per-port flags are written only for ports below the count, as Boolean values keyed by
        // port index; flags left over from a larger earlier count are not removed.
        if(spm.getParameter("IBA_CCPLB_NumTrigPorts") != null) {
            int numTrigPorts = Integer.parseInt(spm.getParameter("IBA_CCPLB_NumTrigPorts").toString());
            for (int i = 0; i < numTrigPorts; i++) {
                spm.setParameter("IBA_CCPLB_EnableDataTrig" + i, Boolean.valueOf(cbTrigPortSelectArray[i].isSelected()));
            }
        }
    }

    /**
     * Enables the panel specific controls.
     */
    public void enableControls() {
        DefaultParameterModel spm = StaticParameterModel.getInstance();


        int i = 0;
        int portWidth = 0;
        int numTrigPorts = 0;
        // Without a port count no checkbox is touched and the aggregate sum below is 0.
        if(spm.getParameter("IBA_CCPLB_NumTrigPorts") != null) {
            numTrigPorts = Integer.parseInt(
                    spm.getParameter(
                    "IBA_CCPLB_NumTrigPorts").toString()
            );
            // Port checkboxes can be clicked only in aggregate mode.
            for(int j = 0; j < numTrigPorts; j++) {
                cbTrigPortSelectArray[j].setEnabled(cbDataSameAsTrigger.isSelected());
            }
        }
        // Enables the data width based on the data same as trigger checkbox
        if (cbDataSameAsTrigger.isSelected() == true) {
            dataWidth.setEditable(false);
            dataWidthLabel.setText("Aggregate Data Width:");
        } else {
            dataWidth.setEditable(true);
            dataWidthLabel.setText("Data Width:");
        }

        // Handle Data Same As Trigger check box
        if (cbDataSameAsTrigger.isSelected() == true) {
            // Range checking is turned off before the sum is written, so a sum outside 1..256 does
            // not beep; dataWidth_textfieldChanged still shows it in red.
            enableDataWidthDocumentChecking = false;
            // On the first call after leaving typed mode, the typed width is saved before it is
            // overwritten. The flag is then cleared before setText, so that the listener does not
            // store the aggregate sum as the typed width.
            if(dataSameAsTriggerNotPrevSelected) {
                prevDataWidth = dataWidth.getText();
            }
            dataSameAsTriggerNotPrevSelected = false;
            // Sum the widths of the selected trigger ports
            aggregateDataWidth = 0;
            // Sums the widths of the checked ports that have a width parameter; e.g. widths 8, 16
            // and 32 with the second port unchecked give 40.
            for (i = 0; i < numTrigPorts; i++) {
                if(spm.getParameter("IBA_CCPLB_TrigPortWidth" + i) != null) {
                    portWidth = Integer.parseInt(spm.getParameter(
                        "IBA_CCPLB_TrigPortWidth" + i
                    ).toString());
                    aggregateDataWidth += ((cbTrigPortSelectArray[i].isSelected())?portWidth:0);
                }
            }
            dataWidth.setText(Integer.toString(aggregateDataWidth));
        } else {
            // The flag is set before setText, so the listener stores the restored text into
            // prevDataWidth again, and later typing keeps it current.
            dataSameAsTriggerNotPrevSelected = true;
            enableDataWidthDocumentChecking = true;
            dataWidth.setText(prevDataWidth);
        }

        // The timestamp controls follow the timestamp checkbox in both modes.
        timestampBufferTypeLabel.setEnabled(cbEnableTimestamps.isSelected());
        timestampBufferType.setEnabled(cbEnableTimestamps.isSelected());
        timestampBufferDepthLabel.setEnabled(cbEnableTimestamps.isSelected());
        timestampBufferDepth.setEnabled(cbEnableTimestamps.isSelected());
        timestampCounterWidthLabel.setEnabled(cbEnableTimestamps.isSelected());
        timestampCounterWidth.setEnabled(cbEnableTimestamps.isSelected());
        // Recomputed last, after either branch has set the width text.
        numBlockRams.setText(Integer.toString(getNumBlockRams()));

    }

    /**
     * Determines the number of block rams required by the current settings.
     *
     * @return the required number of block rams for the data capture
     */
    int getNumBlockRams() {
        int depth = 0;
        int width = 0;
        int numBlkRams = 0;
        int bitsPerBlockRam = 0;
        int returnVal = 0;
        try {
            DefaultParameterModel spm = StaticParameterModel.getInstance();
            // A non-numeric width or depth, or a missing DeviceFamily parameter, throws and is
            // caught, and the method then reports 0 block RAMs.
            width = Integer.parseInt(dataWidth.getText().toString());
            // A non-zero width gets one extra bit, so a width of 32 is costed as 33 bits per
            // sample; a width of 0 stays 0 and needs 0 RAMs.
            width += ((width == 0)?0:1);
            depth = Integer.parseInt(dataDepth.getSelectedItem().toString());
            if (spm.getParameter("DeviceFamily").toString().equalsIgnoreCase("Virtex") ||
                spm.getParameter("DeviceFamily").toString().equalsIgnoreCase("VirtexE") ||
                spm.getParameter("DeviceFamily").toString().equalsIgnoreCase("Spartan2") ||
                spm.getParameter("DeviceFamily").toString().equalsIgnoreCase("Spartan2E")){
                bitsPerBlockRam = 4096;
            } else {
                bitsPerBlockRam = 16384;
            }
            // Ceiling of total bits over bits per RAM. With width 32 (33 after the extra bit) and
            // depth 256 the total is 8448 bits: at 4096 bits per RAM that is 8448/4096 = 2 with
            // remainder 256, so 3 RAMs; at 16384 bits per RAM it is 1 RAM.
            numBlkRams = (((depth * width) / bitsPerBlockRam) +
                ((((depth * width) % bitsPerBlockRam) > 0) ? 1 : 0));
            returnVal = numBlkRams;
        } catch (Exception e) {
            returnVal = 0;
        }
        return returnVal;
    }

    /**
     * Handles the data depth combo box being changed.
     *
     * @param e the action event
     */
    void dataDepth_actionPerformed(ActionEvent e) {
        // Events fired while setDataDepth refills the box are ignored, so the refill does not
        // overwrite the user's last index.
        if(!dataDepthLock) {
            prevDataDepthIndex = dataDepth.getSelectedIndex();
            enableControls();
        }
    }

    /**
     * Handles data width text field being changed.
     *
     * @param checkRange true if should check text field for valid values,
     *                   false otherwise
     */
    void dataWidth_textfieldChanged(boolean checkRange) {
        // In typed mode every edit is copied into prevDataWidth; in aggregate mode the field holds
        // a computed sum, which is not saved.
        if(dataSameAsTriggerNotPrevSelected) {
            prevDataWidth = dataWidth.getText();
        }
        // Only inserts and attribute changes recolour the field; e.g. deleting the 7 from 257
        // leaves 25 still shown in red until the next insertion.
        if(checkRange) {
            try {
                // Text outside 1..256, or text that is not a number, including an empty field, is
                // shown in red.
                if((Integer.parseInt(dataWidth.getText()) < 1) ||
                   (Integer.parseInt(dataWidth.getText()) > 256)) {
                    dataWidth.setForeground(Color.RED);
                } else {
                    dataWidth.setForeground(Color.BLACK);
                }
            } catch (NumberFormatException nfe) {
                dataWidth.setForeground(Color.RED);
            }
        }
        // The block RAM count is refreshed on every change, including removals.
        numBlockRams.setText(Integer.toString(getNumBlockRams()));
    }

    /**
     * Handler for the data gap being selected.
     *
     * @param e the action event
     */
    void cbEnableGap_actionPerformed(ActionEvent e) {
        // enableControls does not read the gap checkbox, so this handler only triggers the common
        // refresh.
        enableControls();
    }

    /**
     * Sets the valid options available to the data depth combo box.
     *
     * @param values the valid values
     */
    private void setDataDepth(String[] values) {
        // removeAllItems and addItem can fire action events on the combo box; the lock makes
        // dataDepth_actionPerformed ignore them, so prevDataDepthIndex keeps the user's choice.
        dataDepthLock = true;
        dataDepth.removeAllItems();
        for (int i = 0; i < values.length; i++) {
            dataDepth.addItem(values[i]);
        }
        dataDepthLock = false;
    }

    /**
     * Handles the clicking of the enable timestamps checkbox. Enable
     * properties are updated.
     *
     * @param e the event that caused this method to be called
     */
    void cbEnableTimestamps_actionPerformed(ActionEvent e) {
        enableControls();
    }

    /**
     * Handles the options available for timestamps being changed.
     *
     * @param e the event that caused this method to be called
     */
    void timestampBufferType_actionPerformed(ActionEvent e) {
        // enableControls reads no buffer type, depth or counter width selection, so this and the
        // two handlers below only refresh the enabled states and the block RAM label.
        enableControls();
    }

    /**
     * Handles the timestamp buffer depth combo box item being selected.
     *
     * @param e the event that caused this method to be called
     */
    void timestampBufferDepth_actionPerformed(ActionEvent e) {
        enableControls();
    }

    /**
     * Handles the timestamp counter width combo box item being selected.
     *
     * @param e the event that caused this method to be called
     */
    void timestampCounterWidth_actionPerformed(ActionEvent e) {
        enableControls();
    }

    /**
     * Handles the data same as trigger check box item being selected
     *
     * @param e the event that caused this method to be called
     */
    void cbDataSameAsTrigger_actionPerformed(ActionEvent e) {
        // The mode switch itself happens in enableControls, which reads this checkbox's state.
        enableControls();
    }

    /**
     * Handles the trigger port select check boxes
     *
     * @param e the event that caused this method to be called
     */
    void cbTrigPortSelect_actionPerformed(ActionEvent e) {
        DefaultParameterModel spm = StaticParameterModel.getInstance();
        int portWidth = 0;
        int numTrigPorts = 0;
        // The aggregate is rebuilt from the parameters on each click, not adjusted by the clicked
        // port's width.
        aggregateDataWidth = 0;
        if(spm.getParameter("IBA_CCPLB_NumTrigPorts") != null) {
            numTrigPorts = Integer.parseInt(
                spm.getParameter(
                "IBA_CCPLB_NumTrigPorts").toString()
            );
        }
        for(int j = 0; j < numTrigPorts ; j++) {
            if(spm.getParameter("IBA_CCPLB_TrigPortWidth" + j) != null) {
                portWidth = Integer.parseInt(spm.getParameter(
                    "IBA_CCPLB_TrigPortWidth" + j
                ).toString());
                aggregateDataWidth += ((cbTrigPortSelectArray[j].isSelected())?portWidth:0);
            }
        }
        // Writing the sum fires the document listener; enableControls then computes and writes the
        // same sum again, because port boxes can only be clicked in aggregate mode.
        dataWidth.setText(Integer.toString(aggregateDataWidth));
        enableControls();
    }

    /**
     * Sets up the correct layouts for this object.
     *
     * @exception Exception thrown if there is a degenerate scenario
     */
    private void jbInit() throws Exception {
        // Sets fonts, sizes and labels, wires the action listeners, then places the components.
        // The data port group uses grid columns 0 to 5, with depth on the left, width on the
        // right, and the trigger port scroll pane spanning all six columns in row 4.
        dataDepthLabel.setText("Data Depth:");
        dataWidthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        dataWidthLabel.setText("Data Width:");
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
        cbEnableGap.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbEnableGap_actionPerformed(e);
            }
        });
        spacer2.setPreferredSize(new Dimension(25, 10));
        centerPanel.setLayout(borderLayout1);
        mainPanel.setLayout(gridBagLayout4);
        // The title panel goes in the north of this panel's border layout and the grid of group
        // boxes in the centre.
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
        cbEnableTimestamps.addActionListener(new java.awt.event.ActionListener() {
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
        cbDataSameAsTrigger.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbDataSameAsTrigger_actionPerformed(e);
            }
        });
        cbDataSameAsTrigger.setText("Data Same As Trigger");
        cbDataSameAsTrigger.setPreferredSize(new Dimension(150, 25));
        dataSameAsTrigScroll.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        dataSameAsTrigScroll.setMinimumSize(new Dimension(500, 100));
        dataSameAsTrigScroll.setPreferredSize(new Dimension(500, 100));
        this.add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(mainPanel, BorderLayout.CENTER);
        // Only the data port group has vertical weight in mainPanel, so it takes any extra height,
        // while the gap and timestamp rows keep their preferred height.
        mainPanel.add(gbDataPortSettings, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5, 5), 0, 0));
        gbDataPortSettings.add(dataDepthLabel, new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5), 0, 0));
        gbDataPortSettings.add(dataDepth, new GridBagConstraints(1, 0, 1, 2, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
        gbDataPortSettings.add(dataWidthLabel, new GridBagConstraints(3, 0, 1, 2, 1.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        gbDataPortSettings.add(spacer3, new GridBagConstraints(5, 0, 1, 2, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbDataPortSettings.add(dataWidth, new GridBagConstraints(4, 0, 1, 2, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbDataPortSettings.add(spacer4, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbDataGapSettings, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        gbDataGapSettings.add(cbEnableGap, new GridBagConstraints(0, 0, 1, 1, 0.25, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        gbDataGapSettings.add(spacer2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbTimestampSettings, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        gbTimestampSettings.add(timestampBufferTypeLabel, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        gbTimestampSettings.add(timestampBufferType, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0), 0, 0));
        gbTimestampSettings.add(cbEnableTimestamps, new GridBagConstraints(0, 0, 2, 1, 0.25, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 5), 0, 0));
        gbTimestampSettings.add(spacer5, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(guiTitlePanel1, BorderLayout.NORTH);
        gbTimestampSettings.add(timestampBufferDepth, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 0, 0));
        gbTimestampSettings.add(timestampBufferDepthLabel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        gbTimestampSettings.add(timestampCounterWidthLabel, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbTimestampSettings.add(timestampCounterWidth, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbDataPortSettings.add(samplesLabel, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
        gbDataPortSettings.add(numBlockRamsLabel, new GridBagConstraints(3, 2, 1, 2, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 5), 0, 0));
        gbDataPortSettings.add(numBlockRams, new GridBagConstraints(4, 2, 1, 2, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
        // The same-as-trigger checkbox spans columns 0 to 2 in row 2, to the left of the block RAM
        // count.
        gbDataPortSettings.add(cbDataSameAsTrigger, new GridBagConstraints(0, 2, 3, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        // The scroll pane is the only component in this group with vertical weight, so extra
        // height goes to the trigger port list.
        gbDataPortSettings.add(dataSameAsTrigScroll, new GridBagConstraints(0, 4, 6, 1, 0.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    }
}
