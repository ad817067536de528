/*
 * Writes an EDIF 2 0 0 netlist for the top-level Sim as text, building each section in a
 * PrintBuffer and passing it to print, so the output order follows the call order. The outer forms
 * stay open across methods: outputCommentBlock opens the edif form, outputTopLevelInterface opens
 * library, cell and view, outputInstantiationsHeader opens contents, and footer closes all of
 * them. body writes instances and then nets, with declareExternals supplying the external cell
 * declarations that instances refer to. Nets come from the _wireList strands and _connections, and
 * the constant GND and VCC nets use strands 0 and 1. Several helpers share _tmpBuffer and the
 * portNames array, so each result must be used before the next call.
 */
package com.ellarel.sim.netlisters.netlisters;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CopyrightInfo;
import com.ellarel.coreutil.toolkit.Sort;
import com.ellarel.sim.base.BlackBoxSim;
import com.ellarel.sim.base.MultipleInitStrings;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.info.Location;
import com.ellarel.sim.info.PlaceInfoInterface;
import com.ellarel.sim.netlisters.NetlistParameters;
import com.ellarel.sim.netlisters.base.NetlisterOptions;
import com.ellarel.sim.netlisters.base.PrintBuffer;
import com.ellarel.sim.netlisters.connectivity.WireStrand;
import com.ellarel.sim.parameters.ParamParam;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * EDIF Netlister <br><p>
 * NOTE:  This class deals with EDIF File format only!!
 */
public class EdifUnisimNetlister extends CommonNetlister {
    /**
     * MessageManager Keys:
     */
    public static final String mikp = "message.sim.netlisters.EdifUnisimNetlister.";
    
    /**
     * Indent strings of 3, 7, 11, 15 and 19 spaces, indexed by nesting depth in external cell
     * declarations and parameter comments.
     */
    private final String[] indent = {"   ", "       ", "           ", 
                                      "               ", 
                                      "                   "};
    /**
     * Library named in libraryRef for the VCC and GND instances and for every instance that is not
     * an XST black box; it is also the name of the first external library declared.
     */
    private static final String XILPRIMLIB= "xilinxun";
    
    /**
     * Set only by the static initializer. When true, appendRequiredExternals also declares IBUF,
     * OBUF, IPAD and OPAD, and ignoreExternal skips those names so they are not declared twice.
     */
    private static boolean _outputEdifPadderSupport = false;
    
    /**
     * Records whether the last external cell opened its own black-box library, so the next
     * ordinary cell closes that library and reopens xilinxun. It is never reset in
     * declareExternals, so it carries over between calls.
     */
    private boolean _lastWasBlackBox = false;
    
    static {
        // Either DUMPEDIFPADDERSUPPORT or DUMPSIMPARAMETERS equal to "true" (trimmed, any case)
        // turns the flag on; any other value or an absent property leaves it false. Both are read
        // once at class load, so later changes to the properties have no effect.
        String dumpEdifPadderSupport = System.getProperty("DUMPEDIFPADDERSUPPORT");
        if (null != dumpEdifPadderSupport) {
            dumpEdifPadderSupport = dumpEdifPadderSupport.trim();
            if (dumpEdifPadderSupport.equalsIgnoreCase("true")) {
                _outputEdifPadderSupport = true;
            }
        }
        String dumpSimParameters = System.getProperty("DUMPSIMPARAMETERS");
        if (null != dumpSimParameters) {
            dumpSimParameters = dumpSimParameters.trim();
            if (dumpSimParameters.equalsIgnoreCase("true")) {
                _outputEdifPadderSupport = true;
            }
        }
    }
                                      
    /**
     * Netlist Body
     */ 
    public void body() {
        // All instance declarations are printed before any net declaration.
        outputInstantiations();
        outputNetlist();
    }

    /**
     * Netlist Footer
     */
    public void footer() {
        PrintBuffer pb = new PrintBuffer();

        // These four parentheses close the contents, view, cell and library forms opened by
        // outputInstantiationsHeader and outputTopLevelInterface.
        pb.append("))))").append(_nl);
        // The design form points back at the top-level cell inside test_lib, the library declared
        // in outputTopLevelInterface.
        pb.append("(design ");
        pb.append(_topLevelSim.getName()).append(" (cellRef ");
        pb.append(_topLevelSim.getName()).append(" (libraryRef test_lib))").append(_nl);
        String secureBitstreamVal = _options.getSecureBitstreamVal();
        
        // SECURE_BITSTREAM is written only for a non-null value other than "off" in any case, so
        // "OFF" also suppresses it.
        if ((secureBitstreamVal != null)
                && !secureBitstreamVal.equalsIgnoreCase("off")) {    
            pb.append("  (property SECURE_BITSTREAM (string \""
                      + _options.getSecureBitstreamVal() + "\"))").append(_nl);
        }

        // X_CORE_INFO is written unconditionally, and the stored property value goes between the
        // quotes without any escaping.
        String xcoreinfo = (String)_topLevelSim.getEncoreProperty("Encore.Core.XCoreInfo");
        pb.append("  (property X_CORE_INFO (string \"").append(xcoreinfo).append("\"))").append(_nl);

        String partName = _options.getPartName();

        // After the owner clause, the two closing parentheses end the PART property and the design
        // form; the lone ")" that follows closes the edif form opened in outputCommentBlock.
        pb.append("  (property PART (string \"").append(partName);
        pb.append("\") (owner \"Ellarel\")))").append(_nl);
        pb.append(")").append(_nl);

        print(pb);

        pb = null;
    }  
    
