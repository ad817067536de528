/*
 * Writes the core's implementation netlist as an EDIF file under the elaborator's destination
 * directory. getFilesToGenerate must run before generate, because it is the only place that sets
 * outFilePath, which generateNetlist later passes to the elaborator's shared Output. generate
 * implements the core for the target family, checks any placement directives, writes the timing
 * model, and then writes the netlist. Netlist options and security settings come from global,
 * project and core properties. generate clears coreSim when it finishes, so a second call fails
 * inside implementSim.
 */
package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.ElaborateException;
import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.encore.coregen.main.Coregen;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.exception.InvalidPropertyException;
import com.ellarel.encore.util.library.IPProperty;
import com.ellarel.encore.util.manager.PropertyManager;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.info.PlaceInfoInterface;
import com.ellarel.sim.info.TimingInterface;
import com.ellarel.sim.netlisters.Output;

import java.util.Vector;

/**
 *
 * Generate an implementation netlist in EDIF format. The Elaborator's
 * outputer is used to generate EDIF.
 *
 */

public class SimNetlistGenerator extends Generator {

    /**
     * prefix for  each message id in this component
     */
    public static final String mikp =
            "message.encore.coregen.elaborate.SimNetlistGenerator.";



    /**
     * Set by the constructor and cleared at the end of generate().
     */
    private ParametricSim coreSim;
    /**
     * Stays null until getFilesToGenerate() runs; generateNetlist() hands this path to the
     * elaborator's Output.
     */
    private String outFilePath;

    // Run time verification checks.
    private boolean debugMode = false;



    /**
     * Constructor for a SimNetlistGenerator
     *
     * @param  elaborator  The calling elaborator
     * @param  cSim        The Sim core to be netlisted
     *
     */

    public SimNetlistGenerator(Elaborator elaborator, ParametricSim cSim) {
	super(elaborator);
	coreSim    = cSim;
	outputProduct = "ImpNetlist";

	// Debug mode is on only when the global DebugMode property equals DebugOn, ignoring case. A
	// failed lookup is only logged and leaves the flag false.
	String tmp = null;
        try {
	    tmp = PropertyManager.getGlobalProperty("DebugMode");
        } catch (InvalidPropertyException ipEx) {
            MessageManager.debugMsg("Failure to get DEBUGMODE property.");
        }
        if ((tmp != null) && tmp.equalsIgnoreCase("DebugOn")) {
            debugMode = true;
        }
    }

    /**
     * This method adds the path of the EDIF netlist this generator will
     * produce to the supplied Vector outputFiles.
     *
     * @param  outputFiles  A Vector containing the names of files produced
     *
     */

    public void getFilesToGenerate(Vector outputFiles) throws GenerateException {

        // Builds the path as destDir, fileSep, component name and ".edn"; for example "out", "/"
        // and "fifo" give "out/fifo.edn".
        String outDir = myElab.destDir;
        String outFileName = myElab.getCompName() + ".edn";
        outFilePath =  outDir + Generator.fileSep + outFileName;

        // Appends to the caller's list and also keeps the path in outFilePath for later use by
        // generateNetlist().
        outputFiles.addElement(outFilePath);

        MessageManager.debugMsg(
	    "SimNetlister.getFilesToGenerate: " +
            "outFileName: " + outFileName + " outFilePath: "+ outFilePath);
    }

    /**
     * This method generates an  implementation netlist in EDIF format.
     *
     * @exception GenerateException
     *
     */
    public void generate() throws GenerateException {
	MessageManager.debugMsg("SimNetlistGenerator.generate()...");

	String compName = myElab.getCompName();

	try {
            implementSim();
	}
	catch (GenerateException e) {
	    MessageManager.displayMessage(
		mikp+"msgId0",
		1,
		"SimGenerator: Failure of Sim to implement customization " +
                "parameters core {0}",
		compName);
	    throw e;
	}
        // need to check placement directives here including which pins
        // are specified.   IF conflict, produce an error
        boolean valid = true;
        // getPlaceInfo() is used without a null check. Any exception from evaluating the
        // directives counts as invalid, and an invalid result throws GenerateException without
        // displaying a message.
        if (coreSim != null) {
            PlaceInfoInterface placeInfo = coreSim.getPlaceInfo();
            if (placeInfo.usesPlacementDirectives()) {
                try {
                    valid = placeInfo.evalPlacementDirectives();
                } catch (Exception ex) {
                    valid = false;
                }
                if (!valid) {
                    throw new GenerateException();
                }
            }
        }

        // Runs after the placement check and before the netlist is written. Exceptions from the
        // timing writer are not caught here.
        generateTiming();

        try {
	    generateNetlist();
	}
	catch (GenerateException e) {
	    MessageManager.displayMessage(
		mikp+"msgId2",
		1,
		"SimGenerator: Failure to write netlist file(s) for " +
                "core {0}",
                compName);
	    throw e;
	}
	catch (Exception ex) {
	     MessageManager.displayMessage(
		mikp+"msgId3",
		1,
		 "Caught generic exception in generateNetlist(): {0}",
                ex.toString());
	    throw new GenerateException();
	}

	// Releases the core reference, so this generator instance cannot produce another netlist.
	coreSim = null;
    }



