package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.Manifest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;

//* The directory core container is a repositoryCoreContainer that
//* contains cores in a directory structure
class DirectoryCoreContainer extends CoreRepositoryCoreContainer { 
    private transient ContainerClassLoader classLoader = null; //loads cores
    private transient ResourceBundle resBundle = null; //for L10N
    private transient File containerFile = null; // the directory that contains this container
    private transient LinkedList cores = null; //list of cores in this container
    private transient LinkedList manifests = null; //list of manifests in this container
    protected String containerSearchPath = ""; ///path of containers to search for sup and classes
    protected LinkedList searchContainers = new LinkedList(); //containers to search for sup and classes
    private static final String SUPPLIERDIR = "CoreSuppliers";
    private transient ClassLoader supplierClassLoader = null;
    
    /** Returns a new DirectoryCoreContainer. The cores for this container can be created from
     *	the different manifest files found in the container directory.
     *
     *@param containerDirectory the directory to search for cores
     *@param repos the repository to which this container belongs
     */
    public DirectoryCoreContainer(File containerDirectory, DirectoryRepositoryData repos) throws IOException  {
       // The directory must exist before anything else; setContainerFile and loadContainerProps
       // both read from it.
       super(repos);
       if (!containerDirectory.exists())
           throw new IOException();
       setContainerFile(containerDirectory);
       // Properties load before updateSearchContainers because it tokenizes containerSearchPath,
       // which comes from container.xld.
       loadContainerProps(containerDirectory);
       updateSearchContainers();
       
    } //end constructor
    
    /**
     * findCore
     *
     *@param xcdPath the xcd path to match
     *@return IPCore with a matching xcd path, null if there is no match
     */
    public DirectoryIPCore findCore(String xcdPath) {
        LinkedList cores = getCores();
        Iterator i = cores.iterator();
        DirectoryIPCore core;
        while (i.hasNext()) {
            core = (DirectoryIPCore)i.next();
            // Matching ignores case, so two cores whose xcd paths differ only in case cannot both
            // be found; the first in list order wins.
            if (xcdPath.compareToIgnoreCase(core.getXCDPath()) == 0) {
                return core;
            }
        }
        return null;
    }

    /** save - nothing is persisted for a directory container */
    public void save() throws IOException {
    } //end save()
        
    /** Adds a new core to this container.
     *
     *@param newCore the core to be added
     */
    public void addCore(DirectoryIPCore newCore) throws IOException {
        // The manifest is written first, so if writing throws, the in-memory list is left
        // unchanged.
        writeCoreToManifest(newCore);
        // When cores is still null, the list is created holding only the new core, and a later
        // getCores will not scan the manifests.
        if (cores == null) {
            cores = new LinkedList();
        }
        cores.add(newCore);
    }

    /** findManifests
     *	Searches for manifests and returns a LinkedList of them
     *
     *@param dir the file object representing the directory to search
     *@return LinkedList containing <CODE>Manifest</CODE>s
     */
    private LinkedList findManifests(File dir) {
        // Returns null rather than an empty list, so callers that iterate the result must handle a
        // missing or unreadable directory.
        if (!dir.canRead() || !dir.isDirectory()) {
            return null;
        }
        //get the list of files in the directory
        File[] children = dir.listFiles();
        // listFiles can return null on an I/O error even after the isDirectory check.
        int numFiles = children.length;
        
        //create an empty list for storing manifests
        LinkedList retval = new LinkedList();
        
        //iterate over the files, adding to the list if the
        //  file is in the appropriate format
        File child;
        Manifest manifest;
        for (int i=0; i<numFiles; i++) {
            child = children[i];
            // Only readable plain files ending in ".mnf" count; the suffix check is
            // case-sensitive.
            if (child.canRead() && !child.isDirectory() && child.getName().endsWith(".mnf")) {
                manifest = new Manifest(child);
                try {
                    manifest.readFile();
                } catch (IOException e) {
                    MessageManager.debugMsg("Unable to read manifest file at path: "+ child.toString(),
                                             "coreserver");
                    // An unreadable manifest is skipped so the other manifests in the directory
                    // still load.
                    continue;
                }
                retval.add(manifest);
            }
        }
        return retval;
    }
    
