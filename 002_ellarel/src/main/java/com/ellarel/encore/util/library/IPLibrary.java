package com.ellarel.encore.util.library;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.exception.SelectCoreException;
import com.ellarel.encore.util.manager.LibraryManager;
import com.ellarel.encore.util.manager.PropertyManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/***************************************************************************
 *
 * Class represents a library of Cores ie a collection of descrpriton of
 *  components that can be instantiated inside a circuit description.
 *
 ***************************************************************************/

public class IPLibrary extends IPProperty
{
	// -----------
	// public dictionary
	public static final String mikp = "message.encore.util.library.IPLibrary."; 	// for MessageInfo keys

	/**
	Keys for attribute/value pairs which are described in the xcd (.properties)
	file of the IP Library.
	*/
	public static transient String AUTHOR       = "author"; 
	public static transient String DEPENDENTLIB = "dependentLib"; 
	public static transient String DESCRIPTION  = "description"; 
	public static transient String LIBRARYNAME  = "library"; 
	public static transient String LIBROOT      = "libRoot"; 
	public static transient String MINORVERSION = "minorVersion";  // not present in xcd
	public static transient String MAJORVERSION = "majorVersion";  // not present in xcd
	public static transient String VERSION      = "version"; 
	
	/**
	These variables are used to create an easy access to dependentLibrary
	related files.
	*/
	private transient  Vector keywords = new Vector();
	/**
	 * Maps dependent library name to its version string, filled from the dependentLib property.
	 */
	private transient  Hashtable dependentLibs = new Hashtable();
	/**
	 * Protected so subclasses can fill it; getAllCores hands out this same Vector, not a copy.
	 */
	protected transient  Vector cores = new Vector();
	
	/**
	Class constructor.
	Registers the keywords recognized in a library file.
	*/
	public IPLibrary()
	{
		// Only these keys survive load(); the derived major and minor versions are added after the
		// filter.
		keywords.addElement(LIBRARYNAME);
		keywords.addElement(DESCRIPTION);
		keywords.addElement(AUTHOR);
		keywords.addElement(VERSION);
		keywords.addElement(DEPENDENTLIB);
		keywords.addElement(LIBROOT);
	}
	
	/**
	Method used to populate the hashtable representing the dependent libraries.
	
	@param libs String description of the dependent libraries.
	*/
	private void setDependentLib(String libs)
	{    
		String libName = null;
		String libVersion = null;
		StringTokenizer st = null;
		st = new StringTokenizer(libs, " ");
		
		// Tokens are read in name/version pairs; an odd trailing token is dropped, e.g. "a 1 b"
		// records only a to 1.
		int count = st.countTokens();
		while (count > 1)
		{
			
			libName = st.nextToken();
			libVersion = st.nextToken();
			// A repeated library name keeps the last version given.
			dependentLibs.put(libName, libVersion);
			count -= 2;
			System.out.println("Dependent Libs "+libName+" "+libVersion);
		}
	}
	
	/**
	Method used to test whether the provided file name is in the dependent library
	list or not.
	
	@param filename String representing the name of the file to test.
	@param fileinformation Properties containing more information about the
		dependent library. For now only the version of the library is present.
	*/
	public boolean isaDependentLib(String filename, Properties fileinformation)
	{
		// The library name is the text before the first dot; a name with no dot makes indexOf
		// return -1 and substring throws.
		int index = filename.indexOf(".");
		String libname = filename.substring(0, index);
		
		String version = null;
		version = (String)dependentLibs.get(libname);
		
		if (version != null)
		{
			// Results are written into the caller's Properties only when the library is a
			// dependency.
			fileinformation.put("name", libname);
			fileinformation.put("version", version);
			return true;
		}
		return false;
	}
	
	/**
	Returns all the cores within the library, that were loaded.
	
	@return A reference a vector containing all they core currently loaded.
	*/
	public Vector getAllCores()
	{ 
		return cores;
	}
	
