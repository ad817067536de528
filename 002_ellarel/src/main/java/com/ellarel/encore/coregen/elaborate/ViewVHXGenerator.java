package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.ElaborateException;
import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.netlisters.Output;

import java.util.Vector;

/**
 * This class generates a vhxfile from the simulation model
 */
public class ViewVHXGenerator extends Generator
{
    /** message key prefix for all messages from this class */
    public static final String mikp =
	"message.encore.coregen.elaborate.ViewVHXGenerator.";

    /** simulation model of core parameters */
    private ParametricSim  coreSim;

    /** path and name of output file */
    private String outFilePath;

    /**
     * Constructor
     * @param e the Elaborator that owns this
     * @param cSim the core simulation model (containing parameters)
     */
    public ViewVHXGenerator(Elaborator e, ParametricSim cSim)
    {
	super(e);

	coreSim = cSim;
	// This product is the implementation netlist, written as a .vhx file.
	outputProduct = "ImpNetlist";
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
        String fileName = myElab.getCompName() + ".vhx";
        outFilePath = path + fileSep + fileName;

	files.addElement(outFilePath);

	MessageManager.debugMsg("ViewVHX.getFilesToGenerate: outFileName: " + fileName +
				" outFilePath: " + outFilePath);
    }


    /**
     * Generate the results. Creates the file.
     *
     * @throws GenerateException if something went wrong
     */
    public void generate()
	throws GenerateException
    {
        // get the Output object from Elaborator
        Output output = null;
        try
        {
            // The Elaborator builds the output object bound to outFilePath, so getFilesToGenerate
            // must run before this.
            output = myElab.getOutputer(outFilePath);
        }
        catch (ElaborateException ee)
        {
            MessageManager.displayMessage(mikp+"msgId0", 1,
					  "Failure to get Output instance.");
            throw new GenerateException();
        }

        // generate VHDL
        output.doVHDL(coreSim,true);

        // all done! close the file
        output.closefiles();

	// The model is released after the netlist is written, so this generator cannot run twice.
	coreSim = null;
    }
}