    private LinkedList getManifests() {
        // Manifests are scanned once and cached; files added to the directory later are not seen.
        if (manifests == null) {
            manifests = findManifests(containerFile);
        }
        return manifests;
    }

    /** getCores - return the list of cores in this container
     *
     *@return LinkedList of <CODE>IPCore</CODE>s
     */
    public LinkedList getCores() {
        return getCores(null);
    }
    
    public LinkedList getCores(CoreServerProgressInterface progress) {
        MessageManager.debugMsg("Getting cores from " + name);
        // The core list is built once and cached; later calls return the same list object,
        // including any cores added through addCore.
        if (cores == null) {
            //cores = null, so we need to go find them.
            cores = new LinkedList();
            
            //get the manifests in this container
            LinkedList manifestList = getManifests();
            Manifest manifest;
            LinkedList coreList;
            Iterator i, j;
            DirectoryIPCore core;
            String currentPath;
            
            // getManifests may return null for an unreadable directory, in which case this
            // iterator call throws.
            i = manifestList.iterator();
            while (i.hasNext()) {
                manifest = (Manifest)i.next();
                coreList = manifest.getList();
                j = coreList.iterator();
                while (j.hasNext()) {
                    currentPath = (String)j.next();
                    try {
                        core = new DirectoryIPCore(this, currentPath);
                    } catch (IOException e) {
                        // A manifest entry whose core cannot be created is skipped and is not
                        // counted toward progress.
                        continue;
                    }
                    cores.add(core);
                    if (progress != null)
                        progress.incrementCount();
                } //end inner while
            } //end outer while
        } //end cores==null
        MessageManager.debugMsg("Getting cores from " + name + "... DONE");
        return cores;
    } //end getCores

    /** getTotalNumCores
     *
     *	returns the total number of cores in this repository
     *
     *@return an <CODE>int</CODE>
     */
    public int getTotalNumCores() {
        // A value of -1 means not yet counted. The count comes from manifest entries, so it can be
        // larger than getCores().size() when some cores fail to load.
        if (_totalNumCores != -1) { //numCores has already been set
            return _totalNumCores;
        }
        _totalNumCores = 0;
        
        //count the entries in the manifests
            
        //get the manifests in this container
        LinkedList manifestList = getManifests();
        Manifest manifest;
        LinkedList coreList;
        Iterator i;
            
        i = manifestList.iterator();
        while (i.hasNext()) {
            manifest = (Manifest)i.next();
            coreList = manifest.getList();
            _totalNumCores += coreList.size();
        } //end outer while
        return _totalNumCores;
    }
    private int _totalNumCores = -1;

    /** writeCoreToManifest
     *	writes a core to the appropriate manifest file, as specified by
     *	the core's container.
     *
     *@param dataCore the core whose data should be written
     */
    private void writeCoreToManifest(DirectoryIPCore dataCore) throws IOException {
        //get the xcd path
        String xcdPath = dataCore.getXCDPath();
        //get the container
        DirectoryCoreContainer container = (DirectoryCoreContainer) dataCore.getContainer();
        //get the container's manifest file
        File containerDir = container.getContainerFile();
        // The manifest is named after the directory: a container directory "foo" uses
        // "foo/foo.mnf".
        String containerName = containerDir.getName();
        String manifestName = containerName + ".mnf";
        File manifestFile = new File(containerDir, manifestName);
        
        //create a manifest object
        Manifest manifest = new Manifest(manifestFile.toString());
        // The existing entries are read before adding, so writeFile keeps them instead of
        // replacing the file with a single entry.
        manifest.readFile();
        
        //write to the manifest
        manifest.add(xcdPath);
        manifest.writeFile();
    }

