package com.ellarel.coreutil.coreserver;

import com.ellarel.coreutil.message.I18nMgr;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class CoreTransferFile {
	private static final String MIKP= "message.encore.coreserver.CoreTransferFile.";
	private static final int TRANSFERBUFSIZE = 4096;
	
	/**
	 * Exactly one of zipfile and zos is non-null, chosen by the open mode.
	 */
	private ZipFile zipfile;				// Set when opened for reading
	private ZipOutputStream zos;			// Set when opened for writing
	
	private List topEntries;    
	private Set entries;
	
    //Constants designating how a file should be opened
    public static final int OPEN_READ = 0;
    public static final int OPEN_WRITE = 1;
    
    /**
     * The constructor for a zip file
     * 
     * @param file - the file to be opened
     * @param mode - The mode in which you wish to open the file
     * can be either  CoreTransferFile.OPEN_READ or  CoreTransferFile.OPEN_WRITE
     * @exception IOException
     */
    public CoreTransferFile(String file, int mode) throws IOException
    {
        zipfile = null;
        zos = null;
        topEntries = new Vector();
        entries = new HashSet();
        
        if(mode == OPEN_READ)
        	{
            zipfile = new ZipFile(file);
            // Entries are built only in read mode; in write mode topEntries and entries stay
            // empty.
            initEntryTree();
        	}
        else if(mode == OPEN_WRITE)
            zos = new ZipOutputStream(new FileOutputStream(file));
        else {
        	// Any mode other than OPEN_READ or OPEN_WRITE fails before any file is opened.
        	String msg = I18nMgr.getString(MIKP+"BadMode", "Invalid mode ({0}) for initializing the CORE transfer file.", new Integer(mode)); 
            throw new IOException(msg);
        	} 
    }
 
    
    /**
     * Initialize this <CODE>CoreTransferFile</CODE> from the 
     * file data.
     */
    private void initEntryTree() {
    	// All entries are collected first because a parent may come after its child in the archive
    	// order.
    	Enumeration e = zipfile.entries();
    	
		while (e.hasMoreElements()) {
			ZipEntry ze = (ZipEntry)e.nextElement();
			CoreTransferFileEntry ctfe = new CoreTransferFileEntry(this, ze);
			entries.add(ctfe);
		}
	
		// Construct the tree structure
		for (Iterator i = entries.iterator(); i.hasNext();) {
			CoreTransferFileEntry current = (CoreTransferFileEntry)i.next();
			String parentPath= current.getParentPath();
			// Parents are found by exact path, so a child whose directory has no entry of its own
			// is listed as top level.
			CoreTransferFileEntry parent = findEntry(entries, parentPath);
			if (parent != null)
				current.setParent(parent);
		}
		
		// Make the top level entries list
		for (Iterator i = entries.iterator(); i.hasNext();) {
			CoreTransferFileEntry current = (CoreTransferFileEntry)i.next();
			if (current.getParent() == null)
				topEntries.add(current);
		}

    }
    
    
    /**
     * Find an entry in the given set which matches the
     * given path.
     * 
     * @param entries Set of entries to search within
     * @param path The path for which to search
     * @return The CoreTransferFileEntry with a matching name, <CODE>null</CODE> if no result found
     */
    private static CoreTransferFileEntry findEntry(Set entries, String path) {
    	//Linear search for now
    	for (Iterator i = entries.iterator(); i.hasNext();) {
    		CoreTransferFileEntry ctfe = (CoreTransferFileEntry)i.next();
    		
    		//Compare the entire path string for exact match
    		if (ctfe.getPath().equals(path)) 
    			return ctfe;
    	}
    	
    	return null;
    }
    
    
    /**
     * Find entries within the CTF which match the given filter
     * @param filter Object implementing CoreTransferFileEntryFilter describing what qualifies as a match
     * @param recursive <CODE>true</CODE> if the search should descend into subdirectories
     * @return Array of CoreTransferFileEntry objects satisfying the given filter criteria
     */
    public CoreTransferFileEntry[] findEntries(CoreTransferFileEntryFilter filter, boolean recursive) {
    	Set foundEntries = new HashSet();
    	CoreTransferFileEntry[] topEntries = getTopLevelEntries();
    	
    	for (int i = 0; i < topEntries.length; i++) {
    		if (filter.accept(topEntries[i]))
    			foundEntries.add(topEntries[i]);
    			
    		// Top-level entries are tested against the filter before descending, and results go
    		// into a set so no entry appears twice.
    		if (topEntries[i].isDirectory() && recursive)
    			topEntries[i].getFilteredChildren(foundEntries, filter, recursive);    		
    	}
    	
    	return (CoreTransferFileEntry[])foundEntries.toArray(new CoreTransferFileEntry[0]);
    }
  
    /**
     * Add a directory entry to the transfer file.
     * @param name Directory name to add
     * @throws IOException
     */
    public void addDirectory(String name) throws IOException {
        // Silently does nothing when opened for reading.
        if(zos == null)
            return;
        // Zip entry names use '/' as separator, and a trailing '/' is what marks a directory
        // entry.
        String dirname = name.replace(File.separatorChar, '/');
        if(!dirname.endsWith("/"))
            dirname = dirname + '/';
        ZipEntry ze = new ZipEntry(dirname);
        zos.putNextEntry(ze);
        zos.closeEntry();
    }
    
    /**
     * Write from the input stream into an entry in the file.
     * @param name Name of the directory entry in the transfer file
     * @param is InputStream to pull data from
     * @throws IOException
     */
    public void addFile(String name, InputStream is) throws IOException {
        if(zos == null)
            return;
        // No trailing slash is added, so a name ending in '/' would become a directory entry
        // holding data.
        String filename = name.replace(File.separatorChar, '/');
        ZipEntry ze = new ZipEntry(filename);
        zos.putNextEntry(ze);
        byte buffer[] = new byte[TRANSFERBUFSIZE];
        // The stream is read to its end but not closed; the caller owns it.
        for(int read = 0; (read = is.read(buffer)) != -1;) 
            if(read >= 0)
                zos.write(buffer, 0, read);

        zos.closeEntry();
    }
    
    /**
     * Return array of top level entries in the transfer file
     * @return Array of CoreTransferFileEntry objects which have no parent directory
     */
    public CoreTransferFileEntry[] getTopLevelEntries() {
    	return (CoreTransferFileEntry[])topEntries.toArray(new CoreTransferFileEntry[0]);
    }
    
    /**
     * Read data from a particular file entry
     * @param entry
     * @return InputStream on the specified entry, or <CODE>null</CODE> if not opened for reading
     * @throws IOException
     */
	public InputStream getInputStream(CoreTransferFileEntry entry) throws IOException {
		// In write mode there is no archive to read, so this returns null instead of throwing.
		if (zipfile != null)
			return zipfile.getInputStream(entry);
		else
			return null;
	}
	
	/**
	 * Return a single entry of the transfer file
	 * @param name Name of file entry to find
	 * @return CoreTransferFileEntry representing the desired file, or <CODE>null</CODE> if not found
	 */
	public CoreTransferFileEntry getEntry(String name) {
		return findEntry(entries, name);
	}
	
	
	
    /**
     * Close the file
     * @throws IOException 
     */
    public void close() throws IOException {
        // Closing the writer finishes the archive's central directory; the file is unreadable
        // until then.
        if(zos != null)
	        zos.close();
        if(zipfile != null)
	        zipfile.close();
    }
    /**
     * Test CoreTransferFile
     */
    public static class UnitTest extends TestCase {

		public UnitTest(String s) {
			super(s);
		}

        public static void main(String args[]) {
            TestRunner.run(suite());
        }

        public static Test suite() {
            return new TestSuite(CoreTransferFile.UnitTest.class);
        }


        public void setUp() {
            
        }

        public void tearDown() {
        }
        
        
        /**
         * Write a file with data entries, then read it back in as a CoreTransferFile.
         */
        public void testWriteRead() {
        	byte data[] = { 1, 2, 3, 5, 7, 11, 13, 17};
        	
        	
        	try {
	        	//Using temporary file from system temp. dir.
	        	File temp = File.createTempFile("ctf", "test");
	        	// Only the unique name is wanted; the empty file is removed so the writer creates
	        	// it fresh.
	        	temp.delete();
	        	String path = temp.getAbsolutePath();
			
	        	CoreTransferFile ctf = new CoreTransferFile(path, CoreTransferFile.OPEN_WRITE);
	        	
	        	//Write out a test directory and files
	        	ctf.addDirectory("container");
	        	
	        	ctf.addFile("test_cif.properties", new ByteArrayInputStream(data));
	        	ctf.addFile("test_cif_ja.properties", new ByteArrayInputStream(data));
	        	        	        	        	
	        	
	        	ctf.addDirectory("container/com");
	        	// Backslashes are converted only where File.separatorChar is '\\', so this line
	        	// expects a Windows host.
	        	ctf.addDirectory("container\\com\\ellarel");
	        	ctf.addDirectory("container/com/ellarel/ip");
	        	ctf.addDirectory("container/com/ellarel/ip/ctfTest");
	        	ctf.addFile("container/com/ellarel/ip/ctfTest/test.class", new ByteArrayInputStream(data));        	        	        	
	        	
	        	ctf.close();
	        	
	        	CoreTransferFile ctfIn = new CoreTransferFile(path, CoreTransferFile.OPEN_READ);
	        	CoreTransferFileEntry[] tops = ctfIn.getTopLevelEntries();
	        	
	        	// Three top entries: "container/" and the two property files; everything else
	        	// hangs below "container/".
	        	Assert.assertTrue(tops.length == 3);
	        	for (int i = 0; i < tops.length; i++) {
	        		if (tops[i].getFileName().equals("container/")) {
	        			Assert.assertTrue(tops[i].isDirectory());
	        		}
	        		else if (tops[i].getFileName().equals("test_cif.properties") || tops[i].getFileName().equals("test_cif_ja.properties")) {
	        				Assert.assertTrue(!tops[i].isDirectory());
	        			}
	        		else {
                        Assert.assertTrue("Unknown top level entry...", false);
					   }
	        	}
	        		        
	        	//Get the nested entry by path
	        	CoreTransferFileEntry ctfe = ctfIn.getEntry("container/com/ellarel/ip/");
	        	Assert.assertNotNull(ctfe);
	        	
	        	//Walk back up to the top
	        	CoreTransferFileEntry parent = ctfe.getParent();
	        	Assert.assertNotNull(parent);
	        	Assert.assertTrue(parent.getPath().equals("container/com/ellarel/"));
	        		        	
	        	//Read the entry
	        	byte[] buffer = new byte[256];
	        	ctfe = ctfIn.getEntry("test_cif.properties");
	        	Assert.assertNotNull(ctfe);
	        	InputStream is = ctfIn.getInputStream(ctfe);
	        	// Eight bytes were written, so a single read into a 256-byte buffer should return
	        	// exactly 8.
	        	Assert.assertTrue(is.read(buffer) == 8);
	        	for (int i = 0; i < data.length; i++)
	        		Assert.assertTrue(data[i] == buffer[i]);
	        		        	
	        	ctfIn.close();
	        	
	        	//Delete temporary file
	        	temp.delete();
        	}
        	catch (IOException ioe) {
        		Assert.assertTrue(ioe.toString(), false);
        	}
        }
        
        
    }
}
