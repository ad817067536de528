/*
 * Hooks the serial cable-open command into a menu and puts a settings dialog in front of it. The
 * constructor looks up the registered action, adds it to the given menu and button group, and
 * installs a handler that the action runs before its command. The handler shows a port and
 * baud-rate dialog seeded from the action's cable parameters. On OK the edited values are stored
 * back on the action and a command line built from them is executed; on Cancel nothing runs.
 */
package com.ellarel.chipscope.analyzer.devcomm.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.devcomm.CableUtilities;
import com.ellarel.chipscope.analyzer.devcomm.OpenSerialPortAction;
import com.ellarel.chipscope.analyzer.guiutil.GuiActionListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class OpenSerialPortGui {
    private JFrame frame;
    private OpenSerialPortAction action;

    public OpenSerialPortGui(JFrame frame, String name, char mnemonic, JMenu menu, ButtonGroup bg) {
        this.frame = frame;
        this.action = (OpenSerialPortAction)
          CS.cmd.getAction("open_serial_multilinx_cable");
        action.addToMenu(name, null, menu, mnemonic, bg);
        // openDialogHandler is a field initializer, so it is already assigned before this
        // constructor body runs.
        action.setPreCommandGuiAction(openDialogHandler);
    }

    //--------------------------------------------------------------------
    //
    //            "Open Cable" Dialog Box Handler
    //
    //--------------------------------------------------------------------

    private GuiActionListener openDialogHandler = new GuiActionListener() {
        public void actionPerformed(ActionEvent tmp) {
            if (openDialog()) { // user pressed OK
                // The parameters are read again after openDialog has stored the edited BAUD and
                // PORT, so the command line carries the user's choices.
                Properties props = action.getCableParameters();
                String cmdLine = CableUtilities.createExecCommandLine(
                  action.getCmdName(), props);
                CS.cmd.execute(cmdLine);
            }
        }
    };

    private boolean openDialog() {
        // baud rate
        String[] bitRates = new String[] {"Auto", "9600", "19200", "38400", "57600"};
        JComboBox br = new JComboBox(bitRates);
        Properties cableParams = action.getCableParameters();
        String bitRate = cableParams.getProperty("BAUD","Auto");
        // A stored rate that is not in the list leaves the non-editable combo on its first entry,
        // Auto.
        br.setSelectedItem(bitRate);

        // serial port
        String port = cableParams.getProperty("PORT","COM1");
        // The width is at least four columns and grows with the stored name, so a ten-character
        // port name gets ten columns.
        JTextField portTextField = new JTextField(port, Math.max(4, port.length()));

        // -----------------------------------------------------------------
        //  Build Panel
        // -----------------------------------------------------------------
        JPanel content = new JPanel(new GridBagLayout());
        content.setBorder(new TitledBorder("Serial Port Selection"));
        GridBagConstraints c = new GridBagConstraints();
        // Labels go in column 0 anchored east and inputs in column 1 anchored west, so each label
        // sits against its field.
        c.anchor     = GridBagConstraints.EAST;
        c.insets     = new Insets(5,5,5,5);
        content.add(new JLabel("Port:", SwingConstants.RIGHT), c);
        c.gridy      = 1;
        content.add(new JLabel("Baud Rate:", SwingConstants.RIGHT), c);
        c.gridx      = 1;
        c.gridy      = 0;
        c.anchor     = GridBagConstraints.WEST;
        content.add(portTextField, c);
        c.gridy      = 1;
        content.add(br, c);
        int tmp = JOptionPane.showConfirmDialog(frame,
                                                content,
                                                frame.getTitle(),
                                                JOptionPane.OK_CANCEL_OPTION);
        // Cancel or closing the dialog leaves the stored parameters unchanged and returns false,
        // so no command runs.
        if (tmp == JOptionPane.OK_OPTION) {
            cableParams.setProperty("BAUD", br.getSelectedItem().toString());
            cableParams.setProperty("PORT", portTextField.getText());
            action.setProjectCableParameters(cableParams);
            return true;
        } else {
            return false;
        }
    }
}
