package com.ellarel.encore.coremgr.main;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coremgr.exception.CoreMgrException;
import com.ellarel.encore.coremgr.exception.GetLibraryException;
import com.ellarel.encore.coremgr.exception.LoadLibraryException;
import com.ellarel.encore.coremgr.exception.UnloadLibraryException;
import com.ellarel.encore.coremgr.library.CoreClassLoader;
import com.ellarel.encore.coremgr.library.Distributor;
import com.ellarel.encore.util.exception.SelectCoreException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;
import com.ellarel.encore.util.manager.LibraryManager;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class is responsible for all actions which have any effect on
 * the state of the CoreManager.  It keeps a list of all loaded
 * IPLibraries and keeps track of which library is "current".
 */

public class Registry {

	public static final String mikp = "message.encore.coremgr.main.Registry.";
	

	Registry(){
		// Registers this instance statically; a second Registry replaces the first one for every
		// CoreClassLoader.
		CoreClassLoader.setRegistry(this);
	}
	
	//The cache of loaded libraries.
	Vector libCache = new Vector();

	Distributor distributor = new Distributor("Core Manager");
	
	//The currently active (selected) library.
	IPCoreMgrLibrary activeLib;
	
	//The currently active (selected) core.
	IPCoreMgrCore    activeCore;

	/** 
	 * This method is responsible for using the Distributor to load libraries
	 * into the Registry. A library that is already loaded is returned from the cache.
	 * 
	 * @param cvlURI The URI of the library description file to be loaded.
	 * @throws LoadLibraryException If the library cannot be loaded.
	 * @return IPLibrary The loaded library.
	 */
	public IPLibrary addLibrary(String cvlURI) throws LoadLibraryException{

		// A cached library is returned when the URL matches; only a failed lookup triggers a load.
		IPCoreMgrLibrary lib = null;
		
		try{
			lib = getLibrary(cvlURI);

		}catch (CoreMgrException e){
			
			MessageManager.debugMsg("Loading IP library " + cvlURI);
			// A null result from the distributor is neither cached nor reported, and null is
			// returned.
			lib = distributor.LoadLibrary(cvlURI);
			
			if(lib!=null){
				libCache.addElement(lib);
			}
		}
		
		return (IPLibrary)lib;
	}
	
	public IPLibrary loadCoreDirectory(String cvlURI) throws LoadLibraryException {
		
		return (IPLibrary)distributor.LoadCoreDirectory(cvlURI);
	}

	public void removeLibrary(String libraryURL) throws UnloadLibraryException, GetLibraryException{
		
		IPCoreMgrLibrary lib = null;
		// Throws GetLibraryException before anything is unloaded when the URL is not cached.
		lib=getLibrary(libraryURL);
		// Cores are unloaded and the entry is removed from the cache before the distributor is
		// told to unload it.
		lib.unLoadCores();
		libCache.removeElement(lib);
		distributor.UnLoadLibrary(lib);
	}

	public IPCoreMgrLibrary getLibrary(String name)  throws GetLibraryException{

		Enumeration ls = libCache.elements();
		
		while( ls.hasMoreElements() ){
			IPCoreMgrLibrary tmpLib = (IPCoreMgrLibrary)ls.nextElement();
			// Matches on exact URL string equality; no normalisation is applied.
			if ( (tmpLib.getURL()).equals(name) ){
				return tmpLib;
			}
		}

		throw new GetLibraryException();
	}

	public IPCoreMgrLibrary getLibrary(String name, String version) throws GetLibraryException{

		Enumeration ls = libCache.elements();
		
		while( ls.hasMoreElements() ){
			IPCoreMgrLibrary tmpLib = (IPCoreMgrLibrary)ls.nextElement();
			// Throws NullPointerException if a cached library lacks a name or version value.
			if ( (tmpLib.getValue(IPLibrary.LIBRARYNAME).equals(name)) && (tmpLib.getValue(IPLibrary.VERSION).equals(version)) ){
				
				return tmpLib;
			}
		}

		//ERROR: There is no library with the specified name/version loaded
		MessageManager.displayMessage(mikp+"msgId0", 1,
				"Library {0} version {1} is not currently loaded", name, version);

		throw new GetLibraryException();

	}
	
