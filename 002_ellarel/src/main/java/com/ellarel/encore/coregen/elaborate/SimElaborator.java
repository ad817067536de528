package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.ElaborateException;
import com.ellarel.encore.coregen.exception.OverwriteFileException;
import com.ellarel.encore.coremgr.exception.GetClassFileException;
import com.ellarel.encore.encore.exception.EncoreException;
import com.ellarel.encore.util.library.IPCore;
import com.ellarel.encore.util.manager.PropertyManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.GuiSimMapInterface;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.dialog.DefaultSimCustomizerPanel;
import com.ellarel.sim.exception.SimPRCException;
import com.ellarel.sim.netlisters.Output;

import java.awt.Container;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 *
 * The SimElaborator class is responsible for carrying out the tasks needed
 * to generate various Sim output products (implementation netlist,
 * simulation models, symbols) for a particular IP module. This involves
 * mapping the user's customization parameters onto the Sim core and then
 * adding the generators for the selected output products.
 *
 */

public class SimElaborator extends Elaborator {

    /**
     * prefix for  each message id in this component
     */
    public static final String mikp =
            "message.encore.coregen.elaborate.SimElaborator.";


    ParametricSim coreSim;			       // This Sim
    protected Vector portDimensions; // Dimensions of generated core's ports.

    protected String behaviorMap;

    /**
     * The netlist outputer
     */
    Output outputer;


    /**
     * This function does the main work for SimElaborate. The core's design
     * object is obtained (or instantiated via its class), Sim
     * customization parameters specified in the core are assigned to the
     * core's parameters, and the superclass elaboration is then run.
     *
     * @param  ipCoreObj  The IP module for which generation is to be done
     *
     * @exception ElaborateException
     * @exception OverwriteFileException
     *
     * @see Elaborator#doElaborate
     * @see #addGenerators
     *
     */

    public void doElaborate(IPCore ipCoreObj)
	throws ElaborateException, OverwriteFileException {


	// Resets the Sim base for implementation before any core object is created or customized, so
	// state left over from an earlier elaboration does not leak into this one.
	BaseSim.initForImplement();

	// Sim properties from a previous core are cleared here; customizeSim() later fills them again
	// through PropertyManager.setSimProperties().
	PropertyManager.clearSimProperties();

        Object coreObj = null;

        // An existing design object is preferred. The class loader path below is only a fallback,
        // and every failure on it ends in ElaborateException.
        if ((coreObj = (ipCoreObj.getDesignObject())) == null) {
	    MessageManager.debugMsg(
                "\nCan't get existing design object for elaboration of " +
                    ipCoreObj.getValue("module") + ". Using class loader....\n");

	    // Couldn't get an existing design object????
	    // Try to use the class loader to instantiate it.

	    Class klass = null;

	    try {
		klass = ipCoreObj.getCoreClass();
	    } catch ( GetClassFileException gcx ) {
		MessageManager.displayMessage(
		    mikp+"msgId0",
		    1,
		    "Failure to get Sim core from IP module {0}. " +
		    "GetClassFile  exception thrown.",
		    ipCoreObj.getValue("module"));

		throw new ElaborateException();
	    } catch ( EncoreException ex ) {
		MessageManager.displayMessage(
		    mikp+"msgId1",
		    1,
		    "Failure to get Sim core from IP module {0}. "  +
		    "Encore  exception thrown.",
		    ipCoreObj.getValue("module"));
		throw new ElaborateException();
	    }
	    if (klass == null) {
		MessageManager.displayMessage(
		    mikp+"msgId2",
		    1,
		    "NULL Core class returned from IPCore.");
		throw new ElaborateException();
	    }

	    try {
		// Needs an accessible no-argument constructor. Without one, InstantiationException or
		// IllegalAccessException is reported below and elaboration stops.
		coreObj =  klass.newInstance();
	    } catch ( InstantiationException iex ) {
		MessageManager.displayMessage(
		    mikp+"msgId3",
		    1,
                    "SimElaborator constructor: InstantiationException {0} " +
		    "thrown attempting to create core instance for module {1}.",
		    iex.toString(),
		    ipCoreObj.getValue("module"));

		throw new ElaborateException();
	    } catch (IllegalAccessException iEx ) {
		MessageManager.displayMessage(
		    mikp+"msgId4",
		    1,
		    "SimElaborator constructor: IllegalAccessException {0} " +
		    "thrown attempting to create core instance for module {1}.",
		    iEx.toString(),
		    ipCoreObj.getValue("module"));
		throw new ElaborateException();
	    }
        }

	// Also rejects a design object from getDesignObject() that is not a ParametricSim, so the cast
	// below cannot fail.
	if (!(coreObj instanceof ParametricSim)) {
	    MessageManager.displayMessage(
		 mikp+ "msgId5",
		1,
                "SimElaborator constructor: Core class returned from IPCore " +
		"is NOT a ParametricSim.");
	    throw new ElaborateException();
	}

	coreSim = (ParametricSim)coreObj;

	// Must run before customizeSim() and super.doElaborate(), so that generators calling
	// getBehaviorMap() see this core's value.
	setBehaviorMapStr(ipCoreObj);


        // Assign customization parameters in ParametricSim.
	try {
	    customizeSim();
	} catch ( ElaborateException eex ) {
	    MessageManager.displayMessage(
		 mikp+ "msgId6",
		1,
		"SimGenerator: Failure to set Sim customization " +
		"parameters for core {0}",
		ipCoreObj.getValue("module"));
	    throw eex;
	}


	// The superclass run adds and runs generators, which read coreSim. For that reason coreSim is
	// cleared only after it returns.
	super.doElaborate(ipCoreObj);

	// Releases the core. computePortSizes() and addGenerators() need coreSim to be set, so they
	// are only valid during elaboration.
	coreSim = null;
    }


