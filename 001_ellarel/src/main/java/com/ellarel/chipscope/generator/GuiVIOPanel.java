/*
 * Swing panel that edits the general VIO core options: output netlist path, device family, SRL16
 * use, four port enables with widths, and the sampling clock edge. The constructor builds the
 * layout in jbInit and gives each width field a PortWidthDocument whose listener turns every edit
 * into an ActionEvent for registered listeners. It then fills the device combo and calls
 * enableControls. When the panel is shown, setVisible pulls the output directory, file name and
 * family from the shared StaticParameterModel instance. checkForValidPanel checks the port
 * settings and applyParameters writes every setting back to that model, while most checkbox and
 * combo actions end in enableControls, which normalises the netlist path and enables or locks
 * dependent controls.
 */
package com.ellarel.chipscope.generator;

import com.borland.jbcl.layout.GridBagConstraints2;
import com.ellarel.chipscope.common.gui.GroupBox;
import com.ellarel.chipscope.common.gui.GuiUtilities;
import com.ellarel.chipscope.coremanager.CoreManagerUtil;
import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Panel for displaying core generator data
 */
public final class GuiVIOPanel extends JPanel {
    /**
     * Declared before guiTitlePanel1, whose field initialiser passes TITLE and DESC to the title
     * panel, so both already hold their values when it is built.
     */
    public final String TITLE = "VIO";
    public final String DESC = "General Options";

    /**
     * Base name used for the initial netlist file name ("vio.edn") and as the fallback component
     * name in getVIOComponentName when the file name has no dot.
     */
    private String DEFAULT_COMPONENTNAME = "vio";
    /**
     * Indices into CLOCK_EDGE_LIST, matching combo positions: applyParameters compares the combo's
     * selected index with CLOCK_RISING to decide the clock inversion parameter.
     */
    private final int CLOCK_RISING = 0;
    private final int CLOCK_FALLING = 1;
    private final String[] CLOCK_EDGE_LIST = {"Rising", "Falling"};
    /**
     * Remembers the user's SRL16 choice for families where the checkbox is editable, so it
     * survives a detour through a family that forces it. Example: untick on Virtex2 stores false;
     * switching to Virtex forces the box on and disables it; switching back makes enableControls
     * restore the unticked state from this field.
     */
    private boolean V2UseSRL16 = true;

    /**
     * Action commands carried by the events the width fields fire; listeners can tell the four
     * fields apart by this string or by the matching *_ID value used as the event id.
     */
    public static final String ACTION_asyncInWidthChanged = "asyncInWidthChanged";
    public static final String ACTION_asyncOutWidthChanged = "asyncOutWidthChanged";
    public static final String ACTION_syncInWidthChanged = "syncInWidthChanged";
    public static final String ACTION_syncOutWidthChanged = "syncOutWidthChanged";

    /**
     * Initial text put into each of the four width fields during construction.
     */
    public static final String DEFAULT_PORTWIDTH = "8";

    /**
     * Passed as the ActionEvent id rather than ActionEvent.ACTION_PERFORMED, so a listener reading
     * getID() gets 0 to 3 identifying which width changed.
     */
    public static final int ASYNC_IN_ID = 0;
    public static final int ASYNC_OUT_ID = 1;
    public static final int SYNC_IN_ID = 2;
    public static final int SYNC_OUT_ID = 3;

