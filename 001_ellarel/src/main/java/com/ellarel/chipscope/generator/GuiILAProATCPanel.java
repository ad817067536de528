/*
 * Collects the general options for one logic-analyzer core: the output netlist path, a component
 * name style, a device family with two implementation checkboxes, and the sampling clock edge. The
 * constructor builds the layout, groups the three name-style radio buttons, fills the family list
 * and then calls enableControls. Nearly every control callback funnels into enableControls, which
 * rebuilds the output path from the current name style and forces or restores the checkbox states
 * for the selected family. setVisible loads stored values from the shared StaticParameterModel
 * singleton into the controls, and applyParameters writes the controls back to it.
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

/**
 * This class provides the GUI for general ILA specification
 */
public final class GuiILAProATCPanel extends JPanel {
    // CONSTANTS
    public final String TITLE = "ILA with Agilent Trace Core";
    /**
     * Both TITLE and DESC are passed to the title panel that jbInit places at the top of this
     * panel.
     */
    public final String DESC = "General Options";

    /**
     * Base name used three ways: as the initial text of the output field, as the short or default
     * component name, and as the prefix of the long name.
     */
    private String DEFAULT_COMPONENTNAME = "ila_atc";
    /**
     * These indices follow the order of CLOCK_EDGE_LIST, and applyParameters compares the selected
     * index against CLOCK_RISING, so the list order and these values must change together.
     */
    private final int    CLOCK_RISING           = 0;
    private final int    CLOCK_FALLING          = 1;
    private final String[] CLOCK_EDGE_LIST     = { "Rising", "Falling" };

    // save for use with Virtex2 family
    private boolean V2UseSRL16 = true;
    /**
     * These remember the user's checkbox choices. Only the checkbox callbacks change them, and
     * only while one of their six listed families is selected. enableControls copies them back
     * into the boxes whenever the family is not one of the older ones, so a setting survives a
     * trip through a family that forces the boxes.
     */
    private boolean V2UseRPM   = true;

