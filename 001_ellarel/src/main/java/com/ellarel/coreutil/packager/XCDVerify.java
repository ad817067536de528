package com.ellarel.coreutil.packager;

import com.ellarel.coreutil.exception.PackagingException;
import com.ellarel.coreutil.message.MessageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Command line tool that validates all xcd files in a directory and its subdirectories.
 */
public class XCDVerify   {
	public static final String MIKP = "message.encore.util.packager.XCDVerify.";
  private static final String VERSION = "1.0";

  private String dirName = new String();
  private boolean fValidate = true;

  
  public XCDVerify(String[] args) {
	  popupMessage();
    
    parseArgs(args);    
	  try {
	    // Any exception from the directory walk is reduced to this one line; the detailed reason
	    // has already been shown as a message.
	    parseDirPrintInfo(dirName);
	  } catch (Exception e) {
		  System.out.println("Error found in processing xcd files in directory " + dirName);
	  }
    
  }


  private void popupMessage() {
	  MessageManager.displayMessage(MIKP+"msgId1", 
			  2, 
			  "Ellarel Core XCD Verification Tool");
	  MessageManager.displayMessage(MIKP+"msgId2", 
			  2, 
			  "Version {0}", 
			  VERSION);
	  MessageManager.displayMessage(MIKP+"msgId3", 
			  2, 
			  "1999 Ellarel Inc. All right reserved.");
  }
	
  /**
   * parse the argument list for expected commands and build the list of arguments
   * that was passed to the tool
   * -d <directory> verifies the xcd file syntax at <directory> and below
   */

  protected void parseArgs(String[] args) {
    boolean validSyntax = true;
    for (int argIndex = 0; argIndex < args.length; argIndex++) {
      if (args[argIndex].startsWith("-")) {
        if ((args[argIndex].compareTo("-h") == 0)||(args[argIndex].compareTo("-help") == 0))
          usage();
        else if (args[argIndex].compareTo("-d") == 0) {
          argIndex++;
          // A trailing -d with no directory marks the syntax invalid and stops parsing.
          if (argIndex == args.length) {
            validSyntax = false;
            break;
          }
          dirName = args[argIndex];
        }
        else {
			MessageManager.displayMessage(MIKP+"msgId4", 1, 
              "Unrecognized option {0}.", args[argIndex]);
          usage();
        }
      }
      else {
        // Any bare argument not following -d is treated as a syntax error.
        validSyntax = false;
      }
    }
	// Non-short-circuit | evaluates both sides; dirName starts as an empty string, so it is null
	// only if set so elsewhere, and a missing -d leaves it empty.
	if (!validSyntax|dirName == null) {
		MessageManager.displayMessage(MIKP+"msgId5", 1, 
            "Invalid Coregen command line syntax.");
			usage();
		}
  }
  
  /**
   *  Prints the command line usage of the tool and exits.
   */
  protected void usage() {
  	MessageManager.displayMessage(
	    MIKP+"msgId6",2,
	    "Usage: XCDVerify [-d <xcd_directory>]");
  	MessageManager.displayMessage(
	    MIKP+"msgId7",2,
	    "               [-h <help>]");
    // usage always exits the JVM, so parsing never continues after help, an unknown option or bad
    // syntax.
    terminate(-1);
  }



  /** Shuts down the JVM via System.exit().
   */
  public void terminate(int status) {
    System.exit(status);
  }


  /**
   *  Returns whether all xcd files that were checked are valid.
   */
  public boolean isValidXCDs(){
    return fValidate;
  }

  private void parseDirPrintInfo(String dir)throws PackagingException {
    File file = null;
    try {
      file = new File(dir);
      if (file.exists() == false){
    	MessageManager.displayMessage(MIKP+"msgId8", 1, 
    	                              "Directory does not exist {0}", dir); 
        fValidate = false;
        throw new PackagingException();
      }
      if (file.isDirectory() == false){
    	MessageManager.displayMessage(MIKP+"msgId9", 1, 
                                      "{0} not a directory.", dir);
        fValidate = false;
        throw new PackagingException();
      }

      String[] fileList = null;
      // list returns null when the directory cannot be read; that is reported as denied access.
      fileList = file.list();
      if (fileList == null) {
        throw new SecurityException();
      }
      if (fileList.length == 0)  {
    	  MessageManager.displayMessage(MIKP+"msgId10", 1, 
                                        "{0} is an empty directory.", dir); 
          fValidate = false;
          return;
        }
  
      // validate each xcd file, descending into subdirectories
      for (int i=0 ; i < fileList.length; i++) {
        String entryName = fileList[i];
        String src = file.getAbsolutePath() + File.separator + entryName;

        File srcFile = new File(src);
        if (srcFile.isDirectory()){
          // Recursion into a subdirectory that throws aborts the rest of the walk, including
          // remaining siblings.
          parseDirPrintInfo(src);
        }
        else{
          if (src.endsWith(".xcd") == true){
             try{
                System.out.println("File: "  + src);
                IPCoreVerify core = new IPCoreVerify();
                FileInputStream input = new FileInputStream(src);
                core.load(input);
                // File fields are resolved against the directory holding the xcd file, so
                // referenced files must sit beside it.
                if (core.validate(file.getAbsolutePath()) == false) fValidate = false;
                // The stream is not closed when load or validate throws.
                input.close();
                System.out.println(" ");
              } catch (IOException e) {
            	MessageManager.displayMessage(MIKP+"msgId11", 1, 
                		                          "Error reading file {0} ",src);
                  fValidate = false;
                  // A read error stops the whole walk instead of moving on to the next file.
                  throw new PackagingException();
              }
          }
        }
      }
    } catch (SecurityException e) {
        MessageManager.displayMessage(MIKP+"msgId12", 1, 
                                      "Read Access to directory {0} denied",dir);
        throw new PackagingException();
    }
  }


  /**
   * Runs the xcd verification tool on the provided arguments.
   *
   * @param args default arguments for the tool.
   */

  public static void main(String[] args){
    new XCDVerify(args);
 }

}
