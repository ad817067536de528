/*
 * Shows a page where one of seven core types is chosen by radio button, and records the choice as
 * a short code under the CoreType key of the shared StaticParameterModel. The constructor builds
 * the layout, puts all seven buttons in one ButtonGroup and preselects ICON. So normally exactly
 * one button is selected when applyParameters runs.
 */
package com.ellarel.chipscope.generator;

import com.borland.jbcl.layout.GridBagConstraints2;
import com.ellarel.chipscope.common.gui.GroupBox;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class GuiCoreType extends JPanel {
    public final String TITLE = "ChipScope Pro Core Generator";
    public final String DESC  = "Core Type Selection";

    BorderLayout borderLayout1 = new BorderLayout();
    JPanel coreSelectionPanel = new JPanel();
    GroupBox groupbox = new GroupBox();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JRadioButton rbGenerateICONPro = new JRadioButton();
    JRadioButton rbGenerateILAPro = new JRadioButton();
    JRadioButton rbGenerateILAProATC = new JRadioButton();
    JRadioButton rbGenerateIBACCOPB = new JRadioButton();
    JRadioButton rbGenerateIBACCPLB = new JRadioButton();
    JRadioButton rbGenerateVIO = new JRadioButton();
    JRadioButton rbGenerateATC2 = new JRadioButton();        
    ButtonGroup buttonGroup = new ButtonGroup();
    /**
     * The title panel reads TITLE and DESC. Both are constant strings, so their values are
     * available at this point.
     */
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE, DESC);
    GridBagLayout gridBagLayout2 = new GridBagLayout();

    public GuiCoreType() {
        try {
            jbInit();
            // Grouping and preselection sit after jbInit in the same try. If layout fails, the
            // buttons are left ungrouped with none selected.
            buttonGroup.add(rbGenerateICONPro);
            buttonGroup.add(rbGenerateILAPro);
            buttonGroup.add(rbGenerateILAProATC);
            buttonGroup.add(rbGenerateIBACCOPB);
            buttonGroup.add(rbGenerateIBACCPLB);
            buttonGroup.add(rbGenerateVIO);
            buttonGroup.add(rbGenerateATC2);
            rbGenerateICONPro.setSelected(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one code from icon, ila, ila_atc, iba_opb, iba_plb, vio or atc2. The first selected
     * button in this chain decides the code. With none selected, the model keeps whatever CoreType
     * it held before.
     */
    public void applyParameters() {
        DefaultParameterModel p = StaticParameterModel.getInstance();

        if (rbGenerateICONPro.isSelected())
            p.setParameter("CoreType", "icon");
        else
        if (rbGenerateILAPro.isSelected())
            p.setParameter("CoreType", "ila");
        else
        if (rbGenerateILAProATC.isSelected())
            p.setParameter("CoreType", "ila_atc");
        else
        if (rbGenerateIBACCOPB.isSelected())
            p.setParameter("CoreType", "iba_opb");
        else
        if (rbGenerateIBACCPLB.isSelected())
            p.setParameter("CoreType", "iba_plb");
        else
        if (rbGenerateVIO.isSelected())
            p.setParameter("CoreType", "vio");
        else
        if (rbGenerateATC2.isSelected())
            p.setParameter("CoreType", "atc2");
    }

    /**
     * Places the seven buttons in one column, rows 0 to 6, inside the group box. The box sits in
     * the center region and the title panel is in the north.
     */
    private void jbInit() throws Exception {
        this.setLayout(borderLayout1);
        groupbox.setFont(new Font("Dialog", 1, 12));
        groupbox.setToolTipText("");
        groupbox.setLabel("Select Core Type To Generate");
        groupbox.setLayout(gridBagLayout2);
        coreSelectionPanel.setLayout(gridBagLayout1);
        rbGenerateICONPro.setActionCommand("ICON (Integrated Controller)");
        rbGenerateICONPro.setText("ICON (Integrated Controller)");
        rbGenerateILAPro.setText("ILA (Integrated Logic Analyzer)");
        rbGenerateILAProATC.setText("ILA/ATC (Integrated Logic Analyzer with Agilent Trace Core)");
        rbGenerateIBACCOPB.setActionCommand("IBA/OPB (Integrated Bus Analyzer for On-Chip Peripheral Bus)");
        rbGenerateIBACCOPB.setText("IBA/OPB (Integrated Bus Analyzer for On-Chip Peripheral Bus)");
        rbGenerateIBACCPLB.setActionCommand("IBA/PLB (Integrated Bus Analyzer for Processor Local Bus)");
        rbGenerateIBACCPLB.setText("IBA/PLB (Integrated Bus Analyzer for Processor Local Bus)");
        rbGenerateVIO.setActionCommand("VIO (Virtual Input/Output Core)");
        rbGenerateVIO.setText("VIO (Virtual Input/Output Core)");
        rbGenerateATC2.setActionCommand("ATC2 (Agilent Trace Core 2)");
        rbGenerateATC2.setText("ATC2 (Agilent Trace Core 2)");
        add(coreSelectionPanel, BorderLayout.CENTER);
        // The box fills horizontally only, so it keeps its preferred height and stays centered
        // vertically in coreSelectionPanel.
        coreSelectionPanel.add(groupbox, new GridBagConstraints2(0, 0, 1, 1, 1.0, 0.5
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        groupbox.add(rbGenerateICONPro, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        groupbox.add(rbGenerateILAPro, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        groupbox.add(rbGenerateILAProATC, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        // The last four rows span two columns with zero weight. The horizontal stretch comes only
        // from the weight of the first three rows.
        groupbox.add(rbGenerateIBACCOPB, new GridBagConstraints(0, 3, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        groupbox.add(rbGenerateIBACCPLB, new GridBagConstraints(0, 4, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        groupbox.add(rbGenerateVIO, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        groupbox.add(rbGenerateATC2, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        // BorderLayout keeps the title above the selection area whatever order the two are added
        // in.
        add(guiTitlePanel1, BorderLayout.NORTH);
    }
}
