/*
 * Keeps a device settings panel and a DeviceModel in step in both directions. User edits in the
 * three path fields, the family combo box and the two checkboxes are written to the model, and the
 * inner DeviceListener writes model changes back into those widgets. Each widget has a boolean
 * lock that the listener sets while it pushes a model value in, and each widget handler does
 * nothing while its lock is set, so a model update does not echo back into the model. Browse
 * buttons pick files or directories, record the last directory in PreferencesModel and may fill in
 * default output names; Next is passed on through the base class.
 */
package com.ellarel.chipscope.inserter;

import com.borland.jbcl.layout.GridBagConstraints2;
import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.common.gui.GuiUtilities;
import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.StaticUtil;
import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

/*
 * This is the device information property panel for the Chipscope Inserter tool.
 * 
 * This class provides the gui interface and monitoring code for the device properties
 * for the Chipscope Inserter tool.
 */

public final class DevicePropertyPanel extends BasePropertyPanel {


    // This class will respond to all changes in the device models.
    class DeviceListener implements DeviceModelChangeListener {

        /**
         * Copies the model's input file into the text field under inputFileLock, so the document
         * events this raises reach inputDesignTextFieldChanged but are ignored there. Swing
         * documents throw IllegalStateException when changed from inside their own notification,
         * which can arise when the model raises this event while that field's own document
         * listener is still running; the catch swallows it so the lock is still cleared
         * afterwards.
         */
        public void designInputFileChanged(final DeviceModelChangeEvent evt) {
            inputFileLock = true;
            String inputFileName = deviceModel.getDesignInputFile();
            try {
                inputDesignTextbox.setText(inputFileName);
            }
            catch (IllegalStateException ise) {
            }
            inputFileLock = false;
        }


        /**
         * Same pattern as designInputFileChanged, for the output netlist field and outputFileLock.
         */
        public void designOutputFileChanged(final DeviceModelChangeEvent evt) {
            outputFileLock = true;
            String outputFileName = deviceModel.getDesignOutputFile();
            try {
                outputDesignTextbox.setText(outputFileName);
            }
            catch (IllegalStateException ise) {
            }
            outputFileLock = false;
        }


        /**
         * Selects the family name matching the model's integer family under deviceFamilyLock,
         * since setSelectedItem fires the combo's action event and
         * comboDeviceFamily_actionPerformed would otherwise write the value back. The SRL16 and
         * RPM checkboxes are disabled for families DeviceFamily reports as 4K BRAM architecture
         * and enabled for all others; their checked state is left as it is.
         */
        public void deviceFamilyChanged(final DeviceModelChangeEvent evt) {
            deviceFamilyLock = true;
            int deviceInt = deviceModel.getDeviceFamily();
            String deviceStr = DeviceFamily.getInstance().getFamilyName(deviceInt);
            comboDeviceFamily.setSelectedItem(deviceStr);
            if (DeviceFamily.getInstance().is4KBramArchitecture(deviceInt)) {
                cbUseSRL16.setEnabled(false);
                cbUseRPMs.setEnabled(false);
            } else {
                cbUseSRL16.setEnabled(true);
                cbUseRPMs.setEnabled(true);
            }
            deviceFamilyLock = false;
        }


        /**
         * Same pattern as designInputFileChanged, for the output directory field under
         * outputDirectoryLock.
         */
        public void outputDirectoryChanged(DeviceModelChangeEvent evt) {
            outputDirectoryLock = true;
            String outputDirectory = deviceModel.getOutputDirectory();
            try {
                outputDirectoryTextbox.setText(outputDirectory);
            }
            catch (IllegalStateException ise) {
            }
            outputDirectoryLock = false;
        }


        /**
         * Mirrors the model's SRL16 flag into the checkbox; while the lock is set,
         * cbUseSRL16_actionPerformed ignores any action event raised meanwhile.
         */
        public void useSRL16Changed(DeviceModelChangeEvent evt) {
            useSRL16Lock = true;
            boolean useSRL16 = deviceModel.getUseSRL16();
            cbUseSRL16.setSelected(useSRL16);
            useSRL16Lock = false;
        }


        /**
         * Mirrors the model's RPM flag into the checkbox under enableRPMLock, the same way as
         * useSRL16Changed.
         */
        public void enableRPMsChanged(DeviceModelChangeEvent evt) {
            enableRPMLock = true;
            boolean enableRPMs = deviceModel.getEnableRPMs();
            cbUseRPMs.setSelected(enableRPMs);
            enableRPMLock = false;
        }
    }

