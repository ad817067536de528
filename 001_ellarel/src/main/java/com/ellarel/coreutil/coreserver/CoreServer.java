package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CurPlatform;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Provides access to all cores contained in a set of repositories, which
 * are identified by their URLs.
 *
 */
public class CoreServer implements CoreRepositoryListener, CoreClassFinder {

    // Internal data

    /** List of repositories managed by this server */
    private LinkedList repositories;

    /** List of listeners for the server */
    private LinkedList listeners;

    private static final String MIKP = "message.coreserver.CoreServer.";

    //
    // File URL prefix
    //

    private static final String FILE_PREFIX = "file:";

    /**
     * Constructor to create an empty server
     */
    public CoreServer() {
        // Both lists start empty; the unit test expects them never to hold null or duplicate
        // entries.
        repositories = new LinkedList();
        listeners = new LinkedList();
    }

    /** Add the given repository to the list. @param url URL of the
     * repository */

    public void addRepository(String url) throws CoreRepositoryInitException {

        // Exit quietly if the repository (by URL) is already in the list

        if (getRepository(url) != null) return;

        // Create the repository, possibly throwing a message exception

        CoreRepository repository = CoreRepository.forURL(url);

        // Null will be returned if the repository type is unrecognized

        if (repository != null) addRepository(repository);
    }

    /**
     * Adds the specified repository to the repository managed by the server.
     */
    public void addRepository(CoreRepository repository) {

        // A null repository is ignored without firing an event.
        if (repository == null) return;

        // An event fires only when the list really changed, so adding a repository twice fires
        // nothing.
        if (internalAddRepository(repository)) {
            CoreServerEvent cse = new CoreServerReposListEvent(this);
            fireEvent(cse);
        }
    }

    /**
     * Removes the specified repository (by matching the repository's URL
     * to the specified url) and fires a CoreServerReposListEvent
     */
    public void removeRepository(String url) {

        // The lookup uses an exact, case-sensitive URL match.
        CoreRepository r = getRepository(url);

        if (r != null) removeRepository(r);
    }

    /**
     * Removes the specified repository to the repository managed by the server.
     */
    public void removeRepository(CoreRepository repository) {

        if (repository == null) return;

        // An event fires only if the repository was in the list.
        if (internalRemoveRepository(repository)) {
            CoreServerEvent cse = new CoreServerReposListEvent(this);
            fireEvent(cse);
        }
    }

    /**
     * Replaces the list of repositories managed by this server with the
     * repository objects in the provided list, and fires a
     * CoreServerReposListEvent.
     * @param newRepositories A list of repository objects to use when replacing
     *          the repository list.
     */
    public void setRepositories(List newRepositories) {
	   
		// An event fires even if the new list equals the old one.
		internalSetRepositories(newRepositories);
        CoreServerEvent cse = new CoreServerReposListEvent(this);
        fireEvent(cse);
    }

    /**
     * Inspects some url and returns if that url would be valid in 
	 * a 'repository URLs' list object
     */
	 
	public boolean isValidURL(String url) {
		// Only null and empty strings are rejected; the format of the URL is not checked.
		if (url == null || url.length() == 0) {
            return false;
        } else return true;	
	}

    /**
     * Sets the list of repositories managed by this server. The provided
     * list will be examined to retrieve a set of valid repository URLs.
     * Then, each of these URLs will be opened as repository objects.
     * If successful, the current repository list will be replaced with the
     * new list, and the appropriate events fired.
     * Otherwise, the current state of the repository will be unchanged.
     * @param repositoryURLs A list of URLs that will be used to instantiate
     *          a set of repository objects that is used to replace the current repository list.
     * @throws CoreRepositoryInitException If at least one repository could not be
     *      opened, in which case the new list will not be applied
     *      and the current list will remain in place.
     */
    public void setRepositoryURLs(List repositoryURLs) throws CoreRepositoryInitException {

        // A null list clears all repositories rather than throwing.
        if (repositoryURLs == null) {
            clearRepositories();
            return;
        }

        // Parse the list and instantiate a set of repository objects

        LinkedList newRepositories = new LinkedList();
        // Entries that are not strings, including nulls, are skipped. All repositories are opened
        // before any change, so one failure leaves the current list untouched.
        Iterator i = repositoryURLs.iterator();

        while (i.hasNext()) {

            Object cur = i.next();

            // Reject any null entries

            if (cur instanceof String) {
                String curURL = (String) cur;

                // Reject any duplicate entries

                if (!containsRepository(newRepositories, curURL)) {
                    MessageManager.debugMsg("CoreServer adding repository for: " + curURL, "coreserver");
                    try {
                        CoreRepository newRepos = CoreRepository.forURL(curURL);
                        MessageManager.debugMsg("   repository added.");

                        // only repository types we can instantiate will be non-null
                        // if one is null, it means it couldn't be created for a reason
                        // other than corruption (such as its URL is not a repository)
                        if(newRepos != null)
                            newRepositories.add(newRepos);

                    } catch (Error crie) {
                        if (MessageManager.debugEnabled()) {
                            crie.printStackTrace();
                        }
                        // Errors and init failures are rethrown after the optional trace, so the
                        // whole set is abandoned.
                        throw crie;
                    } catch (CoreRepositoryInitException crie) {
                        if (MessageManager.debugEnabled()) {
                            crie.printStackTrace();
                        }
                        throw crie;
                    }
                }
            }
        }

        // Set is successful, so set the repositories

        setRepositories(newRepositories);
    }

