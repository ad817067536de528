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
 * This class abstracts the functionality needed to
 * generate a Verilog Symbol File  (with the port nets)
 */
public class VerilogSymbolGenerator extends Generator
{
    /** locally cached message key prefix */
    public static final String mikp =
	"message.encore.coregen.elaborate.VerilogSymbolGenerator.";

    /** simulation model of core parameters */
    private ParametricSim  coreSim;

    /** path and name of output file */
    private String outFilePath;

    /**
     * Constructor
     * @param e the Elaborator that owns this
     * @param cSim the core simulation model (containing parameters)
     */
    public VerilogSymbolGenerator(Elaborator e, ParametricSim cSim)
    {
	super(e);

	// Unlike the output generator, this one accepts a null model and never reads it.
	coreSim = cSim;
	outputProduct = "VerilogSym";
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
        //
        //  Build the output file path
        //
	String path = myElab.destDir;
	// generate() relies on this path, so this method must be called first.
	String fileName = myElab.getCompName() + ".vei";
        outFilePath = path + fileSep + fileName;

	files.addElement(outFilePath);

	MessageManager.debugMsg("VerilogSymbolGenerator.getFilesToGenerate: verilog symbol file: " +
				outFilePath);
    }



    /**
     * Generate the results. Creates the file.
     *
     * @throws GenerateException if something went wrong
     */
    public void generate()
	throws GenerateException
    {
        //
        //  Get the name of the component.
        //
        String coreName = myElab.getCompName();

        PrintWriter pw = null;
        Vector portDimensions = null;

	// get vector of port definitions from Elaborator
	try
	{
	    portDimensions = myElab.getPortDimensions();
	}
	catch (ElaborateException ee)
	{
	    MessageManager.displayMessage(mikp+"msgId0", 1,
					  "Failure to get port dimensions vector.");
	    throw new GenerateException();
	}
        
        MessageManager.debugMsg("Verilog port generate: portDimensions: " +
				portDimensions.toString());

	try
	{
	    pw = new PrintWriter(new FileWriter(outFilePath));
	}
	catch (IOException ioe)
	{
	    MessageManager.displayMessage(mikp+"msgId1", 1,
					  "Verilog Port file generator. Failure to " +
					  "open output file for core " +
					  "{0}.", coreName);
	    throw new GenerateException();
        }


        //write the module stuff
	pw.println("module " + coreName + " (");

        ///////////////////////////////////////////////////////////////////////////////////
	for (int i=0; i<portDimensions.size(); i++)
	{
	    PortDef pd = (PortDef)portDimensions.elementAt(i);

	    // A null entry is reported and skipped, but the port list is still walked past it.
	    if (pd == null)
	    {
		MessageManager.displayMessage(mikp+"msgId2", 1,
		    "Verilog Port file generator. A NULL PortDef has been detected.");
	    }
	    else
	    {
		pw.print("\t" + pd.getName());
		// The comma depends only on position, so a skipped null entry as the last port leaves a
		// trailing comma after the one before it.
		if (portDimensions.size() > (i+1))
		{
		    pw.println(",");
		}
	    }
	}
	pw.println(");\n");

        ///////////////////////////////////////////////////////////////////////////////////
	for (int i=0; i<portDimensions.size(); i++)
	{
	    // A null entry that was reported above is skipped here as well.
	    PortDef pd = (PortDef)portDimensions.elementAt(i);
	    if (pd == null)
		continue;
	    String VDirString = null;

            //determine the direction of the port
	    if ((pd.direction).equals("I"))
		VDirString = "input";
	    else if ((pd.direction).equals("O"))
		VDirString = "output";
	    else if ((pd.direction).equals("B"))
		VDirString = "inout";
	    else
	    {
		MessageManager.displayMessage(mikp+"msgId3", 1,
		    "Verilog Port file generator. Illegal PortDef has been detected.");
		// A port with an unknown direction is reported and left out of the declarations, but it
		// still appears in the header and the instantiation.
		continue;
	    }

            //print the direction
	    pw.print((VDirString) + " ");

            //add space and packed dimensions, if a bus
	    if (pd.isBus())
		pw.print("["+pd.getUpper()+":"+pd.getLower()+"] ");

	    //add name
	    pw.println(pd.getName() + ";");
	}

        ///////////////////////////////////////////////////////////////////////////////////
	pw.println("endmodule");

	pw.println("\n\n// The following is an example of an instantiation :");

	pw.println("\n" + coreName + " YourInstanceName (");

        ///////////////////////////////////////////////////////////////////////////////////
	for (int i=0; i<portDimensions.size(); i++)
	{
	    // This template prints every non-null port, with names as given rather than upper-cased.
	    PortDef pd = (PortDef)portDimensions.elementAt(i);
	    if (pd == null)
		continue;
	    pw.print("\t." + pd.getName()+ "(" + pd.getName()+ ")");

	    if (portDimensions.size() > (i+1))
	    {
		pw.println(",");
	    }
	}
	pw.println(");");

	/* all done! close the file */
        pw.close();
	// The model is released once written, so this object is single-use.
	coreSim = null;
    }
}
