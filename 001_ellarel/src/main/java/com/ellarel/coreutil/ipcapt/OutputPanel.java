/*
 * Wizard page that collects the directory the core package is written to and which archives are
 * made of it. The constructor lays out an image beside a form with a directory field, a browse
 * button and three check boxes. It also registers the field with the base page as the required
 * OUTPUTDIR field. doValidate runs the base checks, creates the directory if needed and copies the
 * box states into IPCapture.ipCap; propertyChanged copies them back when a whole project is
 * loaded, and the ignorePropChanged flag keeps the two directions from feeding each other.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.hack.HackDirectoryChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The last wizard page: the output directory the core package is built in, the archives to make
 * of it (ZIP; TAR.GZ on Unix, where tar and gzip run) and whether the package directories are
 * removed once archived. Finish runs doValidate, then packages the core.
 */
public class OutputPanel extends TopWizardPanel
{
	/**
	 * Key prefixes: message texts use MIKP and widget labels use GIKP, each joined with a suffix
	 * such as OutputTitle to form the I18nMgr key.
	 */
	public static final String MIKP = "message.coreutil.ipcapt.OutputPanel.";
	public static final String GIKP = "gui.coreutil.ipcapt.OutputPanel.";
	private static final String outputTitle = I18nMgr.getString(MIKP+"OutputTitle",
		"Ellarel IP Capture(TM) Design Reuse Tool: Output Information");

	JTextField outputDirField = new JTextField(30);
	JCheckBox zipBox = new JCheckBox(I18nMgr.getString(GIKP+"Zip", "Create a ZIP archive of the core package"));
	JCheckBox tarBox = new JCheckBox(I18nMgr.getString(GIKP+"Tar", "Create a TAR.GZ archive of the core package"));
	JCheckBox deleteBox = new JCheckBox(I18nMgr.getString(GIKP+"Delete",
		"Remove the package directories once archived"));

	OutputPanel()
	{
		setLayout(new GridBagLayout());
		JPanel rightPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 2;
		gbc.insets = new Insets(25, 15, 5, 5);
		JLabel label = new JLabel(I18nMgr.getString(GIKP+"OutputDir", "Output Directory: (required)"));
		label.setForeground(Color.black);
		rightPanel.add(label, gbc);

		gbc.gridy++;
		gbc.gridwidth = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(5, 15, 5, 5);
		outputDirField.setBackground(Color.white);
		rightPanel.add(outputDirField, gbc);
		JButton browseButton = new JButton(I18nMgr.getString(GIKP+"Browse", "Browse..."));
		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				browseOutputDir();
			}
		});
		gbc.gridx++;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;
		gbc.insets = new Insets(5, 5, 5, 15);
		rightPanel.add(browseButton, gbc);

		gbc.gridx = 0;
		gbc.gridwidth = 2;
		gbc.insets = new Insets(15, 15, 5, 15);
		// ZIP starts checked; a loaded project replaces this through propertyChanged.
		zipBox.setSelected(true);
		gbc.gridy++;
		rightPanel.add(zipBox, gbc);
		// tar and gzip are run through /bin/sh
		tarBox.setEnabled(CurPlatform.isUnix());
		gbc.gridy++;
		gbc.insets = new Insets(5, 15, 5, 15);
		rightPanel.add(tarBox, gbc);
		gbc.gridy++;
		rightPanel.add(deleteBox, gbc);

		gbc.gridy++;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		// An empty panel with weighty 1.0 takes all spare height, keeping the rows above it at the
		// top.
		rightPanel.add(new JPanel(), gbc);

		ImagePanel imagePanel = new ImagePanel("output.gif");
		// Fresh constraints for the outer layout, so the gridwidth, insets and fill left over from
		// the form don't carry over.
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weighty = 1.0;
		add(imagePanel, gbc);
		gbc.gridx++;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		add(rightPanel, gbc);
		setBorder(BorderFactory.createLineBorder(Color.black, 1));

		// Registers the field and its required-field message with the base page under the same
		// OUTPUTDIR key.
		addFieldTextComponent(IPCapPrefs.OUTPUTDIR, outputDirField);
		addRequiredField(IPCapPrefs.OUTPUTDIR, I18nMgr.getString(MIKP+"OutputDirRequired",
			"Please enter the output directory."));
	}

	public String getTitle()
	{
		return outputTitle;
	}

	/**
	 * Stores the output directory, creating it when missing, and the archive choices.
	 */
	public void doValidate() throws CoreUtilException
	{
		// Base validation runs first; if it throws, no directory is created and nothing is stored.
		super.doValidate();
		File dir = new File(outputDirField.getText().trim());
		// mkdirs runs only when the path isn't already a directory, and it also makes missing
		// parents, so OUT/a/b works when only OUT exists; a path naming an existing plain file
		// fails both tests and reaches the error.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			MessageManager.popupMessage(MIKP+"OutputDirErr", 1,
				"Unable to create the output directory {0}.", dir.getPath());
			throw new CoreUtilException();
		}
		// propertyChanged returns at once while this flag is set, so events these writes may raise
		// don't push box states back mid-store; the finally clears the flag even if a write
		// throws.
		setIgnorePropertyChanged(true);
		try {
			IPCapture.ipCap.setBooleanField(IPCapPrefs.ZIPARCHIVE, zipBox.isSelected());
			// On a non-Unix host the box is disabled, but propertyChanged can still check it from
			// a loaded project, so TAR is stored as true only when the box is both enabled and
			// checked.
			IPCapture.ipCap.setBooleanField(IPCapPrefs.TARARCHIVE, tarBox.isEnabled() && tarBox.isSelected());
			IPCapture.ipCap.setBooleanField(IPCapPrefs.DEL_RMSTRUCTURE, deleteBox.isSelected());
		} finally {
			setIgnorePropertyChanged(false);
		}
	}

	/**
	 * A loaded project (an ALL_PROPS change) also restores the archive choices.
	 */
	public void propertyChanged(PropEvent e)
	{
		if (ignorePropChanged)
			return;
		super.propertyChanged(e);
		// Only a full reload refreshes the boxes; other change types leave them as the user set
		// them.
		if (e.getChangeType() == PropEvent.ALL_PROPS) {
			zipBox.setSelected(IPCapture.ipCap.getBooleanField(IPCapPrefs.ZIPARCHIVE));
			tarBox.setSelected(IPCapture.ipCap.getBooleanField(IPCapPrefs.TARARCHIVE));
			deleteBox.setSelected(IPCapture.ipCap.getBooleanField(IPCapPrefs.DEL_RMSTRUCTURE));
		}
	}

	private void browseOutputDir()
	{
		HackDirectoryChooser chooser = new HackDirectoryChooser(
			I18nMgr.getString(GIKP+"ChooseDir", "Output Directory"));
		// A path that doesn't exist yet may be chosen; doValidate creates it.
		chooser.setAllowNonExistantPathInputs(true);
		File dir = new File(outputDirField.getText().trim());
		if (dir.isDirectory())
			chooser.setCurrentDirectory(dir);
		// The field changes only on approval; cancelling keeps the typed text.
		if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
			outputDirField.setText(chooser.getSelectedFile().getPath());
	}
}
