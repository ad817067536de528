/*
 * Swing settings panel that gathers the options for generating a bus analyzer core and moves them
 * to and from the shared StaticParameterModel singleton. jbInit builds the widgets and wires their
 * listeners, and the constructor fills the combos and picks the defaults. Most listeners route to
 * enableControls, which rebuilds the output path from the chosen name style and locks or unlocks
 * the SRL16/RPM boxes by device family. setVisible(true) loads the stored path and family into the
 * widgets, and applyParameters writes every choice back. The two V2Use fields carry the checkbox
 * choices across family changes.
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
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final class GuiIBACCPLBPanel extends JPanel 
{
    /**
     * Read while guiTitlePanel1 is initialized below, so these stay declared above it.
     */
    public final String TITLE = "IBA for Processor Local Bus";
    public final String DESC = "General Options";
    /**
     * Base name behind the initial text "iba_plb.edn", the Short Name style and the prefix of the
     * Long Name style.
     */
    private  String DEFAULT_COMPONENTNAME= "iba_plb";
    /**
     * Indexes into CLOCK_EDGE_LIST. applyParameters compares the combo's selected index with
     * CLOCK_RISING, so the list order must stay Rising, Falling.
     */
    private final int CLOCK_RISING = 0;
    private final int CLOCK_FALLING = 1;
    private final String CLOCK_EDGE_LIST[] = { "Rising", "Falling" }; 
    /**
     * Remembered checkbox choices that enableControls restores whenever a family outside its
     * locked list is selected. Example: unchecking RPM under an editable family sets V2UseRPM
     * false. A locked family then forces the box off and disables it, and going back restores
     * false.
     */
    private boolean V2UseRPM = true;
    private boolean V2UseSRL16 = true;
    JPanel mainPanel = new JPanel();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JPanel centerPanel = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE, DESC);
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
    GridBagLayout gridBagLayout9 = new GridBagLayout();
    JLabel numMastersLabel = new JLabel();
    GroupBox gbPlbBusSettings = new GroupBox();
    JComboBox comboNumMasters = new JComboBox();
    JLabel numSlavesLabel = new JLabel();
    JComboBox comboNumSlaves = new JComboBox();
    JLabel spacer1 = new JLabel();

    /**
     * Order matters: jbInit attaches the listeners before the combos are filled and selected, so
     * selecting a family can already run enableControls through comboDeviceFamily's listener.
     */
    public GuiIBACCPLBPanel() 
    {
        try 
        {
            jbInit();  
       
            // Group together the name radio buttons
            nameGroup.add(rbLongName); 
            // The ButtonGroup keeps the three name styles exclusive, which
            // getIBACCPLBComponentName relies on when it tests them in turn.
            nameGroup.add(rbShortName);
            nameGroup.add(rbCustomName);

            // Default selected button is "Custom Name"
            rbCustomName.setSelected(true);	  
            // Populate the Num Masters combo box
            for(int i = 1; i <= 16; i++)
                comboNumMasters.addItem(Integer.toString(i));
            // Populate the Num Slaves combo box
            for(int i = 1; i <= 16; i++)
                comboNumSlaves.addItem(Integer.toString(i));
            // Get the enabled device family names
            List deviceFamilyNames = DeviceFamily.getInstance()
		.getEnabledFamilyNames();
            // Load those device families into the devfam combo box
            CoreManagerUtil.populateCombo(comboDeviceFamily, deviceFamilyNames);
            // Select the default iba_plb device family
            comboDeviceFamily.setSelectedItem("Virtex2P");
            // Runs even when the requested family is not in the list, in which case
            // setSelectedItem leaves the selection unchanged. The checkbox locks and the path then
            // match the family that is actually selected.
            enableControls();
        }
        catch(Exception e) 
        {
            // A failure during setup is only printed, so the panel can be left partly built.
            e.printStackTrace();
        }
    }

    /**
     * Performs no checks, so it never throws.
     */
    public void checkForValidPanel() throws InvalidArgumentException 
    {
    }

    /**
     * Copies the current widget values into the shared model. Nothing is read back, so the panel
     * stays as it is.
     */
    public void applyParameters() 
    {
        DefaultParameterModel model = StaticParameterModel.getInstance();
        
        // Set the sampling edge of clock parameter
        int clockEdgeSetting = comboClockEdge.getSelectedIndex();
        // Index 0 (Rising) stores false. Any other index stores true, including -1 when nothing is
        // selected.
        if(clockEdgeSetting == CLOCK_RISING)
            model.setParameter("IBA_CCPLB_InvertClock", false);
        else
            model.setParameter("IBA_CCPLB_InvertClock", true);
        
        // Defaults used when the text lacks parts: a bare "core.edn" has no parent, so the output
        // directory stays ".".
        File designFile;
        String fileName = "";
        String outputDirectory = ".";
        String componentName = "";

        // Get values from text field
        designFile = new File(tfDesignFile.getText());
        
        // Set the output directory parameter
        if(designFile.getParent() != null)
            outputDirectory = designFile.getParent();
        
        // Set the output file name parameter
        if(designFile.getName() != null)
        {
            fileName = designFile.getName();
	    int index = fileName.lastIndexOf(".");
	    componentName = fileName;
	    if ( index != -1 ) {
		componentName = fileName.substring(0,index);
	    }

	}
        model.setParameter("IBA_CCPLB_FileName", fileName);
        model.setParameter("outputDirectory", outputDirectory);

	// Set the component name
	model.setParameter("IBA_CCPLB_ComponentName", componentName);
        
        // Set the radio box selections
        model.setParameter("IBA_CCPLB_LongName", new Boolean(rbLongName.isSelected()));
        // Set control specific parameters
       model.setParameter("DeviceFamily", comboDeviceFamily.getSelectedItem().toString());

        model.setParameter("IBA_CCPLB_UseSRL16", cbUseSRL16.isSelected());			
        model.setParameter("IBA_CCPLB_UseRPM", cbUseRPM.isSelected());
        // The constructor fills both combos with "1" through "16", so the counts reach the model
        // as text, such as "4".
        model.setParameter("IBA_CCPLB_NumMasters", comboNumMasters.getSelectedItem().toString());
        model.setParameter("IBA_CCPLB_NumSlaves", comboNumSlaves.getSelectedItem().toString());
    }

    /**
     * When shown, the panel first reloads the stored path and family so that edits made elsewhere
     * in the model appear. Hiding skips straight to the superclass.
     */
    public void setVisible(boolean b) 
    {
        if(b) 
        {
            DefaultParameterModel model = StaticParameterModel.getInstance();
            String outputDirectory = (String) model.getParameter("outputDirectory");
            String fileName = (String) model.getParameter("IBA_CCPLB_FileName");
            // Do this to get defaults so they can be overwritten later
            if(outputDirectory == null)
                outputDirectory = ".";
            // No stored name yet: use the style-derived component name with ".edn". Under Custom
            // that name is the base of the current text, so "./iba_plb.edn" reloads as directory
            // "." plus "iba_plb.edn".
            if(fileName == null)
                fileName = getIBACCPLBComponentName() + ".edn";
            File outputFile = new File(outputDirectory, fileName);
            tfDesignFile.setText(outputFile.getPath());
            // Populate control specific parameters
            String deviceFamily = (String) model.getParameter("DeviceFamily");
            if(deviceFamily != null) {
                // Errors from selecting the stored family are ignored, and a name not in the list
                // leaves the selection as it was. A real change can fire the combo's listener and
                // rerun enableControls.
                try {
                    comboDeviceFamily.setSelectedItem(deviceFamily);
                } catch (Exception e) {
                    // suppress
                }
            }
	    // Hides the name-style group on every show, so the style stays whatever was selected in
	    // code or before hiding. The two checkboxes are shown again.
	    gbNameLength.setVisible(false);
	    cbUseSRL16.setVisible(true);
	    cbUseRPM.setVisible(true);
        }
        // Called for both true and false, after the fields are refreshed.
        super.setVisible(b);
    }

    /**
     * Chooses the component name by style. Custom takes the text field's file name without its
     * last extension. Long builds a name from the model's depth, width and trigger-port count.
     * Short, the remaining case, uses DEFAULT_COMPONENTNAME.
     */
    private String getIBACCPLBComponentName() 
    {
	String componentName = "";
	if (rbCustomName.isSelected() == true ) {
	    File designFile = new File(tfDesignFile.getText());	    
	    if(designFile.getName() != null)
            {
		String name = designFile.getName();
		int index = name.lastIndexOf(".");
		componentName = name;
		if ( index != -1 ) {
		    componentName = name.substring(0,index);
		}
            }
	} else if(rbLongName.isSelected() == true) {
	    
	    // Each value falls back to its default when the model has no entry (null makes toString
	    // throw) or the entry is not an integer; both errors are swallowed.
	    DefaultParameterModel model = StaticParameterModel.getInstance();
	    int IBA_CCPLB_DataDepth = 512;
	    int IBA_CCPLB_DataWidth = 32;
	    int IBA_CCPLB_NumTrigPorts = 1;
	    String baseName = DEFAULT_COMPONENTNAME;
	    
	    try {
		IBA_CCPLB_DataDepth = Integer.parseInt(model.getParameter("IBA_CCPLB_DataDepth").toString());
	    } catch(Exception e) {
		// suppress
	    }   
	    try {
		IBA_CCPLB_DataWidth = Integer.parseInt(model.getParameter("IBA_CCPLB_DataWidth").toString());
	    } catch(Exception e) {
		// suppress
	    }
	    try {
		IBA_CCPLB_NumTrigPorts = Integer.parseInt(model.getParameter("IBA_CCPLB_NumTrigPorts").toString());
	    } catch(Exception e) {
		// suppress
	    }
	    
	    // Example: depth "1024" with no width or port entries gives "iba_plb_dd1024_dw32_ntp1".
	    String dd = baseName + "_dd" + IBA_CCPLB_DataDepth;
	    String dw = dd + "_dw" + IBA_CCPLB_DataWidth;
	    String ntp = dw + "_ntp" + IBA_CCPLB_NumTrigPorts;
	    
	    componentName = ntp;
	} else {
	    componentName = DEFAULT_COMPONENTNAME;
	}
	
	return componentName;
    }


    /**
     * Rewrites the output path as directory, then style-derived name, then current extension, and
     * sets the SRL16/RPM boxes for the selected family. Many listeners call it, so any change to a
     * name control or the family refreshes the path.
     */
    private void enableControls() 
    {
	String outputDirectory = ".";
	String extension = ".edn";
	String componentName = "";
	
	componentName = getIBACCPLBComponentName();
        File designFile = new File(tfDesignFile.getText());
	
	// A text with no directory part gets ".", so "core.edn" becomes "./core.edn" with the platform
	// separator.
	if(designFile.getParent() != null) 
	{
	    outputDirectory = designFile.getParent();
	}
        
	if(designFile.getName() != null)
        {
	    String name = designFile.getName();
	    // Keeps the user's extension from the last dot, e.g. ".ngc" in "a.ngc". Text with no dot
	    // falls back to ".edn".
	    int index = name.lastIndexOf(".");
	    if ( index != -1 ) {
		extension = name.substring(index,name.length());
	    }
	    
	}
	
	File outputFile = new File(outputDirectory, componentName + extension);
	// Setting the text from code fires no key events, so this does not select Custom through
	// tfDesignFile_keyTyped.
	tfDesignFile.setText(outputFile.getPath());

        // For these families, matched case-insensitively, both boxes are disabled and forced:
        // SRL16 on, RPM off. Every other family re-enables them and restores the remembered V2
        // choices. A null selection would throw here.
        if(comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex") || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("VirtexE") ||
                comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan2") || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan2E") ||
                comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex Hi-Rel") ||
                comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex Rad-Hard") ||
                comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro VirtexE Military"))
        {
            cbUseSRL16.setEnabled(false);
            cbUseSRL16.setSelected(true);
            cbUseRPM.setEnabled(false);
            cbUseRPM.setSelected(false);
        }
        else
        {
            cbUseSRL16.setEnabled(true);
            cbUseSRL16.setSelected(V2UseSRL16);
            cbUseRPM.setEnabled(true);
            cbUseRPM.setSelected(V2UseRPM);
        }
    }

    
    /******************************************************
     *
     * Event Methods
     *
     *****************************************************/

    void designBrowseButton_actionPerformed(ActionEvent e) 
    {
        DefaultParameterModel model = StaticParameterModel.getInstance();
        Frame parentFrame = GuiUtilities.getParentFrame(this);
        FileDialog fileDialog = new FileDialog(parentFrame, "Select Output Netlist File", FileDialog.SAVE);

        String directory = "", filename = "";
        File designFile = new File(tfDesignFile.getText());
        String originalFileName = designFile.getName();
        filename = designFile.getName();
        fileDialog.setFile(designFile.getName());
        directory = designFile.getParent();
        
        fileDialog.setDirectory(directory);
        fileDialog.show();
        
        filename = fileDialog.getFile();
        if(filename != null) 
        {
            // Rebuilds the path from the dialog's directory and file, since getFile holds only the
            // name.
            designFile = new File(fileDialog.getDirectory(), fileDialog.getFile());
            tfDesignFile.setText(designFile.getPath());
            if(!originalFileName.equals(filename)) {
                rbCustomName.setSelected(true);
            }
        }
    }

    void cbTriggerEqualsData_actionPerformed(ActionEvent e) 
    {
        enableControls();
    }

    /**
     * Long and Short rebuild the path at once from their new style. The Custom button has no
     * listener, so choosing it leaves the text as typed.
     */
    void rbLongName_actionPerformed(ActionEvent e) 
    {
        enableControls();
    }

    void rbShortName_actionPerformed(ActionEvent e) 
    {
        enableControls();
    }
   
    /******************************************************
     *
     * Method: cbUseSRL16_actionPerformed()
     *
     * Description: Event method that controls activity when the
     *              use SRL16s checkbox is clicked
     *
     *****************************************************/

    void cbUseSRL16_actionPerformed(ActionEvent e)
    {
        // The click is remembered only for this family list. enableControls then sets the box to
        // the remembered value, so the click stands. For a family in neither list the click is not
        // stored, and enableControls sets the box back to the remembered value.
        if( (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2")) || (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2P")) ||
                (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan3")) ||
                (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Military")) ||
                (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Rad Tolerant")) ||
                (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex4")))
        {
            V2UseSRL16 = cbUseSRL16.isSelected();
        }
        enableControls();
    }
	
    /******************************************************
     *
     * Method: cbUseRPM_actionPerformed()
     *
     * Description: Event method that controls activity when the
     *              use RPMs checkbox is clicked
     *
     *****************************************************/

    void cbUseRPM_actionPerformed(ActionEvent e)
    {
        // Same pattern as the SRL16 handler, storing into V2UseRPM.
        if((comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2")) || (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2P")) ||
                (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan3")) ||
                (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Military")) ||
                (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Rad Tolerant")) ||
                (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex4")))
        {
            V2UseRPM = cbUseRPM.isSelected();
        }
        enableControls();
    }

    void comboDeviceFamily_actionPerformed(ActionEvent e) 
    {
        // A family change relocks or unlocks the checkboxes and rebuilds the path.
        enableControls();
    }
    
    /******************************************************
     *
     * Method: tfDesignFile_keyTyped()
     *
     * Description: Event method that sets "Custom Name" radio button
     *              when keytyped in tfDesignFile text field.
     *
     *****************************************************/

    void tfDesignFile_keyTyped(KeyEvent e)
    {
        // Any keystroke selects Custom, so a later enableControls takes the name from the typed
        // text instead of replacing it with a generated one.
        rbCustomName.setSelected(true);
    }

    void comboClockEdge_actionPerformed(ActionEvent e) 
    {
        // The edge itself is read only in applyParameters. Here it only triggers the path rebuild.
        enableControls();
    }

    
    
    /******************************************************
     *
     * GUI Initialization
     *
     *****************************************************/
    private void jbInit() throws Exception 
    {
        // Layout: the title panel sits at the top, and centerPanel holds mainPanel at its top.
        // mainPanel stacks the design-files, name-style, device, clock and bus groups down its
        // single column.
        centerPanel.setLayout(borderLayout1);
        mainPanel.setLayout(gridBagLayout4);
        this.setLayout(borderLayout2);
        jLabel3.setFont(new java.awt.Font("Dialog", 1, 12));
        jLabel3.setText("Output Netlist:");
        tfDesignFile.setPreferredSize(new Dimension(10, 25));
        // Starting text with no directory, which the constructor's enableControls call turns into
        // "./iba_plb.edn".
        tfDesignFile.setText(DEFAULT_COMPONENTNAME + ".edn");
        // Wires typing to the handler that switches the name style to Custom.
        tfDesignFile.addKeyListener(new java.awt.event.KeyAdapter() 
	    {
		public void keyTyped(KeyEvent e) 
		{
		    tfDesignFile_keyTyped(e);
		}
	    });
        designBrowseButton.setText("Browse");
        designBrowseButton.addActionListener(new java.awt.event.ActionListener() 
	    {
		public void actionPerformed(ActionEvent e) 
		{
		    designBrowseButton_actionPerformed(e);
		}
	    });
        gbNameLength.setFont(new java.awt.Font("Dialog", 1, 12));
        gbNameLength.setLabel("Component Name Style");
        gbNameLength.setLayout(gridBagLayout5);
        rbLongName.setText("Long Name");
        rbLongName.addActionListener(new java.awt.event.ActionListener() 
	    {
		public void actionPerformed(ActionEvent e) 
		{
		    rbLongName_actionPerformed(e);
		}
	    });
        rbShortName.setText("Short Name");
        rbShortName.addActionListener(new java.awt.event.ActionListener() 
	    {
		public void actionPerformed(ActionEvent e) 
		{
		    rbShortName_actionPerformed(e);
		}
	    });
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
	    });

		// Starting checkbox states. enableControls overrides both from the selected family once
		// the constructor runs.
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
		    });
		cbUseRPM.setEnabled(true);
		cbUseRPM.setSelected(V2UseRPM);
		cbUseRPM.addActionListener(new java.awt.event.ActionListener() 
		    {
			public void actionPerformed(ActionEvent e) 
			{
			    cbUseRPM_actionPerformed(e);
			}
		    });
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
		    });
		numMastersLabel.setHorizontalAlignment(SwingConstants.LEFT);
		numMastersLabel.setHorizontalTextPosition(SwingConstants.LEFT);
		numMastersLabel.setText("Number of PLB Masters");
		gbPlbBusSettings.setFont(new java.awt.Font("Dialog", 1, 12));
		gbPlbBusSettings.setLabel("PLB Bus Settings");
		gbPlbBusSettings.setLayout(gridBagLayout9);
		comboNumMasters.setMaximumSize(new Dimension(80, 25));
		comboNumMasters.setMinimumSize(new Dimension(80, 25));
		comboNumMasters.setPreferredSize(new Dimension(80, 25));
		comboNumMasters.addActionListener(new java.awt.event.ActionListener() 
		    {
			public void actionPerformed(ActionEvent e) 
			{
			    comboNumMasters_actionPerformed(e);
			}
		    });
		numSlavesLabel.setText("Number of PLB Slaves");
		numSlavesLabel.setHorizontalTextPosition(SwingConstants.LEFT);
		numSlavesLabel.setHorizontalAlignment(SwingConstants.LEFT);
		comboNumSlaves.addActionListener(new java.awt.event.ActionListener() 
		    {
			public void actionPerformed(ActionEvent e) 
			{
			    comboNumSlaves_actionPerformed(e);
			}
		    });
		comboNumSlaves.setMaximumSize(new Dimension(80, 25));
		comboNumSlaves.setMinimumSize(new Dimension(80, 25));
		comboNumSlaves.setPreferredSize(new Dimension(80, 25));
		spacer1.setMaximumSize(new Dimension(20, 20));
		spacer1.setMinimumSize(new Dimension(20, 20));
		spacer1.setPreferredSize(new Dimension(20, 20));
		this.add(centerPanel, BorderLayout.CENTER);
		centerPanel.add(mainPanel, BorderLayout.NORTH);
		mainPanel.add(gbNameLength,
				  new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		gbNameLength.add(rbLongName,
				 new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints2.WEST, GridBagConstraints2.HORIZONTAL, new Insets(0, 0, 0, 25), 0, 0));
		gbNameLength.add(rbShortName,
				 new GridBagConstraints2(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints2.CENTER, GridBagConstraints2.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		gbNameLength.add(rbCustomName,
				 new GridBagConstraints2(3, 0, 1, 1, 1.0, 0.0, GridBagConstraints2.EAST, GridBagConstraints2.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		mainPanel.add(gbDeviceFamily,
			      new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		gbDeviceFamily.add(lbDeviceFamily,
				   new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// The extra 140 pixels of internal width keep family names readable beyond the 100-pixel
		// preferred size.
		gbDeviceFamily.add(comboDeviceFamily,
				   new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 140, 0));
		gbDeviceFamily.add(cbUseSRL16,
				   new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
		gbDeviceFamily.add(cbUseRPM,
				   new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		mainPanel.add(gbDesignFiles,
			      new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		gbDesignFiles.add(jLabel3,
				  new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints2.WEST, GridBagConstraints2.NONE, new Insets(5, 5, 5, 5), 0, 0));
		gbDesignFiles.add(tfDesignFile,
				  new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints2.WEST, GridBagConstraints2.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
		gbDesignFiles.add(designBrowseButton,
				  new GridBagConstraints2(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints2.CENTER, GridBagConstraints2.NONE, new Insets(5, 5, 5, 5), 0, 0));
		mainPanel.add(gbClockSettings,
			      new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
		gbClockSettings.add(sampleLabel1,
				    new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		gbClockSettings.add(comboClockEdge,
				    new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
		gbClockSettings.add(sampleLabel2,
				    new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		mainPanel.add(jLabel1,                       
			      new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		mainPanel.add(gbPlbBusSettings,
			      new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));        
		// The title panel goes above centerPanel in the panel's BorderLayout.
		this.add(guiTitlePanel1, BorderLayout.NORTH);
		gbPlbBusSettings.add(numMastersLabel, 
				     new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		gbPlbBusSettings.add(comboNumMasters,
				     new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
		// The spacer takes the spare width (weightx 1.0), keeping the masters combo beside its
		// label.
		gbPlbBusSettings.add(spacer1,
				     new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		
		gbPlbBusSettings.add(numSlavesLabel,
				     new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
		gbPlbBusSettings.add(comboNumSlaves,
				     new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
    }

    void comboNumSlaves_actionPerformed(ActionEvent e)
    {

    }

    void comboNumMasters_actionPerformed(ActionEvent e)
    {
    }
}
