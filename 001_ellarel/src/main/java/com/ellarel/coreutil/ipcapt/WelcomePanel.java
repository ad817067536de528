package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.hack.HackExtensionFileFilter;
import com.ellarel.coreutil.hack.HackFileChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.util.guis.GuiUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
* Welcome Panel. Asks for cap file to load.
*
 */
public class WelcomePanel extends TopWizardPanel
{
	/* Tag for string, keys in messaging (pop-ups, log, etc) */
	public static final String MIKP =
		"message.coreutil.ipcapt.WelcomePanel.";

	/* Tag for string, keys in string not messaging (GUI) */
	public static final String GIKP =
		"gui.coreutil.ipcapt.WelcomePanel.";

	private static final String welcomeTitle =
			 I18nMgr.getString( MIKP +
				"WelcomeTitle",
				"Acme IP Capture(TM) Design Reuse Tool");

	/**
	 * The step list is the fallback text shown when no localized string is found for the key.
	 */
	private static final String desc = I18nMgr.getString( MIKP +
		"WelcomeMenu",
		"This Design Reuse IP Capture tool will quickly capture and" +
		"\npackage IP for use with the Acme CORE Generator(TM). To create an" +
		"\nIP Reuse module you will need to follow these steps:" +
		"\n \n1) Provide Contact Information" +
		"\n2) Provide Support Information" +
		"\n3) Provide Core Naming, Description and Cataloging Information" +
		"\n4) Specify the Synopsys (ASY) and Pin List Information" +
		"\n5) Specify the Design Source files Information" +
		"\n6) Specify the Data Sheet files Information" +
		"\n7) Specify additional simulation files Information" +
		"\n8) Specify the Output Directory\n");

	private static final String loadTitle =
			 I18nMgr.getString( MIKP +
				"LoadTitle", "Load Capture Project File");

	private static final String capFilterStr =
			 I18nMgr.getString( MIKP +
				"CapFilter", "Capture Project Files (*.cap)");

	static final int MAXBYTES = 100000;

	//GUI components
	private HackFileChooser fileChooser = null;
	JTextArea welcome = null;
	JTextArea copyright = null;
	JTextArea steps = null;
	JLabel flabel = new JLabel();
	/**
	 * dirField and capFileName are static, so every WelcomePanel shares one path field and one
	 * record of the last loaded file.
	 */
	static JTextField dirField = new JTextField();
	JButton DirButton = new JButton();

	// File information
	static String capFileName = "";

	String VERSION = "2.0";

	/**
	 * Constructor.
	 */
	WelcomePanel()
	{
		JPanel parametersPanel = new JPanel(new GridBagLayout());
		JPanel botPanel = new JPanel(new GridBagLayout());
		JPanel topPanel = new JPanel(new GridBagLayout());

		// Start with Welcome
		String text = welcomeMessage();
		welcome = new JTextArea(text);
		welcome.setEditable(false);
		setBoldFont(welcome);
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.insets = new Insets(0,0,20,0);
		topPanel.add(welcome, gbc);

		// Copyright information
		text = copyrightMessage();
		copyright = new JTextArea(text);
		copyright.setEditable(false);
		copyright.setFont( GuiUtils.boldify( getFont(), true));
		JLabel label = new JLabel(
				I18nMgr.getString( MIKP +
					"CopyrightStringA", "Design Reuse Tool"));
		label.setForeground( Color.black);
		gbc.gridy++;
		gbc.insets = new Insets(10,0,0,0);
		topPanel.add( label, gbc);
		label = new JLabel(
				I18nMgr.getString( MIKP +
					"CopyrightStringB", "Version {0}", VERSION));
		label.setForeground( Color.black);
		gbc.gridy++;
		gbc.insets = new Insets(2,0,0,0);
		topPanel.add( label, gbc);
		label = new JLabel(
				I18nMgr.getString( MIKP +
					"CopyrightStringC", "(c) Acme, Inc. 1999-2001. "));
		label.setForeground( Color.black);
		gbc.gridy++;
		topPanel.add( label, gbc);
		label = new JLabel(
				I18nMgr.getString( MIKP +
					"CopyrightStringD", "All rights reserved."));
		label.setForeground( Color.black);
		gbc.gridy++;
		topPanel.add( label, gbc);

		// Cap File loading
		String capDesc = I18nMgr.getString( MIKP +
			"WelcomeCAP",
			"(Optional) Load a preconfigured IP Capture settings file (.cap):");
		JLabel loadLabel = new JLabel( capDesc);
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 2;
		botPanel.add( loadLabel, gbc);

		// directory name browse field
		gbc.gridy++;
		gbc.fill =GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(5,0,0,0);
		gbc.weightx = 1;
		// This field spans two columns, so the Browse button below skips to gridx 2.
		botPanel.add(dirField, gbc);
		DirButton.setText(I18nMgr.getString(
			WelcomePanel.GIKP + "Browse", "Browse..."));
		setValidFont(DirButton);
		gbc.gridx++;
		gbc.gridx++;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridwidth = 1;
		gbc.weightx = 0;
		gbc.insets = new Insets(5,5,0,0);
		botPanel.add(DirButton, gbc);

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.insets = new Insets(60,15,0,15);
		gbc.weightx = 1;
		gbc.weighty = 1;
		parametersPanel.add( topPanel, gbc);
		gbc.gridy ++;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(30,15,25,15);
		gbc.weighty = 0;
		parametersPanel.add( botPanel, gbc);

		setLayout(new GridBagLayout());
		ImagePanel imagePanel = new ImagePanel("splash.gif");
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weighty = 1;
		add(imagePanel, gbc);
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.weightx = 1;
		add(parametersPanel, gbc);

		//set colors
		setBorder( BorderFactory.createLineBorder(Color.black,1));
		welcome.setBackground(getBackground());
		copyright.setBackground(getBackground());
		dirField.setBackground( Color.white);
		setForeground( Color.black);
		welcome.setForeground( Color.black);
		copyright.setForeground( Color.black);
		loadLabel.setForeground( Color.black);

		// listener for the browse button
		welFileAction fAction = new welFileAction();
		DirButton.addActionListener(fAction);

	} /** end of welcome constructor */