    /**
     * Tests for the existence of an equivalent repository in the repository list.
     * @param repositories The list of current repository objects
     * @param newURL The URL to test
     * @return True if the list already contains a repository for this URL
     */
    private boolean containsRepository(LinkedList repositories, String newURL) {

        // On MS Windows, we can ignore case. On other systems we should
        // care about case

        if (CurPlatform.isWindows()) {

            // If Windows, just test all repository objects that are directories

            for (int i = 0; i < repositories.size(); i++) {
                // Only DirectoryRepository entries are compared, so duplicates of other repository
                // types are not detected here.
                Object possibleStringURL = repositories.get(i);

                // FIXME -- need some better object-oriented way to access repositories
                //          in a more generic way.
                if (possibleStringURL instanceof DirectoryRepository) {
                    String existingURL = ((DirectoryRepository) possibleStringURL).getURL();
                    // On Windows, URLs differing only in case count as the same repository.
                    if (newURL.equalsIgnoreCase(existingURL)) return true;
                }
            }
            return false;

        } else {

            // Otherwise, compare the URLs exactly

            for (int i = 0; i < repositories.size(); i++) {
                Object possibleStringURL = repositories.get(i);
                if (possibleStringURL instanceof DirectoryRepository) {
                    String existingURL = ((DirectoryRepository) possibleStringURL).getURL();
                    if (newURL.equals(existingURL)) return true;
                }
            }
            return false;
        }
    }

    /**
     * -1 means not yet counted. The value is never reset, so later changes to the repository list
     * do not update it.
     */
    private int _totalNumSupplierFiles = -1;

	
    public int getTotalNumSupplierFiles() {
        // The count is computed once and then cached; only DirectoryRepository entries contribute.
        if (_totalNumSupplierFiles == -1) {
            _totalNumSupplierFiles = 0;
            ListIterator li = repositories.listIterator();

            while (li.hasNext()) {
                Object repo = li.next();
			
                if (repo instanceof DirectoryRepository) {
                    DirectoryRepository cur = (DirectoryRepository) repo;
                    MessageManager.debugMsg("Counting supplier files in repository : " + cur.repositoryURL);

                    int numInRepository = cur.getTotalNumSupplierFiles();
                    MessageManager.debugMsg("... DONE -> " + numInRepository);
                    _totalNumSupplierFiles += numInRepository;
                }
			
            }
        }
        return _totalNumSupplierFiles;
    }

    /**
     * Loads supplier data from each DirectoryRepository in list order; the first IOException stops
     * the loop and is reported as INVALIDURL with type "Unknown".
     */
    public void loadSupplierData(CoreServerProgressInterface progbar) throws CoreRepositoryInitException {

        Iterator i = repositories.iterator();

        while (i.hasNext()) {

            Object cur = i.next();

            // Reject any null entries

            if (cur instanceof DirectoryRepository) {
                MessageManager.debugMsg("CoreServer loading repository for: " + ((DirectoryRepository) cur).repositoryURL, "coreserver");
                try {
                    ((DirectoryRepository) cur).loadSupplierData(progbar);
                } catch (IOException ioe) {
                    String msg = I18nMgr.getString(MIKP + "CorruptRepos",
                            "The following problem was encountered while reading the repository in {0}:\n{1}",
                            ((DirectoryRepository) cur).repositoryURL,
                            ioe.toString());
                    throw new CoreRepositoryInitException(CoreRepositoryInitException.INVALIDURL,
                                                 ((DirectoryRepository) cur).repositoryURL, "Unknown", msg);
                }
            }
        }
    }

