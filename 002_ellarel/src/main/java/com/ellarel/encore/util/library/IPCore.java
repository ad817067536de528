package com.ellarel.encore.util.library;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.manager.PropertyManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/***************************************************************************
 *
 * Class represents a Core ie a component that can be instantiated inside
 *  a circuit description.
 *
 ***************************************************************************/


public class IPCore extends IPProperty
{
	
	// -----------
	// public dictionary
	public static final String mikp = "message.encore.util.library.IPCore."; 	// for MessageInfo keys

	// BE CAREFUL	
	// If you change or add information here, you must also change the 
	// keyword lists built in init().

	
	// legal string identifiers in xcd (.properties) file.
	public static final String ADDRESS1         = "address1"; 		
	public static final String ADDRESS2         = "address2"; 		
	public static final String BEHAVIORMAP      = "behaviorMap"; 	
	public static final String CHIPFAMILY       = "chipFamily"; 		
	public static final String CITY             = "city"; 		
	public static final String CLASS            = "class"; 		
	public static final String COMPANYDESCRIPTION  = "companyDescription"; 		
	public static final String COMPANYNAME      = "companyName"; 	
	public static final String CORECREATIONDATE = "coreCreationDate"; 	
	public static final String COREDESCRIPTION  = "coreDescription"; 	
	public static final String COUNTRY          = "country"; 	

	// means of invocation of that core.
	public static final String CUSTOMIZER       = "customizer";
	public static final String DEPENDENCIES     = "dependencies"; 		
	public static final String ELABORATOR       = "elaborator";

	public static final String EMAIL            = "email"; 	
	public static final String FAX              = "supportFax"; 	
	public static final String FIXEDCUSTTEXTFILE = "fixedCustomizerTextFile"; 							
	public static final String FOREIGNCUSTARGS  = "foreignCustomizationArgs"; 	
	public static final String FOREIGNCUSTEXE   = "foreignCustomizationExe"; 	
	public static final String FOREIGNELABARGS  = "foreignElaborationArgs"; 	
	public static final String FOREIGNELABEXE   = "foreignElaborationExe"; 	
	public static final String FOUNDATIONSYM    = "FoundationSym"; 	
	public static final String IMPNETLIST       = "ImpNetlist"; 	
	public static final String INTERNALMODULENAME = "internalModuleName"; 	
	public static final String LOGO             = "logo"; 	
	public static final String MODULENAME       = "module"; 	
	public static final String MODULETYPE       = "moduleType"; 	
	public static final String PHONE            = "phone"; 		
	public static final String SECUREBITSTREAM  = "secure_bitstream"; 	
	public static final String SECURENETLIST    = "secure_netlist"; 	
	public static final String SECURECONFIG     = "secure_config"; 	
	public static final String SPEC             = "spec"; 	
	public static final String STATE            = "state"; 	
	public static final String SUPPORTPHONE1    = "supportPhone1";	
	public static final String SUPPORTPHONE2    = "supportPhone2";	
	public static final String TAXONOMY         = "taxonomy"; 	
	public static final String VERILOGSIM       = "VerilogSim"; 	
	public static final String VERILOGSYM       = "VerilogSym"; 	
	public static final String VERSION          = "version"; 	
	public static final String VHDLSYM          = "VHDLSym"; 	
	public static final String VHDLSIM          = "VHDLSim"; 	
	public static final String VIEWSYM          = "ViewSym"; 	
	public static final String WPAGE            = "webPage"; 	
	/**
	 * XCDROOT and XCDFILE are not final, so init() records whichever values they hold at first
	 * construction; later changes do not reach the keyword list.
	 */
	public static String XCDROOT                = "xcdRoot"; 	
	public static String XCDFILE                = "";
	public static final String ZIP              = "zip"; 		


	
	/**
	 * These copy PropertyManager's values once, when this class is loaded; later changes there are
	 * not seen here.
	 */
	public static String FAMILY_X4K_ALL    = PropertyManager.FAMILY_X4K_ALL;
	public static String FAMILY_VIRTEX_ALL = PropertyManager.FAMILY_VIRTEX_ALL;

	/**
	 * The keyword, required-field, file-field and legal-value lists are static and shared by all
	 * cores; init() fills them once.
	 */
	private static Vector keywords = new Vector();
	private boolean isLoaded    = false;
	private IPLibrary Library = null;
	private Object designObject;  
	/**
	 * One flag per entry of PropertyManager.supportedArchitectures, filled lazily by
	 * cacheFamilies() and never cleared, so a later change to chipFamily is not picked up.
	 */
	private boolean cachedFamilies[];
	private static Vector requiredVisibleFields = new Vector();
	private static Vector requiredInVisibleFields = new Vector();
	
