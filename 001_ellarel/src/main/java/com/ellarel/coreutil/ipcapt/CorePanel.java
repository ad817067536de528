/*
 * Builds the wizard page where a user enters a captured core's descriptive name, internal module
 * name, version, description, supported families and catalog taxonomy, and checks those entries.
 * The constructor lays out the page with GridBagLayout, loads the taxonomy list from a resource
 * file, and registers the text fields and required-field messages with the TopWizardPanel base
 * under property keys. Family check boxes are kept in the static vDevButtons vector, which
 * doValidate, propertyChanged and the selection helpers all share; each helper maps a box label
 * back to a family name by turning spaces into underscores. The two taxonomy combo boxes, the
 * prefix check box and ContactPanel's short name feed setTaxonomy, which writes the assembled path
 * into the static TaxonomyField.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.coreutil.util.guis.GuiUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * This panel is used to specify the initial values for the core in a designed
 * core model.
 */
public class CorePanel extends TopWizardPanel
{
    /**
     * Key prefix for message strings looked up through I18nMgr and MessageManager; each lookup
     * passes an English default used when the key has no translation.
     */
    public static final String MIKP = "message.coreutil.ipcapt.CorePanel.";
    /**
     * Key prefix for GUI label, tooltip and instruction strings; like MIKP, each lookup carries
     * its own English fallback.
     */
    public static final String GIKP = "gui.coreutil.ipcapt.CorePanel.";

    private static final String coreTitle = I18nMgr.getString
        (MIKP+"CoreTitle",
         "Ellarel IP Capture(TM) Design Reuse Tool: IP Core Information");
    static final Font timesRomanItalic13 =
            new Font("TimesRoman", Font.ITALIC, 13);
    static final Font timesRomanPlain13 = new Font("TimesRoman", Font.PLAIN, 13);
    static final Font courierPlain13 = new Font("Courier", Font.PLAIN, 13);
    static final Font arialPlain13 = new Font("Arial", Font.PLAIN, 13);
    Dimension minSize = new Dimension(5, 10);
    Dimension prefSize = new Dimension(5, 10);
    Dimension maxSize = new Dimension(Short.MAX_VALUE, 10);

    private static final String coreNameDispStr =
        I18nMgr.getString(GIKP+"CoreName", "Core Descriptive Name");
    private static final String internalNameDispStr =
        I18nMgr.getString(GIKP+"InternalName", "Internal Module Name");
    private static final String coreVerDispStr =
        I18nMgr.getString(GIKP+"CoreVersion", "Core Version: ");
    private static final String coreDescrDispStr =
        I18nMgr.getString(GIKP+"CoreDescr", "Core Description: ");
    private static final String suppFamiliesDispStr =
            I18nMgr.getString(GIKP+"SuppFamilies", "Supported Families: ");

    private static final String coreNameToolTip =
        I18nMgr.getString(GIKP+"CoreNameTip",
            "User-visible name for the core displayed in the " +
            "CORE Generator Cores Catalog GUI.");
    private static final String coreNameInstrStr =
        I18nMgr.getString(GIKP+"CoreNameInstr",
            "Specify a descriptive, user-visible name for the core " +
            "for use in the CORE Generator Cores Catalog GUI.");
    private static final String internalNameToolTip =
        I18nMgr.getString(GIKP+"InternalNameTip",
            "String used to generate files associated with the core. " +
            "(32 chars max)");
    private static final String internalNameInstrStr =
        I18nMgr.getString(GIKP+"InternalNameInstr",
            "Enter the name to use for the captured core subdirectory " +
            "and for core-specific files delivered by the CORE Generator " +
            "(32 characters maximum).");
    /**
     * Separator placed before each taxonomy level by setTaxonomy, so primary "P" and secondary "S"
     * become "/P/S".
     */
    private static final char XCD_SEPARATOR = '/';


    static JLabel CoreVersion = new JLabel(coreVerDispStr);
    static JLabel CoreDescLabel = new JLabel(coreDescrDispStr);

    /** Version number choices */
    String[] minorNumbers = { "0", "1", "2", "3", "4",
                              "5", "6", "7", "8", "9" };
    String[] majorNumbers = { "1", "2", "3", "4", "5",
                              "6", "7", "8", "9" };
    /**
     * Minor and major combo boxes together allow versions from 1.0 up to 9.9; only they change
     * CoreVersionField, which the constructor makes read-only.
     */
    JComboBox versionMinor = new JComboBox(minorNumbers);
    JComboBox versionMajor = new JComboBox(majorNumbers);
    /**
     * The current choices start at the first entry of each array, so the version field opens as
     * "1.0" and each combo listener rebuilds it from both values.
     */
    String selectedMajor = majorNumbers[0];
    String selectedMinor = minorNumbers[0];

    static final String TAXONOMY_DATA_FILE = "taxonomy.txt";
    /**
     * Stays null unless setTaxonDataFile is called; getTaxonDataFile then falls back to
     * TAXONOMY_DATA_FILE.
     */
    private String taxonDataFile = null;

