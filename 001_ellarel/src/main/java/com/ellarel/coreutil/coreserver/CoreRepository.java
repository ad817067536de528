package com.ellarel.coreutil.coreserver;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Defines the base class for a CoreRepository.  CoreRepository defines the way
 * that cores are collected for a given core supplier.  It also contains the set
 * of cores that belong to the repository.
 */
public abstract class CoreRepository {
    
    /**
     * Prefix for message keys of this class.
     */
    private static final String MIKP = "message.coreserver.CoreRepository.";
    
    /**
     * The CoreRepository.xrt file must define the three keys below for each repository type.
     */
    protected static final String REPOSITORYTYPEFILE = "CoreRepository.xrt";
    
    // the following keys need to be in the CoreRepository.xrt file
    // if defining a new CoreRepository type
    protected static final String TYPEIDKEY = "repositorytypeid";
    protected static final String TYPECLASSLIBKEY = "repositoryclassliburl";
    protected static final String TYPECLASSNAMEKEY = "repositoryclass";
    
    private LinkedList listeners = new LinkedList();

    protected RepositoryData data = null;
    
    private LinkedList classFinders = new LinkedList();
    
    /**
     * Defines the URL used for this repository.  It should be in valid URL
     * format.
     */
    protected String repositoryURL = null;
    
    /**
     * Maps a security context to the CoreRepositoryUser assigned to it.
     */
    protected Hashtable securityUsers = new Hashtable();
	
	/**
	 * Returns the repository data as a CoreServerListener.
	 */
	public CoreServerListener getCoreServerListener()
	{
		// RepositoryData serves as the CoreServerListener, so this returns null until a subclass
		// sets data.
		return data;
	}
    
    /**
     * Equality and the hash are based only on repositoryURL, so two repositories of the same class
     * with the same URL are equal.
     */
    public int hashCode()
    {
        if (repositoryURL == null)
        {
            return 0;
        }
        else
        {
            return repositoryURL.hashCode();
        }
    }
    
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // parent-class instance with the same URL.
        if (obj.getClass() != getClass())
        {
            return false;
        }
        
        CoreRepository testObj = (CoreRepository)obj;
        
        if (repositoryURL == null && testObj.repositoryURL != null)
        {
            return false;
        }
        
        if (repositoryURL != null && !repositoryURL.equals(testObj.repositoryURL))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Only "file:" URLs, in any case, are supported and give a DirectoryRepository. Any other
     * scheme throws code 3. A null url throws NullPointerException.
     */
    public static final CoreRepository forURL(String url) 
        throws CoreRepositoryInitException
    {
        if (url.toLowerCase().startsWith("file:"))
        {
            CoreRepository newRepository = new DirectoryRepository();
            
            newRepository.setURL(url);
            
            return newRepository;
        }
        else
        {
            throw new CoreRepositoryInitException
                (3, url, "unknown");
        }
    }
    
    /**
     * @param aURL URL to flush this cache.
     * 
     * This will Flush the Cache for this URL
     * Returns true if the cache was successfully flushed, else false
     * If not supported or no URL specified it will be false
     */
    public boolean flushRepositoryCache(String aURL)
    {
    	// Base classes never support flushing. Subclasses override this to return true on success.
    	return false;
    }
    
    /**
     * Defines the URL for this repository.  Only needs to be called if the no
     * args constructor defined in this class's subclasses has been called.
     *
     * @param url a <code>String</code> value
     */
    protected void setURL(String url) throws CoreRepositoryInitException
    {
        repositoryURL = url;
    }
    
    /**
     * Returns the URL used for CoreRepository construction.  May be null if no
     * URL was ever defined.
     *
     * @return a <code>String</code> value
     */
    public String getURL()
    {
        return repositoryURL;
    }
    
    /**
     * This main purpose of this method is to set models that need to listen to
     * repository changes (such as a jlist or jtree).
     *
     * @param listener a <code>CoreRepositoryListener</code> value
     */
    public void addRepositoryListener(CoreRepositoryListener listener)
    {
        if (listener == null)
            return;
        
        // Listeners are kept unique. Adding the same listener twice has no effect.
        synchronized (listeners)
        {
            if (!listeners.contains(listener))
            {
                listeners.add(listener);
            }
        }
    }
    
    /**
     * Undoes what addRepositoryListener() did.
     *
     * @param listener a <code>CoreRepositoryListener</code> value
     */
    public void removeRepositoryListener(CoreRepositoryListener listener)
    {
        synchronized (listeners)
        {
            listeners.remove(listener);
        }
    }
    
    /**
     * Will notify all listeners of the passed in event.
     *
     * @param cre a <code>CoreRepositoryEvent</code> value
     */
    protected void fireEvent(CoreRepositoryEvent cre)
    {
        CoreRepositoryListener[] currentListeners;
        
        // Events go to a snapshot array, so listeners may add or remove listeners while being
        // notified.
        currentListeners = (CoreRepositoryListener[])
            listeners.toArray(new CoreRepositoryListener[0]);
        
        for (int i = 0; i < currentListeners.length; i++)
        {
            CoreRepositoryListener csl = currentListeners[i];

            cre.notify(csl);
        }
    }