    /** setContainerFile - sets the containerFile variable to the given file
     *
     *@param file the <CODE>File</CODE> for this container
     */
    public void setContainerFile(File file) {
        try {
            URL[] dirURLs  = new URL[1];
            dirURLs[0] = file.toURL();
            // The container directory is the single root of the class loader. On a
            // MalformedURLException both fields keep their old values.
            classLoader = new ContainerClassLoader(dirURLs, this);
            containerFile = file;
        } catch (MalformedURLException mue) {
        }
    } //end setContainerFile

    /** getContainerFile - returns the container directory
     *
     *@return <CODE>File</CODE> for the container directory
     */
    public File getContainerFile() {
        return containerFile;
    } //end getContainerFile
    
    /**
     * getCoreClassFromPath - looks up the class in each container of the search path
     *
     *@return the first class found, null if none of the containers has it
     */
    public Class getCoreClassFromPath(String name) {
        Iterator i = searchContainers.iterator();
        DirectoryCoreContainer nextContainer;
        Class returnClass;
        
        // Containers are tried in search-path order, and the first one that loads the class wins.
        while (i.hasNext()) {
            nextContainer = (DirectoryCoreContainer)i.next();
            returnClass  = nextContainer.getCoreClass(name);
            if (returnClass != null)
                return returnClass;
        }
        return null;
    } 
    public Class getCoreClass(String name) {
        if (classLoader != null) {
                try {
                    Class returnClass = classLoader.loadClass(name);
                    if (returnClass != null)
                        return returnClass;
                } catch (ClassNotFoundException cnfe) {
                    MessageManager.debugMsg("Core not found in " + containerFile.toString(), "repos");
                }
                
        }
        return null;
    }
    
    /** getI18nedString() - calls the current resource bundle to get the strings
     *
     *@param key 
     *@param defValue 
     */
    public String getI18nedString(String key, String defValue) {
        if (resBundle != null) {
            // ResourceBundle.getString throws MissingResourceException for an absent key and does
            // not return null.
            String value = resBundle.getString(key);
            if (value == null)  {
                return defValue;
            }
            return value;
        } else { 
            return defValue;
        }
    } //end getI18nedString
    
    /** updateSearchContainers() -searches through the searchPath and adds any
     *	CoreRepositoryCoreContainer to the list of searchContainers.  
     *	This method allows containers to
     *	only have to search for their containers one time
     */
    public void updateSearchContainers() {
        // The list is cleared first, so calling this again rebuilds it rather than adding
        // duplicates.
        searchContainers.clear();

        if (containerSearchPath != null) {
            String next;
            // Entries are separated by ';'. Empty tokens are skipped, and containers that are not
            // found are left out without a message.
            StringTokenizer st = new StringTokenizer(containerSearchPath, ";");
            
            while (st.hasMoreTokens()) {
                next = st.nextToken();
                CoreRepositoryCoreContainer dcc = null;
                try {
                    MessageManager.debugMsg("Looking for "+next, "repos");
                       dcc = repositoryData.getCoreContainer(next);
                    } catch (ContainerNotFoundException e) {
                        continue;
                    }
                
                //if we found a container with the matching path, then add it to the list
                if (dcc != null) {
                    searchContainers.add(dcc);
                    MessageManager.debugMsg("Adding "+dcc.getName()+
                                         " to Search Path for "+getName(),
                                        "repos");
                } 
            }
        }
    }
    
