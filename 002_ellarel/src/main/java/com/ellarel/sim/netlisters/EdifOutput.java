package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.EquationString;
import com.ellarel.sim.base.Level2Interface;
import com.ellarel.sim.base.MultipleInitStrings;
import com.ellarel.sim.base.NetStrand;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.PowerStrand;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.base.SimDrc;
import com.ellarel.sim.info.Location;
import com.ellarel.sim.info.PlaceInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Vector;

/**
 *  This class generates the edif netlist file.
 */
class EdifOutput {
    public static final String mikp = "message.sim.netlisters.EdifOutput.";

    // Name of mapped library
    private static final String XILPRIMLIB = "xilinxun";
    
    // Name of header file for 4000 & 3000 EDIF libraries
    private static final String edifX4KHdFile = "xilunhead.edn";
    // Name of header file for Virtex EDIF library
    private static final String edifVirtexHdFile = "virtexhead.edn";

    // String used to prefix the N "init" param values for Virtex Block RAMs
    private static final String[] bramInitPrefix = {
	"INIT_00", "INIT_01", "INIT_02", "INIT_03",
	"INIT_04", "INIT_05", "INIT_06", "INIT_07",
	"INIT_08", "INIT_09", "INIT_0A", "INIT_0B",
	"INIT_0C", "INIT_0D", "INIT_0E", "INIT_0F"
	};

    private Output output;
    private Netlist netlist; // used to assign names to nets of the Sim

    private int simNum; // used to assign unique identifiers to Sims which are not unit libs
    private int instanceCount; // used to assign unique instance identifiers to Unit Libs Sims

    private boolean doObfuscateEdif = false;
    private boolean addNOCLIPtoTopPorts = false;

    private boolean needNames = false;

    private boolean dumpSims = false;
    private boolean dumpNetlists = false;
    

    /**
     * Gets the Unit Library name property of the Sim.
     * @return unit lib name; null if none.
     */
    static String getULibNameProperty(Sim sim) {
        return(sim.getCoreProperties().getProperty("ulibname")); 
    }

    /**
     * Gets the value of a Sim's CY4 mode property.
     * @return CY4MODE property value; null if none.
     */
    static String getCY4mode(Sim sim) {
        return(sim.getCoreProperties().getProperty("cy4"));
    }

    /**
     * Returns true if the Sim is a Unit Lib primitive.
     */
    static boolean isULprimitive(Sim sim) {
        return(sim.getCoreProperties().isULPrimitive());
    }

    /**
     * Returns true if the Sim never uses RLOCs.
     */
    static boolean neverUsesRLOCs(Sim sim) {
        return(sim.getCoreProperties().getPropertyAsBoolean("rlocnever"));
    }

    /**
     * Is a given Sim a combinational logic function generator Sim?
     */
    static boolean isCombLogic(Sim sim) {
      // A null Sim is not a logic generator.
      if (sim != null) {

        // search superclass hierarchy ...
        Class cls = sim.getClass(); 
        // The whole superclass chain is checked, so subclasses of a CombLogic class also count.
        while (cls != null) {

          // if this Sim's class or any of its superclasses
          // has a name ending in "CombLogic",
          // then it is considered to be a logic generator
          String className = cls.getName();
          if (className.endsWith("CombLogic")) {
            return(true);
          }
          
          // try its superclass
          cls = cls.getSuperclass();
        }

      }
      
      return(false);
    }

    /**
     * Replaces the characters of this string that are invalid in an edif name.
     */
    static String edifName(String string){ 
        /** The characters '(' ')' '<' '>' '[' ']' '/' are not allowed in edif names,
         *  so each of them is replaced by '_'.
         */
        StringBuffer newName = new StringBuffer(string);
        // Length is unchanged by replacement, so caching it is valid; for example "A<0>" becomes
        // "A_0_".
        for(int index=0, length = newName.length(); index<length; index++){
            char ch = newName.charAt(index);
            switch(ch){   
            case ')':
            case '(':
            case '<':
            case '>':
            case ']':
            case '[':
            case '/':
                    newName.setCharAt(index , '_');
            }
        }
        return(newName.toString());
    }


