/*
 * Implements a core repository backed by a local directory. setURL maps the URL's path to an
 * existing directory and attaches a repository data object for it, and that object loads and
 * stores the core containers and suppliers. Data objects are cached per directory as weak
 * references in a static map, so repository objects for the same directory share one data object
 * while it is still reachable. Queries for cores, classes, counts and suppliers delegate to that
 * data. createNew lays out an empty repository and addCores imports a transfer file. Delete and
 * export always throw, and the credential methods return null or false.
 */
package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public class DirectoryRepository extends CoreRepository {

    /**
     * Prefix for every localized message key used in this class.
     */
    private static final String MIKP = "message.encore.coreserver.DirectoryRepository.";
    /**
     * Resolved once when the class loads; createNew also writes it into the header of the type
     * file.
     */
    private static final String TYPENAME = I18nMgr.getString(MIKP + "DirRepository", "Directory Repository");

    /**
     * Identifier written into the type file by createNew.
     */
    private static final String TYPEID = "c64a53c0-6478-11d4-a739-444553540000";
    
    /**
     * Subdirectory that createNew creates inside every new repository.
     */
    private static final String SUPPLIERDIR = "CoreSuppliers";

    public String getDisplayableTypeName() {
	return TYPENAME;
    }
    
    private File myDirectory = null;

    // This is a static variable intended to share loaded entries between repository objects.
    // Each repository's data object is stored per directory wrapped in a WeakReference.
    private static HashMap loadedData = new HashMap();

    /**
     * The order matters: the base class records the URL first, then the directory is resolved, and
     * only then is data attached. A read failure is wrapped in a localized init exception, and
     * init exceptions are rethrown with their stack trace refilled here.
     */
    protected void setURL(String url) throws CoreRepositoryInitException {
	super.setURL(url);
	myDirectory = getRepositoryDirectory(url);
	try {
	    loadRepositoryData();
	} catch (IOException ioe) {
		String msg = 
		    I18nMgr.getString(MIKP + "CorruptRepos",
				      "The following problem was encountered while reading the repository in {0}:\n{1}",
				      url,
				      ioe.toString());
		throw new CoreRepositoryInitException(0, url, "Unknown",
						       msg);
	} catch (CoreRepositoryInitException crie) {
	    throw (CoreRepositoryInitException)crie.fillInStackTrace();
	}
    }
    
    void dataCoresAdded() {
	CoreRepositoryAddCoresEvent event = new CoreRepositoryAddCoresEvent(this, null);
	fireEvent(event);
    }
    
    /**
     * Only the URL's file part is used, so "file:/data/repo" maps to /data/repo. A malformed URL
     * or a path that is not an existing directory gives an init exception.
     */
    private File getRepositoryDirectory(String url)
	throws CoreRepositoryInitException {
	URL tmp = null;
	try {
	    tmp = new URL(url);
	} catch (MalformedURLException mue) {
	    throw new CoreRepositoryInitException(0,
						  url,
						  null);
	}
	String dirpath = tmp.getFile();
	File dir = new File(dirpath);
	if (dir.exists() && dir.isDirectory()) {
	    return dir;
	} else {
	    String errMsg =
		I18nMgr.getString(MIKP + "NotDirectory", "The URL \"{0}\" does not point to a directory.",
				  url);
	    throw new CoreRepositoryInitException(0,
						  url, null, errMsg);
	}
    }
    
    /**
     * Clears the whole cache whatever URL is given, and always reports success. Repositories that
     * already hold a data object keep it in their own field.
     */
    public boolean flushRepositoryCache(String url) {
	loadedData.clear();
	return true;
    }
    
    /**
     * Reuses cached data that is still reachable and registers this repository as a referrer.
     * Otherwise a new data object is built for the directory and cached, but only if data is still
     * null.
     */
    private void loadRepositoryData()
	throws IOException, CoreRepositoryInitException {
	if (loadedData.containsKey(myDirectory)) {
	    WeakReference dataRef = (WeakReference)loadedData.get(myDirectory);
	    data = (DirectoryRepositoryData)dataRef.get();
	    if (data != null) {
		((DirectoryRepositoryData)data).addReferringRepository(this);
		return;
	    }
	}
	if (data == null) {
	    data = new DirectoryRepositoryData(myDirectory, this);
	    WeakReference dataRef = new WeakReference(data);
	    loadedData.put(myDirectory, dataRef);
	}
    }
    
    protected void loadSupplierData(CoreServerProgressInterface progbar)
	throws IOException {
	data.loadSupplierData(progbar);
    }
    
    /**
     * The value -1 marks "not yet fetched". The count is read from data once and cached, so later
     * changes to data are not reflected.
     */
    private int _totalNumSupplierFiles = -1;
    public int getTotalNumSupplierFiles() {
	if (_totalNumSupplierFiles == -1) {
	    _totalNumSupplierFiles = data.getTotalNumSupplierFiles();
	}
	return _totalNumSupplierFiles;
    }
    
    /**
     * Containers are searched from last to first, so a later container wins when two define the
     * same class name.
     */
    public Class findCoreClass(String name) {
	List containers = data.getCoreContainers();
	
	ListIterator i = containers.listIterator(containers.size());
	while (i.hasPrevious()) {
	    CoreRepositoryCoreContainer crcc = (CoreRepositoryCoreContainer)i.previous();
	    Class foundClass = crcc.getCoreClass(name);
	    if (foundClass != null) {
		return foundClass;
	    }
	}
	return null;
    }
    
    public List getCores(CoreFilter filter) {
	return getCores(filter, null);
    }
	
    /**
     * A null filter gives a copy of the full list. Otherwise the result list is attached to the
     * final filter stage, every core is pushed through startData, takeData and endData, and the
     * list is then detached so later filter runs do not add to it.
     */
    public List getCores(CoreFilter filter, CoreServerProgressInterface progress) {
	List myCores = data.getCoreList(progress);
	if (filter == null) {
	    return new LinkedList(myCores);
	} else {
	    LinkedList filteredList = new LinkedList();
	    filter.getFinalFilter().addOutputList(filteredList);
	    filter.startData();
	    Iterator i;
	    for (i = myCores.iterator(); i.hasNext();) {
		IPCore c = (IPCore)i.next();
		filter.takeData(c);
	    }
	    filter.endData();
	    filter.getFinalFilter().removeOutputList(filteredList);
	    return filteredList;
	}
    }
	    
    private int _totalNumCores = -1;
    public int getTotalNumCores() {
	if (_totalNumCores == -1) {
	    _totalNumCores = data.getTotalNumCores();
	}
	return _totalNumCores;
    }
    
    public File getCoreFile(IPCore core, String fileID) {
	return null;
    }
    
    public boolean canCreateNew() {
	return true;
    }
    
    /**
     * The target must be missing or an empty directory; other cases raise a creation exception
     * with code 2. After the directory exists, the supplier subdirectory and the type file are
     * written, and a new data object is built and saved. IOExceptions are wrapped in a creation
     * exception.
     */
    public void createNew(String directory, String comments) 
	throws CoreRepositoryCreationException {
	try {
	    File repositoryDir = new File(directory);
	    if (repositoryDir.exists()) {
		if (!repositoryDir.isDirectory()) {
			String msg = 
			    I18nMgr.getString(MIKP + "DirIsFile",
					      "Unable to create directory {0}.  The path already exists as a file.",
					      directory);
			throw new CoreRepositoryCreationException(this, 2, msg);
		}
		String[] files = repositoryDir.list();
		if (files.length > 0) {
		    String msg = 
			I18nMgr.getString(MIKP + "DirAlreadyExists",
					  "The directory {0} is not empty so it cannot be made into a CORE repository.",
					  directory);
		    throw new CoreRepositoryCreationException(this, 2, msg);
		}
	    }
	    // At this point, either the directory is not there or it is there and empty.
	    repositoryDir.mkdirs();
	    if (!repositoryDir.exists()) {
		String msg = 
		    I18nMgr.getString(MIKP + "CantCreateDir",
				      "Unable to create the directory: {0}",
				      directory);
		throw new CoreRepositoryCreationException(this, 2, msg);
	    }

	    File supplierDir = new File(repositoryDir, SUPPLIERDIR);
	    supplierDir.mkdirs();

	    File typefile = new File(repositoryDir,
				     "CoreRepository.xrt");
	    FileOutputStream outstream = new FileOutputStream(typefile);
	    PrintWriter pw = new PrintWriter(outstream, true);
	    pw.println("# " + TYPENAME + " type identification file");
	    pw.println("repositorytypeid=" + TYPEID);
	    pw.close(); // THIS WRITES THE FILE

	    /* XXX HERE I SHOULD CHECK THAT THE FILE HAS BEEN CREATED OK */
	    DirectoryRepositoryData newdata = null;
	    try {
		// This constructor throws when the directory is already a repository, which is reported
		// here as a localized creation error.
		newdata = new DirectoryRepositoryData(directory);
	    }
	    catch(DirectoryRepositoryExistsException dree)
		{
			String msg = 
			    I18nMgr.getString(MIKP + "DirIsRepos",
					      "The directory {0} is aready a CORE repository.",
					      directory);
			throw new CoreRepositoryCreationException(this, 2, msg);
		    }
	    newdata.save();
	} catch (IOException ioe) {
	    throw new CoreRepositoryCreationException(this, ioe);
	}
    }
    
    public CoreRepositoryUser validateCredentials(String context, Set credentials) {
	return null;
    }
    public boolean validateUser(String context, CoreRepositoryUser user) {
	return false;
    }
    
    public CoreRepositorySecurityPanel getAdminSecurityPanel(CoreRepositoryUser user) {
	return null;
    }
    
    public CoreRepositoryUser guiGetCredentials(String context, Frame parent) {
	return null;
    }
	public CoreRepositoryUser guiGetCredentials(String context, Dialog parent) {
		return null;
	}
    
    /**
     * Requires data, which setURL attaches. The transfer file's containers are added and the add
     * is finished before the file is closed. Any throwable is printed and wrapped in an add-cores
     * exception.
     */
    public void addCores(String coreSource, String comments)
	throws CoreRepositoryAddCoresException {
	if (data == null) {
	    throw new CoreRepositoryAddCoresException(this, 1);
	}
	try {
	    CoreTransferFile ctf =
		new CoreTransferFile(coreSource, 0);
	    data.addContainers(ctf);
	    ((DirectoryRepositoryData)data).finishAddOperation();
	    ctf.close();
	} catch (Throwable t) {
	    t.printStackTrace();
	    throw new CoreRepositoryAddCoresException(this, t);
	}
	    
    }
    
    public void deleteCores(Collection cores, String comments)
	throws CoreRepositoryDelCoresException {
	throw new CoreRepositoryDelCoresException(this, 0);
    }
    
    public void exportCores(Collection cores, String dest, String comments)
	throws CoreRepositoryExpCoresException {
	throw new CoreRepositoryExpCoresException(this, 0);
    }
    
    /**
     * Returns an empty set when no data is attached, so callers never get null here.
     */
    public Set getKnownCoreSuppliers() {
	if (data == null) {
	    return new HashSet();
	} else {
	    return data.getSuppliers();
	}
    }
	
}