    /** loadContainerProps
     *	reads information contained in container.xld into properties
     */
    public void loadContainerProps(File myFile) throws IOException {
        this.name = myFile.getName();
        props = new CoreServerProperties();
        String filename = "container.xld";
        File cntprops = new File(myFile, filename);
        if (!cntprops.exists()) {
            // Without container.xld the name is still set, but containerSearchPath keeps its
            // default "" and date is left untouched.
            return;
        }
        FileInputStream fis = new FileInputStream(cntprops);
        props.load(fis);
        fis.close();
        // This is null when the key is absent; updateSearchContainers checks for null.
        containerSearchPath = props.getProperty("containerSearch");
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");
         try {
            // The expected format is like "5 Mar 2001". A missing property is parsed as an empty
            // string, so the current date is used.
            date = sdf.parse(props.getProperty("creationDate", ""));
         } catch (ParseException pe) {
             date = new Date();
         }
    }
    
    public int getTotalNumSupplierFiles() {
        // A value of -1 means not yet counted. On a read error it stays at 0, so later calls
        // return 0 without reading again.
        if (_totalNumSupplierFiles != -1) {
            return _totalNumSupplierFiles;
        }
        _totalNumSupplierFiles = 0;
            
        //get the manifest
        Manifest manifest;
        try {
            manifest = getSupplierManifest();
        } catch (IOException e) {
            System.out.println("ERROR: Problem reading supplier manifest!!!");
            return 0;
        }
        
        _totalNumSupplierFiles = manifest.getList().size();
        return _totalNumSupplierFiles;
    }
    private int _totalNumSupplierFiles = -1;
    /** loadSupplierData
     *	reads the supplier manifest, creating a new
     *	DirectoryCoreSupplier for each entry
     */
    void loadSupplierData(CoreServerProgressInterface progbar) {
        //check to see if the supplier set has already been loaded
        if (supplierSet.size() > 0)
            return;
        
        //create supplier CL
        ClassLoader cl = getSupplierClassLoader();
        
        //get list of suppliers
        Manifest supplierManifest;
        LinkedList supplierList;
        try { 
            supplierManifest = getSupplierManifest();
            supplierList = supplierManifest.getList();
        } catch (IOException e) {
            System.out.println("ERROR: Problem reading supplier manifest!!!");
            return;
        }
        Iterator i = supplierList.iterator();
        String newBase;
        DirectoryCoreSupplier newSup;
        
        //for each supplier, create a representative dcs object and add it to 
        //  the supplierSet
        while (i.hasNext()) {
            newBase = (String)i.next();
            newSup = new DirectoryCoreSupplier(newBase, cl);
            addCoreSupplier(newSup);
            if (progbar != null) {
                progbar.incrementCount(); 
            }
        }
    } //end loadSupplierData
    
    private ClassLoader getSupplierClassLoader() {
        if (supplierClassLoader == null) {
            File supplierDir = new File(containerFile, SUPPLIERDIR);
            // The supplier directory is created if missing, so the loader always has a directory
            // URL.
            if (!supplierDir.exists()) 
                supplierDir.mkdirs();
            URL[] supplierURL = new URL[1];
            try {
                supplierURL[0] = supplierDir.toURL();
            } catch (MalformedURLException mue) {
                return null;
            }
            supplierClassLoader = new URLClassLoader(supplierURL);
        }
        return supplierClassLoader;
    }
    
    private Manifest getSupplierManifest() throws IOException {
        File supplierDir = new File(containerFile, SUPPLIERDIR);
        File supplierManifestFile = new File(supplierDir, "Supplier.mnf");
        // Only a warning is printed here; readFile below decides whether a missing file throws.
        if (!supplierManifestFile.exists() || !supplierManifestFile.canRead()) {
            System.out.println("WARNING: Non existant or invalid supplier manifest file: " + supplierManifestFile.toString());
        }
        //read the manifest
        Manifest supplierManifest = new Manifest(supplierManifestFile);
        supplierManifest.readFile();
        return supplierManifest;
    }
    
