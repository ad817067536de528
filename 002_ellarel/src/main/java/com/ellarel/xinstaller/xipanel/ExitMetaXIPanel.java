package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Vector;

/**
 * The metapanel "exit": a button leading here ends the installer normally.
 */
public class ExitMetaXIPanel extends XIPanel {

    public ExitMetaXIPanel() {
	super("metapanel", MetapanelNames.EXIT, null, null, null, null, null, null,
	      null, new Vector());
    }

    /**
     * Closes the log and ends the JVM with status 0; nothing after this runs.
     */
    public void handler() {
	Log.close();
	System.exit(0);
    }

    public String toString() {
	return super.toString() + "}\n";
    }
}
