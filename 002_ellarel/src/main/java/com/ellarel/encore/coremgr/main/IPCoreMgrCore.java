package com.ellarel.encore.coremgr.main;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coremgr.exception.GetClassFileException;
import com.ellarel.encore.coremgr.exception.GetFileException;
import com.ellarel.encore.coremgr.library.CoreClassLoader;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;
import com.ellarel.encore.util.manager.FileManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is responsible for:
 * 1. retrieving static cover files 
 * 2. retrieving binaries.
*/

public class IPCoreMgrCore extends IPCore {

	public static final String mikp = "message.encore.coremgr.main.IPCoreMgrCore.";

	private String libraryURL;
	
	//CoreClassLoader used to load all the derived core classes.
	private static CoreClassLoader classLoader = null;
	

	/**
	* Class constructor that initializes an IPCoreMgrCore with parameters from an input stream.
	* @param cvar URL of the library this core belongs to.
	* @param fs Input stream on the core description file.
	*/
	public IPCoreMgrCore(String cvar, InputStream fs) throws IOException {
		setLibraryURL(cvar);
		load(fs);
	}
	
	//Stores the URL of the library associated with this core.
	public boolean setLibraryURL(String cvar){
		if(cvar == null) return false;
		libraryURL = cvar;
		return true;
	}
	
	public String getLibraryURL(){
		return new String(libraryURL);
	}

	public IPCoreMgrLibrary getLibrary(){
		return (IPCoreMgrLibrary)this.getIPLibrary();
	}
	
	/**
	 * Retrieves a Class object based upon the required <i>class</i> attribute specified within
	 * the collection file, relative to the <i>xcdroot</i> attribute specified within the core root tag.
	 * Messages indicating a failure to load the class are sent to the MessageManager.
	 * 
	 * @return Class type.
	 * @exception GetClassFileException Thrown if the class is not specified or cannot be loaded.
	 */
	public Class getCoreClass() throws GetClassFileException{

		if(get("class") == null){

			// ERROR: No class file was specified within the collection file
			MessageManager.displayMessage(mikp+"msgId0", 1, "No class file specified in the {0} core description file.", get("module"));
			throw new GetClassFileException();
		}

		String classFile = getCoreClassPath();

		CoreClassLoader classLoader=(CoreClassLoader)getCoreClassLoader();
		Class coreClass=null;

		
		try{

			// The second argument asks the loader to resolve (link) the class as it is loaded.
			coreClass = classLoader.loadClass(classFile, true);

		}catch(java.lang.Exception e){
			
			// ERROR: Unable to find the correct class
			MessageManager.displayMessage(mikp+"msgId1", 1, "Error loading class {0}.", classFile);
			throw new GetClassFileException();

		}
		catch(java.lang.Throwable e){
			// ERROR: Unable to load the correct class this is serious check if you have all the required jar files in the class path
			MessageManager.displayMessage(mikp+"msgId3", 1, "Error loading class {0} for core {1}.", classFile,get("module"));
			throw new GetClassFileException();
		}

		return coreClass;
	}
	

	/**
	 * The loader is static and built from whichever core asks first; later cores reuse that same
	 * loader even if they belong to another library.
	 */
	public ClassLoader getCoreClassLoader(){
		if(classLoader==null){
			classLoader =new CoreClassLoader(this);
		}
		return (ClassLoader)classLoader;
	}


	public String getCoreClassPath(){
		// Example: class "bin/Gen.class" with LIBROOT "lib" and xcdroot "core1/" becomes
		// "lib/core1/bin/Gen" and then, after the class separator replacement, a dotted name.
		String className = (String)get("class");

		// A null or empty class value is returned as is.
		if(className != null && className.length() > 0){

			// Assumes the value contains ".class"; without it lastIndexOf gives -1 and substring
			// throws StringIndexOutOfBoundsException.
			className = (className.substring(0, className.lastIndexOf(".class")));
			className = FileManager.replaceFileWithClassSeparator(
						FileManager.replaceFileSeparator(
							   getLibrary().getProperty(IPLibrary.LIBROOT) + File.separator +
								       getValue(XCDROOT) +
								       className));
		}

		return className;
	}

	/**
	* Retrieve an InputStream to the file specified by the specified property value.
	* For instance if cvar.cdf contains a <b>vhdlGenFile=source/hdl/bld/example.bld</b>
	* Then getFileByProperty("vhdlGenFile") will return the InputStream to source/hdl/bld/example.bld.
	* @param property Specifed by the core collection file. This will be the key into the property hashtable.
	*/
	public InputStream getFileByProperty(String property) throws GetFileException{

		// A missing property is reported by exception rather than by returning null.
		if(get(property) == null){
			throw new GetFileException();
		}

		String infile = new String((String)get(property));
		// xcdroot is prepended directly; the distributor resolves the path relative to the
		// library.
		String path = new StringBuffer().append(getValue(XCDROOT)).append(infile).toString();
		return getLibrary().getDistribution().GetFile(getLibrary(), path);
	}