    /**
     * Do the following:<br>
     *  - output comments of the EDIF file header 
     */        
    void outputCommentBlock() {
       
        // The timestamp normally comes from the local clock at the moment the header is written.
        Calendar calendar = Calendar.getInstance();
            
        int year    = calendar.get(Calendar.YEAR);
        int month   = 1 + calendar.get(Calendar.MONTH);  // NB: Month is zero based
        int day     = calendar.get(Calendar.DATE);
        int hours   = calendar.get(Calendar.HOUR_OF_DAY);
        int mins    = calendar.get(Calendar.MINUTE);
        int secs    = calendar.get(Calendar.SECOND);
            
        // When PREDEFINED_TIMESTAMP is "true" (trimmed, any case), a fixed timestamp replaces the
        // current time, so repeated runs give identical headers.
        final String predefinedTimeStamp = System.getProperty("PREDEFINED_TIMESTAMP");

        if ((predefinedTimeStamp != null)
                && predefinedTimeStamp.trim().equalsIgnoreCase("true")) {
            year = 2001; month = 1; day = 1; hours = 0; mins = 0; secs = 0;
        }

        PrintBuffer header = new PrintBuffer(512);
        // The edif form opened here stays open until the last ")" printed by footer.
        header.append("(edif test (edifVersion 2 0 0) (edifLevel 0) (keywordMap (keywordLevel 0))").append(_nl);
        header.append("(status (written (timeStamp ");
        header.append(year + " "
                      + month + " "
                      + day); 
        header.append(" "
                      + hours + " "
                      + mins + " "
                      + secs);
        header.append(")").append(_nl);
        header.append("   (author \"Ellarel, Inc.\")").append(_nl);
        header.append("   (program \"").append(_options.getCallerName());
        header.append("\" (version \"").append(_options.getCallerVersion());
        // The four closing parentheses end the version, program, written and status forms.
        header.append("\"))))").append(_nl);

        //
        // Add info about the copyright info

        String copyright = null;
        try {
            copyright = CopyrightInfo.getCopyrightInfo(" ", " ", " ", " ", " ");
        } catch (Exception ex) {
            MessageManager.debugMsg("ERROR: Failure to get Copyright info: ", ex.toString());
        }

        //
        // Replace any embedded double quote characters in the copyright info string.

        StringBuffer temp = new StringBuffer(copyright);

        // Turning each double quote into a single quote keeps the text from ending the EDIF string
        // early; for example a "b" becomes a 'b'.
        for (int i = 0; i < temp.length(); i++) {
            if (temp.charAt(i) == '"') {
                temp.replace(i, i+1, "'");  // Replace any '"' with '
            }
        }
        header.append("   (comment \"").append(temp).append("   \")").append(_nl);

        print(header);
        header = null;

        // Check for parameters on our top-level core...
        
        Vector params = null;
        // Only a ParametricSim top level carries parameters; for any other sim params stays null
        // and no parameter comments are written.
        if (_topLevelSim instanceof ParametricSim) {
            ParametricSim paramSim = (ParametricSim)_topLevelSim;
            params = paramSim.getParams();
        }

        // Write out all the parameters for this core...
        
        if (params != null) {

            PrintBuffer paramsBuffer = new PrintBuffer();
            paramsBuffer.append(indent[0]).append("(comment \"");
            paramsBuffer.append("Core parameters: \")").append(_nl);

            int numParams = params.size();
            for (int i = 0; i < numParams; i++) {
                ParamParam parameter = (ParamParam) params.get(i);
                if (parameter != null) {

                    PrintBuffer paramBuffer = new PrintBuffer();
                    PrintBuffer name = new PrintBuffer();
                    PrintBuffer value = new PrintBuffer();

                    name.append(parameter.getDisplayName());
                    value.append(parameter.getValueString());

                    int maxLength = 64;
                    int valueLength = value.length();

                    // If the value is too long to fit on one line in the EDIF file,
                    // we chop it up, and format it so subsequent lines are indented.

                    if (valueLength > maxLength) {
                        // Long values are split into 64-character chunks. For a 150-character
                        // value, lines is 2 and the remainder flag is set (150 % 64 = 22): the
                        // first line holds chars 0-63, the loop writes 64-127, and the remainder
                        // line writes 128-149. For exactly 128 characters, the remainder line is
                        // skipped.
                        paramBuffer.append(indent[1]).append("(comment \"").append(name).append(" = ").append(value.substring(0, maxLength)).append("...").append(" \")").append(_nl);
                        PrintBuffer space = new PrintBuffer();
                        // Continuation lines are padded with as many spaces as the parameter name
                        // has characters, followed by "...".
                        for (int j = 0; j < name.length(); j++) {
                            space.append(" ");
                        }

                        int lines = valueLength / maxLength;  // Report as integer number of full length lines
                        boolean remainder = (valueLength % maxLength) != 0;   // Any value left over...

                        // The loop starts at 1 because chunk 0 is already on the first comment
                        // line.
                        for (int j = 1; j < lines; j++) {
                            int start = j * maxLength;
                            int end = (j+1) * maxLength;
                            paramBuffer.append(indent[1]).append("(comment \"").append(space).append("...").append(value.substring(start, end));
                            // A trailing "..." marks that more text follows. Every full chunk but
                            // the last gets it, and the last one does too when a remainder line is
                            // still to come.
                            if (((j < (lines - 1)) || remainder)) {
                                paramBuffer.append("...");
                            }
                            paramBuffer.append(" \")").append(_nl);
                        }
                        if (remainder) {
                            paramBuffer.append(indent[1]).append("(comment \"").append(space).append("...").append(value.substring(lines * maxLength)).append(" \")").append(_nl);
                         }

                    } else {   // short value... 
                        paramBuffer.append(indent[1]).append("(comment \"").append(name).append(" = ").append(value).append(" \")").append(_nl);
                    }

                    paramsBuffer.append(paramBuffer);
                }
            }
            print(paramsBuffer);
            paramsBuffer = null;
        }
    }

    /**
     * Do the following:<br>
     *  - output library declarations  
     */    
    void outputLibraryDeclarations() {
        // The library declarations are only the external block from declareExternals, and its
        // boolean result is ignored.
        declareExternals();
    }