    /*
    ** Returns the input variable count for combinatorial function generators
    */
    static int numInputs(Sim sim) {

        int size = 0;

        Enumeration portEnum = sim.portElements();
        while(portEnum.hasMoreElements()) {

            Port port = (Port)portEnum.nextElement();
            if (!port.hasExternNet()) {
                continue;
            }

            String portName = port.getName();
            // The highest connected input index decides the count, so the port order does not
            // matter; ports without an external net are ignored and none connected gives 0.
            if (portName.equals("I4")) {
              size = 5;
              break; // 5-input maximum => no need to continue
            } else if (portName.equals("I3")) {
              if (size < 4) {
                size = 4;
              }
            } else if (portName.equals("I2")) {
              if (size < 3) {
                size = 3;
              }
            } else if (portName.equals("I1")) {
              if (size < 2) {
                size = 2;
              }
            } else if (portName.equals("I0")) {
              if (size < 1) {
                size = 1;
              }
            }
        }

        return(size);
    }


    /**
     * Constructor 
     */
    EdifOutput(Output output) {
        this.output = output;
        
        //optional debugging dumps
        String DUMPSIMS = System.getProperty("DUMPSIMS", "false");
        String DUMPNETLISTS = System.getProperty("DUMPNETLISTS", "false");
        dumpSims = DUMPSIMS.equalsIgnoreCase("true");
        dumpNetlists = DUMPNETLISTS.equalsIgnoreCase("true");
    }

    /**
     * Main process controller based on a passed in Sim.
     */
    void doOutput(Sim sim, boolean needNames) {
        this.needNames = needNames;

        doObfuscateEdif = output.getObfuscate();
        addNOCLIPtoTopPorts = output.getAddNoclipPorts();

        // Counters are reset per call so instance names start again from C0 and BU0 for each
        // netlist written by this object.
        output.resetOutputNums();
        simNum = 0;
        instanceCount = 0;
               
        // do a pass through all the Sims and create the hierarchical names
        sim.assignHierNames(); 

        // reduce the memory requirements
        compactMemory(sim);

        // get circuit name
        String circuitname = sim.getName();

        // create the netlist
        netlist = new Netlist(sim, 4, needNames);

        // dump the netlist for debugging
        if (dumpNetlists) {
          System.out.println("\n  ==> Netlist dump for Sim: "+circuitname+" <==");
          netlist.printnetlist();
        }

        // are we doing DRC?
        if (output.needDRC) {
            // run the DRC checker on the Sim and its netlist
            SimDrc.doDRC(sim, netlist);
        }
        
        // The cell, ports and nets are written only when the library header was copied; on a
        // missing header nothing after the status block is emitted, but the garbage collection
        // step still runs.
        if (outputHeader()) {
            // outputs the cellular info: name, edifVersion, designator ...
            outputCell(circuitname);
            outputPorts();
            outputPowerGround();
            outputPrimitives(sim); // prints Unit Lib primitives as instances
            outputNetlist();
            outputTrailer(circuitname);
        }

        // garbage collection assist
        assistGarbageCollection();
    }


    /**
     * Compacts all vectors to minimize memory requirements.
     */
    private void compactMemory(BaseSim sim) {
      // Compaction recurses through every BaseSim child, depth first.
      sim.compactMemory();
      Enumeration enumr = sim.baseSimElements();
      while (enumr.hasMoreElements()) {
        BaseSim baseSim = (BaseSim)enumr.nextElement();
        compactMemory(baseSim); // recurse
      }
    }
    