    /**
     * This function adds the appropriate generators to the elaborator's
     * list of generators that will be run. The order of generators added
     * is determined by getOrderedProducts(). Generators are added only for
     * the outputProducts that are returned by getUserOutputProducts().
     *
     * @exception ElaborateException
     *
     * @see #getUserFlowVendor
     * @see #getOrderedProducts
     * @see #getUserOutputProducts
     *
     */
    public void addGenerators() throws ElaborateException {

        // The flow order decides generator order. The user's list only filters which products are
        // included.
        Vector flowProducts = getOrderedProducts();
        Vector userProducts = getUserOutputProducts();

        if ((userProducts == null) || userProducts.isEmpty()) {
            MessageManager.displayMessage(
                 mikp+ "msgId7",
                1,
		"SimElaborate: No user output products have been specified.");
            throw new ElaborateException();
        }


        boolean addNetlist = false;
        boolean addFoundationSym = false;
        boolean addViewlogicSym = false;
        // Product names are compared in lower case, so the user product list is expected to hold
        // lower-case entries.
        if (userProducts.contains("ImpNetlist".toLowerCase())) {
            addNetlist = true;
        }
        if (userProducts.contains("FoundationSym".toLowerCase())) {
            addFoundationSym = true;
        }
        if (userProducts.contains("ViewSym".toLowerCase())) {
            addViewlogicSym = true;
        }

        boolean addXSF = false;


        String userVendor = getUserFlowVendor();
        if (userVendor != null) {
	    // This is a substring match on "mentor", so any vendor string containing it turns on the
	    // XSF output.
	    if (userVendor.indexOf("Mentor".toLowerCase()) != -1) {
		addXSF = true;
	    }
        }

        // Warn the user about netlister inconsistencies


        if (addFoundationSym && !addNetlist) {
            MessageManager.displayMessage(
		 mikp+ "msgId8",
		1,
		"The Foundation Symbol output has been selected, but " +
		"the Implementation " +
			"Netlist output has not been selected. " +
			"The Foundation output product requires the " +
			"Implementation netlist outputs.");
	}
	if (addViewlogicSym && !addNetlist) {
            MessageManager.displayMessage(
		 mikp+ "msgId9",
		1,
			"The Viewlogic Symbol output has been selected, but " +
			"the Implementation " +
			"Netlist output has not been selected. " +
			"The Viewlogic output product requires the " +
			"Implementation Netlist outputs.");
        }

        //Search Flow products, and add generators as appropriate
        for (int i = 0; i < flowProducts.size(); i++) {

            // For each flow product, look it up in the user list. The user's own ordering of
            // products is ignored.
            int flowProdsIndex =
                userProducts.indexOf(
					((String)flowProducts.elementAt(i)).
					toLowerCase(), 0);

            // if this instance's user designated output products contain
            // the current product in the flow, then create a generator.

            if (flowProdsIndex != -1) {
                String nextProduct =
                    (String)userProducts.elementAt(flowProdsIndex);
                if (nextProduct.equalsIgnoreCase("ImpNetlist")) {

                    ImpNetlistGenerator netlist =
			new ImpNetlistGenerator(this, coreSim);

		    netlist.addNetlistGenerator();

		    if (addViewlogicSym) {
                        netlist.addVHXGenerator();
                    }

		    // One XSF generator serves both the Foundation symbol and the Mentor flow. It hangs
		    // off the netlist generator, so no XSF is produced when ImpNetlist is not selected.
		    if (addFoundationSym || addXSF) {
                        netlist.addXSFGenerator();
                    }
                    generators.addElement(netlist);


                } // Deal with VHDL Simulation Model Netlist
		else if (nextProduct.equalsIgnoreCase("VHDLSim")) {
		    VHDLOutputGenerator vhdlMediator =
			new VHDLOutputGenerator(this, coreSim);

		    generators.addElement(vhdlMediator);

                } else if
		    (nextProduct.equalsIgnoreCase("VerilogSim")) {
                    VerilogOutputGenerator verilogMediator =
			new VerilogOutputGenerator(this, coreSim);
		    generators.addElement(verilogMediator);

		} else if (nextProduct.equalsIgnoreCase("FoundationSym")) {
                    FoundationGenerator schGen = new FoundationGenerator(this);
                    generators.addElement(schGen);

                } else if (nextProduct.equalsIgnoreCase("ViewSym")) {
                    ViewlogicGenerator vhxGen = new ViewlogicGenerator(this);
                    generators.addElement(vhxGen);
                }
            } // end if product exists in user products Vector indicating
              // a this netlister is desired.

        } // End process entries in the flow property
    }


