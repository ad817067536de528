/*
 * Modal Swing dialog that creates a new project in a chosen directory. The constructor builds a
 * content panel above a right-aligned OK/Cancel row; the content panel holds a directory field, a
 * Browse button and a DesignFlowPanel of project options. When project properties are locked, the
 * content is disabled and OK is turned off. Browse fills the directory field from a native file
 * dialog. OK checks the path step by step and stops with a message at the first failure. Once
 * every check passes, it hides the dialog, runs NEWPROJECT then SETPROJECT, records the last
 * project, applies the options panel and saves the project.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.gui.util.GuiUtils;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.event.EncoreEvent;
import com.ellarel.encore.util.exception.InvalidProjectException;
import com.ellarel.encore.util.manager.FileManager;
import com.ellarel.encore.util.manager.ProjectManager;
import com.ellarel.encore.util.manager.PropertyManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.StringTokenizer;

public class NewProjectDialog
	extends JDialog
	implements ActionListener {

    /**
     * Prefix for GUI string keys.
     */
    public final static String gikp =
        "gui.encore.coregen.gui.dialogs.NewProjectDialog."; //$NON-NLS-1$

    /**
     * Prefix for message keys.
     */
    public static final String mikp =
        "message.encore.coregen.gui.dialogs.NewProjectDialog."; //$NON-NLS-1$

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

    /**
     * Resolved once, when the class loads, so the title uses whatever I18nMgr returns at that
     * moment.
     */
    private static final String newProjectStr =
        I18nMgr.getString(gikp+"newProject","New Project"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Created in constructContentPanel. oKPressed relies on it for validation, warnings and apply,
     * so the panels must be built first.
     */
    private DesignFlowPanel projectOptionsPanel;
    private JTextField directoryField;

	/**
	 * Builds the dialog with no owner frame.
	 */
	public NewProjectDialog() {
		this(null);
	}

	public NewProjectDialog(Frame parent) {
		super(parent, newProjectStr, true);
		JPanel pane = constructMainPanel();
		this.getContentPane().setLayout(new GridBagLayout());
		// The main panel sits in the top-right cell with a 10-pixel margin on every side.
		this.getContentPane().add(pane, newGbc(NORTHEAST,NONE,0,0,10,10,10,10));
        this.pack();
	}

	protected JPanel constructMainPanel() {

		JPanel mainPanel = new JPanel(new GridBagLayout());

		JPanel contentPanel = constructContentPanel();
		JPanel buttonPanel = constructButtonPanel();

		// if the project properties are locked, disable the content panel.
		if (PropertyManager.projectPropertiesLocked()) {
			// Recursive disabling covers the field, the Browse button and every option control. OK
			// is disabled separately in constructButtonPanel.
			GuiUtils.recursiveSetEnabled(contentPanel, false);
		}

		mainPanel.add(contentPanel, newGbc(CENTER,NONE,0,0));
		mainPanel.add(buttonPanel, newGbc(SOUTHEAST,NONE,0,1));

		return mainPanel;
	}

	protected JPanel constructContentPanel() {

		JPanel contentPanel = new JPanel(new GridBagLayout());

        String directoryStr =
            I18nMgr.getString(gikp+"directory","Directory"); //$NON-NLS-1$ //$NON-NLS-2$
        String browseStr =
            I18nMgr.getString(gikp+"browseStr","Browse"); //$NON-NLS-1$ //$NON-NLS-2$

		JLabel dirLabel = new JLabel(directoryStr);
		directoryField = new JTextField();
		directoryField.setBorder(new EtchedBorder());
        directoryField.setBackground(Color.white);
		directoryField.setPreferredSize(new Dimension(250,
				directoryField.getMinimumSize().height));

		JButton browseButton = new JButton(browseStr);
		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				browsePressed();
			}
		});

		JPanel textFieldPanel = new JPanel(new GridBagLayout());
		textFieldPanel.add(dirLabel, newGbc(WEST,NONE,0,0,0,0,0,0));
		textFieldPanel.add(directoryField, newGbc(WEST,NONE,1,0,0,10,0,0));
		textFieldPanel.add(browseButton, newGbc(WEST,NONE,2,0,0,10,0,0));

		projectOptionsPanel = new DesignFlowPanel();

		String projectOptionsStr =
            I18nMgr.getString(gikp+"projectOptionsTitle","Project Options"); //$NON-NLS-1$ //$NON-NLS-2$
		TitledBorder border = new TitledBorder(projectOptionsStr);

		Font font = border.getTitleFont();
		font = GuiUtils.boldify(font);
		border.setTitleFont(font);

		border.setTitlePosition(TitledBorder.TOP);
		border.setTitleJustification(TitledBorder.CENTER);

		projectOptionsPanel.setBorder(border);

		// add the pieces in
		contentPanel.add(textFieldPanel, newGbc(WEST,NONE,0,0,10,0,10,0));
		contentPanel.add(projectOptionsPanel, newGbc(WEST,NONE,0,1,0,0,0,0));

		return contentPanel;
	}

	protected JPanel constructButtonPanel() {

        String okStr =
            I18nMgr.getString(gikp+"ok","OK"); //$NON-NLS-1$ //$NON-NLS-2$
        String cancelStr =
            I18nMgr.getString(gikp+"cancel","Cancel"); //$NON-NLS-1$ //$NON-NLS-2$

		JPanel buttonPanel = new JPanel();

		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

		JButton ok = new JButton(okStr);
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				oKPressed();
			}
		});
		buttonPanel.add(ok);

		// Matches the locked-properties check in constructMainPanel, so OK cannot be used while
		// the content is disabled.
		ok.setEnabled(!PropertyManager.projectPropertiesLocked());

		JButton cancel = new JButton(cancelStr);

		cancel.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				cancelPressed();
			}
		});
		buttonPanel.add(cancel);

		// set as default button
        this.getRootPane().setDefaultButton(ok);

		return buttonPanel;
	}

	/**
	 * Uses a load-mode file dialog only to choose a directory. The file name is preset to the
	 * project file name, and only the chosen directory is kept.
	 */
	public void browsePressed() {
		String projectChooserStr =
            I18nMgr.getString(gikp+"fileChooserTitle","Project Chooser"); //$NON-NLS-1$ //$NON-NLS-2$

		FileDialog fileDialog = new FileDialog(
				JOptionPane.getFrameForComponent(this), projectChooserStr,
				FileDialog.LOAD);
		fileDialog.setFile(ProjectManager.getProjectFileName());

		// If the ExpandedProjectPath lookup returns null or throws, the file dialog keeps its
		// default starting directory.
		try {
			String expandedProjectPath = PropertyManager.getProjectProperty(
					"ExpandedProjectPath"); //$NON-NLS-1$
			if(expandedProjectPath != null) {
				fileDialog.setDirectory(expandedProjectPath);
			}
		} catch (Exception ex) {
			// ignore it
		}

		fileDialog.show();
		String projectFile = fileDialog.getFile();

		// Null means the file dialog was dismissed, so the field is left as it was.
		if (projectFile == null) {
			return;
		}

		if (projectFile.equalsIgnoreCase("")) { //$NON-NLS-1$
			MessageManager.popupMessage(
                mikp+"emptyProjectFileEntered", 1, //$NON-NLS-1$
				"Please browse again making sure the Project Browser''s "+ //$NON-NLS-1$
				"file name field contains <{0}>", //$NON-NLS-1$
				ProjectManager.getProjectFileName());
			return;
		}

		// A different file name is only reported. The message says the standard name is used, and
		// the code goes on with the chosen directory.
		if (!projectFile.equalsIgnoreCase(ProjectManager.getProjectFileName())) {
			MessageManager.popupMessage(
                mikp+"ignoringEnteredProjectFile", 0, //$NON-NLS-1$
				"Ignoring entered project file name <{0}>... using <{1}>", //$NON-NLS-1$
				projectFile, ProjectManager.getProjectFileName());
		}

		// get only the directory path
		String dir = fileDialog.getDirectory();
		// Strips one trailing separator, so /work/proj/ becomes /work/proj.
		if (dir.endsWith(File.separator)) {
			dir = dir.substring(0, dir.length() - File.separator.length());
		}

		// set the directory field.
		directoryField.setText(dir);

	}

	/**
	 * Each check below returns early with a message and leaves the dialog open. The dialog is
	 * hidden and the commands run only after every check passes.
	 */
	public void oKPressed() {

		String projectDirectory = directoryField.getText();

		if (projectDirectory == null) {
			projectDirectory = ""; //$NON-NLS-1$
		}

        // Trimming first means leading or trailing spaces neither count as input nor trip the
        // whitespace check.
        projectDirectory = projectDirectory.trim();

		if (projectDirectory.equalsIgnoreCase("")) { //$NON-NLS-1$
			MessageManager.popupMessage(
                mikp+"nothingEnteredError", 1, //$NON-NLS-1$
				"Please enter a New Project directory or press the " + //$NON-NLS-1$
				"cancel button"); //$NON-NLS-1$

			return;
		}

        // The default StringTokenizer splits on space, tab, newline, carriage return and form
        // feed. After trimming, any count above one means inner whitespace, so "my proj" gives 2
        // tokens and is refused.
        StringTokenizer st = new StringTokenizer(projectDirectory);
        if (st.countTokens() > 1) {
            MessageManager.popupMessage(
                mikp+"embeddedWhitespaceError", //$NON-NLS-1$
                1,
                "A valid project path cannot contain embedded whitespace " +
                "characters.  Entered: <{0}>", //$NON-NLS-1$
                projectDirectory);
            return;
        }

		if (!FileManager.validateDirectoryExistance(projectDirectory)) {
			MessageManager.popupMessage(
                mikp+"directoryDoesNotExist", //$NON-NLS-1$
                1, "Directory <{0}> does not exist",
                projectDirectory);
			return;
		}

		if (!FileManager.validateDirectoryWritable(projectDirectory)) {
			MessageManager.displayMessage(
                mikp+"directoryNotWritable", 1, //$NON-NLS-1$
                "Directory {0} is not writable.",projectDirectory); //$NON-NLS-1$
			return;
		}

		boolean alreadyValidProject;
		// An InvalidProjectException is read as "not yet a project", which is the state wanted
		// here.
		try {
			alreadyValidProject = ProjectManager.validateProjectPath(
					projectDirectory, true);
		} catch (InvalidProjectException ipe) {
			alreadyValidProject = false;
		}

		if (alreadyValidProject) {
			MessageManager.popupMessage(
                mikp+"alreadyValidProject", 1, //$NON-NLS-1$
                "Directory <{0}> already designates a valid project",projectDirectory); //$NON-NLS-1$
			return;
		}

		// The options panel can veto the request, and the dialog then stays open.
		if(!projectOptionsPanel.canApply(false)) {
			return;
		}

		projectOptionsPanel.checkForWarnings();

		// The dialog is hidden before the commands run. If either command fails, it stays hidden
		// and nothing is applied or saved.
		this.setVisible(false);

		EncoreEvent newProjectCmd = new EncoreEvent(this,
				"NEWPROJECT " + projectDirectory); //$NON-NLS-1$

		try {
			Coregen.getCommandListener().executeCommand(newProjectCmd);
		} catch (EncoreException ee) {
			MessageManager.displayMessage(
                mikp+"newprojectCommandFailed", 1, //$NON-NLS-1$
                "NEWPROJECT command failed"); //$NON-NLS-1$
			return;
		}

		// SETPROJECT runs only after NEWPROJECT succeeds, and both use the same trimmed directory.
		EncoreEvent setProjectCmd = new EncoreEvent(this,
                "SETPROJECT " + projectDirectory); //$NON-NLS-1$

		try {
			Coregen.getCommandListener().executeCommand(setProjectCmd);
		} catch (EncoreException ee) {
			MessageManager.displayMessage(
                mikp+"setprojectCommandFailed", 1, //$NON-NLS-1$
                "SETPROJECT command failed"); //$NON-NLS-1$
			return;
		}

		GuiUtils.setLastProject(projectDirectory);

		// Options are applied only after both commands succeed, and before the save that follows.
		projectOptionsPanel.apply();

		// A save failure is only reported, because the project has already been created and set.
		try {
            ProjectManager.saveProject();

		} catch (EncoreException ee) {
			MessageManager.displayMessage(
                mikp+"cannotWriteProjectFile", 1, //$NON-NLS-1$
                "Cannot write project file"); //$NON-NLS-1$
		}
	}

	/**
	 * Only hides the dialog; the directory text and option settings remain if the same instance is
	 * shown again.
	 */
	public void cancelPressed() {
		this.setVisible(false);
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
	}

	/**
	 * Sets only anchor, fill and grid cell; weights, spans and insets keep their
	 * GridBagConstraints defaults.
	 */
	public GridBagConstraints newGbc(int anchor, int fill, int gridx, int gridy) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		return gbc;
	}

	/**
	 * Works like the four-argument form and adds insets in top, left, bottom, right order. For
	 * example, newGbc(WEST,NONE,1,0,0,10,0,0) puts a component in column 1 with a 10-pixel gap on
	 * its left.
	 */
	public GridBagConstraints newGbc(int anchor, int fill, int gridx, int gridy,
			int top, int left, int bottom, int right) {
		GridBagConstraints gbc = newGbc(anchor, fill, gridx, gridy);
		gbc.insets = new Insets(top, left, bottom, right);
		return gbc;
	}
}