    /**
     * Do the following:<br>
     *  - outputs top level interface 
     */     
    void outputTopLevelInterface() {
        // Opens the library, cell, view and interface forms. Ports are sorted by direction into
        // four buffers and printed as inputs, outputs, tristates, then bidirectionals, whatever
        // order they were declared in.
        PrintBuffer pb = new PrintBuffer();

        pb.append("(library test_lib (edifLevel 0) (technology ");
        pb.append("(numberDefinition (scale 1 (E 1 -12) (unit Time))))").append(_nl);
        pb.append("(cell ").append(_topLevelSim.getName()).append(_nl);
        pb.append(" (cellType GENERIC) (view view_1 (viewType NETLIST)").append(_nl);
        pb.append("  (interface").append(_nl);

        // name keeps the readable port text for the rename string, edifName holds the legalized
        // identifier, and leader is reset and reused for each port line.
        PrintBuffer inputs  = new PrintBuffer();
        PrintBuffer outputs = new PrintBuffer();
        PrintBuffer bidis   = new PrintBuffer();
        PrintBuffer tris    = new PrintBuffer();
        PrintBuffer name = new PrintBuffer();
        PrintBuffer edifName = new PrintBuffer();
        PrintBuffer leader = new PrintBuffer();

        ArrayList ports = _topLevelSim.getPortArrayList();
        int numPorts = ports.size();
        for (int i = 0; i < numPorts; i++) {
            Port p = (Port) ports.get(i);
            // A port is declared only when the full-ports option is set or the port reports itself
            // as required.
            if (_options.getWriteFullPortsDeclaration() || p.isRequired()) {
                // Unless bus ripping is on, a bus becomes one EDIF array port. With ripping on,
                // buses take the per-bit path below like scalar ports.
                if (p.isBus() && (! _options.getRipBusPorts())) {
                    edifName.reset();
                    edifName.append(p.getName());
                    // validNetlistName returns a buffer that is reassigned to edifName, so later
                    // appends use the legalized name.
                    edifName = validNetlistName(edifName);
                        
                    leader.reset();

                    leader.append("   (port ( array ( rename ").append(edifName).append(" \"").append(edifName);

                    // Only the first range from getBusRanges is used: its left and right bounds go
                    // into the displayed name through appendBusIndexRange, and the array size
                    // written is getWidth.
                    int[][] portRange = p.getBusRanges();
                    final int left  = portRange[0][0];
                    final int right = portRange[0][1];

                    NetlisterOptions.appendBusIndexRange(left, right, NetlisterOptions.getBusFormat(), leader);

                    leader.append("\") ").append(p.getWidth()).append(" )");
                    appendPortDirection(p, leader, inputs, outputs, tris, bidis);
                } else { // Port not a bus...
                    // Each bit w from 0 to width-1 gets its own port line; appendTopLevelPortName
                    // adds bus indices only for bus ports, so a scalar keeps its plain name.
                    for (int w = 0; w < p.getWidth(); w++) {
                        edifName.reset();
                        name.reset();

                        appendTopLevelPortName(p, w, edifName);
                        // The readable name is copied before legalization, so the rename string
                        // keeps the original text, including any bus index suffix.
                        name.append(edifName);
                        edifName = validNetlistName(edifName);
                        leader.reset();

                        leader.append("   (port ( rename ");
                        leader.append(edifName);
                        leader.append(" \"").append(name).append("\")"); 
                        appendPortDirection(p, leader, inputs, outputs, tris, bidis);
                    }
                }
            }
        }
        // The interface form is closed in bidis because that buffer is printed last.
        // SECURE_CONFIG, when enabled, follows it inside the view.
        bidis.append("   )").append(_nl);
        if (_options.getSecureConfig()) {    
            bidis.append("  (property SECURE_CONFIG (string \"PROTECT\"))");
        }

        print(pb);
        print(inputs);
        print(outputs);
        print(tris);
        print(bidis);

        pb = null;
        inputs = null;
        outputs = null;
        tris = null;
        bidis = null;
        name = null;
        edifName = null;
        leader = null;
    }
    
    private void appendPortDirection(Port p, PrintBuffer leader, 
                                     PrintBuffer inputs, PrintBuffer outputs,
                                     PrintBuffer tris, PrintBuffer bidis) {
        // Finishes leader with its direction and moves it into the buffer for that kind. Tristates
        // are declared OUTPUT but kept in their own buffer, so they print after plain outputs.
        // Ports of any other type are dropped here and not declared.
        switch (p.getPortType()) {
            
          case Port.IN: // input
              leader.append(" (direction INPUT))").append(_nl).append("");
              inputs.append(leader);
              break;

          case Port.OUT: // output
              leader.append(" (direction OUTPUT))").append(_nl).append("");
              outputs.append(leader);
              break;
          
          case Port.BI: // bidirectional
              leader.append(" (direction INOUT))").append(_nl).append("");
              bidis.append(leader);
              break;

          case Port.TRI: // tristate
              leader.append(" (direction OUTPUT))").append(_nl).append("");
              tris.append(leader);
              break;
              
          default: 
              // Do nothing!!
        }        
    }
    
    void printFormattedPortMap(ArrayList portList) {
        // Port maps are not printed by this netlister.
        return;
    }

