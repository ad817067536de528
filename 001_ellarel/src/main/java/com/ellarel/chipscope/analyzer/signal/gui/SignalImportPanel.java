/*
 * Lets the user pick a signal-properties (.cdc) file and the unit or device of the current project
 * to load it into, then validates and imports it through SignalPropertiesImporter. Building the
 * panel reads the saved "import." project properties and the live unit list from CS, sorts unit
 * names into lists and may pick an IBA .cdc file on its own; setupCombos then opens the chosen
 * file and fills the combo boxes. Choosing a new file reruns setupCombos and notifies the listener
 * given to setupFileButtonListener. Callers then use doValidation and doImport, and doImport
 * writes the choices back as project properties so the next panel starts from them.
 */
package com.ellarel.chipscope.analyzer.signal.gui;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.gui.CSGui;
import com.ellarel.chipscope.analyzer.signal.datamanagement.SignalPropertiesImporter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class SignalImportPanel extends JPanel {

    //Instance data
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JPanel filePanel = new JPanel();
    JLabel dirConstantLabel = new JLabel();
    JLabel dirLabel = new JLabel();
    JButton newFileButton = new JButton();
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    Border border1;
    TitledBorder titledBorder1;
    Border border2;
    TitledBorder titledBorder2;
    ButtonGroup buttonGroup1 = new ButtonGroup();
    JPanel comboPanel = new JPanel();

    JComboBox comboUnitDevice = new JComboBox();
    Border border3;
    TitledBorder titledBorder3;
    Border border4;
    TitledBorder titledBorder4;
    JLabel fileConstantLabel = new JLabel();
    JLabel fileLabel = new JLabel();
    /**
     * Kept as a field, unlike the other constraints, so the directory label's placement can be
     * reused after construction.
     */
    GridBagConstraints dirLabelConstraints;
    /**
     * Null until setupCombos opens a file. doValidation and doImport both call it without a check,
     * so a file must have loaded first.
     */
    SignalPropertiesImporter signalImporter;
    /**
     * Holds "Device n" strings, one per device index, leaving out any device that hosts a VIO
     * unit.
     */
    Vector deviceList = new Vector();

    /**
     * Names of all units, in the same order as CS.getUnits(), so an index into this list is also
     * an index into the unit vector.
     */
    Vector unitList = new Vector();
    Vector laUnitList = new Vector();
    Vector vioUnitList = new Vector();
    /**
     * Joined to directory by plain string concatenation, so directory is expected to end with a
     * path separator.
     */
    private String filename;
    private String directory;
    private File file;
    private JFrame parent;
    /**
     * Prefix for every project property this panel saves, giving names such as "import.filename"
     * and "import.certifyIdx".
     */
    static final String KEY = "import";
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JPanel certifyPanel = new JPanel();
    JComboBox comboCertifyDevice = new JComboBox();
    Border border5;
    TitledBorder titledBorder5;
    /**
     * Told about each file accepted from the file dialog; set through setupFileButtonListener.
     */
    ActionListener actionListener;
    Border border6;
    TitledBorder titledBorder6;

    public static final String WARNING_MESSAGE = "One or more signal import parameters do not match the \n" +
        "current project.  This may include number of cores,\n"+
        "trigger port widths, the data port width, or existing \n" +
        "buses that may be overwritten if this operation proceeds.\n" +
        "This operation cannot be undone.  Proceed anyway?";

    //Constructor
    public SignalImportPanel() {
        // parent is only used as the owner of error dialogs, so null is allowed here.
        parent=null;
        try{
            // A failure is only printed, which can leave the panel partly built.
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    //Constructor for use in JFrame
    public SignalImportPanel(JFrame parent) {
        this.parent=parent;
        try{
            jbInit();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    //intial setup
    void jbInit() throws Exception {
        border1 = BorderFactory.createEmptyBorder();
        titledBorder1 = new TitledBorder(border1,"Import Units");
        border2 = new EtchedBorder(0,Color.white,new Color(148, 145, 140));
        titledBorder2 = new TitledBorder(border2,"Import Units");

        border3 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
        titledBorder3 = new TitledBorder(border3,"Unit/Device");
        border4 = new EtchedBorder(0,Color.white,new Color(148, 145, 140));
        titledBorder4 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140)),"Units to Import");
        border5 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
        titledBorder5 = new TitledBorder(border5,"Certify Device Name");
        border6 = BorderFactory.createEtchedBorder(Color.white,new Color(148, 145, 140));
        titledBorder6 = new TitledBorder(border6,"Import File");
        this.setLayout(gridBagLayout1);
        dirConstantLabel.setText("Directory:");
        dirLabel.setHorizontalAlignment(SwingConstants.LEFT);
        dirLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        dirLabel.setText("/");
        newFileButton.setText("Select New File");
        newFileButton.addActionListener(
                new java.awt.event.ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        newFileButton_actionPerformed(e);
                    }
                }
        );

        filePanel.setLayout(gridBagLayout2);
        comboPanel.setBorder(titledBorder3);
        comboPanel.setLayout(gridBagLayout3);
        fileConstantLabel.setHorizontalAlignment(SwingConstants.LEFT);
        fileConstantLabel.setText("File:");
        fileLabel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
        fileLabel.setMinimumSize(new Dimension(150, 17));
        fileLabel.setToolTipText("");
        fileLabel.setHorizontalAlignment(SwingConstants.LEFT);
        fileLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        setMinimumSize(new Dimension(300, 250));
        comboUnitDevice.setEnabled(false);

        comboUnitDevice.setMaximumSize(new Dimension(160, 21));
        comboUnitDevice.setMinimumSize(new Dimension(160, 21));
        comboUnitDevice.setPreferredSize(new Dimension(160, 21));
        filePanel.setBorder(titledBorder6);
        filePanel.setMinimumSize(new Dimension(175, 140));
        filePanel.setToolTipText("");
        certifyPanel.setBorder(titledBorder5);
        certifyPanel.setMinimumSize(new Dimension(207, 59));
        comboCertifyDevice.setMinimumSize(new Dimension(160, 21));
        comboCertifyDevice.setPreferredSize(new Dimension(160, 21));
        // Rows of the outer layout: file panel at row 0, certify panel at row 1, unit/device combo
        // at row 2. The ipadx of 60 widens the file panel.
        this.add(filePanel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 60, 0));
        filePanel.add(newFileButton, new GridBagConstraints(0, 2, 2, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 45, 10, 45), 0, 0));
        dirLabelConstraints = new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0);
        filePanel.add(dirLabel, dirLabelConstraints);
        filePanel.add(dirConstantLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        filePanel.add(fileConstantLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

        filePanel.add(fileLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
                ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

        add(comboPanel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        comboPanel.add(comboUnitDevice, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));
        add(certifyPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 10, 0), 0, 0));
        certifyPanel.add(comboCertifyDevice, null);
        // Hidden until setupCombos loads a file whose type is 2.
        certifyPanel.setVisible(false);
        // Filename stays null when no import has been saved. That null both skips the loading in
        // setupCombos and enables the IBA auto-selection below.
        filename = Project.getProperty("",KEY+".filename",(String)null);
        directory = Project.getProperty("",KEY+".dir",CS.getDefaultDirectory());

        Vector units = CS.getUnits();
        Iterator ui = units.iterator();
        while(ui.hasNext()){
            Unit u = (Unit)ui.next();
            unitList.add(u.getName());
            if((u instanceof com.ellarel.chipscope.analyzer.LaUnit))laUnitList.add(u.getName());
            if((u instanceof com.ellarel.chipscope.analyzer.vio.VioUnit))vioUnitList.add(u.getName());

            // Only tried when no filename was saved. The file name is chosen from whether the unit
            // name contains "OPB" or "PLB".
            if( (u instanceof com.ellarel.chipscope.analyzer.IbaUnit) && filename==null){ //automatically get IBA cdc
                String dname = Project.makeDeviceName(u.getDeviceIndex());
                String defaultDirectory = Project.getProperty(dname,"configFileDir",CS.getDefaultDirectory());
                String file=new String();
                if(u.getName().indexOf("OPB")!=-1)file="iba_opb.cdc";
                else if(u.getName().indexOf("PLB")!=-1)file="iba_plb.cdc";

                try {
                    // only checks that the file exists
                    FileReader f=new FileReader(new File(defaultDirectory+file));

                    this.filename=file;
                    this.directory=defaultDirectory;
                    Project.setProperty("","import.unitDeviceIdx",unitList.indexOf(u),true);
                }catch(FileNotFoundException fe){
                    Msg.report(4,"IBA core present, but CDC file not found in default directory");
                }

            }
            // contains() stops a device from being listed twice when several units share it.
            String devName = "Device "+u.getDeviceIndex();
            if(!deviceList.contains(devName)&&!(u instanceof com.ellarel.chipscope.analyzer.vio.VioUnit))
                deviceList.add(devName);
        }
        // A second pass is needed because a non-VIO unit may have added a device before a VIO unit
        // on it was seen. For example, an LA unit and a VIO unit on device 0 first add "Device 0",
        // and this pass removes it.
        ui = units.iterator();
        while(ui.hasNext()){
            Unit u = (Unit)ui.next();
           if((u instanceof com.ellarel.chipscope.analyzer.vio.VioUnit)){
                String devName = "Device "+u.getDeviceIndex();
               if(deviceList.contains(devName))deviceList.remove(devName);
           }
        }

        this.setupCombos();
    }

    /**
     * With filename null only the labels are updated. Otherwise the file is opened, and the
     * certify combo and the unit/device combo are rebuilt from its contents.
     */
    private void setupCombos(){
        if(filename!=null){
            try {
                comboUnitDevice.setEnabled(true);
                signalImporter =
                    new SignalPropertiesImporter(directory+filename);
            } catch (FileNotFoundException fnfe) {
                // On a missing file the filename is cleared, and the method returns before the
                // directory label is refreshed.
                JOptionPane.showMessageDialog(parent,"File "+filename+" not found!","File Not Found",javax.swing.JOptionPane.ERROR_MESSAGE);
                filename=null;
                fileLabel.setText("");
                return;
            }
             // For file type 2 the certify combo lists the device names read from the file. The
             // saved certifyIdx is clamped to the last item, so a saved 3 with two names becomes
             // 1.
             if(signalImporter.getFileType()==2){
                certifyPanel.setVisible(true);
                comboCertifyDevice.removeAllItems();

                Iterator ui = signalImporter.getDeviceNames().iterator();
                while(ui.hasNext()){
                     comboCertifyDevice.addItem(ui.next());
                }
                int idx =  Project.getProperty("",KEY+".certifyIdx",0);
                idx = comboCertifyDevice.getItemCount()>idx ? idx :  comboCertifyDevice.getItemCount()-1;

                // A file with no units gets a single disabled placeholder entry instead.
                if(signalImporter.getNumUnits()!=0){
                    comboCertifyDevice.setSelectedIndex(idx);
                 } else {
                     comboCertifyDevice.removeAllItems();
                     comboCertifyDevice.addItem("None available");
                     comboCertifyDevice.setEnabled(false);
                 }
             } else{
                certifyPanel.setVisible(false);
            }

            comboUnitDevice.removeAllItems();
            // A file that does not hold exactly one unit is matched against whole devices. A file
            // with exactly one unit is matched against project units of the same kind.
            if(signalImporter.getNumUnits()!=1){
                Iterator ui = deviceList.iterator();
                while(ui.hasNext()){
                    comboUnitDevice.addItem(ui.next());
                }
            } else {
                // Unit types 0 and 1 both list the LA units, and type 2 lists the VIO units. Any
                // other type reports an error and clears filename, which leaves the combo empty,
                // so the placeholder below is added.
                switch(signalImporter.getUnitType()){
                    case 0:
                    case 1:
                        Iterator ui = laUnitList.iterator();
                        while(ui.hasNext()){
                            comboUnitDevice.addItem(ui.next());
                        }
                        break;
                    case 2:
                         ui = vioUnitList.iterator();
                        while(ui.hasNext()){
                            comboUnitDevice.addItem(ui.next());
                        }
                        break;
                    default:
                        JOptionPane.showMessageDialog(parent,"Invalid or Missing Core Type","Import Error",javax.swing.JOptionPane.ERROR_MESSAGE);
                        Msg.report(1,"Core type is missing or invalid");
                        filename = null;
                        fileLabel.setText("");
                }
            }
            // The placeholder is added whether the combo has no entries or the file has no units.
            if(comboUnitDevice.getItemCount()==0|| signalImporter.getNumUnits()==0){
                comboUnitDevice.addItem("None available");
                comboUnitDevice.setEnabled(false);
            } else {
                comboUnitDevice.setEnabled(true);
            }
            // The saved index is only used to clamp the selection when it lies past the end. For
            // example, a saved 4 with three entries selects entry 2.
            int idx =  Project.getProperty("",KEY+".unitDeviceIdx",0);
            if(idx>= comboUnitDevice.getItemCount()){
                comboUnitDevice.setSelectedIndex(comboUnitDevice.getItemCount()-1);
            }
        }

        // These labels are what getFilename later joins back together.
        fileLabel.setText(filename);
        dirLabel.setText(directory);
    }

    void newFileButton_actionPerformed(ActionEvent e) {
        // Owned by the main GUI frame, opening in the last directory, with "*.cdc" as the initial
        // file pattern.
        FileDialog dialog = new FileDialog(CSGui.getCSGuiInstance(),"Open Signal File",FileDialog.LOAD);
        dialog.setDirectory(directory);
        dialog.setFile("*.cdc");
        // The dialog is a LOAD FileDialog, which is modal, so this call returns only once the user
        // closes it.
        dialog.show();
        String fn = dialog.getFile();
            // Cancelling yields null, and the current file and combos are then left as they were.
            if( fn == null || fn.length()==0)return;

        this.filename = fn;
        directory = dialog.getDirectory();
        this.setupCombos();
        // Requires setupFileButtonListener to have been called; the event carries id 1 and the
        // command "File Accepted".
        actionListener.actionPerformed(new ActionEvent(this,1,"File Accepted"));
    }

    /**
     * Saves the four values that jbInit and setupCombos read back when the next panel is built.
     */
    public void setProjectProperties(){
        Project.setProperty("",KEY+".filename",filename,true);
        Project.setProperty("",KEY+".dir",directory,true);
        Project.setProperty("",KEY+".certifyIdx",comboCertifyDevice.getSelectedIndex(),true);
        Project.setProperty("",KEY+".unitDeviceIdx",comboUnitDevice.getSelectedIndex(),true);
    }

    /**
     * Turns the combo selection into the index the single-argument importer calls expect. For
     * example, "Device 3" becomes substring(7) = "3", which gives 3. A unit name gives its
     * position in CS.getUnits(), and no match gives 0.
     */
    private int getRealIndex(){
        String selectedItem = (String)comboUnitDevice.getSelectedItem();
        if(selectedItem.indexOf("Unit")==-1 && selectedItem.startsWith("Device ")){
            // strip the "Device " prefix
            return Integer.parseInt(selectedItem.substring(7));
        } else{
            Vector units = CS.getUnits();
            for(int ii=0;ii<units.size();++ii){
                Unit u = (Unit)units.get(ii);
                if(((String)comboUnitDevice.getSelectedItem()).equals(u.getName()))return ii;
            }
        }
        return 0;
    }

    /**
     * When the certify panel shows, the certify index and the raw unit/device combo index are
     * passed; otherwise only the index from getRealIndex is passed.
     */
    public boolean doValidation(){
        if(certifyPanel.isVisible()){
            return signalImporter.validateImport(comboCertifyDevice.getSelectedIndex(),
                                          comboUnitDevice.getSelectedIndex());
        } else {
            return signalImporter.validateImport(getRealIndex());
        }
    }

    /**
     * The index choice mirrors doValidation. The result is always true, and the selections are
     * saved only after the import call returns.
     */
    public boolean doImport() {
        Msg.report(7,"Importing "+filename);
        if(certifyPanel.isVisible()){
            signalImporter.doImport(comboCertifyDevice.getSelectedIndex(),
                                          comboUnitDevice.getSelectedIndex());
        } else {
            signalImporter.doImport(getRealIndex());
        }

        setProjectProperties();
         return true;
    }

    /**
     * Built from the label texts rather than the fields. For example, "/proj/" and "a.cdc" give
     * "/proj/a.cdc".
     */
    public String getFilename() {
        return dirLabel.getText() + fileLabel.getText();
    }

    public void setupFileButtonListener(ActionListener al){
        actionListener = al;
    }
	/**
	 * Standalone harness that shows the panel in a modal dialog; closing the dialog exits the JVM.
	 */
	public static void main(String[] args) {
		JFrame f=new JFrame();
		JDialog d=new JDialog(f,"Test",true);
		d.setTitle("Test Import Panel");
		d.setSize(350,220);
		d.setDefaultCloseOperation(JDialog.EXIT_ON_CLOSE);
		SignalImportPanel sip=new SignalImportPanel(f);//Constructor for use only from JFrame
		d.getContentPane().add(sip);

        try {
            // Failure to set the system look and feel is ignored, and the default look is kept.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            SwingUtilities.updateComponentTreeUI(d);
        }
        catch(Exception exce) { }

		// The dialog is modal, so this call blocks until it is closed.
		d.show();

	}

}
