/*
 * Collects a core's simulation files through the shared source and destination file panel and
 * checks their extensions before saving them. The constructor always adds .vhd and .v file
 * filters, and adds .dat only for the "other files" instructions. doValidate checks each entry's
 * destination extension against the list built with addValidExtension. The first entry that fails
 * stops the check with a popup and an exception. Otherwise the converted list is stored in the
 * shared IPCapture.ipCap prefs under the panel's property key.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.exception.CoreUtilException;
import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.util.files.FileUtils;

import java.util.Vector;

/**
 * A GUI panel used to obtain the simulation files for a core.
 */
public class SimPanel extends SourceDestFilesPanel
{
    public static final String MIKP = "message.coreutil.ipcapt.SimPanel.";
    public static final String GIKP = "gui.coreutil.ipcapt.SimPanel.";  
  
    public static final String SIMULATION= "simulation";
    /**
     * These instruction strings are public and not final; the constructor compares its instrStr
     * against OTHER_SIMINSTR.
     */
    public static String SIMULATIONINSTR = I18nMgr.getString(GIKP + "SimInstr", 
                                          "Please specify the VHDL and Verilog functional simulation models for this core.");
    public static String VHDL_SIMINSTR = I18nMgr.getString(GIKP + "VHDLInstr", 
                                         "Please specify the VHDL simulation files:");
    public static String VERILOG_SIMINSTR = I18nMgr.getString(GIKP + "VerilogInstr", 
                                            "Please specify the Verilog simulation files:");
    public static String OTHER_SIMINSTR = I18nMgr.getString(GIKP + "OtherInstr", 
                                          "Additional HDL simulation files can be supplied here:\n(testbench,  I/O vectors, etc.)");
    public static final String SIM_IMGFILE = "sim.gif";
    public static final String OTHERSIM_IMGFILE = "othersim.gif";

    private static final String title = I18nMgr.getString(MIKP + "SimTitle",
				                        "Ellarel IP Capture(TM) Design Reuse Tool: Simulation Files");

    private static final String chooserTitle = I18nMgr.getString(GIKP + "ChooserTitle",
				                                "Add Simulation Files");
    private static final String vhdFilterStr = I18nMgr.getString(GIKP + "VhdFilter",
				                                "VHD Files (*.vhd)");
    private static final String vFilterStr = I18nMgr.getString(GIKP + "VFilter",
				                                "V Files (*.v)");
    private static final String datFilterStr = I18nMgr.getString(GIKP + "DatFilter",
				                                "Data Files (*.dat)");

    /**
     * Extensions accepted by isValidEntry; while empty, every entry is accepted.
     */
    private Vector validExts = new Vector();

    public SimPanel(String instrStr, String ipProp)
    {
	// Uses the "simulation" directory and the sim.gif image.
	this(instrStr, ipProp, SimPanel.SIMULATION, SIM_IMGFILE);
    }

    public SimPanel(String instrStr, String ipProp, String rmDirectory, String imgFile)
    {
	super(title, instrStr, ipProp, chooserTitle,
		rmDirectory, imgFile);

	addFileFilter("*.vhd", vhdFilterStr);
	addFileFilter("*.v", vFilterStr);
	// Compares text with equals, so the .dat filter appears only when the caller passes a string
	// equal to OTHER_SIMINSTR.
	if (instrStr.equals(SimPanel.OTHER_SIMINSTR))
	    addFileFilter("*.dat", datFilterStr);
    }

    public void addValidExtension(String ext)
    {
	validExts.addElement(ext);
    }

    /**
     * Make sure all extensions are valid.
     */
    public void doValidate() throws CoreUtilException
    {
	MessageManager.debugMsg("SimPanel::doValidate() -- ENTER");
	IPCapPrefs ipCapPrefs = IPCapture.ipCap;
	Vector data = getData();
	// Checks a snapshot array of the panel data in its current order.
	Object[] list = data.toArray();
	for (int i = 0; i < list.length; i++)
	{
	    SourceDestFile entry = (SourceDestFile) list[i];
	    if (!isValidEntry(entry))
	    {
		MessageManager.popupMessage(MIKP + "InvalidSimFile",
					    1,
					    "Please remove/rename the entry, {0}, since it is does not contain a file extension of {1}.",
					    entry.getDestinationPath(), getValidExtensionsString());
		// Thrown after the popup for the first bad entry, so later entries are not checked and the
		// prefs are not updated.
		throw new CoreUtilException();
	    }
	}
	// capProp is inherited; when it is null the data is not stored and only an internal message is
	// logged, with no exception.
	if (capProp != null)
	    ipCapPrefs.setField(capProp, convertData(data));
	else
	    MessageManager.internalMsg("The property for panel <"+getTitle()+"> is null!");
    }

    /**
     * Parse out the extension and check if it is valid.
     */
    protected boolean isValidEntry(SourceDestFile entry)
    {
	Object[] list = validExts.toArray();
	String dstPath = entry.getDestinationPath();
	String ext = FileUtils.getExtension(dstPath);
	// An empty list accepts the entry even when the file has no extension.
	if (list.length == 0)
	    return true;
	if (ext == null)
	    return false;
	for (int i = 0; i < list.length; i++)
	    if (list[i].toString().indexOf(ext) != -1)
		return true;
	return false;
    }

    /**
     * Joins the allowed extensions for the error message. ["a"] gives "a", ["a","b"] gives "a or
     * b", and ["a","b","c"] gives "a, b, " followed by " or c".
     */
    protected String getValidExtensionsString()
    {
	Object[] list = validExts.toArray();
	StringBuffer buf = new StringBuffer();
	if (list.length == 0)
	    return buf.toString();
	int i;
	for (i = 0; i < list.length - 1; i++)
	{
	    buf.append(list[i].toString());
	    // Commas are added only when there are three or more extensions; with two, the only
	    // separator is " or ".
	    if (list.length > 2)
		buf.append(", ");
	}
	// i is 0 here only for a single extension, so no " or " is added.
	if (i == 0)
	    buf.append(list[i].toString());
	else
	{
	    buf.append(I18nMgr.getString(GIKP + "Or", " or "));
	    buf.append(list[i].toString());
	}
	return buf.toString();
    }
}
