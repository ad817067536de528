package com.ellarel.encore.coremgr.library;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coremgr.exception.GetClassFileException;
import com.ellarel.encore.coremgr.exception.GetFileException;
import com.ellarel.encore.coremgr.exception.LoadLibraryException;
import com.ellarel.encore.coremgr.exception.UnloadLibraryException;
import com.ellarel.encore.coremgr.main.IPCoreMgrLibrary;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.library.IPLibrary;
import com.ellarel.encore.util.manager.FileManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

/**
 * This class is to aid an application in distributing its resources to be used
 * by IPCoreMgrLibrary.
 *
 *1. In the Distributor class, we use a hashtable to store all named
 *   URLs and their corresponding IPResource.
 *2. All read access is based on the URL string used to name the library.
 *   eg. If a library is named "dir1/dirA", its IPResource is looked up
 *       with the URL "dir1/dirA"
 *3. Distributor is the action agency for all IPCoreMgrLibrary. Distributor
 *   makes all IPCoreMgrLibrary calls according to its hashtable of IPResource.
 */
public class Distributor
{
    /**
     * Prefix shared by the message ids this class reports; the calls below spell the full ids out
     * instead of building them from it.
     */
    public static final String mikp = "message.encore.coremgr.library.Distributor.";

    /**
     * Constructing a Distributor registers it with both IPCoreMgrLibrary and CoreClassLoader, so
     * the last instance created is the one both of them use.
     */
    public Distributor(String Name)
    {
        m_strName = Name;
        IPCoreMgrLibrary.setDistribution(this);
        CoreClassLoader.setDistributor(this);
    }

    // translate method calls of IPCoreMgrLibrary into IPResource calls.
    // IPResource is looked up by the library URL.

    /**
     * Returns the name of this distributor.
     */
    String getName()
    {
        return m_strName;
    }
    /**
     * Sets the name of this distributor.
     * @param Name the new name
     */
    void setName(String Name)
    {
        m_strName = Name;
    }

    private String m_strName;

    /**
     * Maps a library URL string to the IPResource that serves it; entries are added by LoadLibrary
     * and LoadCoreDirectory and removed by UnLoadLibrary.
     */
    private Hashtable hashLib = new Hashtable();

    /**
     * Returns an InputStream for the specified file in the library.
     * @param strFileName it must be relative from the library root.
     * @throws com.ellarel.encore.coremgr.exception.GetFileException
     */
    public InputStream GetFile(IPCoreMgrLibrary lib, String strFileName)
    throws GetFileException    {
        try {
            // normalize the file separators
            strFileName = FileManager.replaceFileSeparator(strFileName);
            // The library must already have been loaded through this distributor; an unknown URL
            // gives a null lookup and a NullPointerException, not a GetFileException.
            byte[] content = ((IPResource)hashLib.get(lib.getURL())).getResource(strFileName);
            // The caller gets a stream over an in-memory copy, so closing it releases no file
            // handle.
            return new ByteArrayInputStream(content);
        }
        catch(FileNotFoundException e) {
            MessageManager.displayMessage(
                    "message.encore.coremgr.library.Distributor.msgId0",
                    1, "File {0} not found in library {1}.", strFileName,
                    lib.getValue(IPLibrary.LIBRARYNAME));

            throw new GetFileException();
        }
        catch(IOException e) {
            MessageManager.displayMessage(
                    "message.encore.coremgr.library.Distributor.msgId1",
                    1, "Error reading file {0} in library {1}.", strFileName,
                    lib.getValue(IPLibrary.LIBRARYNAME));

            throw new GetFileException();
        }
    }
	
    /**
     * Returns a File for the specified file in the library.
     * @param strFileName it must be relative from the library root.
     * @throws com.ellarel.encore.coremgr.exception.GetFileException
     */
    public File getFileObj(IPCoreMgrLibrary lib, String strFileName)
    throws GetFileException
    {
        try {
            // normalize the file separators
            strFileName = FileManager.replaceFileSeparator(strFileName);
            // Hands back whatever File the resource produces; for a JAR library this is a
            // temporary copy, not a file inside the library.
            return ((IPResource)hashLib.get(lib.getURL())).getFileObj(strFileName);
        }
        catch(FileNotFoundException e) {
            throw new GetFileException();
        }
    }

