package com.ellarel.coreutil.packager;

import com.ellarel.coreutil.exception.PackagingException;
import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * This class is responsible for searching a directory tree for .xcd files and
 * verifying that they contain all required elements and fields for providing
 * instantiation information to the GUI packager.
 * <p>
 *
 **/

public class XCDVerify 
{
    public static final String mikp = "message.encore.util.packager.XCDVerify."; //mikp stands for 'message key prefix'

    /**
     *  The version of this tool.
     */

   private static final String VERSION = "1.0";
   private String dirName = new String();
   private boolean fValidate = true;

   /**
    * The constructor.
    */  
    public XCDVerify(String[] args) 
    {
	// display version
	popupMessage();

	// parse command-line into internal data structures
	parseArgs(args); 

	// Any failure during the walk is reported as one line; fValidate keeps whatever was recorded
	// before the failure.
	try {

	    // parse directory for any xcd file and print
	    // the information
	    parseDirPrintInfo(dirName);
	}
	catch (Exception e) {
	    System.out.println("Error found in processing xcd files in directory "+dirName);
	}
    }

    /**
     * The method for displaying the sign-on messages.
     */
    private void popupMessage() {

	MessageManager.displayMessage(mikp+"msgId1",
				      2,
				      "Acme Core XCD Verification Tool");
	
	MessageManager.displayMessage(mikp+"msgId2",
				      2,
				      "Version {0}",
				      VERSION);
	MessageManager.displayMessage(mikp+"msgId3",
				      2,
				      "1999 Acme Inc. All right reserved.");

    }

    /**
     * The method for parsing command line arguments.
     * 
     * @param	args
     *		The command line argument.
     */
    protected void parseArgs(String[] args) {

	boolean fGood = true;

	// Set the name of the directory to verify.
	for (int i = 0; i < args.length; i++) {
	    if (args[i].startsWith("-")) {
		if ((args[i].compareTo("-h") == 0 ) ||
                   (args[i].compareTo("-help") == 0)) {
		    // usage() ends the process, so no later argument is examined after a help or unknown
		    // option.
		    usage();
		}
		else if (args[i].compareTo("-d")==0) {
		    // Consumes the next argument as the directory name; "-d" as the last argument marks
		    // the line invalid instead of reading past the end.
		    i++;
		    if (i == args.length) {
			fGood = false;
                        break;
                    }
		    dirName = args[i];
		}
		else {
		    MessageManager.displayMessage(mikp+"msgId4",
				      1,
				      "Unrecognized option {0}.",
				      args[i]);
		    usage();
		}
	    }
	    else {
		fGood = false;
            }
	}
	// dirName starts as an empty string and is never set to null here, so with no "-d" the empty
	// string is passed on as the directory path.
	if (!fGood || dirName == null) {
	    MessageManager.displayMessage(mikp+"msgId5",
					  1,
					  "Invalid Coregen command line syntax.");
	    usage();
	}
	
    }

    /**
     * The method for notifying of wrong usage of valid commands.
     */
    protected void usage() {

	MessageManager.displayMessage(mikp+"msgId6",
				      2,
				      "Usage: XCDVerify [-d <xcd_directory>]");
	MessageManager.displayMessage(mikp+"msgId7",
				      2,
				      "               [-h <help>]");

	terminate(-1);

    }

    /**
     * The method for terminating the product upon an exit command.
     */
    public void terminate(int exitVal) {

      // Asks the runtime to run pending finalizers before exit; this must precede System.exit,
      // which does not return.
      System.runFinalization();
      System.exit(exitVal);

    }

    /**
     * The method to access the fValidate.
     *
     **/
    public boolean isValidXCDs() {
	return fValidate;
    }


    /**
     * The method to parse directory of XCD files and print out keywords
     *
     * @param   dirPath
     *	        pathname of the directory to be parsed
     *
     * @exception PackagingException
     **/
    private void parseDirPrintInfo(String dirPath) throws PackagingException
    {

	File fXCDDir = null;
	FileInputStream fStreamIn = null;
	String fName = null;
	IPCoreVerify xcdFile = null;
	String fAbsPath = null;
	String[] files = null;
	// Shadows the dirName field within this method.
	File dirName = null;

	try {

	    dirName = new File(dirPath);
	    if (dirName.exists() == false) {
		MessageManager.displayMessage(mikp+"msgId8",
					      1,
					      "Directory does not exist {0}",
					      dirPath );

		fValidate = false;
		throw new PackagingException();
	    }
	    if (dirName.isDirectory() == false) {
		MessageManager.displayMessage(mikp+"msgId9",
					      1,
					      "{0} not a directory.",
					      dirPath);
		fValidate = false;
		throw new PackagingException();
	    }

	    // get the XCD Directory and list the files
	    files = null;

	    files = dirName.list();
	    if (files == null) {
		throw new SecurityException();
	    }
	    // An empty directory counts as a validation failure but returns normally, so when reached
	    // by recursion, the parent goes on with its remaining entries.
	    if (files.length == 0) {
		MessageManager.displayMessage(mikp+"msgId10",
					      1,
					      "{0} is an empty directory.",
					      dirPath);

		fValidate = false;
		return;
	    }
	    for (int i = 0; i < files.length; i++) {
		fName = files[i];
		// Builds each child path from the absolute parent path so nested calls and messages show
		// full locations.
		fAbsPath = dirName.getAbsolutePath()+File.separator+fName;
		fXCDDir = new File(fAbsPath);
		if (fXCDDir.isDirectory() == true) {

		    // recursively process directory
		    parseDirPrintInfo(fAbsPath);
		    continue;

		}
		// Only names ending in exactly ".xcd" are checked; the test is case sensitive.
		if (fAbsPath.endsWith(".xcd") == false) {
		    continue;
		}

		// Now we have a file with .xcd suffix.
		// read in this file and let IPCoreVerify
		// validate its contents.
		try {
		    System.out.println("File: "+fAbsPath);
		    xcdFile = new IPCoreVerify();
		    fStreamIn = null;
		    fStreamIn = new FileInputStream(fAbsPath);
		    xcdFile.load(fStreamIn);
		    // The directory holding the file is passed, not the file path, so validation can
		    // resolve names relative to that directory.
		    if (xcdFile.validate(dirName.getAbsolutePath()) != true) {
			fValidate = false;
		    }
		    // The stream is closed only on success; if load or validate throws, it stays open.
		    fStreamIn.close();
		    System.out.println(" ");
		}
		catch(IOException e) {

		    MessageManager.displayMessage(mikp+"msgId11",
						  1,
						  "Error reading file {0} ",
						  fAbsPath);

		    // One unreadable file marks the set invalid and aborts the whole walk rather than
		    // skipping the file.
		    fValidate = false;
		    throw new PackagingException();

		}		
	    }
	}
	catch (SecurityException e) {

	    MessageManager.displayMessage(mikp+"msgId12",
				      1,
				      "Read Access to directory {0} denied",
				      dirPath );

	    throw new PackagingException();
	}
    }

    /**
     * The main method.
     */
    public static void main(String[] args) {

	new XCDVerify(args);

    }
}