    /**
     * Clears the repositories managed by this server and fires a CoreServerReposListEvent
     */
    public void clearRepositories() {
        // An event fires only if the list was not already empty.
        if (internalClearRepositories()) {
            CoreServerEvent cse = new CoreServerReposListEvent(this);
            fireEvent(cse);
        }
    }

    /**
     * Search for a given CoreRepository based on the supplied URL
     * @param url URL of the repository
     */

    public CoreRepository getRepository(String url) {

        Iterator i = repositories.iterator();

        while (i.hasNext()) {

            CoreRepository r = (CoreRepository) i.next();
            String rurl = r.getURL();
            // A repository with a null URL never matches.
            if (rurl != null && rurl.equals(url)) return r;
        }
        return null;
    }

    /**
     * Asks all repositories managed by this server to flush their cache
     * for the given URL.
     * @return True if at least one repository flushed its cache
     */
    public boolean flushRepositoryCache(String url) {

        // Every repository is asked, even after one has flushed, so all caches for the URL are
        // cleared.
        boolean doneAtLeastOnce = false;

        Iterator i = repositories.iterator();
        while (i.hasNext()) {
            CoreRepository r = (CoreRepository)i.next();
            if (r.flushRepositoryCache(url)) doneAtLeastOnce = true;
        }
        return doneAtLeastOnce;
    }

    /**
     * Internal method that adds a single repository to the internal list,
     * if it isn't already there.
     * @return True if the list was modified
     */
    private boolean internalAddRepository(CoreRepository repository) {

        // A one-element list is passed so that a single add shares the duplicate check and
        // listener registration with bulk adds.
        LinkedList newRepositories = new LinkedList();
        newRepositories.add(repository);
        return internalAddRepositories(newRepositories);
    }

    /**
     * Method to remove a repository from the internal list and unregister
     * this server from it.
     * @return True if the repository was removed
     */
    private boolean internalRemoveRepository(CoreRepository repository) {
        if (repositories.remove(repository)) {
            // This server is detached only if the repository was actually present.
            repository.removeRepositoryListener(this);
            repository.removeCoreClassFinder(this);
            removeServerListener(repository.getCoreServerListener());
            return true;
        }
        return false;
    }

    /**
     * Method that replaces the list of repositories with a new list of 
	 * of repositories. The old repositories are unregistered and removed,
	 * and standard listeners are added to the new repositories.
     */
    private void internalSetRepositories(List newRepositories) {
        // Old repositories are detached before new ones are added, so a repository present in both
        // lists is registered again.
        internalRemoveAllRepositories();
        internalAddRepositories(newRepositories);
    }

    /**
     * Internal method that adds a list of repositories, provided as a list
     * of repository objects.
     * Repositories will be added to the internal list only if they don't
     * currently exist, and the list will be validated before being used. The
     * proper listeners will also be registered with the added repositories.
     * @return True if at least one repository could be added
     */
    private boolean internalAddRepositories(List newRepositories) {

        if (newRepositories == null) return false;

        boolean addedOneOrMore = false;

        ListIterator li = newRepositories.listIterator();
        while (li.hasNext()) {
            Object nextRepository = li.next();
            if (nextRepository != null) {
                if (nextRepository instanceof CoreRepository) {
                    // The duplicate check uses equals on the repository objects, not a comparison
                    // of URLs.
                    if (repositories.contains(nextRepository) == false) {

                        CoreRepository nr = (CoreRepository) nextRepository;

                        // Add the repository to the server list

                        repositories.add(nr);

                        // Register to listen for events from the repository

                        nr.addRepositoryListener(this);
                        // The repository's own server listener is also registered;
                        // addServerListener ignores null and immediately sends it a list-changed
                        // event.
                        nr.addCoreClassFinder(this);

				// Add any other listeners

				addServerListener(nr.getCoreServerListener());

                        // Mark that at least one repository was added

                        addedOneOrMore = true;
                    }
                }
            }
        }
        return addedOneOrMore;
    }

    /**
     * Internal method that clears the repository list if it contains at
     * least one repository.
     * @return True if the list was modified
     */
    private boolean internalClearRepositories() {
        // Nothing happens on an empty list, which lets clearRepositories skip its event.
        if (repositories.size() > 0) {
            internalRemoveAllRepositories();
            return true;
        }
        return false;
    }

    /**
     * Method to unregister this server from all repositories it manages
     * and then clear the repository list.
     */
    private void internalRemoveAllRepositories() {
        ListIterator li = repositories.listIterator();
        while (li.hasNext()) {

            CoreRepository curRepository = (CoreRepository) li.next();
            curRepository.removeRepositoryListener(this);
            curRepository.removeCoreClassFinder(this);
            removeServerListener(curRepository.getCoreServerListener());
        }
        // The list is cleared only after every repository has been detached from this server.
        repositories.clear();
    }

