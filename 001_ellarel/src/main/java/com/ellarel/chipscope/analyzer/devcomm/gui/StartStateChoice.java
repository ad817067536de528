/*
 * A panel that lets the user pick whether JTAG chain transactions start in Test-Logic-Reset or in
 * Run-Test/Idle. The initial choice comes from the static flag in BoundaryChain. Each button click
 * writes that flag and sends the matching start_in_tlr command through the cable command object,
 * so the stored setting and the cable stay in step.
 */
package com.ellarel.chipscope.analyzer.devcomm.gui;

import com.ellarel.chipscope.analyzer.devcomm.BoundaryChain;
import com.ellarel.chipscope.analyzer.devcomm.CableCmd;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

class StartStateChoice extends JPanel implements ActionListener {
    private static final String TITLE =
      "JTAG Chain Transactions";
    private static final String SKIP_TLR_TEXT =
      "Start transactions in Run-Test/Idle. End in Run-Test/Idle. (Default)";
    private static final String START_IN_TLR_TEXT =
      "Start transactions in Test-Logic-Reset. End in Run-Test/Idle.";
    private static final String LABEL_TEXT =
      "(Setting may matter when multiple applications take turn accessing the JTAG chain.)";

    private JRadioButton startInTLR;
    private JRadioButton skipTLR;
    private ButtonGroup  group;
    private CableCmd     cableCmd;     // used to execute cable commands

    StartStateChoice(CableCmd c) {
        this.cableCmd = c;
        createGui();
    }

    /**
     * Reads the live button state, which matches the BoundaryChain flag after any click made
     * through this panel.
     */
    public boolean isStartInTLR() {
        return startInTLR.isSelected();
    }

    private void createGui() {
        setLayout(new GridBagLayout());
        //-----------------------------------------------------------------
        //  create the constraints for the gui elements
        //-----------------------------------------------------------------
        GridBagConstraints c = new GridBagConstraints();
        c.insets     = new Insets(5,5,5,5);
        c.gridx      = 0;
        // A fixed column with relative rows stacks the two buttons and the note vertically, in the
        // order they are added.
        c.gridy      = GridBagConstraints.RELATIVE;
        c.anchor     = GridBagConstraints.WEST;
        //-----------------------------------------------------------------
        //  create the gui elements and add them to the panel
        //-----------------------------------------------------------------
        // main border
        setBorder(new TitledBorder(TITLE));
        startInTLR = new JRadioButton(START_IN_TLR_TEXT, BoundaryChain.isTransactionsStartInTLR());
        // This button is seeded as the opposite of the other one, so exactly one starts selected
        // before the group enforces exclusivity.
        skipTLR   = new JRadioButton(SKIP_TLR_TEXT, !startInTLR.isSelected());
        group = new ButtonGroup();
        group.add(skipTLR);
        group.add(startInTLR);
        add(skipTLR, c);
        add(startInTLR, c);
        add(new JLabel(LABEL_TEXT) , c);
        skipTLR.addActionListener(this);
        startInTLR.addActionListener(this);
    }

    /**
     * Runs on a click of either button, including the one already selected, so the command can be
     * sent again with an unchanged value.
     */
    public void actionPerformed(ActionEvent e) {
        JComponent src = (JComponent) e.getSource();
        BoundaryChain.setTransactionsStartInTLR(
          src == startInTLR);
        this.cableCmd.command(
          "start_in_tlr", 
          src == startInTLR ? "1" : "0", 
          null, 
          true,
          true,
          null);
    }
}
