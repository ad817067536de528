package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.GenerateException;
import com.ellarel.encore.coremgr.exception.GetFileException;
import com.ellarel.encore.encore.exception.EncoreException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * <p>Class Description:
 *    The VHDLBehaviorGenerator class generates the behavioral file.
 * </p>
 *
 */

public class VHDLBehaviorGenerator extends BehaviorGenerator {


  /**
   * Message key prefix for this class.
   */
  public static final String mikp =
    "message.encore.coregen.elaborate.VHDLBehaviorGenerator.";

  /**
   * Constructor of the VHDLBehaviorGenerator class.
   *
   */
  public VHDLBehaviorGenerator(Elaborator elaborator) {
    super(elaborator);
    // Tags this generator's output with the same product name its template is fetched under in
    // getHDLTemplate.
    outputProduct = "VHDLSim";
    // Comment prefix is VHDL's line comment, so any comment text the base class writes stays valid
    // VHDL.
    setCommentChars("-- ");
  }


  /**
   * <p>getFilesToGenerate - class method which puts the fully-qualifed
   * name of the file(s) to be generated into the supplied vector object.
   *
   */
  public void getFilesToGenerate(Vector v) throws GenerateException {
    String dir = myElab.destDir;
    String file = myElab.getCompName() + ".vhd";
    // Records the path in outFilePath as well as in the vector, so this must run before the file
    // is written.
    outFilePath = dir + fileSep + file;
    v.addElement(outFilePath);

    MessageManager.debugMsg("SimNetlister.getFilesToGenerate: " +
       "vhdl outFilePath: " + outFilePath);
  }


    /**
     * <P>returns a ready-to-use InputStream containing the
     * core's VHDL simulation template.
     */
    protected InputStream getHDLTemplate()
	throws GenerateException
    {
	InputStream modelStream=null;

	// All three failure types are reported the same way with distinct message keys, then turned
	// into a GenerateException, so a caller never receives a null stream from a failed fetch.
	try {

	    // fetch template stream
	    modelStream = myElab.ipCore.getFileByProperty("VHDLSim");
	}
	catch (GetFileException t) {
	    MessageManager.displayMessage(
					  mikp+"msgId0",1,
				   "Failure to get VHDL template for core {0}. {1}",
			    myElab.compName, t.toString());
	    throw new GenerateException();
	}
	catch (EncoreException t) {
	    MessageManager.displayMessage(
					  mikp+"msgId1",1,
				   "Failure to get VHDL template for core {0}. {1}",
			    myElab.compName, t.toString());
	    throw new GenerateException();
	}
	catch (IOException t) {
	    MessageManager.displayMessage(
					  mikp+"msgId2",1,
				    "Failure to get VHDL template for core {0}. {1}",
			    myElab.compName, t.toString());
	    throw new GenerateException();
	}

	return modelStream;
    }


}
