package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.ElaborateException;
import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.encore.coregen.exception.OverwriteFileException;
import com.ellarel.encore.coregen.gui.dialogs.OverwriteFileDialog;
import com.ellarel.encore.coregen.gui.main.CoregenGui;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.exception.InvalidPropertyException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.manager.PreferenceManager;
import com.ellarel.encore.util.manager.PropertyManager;
import com.ellarel.sim.netlisters.Output;

import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 ***************************************************************************
 * Elaborator is the abstract base class for elaboration.
 * doElaborate calls addGenerators, then generates each output product
 * and writes the xco file.
 ***************************************************************************
 */
public abstract class Elaborator{

    // message key prefix
    public static final String mikp = "message.encore.coregen.elaborate.Elaborator.";

    /** ipCore associated with the elaboration. */
    public  IPCore  ipCore;
    
    /** target silicon architecture. */
    protected       String          targetArch;

	/** true if elaboration was initiated through the GUI */
	protected boolean isGUImode = false;
	
    /** Vector of Generators.
     *  Each specific elaborator will add the Generators
     *  to this vector in the function addGenerators. */
    protected Vector generators;
    
    /** Name of the component being generated. */
    protected String compName;
    
    /** Default name of the component. */
    public static String DEFAULTCOMPNAME = "CoreGen";

    /** Destination directory where results of this elaboration are stored. */
    public  String      destDir;
    
    /** true unless running on Windows. */
    public boolean isUnixPlat = true;

	// Property Strings to print out
	static Vector xcoGlobalSets = null;
	static Vector xcoProjectSets = null;
	static Vector xcoGlobalComments = null;
	static Vector xcoProjectComments = null;

	static {
		// These properties will generate SET commands:
		xcoGlobalSets = new Vector();
		xcoProjectSets = new Vector();
		
		xcoProjectSets.addElement("BusFormat");
		xcoProjectSets.addElement("SimulationOutputProducts");
		xcoProjectSets.addElement("ViewlogicLibraryAlias");
		xcoProjectSets.addElement("EllarelFamily");
		xcoProjectSets.addElement("DesignFlow");
		xcoProjectSets.addElement("FlowVendor");

		// These properties will generate comment lines:
		xcoGlobalComments = new Vector();
		xcoProjectComments = new Vector();

		xcoGlobalComments.addElement("Username");
		xcoGlobalComments.addElement("COREGenPath");
		xcoProjectComments.addElement("ProjectPath");
		xcoProjectComments.addElement("ExpandedProjectPath");
		xcoGlobalComments.addElement("FoundationPath");
	}
	
    /**********
    *  C'tor for Elaborator class
    **********/
    public Elaborator(){
        generators = new Vector();
    }

    /********************************
     * add all the appropriate generators to 'generators' Vector
     * All specialized Elaborators must supply this functionality.
     *****************************/
    public void addGenerators() throws ElaborateException{
        MessageManager.displayMessage(mikp + "msgId0", 1,
            "Calling base class addGenerators(). This is a NOOP!");
        throw new ElaborateException();
    }

