/*
 * Builds the wizard page for extra files and adds a data sheet entry above the file list inherited
 * from SourceDestFilesPanel. The constructor passes titles, an image and the misc key to the base
 * class. constructDataSheetEntry then rearranges the base class's right side: it takes out
 * topPanel, stacks the data sheet rows, a separator and topPanel in a new panel, and puts that
 * panel back at the top. The data sheet text field is registered with the base class under
 * IPCoreVerify.SPEC through addFieldTextComponent, and through addRequiredField along with a
 * required-field message.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.hack.HackExtensionFileFilter;
import com.ellarel.coreutil.hack.HackFileChooser;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class MiscPanel extends SourceDestFilesPanel {

    public static final String MIKP = "message.coreutil.ipcapt.MiscPanel.";
    public static final String GIKP = "gui.coreutil.ipcapt.MiscPanel.";

    private static final String miscTitle =
	I18nMgr.getString(MIKP + "MiscTitle",
			  "Ellarel IP Capture(TM) Design Reuse Tool: Miscellaneous Collateral");
    private static final String chooserTitle =
	I18nMgr.getString(GIKP + "ChooserTitle",
			  "Add Miscellaneous Files");
    public static final String MISC = "misc";
    public static final String IMGFILE = "misc.gif";

    private static String instrStr =
        I18nMgr.getString(GIKP + "Instructions",
                "Please specify any miscellaneous files for this core.");


    /**
     * Created on the first Browse press and reused by every later press.
     */
    private HackFileChooser specChooser = null;
    private JTextField specFileField = new JTextField();
    

    /**
     * constructDataSheetEntry has to run after super, because it rearranges rightPanel and
     * topPanel, which it expects the base class to hold.
     */
    MiscPanel(){
	super(miscTitle, instrStr, "CapFile_Misc", chooserTitle, MISC, IMGFILE);
	constructDataSheetEntry();
    }

    /**
     * Lets the user pick a PDF data sheet. On approval it puts the canonical path in
     * specFileField, or the absolute path if getCanonicalPath throws. Cancelling leaves the field
     * unchanged.
     */
    protected void browsePressed(){

	if (specChooser == null) {
            String title = I18nMgr.getString(GIKP + "SpecTitle",
                                   "Choose Data Sheet");
            String desc = I18nMgr.getString(GIKP + "PDFFilter",
                                   "PDF Files (*.pdf)");
	    specChooser = new HackFileChooser(title);
	    HackExtensionFileFilter filter = new HackExtensionFileFilter(desc, "*.pdf");
	    specChooser.addChoosableFileFilter(filter);
	    specChooser.setFileFilter(filter);
	}
	int returnVal = specChooser.showOpenDialog(this);
	if(returnVal == JFileChooser.APPROVE_OPTION){
	    File file = specChooser.getSelectedFile();
	    if(file == null) {
		MessageManager.internalMsg("Error in getting file for DataSheet!");
	    }
	    String filePath;
	    try {
		filePath = file.getCanonicalPath();
	    } catch (Exception e){
		filePath=file.getAbsolutePath();
	    }
	    specFileField.setText(filePath);
	}
    }

    protected void constructDataSheetEntry(){
	JLabel instrLabel, label;
	JButton butn;
	GridBagConstraints gbc;
	JPanel panel;
	JPanel pane;
	ImageIcon reqdIcon;
	String imageRequired = ImagePanel.imagesLocation + "/required.jpg";

	instrLabel = new JLabel(I18nMgr.getString(GIKP + "DataShtInstr",
                                "Please enter the path to a data sheet file for this core."));
        label = new JLabel(I18nMgr.getString(GIKP + "DataSheet",
                                "Data Sheet:"));

	butn = new JButton(I18nMgr.getString(GIKP + "Browse",
                                "Browse..."));

	panel = new JPanel(new GridBagLayout());

	// Row 0: the instruction label spans three columns starting at x=1, leaving column 0 free for
	// the required icon in the row below.
	gbc = new GridBagConstraints();
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridx = 1;
	gbc.gridy = 0;
	gbc.gridwidth = 3;
	gbc.insets=new Insets(0, 5, 5, 0);
	panel.add(instrLabel, gbc);

	// Icon placed in column 0 of row 1, next to the Data Sheet label.
	reqdIcon=getJarImage(imageRequired);

	gbc.gridy++;

	gbc.gridx=0;
	gbc.gridwidth=1;
	panel.add(new JLabel(reqdIcon, SwingConstants.LEFT), gbc);

	gbc.gridx++;
	panel.add(label, gbc);

	// Only the text field gets weightx 1, so it takes all the extra width; the button then goes
	// back to no fill and weight 0.
	gbc.gridx++;
	gbc.fill =GridBagConstraints.HORIZONTAL;
	gbc.insets=new Insets(0, 5, 5, 0);
	gbc.weightx=1;
	panel.add(specFileField, gbc);

	gbc.gridx++;
	gbc.fill=GridBagConstraints.NONE;
	gbc.insets=new Insets(0, 5, 5, 15);
	gbc.weightx=0;
	panel.add(butn, gbc);

	// topPanel is removed before being added again inside pane. pane stacks the data sheet rows at
	// gridy 1, the separator at 2 and topPanel at 3.
	rightPanel.remove(topPanel);
	pane = new JPanel(new GridBagLayout());
	gbc = new GridBagConstraints();
	gbc.anchor=GridBagConstraints.WEST;
	gbc.fill=GridBagConstraints.HORIZONTAL;
	gbc.gridx = 0;
	gbc.gridy = 1;
	gbc.insets=new Insets(0, 0, 0, 15);
	gbc.weightx=1;
	pane.add(panel, gbc);
	gbc.gridy++;
	gbc.insets=new Insets(5, 0, 10, 0);
	pane.add(new JSeparator(), gbc);
	gbc.gridy++;
	gbc.insets=new Insets(0, 15, 0, 15);
	pane.add(topPanel, gbc);
	
	// pane goes into rightPanel at cell 0,0, anchored north-west, with 25 pixels of space above
	// it.
	gbc=new GridBagConstraints();
	gbc.anchor=GridBagConstraints.NORTHWEST;
	gbc.fill=GridBagConstraints.HORIZONTAL;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.insets=new Insets(25, 0, 10, 0);
	gbc.weightx=1;
	rightPanel.add(pane, gbc);

	specFileField.setBackground(Color.white);
	instrLabel.setForeground(Color.black);
	label.setForeground(Color.black);
	butn.setForeground(Color.black);
	// The Browse button just calls browsePressed, so changing that method changes this button's
	// behaviour.
	butn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		browsePressed();
	    }
	});

	// Add data sheet text component and reqd field entries
	addFieldTextComponent(IPCoreVerify.SPEC, specFileField);
	addRequiredField(IPCoreVerify.SPEC,
			 I18nMgr.getString(MIKP+"SpecReqd",
					   "The data sheet file is required"));
    }

}
