package com.ellarel.coreutil.coreserver;

/**
 * Event listener for events arising from a CoreServer.
 * Objects implementing this interface should register with the CoreServer
 * using the CoreServer.addServerListener method.
 * Registration should then be removed with removeServerListener.
 *
 */
public interface CoreServerListener extends CoreRepositoryListener {

    /**
     * Event that originates when the list of repositories in a core server is changed.
     */
    public void repositoryListChanged(CoreServerEvent cse);

    /**
     * Event that originates when the filter associated with a core server is altered
     * and the contents of the core list may have changed.
     */
    public void serverFilterChanged(CoreServerEvent cse);
}