    /****************************************************************************
     * doElaborate is where "generate" is called on each generator in
     * 'generators' Vector.
     *
     * @param ipCore the ipCore to be elaborated.
     *
     * @exception ElaborateException thrown if the elaboration fails
     * @exception OverwriteFileException thrown in GUI mode if existing files
     * 		may not be overwritten.
     ***************************************************************************/
    public void doElaborate(IPCore ipCore) throws ElaborateException,
    	OverwriteFileException{
        MessageManager.debugMsg("Elaborator.doElaborate()...");
        // determine the target family if not already set

		if(targetArch == null){
			try{
				targetArch = PropertyManager.getProjectProperty("EllarelFamily");
			}catch(EncoreException e){
				//targetArch is null; see next if-statement
			}
			
			// Failure to set properly must exit entire elaboration
			if((targetArch == null) || (targetArch.equals(""))){
				MessageManager.displayMessage(mikp + "msgId1",
						1,
						"No device family specified.  Cannot elaborate without family.");
				throw new ElaborateException();
			}
		}
		
        // set OS
        try{
            setOS();
			// see if we are running in a GUI mode 
			String tmpGuimode =
				PropertyManager.getGlobalProperty("GuiMode");
            MessageManager.debugMsg("tmpGuimode: >"+tmpGuimode+"<");
			// Only the exact value "GuiOn" turns on GUI mode; any other value, or none at all,
			// leaves command-line behaviour.
			if ((tmpGuimode != null) && tmpGuimode.equals("GuiOn"))
				isGUImode = true;
        }catch(Exception e){
            MessageManager.internalMsg("Unknown exception caught in " +
                "Elaborator constructor.");
            throw new ElaborateException();
        }

        // store ipCore and set instance variables.
        this.ipCore = ipCore;        
        // This must run after ipCore is stored; it only reads Component_Name the first time, while
        // compName is still null.
        setCompName();
        try{
                destDir = PropertyManager.getProjectProperty("ExpandedProjectPath");
        }catch(EncoreException e){
                MessageManager.displayMessage(mikp + "msgId2",
                    1, "Elaborator: Can't get project path.");
                throw new ElaborateException();
        }

        MessageManager.debugMsg("Elaborator.doElaborate: project dir: "+destDir);

        // This is read again and kept separate from targetArch, and it is used only in the
        // unsupported-family message.
        String tmpTargArch = null;
        try{
            tmpTargArch = PropertyManager.getProjectProperty("EllarelFamily");
        }catch(EncoreException e){
            MessageManager.displayMessage(mikp + "msgId3",
					1, "Elaborator: Can't get target " +
						"architecture.");
            throw new ElaborateException();
        }
        
        if (!canGenerate()){
            MessageManager.displayMessage(mikp + "msgId4",
				1, "Core {0} does not support the " +
                    "selected Ellarel architecture family {1}", 
                    this.ipCore.getValue("module"), tmpTargArch);
            
            throw new ElaborateException();
        }

		// Validate the user entered properties:
		if(!PropertyManager.validateFlowAndVendor()){
			MessageManager.displayMessage(mikp + "msgId35", 1,
					"Selected FlowVendor and DesignFlow are in conflict. " +
					"Core {0} will not be elaborated.", 
					ipCore.getValue("module"));
			throw new ElaborateException();
		}

		if(!PropertyManager.validateBusFormat()){
			MessageManager.displayMessage(mikp + "msgId36", 1,
					"Selected FlowVendor and Busformat are in conflict. " +
					"Core {0} will not be elaborated.", 
					ipCore.getValue("module"));
			throw new ElaborateException();
		}

        // add all the specific generators for the elaboration here.
		try{
	        // addGenerators must fill the generators vector; the base version always throws, so
	        // every subclass has to override it.
	        addGenerators();
		}catch(ElaborateException eee){
			throw eee;
		}
        
        // if no generators exist, write an xco file and stop
        if(generators.size() == 0){
            MessageManager.displayMessage(mikp + "msgId5", 
                0,
                "No output products specified.");

			// Create xco file:
			writeXCOFile();

            throw new ElaborateException();
        }
        
		// The vector passed in is a throwaway; it collects the names of colliding files, but only
		// the dialog and the message inside canOverwriteFiles use them.
		if(!canOverwriteFiles(new Vector())){
			// When the overwrite check fails, GUI mode throws OverwriteFileException so the caller
			// can tell a declined overwrite apart from an ordinary elaboration failure; in
			// command-line mode both cases become ElaborateException.
			if(isGUImode)
				throw new OverwriteFileException();
			else
				throw new ElaborateException();
		}

        // 'legalProducts' Vector is ordered with netlist at the front
        //   by getOrderedProducts.
        Vector legalProducts = getOrderedProducts();
        MessageManager.debugMsg("Legal ALLPRODUCTS: "+ legalProducts);

        // getUserOutputProducts returns null when the property is empty, and the loop below then
        // validates nothing.
        Vector userChoices = getUserOutputProducts();
        // validate the user's selected products
        boolean userSelectionsError = false;
        int idx2 = 0;
        int legalLength = legalProducts.size();
        StringBuffer userSelectErrStr = new StringBuffer();
        for(int idx = 0; userChoices != null && idx < userChoices.size(); idx++){
            String userPdt = (String)userChoices.elementAt(idx);
            for(idx2 = 0; idx2 < legalLength; ++idx2){
                String tmpStr = (String)legalProducts.elementAt(idx2);
                if(tmpStr.equalsIgnoreCase(userPdt)){
                    // found a match; break out of loop
					break;
                }
            }
			// if no match was found, the product is illegal
			if(idx2 == legalProducts.size()){
			    // error; the select product is not a legal one
			    userSelectErrStr.append(userPdt + "  ");
			    userSelectionsError = true;
			}
        }
        // An illegal selection only produces a message; elaboration still continues with whatever
        // generators addGenerators supplied.
        if(userSelectionsError){
            MessageManager.displayMessage(mikp + "msgId7",
            	0, "The following output products that " +
                "have been selected " + "are not legal choices: {0}",
                userSelectErrStr);
        }

        Vector failedVec = new Vector();
        boolean newListError = false;
		// iterate through generators, call each product's generate()
        for(int idx = 0; idx < generators.size(); ++idx){
        	
            Generator gen = (Generator)generators.elementAt(idx);
            String product = gen.getOutputProduct();

			// If a netlist failed to be generated, do not try to generate
			// the symbols at all since it cannot generate.
			if (newListError && (product.equalsIgnoreCase("FoundationSym") ||
					product.equalsIgnoreCase("ViewSym"))){
				MessageManager.displayMessage(mikp + "msgId8",
					1, "Output product {0} cannot be " +
                        "generated because it requires an implementation " +
                        "netlist.", product);
				continue;
			}

			try{
				gen.generate();
			}catch(GenerateException geeeye){
				MessageManager.displayMessage(mikp + "msgId9",
					0, "Core {0} did not generate product {1}.", compName, product);
                failedVec.addElement(gen);

				// If the Implementation Netlist fails to be generated,
				// set a flag to make sure symbols aren't generated...
				if(product.equalsIgnoreCase("ImpNetlist")){
					MessageManager.debugMsg("Implementation netlist failed!!");
					newListError = true;
				}
			}catch(Throwable th){
				MessageManager.displayMessage(mikp + "msgId37",
					0, "Core {0} did not generate product {1}.", compName, product);
				MessageManager.internalMsg("==> General JAVA throw caught for product <" 
					+ product + ">.");
                failedVec.addElement(gen);

				// If the Implementation Netlist fails to be generated,
				// set a flag to make sure symbols aren't generated...
				if(product.equalsIgnoreCase("ImpNetlist")){
					MessageManager.debugMsg("Implementation netlist failed!!");
					newListError = true;
				}
			}
                    
		} 

		// Reporting success or failure to the user
        if(failedVec.size() == 0){
        	MessageManager.displayMessage(mikp + "msgId10", 2,
                "Successfully generated {0} ({1} {2})", compName,
                ipCore.getValue("module"), ipCore.getValue("version"));
        }else{
            // Skipped symbol products are not added to failedVec, so a run where only the netlist
            // fails still reports a partial success here.
            if(failedVec.size() < generators.size()){
                MessageManager.displayMessage(mikp + "msgId11",
                	0, "Warnings and/or errors " +
                    "encountered while generating {0} ({1} {2}) All output " +
                    "products requested may not have been generated.",
                    compName, ipCore.getValue("module"),
                    ipCore.getValue("version"));
            }else{
                MessageManager.displayMessage(mikp + "msgId12",
					1, "Errors encountered while " +
                        "generating {0} ({1} {2}). No output files have been " +
                        "generated.", compName, ipCore.getValue("module"),
                        ipCore.getValue("version"));
            }
        }

        // write xco file
		writeXCOFile();
       
        // removal of the ipcore clone
        this.ipCore.setDesignObject(null);
    }
        
/**
* Scans existing files overlapping those to be generated and determines
* whether overwrite is allowed.
*
* @param existFiles receives the names of the files that already exist.
*
* @return boolean indicates whether it's ok to overwrite.
**/
private boolean canOverwriteFiles(Vector existFiles){
    boolean canOverwrite = false;
	String overwritePref = null;
	MessageManager.debugMsg("canOverwriteFiles for " +generators.size()+
		" generators.");

    // Find out whether the overwrite-preference applies
    try{
		overwritePref = PropertyManager.getGlobalProperty("OverwriteFiles");
    }catch(InvalidPropertyException ipe){
		MessageManager.displayMessage(mikp + "msgId34", 1,
			"Cannot get OverwriteFiles global property.");
	}
			
	// The OverwriteFiles global property wins when it is "true"; any other value falls back to the
	// stored preference. For example, a global value of "false" with a preference of "true" still
	// allows overwriting.
	if ((overwritePref == null) || !overwritePref.equalsIgnoreCase("true")){
		overwritePref = PreferenceManager.getPreference("overwritefiles", "false");
		// A preference that is neither true nor false, such as "yes", is treated as false.
		if(!overwritePref.equalsIgnoreCase("true") &&
			!overwritePref.equalsIgnoreCase("false")){
				MessageManager.displayMessage(mikp + "msgId13",
					0, "Elaborator: Overwrite file " +
                        "preference \"{0}\" is neither true or false. Will assume " +
                        "no file overwrite.", overwritePref);
			// default == false
			overwritePref = "false";
		}
	}

    // Collect all the filenames and compare to those that already
    //    exist
    // loop for each one
    Vector allFiles = new Vector(); 
    // File names are gathered before checking the preference so that getFilesToGenerate always
    // runs. A generator whose listing fails adds no names, so overwriting is refused unless the
    // preference allows it.
    for(int idx2 = 0; idx2 < generators.size(); ++idx2){
        Generator gen = (Generator)generators.elementAt(idx2);
        if (gen != null){
			try{
				gen.getFilesToGenerate(allFiles);
			}catch(GenerateException geee){
				MessageManager.displayMessage(mikp + "msgId14",
					0, "Exception thrown by " +
						"getFilesToGenerate.");
				if(!overwritePref.equalsIgnoreCase("true"))
					return false;
			}
        }
    }
	
	// if preference is set to overwrite, files are overwritten blindly
	if(overwritePref.equalsIgnoreCase("true")){
		return true;
	}
	
	// if no files to generate, don't generate anything...exit
	if(allFiles.size() == 0){
		MessageManager.displayMessage(mikp + "msgId15", 0,
			"This elaboration will generate no files.");
		return true;
	}
	
    // Collect all the file collisions into a vector 
    for(int idx = 0; idx < allFiles.size(); ++idx){
        String genFile = (String)allFiles.elementAt(idx);
        File tmpFile = new File(genFile);

		if (tmpFile.exists()){
			existFiles.addElement(genFile);
		}
	}
	
	// if no files exist, we're done
	if(existFiles.size() == 0){
		return true;
	}
	
	MessageManager.debugMsg("canOverwriteFiles: Existing files: " +
		existFiles.toString());
	
	// if there's a conflict and in commandline mode, exit
	if(!isGUImode){
		// generate exactly one message with the list of all the files
		MessageManager.displayMessage(mikp + "msgId6",
			1, "Cannot overwrite existing core files: {0}",
            existFiles.toString());
		return false;
	}else{ 
		
		// gui mode
		// else there is a conflict and prompt the user
		CoregenGui mainFrame = Coregen.getMainFrame();
		// Without a main frame there is nothing to host the dialog, so overwriting is refused.
		if (mainFrame == null){
			MessageManager.debugMsg("mainFrame is NULL. Very strange...");
			return false;
		}
		
		OverwriteFileDialog ofd = 
			new OverwriteFileDialog(mainFrame, existFiles);
			
		// modal...wait on the return
		ofd.show();
			
		// get the return from the dialog
		canOverwrite = ofd.getFileOwrite();
		MessageManager.debugMsg("canOverwriteFiles: Dialog return: " +
			new Boolean(canOverwrite));
		ofd.dispose(); // get rid of the dialog
	} // end: is a GUI elaboration
        
    return canOverwrite;
}
    
