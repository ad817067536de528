package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.exception.InvalidPropertyException;
import com.ellarel.encore.util.manager.PropertyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Vector;

/**
 * A <code>ViewlogicGenerator</code> is a concrete implementation of the
 * Generator abstract class. It is used to generate a Viewlogic schematic
 * symbol file and wir file for the core it is passed.
 */
public class ViewlogicGenerator extends Generator {
 
	public static final String mikp = 
		"message.encore.coregen.elaborate.ViewlogicGenerator.";

	String symFilePath;
	String wirFilePath;
	String SYMFilePath;
	String WIRFilePath;
	boolean symbolGenerated = false;	// set by checkVllinkResults()
	boolean wirGenerated = false;		// set by checkVllinkResults() 
	boolean isVirtex = false;			// set by invokeLinkScript()
	boolean isUnixOS = false;
	private static boolean isDebug;


	// constructor
    /**
     * Constructs an instance.
     */
	public ViewlogicGenerator (Elaborator Elab) {
		super(Elab);
		outputProduct = "ViewSym";
        if (Elab.isUnixPlat) {
        	isUnixOS = true;
        }
		String debugMode = null;
		try {
			debugMode = PropertyManager.getGlobalProperty("DebugMode");
		} catch (InvalidPropertyException e) {
			MessageManager.debugMsg("Failure to get DEBUGMODE property.");
		}
		// isDebug is static, so once any instance sees DebugOn, stack traces stay enabled for all
		// later instances.
		if (debugMode != null && debugMode.equalsIgnoreCase("DebugOn")) {
			isDebug = true;
		}
	}

    /**
     * Populate a given vector with the path names of the files
     * produced during a ViewlogicGenerator run for a given core.
     * @param v A Vector object which will contain path name Strings.
     */
	public void getFilesToGenerate(Vector v) throws GenerateException {
		String core = myElab.getCompName();
		// Lists both lower-case and upper-case sym/wir directories, each holding <core>.1, so that
		// whichever case is used on disk is covered.
		v.addElement(myElab.destDir + fileSep + "sym" + fileSep + core + ".1");
		v.addElement(myElab.destDir + fileSep + "wir" + fileSep + core + ".1");
		v.addElement(myElab.destDir + fileSep + "SYM" + fileSep + core + ".1");
		v.addElement(myElab.destDir + fileSep + "WIR" + fileSep + core + ".1");
	}
	
    /**
     * Invoke the Viewlogic symbol generator (vllink) on this instances
     * core and post the results to a message window.
     */
	public void generate() throws GenerateException {
		String libraryName = null;
		try {
			libraryName = PropertyManager.getProjectProperty("ViewlogicLibraryAlias");
		} catch (EncoreException e) {
			// On Unix a missing library alias is fatal; on Windows generation continues with the
			// default library.
			if (isUnixOS) {
				MessageManager.displayMessage(mikp + "msgId0", 1,
				"Failure to get Viewlogic Library Alias property. " +
				"The Viewlogic symbol generator will not be run.");
				throw new GenerateException();
			} else {
				MessageManager.displayMessage(mikp + "msgId17", 0,
				"Failure to get Viewlogic Library Alias property.");
			}
		}
		if ((libraryName == null) || (libraryName.equals(""))) {
			if (isUnixOS) {	
				MessageManager.displayMessage(mikp + "msgId1", 0,
				"Viewlogic Library Alias property has not been set. " +
				"The Viewlogic symbol generator will not be run.");
				throw new GenerateException();
			} else {
				MessageManager.displayMessage(mikp + "msgId18", 0,
				"Viewlogic Library Alias property has not been set. " +
				"The default library will be used.");
			}
		}
		String destDir = myElab.destDir;
		String coreName = myElab.getCompName();
		String indFile = destDir + fileSep + "viewdraw.ini";
		File iniFile = new File(indFile);
		// An absent or empty viewdraw.ini means the destination is not a Viewlogic project, so
		// generation stops before any files are renamed.
		if ((!iniFile.exists())||(iniFile.length()==0)) {
			MessageManager.displayMessage(mikp + "msgId21", 1,
			"Selected coregen project directory is NOT a valid Viewlogic project directory. " +
			"Please set your coregen project to be the same as your Viewlogic project.");
			throw new GenerateException();
		}
		// Make sure vhx generated successfully
		String vhxFile = destDir + fileSep + coreName + ".vhx";
		File vhxf = new File(vhxFile);
		if (vhxf != null) {
			if (!vhxf.exists() || !vhxf.canRead()) {
				MessageManager.displayMessage(mikp + "msgId2", 1,
				"Failure to get *.vhx file required by the " +
				" Viewlogic symbol generator. The symbol generator will not be run.");
				throw new GenerateException();
			}
		}

		// Swap names of .vhd & .vhx files
		String vhdFile = destDir + fileSep + coreName + ".vhd";
		String swpFile = destDir + fileSep + coreName + ".swp";
		File vhdf = new File(vhdFile);
		File swpf = new File(swpFile);
		vhdf.renameTo(new File(swpFile));
		vhxf.renameTo(new File(vhdFile));
		boolean failed = false;

		// invoke vllink to generate symbol file and finish clean up
		try {
			invokeLinkScript(coreName, destDir, libraryName);
		} catch (Exception e) {
			failed = true;
		}
		if (symbolGenerated) {
			try {
				cleanUpSymbolFile(destDir, coreName);
				String file = destDir + fileSep + "sym" + fileSep + coreName 
					+ ".1";
				myElab.touch(file);
				// Virtex and Spartan2 cores get no wir file, so only the symbol is touched for
				// them.
				if (!isVirtex) {
					file = destDir + fileSep + "wir" + fileSep + coreName + ".1";
					myElab.touch(file);
				}
			}
			catch (Exception e) {
				MessageManager.displayMessage (mikp + "msgId3", 1,
				"invokeLinkScript: Failure to clean up Viewlogic symbol file.");
				failed = true;
			}
		}
		// Swap names of .vhd & .vhx files back
		vhdf = new File(vhdFile);
		swpf = new File(swpFile);
		vhdf.renameTo(new File(vhxFile));
		swpf.renameTo(new File(vhdFile));
		if (failed) {
			throw new GenerateException();
		}
	}

