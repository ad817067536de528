/*
 * Collects the wizard's example-file choices and writes them as EXAMPLE_* parameters into the
 * shared StaticParameterModel when applyParameters is called. The constructor builds the layout in
 * jbInit and sets defaults: all three files on, the last synthesis tool, and VHDL. It then syncs
 * the enabled state of the controls. enableControls ties the tool and language controls to the HDL
 * check box, and ties the .cdc check box to the enableCDC flag set from outside through
 * setEnableCDC.
 */
package com.ellarel.chipscope.generator;

import com.ellarel.chipscope.common.gui.GroupBox;

import java.awt.BorderLayout;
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

/**
 * Example and template options for the core chosen in the wizard: an HDL instantiation example
 * (synthesis tool and language), the bus signal name file (.cdc) for the analyzer, and the batch
 * mode argument file.
 */
public final class GuiExamplePanel extends JPanel {
    public final String DESC = "Example and Template Options";

    JPanel        mainPanel          = new JPanel();
    GuiTitlePanel guiTitlePanel1     = new GuiTitlePanel("", DESC);
    GroupBox      gbHdlExample       = new GroupBox();
    GroupBox      gbCdc              = new GroupBox();
    GroupBox      gbArgFile          = new GroupBox();
    JCheckBox     cbGenerateHdl      = new JCheckBox("Generate HDL Example File");
    JLabel        toolLabel          = new JLabel("Synthesis Tool:");
    /**
     * Shows the names in SYNTHVENDORNAME, but applyParameters stores the SYNTHVENDORID entry at
     * the same index, so the two arrays must line up entry for entry.
     */
    JComboBox     tool               = new JComboBox(GeneratorGlobals.SYNTHVENDORNAME);
    JLabel        languageLabel      = new JLabel("HDL Language:");
    JRadioButton  rbVhdl             = new JRadioButton(GeneratorGlobals.HDL_LANGUAGE[0]);
    JRadioButton  rbVerilog          = new JRadioButton(GeneratorGlobals.HDL_LANGUAGE[1]);
    ButtonGroup   languageGroup      = new ButtonGroup();
    JCheckBox     cbGenerateCdc      = new JCheckBox("Generate Bus/Signal Name Example (.cdc)");
    JCheckBox     cbGenerateArgFile  = new JCheckBox("Generate Batch Mode Argument Example File (.arg)");

    /**
     * Set only through setEnableCDC. It both enables the .cdc check box and gates the value
     * applyParameters stores for it.
     */
    private boolean enableCDC = true;

    public GuiExamplePanel() {
        try {
            jbInit();
            cbGenerateHdl.setSelected(true);
            // Picks the last index of SYNTHVENDORID; setSelectedIndex throws if the combo holds
            // fewer names than there are ids.
            tool.setSelectedIndex(GeneratorGlobals.SYNTHVENDORID.length - 1);
            rbVhdl.setSelected(true);
            cbGenerateCdc.setSelected(true);
            cbGenerateArgFile.setSelected(true);
            // Runs after the defaults are set, so the tool and language controls match the checked
            // HDL box from the start.
            enableControls();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The core name shown in the title, e.g. "ICON". */
    public void setTitle(String title) {
        guiTitlePanel1.setTitle(title);
    }

    /** The .cdc file exists only for cores with trigger or data ports (not ICON or VIO). */
    public void setEnableCDC(boolean enable) {
        enableCDC = enable;
        enableControls();
    }

    private void enableControls() {
        boolean hdl = cbGenerateHdl.isSelected();
        toolLabel.setEnabled(hdl);
        tool.setEnabled(hdl);
        languageLabel.setEnabled(hdl);
        rbVhdl.setEnabled(hdl);
        rbVerilog.setEnabled(hdl);
        // The .cdc box follows only enableCDC, not the HDL box. Disabling it keeps its checked
        // state, which is why applyParameters also tests enableCDC.
        cbGenerateCdc.setEnabled(enableCDC);
    }

    public void applyParameters() {
        DefaultParameterModel model = StaticParameterModel.getInstance();
        model.setParameter("EXAMPLE_GenerateHdlExample", cbGenerateHdl.isSelected());
        // With enableCDC false this stores false, even if the box is still checked.
        model.setParameter("EXAMPLE_GenerateBusSignalNameExample", enableCDC && cbGenerateCdc.isSelected());
        model.setParameter("EXAMPLE_GenerateBatchModeArgumentExample", cbGenerateArgFile.isSelected());
        model.setParameter("EXAMPLE_SynthesisTool", GeneratorGlobals.SYNTHVENDORID[tool.getSelectedIndex()]);
        // Stored as lower-case "vhdl" unless Verilog is selected; VHDL is preselected in the
        // constructor.
        model.setParameter("EXAMPLE_HdlLanguage", rbVerilog.isSelected() ? "verilog" : "vhdl");
    }

    private void jbInit() throws Exception {
        this.setLayout(new BorderLayout());
        mainPanel.setLayout(new GridBagLayout());
        gbHdlExample.setLabel("HDL Example File");
        gbHdlExample.setLayout(new GridBagLayout());
        gbCdc.setLabel("Bus/Signal Name Example");
        gbCdc.setLayout(new GridBagLayout());
        gbArgFile.setLabel("Batch Mode Argument Example");
        gbArgFile.setLayout(new GridBagLayout());
        // Putting both radio buttons in one group makes their selection exclusive.
        languageGroup.add(rbVhdl);
        languageGroup.add(rbVerilog);
        // Re-evaluates which controls are enabled each time the HDL box is toggled.
        cbGenerateHdl.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                enableControls();
            }
        });

        // GridBagLayout copies each constraints object, including its Insets, when a component is
        // added, so one Insets instance can be shared.
        Insets in = new Insets(5, 5, 5, 5);
        gbHdlExample.add(cbGenerateHdl, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        gbHdlExample.add(toolLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
        gbHdlExample.add(tool, new GridBagConstraints(1, 1, 2, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        gbHdlExample.add(languageLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, in, 0, 0));
        gbHdlExample.add(rbVhdl, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        // weightx 1.0 on the last column takes the spare width, so the row stays left-aligned.
        gbHdlExample.add(rbVerilog, new GridBagConstraints(2, 2, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        gbCdc.add(cbGenerateCdc, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));
        gbArgFile.add(cbGenerateArgFile, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, in, 0, 0));

        mainPanel.add(gbHdlExample, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
            GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5, 10), 0, 0));
        mainPanel.add(gbCdc, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
            GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 5, 10), 0, 0));
        // weighty 1.0 on the last box takes the spare height, keeping all three boxes at the top.
        mainPanel.add(gbArgFile, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 10, 10), 0, 0));
        this.add(guiTitlePanel1, BorderLayout.NORTH);
        this.add(mainPanel, BorderLayout.CENTER);
    }
}
