/*
 * Configures the shared source and destination file panel for a core's RTL source files. It passes
 * a title and instructions looked up once through I18nMgr, the prefs key "CapFile_RTL", a chooser
 * title, the "synthesis" directory name and the image "rtl.gif". All behavior beyond these
 * arguments comes from SourceDestFilesPanel.
 */
package com.ellarel.coreutil.ipcapt;

import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Component;

/**
 * GUI used to prompt the user for RTL source files.
 */
public class RTLPanel extends SourceDestFilesPanel
{
    public static final String MIKP = "message.coreutil.ipcapt.RTLPanel.";
    public static final String GIKP = "gui.coreutil.ipcapt.RTLPanel.";  

    private static final String rtlTitle = I18nMgr.getString(MIKP + "RTLTitle",
                                            "Ellarel IP Capture(TM) Design Reuse Tool: RTL Source");

    private static final String chooserTitle = I18nMgr.getString(GIKP + "AddRTLTitle",
                                            "Add RTL Files");

    public static final String SYNTHESIS = "synthesis";

    public static final String IMGFILE = "rtl.gif";

    static Component thisPanel;

    protected MultipleFileChooser chooser;

    private static String instrStr = I18nMgr.getString(GIKP + "Instructions", 
                                      "(Optional) Please specify the RTL source files for this core, if applicable.");

    /**
     * Package-private, so only classes in this package can create the panel. The arguments are in
     * the same order SimPanel uses for the superclass: title, instructions, prefs key, chooser
     * title, directory and image.
     */
    RTLPanel()
    {
      super(rtlTitle, instrStr, "CapFile_RTL",
		    chooserTitle, SYNTHESIS, IMGFILE);
    }

}