    /**
     * Execute the vllink script to generate a Viewlogic schematic symbol
     * for this instances core. Check the results to see if they were
     * successful. If not, post an error message to the message window.
     * @param coreName The name of the core instance.
     * @param path The path to where the core is stored.
     * @param library The Viewlogic library alias; may be null or empty.
     */
	private void invokeLinkScript(String coreName, String path, String library)
	throws GenerateException {
		MessageManager.debugMsg("Viewlogic Symbol generation: invokeLinkScript");
		String tarch = myElab.getTargetArch();
		Process proc = null;
		String coreGENdir = null;
		try {
			coreGENdir = PropertyManager.getGlobalProperty("COREGenPath");
		} catch (EncoreException e) {
			MessageManager.displayMessage (mikp + "msgId4", 1,
				"invokeLinkScript: Can't get Coregen path from PropertyManager.");
			throw new GenerateException();
		}
		String cmd = "vllink";
		String driveLetter = "c" ;
		String args;
		String scriptPath;
		String cmdPath;
		String ldlibPath;
		String[] launcher;
		if (isUnixOS) {
			cmdPath = coreGENdir + fileSep + "bin" + fileSep + "unix" + fileSep + cmd;
        	scriptPath = cmdPath;
        	launcher = new String[] { cmdPath };
        	String systemLdLibPath = System.getProperty("LDLIBPATH","Load_Lib_Path_Not_Set");
        	ldlibPath = "\"" + systemLdLibPath + "\"";
        	MessageManager.debugMsg("ldlibPath: <" + ldlibPath + ">");
		} else {
		    scriptPath = coreGENdir + fileSep + "bin" + fileSep + "win" + 
			fileSep + cmd + ".bat";
		    cmdPath = coreGENdir + fileSep + "bin" + fileSep + "win" + 
			fileSep + "xstart.exe";
			String logFile = path + fileSep + cmd + ".log";
		    ldlibPath = driveLetter;
		    // A Windows path such as "D:\proj" yields the drive argument "D:"; paths without a
		    // drive letter fall back to "c". This argument position carries the library path on
		    // Unix and the drive on Windows.
		    if (path.charAt(1) == ':') {
			    ldlibPath = path.charAt(0) + ":";
		    }
			// On Windows the launcher xstart.exe receives the log file and the .bat script as its
			// first two arguments, ahead of the vllink arguments appended below.
			launcher = new String[] { cmdPath, logFile, scriptPath };
			cmdPath += " " + logFile + " " + scriptPath;	    
		}
		// make sure the vllink script exists
		if (!myElab.validateFileExistance(scriptPath) ) {
			MessageManager.displayMessage(mikp + "msgId5", 1,
				"Viewlogic generator requires file {0}. Terminating Viewlogic generator.", scriptPath);
			throw new GenerateException();
		}
        // XC4000 is passed with its original case plus "E" (e.g. "XC4000E"); every other
        // architecture is passed in lower case.
        String target = tarch.toLowerCase();
        if (tarch.equalsIgnoreCase("XC4000")) {
                target = tarch + "E";
        }
		if (tarch.equalsIgnoreCase("Virtex") || tarch.equalsIgnoreCase("Spartan2")) {
			isVirtex = true;
		}

		args =  " " + coreName + " " + path + " " + ldlibPath  + " " + target ;
		// Each path goes to vllink as one argument, spaces and all.
		Vector argv = new Vector(Arrays.asList(launcher));
		argv.addAll(Arrays.asList(new String[] { coreName, path, ldlibPath, target }));
		// The library alias is optional and appended last; null, empty or a single space leaves it
		// off, so vllink uses its default library.
		if (library != null && ! library.equals("") && ! library.equals(" ")) {
			args += " " + library;
			argv.addElement(library);
		}
		try {
			MessageManager.debugMsg ("Executing : "+cmdPath+args);
			proc = Runtime.getRuntime().exec((String[]) argv.toArray(new String[argv.size()]));
			proc.waitFor();
		}
		catch (InterruptedException e) {
       		MessageManager.displayMessage (mikp + "msgId6", 1,
			"Viewlogic Symbol generator failed to run: {0} {1}",
			cmdPath, args);
			throw new GenerateException();
		}
		catch (IOException exc) {
      		MessageManager.displayMessage (mikp + "msgId7", 1,
				"Problems encountered running the Viewlogic Symbol generator. " +
				"Does the startup script <{0}> exist and is it executable? ", cmdPath);
			throw new GenerateException();
		}
	 	catch ( Throwable exc ) {
    		MessageManager.displayMessage (mikp + "msgId19", 1,
			"Viewlogic Symbol generator exiting due to unknown problem in " +
			"running vhdl2sym.");
	 		if ( isDebug ) {
		 		exc.printStackTrace();
		 	}
	 	} 
		SleepThread st = new SleepThread("SleepThread");
		int timeOutSeconds = 1000; // 1000 = 17 mins
		// vllink runs to completion in waitFor above, so this loop only polls vllink.log once per
		// second, up to 1000 tries (about 17 minutes), until the "vllink done" line appears.
		for (int i=timeOutSeconds; i>0; i-- ) {
			try {
				Thread.sleep(1000);	
				st.join(1000);	 // block for a second 
			} catch (InterruptedException e) {
			}
			// A true result means the log reached "vllink done"; success then requires both flags,
			// otherwise the failure has already been reported by checkVllinkResults.
			if (checkVllinkResults(path)) {
				if (symbolGenerated && wirGenerated) { 
					if (isVirtex) {
						MessageManager.displayMessage(mikp + "msgId8", 0,
						"Viewlogic WIR file generation for direct behavioral " +
						"simulation of Virtex cores is currently not supported. " +
						"Only a symbol has been generated for this module.");
					}
					return;
				} else {
					throw new GenerateException();
				}
			}
		}
		MessageManager.displayMessage(mikp + "msgId9", 1,
			"Fell through to end of invokeLinkScript() without returning. Something went wrong....");
		throw new GenerateException();
	}

