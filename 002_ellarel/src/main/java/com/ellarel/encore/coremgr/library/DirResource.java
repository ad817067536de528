/*
 * Serves a core library stored as a directory tree. The constructor splits the full path at its
 * first com segment, loadCoreDescFiles walks the tree and hands each core description file to the
 * library, and the getters read files by path relative to the library root. getResource and
 * getClassResource look for an .enc copy first and decrypt it through XilzipFile, reading the
 * plain file only when no such copy exists. getClassResource resolves names against the directory
 * above the com segment and falls back to getResource on any failure.
 */
package com.ellarel.encore.coremgr.library;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.XilzipFile;
import com.ellarel.encore.coremgr.exception.LoadLibraryException;
import com.ellarel.encore.coremgr.main.IPCoreMgrLibrary;
import com.ellarel.encore.util.exception.InvalidPropertyException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.library.IPLibrary;
import com.ellarel.encore.util.library.IPProperty;
import com.ellarel.encore.util.manager.PropertyManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class DirResource extends IPResource {
    /**
     * The message key prefix for the class.
     */
    public static final String mikp =
                          "message.encore.coremgr.library.DirResource.";
	protected String dirRoot; // base directory: all core's are relative this
	/**
	 * Part of the full path after the separator that opens the com segment, such as com/x/cores
	 * for /lib/ip/com/x/cores.
	 */
	protected String classRoot;

	public DirResource(String fullpath) throws FileNotFoundException, IOException {
  		int ix;
  		// For /lib/ip/com/x/cores, ix is 7, so dirRoot is /lib/ip and classRoot is com/x/cores; a
  		// path without a separator-com-separator segment gives -1 and substring throws
  		// StringIndexOutOfBoundsException.
  		ix = fullpath.indexOf(File.separator + "com" + File.separator);
  		dirRoot = fullpath.substring(0, ix);
  		classRoot = fullpath.substring(ix + 1);
  		// pathName is in place before the inherited init() runs, and every library-relative lookup
  		// below is built from it.
  		super.pathName = fullpath;
  		super.init();
  	}

	public void loadCoreDescFiles(IPCoreMgrLibrary library) throws
					LoadLibraryException {
		// Starts the recursive walk at the library root.
		loadCoreDescFiles(new File(pathName), library);
	}

	protected void loadCoreDescFiles (File dir, IPCoreMgrLibrary lib) 
						throws LoadLibraryException {
		String namesList[];
		IPProperty newProperty = null;

		try {
			// A SecurityException from listing the directory is reported and ends the whole load
			// with LoadLibraryException.
			namesList = dir.list();
		} catch (SecurityException e) {
			MessageManager.displayMessage(
					"message.encore.coremgr.library.DirResource.msgId0", 1, 
				"{0} read access denied.", dir.getAbsolutePath());
			throw new LoadLibraryException();
		}

		// Each entry becomes an absolute path; description files are loaded, directories are
		// walked recursively, and any other file is ignored.
		for (int i=0; i < namesList.length; i++) {
			String name = dir.getAbsolutePath() + File.separator + namesList[i];
			// Both .xcd and .xcd.enc entries qualify; if a directory holds core.xcd and
			// core.xcd.enc, both entries are loaded and both read the decrypted .enc content,
			// because getResource prefers it.
			if (name.endsWith(".xcd") || name.endsWith(".xcd.enc")) {
				try {
					// load the core description into the library
					name = name.substring(this.pathName.length()+1);  
					String xcdroot = "";
					int pathsep = -1;
					// xcdroot keeps the relative directory with a trailing separator, here a/b/; a
					// file directly under the root gets an empty string.
					if ((pathsep = name.lastIndexOf(File.separator)) != -1) {
						xcdroot = name.substring(0, pathsep) + File.separator;
					}
					// getResource() returns the file contents as a byte array  
					byte[] resource = getResource(name);  
					InputStream bis = new ByteArrayInputStream(resource);
	
					// loadCore receives bytes rather than a path, so the same call handles plain
					// and decrypted content.
					newProperty = lib.loadCore(bis);
					// record where the description file was found
					newProperty.setPropertyValue(IPCore.XCDROOT, xcdroot);
					// XCDFILE gets the bare entry name, including any .enc suffix.
					newProperty.setPropertyValue(IPCore.XCDFILE, namesList[i]);
					bis.close();
				} catch (FileNotFoundException e) {
					// FileNotFoundException must be caught before its superclass IOException;
					// either one aborts the rest of the walk with LoadLibraryException.
					MessageManager.displayMessage(
						"message.encore.coremgr.library.DirResource.msgId1", 1, 
							"File {0} not found in library {1}.", name, 
								lib.getValue(IPLibrary.LIBRARYNAME));
					throw new LoadLibraryException();
				} catch (IOException e) {
					MessageManager.displayMessage(
						"message.encore.coremgr.library.DirResource.msgId2", 1, 
							"Error closing file {0} library {1}.", name, 
								lib.getValue(IPLibrary.LIBRARYNAME));
					throw new LoadLibraryException();
				}
			} // if endsWith
			else {
				// may be a directory
				File iterDir = new File(name);
				// name is still absolute here, because the trimming happens only in the branch
				// above.
				if (iterDir.isDirectory()) {
					loadCoreDescFiles(iterDir, lib);	
				}
			}
		} // for
	} // loadCoreDescFiles()


	/**
	 * Returns the contents of a resource file in the library, decrypting
	 * the ".enc" version of the file when it exists.
	 * @param resource The file, relative to the library path.
	 * @return The contents of the file.
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public byte[] getResource (String resource) throws FileNotFoundException, IOException {

		// For resource a/core.xcd the first candidate is pathName/a/core.xcd.enc, while a name
		// that already ends in .enc is used unchanged.
		String path = pathName + File.separator + resource;
		File in_f = null;
		
		try {
			String fnameUse = path;  
			if (!resource.endsWith(".enc")) {
				// if the given file does not have an .enc extension,
				// check for the enc file version
				fnameUse += ".enc"; 
			}
			in_f = new File(fnameUse);
			// isFile is false both for a missing path and for a directory, so either case falls
			// through to the plain read.
			if (in_f.isFile()) {
				// The encrypted file exists
			    try {
					// Only the presence of the COREGenPath global property is checked; its value
					// is not used here.
					PropertyManager.getGlobalProperty("COREGenPath");
			    } catch (InvalidPropertyException e) {
	                MessageManager.displayMessage(
	                	"message.encore.coremgr.library.DirResource.msgId3",
	                	1, "Property 'COREGENPATH' not found");
	                // IOExceptions thrown inside this try are also caught by the IOException
	                // handler below, so the user sees this specific message and then the generic
	                // one.
	                throw new IOException();
	            }
			    XilzipFile xf; 
			    try {
			    	xf = new XilzipFile();
			    } catch (Exception exc) {
					MessageManager.displayMessage(
							"message.encore.coremgr.library.DirResource.msgId4", 1, 
						  "Unable to load decryption library");
				    throw new IOException();
	            }
			    try {
			    	return(xf.decryptFile(fnameUse));
				} catch (Exception c) {
					MessageManager.displayMessage(
							"message.encore.coremgr.library.DirResource.msgId5", 1, 
						  "Unable to decrypt file {0}", fnameUse);
				    throw new IOException();
				}
			} // if in_f.isFile()
			else {
				// there's no file to decrypt, read the plain file
				FileInputStream fileIn = new FileInputStream(path);
				// The buffer is sized from available() and filled by a single read call.
				byte resbuff[] = new byte[ fileIn.available() ];
				fileIn.read(resbuff);
				fileIn.close();
	
				return resbuff;
			}
		} catch (FileNotFoundException e) {
			// A missing plain file is reported with its full path and rethrown unchanged.
			MessageManager.displayMessage(
					"message.encore.coremgr.library.DirResource.msgId6", 1, 
				"Resource file {0} not found in library {1}.", path, pathName);
			throw e;
		} catch (IOException e) {
			MessageManager.displayMessage(
					"message.encore.coremgr.library.DirResource.msgId7", 1, 
				"Could not open resource file {0} in library {0}.", path, 
				pathName);
			throw e;
		}
 	} // getResource()

	public byte[] getClassResource (String resource) throws FileNotFoundException, IOException {

		// Resolves against dirRoot, the directory above the com segment, so resource is a path
		// that begins at that segment.
		String path = dirRoot + File.separator + resource;
		File in_f = null;
		// Any exception in this block, including the IOExceptions raised after a message, sends
		// the lookup to getResource with the same name relative to pathName; messages already
		// shown stay shown.
		try {
			// .enc is appended whatever the name ends with, unlike getResource.
			in_f = new File(path + ".enc");
			if (in_f.isFile()) {
				// The encrypted file exists
			    try {
					PropertyManager.getGlobalProperty("COREGenPath");
			    } catch (InvalidPropertyException e) {
	                MessageManager.displayMessage(
		                	"message.encore.coremgr.library.DirResource.msgId8", 1, 
		    			"Property 'COREGENPATH' not found");
	                throw new IOException();
	            }
			    XilzipFile xf;
			    try {
			    	xf = new XilzipFile();
			    } catch (Exception exc) {
					MessageManager.displayMessage(
						"message.encore.coremgr.library.DirResource.msgId9", 1, 
					  "Unable to load decryption library");
				    throw new IOException();
	            }
			    try {
			    	return(xf.decryptFile(path + ".enc"));
				} catch (Exception c) {
					MessageManager.displayMessage(
						"message.encore.coremgr.library.DirResource.msgId10", 1, 
					  "Unable to decrypt file {0}", (path + ".enc"));
				    throw new IOException();
				}
			} // if in_f.isFile()
			else {
				// there's no file to decrypt, read the plain file
				FileInputStream fileIn = new FileInputStream(path);
				byte resbuff[] = new byte[ fileIn.available() ];
				fileIn.read(resbuff);
				fileIn.close();
                        	return resbuff;
			}
		} catch (Exception e) {
			// fall back to the library path
			return(getResource(resource));
		}
	} // getClassResource()

	/**
	 * Returns a File under the library root without reading it; exists() also accepts directories,
	 * and no .enc variant is looked up.
	 */
	public File getFileObj (String resource) throws FileNotFoundException {
		String path = pathName + File.separator + resource;
		File in_f = null;
		in_f = new File(path);
		if (in_f.exists()) {
		    return (in_f);
		} else {
			MessageManager.displayMessage(
					"message.encore.coremgr.library.DirResource.msgId11", 1, 
				"File {0} not found in library {1}.", path, pathName);
			// A missing path is reported first, then signalled by a FileNotFoundException that
			// carries no message.
			throw new FileNotFoundException();
		}
	}

} // DirResource