    /**************
    *  Determines whether this elaboration can proceed with the
    *  target architecture.
    *  
    *  @return true if the ipCore can generate in the selected architecture
    *  	false if it can't be generated.
    ***************/
    protected boolean canGenerate(){
       // targetArch has already been checked as non-null and non-empty by doElaborate before this
       // is reached.
       if(ipCore.supportsArchitecture(targetArch)){
            return true;
        }else{
            return false;
        }
    }

    /************************************************************
    * writeXCOFile:
    *   the Config panel has set a bunch of
    *   properties, now print them out to the xco file
    **********************************************************/
	private void writeXCOFile(){
		// Determine project path, filename
		// Open file
		String tmpProjectPathAndFName = destDir+File.separator+compName+".xco";
		PrintWriter xcoPW = null;
		try{
			xcoPW = new PrintWriter(new FileWriter(tmpProjectPathAndFName));
		}catch(IOException ioee){
			MessageManager.displayMessage(mikp + "msgId18",
				1, "Failure to open xco output file.");
			// Failures here only report a message and return; callers are never told that the xco
			// file was not written.
			return;
		}
    
		// Need some of these in combination at a few different times
		String tmpStr = null;
		
		String elabVers = Coregen.getVersionString();
		if((elabVers == null) || elabVers.equals(""))
			elabVers = "UNKNOWN";

		String moduleName = ipCore.getValue("module");
		// Without the module name or version a SELECT line cannot be formed, so the partly opened
		// file is closed and left empty.
		if((moduleName == null) || moduleName.equals("")){
			MessageManager.displayMessage(mikp + "msgId19",
				1, "Failure to get MODULENAME property. Cannot write " +
				"legal xco file.");
			xcoPW.close();
			return;
		}
		String moduleVersion = ipCore.getValue("version");
		if((moduleVersion == null) || moduleVersion.equals("")){
			MessageManager.displayMessage(mikp + "msgId20",
				1, "Failure to get MODULE VERSION property. Cannot write " +
				"legal xco file.");
			xcoPW.close();
			return;
		}

		// Write revision
		xcoPW.println("# "+elabVers);
		// Write GLOBAL comment commands
		for(int idx = 0; idx < xcoGlobalComments.size(); ++idx){
			String gcStr = (String)xcoGlobalComments.elementAt(idx);
			try{
				tmpStr = PropertyManager.getGlobalProperty(gcStr);
			}catch(EncoreException ee){
			   // user doesn't need to know about this
				continue;
			}
			if((tmpStr != null) && !(tmpStr.equals("")))
				xcoPW.println("# "+gcStr+" = "+tmpStr);
		}
		// Write PROJECT comment commands
		for(int idx = 0; idx < xcoProjectComments.size(); ++idx){
			String pcStr = (String)xcoProjectComments.elementAt(idx);
			try{
				tmpStr = PropertyManager.getProjectProperty(pcStr);
			}catch(EncoreException ee){
			   // user doesn't need to know about this
				MessageManager.debugMsg("Failure to get legal Project property value for "+pcStr);
				continue;
			}
			if((tmpStr != null) && (!tmpStr.equals("")))
				xcoPW.println("# "+pcStr+" = "+tmpStr);
			else
				MessageManager.debugMsg("Failure to get legal Project property value for "+pcStr);
		}
		// SETs
		// Write GLOBAL SET commands
		for(int idx = 0; idx < xcoGlobalSets.size(); ++idx){
			String gsStr = (String)xcoGlobalSets.elementAt(idx);
			try{
				tmpStr = PropertyManager.getGlobalProperty(gsStr);
			}catch(EncoreException ee){
			   // user doesn't need to know about this
				MessageManager.debugMsg("Failure to get legal global property value for "+gsStr);
				continue;
			}
			if((tmpStr != null) && !(tmpStr.equals("")))
				xcoPW.println("SET "+gsStr+" = "+tmpStr);
			else
				MessageManager.debugMsg("Failure to get legal global property value for "+gsStr);
		}
		// Write PROJECT SET commands
		for(int idx = 0; idx < xcoProjectSets.size(); ++idx){
			String psStr = (String)xcoProjectSets.elementAt(idx);
			try{
				tmpStr = PropertyManager.getProjectProperty(psStr);
			}catch(EncoreException ee){
			   // user doesn't need to know about this
				MessageManager.debugMsg("Failure to get legal Project property value for "+psStr);
				continue;
			}
			// Project SET lines are always written, using "" when the value is empty, while global
			// SET and comment lines are left out when empty. For example, an unset FlowVendor is
			// written as SET FlowVendor = "".
			if((tmpStr != null) && !(tmpStr.equals("")))
				xcoPW.println("SET "+psStr+" = "+tmpStr);
			else // put out empty double quotes
				xcoPW.println("SET "+psStr+" = \"\"");
		}
		
		// SELECT
		xcoPW.println("SELECT "+moduleName+"  "+targetArch+
				" "+ipCore.getValue("companyName").replace(' ', '_')+" "+
				moduleVersion);

		// Parameter settings
		Enumeration pce = PropertyManager.getCorePropertyEnumeration();
		while(pce.hasMoreElements()){
			String propName = (String)pce.nextElement();
			String tmpVal = PropertyManager.getCoreProperty(propName);
			// An empty core property is reported but left out of the file, so the CSET list can be
			// incomplete.
			if((tmpVal == null) || (tmpVal.equals(""))){
				// emit an error
				MessageManager.displayMessage(mikp + "msgId21", 
					1, "Illegal Core property value " +
					"detected. xco file will be corrupt.");
			} else{
				xcoPW.println("CSET "+propName+" = "+tmpVal);
			}
		}

		// GENERATE
		xcoPW.println("GENERATE");

		// close output stream		
		xcoPW.close();

		return;
	}