	/**
	*  Method that validates the content of the panel associated
	*  to this top wizard panel.  Throws exception to abort
	*  any other actions (which are not completed unless this
	*  doesn't throw an exception.
	*
	*  This validate has special logic to deal with it being
	*  called multiple times by the top-level application
	*  (IPCapture organizing main menu).
	*/
	public void doValidate()
			throws CoreUtilException
	{
		MessageManager.debugMsg(
			"WelcomePanel::doValidate() -- ENTER");

		String filePath = dirField.getText();

		// doValidate can run more than once; when the field still holds the file already loaded,
		// the model is not cleared and reloaded, so edits made since then are kept.
		if(( capFileName.length() > 0) &&
			( capFileName.equals( filePath)))
		{
			MessageManager.debugMsg(
				"\tFile was saved or loaded already...");
		}
		else if( filePath.length() == 0)
		{
			MessageManager.debugMsg(
				"\tEmpty File ...");
			/*
			 * Empty Cap file path.  Current implementation assumes
			 * this means user wanted to enter data manually.  Thus
			 * its not a saved cap file.
			 */
			capFileName = "";
		}
		else 
		{
			MessageManager.debugMsg(
				"\tLoading file...");

			File capFile = new File(filePath);
			// A path that does not exist is accepted without loading, leaving the model as it was;
			// the Browse action can produce such a path for a new file.
			if( capFile.exists())
			{
				try
				{
					FileInputStream ipStream = new FileInputStream(capFile);
					// The model is cleared only after the stream opens, so a path that cannot be
					// opened keeps the old data; a failure inside load leaves it cleared.
					IPCapture.ipCap.clear();
					IPCapture.ipCap.load( ipStream);
					ipStream.close();
					// capFileName still holds the previous path here, since it is updated only
					// after this call.
					IPCapture.ipCap.setField( "LastCapfile", capFileName);
				}
				catch (IOException e)
				{
					MessageManager.popupMessage(
						MIKP +
							"msgId1", 1,
							"File {0} cannot be accessed", dirField.getText());
					throw new CoreUtilException();
				}
				// Recording the path is what lets the next doValidate recognize the file as
				// already loaded.
				capFileName = filePath;
			}
			/* end of file exists */

		}
		/* end of file path exists */
	}

	/**
	*  Return title of panel.
	*/
	public String getTitle()
	{
		return welcomeTitle;
	}

	/**
	 * Retrieve the capfile path.
	 */
	public String getCapFilePath()
	{
		return dirField.getText();
	}

	/**
	 * Set the capfile path.
	 */
	public void setCapFilePath( String path)
	{
		dirField.setText( path);
	}

	/**
	 * Common routine to changes font to plain.
	 */
	private void setValidFont( JComponent c )
	{
		c.setFont( flabel.getFont());
	}

	/**
	 * Common routine to change font to bold.
	 */
	private void setBoldFont( JComponent c )
	{
		c.setFont( new Font(flabel.getFont().getName(), Font.BOLD, 20));
	}

	/**
	 * Welcome title.
	 */
	private String welcomeMessage()
	{
		return
			I18nMgr.getString( MIKP +
				"WelcomeString",
				"Acme IP Capture(TM)");
	}

	/**
	 * Copyright information.
	 */
	private String copyrightMessage()
	{
		return
			I18nMgr.getString( MIKP +
				"CopyrightString",
	 "Design Reuse Tool\nVersion {0} \n(c) Acme, Inc. 1999-2001.  All rights reserved.",
	 VERSION);
	}

	class welFileAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			// One listener type serves the panel, so the source is checked before acting.
			if (object == DirButton)
				DirButton_actionPerformed(event);
		}
	}

	/**
	 * Directory Browse JButton.
	 */
	void DirButton_actionPerformed(ActionEvent event)
	{
		// The chooser is built once and reused, keeping its filter and last directory between
		// openings.
		if( fileChooser == null)
		{
			fileChooser = new HackFileChooser( loadTitle);
			HackExtensionFileFilter capFilter = new HackExtensionFileFilter(
				capFilterStr, "*.cap");
			fileChooser.addChoosableFileFilter( capFilter);
			fileChooser.setFileFilter( capFilter);
		}

		int returnVal = fileChooser.showOpenDialog( this);
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			String filePath = "";
			File file = fileChooser.getSelectedFile();
			try
			{
				// The canonical path resolves "." and ".." so the same file yields the same string
				// in the comparison in doValidate; if it fails, the absolute path is used instead.
				filePath = file.getCanonicalPath();
			}
			catch( Exception e)
			{
				//file path couldn't be resolved, weird OS info. Just use abs
				filePath = file.getAbsolutePath();
			}
			if( filePath != null)
			{
				// add the .cap extension to a new file name that lacks it
				File f = new File( filePath);
				// An existing file keeps its name as chosen; only a new name without ".cap" gets
				// it, e.g. "proj" becomes "proj.cap".
				if(( f.exists() == false) && ( filePath.endsWith( ".cap") == false))
				{
					filePath = filePath.concat(".cap");
				}

				// The chosen path goes both to the model and to the text field that doValidate
				// reads.
				IPCapture.ipCap.setCapFilePath( filePath);
				dirField.setText( filePath);
			} /** end of file is not null */

		} /** end of choose file button */

	} /** end Browse button event */

}