    JPanel mainPanel = new JPanel();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JPanel centerPanel = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE, DESC);
    JLabel jLabel3 = new JLabel();
    JTextField tfDesignFile = new JTextField();
    JButton designBrowseButton = new JButton();
    ButtonGroup nameGroup = new ButtonGroup();
    GroupBox gbDeviceFamily = new GroupBox();
    JLabel lbDeviceFamily = new JLabel();
    JComboBox comboDeviceFamily = new JComboBox();
    JCheckBox cbUseSRL16 = new JCheckBox();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    GroupBox gbDesignFiles = new GroupBox();
    GridBagLayout gridBagLayout7 = new GridBagLayout();
    JLabel lbEdgeOfClock = new JLabel();
    GridBagLayout gridBagLayout8 = new GridBagLayout();
    JLabel lbSampleOn = new JLabel();
    GroupBox gbClockSettings = new GroupBox();
    JComboBox comboClockEdge = new JComboBox(CLOCK_EDGE_LIST);
    JLabel jLabel1 = new JLabel();
    GridBagLayout gridBagLayout9 = new GridBagLayout();
    JLabel lbPreSpacer = new JLabel();
    JLabel lbAsyncInWidth = new JLabel();
    GroupBox gbInputOutputPortSettings = new GroupBox();
    JTextField tfAsyncInWidth = new JTextField();
    JTextField tfAsyncOutWidth = new JTextField();
    JTextField tfSyncInWidth = new JTextField();
    JTextField tfSyncOutWidth = new JTextField();
    JCheckBox cbEnableAsyncIn = new JCheckBox();
    JLabel lbPostSpacer = new JLabel();
    JCheckBox cbEnableAsyncOut = new JCheckBox();
    JCheckBox cbEnableSyncIn = new JCheckBox();
    JCheckBox cbEnableSyncOut = new JCheckBox();
    JLabel lbAsyncOutWidth = new JLabel();
    JLabel lbSyncInWidth = new JLabel();
    JLabel lbSyncOutWidth = new JLabel();

    /**
     * Copy-on-write listener list: add and remove always build a new Vector and swap the
     * reference, so fireActionPerformed can iterate its snapshot without locking. Transient, so
     * Java serialization skips it and it comes back null.
     */
    private transient Vector actionListeners;

    /**
     * Constructor
     */
    public GuiVIOPanel() {
        // jbInit must run first: it builds the layout and sets the netlist field to "vio.edn",
        // which enableControls reads at the end of this constructor.
        try {
            jbInit();

            // Async input width
            tfAsyncInWidth.setDocument(new PortWidthDocument());
            // The document is replaced before the listener is attached; attaching it to the
            // field's original document would lose it when setDocument swaps the model. Each
            // document change routes to the field's *_textfieldChanged method.
            DocumentListener asyncInWidthDoclistener = new DocumentListener () {
                public void changedUpdate(DocumentEvent e) {
                    tfAsyncInWidth_textfieldChanged();
                }
                public void insertUpdate(DocumentEvent e) {
                    tfAsyncInWidth_textfieldChanged();
                }
                public void removeUpdate(DocumentEvent e) {
                    tfAsyncInWidth_textfieldChanged();
                }
            };
            tfAsyncInWidth.getDocument().addDocumentListener(asyncInWidthDoclistener);
            // This setText goes through the new listener and calls fireActionPerformed, but
            // actionListeners is still null during construction, so no event reaches anyone.
            tfAsyncInWidth.setText(DEFAULT_PORTWIDTH);

            // Async output width
            tfAsyncOutWidth.setDocument(new PortWidthDocument());
            DocumentListener asyncOutWidthDoclistener = new DocumentListener () {
                public void changedUpdate(DocumentEvent e) {
                    tfAsyncOutWidth_textfieldChanged();
                }
                public void insertUpdate(DocumentEvent e) {
                    tfAsyncOutWidth_textfieldChanged();
                }
                public void removeUpdate(DocumentEvent e) {
                    tfAsyncOutWidth_textfieldChanged();
                }
            };
            tfAsyncOutWidth.getDocument().addDocumentListener(asyncOutWidthDoclistener);
            tfAsyncOutWidth.setText(DEFAULT_PORTWIDTH);

            // Sync input width
            tfSyncInWidth.setDocument(new PortWidthDocument());
            DocumentListener syncInWidthDoclistener = new DocumentListener () {
                public void changedUpdate(DocumentEvent e) {
                    tfSyncInWidth_textfieldChanged();
                }
                public void insertUpdate(DocumentEvent e) {
                    tfSyncInWidth_textfieldChanged();
                }
                public void removeUpdate(DocumentEvent e) {
                    tfSyncInWidth_textfieldChanged();
                }
            };
            tfSyncInWidth.getDocument().addDocumentListener(syncInWidthDoclistener);
            tfSyncInWidth.setText(DEFAULT_PORTWIDTH);

            // Sync output width
            tfSyncOutWidth.setDocument(new PortWidthDocument());
            DocumentListener syncOutWidthDoclistener = new DocumentListener () {
                public void changedUpdate(DocumentEvent e) {
                    tfSyncOutWidth_textfieldChanged();
                }
                public void insertUpdate(DocumentEvent e) {
                    tfSyncOutWidth_textfieldChanged();
                }
                public void removeUpdate(DocumentEvent e) {
                    tfSyncOutWidth_textfieldChanged();
                }
            };
            tfSyncOutWidth.getDocument().addDocumentListener(syncOutWidthDoclistener);
            tfSyncOutWidth.setText(DEFAULT_PORTWIDTH);

            // Load Device Combo box and set to Virtex2
            List devices = DeviceFamily.getInstance().getEnabledFamilyNames();
            CoreManagerUtil.populateCombo(comboDeviceFamily, devices);
            // setSelectedItem fires the combo's ActionListener, which already runs enableControls,
            // when "Virtex2" is in the list and not yet selected; the explicit call below still
            // runs either way, so the controls are set up even if that name is missing from the
            // list.
            comboDeviceFamily.setSelectedItem("Virtex2");

            enableControls();

        } catch (Exception e) {
            // Any exception from setup is only printed; construction still completes and returns a
            // panel that may be only partly initialised.
            e.printStackTrace();
        }
    }

    /**
     * Check for valid panel
     *
     * @throws InvalidArgumentException if no port is enabled or a port width is out of range
     */
    public void checkForValidPanel() throws InvalidArgumentException {

        // check that at least one input or output port is enabled
        if ( !cbEnableAsyncIn.isSelected() &&
             !cbEnableAsyncOut.isSelected() &&
             !cbEnableSyncIn.isSelected() &&
             !cbEnableSyncOut.isSelected() ) {
            // Widths of disabled ports are not examined below, so an empty or out-of-range width
            // is accepted as long as its port is unticked.
            throw new InvalidArgumentException("At least one type of input/output port must be enabled.");
        }

        if ( cbEnableAsyncIn.isSelected() ) {
            int c;
            try {
                // The getter maps empty or unparsable text to 0, so such input falls through to
                // the range test below and is rejected there. Examples: "" gives 0, rejected;
                // "300" is rejected; "1" and "256" pass.
                c = getAsyncInWidth();
            } catch(Exception ex) {
                throw new InvalidArgumentException("Asyncronous input port width must be between 1 and 256.");
            }
            if ( c <= 0 ||
                 c > 256 ) {
                throw new InvalidArgumentException("Asyncronous input port width must be between 1 and 256.");
            }
        }

        if ( cbEnableAsyncOut.isSelected() ) {
            int c;
            try {
                c = getAsyncOutWidth();
            } catch(Exception ex) {
                throw new InvalidArgumentException("Asyncronous output port width must be between 1 and 256.");
            }
            if ( c <= 0 ||
                 c > 256 ) {
                throw new InvalidArgumentException("Asyncronous output port width must be between 1 and 256.");
            }
        }

        if ( cbEnableSyncIn.isSelected() ) {
            int c;
            try {
                c = getSyncInWidth();
            } catch(Exception ex) {
                throw new InvalidArgumentException("Syncronous input port width must be between 1 and 256.");
            }
            if ( c <= 0 ||
                 c > 256 ) {
                throw new InvalidArgumentException("Syncronous input port width must be between 1 and 256.");
            }
        }

        if ( cbEnableSyncOut.isSelected() ) {
            int c;
            try {
                c = getSyncOutWidth();
            } catch(Exception ex) {
                throw new InvalidArgumentException("Syncronous output port width must be between 1 and 256.");
            }
            if ( c <= 0 ||
                 c > 256 ) {
                throw new InvalidArgumentException("Syncronous output port width must be between 1 and 256.");
            }
        }
    }

    /**
     * apply gui parameters to parameter model
     */
    public void applyParameters() {
        // Writes to the same shared model instance that setVisible reads from, so the values saved
        // here are what the panel shows on its next display.
        DefaultParameterModel pm = StaticParameterModel.getInstance();

        // Save Design File
        String filename = "", path = ".",compName = "";
        // The netlist path is split into directory, file name and base name. Example:
        // "out/top.v.edn" gives path "out", filename "top.v.edn" and component "top.v", because
        // only the text after the last dot is dropped; a bare "design" gives path ".", filename
        // and component "design".
        File designFile = new File(tfDesignFile.getText());
        if (designFile.getParent() != null)
            path = designFile.getParent();

        if (designFile.getName() != null) {
            filename = designFile.getName();
            int c = filename.lastIndexOf(".");
            compName = filename;
            if (c != -1)
                compName = filename.substring(0, c);//eliminate extension
        }
        pm.setParameter( "VIO_FileName", filename);
        pm.setParameter( "outputDirectory", path);
        pm.setParameter( "VIO_ComponentName", compName);

        // Device
        pm.setParameter( "DeviceFamily", comboDeviceFamily.getSelectedItem().toString());

        // Options
        pm.setParameter( "VIO_UseSRL16", cbUseSRL16.isSelected());

        // Port Width Settings
        pm.setParameter( "VIO_EnableAsyncIn", cbEnableAsyncIn.isSelected());
        pm.setParameter( "VIO_EnableAsyncOut", cbEnableAsyncOut.isSelected());
        pm.setParameter( "VIO_EnableSyncIn", cbEnableSyncIn.isSelected());
        pm.setParameter( "VIO_EnableSyncOut", cbEnableSyncOut.isSelected());

        // Widths are stored as decimal strings for every port, enabled or not; a field that does
        // not parse is stored as "0".
        pm.setParameter( "VIO_AsyncInWidth", Integer.toString(getAsyncInWidth()));
        pm.setParameter( "VIO_AsyncOutWidth", Integer.toString(getAsyncOutWidth()));

        pm.setParameter( "VIO_SyncInWidth", Integer.toString(getSyncInWidth()));
        pm.setParameter( "VIO_SyncOutWidth", Integer.toString(getSyncOutWidth()));

        // Clock Edge Settings
        if (comboClockEdge.getSelectedIndex() == CLOCK_RISING)
            pm.setParameter("VIO_InvertClock", false);
        else
            pm.setParameter("VIO_InvertClock", true);
    }

    /**
     * set visible method
     * @param isVisible boolean which indicates whether this panel is set visible
     */
    public void setVisible(boolean isVisible) {

        if (isVisible) {
            // populate parameters
            DefaultParameterModel pm2 = StaticParameterModel.getInstance();
            // Both parameters are cast to String, so a non-String value stored under these keys
            // would throw ClassCastException here.
            String p = (String) pm2.getParameter("outputDirectory");
            String fn = (String) pm2.getParameter("VIO_FileName");

            // the default path for the design file is the current directory
            if (p == null)
                p = ".";
            // With no stored file name, the current field's base name plus ".edn" is used.
            // Example: field "top.ngc" and nothing stored gives "top.edn" in directory ".", shown
            // as "." joined to the name with the platform separator.
            if (fn == null)
                fn = getVIOComponentName()+ ".edn";
            File designFile = new File(p, fn);
            tfDesignFile.setText(designFile.getPath());

            // Pre-check chip type
            String modelData = (String)pm2.getParameter("DeviceFamily");
            if ( modelData != null ) {
                try {
                    // For the non-editable combo, a family name not in the list leaves the
                    // selection unchanged; a name that does change the selection fires the combo's
                    // action and so runs enableControls. Any exception here is swallowed so the
                    // panel still shows.
                    comboDeviceFamily.setSelectedItem(modelData);
                } catch (Exception ex) {}
            }
            cbUseSRL16.setVisible(true);
        }
        // The parameter model is read only when showing; hiding just delegates to the superclass.
        super.setVisible(isVisible);
    }

    /**
     * Returns the text before the last dot of the netlist file name, or DEFAULT_COMPONENTNAME when
     * the name has no dot. Examples: "./out/top.edn" gives "top"; "top" gives "vio".
     */
    private String getVIOComponentName() {
        String vioName = DEFAULT_COMPONENTNAME;
        File filename = new File(tfDesignFile.getText());
        if (filename.getName() != null) {
            String s = filename.getName();
            int c = s.lastIndexOf(".");
            if (c != -1)
                vioName = s.substring(0, c); //eliminate extension
        }
        return vioName;
    }

    /**
     * Shared handler for every checkbox and combo action. It rebuilds the netlist path from
     * directory, component name and extension, applies the family's SRL16 rule, and enables each
     * width field and label only while its port is ticked.
     */
    private void enableControls() {
        String p = ".";
        String fn = "";
        String s_ext = ".edn";
        String vioName = getVIOComponentName();

        File filename = new File(tfDesignFile.getText());
        if (filename.getParent() != null) {
            p = filename.getParent();
        }
        if (filename.getName() != null) {
            String s = filename.getName();
            int c = s.lastIndexOf(".");
            if (c != -1) {
                s_ext = s.substring(c, s.length());
            }
        }
        // Re-joining the parts normalises the path. Example: "out/top.ngc" stays "out/top.ngc",
        // but "out/top" (no dot) becomes "out/vio.edn" because the component name falls back to
        // "vio" and the extension to ".edn".
        File vioFile = new File(p, vioName + s_ext);
        // grab the panels filename and path
        tfDesignFile.setText(vioFile.getPath());

        // if V1 hardwire enable to old V1 results without firing an event.
        String stype = comboDeviceFamily.getSelectedItem().toString();
        // Names are compared case-insensitively; for these families the SRL16 box is forced on and
        // locked. setSelected on a JCheckBox does not fire ActionListeners, so this cannot recurse
        // into cbUseSRL16_actionPerformed.
        if(stype.equalsIgnoreCase("Virtex") ||
           stype.equalsIgnoreCase("VirtexE") ||
           stype.equalsIgnoreCase("Spartan2") ||
           stype.equalsIgnoreCase("Spartan2E") ||
           stype.equalsIgnoreCase("QPro Virtex Hi-Rel") ||
           stype.equalsIgnoreCase("QPro Virtex Rad-Hard") ||
           stype.equalsIgnoreCase("QPro VirtexE Military")) {
            cbUseSRL16.setEnabled(false);
            cbUseSRL16.setSelected(true);
        } else {
            cbUseSRL16.setEnabled(true);
            // Any family outside the list above, including names not listed in
            // cbUseSRL16_actionPerformed, gets the box unlocked and set back to the stored
            // V2UseSRL16 value.
            cbUseSRL16.setSelected(V2UseSRL16);
        }

        // disable/enable port width settings
        lbAsyncInWidth.setEnabled(cbEnableAsyncIn.isSelected());
        // Disabling a width field keeps its text, so the value returns unchanged when the port is
        // ticked again, and applyParameters still writes it.
        tfAsyncInWidth.setEnabled(cbEnableAsyncIn.isSelected());
        lbAsyncOutWidth.setEnabled(cbEnableAsyncOut.isSelected());
        tfAsyncOutWidth.setEnabled(cbEnableAsyncOut.isSelected());
        lbSyncInWidth.setEnabled(cbEnableSyncIn.isSelected());
        tfSyncInWidth.setEnabled(cbEnableSyncIn.isSelected());
        lbSyncOutWidth.setEnabled(cbEnableSyncOut.isSelected());
        tfSyncOutWidth.setEnabled(cbEnableSyncOut.isSelected());

        // determine whether clock edge controls should be enabled
        lbSampleOn.setEnabled(cbEnableSyncIn.isSelected()||cbEnableSyncOut.isSelected());
        comboClockEdge.setEnabled(cbEnableSyncIn.isSelected()||cbEnableSyncOut.isSelected());
        lbEdgeOfClock.setEnabled(cbEnableSyncIn.isSelected()||cbEnableSyncOut.isSelected());
    }

    void designBrowseButton_actionPerformed(ActionEvent e) {
        StaticParameterModel.getInstance();
        Frame parentFrame = GuiUtilities.getParentFrame(this);

        // FileDialog is modal: show() blocks until the user picks a file or cancels, and the
        // result is read straight after it returns.
        FileDialog fileChooser = new FileDialog(parentFrame,"Select Output Netlist File",FileDialog.SAVE);

        // set current directory and file
        File file = new File(tfDesignFile.getText());
        String name = file.getName();
        fileChooser.setFile(file.getName());
        // getParent() is null when the field holds a bare name, so the dialog then opens in its
        // default directory.
        fileChooser.setDirectory(file.getParent());

        fileChooser.show();
        // getFile() is null on cancel, which leaves the field untouched. The chosen path is not
        // normalised here; that happens on the next enableControls call.
        if (fileChooser.getFile() != null) {
            File file1 = new File(fileChooser.getDirectory(),
                                  fileChooser.getFile());
            tfDesignFile.setText(file1.getPath());
        }
   }

    /**
     * Method to retrieve the Async In Width
     *
     * @return Async In width
     */
    public int getAsyncInWidth() {
        // Empty text or text Integer.parseInt rejects yields 0 instead of an exception, so callers
        // must treat 0 as "no valid width"; checkForValidPanel does this with its range test.
        int w = 0;
        try {
            w = Integer.parseInt(tfAsyncInWidth.getText());
        } catch (Exception e) {}
        return w;
    }

    /**
     * Method to retrieve the Async Out Width
     *
     * @return Async Out width
     */
    public int getAsyncOutWidth() {
        int w = 0;
        try {
            w = Integer.parseInt(tfAsyncOutWidth.getText());
        } catch (Exception e) {}
        return w;
    }

    /**
     * Method to retrieve the Sync In Width
     *
     * @return Sync In width
     */
    public int getSyncInWidth() {
        int w = 0;
        try {
            w = Integer.parseInt(tfSyncInWidth.getText());
        } catch (Exception e) {}
        return w;
    }

    /**
     * Method to retrieve the Sync Out Width
     *
     * @return Sync Out width
     */
    public int getSyncOutWidth() {
        int w = 0;
        try {
            w = Integer.parseInt(tfSyncOutWidth.getText());
        } catch (Exception e) {}
        return w;
    }

    /**
     * Only these family names update the stored V2UseSRL16 choice from the user's click;
     * enableControls then reapplies the stored value, so for a family outside this list and
     * outside the forced list the click is reverted at once.
     */
    void cbUseSRL16_actionPerformed(ActionEvent e) {
        String s = comboDeviceFamily.getSelectedItem().toString();
        if(s.equalsIgnoreCase("Virtex2")   ||
           s.equalsIgnoreCase("Virtex2P")  ||
           s.equalsIgnoreCase("Spartan3")  ||
           s.equalsIgnoreCase("QPro Virtex2 Military") ||
           s.equalsIgnoreCase("QPro Virtex2 Rad Tolerant") ||
           s.equalsIgnoreCase("Virtex4")) {
            V2UseSRL16 = cbUseSRL16.isSelected();
        }
        enableControls();
    }

    void comboDeviceFamily_actionPerformed(ActionEvent e) {
        enableControls();
    }

    /**
     * Bound as the netlist field's key listener in jbInit but does nothing, so a typed name is
     * only normalised on the next enableControls call.
     */
    void tfDesignFile_keyTyped(KeyEvent e) {

    }

    /**
     * The edge choice changes no enabled state itself; this call only re-runs the shared
     * normalisation in enableControls.
     */
    void comboClockEdge_actionPerformed(ActionEvent e) {
        enableControls();
    }

    void cbEnableSyncOut_actionPerformed(ActionEvent e) {
        enableControls();
    }

    void cbEnableSyncIn_actionPerformed(ActionEvent e) {
        enableControls();
    }

    void cbEnableAsyncOut_actionPerformed(ActionEvent e) {
        enableControls();
    }

    void cbEnableAsyncIn_actionPerformed(ActionEvent e) {
        enableControls();
    }

    private void jbInit() throws Exception {
        centerPanel.setLayout(borderLayout1);
        mainPanel.setLayout(gridBagLayout4);
        this.setLayout(borderLayout2);
        // Font style 1 is Font.BOLD; the same bold 12-point Dialog font is used for every group
        // box title below.
        jLabel3.setFont(new Font("Dialog", 1, 12));
        jLabel3.setText("Output Netlist:");
        tfDesignFile.setPreferredSize(new Dimension(10, 25));
        // Initial netlist name; getVIOComponentName and enableControls read this field back to
        // derive the component name and extension.
        tfDesignFile.setText(DEFAULT_COMPONENTNAME + ".edn");
        tfDesignFile.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                tfDesignFile_keyTyped(e);
            }
        });
        designBrowseButton.setText("Browse");
        designBrowseButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                designBrowseButton_actionPerformed(e);
            }
        });
        gbDeviceFamily.setFont(new Font("Dialog", 1, 12));
        gbDeviceFamily.setLabel("Device Settings");
        gbDeviceFamily.setLayout(gridBagLayout6);
        lbDeviceFamily.setText("Device Family:");
        // Fixed minimum and preferred sizes keep the combo readable; the ipadx of 140 in its
        // constraint below widens it further.
        comboDeviceFamily.setMinimumSize(new Dimension(100, 25));
        comboDeviceFamily.setPreferredSize(new Dimension(100, 25));
        comboDeviceFamily.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                comboDeviceFamily_actionPerformed(e);
            }
        });
        cbUseSRL16.setSelected(true);
        cbUseSRL16.setEnabled(true);
        cbUseSRL16.setActionCommand("Use SRL16s");
        cbUseSRL16.setText("Use SRL16s");
        cbUseSRL16.setHorizontalAlignment(SwingConstants.RIGHT);
        cbUseSRL16.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbUseSRL16_actionPerformed(e);
            }
        });
        gbDesignFiles.setFont(new Font("Dialog", 1, 12));
        gbDesignFiles.setLabel("Design Files");
        gbDesignFiles.setLayout(gridBagLayout7);
        lbEdgeOfClock.setText("Edge Of Clock");
        lbSampleOn.setText("Sample On");
        lbSampleOn.setHorizontalTextPosition(SwingConstants.LEFT);
        lbSampleOn.setHorizontalAlignment(SwingConstants.LEFT);
        gbClockSettings.setLayout(gridBagLayout8);
        gbClockSettings.setLabel("Clock Settings");
        gbClockSettings.setFont(new Font("Dialog", 1, 12));
        comboClockEdge.setPreferredSize(new Dimension(125, 25));
        comboClockEdge.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                comboClockEdge_actionPerformed(e);
            }
        });
        // Fixed-size empty labels acting as column spacers in the port grid; their weights set
        // where the width fields sit horizontally.
        lbPreSpacer.setMaximumSize(new Dimension(20, 20));
        lbPreSpacer.setMinimumSize(new Dimension(20, 20));
        lbPreSpacer.setPreferredSize(new Dimension(20, 20));
        lbPreSpacer.setHorizontalAlignment(SwingConstants.LEFT);
        lbPreSpacer.setHorizontalTextPosition(SwingConstants.LEFT);
        lbAsyncInWidth.setText("Width");
        gbInputOutputPortSettings.setFont(new Font("Dialog", 1, 12));
        gbInputOutputPortSettings.setLabel("Input/Output Port Settings");
        gbInputOutputPortSettings.setLayout(gridBagLayout9);
        cbEnableAsyncIn.setText("Enable Asynchronous Input Port");
        cbEnableAsyncIn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbEnableAsyncIn_actionPerformed(e);
            }
        });
        cbEnableAsyncOut.setText("Enable Asynchronous Output Port");
        cbEnableAsyncOut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbEnableAsyncOut_actionPerformed(e);
            }
        });
        cbEnableSyncIn.setText("Enable Synchronous Input Port");
        cbEnableSyncIn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbEnableSyncIn_actionPerformed(e);
            }
        });
        cbEnableSyncOut.setText("Enable Synchronous Output Port");
        cbEnableSyncOut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cbEnableSyncOut_actionPerformed(e);
            }
        });
        lbPostSpacer.setHorizontalTextPosition(SwingConstants.LEFT);
        lbPostSpacer.setHorizontalAlignment(SwingConstants.LEFT);
        lbPostSpacer.setPreferredSize(new Dimension(20, 20));
        lbPostSpacer.setMinimumSize(new Dimension(20, 20));
        lbPostSpacer.setMaximumSize(new Dimension(20, 20));
        lbAsyncOutWidth.setText("Width");
        lbSyncInWidth.setText("Width");
        lbSyncOutWidth.setText("Width");
        tfAsyncInWidth.setPreferredSize(new Dimension(80, 25));
        tfAsyncOutWidth.setPreferredSize(new Dimension(80, 25));
        tfSyncInWidth.setPreferredSize(new Dimension(80, 25));
        tfSyncOutWidth.setPreferredSize(new Dimension(80, 25));
        this.add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(mainPanel, BorderLayout.NORTH);
        // mainPanel rows: design files at 0, device settings at 2, port settings at 3 and clock
        // settings at 4, each stretched horizontally with 5-pixel side insets.
        mainPanel.add(gbDeviceFamily,     new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbDeviceFamily.add(lbDeviceFamily,      new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbDeviceFamily.add(comboDeviceFamily,     new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 140, 0));
        // With weightx 1.0 on both the combo and the SRL16 box, spare width in the device row is
        // split equally between them.
        gbDeviceFamily.add(cbUseSRL16,   new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbDesignFiles,     new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        // The design file row uses GridBagConstraints2 from the JBCL layout package rather than
        // java.awt.GridBagConstraints; both take the same argument order here.
        gbDesignFiles.add(jLabel3,     new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbDesignFiles.add(tfDesignFile,   new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbDesignFiles.add(designBrowseButton,  new GridBagConstraints2(2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbClockSettings.add(lbSampleOn,         new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        gbClockSettings.add(comboClockEdge,        new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
        // This label has weightx 1.0 while the other clock row cells have 0, so it takes all spare
        // width and keeps the combo pinned to the left.
        gbClockSettings.add(lbEdgeOfClock,         new GridBagConstraints(3, 1, 1, 1, 1.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        mainPanel.add(gbInputOutputPortSettings,      new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        // Port grid columns: 0 enable checkboxes, 1 spacer, 2 "Width" labels, 3 width fields, 4
        // spacer; spare width splits 0.5 to 2.0 between the spacers, so the fields sit left of
        // centre.
        gbInputOutputPortSettings.add(lbPreSpacer,      new GridBagConstraints(1, 0, 1, 1, 0.5, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
        gbInputOutputPortSettings.add(tfAsyncInWidth,   new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbInputOutputPortSettings.add(lbAsyncInWidth,    new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        mainPanel.add(jLabel1,   new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbClockSettings,     new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        this.add(guiTitlePanel1, BorderLayout.NORTH);
        // Post-spacer weight 2.0 against the pre-spacer's 0.5 gives four fifths of the spare width
        // to the right side of the port grid.
        gbInputOutputPortSettings.add(lbPostSpacer,    new GridBagConstraints(4, 0, 1, 1, 2.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbInputOutputPortSettings.add(cbEnableAsyncIn,        new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        gbInputOutputPortSettings.add(cbEnableAsyncOut,        new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        gbInputOutputPortSettings.add(cbEnableSyncIn,      new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbInputOutputPortSettings.add(cbEnableSyncOut,   new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbInputOutputPortSettings.add(lbAsyncOutWidth,    new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbInputOutputPortSettings.add(lbSyncInWidth,   new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbInputOutputPortSettings.add(lbSyncOutWidth,     new GridBagConstraints(2, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        gbInputOutputPortSettings.add(tfAsyncOutWidth,    new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbInputOutputPortSettings.add(tfSyncInWidth,       new GridBagConstraints(3, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbInputOutputPortSettings.add(tfSyncOutWidth,      new GridBagConstraints(3, 3, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
    }

    /**
     * Called for every document change of the field. The width travels in the event's modifiers
     * argument, so listeners read it with getModifiers(); an edit that empties the field reports
     * 0.
     */
    void tfAsyncInWidth_textfieldChanged() {
        int w = getAsyncInWidth();
        ActionEvent ae = new ActionEvent( tfAsyncInWidth ,
                                          ASYNC_IN_ID ,
                                          GuiVIOPanel.ACTION_asyncInWidthChanged ,
                                          w);
        fireActionPerformed(ae);
    }

    void tfAsyncOutWidth_textfieldChanged() {
        int w = getAsyncOutWidth();
        ActionEvent ae = new ActionEvent( tfAsyncOutWidth ,
                                          ASYNC_OUT_ID ,
                                          GuiVIOPanel.ACTION_asyncOutWidthChanged ,
                                          w);
        fireActionPerformed(ae);
    }

    void tfSyncInWidth_textfieldChanged() {
        int w = getSyncInWidth();
        ActionEvent ae = new ActionEvent( tfSyncInWidth ,
                                          SYNC_IN_ID ,
                                          GuiVIOPanel.ACTION_syncInWidthChanged ,
                                          w);
        fireActionPerformed(ae);
    }

    void tfSyncOutWidth_textfieldChanged() {
        int w = getSyncOutWidth();
        ActionEvent ae = new ActionEvent( tfSyncOutWidth ,
                                          SYNC_OUT_ID ,
                                          GuiVIOPanel.ACTION_syncOutWidthChanged ,
                                          w);
        fireActionPerformed(ae);
    }

    /**
     * Removes the listener from the notification list
     * @param listener <CODE>ActionListener</CODE>
     */
    public synchronized void removeActionListener(
                                 ActionListener listener) {
        // contains uses equals; a null list or an unregistered listener is ignored without error.
        if (actionListeners != null && actionListeners.contains( listener )) {
            // A new copy is published instead of editing in place, so a fireActionPerformed loop
            // already iterating the old Vector is never disturbed.
            Vector v = (Vector) actionListeners.clone();
            v.removeElement( listener );
            actionListeners = v;
        }
    }

    /**
     * Adds the listener to the notification list
     * @param listener <CODE>ActionListener</CODE>
     */
    public synchronized void addActionListener(
                                 ActionListener listener) {
        // Starts with capacity 2 on first registration; a listener already present is not added
        // twice, so it is notified once per event.
        Vector v = ( actionListeners == null )
                   ? new Vector(2)
                   : (Vector) actionListeners.clone();
        if (!v.contains( listener )) {
            v.addElement( listener );
            actionListeners = v;
        }
    }

    /**
     * Not synchronized: it reads the field once into a local snapshot, and since that Vector is
     * never modified after publication, listeners may add or remove listeners during dispatch
     * without affecting this loop.
     */
    protected void fireActionPerformed(ActionEvent event) {
        if (actionListeners != null) {
            Vector listeners = actionListeners;
            int count = listeners.size();
            // Listeners run in registration order on the calling thread, which for these events is
            // whichever thread edited the document; an exception from one listener stops delivery
            // to the rest.
            for (int i = 0; i < count; i++) {
                ((ActionListener) listeners.elementAt( i )).actionPerformed(
                                  event );
            }
        }
    }

}