    URL taxonomyURL = null;

    /** Devices bag */
    static Vector vDevicesBag = null;

    /** Currently processed device */
    public static int currentlyProcessedDevice = 0;

    /** Selected device total */
    public static int totalSelectedDevices = 0;

    /**
     * Static, so the family check boxes are shared by every CorePanel instance; getArchPanel
     * appends to it on each construction and it is never cleared here.
     */
    static Vector vDevButtons = new Vector(10) ;

    /** Components taxanomy vectors */
    Vector vTaxonsBag = null;

    /** Checkbox whether to prepend the tax onomy with the Company Name or not */
    static JCheckBox CompTaxonomyQuestion = new JCheckBox();

    /** Taxonomy selection combo boxes. */
    JComboBox TaxonomyPrimary = new JComboBox();
    /**
     * Its items depend on the selected index of TaxonomyPrimary, so it must be refilled through
     * setTaxonomySecondary whenever the primary selection changes.
     */
    JComboBox TaxonomySecondary = new JComboBox();


    static JTextArea CoreDescPDF = null;
    static JTextArea CoreDesc60 = null;

    JTextArea TaxonomyQuestion = null;

    JLabel CoreNameRequired = null;
    JLabel CoreVersionRequired = null;
    JLabel CoreDescRequired = null;
    JLabel FamilyRequired = null;
    JLabel TaxonomyRequired = null;

    protected JTextField CoreNameField = new JTextField();
    protected JTextField InternalNameField = new JTextField();
    protected JTextField CoreVersionField = new JTextField();
    protected JTextArea CoreDescField = new JTextArea();
    static JTextField CorePDFField = new JTextField();
    JComboBox FamilyField = new JComboBox();

    /**
     * Static field holding the final taxonomy string, either typed by the user or assembled by
     * setTaxonomy; it is registered under the "taxonomy" property key.
     */
    static JTextField TaxonomyField = new JTextField("");

    Font corePanelFont = null;
    public static String compName = new String();
    static String selectedDeviceName = null;