    /**
     * Do the following:<br>
     *  - output Netlist Header 
     */ 
    void outputNetlistHeader() {
        // VCC and GND cell port names depend on the output family: family 0 uses GROUND and VCC,
        // any other uses G and P. appendRequiredExternals makes the same choice, so portRefs here
        // match the declared cells.
        String gndPortName = "G";
        String vccPortName = "P";

        if (_options.getOutputFamily() == 0) {
            gndPortName = "GROUND";
            vccPortName = "VCC";
        }

        // Wire strand 0 is tied to the GND instance, wire strand 1 to the VCC instance.

        WireStrand wireStrand = _wireList[0];
        // The constant net is written only when at least one port, on this strand or on strands
        // connected to it, is tied to ground; otherwise it is omitted entirely.
        int numPorts = _connections.getTotalNumPorts(wireStrand);
        if (numPorts > 0) {
            _tmpBuffer.reset();
            int netId = 0;
            // With the option tested here on, the net gets a bare N0 identifier; otherwise a
            // rename attaches the readable name Gnd.
            if (_options.getObfuscate()) {
                _tmpBuffer.append("   (net N").append(netId);
                _tmpBuffer.append(_nl).append("    (joined").append(_nl);
                _tmpBuffer.append("      (portRef ");
                _tmpBuffer.append(gndPortName);
                _tmpBuffer.append(" (instanceRef GND))").append(_nl);
            } else {    
                _tmpBuffer.append("   (net (rename N").append(netId);
                _tmpBuffer.append(" \"");
                _tmpBuffer.append("Gnd\")").append(_nl);
                _tmpBuffer.append("    (joined").append(_nl);
                _tmpBuffer.append("      (portRef ");
                _tmpBuffer.append(gndPortName);
                _tmpBuffer.append(" (instanceRef GND))").append(_nl);
            }  
            // The GND instance port is the first member of joined, followed by the ports of the
            // strand and of its connected strands.
            appendPortConnections(wireStrand, _tmpBuffer);
            _tmpBuffer.append("    )").append(_nl);
            _tmpBuffer.append("   )").append(_nl);
            print(_tmpBuffer);
        }

        // Strand 1 is handled the same way with net id 1, the VCC instance and the readable name
        // Vcc.
        wireStrand = _wireList[1];
        numPorts = _connections.getTotalNumPorts(wireStrand);
        if (numPorts > 0) {
            _tmpBuffer.reset();
            int netId = 1;
            if (_options.getObfuscate()) {
                _tmpBuffer.append("   (net N");
                _tmpBuffer.append(netId);
                _tmpBuffer.append(_nl).append("    (joined").append(_nl);
                _tmpBuffer.append("      (portRef ");
                _tmpBuffer.append(vccPortName);
                _tmpBuffer.append(" (instanceRef VCC))").append(_nl);
            } else {    
                _tmpBuffer.append("   (net (rename N");
                _tmpBuffer.append(netId);
                _tmpBuffer.append(" \"");
                _tmpBuffer.append("Vcc\")").append(_nl);
                _tmpBuffer.append("    (joined").append(_nl);
                _tmpBuffer.append("      (portRef ");
                _tmpBuffer.append(vccPortName);
                _tmpBuffer.append(" (instanceRef VCC))").append(_nl);
            }
            appendPortConnections(wireStrand, _tmpBuffer);
            _tmpBuffer.append("    )").append(_nl);
            _tmpBuffer.append("   )").append(_nl);
            print(_tmpBuffer);
        }
    }

    /**
     * Do the following:<br>
     *  - output a net or part of a net called multistrand net. <br>
     */  
    void outputNetDeclaration(WireStrand wireStrand, int wireId) {
        // Uses the shared _tmpBuffer, resetting it first and printing before returning. The net id
        // comes from the caller and is written as N<id>.
        _tmpBuffer.reset();
        appendNetHeader(wireStrand, wireId, _tmpBuffer);
        appendPortConnections(wireStrand, _tmpBuffer);
        _tmpBuffer.append("    )").append(_nl);
        _tmpBuffer.append("   )").append(_nl);
        print(_tmpBuffer);
    }
    
    void outputNetlistFooter() {
    }

    /**
     * Creates the VCC and GND instantiation 
     */
    void outputInstantiationsHeader() {
        // Opens the contents form that footer later closes, and declares the VCC and GND instances
        // that the constant nets in outputNetlistHeader reference through instanceRef.
        PrintBuffer buffer = new PrintBuffer();
                
        buffer.append("  (contents").append(_nl);
        buffer.append("   (instance VCC (viewRef view_1 (cellRef VCC  ");
        buffer.append("(libraryRef ").append(XILPRIMLIB).append("))))").append(_nl);
        buffer.append("   (instance GND (viewRef view_1 (cellRef GND  ");
        buffer.append("(libraryRef ").append(XILPRIMLIB).append("))))").append(_nl);

        print(buffer);

        buffer = null;
    }    
    
    /**
     * Appends one instantiation to a buffer object.
     */
    PrintBuffer appendInstantiation(Sim sim, PrintBuffer buffer) {
        // With the option tested here on, the instance is named only by its netlist identifier;
        // otherwise a rename also carries the hierarchical name.
        if(_options.getObfuscate()) {
            buffer.append("   (instance ");
            appendInstanceName(sim, buffer);
            buffer.append(_nl);
        } else {
            buffer.append("   (instance (rename ");
            appendInstanceName(sim, buffer);
            buffer.append(" \"");
            buffer.append(sim.getHierName());
            buffer.append("\")").append(_nl);
        }
        
        // As a side effect, every direct child of the instance is given the parent's netlist name
        // before the cellRef is written.
        Enumeration children = sim.simElements();
  
        if (children != null) {
            while (children.hasMoreElements()) {
                Sim child = (Sim) children.nextElement(); 
                child.setNetlistName(sim.getNetlistName());
            }
        }
        children = null; 
        buffer.append("      (viewRef view_1 (cellRef ");

        appendLibraryName(sim, buffer);
        buffer.append(" (libraryRef ");
        
        // XST black boxes refer to their own library, named after the cell plus _lib, matching the
        // external library appendExternal opens for them; all other cells refer to XILPRIMLIB.
        if (isXSTBlackBox(sim)) {
            appendLibraryName(sim, buffer);
            buffer.append("_lib");
        } else {
            buffer.append(XILPRIMLIB);
        }
        
        buffer.append(")))").append(_nl); 
        
        // Placement, INIT, parameter and CYMODE properties go inside the instance form, before its
        // closing parenthesis.
        appendPropertyString(sim, buffer);

        buffer.append("   )").append(_nl);
        
        return buffer;
    }  

