package com.ellarel.coreutil.coreserver;

class CoreServerReposListEvent extends CoreServerEvent {

	/**
	 * Constructs an event that represents a change in the repository list.
	 * 
	 * @param coreserver The CoreServer instance of the repository that was modified.
	 */
	public CoreServerReposListEvent (CoreServer coreserver) {
		super(coreserver);
	}

	/**
	 * Dispatches this event to the one listener method for repository list changes.
	 */
	public void notify(CoreServerListener csl) {
		csl.repositoryListChanged(this);
	}
}