    /**
     * Verify whether the vllink script terminated normally.
     * @param path The path to the core.
     */
	private boolean checkVllinkResults(String path) {
		// Parses the log line by line: "Symbol ... generated" sets symbolGenerated, "Wir Files
		// created: N" with N > 0 sets wirGenerated, and "vllink done" ends the scan with true. A
		// missing log or an unfinished log returns false so the caller keeps polling.
		String fName = path + fileSep + "vllink.log";	// this is the name of log file created by vllink
		BufferedReader bufrdr = null;
		try {
			bufrdr = new BufferedReader(new FileReader(fName) );
		} catch (FileNotFoundException e) {
			MessageManager.displayMessage(mikp + "msgId10", 0,
				"Could not find file {0} ", fName);
				return false;
		}
		 // For Virtex and Spartan2 targets no wir file is expected, so the wir check is treated as
		 // already satisfied.
		 if (isVirtex) {
			// never generate a wir file for Virtex 
			wirGenerated = true;
		 } 
		String line;
	 	try {  
			for (; (line=bufrdr.readLine()) != null ; ) {
				if (line.indexOf("Symbol ") != -1 && line.indexOf(" generated") != -1 ) {
					symbolGenerated = true;
				}
				if (line.indexOf("Wir Files created:") != -1 ) {
					// Takes the text after the first colon, e.g. "Wir Files created: 3" gives "3";
					// a non-numeric count is ignored and leaves wirGenerated unchanged.
					int k = line.indexOf(":") + 1;
					int num = 0;
					String tmp = line.substring(k);
					tmp = tmp.trim();	// get number of wir files generated
					try {
						num = Integer.parseInt(tmp);
						if (num > 0) {
							wirGenerated = true;
						}
					} catch (Exception e) {
					}
				}
				if (line.indexOf("vllink done") != -1 ) {
					// check if all files required were created
					if (!symbolGenerated) {
						MessageManager.displayMessage(mikp + "msgId11", 1,
						"Viewlogic symbol generation failed.  Check vllink.log for errors.");
					}else if (!wirGenerated) {
						MessageManager.displayMessage(mikp + "msgId12", 1,
						"Viewlog wir file  generation failed.  Check vllink.log for errors.");
					} 
					return true;
				}
		 	}
		} catch ( Throwable exc ) {
			MessageManager.displayMessage (mikp + "msgId20", 1,
			"Unknown problem trying to check vllink.log for errors.");
			if ( isDebug ) {
				exc.printStackTrace();
			}
		} finally {
			try {
				bufrdr.close();
			} catch (IOException e) {
			}
		}
		return false;
	}
	
