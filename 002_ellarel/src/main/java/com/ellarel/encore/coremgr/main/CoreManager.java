/*
 * Gives callers one entry point for loading, finding, unloading and selecting IP libraries and
 * cores, and forwards each call unchanged to a single Registry. Building a CoreManager builds that
 * Registry, whose constructor passes itself to CoreClassLoader.
 */
package com.ellarel.encore.coremgr.main;

import com.ellarel.encore.coremgr.exception.GetLibraryException;
import com.ellarel.encore.coremgr.exception.LoadLibraryException;
import com.ellarel.encore.coremgr.exception.UnloadLibraryException;
import com.ellarel.encore.util.exception.SelectCoreException;
import com.ellarel.encore.util.interfaces.LibraryLoader;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;

import java.util.Vector;

/**
 * Public interface to IPCoreMgr. Delegates all library and core operations to the Registry.
 */

public class CoreManager implements LibraryLoader {

	public static final String mikp = "message.encore.coremgr.main.CoreManager.";
	
	Registry registry = new Registry();
	
	public CoreManager(){}

	/**
	 * Arguments go on in this order; Registry reorders them for LibraryManager, so keep
	 * majorVersion before coreName.
	 */
	public IPCore SelectCore(String libraryName, String majorVersion, String coreName, String minorVersion) throws SelectCoreException, GetLibraryException {
		
		return registry.selectCore(libraryName, majorVersion, coreName, minorVersion);
	}

	/**
	 * A URL already in the cache returns the cached library instead of loading it again.
	 */
	public IPLibrary LoadLibrary(String libraryURL) throws LoadLibraryException {
		return registry.addLibrary(libraryURL);
	}
	
	/**
	 * The result is not cached, so GetLibrary and UnLoadLibrary cannot find it afterwards.
	 */
	public IPLibrary LoadCoreDirectory(String libraryURL) throws LoadLibraryException{
		return registry.loadCoreDirectory(libraryURL);
	}

	public void UnLoadLibrary(String libraryURL) throws UnloadLibraryException, GetLibraryException{
		
		registry.removeLibrary(libraryURL);
	}
	
	/**
	 * version and revision are matched as major and minor versions; "-1" for either one skips that
	 * check.
	 */
	public IPLibrary GetLibrary(String name, String version, String revision) throws GetLibraryException{
		return registry.getLibrary(name, version, revision);
	}

	/**
	 * Returns the Registry's live cache vector, not a copy.
	 */
	public Vector GetAllLibraries(){
		return registry.getAllLibraries();
	}
}
