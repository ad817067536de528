package com.ellarel.coreutil.coreserver;

/**
 * Describes an event where the server's filter has changed. Listeners
 * that have been added to the CoreServer will be notified through
 * this event.
 * Note: for events fired as the result of repository list changes, see
 * the CoreServerReposListEvent class. This class will be fired as the
 * result of a filter change only.
 *
 */
class CoreServerFilterChangedEvent extends CoreServerEvent {

    public CoreServerFilterChangedEvent(CoreServer coreserver) {
        // Takes the same repository snapshot as every other server event.
        super(coreserver);
    }
    
    public void notify(CoreServerListener csl) {
        csl.serverFilterChanged(this);
    }
}