	private static Vector fileFields = new Vector();
	private static Properties legalValues = new Properties();
	
	private static boolean fInit = false;
	private static void init()
	{
		// Guards against adding every keyword again on each construction; the check is not
		// synchronized, so first construction on two threads at once may fill the lists twice.
		if (fInit) return;

		keywords.addElement(ADDRESS1);
		keywords.addElement(ADDRESS2);
		keywords.addElement(BEHAVIORMAP);
		keywords.addElement(CHIPFAMILY);
		keywords.addElement(CITY);
		keywords.addElement(CLASS);
		keywords.addElement(COMPANYDESCRIPTION);
		keywords.addElement(COMPANYNAME);
		keywords.addElement(CORECREATIONDATE);
		keywords.addElement(COREDESCRIPTION);
		keywords.addElement(COUNTRY);
		keywords.addElement(CUSTOMIZER);
		keywords.addElement(DEPENDENCIES);
		keywords.addElement(ELABORATOR);
		keywords.addElement(EMAIL);
		keywords.addElement(FAX);
		keywords.addElement(FIXEDCUSTTEXTFILE);
		keywords.addElement(FOREIGNCUSTARGS);
		keywords.addElement(FOREIGNCUSTEXE);
		keywords.addElement(FOREIGNELABARGS);
		keywords.addElement(FOREIGNELABEXE);
		keywords.addElement(FOUNDATIONSYM);
		keywords.addElement(IMPNETLIST);
		keywords.addElement(INTERNALMODULENAME);
		keywords.addElement(LOGO);
		keywords.addElement(MODULENAME);
		keywords.addElement(MODULETYPE);
		keywords.addElement(PHONE);
		keywords.addElement(SECUREBITSTREAM);
		keywords.addElement(SECURENETLIST);
		keywords.addElement(SECURECONFIG);
		keywords.addElement(SPEC);
		keywords.addElement(STATE);
		keywords.addElement(SUPPORTPHONE1);
		keywords.addElement(SUPPORTPHONE2);
		keywords.addElement(TAXONOMY);
		keywords.addElement(VERILOGSIM);
		keywords.addElement(VERILOGSYM);
		keywords.addElement(VERSION);
		keywords.addElement(VHDLSYM);
		keywords.addElement(VHDLSIM);
		keywords.addElement(VIEWSYM);
		keywords.addElement(WPAGE);
		keywords.addElement(XCDROOT);
		keywords.addElement(XCDFILE);
    keywords.addElement(ZIP);
    // Visible cores, those with a taxonomy, must carry these fields; validate() reports any that
    // are absent.
    requiredVisibleFields.addElement(CHIPFAMILY);
		requiredVisibleFields.addElement(COMPANYNAME);
    requiredVisibleFields.addElement(CORECREATIONDATE);
		requiredVisibleFields.addElement(CUSTOMIZER);
		requiredVisibleFields.addElement(COREDESCRIPTION);
		requiredVisibleFields.addElement(MODULENAME);
		requiredVisibleFields.addElement(MODULETYPE);
		requiredVisibleFields.addElement(SPEC);
		requiredVisibleFields.addElement(TAXONOMY);
		requiredVisibleFields.addElement(VERSION);
    // Cores without a taxonomy are checked against this shorter list, which adds
    // internalModuleName.
    requiredInVisibleFields.addElement(CHIPFAMILY);
		requiredInVisibleFields.addElement(COMPANYNAME);
    requiredInVisibleFields.addElement(CORECREATIONDATE);
    requiredInVisibleFields.addElement(INTERNALMODULENAME);
		requiredInVisibleFields.addElement(MODULENAME);
		requiredInVisibleFields.addElement(VERSION);
		
		fileFields.addElement(CLASS);
		fileFields.addElement(FOUNDATIONSYM);
		fileFields.addElement(SPEC);
		fileFields.addElement(VERILOGSIM);
		fileFields.addElement(VERILOGSYM);
		fileFields.addElement(VHDLSYM);
		fileFields.addElement(VHDLSIM);
		fileFields.addElement(VIEWSYM);
		
		// Each entry is a space-separated list of allowed words; validate() compares each word of
		// a value case-insensitively, so "virtex spartan" passes for chipFamily.
		legalValues.put(CHIPFAMILY, "Virtex Spartan Spartan2 XC4000 XC4000_all Virtex_all");
		legalValues.put(CUSTOMIZER, "Sim Fixed Foreign Info");
		legalValues.put(ELABORATOR, "Sim Fixed Foreign");
		legalValues.put(MODULETYPE, "LogiCORE AllianceCORE PreLINX ReferenceDesign");
		legalValues.put(SECUREBITSTREAM, "prohibit off");
		legalValues.put(SECURENETLIST, "encrypt prohibit off");
		// The double space is harmless because StringTokenizer skips repeated delimiters.
		legalValues.put(SECURECONFIG, "protect  off");
		
		fInit = true;
	}
	
