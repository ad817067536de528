package com.ellarel.encore.coregen.elaborate;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.encore.coregen.exception.GenerateException;

import java.io.File;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/*
 *  This is the Generator abstract class. It defines the interface present
 *  on Generator objects and provides a mechanism to have these objects
 *  executed.
 */

public abstract class Generator {
    public static final String mikp = "message.encore.coregen.elaborate.Generator.";
    protected Elaborator myElab; // ref to Elaborator object that constructed me
    // and under which I operate.

    protected static String fileSep = null; // Note, we assume the file.separator
    // system property doesn't change over the
    // life of this run.  It is set in the
    // Generator constructor.

    // Each generator records what it generates in a string. This ensure the
    // status of low-level model generation is recorded.
    protected String outputProduct = "uNiNiTiAlIzEd";


    /**
     *  Constructor
     *  @param elab Elaborator pointer
     */
    public Generator(Elaborator elab){
        myElab = elab;
        fileSep = File.separator;
    }// end constructor

    /**
     * This method returns the filenames of the high-level files this Generator
     * will produce in an invocation of generate().
     * @param filesList a Vector of Strings to which generator adds file names
     */
    public void getFilesToGenerate(Vector filesList) throws GenerateException{
    	// Base versions report and throw, so a subclass that does not override fails loudly
    	// instead of silently doing nothing.
    	MessageManager.displayMessage(
    			mikp+"msgId0", 0,
                "Calling base class getFilesToGenerate(). This is a NOOP!");
        throw new GenerateException();
    }// end getFilesToGenerate()

    /**
     * generate() This method generates the model identified by the
     * subclass derived from Generator.
     */
    public void generate() throws GenerateException {
    	MessageManager.displayMessage(
    			mikp+"msgId1", 0,
                "Calling base class generate(). This is a NOOP!");
        throw new GenerateException();
    }// end generate()

    /**
     * getBaseFileName()
     *   simulate UNIX basename function.
     *
     */

    protected String getBaseFileName(String pathName) throws GenerateException {
        String fsep = File.separator;

        if(pathName == null || pathName.equals("")){
            MessageManager.displayMessage(mikp+"msgId2",
                    1,
                    "getBaseFileName: filePath is NULL or empty.");
            throw new GenerateException();
        }//endif

        StringTokenizer st = new StringTokenizer(pathName, fsep);
        String temp = null;
        String base = null;
        while (st.hasMoreTokens()) {
            try{
                base = st.nextToken();
            }catch(NoSuchElementException e){
                MessageManager.debugMsg(
                        "Exception thrown by StringTokenizer in getBaseFileName()");
                throw new GenerateException();
            }// endtry
        }//endwhile
        if(base == null || base.equals("")){
             MessageManager.displayMessage(mikp+"msgId3",
                     1,
                    "getBaseFileName: FileName root is NULL or empty.");
            throw new GenerateException();
        }//endif

        return base;
    }// getBaseFileName()

    /**
     * getOutputProduct() Images the string outputProduct that exists
     * in Generator subclasses.
     */
    public String getOutputProduct(){
       return outputProduct;
    }// getOutputProduct()

} // end class Generator
