/*
 * Generates a Foundation symbol for the current component by running the Foundation net2sym tool.
 * generate() rejects Unix platforms, then finds the install directory in three steps: the
 * FoundationPath global property, then the Windows registry, then a path dialog on the main frame,
 * whose answer is saved back as the property. It then checks that the component's .xsf and .edn
 * files exist in the destination directory and hands off to generateSymbolAndNetlist. That method
 * checks for net2sym.exe and the project's .pdf file, writes a temporary .nsp parameter file, runs
 * the tool on it, and deletes the file afterwards. Each failure is reported through MessageManager
 * and ends as a GenerateException from generate() or a false return from the helper.
 */
package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.I18nMgr;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.util.system.RunExec;
import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.encore.coregen.gui.main.CoregenGui;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.dialog.PathSpecificationDialog;
import com.ellarel.encore.util.exception.InvalidPropertyException;
import com.ellarel.encore.util.manager.PropertyManager;
import com.ellarel.encore.util.manager.RegistrySearch;

import java.io.File;
import java.io.PrintWriter;
import java.util.Vector;

/*
 * FoundationGenerator
 *
 * This class generates a symbol view of the current component using the net2sym
 * tool in the Foundation tools. It requires the FoundationPath property to
 * point to the installation dir of Foundation tools.
 */
public class FoundationGenerator extends Generator {
	/**
	 * Key prefixes for I18nMgr and MessageManager lookups; suffixes such as "msgId0" or
	 * "FoundationProjectPath" are appended to form the full key.
	 */
	public static final String gikp = "gui.encore.coregen.elaborate.FoundationGenerator.";
    /**
     * Hides Generator.mikp, so messages raised in this class resolve under this class's keys
     * rather than the base class's.
     */
    public static final String mikp = "message.encore.coregen.elaborate.FoundationGenerator.";

    /**
     *  Constructor
     *  @param elab an Elaborator pointer
     */
    public FoundationGenerator(Elaborator elab) {
        super(elab);
	// Reported through getOutputProduct() to identify which product this generator handles.
	outputProduct = "FoundationSym";
    }

    /*
     * @see Generator#getFilesToGenerate(Vector)
     */
    public void getFilesToGenerate(Vector filesList) throws GenerateException {
        // Adds nothing to filesList; overriding the base version matters because the base version
        // throws GenerateException.
        MessageManager.debugMsg("Foundation getFilesToGenerate() - none...");
    }

