/*
 * Keeps the containers of a core repository that lives in a directory on disk. The constructor
 * checks that the directory is readable and scans it recursively for container directories, then
 * refreshes each container's search paths. addContainers unpacks a CoreTransferFile into that
 * directory: it merges or copies property files, copies subdirectories, registers the container
 * and creates one core per .xcd entry. finishAddOperation then saves every container and notifies
 * the repositories registered through addReferringRepository, which are held only weakly. The
 * queries for cores, totals, supplier data and validity walk the inherited containers list in its
 * order.
 */
package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Set;

class DirectoryRepositoryData extends RepositoryData
{
    private static final String MIKP = "message.com.ellarel.coreutil.coreserver.DirectoryRepositoryData.";

    private static final int COPYBUFSIZE = 4096;

    /**
     * Root directory that is scanned for containers and below which added containers are created.
     */
    private transient File reposDir;
    private transient File dataFile;

    /**
     * Holds WeakReference objects to DirectoryRepository instances, so registering here does not
     * keep a repository from being garbage collected; addReferringRepository synchronizes on this
     * list.
     */
    private transient LinkedList interestedRepositories = new LinkedList();

    private static final String SUPPLIERDIR = "CoreSuppliers";

    public DirectoryRepositoryData(String dir)
                    throws DirectoryRepositoryExistsException
    {
    }

    public DirectoryRepositoryData(File dir, DirectoryRepository repos) throws IOException, CoreRepositoryInitException
    {
        // Checked before any scanning, so a missing or unreadable root fails here with
        // CoreRepositoryInitException rather than as a null result from findContainers.
        if( !dir.canRead() || !dir.isDirectory())
        {
            String msg = I18nMgr.getString(MIKP+"InternalError",
                            "INTERNAL ERROR: Directory repository {0} is not readable or is not a directory.",
                            dir.getAbsolutePath());
            throw new CoreRepositoryInitException(0, repos.getURL(), "Unknown", msg);
        }
        this.reposDir = dir;

        loadContainers();
        loadCores();
        loadLog();
    }

    private void loadContainers() throws IOException
    {
        // findContainers returns null when nothing is found; updateContainerSearchPaths,
        // getContainers and isValidRepository each handle a null list.
        containers = findContainers(reposDir);
        updateContainerSearchPaths();
    }

    /**
     * Returns a list holding only this directory's container when a container.xld file sits
     * directly in it, an empty list when not_a_container.txt is found first, and otherwise the
     * containers gathered from readable subdirectories, or null if there are none. For example,
     * root children a/ (with container.xld), b/ (with not_a_container.txt) and c/ (empty) yield
     * [a], [] and null, so the root returns [a].
     */
    private LinkedList findContainers(File dir) throws IOException
    {
        // just treat unreadible as non-existant
        if( !dir.canRead() || !dir.isDirectory())
            return null;

        File[] children = dir.listFiles();
        int numFiles = children.length;

        LinkedList retval = new LinkedList();

        // check for an actual container
        int i;
        // Both marker names are compared case-insensitively, and whichever matches first in
        // listFiles order decides; a container directory's own subdirectories are never searched.
        for(i=0; i<numFiles; ++i)
        {
            String childName = children[i].getName();
            if( childName.equalsIgnoreCase("container.xld"))
            {
                DirectoryCoreContainer container = new DirectoryCoreContainer(dir, this);
                retval.add(container);
                return retval;
            }
            else if( childName.equalsIgnoreCase( "not_a_container.txt"))
            {
                    // Empty rather than null, so the caller's addAll adds nothing and this whole
                    // subtree is left out of the search.
                    return retval;     // dont add this directory to search list
            }
        }

        // if we got here, no container was found, so recurse to find the containers
        for(i=0; i<numFiles; i++)
        {
            File child = children[i];
            if( child.canRead() && child.isDirectory())
            {
                try
                {
                    // A MissingResourceException thrown anywhere while scanning this child drops
                    // every container found under that child, shows a popup, and lets the loop
                    // carry on with the remaining siblings.
                    LinkedList containers = findContainers(child);
                    if( containers != null)
                        retval.addAll(containers);
                }
                catch( MissingResourceException mre)
                {
                    // this is a bad container, so we report it and ignore it
                    MessageManager.popupMessage(MIKP+"InvalidContainer", 
                                                1, 
                        "Core packages of the container <{0}> within\nthe repository <{1}>\nwere incorrectly constructed or incorrectly installed.\nAll cores within the container will be ignored.",
                        child.getName(), dir.getAbsolutePath());
                }
            }
        }

        // An empty result is turned into null, which isValidRepository treats as having no
        // containers.
        if( retval.size() > 0)
            return retval;

        // if we didn't find any containers, return null
        return null;
    }
    