    /**
     * Clean up a Viewlogic symbol file by changing anything that says
     * LEVEL=VHDL to LEVEL=ELLAREL
     * @param path The path to the core.
     * @param coreName The name of the core.
     */
	private void cleanUpSymbolFile(String path, String coreName)
	throws GenerateException {
		String destDir = myElab.destDir;
		String symfile = destDir + fileSep + "sym" + fileSep + coreName
			+ ".1";

		BufferedReader inputSymbolFile = null;
		try {
			inputSymbolFile = new BufferedReader(new FileReader(symfile) );
		} catch (FileNotFoundException e) {
			MessageManager.displayMessage(mikp + "msgId13", 1,
			"cleanUpSymbolFile: Could not read symbol file: {0}", symfile);
			throw new GenerateException();
		}
		String md1file = destDir + fileSep + "sym" + fileSep + coreName 
			+ ".md1";
		PrintWriter outputSymbolFile = null;
		try {
			outputSymbolFile = new PrintWriter(new FileWriter(md1file));
		} catch (IOException e) {
			MessageManager.displayMessage(mikp + "msgId14", 1,
			"cleanUpSymbolFile: Could not write symbol file: {0} {1}",
			md1file, e.toString());
			throw new GenerateException();
		}
		// Only the first LEVEL=VHDL on each line is replaced. The rewritten text goes to a .md1
		// file that replaces the .1 symbol only if some line changed; otherwise it is deleted.
		String fromText = "LEVEL=VHDL";
		String toText = "LEVEL=ELLAREL";
		int symbolModified = 0;
		try {
			String line;
			for (; (line=inputSymbolFile.readLine()) != null ; ) {
				int index = line.indexOf(fromText);
				if (index != -1) {
					symbolModified = 1;
					String toPrint = line.substring(0,index) +
						toText + line.substring(index+fromText.length());
					line = toPrint;
				}
				outputSymbolFile.println(line);
			}

		} catch (IOException e) {
			MessageManager.displayMessage(mikp + "msgId15", 1,
			"cleanUpSymbolFile: IO exception while reading {0} {1}",
			symfile, e.toString());
			throw new GenerateException();
		}

		try {
			inputSymbolFile.close();
		} catch (IOException e) {
			MessageManager.displayMessage(mikp + "msgId16", 1,
			"cleanUpSymbolFile: IO exception while closing {0} {1}",
			symfile, e.toString());
			throw new GenerateException();
		}
		outputSymbolFile.close();
		File md1f = new File(md1file);
		File symf = new File(symfile);
		if (symbolModified==1) {
			symf.delete();
			md1f.renameTo(symf);
			MessageManager.debugMsg("Viewlogic symbol was modified");
		} else {
			md1f.delete();
		}
	}


}