    /**
     * Method implementSim() is called to implement the core for the
     * target architecture family.
     *
     * @exception GenerateException
     *
     */

   private void implementSim( ) throws GenerateException
    {
        MessageManager.debugMsg("SimNetlistGenerator.implementSim().o.");

        String sysName = null;
        // Any target in the X4k family is implemented as "x4ke"; every other architecture is
        // implemented as "virtex".
        if (Elaborator.isFamilyX4k(myElab.targetArch))  {
            sysName = "x4ke";
        } else {
            sysName = "virtex";
        }

        // Implement the full model with no submodel options and no subset.
        int genType = 0;
       	int submodelOpts = 0;

        // Catches Throwable, so Errors as well as exceptions from the Sim implementation become a
        // GenerateException. The stack trace is printed only in debug mode.
        try {
            coreSim.implement(sysName,
                              genType,
			/* implclassoptions */       submodelOpts,
			                             null);
	} catch (Throwable t) {

	    MessageManager.internalMsg(" ERROR: Caught general Throw during netlist generation");
            if (debugMode) {
                t.printStackTrace();
            }

            MessageManager.displayMessage( mikp+"msgId7",
				    1,
				    "Sim has a problem implementing the selected core. " +
				    "Implementation netlist will not be generated.");
            throw new GenerateException();
	}
    }




    /**
     * Method generateTiming
     *
     * This method writes the core's timing model if the Sim core provides
     * a TimingInterface.
     *
     */

    private void generateTiming() {
        
	TimingInterface timeInf = coreSim.getTimingInterface();

	if (timeInf != null) {
	    timeInf.writeTimingModel();
	}
    }



    /**
     * This method generates the EDIF format netlist. It is called from
     * generate().
     *
     * @exception GenerateException
     *
     */