    public void loadCores() throws IOException
    {
    }
    
    public void loadLog() throws IOException
    {
    }

    public void save() throws IOException
    {
        // Each container writes its own data; the cast requires every list entry to be a
        // DirectoryCoreContainer.
        Iterator i = containers.iterator();
        while(i.hasNext())
        {
            DirectoryCoreContainer container = (DirectoryCoreContainer) i.next();
            container.save();
        }
    }

    /**
     * A directory entry counts as a container when one of its direct children is named after the
     * directory plus ".xld", ignoring case; for "fifo/" that child must be "fifo.xld".
     */
    private boolean isContainerEntry( CoreTransferFileEntry ctfe)
    {
        if( ctfe.isDirectory())
        {
            String containerName = ctfe.getFileName();
            // Relies on directory entry names ending in '/'; the trimmed name is what the .xld
            // file name is built from.
            containerName = containerName.substring( 0, containerName.length() -1);  // chop off the '/' at the end of the directory name
            CoreTransferFileEntry[] subEntries = ctfe.getChildren();
            for( int i = 0; i < subEntries.length; i++)
            {
                String xldName = containerName + ".xld";
                if( subEntries[i].getFileName().equalsIgnoreCase(xldName))
                    return true;
            }
            // there is no .xld file, so this is not a container
            return false;
        }
        else
            return false;
    }

    public void addContainers(CoreTransferFile ctf) throws IOException
    {
        // Top-level entries that are not containers are skipped without copying anything.
        CoreTransferFileEntry[] topEntries = ctf.getTopLevelEntries();
        for( int i = 0; i < topEntries.length; i++)
        {
            CoreTransferFileEntry newcnt = topEntries[i];

            if( isContainerEntry( newcnt))
            {
                String cntname = newcnt.getFileName();
                cntname = cntname.substring(0, cntname.length() - 1);   // chop off the '/' at the end of the container name
                // Throws IOException if the entry name resolves to a path outside reposDir.
                File containerdir  = resolveChild( reposDir, cntname);
                // Containers handled earlier in this same call stay added when this exception is
                // thrown.
                if( containerdir.exists() && !containerdir.isDirectory())
                    throw new IOException("Unable to create container.  File of same name already exists");
                // An existing container keeps its property values and gains only new keys and new
                // files, while a new container receives a straight copy of its top-level files.
                if( containerdir.exists())
                {
                    mergeContainerProperties( containerdir, newcnt);
                }
                else
                {
                    containerdir.mkdirs();   // create container directory
                    copyContainerProperties( newcnt, containerdir);
                }
                // The container is built after its files are on disk; supplier data is loaded with
                // no progress object before the transfer file's suppliers are added to it.
                // addContainer may skip registering it, but cores are still added to this instance
                // below.
                DirectoryCoreContainer dcc = new DirectoryCoreContainer( containerdir, this);
                dcc.loadSupplierData( null);
                dcc.addSuppliers( ctf);
                addContainer ( dcc);

                // get all files from the container
                CoreTransferFileEntry[] cntFiles = newcnt.getChildren();
                // start by copying the subdirectories of the container
                for( int j = 0; j < cntFiles.length; j++)
                {
                    if( cntFiles[j].isDirectory())
                    {
                        // Only subdirectories are copied here, and they overwrite existing files;
                        // the container's top-level files were already placed by the merge or copy
                        // step, which does not overwrite.
                        copyDirTree( cntFiles[j], containerdir, true);
                    }
                }


                // now construct cores for any new xcd files
                CoreTransferFileEntry[] containerXCDs = newcnt.findChildren( new EntryExtensionFilter(".xcd", false), true);
                for( int xcdIndex = 0; xcdIndex < containerXCDs.length; ++xcdIndex)
                {   
                    CoreTransferFileEntry entry = containerXCDs[xcdIndex];
                    String xcdPath = entry.getPath();
                    
                    // make the path relative to the container directory
                    int nameIndex = xcdPath.indexOf(cntname);
                    if (nameIndex != -1)
                    {
                        xcdPath = xcdPath.substring(nameIndex + cntname.length() + 1, xcdPath.length());
                    }
                    
                    DirectoryIPCore newCore = new DirectoryIPCore( dcc, xcdPath);

                    // add the core to the container
                    dcc.addCore(newCore);

                    // save the core to write the xcd file
                    newCore.writeXCD();
                }
            }
        }
    }

