/*
 * Swing panel that edits the ILA generator options (output netlist path, component name style,
 * device family, SRL16 and RPM flags, clock edge) and moves them to and from the shared parameter
 * model returned by StaticParameterModel.getInstance(). setVisible(true) copies model values into
 * the controls, and applyParameters writes the controls back under the "ILA_Pro_*",
 * "outputDirectory" and "DeviceFamily" keys. Control events go through enableControls. It rebuilds
 * the netlist path from getILAComponentName while keeping the directory and extension already
 * typed, then forces or restores the checkbox states by device family. V2UseSRL16 and V2UseRPM
 * hold the user's checkbox choices so they can be restored after switching away from a family that
 * forces them. The constructor must run jbInit before grouping the radios and filling the family
 * combo, because enableControls reads the selected family.
 */
package com.ellarel.chipscope.generator;

import com.borland.jbcl.layout.GridBagConstraints2;
import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.common.gui.GuiUtilities;
import com.ellarel.chipscope.coremanager.CoreManagerUtil;
import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final  class GuiILAProPanel extends JPanel
{
    /**
     * TITLE and DESC are shown in the header built for guiTitlePanel1 further down the field list.
     */
    final public String TITLE = "ILA";
    final public String DESC = "General Options";
    /**
     * Base name for the short and long component names, and for the initial netlist text
     * "ila.edn".
     */
    private String DEFAULT_COMPONENTNAME = "ila";

    /**
     * Index constants for CLOCK_EDGE_LIST; applyParameters compares the combo's selected index
     * against CLOCK_RISING.
     */
    private final int CLOCK_RISING = 0;
    private final int CLOCK_FALLING = 1;

    private final String[] CLOCK_EDGE_LIST =  {"Rising", "Falling"};

    /**
     * Remembered checkbox choices, written only by the checkbox handlers for the Virtex2-style
     * families and restored by enableControls for every family it does not force.
     */
    private boolean V2UseRPM = true;
    private boolean V2UseSRL16 = true;

    JPanel mainPanel = new JPanel();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JPanel centerPanel = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE,DESC);
    JLabel jLabel3 = new JLabel();
    JTextField tfDesignFile = new JTextField();
    JButton designBrowseButton = new JButton();
    
    GroupBox gbNameLength = new GroupBox();
    JRadioButton rbLongName = new JRadioButton();
    JRadioButton rbShortName = new JRadioButton();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    ButtonGroup nameGroup = new ButtonGroup();
    GroupBox gbDeviceFamily = new GroupBox();
    JLabel lbDeviceFamily = new JLabel();
    JComboBox comboDeviceFamily = new JComboBox();
    JCheckBox cbUseSRL16 = new JCheckBox();
    JCheckBox cbUseRPM = new JCheckBox();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    JRadioButton rbCustomName = new JRadioButton();
    GroupBox gbDesignFiles = new GroupBox();
    GridBagLayout gridBagLayout7 = new GridBagLayout();
    JLabel sampleLabel2 = new JLabel();
    GridBagLayout gridBagLayout8 = new GridBagLayout();
    JLabel sampleLabel1 = new JLabel();
    GroupBox gbClockSettings = new GroupBox();
    JComboBox comboClockEdge = new JComboBox(CLOCK_EDGE_LIST);
    JLabel jLabel1 = new JLabel();

    /**
     * Order matters: jbInit creates the layout and listeners, and enableControls at the end needs
     * the family combo populated and a selection made.
     */
    public GuiILAProPanel()
    {
	try
	{
            jbInit();

            // initialize button group
            nameGroup.add(rbLongName);
            nameGroup.add(rbShortName);
            nameGroup.add(rbCustomName);
            // Custom Name makes getILAComponentName take the base name from the text field, so the
            // first enableControls keeps "ila" from "ila.edn" and only normalises the path to the
            // "." directory, e.g. "./ila.edn" with a "/" separator.
            rbCustomName.setSelected(true);

            //Populate family combo box
            java.util.List familyList 
		= DeviceFamily.getInstance().getEnabledFamilyNames();
            CoreManagerUtil.populateCombo(comboDeviceFamily, familyList);
            // Virtex2 is preselected; enableControls then takes its else branch and applies the
            // remembered V2 flags, which both start true.
            comboDeviceFamily.setSelectedItem("Virtex2");

            enableControls();
        }
	catch(Exception e)
	{
            // Setup failures are only printed, so the panel is still constructed even if layout or
            // family loading did not finish.
            e.printStackTrace();
        }
    }

    /**
     * Performs no checks and never throws, so every control state is accepted.
     */
    public void checkForValidPanel() throws InvalidArgumentException
    {
    }

    /**
     * Writes every control's current value into the shared model; setVisible(true) reads the file,
     * directory and family keys back.
     */
    public void applyParameters()
    {
        DefaultParameterModel model = (DefaultParameterModel)StaticParameterModel.getInstance();

        //Apply Clock Settings
        if(comboClockEdge.getSelectedIndex() == CLOCK_RISING)
	    model.setParameter("ILA_Pro_InvertClock", false);
        else
	    model.setParameter("ILA_Pro_InvertClock", true);

        //Apply Design Files Settings 
        //File Output Settings for Design Netlist
        String outputFile = "";
        String outputDirectory = ".";
        String outputComponentName = "";
        // Splits the typed path. For example, "/tmp/my_ila.edn" gives directory "/tmp", file
        // "my_ila.edn" and component "my_ila". A name with several dots, "a.b.edn", gives "a.b"
        // because lastIndexOf is used, and an empty field gives directory "." with an empty file
        // and component name.
        File   file = new File(tfDesignFile.getText());
        if( file.getParent() != null )
            outputDirectory = file.getParent();
        // File.getName returns a String (possibly empty) rather than null, so this block runs for
        // every path.
        if( file.getName() != null )
        {
            outputFile = file.getName();

            int extindex = outputFile.lastIndexOf(".");
            outputComponentName = outputFile;

            if(extindex != -1)
                outputComponentName = outputFile.substring(0, extindex);
        }
        
        model.setParameter("ILA_Pro_FileName",      outputFile);
        model.setParameter("outputDirectory",       outputDirectory);
        model.setParameter("ILA_Pro_ComponentName", outputComponentName);

        //Apply Name Length Settings
        model.setParameter("ILA_Pro_LongName", new Boolean(rbLongName.isSelected()));

        //Apply Device Family Settings
        model.setParameter("DeviceFamily", comboDeviceFamily.getSelectedItem().toString());

        //Use SRL16, RPM flag
        model.setParameter("ILA_Pro_UseSRL16", cbUseSRL16.isSelected());
        model.setParameter("ILA_Pro_UseRPM",   cbUseRPM.isSelected());
    }

    /**
     * Override setVisible to initialize the controls from the parameter model
     */
    public void setVisible(boolean flag)
    {
        if(flag)
        {
            //Init file component
            File file;
            DefaultParameterModel model = (DefaultParameterModel)StaticParameterModel.getInstance();
            
            // Model values are expected to be Strings here; missing keys come back as null and get
            // the defaults below.
            String outputDirectory = (String)model.getParameter("outputDirectory");
            String outputFileName = (String)model.getParameter("ILA_Pro_FileName");

            if(outputDirectory == null)
                outputDirectory = ".";
            if(outputFileName == null)
                outputFileName = getILAComponentName() + ".edn";

            // For example, directory "/work" and name "ila.edn" give "/work/ila.edn" in the text
            // field.
            file = new File(outputDirectory, outputFileName);
            tfDesignFile.setText( file.getPath() );
  
            //Init ChipScope device family
            String deviceFamily = (String)model.getParameter("DeviceFamily");
            // A family string the combo cannot select is ignored, and the current selection stays.
            if(deviceFamily != null)
                try{comboDeviceFamily.setSelectedItem(deviceFamily);}
                catch(Exception e){ }
            
            //Setup control with data from model
            gbNameLength.setVisible(false);
            cbUseSRL16.setVisible(true);
            cbUseRPM.setVisible(true);
        } 

        // Called after the controls are filled, so the panel becomes visible with model values
        // already in place.
        super.setVisible(flag);
    }
 
    /**
     * Chooses the component base name from the selected name-style radio. Custom uses the file
     * name in the text field without its last extension, Long builds a name from the model's
     * depth, width and trigger-port count, and Short uses DEFAULT_COMPONENTNAME.
     */
    private String getILAComponentName()
    {
        String componentName = "";

        if( rbCustomName.isSelected() )
        {
             File   file = new File(tfDesignFile.getText());
             if( file.getName() != null )
             {
                 String filename = file.getName();
                 // Example: "my_ila.edn" gives "my_ila"; "netlist" (no dot) is kept whole.
                 int extindex = filename.lastIndexOf(".");
                 componentName = filename;

                 if(extindex != -1)
                     componentName = filename.substring(0, extindex);
             }
        }
        else if( rbLongName.isSelected() )
        {
            //Get parameters from the Default Parameter Model
            DefaultParameterModel model = (DefaultParameterModel)StaticParameterModel.getInstance();

            //Generate new component name
            int dataDepth   = 512;
            int dataWidth   = 32;
            int numTrigPort = 1;
            String baseComponentName = DEFAULT_COMPONENTNAME;

            try{dataDepth = Integer.parseInt(model.getParameter("ILA_Pro_DataDepth").toString());}
            catch(Exception e){}
            
            try{dataWidth = Integer.parseInt(model.getParameter("ILA_Pro_DataWidth").toString());}
            catch(Exception e){}
            
            try{numTrigPort = Integer.parseInt(model.getParameter("ILA_Pro_NumTrigPorts").toString());}
            catch(Exception e){}

            componentName = baseComponentName + "_dd" + dataDepth + "_dw" + dataWidth + "_ntp" + numTrigPort;
        } 
        else
            componentName = DEFAULT_COMPONENTNAME;

        return componentName;
    }

   /**
    * Rewrites the netlist path with the current component name but the existing directory and
    * extension. Example: "out/x.ngc" with Custom stays "out/x.ngc", while with Long it becomes
    * "out/ila_dd512_dw32_ntp1.ngc" when the model has no sizes. It then sets the SRL16 and RPM
    * checkboxes for the selected family.
    */
   private void enableControls()
    {
//Set enable flag for RPM and SRL16
        String outputDirectory = ".";
        // ".edn" is used when the current file name has no dot.
        String outputExtName = ".edn";
        String outputComponentName = getILAComponentName();
        File   file = new File(tfDesignFile.getText());
        if( file.getParent() != null )
            outputDirectory = file.getParent();
        if( file.getName() != null )
        {
            String filename = file.getName();
            int extindex = filename.lastIndexOf(".");
            if(extindex != -1)
                outputExtName = filename.substring(extindex,filename.length());
        }

        file = new File(outputDirectory, outputComponentName + outputExtName);
        tfDesignFile.setText( file.getPath() );
        
        // These families get SRL16 forced on and RPM forced off with both boxes disabled; the
        // remembered V2 values are left untouched so they return when another family is chosen.
        if(comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("VirtexE") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan2") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan2E") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex Hi-Rel") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex Rad-Hard") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro VirtexE Military") )
        {
            cbUseSRL16.setEnabled(false);
            cbUseSRL16.setSelected(true);
            cbUseRPM.setEnabled(false);
            cbUseRPM.setSelected(false);
        } 
        else 
        {
            // Every other family gets editable boxes showing the remembered choices.
            cbUseSRL16.setEnabled(true);
            cbUseSRL16.setSelected(V2UseSRL16);
            cbUseRPM.setEnabled(true);
            cbUseRPM.setSelected(V2UseRPM);
        }              
    }

    //------------------------------------------------
    //Design Files
    void designBrowseButton_actionPerformed(ActionEvent e)
    {
        DefaultParameterModel model = (DefaultParameterModel)StaticParameterModel.getInstance();

        FileDialog fc = new FileDialog(GuiUtilities.getParentFrame(this),"Select Output Netlist File", FileDialog.SAVE);
        File file = new File(tfDesignFile.getText() );
        // The name before the dialog is captured so that re-choosing the same file does not change
        // the name style.
        String filename = file.getName();
        fc.setFile(file.getName());
        fc.setDirectory(file.getParent());
        fc.show();
        String getfile = fc.getFile();
        if (getfile != null) {
	    File fg = new File(fc.getDirectory(), fc.getFile());
	    tfDesignFile.setText( fg.getPath() );
            if( !filename.equals(getfile) )
                rbCustomName.setSelected(true);
        }
    }

    void cbTriggerEqualsData_actionPerformed(ActionEvent e)
    {
        enableControls();
    }

    void rbLongName_actionPerformed(ActionEvent e)
    {
        enableControls();
    }

    void rbShortName_actionPerformed(ActionEvent e)
    {
        enableControls();
    }

    /**
     * Stores the new state in V2UseSRL16 only for the listed families. enableControls then
     * reapplies V2UseSRL16 to the box for every family outside its forced list.
     */
    void cbUseSRL16_actionPerformed(ActionEvent e)
    {
        //capturing the normal value
        if(comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2P") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan3") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Military") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Rad Tolerant") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex4"))
        {
            V2UseSRL16 = cbUseSRL16.isSelected();
        }
        enableControls();
    }

    /**
     * Same rule as the SRL16 handler, but for V2UseRPM.
     */
    void cbUseRPM_actionPerformed(ActionEvent e)
    {
        //capturing the normal value
        if(comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2P") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan3") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Military") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Rad Tolerant") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex4"))
        {
            V2UseRPM = cbUseRPM.isSelected();
        }
        enableControls();
    }

    void comboDeviceFamily_actionPerformed(ActionEvent e)
    {
        enableControls();
    }
    
    /**
     * Any typed key marks the name as custom, so later enableControls calls keep the typed base
     * name instead of generating one.
     */
    void tfDesignFile_keyTyped(KeyEvent e)
    {
        rbCustomName.setSelected(true);
    }

    void comboClockEdge_actionPerformed(ActionEvent e)
    {
        enableControls();
    }

    /**
     * Builds the component tree and attaches every listener; handlers cannot fire for changes made
     * before this runs. mainPanel stacks rows 0 to 4: design files, name style, device settings,
     * clock settings, then an empty label.
     */
    private void jbInit() throws Exception
    {
        centerPanel.setLayout(borderLayout1);
        mainPanel.setLayout(gridBagLayout4);
        this.setLayout(borderLayout2);
        jLabel3.setFont(new java.awt.Font("Dialog", 1, 12));
        jLabel3.setText("Output Netlist:");
        tfDesignFile.setPreferredSize(new Dimension(10, 25));
        // The initial text is what the constructor's first enableControls call turns into a path
        // under ".".
        tfDesignFile.setText(DEFAULT_COMPONENTNAME + ".edn");
        tfDesignFile.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyTyped(KeyEvent e)
            {
                tfDesignFile_keyTyped(e);
            }
        }
        );
        designBrowseButton.setText("Browse");
        designBrowseButton.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                designBrowseButton_actionPerformed(e);
            }
        }
        );

        gbNameLength.setFont(new java.awt.Font("Dialog", 1, 12));
        gbNameLength.setLabel("ILA Component Name Style");
        gbNameLength.setLayout(gridBagLayout5);
        rbLongName.setText("Long Name");
        rbLongName.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                rbLongName_actionPerformed(e);
            }
        }
        );
        rbShortName.setText("Short Name");
        rbShortName.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                rbShortName_actionPerformed(e);
            }
        }
        );
        gbDeviceFamily.setFont(new java.awt.Font("Dialog", 1, 12));
        gbDeviceFamily.setLabel("Device Settings");
        gbDeviceFamily.setLayout(gridBagLayout6);
        lbDeviceFamily.setText("Device Family:");
        comboDeviceFamily.setMinimumSize(new Dimension(100, 25));
        comboDeviceFamily.setPreferredSize(new Dimension(100, 25));
        comboDeviceFamily.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                comboDeviceFamily_actionPerformed(e);
            }
        }
        );
        // The starting checkbox states match the true defaults of V2UseSRL16 and V2UseRPM.
        cbUseSRL16.setSelected(true);
        cbUseSRL16.setEnabled(true);
        cbUseSRL16.setActionCommand("Use SRL16s");
        cbUseSRL16.setText("Use SRL16s");
        cbUseSRL16.setHorizontalAlignment(SwingConstants.RIGHT);
        cbUseSRL16.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cbUseSRL16_actionPerformed(e);
            }
        }
        );
        cbUseRPM.setEnabled(true);
        cbUseRPM.setSelected(true);
        cbUseRPM.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                cbUseRPM_actionPerformed(e);
            }
        }
        );
        cbUseRPM.setHorizontalAlignment(SwingConstants.RIGHT);
        cbUseRPM.setText("Use RPMs");
        cbUseRPM.setActionCommand("Use RPMs");
        rbCustomName.setText("Custom Name");
        gbDesignFiles.setFont(new java.awt.Font("Dialog", 1, 12));
        gbDesignFiles.setLabel("Design Files");
        gbDesignFiles.setLayout(gridBagLayout7);
        sampleLabel2.setText("Edge Of Clock");
        sampleLabel1.setText("Sample On");
        sampleLabel1.setHorizontalTextPosition(SwingConstants.LEFT);
        sampleLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        gbClockSettings.setLayout(gridBagLayout8);
        gbClockSettings.setLabel("Clock Settings");
        gbClockSettings.setFont(new java.awt.Font("Dialog", 1, 12));
        comboClockEdge.setPreferredSize(new Dimension(125, 25));
        comboClockEdge.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                comboClockEdge_actionPerformed(e);
            }
        }
        );
        // The title panel goes NORTH of this panel and the options CENTER, with mainPanel pinned
        // NORTH inside centerPanel so the rows keep their preferred height.
        this.add(centerPanel, BorderLayout.CENTER);
        
        centerPanel.add(mainPanel, java.awt.BorderLayout.NORTH);
        mainPanel.add(gbNameLength, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbNameLength.add(rbLongName, new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 25), 0, 0));
        gbNameLength.add(rbShortName, new GridBagConstraints2(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        gbNameLength.add( rbCustomName, new GridBagConstraints2(3, 0, 1, 1, 1.0, 0.0 
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbDeviceFamily, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbDeviceFamily.add(lbDeviceFamily, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // An ipadx of 140 widens the family combo beyond its preferred 100-pixel width.
        gbDeviceFamily.add(comboDeviceFamily, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 140, 0));
        gbDeviceFamily.add(cbUseSRL16, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        gbDeviceFamily.add(cbUseRPM, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbDesignFiles, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbDesignFiles.add(jLabel3, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbDesignFiles.add(tfDesignFile, new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbDesignFiles.add(designBrowseButton, new GridBagConstraints2(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        mainPanel.add(gbClockSettings, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbClockSettings.add(sampleLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        gbClockSettings.add(comboClockEdge, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
        gbClockSettings.add(sampleLabel2, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        mainPanel.add(jLabel1, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        this.add(guiTitlePanel1, BorderLayout.NORTH);

    }
}