    /**
     * Generates the declare external portion of the netlist. 
     */
    private boolean declareExternals() {
        
        // When getPrimitivesList returns null, nothing is printed, not even the external library.
        ArrayList primitives = _connections.getPrimitivesList();

        if (primitives != null) {
            
            // Uniquify our externals.
            // We store the simulaters with the most ports in our list -- that
            // way port numbers are correct if we get a version with an extra
            // port (say) in there.
            //
            Hashtable externalsH = new Hashtable();
            // Keeps one representative per external name, choosing the sim with the most ports; on
            // a tie the first one seen is kept. For example, sims named FOO with 3 and then 4
            // ports leave the 4-port one.
            int numPrimitives = primitives.size();
            
            for (int i = 0; i < numPrimitives; i++) {
                final Sim sim = (Sim) primitives.get(i);
                final String key = getExternalName(sim);
                
                Sim currentRepSim = (Sim)externalsH.get(key);
                if (null == currentRepSim) {
                    externalsH.put(key, sim);
                } else {
                    if (sim.getNumPorts() > currentRepSim.getNumPorts()) {
                        externalsH.put(key, sim);
                    }
                }
            }
            // Hashtable iteration order is unspecified, so the values are copied into a Vector and
            // sorted by external name to get a fixed alphabetical order.
            Vector externalsV = new Vector(externalsH.size());
            Enumeration externalsE = externalsH.elements();
            while (externalsE.hasMoreElements()) {
                externalsV.addElement(externalsE.nextElement());
            }
            
            // A local class lets compare call the instance method getExternalName.
            class SimSort extends Sort {
                protected int compare(Object a, Object b) {
                    final String s1 = getExternalName((Sim)a);
                    final String s2 = getExternalName((Sim)b);
                    return s1.compareTo(s2);
                }
            }
            new SimSort().quicksort(externalsV);

            PrintBuffer pb = new PrintBuffer();
            
            // Opens the xilinxun external library. VCC and GND, and the padder cells when enabled,
            // come first; black-box cells may close and reopen libraries inside the loop.
            pb.append("   (external xilinxun (edifLevel 0)").append(_nl);
            pb.append("      (technology (numberDefinition))").append(_nl);

            appendRequiredExternals(pb);

            for (int i=0; i < externalsV.size(); i++) {
                appendExternal((Sim)externalsV.elementAt(i), pb);
            }
            
            // This closes whichever external library is open after the last cell, the xilinxun one
            // or a black-box library.
            pb.append(indent[0]).append(")").append(_nl);
          
            externalsH.clear();     // removes ALL elements
            externalsV.removeAllElements();  // ditto
            
            print(pb);
            pb = null;
        }
        // Always returns true.
        return true;
    }
    
    /**
     * The external cell name is whatever appendLibraryName writes for the sim. It serves as the
     * dedup key, the sort key and the name checked in ignoreExternal.
     */
    private String getExternalName(Sim sim) {
        PrintBuffer pb = new PrintBuffer();
        appendLibraryName(sim, pb);
        return pb.toString();
    }
    
    private PrintBuffer appendRequiredExternals(PrintBuffer pb) {

        String gndPortName = "G";
        String vccPortName = "P";

        if (_options.getOutputFamily() == 0) {
            gndPortName = "GROUND";
            vccPortName = "VCC";
        }

        appendRequiredExternals(new String[] { "VCC", null, vccPortName },
                                pb);
        appendRequiredExternals(new String[] { "GND", null, gndPortName }, 
                                pb);        

        if (_outputEdifPadderSupport) {
            // Each group of three is cell name, input port, output port, with null meaning that
            // port is absent.
            appendRequiredExternals(new String[] { // Begin Edif Padder Recognition specific
                                        "IBUF",  "I", "O",
                                        "OBUF",  "I", "O",
                                        "IPAD",  "IPAD", null,
                                        "OPAD",  null,   "OPAD",
                                        // End Edif Padder Recognition specific
                                   }, pb);
        }                                   
        return pb;
    }
    
    /**
     * data must hold whole triples. A null entry omits that port: for example {"IPAD", "IPAD",
     * null} declares cell IPAD with a single INPUT port named IPAD.
     */
    private PrintBuffer appendRequiredExternals(String[] data, 
                                                PrintBuffer pb) {
        for (int i=0; i < data.length; i+=3) {
            pb.append(indent[1]).append("(cell ").append(data[i]).append(" (cellType GENERIC)").append(_nl);
            pb.append(indent[2]).append("(view view_1 (viewType NETLIST)").append(_nl);
            pb.append(indent[3]).append("(interface").append(_nl);
            if (null != data[i+1]) {
                pb.append(indent[4]).append("(port ").append(data[i+1]).append(" (direction INPUT))").append(_nl);
            }
            if (null != data[i+2]) {
                pb.append(indent[4]).append("(port ").append(data[i+2]).append(" (direction OUTPUT))").append(_nl);
            }
            pb.append(indent[3]).append(")").append(_nl);
            pb.append(indent[2]).append(")").append(_nl);
            pb.append(indent[1]).append(")").append(_nl);
        }
        return pb;
    }
    
    private PrintBuffer appendExternal(Sim sim, PrintBuffer pb) {
        PrintBuffer externalName = new PrintBuffer();
        appendLibraryName(sim, externalName);
        
        // VCC and GND, plus the padder names when that flag is on, are skipped because
        // appendRequiredExternals has already declared them.
        if (ignoreExternal(externalName)) {
            return pb;
        }
                
        final boolean xstBlackBox = isXSTBlackBox(sim);
        
        // For an XST black box, the library currently open is closed and one named after the cell
        // with _lib is opened, so consecutive black boxes each get their own library. The flag
        // tells the next ordinary cell to close it and reopen xilinxun.
        if (xstBlackBox) {
            pb.append(indent[0]).append(")").append(_nl);
            pb.append(indent[0]).append("(external ").append(externalName).append("_lib").append(
                    " (edifLevel 0)").append( _nl);
            pb.append(indent[1]).append("(technology (numberDefinition))").append( _nl);
            _lastWasBlackBox = true;
        } else {
            if (_lastWasBlackBox) {
                pb.append(indent[0]).append(")").append(_nl);
                pb.append("   (external xilinxun").append(" (edifLevel 0)").append( _nl);
                pb.append("      (technology (numberDefinition))").append( _nl);
                _lastWasBlackBox = false;
            }
        }
        
        // Standard EDIF external cell generation...
            
        pb.append(indent[1]).append("(cell ").append(externalName);
        pb.append(" (cellType GENERIC)").append(_nl);
        pb.append(indent[2]).append("(view view_1 (viewType NETLIST)").append(_nl);
        pb.append(indent[3]).append("(interface").append(_nl);
        
        int numPorts = sim.getNumPorts();
        
        // For combinational logic, only the first numInputs ports and the last port are declared,
        // and any ports between them are skipped. With two inputs and five ports, ports 0, 1 and 4
        // are written.
        if (CommonNetlister.isCombLogic(sim)) {
            int numInputs = CommonNetlister.numInputs(sim);
            for (int i = 0; i < numInputs; i++) {
                final Port p = sim.getPort(i);
                appendExternalPort(p, pb);
            }
            final Port p = sim.getPort(numPorts-1);
            appendExternalPort(p, pb);
        } else {
            for (int i = 0; i  < numPorts; i++) {
                appendExternalPort(sim.getPort(i), pb);
            } 
        }
        pb.append(indent[3]).append(")").append(_nl);
        pb.append(indent[2]).append(")").append(_nl);
        pb.append(indent[1]).append(")").append(_nl);
        return pb;
    }

