/*
 * Builds the wizard page that collects contact details (organization name, short name,
 * description, address lines, city, state, zip, country and a logo file path) and checks them. The
 * constructor lays out labels and fields in one grid, binds each text component to a property key
 * through addFieldTextComponent, and marks the two name keys as required. doValidate raises
 * popupInvalidValueMsg for the length of the inherited check, so that isValidFieldValue reports
 * problems in popups and also confirms the logo file exists. The Browse button opens a file
 * chooser, created on first use with a gif/jpg filter, and copies an existing chosen path into the
 * logo field. Most label and field components are static, so every instance of the panel shares
 * them.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.hack.HackExtensionFileFilter;
import com.ellarel.coreutil.hack.HackFileChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * The "contact information" panel presented by the wizard.
 */
public class ContactPanel extends TopWizardPanel {
	/**
	 * Prefix for message keys; each lookup appends a suffix such as "ContactTitle" and passes
	 * English fallback text as the second argument.
	 */
	public static final String MIKP = "message.coreutil.ipcapt.ContactPanel.";
	/**
	 * Prefix for GUI label keys, used the same way for the field captions and the Browse button.
	 */
	public static final String GIKP = "gui.coreutil.ipcapt.ContactPanel.";

	private static final String contactTitle = I18nMgr.getString(MIKP
			+ "ContactTitle",//$NON-NLS$,//$NON-NLS-1$
			"Ellarel IP Capture(TM) Design Reuse Tool: Contact Information");//$NON-NLS-1$
	
	private static final String chooserTitle = I18nMgr.getString(MIKP
			+ "ChooserTitle",//$NON-NLS$,//$NON-NLS-1$
			"Choose a Logo File");//$NON-NLS-1$	

	/**
	 * True only while doValidate runs; it switches isValidFieldValue to popup reporting and
	 * enables the logo file existence check.
	 */
	private boolean popupInvalidValueMsg = false;