    /**
     * Finds a core if it is a part of this repository
     */
    private DirectoryIPCore findCore(String xcdPath)
    {
        Iterator i = containers.iterator();
        while( i.hasNext())
        {
            DirectoryCoreContainer container = (DirectoryCoreContainer) i.next();
            if( xcdPath.startsWith(container.getContainerFile().toString()))
                return container.findCore(xcdPath);
        }
        return null;
    }

    // copy recursive - top level is a directory
    private void copyDirTree( CoreTransferFileEntry src, File dstDir, boolean overwrite) throws IOException
    {
        // Directory entries become directories under dstDir, made only if they are missing, and
        // are walked recursively; file entries are extracted into the current destination with the
        // given overwrite flag.
        if( src.isDirectory())
        {
            File newdir = resolveChild( dstDir, src.getFileName());
            if( !newdir.exists())
                newdir.mkdir();
            CoreTransferFileEntry[] children = src.getChildren();
            for( int i = 0; i < children.length; i++)
                copyDirTree( children[i], newdir, overwrite);
        }
        else
        {
            src.extract( dstDir, overwrite);
        }
    }

    // resolve an entry name below a directory, refusing names that lead outside of it
    private static File resolveChild( File baseDir, String name) throws IOException
    {
        // Both paths are canonicalized, so ".." segments and symbolic links are resolved before
        // the prefix test. For base "/r", the name "../x" resolves to "/x" and is refused.
        File child = new File( baseDir, name);
        String basePath = baseDir.getCanonicalPath();
        // The trailing separator stops a sibling such as "/r2/x" from passing the prefix test for
        // base "/r".
        if( !basePath.endsWith( File.separator))
            basePath = basePath + File.separator;
        if( !child.getCanonicalPath().startsWith( basePath))
            throw new IOException("Entry " + name + " lies outside of " + baseDir.getAbsolutePath());
        return child;
    }