    /**
     * A scalar becomes one port. A bus on an ordinary cell becomes one scalar port per bit, named
     * by getPortNames(port, i). A bus on an XST black box becomes a single array port, matching
     * the member references written by appendPortRef.
     */
    private PrintBuffer appendExternalPort(Port port, PrintBuffer pb) {
        final String direction = getDirection(port);
        if (! port.isBus()) {
            pb.append(indent[4]).append("(port ");
            pb.append(getEdifString(getPortNames(port)));
            pb.append(" (direction ").append(direction).append("))").append(_nl);
        } else {
            if (! isXSTBlackBox(port.getParentSim())) {
                final int width = port.getWidth();
                for (int i = 0; i < width; i++) {
                    pb.append(indent[4]).append("(port ");
                    pb.append(getEdifString(getPortNames(port, i)));
                    pb.append(" (direction ").append(direction).append("))").append(_nl);
                }
            } else {
                PrintBuffer edifName = new PrintBuffer();
                edifName.append(port.getName());
                edifName = validNetlistName(edifName);
                    
                pb.append(indent[4]).append("(port ( array ( rename ").append(edifName).append(" \"").append(edifName);
                

                int[][] portRange = port.getBusRanges();
                final int left  = portRange[0][0];
                final int right = portRange[0][1];
                NetlisterOptions.appendBusIndexRange(left, right, NetlisterOptions.getBusFormat(), pb);
                pb.append("\") ").append(port.getWidth()).append(" )");
                pb.append(" (direction ").append(direction).append("))").append(_nl);
             }
        }

        return pb;
    }

    /**
     * Returns the bare identifier when the legal and readable names match, otherwise a rename
     * form; for example {"x", "y"} gives (rename x "y").
     */
    private static String getEdifString(String[] portNames) {
        if (portNames[0].equals(portNames[1])) return portNames[0];
        return "(rename " + portNames[0] + " \"" + portNames[1] + "\")";
    }

    /**
     * Shared two-element result: [0] holds the EDIF identifier and [1] the readable name. Both
     * getPortNames overloads overwrite and return this same array, so a result must be used before
     * the next call.
     */
    private String[] portNames = new String[2];
    

    /**
     * The readable name is the port name plus the bus indices of bit ndx in the current bus
     * format, and it is captured before validNetlistName is applied to the same buffer.
     */
    protected String[] getPortNames(Port port, int ndx) {
        PrintBuffer nameBuffer = new PrintBuffer(port.getName());
        NetlisterOptions.appendBusIndices(port.getBusIndices(ndx), NetlisterOptions.getBusFormat(), nameBuffer);
        portNames[1] = nameBuffer.toString();
        portNames[0] = validNetlistName(nameBuffer).toString();
        nameBuffer = null;
        return portNames;
    }

    /**
     * The identifier is the port name unchanged, and the readable name is rebuilt from it by
     * edifNameToIndexedName.
     */
    private String[] getPortNames(Port port) {
        portNames[0] = port.getName();
        portNames[1] = edifNameToIndexedName(portNames[0]);
        return portNames;
    }

    /**
     * If you have an edif name "vec_0__0_"
     * then this changes the final underscores into bus indices (EDIF style). 
     */
    private String edifNameToIndexedName(String edifName) {
        // Scans right to left: a '_' is remembered as a closing mark, digits keep it, the next '_'
        // becomes the left bus string and the remembered one the right, and any other character
        // resets. "vec_0__0_" gives vec L0R L0R, where L and R are the bus format strings. A name
        // with no trailing underscore, or like "a_b_", comes back unchanged.
        if (! edifName.endsWith("_")) return edifName;
        StringBuffer sb = new StringBuffer(edifName);
        int lastNdx = -1;
        for (int i = sb.length() -1; i > 0; i--) {
            if (lastNdx < 0) {
                if ('_' == sb.charAt(i)) {
                    lastNdx = i;
                }
            } else {
                if ('_' == sb.charAt(i)) {
                    // The right position is replaced first so that a longer format string cannot
                    // shift the lower index i still to be replaced.
                    sb.replace(lastNdx, lastNdx+1, NetlisterOptions.getBusFormatStringRight());
                    lastNdx = -1;
                    sb.replace(i, i+1, NetlisterOptions.getBusFormatStringLeft());
                    continue;
                }
                if (! Character.isDigit(sb.charAt(i))) {
                    lastNdx = -1;
                    continue;
                }
            }
        }
        return sb.toString();
    }


    /**
     * Tristate maps to OUTPUT, as in appendPortDirection, but an unknown port type throws
     * SWinconsistency here rather than being skipped.
     */
    private static String getDirection(Port port) {
        switch(port.getPortType()) {
          case Port.IN: // input
              return "INPUT";
          case Port.OUT: // output, deliberate fall through
          case Port.TRI: // tristate
              return "OUTPUT";
          case Port.BI: // bidirectional
              return "INOUT";
          default:
              throw new SWinconsistency("Unexpected port direction ("+port.getPortType()+")");
        }
    }
       