	/** Creates default-constructed instance. */
	ContactPanel() {

		// register with the singleton as a property listener:
		if (IPCapture.ipCap != null) {
			// The guard lets the panel be built when no IPCapture singleton exists; the panel then
			// receives no property notifications.
			IPCapture.ipCap.addPropertyListener(this);
		}
		JPanel rightPanel = new JPanel(new GridBagLayout());
		JPanel topPanel = new JPanel(new GridBagLayout());
		setLayout(new GridBagLayout());
		setForeground(Color.black);

		// attempt to load the required icon:
		String imageRequired = "images/required.jpg";//$NON-NLS-1$
		// One icon instance marks each required row and the legend at the bottom of the page.
		ImageIcon reqdIcon = getJarImage(imageRequired);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.gridx = 0;
		gbc.gridy = 0;
		// Column 0 holds the required-field icons, column 1 the captions, and columns 2 and up the
		// input fields.
		gbc.insets = new Insets(25, 5, 5, 0);
		topPanel.add(new JLabel(reqdIcon, SwingConstants.LEFT), gbc);

		gbc.gridx++;
		// The name caption spans three columns and sits on the row above its field: the caption is
		// at row 0, the field at row 1.
		gbc.gridwidth = 3;
		CompName.setText(I18nMgr.getString(GIKP + "Company", //$NON-NLS$
				"Company, Project or Group Name: "));
		topPanel.add(CompName, gbc);
		gbc.gridy++;
		// Skipping two rows leaves row 1 for the company name field, so the short-name caption
		// lands on row 2 with its field on row 3.
		gbc.gridy++;
		gbc.gridx = 0;
		gbc.gridwidth = 1;
		gbc.insets = new Insets(15, 5, 5, 0);

		topPanel.add(new JLabel(reqdIcon, SwingConstants.LEFT), gbc);
		ShortName.setText(I18nMgr.getString(GIKP + "Short", //$NON-NLS$
				"Company, Project or Group Name (short form):"));
		gbc.gridx++;
		gbc.gridwidth = 3;
		topPanel.add(ShortName, gbc);

		CompanyDesc.setText(I18nMgr.getString(GIKP + "Descr", //$NON-NLS$
				"Company, Project or Group Description: "));
		gbc.gridy++;
		gbc.gridy++;
		// The description caption is set to row 4 and keeps the span of 3 set earlier, leaving row
		// 5 for the scrolling text area.
		gbc.gridx = 1;
		topPanel.add(CompanyDesc, gbc);

		Address1.setText(I18nMgr.getString(GIKP + "Addr1", //$NON-NLS$
				"Address1: "));
		gbc.gridy++;
		gbc.gridy++;
		// From here the address captions span one column and share a row with their fields: rows 6
		// to 11 hold address1 through country, and row 12 holds the logo.
		gbc.gridwidth = 1;
		topPanel.add(Address1, gbc);

		Add2.setText(I18nMgr.getString(GIKP + "Addr2", //$NON-NLS$
				"Address2:"));
		gbc.gridy++;
		topPanel.add(Add2, gbc);

		City.setText(I18nMgr.getString(GIKP + "City", //$NON-NLS$
				"City:"));
		gbc.gridy++;
		topPanel.add(City, gbc);

		State.setText(I18nMgr.getString(GIKP + "State", //$NON-NLS$
				"State:"));
		gbc.gridy++;
		topPanel.add(State, gbc);

		Zip.setText(I18nMgr.getString(GIKP + "Zip", //$NON-NLS$
				"Zip:"));
		gbc.gridy++;
		topPanel.add(Zip, gbc);

		Country.setText(I18nMgr.getString(GIKP + "Country", //$NON-NLS$
				"Country:"));
		gbc.gridy++;
		topPanel.add(Country, gbc);

		Logo.setText(I18nMgr.getString(GIKP + "Logo", //$NON-NLS$
				"Company Logo:"));
		gbc.gridy++;
		topPanel.add(Logo, gbc);

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 2;
		// The fields start at row 1 in column 2, each spanning two columns, and weightx 1.0 makes
		// them absorb extra width.
		gbc.gridy = 1;
		gbc.gridwidth = 2;
		gbc.insets = new Insets(5, 5, 5, 15);
		gbc.weightx = 1.0;
		topPanel.add(CompNameField, gbc);
		gbc.gridy++;
		gbc.gridy++;
		gbc.insets = new Insets(5, 5, 5, 15);
		topPanel.add(ShortNameField, gbc);

		// Company description field (text area, not a text field)
		CompanyDescField.setLineWrap(true);
		CompanyDescField.setEditable(true);
		CompanyDescField.setColumns(25);
		CompanyDescField.setRows(5);
		// The text area is given the panel's font, so its text matches the rest of the page.
		CompanyDescField.setFont(getFont());
		JScrollPane sp1 = new JScrollPane(CompanyDescField);
		sp1.setBorder(BorderFactory.createEtchedBorder());
		gbc.gridy++;
		gbc.gridy++;
		gbc.insets = new Insets(5, 5, 5, 15);
		topPanel.add(sp1, gbc);

		gbc.gridy++;
		gbc.insets = new Insets(15, 5, 5, 15);
		topPanel.add(Address1Field, gbc);
		gbc.gridy++;
		topPanel.add(Address2Field, gbc);
		gbc.gridy++;
		topPanel.add(CityField, gbc);
		gbc.gridy++;
		topPanel.add(StateField, gbc);
		gbc.gridy++;
		topPanel.add(ZipField, gbc);
		gbc.gridy++;
		topPanel.add(CountryField, gbc);
		gbc.gridy++;

		// The logo field drops to one column so the Browse button fits in column 3 of the same
		// row, row 12.
		gbc.gridwidth = 1;
		gbc.insets = new Insets(15, 5, 5, 5);
		topPanel.add(LogoField, gbc);
		LogoButton.setText(I18nMgr.getString(GIKP + "Browse", //$NON-NLS$
				"Browse..."));
		gbc.gridx++;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(15, 5, 5, 15);
		// weightx 0 keeps the button at its natural size while the field beside it stretches.
		gbc.weightx = 0;
		topPanel.add(LogoButton, gbc);

		// layout the top panel
		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		// weighty 1 gives the form all spare height, which pushes the legend label in the next row
		// to the bottom.
		gbc.weighty = 1;
		rightPanel.add(topPanel, gbc);

		// add the additional text field info components:
		gbc.gridy++;
		gbc.anchor = GridBagConstraints.SOUTHWEST;
		gbc.fill = GridBagConstraints.NONE;
		gbc.insets = new Insets(25, 5, 5, 5);
		gbc.weighty = 0;
		expRequired2 = new JLabel(I18nMgr.getString(GIKP + "Req", //$NON-NLS$
				" - Required Field"), reqdIcon, SwingConstants.LEFT);
		rightPanel.add(expRequired2, gbc);
		ImagePanel imagePanel = new ImagePanel("contact.gif");//$NON-NLS-1$

		gbc = new GridBagConstraints();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weighty = 1;
		// The side image fills the left column vertically, and rightPanel takes the remaining
		// width and height in column 1.
		add(imagePanel, gbc);
		gbc.gridx++;
		gbc.anchor = GridBagConstraints.NORTHWEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		add(rightPanel, gbc);
		setBorder(BorderFactory.createLineBorder(Color.black, 1));
		CompNameField.setBackground(Color.white);
		ShortNameField.setBackground(Color.white);
		CompanyDescField.setBackground(Color.white);
		Address1Field.setBackground(Color.white);
		Address2Field.setBackground(Color.white);
		CityField.setBackground(Color.white);
		StateField.setBackground(Color.white);
		ZipField.setBackground(Color.white);
		CountryField.setBackground(Color.white);
		LogoField.setBackground(Color.white);
		CompName.setForeground(Color.black);
		ShortName.setForeground(Color.black);
		CompanyDesc.setForeground(Color.black);
		Address1.setForeground(Color.black);
		Add2.setForeground(Color.black);
		City.setForeground(Color.black);
		State.setForeground(Color.black);
		Zip.setForeground(Color.black);
		Country.setForeground(Color.black);
		Logo.setForeground(Color.black);
		expRequired2.setForeground(Color.black);
		DescFileAction fAction = new DescFileAction();
		LogoButton.addActionListener(fAction);

		// These keys bind the text components to wizard properties. The addRequiredField calls and
		// the names compared in isValidFieldValue must use the same keys.
		addFieldTextComponent("companyName", CompNameField);//$NON-NLS$
		addFieldTextComponent("ShortName", ShortNameField);//$NON-NLS$
		addFieldTextComponent("companyDescription", CompanyDescField);//$NON$
		addFieldTextComponent("address1", Address1Field);//$NON-NLS$
		addFieldTextComponent("address2", Address2Field);//$NON-NLS$
		addFieldTextComponent("city", CityField);//$NON-NLS$
		addFieldTextComponent("state", StateField);//$NON-NLS$
		addFieldTextComponent("zip", ZipField);//$NON-NLS$
		addFieldTextComponent("country", CountryField);//$NON-NLS$
		addFieldTextComponent("LogoSrcFile", LogoField);//$NON-NLS$

		// some components have required fields--register those requirements:
		addRequiredField("companyName", //$NON-NLS$
				I18nMgr.getString(MIKP
						+ "CompNameReqd", //$NON-NLS$
						"The Company, Project, or Group Name is required"));//$NON$
		// Only the company name and the short name are required; all other fields may be left
		// empty.
		addRequiredField("ShortName", //$NON-NLS$
		I18nMgr.getString(MIKP
				+ "ShortNameReqd", //$NON-NLS$
		"The Company''s name in short form is required"));//$NON$
	}

