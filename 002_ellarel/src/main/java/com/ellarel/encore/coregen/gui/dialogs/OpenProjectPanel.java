/*
 * Lays out a directory text field with a Browse button above a list of known projects, and keeps
 * the field in step with the user's choice. Choosing a list entry through valueChanged, or a
 * project file through browsePressed, writes a directory path into the field. getDirectoryValue
 * reads that text, and setDirectoryValue replaces it. Building the layout preselects a list entry,
 * and that selection fills the field through the same listener. setEnabled passes the enabled
 * state to every child widget.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.util.GuiUtils;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.manager.ProjectManager;
import com.ellarel.encore.util.manager.PropertyManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

/**
 * Panel to gather information about new/existing project.
 *
 */
public class OpenProjectPanel extends JPanel
        implements ListSelectionListener {
    // Construct message and GUI internationalization keys
    public static final String gikp =
            "gui.encore.coregen.gui.dialogs.OpenProjectPanel.";
    public static final String mikp =
            "message.encore.coregen.gui.dialogs.OpenProjectPanel.";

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
    private JLabel directoryLabel;
    private JTextField directoryField;
    private JButton browseButton;
    private JLabel existingProjectsLabel;
    private JList list;
    private JScrollPane scroller;

    /**
     * The panel lays itself out, passing itself so that no extra wrapper panel is created.
     */
    public OpenProjectPanel() {
        layoutMainPanel(this);
    }

    /**
     * Adds all widgets to the given panel and returns it, or builds a new JPanel when given null.
     */
    protected JPanel layoutMainPanel(JPanel panel) {
        if (panel == null) {
            panel = new JPanel();
        }

        panel.setLayout(new GridBagLayout());

        JPanel innerPanel = new JPanel(new GridBagLayout());
        String directoryTxt =
                I18nMgr.getString(gikp + "directory", "Directory");

        String browseTxt =
                I18nMgr.getString(gikp + "browseStr", "Browse");

        String existingProjectsTxt =
                I18nMgr.getString(gikp +
                "existingProjectsStr",
                "Existing Projects");

        directoryLabel = new JLabel(directoryTxt);
        directoryField = new JTextField();
        directoryField.setBorder(new EtchedBorder());
        directoryField.setBackground(Color.white);

        // Fixes the preferred width of the field at 250 pixels and keeps the height it would need
        // anyway, so long paths scroll inside the field instead of widening the dialog.
        Dimension dim = new Dimension(250, directoryField.getMinimumSize().height);
        directoryField.setPreferredSize(dim);

        browseButton = new JButton(browseTxt);
        browseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                browsePressed();
            }
        });

        existingProjectsLabel = new JLabel(existingProjectsTxt);

        // The known projects become the list items; the list selects one item at a time and shows
        // four rows in the scroller.
        Vector vector = ProjectManager.getKnownProjects();
        list = new JList(vector);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setVisibleRowCount(4);
        list.setBackground(Color.white);
        // The listener is added before the initial selection below, so that selection fires
        // valueChanged and fills the directory field.
        list.addListSelectionListener(this);

        // Make the list at least 300 pixels wide
        int listWidth = Math.max(list.getPreferredSize().width, 300);
        Dimension listSizeSpec =
                new Dimension(listWidth,
                list.getPreferredSize().height);
        list.setPreferredSize(listSizeSpec);

        scroller = new JScrollPane(list);
        scroller.setBorder(new BevelBorder(BevelBorder.LOWERED));

        JPanel directoryPanel = new JPanel(new GridBagLayout());
        // The counter rises once per add, so the label, field and Browse button sit side by side
        // in that order.
        int directoryPanelCount = 0;

        directoryPanel.add(
                directoryLabel,
                GuiUtils.newGbc(
                WEST,
                NONE,
                directoryPanelCount++,
                0,
                0,
                0,
                0,
                0));
        directoryPanel.add(
                directoryField,
                GuiUtils.newGbc(
                WEST,
                NONE,
                directoryPanelCount++,
                0,
                0,
                10,
                0,
                0));
        directoryPanel.add(
                browseButton,
                GuiUtils.newGbc(
                WEST,
                NONE,
                directoryPanelCount++,
                0,
                0,
                10,
                0,
                0));

        // Directory row and existing projects list
        int innerPanelCount = 0;

        innerPanel.add(
                directoryPanel,
                GuiUtils.newGbc(
                WEST,
                NONE,
                0,
                innerPanelCount++,
                0,
                0,
                10,
                0));

        innerPanel.add(
                existingProjectsLabel,
                GuiUtils.newGbc(
                WEST,
                NONE,
                0,
                innerPanelCount++,
                0,
                0,
                0,
                0));

        // Horizontal fill with weightx 1 lets the scroller take any extra width of the inner
        // panel, unlike the other rows, which keep their natural size.
        GridBagConstraints gbc = GuiUtils.newGbc(WEST,
                HORZ,
                0,
                innerPanelCount++,
                0,
                0,
                0,
                0);
        gbc.weightx = 1;

        innerPanel.add(scroller, gbc);

        panel.add(
                innerPanel,
                GuiUtils.newGbc(
                CENTER,
                NONE,
                1,
                innerPanelCount++,
                10,
                10,
                10,
                10));

        boolean foundProject = true;

        // Nothing to select when there are no known projects
        if (vector.size() == 0) {
            foundProject = false;
        }

        // Initialize list selection
        if (foundProject) {
            String filePath = "";
            try {
                // A failed property lookup is ignored and the path stays empty, which falls
                // through to the last-project choice below.
                filePath = PropertyManager.getProjectProperty("ExpandedProjectPath");
            }
            catch (EncoreException e) {
            }

            if (filePath != null && filePath.length() != 0) {
                // Selects the entry matching the current project's expanded path and scrolls to
                // it. If that path is not in the list, nothing gets selected and the later
                // fallbacks are not tried.
                list.setSelectedValue(filePath, true);
            }
            else if (GuiUtils.getLastProject() != null) {
                list.setSelectedValue(GuiUtils.getLastProject(), true);
            }
            else {
                // Only when there is neither a current project path nor a last project does the
                // first known project get selected.
                list.setSelectedIndex(0);
            }
        }

        return panel;
    }

    /**
     * Opens a native file dialog with the project file name and, when available, the current
     * project's directory already filled in; the expanded-path lookup may fail, which only means
     * no starting directory is set.
     */
    public void browsePressed() {
        String title = I18nMgr.getString(gikp + "fileChooserTitle", "Project Chooser");
        FileDialog chooser = new FileDialog(JOptionPane.getFrameForComponent(this),
                title,
                FileDialog.LOAD);
        chooser.setFile(ProjectManager.getProjectFileName());
        try {
            final String projectDir =
                    PropertyManager.getProjectProperty("ExpandedProjectPath");
            if (projectDir != null) {
                chooser.setDirectory(projectDir);
            }
        }
        catch (Exception ignore) {
        }

        // show blocks until the user closes the file dialog; getFile then returns null on cancel,
        // which leaves the field unchanged.
        chooser.show();

        String filePath = chooser.getFile();
        if (filePath == null) {
            return;
        }

        // The file name must be the project file name for us to
        // take this property file seriously
        if (!filePath.equalsIgnoreCase(ProjectManager.getProjectFileName())) {
            MessageManager.popupMessage(mikp +
                    "emptyProjectFileEntered",
                    1,
                    "Please browse again making sure the Project Browser''s "
                    + "file name field contains <{0}>",
                    ProjectManager.getProjectFileName());
            return;
        }

        String dirPath = chooser.getDirectory();

        // Chop off a trailing file separator if necessary            
        if (dirPath.endsWith(File.separator)) {
            dirPath = dirPath.substring(0, dirPath.length() - 1);
        }

        directoryField.setText(dirPath);
    }

    /**
     * Returns null instead of throwing when the field does not exist; the dialog treats that null
     * as an empty path.
     */
    public String getDirectoryValue() {
        if (directoryField == null) {
            MessageManager.debugMsg("Unexpected null value for directoryField");
            return null;
        }

        return directoryField.getText();
    }

    public void setDirectoryValue(String name) {
        if (directoryField == null) {
            MessageManager.debugMsg("Unexpected null value for directoryField");
            return;
        }

        directoryField.setText(name);
    }

    /**
     * Passes the enabled state on to each child widget, because disabling only the container would
     * leave its children usable. It then repaints so the new state shows.
     */
    public void setEnabled(boolean b) {
        directoryLabel.setEnabled(b);
        directoryField.setEnabled(b);
        browseButton.setEnabled(b);
        existingProjectsLabel.setEnabled(b);
        list.setEnabled(b);
        scroller.setEnabled(b);

        super.setEnabled(b);

        repaint();
    }

    /**
     * Copies a settled list selection into the directory field. Events fired while the selection
     * is still adjusting are skipped. A null selection, such as after the list is cleared, or a
     * non-String value is only logged and leaves the field as it was.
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
}
