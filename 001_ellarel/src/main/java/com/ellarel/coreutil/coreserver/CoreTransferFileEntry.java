package com.ellarel.coreutil.coreserver;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;

public class CoreTransferFileEntry extends ZipEntry {
	private static final int COPYBUFSIZE = 4096;
	
	private CoreTransferFileEntry parent; 
	private Set children;
	private CoreTransferFile sourceFile;
	
	public CoreTransferFileEntry(CoreTransferFile ctf, ZipEntry ze) {
		super(ze);
		parent = null;
		children = new HashSet();
		sourceFile = ctf;
	}
	
	public String getPath() {
		return super.getName();
	}
	
	public String getParentPath() {
		String path = getPath();
		// Searching from length-2 skips a trailing '/', so "a/b/" gives parent "a/" and "a/b.txt"
		// also gives "a/".
		int end = path.lastIndexOf("/", path.length() - 2);
		
		// Entries at the root get the empty path, which matches no entry, so they end up top
		// level.
		if (end == -1) 
			return "";
		else
			return path.substring(0, end + 1);
	}
	
	/**
	 * Retrieve only the filename part of the path
	 * ie: <CODE>entry/path/test.xco</CODE> returns <CODE>test.xco</CODE> 
	 * @return The last path component, including a trailing "/" for directories
	 */
	public String getFileName() {
		String path = getPath();
		// Same search as getParentPath; "a/b/" yields "b/", keeping the directory's trailing
		// slash.
		int start = path.lastIndexOf("/", path.length() - 2);
		
		if (start == -1) 
			return path;
		else
			return path.substring(start + 1, path.length());
	}
	
	/**
	 * Removes this entry from its old parent's children first, so it is never listed under two
	 * parents.
	 */
	public void setParent(CoreTransferFileEntry newParent) {
		if (parent != null)
			parent.removeChild(this);
		
		parent = newParent;
		
		if (parent != null)
			parent.addChild(this);
	}
	
	public boolean removeChild(CoreTransferFileEntry child) {
		return children.remove(child);
	}
	
	public boolean addChild(CoreTransferFileEntry child) {
		return children.add(child);
	}
	
	public CoreTransferFileEntry getParent() {
		return parent;
	}
	
	public CoreTransferFileEntry[] getChildren() {
		return (CoreTransferFileEntry[])children.toArray(new CoreTransferFileEntry[0]);
	}
	
	/**
	 * Find entries within this directory's children. 
	 * @param filter Filter enforcing the search criteria
	 * @param recursive <CODE>true</CODE> if the search should descend to any child directories
	 */
	public CoreTransferFileEntry[] findChildren(CoreTransferFileEntryFilter filter, boolean recursive) {
		Set foundEntries = new HashSet();

		getFilteredChildren(foundEntries, filter, recursive);		
		
		return (CoreTransferFileEntry[])foundEntries.toArray(new CoreTransferFileEntry[0]);
	}
	
	/**
	 * Gather up all children matching the given filter
	 */
	void getFilteredChildren(Set entries, CoreTransferFileEntryFilter filter, boolean recursive) {
		// Takes a snapshot array, so the child set may change during the walk without breaking it.
		CoreTransferFileEntry[] children = getChildren();
		
		for (int i = 0; i < children.length; i++) {
			if (filter.accept(children[i]))
				entries.add(children[i]);
			
			if (children[i].isDirectory() && recursive)
				children[i].getFilteredChildren(entries, filter, recursive);
		}
	}
	
	/**
	 * Get a new InputStream on this CoreTransferFileEntry's compressed data.
	 * @return An InputStream on this entry
	 * @throws IOException
	 */
	public InputStream getInputStream() throws IOException {
		return sourceFile.getInputStream(this);
	}
    
    public CoreTransferFile getSource() {
    	return sourceFile;
    }
    
   
    public void extract(File dstFile, boolean overwrite) throws IOException {
     	// Directory entries have no data to copy, so they are rejected.
     	if (isDirectory()) 
     		throw new IOException();
     	
    	File dst = dstFile;
     	
     	// Only when the target is a directory is a name built from the entry, and that name must
     	// stay inside the directory.
     	if (dstFile.isDirectory()) {
     		dst = new File(dstFile, getFileName());
     		if (!isWithin(dstFile, dst))
     			throw new IOException(getPath());
     	}
     		
     	// An existing file is kept unless overwrite is set, and the call then returns quietly.
     	if (dst.exists() && !overwrite)                	                	
     		return;
     	
     	byte[] buffer = new byte[COPYBUFSIZE];
     	// If a read or write throws, neither stream is closed.
     	FileOutputStream fos = new FileOutputStream(dst);
     	InputStream is = getInputStream();
     	
     	int read;
     	while ((read = is.read(buffer)) != -1)
     		fos.write(buffer, 0, read);
     	
     	fos.close();
     	is.close();
     }
    
    private static boolean isWithin(File dir, File file) throws IOException {
    	String base = dir.getCanonicalPath();
    	// The trailing separator stops "/tmp/ab" from counting as inside "/tmp/a".
    	if (!base.endsWith(File.separator))
    		base = base + File.separator;
    	return file.getCanonicalPath().startsWith(base);
    }
    
    /**
     * Determine if the given file has equal content to this <CODE>CoreTransferFileEntry</CODE>
     * @param file File to compare with
     * @return <CODE>true</CODE> if the iput file is a match to this <CODE>CoreTransferFileEntry</CODE>, <CODE>false</CODE> otherwise
     */
    public boolean fileEqual(File file) throws IOException {
    	// Checked first to skip reading when sizes differ; getSize returns -1 when unknown, so
    	// then this always reports unequal.
    	if (file.length() != this.getSize())
    		return false;
    	
    	BufferedInputStream transferData = new BufferedInputStream(getInputStream());
    	BufferedInputStream fileData = new BufferedInputStream(new FileInputStream(file));
    	
    	int read = 0;	//File compares and CTFE compares
		int fileByte = 0;	//File compares only
    	
		// With equal lengths, matching every byte of the entry means the file matches too.
		while ((read = transferData.read()) != -1) { 			//Advance end-of-stream status
			fileByte = fileData.read();
			if (read != fileByte) {
				transferData.close();
		    	fileData.close();
		    	return false;			    	
			}
    	}
 
		//Reached the end of this stream, success		    	
    	transferData.close();
    	fileData.close();
    	return true;
    }
	
}