	/**
	 * The finally block resets the flag whether validation passes or throws, so field checks made
	 * outside validation use status-line messages again.
	 */
	public void doValidate() throws CoreUtilException {
		// invalid values are reported in a popup while validating
		popupInvalidValueMsg = true;
		try {
			super.doValidate();
		} catch (CoreUtilException e) {
			throw e;
		} finally {
			popupInvalidValueMsg = false;
		}
	}

	public String getTitle() {
		return contactTitle;
	}

	public String getPanelImage() {
		// Appends the image file name to the locale-specific images directory supplied by Utils.
		return Utils.getLocaleDirectory("images") + //$NON-NLS-1$
				"/contact.gif";//$NON-NLS-1$
	}

	/**
	 * The logo branch runs only during doValidate. An empty path passes, a null path fails, and a
	 * non-empty path fails with a popup if no such file exists. Outside validation, logo values go
	 * to the inherited check.
	 */
	protected boolean isValidFieldValue(String prop, String val) {
		if (popupInvalidValueMsg && prop.equalsIgnoreCase("LogoSrcFile")) {//$NON$
			if (val == null)
				return false;
			if (val.length() > 0) {
				File file = new File(val);
				if (file.exists() == false) {
					MessageManager
							.popupMessage(
									MIKP + "InvalidSrcLogo",//$NON-NLS$
									1,
									"The LOGO file <{0}> does not exist as specified.  Please check the path.",//$NON$
									val);
					return false;
				}
			}
			return true;
		} else if (prop.equalsIgnoreCase("ShortName")) {//$NON$
			// Every character must be a letter, a digit or an underscore. For example, "Acme_2"
			// passes, but "Acme Co" fails at the space.
			int len = val.length();
			char[] chars = new char[len];
			val.getChars(0, len, chars, 0);
			for (int i = 0; i < chars.length; ++i) {
				if (!Character.isLetterOrDigit(chars[i])
						&& (chars[i] != '_')) {
					String msg = I18nMgr
							.getString(MIKP + "InvalidShortName", //$NON$
									"Invalid characters found in short form Company name.\nValid characters are ''a-z'', ''A-Z'', ''0-9'' and ''_'' only.");//$NON-NLS-2$$
					// During validation the error appears as a popup; otherwise it goes to
					// displayMessage, with a different numeric level.
					if (popupInvalidValueMsg) {
						MessageManager.popupMessage(
								1, msg);
					} else {
						MessageManager.displayMessage(
								0, msg);
					}
					return false;
				}
			}
			return true;
		} else {
			return super.isValidFieldValue(prop, val);
		}
	}

