/*
 * Builds a modal options dialog with one tab of output-format choices and a right-aligned
 * OK/Cancel row. The constructor calls loadValues before building any component, then packs the
 * dialog. OKPressed calls storeValues before hiding and disposing, while CancelPressed only hides
 * and disposes, so subclasses can override the protected hooks to read and save settings. The
 * dialog listens to the schematic-symbol checkbox itself and enables or disables the alias label
 * and text field to match it. Every grid cell is placed through the two newGbc helpers.
 */
package com.ellarel.encore.coregen.gui.dialogs;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import com.ellarel.coreutil.message.I18nMgr;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class OptionsDialog extends JDialog implements ActionListener {
    
    
    /**
     * Prefix joined with a suffix such as "ok" or "family" to form the I18nMgr key for each label
     * in this dialog; the second argument of each getString call is the default text.
     */
    public static final String gikp = "gui.encore.coregen.gui.dialogs.OptionsDialog.";
    public static final String mikp = "message.encore.coregen.gui.dialogs.OptionsDialog.";

    /**
     * Short aliases for the GridBagConstraints anchor values, passed as the first argument of
     * newGbc.
     */
    private final static int CENTER = GridBagConstraints.CENTER;
    private final static int NORTH = GridBagConstraints.NORTH;
    private final static int NORTHWEST = GridBagConstraints.NORTHWEST;
    private final static int WEST = GridBagConstraints.WEST;
    private final static int SOUTHWEST = GridBagConstraints.SOUTHWEST;
    private final static int SOUTH = GridBagConstraints.SOUTH;
    private final static int SOUTHEAST = GridBagConstraints.SOUTHEAST;
    private final static int EAST = GridBagConstraints.EAST;
    private final static int NORTHEAST = GridBagConstraints.NORTHEAST;	


    /**
     * Short aliases for the GridBagConstraints fill values, passed as the second argument of
     * newGbc.
     */
    private final static int BOTH = GridBagConstraints.BOTH;
    private final static int HORZ = GridBagConstraints.HORIZONTAL;
    private final static int VERT = GridBagConstraints.VERTICAL;
    private final static int NONE = GridBagConstraints.NONE;
    
    /**
     * These five components are fields rather than locals because actionPerformed still needs them
     * after constructOutputFormatPanel returns.
     */
    JPanel oPPanel;
    JCheckBox viewlogSchemCB;
    JPanel vLSubPanel;
    JLabel vLAliasLabel;
    JTextField vLTextField;

    /**
     * Static so it can be passed to super in the constructor's first statement, where no instance
     * state is available yet.
     */
    private static final String coreGeneratorOptionsStr = I18nMgr.getString(gikp + "coreGeneratorOptions", "CORE Generator Options");	
    /**
     * A null parent is passed on to JDialog, which then uses a shared hidden owner frame.
     */
    public OptionsDialog() {
        this(null);
    }
    
    public OptionsDialog(Frame parent) {
        // Modal, so a setVisible(true) call on this dialog blocks until OKPressed or CancelPressed
        // hides it.
        super(parent, coreGeneratorOptionsStr, true);
        
        // Java runs this override before any subclass field initializers, and before any widget
        // exists, so an override can only prepare data that the construct methods later read.
        loadValues();

        
        JPanel p = constructMainPanel();
        getContentPane().add(p);
        // Sizes the dialog to the preferred sizes of its parts, including the 200-pixel alias
        // field.
        pack();
    }
    
    protected void loadValues() {
    }
    
    protected void storeValues() {
    }
    
    protected String getProp(String name) {
        return "";
    }
    
    protected void setProp(String name, String value) {
    }	
    
    /**
     * BorderLayout gives the tabbed pane all extra space in the centre and keeps the button row at
     * its preferred height along the bottom.
     */
    protected JPanel constructMainPanel() {
        JPanel p = new JPanel();
        p.setLayout(new BorderLayout());
        
        JTabbedPane tab = constructTabbedPane();
        JPanel buttons = constructButtonPanel();
        
        p.add(tab, BorderLayout.CENTER);
        p.add(buttons, BorderLayout.SOUTH);
        
        return p;
    }

    protected JTabbedPane constructTabbedPane() {
        JTabbedPane tp = new JTabbedPane();
        
        JPanel op = constructOutputFormatPanel();
        tp.addTab(I18nMgr.getString(gikp + "outputFormats", "Output Formats"), op);
        
        // Index 0 is the only tab added above; selecting it explicitly makes the initial tab
        // unambiguous.
        tp.setSelectedIndex(0);

        
        return tp;
    }
    
    /**
     * The outer grid holds the titled output-products box at row 0 and the family and bus-format
     * selectors at row 1.
     */
    protected JPanel constructOutputFormatPanel() {
        JPanel p = new JPanel();
        p.setLayout(new GridBagLayout());
        
        oPPanel = new JPanel();
        GridBagLayout oPPanelLayout = new GridBagLayout();
        oPPanel.setLayout(oPPanelLayout);
        
        String str = I18nMgr.getString(gikp + "outputProducts", "Output Products");
        TitledBorder oPPanelTitledBorder = new TitledBorder(str);
        oPPanelTitledBorder.setTitlePosition(TitledBorder.TOP);
        oPPanelTitledBorder.setTitleJustification(TitledBorder.LEFT);
        oPPanel.setBorder(oPPanelTitledBorder);
        
        String edifNetListStr = I18nMgr.getString(gikp + "edifImplementationNetList", "Edif Implementation NetList");
        String viewlogSchemSymbolStr = I18nMgr.getString(gikp + "viewlogicSchematicSymbol", "Viewlogic Schematic Symbol");
        String vHdlHdlInstantiationTemplStr = I18nMgr.getString(gikp + "vHDLInstantiationTemplate", "VHDL Instantiation Template");
        String vHdlBehavioralsimulationModelStr = I18nMgr.getString(gikp + "vHDLBehavioralSimulationModel", "VHDL Behavioral Simulation Model");
        String vVerilogInstantiationTemplStr = I18nMgr.getString(gikp + "verilogInstantiationTemplate", "Verilog Instantiation Template");
        String vVerilogBehavioralsimulationModelStr = I18nMgr.getString(gikp + "verilogBehavioralSimulationModel", "Verilog Behavioral Simulation Model");
        
        JCheckBox edifNetList = new JCheckBox(edifNetListStr);
        viewlogSchemCB= new JCheckBox(viewlogSchemSymbolStr);
        JCheckBox vHdlHdlInstantiationTempl = new JCheckBox(vHdlHdlInstantiationTemplStr);
        JCheckBox vHdlBehavioralsimulationModel =new JCheckBox(vHdlBehavioralsimulationModelStr);
        JCheckBox vVerilogInstantiationTempl = new JCheckBox(vVerilogInstantiationTemplStr);
        JCheckBox vVerilogBehavioralsimulationModel = new JCheckBox(vVerilogBehavioralsimulationModelStr);
        
        GridBagLayout vLSubPanelLayout = new GridBagLayout();
        vLSubPanel = new JPanel(vLSubPanelLayout);
        
        String vLAliasStr = I18nMgr.getString(gikp + "viewlogicLibraryAlias", "Viewlogic Library Alias");
        vLAliasLabel = new JLabel(vLAliasStr);
        // "primary" is the starting alias text; the field starts disabled until the checkbox is
        // ticked.
        vLTextField = new JTextField("primary");
        // Width is fixed at 200 while height comes from the minimum size, keeping one text line;
        // with fill NONE the grid uses this preferred size as is.
        vLTextField.setPreferredSize(new Dimension(200, vLTextField.getMinimumSize().height));
        
        
        // Label at row 0 and field at row 1 of the sub-panel, so the field sits below its label.
        vLSubPanel.add(vLAliasLabel, newGbc(WEST, NONE, 0, 0));
        vLSubPanel.add(vLTextField, newGbc(WEST, NONE, 0, 1));
        
        // The alias fields are only enabled while the schematic symbol box is checked
        vLAliasLabel.setEnabled(false);
        vLTextField.setEnabled(false);
        
        // The dialog itself is the listener; actionPerformed filters events by source, so other
        // components can share it.
        viewlogSchemCB.addActionListener(this);
        
        // i is post-incremented on each add, giving the seven items rows 0 through 6; the alias
        // sub-panel at row 2 gets a 30-pixel left inset instead of 5, so it appears indented under
        // its checkbox.
        int i = 0;
        oPPanel.add(edifNetList, newGbc(WEST, NONE, 0, i++, 0, 5, 0, 0));
        oPPanel.add(viewlogSchemCB, newGbc(WEST, NONE, 0, i++, 0, 5, 0, 0));
        oPPanel.add(vLSubPanel, newGbc(WEST, NONE, 0, i++, 0, 30, 0, 0));
        oPPanel.add(vHdlHdlInstantiationTempl, newGbc(WEST, NONE, 0, i++, 0, 5, 0, 0));
        oPPanel.add(vHdlBehavioralsimulationModel, newGbc(WEST, NONE, 0, i++, 0, 5, 0, 0));
        oPPanel.add(vVerilogInstantiationTempl, newGbc(WEST, NONE, 0, i++, 0, 5, 0, 0));
        oPPanel.add(vVerilogBehavioralsimulationModel, newGbc(WEST, NONE, 0, i++, 0, 5, 0, 0));
        
        JPanel familyToolPanel = new JPanel();
        familyToolPanel.setLayout(new GridBagLayout());
        
        String familyStr = I18nMgr.getString(gikp + "family", "Family");
        String familyListAllXC4000FamStr = I18nMgr.getString(gikp + "allXC400Families", "All XC4000 Families");
        String familyListAllSpartanFamStr = I18nMgr.getString(gikp + "allSpartanFamilies", "All Spartan Families");
        String familyListAllVirtexFamStr = I18nMgr.getString(gikp + "allVirtexFamilies", "All Virtex Families");
        JLabel familyLabel = new JLabel(familyStr);
        JComboBox familyList = new JComboBox();
        familyList.addItem(familyListAllXC4000FamStr);
        familyList.addItem(familyListAllSpartanFamStr);
        familyList.addItem(familyListAllVirtexFamStr);
        
        String netlistBusFormatStr = I18nMgr.getString(gikp + "netlistBusFormat", "Netlist Bus Format");
        String squareBracketBusDelimStr = I18nMgr.getString(gikp + "squareBracketBusDelim", "B[I]");
        String angleBracketBusDelimStr	= I18nMgr.getString(gikp + "angleBracketBusDelim", "B<I>");
        String parenthesesBusDelimStr = I18nMgr.getString(gikp + "parenthesesBusDelim", "B(I)");
        String nullBusDelimStr = I18nMgr.getString(gikp + "nullBusDelim", "BI");
        
        JLabel netlistBusFormat = new JLabel(netlistBusFormatStr);
        JComboBox busDelimiterList = new JComboBox();
        busDelimiterList.addItem(squareBracketBusDelimStr);
        busDelimiterList.addItem(angleBracketBusDelimStr);
        busDelimiterList.addItem(parenthesesBusDelimStr);
        busDelimiterList.addItem(nullBusDelimStr);
        
        // Labels sit in column 0 anchored EAST and lists in column 1 anchored WEST, so each label
        // lines up against its list; the 10-pixel right inset on the labels keeps a gap between
        // them.
        familyToolPanel.add(familyLabel, newGbc(EAST, NONE, 0, 0, 10, 0, 5, 10));
        familyToolPanel.add(familyList, newGbc(WEST, NONE, 1, 0, 10, 0, 5, 0));
        familyToolPanel.add(netlistBusFormat, newGbc(EAST, NONE, 0, 1, 5, 0, 0, 10));
        familyToolPanel.add(busDelimiterList, newGbc(WEST, NONE, 1, 1, 5, 0, 0, 0));
        
        p.add(oPPanel, newGbc(WEST, NONE, 0, 0, 10, 10, 0, 10));
        p.add(familyToolPanel, newGbc(WEST, NONE, 0, 1, 10, 10, 10, 10));
        
        
        return p;
    }
    
    protected JPanel constructButtonPanel() {
        JPanel p = new JPanel();
        
        // Right alignment keeps OK and Cancel together at the right edge whatever the dialog
        // width.
        p.setLayout(new FlowLayout(FlowLayout.RIGHT));
        
        String str = I18nMgr.getString(gikp + "ok", "OK");
        JButton okButton = new JButton(str);
        okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    OKPressed();
                }
            });
        p.add(okButton);
        
        str = I18nMgr.getString(gikp + "cancel", "Cancel");
        
        JButton cancelButton = new JButton(str);	
        cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    CancelPressed();
                }
            });
        p.add(cancelButton);	
        
        // Makes Enter activate OK, and so storeValues, while focus is inside this dialog's root
        // pane.
        getRootPane().setDefaultButton(okButton);
        
        return p;
    }
    
    /**
     * No storeValues call here, so anything typed since opening is discarded.
     */
    public void CancelPressed() {
        
        setVisible(false);
        dispose();
    }
    
    /**
     * Calls storeValues, then closes and disposes like Cancel.
     */
    public void OKPressed() {
        storeValues();
        setVisible(false);
        dispose();
    }
    
    
    public void actionPerformed(ActionEvent ae)
    {
        Object w = ae.getSource();
        if (w == viewlogSchemCB ) 
        {
            // Both alias widgets follow the checkbox state: ticked enables them, unticked disables
            // them again.
            boolean enabled = (viewlogSchemCB.isSelected() ? true : false);
            vLAliasLabel.setEnabled(enabled);
            vLTextField.setEnabled(enabled);
            
            // Marks the alias widgets and both containing panels as needing layout, so the next
            // validation lays them out again.
            vLAliasLabel.invalidate();
            vLTextField.invalidate();
            vLSubPanel.invalidate();
            oPPanel.invalidate();
        }
    }
    
    /**
     * Fields not set here keep GridBagConstraints defaults: weights 0, gridwidth 1, zero insets.
     * With every weight at 0, GridBagLayout places the whole grid in the middle of its container
     * instead of stretching cells.
     */
    public GridBagConstraints newGbc(int anchor, int fill, int x, int y) {
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = anchor;
        c.fill = fill;
        c.gridx = x;
        c.gridy = y;
        return c;
    }
    
    /**
     * For example newGbc(WEST, NONE, 0, 2, 0, 30, 0, 0) yields column 0, row 2, left-anchored,
     * with a 30-pixel left margin and no other margin.
     */
    public GridBagConstraints newGbc(int anchor, int fill, int x, int y, int top, int left, int bottom, int right) {
        GridBagConstraints ret = newGbc(anchor, fill, x, y);
        ret.insets = new Insets(top, left, bottom, right);
        return ret;
    }	
    
}
