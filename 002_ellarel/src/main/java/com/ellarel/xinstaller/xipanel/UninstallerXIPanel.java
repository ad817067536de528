/*
 * An "uninstaller" panel carrying four dynamic messages: a confirmation prompt, an in-progress
 * text, a success text and a failure text. The constructor requires all four through Log.verify,
 * the getters read them as Strings, and the text form lists them indented after the base panel
 * text.
 */
package com.ellarel.xinstaller.xipanel;

import com.ellarel.xinstaller.xinstaller.Log;

public class UninstallerXIPanel extends XIPanel {
    private DynamicValue areYouSureMsg;
    private DynamicValue uninstallingMsg;
    private DynamicValue uninstallingSucceededMsg;
    private DynamicValue uninstallingFailedMsg;

    public UninstallerXIPanel(String name, DynamicValue title,
			      DynamicValue areYouSureMsg,
			      DynamicValue uninstallingMsg, 
			      DynamicValue uninstallingSucceededMsg,
			      DynamicValue uninstallingFailedMsg) {
	// Passes no picture, texts, functions or buttons, so this panel relies on XIPanel's
	// handling of nulls.
	super("uninstaller", name, title, null, null, null, null, null,
		                  null, null);
        
        // Each message is checked by its own call, so the report names exactly which one is
        // missing.
        Log.verify(areYouSureMsg != null,
                   "are you sure text was not defined");
        Log.verify(uninstallingMsg != null,
                   "uninstalling text was not defined");
        Log.verify(uninstallingSucceededMsg != null,
                   "uninstalling succeeded text was not defined");
        Log.verify(uninstallingFailedMsg != null,
                   "uninstalling failed text was not defined");
	this.areYouSureMsg = areYouSureMsg;
	this.uninstallingMsg = uninstallingMsg;
	this.uninstallingSucceededMsg = uninstallingSucceededMsg;
	this.uninstallingFailedMsg = uninstallingFailedMsg;
    }

    /**
     * Each getter casts the current value of its DynamicValue to String.
     */
    public String getAreYouSureMsg() { 
        return (String) areYouSureMsg.getValue();
    }
    
    public String getUninstallingFailedMsg() { 
	return (String) uninstallingFailedMsg.getValue();
    }

    public String getUninstallingMsg() { 
	return (String) uninstallingMsg.getValue();
    }

    public String getUninstallingSucceededMsg() { 
	return (String) uninstallingSucceededMsg.getValue();
    }

    /**
     * The messages appear in the same order as the constructor arguments, one per indented line,
     * before the closing brace.
     */
    public String toString() {
	StringBuffer buf = new StringBuffer(super.toString());

	String indent = "  ";
	buf.append(indent + areYouSureMsg.toString() + "\n");
	buf.append(indent + uninstallingMsg.toString() + "\n");
	buf.append(indent + uninstallingSucceededMsg.toString() + "\n");
	buf.append(indent + uninstallingFailedMsg + "\n");

	buf.append("}\n");
	return new String(buf);
    }
}
