/*
 * Writes the VHDL symbol file (.vhi): a component declaration followed by a port map that binds
 * each port to a same-named signal. The output path comes from getFilesToGenerate, which must run
 * first. Unlike the .vho writer, it lists ports without checking the simulation model's required
 * flags or C_HAS_ properties. Null PortDefs and unknown direction codes are reported through
 * MessageManager and left out of the component declaration.
 */
package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.ElaborateException;
import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.sim.base.ParametricSim;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * <p>Class Description:
 *   A VHDLSymbolGenerator object generates the VHDL instantiation (symbol)
 * template file (*.vhi).
 * </p>
 *
 */

public class VHDLSymbolGenerator extends Generator {

    private ParametricSim coreSim;
    /**
     * Set by getFilesToGenerate and opened by generate.
     */
    private String 	  vhiFilePath;

    public static final String mikp =
	"message.encore.coregen.elaborate.VHDLSymbolGenerator.";

    public VHDLSymbolGenerator(Elaborator elaborator, ParametricSim implicitsim) {
	super(elaborator);
	coreSim = implicitsim;
	outputProduct = "VHDLSym";
    }


    /**
     * The path is destDir, the separator and compName plus ".vhi".
     */
    public void getFilesToGenerate(Vector v) throws GenerateException {
	String dir = myElab.destDir;
	String file = myElab.getCompName() + ".vhi";
	vhiFilePath = dir + fileSep + file;
	v.addElement(vhiFilePath);
	MessageManager.debugMsg("VHDLSymbolGenerator.getFilesToGenerate: " +
	    vhiFilePath);
    }


    public void generate() throws GenerateException {
	String compName = myElab.getCompName();

	PrintWriter pw = null;
	Vector portDims = null;
	try{
	  portDims =  myElab.getPortDimensions();
	} catch(ElaborateException eE) {
	  MessageManager.displayMessage(mikp+"msgId0",1,
		"Failure to get VHDL port dimensions vector.");
	  throw new GenerateException();
	}

	// Open file and print the VHDL 'component' block.
	try {
	  pw = new PrintWriter(new FileWriter(vhiFilePath));
	} catch(IOException e) {
	  MessageManager.displayMessage(mikp+"msgId1",1,
		"VHDL Symbol file generator. "
		+"Failure to open vhi output file for core {0}.", compName);
	  throw new GenerateException();
	}
	// The component header and the port list are written with println, so each port ends up on its
	// own line.
	pw.println("component " + compName + " port (");

	for (int i = 0; i < portDims.size(); i++) {
	PortDef p = (PortDef) portDims.elementAt(i);
	  if (p == null) {
		MessageManager.displayMessage(mikp+"msgId2",1,
	  	"VHDL Symbol files generator. "
	  	+"A NULL PortDef has been detected.");
	  } else {
	    pw.print("\t" + p.getName() + ": ");
	    // VHDL clause -- std_logic for single bit ports,
	    // std_logic_vector for buses.
	    String text = null;
	    // Only I, O and B are recognised, giving IN, OUT and INOUT.
	    if (p.direction.equals("I"))
	      text = "IN";
	    else
	  	  if (p.direction.equals("O"))
	  	    text = "OUT";
	  	  else
	  	    if (p.direction.equals("B"))
	  	      text = "INOUT";
	  	    else {
			      MessageManager.displayMessage(mikp+"msgId3",1,
				"Verilog Port file generator. "
				+"Illegal PortDef has been detected.");
		          // An unrecognised direction skips the rest of this port, including its
		          // separator, after its name has already been printed.
		          continue;
			}
	    pw.print(text);
	    pw.print(" std_logic");
	    // Upper 15, lower 0 gives std_logic_VECTOR(15 downto 0); reversed bounds give "to".
	    if (p.isBus() ) {
	      String otext = (p.getUpper() >= p.getLower()) ?
					" downto " : " to ";
	      pw.print("_VECTOR(" + p.getUpper() + otext +
			p.getLower() + ")");

	    }
	      // Separators depend on position rather than on what was printed: a semicolon follows
	      // every printed entry except the last one in portDims.
	      if (portDims.size() > (i+1)) {
	        pw.println(";");
	      }
	  }
  	}
	pw.println(");");
	pw.println("end component;\n\n");

	pw.println("yourInstance : " + compName + " port map (");

	// The port map lists every non-null entry in order, with no filtering of illegal entries.
	for (int i = 0; i < portDims.size(); i++) {
	PortDef ppd = (PortDef) portDims.elementAt(i);
	  if (ppd == null) {
	    continue;
	  }
	  pw.print("\t" + ppd.getName()
		+ " => " + ppd.getName());
	  if (portDims.size() > (i+1)) {
	    pw.println(",");
	  }
	}
	pw.println(");");
	pw.close();

	// Clears the model reference once the file is written.
	coreSim = null;
    }

}
