package com.ellarel.coreutil.coreserver;

import java.util.Collection;

/**
 * Event sent to repository listeners when cores have been added to a
 * CoreRepository.  The event's code is set to CORES_ADDED, and the affected
 * cores contain the cores that were added.
 */
class CoreRepositoryAddCoresEvent extends CoreRepositoryEvent
{
    public CoreRepositoryAddCoresEvent(CoreRepository repos, 
        Collection eventCores)
    {
        // The event code is always CORES_ADDED.
        super(repos, CoreRepositoryEvent.CORES_ADDED, eventCores);
    }

    public void notify(CoreRepositoryListener crl)
    {
        // Double dispatch: the event picks the listener callback, so fireEvent never needs to
        // check event types.
        crl.coreAdded(this);
    }
}