    /****************************************************************************
     * Create a Vector of product names in the order in which they
     *   should be generated.
     * @return 
     *   allProd - Vector of the List-Ordered product names as strings
     ***************************************************************************/
    protected Vector getOrderedProducts(){
        // The order here sets the legal list used for validation, with ImpNetlist first.
        Vector allProd = changeStringToVector(
			"ImpNetlist VHDLSym VHDLSim ViewSym VerilogSim VerilogSym FoundationSym");

        if(allProd.size()== 0){
            MessageManager.debugMsg("FixedElaborator: BOGUS...Ordered Product list is EMPTY!");
        }
        return allProd;
    }

    /*************************************************************
     * Get SELECTEDPRODUCTS property from PropertyManager and parse it
     * and create a Vector of the selections.
     * @return 
     *   userProd - Vector of the products the user selected in String form
     *************************************************************/
    protected Vector getUserOutputProducts(){
		String tmpVal=null;
		// Don't know what is in this String. Could be garbage
		try{
			tmpVal = PropertyManager.getOutputProducts();
			// If getOutputProducts returns null, this line throws a NullPointerException, which
			// the EncoreException handler does not catch.
			tmpVal = tmpVal.toLowerCase(); 
		}catch(EncoreException ee){
			MessageManager.displayMessage(mikp + "msgId22",
				1, "Elaborator ctor: Can't get " +
					"SELECTEDPRODUCTS property.");
		}

		if((tmpVal == null) || (tmpVal.equals(""))){
			MessageManager.displayMessage(mikp + "msgId23",
				0, "User Selected Products string is " +
				"EMPTY!");
			// Returns null rather than an empty vector, so callers must check for null.
			return null;
		}else{
			MessageManager.debugMsg("==> User selected outputs: "+tmpVal);
		}

		Vector userProd = changeStringToVector(tmpVal);

		if(userProd.size() == 0)
			MessageManager.debugMsg("FixedElaborator: User Product list is EMPTY!");

		return userProd;
	}

