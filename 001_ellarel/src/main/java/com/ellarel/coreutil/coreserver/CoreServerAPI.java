package com.ellarel.coreutil.coreserver;

import java.util.Iterator;
import java.util.List;

/**
 * An API for the core.server plug-in.
 *
 */
public class CoreServerAPI
{
	/**
	 * Fields are set only after initialize succeeds; until then every accessor throws.
	 */
	private boolean  apiInitialized;
	private CoreServer coreServer;
	private List repositoryURLs;

	/**
	 * Default constructor
	 */
	public CoreServerAPI()
	{
		apiInitialized = false;
		coreServer     = null;
		repositoryURLs = null;
	}


	/*
	 *	Initialize the CoreServer API and create the CoreServer Object
	 */
	 
	public void initialize(List repositories)
			throws CoreServerAPIException
	{
		// Check to see if there is at least one repository in the repository List
		if (repositories == null || repositories.isEmpty())
			throw new CoreServerAPIException("The Repository List is null or empty!!!");
			
		CoreServer tempCoreServer = new CoreServer();

		Iterator i = repositories.iterator();
		while (i.hasNext())
		{
			Object next = i.next();
				// Every entry must be a non-empty string, otherwise initialize fails before any
				// repository is opened.
				if (next instanceof String && tempCoreServer.isValidURL((String)next))
					continue;
				else
					throw new CoreServerAPIException("The repository list containsa item that is not of class String!!!");
		}							
			
		try
		{
			// On failure coreServer and repositoryURLs keep their previous values. The original
			// cause is not kept in the new exception.
			tempCoreServer.setRepositoryURLs(repositories);
		}
		catch (CoreRepositoryInitException crie)
		{
			throw new CoreServerAPIException("CoreRepositoryInitException thrown!!!");
		}
		// The caller's list is stored as is, not copied.
		repositoryURLs = repositories;
		coreServer = tempCoreServer;
		apiInitialized = true;			
	}

	/**
	 * Returns the current List of Repositories (String objects)
	 */
	public List getRepositories()
		throws CoreServerAPIException
	{
		if (apiInitialized != true)
			throw new CoreServerAPIException("The CoreserverAPI is not initialized!!!");

		return repositoryURLs;
	}

	/**
	 * Returns the revenue type for a singled core.
	 */
	public String getCoreRevenueType(String coreTriple)
			throws CoreServerAPIException
	{
		if (apiInitialized != true)
			throw new CoreServerAPIException("The CoreserverAPI is not initialized!!!");

		if (coreTriple == null)
			throw new CoreServerAPIException("Core Triple is null!!!");

		/* Grab the first matching core and return its revenue type */
		List clist = coreServer.getCores(new CoreTripleFilter(coreTriple));
		if (clist.size() == 0)
			throw new CoreServerAPIException("Core not found!!!");

		// When several cores match the triple, only the first in repository order is used.
		IPCore core = (IPCore) clist.get(0);
		return core.getRevenueType();
	}


	/**
	 * Returns the class object  for the path passed in.
	 * @param coreTriple The core to be used as a context.
	 * @param path   The name of the class to load
	 * @return a valid Class
	 */
	public Class getCoreClassFromPath(String coreTriple, String path)
			throws CoreServerAPIException
	{
		if (apiInitialized != true)
			throw new CoreServerAPIException("The CoreserverAPI is not initialized!!!");

		if (coreTriple == null)
		{
			try
			{
				// A null triple falls back to the system class loader, and any failure there
				// becomes an API exception.
				return ClassLoader.getSystemClassLoader().loadClass(path);
			}
			catch (Exception e)
			{
				throw new CoreServerAPIException("Default System Class Loader could not find class!!!");
			}
		}
		List clist = coreServer.getCores(new CoreTripleFilter(coreTriple));
		if (clist.size() == 0) 
			throw new CoreServerAPIException("Class not found!!!");
		IPCore core = (IPCore) clist.get(0);
		CoreRepositoryCoreContainer container = core.getContainer();
		// The class is loaded in the context of the matching core's container.
		Class classInstance = container.getCoreClass(path);

		return classInstance;
	}

	/**
	 * An Exception class for the core.server plug-in.
	 *
	 */
	 
	public class CoreServerAPIException extends Exception
	{
		/**
		 * @param error The exception message or error string
		 */
		CoreServerAPIException(String error)
		{
			// This is an inner class, so it can only be created through an enclosing CoreServerAPI
			// instance.
			super (error);
		}


		/**
		 * Default constructor
		 */
		CoreServerAPIException()
		{
			super ("Unknown CoreServerAPI error!!!");
		}
	}
}