    /**
     * Returns a byte array for the specified class file in the library.
     * @param strClassName the fully qualified class name.
     * @throws com.ellarel.encore.coremgr.exception.GetClassFileException
     */
    public byte[] GetClassFile(IPCoreMgrLibrary library, String strClassName)
    throws GetClassFileException
    {   // Distributor finds the IPResource and calls its getClassResource() method

        // need to add ".class" to the strClassName
        String str = FileManager.replaceClassWithFileSeparator(strClassName);
        // For example "x.y.ExampleClass" becomes "x/y/ExampleClass.class" (with the platform
        // separator), since getClassResource does no name conversion of its own.
        str = str + ".class";
        IPResource src = (IPResource)hashLib.get(library.getURL());
        try {
             // The same null lookup applies here if the library was never loaded or has been
             // unloaded.
             return src.getClassResource(str);
         }
        catch(java.io.FileNotFoundException e) {
            MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId2",
                1,
                "File {0} not found in library {1}.",
                str,
                library.getValue(IPLibrary.LIBRARYNAME));
            throw new GetClassFileException();
        }
        catch(java.io.IOException e)
        {
            // Unlike the branch above, this one reports the class name rather than the derived
            // file name.
            MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId3",
                1,
                "File {0} not found in library {1}.",
                strClassName,
                library.getValue(IPLibrary.LIBRARYNAME));
            throw new GetClassFileException();
        }
    }

    /**
     * load the xcd files in the given library.
     */
    public void LoadCoreDescFiles(IPCoreMgrLibrary library)
            throws LoadLibraryException
    {
        ((IPResource)hashLib.get(library.getURL())).loadCoreDescFiles(library);
    }

    /**
     * UnLoadLibrary() will do exactly as below:
     * 1. IPResource.Unload to release the resource,
     * 2. remove the IPResource from the hashtable.
     */
    public void UnLoadLibrary(IPCoreMgrLibrary library)
            throws UnloadLibraryException
    {
        // The resource is released before its entry is removed, so if Unload throws, the mapping
        // stays in place and any failure, including an unknown URL, ends as
        // UnloadLibraryException.
        try {
            ((IPResource)hashLib.get(library.getURL())).Unload();
            hashLib.remove(library.getURL());
        }
        catch (Exception ex) {
            MessageManager.displayMessage(
                "message.encore.coremgr.library.Distributor.msgId4", 1,
                "Unload library failed for library {0}.",
                library.getValue(IPLibrary.LIBRARYNAME));
            throw new UnloadLibraryException();
        }
    }

    /**
     * LoadLibrary() will do exactly as below:
     * 1. use the given URL get IPResource,
     * 2. create IPCoreMgrLibrary in-side this method and put into hashtable
     * 3. return the created IPCoreMgrLibrary object.
     */
    public IPCoreMgrLibrary LoadLibrary(String strLibURL)
    throws LoadLibraryException
    {
        // LoadLibrary needs library.xld at the library root; LoadCoreDirectory below takes the
        // same steps without it.
        IPCoreMgrLibrary lib = null;
        //--- check that the URL represents a valid library
        String libName = FileManager.replaceFileSeparator(strLibURL);

        // check URL represents a valid file
        InputStream input = null;

        File tmpfile = null;
        try {
            tmpfile = new File(libName);
            // IPResource.getIPResource repeats this existence check, but checking here gives this
            // class its own message ids.
            if ( !tmpfile.exists() ) {
                MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId5",
                        1, "Library {0} does not exist.", libName);
                throw new LoadLibraryException();
            }
        }
        catch(SecurityException se) {
            MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId6",
                    1, "{0} read access denied.", libName);
            throw new LoadLibraryException();
        }

        // get the resource for the library
        IPResource resource = null;
        try {
            // Picks a directory or a JAR resource according to what the path points to.
            resource = IPResource.getIPResource(libName);
        }
        catch (EncoreException ex) {
            MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId7",
                1, "Error accessing library {0}.", libName);
            throw new LoadLibraryException();
        }

        // getIPResource throws rather than returning null in every shown path, so this check only
        // guards against a different result.
        if ( resource == null) {
            MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId8",
                    1, "{0} is not a valid library.", libName);
            throw new LoadLibraryException();
        }

        // read the xld file
        String strXLDFileName = "library.xld";
        input = null;
        try {
            // Any failure here, including a null result that makes the stream constructor throw,
            // is reported as a missing xld.
            byte[] content = resource.getResource(strXLDFileName);
            input = new ByteArrayInputStream(content);
        }
        catch(Exception e) {
            MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId9",
                    1, "No xld file found - {0} is not a valid library.", libName);
            throw new LoadLibraryException();
        }

        // The library is built from library.xld before the resource is registered, and
        // lib.getURL() from that object is the key later lookups use.
        lib = new IPCoreMgrLibrary(libName, input);
        try {
            input.close();
        } catch (IOException ioex) {
            MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId10",
                    1, "Error closing file {0}.", strXLDFileName);
            throw new LoadLibraryException();
        }

        // The resource must be in the table before LoadCoreDescFiles, which looks it up by this
        // same URL.
        hashLib.put(lib.getURL(), resource);
        // If loading the core files fails, the resource stays registered even though the caller
        // never gets the library.
        LoadCoreDescFiles(lib);

        return lib;
    }

    /**
     * LoadCoreDirectory() will do exactly as below:
     * 1. use the given URL get IPResource,
     * 2. create IPCoreMgrLibrary in-side this method and put into hashtable
     * 3. return the created IPCoreMgrLibrary object.
     *
     * @Note: the pathname does not have the library.xld,
     * thus not treated to be a library.
     */
    public IPCoreMgrLibrary LoadCoreDirectory(String strLibURL)
    throws LoadLibraryException
    {
        IPCoreMgrLibrary lib = null;
        //--- check that the URL represents a valid library
        String libName = FileManager.replaceFileSeparator(strLibURL);

        // check URL represents a valid file
        InputStream input = null;

        File tmpfile = null;
        try {
            tmpfile = new File(libName);
            if ( !tmpfile.exists() ) {
                MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId11",
                    1, "Library {0} does not exist.", libName);
                throw new LoadLibraryException();
            }
        }
        catch(SecurityException se) {
            MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId12",
                1, "{0} read access denied.", libName);
            throw new LoadLibraryException();
        }

        // get the resource for the directory
        IPResource resource = null;
        try {
            resource = IPResource.getIPResource(libName);
        }
        catch (EncoreException ex) {
            MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId13",
                1, "Error accessing library {0}.", libName);
            throw new LoadLibraryException();
        }

        if ( resource == null) {
            MessageManager.displayMessage("message.encore.coremgr.library.Distributor.msgId14",
                1, "{0} is not a valid library.", libName);
            throw new LoadLibraryException();
        }

        // No descriptor is read, so the library is built from its path alone.
        lib = new IPCoreMgrLibrary(libName);
        hashLib.put(lib.getURL(), resource);
        LoadCoreDescFiles(lib);

        return lib;
    }
}