	/**
	getCore() method retrieves a core from the IPLibrary, given<br>
	a module name, a version and the chip family.
	Note that we are assuming only one core exists for a given module and chip family.
	
	@param moduleName Name of the module searched for.
	@param version Version of the module searched for.
	@param chipFamily Chip family for which the core is expected.
	@return The IPCore for the component being searched.
	@exception SelectCoreException if the architecture string is illegal or
		no Core for the given moduleName could be found.
	*/
	public IPCore getCore(String moduleName, String version,
						  String chipFamily)
	throws SelectCoreException
	{
	
		String moduleAttribute;
		IPCore testedCore;
		// The first core matching name, version and overlapping family is returned; later matches
		// are never seen.
		Enumeration e = cores.elements();
		while (e.hasMoreElements())
		{
			testedCore = (IPCore)e.nextElement();
			moduleAttribute = testedCore.getValue(IPCore.MODULENAME);
			
			// Module name matches case-sensitively, version ignoring case; a core lacking either
			// key throws NullPointerException here.
			if(moduleAttribute.equals(moduleName) && 
			   testedCore.getValue(IPCore.VERSION).equalsIgnoreCase(version))
			{
				try {
					if (LibraryManager.archOverlap(chipFamily,
												   testedCore.getValue(IPCore.CHIPFAMILY)))
						return testedCore;
				}
				catch (com.ellarel.encore.encore.exception.EncoreException dat)
				{
					// Expanding the requested family tells whether the fault lies in the request,
					// which aborts the search, or in this core, which is skipped.
					try{
						
						PropertyManager.expandFamilies(chipFamily);
					}
					catch (com.ellarel.encore.encore.exception.EncoreException ign) {
						MessageManager.displayMessage(mikp+"msgSelectCoreBadArch",
							1, "getCore() specifies an illegal architecture {0}",
							chipFamily);
						throw new SelectCoreException();
					}
					
					MessageManager.displayMessage(mikp+"msgCoreBadArch",
						1, "Core {0} has an invalid architecture <{1}>",
						moduleName, chipFamily);
				}
			}
		}
		
		MessageManager.displayMessage(mikp+"msgId0",
			1,
			"Core {0},{1},{2} not found in library {3}.",
			new Object[] {moduleName, version, chipFamily, LIBRARYNAME});
		throw new SelectCoreException();
	}
	
	/**
	Method used to unload all the cores of a particular library.
	*/
	public void unLoadCores()
	{
		IPCore testedCore;
		Enumeration e = cores.elements();
		while (e.hasMoreElements())
		{
			testedCore = (IPCore)e.nextElement();
			testedCore.UnLoad();
		}
	}
	
	
	/**
	 * IPLibrary overrides the default behavior of the IPProperty load to check
	 * for validity of information in the library file (xcd). Unrecognized
	 * properties are removed. It also derives the major and minor version
	 * from the version property.
	 * 
	 * @param InputStream from where the load is to proceed.
	 * @exception IOException if there is problem with the filesystem.
	 * 
	 * @see #unLoadCores()
	 */
	synchronized public void load(InputStream inStream)
		throws IOException
	{
		super.load(inStream);
		// Removing while enumerating a Properties keys() view is tolerated because Hashtable
		// enumerations are not fail-fast.
		Enumeration keyList = this.keys();
		while (keyList.hasMoreElements())
		{
			String key = (String)keyList.nextElement();
			if (!(keywords.contains(key)))
			{
				this.remove(key);
				MessageManager.displayMessage(mikp+"msgId1",
					1,
					"Unrecognized library property {0} - ignoring.", key);
			}
		}
		String dependentLibs = this.getValue(DEPENDENTLIB);
		if (dependentLibs != null)
		{
			this.setDependentLib(dependentLibs);
		}
		
		String version = this.getValue(VERSION);
		if (version != null)
		{
			int index = version.indexOf(".");
			// a version without a dot has no major/minor parts
			if (index >= 0)
			{
				// Split at the first dot: "2.1.3" gives major "2" and minor "1.3"; ".5" gives an
				// empty major.
				this.put(MAJORVERSION, version.substring(0, index));
				this.put(MINORVERSION, version.substring(index+1,
					version.length()));
			}
		}
	}
}