 	/**
	 * Creates an empty IPCore, initializing the shared keyword lists
	 * on first use.
	 */
	public IPCore() { init(); }
	
	/**
	 * Loads the core properties and marks the core as loaded.
	 * 
	 * @param InputStream from where the load is to proceed.
	 * @exception IOException if there is problem with the filesystem.
	 * 
	 * @see #UnLoad()
	 */
	synchronized public void load(InputStream inStream)
		throws IOException
	{	
		super.load(inStream);
		// Set only after the parent load returns, so a failing stream leaves the core unloaded and
		// supportsArchitecture() answers false.
		isLoaded = true;
	}
	
	/** 
	 * Method that checks the properties of this core against what is
	 * allowed in an xcd file.
	 * The method will inform its caller for each offending key/value. 
	 * 
	 * @param pathToDirectory path of the directory in which the files named
	 * 		by the file fields are looked up.
	 */
	public void validate(String pathToDirectory)
	{
		// Unknown keys are only reported, not removed, unlike IPLibrary.load().
		Enumeration keyList = this.keys();
		String key1;
		String value1;
		
		while (keyList.hasMoreElements())
		{
		  key1 = (String)keyList.nextElement();
			if (!(keywords.contains(key1)))
				MessageManager.displayMessage (mikp+"msgId0", 1,
							       "Field {0} not recognized as a valid xcd entry", key1);
		}
		
		// A core is visible exactly when it has a taxonomy property; see isVisible().
		if (isVisible())
		{
			Enumeration requiredKeys = requiredVisibleFields.elements();
			while (requiredKeys.hasMoreElements())
			{
				key1 = (String) requiredKeys.nextElement();
				if (!containsKey(key1))
					MessageManager.displayMessage (mikp+"msgId1", 1,
						   "Required field {0} not found", key1);
			}
		}
		else
		{
			Enumeration requiredKeys = requiredInVisibleFields.elements();
			while (requiredKeys.hasMoreElements())
			{
				key1 = (String) requiredKeys.nextElement();
				if (!containsKey(key1))
					MessageManager.displayMessage (mikp+"msgId2", 1,
						   "Required field {0} not found", key1);
			}
		}
		
		Enumeration fileFieldsList = fileFields.elements();
		while (fileFieldsList.hasMoreElements())
		{
			key1 = (String)(fileFieldsList.nextElement());
			if (!(containsKey(key1)))
				continue;
			
			String fileName = getProperty(key1);
			// containsKey was just true, so this is null only if the stored value is not a String;
			// that case stops checking all remaining file fields.
			if (fileName == null)
				break;
			
			// File names are resolved relative to pathToDirectory; a name already absolute gets
			// the directory prefixed anyway.
			String fullPathName = pathToDirectory + File.separator + fileName;
			File file = new File(fullPathName);
			if (!file.exists())
			{
				MessageManager.displayMessage (mikp+"msgId3", 1,
					"File {0} specified for field {1} not found", fileName, key1);
			}
			
		}
	 	
		 Enumeration legalList = legalValues.keys();
		 while (legalList.hasMoreElements())
		 {
			key1 = (String)(legalList.nextElement());
			if (!(containsKey(key1)))
				continue;
			
			String legalAnswers = legalValues.getProperty(key1);
			value1 = getProperty(key1);
			// Same non-String case as above; here validation of every later legal-value field is
			// abandoned.
			if (value1 == null)
			{
				MessageManager.displayMessage (mikp+"msgId4", 1,
					"Value of field {0} not valid", key1);
				MessageManager.displayMessage (mikp+"msgId5", 1,
					"List of legal values for field {0} are {1}", key1, legalAnswers);
				return;
			}
			else
			{
				// A value may name several words, each checked on its own; an empty value has no
				// tokens and so passes.
				StringTokenizer st1 = new StringTokenizer(value1);
				int count1 = st1.countTokens();
				while (count1 > 0)
				{
					String token = st1.nextToken();
					count1--;
					StringTokenizer st2 = new StringTokenizer(legalAnswers);
					int count2 = st2.countTokens();
					boolean foundIt = false;
					while (count2 > 0)
					{
						String legalValue = st2.nextToken();
						count2--;
						if (legalValue.equalsIgnoreCase(token))
							foundIt = true;
					}
					// Each bad word is reported separately, followed each time by the full legal
					// list.
					if (!foundIt)
					{
						MessageManager.displayMessage (mikp+"msgId6", 1,
							"Value of field {0} = {1} not valid", key1, token); 
							MessageManager.displayMessage (mikp+"msgId7", 1,
								"List of legal values for field {0} are {1} ", key1, legalAnswers);
					}
				}
			}
		}
	}