    CorePanel()
    {
        // Registers for property events only when the shared IPCapture instance already exists;
        // doValidate and propertyChanged use IPCapture.ipCap without this check.
        if (IPCapture.ipCap != null)
        {
            IPCapture.ipCap.addPropertyListener(this);
        }
        setForeground(Color.black);

        // import the right required graphic file
        String imageRequired = "images/required.jpg";
        ImageIcon reqdIcon = getJarImage(imageRequired);
        // Import side picture  core.gif
        ImagePanel imgPanel = new ImagePanel("core.gif");
        // the rightPanel holds the field panel and the required-field legend
        JPanel rightPanel = new JPanel(new GridBagLayout());

        /* Building the upper half of the right panel */
        JPanel topPanel = new JPanel(new GridBagLayout());
        // A single constraints object is reused for the whole top panel, so every setting carries
        // over to the next add until changed; column 0 holds the required icon, column 1 the
        // label, and columns 2 onward the instructions and fields.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 0;
        // The larger top inset on this first row separates the form from the top edge of the
        // panel; later rows use a smaller top inset.
        gbc.insets = new Insets(25, 5, 5, 0);
        topPanel.add(new JLabel(reqdIcon, JLabel.LEFT), gbc);
        CoreNameRequired = new JLabel(coreNameDispStr + ": ");
        CoreNameRequired.setForeground(Color.black);

        gbc.gridx++;
        topPanel.add(CoreNameRequired, gbc);

        JTextArea coreNameInstr = new JTextArea(coreNameInstrStr);
        coreNameInstr.setColumns(30);
        coreNameInstr.setEditable(false);
        coreNameInstr.setFont(CoreNameRequired.getFont());
        coreNameInstr.setLineWrap(true);
        coreNameInstr.setWrapStyleWord(true);
        GuiUtils.setRows(coreNameInstr);
        // Fixing the minimum size at the preferred size stops GridBagLayout from shrinking the
        // wrapped instruction text to nothing when the window is too narrow.
        coreNameInstr.setMinimumSize(coreNameInstr.getPreferredSize());

        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 4;
        gbc.insets = new Insets(25, 5, 5, 15);
        gbc.weightx = 1.0;
        topPanel.add(coreNameInstr, gbc);

        CoreNameField.setToolTipText(coreNameToolTip);
        CoreNameField.setColumns(20);

        // The field goes one row down and keeps gridx 2 from the instruction text, spanning three
        // columns instead of four.
        gbc.gridy++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 3;
        gbc.insets = new Insets(0, 5, 5, 15);
        topPanel.add(CoreNameField, gbc);

        JLabel label = new JLabel(internalNameDispStr + ": ");
        label.setForeground(Color.black);

        gbc.gridy++;
        gbc.fill = GridBagConstraints.NONE;
        // gridx returns to 1 without a required icon in column 0, which marks the internal name as
        // optional; unlike the other text fields it gets no addRequiredField entry.
        gbc.gridx = 1;
        gbc.insets = new Insets(10, 5, 5, 0);
        gbc.weightx = 0.0;
        topPanel.add(label, gbc);

        JTextArea internalNameInstr = new JTextArea(internalNameInstrStr);
        internalNameInstr.setColumns(30);
        internalNameInstr.setEditable(false);
        internalNameInstr.setFont(CoreNameRequired.getFont());
        internalNameInstr.setLineWrap(true);
        internalNameInstr.setWrapStyleWord(true);
        GuiUtils.setRows(internalNameInstr);
        internalNameInstr.setMinimumSize(internalNameInstr.getPreferredSize());

        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 4;
        gbc.insets = new Insets(10, 5, 5, 15);
        gbc.weightx = 1.0;
        topPanel.add(internalNameInstr, gbc);

        InternalNameField.setToolTipText(internalNameToolTip);
        InternalNameField.setColumns(20);
        // typed spaces are replaced by underscores
        InternalNameField.addKeyListener(new KeyAdapter()
        {
            public void keyTyped(KeyEvent e)
            {
                char ch = e.getKeyChar();
                if ( ch == ' ')
                {
                    ch = '_';
                }
                e.setKeyChar( ch );
            }
        });
        // gridx 2 and horizontal fill are inherited from the internal-name instruction just added
        // above.
        gbc.gridy++;
        gbc.gridwidth = 3;
        gbc.insets = new Insets(0, 5, 5, 15);
        topPanel.add(InternalNameField, gbc);

        // The Core Version Number
        gbc.gridy++;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(10, 5, 5, 0);
        gbc.weightx = 0.0;
        topPanel.add(new JLabel(reqdIcon, JLabel.LEFT), gbc);
        CoreVersionRequired = new JLabel(coreVerDispStr);

        gbc.gridx++;
        topPanel.add(CoreVersionRequired, gbc);

        CoreVersionField.setColumns(5);
        // Shows the starting version, "1.0", built from the default major and minor choices.
        CoreVersionField.setText(selectedMajor + "." + selectedMinor);
        CoreVersionField.setMinimumSize(CoreVersionField.getPreferredSize());
        // The version row spreads across columns 2, 3 and 4: text field, major combo, then minor
        // combo.
        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        topPanel.add(CoreVersionField, gbc);

        gbc.gridx++;
        gbc.fill = GridBagConstraints.NONE;
        topPanel.add(versionMajor, gbc);

        gbc.gridx++;
        topPanel.add(versionMinor, gbc);


        // Both combo listeners rebuild the whole version string from the two stored choices, so
        // changing major from 1 to 3 while minor is 5 yields "3.5".
        versionMajor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                JComboBox cb = (JComboBox) e.getSource();
                selectedMajor = (String)cb.getSelectedItem();
                CoreVersionField.setText(selectedMajor + "." + selectedMinor);
            }
        });

        versionMinor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

                JComboBox cb = (JComboBox) e.getSource();
                selectedMinor = (String)cb.getSelectedItem();
                CoreVersionField.setText(selectedMajor + "." + selectedMinor);
            }
        });

        versionMinor.setEditable(false);
        versionMajor.setEditable(false);
        versionMinor.setMinimumSize(versionMinor.getPreferredSize());
        versionMajor.setMinimumSize(versionMajor.getPreferredSize());

        // The Core Description
        gbc.gridy++;
        // gridwidth 1 and zero weight are still in effect from the version row, so the icon and
        // label line up with the rows above.
        gbc.gridx = 0;
        topPanel.add(new JLabel(reqdIcon, JLabel.LEFT), gbc);
        CoreDescRequired = new JLabel(coreDescrDispStr);
        CoreDescRequired.setForeground(Color.black);

        gbc.gridx++;
        topPanel.add(CoreDescRequired, gbc);

        String desc60 =
            I18nMgr.getString(GIKP+"CoreDescrInstr",
                "Enter a brief description for the core (60 words maximum).");
        CoreDesc60 = new JTextArea(desc60);
        CoreDesc60.setColumns(30);
        CoreDesc60.setEditable(false);
        CoreDesc60.setLineWrap(true);
        CoreDesc60.setWrapStyleWord(true);
        CoreDesc60.setFont(CoreNameRequired.getFont());
        GuiUtils.setRows(CoreDesc60);
        CoreDesc60.setMinimumSize(CoreDesc60.getPreferredSize());

        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 4;
        gbc.insets = new Insets(10, 5, 5, 15);
        gbc.weightx = 1.0;
        topPanel.add(CoreDesc60, gbc);


        CoreDescField.setColumns(30);
        CoreDescField.setRows(4);
        CoreDescField.setLineWrap(true);
        CoreDescField.setEditable(true);
        // The editable description area uses the panel font, whereas the read-only instruction
        // areas use the label font.
        CoreDescField.setFont(getFont());

        JScrollPane sp1 = new JScrollPane(CoreDescField);
        sp1.setBorder( BorderFactory.createEtchedBorder() );
        // The fixed minimum size keeps the four-row description area from collapsing when
        // GridBagLayout runs short of space.
        sp1.setMinimumSize(sp1.getPreferredSize());

        gbc.gridy++;
        gbc.insets = new Insets(0, 5, 5, 15);
        topPanel.add(sp1, gbc);

        // Family applied to
        gbc.gridy++;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(10, 5, 5, 0);
        gbc.weightx = 0.0;
        topPanel.add(new JLabel(reqdIcon, JLabel.LEFT), gbc);
        gbc.gridx++;
        // The families label spans two columns because it is wider than the other labels in column
        // 1.
        gbc.gridwidth = 2;
        FamilyRequired = new JLabel(suppFamiliesDispStr);
        topPanel.add(FamilyRequired, gbc);


        gbc.gridy++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 2;
        gbc.gridwidth = 4;
        gbc.insets = new Insets(0, 5, 5, 15);
        gbc.weightx = 1.0;
        // The check box grid starts at column 2, below the families label, and spans four columns
        // with horizontal fill.
        topPanel.add(getArchPanel(), gbc);


        // The Taxonomy
        gbc.gridy++;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(10, 5, 5, 0);
        gbc.weightx = 0.0;
        topPanel.add(new JLabel(reqdIcon, JLabel.LEFT), gbc);
        gbc.gridx++;
        TaxonomyRequired = new JLabel(I18nMgr.getString(GIKP+"Taxonomy",
                                                    "Taxonomy: "));
        topPanel.add(TaxonomyRequired, gbc);

        String tq =
            I18nMgr.getString(GIKP+"TaxonomyDescr",
       "(The Taxonomy entry specifies where this module will appear " +
       "in the core catalog tree.  Select a top level category " +
       "and then a sub category or type a custom taxonomy.  Taxonomy " +
       "category levels must be separated with a ''/''. )");
        // the instructions for the Taxonomy entry
        TaxonomyQuestion = new JTextArea(tq);
        TaxonomyQuestion.setColumns(30);
        TaxonomyQuestion.setEditable(false);
        TaxonomyQuestion.setFont(CoreNameRequired.getFont());
        TaxonomyQuestion.setLineWrap(true);
        TaxonomyQuestion.setWrapStyleWord(true);
        TaxonomyQuestion.setForeground(Color.black);
        GuiUtils.setRows(TaxonomyQuestion);
        TaxonomyQuestion.setMinimumSize(TaxonomyQuestion.getPreferredSize());

        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = 4;
        gbc.insets = new Insets(10, 5, 5, 15);
        gbc.weightx = 1.0;
        topPanel.add(TaxonomyQuestion, gbc);

        // Initialize the core taxon list
            InputStream isTax = getJarTextfile(getTaxonDataFile());
        ParseTaxon pt = new ParseTaxon();
        pt.parseTaxonomyFile(isTax);
        vTaxonsBag = pt.vTaxonomyBag;

        // Primary must be filled first: setTaxonomySecondary reads the selected index of
        // TaxonomyPrimary, which is 0 at this point, so only the prompt item is added.
        setTaxonomyPrimary(TaxonomyPrimary);
        TaxonomyPrimary.setForeground(Color.black);
        gbc.gridy++;
        gbc.gridx = 2;
        gbc.insets = new Insets(0, 5, 5, 15);
        topPanel.add(TaxonomyPrimary, gbc);
        setTaxonomySecondary(TaxonomySecondary);
        TaxonomySecondary.setForeground(Color.black);
        gbc.gridy++;
        gbc.insets = new Insets(5, 5, 5, 15);
        topPanel.add(TaxonomySecondary, gbc);
        // The free-text taxonomy field and the prefix check box reuse the previous column, inset
        // and fill settings, each on its own row.
        gbc.gridy++;
        topPanel.add(TaxonomyField, gbc);
        CompTaxonomyQuestion.setText(
            I18nMgr.getString(GIKP+"Prepend",
        "Prepend the company name onto the current Taxonomy"));
        gbc.gridy++;
        topPanel.add(CompTaxonomyQuestion, gbc);

        /* Put the top panel into the right panel */
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        rightPanel.add(topPanel, gbc);


        gbc.gridy++;
        gbc.anchor = GridBagConstraints.SOUTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(5, 5, 5, 5);
        gbc.weighty = 0;
        JLabel expRequired2 = new JLabel(
                    I18nMgr.getString(GIKP+"Req", " - Required Field"),
                                    reqdIcon, JLabel.LEFT);
        rightPanel.add(expRequired2, gbc);

        // The panel itself has two columns: the picture in column 0 fills vertically, and the form
        // in column 1 takes all extra width and height.
        setLayout(new GridBagLayout());
        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weighty = 1.0;
        add(imgPanel, gbc);
        gbc.gridx++;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        add(rightPanel, gbc);


        setBorder(BorderFactory.createLineBorder(Color.black, 1));

        // Changing some js's background
        coreNameInstr.setBackground( getBackground() );
        internalNameInstr.setBackground( getBackground() );
        CoreDesc60.setBackground( getBackground() );
        TaxonomyQuestion.setBackground( getBackground() );

        // Forcing the foreground color to black for all gui objects
        CoreNameRequired.setForeground( Color.black );
        CoreVersionRequired.setForeground( Color.black );
        CoreDesc60.setForeground( Color.black );
        CoreDescRequired.setForeground( Color.black );
        FamilyRequired.setForeground( Color.black );
        TaxonomyRequired.setForeground( Color.black );
        TaxonomyQuestion.setForeground( Color.black );
        TaxonomyPrimary.setForeground( Color.black );
        TaxonomySecondary.setForeground( Color.black );
        CompTaxonomyQuestion.setForeground( Color.black );
        expRequired2.setForeground( Color.black );

        // Defining interaction for some buttons
        CoreAllFileAction fAction = new CoreAllFileAction();
        CompTaxonomyQuestion.addActionListener(fAction);

        PrimaryTaxanomyActionListener tList = new PrimaryTaxanomyActionListener();
        TaxonomyPrimary.addActionListener(tList);
        SecTaxanomyActionListener sectList = new SecTaxanomyActionListener();
        TaxonomySecondary.addActionListener(sectList);


        CoreVersionField.setEditable( false );


        // setting fields backgrounds
        CoreNameField.setBackground( Color.white );
        InternalNameField.setBackground( Color.white );
        CoreVersionField.setBackground( Color.white );
        CoreDescField.setBackground( Color.white );
        TaxonomyField.setBackground( Color.white );

        // Binds each text component to the property key the base class uses; isValidFieldValue
        // later finds a component again by its key through getFieldTextComponent.
        addFieldTextComponent( "module", CoreNameField );
        addFieldTextComponent( "internalModuleName", InternalNameField );
        addFieldTextComponent( "version", CoreVersionField );
        addFieldTextComponent( "coreDescription", CoreDescField );
        addFieldTextComponent( "taxonomy", TaxonomyField );

        // Each required key gets the message shown when its value is missing; "internalModuleName"
        // is not registered here.
        addRequiredField("module",
            I18nMgr.getString(MIKP+"CoreNameReqd",
                "The Core Name is a required field"));
        addRequiredField("version",
            I18nMgr.getString(MIKP+"VersionReqd",
                "The Core Version is a required field"));
        addRequiredField("coreDescription",
            I18nMgr.getString(MIKP+"CoreDescrReqd",
                "The Core Description is a required field"));
        addRequiredField("taxonomy",
            I18nMgr.getString(MIKP+"TaxonomyReqd",
                "The Taxonomy is a required field"));
    }

    /**
     * Returns the open input stream to the text file inside the JAR file.
     */


    public InputStream getJarTextfile(String fileName)
    {
        // Looks the name up as a resource relative to this class's package and opens it; on an
        // IOException the trace is printed and null is returned.
        try
        {
            URL u = this.getClass().getResource(fileName);
            return (u.openStream());
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace();
        }
        catch(IOException ioe)
        {
            ioe.printStackTrace();
        }
        return null;
    }

    /** Returns the panel title */
    public String getTitle()
    {
        return coreTitle;
    }

    /**
     * Returns the taxonomy data file name
     * @return the taxonomy data file name.
     */
    private String getTaxonDataFile() {
        // A null name selects the default resource; the constructor reads the name only once, when
        // it loads the taxonomy list.
        if ( taxonDataFile == null ) {
          return TAXONOMY_DATA_FILE;
        } else {
          return taxonDataFile;
        }
    }

    /**
     * Sets the new taxonomy data file name.
     * @param taxoFilename the new taxonomy data file name.
     */
    public void setTaxonDataFile(String taxoFilename) {
      taxonDataFile = taxoFilename;
    }

    /**
     * Runs the base class checks first, then requires at least one family check box; on success it
     * stores the selected families under "chipFamily", and otherwise it shows a message and throws
     * CoreUtilException.
     */
    public void doValidate()
        throws CoreUtilException
    {
        MessageManager.debugMsg( "CorePanel::doValidate() -- ENTER" );

        super.doValidate();
        // let's check to see if at least one component is selected
        StringBuffer family = new StringBuffer();

        // Enumerate through all supported devices to see whether or not one or
        //  more of them has been selected
        for( int i = 0; i < vDevButtons.size(); i++ )
        {
            JCheckBox chkBox = (JCheckBox) vDevButtons.elementAt(i);
            if( chkBox.isSelected() )
            {
                // Labels are turned back into family names by restoring underscores, and each name
                // is followed by a space; boxes labelled "A 1" and "B 2" give "A_1 B_2 " with a
                // trailing space.
                family.append( chkBox.getText().replace(' ', '_') );
                family.append( " " );
            }
        }
        // An empty buffer means no box was ticked, which is the only case this method rejects.
        if( family.length() == 0 )
        {
            MessageManager.popupMessage(
                MIKP+"NoArchSelected",
                1,
                "Please select at least one supported family.");
            throw new CoreUtilException();
        }

        IPCapture.ipCap.setField( "chipFamily", family.toString() );

        MessageManager.debugMsg( "CorePanel::doValidate() -- EXIT" );
    }

    /** Listened events handler */
    public void propertyChanged( PropEvent evt )
    {
        super.propertyChanged( evt );

        // The key is read for every event, before the change type is tested.
        String key = evt.getKey().toString();
        // An ALL_PROPS change or one to "chipFamily" resets every architecture check box from the
        // project's selected list. Names that match no check box are ignored.
        if( (evt.getChangeType() == PropEvent.ALL_PROPS) ||
             key.equalsIgnoreCase( "chipFamily" ) )
        {
            Vector archList = IPCapture.ipCap.getSelectedArchList();

            // Clearing every box first means families dropped from the project list end up
            // unticked rather than left as they were.
            unselectAllArchCheckBoxes();

            for( int i = 0; i < archList.size(); i++ )
            {
                setArchCheckBoxSelected( archList.elementAt(i).toString(), true );
            }
            return;
        }
    }

    /**
     * Creates one check box per entry of Family.validArchList, labelled with underscores shown as
     * spaces and laid out in two columns, and appends each box to the shared vDevButtons.
     */
    protected JPanel getArchPanel()
    {
        String[] validArchList = Family.validArchList;
        // Row count is half the list plus one, so five families fill three rows and four families
        // leave the third row empty.
        JPanel pane = new JPanel( new GridLayout(
            (validArchList.length / 2) + 1, 2) );
        for( int i = 0; i < validArchList.length; i++ )
        {
            String arch = validArchList[i];
            JCheckBox deviceButton = new JCheckBox(arch.replace('_',' '));
            JPanel archPanel = new JPanel( new BorderLayout() );
            archPanel.add( deviceButton, BorderLayout.CENTER );
            Icon archIcon;
            // The icon is placed to the left of the box only when Family supplies one for that
            // name.
            if ( (archIcon = Family.getArchitectureIcon(arch)) != null )
            {
                archPanel.add( new JLabel(archIcon), BorderLayout.WEST);
            }
            // The action command keeps the underscore form of the name, while the label shows
            // spaces.
            deviceButton.setActionCommand(arch);
            vDevButtons.addElement(deviceButton);
            pane.add(archPanel);
        }

        return pane;
    }

    /**
     * Checks one property value and reports any problem, shown as a popup when
     * popupInvalidValueMsg is set and as a displayed message otherwise; keys not handled here go
     * to the base class.
     */
    protected boolean isValidFieldValue( String prop, String val )
    {
        boolean valid = true;
        // Default message type; the version, internal-name and length errors switch it to 1, while
        // an invalid module name keeps 2.
        int msgType = 2;
        String msg = null;

        if( prop.equalsIgnoreCase("version") )
        {
            // The version must pass Utils.isValidFloatValue; a value such as "1.2" is built by the
            // combos, while other text can come from a loaded project file.
            if( !Utils.isValidFloatValue(val) )
            {
                msg = I18nMgr.getString(MIKP+"InvalidCoreVersion",
                    "Core Version value <{0}> from the CAP project file is a not a float value.",
                    val);
               valid = false;
                msgType = 1;
            }
        }
        else if( prop.equalsIgnoreCase("module") )
        {
            int i = 0;
            int len = val.length();
            // The descriptive name allows letters, digits, underscores and spaces; the first other
            // character stops the scan, so "my-core" fails at '-'.
            for( i = 0; i < len; i++ )
            {
                if( !Character.isLetterOrDigit(val.charAt(i)) &&
                    val.charAt(i) != '_' && val.charAt(i) != ' ' )
                {
                    msg = I18nMgr.getString(MIKP+"InvalidModuleName",
                      "Invalid characters found in the {0}.\nValid characters are ''a-z'', ''A-Z'', ''0-9'', ''_'', and spaces only.",
                      coreNameDispStr);
                    valid = false;
                    break;
                }
            }
        }
        else if( prop.equalsIgnoreCase("internalModuleName") )
        {
            // A null internal name passes with no message; the name is optional.
            if( val != null )
            {
                int i = 0;
                int len = val.length();
                for( i = 0; i < len; i++ )
                {
                    // Same character test as the descriptive name; spaces pass this loop.
                    if( !Character.isLetterOrDigit(val.charAt(i)) &&
                        val.charAt(i) != '_' && val.charAt(i) != ' ' )
                    {
                        msg = I18nMgr.getString(MIKP+"InvalidInternalName",
                      "Invalid characters found in the {0}.\nValid characters are ''a-z'', ''A-Z'', ''0-9'', and ''_'' only.",
                      internalNameDispStr);
                        valid = false;
                        break;
                    }
                }
                if( !valid )
                {
                    msgType = 1;
                }
                else if( val.length() > 32 )
                {
                    msg = I18nMgr.getString(MIKP+"IntNameTooLong",
                      "Please limit the length of the {0} to 32 characters or less.",
                      internalNameDispStr);
                    valid = false;
                    msgType = 1;
                }
                else if( !val.equals(val.toUpperCase()) && popupInvalidValueMsg )
                {
                    msg = I18nMgr.getString(MIKP+"IntNameNotUpper",
                      "It is recommended that the {0}\n<{1}> be in upper-case.\n\nWould you like to convert it?",
                      internalNameDispStr, val);
                    int choice = EllarelOptionPane.showConfirmDialog(
                        getParent(), msg, IPCapture.TOOL_SHORTNAME,
                        JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                    if( choice == JOptionPane.YES_OPTION )
                    {
                        val = val.toUpperCase();

                        // update the text box with the new value, if we can find it
                        JTextComponent comp = null;
                        // The converted value is written back to the text component registered
                        // under this key, when one is found.
                        if( (comp = getFieldTextComponent(prop)) != null )
                        {
                            comp.setText( val );
                        }
                    }
                    // Clearing msg after the confirm dialog keeps the shared reporting code below
                    // from showing the prompt text again.
                    msg = null;
                }
            }
        }
        else
        {
            valid = super.isValidFieldValue( prop, val );
        }

        // Only a non-null message is reported; the base class branch reports its own problems, if
        // any.
        if( msg != null )
        {
            if( popupInvalidValueMsg )
            {
                MessageManager.popupMessage( msgType, msg );
            }
            else // show invalid dialog
            {
                MessageManager.displayMessage( msgType, msg );
            }
        }
        return valid;
    }

    /**
     * Unticks every family box in the shared vector.
     */
    protected void unselectAllArchCheckBoxes()
    {
        for( int i = 0; i < vDevButtons.size(); i++ )
        {
            JCheckBox chkBox = (JCheckBox) vDevButtons.elementAt(i);
            chkBox.setSelected(false);
        }
    }

    /**
     * Ticks or unticks the first box whose label, with spaces turned back into underscores,
     * matches arch ignoring case; a name that matches no box changes nothing.
     */
    private void setArchCheckBoxSelected( String arch, boolean selected )
    {
        for( int i = 0; i < vDevButtons.size(); i++ )
        {
            JCheckBox chkBox = (JCheckBox) vDevButtons.elementAt(i);
            String name = chkBox.getText().replace(' ', '_');
            if( name.equalsIgnoreCase(arch) )
            {
                chkBox.setSelected( selected );
                break;
            }
        }
    }

    /** Core panel action handler */
    class CoreAllFileAction implements ActionListener
    {
        /**
         * Only the prefix check box is handled; events from any other source are ignored.
         */
        public void actionPerformed(ActionEvent event)
        {
            Object object = event.getSource();
            if (object == CompTaxonomyQuestion) {
              CompTaxonomyQuestion_actionPerformed(event);
            }
        }
    }

    /**
     * Toggling the company-prefix box reruns setTaxonomy so the prefix is added or removed from
     * the current field text.
     */
    void CompTaxonomyQuestion_actionPerformed(ActionEvent event)
    {
        setTaxonomy();
    }

    /** Set technological devices for generation */
    private void setFamilyDevices()
    {
        // Makes one box per family, each defaulting to unticked and appended to vDevButtons,
        // inside a local two-column grid panel that this method does not add to the page.
        String[] validArchList = Family.validArchList;
        JPanel sixthLine = new JPanel();
        sixthLine.setLayout( new GridLayout(0,2) );
        sixthLine.setBorder(BorderFactory.createEmptyBorder(1,10,1,150));

        for( int i = 0; i < validArchList.length; i++ )
        {
            JPanel arrangeItPanel = new JPanel();
            arrangeItPanel.setLayout( new BorderLayout() );
            arrangeItPanel.setBorder(BorderFactory.createEmptyBorder(1,1,1,1));
            String arch = validArchList[i];
            JCheckBox deviceButton = new JCheckBox(arch.replace('_',' '));
            deviceButton.setMnemonic(KeyEvent.VK_Y);
            deviceButton.setActionCommand(arch);
            deviceButton.setSelected(false);
            vDevButtons.addElement(deviceButton);
            Icon archIcon;
            if ( (archIcon = Family.getArchitectureIcon(arch)) != null )
            {
                JLabel pictureLabel = new JLabel(archIcon);
                arrangeItPanel.add(pictureLabel, BorderLayout.WEST);
            }
            arrangeItPanel.add(deviceButton, BorderLayout.CENTER);
            sixthLine.add(arrangeItPanel);
        }
    }

    /** Set primary taxanomy selection */
    private void setTaxonomyPrimary(JComboBox comb)
    {
        // Index 0 is a prompt item, so the taxon at vTaxonsBag position n sits at combo index n+1;
        // setTaxonomySecondary and setTaxonomy rely on this offset.
        String topLevelTaxon =
            I18nMgr.getString(MIKP+"TopTax", "Select Top Level Taxonomy");
        comb.addItem(topLevelTaxon);
        Enumeration taxonsEnum = vTaxonsBag.elements();
        while (taxonsEnum.hasMoreElements())
        {
            TaxonElement oneTaxon = (TaxonElement) taxonsEnum.nextElement();
            comb.addItem(oneTaxon.primaryTaxon);
        }
        comb.setEnabled(true);
        comb.setSelectedIndex(0);
    }

    /** Set secondary taxanomy selection */
    private void setTaxonomySecondary(JComboBox comb)
    {
        String secLevelTaxon =
            I18nMgr.getString(MIKP+"SecTax", "Select 2nd Level Taxonomy");
        // Emptying the combo first keeps the previous primary's subcategories from piling up on
        // each refill.
        if (comb.getItemCount() > 0)
        {
            comb.removeAllItems();
        }

        int currIndex = TaxonomyPrimary.getSelectedIndex();
        comb.insertItemAt(secLevelTaxon, 0);
        comb.setSelectedIndex(0);
        // Only a real primary choice adds subcategories; with primary index 3, vTaxonsBag element
        // 2 supplies its first nbsub secondary names at indexes 1 and up.
        if (currIndex > 0)
        {
            TaxonElement oneTaxon =
                (TaxonElement) vTaxonsBag.elementAt(currIndex-1);
            for (int i = 0 ; i < oneTaxon.nbsub ; i++)
            {
                comb.insertItemAt(oneTaxon.secondaryTaxon[i], i+1);
            }
        }
    }

    /** Set full taxanomy text after selections */
    private void setTaxonomy()
    {
        String str = "";

        // Bail out if both taxonomy text box and taxonomy comboboxes are empty
        // and not selected if taxonomy primary and secondary lists are
        // bogus then user has no taxanomy selected, bail
        if (TaxonomyField.getText().equals(""))
        {
            if (TaxonomyPrimary.getSelectedIndex() == 0)
            {
                return;
            }
            else if( TaxonomySecondary.getSelectedIndex() == 0 )
            {
                return;
            }
        }

        // start from the current Taxonomy Field text
        str = TaxonomyField.getText();

        // Select taxon from selected taxon combobox
        if( TaxonomyPrimary.getSelectedIndex() != 0 &&
            TaxonomySecondary.getSelectedIndex() != 0 )
        {
            str = XCD_SEPARATOR + (String)TaxonomyPrimary.getSelectedItem();
            String selSecondItem = (String)TaxonomySecondary.getSelectedItem();
            if (selSecondItem != null)
            {
                str += XCD_SEPARATOR + selSecondItem;
            }
            TaxonomyField.setText(str);
        }
        // Company short name used as taxonomy prefix
        String shortCompName = ContactPanel.ShortNameField.getText();

        // Company prefix requested
        if (CompTaxonomyQuestion.isSelected())
        {
            String taxStr = TaxonomyField.getText();
            // The prefix is added only to non-empty text not already starting with it; with short
            // name "Co", "/Math/Adders" becomes "/Co/Math/Adders", and running this again leaves
            // it unchanged.
            if( !taxStr.equals("") &&
                !taxStr.startsWith(XCD_SEPARATOR + shortCompName) )
            {
                str = XCD_SEPARATOR + shortCompName + taxStr;
                TaxonomyField.setText(str);
            }
        }
        else
        {
            // the user has deselected this item, we assume
            // that the company short name was prepended to the taxonomy at the
            // front, we therefore remove it from the taxonomy
            str = XCD_SEPARATOR + shortCompName;
            // Unticking strips a leading separator plus short name by length, so "/Co/Math/Adders"
            // becomes "/Math/Adders".
            if (TaxonomyField.getText().startsWith(str))
            {
                int len = str.length();
                str = TaxonomyField.getText().substring(len);
                TaxonomyField.setText(str);
            }
        }
    }

    /**
     * A change of primary category refills the secondary combo with that category's subcategories.
     */
    class PrimaryTaxanomyActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            Object object = e.getSource();
            if (object == TaxonomyPrimary)
            {
                setTaxonomySecondary(TaxonomySecondary);
            }
        }
    }

    /**
     * Choosing a secondary category rebuilds the taxonomy path through setTaxonomy.
     */
    class SecTaxanomyActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            Object object = e.getSource();
            if (object == TaxonomySecondary)
            {
                setTaxonomy();
            }
        }
    }
}