    JPanel mainPanel = new JPanel();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JPanel centerPanel = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE, DESC);
    JLabel jLabel3 = new JLabel();
    /**
     * Holds the full output path. Its directory, base name and extension feed the stored
     * parameters and the generated component name.
     */
    JTextField tfDesignFile = new JTextField();
    JButton designBrowseButton = new JButton();
    /**
     * The name-style box is laid out but hidden each time the panel is shown, so the style is set
     * only by the constructor, the browse dialog and typing in the path field.
     */
    GroupBox gbNameLength = new GroupBox();
    JRadioButton rbLongName = new JRadioButton();
    JRadioButton rbShortName = new JRadioButton();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    /**
     * The constructor adds the three style buttons to this group, so at most one of them is
     * selected at a time.
     */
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
    JComboBox  comboClockEdge = new JComboBox(CLOCK_EDGE_LIST);
    JLabel     jLabel1 = new JLabel();
    

    /**
     * Constructor
     */
    public GuiILAProATCPanel() {
        // Any exception during layout or list population is printed and the constructor returns
        // normally, possibly with a partly built panel.
        try {
            jbInit();
            nameGroup.add(rbLongName);
            nameGroup.add(rbShortName);
            nameGroup.add(rbCustomName);
            // Custom is preselected, so the first enableControls takes the base name from the
            // existing path text and keeps "ila_atc.edn". With no directory this becomes "." plus
            // the platform separator plus "ila_atc.edn".
            rbCustomName.setSelected(true);

            List familiesLst = DeviceFamily.getInstance()
                                           .getEnabledFamilyNames();
            // enableControls reads the combo's selected item and calls toString on it, so this
            // list must supply at least one entry.
            CoreManagerUtil.populateCombo(comboDeviceFamily, familiesLst);
            // A name that is not in the list leaves the current selection unchanged, because the
            // combo is not editable.
            comboDeviceFamily.setSelectedItem("Virtex2");

            // Applies the forced or restored checkbox states for the initial family and normalises
            // the path text.
            enableControls();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     *  Validate the JPanel
     */
    public void checkForValidPanel() throws InvalidArgumentException {
        // nothing to check
    }

    /**
     * Apply the parameters to the StaticParameterModel.
     */
    public void applyParameters() {
        // A single shared instance, so values written here are what setVisible reads back the next
        // time this panel is shown.
        DefaultParameterModel paramModel = StaticParameterModel.getInstance();
        /**
         *  Clock edge set internally as inverted
         */
        if (comboClockEdge.getSelectedIndex() == CLOCK_RISING )
            paramModel.setParameter("ILA_Pro_InvertClock", false);
        else
            paramModel.setParameter("ILA_Pro_InvertClock", true);

        /*
         * Set the design file name and filter out if there is no directory
         */

        String fileName      = "";
        // Falls back to the current directory when the path has no parent, which is the same
        // default setVisible uses on load.
        String parentName    = ".";
        String componentName = "";              

        // For example, "out/core.v1.edn" gives parent "out", file name "core.v1.edn" and component
        // "core.v1". lastIndexOf removes only the final extension, and a name with no dot is used
        // whole.
        File netlistFile = new File(tfDesignFile.getText());
        if (netlistFile.getParent() != null) {
            parentName = netlistFile.getParent();
        }

        if (netlistFile.getName() != null) {
            fileName = netlistFile.getName();
            int index = fileName.lastIndexOf(".");
            componentName = fileName;
            if (index != -1) {
                componentName = 
                    fileName.substring(0, index);
            }
        }

        // The file name, directory and component name are stored separately. setVisible rebuilds
        // the path from outputDirectory and ILA_Pro_FileName only.
        paramModel.setParameter("ILA_Pro_FileName", fileName);
        paramModel.setParameter("outputDirectory", parentName);
        paramModel.setParameter("ILA_Pro_ComponentName", 
                                componentName);
        
        paramModel.setParameter("ILA_Pro_LongName", 
                                new Boolean(rbLongName.isSelected()));
        // The family is stored as its display string, which setVisible later selects again by
        // equality.
        paramModel.setParameter("DeviceFamily", 
                                comboDeviceFamily.getSelectedItem()
                                                 .toString());
        // The checkbox states are stored as they are, including the values forced for older
        // families.
        paramModel.setParameter("ILA_Pro_UseSRL16",
                                cbUseSRL16.isSelected());
        paramModel.setParameter("ILA_Pro_UseRPM",
                                cbUseRPM.isSelected());
    }

    /**
     * Loads the GUI values from the StaticParameterModel when the panel
     * becomes visible.
     * 
     * @param isVisible Is the class being called to set itself visible or 
     *                  non-visible?
     */
    public void setVisible(boolean isVisible)  {
        // Values are loaded only when the panel is shown. Hiding it just goes to the superclass
        // and does not save anything, so callers must use applyParameters for that.
        if ( isVisible ) {
            DefaultParameterModel paramModel = StaticParameterModel.getInstance();

            // The casts assume String values, which is what applyParameters stores under these
            // keys.
            String parentDir = (String)paramModel.getParameter("outputDirectory");
            String fileName = (String)paramModel.getParameter("ILA_Pro_FileName");

            if ( parentDir == null ) parentDir = ".";

            // if fileName is null, provide some default values
            if ( fileName == null ) {
                // The default name comes from the current style and path text plus ".edn". With
                // Custom selected and the initial text, this gives "ila_atc.edn".
                fileName = this.getILAComponentName() + ".edn";
            }

            // set into the designFile text field
            File netlistFile = new File( parentDir, fileName);
            // For example, directory "." and "ila_atc.edn" give "./ila_atc.edn" on a system whose
            // separator is "/".
            tfDesignFile.setText( netlistFile.getPath() );

            // set the device family combo box
            String deviceFamilyStr = (String) paramModel.getParameter( "DeviceFamily" );
            if( deviceFamilyStr != null ) {
                try {
                    // Selecting a combo item fires an action event, so
                    // comboDeviceFamily_actionPerformed runs enableControls here. That rebuilds
                    // the path just loaded and sets the checkbox states for the loaded family. Any
                    // exception is ignored, and the previous family is kept.
                    comboDeviceFamily.setSelectedItem(deviceFamilyStr);
                }
                catch( Exception e ) {
                }
            }

            // the component name style box is not shown
            gbNameLength.setVisible( false );

            // Both checkboxes are always shown. Whether they can be changed is decided by
            // enableControls.
            cbUseSRL16.setVisible( true );
            cbUseRPM.setVisible( true );
        }

        // call the superclass so this functions as intended
        super.setVisible( isVisible );
    }



    /**Gets the component name for the ILA Pro Controller based on the gui components
     *
     *
     * @return String
     */
    private String getILAComponentName() {
        // The name depends on the selected style. Custom uses the base name of the path field,
        // Long builds a name from stored size parameters, and any other case, Short or none
        // selected, returns the bare default name.
        String componentName = "";

        // For example, the path "build/top.edn" gives "top", and "build/top" gives "top".
        if (rbCustomName.isSelected()) {

                // get the ENTITY portion of the design file name
                File netlistFile = new File(tfDesignFile.getText());
                if (netlistFile.getName() != null) {
                    String fileName = netlistFile.getName();
                    int index = fileName.lastIndexOf(".");
                    componentName = fileName;
                    if (index != -1) {
                        componentName = 
                            fileName.substring(0, index);
                    }
                }

        } else if (rbLongName.isSelected()) {

            DefaultParameterModel paramModel = StaticParameterModel.getInstance();
            // These defaults apply when a parameter is missing, since toString on null throws, or
            // when it is not an integer. Each parse has its own catch, so one bad value does not
            // reset the others.
            int dataDepth   = 512;
            int dataWidth   = 32;
            int numTrigPorts= 1;

            String PCN      = DEFAULT_COMPONENTNAME;

            try {
                dataDepth   = Integer.parseInt(paramModel.getParameter("ILA_Pro_DataDepth").toString());
            } catch (Exception e) {
            }
            try {
                dataWidth   = Integer.parseInt(paramModel.getParameter("ILA_Pro_DataWidth").toString());
            } catch (Exception e) {
            }
            try {
                numTrigPorts= Integer.parseInt(paramModel.getParameter("ILA_Pro_NumTrigPorts").toString());
            } catch (Exception e) {
            }

            // For example, depth 1024, width 8 and two trigger ports give
            // "ila_atc_dd1024_dw8_ntp2". With all defaults the name is "ila_atc_dd512_dw32_ntp1".
            componentName = PCN+"_dd"+dataDepth;
            componentName+= "_dw"+dataWidth;
            componentName+= "_ntp"+numTrigPorts;

        } else {
            componentName = DEFAULT_COMPONENTNAME;
        }

        return componentName;
    }

    /**  Enable/disable controllers
     *
     */ 
    private void enableControls() {
        // Despite its name, this holds the parent directory, "." when the path has none.
        String fileName = ".";
        String netlistFileName = "";
        // The extension including its dot is kept from the current path, and ".edn" is used only
        // when the name has no dot.
        String FN = ".edn";
        // The name is computed before the path text is replaced, because the Custom style reads
        // its base name from that same text.
        String componentName = getILAComponentName();
        File netlistFile = new File(tfDesignFile.getText());
        if (netlistFile.getParent() != null) {
            fileName = netlistFile.getParent();
        }
        if (netlistFile.getName() != null) {
            netlistFileName = netlistFile.getName();
            int index = netlistFileName.lastIndexOf(".");
            if (index != -1) {
                FN = 
                    netlistFileName.substring(index, netlistFileName.length());
            }
        }
        // Only the base name is replaced, and the directory and extension stay. For example,
        // "out/top.vhd" with the Long style and default sizes becomes
        // "out/ila_atc_dd512_dw32_ntp1.vhd".
        netlistFile = 
                new File(fileName, componentName + FN);
        tfDesignFile.setText(netlistFile.getPath());

        // for the older families the SRL and RPM controllers are disabled,
        // with SRL16s forced on and RPMs forced off.
        if ( !comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex")
             && !comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("VirtexE")
             && !comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan2")
             && !comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan2E")

             && !comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex Hi-Rel")
             && !comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex Rad-Hard")
             && !comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro VirtexE Military")
             ) {
          cbUseSRL16.setEnabled(true);
          cbUseSRL16.setSelected(V2UseSRL16);
          cbUseRPM.setEnabled(true);
          cbUseRPM.setSelected(V2UseRPM);
        } else {
          cbUseSRL16.setEnabled(false);
          cbUseSRL16.setSelected(true);
          cbUseRPM.setEnabled(false);
          cbUseRPM.setSelected(false);
        }
        
    }

    /**
     * Show the File dialog to select the output file name
     * 
     * @param e Associated action event
     */
    void designBrowseButton_actionPerformed(ActionEvent e) {
      StaticParameterModel.getInstance();

      // A save-mode dialog, so the user may type a name for a file that does not exist yet.
      FileDialog fd = new FileDialog(
        GuiUtilities.getParentFrame(this),  
        "Select Output Netlist File", 
        FileDialog.SAVE);
      File oldNetlist = new File(tfDesignFile.getText());
      String oldName = oldNetlist.getName();
      // The dialog opens on the current name and directory. The parent may be null when the path
      // has no directory.
      fd.setFile(oldNetlist.getName());
      fd.setDirectory(oldNetlist.getParent());
      // The dialog is modal, so this call blocks until the user closes it.
      fd.show();

      String netlistName = fd.getFile();
      // A null file name means the dialog was cancelled, and the path field is left unchanged.
      if (netlistName != null) {
         File netlistFile = new File(fd.getDirectory(),fd.getFile()); 
         tfDesignFile.setText(netlistFile.getPath());
         // Only the file name is compared. A new name switches the style to Custom so later
         // enableControls calls keep it, while a change of directory alone leaves the style as it
         // was.
         if ( !oldName.equals(netlistName)) {
            rbCustomName.setSelected(true);
         }
      }
    }

    /**  Call back for trigger equals data option
     * 
     * @param e Associated action event
     */  
    void cbTriggerEqualsData_actionPerformed(ActionEvent e) {
        // Re-derives the path and checkbox states from the current controls.
        enableControls();
    }

    /**  Call back for Long radio button
     * 
     * @param e Associated action event
     */ 
    void rbLongName_actionPerformed(ActionEvent e) {
        // Switching the style regenerates the base name in the path field while keeping its
        // directory and extension.
        enableControls();
    }

    /**  Call back for Short radio button
     * 
     * @param e Associated action event
     */ 
    void rbShortName_actionPerformed(ActionEvent e) {
        // Under the Short style the base name becomes the bare default name.
        enableControls();
    }

    /**  Call back for SRL16 checkbox
     * 
     * @param e Associated action event
     */ 
    void cbUseSRL16_actionPerformed(ActionEvent e) {
         // only save value if we really are using V2 family
         if (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2")
             || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2P")
             || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan3")

             || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Military")
             || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Rad Tolerant")
             || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex4")
             ) {

            // The choice is saved only for these six families. For a family that forces the boxes,
            // the click is not recorded, and enableControls then puts the forced value back.
            V2UseSRL16 = cbUseSRL16.isSelected();
        }
        // Re-applies the rules, so for newer families the box shows the value just saved.
        enableControls();
    }

    /**  Call back for Use RPM checkbox
     * 
     * @param e Associated action event
     */ 
    void cbUseRPM_actionPerformed(ActionEvent e) {
         // only save value if we really are using V2 family
         if (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2")
             || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2P")
             || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan3")

             || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Military")
             || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Rad Tolerant")
             || comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex4")
             ) {

            // The same rule as the SRL16 callback: it is recorded only for the six listed
            // families.
            V2UseRPM = cbUseRPM.isSelected();
        }

        enableControls();
    }

    /**  Call back for Device Family combo box
     * 
     * @param e Associated action event
     */ 
    void comboDeviceFamily_actionPerformed(ActionEvent e) {
        // A family change can switch between forced and restored checkbox states and also
        // renormalises the path.
        enableControls();
    }
    /**  Any time a key is typed in the design output file field, we select
     *   the custom radio button, since we are allowing a custom component
     *   name.
     * 
     * @param e Associated key event
     */
    void tfDesignFile_keyTyped(KeyEvent e) {
        // Selecting Custom makes the next enableControls take its base name from the typed text
        // instead of overwriting it.
        rbCustomName.setSelected(true);
    }

    /**  Call back for clock edge combo box
     * 
     * @param e Associated action event
     */ 
    void comboClockEdge_actionPerformed(ActionEvent e) {
        // The clock edge itself is read only in applyParameters. This call just re-runs the path
        // and checkbox update.
        enableControls();
    }

    /**
     *  GUI layout initializer.
     * 
     * @throws Exception 
     */
    private void jbInit() throws Exception {
        // Called from the constructor before the radio buttons are grouped and before the family
        // list is filled, so the listeners attached here exist before any selection is made.
        centerPanel.setLayout(borderLayout1);
        mainPanel.setLayout(gridBagLayout4);
        this.setLayout(borderLayout2);
        jLabel3.setFont(new java.awt.Font("Dialog", 1, 12));
        jLabel3.setText("Output Netlist:");
        tfDesignFile.setPreferredSize(new Dimension(10, 25));
        // The initial path is the default name in the current directory. It matches what
        // setVisible builds when no file name is stored.
        tfDesignFile.setText(DEFAULT_COMPONENTNAME + ".edn");
        tfDesignFile.addKeyListener(new java.awt.event.KeyAdapter() {
           public void keyTyped(KeyEvent e) {
               tfDesignFile_keyTyped(e);
           }
        });
        designBrowseButton.setText("Browse");
        designBrowseButton.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(ActionEvent e) {
               designBrowseButton_actionPerformed(e);
           }
        });
        gbNameLength.setFont(new java.awt.Font("Dialog", 1, 12));
        gbNameLength.setLabel("ILA Component Name Style");
        gbNameLength.setLayout(gridBagLayout5);
        rbLongName.setText("Long Name");
        rbLongName.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(ActionEvent e) {
               rbLongName_actionPerformed(e);
           }
        });
        rbShortName.setText("Short Name");
        rbShortName.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(ActionEvent e) {
               rbShortName_actionPerformed(e);
           }
        });
        gbDeviceFamily.setFont(new java.awt.Font("Dialog", 1, 12));
        gbDeviceFamily.setLabel("Device Settings");
        gbDeviceFamily.setLayout(gridBagLayout6);
        lbDeviceFamily.setText("Device Family:");
        comboDeviceFamily.setMinimumSize(new Dimension(100, 25));
        comboDeviceFamily.setPreferredSize(new Dimension(100, 25));
        comboDeviceFamily.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(ActionEvent e) {
               comboDeviceFamily_actionPerformed(e);
           }
        });
        // Both boxes start selected, matching the initial values of V2UseSRL16 and V2UseRPM.
        cbUseSRL16.setSelected(true);
        cbUseSRL16.setEnabled(true);
        cbUseSRL16.setText("Use SRL16s");
        cbUseSRL16.setHorizontalAlignment(SwingConstants.RIGHT);
        cbUseSRL16.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(ActionEvent e) {
               cbUseSRL16_actionPerformed(e);
           }
        });
        cbUseRPM.setEnabled(true);
        cbUseRPM.setSelected(true);
        cbUseRPM.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(ActionEvent e) {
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
        comboClockEdge.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(ActionEvent e) {
               comboClockEdge_actionPerformed(e);
           }
        });
        // The main panel sits in the north of the center panel, so the rows keep their preferred
        // height and gather at the top.
        this.add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(mainPanel, BorderLayout.NORTH);
        // Rows on the main panel by gridy are: design files at 0, name style at 1, device settings
        // at 2, clock settings at 3, and an empty label at 4.
        mainPanel.add(gbNameLength, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbNameLength.add(rbLongName, new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints2.WEST, GridBagConstraints2.HORIZONTAL, new Insets(0, 0, 0, 25), 0, 0));
        gbNameLength.add(rbShortName, new GridBagConstraints2(2, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints2.CENTER, GridBagConstraints2.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        gbNameLength.add(rbCustomName, new GridBagConstraints2(3, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints2.EAST, GridBagConstraints2.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbDeviceFamily, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbDeviceFamily.add(lbDeviceFamily, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The internal x padding of 140 widens the family combo beyond its preferred width.
        gbDeviceFamily.add(comboDeviceFamily, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 140, 0));
        gbDeviceFamily.add(cbUseSRL16, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0), 0, 0));
        gbDeviceFamily.add(cbUseRPM, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        mainPanel.add(gbDesignFiles, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbDesignFiles.add(jLabel3, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints2.WEST, GridBagConstraints2.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbDesignFiles.add(tfDesignFile, new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints2.WEST, GridBagConstraints2.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbDesignFiles.add(designBrowseButton, new GridBagConstraints2(2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints2.CENTER, GridBagConstraints2.NONE, new Insets(5, 5, 5, 5), 0, 0));
        mainPanel.add(gbClockSettings, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbClockSettings.add(sampleLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        gbClockSettings.add(comboClockEdge, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
        gbClockSettings.add(sampleLabel2, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        mainPanel.add(jLabel1,      new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // The title panel takes the north region of this panel, above the options.
        this.add(guiTitlePanel1, BorderLayout.NORTH);
    }
}