    /**
     * Computes the name, direction and bus range of each of the core's
     * ports and stores them in portDimensions.
     *
     * @exception ElaborateException if the core has no ports
     *
     */
    public void computePortSizes() throws ElaborateException {

	portDimensions = new Vector(20);

	Enumeration e = coreSim.portElements();
	while (e.hasMoreElements()) {
            Port  port    = (Port)e.nextElement();
            String   dir     = "I";

	    // Port type 1 maps to output, and types 2 and 3 map to bidirectional. Any other type keeps
	    // the default input direction.
	    if (port.getPortType() == 1) {
		dir = "O";
	    }
	    else if ((port.getPortType() == 2) ||
	    (port.getPortType() == 3)) {
		dir = "B";
	    }
            // else use default 'I'
	    PortDef portDef = null;
	    if (port.isBus()){

                int width = port.getWidth();
                int msb = width - 1;
                int lsb = 0;
                int[][] busRanges = port.getBusRanges();

                // An explicit range is used only when there is exactly one bus range. For example,
                // the range {7,0} gives msb 7 and lsb 0. Otherwise the range is derived from the
                // width, so width 8 gives msb 7 and lsb 0.
                switch (busRanges.length) {
                case 1:
                    msb = busRanges[busRanges.length - 1][0];
                    lsb = busRanges[busRanges.length - 1][1];
                    break;
                default:
                    // keep the range derived from the width
                }

                portDef = new PortDef(port.getName(),
				      new Integer(msb),
                                      new Integer(lsb));

                // translate in direction here.
		portDef.setDirection(dir);
	    }
	    else {
                portDef = new PortDef(port.getName(), dir);
	    }
	    portDimensions.addElement(portDef);
	}

	// A core with no ports is treated as an error. compName must already be set for the message to
	// name the core.
	if (portDimensions.size() == 0) {
	    MessageManager.displayMessage(
		mikp+"msgId10",
		1,
		    "SimElaborator.computePortSizes(): Core {0} has no ports.",
		compName);
	    throw new ElaborateException();
        }

    }


    /**
     * Return the port dimensions (if they have not yet been computed)
     * via call to computePortSizes().
     *
     * @see #computePortSizes
     *
     */
    public Vector getPortDimensions() throws ElaborateException {
	// The port list is computed lazily once and then cached. A later change to the core's ports is
	// not reflected until portDimensions is reset.
	if (portDimensions == null) {
	    this.computePortSizes();
	}

	return portDimensions;
    }