    /**
     * Outputs the standard EDIF header based on which the unit libs are created.
     */
    private boolean outputHeader() {

        String edifHdFile = null;
        // Family 1 selects the Virtex header; every other family value uses the 4000/3000 header.
        if (output.getOutputFamily() == 1) {
            edifHdFile = edifVirtexHdFile;
        } else {
            edifHdFile = edifX4KHdFile;
        }

        InputStream is = EdifOutput.class.getResourceAsStream(edifHdFile);
        if (is == null) {
            MessageManager.displayMessage(mikp+"msgId0", 
                     1, 
                     "No input stream for {0}.", edifHdFile);
            return(false);
        }

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        if (reader == null) {
            MessageManager.displayMessage(mikp+"msgId1", 
                     1, 
                     "Error creating buffered reader for standard EDIF library header {0}.", 
                     edifHdFile);
            return(false);
        }

        output.println("(edif test (edifVersion 2 0 0) (edifLevel 0) (keywordMap (keywordLevel 0))");
        output.println("(status (written (timeStamp 1998 3 15 0 0 0)");
        output.println("   (author \"Brightgate, Inc.\")");
        output.println("   (program \"" + output.callerName + "\" (version \"" + output.callerVersion + "\"))))");
        output.println("   (comment \"" + 
                                "This file was created by the Brightgate CORE Generator tool, and\n is (c) " +
                                "Brightgate, Inc. 1998, 1999. No part of this file may be\n transmitted to "+
                                "any third party (other than intended by Brightgate)\n or used without a Brightgate "+
                                "programmable or hardwire device without\n Brightgate\'s prior written permission."+
                                "\")");

        String line = null;

        // Copy the header file to the output file.
        while (true) {
            // On a read error line keeps its previous value; a first-line failure leaves it null
            // and ends the copy.
            try {
                line = reader.readLine();
            } catch(IOException ioe) {
                MessageManager.displayMessage(mikp+"msgId2", 
                         1, 
                         "Error using buffered reader for standard EDIF library header {0}.", edifHdFile);
            }
            if (line == null) {
                break;
            }
            output.println(line);
        }

        try {
            reader.close();
        } catch(IOException ioe) {
            MessageManager.displayMessage(mikp+"msgId3", 
                     1, 
                     "Error closing buffered reader for standard EDIF library header {0}.", edifHdFile);
        }

        try {
            is.close();
        } catch(IOException ioe) {
            MessageManager.displayMessage(mikp+"msgId4", 
                     1, 
                     "Error closing input stream for standard EDIF library header {0}.", edifHdFile);
        }
        
        return(true);
    }


    /**
     * Outputs the cellular information. 
     * (cell circuit (cellType GENERIC) (view view_1 (viewType NETLIST) (interface (port ( rename A0 "A<0>") (direction INPUT))))
     */
    private void outputCell(String nodeName) {

        output.println("(library test_lib (edifLevel 0) (technology (numberDefinition (scale 1 (E 1 -12) (unit Time))))");
        output.println("(cell "+nodeName);
        output.println(" (cellType GENERIC) (view view_1 (viewType NETLIST)");
        output.println("  (interface");
    }

  
    /**
     * Outputs port declarations. 
     */
    private void outputPorts() {
        Vector inputs = netlist.getInputs();
        int len = inputs.size();
        for(int index=0; index<len; index++) {
            String name = (String)inputs.elementAt(index);
            output.println("   (port ( rename "+ edifName(name)+" \""+name + "\") (direction INPUT))");
        }
        Vector outputs = netlist.getOutputs();
        len = outputs.size();
        for(int index=0; index<len; index++) {
            String name = (String)outputs.elementAt(index);
            output.println("   (port ( rename "+edifName(name)+" \""+name + "\") (direction OUTPUT))");
        }
        output.println("   )");

        if (output.getSecureConfig()) {
            output.println("  (property SECURE_CONFIG (string \"PROTECT\"))");
        }
    }
        
    
    /**
     * Write out the VCC and GND instances.
     */
    private void outputPowerGround() {
        output.println("  (contents");
        output.println("   (instance VCC (viewRef view_1 (cellRef VCC  (libraryRef " + XILPRIMLIB + "))))");
        output.println("   (instance GND (viewRef view_1 (cellRef GND  (libraryRef " + XILPRIMLIB + "))))");
    }


