/*
 * Shows a modal dialog that wraps an OpenProjectPanel and an "always open last project" checkbox,
 * and on OK checks the typed directory before making it the current project. The constructor
 * builds the content and button panels, then packs. oKPressed saves the checkbox preference only
 * if the checkbox raised a change event. It then rejects a directory that is empty, has inner
 * whitespace, does not exist or is not a valid project. If the directory passes, it hides the
 * dialog, sends a SETPROJECT command and records the path as the last project.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.util.GuiUtils;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.exception.InvalidProjectException;
import com.ellarel.encore.util.manager.FileManager;
import com.ellarel.encore.util.manager.PreferenceManager;
import com.ellarel.encore.util.manager.ProjectManager;
import com.ellarel.encore.util.manager.PropertyManager;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

/**
 * Dialog to gather information about new/existing project.
 *
 */
public class OpenProjectDialog extends JDialog
        implements ListSelectionListener, ChangeListener {
    // Construct message and GUI internationalization keys
    public static final String gikp =
            "gui.encore.coregen.gui.dialogs.OpenProjectDialog.";
    public static final String mikp =
            "message.encore.coregen.gui.dialogs.OpenProjectDialog.";

    // GridBag layout constants
    private static final int CENTER = GridBagConstraints.CENTER;
    private static final int NORTH = GridBagConstraints.NORTH;
    private static final int NORTHWEST = GridBagConstraints.NORTHWEST;
    private static final int WEST = GridBagConstraints.WEST;
    private static final int SOUTHWEST = GridBagConstraints.SOUTHWEST;
    private static final int SOUTH = GridBagConstraints.SOUTH;
    private static final int SOUTHEAST = GridBagConstraints.SOUTHEAST;
    private static final int EAST = GridBagConstraints.EAST;
    private static final int NORTHEAST = GridBagConstraints.NORTHEAST;
    private static final int BOTH = GridBagConstraints.BOTH;
    private static final int HORZ = GridBagConstraints.HORIZONTAL;
    private static final int VERT = GridBagConstraints.VERTICAL;
    private static final int NONE = GridBagConstraints.NONE;

    // Strings for translation
    private static final String openProjectTitle = I18nMgr.getString(gikp + "openProject", "Open Project");

    // Swing GUI widgets
    private JRadioButton openRB;
    private JRadioButton newRB;
    private JCheckBox alwaysOpenLastCB;
    /**
     * Set by stateChanged so that oKPressed writes the AlwaysOpenLastProject preference only after
     * the checkbox has raised a change event; otherwise the stored preference is left alone.
     */
    private boolean userClickedAlwaysOpenLastCB = false;
    private JList list;
    private Frame parentFrame;
    private JTextField directoryField;
    private OpenProjectPanel openProjectPanel;

    public OpenProjectDialog() {
        this(null);
    }

    /**
     * The third super argument makes the dialog modal, so showing it blocks the caller until OK or
     * Cancel hides it.
     */
    public OpenProjectDialog(Frame parentFrame) {
        super(parentFrame, openProjectTitle, true);
        this.parentFrame = parentFrame;
        JPanel panel = constructMainPanel();
        getContentPane().add(panel);
        setLocation(new Point(100, 100));
        // Packing after the content is added sizes the dialog to the preferred sizes of the built
        // panels.
        pack();
    }

    protected JPanel constructMainPanel() {
        JPanel panel = new JPanel(new BorderLayout());
        JPanel contentPanel = constructContentPanel();
        JPanel buttonPanel = constructButtonPanel();

        // When project properties are locked, the whole content area is disabled;
        // constructButtonPanel disables OK under the same condition, so the user can only cancel.
        if (PropertyManager.projectPropertiesLocked()) {
            GuiUtils.recursiveSetEnabled(contentPanel, false);
        }

        panel.add(contentPanel, BorderLayout.CENTER);
        panel.add(buttonPanel, BorderLayout.SOUTH);
        return panel;
    }

    protected JPanel constructContentPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        JPanel innerPanel = new JPanel(new GridBagLayout());

        openProjectPanel = constructOpenProjectPanel();

        JSeparator chooserSep = new JSeparator();
        JPanel alwaysOpenLastPanel = constructAlwaysOpenLastPanel();

        int innerPanelIndex = 0;
        // The row counter rises once per add, so the project panel, separator and checkbox panel
        // take consecutive rows in that order.
        innerPanel.add(openProjectPanel, GuiUtils.newGbc(WEST, NONE, 0, innerPanelIndex++, 10, 0, 10, 0));
        innerPanel.add(chooserSep, GuiUtils.newGbc(CENTER, HORZ, 0, innerPanelIndex++, 0, 0, 0, 0));
        innerPanel.add(alwaysOpenLastPanel, GuiUtils.newGbc(WEST, NONE, 0, innerPanelIndex++, 10, 0, 10, 0));
        panel.add(innerPanel, GuiUtils.newGbc(CENTER, NONE, 0, 0, 0, 10, 0, 10));
        return panel;
    }

    protected OpenProjectPanel constructOpenProjectPanel() {
        return new OpenProjectPanel();
    }

    protected JPanel constructAlwaysOpenLastPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        String str = I18nMgr.getString(gikp + "alwaysOpenLastCBStr", "Always Open Last Project");
        alwaysOpenLastCB = new JCheckBox(str);
        // The checkbox starts from the current preference value, so an untouched checkbox matches
        // what is already stored.
        alwaysOpenLastCB.setSelected(GuiUtils.alwaysOpenLastProject());
        alwaysOpenLastCB.addChangeListener(this);
        panel.add(alwaysOpenLastCB, GuiUtils.newGbc(WEST, NONE, 0, 0));
        return panel;
    }

    protected JPanel constructButtonPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        String str;

        str = I18nMgr.getString(gikp + "ok", "OK");
        JButton okButton = new JButton(str);
        okButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                oKPressed();
            }
        });

        okButton.setEnabled(!PropertyManager.projectPropertiesLocked());

        str = I18nMgr.getString(gikp + "cancel", "Cancel");
        JButton cancelButton = new JButton(str);
        cancelButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cancelPressed();
            }
        });

        panel.add(okButton, GuiUtils.newGbc(CENTER, NONE, 0, 0));
        panel.add(cancelButton, GuiUtils.newGbc(CENTER, NONE, 1, 0));
        // Making OK the default button lets Enter anywhere in the dialog run the same validation
        // as clicking OK.
        getRootPane().setDefaultButton(okButton);

        return panel;
    }

    /**
     * Runs on OK: it saves the checkbox preference first, so the preference is kept even if the
     * path is then rejected and the dialog stays open.
     */
    public void oKPressed() {
        if (userClickedAlwaysOpenLastCB) {
            String newValue = alwaysOpenLastCB.isSelected() ? "true" : "false";
            PreferenceManager.addPreference("AlwaysOpenLastProject", newValue);
        }

        String path = openProjectPanel.getDirectoryValue();
        if (path == null) {
            path = "";
        }

        // Trimming first means a path of only spaces counts as empty, and leading or trailing
        // spaces never trip the whitespace check below.
        path = path.trim();

        if (path.equalsIgnoreCase("")) {
            // Display error message
            MessageManager.popupMessage(mikp + "nothingEnteredError",
                    1, "Please enter a Project directory or press the "
                    + "cancel button");
            return;
        }

        // StringTokenizer splits on spaces, tabs and line breaks, so more than one token means
        // whitespace inside the path; for example "/proj/a b" gives two tokens and is rejected.
        StringTokenizer pathTokenizer = new StringTokenizer(path);
        if (pathTokenizer.countTokens() > 1) {
            MessageManager.popupMessage(mikp + "embeddedWhitespaceError",
                    1, "A valid project path cannot contain embedded "
                    + "whitespace characters.  Entered: <{0}>",
                    path);
            return;
        }

        // Validate the directory
        if (!FileManager.validateDirectoryExistance(path)) {
            MessageManager.popupMessage(mikp+"directoryDoesNotExist",
                                        1,
                                        "Directory <{0}> does not exist",
                                        path);
            return;
        }

        // Runs only after the directory is known to exist, so this error is about the directory's
        // contents, not a missing path.
        try {
            ProjectManager.validateProjectPath(path, true);
        }
        catch (InvalidProjectException exc) {
            MessageManager.popupMessage(mikp+"invalidProject",
                                        1,
                                        "Directory <{0}> is an invalid project",
                                        path);
            return;
        }

        // Close the dialog
        setVisible(false);

        // Make the valid directory the current project
        EncoreEvent evt = new EncoreEvent(this, new StringBuffer("SETPROJECT ").append(path).toString());
        try {
            Coregen.getCommandListener().executeCommand(evt);
        }
        catch (EncoreException exc) {
            MessageManager.displayMessage(mikp + "setprojectCommandFailed",
                    1, "SETPROJECT command failed");
            // Returning here skips setLastProject, so a project that failed to load is never
            // recorded as the last project.
            return;
        }

        // Update the "Last Project" preference
        GuiUtils.setLastProject(path);
    }

    public void cancelPressed() {
        setVisible(false);
    }

    /**
     * Copies a settled selection of list into directoryField; events fired while the selection is
     * still adjusting are ignored, and a null or non-String value is only logged.
     */
    public void valueChanged(ListSelectionEvent evt) {
        if (evt.getSource() == list && (!evt.getValueIsAdjusting())) {
            Object obj = list.getSelectedValue();
            if (obj == null) {
                MessageManager.debugMsg(
                        "Unexpected null selected object in project list");
            } else if (!(obj instanceof String)) {
                MessageManager.debugMsg(
                        "Unexpected non-String type for selected object in project list");
            } else {
                String filePath = (String) obj;
                directoryField.setText(filePath);
            }
        }
    }

    /**
     * Any change event from the checkbox marks it as touched; the flag is never reset, so it lasts
     * for the life of the dialog.
     */
    public void stateChanged(ChangeEvent evt) {
        if (evt.getSource() == alwaysOpenLastCB) {
            userClickedAlwaysOpenLastCB = true;
        }
    }
}
