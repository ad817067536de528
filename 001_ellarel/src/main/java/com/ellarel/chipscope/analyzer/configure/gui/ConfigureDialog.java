/*
 * Collects the configuration file for one device and issues the resulting configure command.
 * execute() calls show(), which rebuilds and redisplays the form through showOnce() until
 * dialogActionListener clears keepOnShowingDialog. Picking a new file runs selectFile(), updates
 * filename and directory, then disposes the form so the loop rebuilds it with the new labels. The
 * chosen file name and directory are stored per device through Project properties when a pass ends
 * with statusOK still true. The optional reconfiguration checkbox is shown only when the partial
 * reconfiguration preference is on, and it adds a trailing 1 or 0 to the command.
 */
package com.ellarel.chipscope.analyzer.configure.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.util.Preferences;
import com.ellarel.chipscope.common.gui.FormDialog;

import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class ConfigureDialog {
    private static final String CONFIG_DIR_PROP_NAME = "configFileDir";
    private static final String CONFIG_NAME_PROP_NAME = "configFilename";
    private static final String CONFIG_EXT_PROP_NAME = "configFileExt";
    public static final String CONFIG_MODE_PROP_NAME = "configMode";

    /**
     * Rebuilt on every pass of showOnce(); the listener disposes whichever instance is current.
     */
    private FormDialog cDialog;
    private JLabel directoryLabel, filenameLabel;
    private JButton selectFileButton;
    private JFrame parent;
    private String deviceName;
    private int deviceIndex;
    private boolean allowReconfig;
    private String filename, directory;
    /**
     * Checked by the OK handler, so it must track filename and directory; only the constructor and
     * selectFile() rebuild it.
     */
    private File file;
    /**
     * Loop flag for show(); only the OK handler (on an existing file) and the cancel branch clear
     * it.
     */
    private boolean keepOnShowingDialog;  // Whether to keep on showing the dialog
    /**
     * Never set back to true after a cancel, so one cancel makes the instance report false for
     * good.
     */
    private boolean statusOK;             // Status of whether or not ok returned or not.
    //for reconfig
    private static JCheckBox reconfig;

    public ConfigureDialog(JFrame parent, int deviceIndex) {
        this.parent = parent;
        this.deviceIndex = deviceIndex;
        this.deviceName = Project.makeDeviceName(deviceIndex);

        // Read once per instance, so a preference change takes effect only for dialogs created
        // afterwards.
        this.allowReconfig = Preferences.JTAGPartialReconfigMode.getValue();

        // Properties are keyed by the device name, so each device remembers its own last file and
        // directory; with no stored name, filename is empty and OK is refused until a file is
        // picked.
        this.filename = Project.getProperty(this.deviceName, ConfigureDialog.CONFIG_NAME_PROP_NAME, "");
        this.directory = Project.getProperty(this.deviceName, ConfigureDialog.CONFIG_DIR_PROP_NAME, CS.getDefaultDirectory());
        this.file = new File(directory, filename);

        this.statusOK = true;  // OK until proven cancelled...
    }

    public void execute() {
        boolean show = show(parent.getTitle());      // Throw up query modal dialog box
        // Drops one trailing separator so the command path has a single separator, e.g. directory
        // "/proj/" and filename "a.bit" on device 0 give configure 0 "/proj/a.bit" 0 on a system
        // using "/".
        StringBuffer buffer = new StringBuffer(directory);
        if (directory.endsWith(File.separator)) {  // Remove a trailing separator from the directory
            buffer.deleteCharAt(directory.length() - 1);
        }
        if (show) {
            // The path is quoted so directories or names with spaces stay one argument; the last
            // argument is 1 only when reconfiguration is allowed, the checkbox exists and it is
            // ticked.
            CS.cmd.execute("configure " + Integer.toString(this.deviceIndex) + " \"" + buffer.toString() + File.separator + this.filename + "\" " + ((this.allowReconfig && (this.reconfig != null) && this.reconfig.isSelected()) ? "1" : "0"));
        }
    }

    /** Function to show dialog until it's ok or cancelled.
     * @param title
     * @return Returns whether ok was hit or not
     */
    private boolean show(String title) {
        boolean z = true;
        // Every pass that ends without OK or cancel, such as after "Select New File", just shows a
        // fresh form; the result of the last pass is returned.
        for (this.keepOnShowingDialog = true; this.keepOnShowingDialog;) {
            z = this.showOnce(title);
        }
        return z;
    }

    /** Function to show query dialog box
     * @param title
     * @return Returns true if ok was hit
     */
    private boolean showOnce(String title) {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints grid = new GridBagConstraints();

        grid.insets = new Insets(5, 5, 5, 5);
        grid.anchor = GridBagConstraints.WEST;

        this.selectFileButton = new JButton("Select New File");

        this.filenameLabel = new JLabel(this.filename);
        this.directoryLabel = new JLabel(this.directory);

        if (this.allowReconfig && this.reconfig == null) {
            //create the check box the very first time
            this.reconfig = new JCheckBox("Reconfiguration Mode", false);
        }

        panel.setBorder(new TitledBorder("JTAG Configuration"));
        grid.gridx = 0;
        // RELATIVE rows place "File:" and "Directory:" in rows 0 and 1 of column 0.
        grid.gridy = GridBagConstraints.RELATIVE;
        grid.gridwidth = 1;

        panel.add(new JLabel("File:"), grid);
        panel.add(new JLabel("Directory:"), grid);

        grid.gridx = 1;
        // Column 1 holds the file label (row 0), the directory label (row 1), the select button
        // (row 2) and, if present, the checkbox (row 3).
        grid.gridy = 2;
        panel.add(this.selectFileButton, grid);

        if (this.allowReconfig && this.reconfig != null) {
            grid.gridx = 1;
            grid.gridy = 3;
            panel.add(this.reconfig, grid);
        }

        grid.gridx = 1;
        grid.gridy = 0;
        panel.add(this.filenameLabel, grid);

        grid.gridy = GridBagConstraints.RELATIVE;
        panel.add(this.directoryLabel, grid);

        this.cDialog = new FormDialog(this.parent, title, panel, new String[] { "OK", "Cancel" }, true, true, false);
        this.cDialog.setResizable(false);
        // The listener's action command for this button is its text, which is why the listener
        // compares against "Select New File".
        this.cDialog.setListenerFor(this.selectFileButton, this.selectFileButton.getText());

        this.cDialog.addActionListener(this.dialogActionListener);
        this.cDialog.show();

        // Also runs after a "Select New File" pass, so a picked file is saved even if the user
        // later cancels.
        if (this.statusOK) {
            Project.setProperty(this.deviceName, ConfigureDialog.CONFIG_NAME_PROP_NAME, this.filename, true);
            Project.setProperty(this.deviceName, ConfigureDialog.CONFIG_DIR_PROP_NAME, this.directory, true);
            CS.setDefaultDirectoryIfNotSet(this.directory);
        }

        return this.statusOK;
    }

    // The usual ActionListener.
    ActionListener dialogActionListener = new ActionListener() {
        public void actionPerformed(ActionEvent event) {
            if (event.getActionCommand().equals("Select New File")) {  // Open file browser
                ConfigureDialog.this.selectFile();
                ConfigureDialog.this.cDialog.dispose();                // Close and open again
            }
            else if (event.getActionCommand().equals("OK")) {
                // A missing or empty file name leaves the form open and the loop running, so OK
                // does nothing until a real file is chosen.
                if (ConfigureDialog.this.file.getName().length() > 0 && ConfigureDialog.this.file.exists()) {  // If we have a valid file
                    ConfigureDialog.this.cDialog.dispose();
                    ConfigureDialog.this.keepOnShowingDialog = false;  // Stop the "while" loop
                }
            }
            else {
                // Any other command, which covers "Cancel", ends the loop with a false result.
                ConfigureDialog.this.statusOK = false;  // OK was not hit
                ConfigureDialog.this.cDialog.dispose();
                ConfigureDialog.this.keepOnShowingDialog = false;  // Stop the "while" loop
            }
        }
    };

    // Open browser for user to provide file.
    private void selectFile() {
        FileDialog dialog = new FileDialog(this.parent, "Open Configuration File", FileDialog.LOAD);
        dialog.setDirectory(this.directory);
        // The initial file pattern is the last extension used for this device, falling back to
        // "*.bit".
        dialog.setFile(Project.getProperty(this.deviceName, ConfigureDialog.CONFIG_EXT_PROP_NAME, "*.bit"));

        dialog.show();

        String file = dialog.getFile();
        // getFile() is null when the user cancels the AWT dialog; the fields then keep their old
        // values.
        if (file == null) {
            return;
        }
        else if (file.length() == 0) {
            return;
        }

        this.filename = file;
        this.directory = dialog.getDirectory();  // Update directory

        String lowerName = this.filename.toLowerCase();
        if (lowerName.endsWith(".mcs") || lowerName.endsWith(".rbt") || lowerName.endsWith(".bit")) {
            // Only .mcs, .rbt and .bit names update the remembered pattern, keeping the original
            // case, e.g. "Design.RBT" stores "*.RBT".
            Project.setProperty(this.deviceName, ConfigureDialog.CONFIG_EXT_PROP_NAME, "*" + this.filename.substring(this.filename.lastIndexOf('.')), true);
        }

        this.filenameLabel.setText(this.filename);
        this.directoryLabel.setText(this.directory);
        // getDirectory() may be null, so an empty parent is used instead to build the file the OK
        // handler checks.
        this.file = new File((this.directory == null) ? "" : this.directory, this.filename);

        dialog.dispose();
    }

}