    private void generateNetlist() throws GenerateException {

        MessageManager.debugMsg("SimNetlistGenerator.generateNetlist()...");

	String coreName = myElab.getCompName();
	IPProperty ipCore = myElab.ipCore;
	
	String busFormat = null;
	
        
	try {
            busFormat =
                PropertyManager.getProjectProperty("BusFormat");
        } catch (EncoreException ex) {
            MessageManager.displayMessage(
		mikp+"msgId4",
		0,
		"Failure to get BUSFORMAT property from PropertyManager " +
		  "for core {0}.",
		coreName);
	}

	// A missing or empty BusFormat project property falls back to BusFormatAngleBracket at this
	// point.
	if ((busFormat == null) || busFormat.equals("")) {
	    // Just set the bus format to a default value...
	    
	    MessageManager.debugMsg (
		"Output bus format property for core " +coreName +
		" has not been specified. Default brackets <> will " +
		"be used.");
	    busFormat = "BusFormatAngleBracket";
	}
	
	// IOB insertion is enabled only when SimInsertIOBs equals "true", ignoring case. A failed
	// lookup is ignored and leaves the option off.
	boolean insert_iobs = false;
	String val = null;
	try {
	    val = PropertyManager.getGlobalProperty(
		"SimInsertIOBs");
	}
	catch (EncoreException ex) {}

	if ((val != null ) && val.equalsIgnoreCase("true")){
	    insert_iobs = true;
	}
	
	boolean obfuscate = true;
	val = null;
	try {
	    val = PropertyManager.getGlobalProperty(
		"SimObfuscate");
	}
	catch (EncoreException ex) {}

	if ((val != null ) && val.equalsIgnoreCase("false")){
	    obfuscate = false;
	}
	
	
	boolean encodeOutput = false;
	boolean prohibitBitstream = false;
	boolean secureConfig = false;
	// 0 = clear, 1 = encrypted, 2 = prohibited
	int secureNetlistMode = 0;
	
	String secbits  = null;
	
	// secure_bitstream=PROHIBIT, secure_config=PROTECT and secure_netlist=ENCRYPT or PROHIBIT set
	// the flags below, ignoring case. Any other value leaves the matching flag clear, or leaves
	// the netlist mode at 0.
	secbits = ipCore.getValue("secure_bitstream");
	
        MessageManager.debugMsg(
	    "Setting SECUREBITSTREAM: " + secbits +"#");
	if ((secbits != null) && secbits.equalsIgnoreCase("PROHIBIT")) {
            prohibitBitstream = true;
	}
	
	secbits = ipCore.getValue("secure_config");

	MessageManager.debugMsg("Setting SECURECONFIG: " + secbits +"#");
	if ((secbits != null) && secbits.equalsIgnoreCase("PROTECT")) {
	    secureConfig = true;
	}
	
	secbits = ipCore.getValue("secure_netlist");

	MessageManager.debugMsg("Setting SECURENETLIST: " + secbits +"#");

        if (secbits != null) {
	    
	    if ((secbits != null) &&
		secbits.equalsIgnoreCase("ENCRYPT")) {
		// ENCRYPT selects netlist mode 1 and PROHIBIT selects mode 2; both are passed unchanged to
		// setSecureNetlist.
		secureNetlistMode = 1;
	    }
            else if ((secbits != null) &&
		(secbits.equalsIgnoreCase("PROHIBIT"))) {
		secureNetlistMode  = 2;
	    }
	}

	// If any one of these is set, encode output.
	if (prohibitBitstream == true || secureConfig == true ||
		secureNetlistMode != 0) {
	    // Any one security setting forces encoding. For example, only secure_config=PROTECT gives
	    // encodeOutput true with a netlist mode of 0.
	    encodeOutput = true;
	    MessageManager.debugMsg("Setting encode edif output flag...");
	}


	Output output = null;
	
	try {
	    // The elaborator keeps a single Output instance and reuses it, resetting its file and
	    // encoding flag on each call.
	    output = myElab.getOutputer(outFilePath, encodeOutput); 
	}
	catch (ElaborateException e) {
	    MessageManager.displayMessage(
		mikp+"msgId5",
		1,
		"Failure to get Output instance.");
	    throw new GenerateException();
	}
	
	if (output == null) {
	    MessageManager.displayMessage(
		mikp+"msgId6",
		1,
		"New Output instance is NULL.");
	    throw new GenerateException();
	}
	
	if (prohibitBitstream == true) {
	    output.setSecureBitstream(true);
	}
	if (secureConfig == true ) {
	    output.setSecureConfig(true);
	}
	if (secureNetlistMode != 0) {
	    output.setSecureNetlist(secureNetlistMode);
	}
	
	

	output.setAddNoclipPorts(insert_iobs);
	
	
 	// Family code 0 for X4k and 1 for every other architecture, matching the sysName choice in
 	// implementSim().
 	if (Elaborator.isFamilyX4k(myElab.targetArch)) {
 	    output.setOutputFamily(0);
 	} else
 	    output.setOutputFamily(1);
	

	String vendor = null;
	
	
	try {
	    vendor = 
		 PropertyManager.getProjectProperty("BusFormat");
        } catch (InvalidPropertyException ex) {
	    MessageManager.debugMsg("ERROR: BUS FORMAT PROPERTY NOT SET!");
	}
	
        if ((vendor == null) || (vendor.equals(""))) {
	 
	    MessageManager.debugMsg("No bus format property located...");
	}
	else {
	    
	    
	    // Mapping: BusFormatSquareBracket gives 3, BusFormatParen gives 2, BusFormatNoDelimiter
	    // gives 0, and any other value, including BusFormatAngleBracket, gives 1.
	    int busCode = 1;

	    if (vendor.equals("BusFormatSquareBracket")) {
		busCode = 3;
	    } 
	    else if (vendor.equals("BusFormatParen")) {
		busCode = 2;
	    }
	    else if (vendor.equals("BusFormatNoDelimiter")) {
		busCode = 0;
	    }
 	    
	    MessageManager.debugMsg("Setting Bus format: "+ vendor);
	    // Called through the class rather than the instance. When the property is missing this
	    // call is skipped, so the format set by an earlier call is left as it was.
	    Output.setBusFormat(busCode);
	}
	
	output.setObfuscate(obfuscate);
	
	output.setCallerName("Ellarel CORE Generator");
	output.setCallerVersion(Coregen.getVersionString());
	// Design rule checking is turned off for this output.
	output.doDRC(false);

	MessageManager.debugMsg(
            "SimNetlistGenerator:  output.doEDIF()...");
	// Writes the EDIF for the implemented core. closefiles() must follow so that the netlist file
	// is completed.
	output.doEDIF(coreSim, true);
	output.closefiles();
    }
}
