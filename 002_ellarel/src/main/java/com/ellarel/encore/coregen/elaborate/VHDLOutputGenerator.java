/*
 * Writes the VHDL instantiation template file (.vho) for a core. It holds a component declaration,
 * an instantiation template, a library statement, a configuration snippet with a generic map, and
 * an example configuration footer. getFilesToGenerate must run before generate, because it sets
 * the output path that generate opens. Ports come from the elaborator's port dimensions. A port is
 * written only when its simulation port is required and no C_HAS_<name> simulation property turns
 * it off. Generics come from the simulation properties, minus a fixed exclusion list, with the
 * simulation model's parameter types deciding which values are quoted.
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
 * <p>Class Description:
 *    A VHDLOutputGenerator object generates the VHDL output template
 * file (*.vho).
 * </p>
 *
 */

public class VHDLOutputGenerator extends Generator {

    /**
     * Simulation model that supplies each port's required flag and each generic's parameter type;
     * set by the constructor and cleared at the end of generate, so one instance supports a single
     * generate call.
     */
    private ParametricSim coreSim;
    /**
     * Output path built by getFilesToGenerate; generate opens it, so it must be set first.
     */
    private String vhoFilePath;

    /**
     * Message key prefix for this base class.
     */
    public static final String mikp =
    "message.encore.coregen.elaborate.VHDLOutputGenerator.";

    /** The following string is used as a VHDL model library name. */
    private final String EllarelLibName = "EllarelCoreLib";


    /**
     * Class constructor.
     *
     */
    public VHDLOutputGenerator(Elaborator elaborator, ParametricSim implicitSim) {
      super(elaborator);
      coreSim = implicitSim;
      // Rejects a missing simulation model at construction rather than at the first port lookup in
      // generate.
      Assert.notNull(coreSim);
      outputProduct = "VHDLSim";
    }


    /**
     * <p>getFilesToGenerate - class method which puts the fully-qualifed
     * name of the file(s) to be generated into the supplied vector object.
     *
     */
    public void getFilesToGenerate(Vector v) throws GenerateException {
      // The path is destDir, the separator and compName plus ".vho"; for example destDir /out,
      // fileSep "/" and component fifo16 give /out/fifo16.vho.
      String dir = myElab.destDir;
      String file = myElab.getCompName() + ".vho";
      vhoFilePath = dir + fileSep + file;
      v.addElement(vhoFilePath);
      MessageManager.debugMsg("VHDLOutputGenerator.getFilesToGenerate: " +
         vhoFilePath);
    }