    /**
     * Each regular file already in the container is merged with the first entry whose name matches
     * it ignoring case; entries that are not directories and were not merged are then extracted
     * without overwriting.
     */
    private void mergeContainerProperties( File containerDir, CoreTransferFileEntry newcnt) throws IOException
    {
        File[] existingFiles = containerDir.listFiles();
        CoreTransferFileEntry[] newEntries = newcnt.getChildren();
        Set mergedEntries = new HashSet();

        // look for files with same name, normalize case on both
        for( int curFile = 0; curFile < existingFiles.length; curFile++)
        {
            if( existingFiles[curFile].isDirectory())
                continue;
            String name = existingFiles[curFile].getName().toLowerCase();
            for( int curEntry = 0; curEntry < newEntries.length; curEntry++)
            {
                if( name.equalsIgnoreCase(newEntries[curEntry].getFileName()))
                {
                    mergeProperties( existingFiles[curFile], newEntries[curEntry]);
                    mergedEntries.add(newEntries[curEntry]);
                    break;
                }
            }
        }
        // now extract any non-directories that were not merged
        for( int i = 0; i < newEntries.length; i++)
        {
            if( !newEntries[i].isDirectory() && !mergedEntries.contains(newEntries[i]))
                newEntries[i].extract( containerDir, false);
        }
    }

    /**
     * Keys already in the existing file keep their values, and only keys missing from it are taken
     * from the new file before the file is rewritten. For example, existing a=1 merged with new
     * a=2 and b=3 gives a=1 and b=3.
     */
    private void mergeProperties( File curFile, CoreTransferFileEntry newFile) throws IOException
    {
        CoreServerProperties curProps = new CoreServerProperties();
        FileInputStream fis = new FileInputStream( curFile);
        curProps.load( fis);
        fis.close();

        CoreServerProperties newProps = new CoreServerProperties();
        InputStream is = newFile.getInputStream();
        newProps.load( is);
        is.close();
        Enumeration e = newProps.propertyNames();
        while(e.hasMoreElements())
        {
            String curKey = (String) e.nextElement();
            if( curProps.getProperty(curKey) == null)
            {
                String newValue = newProps.getProperty(curKey);
                curProps.setProperty(curKey, newValue);
            }
        }

        FileOutputStream fos = new FileOutputStream( curFile);
        curProps.store(fos, "DirectoryRepositoryData merged properties", false);
        fos.close();
    }

    private void copyContainerProperties( CoreTransferFileEntry cnt, File dir) throws IOException
    {
        // copy only the files directly in the container, not its subdirectories
        CoreTransferFileEntry[] files = cnt.getChildren();
        for( int i = 0; i < files.length; i++)
        {
            if( !files[i].isDirectory())
                files[i].extract( dir, false);
        }
    }

    /**
     * A container with a null name is ignored, and so is one the list already contains by its
     * equals method.
     */
    public void addContainer(DirectoryCoreContainer newContainer)
    {
        if( newContainer.getName() == null)
            return;
        
        // see if we already have this container or not
        boolean contains = getContainers().contains(newContainer);
        if( contains )
            return;

        // add the new container to our list
        containers.add(newContainer);

        // Every container is refreshed, not only the new one, because each container searches the
        // containers listed before it.
        updateContainerSearchPaths();
    }

    protected void updateContainerSearchPaths()
    {
        if( containers == null)
            return;

        // now we need to update tell each container to search any containers named earlier in the list
        Iterator i = containers.iterator();
        while( i.hasNext())
        {
            DirectoryCoreContainer dcc = (DirectoryCoreContainer) i.next();
            dcc.updateSearchContainers();
        }
    }

    /**
     * Saving comes first so the files are on disk before listeners react; references that have
     * been cleared are skipped.
     */
    public void finishAddOperation() throws IOException
    {
        save();
        Iterator reposIterator = interestedRepositories.iterator();
        while( reposIterator.hasNext())
        {
            WeakReference wr = (WeakReference) reposIterator.next();
            DirectoryRepository repos = (DirectoryRepository) wr.get();
            if( repos != null)
                repos.dataCoresAdded();
        }
    }

    private void initCoreContainers()
    {
        Iterator i = containers.iterator();
        while( i.hasNext())
        {
            DirectoryCoreContainer dcc = (DirectoryCoreContainer) i.next();
            // Each container's file is set to reposDir joined with the container's name.
            File containerDir = new File( reposDir, dcc.getName());
            dcc.setContainerFile(containerDir);
        }
    }

