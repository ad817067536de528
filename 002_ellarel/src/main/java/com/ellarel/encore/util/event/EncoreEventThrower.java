package com.ellarel.encore.util.event;

import java.awt.event.ActionListener;

/**
 * This interface is used to group those entities that can offer the possibility
 * to register a dedicated event listener.
 * This listener is the only one to receive the specific EncoreEvents that are
 * sent by the instances of class implementing that interface.
 * 
 */
public interface EncoreEventThrower {

	/**
	 * This methods allows setting a specific object to listen to the EncoreEvents
	 * sent by a lower level object.
	 * 
	 * @param listener  the specific listener to get the EncoreEvents being sent.
	 */
	void setEventListener(ActionListener listener);

}