    /** addSuppliers - Adds corresponding Core Supplier info for a package
     *	If there is no supplier with the same reference key already in this container
     *  then the supplier files are added to it
     *
     *@param ctf CoreTransferFile to use to find the CoreSupplier info
     */
    public void addSuppliers(CoreTransferFile ctf) throws IOException {
        /******************
         * Examine CTF for CIF.properties files
         *  get reference code, get all associated files with that CIF
         *
         *  if the CIF file has a logo specified, then copy it
         *
         *  extract into the directory
         ******************/
        CoreTransferFileEntry[] baseCIFs = ctf.findEntries(new EntryExtensionFilter("_cif.properties", false), false);
        
        for (int i=0; i<baseCIFs.length; i++) {
            InputStream is = baseCIFs[i].getInputStream();
            
            //fill up a supplier properties
            Properties baseProps = new CoreServerProperties();
            baseProps.load(is);
            is.close();
            
            //find reference key
            String refKey = baseProps.getProperty("referencekey");
            
            //get all related props files and create a Set
            //figure out _CIF base
            String base = baseCIFs[i].getFileName();
            // Keeps the name up to and including "_cif": "acme_cif.properties" gives "acme_cif",
            // which then selects every entry sharing that base.
            int cifindex = base.indexOf("_cif.");
            String basename = base.substring(0, cifindex + 4);
            Set supEntries = new HashSet();
            CoreTransferFileEntry[] supEntriesArray = ctf.findEntries(new EntryBaseNameFilter(basename, false), false);
            for (int curEntry=0; curEntry<supEntriesArray.length; curEntry++) {
                supEntries.add(supEntriesArray[curEntry]);
            }
            
            //find logo
            String logo = baseProps.getProperty("logo");
            CoreTransferFileEntry supLogo = null;
            // The logo is searched for only among top-level entries, and the name comparison
            // ignores case.
            if (logo != null) {
                //find logo entry
                CoreTransferFileEntry[] topEntries = ctf.getTopLevelEntries();
                for (int j=0; j<topEntries.length; j++) {
                    if (topEntries[j].getFileName().equalsIgnoreCase(logo)) {
                        supLogo = topEntries[j];
                        break;
                    }
                }
            }
            
            //add the supplier to this package
            addNewSupplier(refKey, supEntries, supLogo);
        } //end for baseCIFs
    }
    
    /** isValidContainer
     *
     *	Checks this container to determine if there are any valid cores
     *
     *@return <CODE>boolean</CODE> value indicating whether the container is valid
     */
    public boolean isValidContainer() {
        boolean isValid = true;
        
        isValid = getCores().size() > 0;
        
        if (!isValid)
            MessageManager.debugMsg("No cores in container " + name);
        return isValid;
    }
    
    /** getCoreSupplier - returns a suplier based on the supplied reference key
     *
     *@param refKey the unique reference key to search for in this container
     *@return CoreSupplier the CoreSupplier within this container that matches the specified ref key.
     *	Returns an UnknownCoreSupplier if there is no match.
     */
    public CoreSupplier getCoreSupplier(String refKey) {
        Iterator i = supplierSet.iterator();
        DirectoryCoreSupplier dcs;
        while (i.hasNext()) {
            dcs = (DirectoryCoreSupplier)i.next();
            if (dcs.getReferenceKey().equals(refKey))
                return dcs;
        }
        //we did not find a supplier,
        return new UnknownCoreSupplier();
    }
    
