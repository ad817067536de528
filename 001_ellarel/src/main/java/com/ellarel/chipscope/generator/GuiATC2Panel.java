/*
 * Builds the ATC2 options page and moves its values to and from the shared StaticParameterModel
 * instance. The constructor lays out the controls, groups the three name-style radio buttons,
 * fills the device family list and then derives the output netlist path. Each time the page is
 * shown, setVisible reloads the path and the family from the model. applyParameters later writes
 * the clock edge, file name, directory, component name, name style and family back. In between,
 * enableControls rewrites the base name of the path from getATC2ComponentName when a handler runs,
 * keeping the directory and extension.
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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public final class GuiATC2Panel extends JPanel {
    public final String TITLE = "Agilent Trace Core 2";    
    public final String DESC  = "General Options";
    
    /**
     * Base name used three ways: as the short-name result, as the prefix of a long name, and in
     * the initial file name atc2.edn.
     */
    private String DEFAULT_COMPONENTNAME = "atc2";
    /**
     * Indices into CLOCK_EDGE_LIST, compared with the clock combo's selected index, so they must
     * follow that array's order.
     */
    private final int CLOCK_RISING  = 0;
    private final int CLOCK_FALLING = 1;
    
    /**
     * Must stay declared above comboClockEdge, whose initializer reads it. Instance fields
     * initialize in source order, so the array would still be null otherwise.
     */
    private final String[] CLOCK_EDGE_LIST = {
        "Rising", 
        "Falling"
        };
            
    JPanel mainPanel = new JPanel();
    GridBagLayout gridBagLayout4 = new GridBagLayout();
    JPanel centerPanel = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2 = new BorderLayout();
    GuiTitlePanel guiTitlePanel1 = new GuiTitlePanel(TITLE, DESC);
    JLabel jLabel3 = new JLabel();
    JTextField tfDesignFile = new JTextField();
    JButton designBrowseButton = new JButton();
    GroupBox gbNameLength = new GroupBox();
    JRadioButton rbLongName = new JRadioButton();
    JRadioButton rbShortName = new JRadioButton();
    GridBagLayout gridBagLayout5 = new GridBagLayout();
    ButtonGroup nameGroup = new ButtonGroup();
    GroupBox gbDeviceFamily = new GroupBox();
    JLabel lbDeviceFamily = new JLabel();
    JComboBox comboDeviceFamily = new JComboBox();
    GridBagLayout gridBagLayout6 = new GridBagLayout();
    JRadioButton rbCustomName = new JRadioButton();
    GroupBox gbDesignFiles = new GroupBox();
    GridBagLayout gridBagLayout7 = new GridBagLayout();
    JLabel sampleLabel2 = new JLabel();
    GridBagLayout gridBagLayout8 = new GridBagLayout();
    JLabel sampleLabel1 = new JLabel();
    GroupBox gbClockSettings = new GroupBox();
    JComboBox comboClockEdge = new JComboBox(CLOCK_EDGE_LIST);
    JLabel jLabel1 = new JLabel();

    public GuiATC2Panel() {
        try {
            jbInit();
            nameGroup.add(rbLongName);
            nameGroup.add(rbShortName);
            nameGroup.add(rbCustomName);
            rbCustomName.setSelected(true);
            // If the enabled ATC2 families do not include Virtex2, setSelectedItem ignores it,
            // because a non-editable JComboBox only selects items in its model.
            List dfl = DeviceFamily.getInstance().getEnabledATC2FamilyNames();
            CoreManagerUtil.populateCombo(comboDeviceFamily, dfl);
            comboDeviceFamily.setSelectedItem("Virtex2");
            // Runs last, after the name style and family are set. Under the custom style it turns
            // the initial atc2.edn into a path under the current directory, for example ./atc2.edn
            // with a Unix separator.
            enableControls();            
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void checkForValidPanel() throws InvalidArgumentException {
    }
    
    /**
     * Commits the page into the same singleton that setVisible reads, so the values survive
     * leaving the page and coming back.
     */
    public void applyParameters() {
        DefaultParameterModel p = StaticParameterModel.getInstance();                       
        
        // Clock Settings        
        if (comboClockEdge.getSelectedIndex() == CLOCK_RISING)
            p.setParameter("ATC2_InvertClock", new Boolean(false));
        else
            p.setParameter("ATC2_InvertClock", new Boolean(true));
        
        // These defaults cover a bare file name: when the path has no parent directory, the output
        // directory stored is ".".
        String fname = "";
        String ddir = ".";
        String cname = "";
        
        // Splits the typed path. For example, out/core.edn gives directory out, file core.edn and
        // component core. Only the last dot is cut, so a.b.edn gives a.b, and a name without a dot
        // is used whole.
        File xf = new File(tfDesignFile.getText());        
        if (xf.getParent() != null) 
            ddir = xf.getParent();
        if (xf.getName() != null) {
            fname = xf.getName();   
            int idx = fname.lastIndexOf(".");
            cname = fname;
            if (idx != -1) 
                cname = fname.substring(0, idx);
        }
        
        // Design Files
        p.setParameter("ATC2_FileName", fname);
        // outputDirectory and ATC2_FileName are the keys setVisible reads back to rebuild the
        // field.
        p.setParameter("outputDirectory", ddir);
        p.setParameter("ATC2_ComponentName",  cname);
        // Only the long style is recorded; the short and custom styles both store false.
        p.setParameter("ATC2_LongName", new Boolean(rbLongName.isSelected()));
        
        // Device Family Settings
        p.setParameter("DeviceFamily", comboDeviceFamily.getSelectedItem().toString());
    }
    
    /**
     * Reloads the field from the model on every show, so values stored there appear each time. On
     * hide it only delegates to JPanel.
     */
    public void setVisible(boolean isVisible) {      
        if (isVisible) {
            DefaultParameterModel p = StaticParameterModel.getInstance();            
            
            // Design Files
            String odir = (String)p.getParameter("outputDirectory");
            String fname = (String)p.getParameter("ATC2_FileName");
            if (odir == null)
                odir = ".";
            // With no stored file name, the name comes from the current style. After construction
            // that style is custom, so the result repeats the base name already in the field plus
            // .edn.
            if (fname == null)
                fname = getATC2ComponentName() + ".edn";
            // For example, directory out and file core.edn give out/core.edn, using the platform
            // separator.
            File xf = new File(odir, fname);
            tfDesignFile.setText(xf.getPath());
            
            String devFamily = (String)p.getParameter("DeviceFamily");            
            // The family is restored after the path is set, so any action event this selection
            // raises runs enableControls on the path just loaded.
            if (devFamily != null) {                
                try {
                    comboDeviceFamily.setSelectedItem(devFamily);
                } catch(Exception e){
                    // Cannot restore the last family; keep the current selection.
                }
            }
            // The name-style box is hidden on every show, so its radio buttons cannot be clicked.
            // The style stays custom unless code selects another.
            gbNameLength.setVisible(false);
        }
        // Called after the fields are filled, so the panel appears already populated.
        super.setVisible(isVisible);  
    }
    
    /**
     * Returns the component base name for the selected style, without an extension. setVisible and
     * enableControls append the extension.
     */
    private String getATC2ComponentName() {
        String cname = "";
        
        // Custom: strips the last extension from the typed file name. A name with no dot is kept
        // whole, as in applyParameters.
        if (rbCustomName.isSelected()) {
            // Custom Name
            File xf = new File(tfDesignFile.getText());
            if (xf.getName() != null) {
                String fname = xf.getName();
                int idx = fname.lastIndexOf(".");
                cname = fname;
                if (idx != -1)
                    cname = fname.substring(0, idx);
            }
        } else if (rbLongName.isSelected()) {
            // Long Name
            DefaultParameterModel p = StaticParameterModel.getInstance();            
            
            // Data Depth
            int ni = 512;
            // Data Width
            int nbc = 32;
            // Num Trigger Ports
            int ntpi = 1;
            // A long name encodes sizes that the model must already hold. Each missing value
            // (toString on null throws) or non-numeric value is caught, so the default above is
            // kept.
            String name = DEFAULT_COMPONENTNAME;
            
            try {
                ni = Integer.parseInt(p.getParameter("ATC2_DataDepth").toString());
            } catch(Exception e) {                
            }            
            
            try {
                nbc = Integer.parseInt(p.getParameter("ATC2_DataWidth").toString());
            } catch(Exception e) {                
            } 
            
            try {
                ntpi = Integer.parseInt(p.getParameter("ATC2_NumTrigPorts").toString());
            } catch(Exception e) {    
            }
            
            // For example, depth 1024, width 8 and 2 trigger ports give atc2_dd1024_dw8_ntp2. With
            // nothing stored, the result is atc2_dd512_dw32_ntp1.
            String dd = name + "_dd" + ni;
            String dw = dd + "_dw" + nbc;
            cname = dw + "_ntp" + ntpi;
        } else {
            // Short Name
            cname = DEFAULT_COMPONENTNAME;
        }
        
        return cname;
    }
    
    /**
     * Replaces the base name in the field with the style's name, keeping the directory and the
     * last extension. A name without a dot gets .edn. For example, /tmp/foo.ngc under the short
     * style becomes /tmp/atc2.ngc.
     */
    private void enableControls() {
        String ddir = ".";
        String cname = "";
        String fname = "";
        String fext = ".edn";
        
        // Get current ATC settings for correct component name            
        cname = getATC2ComponentName();            
        
        // Update Design Path Name
        File xf = new File(tfDesignFile.getText());        
        // Under the custom style the name comes from this same text, so only a missing directory
        // (which becomes .) or a missing extension changes. An empty field becomes ./.edn.
        if (xf.getParent() != null) 
            ddir = xf.getParent();
        if (xf.getName() != null) {
            fname = xf.getName();   
            int idx = fname.lastIndexOf(".");            
            if (idx != -1) 
                fext = fname.substring(idx, fname.length());
        }
        
        // new File(parent, child) always joins with the platform separator, even when the parent
        // is ".".
        xf = new File(ddir, cname + fext);
        tfDesignFile.setText(xf.getPath());
    }
    
    /**
     * Opens a save dialog seeded with the field's file name and directory. AWT FileDialog is
     * modal, so show blocks until the user picks a file or cancels.
     */
    void designBrowseButton_actionPerformed(ActionEvent e) {
        StaticParameterModel.getInstance();
        FileDialog fd = new FileDialog(GuiUtilities.getParentFrame(this), 
                "Select Output Netlist File", FileDialog.SAVE);
        File xf = new File(tfDesignFile.getText());
        String orig = xf.getName();
        fd.setFile(xf.getName());
        fd.setDirectory(xf.getParent());
        fd.show();
        String out = fd.getFile();
        // getFile returns null on cancel, which leaves both the field and the name style
        // unchanged.
        if (out != null) {
            xf = new File(fd.getDirectory(), fd.getFile());
            tfDesignFile.setText(xf.getPath());
            
            // If the user browsed to a new design file name
            // then we have to consider that a custom name.
            if (!orig.equals(out)) 
                rbCustomName.setSelected(true); 
        }
    }
    
    void cbTriggerEqualsData_actionPerformed(ActionEvent e) {      
        enableControls();
    }
    
    /**
     * Choosing the long or short style renames the file in the field at once. The custom button
     * has no listener, so choosing it keeps the current text.
     */
    void rbLongName_actionPerformed(ActionEvent e) {
        enableControls();
    }
    
    void rbShortName_actionPerformed(ActionEvent e) {
        enableControls();
    }
    
    void comboDeviceFamily_actionPerformed(ActionEvent e) {
        enableControls();
    }
    
    /**
     * Any typed key marks the name as custom but does not rebuild the path, so the typed text
     * stays as entered.
     */
    void tfDesignFile_keyTyped(KeyEvent e) {
        rbCustomName.setSelected(true);
    }
    
    void comboClockEdge_actionPerformed(ActionEvent e) {
        enableControls();
    }
    
    /**
     * Builds the component tree. mainPanel stacks the design files, name style, device settings
     * and clock settings in grid rows 0 to 3, with a label in row 4, under the title panel. Font
     * style 1 is bold.
     */
    private void jbInit() throws Exception {
        centerPanel.setLayout(borderLayout1);
        mainPanel.setLayout(gridBagLayout4);
        setLayout(borderLayout2);
        jLabel3.setFont(new Font("Dialog", 1, 12));
        jLabel3.setText("Output Netlist:");
        tfDesignFile.setPreferredSize(new Dimension(10, 25));
        // This is the starting text that the constructor's enableControls call turns into a path.
        tfDesignFile.setText(DEFAULT_COMPONENTNAME + ".edn");
        tfDesignFile.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                tfDesignFile_keyTyped(e);
            }
        });
        designBrowseButton.setText("Browse");
        designBrowseButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                designBrowseButton_actionPerformed(e);
            }
        });
        gbNameLength.setFont(new Font("Dialog", 1, 12));
        gbNameLength.setLabel("ATC2 Component Name Style");
        gbNameLength.setLayout(gridBagLayout5);
        rbLongName.setText("Long Name");
        rbLongName.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                rbLongName_actionPerformed(e);
            }
        });
        rbShortName.setText("Short Name");
        rbShortName.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                rbShortName_actionPerformed(e);
            }
        });
        gbDeviceFamily.setFont(new Font("Dialog", 1, 12));
        gbDeviceFamily.setLabel("Device Settings");
        gbDeviceFamily.setLayout(gridBagLayout6);
        lbDeviceFamily.setText("Device Family:");
        comboDeviceFamily.setMinimumSize(new Dimension(100, 25));
        comboDeviceFamily.setPreferredSize(new Dimension(100, 25));
        comboDeviceFamily.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                comboDeviceFamily_actionPerformed(e);
            }
        });
        rbCustomName.setText("Custom Name");
        gbDesignFiles.setFont(new Font("Dialog", 1, 12));
        gbDesignFiles.setLabel("Design Files");
        gbDesignFiles.setLayout(gridBagLayout7);
        sampleLabel2.setText("Edge Of Clock");
        sampleLabel1.setText("Sample On");
        sampleLabel1.setHorizontalTextPosition(SwingConstants.LEFT);
        sampleLabel1.setHorizontalAlignment(SwingConstants.LEFT);
        gbClockSettings.setLayout(gridBagLayout8);
        gbClockSettings.setLabel("Clock Settings");
        gbClockSettings.setFont(new Font("Dialog", 1, 12));
        comboClockEdge.setPreferredSize(new Dimension(125, 25));
        comboClockEdge.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                comboClockEdge_actionPerformed(e);
            }
        });
        // The grid row numbers below, not the order of the add calls, decide the vertical order in
        // mainPanel.
        add(centerPanel, BorderLayout.CENTER);
        centerPanel.add(mainPanel, BorderLayout.NORTH);
        mainPanel.add(gbNameLength, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbNameLength.add(rbLongName, new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 25), 0, 0));
        gbNameLength.add(rbShortName, new GridBagConstraints2(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        gbNameLength.add(rbCustomName, new GridBagConstraints2(3, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        mainPanel.add(gbDeviceFamily, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbDeviceFamily.add(lbDeviceFamily, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // An ipadx of 140 adds that many pixels to the combo's width on top of its size.
        gbDeviceFamily.add(comboDeviceFamily, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 140, 0));
        mainPanel.add(gbDesignFiles, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbDesignFiles.add(jLabel3, new GridBagConstraints2(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        gbDesignFiles.add(tfDesignFile, new GridBagConstraints2(1, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));
        gbDesignFiles.add(designBrowseButton, new GridBagConstraints2(2, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        mainPanel.add(gbClockSettings, 
            new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));
        gbClockSettings.add(sampleLabel1, 
           new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        gbClockSettings.add(comboClockEdge, 
            new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0), 0, 0));
        // Placed after the combo so the row reads "Sample On [edge] Edge Of Clock". Its weightx of
        // 1.0 takes the spare width on the right.
        gbClockSettings.add(sampleLabel2, 
            new GridBagConstraints(2, 0, 1, 1, 1.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
        // This label is given no text here.
        mainPanel.add(jLabel1, 
            new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        add(guiTitlePanel1, BorderLayout.NORTH);
    }
}
