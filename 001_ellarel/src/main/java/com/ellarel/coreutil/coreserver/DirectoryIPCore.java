/*
 * Represents one core that lives in a directory inside a repository container, described by a
 * properties file whose path is stored relative to the container directory. The constructor loads
 * that file into coreProps, and writeXCD stores the properties back to the same place. The core's
 * own directory is worked out lazily as the parent of the description file. URLs, files, file
 * lists and the core class are all resolved against that directory, optionally under a sub-path
 * (rmBasePath). Localized property values are found under a key built from the module name, and
 * their macros are then expanded.
 */
package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;
import java.util.Vector;

class DirectoryIPCore extends IPCore {

    /**
     * Path of the core description file relative to the container file; the constructor, writeXCD,
     * initCoreDir and getXCDFilePath all resolve it against that same base.
     */
    private String xcdPath;
    /**
     * Prefix for localized property keys; the constructor sets it to "xcd." before any lookup can
     * happen.
     */
    private String newI18nBaseKey;
    /**
     * Cached parent directory of the description file, null until first needed. Because it is
     * transient it is not serialized and is rebuilt on demand.
     */
    private transient File coreDir = null;

    private static final String[] COMPANYPROPS = {
	"companyname",
	"address1",
	"address2",
	"city",
	"state",
	"zip",
	"country",
	"phone",
	"supportphone1",
	"supportphone2",
	"supportfax",
	"email",
	"webpage",
	"companydescription",
	"companydescriptionURL"
    };

    public DirectoryIPCore(DirectoryCoreContainer dcc, String path)
	throws IOException {
	xcdPath = path;
	newI18nBaseKey = "xcd.";
	setContainer(dcc);
	// The description file is resolved against the container passed in here, which is also the one
	// stored by setContainer just above.
	File xcdFile = new File(dcc.getContainerFile(), xcdPath);
	InputStream is = new BufferedInputStream(new FileInputStream(xcdFile));
	coreProps.load(is);
	is.close();
    }

    public CoreSupplier getSupplier() {
	// The supplier is looked up in the container by the value of the "companyreference" property;
	// if that property is unset, null is passed through to the container.
	return myContainer.getCoreSupplier(coreProps.getProperty("companyreference"));
    }

    /**
     * Returns null for a null or empty value and for a single space. A value with the install-path
     * macro prefix becomes a file under the install path. Any other value is first tried as an
     * absolute URL and, if malformed, as a file relative to the core directory; for example,
     * "doc/index.html" has no scheme, so it becomes coreDir/doc/index.html. Each failure is logged
     * on the "html" debug channel and leaves the result null.
     */
    public URL getURLFromProp(String prop) {
	URL url = null;
	if (prop != null && prop.length() > 0 && ! prop.equals(" ")) {
	    if (prop.startsWith("%XILINX%")) {
		// A value made of the prefix alone has nothing after it to resolve, so the result stays
		// null.
		if (prop.length() > "%XILINX%".length()) {
		    int startIndex = "%XILINX%".length();
		    try {
			File urlFile = new File(IPCore.getEllarelInstallPath(),
					      prop.substring(startIndex));
			url = urlFile.toURL();
		    } catch (Exception e) {
			MessageManager.debugMsg(e.toString(), 
						"html");
			MessageManager.debugMsg("Error creating URL " + 
			    IPCore.getEllarelInstallPath() + 
			    prop.substring(startIndex), 
			    "html");
		    }
		}
	    } else {
		try {
		    url = new URL(prop);
		} catch (MalformedURLException mue) {
		    MessageManager.debugMsg(mue.toString(),
					    "html");
		    MessageManager.debugMsg("Error creating URL " + prop, 
					    "html");
		    try {
			File urlFile = new File(getCoreDir(), prop);
			url = urlFile.toURL();
		    } catch (Exception e) {
			MessageManager.debugMsg(e.toString(), 
						"html");
			MessageManager.debugMsg("Error creating URL " + 
						getCoreDir() + prop, 
						"html");
		    }
		}
	    }
	}
	return url;
    }

