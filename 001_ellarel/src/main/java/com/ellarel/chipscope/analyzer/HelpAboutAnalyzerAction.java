/*
 * Provides the help-about command. The GUI path sends the bare command name through
 * CS.cmd.execute. The command path ignores its arguments and reports the text from getInfo. That
 * text joins a fixed header, the registration message and the running JVM's vendor, version and
 * install path.
 */
package com.ellarel.chipscope.analyzer;

import java.awt.event.ActionEvent;

public class HelpAboutAnalyzerAction extends CSAction {

    public static final String CMD_NAME = CmdName.HELP_ABOUT_ANALYZER;

    public HelpAboutAnalyzerAction() {
	// Built without a unit, so the command name carries no device or unit indices.
	super(CMD_NAME, 0);
    }

    public void actionPerformed2(ActionEvent e) {
	CS.cmd.execute(getCmdName());

        //call custom action handler
        if (postCommandGuiAction != null)
            postCommandGuiAction.actionPerformed(e);
    }

    /**
     * The message is reported at level 4.
     */
    public void execute(String[] cmdArgs) {
	// Ignore the arguments
	Msg.report(4, getInfo());
    }

    public String getInfo() {
        String info = "ChipScope Pro Analyzer\nVersion: 6.2.03i    " +
                              "Build: 4.141.1079\nCopyright \u00A9 1999-2004 " +
                              "Ellarel Inc, All Rights Reserved.\n";

	info += CS.getRegistration().getMessage();
	
        // Each property falls back to an "unknown" text if it is not set.
        info += "\nThis program is currently using Java(tm)"
                + "\nRuntime Environment from "
                +  System.getProperty("java.vendor", "vendor unknown")
                + "\nVersion: " + System.getProperty("java.version", "version unknown")
                + ", installed at: " + System.getProperty("java.home", "path unknown")
                + "\n \n"
                + "Java and all Java-based trademarks and logos are trademarks\n"
                + "or registered trademarks of Sun Microsystems, Inc. in the U.S.\n"
                + "or other contries, and are used under license.";
	return info;
    }

}
