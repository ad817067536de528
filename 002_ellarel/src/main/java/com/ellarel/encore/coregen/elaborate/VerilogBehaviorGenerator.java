/*
 * Verilog form of the behavioral model generator. It names the output <component>.v in the
 * destination directory, uses "// " as the comment prefix, and fetches the core's template stream
 * through the "VerilogSim" file property. Any of three failure types while fetching the template
 * is reported with the core name and turned into GenerateException. It also supplies the list of
 * Verilog system task and function names that start with $.
 */
package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.encore.coremgr.exception.GetFileException;
import com.ellarel.encore.encore.exception.EncoreException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * <p>VerilogBehavior generator.  Generates verilog behavioral model file.
 *
 */
public class VerilogBehaviorGenerator extends BehaviorGenerator {

    public static final String mikp = "message.encore.coregen.elaborate.VerilogBehaviorGenerator.";

    public VerilogBehaviorGenerator(Elaborator elaborator) {
	super(elaborator);
	// Product key for Verilog simulation output, set before any generation call.
	outputProduct = "VerilogSim";
	setCommentChars("// ");
    }


    public void getFilesToGenerate(Vector v) throws GenerateException {
	String dir = myElab.destDir;
	String file = myElab.getCompName() + ".v";
	// Stored in outFilePath, where the base class can read the path once this method has run.
	outFilePath = dir + fileSep + file;
	v.addElement(outFilePath);

        MessageManager.debugMsg("SimNetlister.getFilesToGenerate: " +
   	   "verilog outFilePath: " + outFilePath);
    }


     /**
     * <P>returns a ready-to-use InputStream containing the
     * core's Verilog simulation template.
     */
    protected InputStream getHDLTemplate()
	throws GenerateException
    {
	InputStream modelStream=null;

	// GetFileException, EncoreException and IOException each get their own message key, but all
	// carry the same text and end in GenerateException.
	try {

	    // fetch template stream
	    modelStream = myElab.ipCore.getFileByProperty("VerilogSim");
	}
	catch (GetFileException t) {
	    // The core name and the original exception text are passed as the {0} and {1} message
	    // arguments.
	    MessageManager.displayMessage(
					  mikp+"msgId0",1,
				"Failure to get Verilog template for core {0}. {1}",
					  myElab.compName, t.toString());
	    throw new GenerateException();
	}
	catch (EncoreException t) {
	    MessageManager.displayMessage(
					  mikp+"msgId1",1,
				    "Failure to get Verilog template for core {0}. {1}",
			    myElab.compName, t.toString());
	    throw new GenerateException();
	}
	catch (IOException t) {
	    MessageManager.displayMessage(
					  mikp+"msgId2",1,
				    "Failure to get Verilog template for core {0}. {1}",
					myElab.compName, t.toString());
	    throw new GenerateException();
	}

	return modelStream;
    }


    /**
     * Returns the reserved Verilog system task and function names.
     */
  protected Vector getReservedKeyWords()
  {
    // A new Vector is built on every call, so callers can change the result without affecting
    // later calls.
    Vector v = new Vector();
    v.addElement("$monitor");
    v.addElement("$display");
    v.addElement("$write");
    v.addElement("$strobe");
    v.addElement("$fopen");
    v.addElement("$fclose");
    v.addElement("$fmonitor");
    v.addElement("$fdisplay");
    v.addElement("$fwrite");
    v.addElement("$fstrobe");
    v.addElement("$time");
    v.addElement("$stime");
    v.addElement("$realtime");
    v.addElement("$timeformat");
    v.addElement("$printtimescale");
    v.addElement("$random");
    v.addElement("$readmemb");
    v.addElement("$readmemh");
    v.addElement("$finish");
    v.addElement("$stop");
    v.addElement("$setup");
    v.addElement("$hold");
    v.addElement("$setuphold");
    v.addElement("$skew");
    v.addElement("$recovery");
    v.addElement("$period");
    v.addElement("$width");
    // Returns the 27 system task and function names above, each including its leading $.
    return v;
  }

}