    public Object clone() {
	DirectoryIPCore c = (DirectoryIPCore) super.clone();
	return (Object) c;
    }

    /**
     * Does nothing when no path is set; otherwise it overwrites the description file with the
     * current coreProps.
     */
    public void writeXCD() throws IOException {
	if (xcdPath == null || xcdPath.length() == 0)
	    return;
	File containerDir = ((DirectoryCoreContainer) myContainer).getContainerFile();
	File xcdFile = new File(containerDir, xcdPath);
	FileOutputStream fos = new FileOutputStream(xcdFile);
	coreProps.store(fos, "DirectoryRepositoryData updated core description", false);
	fos.close();
    }

    /**
     * returns a String specifying an MPD filename for this component,
     * specified relative to the component directory. <b>
     * @return String  path to an MPD file
     */

    public String getMpdFilePath() {
	String mpdFilePath = super.getMpdFilePath();
	return mpdFilePath;
    }

    public void setContainer(CoreRepositoryCoreContainer container) {
	myContainer = container;
    }

    /**
     * Has two paths. If an MPD file path is set, the fixed blackbox class is loaded by name.
     * Otherwise the "class" property names a .class file relative to the core directory, and its
     * class name is derived from its position below the container directory.
     */
    public Class getCoreClass() throws ClassNotFoundException {

	String mpdFilePath = super.getMpdFilePath();
	Class coreClass = null;

	if (mpdFilePath != null) {
	    String mpdCoreClass = "com.ellarel.iputils.blackbox.MpdCore";
	    coreClass = Class.forName(mpdCoreClass);
	    if (coreClass == null) {
		throw new ClassNotFoundException(mpdCoreClass);
	    } else { 
		return coreClass;
	    }
	} else {
	    String className = getProperty("class");
	    if (className == null) {
		throw new ClassNotFoundException();
	    }

	    // See if I can define that class given the container's classloader.
	    File classFile = new File(getCoreDir(), className);
	    String classfname = null;
	    String containerfname = null;
	    try {
		classfname = classFile.getCanonicalPath();
		File containerFile = ((DirectoryCoreContainer) myContainer).getContainerFile();
		containerfname = containerFile.getCanonicalPath();
	    } catch (IOException ioe) {
		throw new ClassNotFoundException(className);
	    }
	    // The 6 is the length of ".class". With container /repo and class file
	    // /repo/vendor/uart/Uart.class, the substring starts after "/repo/" and gives
	    // vendor/uart/Uart, which becomes vendor.uart.Uart.
	    int endindex = classfname.length()-6;
	    String fullclass = classfname.substring(containerfname.length()+1, endindex);
	    fullclass = fullclass.replace(File.separatorChar, '.');
	    
	    // The container resolves the name itself, so the class file has to sit inside the
	    // container directory for this derived name to match.
	    coreClass = myContainer.getCoreClass(fullclass);
	    
	    if (coreClass == null) {
		throw new ClassNotFoundException(fullclass);
	    } else {
		return coreClass;
	    }
	}
    }

    public Vector getFileList(String prop, boolean openDir) throws IOException {
	return getFileListFromRM(prop, "", openDir);
    }