    public List getCoreList()
    {
        return getCoreList( null);
    }

    /**
     * Concatenates the cores of each container in list order and returns an unmodifiable view;
     * progress is passed to every container and is null when the no-argument overload is used.
     */
    public List getCoreList(CoreServerProgressInterface progress)
    {
        LinkedList returnList = new LinkedList();
        LinkedList containers = getContainers();
        Iterator i = containers.iterator();
        while( i.hasNext())
        {
            DirectoryCoreContainer container = (DirectoryCoreContainer) i.next();
            returnList.addAll(container.getCores(progress));
        }
        return Collections.unmodifiableList(returnList);
    }

    /**
     * A value of -1 means the total has not been computed yet; once computed, later calls return
     * it as is.
     */
    private int _totalNumCores = -1;
    
    public int getTotalNumCores()
    {
        if (_totalNumCores == -1)
        {
            _totalNumCores = 0;
            LinkedList containers = getContainers();
            Iterator i = containers.iterator();
            while( i.hasNext())
            {
                DirectoryCoreContainer container = (DirectoryCoreContainer) i.next();
                _totalNumCores += container.getTotalNumCores();
            }
        }

        return _totalNumCores;
    }

    /**
     * Each container loads its supplier data in list order, all reporting to the same progress
     * object.
     */
    public void loadSupplierData(CoreServerProgressInterface progbar) throws IOException
    {
        LinkedList containers = getContainers();
        Iterator i = containers.iterator();
        while( i.hasNext())
        {
            DirectoryCoreContainer container = (DirectoryCoreContainer) i.next();
            container.loadSupplierData(progbar);
        }
    }

    /**
     * Uses the same -1 marker and caching as _totalNumCores, here summing supplier file counts.
     */
    private int _totalNumSupplierFiles = -1;

    public int getTotalNumSupplierFiles()
    {
        if (_totalNumSupplierFiles == -1)
        {
            _totalNumSupplierFiles = 0;
            LinkedList containers = getContainers();
            Iterator i = containers.iterator();
            while( i.hasNext())
            {
                DirectoryCoreContainer container = (DirectoryCoreContainer) i.next();
                _totalNumSupplierFiles += container.getTotalNumSupplierFiles();
            }
        }

        return _totalNumSupplierFiles;
    }

    /*
     * check to make sure that this is a "valid" Core Repository:
     *   it has containers and all of them are valid
     */
    public boolean isValidRepository()
    {
        // Only a null list fails here; a non-null empty list, such as one created by
        // getContainers, passes because the loop finds no invalid container.
        if( containers == null)
        {
            MessageManager.debugMsg("Not a valid repository because there are no containers");
            return false;
        }

        Iterator i = containers.iterator();
        while( i.hasNext())
        {
            DirectoryCoreContainer container = (DirectoryCoreContainer) i.next();
            boolean foundValidContainer = container.isValidContainer();
            if( !foundValidContainer)
            {
                MessageManager.debugMsg("Not a valid repository because " + container.name + " is invalid");
                return false;
            }
        }

        return true;
    }

    private LinkedList getContainers()
    {
        // Replaces a null list with an empty one, which changes the field itself and lets callers
        // iterate without a null check.
        if( containers == null)
            containers = new LinkedList();
        return containers;
    }

    public void addReferringRepository( DirectoryRepository repos)
    {
        synchronized(interestedRepositories)
        {
            // The new reference cannot be pruned by the loop below, because the parameter still
            // holds the repository strongly.
            WeakReference reposRef = new WeakReference(repos);
            interestedRepositories.add(reposRef);

            // also prune the references which are now null
            Iterator i = interestedRepositories.iterator();
            while( i.hasNext())
            {
                WeakReference curRef = (WeakReference) i.next();
                if( curRef.get() == null)
                    i.remove();
            }
        }
    }
}