	/**
	 * Method used to retrieve the class information for the current IPCore.
	 * 
	 * @exception EncoreException is the basic other non-subexception that 
	 * 	may happen in resolving the class.
	 * @see #getCoreClassLoader()
	 */
	public Class getCoreClass()
	throws EncoreException
	{
		// Always null here; subclasses are expected to supply the class.
		return null;
	};

	/**
	 * Method used to retrieve the class loader for the current IPCore.
	 * 
	 * @exception EncoreException is the basic other non-subexception that 
	 * 	may happen in resolving the class loader.
	 */    
	public ClassLoader getCoreClassLoader()
	throws EncoreException

	{
		return null;
	};
	
	/**
	 * Method used to retrieve the dependencies for the current IPCore.
	 * 
	 * @exception EncoreException is the basic other non-subexception that 
	 * may happen in resolving the dependencies.
	 * @see #getCoreClassLoader()
	 */
	public Class getCoreDependencies()
	throws EncoreException
	{
		return null;
	};
		

	/**
	 * Every file accessor in this class returns null, so callers must handle a null result.
	 */
	public InputStream getFile(String FileName)
	  throws IOException, EncoreException 
	{
		// Should be implemented as default if cannot load a file as a 
	  // local file.
	  return null;
	}

	public Vector getFileList(String directoryName, boolean recursive)
	throws IOException, EncoreException 

	{
		// Should be implemented.
	  return null;
	}

	public InputStream getFileByProperty(String key)
	throws IOException, EncoreException 
	{
		// Should be implemented as default, but can ask for retrieval
		// first as a local file then as a jar/zip.
	  return null;
	}

	public File getFileObjByProperty(String key)
	throws IOException, EncoreException 
	{
		// Should be implemented as default
		return null;	
	}
	
	public File getFileObj(String key)
	throws IOException, EncoreException 
	{
		// Should be implemented as default
		return null;	
	}
	
	public String getFileNameByProperty(String key)
	throws IOException, EncoreException 
	{
		// Should be implemented as default
		return null;	
	}
  
	public IPLibrary getIPLibrary()
	{ 
	  return Library; 
	}

	
	public void setIPLibrary(IPLibrary aLib) 
	{ 
	  Library = aLib; 
	}


	public Object getDesignObject()
	{ 
	  return this.designObject; 
	}

	public void setDesignObject(Object designObject)
	{ 
	  this.designObject = designObject; 
	}

	public void UnLoad() {}

	public String getRelativePath() 
	{ 
	  return null; 
  }

	
	public boolean isVisible()
	{
		// Any taxonomy value, even an empty one, makes the core visible.
		if (getProperty(TAXONOMY) != null)
			return true;
		
		return false;
	}
	
	public String getCoreClassPath()
	{
		return null;
	}
	
	public boolean supportsArchitecture(String architectureString)
	{
		// An unloaded core supports no architecture, and its family cache is not built yet.
		if (!isLoaded)
			return false;
		if (cachedFamilies == null)
			cacheFamilies();
		if (cachedFamilies == null)
			return false;
		
		String archStrings[] = PropertyManager.supportedArchitectures;
		int i, n;
		
		// cachedFamilies is indexed in step with supportedArchitectures; a name not in that list
		// returns false.
		for (i=0, n=archStrings.length; i < n; i++)
			if (architectureString.equalsIgnoreCase(
												  archStrings[i]))
					return cachedFamilies[i];
		
		return false;
	}
	

	private void cacheFamilies()
	{
		// A missing chipFamily expands as the empty string rather than null.
		String familyString = getProperty(CHIPFAMILY, "");
		try {
			// On failure the cache stays null, so the next call tries the expansion again.
			cachedFamilies = PropertyManager.expandFamilies(familyString);
		}
		catch (com.ellarel.encore.encore.exception.EncoreException dat) 
		{
			MessageManager.displayMessage(mikp+"msgCoreBadArch",1,
				"Core {0} has an invalid architecture <{1}>", getValue(MODULENAME), familyString);
		}
	}
}