    /**
     * The property value is a space-separated list of names. Each name is resolved under
     * coreDir/rmBasePath when that directory exists, and under coreDir otherwise. Names that exist
     * as neither file nor directory are skipped without error. Results are absolute path strings
     * in property order. A null argument or an unset property raises IOException.
     */
    public Vector getFileListFromRM(String prop, String rmBasePath, boolean openDir) throws IOException {
	// See if RM directory exists and get list of files
	// in RM dir as appropriate.
	boolean useRmDir = false;
	if (prop == null || rmBasePath == null) {
	    throw new IOException();
	}
	String proplist = getProperty(prop);
	if (proplist == null) {
	    throw new IOException();
	}
	Vector fileList = new Vector();
	StringTokenizer st = new StringTokenizer(proplist, " ");
	File dir = new File(getCoreDir(), rmBasePath);
	// With an empty rmBasePath this directory is the core directory itself.
	if (dir.isDirectory()) {
	    useRmDir = true;
	}
	while (st.hasMoreTokens()) {
	    String fname = st.nextToken();
	    File nextFile = null;
	    if (useRmDir) {
		nextFile = new File(dir, fname);
	    } else {
		nextFile = new File(getCoreDir(), fname);
	    }
	    // Directories are expanded one level only, and only when openDir is set; otherwise they
	    // fail the isFile test below and are dropped.
	    if (openDir && nextFile.isDirectory()) {
		File[] fList = nextFile.listFiles();
		for (int i=0; i<fList.length; i++) {
		    fileList.addElement(fList[i].getAbsolutePath());
		}
	    } else if (nextFile.isFile()) {
		fileList.addElement(nextFile.getAbsolutePath());
	    }
	}
	return fileList;	
    }

    /**
     * First looks for the localized value relative to the core directory. If it is not found
     * there, the value is used as a path on its own. When the property is unset, getFileFromRM
     * throws on the null name, that exception is swallowed, and the method returns null.
     */
    public File getFileByProperty(String prop)
	throws FileNotFoundException, IOException {
	File f = null;
	try {
	    f = getFileByPropertyFromRM(prop, "");
	} catch (FileNotFoundException fnfEx) {
	    // do nothing
	}
	if (f == null) {
	    String fname = getI18nedProperty(prop);
	    if (fname != null) {
		f = new File(fname);
		if (!f.exists()) {
		    throw new FileNotFoundException("File not found: "+fname);
		}
	    }
	}
	return f;
    }

    public File getFileByPropertyFromRM(String prop, String rmBasePath)
	throws FileNotFoundException, IOException {
	String fname = getI18nedProperty(prop);
	return getFileFromRM(rmBasePath, fname);
    }

    public File getFile(String filename)
	throws FileNotFoundException, IOException {
	return getFileFromRM("", filename);
    }


    public File getASYFile()
	throws FileNotFoundException {
	return getASYFileFromRM("");
    }

    /**
     * Prefers the file named by the "asySymbol" property, and ignores any failure in finding it.
     * Then it falls back to the module name plus ".asy"; module "uart" gives "uart.asy". A null
     * base path fails before either attempt.
     */
    public File getASYFileFromRM(String rmBasePath)
	throws FileNotFoundException {
	File asyFile = null;
	String asyFileName = getInternalModuleName()+".asy";
	String asyFilenameInXCD = getProperty("asySymbol");
	if (rmBasePath == null) {
	    throw new FileNotFoundException();
	}
	if (asyFilenameInXCD != null) {
	    try {
		asyFile = getFileFromRM(rmBasePath, asyFilenameInXCD);
	    } catch (Exception e) {}
	}
	if (asyFile == null) {
	    try {
		asyFile = getFileFromRM(rmBasePath, asyFileName);
	    } catch (Exception e) {
		throw new FileNotFoundException();
	    }
	}
	return asyFile;
    }


    /**
     * Both parts are trimmed and joined as coreDir/rmBasePath/partFilePath. The file must exist,
     * or the exception carries its absolute path.
     */
    public File getFileFromRM(String rmBasePath, String partFilePath)
	throws FileNotFoundException {
	if (rmBasePath == null || partFilePath == null) {
	    throw new FileNotFoundException();
	}

	rmBasePath = rmBasePath.trim();
	partFilePath = partFilePath.trim();
	File file = new File(getCoreDir(), rmBasePath);
	file = new File(file, partFilePath);
	if (! file.exists()) {
	    throw new FileNotFoundException(file.getAbsolutePath());
	}
	return file;
    }

    // private methods
    private File getCoreDir() {
	if (coreDir == null) {
	    initCoreDir();
	}
	return coreDir;
    }