    // Forwards every change of a text field's document to a TextFieldMonitor
    class TextFieldDocumentListener implements DocumentListener {

        private TextFieldMonitor monitor = null;

        public TextFieldDocumentListener(TextFieldMonitor tfm) {
            this.monitor = tfm;
        }


        /**
         * All three document callbacks go to the same monitor, so an insertion, a removal and an
         * attribute change are treated alike; a setText that replaces existing text usually
         * produces a removal followed by an insertion, giving two calls.
         */
        public void changedUpdate(DocumentEvent e) {
            monitor.textFieldChanged(e);
        }


        public void insertUpdate(DocumentEvent e) {
            monitor.textFieldChanged(e);
        }


        public void removeUpdate(DocumentEvent e) {
            monitor.textFieldChanged(e);
        }
    }

    // This monitor defines a document changed event. This is used to avoid
    // re-writing the TextFieldDocumentListener
    interface TextFieldMonitor {

        /**
         * Called once per document event; the implementations in init re-read the whole text
         * rather than using the event's offsets.
         */
        void textFieldChanged(DocumentEvent e);
    }

    /**
     * One listener instance, registered with the model in the constructor.
     */
    DeviceListener deviceListener = new DeviceListener();
    /**
     * Set once by the constructor; null when the no-argument constructor is used.
     */
    DeviceModel deviceModel;

    final String DESIGN_EXT = ".edf";
    /**
     * Used as the save dialog's initial file pattern and as the suffix of the default output file.
     */
    final String NGO_EXT = ".ngo";
    /**
     * Suffix of the NGC default output candidate built when an input netlist is chosen.
     */
    final String NGC_EXT = ".ngc";

    // This lock is used to avoid loops in tracking changes to various GUI components.
    // For example, if the input file is changed, the effect is to update the base model.
    // When the base model is updated, this generate an event that signals the
    // gui file list to be updated. When we receive a gui file list update, this causes
    // another change to the base model, and thus a recursive loop. TO overcome this effect,
    // we can use a transaction lock. We look to see if a transaction is not underway before
    // changing the model.
    boolean inputFileLock = false; // Lock on the input file.
    boolean outputFileLock = false; // Lock on the output file.
    boolean deviceFamilyLock = false; // Lock on the device family combo box.
    boolean outputDirectoryLock = false; // Lock on the path field.
    boolean useSRL16Lock = false; // Lock on the useSRL16 checkbox
    boolean enableRPMLock = false; // Lock on the enableRPMs checkbox