    /**
     * Registers a CoreClassFinder with the method.  This can be used to allow
     * multiple pieces of code that may know how to find core classes, register
     * with the repository to provide the class finding in a flexible manner.
     *
     * @param finder a <code>CoreClassFinder</code> value
     */
    public void addCoreClassFinder(CoreClassFinder finder)
    {
        if (finder == null)
        {
            return;
        }
        
        synchronized (classFinders)
        {
            if (!classFinders.contains(finder))
            {
                classFinders.add(finder);
            }
        }
    }
    
    /**
     * Removes a CoreClassFinder from the registered list of finders.
     *
     * @param finder a <code>CoreClassFinder</code> value
     */
    public void removeCoreClassFinder(CoreClassFinder finder)
    {
        synchronized (classFinders)
        {
            classFinders.remove(finder);
        }
    }
    
    /**
     * Searches through the registered list of CoreClassFinders searching for
     * one that knows about the passed in class name.  If no finder is found,
     * returns null as well.
     *
     * @param name a <code>String</code> value
     * @return a <code>Class</code> value
     */
    protected Class getClassFromFinders(String name)
    {
        for (Iterator i = classFinders.iterator(); i.hasNext();)
        {
            CoreClassFinder finder = (CoreClassFinder)i.next();
            Class foundClass = finder.findCoreClass(name);
            
            if (foundClass != null)
            {
                return foundClass;
            }
        }
        
        return null;
    }
    
    /**
     * Returns true if the constructor and the setURL method have contructed the
     * repository in a valid manner, i.e. all settings are correct.  May have
     * side effects.
     *
     * @return a <code>boolean</code> value
     */
    public boolean isValidRepository()
    {
        // Throws NullPointerException if data was never set.
        return data.isValidRepository();
    }
    
    /**
     * Searches the repository to find a CoreRepositoryCoreContainer that has
     * the same name as the passed in String.
     *
     * @param name a <code>String</code> value
     * @return a <code>CoreRepositoryCoreContainer</code> value
     */
    public CoreRepositoryCoreContainer findCoreContainer(String name) 
        throws ContainerNotFoundException
    {
        return data.getContainer(name);
    }
    
    /**
     * Used when there is no other way to load a class.
     *
     * @param name a <code>String</code> value
     * @return a <code>Class</code> value
     */
    public abstract Class findCoreClass(String name);
    
    /**
     * Returns a linked list of all cores that this repository views as 'native'
     * cores.  This method does not have to load every core, but it does have to
     * find them all.
     *
     * @param filter a <code>CoreFilter</code> value
     * @return a <code>List</code> value
     */
    public abstract List getCores(CoreFilter filter);
    
    /**
     * Does a get cores call, but lets the caller know how many cores so far
     * have been found via the interface.
     *
     * @param filter a <code>CoreFilter</code> value
     * @param progress a <code>CoreServerProgressInterface</code> value
     * @return a <code>List</code> value
     */
    public abstract List getCores(CoreFilter filter, 
        CoreServerProgressInterface progress);
    
    /**
     * How many total cores does this repository have?  Should be accurate
     * without having to call getCores.  Counts all cores in the repository and
     * ignores any other filter that may be attached.
     *
     * @return an <code>int</code> value
     */
    public abstract int getTotalNumCores();
    
    /**
     * A CoreRepository doesn't know how to load a core file by itself.  A core
     * file is a special file the CoreServer artificially creates, but, if the
     * method can be implemented, this call should be used to create new core
     * files.
     * <p>
     * The passed in filename should not exist in the repository and probably
     * does not contain a file separator.  The returned file should be in a
     * directory that is accessible by the calling client.  i.e. it should not
     * be in the jar itself, but rather extract the jar file contents into the
     * directory and returned the appropriate file.  Also the returned file
     * should persist for the same amount of time the core loader client will
     * need the file.
     *
     * @param core an <code>IPCore</code> value
     * @param name a <code>String</code> value
     * @return a <code>File</code> value
     */
    public abstract File getCoreFile(IPCore core, String name);
    
    /**
     * -1 marks the count as not yet known.
     */
    private int _totalNumCores = -1;
    
    /**
     * Returns true if the repository allows us to call the createNew method.
     *
     * @return a <code>boolean</code> value
     */
    public boolean canCreateNew()
    {
        return false;
    }
    
    /**
     * Can be called to create a new repository of the type the subclass
     * represents.  This should be a blank repository when finished.  If
     * canCreateNew() returns false, this method will fail and throw the
     * stored exception.
     *
     * @param directory a <code>String</code> value
     * @param comments a <code>String</code> value
     */
    public void createNew(String directory, String comments) 
        throws CoreRepositoryCreationException
    {
        throw new CoreRepositoryCreationException(this, 
            CoreRepositoryCreationException.UNSUPPORTED);
    }
    