    /*************************************************************
     * Get the FlowVendor project property in lower case.
     * @return 
     *   the selected flow vendor, or null if none is set
     *************************************************************/
    protected String getUserFlowVendor(){
		String tmpVal=null;
		try{
			tmpVal = PropertyManager.getProjectProperty("FlowVendor");
			// A null FlowVendor would cause a NullPointerException here that is not caught.
			tmpVal = tmpVal.toLowerCase(); 
		}catch(EncoreException ee){
			MessageManager.displayMessage(mikp + "msgId32",
				1, "Elaborator ctor: Can't get " +
					"FLOWVENDOR property.");
		}

		if((tmpVal == null) || (tmpVal.equals(""))){
			MessageManager.displayMessage(mikp + "msgId33",
				0, "User Selected Vendors string is " +
				"EMPTY!");
			return null;
		}

		return tmpVal;
	}

    /****************************************************************************
     * Parse a string with "tokens" of values separated by whitespace to a Vector 
     * of String objects
     * @param theStr - String of whitespace-delimited values
     * @return 
     *   retVec - Vector of the list of the tokens in String form
     ***************************************************************************/
    public static Vector changeStringToVector(String theStr){
        // Null or empty input gives null, not an empty vector; whitespace-only input gives an
        // empty vector.
        if((theStr == null) || (theStr.equals(""))) return null;
		Vector retVec = new Vector();
		StringTokenizer tizer = new StringTokenizer(theStr);
        
        // note:  dependent upon whitespace being the default
        //    separator for StringTokenizer
        while(tizer.hasMoreTokens()){
            String tmpStr = null;
            try{
                tmpStr = tizer.nextToken();
            }catch(NoSuchElementException nsee){
                MessageManager.debugMsg("Exception thrown by Tokenizer " +
                    "in Elaborator.changeStringToVector()");
            }
            // hasMoreTokens guards the loop, so tmpStr is not expected to stay null in normal use.
            retVec.addElement(tmpStr);
        }
        return retVec;
    }

