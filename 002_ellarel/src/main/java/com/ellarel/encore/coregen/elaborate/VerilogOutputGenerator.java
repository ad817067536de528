/*
 * Writes a Verilog instantiation file with the .veo suffix for the elaborated core.
 * getFilesToGenerate must run before generate, because it sets outFilePath, the path that generate
 * opens. generate gets the port definitions from the Elaborator and keeps each port that the
 * simulation model marks as required and that has no C_HAS_<port> simulation property set to FALSE
 * or 0. It then writes four sections: a library include, a wrapper module declaration, an instance
 * of the internal module whose parameters are the sorted simulation properties, and a user
 * instantiation template. After writing the file, generate drops its reference to the simulation
 * model.
 */
package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.Assert;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.ElaborateException;
import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.encore.util.manager.PropertyManager;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.parameters.ParamParam;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class abstracts the functionality needed to
 * generate piece parts of the core
 */
public class VerilogOutputGenerator extends Generator
{
    /** message key prefix for all messages from this class */
    public static final String mikp =
	"message.encore.coregen.elaborate.VerilogOutputGenerator.";

    /** simulation model of core parameters */
    private ParametricSim  coreSim;

    /** path and name of output file */
    private String outFilePath;

    /**
     * The library that all of the ELLAREL primitives reside in.
     */
    private final String EllarelLibName = "EllarelCoreLib";

    /**
     * Constructor
     * @param e the Elaborator that owns this
     * @param cSim the core simulation model (containing parameters)
     */
    public VerilogOutputGenerator(Elaborator e, ParametricSim cSim)
    {
	super(e);

	coreSim = cSim;
	// A null model is caught here, not later at the first port lookup in generate.
	Assert.notNull(coreSim);

	outputProduct = "VerilogSim";
    }

    /**
     * Give the caller the path and name of the file
     * to be generated. Its not created at this point
     * just the names returned.
     *
     * @param files the vector to add the generated names to
     * @throws GenerateException if something goes wrong
     */
    public void getFilesToGenerate(Vector files)
	throws GenerateException
    {
	String path = myElab.destDir;
	String fileName = myElab.getCompName() + ".veo";
	// The result is destDir, then fileSep, then the component name plus ".veo". For example,
	// destDir "out", a "/" separator and component "fir" give "out/fir.veo". generate writes to
	// this stored path.
	outFilePath = path + fileSep + fileName;

	files.addElement(outFilePath);
	
	MessageManager.debugMsg("VerilogOutputGenerator.getFilesToGenerate: " +
				"verilog Output file: " + outFilePath);
    }


