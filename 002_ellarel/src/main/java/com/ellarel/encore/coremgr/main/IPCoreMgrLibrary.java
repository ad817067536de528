package com.ellarel.encore.coremgr.main;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coremgr.exception.LoadLibraryException;
import com.ellarel.encore.coremgr.library.Distributor;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class is responsible for overriding the IPLibrary class to provide basic core information to the caller.
*/

public class IPCoreMgrLibrary extends IPLibrary {

	public static final String mikp = "message.encore.coremgr.main.IPCoreMgrLibrary.";
	
	//Distributor shared by all libraries.

	transient private static Distributor distributor = null;

	private String libraryURL;

		 
	/**
	 * setURL runs before load so the URL is already set even if reading the stream fails.
	 */
	public IPCoreMgrLibrary(String sourceURL, InputStream stream) throws LoadLibraryException {
		try{
			setURL(sourceURL);
			load(stream);
		}catch(IOException e){
			MessageManager.displayMessage(mikp+"msgId0", 1, "Error reading library description file.");
			throw new LoadLibraryException();
		}
	}


	/**
	 * Builds an empty library named "library" without reading any description file.
	 */
	public IPCoreMgrLibrary(String url){
		setPropertyValue(LIBRARYNAME,"library");
		setURL(url);
	}

	public IPCore loadCore( InputStream stream) throws LoadLibraryException{
		try{
			// The core is given this library's URL and is linked back to it before it is cached,
			// so getLibrary on the core works.
			IPCore core = new IPCoreMgrCore(this.getURL(), stream);
			core.setIPLibrary(this);
			cores.addElement(core);

			return core;
		}catch(IOException e){
			MessageManager.displayMessage(mikp+"msgId1", 1, "Error reading core description file.");
			throw new LoadLibraryException();
		}
	}

	/**
	 * Set the URL of the location this library occupies.
	 * @param sourceURL
	 * @return false if sourceURL is null
	 */
	public boolean setURL(String sourceURL){
		if(sourceURL == null)
		    return false;

		libraryURL = sourceURL;
		return true;
	}	

	
	/**
	 * Get the URL of the location this library occupies.
	 */
	public String getURL(){
		// Throws NullPointerException if no URL was ever set.
		return new String(libraryURL);
	}

	/**
	 * Sets the distribution hanlder to use for this library
	 * @param dist
	 */
	public static void setDistribution(Distributor dist){
		distributor = dist;
	}

	/**
	 * Get the distribution handler from the core library
	 * @return Distributor
	 */
	public Distributor getDistribution(){
		return distributor;
	}
}