    /**
     * Outputs a primitive.  
     * An unique identifier is constructed for the instance of the primitive and the unique name is
     * compared against the corresponding property in the properties file.  The resultant identifer 
     * would then be used as the library element reference for the primitive.
     * If the property for the instance is not found, the generator-instance name is used.
     */
    private void outputPrimitives(Sim sim) {
        String saveName = null;
        // Without needNames each Sim is renamed C0, C1, ... in depth-first visiting order while
        // its subtree is written, and its name is put back at the end of this call.
        if (!needNames) {
            saveName = sim.getName();
            String newName = "C" + simNum;
            sim.setName(newName);
            simNum++;
        }
        
        if (dumpSims) {
            System.out.println("---------------------------------------------");
            System.out.println("--      Sim Dump for : " + sim.getHierName());
            System.out.println("---------------------------------------------");
            System.out.println(sim);
            System.out.flush();
        }
        
        // a Unit Lib primitive instance is an "atom" => no children
        if (!isULprimitive(sim)) {
            // recurse...

            Enumeration simEnum = sim.simElements();
            while(simEnum.hasMoreElements()) {
                Sim child = (Sim) simEnum.nextElement();
                outputPrimitives(child);
            }

        } else {

            // this is a unit library primitive: print it!
            // Modify the output format as necessary until this Sim has a placement.
            int format = output.outputFormat;

            // if this is a Level2Interface, then check its RLOC mode
            if (sim instanceof Level2Interface) {
                Level2Interface l2if = (Level2Interface)sim;
                output.outputFormat = l2if.getRLOCmode() ? 4
                                                         : 5;
            }
            
            // if there is no useful placement for this Sim, print with RLOCs
            if (!sim.getPlaceInfo().getPlacementChangeable()) {
              output.outputFormat = 4;
            }

            if (doObfuscateEdif) {
                output.println("   (instance "+ getInstanceName(sim));
            } else {
                output.println("   (instance (rename "+ getInstanceName(sim)+" \""+ sim.getHierName() + "\")");
            }
            String libName = getLibraryName(sim);
            output.println("      (viewRef view_1 (cellRef " +libName+ " (libraryRef " + XILPRIMLIB + ")))");
        
            String propertyString = getPropertyString(sim);
            if (propertyString != null) {
                output.println("      "+ propertyString);
            }
            output.println("   )");

            // restore output format 
            output.outputFormat = format;
        }
        
        // reset the name of this Sim
        if (!needNames) {
            sim.setName(saveName);
        }
    }

  
    /**
     * Dump the netlist as "net"s.
     */
    private void outputNetlist() {
        
        Enumeration eNum = netlist.netHash.keys();
        while(eNum.hasMoreElements()) {
            NetStrand ns = (NetStrand)eNum.nextElement();
            Vector v = (Vector)netlist.netHash.get(ns);

            // only print nets with more than 1 Port connection
            // or power nets
            if ((v.size() > 1) || (ns instanceof PowerStrand)) {
                outputNet(ns, v);
            }

        }
    }

    
    /**
     * Output the trailer.
     */
    private void outputTrailer(String circuitname) {
        String part = output.partName;
        if (output.getOutputFamily() == 1) {
            // Family 1 always writes this fixed part name, ignoring output.partName.
            part = "xcv100bg256";
        }
                    
        output.println("))))");
        output.println("(design "+ circuitname + " (cellRef "+ circuitname + " (libraryRef test_lib))");

        if (output.getSecureBitstream()) {
            output.println("  (property SECURE_BITSTREAM (string \"PROHIBIT\"))");
        }
        
        int secureNetlistLevel = output.getSecureNetlist();
        // Level 0 writes no property; values other than 0, 1 or 2 only produce a message.
        if (secureNetlistLevel != 0) {
          if (secureNetlistLevel == 1) {
            output.println("  (property SECURE_NETLIST (string \"ENCRYPT\"))");
          }
          else if (secureNetlistLevel == 2) {
            output.println("  (property SECURE_NETLIST (string \"PROHIBIT\"))");
          }
          else {
            MessageManager.displayMessage(mikp+"msgId5", 
                     0, 
                     "Unknown SECURE_NETLIST property value encountered.");
          }
        }

        output.println("  (property PART (string \""+ part + "\") (owner \"Ellarel\")))");
        output.println(")");
    }


