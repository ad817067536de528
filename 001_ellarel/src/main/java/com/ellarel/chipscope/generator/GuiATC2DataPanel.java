/*
 * Builds the Swing panel where the user sets the trace core's data-capture options: capture mode,
 * TDM rate, signal bank count, driver endpoint type, pin edit mode, pin count, and per-pin
 * location and I/O settings held in an IOStandardTable. Each combo box change goes through a
 * handler registered in jbInit, and every handler ends in enableControls. enableControls resizes
 * the pin table, recomputes the shown data port width and reruns the LUT/FF estimate. The panel
 * reads DeviceFamily from the shared StaticParameterModel instance, and applyParameters writes the
 * choices back there under ATC2_ keys. checkForValidPanel reports incomplete or conflicting
 * settings as InvalidArgumentException; applyParameters performs no such checks itself.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.coremanager.CoreManagerUtil;
import com.ellarel.chipscope.coremanager.iostandard.IOStandardTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

final public class GuiATC2DataPanel extends JPanel{
    public final String TITLE = "Agilent Trace Core 2";
    public final String DESC  = "Data Options";

    //These are names of constants for radiobuttons
    //And Combobox lists.
    private final int CLOCK_RISING = 0;
    private final int CLOCK_FALLING = 1;

    private final String[] CLOCK_EDGE_LIST = new String[] {"Rising",
                                                           "Falling"};

    /**
     * Off by default and flipped only by Shift+F12 on the capture mode combo. While it is set,
     * enableControls writes the family's default locations from the arrays below into rows 0
     * through N of the pin table. Each array holds nine entries, matching the clock row plus eight
     * data rows at the default pin count.
     */
    boolean showPins = false;

    //default pin locations filled in when showPins is set
    private final String[] v2PinLocArray =
        {"P13", "T14", "P4",  "R4",  "N5",  "P5",  "P12", "N12", "R13"};
    /**
     * Used instead of v2PinLocArray when DeviceFamily is "Virtex2P"; only the location column is
     * filled from it.
     */
    private final String[] v2proPinLocArray =
        {"AB21", "W21", "V22", "Y22", "V21", "Y21", "V20", "AA22", "V19"};

    JPanel mainPanel = new JPanel();
    GroupBox gbExtCapSettings = new GroupBox();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JPanel centerPanel = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    /**
     * The heading shows TITLE and DESC, which works because those fields are declared, and so
     * initialised, earlier than this one.
     */
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE, DESC);
    ButtonGroup nameGroup = new ButtonGroup();
    JLabel captureModeLabel = new JLabel();
    JComboBox captureMode = new JComboBox(GeneratorGlobals.ATC2_CAPTURE_MODE_DATA);
    JLabel muxInputCountLabel = new JLabel();
    JComboBox muxInputCount = new JComboBox(GeneratorGlobals.ATC2_MUX_INPUT_COUNT_DATA);
    JLabel driverEndpointTypeLabel = new JLabel();
    JComboBox driverEndpointType = new JComboBox(GeneratorGlobals.ATC2_DRIVER_ENDPOINT_DATA);
    JLabel pinChangeModeLabel = new JLabel();
    JComboBox pinChangeMode = new JComboBox(GeneratorGlobals.ATC2_PIN_CHANGE_MODE_DATA);
    JLabel tdmRateLabel = new JLabel();
    JComboBox tdmRate = new JComboBox(GeneratorGlobals.ATC2_TDM_RATE_DATA);
    JLabel dataPinCountLabel = new JLabel();
    /**
     * Left empty here; the constructor fills it with the strings "4" through "128", so every
     * reader parses the selected item with Integer.parseInt.
     */
    JComboBox dataPinCount = new JComboBox();
    JLabel dataPortWidthLabel = new JLabel();
    /**
     * A read-only display that enableControls resets from getDataPortWidth after every control
     * change.
     */
    JLabel dataPortWidth = new JLabel();
    JLabel spacer1 = new JLabel();
    JLabel spacer2 = new JLabel();

    GroupBox pinTablePanel = new GroupBox("Pin Parameters");
    /**
     * Row 0 holds the clock pin and rows 1 to N hold the data pins, where N is the selected ATD
     * pin count; applyParameters, checkForValidPanel and enableControls all index the table this
     * way.
     */
    protected IOStandardTable pinTable = new IOStandardTable();

    GroupBox utilizationPanel = new GroupBox();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JTextField tfLutCount = new JTextField();
    JTextField tfFFCount = new JTextField();
    JLabel lbLutCount = new JLabel();
    JLabel lbSpacer = new JLabel();
    JLabel lbFFCount = new JLabel();

    public GuiATC2DataPanel(){
       try {
           // jbInit must run first, because it lays out the components and registers the combo box
           // listeners that the setup steps below trigger.
           jbInit();

           // Clears the "SPACER" text that jbInit put on these labels, so they keep their size but
           // show nothing.
           lbSpacer.setText("");
           spacer1.setText("");
           spacer2.setText("");

           pinTablePanel.add(pinTable,BorderLayout.CENTER);

           DefaultParameterModel dpm = StaticParameterModel.getInstance();
           // DeviceFamily may not be set yet at construction; setVisible repeats this lookup every
           // time the panel is shown.
           if(dpm.getParameter("DeviceFamily") != null){
               pinTable.setFamily(
                   dpm.getParameter("DeviceFamily").toString());
           }

           //populate the Data Pin Count comboBox...
           for(int x=4;x<=128;x++) dataPinCount.addItem(Integer.toString(x));

           //...and set the default to 8
           dataPinCount.setSelectedItem("8");

           //Hidden feature toggle: Shift+F12 on the capture mode combo flips
           //showPins.  Look in enableControls to see how this flag gets
           //accessed there.
           captureMode.addKeyListener(new KeyAdapter(){
               // Masking getModifiers with SHIFT_MASK means Shift held together with other
               // modifiers also matches. enableControls runs at once so the pin table reflects the
               // new flag.
               public void keyPressed(KeyEvent evt){
                   if(evt.getKeyCode()==KeyEvent.VK_F12
                   && (evt.getModifiers() & KeyEvent.SHIFT_MASK)!=0){
                       showPins=!showPins; //toggle value when key pressed
                       enableControls();
                   }
               }
           });


           //call setLockIOStandards() based on contents of pinChangeMode combo
           boolean locked = pinChangeMode.getSelectedIndex() != 0;
           // The lock is taken from the index as it stands now, before the default below is
           // chosen. Any index other than 0 locks the I/O standards.
           pinTable.setLockIOStandards(locked);

           // When this changes the selection, it goes through the pinChangeMode listener from
           // jbInit, which derives the lock again from index 1.
           pinChangeMode.setSelectedIndex(1); //default pin edit mode

           // A final refresh so the table size, port width and utilization figures match the
           // defaults chosen above.
           enableControls();

       } catch (Exception ex) {
          // A setup failure is only printed; construction still completes, possibly with the panel
          // only partly set up.
          ex.printStackTrace();
       }
    }

    /**
     * Each show or hide refreshes the pin table's family from the shared model and reruns
     * enableControls, so a DeviceFamily set after construction takes effect.
     */
    public void setVisible(boolean vis){

       DefaultParameterModel dpm = StaticParameterModel.getInstance();
       String family = "";
       if(dpm.getParameter("DeviceFamily") != null){
           family = dpm.getParameter("DeviceFamily").toString();
           pinTable.setFamily(family);
       }

       //set everything
       enableControls();
       super.setVisible(vis);

    }

    /**
     * Runs two checks in order and stops at the first failure. The TDM check guards the same rule
     * that captureMode_actionPerformed enforces in the UI by forcing "1x" outside State mode.
     */
    public void checkForValidPanel() throws InvalidArgumentException{
        //check if TDM rate is set to 2X but Capture Mode is "Timing"
        try{
            if(tdmRate.getSelectedItem().toString().equalsIgnoreCase("2x")){
                if(captureMode.getSelectedItem().toString().equalsIgnoreCase("Timing")){
                    Toolkit.getDefaultToolkit().beep();
                    throw new InvalidArgumentException("Cannot use \"2x\" TDM rate with \"Timing\" capture mode.");
                }
            }
        } catch (Exception ex){
            // Any exception from the block, including the one thrown just above and a null
            // selection, reaches the caller as this same message.
            Toolkit.getDefaultToolkit().beep();
            throw new InvalidArgumentException("Cannot use \"2x\" TDM rate with \"Timing\" capture mode.");
        }
        //check if Data Pin Location boxes have a value
        try{
            int numPins=0;
            // State example: with 8 pins, numPins is 8 and the inclusive loop checks rows 0
            // through 8, which are the clock row and all eight data rows. In Timing mode numPins
            // is 7, so rows 0 through 7 are checked and the last data row is not.
            if(captureMode.getSelectedItem().toString().equalsIgnoreCase("State")){
                //state mode: check every row
                numPins=Integer.parseInt(dataPinCount.getSelectedItem().toString());
            } else {
                //timing mode: check one row less
                numPins=Integer.parseInt(dataPinCount.getSelectedItem().toString())-1;
            }
            for(int x=(0);x<=numPins;x++){
                // An empty location string fails. A failed parse or an unreadable row also lands
                // in the catch below with the same message.
                if(pinTable.getPinLocation(x).toString().equals("")){
                    Toolkit.getDefaultToolkit().beep();
                    throw new InvalidArgumentException("All pin locations must be filled in.");
                }
            }
        } catch (Exception ex) {
            // As above, the inner exception is caught here and replaced by one with the same text.
            Toolkit.getDefaultToolkit().beep();
            throw new InvalidArgumentException("All pin locations must be filled in.");
        }
    }

    /**
     * Copies every setting into the shared model as strings. It reads rows 0 through N of the pin
     * table directly; the empty-location check exists only in checkForValidPanel.
     */
    public void applyParameters(){

        DefaultParameterModel dpm = StaticParameterModel.getInstance();

        //parameters of drop-down-lists
        dpm.setParameter("ATC2_CaptureMode",captureMode.getSelectedItem().toString());
        // Drop-down values are stored as their display text, except the driver endpoint type
        // below, which is stored as its list position, for example "0" for the first entry.
        dpm.setParameter("ATC2_MuxInputCount",muxInputCount.getSelectedItem().toString());
        //NOTE:  DriverEndpointType is stored as the selected index
        dpm.setParameter("ATC2_DriverEndpointType",Integer.toString(driverEndpointType.getSelectedIndex()));
        dpm.setParameter("ATC2_TdmRate",tdmRate.getSelectedItem().toString());
        dpm.setParameter("ATC2_PinChangeMode",pinChangeMode.getSelectedItem().toString());

        // Stored as the selected text, "4" to "128"; it is the same N that bounds the data-pin
        // loop below.
        dpm.setParameter("ATC2_DataPinCount",dataPinCount.getSelectedItem().toString());

        //clock pin (always first record of PinTable)
        dpm.setParameter("ATC2_ClockPinLoc",pinTable.getPinLocation(0).toString());
        // The clock pin is always read from row 0, following the table layout set in
        // enableControls.
        dpm.setParameter("ATC2_ClockPinIoStandard",pinTable.getIOStandard(0).toString());

        //slewRate/outputDrive set only if not "N/A"
        if(!pinTable.getSlewRate(0).toString().equalsIgnoreCase("N/A"))
            dpm.setParameter("ATC2_ClockPinSlewRate",pinTable.getSlewRate(0).toString());
        // Slew rate and output drive keys are skipped when the table shows "N/A", so this call
        // leaves those keys unwritten for such a pin.
        if(!pinTable.getOutputDrive(0).toString().equalsIgnoreCase("N/A"))
            dpm.setParameter("ATC2_ClockPinOutputDrive",pinTable.getOutputDrive(0).toString());

        //data pins (indices 1 - N of PinTable)
        //NOTE:  DO NOT change the names of parameters
        //       used in the loop BELOW!
        int start=1;
        // Table rows 1 to N map to parameter suffixes 0 to N-1. With N = 8, row 1 becomes
        // ATC2_DataPinLoc0 and row 8 becomes ATC2_DataPinLoc7.
        int end  =Integer.parseInt(dataPinCount.getSelectedItem().toString());
        int index=0;
        for(int x=start;x<=end;x++){
            dpm.setParameter("ATC2_DataPinLoc" + index,pinTable.getPinLocation(x).toString());
            dpm.setParameter("ATC2_DataPinIoStandard" + index,pinTable.getIOStandard(x).toString());

            //slewRate/outputDrive set only if not "N/A"
            if(!pinTable.getSlewRate(x).toString().equalsIgnoreCase("N/A"))
                dpm.setParameter("ATC2_DataPinSlewRate" + index,pinTable.getSlewRate(x).toString());
            if(!pinTable.getOutputDrive(x).toString().equalsIgnoreCase("N/A"))
                dpm.setParameter("ATC2_DataPinOutputDrive" + index,pinTable.getOutputDrive(x).toString());

            // index stays one behind x, which gives the zero-based suffixes.
            index++;
        }

        //organizational parameters
        dpm.setParameter("ATC2_AllRowsEqual", pinTable.allRowsEqual());
        // The table's encoding is stored as a decimal string, next to its allRowsEqual summary.
        dpm.setParameter("ATC2_DriverProps", Integer.toString(pinTable.getEncoding()));

    }

    /**
     * The common refresh reached by every control handler, by setVisible and by the constructor.
     */
    public void enableControls(){

        //set # of clock/data pins in pinTable
        pinTable.setClockPinCount(1);
        // One clock row plus N data rows are set here, before the default locations below are
        // written to rows 0 through N.
        pinTable.setDataPinCount(Integer.parseInt(dataPinCount.getSelectedItem().toString()));

        //pass endpointType to pinTable
        pinTable.setEndpointType(driverEndpointType.getSelectedItem().toString().toUpperCase());

        //set value of dataPortWidth
        dataPortWidth.setText(Integer.toString(getDataPortWidth()));

        //load default pin locations
        DefaultParameterModel dpm = StaticParameterModel.getInstance();
        // Defaults are written only when DeviceFamily is known and showPins is on. Families other
        // than the two named below are left untouched.
        if(dpm.getParameter("DeviceFamily") != null){
            String family = dpm.getParameter("DeviceFamily").toString();
            int start=0;
            int end  =Integer.parseInt(dataPinCount.getSelectedItem().toString());
            for(int x=(start);x<=end;x++){
                // Example: Virtex2 with N = 8 sets rows 0 through 8 to v2PinLocArray[0..8], each
                // with LVTTL and output drive 12.
                if(showPins){
                    if(family.equalsIgnoreCase("Virtex2")){
                        //virtex2 locations
                        pinTable.setPinLocation(x,v2PinLocArray[x],false);

                        //also use these same defaults for ioStandard and outputDrive
                        pinTable.setIOStandard(x,"LVTTL",false);
                        pinTable.setOutputDrive(x,"12",false);

                    } else if (family.equalsIgnoreCase("Virtex2P")){
                        //virtex2-pro locations
                        pinTable.setPinLocation(x,v2proPinLocArray[x],false);

                        //ioStandard and outputDrive are left unchanged for V2Pro
                    }
                }
            }
        }

        // The estimate runs last, after the pin count and modes have been pushed to the table.
        updateCoreUtilization();
    }

    /**
     * Recomputes the LUT and FF counts shown in the Core Utilization box from capture mode, TDM
     * rate, bank count and pin count, using the CoreManagerUtil formulas.
     */
    private void updateCoreUtilization()
    {
        int lutCount = 0;
        int ffCount = 0;
        int tdm = 1;
        boolean stateMode = true;
        int numSignalBanks = 1;

        try
        {
            stateMode = captureMode.getSelectedItem().toString()
                .equalsIgnoreCase("State");

            // Any rate other than "1x" is treated as double rate.
            if(!tdmRate.getSelectedItem().toString().equalsIgnoreCase("1x"))
            {
                //set tdm rate
                tdm = 2;
            }

            // The signal bank count is parsed from the text of the mux input count entry.
            numSignalBanks = Integer.parseInt(muxInputCount.getSelectedItem().toString());
            int numDataBits = Integer.parseInt(dataPinCount.getSelectedItem().toString());

            // If anything in the block throws, for example an empty selection or non-numeric text,
            // each count not yet computed stays at 0.
            lutCount = CoreManagerUtil.getATC2LUTCount(stateMode, (tdm==2), numSignalBanks, numDataBits);
            ffCount = CoreManagerUtil.getATC2FFCount(stateMode, (tdm==2), numSignalBanks, numDataBits);
        }
        catch(Exception ex)
        {
            //counts could not be determined; leave them at 0
        }

        // The fields are non-editable, so this panel is their only writer.
        tfLutCount.setText(Integer.toString(lutCount));
        tfFFCount.setText(Integer.toString(ffCount));
    }

    //Method to calculate data port width based on tdmRate, pin count and
    //capture mode
    int getDataPortWidth(){
       int tdmWidth=1;
       int hack = 0;
       // Starts from the selected pin count N, as text parsed to an int.
       int width=Integer.parseInt(dataPinCount.getSelectedItem().toString());
       // Timing mode adds one bit for the clock, so 8 pins give 9.
       if(captureMode.getSelectedItem().toString().equalsIgnoreCase("Timing")){
          width++; //account for clock if we're in timing mode
       }
       // "2x" doubles the width: State mode with 8 pins at 2x gives 16. In Timing mode
       // captureMode_actionPerformed holds the rate at "1x", so the width there is N + 1.
       if(tdmRate.getSelectedItem().equals("2x")) tdmWidth = 2;

       return tdmWidth * width;
    }

    void dataWidth_actionPerformed(ActionEvent e) {
        enableControls();
    }

    void cbDisableOutputReg_actionPerformed(ActionEvent e) {
        enableControls();
    }

    void tdmRate_actionPerformed(ActionEvent e) {
        enableControls();
    }

    void dataPinCount_actionPerformed(ActionEvent e) {
        enableControls();
    }

    /**
     * Outside State mode the rate is pinned to "1x" and the combo disabled; switching back to
     * State re-enables it but keeps "1x" until the user changes it.
     */
    void captureMode_actionPerformed(ActionEvent e) {
       if(captureMode.getSelectedItem().toString().equalsIgnoreCase("State")){
            tdmRate.setEnabled(true);
       } else {
            // Changing the rate here fires tdmRate's own listener, so enableControls may run
            // before the call at the end of this method as well.
            tdmRate.setSelectedItem("1x");
            tdmRate.setEnabled(false);
       }
       enableControls();
    }

    void muxInputCount_actionPerformed(ActionEvent e) {
       enableControls();
    }

    void driverEndpointType_actionPerformed(ActionEvent e) {
        enableControls();
    }

    /**
     * Uses the same lock rule as the constructor: any index other than 0 locks the I/O standards.
     */
    void pinChangeMode_actionPerformed(ActionEvent e) {
       //call setLockIOStandards() based on contents of pinChangeMode combo
       boolean locked = pinChangeMode.getSelectedIndex() != 0;
       pinTable.setLockIOStandards(locked);
       enableControls();
    }

    private void jbInit() throws Exception {
        // Title panel on top; the settings and utilization boxes are stacked in mainPanel inside
        // the center panel.
        this.setLayout(borderLayout2);
        this.add(centerPanel,  BorderLayout.CENTER);
        this.add(guiTitlePanel1, BorderLayout.NORTH);
        centerPanel.setLayout(borderLayout1);
        centerPanel.add(mainPanel, BorderLayout.CENTER);
        mainPanel.setLayout(gridBagLayout4);
        // The settings box gets all the extra vertical space (weighty 1.0), while the utilization
        // box below keeps its preferred height.
        mainPanel.add(gbExtCapSettings,    new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));
        mainPanel.add(utilizationPanel,    new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));
        spacer1.setPreferredSize(new Dimension(25, 10));
        spacer1.setText("SPACER");
        dataPortWidthLabel.setText("Data Port Width:");
        dataPortWidthLabel.setRequestFocusEnabled(true);
        dataPortWidthLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        dataPortWidth.setMinimumSize(new Dimension(40, 16));
        dataPortWidth.setPreferredSize(new Dimension(40, 16));
        dataPortWidth.setHorizontalAlignment(SwingConstants.LEFT);
        dataPortWidth.setText("NUM");
        tdmRateLabel.setText("TDM Rate:");
        // Each combo box listener forwards to its matching handler, and every handler ends in
        // enableControls.
        tdmRate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                tdmRate_actionPerformed(e);
            }
        });
        tdmRate.setMinimumSize(new Dimension(60, 20));
        tdmRate.setPreferredSize(new Dimension(60, 20));
        dataPinCount.setMinimumSize(new Dimension(60, 20));
        dataPinCount.setPreferredSize(new Dimension(60, 20));
        // Registered here, before the constructor fills the list, so the selection changes made
        // while filling it and choosing "8" also run enableControls.
        dataPinCount.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dataPinCount_actionPerformed(e);
            }
        });
        dataPinCountLabel.setText("ATD Pin Count:");
        captureModeLabel.setHorizontalAlignment(SwingConstants.LEADING);
        captureModeLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        captureModeLabel.setText("Capture Mode:");
        captureMode.setPreferredSize(new Dimension(135, 20));
        captureMode.setMinimumSize(new Dimension(135, 20));
        captureMode.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                captureMode_actionPerformed(e);
            }
        });
        muxInputCountLabel.setText("Signal Bank Count:");
        muxInputCount.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                muxInputCount_actionPerformed(e);
            }
        });
        muxInputCount.setMinimumSize(new Dimension(135, 20));
        muxInputCount.setPreferredSize(new Dimension(135, 20));
        driverEndpointTypeLabel.setHorizontalAlignment(SwingConstants.LEADING);
        driverEndpointTypeLabel.setText("Driver Endpoint Type:");
        driverEndpointTypeLabel.setVerticalTextPosition(SwingConstants.CENTER);
        driverEndpointType.setPreferredSize(new Dimension(135, 20));
        driverEndpointType.setMinimumSize(new Dimension(135, 20));
        driverEndpointType.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                driverEndpointType_actionPerformed(e);
            }
        });
        pinChangeModeLabel.setText("Pin Edit Mode:");
        pinChangeMode.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                pinChangeMode_actionPerformed(e);
            }
        });
        pinChangeMode.setMinimumSize(new Dimension(135, 20));
        pinChangeMode.setPreferredSize(new Dimension(135, 20));
        spacer2.setPreferredSize(new Dimension(25, 10));
        spacer2.setText("SPACER");
        lbLutCount.setText("LUT Count");
        tfLutCount.setMinimumSize(new Dimension(50, 21));
        tfLutCount.setPreferredSize(new Dimension(50, 21));
        // The estimate fields are display-only and start at "0" until updateCoreUtilization first
        // runs.
        tfLutCount.setEditable(false);
        tfLutCount.setText("0");
        lbFFCount.setText("FF Count");
        tfFFCount.setMinimumSize(new Dimension(50, 21));
        tfFFCount.setPreferredSize(new Dimension(50, 21));
        tfFFCount.setEditable(false);
        tfFFCount.setText("0");
        lbSpacer.setText("SPACER");
        utilizationPanel.setFont(new Font("Dialog", 1, 12));
        utilizationPanel.setLabel("Core Utilization");
        utilizationPanel.setLayout(gridBagLayout2);
        utilizationPanel.add(lbLutCount,    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        utilizationPanel.add(tfLutCount,   new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        utilizationPanel.add(lbFFCount,  new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        utilizationPanel.add(tfFFCount,    new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
              ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        // The spacer column takes all spare width, which keeps the count fields packed on the
        // left.
        utilizationPanel.add(lbSpacer,   new GridBagConstraints(4, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        gbExtCapSettings.setFont(new Font("Dialog", 1, 12));
        gbExtCapSettings.setLabel("Data Capture Settings");
        gbExtCapSettings.setLayout(gridBagLayout1);
        gbExtCapSettings.add(captureModeLabel,            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        gbExtCapSettings.add(captureMode,          new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        // The two spacer columns absorb spare width between the left and right control columns;
        // spacer1 has half the weight of this one.
        gbExtCapSettings.add(spacer2,                new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        gbExtCapSettings.add(tdmRateLabel,              new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        gbExtCapSettings.add(tdmRate,                new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        gbExtCapSettings.add(spacer1,        new GridBagConstraints(5, 0, 1, 1, 0.5, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        gbExtCapSettings.add(muxInputCountLabel,            new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        gbExtCapSettings.add(muxInputCount,          new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        gbExtCapSettings.add(dataPinCountLabel,            new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        gbExtCapSettings.add(dataPinCount,          new GridBagConstraints(4, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        gbExtCapSettings.add(driverEndpointTypeLabel,            new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        gbExtCapSettings.add(driverEndpointType,          new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        gbExtCapSettings.add(dataPortWidthLabel,              new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        gbExtCapSettings.add(dataPortWidth,                   new GridBagConstraints(4, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbExtCapSettings.add(pinChangeModeLabel,            new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        gbExtCapSettings.add(pinChangeMode,          new GridBagConstraints(1, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 5), 0, 0));
        // The pin table spans all five columns and takes the box's vertical weight, so it grows
        // when the panel is resized.
        gbExtCapSettings.add(pinTablePanel, new GridBagConstraints(0, 4, 5, 1, 0.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
}

}
