package com.ellarel.encore.coremgr.library;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.XilzipFile;
import com.ellarel.encore.coremgr.exception.LoadLibraryException;
import com.ellarel.encore.coremgr.main.IPCoreMgrLibrary;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;
import com.ellarel.encore.util.library.IPProperty;
import com.ellarel.encore.util.manager.FileManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * The JarResource class represents a collection of IP resources in a JAR library.
 */
public final class JarResource extends IPResource
{
    /**
     * Prefix shared by the message ids reported by this class.
     */
    public static final String mikp = "message.encore.coremgr.library.JarResource.";

    /**
     * Specify a .jar for the library.
     * @param pathName a .jar to use for the resource
     * @throws java.io.FileNotFoundException if file not found.
     * @throws java.io.IOException if an error occured.
     **/
    public JarResource(String pathName)
        throws java.io.FileNotFoundException, java.io.IOException
    {
        super();
        this.pathName = pathName;
        // init reads the archive before the decoder is created, so failing to create the decoder
        // still leaves the cached contents usable.
        init();
        try {
            // If this fails, zip stays null and loading any ".xcd.enc" entry later throws a
            // NullPointerException.
            zip = new XilzipFile();
        } catch (Exception ex) {
            MessageManager.displayMessage("message.encore.coremgr.library.JarResource.msgId0", 
                    1, "Unable to load encryption library");
        }
    }

    /**
     * Load all the core description files in the IPResource to the
     * given IPCoreMgrLibrary.
     * @param lib the library to which all core description files will be loaded
     * @throws com.ellarel.encore.coremgr.exception.LoadLibraryException if an
     * error occurs.
     * @see IPCoreMgrLibrary#loadCore(java.io.InputStream)
     **/
    public void loadCoreDescFiles(IPCoreMgrLibrary lib) throws
             LoadLibraryException
    {
        //---- load for each of the xcd files in the jar file.
        String xcd_str = null;   // xcd file name to maintain for exception handling
        try {
            Enumeration keys = htJarContents.keys();
            while ( keys.hasMoreElements() ) {
                xcd_str = (String)keys.nextElement();
                // Only descriptor entries cached by init are processed; ".xld" entries are cached
                // too but skipped here.
                if (!xcd_str.endsWith(".xcd") && !xcd_str.endsWith(".xcd.enc"))
                    continue;
                byte[] content = (byte[])htJarContents.get(xcd_str);

                // decode content if encoded
                if (xcd_str.endsWith(".enc")) {
                    byte[] d_content = null;
                    // The output buffer is sized at five times the encoded length, for example
                    // 5000 bytes for 1000 encoded bytes; the decoded text has to fit within that.
                    d_content = new byte[5 * content.length];
                    zip.decodeMemN(d_content, d_content.length, content,
                                  content.length);
                    content = d_content;
                }

                // The check runs after decoding, so a null cached value would already have failed
                // in the decoding branch above.
                if (content == null) continue;

                InputStream in = new ByteArrayInputStream(content);

                IPProperty core = lib.loadCore(in);
                in.close();

                // Removes the LIBROOT prefix plus one separator character; this assumes every
                // descriptor name starts with that prefix, otherwise substring throws.
                String filename = xcd_str.substring(
                               lib.getProperty(IPLibrary.LIBROOT).length() + 1);

                // set XCDROOT to location of IP
                String path = "";
                int index = -1;
                // For example, "cores/fifo/fifo.xcd" gives an XCDROOT of "cores/fifo/" followed by
                // the separator; a name with no directory gives an empty XCDROOT.
                if ((index = filename.lastIndexOf(File.separator)) != -1)
                    path = filename.substring(0, index) + File.separator;
                core.setPropertyValue(IPCore.XCDROOT, path);
                core.setPropertyValue(IPCore.XCDFILE, xcd_str);
            }
        } catch(java.io.IOException e) {
            MessageManager.displayMessage(
                "message.encore.coremgr.library.JarResource.msgId4",
                1, "File {0} not found in library {1}.",
                xcd_str,
                lib.getValue(IPLibrary.LIBRARYNAME));
            throw new LoadLibraryException();
        }
    }

    /**
     * Return a byte array for the given filename.  
     * The cached contents are searched first, then the JAR file itself.
     */
    public byte[] getResource(String fileName)
            throws java.io.FileNotFoundException, java.io.IOException
    {
        // The cache is matched by suffix, so a short name can match any cached entry that ends
        // with it, and which one wins depends on Hashtable order.
        Enumeration keys = htJarContents.keys();
        while ( keys.hasMoreElements() ) {
        String key = (String)keys.nextElement();
        if (key.endsWith(fileName)) {
            return (byte[])htJarContents.get(key);
        }
        }
        ZipInputStream zi = null;
        try {
        // if its not in memory try to go to the file
            FileInputStream fi = new FileInputStream(pathName);
            BufferedInputStream bi = new BufferedInputStream(fi);
            zi = new ZipInputStream(bi);

            ZipEntry ze = null;
            while ( (ze = zi.getNextEntry()) != null ) {
            String name = ze.getName();
            name = FileManager.replaceFileSeparator(name);
            if ( name.endsWith(fileName) ) {
                // ZipInputStream may report -1 until the entry has been read; the size recorded by
                // init from the central directory is used instead.
                int size = (int)ze.getSize();
                if ( size == -1)
                size = ((Integer)htSizes.get(name)).intValue();

                //Read out file bytes.
                byte[] b = new byte[size];
                int rb = 0;
                int chunk = 0;
                while ( (size - rb) > 0) {
                // A read can return fewer bytes than asked for, so the loop keeps reading until
                // the entry is full or the stream ends.
                chunk = zi.read(b, rb, size - rb);
                if (chunk == -1)
                    break;
                rb += chunk;
                }
                // Entries read this way are cached as well, so later lookups of the same name are
                // served from memory.
                htJarContents.put(name, b);
                return b;
            }
            }
        } catch (NullPointerException e) {
        MessageManager.displayMessage(
                "message.encore.coremgr.library.JarResource.msgId1",
                1, "Library {0} not found.", pathName);
        } finally {
            if (zi != null)
                zi.close();
        }
        // A name that matches nothing in the cache or the archive returns null.
        return null;
    }