    /**
     * Builds the widgets first so the later steps find a complete panel. The model listener is
     * registered before init fills the combo box. Any exception from these steps is printed and
     * the panel is returned as far as it got.
     */
    public DevicePropertyPanel(DeviceModel dm) {
        try {
            jbInit();
            setTitle("DEVICE");
            setDescription("Select Device Options");

            // Initiate our monitor of the Chipscope project settings.
            this.deviceModel = dm;
            if (deviceModel != null) deviceModel.addDeviceModelChangeListener(deviceListener);
            init();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Delegates with a null model, so no model listener is registered.
     */
    public DevicePropertyPanel() {
        this(null);
    }


    /**
     * Wires each path field to its change handler through a TextFieldMonitor, then fills the
     * family combo. The fill runs under deviceFamilyLock because adding the first item to an empty
     * JComboBox selects it and fires an action event, which would otherwise push that first family
     * into the model as though the user had chosen it.
     */
    private void init() {

        // Set various event listeners
        TextFieldMonitor monitor1 = new TextFieldMonitor() {

            public void textFieldChanged(DocumentEvent e) {
                outputDesignTextFieldChanged(e);
            }
        };
        addTextFieldListener(outputDesignTextbox, monitor1);
        // Listen to changes to the input design
        TextFieldMonitor monitor2 = new TextFieldMonitor() {

            public void textFieldChanged(DocumentEvent e) {
                inputDesignTextFieldChanged(e);
            }
        };
        addTextFieldListener(inputDesignTextbox, monitor2);
        // listen to changes to the output directory
        TextFieldMonitor monitor3 = new TextFieldMonitor() {

            public void textFieldChanged(DocumentEvent e) {
                outputDirectoryTextFieldChanged(e);
            }
        };
        addTextFieldListener(outputDirectoryTextbox, monitor3);

        // Populate the combo box for device family
        Iterator deviceFamilyIter = DeviceFamily.getInstance().getEnabledFamilyNames().iterator();
        deviceFamilyLock = true;
        while (deviceFamilyIter.hasNext()) {
            String deviceFamily = (String) deviceFamilyIter.next();
            comboDeviceFamily.addItem(deviceFamily);
        }
        deviceFamilyLock = false;
    }


    /**
     * Reads the field's entire current text (offset 0 to document length), not just the changed
     * part, and stores it as the model's output design file. Skipped while outputFileLock is set,
     * that is while DeviceListener is copying the model value in, which breaks the
     * model-to-field-to-model loop.
     */
    private void outputDesignTextFieldChanged(DocumentEvent e) {
        if (!outputFileLock) {
            int length = e.getDocument().getLength();
            String newText = "";
            try {
                newText = e.getDocument().getText(0, length);
                deviceModel.setDesignOutputFile(newText, true); // Update the model
            }
            catch (BadLocationException ble) {
                ble.printStackTrace();
            }
        }
    }


    /**
     * Same as outputDesignTextFieldChanged, for the input design file under inputFileLock.
     */
    private void inputDesignTextFieldChanged(DocumentEvent e) {
        if (!inputFileLock) {
            int length = e.getDocument().getLength();
            String newText = "";
            try {
                newText = e.getDocument().getText(0, length);
                deviceModel.setDesignInputFile(newText, true); // Update the model.
            }
            catch (BadLocationException ble) {
                ble.printStackTrace();
            }
        }
    }


    /**
     * Same as outputDesignTextFieldChanged, for the output directory under outputDirectoryLock.
     */
    private void outputDirectoryTextFieldChanged(DocumentEvent e) {
        if (!outputDirectoryLock) {
            int length = e.getDocument().getLength();
            String newText = "";
            try {
                newText = e.getDocument().getText(0, length);
                deviceModel.setOutputDirectory(newText, true); // Update the model.
            }
            catch (BadLocationException ble) {
                ble.printStackTrace();
            }
        }
    }


    /**
     * Each field gets its own listener object bound to its own monitor.
     */
    private void addTextFieldListener(JTextField textField, TextFieldMonitor monitor) {
        TextFieldDocumentListener tfdl = new TextFieldDocumentListener(monitor);
        textField.getDocument().addDocumentListener(tfdl);
    }


    // The controls are editable only in mode 0
    private void enableControls() {
        // The mode is read from CmdLineArgs on each call; mode 0 enables the three path fields,
        // their browse buttons and the family combo, and any other mode disables them. The SRL16
        // and RPM checkboxes are not touched here; their enabled state is set only in
        // deviceFamilyChanged.
        boolean enable = CmdLineArgs.getMode() == 0;
        inputDesignTextbox.setEnabled(enable);
        inputDesignBrowseButton.setEnabled(enable);
        outputDesignTextbox.setEnabled(enable);
        outputDesignBrowseButton.setEnabled(enable);
        outputDirectoryTextbox.setEnabled(enable);
        outputDirectoryBrowseButton.setEnabled(enable);
        comboDeviceFamily.setEnabled(enable);
    }
    GroupBox gbPartSelect = new GroupBox();
    JTextField partSelection = new JTextField();
    JButton selectPartButton = new JButton();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    BorderLayout borderLayout1 = new BorderLayout();
    JLabel lbInputNetlist = new JLabel();
    JLabel lbOutputNetlist = new JLabel();
    JTextField inputDesignTextbox = new JTextField();
    GroupBox gbDesignFiles = new GroupBox();
    BorderLayout borderLayout2 = new BorderLayout();
    JButton outputDesignBrowseButton = new JButton();
    JTextField outputDesignTextbox = new JTextField();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JButton inputDesignBrowseButton = new JButton();
    JPanel jpDesignFiles = new JPanel();
    BorderLayout borderLayout3 = new BorderLayout();
    Border border1;
    JPanel mainPanel = new JPanel();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    JPanel centerPanel = new JPanel();
    BorderLayout borderLayout4 = new BorderLayout();
    JPanel southPanel = new JPanel();
    JButton nextButton = new JButton();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JButton previousButton = new JButton();
    JLabel spacer5 = new JLabel();
    JLabel lbOutputDirectory = new JLabel();
    JTextField outputDirectoryTextbox = new JTextField();
    JButton outputDirectoryBrowseButton = new JButton();
    GroupBox gbDeviceFamily = new GroupBox();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    JLabel lbDeviceSelection = new JLabel();
    JComboBox comboDeviceFamily = new JComboBox();
    private JLabel lbDeviceSpacer = new JLabel();
    /**
     * Starts checked and enabled; DeviceListener later sets both from the model.
     */
    private JCheckBox cbUseSRL16 = new JCheckBox();
    private JCheckBox cbUseRPMs = new JCheckBox();
    private JLabel lbDesignSpacer = new JLabel();


    /**
     * Builds the layout; runs once from the constructor before the document listeners and combo
     * items are added.
     */
    private void jbInit() throws Exception {
        border1 = BorderFactory.createEmptyBorder(15, 15, 15, 15);

        lbInputNetlist.setText("Input Design Netlist:");
        lbOutputNetlist.setText("Output Design Netlist:");
        // A maximum width of 9999 lets the layout stretch the field while the height stays at 25.
        inputDesignTextbox.setMaximumSize(new Dimension(9999, 25));
        inputDesignTextbox.setMinimumSize(new Dimension(200, 25));
        inputDesignTextbox.setPreferredSize(new Dimension(300, 25));
        gbDesignFiles.setFont(new Font("Dialog", 1, 12));
        gbDesignFiles.setLabel("Design Files");
        gbDesignFiles.setLayout(borderLayout2);
        outputDesignBrowseButton.setText("Browse");
        outputDesignBrowseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                outputDesignBrowseButton_actionPerformed(e);
            }
        });
        outputDesignTextbox.setMinimumSize(new Dimension(50, 25));
        outputDesignTextbox.setPreferredSize(new Dimension(300, 25));
        inputDesignBrowseButton.setText("Browse");
        inputDesignBrowseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                inputDesignBrowseButton_actionPerformed(e);
            }
        });
        jpDesignFiles.setLayout(gridBagLayout1);
        jpDesignFiles.setMinimumSize(new Dimension(100, 120));
        jpDesignFiles.setPreferredSize(new Dimension(10, 150));
        mainPanel.setLayout(gridBagLayout2);
        centerPanel.setLayout(borderLayout4);
        nextButton.setMnemonic('x');
        nextButton.setText("Next >");
        nextButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                nextButton_actionPerformed(e);
            }
        });
        previousButton.setMnemonic('P');
        previousButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                previousButton_actionPerformed(e);
            }
        });
        // Disabled from the start and never enabled anywhere in this class.
        previousButton.setEnabled(false);
        previousButton.setText("< Previous");
        southPanel.setLayout(gridBagLayout4);
        lbOutputDirectory.setText("Output Directory:");
        outputDirectoryTextbox.setMinimumSize(new Dimension(50, 25));
        outputDirectoryTextbox.setPreferredSize(new Dimension(300, 25));
        outputDirectoryBrowseButton.setText("Browse");
        outputDirectoryBrowseButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                outputDirectoryBrowseButton_actionPerformed(e);
            }
        });
        mainPanel.setPreferredSize(new Dimension(121, 300));
        gbDeviceFamily.setFont(new Font("Dialog", 1, 12));
        gbDeviceFamily.setLabel("Device Settings");
        gbDeviceFamily.setLayout(gridBagLayout5);
        lbDeviceSelection.setText("Device Family:");
        comboDeviceFamily.setMinimumSize(new Dimension(225, 25));
        comboDeviceFamily.setPreferredSize(new Dimension(250, 25));
        comboDeviceFamily.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                comboDeviceFamily_actionPerformed(e);
            }
        });
        cbUseSRL16.setSelected(true);
        cbUseSRL16.setText("Use SRL16s");
        cbUseSRL16.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                cbUseSRL16_actionPerformed(e);
            }
        });
        cbUseRPMs.setSelected(true);
        cbUseRPMs.setText("Use RPMs");
        cbUseRPMs.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                cbUseRPMs_actionPerformed(e);
            }
        });
        lbDesignSpacer.setPreferredSize(new Dimension(25, 25));
        add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(mainPanel, BorderLayout.NORTH);
        // The design files group sits in row 0 and the device settings group in row 1 of
        // mainPanel, both filling their cells.
        mainPanel.add(gbDesignFiles, new GridBagConstraints2(0, 0, 1, 1, 1.0, 1.0
                                                                 , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        gbDesignFiles.add(jpDesignFiles, BorderLayout.CENTER);
        jpDesignFiles.add(lbInputNetlist, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
        jpDesignFiles.add(lbOutputNetlist, new GridBagConstraints2(0, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
        // File rows use label in column 0, field in 1, Browse in 2 and a spacer in 3. The input
        // field and the spacer each have weightx 0.5, so extra width is split between columns 1
        // and 3; the other two fields fill column 1 horizontally.
        jpDesignFiles.add(inputDesignTextbox,
                          new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER,
                                                 GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jpDesignFiles.add(outputDesignTextbox,
                          new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                 GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jpDesignFiles.add(inputDesignBrowseButton, new GridBagConstraints2(2, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 5, 2, 5), 0, 0));
        jpDesignFiles.add(outputDesignBrowseButton, new GridBagConstraints2(2, 1, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5), 0, 0));
        jpDesignFiles.add(lbOutputDirectory, new GridBagConstraints2(0, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
        jpDesignFiles.add(outputDirectoryTextbox,
                          new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                                                 GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        jpDesignFiles.add(outputDirectoryBrowseButton, new GridBagConstraints2(2, 2, 1, 1, 0.0, 0.0
                , GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(2, 5, 0, 5), 0, 0));
        jpDesignFiles.add(lbDesignSpacer,
                          new GridBagConstraints(3, 0, 1, 1, 0.5, 0.0, GridBagConstraints.CENTER,
                                                 GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbDeviceFamily, new GridBagConstraints2(0, 1, 1, 1, 1.0, 1.0
                                                                  , GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        gbDeviceFamily.add(lbDeviceSelection, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));
        gbDeviceFamily.add(comboDeviceFamily, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        add(southPanel, BorderLayout.SOUTH);
        // Previous sits in column 0 and Next in column 1; spacer5 in column 2 takes all extra
        // width with weightx 1.0, keeping both buttons at the left.
        southPanel.add(nextButton, new GridBagConstraints2(1, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        southPanel.add(previousButton, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        southPanel.add(spacer5, new GridBagConstraints2(2, 0, 1, 1, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // The header goes in the north region, the file and device groups in the center and the
        // buttons in the south.
        add(headerPanel, java.awt.BorderLayout.NORTH);
        // This spacer in column 2 spans rows 0 and 1 with weightx 1.0 and absorbs extra width, so
        // the label, combo and checkboxes stay at the left; each checkbox spans columns 0 and 1.
        gbDeviceFamily.add(lbDeviceSpacer, new GridBagConstraints(2, 0, 1, 2, 1.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        gbDeviceFamily.add(cbUseSRL16, new GridBagConstraints(0, 1, 2, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbDeviceFamily.add(cbUseRPMs, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0
                , GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
    }


    /**
     * Opens a modal save dialog in the last used directory with *.ngo as the initial file pattern.
     * getFile returns null when the dialog is cancelled, and then nothing changes. Otherwise the
     * model is updated first, which reaches the output field through DeviceListener, and the
     * chosen directory becomes the new last directory.
     */
    void outputDesignBrowseButton_actionPerformed(ActionEvent e) {
        FileDialog dlg = new FileDialog(GuiUtilities.getParentFrame(this), "Select Output Design File", FileDialog.SAVE);
        dlg.setFile("*" + NGO_EXT);
        dlg.setDirectory(PreferencesModel.getInstance().getLastDirectory());
        dlg.show();
        String fileName = dlg.getFile();
        if ((fileName != null)) {
            String filePath = dlg.getDirectory();
            deviceModel.setDesignOutputFile(StaticUtil.getPath(filePath, fileName), true);
            PreferencesModel.getInstance().setLastDirectory(filePath, false);
        }
    }


    /**
     * Shows a directory chooser starting at the last used directory; a null result leaves
     * everything unchanged. The canonical path resolves relative parts; if that call throws,
     * newPath keeps its initial value, and that value is still written to both the model and the
     * preferences.
     */
    void outputDirectoryBrowseButton_actionPerformed(ActionEvent e) {
        File outputDirectoryFile = GuiUtilities.showDirectoryBrowser(PreferencesModel.getInstance().getLastDirectory(), this);
        if (outputDirectoryFile != null) {
            String newPath = "";
            try {
                newPath = outputDirectoryFile.getCanonicalPath();
            }
            catch (Exception ex) {
            }
            deviceModel.setOutputDirectory(newPath, true);
            PreferencesModel.getInstance().setLastDirectory(newPath, false);
        }
    }


    /**
     * Re-applies the mode-based enabling every time the panel is shown, before the superclass
     * makes it visible.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            enableControls();
        }

        super.setVisible(visible);
    }


    /** Adjust RAM sizes of BRAM elements of ILAPro cores based on RAM Architecture of a particular family.
     *
     * @param deviceFamily     An int defining the device family of interest.
     */
    private void updateUnitModels(int deviceFamily) {
        // Clamps the sample depth of every ILAProModel in the project's unit list to what the
        // family's block RAM supports; other unit models are left unchanged. On a family
        // DeviceFamily reports as 16K BRAM, a depth of 256 is raised to 512 and 1024 is kept; on
        // any other family, 8192 is cut to 4096 and 2048 is kept. A null list ends the method
        // without changes.
        List unitModels = InserterProjectModel.getInstance().getUnitModelList();

        // Determine whether this is a 4KBram or 16KBram architecture
        boolean is16KBram = DeviceFamily.getInstance().is16KBramArchitecture(deviceFamily);

        if (unitModels == null) return;
        Iterator unitModelIter = unitModels.iterator();
        while (unitModelIter.hasNext()) {
            Object unitModel = unitModelIter.next();
            if (unitModel instanceof ATC2Model) {
                ATC2Model atcUnitModel = (ATC2Model) unitModel;
            }
            if (unitModel instanceof ATCModel) {
                ATCModel atcUnitModel = (ATCModel) unitModel;
            }

            if (unitModel instanceof ILAProModel) {
                ILAProModel iLAProUnitModel = (ILAProModel) unitModel;

                // Get number of data samples
                int numDataSamples = iLAProUnitModel.getDataDepth();

                if (is16KBram) {

                    // Check number of data samples
                    if (numDataSamples < 512) iLAProUnitModel.setDataDepth(512, true);
                } else {
                    if (numDataSamples > 4096) iLAProUnitModel.setDataDepth(4096, true);
                }
            }
        }
    }


    /**
     * Reports an incompatible family twice: to MessageManager at once, and in a modal dialog
     * queued with invokeLater so it opens after the current combo event has finished, including
     * the selection reset. The dialog's result is ignored, so OK and Cancel both only close it.
     */
    private void invalidDeviceFamilyError() {
        final String[] optionNames = new String[] { "OK", "Cancel" };

        // Print to the standard chipscope message window:
        String baseErrorMsg = "ERROR: One or more cores in the project are not compatible with the device family selected.\nPlease select a different device family from the list.";
        MessageManager.out.println(1, baseErrorMsg);

        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                // Print to a secondary pop-up window:
                JOptionPane.showOptionDialog(DevicePropertyPanel.this,
                                             "ERROR: One or more cores in the project are not compatible with the device family selected.\nPlease select a different device family from the list.",
                                             "Invalid Device Family Selection", JOptionPane.DEFAULT_OPTION,
                                             JOptionPane.ERROR_MESSAGE, null, optionNames, optionNames[0]);
            }
        });
    }


    /**
     * Opens an input netlist chooser in the last used directory. On a choice, its directory
     * becomes the last directory and the full path goes to the model; then default outputs are
     * derived from the base name, e.g. if StaticUtil.getFileBase gives top for a file in directory
     * D, the NGC candidate is top.ngc in D and the NGO candidate is top.ngo in D/_ngo.
     */
    void inputDesignBrowseButton_actionPerformed(ActionEvent e) {
        String[] fileFilters = { "*.edn=EDIF Netlist", "*.edf=EDIF Netlist", "*.ngc=XST Netlist", "*.edn *.edf *.ngc=Netist Files" };
        File inputFileFile = GuiUtilities.showOpenFileBrowser(PreferencesModel.getInstance().getLastDirectory(), this, fileFilters);
        if (inputFileFile != null) {
            String inPath = inputFileFile.getParent();
            String inFileName = inputFileFile.getName();
            PreferencesModel.getInstance().setLastDirectory(inPath, false);
            deviceModel.setDesignInputFile(StaticUtil.getPath(inPath, inFileName), true);

            String inFileBase = StaticUtil.getFileBase(inFileName);
            String inFileExt = StaticUtil.getFileExt(inFileName);

            // Both candidates are computed up front and the project check below picks one.
            // Defaults are written only while the matching text field is still empty, so an output
            // the user already set is kept.
            String ngcFileName = StaticUtil.getPath(inPath, inFileBase + NGC_EXT);
            String ngoFileName = StaticUtil.getPath(StaticUtil.getPath(inPath, "_ngo"), inFileBase + NGO_EXT);

            // If the output has not yet been set, default the output value.
            if (outputDesignTextbox.getText().length() == 0) {
                // For an ISE project, an NGC input gets an NGC output beside it;
                // other inputs get their output in the _ngo directory
                if (InserterUtil.isISE_E_Project(inPath)) {
                    MessageManager.out.println("ISE Project Detected. Assigning ISE design parameters to project.");
                    // The extension match ignores case, so NGC and ngc both take the NGC
                    // candidate.
                    if (inFileExt.equalsIgnoreCase("ngc")) {
                        deviceModel.setDesignOutputFile(ngcFileName, true);
                    } else {

                        deviceModel.setDesignOutputFile(ngoFileName, true);
                    }
                } else {
                    // Set project to default ngo name and location.
                    String path = StaticUtil.getPath(inPath, inFileBase);
                    // Outside that project case the default is the base name plus .ngo beside the
                    // input, e.g. top.ngo in D, with no _ngo subdirectory.
                    deviceModel.setDesignOutputFile(path + NGO_EXT, true);
                }
            }

            // If the output directory has not yet been set, default the output directory.
            if (outputDirectoryTextbox.getText().length() == 0) {
                // For an ISE project, use the _ngo directory
                if (InserterUtil.isISE_E_Project(inPath)) {
                    // The same _ngo subdirectory used by the NGO candidate above.
                    String tmpNgoDir = StaticUtil.getPath(inPath, "_ngo");
                    deviceModel.setOutputDirectory(tmpNgoDir, true);
                } else { // Set project to default reference directory.
                    deviceModel.setOutputDirectory(inPath, true);
                }
            }
        }
    }


    /**
     * Ignored while deviceFamilyLock is set, that is while init fills the combo or DeviceListener
     * selects the model's family. The chosen name is mapped to a family index and checked with the
     * model; an accepted family is stored, while a rejected one makes the combo reselect the
     * model's current family name before the error is shown.
     */
    void comboDeviceFamily_actionPerformed(ActionEvent e) {
        if (!deviceFamilyLock) {
            String deviceFamilyStr = comboDeviceFamily.getSelectedItem().toString();
            // Convert the string to an integer.
            int deviceFamilyInt = DeviceFamily.getInstance().getFamilyIndex(deviceFamilyStr);
            // If the new device family is valid, update the model.
            // Otherwise, reset.
            if (deviceModel.isValidDeviceFamily(deviceFamilyInt)) {
                deviceModel.setDeviceFamily(deviceFamilyInt, true);
            } else {
                String currentDeviceFamilyStr = deviceModel.getDeviceFamilyStr();
                comboDeviceFamily.setSelectedItem(currentDeviceFamilyStr);
                invalidDeviceFamilyError();
            }
        }
    }


    /**
     * Writes the checkbox state to the model unless DeviceListener is setting it at that moment.
     */
    void cbUseSRL16_actionPerformed(ActionEvent e) {
        if (!useSRL16Lock) {
            boolean useSRL16 = cbUseSRL16.isSelected();
            deviceModel.setUseSRL16(useSRL16, true);
        }
    }


    /**
     * Writes the checkbox state to the model unless DeviceListener holds enableRPMLock.
     */
    void cbUseRPMs_actionPerformed(ActionEvent e) {
        if (!enableRPMLock) {
            boolean enableRPMs = cbUseRPMs.isSelected();
            deviceModel.setEnableRPMs(enableRPMs, true);
        }
    }


    /**
     * Passes a PanelChangeEvent with this panel as its source to fireNextButtonPressed in the base
     * class.
     */
    void nextButton_actionPerformed(ActionEvent e) {
        fireNextButtonPressed(new PanelChangeEvent(this));
    }


    void previousButton_actionPerformed(ActionEvent e) {

    }
}