	private void setValidFont(JComponent c) {
		// Copies the company-name caption's font, so a component matches the captions.
		c.setFont(CompName.getFont());
	}

	private void setTimesRoman12Font(JComponent c) {
		c.setFont(new Font("TimesRoman", Font.PLAIN, 14));
	}

	private void setBoldFont(JComponent c) {
		// Keeps the component's current font family and sets bold at size 14.
		c.setFont(new Font(c.getFont().getName(), Font.BOLD, 14));
	}

	private void setItalicFont(JComponent c) {
		// Keeps the component's current font family and sets italic at size 14.
		c.setFont(new Font(c.getFont().getName(), Font.ITALIC, 14));
	}

	/**
	 * Static components are created once per class load and reused by each constructed panel.
	 */
	static JLabel CompName = new JLabel();
	
	static JLabel ShortName = new JLabel();

	static JLabel CompanyDesc = new JLabel();

	static JTextField CompNameField = new JTextField(20);
	
	static JTextField ShortNameField = new JTextField(20);
	
	static JTextArea CompanyDescField = new JTextArea();

	static JLabel Address1 = new JLabel();

	static JLabel Add2 = new JLabel();
	
	static JLabel City = new JLabel();
	
	static JLabel State = new JLabel();

	static JLabel Zip = new JLabel();
	
	static JLabel Country = new JLabel();

	static JLabel Required = null;

	static JLabel Required2 = null;
	
	static JLabel expRequired1 = new JLabel();//$NON$

	static JLabel expRequired2 = null;


	static JTextField Address1Field = new JTextField();

	static JTextField Address2Field = new JTextField();

	static JTextField CityField = new JTextField();

	static JTextField StateField = new JTextField();

	static JTextField ZipField = new JTextField();

	static JTextField CountryField = new JTextField();

	static JLabel Logo = new JLabel();

	
	JLabel LogoComment = new JLabel();

	JLabel LogoRequired = null;

	
	static JTextField LogoField = new JTextField();

	/**
	 * Holds the last path chosen in the file chooser, including a path that was rejected because
	 * it does not exist.
	 */
	static String logoSrcPath = ""; //$NON-NLS-1$

	JButton LogoButton = new JButton();

	Dimension minSize = new Dimension(5, 5);

	Dimension prefSize = new Dimension(5, 5);

	Dimension maxSize = new Dimension(32767, 10);

	/*
	 * Helper or Utility Objects:
	 */

	private HackFileChooser fileChooser = null;

	/**
	 * Forwards only events whose source is this panel's LogoButton to the browse handler.
	 */
	class DescFileAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == LogoButton)
				LogoButton_actionPerformed(event);
		}
	}

	void LogoButton_actionPerformed(java.awt.event.ActionEvent event) {
		// The description and filter pattern are applied only when the chooser is first created;
		// later calls reuse that filter.
		fileBrowseWithFilter("Logo Images (*.gif, *.jpg)", "*.gif;*.jpg", 
				LogoField, false);
	}

	private void fileBrowseWithFilter(String desc, String filter, 
			JTextField comp, boolean multipleFiles) {
		// The chooser is created lazily on first use and kept, so it reopens in the same state on
		// later browses.
		if (fileChooser == null) {
			fileChooser = new HackFileChooser(chooserTitle);
			HackExtensionFileFilter logoFilter = new HackExtensionFileFilter(
					desc, filter);
			fileChooser.addChoosableFileFilter(logoFilter); // add filter
			fileChooser.setFileFilter(logoFilter);
		}

		int returnVal = fileChooser.showOpenDialog(this);
	
		// Any other return value, such as cancel, leaves the field and logoSrcPath unchanged.
		if (returnVal == JFileChooser.APPROVE_OPTION) {	// otherwise Cancelled:
			File file = fileChooser.getSelectedFile();
			try {
				logoSrcPath = file.getAbsolutePath();
			} catch (Exception e) {
				logoSrcPath = file.getAbsolutePath();
			}
	
			// A path that does not exist triggers a popup and returns early, so the logo field
			// keeps its previous text.
			if (file.exists() == false) {
				MessageManager.popupMessage(
						MIKP + "InvalidLogoFile",
						1,
						"The logo file <{0}> specified does not exist.  Please check the path again.",
						logoSrcPath);
				return;
			}
			comp.setText(logoSrcPath);
		}
	}
}