    /**
     * Get the netlist Outputer with the specified outputFile. The returned
     * instance of an Output file is then used to generate netlist outputs.
     * The same instance of Output is returned if an Output instance has
     * already been created; only its output file is set to the
     * currently specified netlist.
     *
     * @param   outputFile The file name for netlist outputs
     *
     * @return  Outputer   Outputer instance
     *
     * @exception ElaborateException
     *
     * @see Output
     * @see Output#Output(String)
     *
     */
    public Output getOutputer(String outputFile) throws ElaborateException {

	if (outputFile == null) {
	    MessageManager.displayMessage(
                mikp+"msgId11",
		1,
		"NULL file name supplied to SimElaborator.getOutputer().");
	    throw new ElaborateException();
        }
	else if (outputer == null) {
	    // A single Output instance is shared by all callers. After the first call, only its target
	    // file changes.
	    outputer = new Output(outputFile);
        }
        else {
	    // Reuse existing Outputer but with the
	    // new file name

	    outputer.setEncodeOutput(false);
	    outputer.setOutput(outputFile);
	}

	return outputer;
    }


    /**
     * Get the netlist Outputer with the specified outputFile. The returned
     * instance of an Output file is then used to generate netlist outputs.
     * The same instance of Output is returned if an Output instance has
     * already been created; only its output file is set to the
     * currently specified netlist.
     * <P>
     * This method is similar to getOutputer(String outputFile) but takes
     * an additional argument indicating whether or not netlist encoding is
     * to be done.
     * <P>
     *
     * @param   outputFile  The file name for netlist outputs
     * @param   encodeFlag  Whether or not to do netlist encoding.
     *
     * @return  Outputer    Outputer instance
     *
     * @exception ElaborateException
     *
     * @see Output
     * @see Output#Output(String)
     * @see Output#Output()
     *
     */

    public Output getOutputer(String outputFile, boolean encodeFlag)
	throws ElaborateException
    {
	

        if (outputFile == null) {
	    MessageManager.displayMessage(
		mikp+"msgId12",
		1,
		"NULL file name supplied to SimElaborator.getOutputer().");
	    throw new ElaborateException();
        }
	else if (!encodeFlag) {
	    	MessageManager.debugMsg(
		    "Getting new output in SimElab...no Encode");

	    if (outputer == null) {
		outputer = new Output(outputFile);
            }
	    else {
		outputer.setEncodeOutput(false);
		outputer.setOutput(outputFile);
	    }
        }
	else {
	    	MessageManager.debugMsg(
		    "Getting new output in SimElab...no Encode");

	    if (outputer == null) {
		// The encoding path creates the Output without a file and sets the file afterwards, after
		// turning on encoding.
		outputer = new Output();
	    }
	    if (outputer == null) {
		MessageManager.displayMessage(
		    mikp+"msgId13",
		    1,
		    "NULL Output instance returned in " +
		    "SimElaborator.getOutputer().");
		throw new ElaborateException();
	    }
	    outputer.setEncodeOutput(true);

	    outputer.setOutput(outputFile);
	}
        return outputer;
    }


    /**
     * Method setBehaviorMapStr
     * This method sets behaviorMap from the core's behaviorMap property.
     * An empty value is stored as null.
     *
     * @param   ipcore  An IPCore instance
     *
     */

    private void setBehaviorMapStr(IPCore ipcore)
    {
       if (ipcore == null) {
	   MessageManager.debugMsg(
	       "In setBehaviorMap(): ipcore is NULL");
           return;
       }

       behaviorMap = ipcore.getValue("behaviorMap");
       // An empty property is normalized to null, so callers only need to test for null.
       if (behaviorMap == null || behaviorMap.equals("")) {
	   	   MessageManager.debugMsg(
	       "BEHAVIORMAP is null or empty string. Setting to null.");
	   behaviorMap = null;
       }
    }


    /**
     * Method getBehaviorMap
     * This method gets the property for behavior map
     *
     * @return  the behavior map string, or null if none was set
     *
     * @see #setBehaviorMapStr
     *
     */
    public String getBehaviorMap()
    {
       return behaviorMap;
    }



    protected void setCompName()
    {
	 // A name that is already set is kept. A missing or empty Component_Name falls back to
	 // DEFAULTCOMPNAME with a warning.
	 if (compName == null) {
	     String coreName =
		 PropertyManager.getCoreProperty("Component_Name");

	     if (coreName == null || coreName.equals("")) {
		      MessageManager.displayMessage(
			  	  	mikp+"msgId14",
			 	 	0,
			"WARNING: Attempt to set core name for module failed. " +
				"No name has been assigned by the user.");
		      coreName = Elaborator.DEFAULTCOMPNAME;
	     }

	     compName = coreName;
	 }

	 MessageManager.debugMsg("SimElaborator.setCompName: "+compName);
    }