    /*******************************************************
     * Returns a boolean indicating whether the current architecture
     * is an X4k one
     * @param familyName - string describing the family of the architecture
     *   of this ipCore
     * @return 
     *   isX4k - true if the familyName passed in is X4k
     ******************************************************/
    public static boolean isFamilyX4k(String familyName){
        // familyName must not be null. The match ignores case, so "spartan" also counts.
        if(familyName.equalsIgnoreCase("Spartan") || 
			familyName.equalsIgnoreCase("XC4000")){
            return true;
        }else{
            return false;
        }
    }

     /******************************************
     * get the compName (component name)
     *
     * @return compName
     ******************************************/
    public String getCompName(){
        return compName;
    }
    /****************************************************
     * Set the Component Name (compName) if not already set
     ****************************************************/
    protected void setCompName(){
        // get the variable component name
        if (compName == null){
            // A null or empty Component_Name falls back to DEFAULTCOMPNAME, so the xco file is
            // then named CoreGen.xco.
            String tmpcomp = PropertyManager.getCoreProperty("Component_Name");
            if ((tmpcomp == null) || (tmpcomp.equals(""))){
                tmpcomp = DEFAULTCOMPNAME;
            }
            compName = tmpcomp;
        }
    }

    /******************************************************
     * Computes the port sizes of the elaboration. Not supported by
     * this class; reports an error and throws.
     ****************************************************/
    public void computePortSizes() throws ElaborateException{
		MessageManager.displayMessage(mikp + "msgId25",
			1, "Attempt to call " +
				"computePortSizes() for an non-Sim Elaborator.");
		throw new ElaborateException();
	}
  