    /**
     * Trying to reduce the memory footprint without explicit System.gc() calls.
     * The netlist hash itself is kept; only the associates of its net strands are cleared.
     */
    private void assistGarbageCollection() {
        // Only the netstrands in this netlist are affected.
        Enumeration eNum = netlist.netHash.keys();
        while(eNum.hasMoreElements()) {
            NetStrand ns = (NetStrand)eNum.nextElement();
            ns.setAssociate(null);
        }
        
        // The VCC and GROUND nets are kept around, so clear their strands too.
        PowerNet powerNet = PowerNet.VCC;
        NetStrand ns = powerNet.getNetStrand(0);
        ns.setAssociate(null);
        powerNet = PowerNet.GND;
        ns = powerNet.getNetStrand(0);
        ns.setAssociate(null);
        
    }
    
    
    /**
     * Outputs a given netstrand.
     * (net result
     *   (joined (portRef F) (portRef D (instanceRef andIn))))
     */
    private void outputNet(NetStrand ns, Vector v){ 
        boolean externPort = false;  // Set to true, if any of the connections is an external port.
        
        int end = v.size();
        for(int index = 0; index < end; index++){ 
            Port portElem = (Port) v.elementAt(index);
            if(portElem.getParentSim().getParentSim() == null){
                externPort = true;
                break;
            }
        }

        String name = netlist.getNetName(ns);
        if (doObfuscateEdif && !externPort){
            output.println("   (net N" + ns.getId());
        }else{
            output.print("   (net (rename N"+ns.getId());
            output.println(" \""+ name + "\")");
        }
        output.println("    (joined");
        for(int index = 0; index < end; index++){ 
            Port portElem = (Port) v.elementAt(index);
            if(portElem.getParentSim().getParentSim() == null){ 
                // parent Sim is the top-level Sim: output simply
                if (portElem.isBus()) {
                    for (int i = 0; i < portElem.getWidth(); i++) {
                        // For a bus port only the bits whose bundle is this strand are listed, one
                        // portRef per bit.
                        if (portElem.getInternNetBundle(i) == ns) {
                            StringBuffer buffer = new StringBuffer();
                            int indexAddMode = (Output.getBusFormat() == 0) ?
                                                    0
                                                    : 4;
                            Output.appendBusIndices(buffer, portElem.getBusIndices(i), indexAddMode);
                            output.println("      (portRef " + portElem.getName() + buffer + ")");
                        }
                    }
                } else {
                    output.println("      (portRef " + portElem.getName() +")");
                }
            }else{
                // parent Sim is some subcircuit 
                output.println("      (portRef " + portElem.getName() +" (instanceRef " + getInstanceName(portElem.getParentSim()) + "))");
            }
        }
        // Power nets are matched by name, so a net named like GND or VCC gets the extra portRef to
        // the power instance.
        if (name.equals(PowerNet.GND.getName())) {
            output.println("      (portRef GROUND (instanceRef GND))");
        } else if (name.equals(PowerNet.VCC.getName())) {
            output.println("      (portRef VCC (instanceRef VCC))");
        }
        output.println("    )");
        // The property is added only on nets touching a top-level port, and only when NOCLIP ports
        // were requested.
        if (addNOCLIPtoTopPorts && externPort) {
            output.println("    (property S (string \"\"))");
        }
        output.println("   )");
    }


    /**
     * return the Instance name.    This name is stored as the Sim's netlist name.
     */
    private String getInstanceName(Sim sim) {
        String instanceName = sim.getNetlistName();
        if (instanceName == null) {
            if (doObfuscateEdif) {
                // Names beginning with "newSim" use the Sim id instead of the running counter.
                if (sim.getName().startsWith("newSim")) {
                    instanceName = "B"+sim.getId();
                } else{
                    instanceName = "BU" +instanceCount;
                    instanceCount++;
                }
            } else {
                instanceName = edifName(sim.getHierName());
            }
            sim.setNetlistName(instanceName);
        }
        return(instanceName);
    }


