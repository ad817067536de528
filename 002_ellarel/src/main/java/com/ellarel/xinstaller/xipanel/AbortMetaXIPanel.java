package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

import java.util.Vector;

/**
 * The metapanel "abort": a button leading here ends the installer without installing.
 */
public class AbortMetaXIPanel extends XIPanel {

    public AbortMetaXIPanel() {
	super("metapanel", MetapanelNames.ABORT, null, null, null, null, null, null,
	      null, new Vector());
    }

    /**
     * The abort is logged before the log is closed; the JVM then ends with status 1, so nothing
     * after this runs.
     */
    public void handler() {
	Log.log("installation aborted by the user");
	Log.close();
	System.exit(1);
    }

    public String toString() {
	return super.toString() + "}\n";
    }
}