 	/*******************************************
	* Return a vector of the port dimensions. Not supported by
	* this class; reports an error and throws.
	*******************************************/
	public Vector getPortDimensions() throws ElaborateException{
		MessageManager.displayMessage(mikp + "msgId26",
			1, "Attempt to call " +
				"getPortDimensions() for an non-Sim Elaborator.");
		throw new ElaborateException();
	}

	/******************************************************
	* Return an output object of the given type. Not supported by
	* this class; reports an error and throws.
	*******************************************************/
	public Output getOutputer(String key) throws ElaborateException{	
		MessageManager.displayMessage(mikp + "msgId27",
			1,
			"Attempt to call getOutputer() for an non-Sim Elaborator.");
		throw new ElaborateException();
	}

	/******************************************************
	* Return an output object of the given type. Not supported by
	* this class; reports an error and throws.
	*******************************************************/
	public Output getOutputer(String key, boolean vhdl2Veril) throws ElaborateException{
		MessageManager.displayMessage(mikp + "msgId28",
			1,
			"Attempt to call getOutputer() for an non-Sim Elaborator.");
		throw new ElaborateException();
	}

	/****************************************************************
	 * Return a String for behavior options. Not supported by
	 * this class; reports an error and returns null.
	****************************************************************/
	public String getBehaviorMap(){
		MessageManager.displayMessage(mikp + "msgId29",
			1,
			"Attempt to call getBehaviorMap() for an non-Sim Elaborator.");
		return null;
	}
	