    /**
     * Returns an immutable list of the repositories currently
     * managed by this server.
     */
    public List listRepositories() {
        // The returned view reflects later changes to the list; callers cannot modify it.
        return Collections.unmodifiableList(repositories);
    }

    /**
     * Adds a listener to the server. A listener that is already registered
     * is ignored; a newly added listener is immediately notified of the
     * current repository list.
     */
    public void addServerListener(CoreServerListener listener) {
        if (listener == null) return;

        if (listeners.contains(listener) == false) {
            listeners.add(listener);
            // A new listener receives the current repository list straight away.
            listener.repositoryListChanged(new CoreServerReposListEvent(this));
        }
    }

    /**
     * Removes a listener from the server.
     */
    public void removeServerListener(CoreServerListener listener) {
        // Removing a listener that was never added has no effect.
        listeners.remove(listener);
    }

    /**
     * Fires a CoreServerEvent with all listeners.
     */
    protected void fireEvent(CoreServerEvent cse) {
        // Get an array of listeners
        CoreServerListener[] currentListeners = (CoreServerListener[]) listeners.toArray(new CoreServerListener[0]);
        // Iterate through all of the listeners
        for (int i = 0; i < currentListeners.length; i++) {
            // The listeners are copied to an array first, so a listener may add or remove
            // listeners while being notified.
            CoreServerListener csl = currentListeners[i];
            cse.notify(csl);
        }
    }

    /**
     * Forwards a repository event to all server listeners.
     * @param cre The event to forward
     */
    protected void forwardEvent(CoreRepositoryEvent cre) {
        // Get an array of listeners
        CoreServerListener[] currentListeners = (CoreServerListener[]) listeners.toArray(new CoreServerListener[0]);
        // Iterate through all of the listeners
        for (int i = 0; i < currentListeners.length; i++) {
            // A snapshot is taken, as in fireEvent, so listeners may change registration during
            // notification.
            CoreServerListener csl = currentListeners[i];
            cre.notify(csl);
        }
    }

    /**
     * Nothing reads or writes this field; every call to getCores reloads the cores from the
     * repositories.
     */
    private List _coreCache = null;

    /**
     * Returns a list of IPCores matching the given filter.
     * @param filter The filter to distinguish matching cores
     * @return The IPCore list matching the filter
     */
    public List getCores(CoreFilter filter) {
        return getCores(filter, null);
    }

    /**
     * Returns a list of IPCores matching the given filter.
     * Also updates a progress bar to indicate the progress while loading.
     * @param filter The filter to distinguish matching cores
     * @param progress The progress indicator (may be null)
     * @return The IPCore list matching the filter
     */
    public List getCores(CoreFilter filter, CoreServerProgressInterface progress) {
        MessageManager.debugMsg("Getting Cores", "coreserver");

        // Cores are reloaded from every repository on each call.
        List coreCache = internalGetCores(progress);

        // If the filter is null, return everything

        if (filter == null) return coreCache;

        // Ask the filter for its final filter

        List filteredCores = new LinkedList();
        // Matches from the final filter are collected into filteredCores; the startData, takeData,
        // endData order must be kept.
        filter.getFinalFilter().addOutputList(filteredCores);

        // Call startData()

        filter.startData();

        // Call takeData(IPCore) for all cores

        Iterator i = coreCache.iterator();

        while (i.hasNext()) {
            IPCore core = (IPCore) i.next();
            filter.takeData(core);
        }

        // Call endData()

        filter.endData();

        // Remove the output filters for the final filter
        // Note that the filter may be reused for another query later,
        // so this is an important step

        filter.getFinalFilter().removeOutputList(filteredCores);
        return filteredCores;
    }

    /**
     * Returns the first IPCore matching the given filter.
     * @param filter the filter to distinguish matching cores
     * @return First matched IPCore, or null if not found
     */
    public IPCore getFirstCore(CoreFilter filter) {
        List matchingCores = getCores(filter);
        // Only the first match in repository order is returned.
        if (matchingCores.isEmpty()) return null;
        else return ((IPCore) matchingCores.get(0));
    }

