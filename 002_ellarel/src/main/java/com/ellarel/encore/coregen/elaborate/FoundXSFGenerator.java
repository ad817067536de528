/*
 * Writes a netlist file with the .xsf extension for the elaborated core, using the component name
 * and port list supplied by the owning elaborator. getFilesToGenerate must run before generate,
 * because it builds and stores the output path that generate opens. generate writes a two-line
 * header, then one BUS line for each bus port, then one PIN line for each scalar port or bus bit,
 * and finally the END and EOF markers.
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

public class FoundXSFGenerator extends Generator
{
    // Message Identifier Key Prefix
    public static final String mikp = 
        "message.encore.coregen.elaborate.FoundXSFGenerator.";

    private ParametricSim coreSim;
    private String outFilePath;

    public FoundXSFGenerator(Elaborator elab, ParametricSim sim)
    {
        super(elab);
        coreSim                     = sim;
        outputProduct               = "ImpNetlist"; 
    }

    public void getFilesToGenerate(Vector productFiles) throws GenerateException
    {
        String outDir = myElab.destDir;
        String outFileName = myElab.getCompName() + ".xsf";
        // For example, with destDir "/out", fileSep "/" and component name "fifo", the stored path
        // is "/out/fifo.xsf".
        outFilePath = outDir + fileSep + outFileName;
        productFiles.addElement(outFilePath);

        MessageManager.debugMsg("FoundXSF.getFilesToGenerate: outFileName: " + 
                                outFileName + " outFilePath: " + outFilePath);
    }

    public void generate() 
        throws GenerateException
    {
        Vector portDims = null;
        try
        {
            // An ElaborateException here is reported and turned into a GenerateException, so
            // callers only need to handle one exception type.
            portDims = myElab.getPortDimensions();
        }
        catch (ElaborateException ee) {
            MessageManager.displayMessage(
                mikp + "msgId0", 1,
                "Failure to get port dimensions vector.");
            throw new GenerateException();
        }

        MessageManager.debugMsg("XSF.Generate(): portDimensions: " + 
                                portDims.toString());

        // open up the xsf file and write data to it
        PrintWriter xsfProd = null;
        try
        {
            // FileWriter replaces any existing file at this path rather than appending to it.
            xsfProd = new PrintWriter(new FileWriter(outFilePath));
        }
        catch (IOException ioException)
        {
            MessageManager.displayMessage(
                mikp + "msgId1",1,
                "Foundation XSF file generator. Failure to open output " + 
                "file for core {0}.", myElab.getCompName());
            throw new GenerateException();
        }

        // header stuff
        String s = null;
        xsfProd.println("LCANET, 5");
        xsfProd.println("SYM, I1, " + myElab.getCompName());

        // buses first
        for (int i=0; i<portDims.size(); i++) {
           // This loop writes every BUS line before any PIN line, so buses are declared ahead of
           // the pins that use their bits.
           PortDef pd = (PortDef) portDims.elementAt(i);
           if (pd.isBus()) {
               s = "BUS, " + pd.getName();
               // Bit indices are listed starting from the upper bound. Upper 3 and lower 0 give
               // "BUS, d, 3, 2, 1, 0", while upper 0 and lower 3 give "BUS, d, 0, 1, 2, 3".
               if (pd.getUpper() >= pd.getLower()) {
                   for (int j=pd.getUpper(); j>=pd.getLower(); j--) {
                       s = s + ", " + Integer.toString(j);
                   }
               }
               else { // defensive code
                   for (int j=pd.getUpper(); j<=pd.getLower(); j++) {
                       s = s + ", " + Integer.toString(j);
                   }
               }
               xsfProd.println(s);
           }
        }

        // component pins next
        for (int i=0; i<portDims.size(); i++) {
            PortDef pd = (PortDef) portDims.elementAt(i);
            String  port_string = null;
            if (pd.isBus()) {
                // Each bit gets its own pin, named like "d<3>", and that name appears as both the
                // first and last field. This loop counts down, so a bus whose upper bound is below
                // its lower bound gets no PIN lines.
                for (int j=pd.getUpper(); j>=pd.getLower(); j--) {
                    port_string = pd.getName() + "<" + Integer.toString(j) + ">";
                    s = "PIN, " + port_string + ", " + pd.direction + 
                        ", " + port_string;
                    xsfProd.println(s);
                }
            }
            else { // it's a simple scalar
                port_string = pd.getName();
                s = "PIN, " + port_string + ", " + pd.direction + 
                    ", " + port_string;
                xsfProd.println(s);
            }
        }

        // EndFile delimiters
        xsfProd.println("END");
        xsfProd.println("EOF");
        // close flushes the buffered lines to the file.
        xsfProd.close();

        coreSim = null;
    }
}
