package com.ellarel.encore.util.manager;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.encore.exception.EncoreException;

import java.io.File;
import java.util.Vector;

/**
 *  Responsible for providing commonly used file manipulation and validation services.<br>
 *  Provides general file services such as validation and path manipulation.<br>
 *  
 */

public class FileManager {

	public static final String mikp = "message.encore.util.manager.FileManager.";

  	/**
   	* returns true if file exists <br>
   	*/

	public static boolean validateFileExistance(String filename) {

		File testfd = new File(filename);

		// canRead stands in for existence, so a file that exists but cannot be read reports false.
		if(testfd.canRead()) {
			return true;
		} else {
			return false;
		}
  	}
	
  	/**
   	* returns true if file doesnt't exists or is exists and writable <br>
   	*/

	public static boolean validateFileWritable(String filename) {

		// A missing or unreadable file counts as writable, since canRead is the existence test
		// used here.
		if (FileManager.validateFileExistance(filename) != true) return true;

		File testfd = new File(filename);
		return testfd.canWrite();
	}
	
  	/**
   	* returns true if directory exists <br>
   	*/

	public static boolean validateDirectoryExistance(String dirname) {

		if (dirname == null) {
			return false;
		}
		File testfd = new File(dirname);
		if (testfd != null && testfd.isDirectory()) {
			return true;
		} else {
			return false;
		}
	}
	
  	/**
   	* returns true if directory exists and is writable <br>
   	*/

	public static boolean validateDirectoryWritable(String dirname) {

		File testfd = null;

		if (FileManager.validateDirectoryExistance(dirname) != true) {
			return false;
		}

		testfd = new File(dirname);
		return testfd.canWrite();
	}
	
  	/**
   	* returns absolute path <br>
   	*/

	public static String getFullPath(String filename) {

		String saved =filename;

		// Appending a dummy child then cutting it off makes getCanonicalPath resolve the directory
		// itself, so "a/../b" becomes the absolute form of "b".
		File fd = new File(filename+File.separator+"junk");

		try {
		String temp = fd.getCanonicalPath();
		filename = temp.substring(0, temp.lastIndexOf(File.separator));
		} catch (Exception e) {
			// On any failure the caller gets the input back unchanged, not an absolute path.
			filename =saved;
		}


		return filename;
	}


	
  	/**
   	* replace all file separators with separatorChar <br>
   	*/

	public static String replaceFileSeparator(String filename) {
		
		// Only one kind of separator is converted: if any forward slash is present, backslashes
		// are left in place.
		if ((filename).indexOf("/") != -1) return filename.replace('/', File.separatorChar);
		return filename.replace('\\', File.separatorChar);
	}

	public static String replaceFileWithUnixSeparator(String filename) {
		return filename.replace('\\', '/');
	}

	public static String replaceFileWithClassSeparator(String filename) {
		return filename.replace(File.separatorChar, '.');
	}
	
	public static String replaceClassWithFileSeparator(String filename) {
		return filename.replace('.', File.separatorChar);
	}

	public static File getTempFile(String filename){

		File fd = null;

		String corePath = "";

		try {
			corePath = PropertyManager.getGlobalProperty("COREGenPath", "") +
					File.separator;
		} catch (EncoreException ex) {
			// keep an empty prefix when the property cannot be read
		}

		// If COREGenPath cannot be read the file lands in a relative "tmp" directory under the
		// working directory.
		filename = corePath + "tmp" + File.separator + "" + filename;
		fd = new File(filename);

		// Every file returned here is deleted by finalizeUponExit, so callers must not hand out
		// paths they want to keep.
		FileManager.registerTmpFile(fd);

		return fd;
	}

	protected static Vector tmpFiles = null;

	public static void finalizeUponExit(){
		if(tmpFiles != null){
			for(int idx=0; idx < tmpFiles.size(); idx++){
				File file = (File)tmpFiles.elementAt(idx);

				MessageManager.debugMsg("Deleting temporary file " + file.getAbsolutePath());
				file.delete();
			}

			// Clearing the list lets a second call do nothing and lets later registrations start a
			// fresh list.
			tmpFiles = null;
		}
	}

	public static void registerTmpFile(File file){
		if(tmpFiles == null){
			tmpFiles = new Vector();
		}

		MessageManager.debugMsg("Registering temporary file " +
			file.getAbsolutePath());

		tmpFiles.addElement(file);
	}

	  /**
		* Attempts to make the file writable by everyone via a system call.  This will fail in
		* environments where the Java application does not have such permissions
		*/
	public static void makeFileWorldWritable(String filename) {
		File file = new File(filename);

		if (file.exists() == false) {
			MessageManager.debugMsg("makeFileWorldWritable: file " + filename +" does not exist.");
			return;
		}

		int unixMode = 1;

		// Any os.name beginning with "window" picks the attrib path; everything else is treated as
		// Unix and gets chmod.
		if (System.getProperty("os.name").toLowerCase().startsWith("window")) {
			unixMode = 0;
		}

		String[] command = null;

		if (unixMode == 0) {
			// On Windows only the read-only flag is cleared, so an already writable file needs no
			// command.
			if (file.canWrite() == true) {
				MessageManager.debugMsg("makeFileWorldWritable: file " + filename +" is already writable.");
				return;
			}

			command = new String[] { "attrib", "-r", filename };
		} else {
		    	command = new String[] { "chmod", "777", filename };
		}

		try {
			MessageManager.debugMsg("Changing File mode to world write: " + filename);
			// waitFor makes the mode change finish before returning; a nonzero exit status is not
			// checked, only thrown exceptions are reported.
			Runtime.getRuntime().exec(command).waitFor();
		} catch (Exception e) {
			MessageManager.displayMessage(mikp.concat("msgId01"), 0, 
				"Unable to make file {0} world writable.  This file may be " +
				"shared by multiple users.  Please ensure that the file is " +
				"world writable.",filename);
		}

		return;
	}
}
