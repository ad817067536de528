package com.ellarel.coreutil.coreserver;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Base class for all CoreServer-related events. <p>
 * Each event records the server that fired it and a snapshot of the
 * repositories managed by that server at the time the event was created.
 * The server's current list may differ from this snapshot by the time
 * listeners are notified.
 *
 */
public abstract class CoreServerEvent {

	private CoreServer server = null;
	
	/**
	 * The snapshot is a set, so the repository order of the server list is not kept.
	 */
	private HashSet repositories = new HashSet();
	/**
	 * Constructor that creates the event.
	 */
	public CoreServerEvent(CoreServer coreserver) {
		server = coreserver;
		
		// Copy the current list of repositories from the server
		Iterator i = server.listRepositories().iterator();
		// The repositories are copied when the event is created, so listeners see the list as of
		// that moment.
		while (i.hasNext()) {
			Object current = i.next();
			if (current != null && current instanceof CoreRepository) {
				repositories.add(current);
			}
		}
	}      

	/**
	 * Returns the server associated with this event
	 */
	public CoreServer getServer() {
		return server;
	}	
	
	/**
	 * Returns a collection of repositories being managed by the server
	 * at the time when the event is fired.
	 */
	public Collection getRepositories() {
		return Collections.unmodifiableCollection(repositories);
	}
	
	/**
	 * Method to notify a server listener of this event.
	 */
	public abstract void notify(CoreServerListener listener);
}