	public IPCoreMgrLibrary getLibrary(String name, String majorVersion, String minorVersion) throws GetLibraryException{

		Enumeration ls = libCache.elements();
		
		while( ls.hasMoreElements() ){
			IPCoreMgrLibrary tmpLib = (IPCoreMgrLibrary)ls.nextElement();

			// "-1" acts as a wildcard: a major of "-1" matches on name alone, and a minor of "-1"
			// ignores the minor version. The first cached match wins.
			if(majorVersion.equals("-1") ){
				if (tmpLib.getValue(IPLibrary.LIBRARYNAME).equals(name) ){
					return tmpLib;
				}
			}else if(minorVersion.equals("-1")){
				if ( ( tmpLib.getValue(IPLibrary.LIBRARYNAME).equals(name) ) &&
				( tmpLib.getValue(IPLibrary.MAJORVERSION).equals(majorVersion) ) )
				{
					return tmpLib;
				}
			}else if ( ( tmpLib.getValue(IPLibrary.LIBRARYNAME).equals(name) ) &&
				( tmpLib.getValue(IPLibrary.MAJORVERSION).equals(majorVersion) ) &&
				( tmpLib.getValue(IPLibrary.MINORVERSION).equals(minorVersion) ) )
			{
				return tmpLib;
			}
		}

		if(majorVersion.equals("-1") ){
			//ERROR: LIB NOT LOADED
		MessageManager.displayMessage(mikp+"msgId1", 1,
				"Library {0} is not currently loaded", name);
		}else if(minorVersion.equals("-1")){
			//ERROR: There is no library with the specified name/majorVersion loaded
		MessageManager.displayMessage(mikp+"msgId2", 1,
				"Library {0} version {1} is not currently loaded", name, majorVersion);
		}else{
			//ERROR: There is no library with the specified name/majorVersion/minorVersion loaded
		MessageManager.displayMessage(mikp+"msgId3", 1,
				"Library {0} version {1}.{2} is not currently loaded", name, majorVersion, minorVersion);
		} 
		
		throw new GetLibraryException();
	
	}
		
	/**
	 * Updates the activeLib instance with a new IPCoreMgrLibrary.
	 * 
	 * @param lib
	 * 
	 */
	public void setActiveLibrary(IPCoreMgrLibrary lib){
		activeLib = lib;
	}
	public IPCore selectCore(String libName, String majorVersion, String coreName, String minorVersion) throws SelectCoreException, GetLibraryException {
		/* Resolves the library resource holding the requested core, loads that library
		and returns the core from it. If no resource is found a SelectCoreException is thrown. */
		
		String cvlFile = null;
		try {
			// Any failure in resolving the resource is treated the same as not finding it.
			cvlFile = LibraryManager.getCoreLibResource(libName,coreName,minorVersion,majorVersion);
		} catch (Exception oops) {
			cvlFile = null;
		}
		
		if (cvlFile==null) {
		
			// ERROR: The requested core could not be found
			MessageManager.displayMessage(mikp+"msgId4", 1,
				"Core <{0}>,<{1}>,<{2}>,<{3}> not found.", new Object[] {libName, majorVersion, minorVersion, coreName});
			
			throw new SelectCoreException();
		
		} else { // not null --> found something
			try {
				
				IPLibrary lib = addLibrary(cvlFile);
				
				if( lib!=null ) { // loaded
					// The core is looked up by library name and versions; coreName is not passed
					// on.
					return lib.getCore(libName,majorVersion,minorVersion);
				}
				
			} catch (LoadLibraryException e1) {
				
			} catch (Exception oops) {
				
			}
		}
		
		//The library could not be loaded or did not provide the core
		throw new SelectCoreException();

	}

	public Vector getAllLibraries(){
		return libCache;
	}
		
}