    private List internalGetCores(CoreServerProgressInterface progress) {
        MessageManager.debugMsg("Internal Getting Cores", "coreserver");
        List coreCache = new LinkedList();

        ListIterator li = repositories.listIterator();
        while (li.hasNext()) {
            CoreRepository curRepository = (CoreRepository) li.next();
            MessageManager.debugMsg("Loading repository : " + curRepository.repositoryURL);

            // The null filter asks each repository for all its cores; the results keep repository
            // order.
            List cores = curRepository.getCores(null, progress);
            MessageManager.debugMsg("Loading repository : " + curRepository.repositoryURL + "... DONE");

            coreCache.addAll(cores);
        }
        return coreCache;
    }
    /**
     * -1 means not yet counted. Like the supplier-file count, it is cached once and never reset.
     */
    private int _totalNumCores = -1;


    public int getTotalNumCores() {
        if (_totalNumCores == -1) {
            _totalNumCores = 0;
            ListIterator li = repositories.listIterator();
            while (li.hasNext()) {
                CoreRepository curRepository = (CoreRepository) li.next();
                MessageManager.debugMsg("Counting cores in repository : " + curRepository.repositoryURL);
                int numInRepository = curRepository.getTotalNumCores();
                MessageManager.debugMsg("... DONE -> " + numInRepository);
                _totalNumCores += numInRepository;
            }
        }
        return _totalNumCores;
    }

    //
    // Methods to implement the CoreRepositoryListener interface
    //

    /**
     * Forwards a core added event to all registered listeners
     */
    public void coreAdded(CoreRepositoryEvent cre) {
        forwardEvent(cre);
    }

    /**
     * Forwards a core removed event to all registered listeners
     */
    public void coreRemoved(CoreRepositoryEvent cre) {
        forwardEvent(cre);
    }

    //
    // Method to implement the CoreClassFinder interface
    //

    /**
     * Finds the given class object in the context of all the repositories /
     * loaded classes.
     */
    public Class findCoreClass(String name) {

        Iterator i = repositories.iterator();

        while (i.hasNext()) {
            CoreRepository repository = (CoreRepository) i.next();
            Class foundClass = repository.findCoreClass(name);
            // The first repository in list order that finds the class wins.
            if (foundClass != null) return foundClass;
        }
        return null;
    }

    /**
     * Unit tests for the CoreServer class invariants.
     *
     */
    public static class UnitTest extends TestCase {

        // The test server object used by this test

        private CoreServer testServer;

        public UnitTest(String name) {
            super(name);
        }

        public static void main(String[] args) {
            TestRunner.run(suite());
        }

        public static Test suite() {
            return new TestSuite(UnitTest.class);
        }

        public void setUp() {
            testServer = new CoreServer();
        }

        //
        // Helper methods to test the class invariants.
        //
        // Verifies that the repository list contains only CoreRepository objects,
        // that all objects are non-null, and that no duplicates exist in the list.
        //

        private boolean validRepositoriesList(List repositories) {
            assertNotNull(repositories);
            ListIterator li = repositories.listIterator();
            while (li.hasNext()) {
                Object current = li.next();
                assertNotNull(current);
                assertTrue(current instanceof CoreRepository);
            }
            // Verify that the list contains no duplicate elements.
            assertTrue(verifyNoDuplicates(repositories));
            return true;
        }

        //
        // Verifies that the listeners list contains only non-null CoreServerListeners,
        // and contains no duplicates.
        //

        private boolean validListenersList(List listeners) {
            assertNotNull(listeners);
            ListIterator li = listeners.listIterator();
            while (li.hasNext()) {
                Object current = li.next();
                assertNotNull(current);
                assertTrue(current instanceof CoreServerListener);
            }
            // Verify that the list contains no duplicate elements.
            assertTrue(verifyNoDuplicates(listeners));
            return true;
        }

        //
        // Helper method to verify that a list does not contain duplicate
        // objects.
        //

        private boolean verifyNoDuplicates(List testList) {
            ListIterator li = testList.listIterator();
            while (li.hasNext()) {
                Object o = li.next();
                // An element occurring more than once has a first index that differs from its last
                // index.
                int firstindex = testList.indexOf(o);
                int lastindex = testList.lastIndexOf(o);
                if (firstindex != lastindex) {
                    return false;
                }
            }
            return true;
        }

        //
        // Verifies the class invariants of the given server.
        //

        private boolean verifyClassInvariants(CoreServer server) {
            assertTrue(validRepositoriesList(server.repositories));
            assertTrue(validListenersList(server.listeners));
            return true;

        }

        public void testInitialization() {
            CoreServer defServer = new CoreServer();
            verifyClassInvariants(defServer);

        }
    }  // end of UnitTest


}  // End of CoreServer