    /*
     * @see Generator#generate()
     */
    public void generate() throws GenerateException {
        // The Unix check comes first because net2sym.exe is a Windows executable and the registry
        // lookup is skipped on Unix anyway.
        if(myElab.isUnixPlat){
            MessageManager.displayMessage(
                    mikp+"msgId0", 1,
                    "Cannot run Foundation tools on a Unix platform. No Foundation products will be generated.");
            throw new GenerateException();
        } // endif

        String wd   = myElab.destDir;
        String modName = myElab.getCompName();
        String foundPath;

        // A property-lookup exception is fatal, whereas a null, empty or invalid value only falls
        // through to the registry and dialog fallbacks.
        try{
            foundPath = PropertyManager.getGlobalProperty("FoundationPath");
        }catch(EncoreException ex){
            MessageManager.displayMessage(
                    mikp+"msgId1", 1,
                    "Foundation Generator: Can't get Foundation install path.");
            throw new GenerateException();
        }// endtry

        // "Invalid" means net2sym.exe is missing or unreadable under <path>/Active/exe, as tested
        // by isValidFoundationPath.
        if(foundPath == null || foundPath.equals("") ||
        	!isValidFoundationPath(foundPath)){
	    foundPath = getFoundPathFromRegistry();
        }

        // operate without mainframe if we are in batch mode
        if( foundPath==null || foundPath.equals("") ||
            !isValidFoundationPath(foundPath) ){

	    MessageManager.debugMsg("Failed to get Foundation installation path from the registry.....");

            // A null main frame means there is no window to show the dialog from, so the run fails
            // instead of prompting.
            CoregenGui parent = Coregen.getMainFrame();
            if(parent == null){
	        MessageManager.debugMsg("mainFrame is NULL. In batch mode?");
                MessageManager.displayMessage(
                        mikp+"msgId20",
                        1,
                        "No path to installed Foundation tools specified.");
                throw new GenerateException();
            }//endif(null mainframe - running in batch mode)

            String pathTitle = I18nMgr.getString(gikp+"FoundationProjectPath",
                    "Foundation Installation Directory");

            String pathMsg = "Please select path to Foundation installation directory.";

            PathSpecificationDialog psd;
            // Each pass builds a fresh dialog; the loop ends on cancel or once the entered path
            // passes isValidFoundationPath.
            do {
                // Use the paternal relationship here so that this dialog will
                // always be on top of the mainframe and thus the user's
                // attention!
                psd = new PathSpecificationDialog(parent, pathTitle, null, pathMsg, true, false);
                psd.pack();
                psd.show();
                // On cancel, foundPath is set to null and the loop is left with break, so the loop
                // test never validates a null path.
                if(!psd.isPathSpecified()){
                    // user canceled Foundation installation dialog.  do not set
                    // the global property.
                    MessageManager.debugMsg(
                            "Canceling Foundation installation dialog.");
                    foundPath = null;
                    break;
                }
                foundPath = psd.getPath();
                if(foundPath==null || foundPath.equals("")){
                    MessageManager.displayMessage(
                            mikp+"msgId21",
                            1,
                    	"Empty path to installed Foundation tools specified." +
			"Please enter path to a directory containing a valid Foundation toolset.");

                    // Jumps to the loop test, which shows the dialog again while the path fails
                    // validation.
                    continue;
                }//endif

                // Reports the bad path, then the loop condition repeats the same check and prompts
                // again.
                if(isValidFoundationPath(foundPath) == false ){
		    MessageManager.displayMessage(
		        mikp+"msgId101",
			1,
    			"Specified path to Foundation installation <{0}> is incorrect." +
			" Please specify location of root directory of the Foundation toolset.",
            		foundPath);
		}
	    } while( isValidFoundationPath(foundPath) == false ); // enddo

            // Only reached after a cancel, because the loop exits otherwise only with a valid
            // path.
            if( foundPath == null ){
                MessageManager.displayMessage(mikp+"msgId22",
                        1,
                    	"No path to installed Foundation tools specified.");
                throw new GenerateException();
            }//endif

            // Remember the chosen Foundation installation path as a
            // global property.
            if( foundPath != null ){
                // A failure to save the property is only logged internally; generation continues
                // with the chosen path.
                try {
                    PropertyManager.addGlobalProperty("FoundationPath", foundPath);
                } catch (InvalidPropertyException ex) {
                    MessageManager.internalMsg(
                            "Error: Cannot set global property FOUNDATIONPATH.");
                }//endtry
            } // endif(we now have the location of the installed Foundation
        }// endif(Foundation path is not set as a global property)

        // Re-checks the directory itself, which also covers a path taken straight from the
        // property or registry.
        File dir = new File(foundPath);
        if(dir==null || dir.exists() == false || !dir.isDirectory()) {
            MessageManager.displayMessage(
                    mikp+"msgId23",
                    1,
                    "Specified path to installed Foundation tools does not exist" +
                    " or is not a directory.");
            throw new GenerateException();
        } // endif

        MessageManager.debugMsg("=> Successfully got Foundation path: "+foundPath);

        String xname = wd + fileSep + modName + ".xsf";
        if(myElab.validateFileExistance(xname) == false){
            // Spec'd xsf file does not exist
            MessageManager.displayMessage(
                    mikp+"msgId2",
                    1,
                    "Foundation Generator: {0} file is not accessible. "+
		    "No Foundation products will be generated.",
            xname);
            throw new GenerateException();
        } // endif

        xname = wd + fileSep + modName + ".edn";
        if(myElab.validateFileExistance(xname) == false){
            // Spec'd edn file does not exist
            MessageManager.displayMessage(
                    mikp+"msgId3",
                    1,
                    "Foundation Generator: {0} file is not accessible. "+
		    "No Foundation products will be generated.",
            xname);
            throw new GenerateException();
        } // endif

        if (generateSymbolAndNetlist(foundPath, wd, modName) == false) {
            throw new GenerateException();
        }// endif
    }// generate()

