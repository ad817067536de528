package com.ellarel.encore.util.event;

import java.awt.event.ActionEvent;

/** Extension of {@link ActionEvent} for carrying custom-designed messages.
 *  The command string of the event carries the message payload.
 */

public class EncoreEvent extends ActionEvent 
{
	// -----------
	// public dictionary
	public static final String mikp = "message.encore.util.event.EncoreEvent."; 	// for MessageInfo keys

    // event id used for all EncoreEvents
	protected static final int EncoreEventID = 666;

    /**
     * @param source The source of the event
     * @param actionCommand The data string carried by the event.
     */
    public EncoreEvent(Object source, String actionCommand) {
        // Every EncoreEvent carries the same id, so listeners tell these messages apart only by
        // the command string, never by getID().
        super(source, EncoreEventID, actionCommand);
    }
}