    /**
     * Return the library name of the sim. 
     * This implementation avoids having to define all the libraries within the properties file.
     * Always tries the property file first and if does not find the corresponding key tries to construct 
     * the name based on the base name of the Sim's class.
     */
    private String getLibraryName(Sim sim) {
        String libName = getULibNameProperty(sim);
        if (libName == null){
            String libName1 = getCY4mode(sim);  // Try CY4 atoms.
            if (libName1 != null){
                libName = "CY4";
            } else{
                // Try the "base name" of the class.
                String name = sim.getClass().getName();
                libName = output.baseName(name);
                // Combinational generators get the input count appended, for example a base name
                // ending in CombLogic with a connected I2 and no I3 or I4 gets suffix 3.
                if (isCombLogic(sim)) {
                    // produce different Sim names, based on number of inputs
                    libName = libName + numInputs(sim);
                } else if (libName.equals("RAMS16")) {
                    // change the name of the single-bit RAM Sim
                    libName = "RAM16X1S";
                }
            }
        }
        return(libName);
    }


    /**
     * Various properties such as the HU set, INIT, CYMODE, Equation, RLOC can be added to this method.
     * The property list is terminated in a new line.
     * SECURE_CONFIG is added with the ports and SECURE_NETLIST in the trailer.
     */
    private String getPropertyString(Sim sim) {
        StringBuffer buffer = new StringBuffer();
        boolean propExists = false;

        // Access PlaceInfo object of child, use PlaceInfo of this Sim if null
        PlaceInfo pi = sim.getChildPlaceInfo();
        if (pi == null) {
          pi = sim.getPlaceInfo();
        }

        String hsetName = pi.getHsetName();
        if (hsetName != null){
            buffer.append("(property HU_SET (string \"");
            buffer.append(hsetName);
            buffer.append("\"))\n");
            propExists = true;
        }
        // Format 5 suppresses RLOC; the RLOC is written as r<row>c<col>, for example row 2 column
        // 5 gives "r2c5", with ".locstr" appended when present.
        if (!neverUsesRLOCs(sim) && (output.outputFormat != 5)) {
            Location l = pi.getAbsLocation();
            if (pi.hasValidRloc()) {
                buffer.append("(property RLOC (string \"r");
                buffer.append(l.row);
                buffer.append('c');
                buffer.append(l.col);
                String locstr = pi.getLocstr();
                if (locstr != null) {
                    buffer.append('.');
                    buffer.append(locstr);
                }
                buffer.append("\"))\n");
                propExists = true;
            }
        }

        //Check for carry-out atoms.
        String cym = getCY4mode(sim);
        if (cym != null){
            buffer.append("      (property CYMODE (string \"");
            buffer.append(cym);
            buffer.append("\"))\n");
            propExists = true;
        }

        //Check for Init Strings.
        String initString = sim.getInitString();
        if (initString != null){
            buffer.append("      (property INIT (string \"");
            buffer.append(initString);
            buffer.append("\"))\n");
            propExists = true;
        }
        
        //Check for multiple Init Strings.
        if (sim instanceof MultipleInitStrings) {
            int numInitStrings = ((MultipleInitStrings)sim).getMaxNumInitStrings();
            // Only 16 prefixes exist, so a Sim asking for more init strings gets none written and
            // an error message instead.
            if (numInitStrings > bramInitPrefix.length) {
                MessageManager.displayMessage(mikp+"msgId6", 
                         1, 
                         "More than {0} Virtex Block RAM initialization strings for {1}.", 
                         new Integer(bramInitPrefix.length), sim.getHierName());
            } else {
                for (int i = 0; i < numInitStrings; i++) {
                    String initBlock = ((MultipleInitStrings)sim).getInitString(i);
                    // Null or empty init blocks are skipped, leaving gaps in the INIT_xx
                    // numbering.
                    if (initBlock != null && initBlock.length() != 0) {
                        buffer.append("       (property ");
                        buffer.append(bramInitPrefix[i]);
                        buffer.append(" (string \"");
                        buffer.append(initBlock);
                        buffer.append("\"))\n");

                        propExists = true;
                    }
                }
            }
        }

        // Check for Sim-specific Equation String
        if (sim instanceof EquationString) {
            String equationString = ((EquationString)sim).getEquationString();
            if (equationString != null && equationString.length() != 0) {
                buffer.append("       (property EQN (string \"");
                buffer.append(equationString);
                buffer.append("\"))\n");

                propExists = true;
            }
        }

        // Returns null when no property was added, so the caller writes no property line.
        return(propExists ? buffer.toString() : null);
    }
}