    public File getFileObj(String fileName)
            throws java.io.FileNotFoundException
    {

        byte[] buf = null;
        try {
            buf = getResource(fileName);
        }
        catch (IOException ioex) {
            throw new java.io.FileNotFoundException();
        }
        if (buf == null)
            throw new java.io.FileNotFoundException(fileName);

        // create temporary file
        String strName = fileName;
        int index = -1;
        // Only the last part of the path names the temporary file, so different entries with the
        // same base name get the same suggested name.
        if ((index = strName.lastIndexOf(File.separator)) != -1)
            strName = strName.substring(index + 1, strName.length());
        File tmpfile = FileManager.getTempFile(strName);
        try {
            FileOutputStream fos = new FileOutputStream(tmpfile);
            // buf is not null here; a name that getResource could not find is reported above.
            fos.write(buf);
            fos.close();
        }
        catch (IOException ioex) {
            MessageManager.displayMessage(
                "message.encore.coremgr.library.JarResource.msgId2", 1,
                "Error writing temporary file {0}.", tmpfile.getAbsolutePath());
            throw new java.io.FileNotFoundException();
        }

        return tmpfile;
    }

    /**
     * initialize the JarResource so that it can be used.
     * This method is called by the constructor.
     * @throws java.io.FileNotFoundException
     * @throws java.io.IOException
     * @see #JarResource(String)
     */
    protected void init() throws java.io.FileNotFoundException, java.io.IOException
    {
        try {

            // get size information
            ZipFile zf = new ZipFile(pathName);
            Enumeration entries = zf.entries();
            while ( entries.hasMoreElements() ) {
            ZipEntry ze = (ZipEntry)entries.nextElement();
            String szName = ze.getName();
            szName = FileManager.replaceFileSeparator(szName);
            htSizes.put(szName, new Integer((int)ze.getSize()));
            }
            zf.close();

        FileInputStream fi = new FileInputStream(pathName);
        BufferedInputStream bi = new BufferedInputStream(fi);
        ZipInputStream zi = new ZipInputStream(bi);

        ZipEntry ze = null;
        while ( (ze = zi.getNextEntry()) != null ) {
            String name = ze.getName();
            name = FileManager.replaceFileSeparator(name);

            // Only descriptors are loaded eagerly; every other entry is read on demand by
            // getResource.
            if ( !name.endsWith(".xcd") &&
                 !name.endsWith(".xld") &&
                 !name.endsWith(".xcd.enc") )
            continue;

            int size = (int)ze.getSize();
            if ( size == -1)
            size = ((Integer)htSizes.get(name)).intValue();

            //Read out file bytes.
            byte[] b = new byte[size];
            int rb = 0;
            int chunk = 0;
            while ( (size - rb) > 0) {
            chunk = zi.read(b, rb, size - rb);
            if (chunk == -1)
            break;
            rb += chunk;
            }

            htJarContents.put(name, b);
        }
        } catch (NullPointerException e) {
        MessageManager.displayMessage(
                "message.encore.coremgr.library.JarResource.msgId3",
                1, "Error initializing library {0}.", pathName);
        }
    }

    private String dumpZipEntry(ZipEntry ze) {
        StringBuffer sb = new StringBuffer();
        if (ze.isDirectory()) {
            sb.append("d ");
        } else {
            sb.append("f ");
        }
        if (ze.getMethod() == ZipEntry.STORED) {
            sb.append("stored   ");
        } else {
            sb.append("defalted ");
        }
        sb.append(ze.getName());
        sb.append("\t");
        sb.append(String.valueOf(ze.getSize()));
        if (ze.getMethod() == ZipEntry.DEFLATED) {
            sb.append("/"+ze.getCompressedSize());
        }
        return (sb.toString());
    }

    /**
     * Used to release all resources held by the JarResource.
     */
    public void Unload()
    {
        // Setting the local variable to null does not affect the table; only clear() releases the
        // cached arrays.
        Enumeration vals = htJarContents.elements();
        byte b[] = null;
        while ( vals.hasMoreElements() ) {
            b = (byte[])vals.nextElement();
            b = null;
        }
        htJarContents.clear();
    }

    private java.util.Hashtable htSizes = new Hashtable();
    /**
     * Keys are entry names with separators normalised by FileManager.replaceFileSeparator; values
     * are the entry bytes.
     */
    private java.util.Hashtable htJarContents = new Hashtable();
    XilzipFile zip;
}