    /**
     * All comparisons ignore case, so "vcc" is skipped too.
     */
    private boolean ignoreExternal(PrintBuffer externalName) {
        if (externalName.toString().equalsIgnoreCase("VCC")) {
            return true;
        }
        if (externalName.toString().equalsIgnoreCase("GND")) {
            return true;
        }
        if (_outputEdifPadderSupport) {
            if (externalName.toString().equalsIgnoreCase("IPAD")) {
                return true;
            }
            if (externalName.toString().equalsIgnoreCase("OPAD")) {
                return true;
            }
            if (externalName.toString().equalsIgnoreCase("IBUF")) {
                return true;
            }
            if (externalName.toString().equalsIgnoreCase("OBUF")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nets tied to a top-level port are always renamed after the first such port bit, whatever the
     * option. Otherwise, with the option off, the readable name is the parent's hierarchical name
     * minus everything up to its first '/', then '/', the net name and, for multi-bit nets, bus
     * indices in format 5. For example "top/u1/u2" and net d give u1/u2/d.
     */
    private PrintBuffer appendNetHeader(WireStrand wireStrand, int netId, PrintBuffer buffer) {    
        Net net = wireStrand.getNet();
        if (_connections.isConnectedToTopLevelPort(wireStrand)) { 
            buffer.append("   (net (rename N").append(netId);
            buffer.append(" \"");
            Port port = _connections.getFirstTopLevelPort(wireStrand);
            int index = _connections.getFirstTopLevelPortStrand(wireStrand);
            appendTopLevelPortName(port, index, buffer);
            buffer.append("\")").append(_nl);
            buffer.append("    (joined").append(_nl);
        } else {
            if (_options.getObfuscate()) {
                buffer.append("   (net N");
                buffer.append(netId);
                buffer.append(_nl).append("    (joined").append(_nl);
            } else {
                buffer.append("   (net (rename N");
                buffer.append(netId);
                buffer.append(" \"");
                final Sim parentSim = net.getParentSim();
                if(parentSim != null) {
                    String hierName = parentSim.getHierName();
                    if(hierName != null) {
                       // Drop everything up to and including the first '/'
                       int firstSlash = hierName.indexOf('/');
                       // When there is no slash, indexOf gives -1, firstSlash becomes 0 and no
                       // prefix or '/' is added; a trailing slash also adds nothing.
                       firstSlash++;
                       if( firstSlash >0 && firstSlash < hierName.length()){  
                           String newname = hierName.substring(firstSlash);
                           if(newname != null) {
                               buffer.append(newname);
                           }
                           buffer.append("/"); 
                       }
                   }
                    buffer.append(net.getName());
                }
                if(net.getWidth() > 1) {
                    final int index = wireStrand.getStrandIndex();
                    NetlisterOptions.appendBusIndices(net.getBusIndices(index), 5, buffer);
                }
                buffer.append("\")").append(_nl);
                buffer.append("    (joined").append(_nl);
            }
        }
        return buffer;
    }    

    /**
     * Writes portRefs for the strand's own ports, then for the ports of each strand listed in
     * getConnections, looked up by index in _wireList. Connections of those strands are not
     * followed further.
     */
    private PrintBuffer appendPortConnections(WireStrand wireStrand, 
                                              PrintBuffer buffer) {
        int numPorts = wireStrand.getNumPorts();
        if (numPorts > 0) {            
            Port[] ports = wireStrand.getPorts();
            int[] indices = wireStrand.getPortStrands();
            for (int j = 0; j < numPorts; j++) {
                appendPortRef(ports[j], indices[j], buffer);
            }
        }

        int numConnections = wireStrand.getNumConnections();
        if (numConnections > 0) {
            int[] wireConnections = wireStrand.getConnections(); 
            for (int i = 0; i < numConnections; i++) {
                int c = wireConnections[i];
                WireStrand ws = _wireList[c];
                numPorts = ws.getNumPorts();
                if (numPorts > 0) {
                    Port[] ports = ws.getPorts();
                    int[] indices = ws.getPortStrands();
                    for (int j = 0; j < numPorts; j++) {
                        appendPortRef(ports[j], indices[j], buffer);
                    }
                }
            }
        }
        return buffer;
    }
    
    private PrintBuffer appendPortRef(Port port, int index, PrintBuffer buffer) {
        buffer.append("      (portRef ");        
        // Ripped or non-top-level ports that are not on XST black boxes are named bit by bit,
        // using bus format 0 when the global format is 0 and format 4 otherwise. Other bus ports
        // are referenced as members of an array port.
        if ((_options.getRipBusPorts()
             || (port.getParentSim() != _topLevelSim))
            && (! isXSTBlackBox(port.getParentSim()))) {
            buffer.append(port.getName());
            if(port.isBus()) {                
                final int format = (NetlisterOptions.getBusFormat() == 0) ? 0 : 4;
                NetlisterOptions.appendBusIndices(port.getBusIndices(index), format, buffer);
            }
        } else {
            if (port.isBus()) {            
               final int[][] indices = port.getBusRanges();
               final int left = indices[0][0];
               final int right = indices[0][1];
               // Only descending ranges are remapped: when the strand index equals its first bus
               // index, it becomes left minus index, so with left 11, index 3 becomes member 8.
               final boolean ascending = left <= right;
               if (! ascending) {
                   int firstBusIndex = port.getBusIndices(index)[0];
                   if (index == firstBusIndex) {
                       // Note that if the original declaration is (11:0)
                       // then this will be zero-based within the cell
                       // since bus 11 is the MSB and bus 0 is the LSB
                       index = left - index;
                   } 
               }
               buffer.append("(member ").append(port.getName()).append(" ").append(index).append(")");            
            } else {
                buffer.append(port.getName());
            }
        }
        
        final Sim parentSim = port.getParentSim();
        // Top-level ports get no instanceRef; ports on any other sim name their instance.
        if (parentSim != _topLevelSim) {
            buffer.append(" (instanceRef ");
            appendInstanceName(parentSim, buffer);  
            buffer.append(")");
        }
        buffer.append(")").append(_nl);
        return buffer;
    }
    
    /**
     * True only for a sim that is a black-box primitive, is a BlackBoxSim, and has the type string
     * exactly "XST", case-sensitive.
     */
    private boolean isXSTBlackBox(Sim sim) {
        boolean xstBlackBox = false;
        if (isBlackBoxPrimitive(sim) && (sim instanceof BlackBoxSim)) {
            final String bbtype = ((BlackBoxSim)sim).getBlackBoxType();
            if ((bbtype != null) && bbtype.equals("XST")) {
                xstBlackBox = true;
            }
        }
        
        return xstBlackBox;
    }
    
    /**
     * Bus indices use the current global bus format, and a scalar port keeps its plain name.
     */
    private PrintBuffer appendTopLevelPortName(Port port, int index, PrintBuffer buffer) {
        buffer.append(port.getName());        
        final int format = NetlisterOptions.getBusFormat();
        if (port.isBus()) {
            NetlisterOptions.appendBusIndices(port.getBusIndices(index), format, buffer);
        }
        port = null;
        return buffer;
    }
      
    /**
     * Properties are appended in a fixed order: HU_SET, RLOC and RPM_GRID when RLOCs apply, then
     * INIT, the block RAM init strings, parameter values and CYMODE.
     */
    private PrintBuffer appendPropertyString(Sim sim, PrintBuffer buf) {
    
        if (useRLOCs(sim)) {
            // The child's placement info is preferred, falling back to the sim's own.
            PlaceInfoInterface placeInfo = sim.getChildPlaceInfo();
          
            if (placeInfo == null) {
                placeInfo = sim.getPlaceInfo();
            }
        
            Location location;
            // The RPM grid option selects the relative location and also adds the RPM_GRID
            // property below.
            if (_options.getRPMGridConversion()) {
                location = placeInfo.getRpmLocation();
            } else {
                location = placeInfo.getAbsLocation();
            }
    
            if (placeInfo.hasValidRloc()) {
                String husetName = placeInfo.getHsetName();
                if (husetName != null) {
                    buf.append("      (property HU_SET (string \"");
                    buf.append(husetName);
                    buf.append("\"))").append(_nl);
                }
                buf.append("      (property RLOC (string \"");
            
                // Cartesian form puts the column first, as x3y5; the other form puts the row
                // first, as r5c3. A non-null locstr follows after a '.'.
                if (_options.getUseCartesianRLOCS()) {
                    buf.append('x');            
                    buf.append(location.col);
                    buf.append('y');            
                    buf.append(location.row);
                } else {
                    buf.append('r');                
                    buf.append(location.row);
                    buf.append('c');            
                    buf.append(location.col);
                }
            
                String locstr = placeInfo.getLocstr();
                if (locstr != null) {
                    buf.append('.');            
                    buf.append(locstr);
                }
                buf.append("\"))").append(_nl);
          
                if (_options.getRPMGridConversion()) {
                    buf.append("      (property RPM_GRID (string \"GRID\"))").append(_nl);
                }
            }
            placeInfo = null;
        }

        String initString = sim.getInitString();
        if (initString != null) {
            buf.append("      (property INIT (string \"");
            buf.append(initString);
            buf.append("\"))").append(_nl);
        }
        
        if(sim instanceof MultipleInitStrings) { // Virtex Block RAM hack
            int lpsize = ((MultipleInitStrings)sim).getMaxNumInitStrings();

            // The strings are written only when their count fits in bramInitPrefix, which supplies
            // each property name by index; null or empty strings are skipped. When there are too
            // many, none are written and a message is shown.
            if(lpsize <= bramInitPrefix.length) {
                for(int i = 0; i < lpsize; i++) {
                    String initStr = ((MultipleInitStrings)sim).getInitString(i);

                    if((initStr != null) && initStr.length() != 0) {
                        buf.append("       (property ");
                        buf.append(bramInitPrefix[i]);
                        buf.append(" (string \"");
                        buf.append(initStr);
                        buf.append("\"))").append(_nl);
                    }
                }
            } else {
                MessageManager.displayMessage(mikp + "msgId6", 1,
                            "More than {0} Virtex Block RAM initialization strings for {1}." , 
                             new Integer(bramInitPrefix.length) , sim.getHierName());   
            }
        }
        
        // Each value's type is matched by exact class: String to string, Integer to integer, Float
        // or Double to number, Boolean to boolean. Any other class is reported through an internal
        // message, and null values are skipped.
        if (sim instanceof NetlistParameters) { // Parameter values hack
            int lpsize = ((NetlistParameters)sim).getNumberOfParameters();
            for (int i=0; i < lpsize; i++) {
                try {
                    Object value = ((NetlistParameters)sim).getParameterValue(i);
                    if (null != value) {
                        String name = ((NetlistParameters)sim).getParameterName(i);
                        buf.append( "      (property ");
                        buf.append(name);
                        if (String.class == value.getClass()) {
                            buf.append(" (string \"");
                            buf.append(value.toString());
                            buf.append("\"))").append(_nl);
                        } else if (Integer.class == value.getClass()) {
                            buf.append(" (integer ");
                            buf.append(value.toString());
                            buf.append("))").append(_nl);
                        } else if (Float.class == value.getClass() || Double.class == value.getClass()) {
                            buf.append(" (number ");
                            buf.append(value.toString());
                            buf.append("))").append(_nl);
                        } else if (Boolean.class == value.getClass()) {
                            buf.append(" (boolean ");
                            buf.append(value.toString());
                            buf.append("))").append(_nl);
                        } else {
                            MessageManager.internalMsg("Paramaters of type ({0}) not valid in EDIF",
                                       value.getClass().getName());
                        }
                    }
                } catch (IllegalValueException e) {
                    // An invalid ordinal is reported with the legal range, and the loop continues
                    // with the next parameter.
                    MessageManager.internalMsg("Parameter ordinal ({0}) invalid, must be in range {1}", new Integer(i), e.getLegalVals());
                }
            }
        }

        // CYMODE is added whenever getCY4mode returns a value for the sim.
        String cymode = CommonNetlister.getCY4mode(sim);
        if (cymode != null) { // Virtex CY4 Hack
            buf.append( "      (property CYMODE (string \"");
            buf.append(cymode);
            buf.append("\"))").append(_nl);
        }

        return buf;
    } 
    
    final String getBehaviouralModelFileName(Sim sim, PrintBuffer libraryName) {
        // Always returns null here, whatever the sim.
        return null;
    }
}