    /**
     * Generate the results. Creates the file.
     *
     * @throws GenerateException if something went wrong
     */
    public void generate()
	throws GenerateException
    {

	// The internal module name is used twice: for the `include file path and, upper-cased, as the
	// type of the simulation instance.
	String internalModuleName = myElab.ipCore.getValue("internalModuleName");
	Assert.notNull(internalModuleName);
        String coreName = myElab.getCompName();
	Assert.notNull(coreName);
	Vector portDimensions = null;
	PrintWriter pw = null;

	// get vector of port definitions from Elaborator
	try
	{
	    // An ElaborateException is reported as a message and rethrown as a GenerateException with
	    // no cause attached.
	    portDimensions = myElab.getPortDimensions();
	}
	catch (ElaborateException ee)
	{
	    MessageManager.displayMessage(mikp+"msgId0", 1,
		"Verilog Output file generator. Failure to get port " +
		"dimensions vector.");

	    throw new GenerateException();
	}

	MessageManager.debugMsg("Verilog port generate: portDimensions: " +
				portDimensions.toString());
	// An empty port list stops generation before the output file is opened.
	if (portDimensions.size() == 0)
	{
	    MessageManager.displayMessage(mikp+"msgId2", 1,
		"Verilog Output Generator. Empty port dimensions vector.");
	    throw new GenerateException();
	}

	try
	{
	    // FileWriter creates the file or truncates an existing one. An IOException is reported
	    // with the core name and aborts generation.
	    pw = new PrintWriter(new FileWriter(outFilePath));
	}
	catch (IOException ioe)
	{
	    MessageManager.displayMessage(mikp+"msgId1", 1,
		"Verilog Output file generator. Failure to " +
		"open output file for core " +
		"{0}.", coreName);
	    throw new GenerateException();
	}

	/* Print standard Ellarel Disclaimer */
	pw.print(
	    "/*******************************************************************\n"
	    +"* This file was created by the Ellarel CORE Generator tool, and     *\n"
	    +"* is (c) Ellarel, Inc. 1998, 1999. No part of this file may be      *\n"
	    +"* transmitted to any third party (other than intended by Ellarel)   *\n"
	    +"* or used without a Ellarel programmable or hardwire device without *\n"
	    +"* Ellarel's prior written permission.                               *\n"
	    +"*******************************************************************/ \n"
	    +"\n");

	/* print comment and include statements */
	pw.print(
	    "// The following line must appear at the top of the file in which\n"
	    +"// the core instantiation will be made. Ensure that the translate_off/_on\n"
	    +"// compiler directives are correct for your synthesis tool(s)\n"
	    +"\n");

	pw.print(
	    "//----------- Begin Cut here for LIBRARY inclusion --------// LIB_TAG\n"
	    +"\n");

	// The include points at EllarelCoreLib/<internalModuleName>.v. It sits between translate_off
	// and translate_on, so synthesis tools that honor these directives skip it.
	pw.print(
	    "// synopsys translate_off\n"
	    +"\n"
	    +"`include \"" + EllarelLibName + "/" + internalModuleName + ".v\"\n"
	    +"\n"
	    +"// synopsys translate_on\n"
	    +"\n");

	pw.print(
	    "// LIB_TAG_END ------- End LIBRARY inclusion --------------\n"
	    +"\n");

	/* print comment */
	pw.print(
	    "// The following code must appear after the module in which it\n"
	    +"// is to be instantiated. Ensure that the translate_off/_on compiler\n"
	    +"// directives are correct for your synthesis tool(s).\n"
	    +"\n");

	/* print module stuff */
	pw.print(
	    "//----------- Begin Cut here for MODULE Declaration -------// MOD_TAG\n");
	pw.print(
	    "module " + coreName + " (\n");

	// hasMember records whether any port has been printed yet. Commas are then placed only between
	// printed ports, even when the first ports in the list are filtered out.
	boolean hasMember = false;
	boolean isRequired = true;
	for (int i=0; i<portDimensions.size(); i++)
	{
	    PortDef pd = (PortDef)portDimensions.elementAt(i);
	    Assert.notNull(pd);
	    Port port = coreSim.getPortByName(pd.getName());
	    Assert.notNull(port);
	    isRequired = true;
	    // A port starts as included only if the simulation model marks it required. The property
	    // scan below can then exclude it further.
	    if (!port.isRequired()) {
		isRequired = false;
	    }
	    // The property enumeration is fetched fresh for each port because an Enumeration cannot be
	    // rewound.
	    Enumeration specProps = PropertyManager.getSimPropertyEnumeration();
	    Assert.notNull(specProps);
	    if (isRequired && specProps.hasMoreElements()) {
		// The scan ends once the port is excluded or the properties run out.
		while (specProps.hasMoreElements() && (isRequired == true)) {
		    String propID = (String)specProps.nextElement();
		    Assert.notNull(propID);
		    String portName = pd.getName();
		    Assert.notNull(portName);
		    // The property name and value are compared case-insensitively. For a port named "ce",
		    // a property "C_HAS_CE" with value "0" or "false" excludes the port. Any other value,
		    // such as "1" or "TRUE", keeps it.
		    if (propID.equalsIgnoreCase("C_HAS_" + portName)) {
			String propValue = PropertyManager.getSimProperty(propID);
			Assert.notNull(propValue);
			if ( (propValue.equalsIgnoreCase("FALSE")) ||
			   (propValue.equalsIgnoreCase("0")) ) {
			    isRequired = false;
			}
		    }
		}
	    }
	    
	    // Example: for ports A (kept), B (excluded) and C (kept), this prints "\tA", then
	    // ",\n\tC", with no trailing comma.
	    if (isRequired) {
		if (i > 0 && hasMember) {
		    pw.print(",\n");
		}
		pw.print("\t" + pd.getName().toUpperCase());
		hasMember = true;
	    }
	}
	pw.print(
	    ");\n"
	    +"\n");

	// The second pass uses the same required and C_HAS_ filter, so the declarations match the port
	// list above.
	for (int i=0; i<portDimensions.size(); i++)
	{
	    PortDef pd = (PortDef) portDimensions.elementAt(i);
	    Assert.notNull(pd);
	    Port port = coreSim.getPortByName(pd.getName());
	    Assert.notNull(port);
	    isRequired = true;
	    if (!port.isRequired()) {
		isRequired = false;
	    }
	    Enumeration specProps = PropertyManager.getSimPropertyEnumeration();
	    Assert.notNull(specProps);
	    if (isRequired && specProps.hasMoreElements()) {
		while (specProps.hasMoreElements() && (isRequired == true)) {
		    String propID = (String)specProps.nextElement();
		    Assert.notNull(propID);
		    String portName = pd.getName();
		    Assert.notNull(portName);
		    if (propID.equalsIgnoreCase("C_HAS_" + portName)) {
			String propValue = PropertyManager.getSimProperty(propID);
			Assert.notNull(propValue);
			if ( (propValue.equalsIgnoreCase("FALSE")) ||
			   (propValue.equalsIgnoreCase("0")) ) {
			    isRequired = false;
			}
		    }
		}
	    }
	    
	    if (isRequired) {
		//print the direction and packed dimension
		String VDirString = null;
		// The direction codes I, O and B become input, output and inout. Any other code leaves
		// VDirString null, and the assertion then fails.
		if ((pd.direction).equals("I"))
		    VDirString = "input";
		else if ((pd.direction).equals("O"))
		    VDirString = "output";
		else if ((pd.direction).equals("B"))
		    VDirString = "inout";
		Assert.notNull(VDirString);
		pw.print((VDirString) + " ");

		//add space and packed dimensions, if a bus
		if (pd.isBus())
		    pw.print("["+pd.getUpper()+" : "+pd.getLower()+"] ");

		//add name
		pw.print(pd.getName().toUpperCase() + ";\n");
	    }
	}

	pw.print(
	    "\n");

	/* print instance */
	pw.print(
	    "// synopsys translate_off\n"
	    +"\n");
	// The internal module is instantiated with a parameter override list built from the simulation
	// properties.
	pw.print(
	    "\t" + internalModuleName.toUpperCase() + " #(\n");

	Enumeration specProps = PropertyManager.getSimPropertyEnumeration();
	Assert.notNull(specProps);
	if (specProps.hasMoreElements()) {
	    int k = 0;
	    int count = 0;
	    // The properties are copied into a Vector so that they can be sorted and indexed.
	    Vector u = new Vector();
	    while (specProps.hasMoreElements()) {
		u.addElement(specProps.nextElement());
	    }

	    //Sort vector
	    for (int p = u.size() - 1; p > 0; p--) {
		for (int q = 0; q < p; q++) {
		    if ((((String)u.elementAt(q)).toUpperCase()).compareTo(((String)u.elementAt(q+1)).toUpperCase()) > 0) {
			Object temp = u.elementAt(q);
			u.setElementAt(u.elementAt(q+1), q);
			u.setElementAt(temp, q+1);
		    }
		}
	    }

	    boolean ifParam = false;
	    for (int j = 0; j < u.size(); j++) {
		String str = (String)u.elementAt(j);
		Assert.notNull(str);
		// These six property names are bookkeeping entries and are never emitted as module
		// parameters.
		if ((!str.equalsIgnoreCase("COMPONENT_NAME")) && (!str.equalsIgnoreCase("C_FAMILY")) && (!str.equalsIgnoreCase("INSTANCENAME")) && (!str.equalsIgnoreCase("HUSET")) && (!str.equalsIgnoreCase("USEHUSET")) && (!str.equalsIgnoreCase("USERPM"))) {
		    String propValue = PropertyManager.getSimProperty(str);
		    Assert.notNull(propValue);
		    // The boolean values TRUE and FALSE, in any case, are written as 1 and 0. Other values
		    // are written as they are.
		    if (propValue.equalsIgnoreCase("TRUE")) {
			propValue = "1";
		    }
		    if (propValue.equalsIgnoreCase("FALSE")) {
			propValue = "0";
		    }
		    // ifParam puts the comma before every parameter except the first one emitted.
		    if (ifParam) {
			pw.print(",\n");
		    }
		    pw.print("\t\t");
		    ParamParam pp = null;
		    /* Lookup the parameter in the coreSim to see if it is a
		       string param */

		    try {
			// Each emitted property must exist as a parameter of the simulation model. If the
			// lookup throws, the name is reported and generation aborts.
			pp = coreSim.getParamParam(str);
		    } catch (Exception e) {
			if (pp == null) {
			    MessageManager.displayMessage(mikp+"msgId3", 1,
				"Verilog Output Generator. Can't find parameter in coreSim - {0}", str);
			    throw new GenerateException();
			}
		    }

		    // The value is quoted only when the parameter's runtime class name is exactly
		    // StringParam or VectorParam. For example, a StringParam value abc prints as "abc",
		    // and a numeric parameter 8 prints as 8.
		    if ((pp.getClass().getName().equalsIgnoreCase("com.ellarel.sim.parameters.StringParam")) || (pp.getClass().getName().equalsIgnoreCase("com.ellarel.sim.parameters.VectorParam"))) {
			pw.print("\"" + propValue + "\"");
		    } else {
		    	pw.print(propValue);
		    }
		    ifParam = true;
		}
	    }
	    pw.print(
		")\n");
	}

	/* connect ports */
	pw.print(
	    "\tinst (\n");
	// hasMember is reset so that the instance's named connections follow the same comma rule as
	// the port list.
	hasMember = false;
	for (int i=0; i<portDimensions.size(); i++)
	{
	    PortDef pd2 = (PortDef)portDimensions.elementAt(i);
	    Assert.notNull(pd2);
	    Port port = coreSim.getPortByName(pd2.getName());
	    Assert.notNull(port);
	    isRequired = true;
	    if (!port.isRequired()) {
		isRequired = false;
	    }
	    Enumeration specProps1 = PropertyManager.getSimPropertyEnumeration();
	    Assert.notNull(specProps1);
	    if (isRequired && specProps1.hasMoreElements()) {
		while (specProps1.hasMoreElements() && (isRequired == true)) {
		    String propID = (String)specProps1.nextElement();
		    Assert.notNull(propID);
		    String portName = pd2.getName();
		    Assert.notNull(portName);
		    if (propID.equalsIgnoreCase("C_HAS_" + portName)) {
			String propValue = PropertyManager.getSimProperty(propID);
			Assert.notNull(propValue);
			if ( (propValue.equalsIgnoreCase("FALSE")) ||
			   (propValue.equalsIgnoreCase("0")) ) {
			    isRequired = false;
			}
		    }
		}
	    }
	    
	    if (isRequired) {
		if (i > 0 && hasMember)
		    pw.print(",\n");
		// Each kept port is connected by name to the wrapper port of the same upper-cased name,
		// for example .CLK(CLK).
		pw.print("\t\t." + pd2.getName().toUpperCase() +
		    "(" + pd2.getName().toUpperCase()+ ")");
		hasMember = true;
	    }
	}

	pw.print(
	    ");\n"
	    +"\n");

	// This translate_on closes the region opened before the instance, so synthesis tools that
	// honor it see an empty wrapper module.
	pw.print(
	    "// synopsys translate_on\n"
	    +"\n");

	pw.print(
	    "endmodule\n");

	pw.print(
	    "// MOD_TAG_END ------- End MODULE Declaration -------------\n"
	    +"\n");



	/* print instantiation */
	pw.print(
	    "// The following must be inserted into your Verilog file for this\n"
	    +"// core to be instantiated. Change the instance name and port connections\n"
	    +"// (in parentheses) to your own signal names.\n"
	    +"\n");
	pw.print(
	    "//----------- Begin Cut here for INSTANTIATION Template ---// INST_TAG\n");

	// The template instantiates the wrapper by the core name under a placeholder instance name for
	// the user to replace.
	pw.print(
	    coreName + " YourInstanceName (\n");

	hasMember = false;
	// The same filter is applied again so that the template lists exactly the ports the wrapper
	// declares.
	for (int i=0; i<portDimensions.size(); i++)
	{
	    PortDef pd2 = (PortDef)portDimensions.elementAt(i);
	    Assert.notNull(pd2);
	    Port port = coreSim.getPortByName(pd2.getName());
	    Assert.notNull(port);
	    isRequired = true;
	    if (!port.isRequired()) {
		isRequired = false;
	    }
	    Enumeration specProps1 = PropertyManager.getSimPropertyEnumeration();
	    Assert.notNull(specProps1);
	    if (isRequired && specProps1.hasMoreElements()) {
		while (specProps1.hasMoreElements() && (isRequired == true)) {
		    String propID = (String)specProps1.nextElement();
		    Assert.notNull(propID);
		    String portName = pd2.getName();
		    Assert.notNull(portName);
		    if (propID.equalsIgnoreCase("C_HAS_" + portName)) {
			String propValue = PropertyManager.getSimProperty(propID);
			Assert.notNull(propValue);
			if ( (propValue.equalsIgnoreCase("FALSE")) ||
			   (propValue.equalsIgnoreCase("0")) ) {
			    isRequired = false;
			}
		    }
		}
	    }
	    if (isRequired) {
		if (i > 0 && hasMember)
		    pw.print(",\n");
		// Template connections are indented one tab, against two in the simulation instance above.
		pw.print("\t." + pd2.getName().toUpperCase() +
		    "(" + pd2.getName().toUpperCase()+ ")");
		hasMember = true;
	    }
	}

	pw.print(
	    ");\n"
	    +"// INST_TAG_END ------ End INSTANTIATION Template ---------\n");


	/* all done! close the file */
	pw.close();

	// The reference to the simulation model is released once the file is written and closed.
	coreSim = null;
    }
}