    /** copyLogo
     *	Copy a logo Entry to a destination.  If there is a collision, this method
     *	copies the logo with a unique name.
     *
     *@param logo the CoreTransfer FileEntry of the logo to copy
     *@param supplierDir the destination directory
     *@return String version of the logo name.
     */
    private String copyLogo(CoreTransferFileEntry logo, File supplierDir) throws IOException {
        //check to see if there is an existing file with the same name and different contents
        File logoFile = resolveInDirectory(supplierDir, logo.getFileName());
        // A logo with the same name and the same content is reused rather than copied again.
        if (!logoFile.exists()) {
            logo.extract(supplierDir, false);
            return logo.getFileName();
        } else if (logo.fileEqual(logoFile)) {
            return logo.getFileName();
        }
        //there is an existing file, so must name it something differently
        //create a new logofile
        String fname = logo.getFileName();
        // The extension starts at the last dot: "logo.v2.gif" splits into "logo.v2" and ".gif".
        int extIndex = fname.lastIndexOf(".");
        String logoBase = fname;
        String extension = "";
        if (extIndex != -1) {
            logoBase = fname.substring(0, extIndex);
            extension = fname.substring(extIndex, fname.length());
        }
        String newBase = getUniqueBase(supplierDir, logoBase);
        File newLogoFile = new File(supplierDir, newBase + extension);
        logo.extract(newLogoFile, false);
        return newLogoFile.getName();
    }
    
    /** copyAndRename
     *	Takes a set of CTFE's and extracts them to a supplier directory.
     *	Entry names starting with base are renamed to start with newBase instead.
     *
     *@param transferEntries the entries to copy
     *@param base the old base
     *@param newBase the new base
     *@param dir the directory to which the files should be copied.
     */
    public void copyAndRename(Set transferEntries, String base, String newBase, File dir) throws IOException {
        Iterator i = transferEntries.iterator();

        CoreTransferFileEntry ctfe;
        while (i.hasNext()) {
            ctfe = (CoreTransferFileEntry)i.next();
            String name = ctfe.getFileName();
            if (name.toLowerCase().startsWith(base.toLowerCase())) {
                name = newBase + name.substring(base.length());
            }
            // Throws if the entry name would resolve outside dir.
            ctfe.extract(resolveInDirectory(dir, name), true);
        }
    }

    /** resolveInDirectory
     *	Resolves a file name against a directory and makes sure the result
     *	lies within that directory.
     *
     *@param dir the directory
     *@param fileName the name to resolve
     *@return the resolved <CODE>File</CODE>
     */
    private static File resolveInDirectory(File dir, String fileName) throws IOException {
        File target = new File(dir, fileName);
        String basePath = dir.getCanonicalPath();
        // Adding a trailing separator stops a sibling such as "/x/dirEvil" from passing as a
        // prefix match of "/x/dir".
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        // Canonical paths resolve ".." and links before the containment check.
        if (!target.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Entry is outside of directory " + dir + ": " + fileName);
        }
        return target;
    }
    