    /**
     * <p>generate - class method which writes the appropriate info
     * to the .vho file discussed above.
     *
     */
    public void generate() throws GenerateException {
      String compName = myElab.getCompName();
      Assert.notNull(compName);
      // Name of the core's internal module, used only in the configuration snippet's entity
      // binding.
      String modName = myElab.ipCore.getValue("internalModuleName");

      Assert.notNull(modName);

      PrintWriter pw = null;
      Vector portDims = null;
      try{
	// An elaboration failure here is reported and rethrown as GenerateException before any file is
	// created.
	portDims =  myElab.getPortDimensions();
      } catch(ElaborateException eE) {
	MessageManager.displayMessage(mikp+"msgId0",1,
		"Failure to get VHDL port dimensions vector.");
	throw new GenerateException();
      }

      // Open the output file.
      try {
	// FileWriter replaces any existing file at this path. After this point PrintWriter does not
	// throw on write failures, so only this open step can raise GenerateException in the writing
	// phase.
	pw = new PrintWriter(new FileWriter(vhoFilePath));
      } catch(IOException e) {
	MessageManager.displayMessage(mikp+"msgId1",1,
		"VHDL Output file generator. "
		+"Failure to open vho output file for core {0}.", compName);
	throw new GenerateException();
      }
      // Write out the header information.
      pw.print("----------------------------------------------------------------------\n");
      pw.print("-- This file was created by the Ellarel CORE Generator tool, and     --\n");
      pw.print("-- is (c) Ellarel, Inc. 1998, 1999. No part of this file may be      --\n");
      pw.print("-- transmitted to any third party (other than intended by Ellarel)   --\n");
      pw.print("-- or used without a Ellarel programmable or hardwire device without --\n");
      pw.print("-- Ellarel's prior written permission.                               --\n");
      pw.print("----------------------------------------------------------------------\n\n");

      // Write out the COMPONENT definition.
      pw.print("-- The following code must appear in the VHDL architecture header:\n\n");
      pw.print("------------- Begin Cut here for COMPONENT Declaration ------ COMP_TAG\n");
      pw.print("component " + compName + "\n\tport (\n");
	// Write out the ports.
        boolean itemPrinted = false;  // no item printed yet
	// The component and instantiation loops apply identical port filtering, so the port map lists
	// exactly the ports declared in the component.
	for (int i = 0; i < portDims.size(); i++) {
          PortDef oportDef = (PortDef) portDims.elementAt(i);
          Assert.notNull(oportDef);
	  // Simulation ports are looked up by the PortDef name, so both sources must use the same port
	  // names.
	  Port port = coreSim.getPortByName(oportDef.getName());
          Assert.notNull(port);
 	  boolean printRegisterPort  = true;
 	  if (port.isRequired() == false)
 	    printRegisterPort  = false;

	  // A fresh enumeration is taken for every port because the scan below consumes it.
	  Enumeration symbolEnum = PropertyManager.getSimPropertyEnumeration();
          Assert.notNull(symbolEnum);
	  if (printRegisterPort && symbolEnum.hasMoreElements()) {
            String sPropKey;
            // The scan stops as soon as a matching property disables the port.
            while (symbolEnum.hasMoreElements() && printRegisterPort == true) {
              sPropKey = (String) symbolEnum.nextElement();
              Assert.notNull(sPropKey);
	      String name = oportDef.getName();
              Assert.notNull(name);
              // Matching ignores case, so port CE is controlled by a key such as C_HAS_CE or
              // c_has_ce.
              if (sPropKey.equalsIgnoreCase("C_HAS_"+name)) {
                String HasVaule = PropertyManager.getSimProperty(sPropKey);
		Assert.notNull(HasVaule);
		// Only "FALSE" or "0", in any case, disable the port; any other value, such as "TRUE" or
		// "1", leaves it in.
		if (HasVaule.equalsIgnoreCase("FALSE")||HasVaule.equalsIgnoreCase("0")) {
                  printRegisterPort = false;
		}
	      }
	    }
	  }
	  if (printRegisterPort) {
            // A separator goes before each printed port after the first. A skipped port therefore
            // never leaves a stray semicolon, and the last port has none before the closing
            // bracket.
            if (i > 0 && itemPrinted) {
	      pw.print(";\n");
            }
            pw.print("\t" + oportDef.getName() + ": ");
	    itemPrinted = true;
	    // print port direction
            String vDir = null;
            // Direction codes I, O and B map to IN, OUT and INOUT; any other code leaves vDir null
            // for the assertion below.
            if (oportDef.direction.equals("I"))
              vDir = "IN";
	    else if (oportDef.direction.equals("O"))
              vDir = "OUT";
	    else if (oportDef.direction.equals("B"))
              vDir = "INOUT";
	    Assert.notNull(vDir);
	    pw.print(vDir);
    	    // VHDL clause -- std_logic for single bit ports,
  	    // std_logic_vector for buses.
  	    pw.print(" std_logic");
	    // The range direction follows the bounds: upper 7, lower 0 gives std_logic_VECTOR(7 downto
	    // 0), while upper 0, lower 7 gives (0 to 7).
	    if (oportDef.isBus() ) {
  	      String otext = (oportDef.getUpper() >= oportDef.getLower()) ?
  			" downto " : " to ";
	      pw.print("_VECTOR(" + oportDef.getUpper() + otext +
		oportDef.getLower() + ")");
  	    }
	  }
 	}
 	// Written even when no port passed the filter, which yields an empty "port (" list.
 	pw.print(");\n");
      pw.print("end component;\n");
      pw.print("-- COMP_TAG_END ------ End COMPONENT Declaration ------------\n\n");

      // Write out the instantiation code.
      pw.print("-- The following code must appear in the VHDL architecture\n");
      pw.print("-- body. Substitute your own instance name and net names.\n\n");
      pw.print("------------- Begin Cut here for INSTANTIATION Template ----- INST_TAG\n");
      // Instance name is a fixed placeholder for the user to replace.
      pw.print("your_instance_name : " + compName + "\n\t\tport map (\n");
	// Write out the ports.
        itemPrinted = false;  // no item printed yet
	for (int i = 0; i < portDims.size(); i++) {
          PortDef oportDef = (PortDef) portDims.elementAt(i);
	  Assert.notNull(oportDef);
	  Port port = coreSim.getPortByName(oportDef.getName());
	  Assert.notNull(port);
 	  boolean printRegisterPort  = true;
 	  if (port.isRequired() == false)
 	    printRegisterPort  = false;

	  Enumeration symbolEnum = PropertyManager.getSimPropertyEnumeration();
          Assert.notNull(symbolEnum);
	  if (printRegisterPort && symbolEnum.hasMoreElements()) {
            String sPropKey;
            while (symbolEnum.hasMoreElements() && printRegisterPort == true) {
              sPropKey = (String) symbolEnum.nextElement();
              Assert.notNull(sPropKey);
	      String name = oportDef.getName();
              Assert.notNull(name);
              if (sPropKey.equalsIgnoreCase("C_HAS_"+name)) {
                String HasVaule = PropertyManager.getSimProperty(sPropKey);
		Assert.notNull(HasVaule);
		if (HasVaule.equalsIgnoreCase("FALSE")||HasVaule.equalsIgnoreCase("0")) {
                  printRegisterPort = false;
		}
	      }
	    }
	  }
	  if (printRegisterPort) {
            if (i > 0 && itemPrinted) {
	      pw.print(",\n");
            }
            // Each port is mapped to a signal of the same name, for example CLK => CLK.
            pw.print("\t\t\t" +oportDef.getName() + " => "
	      + oportDef.getName());
	    itemPrinted = true;
          }
	}
      pw.print(");\n");
      pw.print("-- INST_TAG_END ------ End INSTANTIATION Template ------------\n\n");

      // Write out the library statement.
      pw.print("-- The following code must appear above the VHDL configuration\n");
      pw.print("-- declaration. An example is given at the end of this file.\n\n");
      pw.print("------------- Begin Cut here for LIBRARY Declaration -------- LIB_TAG\n\n");
      pw.print("-- synopsys translate_off\n\n");
      // The library name here matches EllarelLibName, which the configuration binding below uses.
      pw.print("Library EllarelCoreLib;\n\n");
      pw.print("-- synopsys translate_on\n\n");

      pw.print("-- LIB_TAG_END ------- End LIBRARY Declaration ------------\n\n");

      // Write out the configuration statement.
      pw.print("-- The following code must appear within the VHDL top-level\n");
      pw.print("-- configuration declaration. Ensure that the translate_off/on\n");
      pw.print("-- compiler directives are correct for your synthesis tool(s).\n\n");
      pw.print("------------- Begin Cut here for CONFIGURATION snippet ------ CONF_TAG\n\n");
      pw.print("-- synopsys translate_off\n\n");
      // Binds every instance of the component to the behavioral architecture of the internal
      // module in EllarelCoreLib.
      pw.print("\tfor all : " + compName + " use entity " + EllarelLibName +
	"." + modName + "(behavioral)\n");

      // A new enumeration is taken here for the generic map.
      Enumeration symbolEnum = PropertyManager.getSimPropertyEnumeration();
      Assert.notNull(symbolEnum);

	String sPropKey;
	String sValue;

	// With no simulation properties at all, the generic map clause is left out and the binding
	// goes straight to "end for".
	if (symbolEnum.hasMoreElements()) {
	  pw.print("\t\tgeneric map(\n");

        itemPrinted = false;
        // itemPrinted, reset above, places a comma before every written generic after the first;
        // excluded keys are skipped before that test, so they never add a separator.
        while (symbolEnum.hasMoreElements()) {
	  sPropKey = (String) symbolEnum.nextElement();
	  Assert.notNull(sPropKey);

	  // There are some properties we dont want to include as generics.
	  if (sPropKey.equalsIgnoreCase("COMPONENT_NAME") ||
	      sPropKey.equalsIgnoreCase("C_FAMILY") ||
	      sPropKey.equalsIgnoreCase("INSTANCENAME") ||
	      sPropKey.equalsIgnoreCase("HUSET") ||
	      sPropKey.equalsIgnoreCase("USEHUSET") ||
	      sPropKey.equalsIgnoreCase("USERPM"))
	      continue;
	  // A null value for a listed key fails the assertion.
	  sValue = PropertyManager.getSimProperty(sPropKey);
	  Assert.notNull(sValue);

	  // Convert all booleans to 1 or 0 values.
	  if (sValue.equalsIgnoreCase("TRUE"))
		sValue = "1";
	  // After "TRUE" has become "1", this test cannot match, so each value is converted at most
	  // once.
	  if (sValue.equalsIgnoreCase("FALSE"))
		sValue = "0";

	  // Print a comma if required.
          if (itemPrinted)
	    pw.print(",\n");

	  // Write out the parameter.
	  pw.print("\t\t\t" + sPropKey + " => ");

	  // Starts null so that a failed lookup is detected in the catch block.
	  ParamParam param = null;
        try {
	      param = coreSim.getParamParam(sPropKey);
          }catch(Exception ex) {
   	// Any exception from the lookup leaves param null, so the key is reported and generation stops
   	// with GenerateException.
   	if (param == null) {
    	   MessageManager.displayMessage(mikp+"msgId2",1,
          "VHDL Output Generator. Can't find parameter in coreSim - {0}",
		  sPropKey);
	   throw new GenerateException();
	   }
     }

	  // String and vector generics are written as quoted literals.
	  if (param.getClass().getName().equalsIgnoreCase("com.ellarel.sim.parameters.StringParam")
	      || param.getClass().getName().equalsIgnoreCase("com.ellarel.sim.parameters.VectorParam"))
	    pw.print("\"" + sValue + "\"");
	  else
	    pw.print(sValue);
          // Conversion happens before the type check, so a StringParam whose value is TRUE is
          // written as "1" with quotes, while an integer parameter of TRUE is written as bare 1.
          itemPrinted = true;
        }

	// Closes the generic map. It is written even if every key was excluded, which gives an empty
	// "generic map(" clause.
	pw.print(");\n");
	}
      pw.print("\tend for;\n\n");
      pw.print("-- synopsys translate_on\n\n");
      pw.print("-- CONF_TAG_END ------ End CONFIGURATION snippet ------------\n\n");

      // Write out some comments at the end.
      pw.print("-------------------------------------------------------------\n");
      pw.print("-- Example of configuration declaration...\n");
      pw.print("-------------------------------------------------------------\n");
      pw.print("--\n");
      pw.print("-- <Insert LIBRARY Declaration here>\n");
      pw.print("--\n");
      pw.print("-- configuration <cfg_my_design> of <my_design> is\n");
      pw.print("--     for <my_arch_name>\n");
      pw.print("--         <Insert CONFIGURATION Declaration here>\n");
      pw.print("--     end for;\n");
      pw.print("-- end <cfg_my_design>;\n");
      pw.print("--\n");
      pw.print("-- If this is not the top-level design then in the next level up, the following text\n");
      pw.print("-- should appear at the end of that file:\n");
      pw.print("--\n");
      pw.print("-- configuration <cfg> of <next_level> is\n");
      pw.print("--     for <arch_name>\n");
      pw.print("--           for all : <my_design> use configuration <cfg_my_design>;\n");
      pw.print("--           end for;\n");
      pw.print("--     end for;\n");
      pw.print("-- end <cfg>;\n");
      pw.print("--\n");

      // Closing flushes the buffered text to the file.
      pw.close();

      // Dropping the model here means any later generate call on this instance has no simulation
      // model to query.
      coreSim = null;
    }
}