    /**
     * With xcdPath "vendor/uart/uart.xcd" the core directory is containerFile/vendor/uart. A bare
     * file name makes the container directory itself the core directory.
     */
    private void initCoreDir() {
	File containerFile = ((DirectoryCoreContainer) myContainer).getContainerFile();
	File xcdFile = new File(containerFile, xcdPath);
	coreDir = xcdFile.getParentFile();
    }


    /* Returns null if the property is not set. Otherwise the value
     * is looked up under the key (note that the property name will
     * be lower-cased):
     * xcd.xxxxx.propname
     * where xxxxx is the value for internal module name, falling
     * back to the raw property value, and its macros are expanded.
     */
    public String getI18nedProperty(String propName) {
	if (propName == null) {
	    MessageManager.debugMsg("DirectoryIPCore: propName is null.");
	    return null;
	}
	// With module "uart" and propName "DocURL" the key is "xcd.uart.docurl". The raw property
	// value is passed as the default for I18nMgr, so an unlocalized property still yields its
	// stored value.
	String newKey = newI18nBaseKey + getInternalModuleName() + "."
	    + propName.toLowerCase();
	if (getProperty(propName) == null) {
	    return null;
	}
	return deMacroizeProperty(I18nMgr.getString(newKey, getProperty(propName)));
    }

    public String getXCDPath() {
	return xcdPath;
    }

    /**
     * This function returns the entire path to the xcd file.
     *
     * @return the path to xcd file of this core.
     *
     * @throws FileNotFoundException if the xcd path has not been set,
     * if the container is not a DirectoryCoreContainer or if the 
     * containing file of the container cannot be found.  
     */
    public String getXCDFilePath() 
	throws FileNotFoundException {
	
	String xcdFilePath = null;
	if (xcdPath == null) {
	    MessageManager.debugMsg("ERROR: xcdPath in DirectoryIPCore has not been set yet.");
	    throw new FileNotFoundException();
	} else if ( !(myContainer instanceof DirectoryCoreContainer) ) {
	    MessageManager.debugMsg("Internal ERROR: container is not a DirectoryCoreContainer. Cannot get xcd file path.");
	    throw new FileNotFoundException();
	} else {
	    // First get the path to the directory repository.
	    File dccFile = ((DirectoryCoreContainer) myContainer).getContainerFile();
	    if (dccFile == null || !dccFile.exists()) {
		MessageManager.debugMsg("Internal ERROR: Unable to  retrieve container file. Cannot get xcd file path.");
		throw new FileNotFoundException();
	    }

	    String containerPath = null;
	    try {
		containerPath = dccFile.getCanonicalPath();
	    } catch (IOException ioex) {
		MessageManager.debugMsg("Internal ERROR: Unable to  retrieve container file path. Cannot get xcd file path.");
		throw new FileNotFoundException();
	    }
	    if (containerPath == null) {
		MessageManager.debugMsg("Internal ERROR: container file path is NULL. Cannot get xcd file path.");
		throw new FileNotFoundException();
	    } else {
		// Only the container part is canonical; xcdPath is appended exactly as stored.
		xcdFilePath = containerPath + File.separator + xcdPath;
		return xcdFilePath;
	    }
	}
    }

    /**
     * This function returns the list of all the first level 
     * directory names under this core directory.
     * 
     * @return the list of directory names under this core
     * directory.
     */
    public Vector getSubdirs() throws IOException {
	// Returns bare directory names, not paths, one level deep; plain files in the core directory
	// are left out.
	if (coreDir == null) {
	    initCoreDir();
	}

	Vector fileList = new Vector();
	if (coreDir != null && coreDir.isDirectory()) {
	    File[] fList = coreDir.listFiles();
	    for (int i=0; i<fList.length; i++) {
		if (fList[i].isDirectory()) {
		    fileList.addElement(fList[i].getName());
		}
	    }
	    return fileList;
	}
	else {
	    MessageManager.debugMsg("Internal ERROR: container file path is NULL. Cannot get xcd file path.");
	    throw new IOException();
	}
    }

}