    /**
     * Returns true only when the tool ran and exited with code 0; every failure is reported here
     * and turned into false for generate() to convert into an exception.
     */
    private boolean generateSymbolAndNetlist(String foundPath, String wd, String modName) {
        File parameterFile = null;

        // Check to see if net2sym tool can be found
        String exePath = foundPath + fileSep + "Active" + fileSep + "exe" + fileSep + "net2sym.exe";
        if (myElab.validateFileExistance(exePath) == false) {
            // cannot find net2sym.exe
            MessageManager.displayMessage(mikp+"msgId4",
                    1,
                    "Cannot find Foundation net2sym.exe. " +
                    "Is the FoundationPath property properly specified? " +
                    "Terminating run of Foundation generator.");
            return false;
        }// end if

        // The project file is named after the destination directory and sits beside it, not inside
        // it: destDir "C:\gen" gives "C:\gen.pdf".
        String prjPath = wd + ".pdf";
        if (myElab.validateFileExistance(prjPath) == false) {
            // pdf file does not exist; i.e. current Project Path is not valid foundation project
            MessageManager.displayMessage(mikp+"msgId5",
                    1,
                    "The current Project Path: {0} is not a valid Foundation project.  " +
                    "Please set the Project Path in System Options to a valid Foundation project " +
		    "before generating Foundation output.",
            wd);

            return false;
        }// endif
	
        // .pdf file is in place, so create the parameters file required by the
        // Foundation netlist to symbol converter.
        String parameterFileName = wd + fileSep + modName + ".nsp";
        try {
            // Must come before execution because net2sym reads its options from this file through
            // the "@file" argument.
            createNet2symParametersFile(parameterFileName);
            // Only used in the debug message; the process is started from the argument array
            // below.
            String execString = exePath + " @" + parameterFileName;
            try {
                MessageManager.debugMsg("Executing: "+execString);
                // RunExec consumes the tool output so the process cannot stall on a full pipe,
                // and waits for the process to complete (this could block!)
                int exitVal = new RunExec(new String[] {exePath, "@" + parameterFileName}, true).execute();
                // A nonzero exit code is treated as failure, and the parameter file is left in
                // place.
                if (exitVal != 0) {
                    MessageManager.displayMessage(mikp+"msgId11",
                            1,
                            "Foundation symbol generator {0} failed with exit code {1}",
                            exePath,
                            String.valueOf(exitVal));
                    return false;
                }
            } catch (InterruptedException ex) {
                MessageManager.displayMessage(mikp+"msgId6",
                        1,
                        "Could not start Foundation symbol generator {0} {1}",
                        exePath,
                        ex.toString());
                return false;
            } catch (java.io.IOException ex) {
                MessageManager.displayMessage(mikp+"msgId7",
                        1,
                        "Could not start Foundation symbol generator {0} {1}",
                        exePath,
                        ex.toString());
                return false;
            } // endtry
        } catch(GenerateException e) {
            MessageManager.displayMessage(mikp+"msgId8",
                    1,
                    "Foundation symbol generator: Failure to create "+
		    "parameters file means generator run will terminate. {0}",e.toString());

            return false;
        }// endtry

        // Reached only after a successful run; a failed delete is only a warning and does not
        // change the true result.
        if(new File(parameterFileName).delete() == false) {
            MessageManager.displayMessage(mikp+"msgId9",
                    1,
                    "Foundation Generator: Failed to delete {0}",
                    parameterFileName);
        } else {
            MessageManager.debugMsg("Deleted "+parameterFileName);
        }// endif

        return true;
    }// generateSymbolAndNetlist()

    private void createNet2symParametersFile(String parameterFileName) throws GenerateException {
        // The paths are rebuilt from the same Elaborator fields that generate() used, so the file
        // names here match the ones already checked.
        String wd   = myElab.destDir;
        String modName = myElab.getCompName();
        // For component "fifo" and destDir "C:\gen", this yields the lines "-m fifo", " -s
        // C:\gen\fifo.xsf", " -e C:\gen\fifo.edn", " -p C:\gen.pdf" and " -c 'COREGen Module'".
        // Every line after the first starts with a space because of the "\n " joins.
        String nsp = "-m " + modName + "\n " +
                "-s " + wd + fileSep + modName + ".xsf\n " +
                "-e " + wd + fileSep + modName + ".edn\n " +
                "-p " + wd + ".pdf" +
                "\n -c 'COREGen Module'";
                
        try {
            // FileWriter replaces any existing file of this name; println adds a final line
            // separator after the last option.
            PrintWriter writer = new PrintWriter(new java.io.FileWriter(parameterFileName));
            writer.println(nsp);
            writer.close();
        } catch (java.io.IOException ex) {
            MessageManager.displayMessage(mikp+"msgId10",
                    1,
                    "Could not write net2sym file {0} {1}",
                    parameterFileName,
                    ex.toString());
            // Rethrown as GenerateException so that generateSymbolAndNetlist reports the failure
            // and returns false.
            throw new GenerateException();
        } // endtry
    }// createNet2symParametersFile()

    /**
     * Returns null on Unix without consulting RegistrySearch; otherwise it returns whatever the
     * registry search yields, which callers still validate.
     */
    private String getFoundPathFromRegistry() {
        String installPath = null;
        if (!myElab.isUnixPlat) {
            // look in the Windows Registry for the Foundation installation
            // directory.
            RegistrySearch search = new RegistrySearch();
            installPath = null;
            installPath = search.getFoundationPath();
            MessageManager.debugMsg
            	("Foundation path retrieved from registry: "+ installPath);
        }	
	return installPath;
    }
    
    /**
     * A path counts as valid only when <path>/Active/exe/net2sym.exe exists and is readable; the
     * directory itself is checked separately in generate().
     */
    private boolean isValidFoundationPath(String path) {
        String exePath = 
		path + fileSep + "Active" + fileSep + "exe" + fileSep + "net2sym.exe";
        File dir = new File(exePath);
        if(dir==null || dir.exists() == false	|| dir.canRead() == false ) {
    		return false;
	    }
    	return true;
    }

} // end class FoundationGenerator