	/**************************************************************
	* Determine whether running on Unix or Windows
	**************************************************************/
	private void setOS(){
		String os = System.getProperty("os.name");
		MessageManager.debugMsg("<< OS type: "+os+" >>");
		// The test uses startsWith on the lower-cased name, so any "Windows ..." name clears
		// isUnixPlat; every other OS keeps it true.
		if (os.toLowerCase().startsWith("window"))
			isUnixPlat = false;
	}
	
    /****************************************************
     * Get target Architecture String.
     ****************************************************/
	public String getTargetArch(){
		return this.targetArch;
	}
	/***********************************
	*  Check a file for existence and read
	*  permission. If either fails, an error
	*  is emitted and false is returned.
	***********************************/
	public boolean validateFileExistance(String fName){
		File tmpFile = new File(fName);
		// new File never returns null, so in practice only the exists and canRead tests decide the
		// result.
		if((tmpFile == null) || !tmpFile.exists() || !tmpFile.canRead()){
			MessageManager.displayMessage(mikp + "msgId30",
				1,
				"File {0} does not exist or is not readable.", fName);
			return false;
		}
		return true;
	}
	/******************************
	* Touch a file by doing a RAF read-write.
	* @param fileName - name of the file to be touched
	******************************/
	public void touch(String fileName){
		RandomAccessFile rafile = null;
		byte aByte;

		try {
			rafile = new RandomAccessFile(fileName,"rw");
			// Byte offset 1 is read and then written back unchanged, which updates the
			// modification time. A file shorter than two bytes makes readByte fail, and the
			// failure is only reported.
			rafile.seek(1);
			aByte = rafile.readByte();
			rafile.seek(1);
			rafile.writeByte(aByte);
			// The file is only closed on success; if an earlier step throws, the handle is left
			// open.
			rafile.close();
		} catch (Exception ee) {
			MessageManager.displayMessage(mikp + "msgId31",
					0, "Could not touch file: {0}", fileName);
		}
	}
	
	/**
	 * Whether this is a fixed elaboration; false for this class.
	 */
	public boolean isFixedElaboration(){
		return false;
	}
} // Elaborator.java