    /** addNewSupplier
     *
     *@param refkey the reference key for the supplier
     *@param transferEntries a Set of the transfer entries that should be added to the container
     *@param logo the file entry specifying the logo to use
     */
    private void addNewSupplier(String refkey, Set transferEntries, CoreTransferFileEntry logo) throws IOException {
        if (transferEntries == null || transferEntries.isEmpty()) {
            return;
        }
        if (refkey == null || refkey.length() == 0)
            return;
        
        //check to see if there is a supplier with this reference key
        CoreSupplier cs = getCoreSupplier(refkey);
        //if supplier exists, do nothing
        if (!(cs instanceof UnknownCoreSupplier)) { 
            return;
        } 
        //Create a supplier based on the entry.
        
        //Figure out base to search for
        Iterator i = transferEntries.iterator();
        // Any entry works for the base name because all entries were selected by the same "_cif"
        // base; the set is known to be non-empty here.
        CoreTransferFileEntry ctfe = (CoreTransferFileEntry)i.next();
        String supBase = getSupplierBaseName(ctfe.getFileName());
        
        //Figure out renamed base
        File supplierDir = new File(containerFile, SUPPLIERDIR);
        String newBase = getUniqueBase(supplierDir, supBase);
        
        //Copy all files
        copyAndRename(transferEntries, supBase, newBase, supplierDir);
        
        
        //copy logo, renaming if necessary
        if (logo != null) {
            String logoName = copyLogo(logo, supplierDir);
            //if the logoname is different from the entry filename, must update the properties file
            if (!logo.getFileName().equalsIgnoreCase(logoName)) {
                // The file read here is "<newBase>.properties", which must be among the extracted
                // entries.
                File oldSupBase = new File(supplierDir, newBase + ".properties");
                FileInputStream fis = new FileInputStream(oldSupBase);
                CoreServerProperties oldSupProps = new CoreServerProperties();
                oldSupProps.load(fis);
                fis.close();
                oldSupProps.put("logo", logoName);
                
                //now write the properites back to disk (store)
                FileOutputStream fos = new FileOutputStream(oldSupBase);
                oldSupProps.store(fos, "Updated logo path", false);
                fos.close();
            }
        }
        
        //add new supplier to the manifest
        try {
            Manifest supplierManifest = getSupplierManifest();
            supplierManifest.add(newBase);
            supplierManifest.writeFile();
        } catch (IOException e) {
            // A manifest failure is only reported; the supplier is still added in memory and is
            // lost on the next load.
            System.out.println("ERROR: Problem adding supplier to manifest!!!");
        }
        
        //create a supplier representative
        ClassLoader cl = getSupplierClassLoader();
        DirectoryCoreSupplier newSup = new DirectoryCoreSupplier(newBase, cl);
        addCoreSupplier(newSup);
        return;
    } //end addNewSupplier()
    
    
    /** addCoreSupplier - method to add a supplier to the supplier set
     *
     *@param dcs the <CODE>DirectoryCoreSupplier</CODE> to add to this container
     */
    private void addCoreSupplier(DirectoryCoreSupplier dcs) {
        if (!supplierSet.contains(dcs))
            supplierSet.add(dcs);
    }
    
    private static CoreTransferFileEntry getSupplierBaseFileEntry(Set entries) {
        Iterator i = entries.iterator();
        
        int index;
        CoreTransferFileEntry ctfe;
        while (i.hasNext()) {
            ctfe = (CoreTransferFileEntry)i.next();
            String name = ctfe.getFileName().toLowerCase();
            index = name.indexOf("_cif.properties");
            if (index != -1) {
                return ctfe;
            }
        }
        return null;
    }
    
    private String getSupplierBaseName(String supplierFile) {
        String supcase = supplierFile.toLowerCase();
        int cifIndex = supcase.indexOf("_cif");
        if (cifIndex == -1)
            return "";
        
        // The original case is kept even though the search ignores case: "Acme_CIF.properties"
        // gives "Acme_CIF".
        return supplierFile.substring(0, cifIndex + 4);
    }
    
    private String getUniqueBase(File dir, String curBase) {
        //start with the current base, append an increasing number
        //  (before the extension) until no file in dir starts with it
        
        String curtry = curBase.toLowerCase();
        int index = curtry.indexOf(".");
        String fname = null;
        String ext = null;
        if (index == -1) {
            fname = curtry;
            ext = "";
        } else {
            fname = curtry.substring(0, index);
            ext = curtry.substring(index, curtry.length());
        }

        boolean unique = false;
        int nextnum = 1;
        while (!unique) {
            // The check is on a name prefix, so "acme" counts as taken if "acme_cif.properties" or
            // "acme2" exists. Candidates run "base", "base1", "base2", ... in lower case.
            unique = !containsFileBase(dir, curtry);
            if (!unique) {
                curtry = fname + String.valueOf(nextnum++)+ ext;
            }
        }
        return curtry;
    }
    
    //look at each file in the directory and try to see if it has the base
    private boolean containsFileBase(File dir, String curtry) {
        // dir.list() returns null if the directory is missing, which makes the loop throw.
        String[] files = dir.list();
        String curfile;
        String base = curtry.toLowerCase();
        for (int i=0; i<files.length; i++) {
            curfile = files[i].toLowerCase();
            if (curfile.startsWith(base)) {
                return true;
            }
        }
        return false;
    }

} //end class