    /**
     * Returns the CoreRepositoryUser that relates to the passed in user name /
     * roles list.  Returns null if the user name / roles list cannot match up.
     * 
     * userName - A user's name.  Cannot be null and must match with an actual
     *     user for the repository.  Must have a length > 0.
     * roles    - A list of All roles assigned to a particular context.
     *     If null, then users is validated against all areas of the repository.
     *     If non-null, then the contained roles are used to choose new security
     *     information.  Roles not known are ignored.
     *
     * @param userName a <code>String</code> value
     * @param roles a <code>Set</code> value
     * @return a <code>CoreRepositoryUser</code> value
     */
    public abstract CoreRepositoryUser validateCredentials(String userName,
        Set roles);
    
    /**
     * Returns true or false if the passed in user's credential information 
     * matches that of the one stored for the context associated with the 
     * class.
     *
     * @param secContext a <code>String</code> value
     * @param newUser a <code>CoreRepositoryUser</code> value
     * @return a <code>boolean</code> value
     */
    public abstract boolean validateUser(String secContext,
        CoreRepositoryUser newUser);
    
    /**
     * Associates a security user with the passed in context.  If newUser
     * is null, any previous information is cleared, otherwise newUser will be
     * associated with the passed in context.
     * 
     * secContext - A security context to use to associate information.  For
     *              instance, "edit" or "export"
     *
     * @param secContext a <code>String</code> value
     * @param newUser a <code>CoreRepositoryUser</code> value
     */
    public void setContextUser(String secContext, CoreRepositoryUser newUser)
    {
        // A null context is ignored, and a null user clears that context's user.
        if (secContext == null)
            return;
        
        if (newUser == null)
            securityUsers.remove(secContext);
        else
            securityUsers.put(secContext, newUser);
    }
    
    /**
     * Finds the security user associated with the particular context.  Returns
     * null if no such user has been assigned to the passed in context.
     *
     * @param secContext a <code>String</code> value
     * @return a <code>CoreRepositoryUser</code> value
     */
    public CoreRepositoryUser getContextUser(String secContext)
    {
        if (secContext == null)
            return null;
        
        return (CoreRepositoryUser)securityUsers.get(secContext);
    }
    
    /**
     * Returns a panel that can be used for the administrator to change
     * passwords or other such settings that may be possible. Same as calling
     * the other version with null as the argument.
     *
     * @return a <code>CoreRepositorySecurityPanel</code> value
     */
    public CoreRepositorySecurityPanel getAdminSecurityPanel()
    {
        return getAdminSecurityPanel(null);
    }
    
    /**
     * Returns a panel that can be used for the administrator to change
     * passwords or other such settings that may be possible.
     *
     * @param newAdminUser a <code>CoreRepositoryUser</code> value
     * @return a <code>CoreRepositorySecurityPanel</code> value
     */
    public abstract CoreRepositorySecurityPanel getAdminSecurityPanel(
        CoreRepositoryUser newAdminUser);
    
    /**
     * shows a dialog for a user to enter repository credentials.
     *
     * @param parent a <code>Frame</code> value
     * @return a <code>CoreRepositoryUser</code> value
     */
    public abstract CoreRepositoryUser guiGetCredentials(String context, 
                                                         Frame parent);
    
    /**
     * shows a dialog for a user to enter repository credentials.
     *
     * @param parent a <code>Dialog</code> value
     * @return a <code>CoreRepositoryUser</code> value
     */
    public abstract CoreRepositoryUser guiGetCredentials(String context, 
                                                         Dialog parent);

    /**
     * Method to be used to add new cores to a repository.  May not be
     * supported (some repositories won't want to allow cores to be added).
     * 
     * directory - A directory to find cores that need to be added to the 
     *             repository.
     * comments  - A comment or set of comments to include with added cores.
     *
     * @param directory a <code>String</code> value
     */
    public abstract void addCores(String directory, String comments)
        throws CoreRepositoryAddCoresException;
    
    /**
     * Called when the user wishes to remove a set of cores from the repository.
     * Not all repositories have to support deleting cores.  If they do not,
     * this method will throw an exception saying so.
     * 
     * delCores - A set of cores that can be understood by the repository as
     *            cores that are a part of this repository.  Each element must
     *            be a valid core supplied by the repository.
     * comments - A comment or set of comments to include with the delete. 
     *            Many repositories will be able to ignore comments when 
     *            deleting.
     *
     * @param delCores a <code>Collection</code> value
     */
    public abstract void deleteCores(Collection delCores, String comments)
        throws CoreRepositoryDelCoresException;
    
    /**
     * Called when the repository is to backup a set of cores to the hard drive.
     * Not all repositories will implement this and will throw an exception if
     * that is the case.  They also may not be able to ignore the export type
     * and name of cores. 
     *
     * @param expCores a <code>Collection</code> value
     * @param exportType a <code>String</code> value
     * @param exportDir a <code>String</code> value
     */
    public abstract void exportCores(Collection expCores, String exportType, 
      String exportDir) throws CoreRepositoryExpCoresException;
    
    /**
     * Called when a repository needs a list of known suppliers that are
     * available to other suppliers.
     *
     * @return a <code>Set</code> value
     */
    public abstract Set getKnownCoreSuppliers();
}
