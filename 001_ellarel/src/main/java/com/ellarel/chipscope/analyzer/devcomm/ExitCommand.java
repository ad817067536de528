package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.Unit;

/**
 * <code>ExitCommand</code> is the interface that command classes need to
 * implement in order to get functionality before the system shuts down.
 * 
 */
@SuppressWarnings("all")
public interface ExitCommand {
    /**
     * This mehtod is called to let the command do any required clean up before 
     * the system exits.
     * 
     * @param eventID a <code>int</code> indicating the event that caused the exit.
     * @param unit a <code>Unit</code> related to the event, or null.
     * @param message a <code>String</code> message that describes this event 
     *            in more detail.
     */
	void onExit(int eventID, Unit unit, String message) ;
}
