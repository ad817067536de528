/*
 * Collects a core command file path and a user register choice (USR1 or USR2) in a form dialog,
 * then runs run_core_command_file with them. The constructor reads the last file name, directory
 * and register from project properties, and each pass that is not cancelled writes them back.
 * sendCommand calls show, which rebuilds and shows the form in a loop. Choosing a new file closes
 * the form so it is rebuilt with the new labels. OK ends the loop only when the chosen file
 * exists, while Cancel clears statusOK and ends it. The listener and the loop share
 * keepOnShowingDialog, statusOK and the path fields.
 */
package com.ellarel.chipscope.analyzer.corecomm.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.common.gui.FormDialog;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * 
 * The purpose of this class is to transmit a string with a name and directory
 * to <code>run_core_command_file</code>, through an interactive Gui.
 * 
 */
public class RunCoreCommandFileDialog {
    /**
     * Project property keys under which the last file name, directory and register number are
     * kept.
     */
    private static final String DIR_PROP_NAME = "runCoreCmdFileDir";
    private static final String NAME_PROP_NAME = "runCoreCmdFilename";
    private static final String USER_REG_PROP_NAME = "runCoreCmdUserReg";
    private FormDialog cDialog;
    private JLabel directoryLabel;
    private JLabel filenameLabel;
    private JButton selectFileButton;
    private JFrame parent;
    /**
     * Register number sent with the command: 1 for USR1, 2 for USR2; it defaults to 1 when no
     * property is stored.
     */
    private int userReg;
    private String filename;
    private String directory;
    private File file;
    /**
     * The listener clears this to end the show loop; Select New File leaves it set so the form
     * reopens.
     */
    private boolean keepOnShowingDialog;
    /**
     * Starts true and only the listener's Cancel branch clears it; showOnce saves properties only
     * while it is true.
     */
    private boolean statusOK;
    private static JComboBox userComboBox;

    /**
     * Constructor which uses <code>JFrame</code> to tell the dialog who its parent is.
     */
    public RunCoreCommandFileDialog(JFrame parent) {
        this.parent = parent;
        filename = Project.getProperty("", NAME_PROP_NAME, "");
        directory = Project.getProperty("", DIR_PROP_NAME, "");
        userReg = Project.getProperty("", USER_REG_PROP_NAME, 1);
        file = new File(directory, filename);
        statusOK = true;
    }

    /**
     * Takes properties from this screen and issues a
     * <code>run_core_command_file</code> command.
     */
    public void sendCommand() {
        // The path is quoted so a directory with spaces stays one argument; e.g. directory d, file
        // a.cmd and USR2 with a '/' separator gives run_core_command_file "d/a.cmd" 2.
        if (show("run_core_command_file"))
            CS.cmd.execute("run_core_command_file" + " " +
                           "\"" + directory + File.separator + filename + "\" " + userReg);
    }

    /**
     * This method shows the dialog until the status is OK or Cancel.
     * @param title title of the dialog
     * @return true if the user has pressed ok
     */
    private boolean show(String title) {
        // Each pass builds a fresh form, and the result of the last pass is returned, which is
        // false only after Cancel.
        boolean dialogWasOK = true;
        keepOnShowingDialog = true;
        while (keepOnShowingDialog) {
            dialogWasOK = showOnce(title);
        }
        return dialogWasOK;
    }

    private boolean showOnce(String title) {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.insets = new Insets(5, 5, 5, 5);
        constraints.anchor = GridBagConstraints.WEST;
        selectFileButton = new JButton("Select New File");
        filenameLabel = new JLabel(filename);
        directoryLabel = new JLabel(directory);
        userComboBox = new JComboBox(new String[] { "Use USR1", "Use USR2" });
        // Maps the stored register to a combo index: 2 selects USR2 at index 1, and any other
        // value selects USR1.
        userComboBox.setSelectedIndex(userReg == 2 ? 1 : 0);

        panel.setBorder(new TitledBorder("JTAG Configuration"));

        // The label column uses relative rows, so File and Directory take rows 0 and 1. The button
        // and combo box sit in column 1 at rows 2 and 3, and the value labels fill column 1 at
        // rows 0 and 1.
        constraints.gridx = 0;
        constraints.gridy = GridBagConstraints.RELATIVE;
        constraints.gridwidth = 1;
        panel.add(new JLabel("File:"), constraints);
        panel.add(new JLabel("Directory:"), constraints);
        constraints.gridx = 1;
        constraints.gridy = 2;
        panel.add(selectFileButton, constraints);
        constraints.gridx = 1;
        constraints.gridy = 3;
        panel.add(userComboBox, constraints);
        constraints.gridx = 1;
        constraints.gridy = 0;
        panel.add(filenameLabel, constraints);
        constraints.gridy = GridBagConstraints.RELATIVE;
        panel.add(directoryLabel, constraints);

        cDialog =
                new FormDialog(parent, title, panel, new String[] { "OK", "Cancel" }, true,
                               true, false);
        cDialog.setResizable(false);
        // Registers the button with the dialog under its label text, the same string the listener
        // tests for.
        cDialog.setListenerFor(selectFileButton, selectFileButton.getText());
        cDialog.addActionListener(dialogActionListener);
        cDialog.show();
        if (statusOK) {
            // This runs after every pass that was not cancelled, including a Select New File pass,
            // so a chosen path and register are saved before OK is pressed.
            userReg = userComboBox.getSelectedIndex() == 0 ? 1 : 2;
            Project.setProperty("", NAME_PROP_NAME, filename, true);
            Project.setProperty("", DIR_PROP_NAME, directory, true);
            Project.setProperty("", USER_REG_PROP_NAME, userReg, true);
        }
        return statusOK;
    }

    ActionListener dialogActionListener = new ActionListener() {
        public void actionPerformed(ActionEvent evt) {
            // Disposing the form without clearing keepOnShowingDialog makes show build a new form
            // whose labels show the new path.
            if (evt.getActionCommand().equals("Select New File")) {
                selectFile();
                cDialog.dispose();
            } else if (evt.getActionCommand().equals("OK")) {
                // OK with an unnamed or missing file leaves the form open and the loop flag set,
                // so nothing is sent until an existing file is chosen.
                if (file.getName().length() > 0 && file.exists()) {
                    cDialog.dispose();
                    keepOnShowingDialog = false;
                }
            } else {
                // Cancel, or any command other than the two above, counts as cancellation.
                statusOK = false;
                cDialog.dispose();
                keepOnShowingDialog = false;
            }
        }
    };

    private void selectFile() {
        FileDialog fd =
                new FileDialog(parent, "Open Core Command File", FileDialog.LOAD);
        fd.setDirectory(directory);
        // *.cmd is given as the initial file name, which acts as the suggested pattern.
        fd.setFile("*.cmd");
        fd.show();
        String f = fd.getFile();
        // A null or empty result means no file was chosen, so the previous file, directory and
        // labels are kept.
        if (f == null || f.length() == 0) {
            return;
        }
        filename = f;
        directory = fd.getDirectory();
        filenameLabel.setText(filename);
        directoryLabel.setText(directory);
        // A null directory becomes an empty string so the File constructor still gets a parent
        // string.
        file = new File((directory == null ? "" : directory), filename);
        fd.dispose();
    }
}