    // Map the user's customization parameters onto the Sim core
    private void customizeSim()
	    throws ElaborateException
    {
	MessageManager.debugMsg("SimElaborator.customizeSim()...");

	Container panel = null;

	try {

	    // Any exception from the core's own panel is turned into ElaborateException. If the core
	    // supplies no panel, a default one is used.
	    panel = coreSim.getCustomizerPanel();
	    if (panel == null) {
		panel = new DefaultSimCustomizerPanel(coreSim);
	    }
	}
	catch (Exception ex) {

	     MessageManager.displayMessage(
		mikp+"msgId15",
		1,
		"Exception thrown getting customizer panel. {0}",
		ex.toString());
	     throw new ElaborateException();
	}

	if (panel == null) {
	    // customizer panel is null, so
            // throw exception....
	    	MessageManager.displayMessage(
		 mikp+ "msgId16",
		1,
		"Error getting core customizer panel. Null panel returned.");
	    throw new ElaborateException();
	}

	// The panel performs the mapping from GUI parameters to Sim parameters, so it must implement
	// GuiSimMapInterface.
	if (!(panel instanceof GuiSimMapInterface)) {
	    // Expecting an instance of GuiSimMapInterface so that
	    // param mapping can be performed by the panel's class, so if
            // it isn't one, throw exception.

	    MessageManager.displayMessage(
		 mikp+ "msgId17",
		1,
 			"Illegal class of customizer panel returned in " +
			"customizeSim().");
	    throw new ElaborateException();
	}


	//
        // Get properties for the core.
	//
	Properties coreProps = PropertyManager.getAllCoreProperties();

	MessageManager.debugMsg("\nUser supplied CORE parameters: ");
	MessageManager.debugMsg("   " +coreProps.toString());

	// Get a Properties instance with the Sim customization parameters
	Properties simParams = null;
	try {
	    simParams = ((GuiSimMapInterface)panel).mapGuiParamToSim(coreProps);
	} catch (SimPRCException ex) {

	    String tmpStr = ex.getErrorMsg();
	    if (tmpStr == null) {
		tmpStr = "";
	    }

	    MessageManager.displayMessage(
		 mikp+ "msgId18",
		1,
		"Customization parameter rule checks failed. " +
                "Terminating core elaboration: {0}", tmpStr);
            throw new ElaborateException();
	}


        // An empty parameter map is treated as a failure, not as "no customization".
        if ((simParams == null) || (simParams.size() == 0)) {
	    MessageManager.displayMessage(
		 mikp+ "msgId19",
		1,
 			"Error getting sim customization properties. " +
			      "List is null or empty.");
            throw new ElaborateException();
	}


	String checkRes = null;
	// Set -DDUMPSIMPARAMETERS=true to log the core's parameter list.
	if (System.getProperty("DUMPSIMPARAMETERS", "false").equals("true")) {
	    Vector simParamVect = coreSim.getParams();
	    MessageManager.displayMessage(
                2,
		"\n# SIMPARAMETER DUMP");
	    MessageManager.displayMessage(
                2,
		"SIMPARAMATERS: "+ simParamVect.toString());
	}

	// The parameters must be stored before checkParams() runs, because the check reads them
	// through PropertyManager.
	PropertyManager.setSimProperties(simParams);
	// An exception here is only a warning and elaboration continues. Only a non-null result
	// string, which lists rule violations, is fatal.
	try {
	    checkRes = coreSim.checkParams();
	}
	catch (Exception rex) {
            // WARNING
            // Exception thrown checking rules
            // compName may be null here...
	    MessageManager.displayMessage(
		mikp+"msgId20",
		0,
		"SimGenerator: Failure to properly check Sim " +
		  "customization parameters for core {0}",
		compName);
	}

	if (checkRes != null) {
            // Error checking rules. Terminate
            // compName may be null here...
	    MessageManager.displayMessage(
		 mikp+ "msgId21",
		1,
		"SimGenerator: Sim parameter rules violations have " +
                    "been detected for core {0}: {1}.",
                compName, checkRes);
            throw new ElaborateException();
	}
    }
}