	/**
	* Retrieve a File Object to the file specified by the specified property value.
	* For instance if cvar.cdf contains a <b>vhdlGenFile=source/hdl/bld/example.bld</b>
	* Then getFileObjByProperty("vhdlGenFile") will return the File Object to source/hdl/bld/example.bld.
	* @param property Specifed by the core collection file. This will be the key into the property hashtable.
	*/
	public File getFileObjByProperty(String property) throws GetFileException{


		if(get(property) == null){
			throw new GetFileException();
		}
		String infile = new String((String)get(property));
		String path = new StringBuffer().append(getValue(XCDROOT)).append(infile).toString();
		return getLibrary().getDistribution().getFileObj(getLibrary(), path);
	}
	/**
	* Retrieve a File Object to the path specified, relative to the core's xcdroot.
	*/
	public File getFileObj(String path) throws GetFileException{

		String infile = new StringBuffer().append(getValue(XCDROOT)).append(path).toString();
		return getLibrary().getDistribution().getFileObj(getLibrary(), infile);
	}
	/**
	* Retrieve an InputStream to the path specified.
	*/
	public InputStream getFile(String pathName) throws GetFileException{
		return getLibrary().getDistribution().GetFile(getLibrary(), pathName);
	}	
	
	/**
	* Retrieve the file name specified by the specified property value, prefixed with the core's xcdroot.
	* For instance if cvar.cdf contains a <b>vhdlGenFile=source/hdl/bld/example.bld</b>
	* Then getFileNameByProperty("vhdlGenFile") will return source/hdl/bld/example.bld relative to xcdroot.
	* @param property Specifed by the core collection file. This will be the key into the property hashtable.
	*
	* @exception GetFileException Thrown if property isn't present.
	*/
	public String getFileNameByProperty(String property) throws GetFileException{

		if(get(property) == null){
			throw new GetFileException();
		}

		String path = new String((String)get(property));

		// Only the file separators are normalised; the library root is not included.
		return FileManager.replaceFileSeparator(new StringBuffer().append(getValue(XCDROOT)).append(path).toString());
	}
	
	/**
	 * Retrieves the list of files named by the given property, separated by spaces.
	 * Messages indicating a failure to read a directory are sent to the MessageManager.
	 *
	 * @param property Specifed by the core collection file. This will be the key into the property hashtable.
	 * @param expand A boolean parameter indicating whether directories should be
	 * expanded into their entries.
	 *
	 * @return Vector of file names
	 * 
	 * @exception GetFileException Thrown if property isn't present.
	 */
	public Vector getFileList(String property, boolean expand) throws GetFileException{

		if(get(property) == null){
			throw new GetFileException();
		}

		String fileString;
		String fileName;
		StringTokenizer stok;
		Vector outfiles = new Vector();
		int numFile;

		fileString = new String((String)get(property));
		// Entries are split on single spaces only; tabs or other whitespace stay inside a name.
		stok = new StringTokenizer(fileString," ");
		numFile = stok.countTokens();

		while (numFile > 0){

			String tmpFileName = new String();
			fileName = stok.nextToken();

			tmpFileName = FileManager.replaceFileSeparator(
				      getValue(XCDROOT) + fileName);

			if (expand == true){

				// The directory test resolves the xcdroot-relative path against the library.
				File file = new File(getLibraryURL(), tmpFileName);

				if(file.isDirectory()){

					try {

						// Directory entries are prefixed with the directory path, like single files,
						// which keep the full relative path.
						String[] list = file.list();

						// File.list returns null on an I/O error, which would throw
						// NullPointerException here.
						for (int i = 0; i < list.length; i ++ ){
							outfiles.addElement(tmpFileName + File.separator + list[i]);
						}

					}catch (SecurityException e){

						//ERROR: Cannot access file
						MessageManager.displayMessage(mikp+"msgId2", 1, "{0} read access denied.", tmpFileName);
						throw new GetFileException();
					}
					
				} else {

					//A single file was found.
					outfiles.addElement(tmpFileName);
				}

			} else {
				
        			//A single file was found.
				outfiles.addElement(tmpFileName);
			}

			numFile--;
		}

		return outfiles;
	}
	
	/**
	 * Returns the file path to this IP
	 */
	 public String getRelativePath(){
	 	// Example: LIBROOT "lib" and xcdroot "core1/" give "lib" + separator + "core1/".
	 	return new StringBuffer().append(getLibrary().getProperty(IPLibrary.LIBROOT))
	 	.append(File.separator).append(getValue(XCDROOT)).toString();
	 }
	   
	      
   /** * Determines whether the IPCore is visible based on the presence of a taxonomy tag
    * * @return True if the core is visible, false if not visible */       public boolean isVisible(){               String tax = getValue("taxonomy");               if(tax == null)                       return false;         if(tax.length() == 0)                       return false;         else                      return true;      }

	
}
