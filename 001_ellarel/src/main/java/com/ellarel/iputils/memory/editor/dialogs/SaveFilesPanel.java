/*
 * Gathers save options for a memory definition: two check boxes choose COE and CSV outputs, and a
 * text field with a Browse button names the output directory. setCGFName seeds the root name and
 * directory from an existing CGF path, and Browse replaces the directory through a directory
 * chooser. doPRC, called by OkCancelDialog on OK, rejects a directory that does not exist and
 * otherwise rebuilds cgfFileName from the field and the root name. For example,
 * setCGFName("/work/mem/definition.cgf") fills the field with "/work/mem"; after browsing to
 * "/out" and pressing OK, getCGFName returns "/out/definition.cgf" on a system whose separator is
 * "/".
 */
package com.ellarel.iputils.memory.editor.dialogs;

import com.ellarel.coreutil.hack.HackDirectoryChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.EllarelOptionPane;
import com.ellarel.sim.dialog.Utilities;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SaveFilesPanel extends PopUpPanel {
    public static final String gikp = "gui.iputils.memory.editor.dialogs.SaveFilesPanel.";
    public static final String mikp = "message.iputils.memory.editor.dialogs.SaveFilesPanel.";

    public static final String CGF = ".cgf";
    public static final String COE = ".coe";
    public static final String CSV = ".csv";
    public static final String DEFAULT_NAME = "definition";

    public static final String guiCgfFile = I18nMgr.getString(
            SaveFilesPanel.gikp + "guiCgfFile", "CGF File (*.cgf)");

    public static final String guiWriteTo = I18nMgr.getString(
            SaveFilesPanel.gikp + "guiWriteTo", "Write Outputs to:");
    public static final String guiRootName = I18nMgr.getString(
            SaveFilesPanel.gikp + "guiRootName",
            "Root name to use for memory outputs:");
    public static final String guiCGFDir = I18nMgr.getString(
            SaveFilesPanel.gikp + "guiCGFDir", "CGF Directory:");
    public static final String guiBrowse = I18nMgr.getString(
            SaveFilesPanel.gikp + "guiBrowse", "Browse");
    public static final String guiCOEFiles = I18nMgr.getString(
            SaveFilesPanel.gikp + "guiCOEFiles",
            "COE File(s) (for CORE Generator)");
    public static final String guiCSVFiles = I18nMgr.getString(
            SaveFilesPanel.gikp + "guiCSVFiles", "CSV File(s)");
    public static final String guiWriteToDirectory = I18nMgr.getString(
            SaveFilesPanel.gikp + "guiWriteToDirectory", "Write Outputs to...");
    public static final String guiOutputs = I18nMgr.getString(
            SaveFilesPanel.gikp + "guiOutputs", "Outputs");

    /**
     * Created in constructGUI, which runs from the PopUpPanel constructor. Having no initializers,
     * these fields keep those objects after super() returns, so the getters and setters below work
     * right after construction.
     */
    JCheckBox cbCOE, cbCSV;
    JTextField fieldOutputsPath;

    /**
     * Output directory, replaced by setCGFName and by each Browse selection. It becomes null when
     * setCGFName gets a path with no parent.
     */
    protected String cgfFilePath = ""; // this directory changes.
    protected String cgfFileName = "";
    /**
     * File-name part of the path passed to setCGFName, extension included. It is reused as the
     * last component of cgfFileName.
     */
    protected String rootName = "";
    private int count = 0;

    public SaveFilesPanel() {
        super();
    }

    ///////////////////////////////////////////////////////////////////////////////
    //////////
    // PUBLIC utility interfaces: Setter/Getter
    ///////////////////////////

    /**
     * 1, initialize "rootName" and the outputs path field with the CGF
     * directory. 2, initialize cgfFilePath, cgfFileName
     */
    public void setCGFName(String cgfName) {
        initializeCGFInfo(cgfName);
    }

    /* full path of the CGF file */
    public String getCGFName() {
        // Before doPRC succeeds this is the path given to setCGFName; afterwards it is the output
        // directory joined with rootName.
        return (cgfFileName);
    }

    public String getCGFPath() {
        return (cgfFilePath);
    }

    /**
     * @return whether COE output is selected.
     */
    public boolean isCOE() {
        return this.cbCOE.isSelected();
    }

    /**
     * @param coe
     *            whether COE output is selected.
     */
    public void setSaveAsCOE(boolean coe) {
        this.cbCOE.setSelected(coe);
    }

    /**
     * @return whether CSV output is selected.
     */
    public boolean isCSV() {
        return this.cbCSV.isSelected();
    }

    public void setSaveAsCSV(boolean csv) {
        this.cbCSV.setSelected(csv);
    }

    /**
     * cgfFileName is rebuilt only once the directory check passes, so a rejected path leaves it
     * unchanged and the dialog stays open.
     */
    public boolean doPRC() {
        if (isValidPath() == false)
            return (false);
        updateCGFFileName();
        return (true);
    }

    ///////////////////////////////////////////////////////////////////////////////
    ////////
    // protected GUI construction and listener
    ///////////////////////////////////////////

    protected void constructGUI() {
        super.constructGUI();
        mainPanel.setLayout(new GridBagLayout());
        JLabel labelWrite;
        int top = 2;
        int left = 5;
        int bottom = 2;
        int right = 5;
        JPanel panelOutput;

        panelOutput = new JPanel(new GridBagLayout());
        labelWrite = new JLabel(guiWriteTo);

        cbCOE = new JCheckBox(guiCOEFiles);
        cbCSV = new JCheckBox(guiCSVFiles);
        cbCOE.setMnemonic('E');
        cbCSV.setMnemonic('C');

        Utilities.constrain(mainPanel, panelOutput, 0, 0, 1, 1, 1,
                GridBagConstraints.WEST, 1.0, 1.0, 5, left, 6, 7);
        Utilities.addTitledBorder(panelOutput, guiOutputs);

        Utilities.constrain(mainPanel, labelWrite, 0, 1, 1, 1, 0,
                GridBagConstraints.WEST, 1.0, 0.0, 10, 7, 0, right);
        Utilities.constrain(mainPanel, getDirectoryPanel(), 0, 2, 1, 1, 1,
                GridBagConstraints.WEST, 1.0, 1.0, 0, left, 0, right);

        Utilities.constrain(panelOutput, cbCOE, 0, 0, 1, 1, 0,
                GridBagConstraints.WEST, 1.0, 0.0, top, 3, 0, right);
        Utilities.constrain(panelOutput, cbCSV, 0, 1, 1, 1, 0,
                GridBagConstraints.WEST, 1.0, 0.0, 0, 3, 0, right);

    }

    protected JPanel getDirectoryPanel() {
        JLabel labelRootName;
        JButton buttonBrowse;
        int top = 0;
        int left = 0;
        int bottom = 0;
        int right = 0;

        JPanel panel = new JPanel(new GridBagLayout());
        labelRootName = new JLabel(guiRootName);
        buttonBrowse = new JButton(guiBrowse);
        buttonBrowse.setMnemonic('B');
        // The field comes from getOutputsPathField, so the field shown here is the same one
        // registered for the Enter key.
        Utilities.constrain(panel, getOutputsPathField(), 0, 0, 1, 1, 0,
                GridBagConstraints.WEST, 1.0, 0.0, top, 2, bottom, right);
        Utilities.constrain(panel, buttonBrowse, 1, 0, 1, 1, 0,
                GridBagConstraints.WEST, 1.0, 0.0, top, left, bottom,
                right);
        buttonBrowse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                selectCGFPath();
            }
        });

        return (panel);
    }

    /**
     * Reads the field rather than cgfFilePath, so a directory typed by hand is used as well as one
     * chosen with Browse.
     */
    protected void updateCGFFileName() {
        cgfFileName = getOutputsPathField().getText() + File.separator
                + rootName;
    }

    protected JTextField getOutputsPathField() {
        // The null check makes creation and the fieldDB registration happen once, however often
        // this getter is called. Registering lets OkCancelDialog make Enter in the field act as
        // OK.
        if (fieldOutputsPath == null) {
            fieldOutputsPath = new JTextField(40);
            fieldOutputsPath.setBackground(Color.white);
            if (fieldDB == null) {
                fieldDB = new Vector();
            }
            fieldDB.add(fieldOutputsPath);

            // The caret is shown on focus gained and hidden on focus lost, and existing text is
            // selected so that typing replaces it.
            fieldOutputsPath.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    fieldOutputsPath.getCaret().setVisible(true);
                    if (fieldOutputsPath.getText().length() > 0)
                        fieldOutputsPath.selectAll();
                }

                public void focusLost(FocusEvent e) {
                    fieldOutputsPath.getCaret().setVisible(false);
                }
            });
        }
        return (fieldOutputsPath);
    }

    /**
     * 1. initialize < rootName >
     */
    private void initializeCGFInfo(String cgfName) {
        // getName keeps the extension, so "definition.cgf" becomes the root name. getParent gives
        // the directory, or null for a bare file name.
        File f = new File(cgfName);
        rootName = f.getName();

        cgfFileName = cgfName;
        cgfFilePath = f.getParent();
        getOutputsPathField().setText(cgfFilePath);
    }

    /**
     * 1: show a directory chooser to let user pick up a directory to output
     * 2: update < cgfFilePath > and the outputs path field
     */
    protected void selectCGFPath() {
        int returnVal;

        HackDirectoryChooser chooser = new HackDirectoryChooser(
                SaveFilesPanel.guiWriteToDirectory);
        // A null path is replaced by "" so the File constructor gets a string.
        File dir = new File(cgfFilePath == null ? "" : cgfFilePath);
        chooser.setCurrentDirectory(dir);

        returnVal = chooser.showSaveDialog(parent);
        // 1: dialog was cancelled
        if (returnVal == 1)
            return;

        File f = chooser.getSelectedFile();
        // The chosen directory's getPath becomes both the stored directory and the field text; the
        // root name is left as it was.
        cgfFilePath = f.getPath();
        getOutputsPathField().setText(cgfFilePath);
    }

    protected boolean isValidPath() {
        File f = new File(getOutputsPathField().getText());

        // new File("") does not exist, so an empty field is rejected here too.
        if (f.exists() == false) {
            String msg = I18nMgr.getString(SaveFilesPanel.mikp + "errorPath1",
                    "Directory <{0}> does not exist.\n",
                    getOutputsPathField().getText());
            if (parent == null)
                MessageManager.popupMessage(1, msg);
            else {
                Toolkit.getDefaultToolkit().beep();
                EllarelOptionPane
                        .showMessageDialog(
                                parent,
                                I18nMgr.getString(
                                        SaveFilesPanel.mikp + "errorPath2",
                                        "{0}", msg),
                                I18nMgr.getString(SaveFilesPanel.mikp + "titleError",
                                        "Error"), 0);
            }
            return (false);
        }
        return (true);
    }
}
