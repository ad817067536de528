/*
 * Swing settings panel that collects an output netlist path, a device family, a clock edge, bus
 * master and slave counts and a few generation options, and copies them into the shared parameter
 * model returned by StaticParameterModel.getInstance(). The constructor builds the widgets in
 * jbInit, fills the combos, and then calls enableControls. enableControls rewrites the netlist
 * path from the selected component-name style and sets the two checkboxes from the device family.
 * Most widget listeners call back into enableControls, so the path text and checkbox states are
 * recomputed after each change. setVisible reads the last stored path and family back from the
 * model before the panel is shown, and values reach the model only through applyParameters.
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
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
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

public final class GuiIBACCOPBPanel extends JPanel {
    /**
     * Passed with DESC to the title panel created in the guiTitlePanel1 field initializer.
     */
    public final String TITLE = "IBA for On-Chip Peripheral Bus";
    public final String DESC = "General Options";

    /**
     * Base name for the short and long name styles, and the initial netlist text "iba_opb.edn" set
     * in jbInit.
     */
    private String DEFAULT_COMPONENTNAME = "iba_opb";
    /**
     * Index of "Rising" in CLOCK_EDGE_LIST. applyParameters compares the clock combo's selected
     * index with this value, so the list order and this value must stay in step.
     */
    private final int CLOCK_RISING = 0;
    private final int CLOCK_FALLING = 1;
    /**
     * Must stay declared above comboClockEdge, because instance field initializers run in textual
     * order and that combo is built from this array.
     */
    private final String[] CLOCK_EDGE_LIST = {"Rising", "Falling"};
    /**
     * Hold the RPM and SRL16 checkbox states chosen under the families listed in the two checkbox
     * handlers, so enableControls can restore them after a family that locks the boxes was
     * selected. Both start true, which matches the initial checkbox states set in jbInit.
     */
    private boolean V2UseRPM = true;
    private boolean V2UseSRL16 = true;

    // Constructor
    public GuiIBACCOPBPanel() {

        // Use this method to initialize subcomponents
        try {
            // jbInit must run first, because it attaches the listeners and sets the initial
            // netlist text that enableControls later parses.
            jbInit();
            // Grouping the three buttons makes them mutually exclusive, so once the custom button
            // is selected below, exactly one name style is active for getIBACCOPBComponentName.
            nameGroup.add(this.rbLongName);
            nameGroup.add(this.rbShortName);
            nameGroup.add(this.rbCustomName);
            rbCustomName.setSelected(true);
            // The items are the strings "1" to "16" and "1" to "64". applyParameters stores the
            // selected string unchanged, so the first entry, "1", is the starting count.
            for (int i=1; i<=16; i++)
                comboNumMasters.addItem(Integer.toString(i));
            for (int i=1; i<=64; i++)
                comboNumSlaves.addItem(Integer.toString(i));
            List deviceList = DeviceFamily.getInstance().getEnabledFamilyNames();
            CoreManagerUtil.populateCombo(comboDeviceFamily, deviceList);
            // setSelectedItem also fires the action listener added in jbInit, which runs
            // enableControls. If the name is not among the enabled families, the non-editable
            // combo keeps its current selection.
            comboDeviceFamily.setSelectedItem("Virtex2P");
            // With the custom style and the text "iba_opb.edn", this gives base "iba_opb",
            // extension ".edn" and directory ".". The field therefore becomes "./iba_opb.edn" with
            // the platform separator, and the checkboxes are set for the selected family.
            enableControls();
        } catch (Exception e) {
            // A failure during setup is only printed. The panel is still constructed, possibly
            // with some widgets left unconfigured.
            e.printStackTrace();
        }
    }

    //  Use this method to check whether the parameters are valid. Throw an InvalidArgumentException
    //  if they are not.
    public void checkForValidPanel()
    throws InvalidArgumentException {
    }

    //  Use this method to apply the parameters
    public void applyParameters() {

        // All values go into the same shared model that setVisible and getIBACCOPBComponentName
        // read, so a later setVisible(true) shows what is stored here. Any clock index other than
        // CLOCK_RISING stores InvertClock as true.
        DefaultParameterModel parameterModel = StaticParameterModel.getInstance();

        // Invert Clock parameters
        if (comboClockEdge.getSelectedIndex() == CLOCK_RISING)
            parameterModel.setParameter("IBA_CCOPB_InvertClock", false);
        else
            parameterModel.setParameter("IBA_CCOPB_InvertClock", true);

        // Get the filename components
        String designFileName = "";
        // The path text is split into a directory, a file name and a base name. For "out/core.edn"
        // this stores outputDirectory "out", FileName "core.edn" and ComponentName "core". A bare
        // "core.edn" has no parent, so outputDirectory stays ".".
        String outputPath = ".";
        String compName = "";
        File f = new File(this.tfDesignFile.getText());
        if (f.getParent() != null) {
            outputPath = f.getParent();
        }
        if (f.getName() != null) {
            // take file name
            designFileName = f.getName();
            int i = designFileName.lastIndexOf(".");
            compName = designFileName;
            if (i != -1) {
                // The component name is the file name up to the last dot, for example "a.b.edn"
                // gives "a.b". Without a dot, the whole file name is used, as in
                // getIBACCOPBComponentName.
                compName = designFileName.substring(0, i);
            }
        }
        // The stored component name always comes from the path text, whatever style is selected,
        // so a long-style name reaches the model only after enableControls has written it into the
        // field.
        parameterModel.setParameter("IBA_CCOPB_FileName", designFileName);
        parameterModel.setParameter("outputDirectory", outputPath);
        parameterModel.setParameter("IBA_CCOPB_ComponentName", compName);
        // Records which style was chosen, separately from the component name string itself.
        parameterModel.setParameter("IBA_CCOPB_LongName", new Boolean(this.rbLongName.isSelected()));

        // Set device family
        parameterModel.setParameter("DeviceFamily", comboDeviceFamily.getSelectedItem().toString());

        // Set the useSRL16
        parameterModel.setParameter("IBA_CCOPB_UseSRL16", cbUseSRL16.isSelected());

        // Set the useRPM
        parameterModel.setParameter("IBA_CCOPB_UseRPM", cbUseRPM.isSelected());

        // Set the number of OPB masters and slaves
        parameterModel.setParameter("IBA_CCOPB_NumMasters", comboNumMasters.getSelectedItem().toString());
        // The counts are stored as the combo strings, such as "16", not as numbers.
        parameterModel.setParameter("IBA_CCOPB_NumSlaves", comboNumSlaves.getSelectedItem().toString());

        // Enable the protocol violation monitor
        parameterModel.setParameter("IBA_CCOPB_EnablePvModule", cbEnablePvModule.isSelected());
    }

    /**
     * On each show, refreshes the path field and family from the model, hides the name-style group
     * and shows both checkboxes, then delegates to JPanel. Hiding the panel skips all of this.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            // initialize output netlist
            DefaultParameterModel parameterModel = StaticParameterModel.getInstance();
            String path = (String)parameterModel.getParameter("outputDirectory");
            String name = (String)parameterModel.getParameter("IBA_CCOPB_FileName");
            // A missing directory falls back to ".", and a missing file name falls back to the
            // current style's name plus ".edn", for example "iba_opb.edn" under the short style.
            if (path == null) {
                path = ".";
            }
            if (name == null) {
                name = this.getIBACCOPBComponentName() + ".edn";
            }
            File f = new File(path, name);
            this.tfDesignFile.setText(f.getPath());

            // Re-initialize Device Family
            String dev = (String)parameterModel.getParameter("DeviceFamily");
            // Without a stored family, the combo keeps whatever it currently shows.
            if (dev != null) {
                try {
                    // This fires the combo's action event, so enableControls runs again: it
                    // re-applies the checkbox rule for the restored family and rebuilds the path
                    // just set. Any exception is swallowed and the previous family stays selected.
                    comboDeviceFamily.setSelectedItem(dev);
                } catch (Exception e) {
                    // assume default since we can't find what is selected
                }
            }

            // The name-style buttons stay grouped while hidden and still decide the component name
            // in code.
            this.gbNameLength.setVisible(false);
            this.cbUseSRL16.setVisible(true);
            this.cbUseRPM.setVisible(true);
        }
        super.setVisible(visible);
    }

    /**
     * Custom takes the base name from the netlist field, up to the last dot. If there is no dot,
     * the whole file name is used. Long adds depth, width and trigger-port counts to the
     * default name. Any other style returns "iba_opb".
     */
    private String getIBACCOPBComponentName() {
        String componentName = "";
        if (this.rbCustomName.isSelected()) {
            // we need to rip this from the output netlist name
            // basically strips all directory info, then takes the file name portion up
            // to the last ".".  (this is the filename sans extension)
            File f = new File(this.tfDesignFile.getText());
            if (f.getName() != null) {
                String name = f.getName();
                int i = name.lastIndexOf(".");
                componentName = name;
                if (i != -1) {
                    componentName = name.substring(0, i);
                }
            }
        } else if (this.rbLongName.isSelected()) {
            DefaultParameterModel parameterModel = StaticParameterModel.getInstance();
            // Each value falls back to its default on its own. A missing parameter (whose toString
            // throws) or a non-numeric one keeps 512, 32 or 1, so with all three defaults the
            // result is "iba_opb_dd512_dw32_ntp1".
            int dataDepth = 512;
            int dataWidth = 32;
            int numTrigPorts = 1;
            String compName = DEFAULT_COMPONENTNAME;
            try {
                dataDepth = Integer.parseInt(parameterModel.getParameter("IBA_CCOPB_DataDepth").toString());
            } catch (Exception e) {}
            try {
                dataWidth = Integer.parseInt(parameterModel.getParameter("IBA_CCOPB_DataWidth").toString());
            } catch (Exception e) {}
            try {
                numTrigPorts = Integer.parseInt(parameterModel.getParameter("IBA_CCOPB_NumTrigPorts").toString());
            } catch (Exception e) {}
            compName += "_dd" + dataDepth;
            compName += "_dw" + dataWidth;
            compName += "_ntp" + numTrigPorts;
            componentName = compName;
        } else {
            componentName = DEFAULT_COMPONENTNAME;
        }
        return componentName;
    }

    /**
     * Keeps the field's directory and extension but replaces the base name with the current
     * component name. For example, under the long style with defaults, "work/x.ngc" becomes
     * "work/iba_opb_dd512_dw32_ntp1.ngc", and under the short style it becomes "work/iba_opb.ngc".
     */
    private void enableControls() {

        // Set the output filename
        String outputPath = ".";
        String designFileName = "";
        // The extension is kept only when the current name has a dot. Otherwise ".edn" is used. A
        // custom name without a dot keeps its whole name as the base, and ".edn" is appended.
        String designFileExt = ".edn";
        // The name is computed before the field is rewritten, so under the custom style it is read
        // from the same text parsed just below.
        String compName = this.getIBACCOPBComponentName();
        File f = new File(this.tfDesignFile.getText());
        if (f.getParent() != null) {
            outputPath = f.getParent();
        }
        if (f.getName() != null) {
            designFileName = f.getName();
            int i = designFileName.lastIndexOf(".");
            if (i != -1) {
                designFileExt = designFileName.substring(i, designFileName.length());
            }
        }
        f = new File(outputPath, compName + designFileExt);
        this.tfDesignFile.setText(f.getPath());

        // Intialize the SRL16 and RPM controls based on selection of device family
        if (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("VirtexE") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan2") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan2E") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex Hi-Rel") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex Rad-Hard") ||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro VirtexE Military")) {
            // For the seven families listed above, both boxes are locked, with SRL16 on and RPM
            // off. setSelected does not fire ActionEvents, so neither checkbox handler runs and
            // V2UseSRL16 and V2UseRPM keep their values.
            cbUseSRL16.setEnabled(false);
            cbUseSRL16.setSelected(true);
            cbUseRPM.setEnabled(false);
            cbUseRPM.setSelected(false);
        } else {
            // For every other family the boxes are unlocked and restored from the two remembered
            // flags, so a choice survives a switch to a locked family and back.
            cbUseSRL16.setEnabled(true);
            cbUseSRL16.setSelected(V2UseSRL16);   // Use value of this box from last
                                          // time it was active
            cbUseRPM.setEnabled(true);
            cbUseRPM.setSelected(V2UseRPM);       // Use value of this box from last
                                          // time it was active
        }
    }

    /**
     * Opens a save dialog preset to the current directory and file name. Cancelling returns a null
     * file and leaves everything unchanged. The chosen path is not passed through enableControls,
     * so it is kept as picked.
     */
    void designBrowseButton_actionPerformed(ActionEvent e) {
        DefaultParameterModel parameterModel = StaticParameterModel.getInstance();
        FileDialog fileDialog
        = new FileDialog(GuiUtilities.getParentFrame(this),
                         "Select Output Netlist File",
                         FileDialog.SAVE);
        File f= new File(this.tfDesignFile.getText());
        String savedName = f.getName();
        fileDialog.setFile(f.getName());
        // For a bare file name, getParent is null, which leaves the dialog at its
        // implementation-defined default directory.
        fileDialog.setDirectory(f.getParent());
        fileDialog.show();
        String tempName = fileDialog.getFile();
        if (tempName != null) {
            f = new File(fileDialog.getDirectory(), fileDialog.getFile());
            this.tfDesignFile.setText(f.getPath());
            // if the file name was changed, switch to a custom component name
            if (!savedName.equals(tempName)) {
                rbCustomName.setSelected(true);
            }
        }

    }

    void cbTriggerEqualsData_actionPerformed(ActionEvent e) {
        this.enableControls();
    }

    /**
     * Rebuilds the path from the newly selected style. For example, selecting the short style
     * turns "work/core.edn" into "work/iba_opb.edn".
     */
    void rbLongName_actionPerformed(ActionEvent e) {
        this.enableControls();
    }

    void rbShortName_actionPerformed(ActionEvent e) {
        this.enableControls();
    }

    /**
     * The box state is stored in V2UseSRL16 only while one of the six listed families is selected.
     * For those families, enableControls then restores the value just saved.
     */
    void cbUseSRL16_actionPerformed(ActionEvent e) {
        if (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2")||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2P")||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan3")||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Military")||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Rad Tolerant")||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex4")){
            V2UseSRL16 = cbUseSRL16.isSelected();
        }
        this.enableControls();
    }

    /**
     * Same rule as the SRL16 handler, applied to V2UseRPM.
     */
    void cbUseRPM_actionPerformed(ActionEvent e) {
        if (comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2")||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex2P")||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Spartan3")||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Military")||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("QPro Virtex2 Rad Tolerant")||
        comboDeviceFamily.getSelectedItem().toString().equalsIgnoreCase("Virtex4")){
            V2UseRPM = cbUseRPM.isSelected();
        }
        this.enableControls();
    }

    void comboDeviceFamily_actionPerformed(ActionEvent e) {
        this.enableControls(); // this will initialize the checkbox disable/enable
    }

    /**
     * Any keystroke selects the custom style, so the next enableControls call takes the base name
     * from the typed text instead of replacing it.
     */
    void tfDesignFile_keyTyped(KeyEvent e) {
        this.rbCustomName.setSelected(true);
    }

    /**
     * The edge itself is read only in applyParameters. This call just re-runs the path and
     * checkbox refresh.
     */
    void comboClockEdge_actionPerformed(ActionEvent e) {
        this.enableControls();
    }

    void comboNumMasters_actionPerformed(ActionEvent e) {
    }

    void comboNumSlaves_actionPerformed(ActionEvent e) {
    }

    /**
     * Sets widget text, sizes and listeners, then places the groups in mainPanel rows 0 to 3 and
     * 5: design files, name style, device settings, clock, then bus settings. mainPanel sits at
     * the north of centerPanel, so the groups stay packed at the top when the panel is taller.
     */
    private void jbInit()
    throws Exception {
        centerPanel.setLayout(borderLayout1);
        mainPanel.setLayout(gridBagLayout4);
        this.setLayout(borderLayout2);
        // Font style 1 is Font.BOLD.
        jLabel3.setFont(new java.awt.Font("Dialog", 1, 12));
        jLabel3.setText("Output Netlist:");
        tfDesignFile.setPreferredSize(new Dimension(10, 25));
        // This is the initial text that the constructor's enableControls call parses.
        tfDesignFile.setText(DEFAULT_COMPONENTNAME + ".edn");
        tfDesignFile.addKeyListener(new KeyAdapter() {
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
        gbNameLength.setLabel("IBA/CCOPB Component Name Style");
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
        // Both boxes start selected and enabled, and enableControls then applies the family rule.
        cbUseSRL16.setSelected(true);
        cbUseSRL16.setEnabled(true);
        cbUseSRL16.setActionCommand("Use SRL16s");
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
        // Only the long and short buttons get action listeners in this method.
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
        numMastersLabel.setHorizontalAlignment(SwingConstants.LEFT);
        numMastersLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        numMastersLabel.setText("Number of OPB Masters");
        gbOpbBusSettings.setFont(new java.awt.Font("Dialog", 1, 12));
        gbOpbBusSettings.setLabel("OPB Bus Settings");
        gbOpbBusSettings.setLayout(gridBagLayout9);
        comboNumMasters.setMaximumSize(new Dimension(80, 25));
        comboNumMasters.setMinimumSize(new Dimension(80, 25));
        comboNumMasters.setPreferredSize(new Dimension(80, 25));
        comboNumMasters.addActionListener(new java.awt.event.ActionListener() {
                                              public void actionPerformed(ActionEvent e) {
                                                  comboNumMasters_actionPerformed(e);
                                              }
                                          });
        numSlavesLabel.setText("Number of OPB Slaves");
        numSlavesLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        numSlavesLabel.setHorizontalAlignment(SwingConstants.LEFT);
        comboNumSlaves.addActionListener(new java.awt.event.ActionListener() {
                                             public void actionPerformed(ActionEvent e) {
                                                 comboNumSlaves_actionPerformed(e);
                                             }
                                         });
        comboNumSlaves.setMaximumSize(new Dimension(80, 25));
        comboNumSlaves.setMinimumSize(new Dimension(80, 25));
        comboNumSlaves.setPreferredSize(new Dimension(80, 25));
        spacer1.setMaximumSize(new Dimension(20, 20));
        spacer1.setMinimumSize(new Dimension(20, 20));
        spacer1.setPreferredSize(new Dimension(20, 20));
        // No listener is attached, so the monitor box's state is read only in applyParameters.
        cbEnablePvModule.setText( "Enable Protocol Violation Monitor" );
        
        // Setup layout
        this.add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(mainPanel,  BorderLayout.NORTH);
        mainPanel.add(gbNameLength, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
                                                           ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbNameLength.add(rbLongName, new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
                                                        ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 25), 0, 0));

        gbNameLength.add(rbShortName, new GridBagConstraints2(2, 0, 1, 1, 1.0, 0.0
                                                        ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        gbNameLength.add(rbCustomName, new GridBagConstraints2(3, 0, 1, 1, 1.0, 0.0
                                                        ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbDeviceFamily, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                                                             ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));

        gbDeviceFamily.add(lbDeviceFamily, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                                  ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // The internal padding of 140 adds to the combo's width on top of its size.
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
        mainPanel.add(jLabel1, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                                                      ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbOpbBusSettings, new GridBagConstraints(0, 5, 1, 1, 0.0, 0.0
                                                               ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        this.add(guiTitlePanel1, BorderLayout.NORTH);
        gbOpbBusSettings.add(numMastersLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                                                                     ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        gbOpbBusSettings.add(comboNumMasters, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                                                                     ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
        gbOpbBusSettings.add(spacer1, new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
                                                             ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbOpbBusSettings.add(numSlavesLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                                                    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        gbOpbBusSettings.add(comboNumSlaves, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                                                    ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(2, 0, 2, 0), 0, 0));
        // The monitor box takes column 3 of the first row, to the right of the spacer in column 2,
        // which takes the group's spare width.
        gbOpbBusSettings.add(cbEnablePvModule, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                                                                    ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    }


    JPanel mainPanel = new JPanel();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JPanel centerPanel = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    /**
     * TITLE and DESC are constant strings, so they are already set when this initializer runs.
     */
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE,DESC);
    JLabel jLabel3 = new JLabel();
    JTextField tfDesignFile = new JTextField();
    JButton designBrowseButton = new JButton();
    GroupBox gbNameLength = new GroupBox();
    JRadioButton rbLongName = new JRadioButton();
    JRadioButton rbShortName = new JRadioButton();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    /**
     * Receives the three name-style buttons in the constructor.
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
    /**
     * Its items come from CLOCK_EDGE_LIST, so index 0 is "Rising" and index 1 is "Falling".
     */
    JComboBox comboClockEdge = new JComboBox(CLOCK_EDGE_LIST);
    JLabel jLabel1 = new JLabel();
    GridBagLayout gridBagLayout9 = new GridBagLayout();
    JLabel numMastersLabel = new JLabel();
    GroupBox gbOpbBusSettings = new GroupBox();
    JComboBox comboNumMasters = new JComboBox();
    JLabel numSlavesLabel = new JLabel();
    JComboBox comboNumSlaves = new JComboBox();
    JLabel spacer1 = new JLabel();
    JCheckBox cbEnablePvModule = new JCheckBox();

}
