/*
 * Wizard page where the user either has an ASY symbol file generated from the pin list editor
 * below or points at an existing ASY file, and it hosts a PinListPanel for editing the pin list.
 * The Yes and No radio buttons drive the text field and Browse button through YesItemListener,
 * which makes them editable only while No is selected. doValidate checks that choice, writes
 * GenerateASYFlag and ASYSrcFile to the shared IPCapture.ipCap prefs, and then delegates to the
 * pin panel. propertyChanged works the other way, restoring the architectures, pin list and radio
 * choice from those prefs.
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;

//File Name               : ASYPinListPanel.java
//Module                  : com.ellarel.coreutil.ipcapt

public class ASYPinListPanel extends TopWizardPanel {


    /**
     * Key prefixes: MIKP for message-catalog entries and GIKP for GUI label entries; each lookup
     * appends a suffix and supplies an English fallback.
     */
    private static final String MIKP = "message.coreutil.ipcapt.ASYPinListPanel.";
    private static final String GIKP = "gui.coreutil.ipcapt.ASYPinListPanel.";

    /**
     * Resolved once when the class loads, so a later change of locale does not alter the title
     * that getTitle returns.
     */
    private static final String asypinlistTitle = I18nMgr.getString(MIKP + "ASYPinListTitle",
                                                                   "Ellarel IP Capture(TM) Design Reuse Tool: ASY and Pin List Definition");


    static JLabel mfsBoardLabel = new JLabel();

    JLabel ASYTitleLabel = null;


    static String createASYQuestionYes = I18nMgr.getString(GIKP + "Yes", "Yes");
    static String createASYQuestionNo = I18nMgr.getString(GIKP + "No", "No");

    /**
     * Static, so each new panel replaces these references, and the nested listeners always see the
     * most recently built buttons.
     */
    static JRadioButton yesButton;
    static JRadioButton noButton;

    /**
     * Static like the Browse button, so every instance of the panel and the listeners share this
     * one field and its text.
     */
    static JTextField ASYFileField = new JTextField(20);
    static final String prefix = "symbol";
    static JButton ASYFileButton = new JButton();


    Dimension minSize = new Dimension(15, 15);
    Dimension prefSize = new Dimension(15, 15);
    Dimension maxSize = new Dimension(Short.MAX_VALUE, 20);

    static final JLabel BLANK = new JLabel("    ");


    /**
     * Written only by YesItemListener; doValidate declares a local of the same name and derives
     * the saved flag from the radio buttons instead.
     */
    static boolean generateASY = false;
    static File pinListFile = null;
    static String absoluteASYFilename = null;

    static final int DISPLAYED = 0;
    static final int ABSOLUTE = 1;

    private PinListPanel pinPanel = null;


    public static JLabel currentFamily;

    /**
     * Created on the first Browse click and reused after that.
     */
    private HackFileChooser asyFileChooser = null;


    ASYPinListPanel() {

        setForeground(Color.black);
        ImagePanel imgPanel = new ImagePanel("pinlist.gif");
        JPanel rightPanel = new JPanel();
        JPanel topPanel = new JPanel(new GridBagLayout());

        yesButton = new JRadioButton(I18nMgr.getString(GIKP + "GenerateASY",
                "Generate ASY symbol data file from pin list editor entries below"));
        yesButton.setMnemonic(KeyEvent.VK_G);
        yesButton.setActionCommand("Yes");

        noButton = new JRadioButton(I18nMgr.getString(GIKP + "LoadASY",
                "Load pre-existing ASY file:"));
        noButton.setMnemonic(KeyEvent.VK_L);
        noButton.setActionCommand("No");

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 0;
        gbc.gridy = 0;
        // Row 0 holds only the Yes button, spanning the three columns used by row 1 (No button,
        // file field, Browse).
        gbc.gridwidth = 3;
        gbc.insets = new Insets(25, 0, 5, 0);
        topPanel.add(yesButton, gbc);
        gbc.gridy++;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(0, 0, 5, 0);
        topPanel.add(noButton, gbc);

        gbc.gridx++;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets(0, 5, 5, 0);
        gbc.gridwidth = 2;
        topPanel.add(ASYFileField, gbc);
        ASYFileField.addFocusListener(new FocusListener() {
            /**
             * @see java.awt.event.FocusListener#focusGained(FocusEvent)
             */
            public void focusGained(FocusEvent e) {

                // A click on the read-only field switches to No. The button group then deselects
                // Yes, and YesItemListener makes the field editable.
                if (!ASYFileField.isEditable()) {
                    noButton.setSelected(true);
                    // Swing shows the caret on focus only for editable fields, and the field was
                    // still read-only when focus arrived, so it is turned on by hand.
                    ASYFileField.getCaret().setVisible(true);
                }
            }

            public void focusLost(FocusEvent e) {
            }
        });



        ASYFileButton.setText(I18nMgr.getString(GIKP + "Browse", "Browse..."));

        gbc.gridx++;
        // The field starts at gridx 1 and spans two columns, so two increments put the Browse
        // button at gridx 3.
        gbc.gridx++;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = 1;
        topPanel.add(ASYFileButton, gbc);

        //Add the GUI element to a button group to ensure only one gets selected at a time.
        ButtonGroup groupASYQuestions = new ButtonGroup();
        groupASYQuestions.add(yesButton);
        groupASYQuestions.add(noButton);

        // The listener is added before the default selection, so that first setSelected fires it
        // and the field and button start read-only and disabled.
        yesButton.addItemListener(new YesItemListener());
        //Set the default button selection
        yesButton.setSelected(true);

        // The pin editor is given this panel as its owner.
        pinPanel = new PinListPanel(this);

        String pinListDesc = I18nMgr.getString(GIKP + "PinListDesc", "\n   Please load the pin list file or build it here:  \n");

        // A read-only JTextArea is used so the newlines in the description show as separate lines;
        // its background is matched to the panel further down.
        JTextArea pinListLabel = new JTextArea(pinListDesc);

        pinListLabel.setEditable(false);
        pinListLabel.setForeground(Color.black);
        pinListLabel.setFont(getFont());

        rightPanel.setLayout(new GridBagLayout());

        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1;
        rightPanel.add(topPanel, gbc);

        gbc.gridy++;
        rightPanel.add(new JSeparator(), gbc);

        gbc.gridy++;
        gbc.insets = new Insets(10, 15, 0, 15);
        rightPanel.add(pinListLabel, gbc);

        gbc.gridy++;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 15, 10, 15);
        // Only the pin editor row gets vertical weight, so all extra height goes to it.
        gbc.weighty = 1;
        rightPanel.add(pinPanel, gbc);

        setLayout(new GridBagLayout());

        gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.gridx = 0;
        gbc.gridy = 0;
        // The image keeps its own width and stretches only vertically; at the next step weightx 1
        // gives all extra width to the right-hand panel.
        gbc.weighty = 1;
        add(imgPanel, gbc);

        gbc.gridx++;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        add(rightPanel, gbc);

        setBorder(BorderFactory.createLineBorder(Color.black, 1));
        ASYFileField.setBackground(Color.white);
        ASYFileButton.setForeground(Color.black);

        DataFileAction fAction = new DataFileAction();
        ASYFileButton.addActionListener(fAction);

        pinListLabel.setBackground(getBackground());

        //Add the text component to listen for changes to its text contents
        addFieldTextComponent("ASYSrcFile", ASYFileField);
    }


    public void doValidate()
            throws CoreUtilException {

         MessageManager.debugMsg("ASYPinListPanel::doValidate() -- ENTER");

        // Local that shadows the static field. It stays true unless No is selected and the file
        // checks pass.
        boolean generateASY = true;
        IPCapPrefs prefs = IPCapture.ipCap;

        super.doValidate();

        if (noButton.isSelected()) {
            //We need to use an existing ASY file, so grab the file path entered
            String filePath = ASYFileField.getText().trim();
            // The text is trimmed first, so a path made only of spaces counts as empty.
            if (filePath.length() == 0) {
               
                    MessageManager.
                            popupMessage(MIKP + "NoASY",
                                    1,
                                    "No ASY file specified, please enter or browse for the ASY file path or select the \"Generate ASY from pin list\" radio-button.");
                
                // An early throw returns before GenerateASYFlag is written, so the prefs keep
                // their earlier value.
                throw new CoreUtilException();
            }
            File file = new File(filePath);
            // Only a missing path is rejected; the file's type and extension are not checked here.
            if (!file.exists()) {
              
                    MessageManager.popupMessage(MIKP + "ASYFilePathErr", 1,
                            "ASY file {0} does not exist as specified.  Please check the path.",
                            filePath);
                 
                throw new CoreUtilException();
            }
       
            //The specified ASY file exists, set the GEN ASY flag to false and use the file
            generateASY = false;
            // ASYSrcFile is stored only after the file is found to exist.
            prefs.setField("ASYSrcFile", filePath);
        }

        // Suppresses this panel's propertyChanged handling while the prefs are written, so the
        // write does not reload the pin list or reset the radio buttons. The finally block turns
        // it back on even when validation fails.
        setIgnorePropertyChanged(true);
        prefs.setBooleanField("GenerateASYFlag", generateASY);

        try {
            pinPanel.doValidate();
        }
        catch (Exception e) {
            // Any failure from the pin panel is rewrapped with only its localized message, so
            // callers see a single exception type.
            throw new CoreUtilException(e.getLocalizedMessage());
        }
        finally {
            setIgnorePropertyChanged(false);
        }
        
         MessageManager.debugMsg("ASYPinListPanel::doValidate() -- EXIT");
    }


    /**
     * Returns the pin panel's port rows, or null if reading them throws; callers must allow for
     * null.
     */
    public Vector getData() {
        try {
            return pinPanel.getPortListData();
        }
        catch (Exception e) {
            return null;
        }

    }


    /**
     *Return the title of the wizard panel.
     *
     * @return the ASYPinListPanel title
     */
    public String getTitle() {
        return asypinlistTitle;
    }


    /**
     *This listens for property changed events. On a full update the architectures are revalidated,
     *the pin list is reloaded and the ASY choice is restored from the prefs; otherwise a chip family
     *change revalidates the architectures and a pin list change reloads the pin list.
     */
    public void propertyChanged(PropEvent e) {
        // Set around doValidate's own prefs writes, so the events they cause are ignored.
        if (ignorePropChanged) {
            return;
        }
        //First, call super from parent
        super.propertyChanged(e);

        // ALL_PROPS is handled as a full update: architectures, pin list contents and the ASY
        // choice are all restored from the prefs.
        if (e.getChangeType() == PropEvent.ALL_PROPS) {
            // Architectures are revalidated before the pin rows are reloaded from PinListContents.
            pinPanel.validateArchitectures();
            pinPanel.setPortListData(IPCapture.ipCap.getField("PinListContents"));

            // Selecting a button here fires YesItemListener, so the field's editability and the
            // static generateASY follow the restored flag.
            if (IPCapture.ipCap.getBooleanField("GenerateASYFlag")) {
                yesButton.setSelected(true);
            }
            else {
                noButton.setSelected(true);
            }
        }
        else {
            // Keys are compared without regard to case; any other key gets only the superclass
            // handling.
            String key = e.getKey().toString();
            if (key.equalsIgnoreCase("chipFamily")) {
                pinPanel.validateArchitectures();
            }
            else if (key.equalsIgnoreCase("PinListContents")) {
                pinPanel.setPortListData(IPCapture.ipCap.getField("PinListContents"));

            }
        }
    }


    /**
     * Set the font name and size for this GUI component
     *
     * @param c the component
     */
    private void setTimesRoman12Font(JComponent c) {
        // Applies a plain TimesRoman face at point size 14 to the given component.
        c.setFont(new Font(
                "TimesRoman", Font.PLAIN,
                14));
    }


    protected void ASYFileButton_actionPerformed(ActionEvent event) {
        if(asyFileChooser == null)
         {
              
                 String title =I18nMgr.getString( GIKP+"AsyTitle", "Choose ASY File");
                 String desc =I18nMgr.getString( GIKP+"AsyFilter","ASY Files (*.asy)");
                asyFileChooser = new HackFileChooser(title);
                // Both the added filter and the active filter limit the list to .asy files.
                HackExtensionFileFilter filter = new HackExtensionFileFilter(desc, "*.asy");
                asyFileChooser.addChoosableFileFilter(filter);
                asyFileChooser.setFileFilter(filter);
            
         }

         int returnVal = asyFileChooser.showOpenDialog(this);
            if(returnVal == JFileChooser.APPROVE_OPTION)
            {
              File file = asyFileChooser.getSelectedFile();
              String filePath;
               try
               {
                 // The canonical path resolves "." and ".." segments but can throw an IOException;
                 // the absolute path is the fallback.
                 filePath = file.getCanonicalPath();
               }
               catch(Exception e)
               {
                 filePath = file.getAbsolutePath();
               }
               // The field is filled only when the dialog is approved, so Cancel leaves the
               // current text unchanged.
               ASYFileField.setText(filePath);
            }
    }





    class DataFileAction
            implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            // Only the Browse button is routed to the chooser; events from other sources are
            // ignored.
            if (object == ASYFileButton) {
                ASYFileButton_actionPerformed(event);
            }

        }
    }


    class YesItemListener
            implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            // The listener is attached to Yes only. Choosing No reaches it as a deselection of
            // Yes, because the button group clears the other button.
            if (e.getSource() == yesButton) {
                if (e.getStateChange() == e.SELECTED) {
                    // While generating, the path field is read-only and Browse is disabled, so no
                    // path can be entered or chosen.
                    ASYFileField.setEditable(false);
                    ASYFileButton.setEnabled(false);
                    generateASY = true;
                }
                else {
                    //Bring back the fields
                    ASYFileField.setEditable(true);
                    ASYFileButton.setEnabled(true);
                    generateASY = false;

                }

            }


        }
    } //ItemListener

} //ASYPinListPanel
