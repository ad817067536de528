/*
 * Validates and stores the netlist file list of a design-capture wizard step; the superclass
 * supplies the table data, the target property and its conversion. On validation, each
 * source/destination row is read from the panel's data and checked in order. The first row that
 * names an ASY file, or a destination matching a file name the tool generates itself, pops up a
 * message and aborts with CoreUtilException. If every row passes, the data is converted and
 * written into the shared IPCapture preferences under the panel's property.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JOptionPane;

public class NetlistPanel extends SourceDestFilesPanel {

    // Externalization Attributes
    public static final String MIKP = "message.coreutil.ipcapt.NetlistPanel.";
    public static final String GIKP = "gui.coreutil.ipcapt.NetlistPanel.";

    private static final String netlistTitle 
	= I18nMgr.getString((MIKP+"NetlistTitle"),
    "Ellarel IP Capture(TM) Design Reuse Tool: Implementation Netlist Information");

	private static final String chooserTitle 
		= I18nMgr.getString((GIKP+"AddImplTitle"), "Add Implementation Files");

    private static final String filterStr
	= I18nMgr.getString(GIKP+"NetlistFilter","Netlist Files (*.edn, *.edf, *.ngo, *.ngc)");

    static final String IMPLEMENT = "implement";

    static Component thisPanel;
    protected MultipleFileChooser chooser;

    private static String instrStr = 
	I18nMgr.getString(GIKP+"Instructions",
"(Optional) Please specify any implementation netlist files that should be copied to a user''s project when this core is elaborated by the CORE Generator.");

    NetlistPanel() {
	super(netlistTitle, instrStr, "CapFile_Netlist", chooserTitle, IMPLEMENT,
							"netlist.gif");
    }

    /**
     * Reject generated or ASY files in the list, then store the data in
     * the IPCapt preferences.
     */
    public void doValidate() throws CoreUtilException {
	MessageManager.debugMsg("Netlist::doValidate() -- ENTER");

	// The preferences object is dereferenced on the next statements, so IPCapture.ipCap must
	// already be set whenever validation runs.
	IPCapPrefs ipCapPrefs = IPCapture.ipCap;

	Vector data = getData();
	Object[] list = data.toArray();
	SourceDestFile entry;
	String dstPath;
	String internalName = ipCapPrefs.getInternalName();
	// Generated names are the internal name plus an extension; with internal name "fifo" these are
	// fifo.xsf, fifo.vhx, fifo.veo and fifo.vho.
	String xsfFileName = internalName.concat(".xsf");
	String vhxFileName = internalName.concat(".vhx");
	String veoFileName = internalName.concat(".veo");
	String vhoFileName = internalName.concat(".vho");

	// Dump these values out
	MessageManager.debugMsg("\tXSF: "+xsfFileName);
	MessageManager.debugMsg("\tVHX: "+vhxFileName);
	MessageManager.debugMsg("\tVEO: "+veoFileName);
	MessageManager.debugMsg("\tVHO: "+vhoFileName);

	// Confirm that data entry does not contain workflow file
	for (int i=0; i<list.length; i++) {
	    // Grab the entry from the data and pull out the
	    // destination file.
	    entry = (SourceDestFile)list[i];
	    dstPath = entry.getDestinationPath();

	    // Ensure that asy files are not embedded into the design
	    if ((entry.getSourcePath().toLowerCase()).endsWith(".asy")) {
		MessageManager.popupMessage(MIKP+"ASYFileConflictA",JOptionPane.INFORMATION_MESSAGE,
		    "The list of Netlist files contains an ASY file {0}.  Please remove this entry before continuing.",
		    entry.getSourcePath());
		throw new CoreUtilException();
	    }
	    if (dstPath.toLowerCase().endsWith(".asy")) {
		MessageManager.popupMessage(MIKP+"ASYFileConflictB", JOptionPane.INFORMATION_MESSAGE,
		    "The list of Netlist files contains an ASY file {0}.  Please remove this entry before continuing.", 
		    dstPath);
		throw new CoreUtilException();
	    }

	    // Ensure the following files are not embedded into the design:
	    // base.xsf, base.vhx, base.v??
	    if (dstPath.endsWith(xsfFileName)) {
		MessageManager.popupMessage(MIKP+"XSFFileConflict", JOptionPane.INFORMATION_MESSAGE,
		    "The tool will generate the XSF file, {0}. Please remove the entry, {1}, from the list.",
		    xsfFileName, dstPath);
		throw new CoreUtilException();
	    }
	    if (dstPath.endsWith(vhxFileName)) {
		MessageManager.popupMessage(MIKP+"VHXFileConflict", JOptionPane.INFORMATION_MESSAGE,
		    "The tool will generate the VHX file, {0}. Please remove the entry, {1}, from the list.",
		    vhxFileName, dstPath);
		throw new CoreUtilException();
	    }
	    if (dstPath.endsWith(veoFileName)) {
		MessageManager.popupMessage(MIKP+"VEOFileConflict", JOptionPane.INFORMATION_MESSAGE,
		    "The tool will generate the VEO template file, {0}. Please remove the entry, {1}, from the list.",
		    veoFileName, dstPath);
		throw new CoreUtilException();
	    }
	    if (dstPath.endsWith(vhoFileName)) {
		MessageManager.popupMessage(MIKP+"VHOFileConflict", JOptionPane.INFORMATION_MESSAGE,
		    "The tool will generate the VHO template file, {0}. Please remove the entry, {1}, from the list.",
		    vhoFileName, dstPath);
		throw new CoreUtilException();
	    }
	}

	// Data is valid and we can stuff it into the IPCapt preferences
	// object.
	if (capProp != null)
	    ipCapPrefs.setField(capProp, convertData(data));
	else
	    MessageManager.internalMsg("The property "
				       +"for panel <"+getTitle()
				       +"> is null!");

	MessageManager.debugMsg("Netlist::doValidate() -- EXIT");
    }

    protected void addFileFilters(MultipleFileChooser chooser) {
	// MultipleFileChooser keys filters by this pattern string, so a repeated call replaces the
	// description; filters are read only when its file dialog is first built on the first Add
	// press, so they must be registered before that.
	chooser.addFileFilter("*.edn;*.edf;*.ngo;*.ngc", filterStr);
    }
}
