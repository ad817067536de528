/*
 * Generates a structural VHDL netlist from a simulation model and passes each piece of text to
 * print. Library declarations open a "synopsys translate_off" region, and footer() closes it with
 * "translate_on". The top-level interface writes the entity and its architecture header, then
 * declares black-box components and one signal per port of each primitive instance. After BEGIN
 * come the top-level port assignments, then each instantiation: wire mappings, a generic map and a
 * port map. Instance signals are named instance_port in the declarations, the wire mappings and
 * the port maps, so all three must build that name the same way; the shared _tmpBuffer is reset by
 * each method that uses it.
 */
package com.ellarel.sim.netlisters.netlisters;

import com.ellarel.coreutil.exception.IllegalValueException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.misc.CopyrightInfo;
import com.ellarel.sim.base.BlackBoxBindingInterface;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.HDLNetlistParameters;
import com.ellarel.sim.netlisters.NetlistParameters;
import com.ellarel.sim.netlisters.base.NetlisterOptions;
import com.ellarel.sim.netlisters.base.PrintBuffer;
import com.ellarel.sim.netlisters.connectivity.WireStrand;
import com.ellarel.sim.parameters.BooleanParam;
import com.ellarel.sim.parameters.HdlTypesHelper;
import com.ellarel.sim.parameters.ObjectParam;
import com.ellarel.sim.parameters.ParamParam;
import com.ellarel.sim.parameters.StringParam;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class VhdlUnisimNetlister extends CommonNetlister
{
    // message key prefix
    public static final String mikp = "message.sim.netlisters.VhdlUnisimNetlister.";

    /**
     * Architecture name used by outputTopLevelInterface and footer when the test-SOB-models option
     * is off; the two must agree so that END closes the architecture that was opened.
     */
    public static final String DEFAULTARCHNAME = "ellarel";

    /**
     * Indentation strings indexed by nesting depth: index 0 is empty and each further level adds
     * three spaces, up to index 4.
     */
    final String[] _indent = { "", "   ", "      ", "         ", "            " };

    static PrintBuffer _copyright;

    public
    VhdlUnisimNetlister()
    {
        _copyright = new PrintBuffer();

        String copyrightText = null;

        try
        {
            // Every prefix passed is a VHDL comment marker.
            copyrightText = CopyrightInfo.getCopyrightInfo ("--", "--", "--", "--", "-");
        }
        catch (Exception e)
        {
            MessageManager.debugMsg ("ERROR: Failure to get Copyright info: ", e.toString());
        }

        _copyright.append (copyrightText);
    }

    public void
    body() 
    {
        // The netlist output must come first so that the instantiations appear after it in the
        // generated text.
        outputNetlist();
        outputInstantiations();
    }

    public void
    footer()
    {
        String familyName;

        // Must make the same choice as outputTopLevelInterface; otherwise END would name a
        // different architecture from the one opened there.
        if (_options.getTestSOBModels())
            familyName = "STRUCTURE";
        else
            familyName = DEFAULTARCHNAME;

        // _tmpBuffer is shared scratch space, so it is reset to drop text left by an earlier
        // caller.
        _tmpBuffer.reset();

        _tmpBuffer.append (_nl)
                  .append ("END ");

        _tmpBuffer.append (familyName)
                  .append (";")
                  .append (_nl)
                  .append (_nl);
        
        // Closes the translate_off region opened at the start of outputLibraryDeclarations.
        _tmpBuffer.append (_nl)
                  .append ("-- synopsys translate_on")
                  .append (_nl);

        print (_tmpBuffer);
    }

    void
    outputCommentBlock()
    {
        print (_copyright);
    }

    void
    outputLibraryDeclarations()
    {
        // Resolved once through the replacement table so that the LIBRARY and USE clauses name the
        // same library; for example, a table entry mapping "unisim" to "lib2" yields "LIBRARY
        // lib2;" and "USE lib2.vcomponents.ALL;".
        String unisimLib = getReplacementLibraryName("unisim");

        PrintBuffer libraries = new PrintBuffer();

        libraries.append (_nl)
                 .append ("-- synopsys translate_off");

        libraries.append (_nl)
                 .append ("LIBRARY std, ieee;")
                 .append (_nl)
                 .append ("USE std.standard.ALL;");

        libraries.append (_nl)
                 .append ("USE ieee.std_logic_1164.ALL;")
                 .append (_nl);

        libraries.append (_nl)
                 .append ("LIBRARY ");

        libraries.append (unisimLib)
                 .append (";");

        libraries.append (_nl)
                 .append ("USE ");

        libraries.append (unisimLib)
                 .append (".vcomponents.ALL;")
                 .append (_nl);

	// A null list means there are no black boxes, and no extra LIBRARY lines are written.
	Vector blackBoxList = getBlackBoxList();
        if (blackBoxList != null)
        {
            libraries.append (_nl);

	    for(int i=0; i < blackBoxList.size(); i++)
            {
                Sim sim = (Sim) blackBoxList.elementAt(i);

                String libName = null;

                // A binding interface takes precedence over the property lookup. A black box that
                // yields no library name gets no LIBRARY line, and each black box gets its own
                // line with no merging of repeated names.
                if( sim instanceof BlackBoxBindingInterface )
                {
                    libName = ((BlackBoxBindingInterface) sim).getBehavioralLibName();
                }
                else
                {
                    Properties props = getXcdProperties(sim);

                    if( null != props )
                    {
                        libName = props.getProperty("behaviorallibname");
                    }
                }

                if( null != libName )
                {
                    libraries.append("LIBRARY ").append(getReplacementLibraryName(libName))
                             .append(";")
                             .append(_nl);
                }
            }
        }

        print (libraries);

        libraries = null;
    }

    /**
     *  Convert a specified netlister library name to an output name.
     *
     *  @param libraryName  a library name to be converted to an output name.
     */
    String
    getReplacementLibraryName (String libraryName)
    {
        // The lookup is an exact Hashtable key match. For example, with a table mapping "unisim"
        // to "simlib", "unisim" returns "simlib". Names absent from the table, or any name when
        // the table is null, are returned unchanged.
        Hashtable repNames = _options.getReplaceLib();

        if( null != repNames )
        {
            String newName = (String) repNames.get(libraryName);

            if( null != newName )
            {
                libraryName = newName;
            }
        }

        return libraryName;
    }

    /**
     * Under the test-SOB-models option the entity is always NETLIST with architecture STRUCTURE,
     * whatever the top-level Sim is called.
     */
    void
    outputTopLevelInterface()
    {
        PrintBuffer entity = new PrintBuffer();

        String name, familyName;

        if (_options.getTestSOBModels())
        {
            name = "NETLIST";
            familyName = "STRUCTURE";
        }
        else
        {
            name = _topLevelSim.getName();
            familyName = DEFAULTARCHNAME;
        }

        entity.append (_nl)
              .append ("ENTITY ")
              .append (name);

        entity.append (" IS")
              .append (_nl);

        // The entity header must be printed before outputEntityPortMap so that the port clause
        // falls inside the entity; the buffer is then reset and reused for END and ARCHITECTURE.
        print (entity);

        outputEntityPortMap();

        entity.reset();

        entity.append ("END ")
              .append (name)
              .append (";")
              .append (_nl)
              .append (_nl);

        entity.append ("ARCHITECTURE ")
              .append (familyName);

        entity.append (" OF ")
              .append (name);

        entity.append (" IS ")
              .append (_nl)
              .append (_nl);

        print (entity);

        entity = null;

        // Component and signal declarations must sit between "ARCHITECTURE ... IS" and the BEGIN
        // written by outputNetlistFooter.
        declareBlackBoxComponents();
        
        //declare signals that are on the boundary of instantiations
        declareSignalsForInstantiations();
    }

    /**
     * Net ids 0 and 1 get signals n0 and n1 with fixed values '0' and '1'. appendWireMapping
     * writes literal ties for these ids instead of naming the signals.
     */
    void
    outputNetlistHeader()
    {
        _tmpBuffer.reset();

        _tmpBuffer.append (_indent[1])
                  .append ("SIGNAL n0 : STD_LOGIC := '0';")
                  .append (_nl);

        _tmpBuffer.append (_indent[1])
                  .append ("SIGNAL n1 : STD_LOGIC := '1';")
                  .append (_nl);

        print (_tmpBuffer);
    }
        
    /**
     * Each net becomes one single-bit signal named after its id; for example, wireId 42 gives "
     * SIGNAL n42 : STD_LOGIC;".
     */
    void
    outputNetDeclaration (WireStrand wireStrand,
                          int        wireId)
    {
        _tmpBuffer.reset();

        _tmpBuffer.append (_indent[1])
                  .append ("SIGNAL n")
                  .append (wireId)
                  .append (" : STD_LOGIC;");

        _tmpBuffer.append (_nl);

        print (_tmpBuffer);
    }

    /**
     * BEGIN ends the architecture declarations. The top-level port assignments are therefore the
     * first concurrent statements.
     */
    void
    outputNetlistFooter()
    {
        _tmpBuffer.reset();

        _tmpBuffer.append (_nl)
                  .append("BEGIN")
                  .append(_nl)
                  .append(_nl);

        print(_tmpBuffer);

        outputPortToSignalAssignments();
    }

    void
    outputInstantiationsHeader()
    {
    }

    
    /**
     * Declares the intermediate signals between nets and instance ports, one per port of each
     * primitive in _primitives. When _primitives is null, only the heading comment line is
     * printed.
     */
    void 
    declareSignalsForInstantiations()
    {
        PrintBuffer pb = new PrintBuffer();
        
        pb.append("-- Signals for connecting to instantiations")
          .append(_nl);
        
        if (_primitives != null) 
        {
            int numPrimitives = _primitives.size();

            for (int i = 0; i < numPrimitives; i++)
            {
                Sim sim = (Sim) _primitives.get(i);

                appendSignalDeclarationList(sim, pb);
            }
        }
        
        print (pb);
    }

    /**
     * Each declaration is followed by print("") to separate it from the next. A null list prints
     * nothing.
     */
    private boolean 
    declareBlackBoxComponents()
    {
        Vector blackBoxList = getBlackBoxList();

        if( null != blackBoxList )
        {
            for(int i=0; i < blackBoxList.size(); i++)
            {
                printBlackBoxDeclaration((Sim) blackBoxList.elementAt(i));

                print ("");
            }
            return true;
        }
        return true;
    }

    /**
     * Writes a COMPONENT declaration named after the Sim and, when a behavioral library, module
     * and architecture are all known, a configuration line that binds every instance of that
     * component to the behavioral entity.
     */
    private void
    printBlackBoxDeclaration(Sim sim)
    {
        PrintBuffer pb = new PrintBuffer();
        String simlibname = sim.getName();

        pb.append (_indent[0])
          .append ("COMPONENT ");
        
        pb.append(simlibname);
        
        pb.append (" IS")
          .append (_nl);

        // printFormattedPortMap prints directly, so the header must be printed first; the buffer
        // is then reset and reused for END COMPONENT.
        print (pb);

        pb.reset();

        ArrayList ports = sim.getPortArrayList();


        printFormattedPortMap (ports);

        pb.append(_indent[0])
          .append("END COMPONENT ");

        pb.append(simlibname)
          .append(";")
          .append(_nl);


        
        String libName = null;
        String moduleName = null;
        String archName = null;
        boolean genericMap = false;

        // The binding interface takes priority. Only names read from properties also request a
        // generic map.
        if( sim instanceof BlackBoxBindingInterface )
        {
            libName = ((BlackBoxBindingInterface) sim).getBehavioralLibName();
            moduleName = ((BlackBoxBindingInterface) sim).getBehavioralModuleName();
            archName = ((BlackBoxBindingInterface) sim).getBehavioralArchName();
        }
        else
        {
            Properties props = getXcdProperties(sim);

            if( null != props )
            {
                libName = props.getProperty("behaviorallibname");
                moduleName = props.getProperty("behavioralmodulename");
                archName = props.getProperty("behavioralarchname");
                genericMap = true;
            }
        }

        // All three names are required; a partial set produces no binding. For example, library
        // "bl", module "m" and architecture "a" for component "C" give "   FOR ALL : C USE ENTITY
        // bl.m(a);", with the library passed through the replacement table.
        if( null != libName && null != moduleName && null != archName )
        {
            pb.append(_indent[1])
              .append("FOR ALL : ")
              .append(simlibname)
              .append(" USE ENTITY ")
              .append(getReplacementLibraryName(libName))
              .append(".")
              .append(moduleName)
              .append("(")
              .append(archName)
              .append(")");


            // appendGenericMap writes nothing when no parameters remain, which leaves only the
            // newline before the ";".
            if( genericMap )
            {
                pb.append(_nl);
                appendGenericMap(sim, pb);
            }

            pb.append(";")
              .append(_nl);
        }

        print (pb);

        pb.reset();
   }
    

    /**
     *  Appends the instance name, using the first child of an HDL primitive.
     */
    PrintBuffer
    appendInstanceName (Sim         sim,
                        PrintBuffer buffer)
    {
        // Because the name comes from child 0 of an HDL primitive, every signal name built through
        // this method uses the child's name: the declarations, the wire mappings and the port map
        // actuals.
        if (this.isHDLPrimitive(sim))
        {
            sim = (Sim) sim.childAt(0);
        }

        return super.appendInstanceName (sim, buffer);
    }

    /**
     *  Appends the wire mappings and the component instantiation for a Sim.
     */
    PrintBuffer
    appendInstantiation (Sim         sim,
                         PrintBuffer buffer)
    {
        // add mappings between every ports in the Sim
        // and corresponding signal name based on the
        // wire it is connected to
        appendWireMapping (sim, buffer);

        // Writes the instantiation label after all wire-mapping statements, in the form "label :
        // component".
        buffer.append (_indent[1]);

        appendInstanceName (sim, buffer);

        buffer.append (" : ");

        // Black boxes and Sims with behavioral entries are referenced by their bare name, which
        // matches the COMPONENT declared in printBlackBoxDeclaration. Any other Sim goes through
        // appendLibraryName.
        if (isBlackBoxPrimitive(sim) || hasBehavioralXCDEntries(sim))
        {
            buffer.append(sim.getName());
        }
        else
        {
            appendLibraryName (sim, buffer);
        }
        
        buffer.append (_nl);

        // The generic map must precede the port map in a VHDL instantiation.
        appendInstantiationGenericMap (sim, buffer);

        appendInstantiationPortMap (sim, buffer);

        buffer.append (_nl);

        return buffer;
    }

    /**
     * Writes one "formal => actual" line per port, separated by commas with none after the last.
     * For example, ports A and B on instance U1 give "A => U1_A," and then "B => U1_B".
     */
    PrintBuffer
    appendInstantiationPortMap (Sim         sim, 
                                PrintBuffer buffer)
    {
        buffer.append (_indent[2])
              .append ("PORT MAP (")
              .append (_nl);
        
        ArrayList ports = sim.getPortArrayList();

        int numPorts = ports.size();

        boolean firstLine = true;

        for (int p = 0; p < numPorts; p++)
        {
            Port port = (Port) ports.get (p);

            // Only the first entry is written without a leading comma and newline.
            if (firstLine)
            {
                firstLine = false;
            }
            else
            {
                buffer.append (",")
                      .append (_nl);
            }
        
            buffer.append (_indent[3]);

            appendPortMap (port, buffer);
        }

        buffer.append (_nl)
              .append (_indent[2])
              .append (");")
              .append (_nl);

        return buffer;
    }

    /**
     * The formal drops a trailing underscore, but the actual keeps the raw port name so that it
     * matches the signal from appendSignalDeclaration. For example, port "D_" on instance U3 gives
     * "D => U3_D_".
     */
    PrintBuffer
    appendPortMap (Port port, PrintBuffer buffer)
    {
        // VHDL doesn't allow port names to end in underscore '_'
        appendValidPortName (port, buffer);

        // use the instance name derived from the Sim to
        // map the ports from entity to instantiation
        buffer.append (" => ");
        appendInstanceName (port.getParentSim(), buffer);
        buffer.append ("_")
              .append (port.getName());

        return buffer;
    }

    /**
     * For each bit of each port, chooses what drives or receives the instance signal. A net with
     * id above 1 that is shared by more than one port maps to n<id>. For inputs, id 1 ties to '1',
     * and every other case ties to '0'. A non-input without a shared net gets no statement. For
     * example, input A on net 7 shared by three ports on instance U1 gives "   U1_A <= n7;".
     */
    PrintBuffer
    appendWireMapping (Sim sim, PrintBuffer buffer)
    {
        ArrayList ports = sim.getPortArrayList();

        int numPorts = ports.size();

        for (int p = 0; p < numPorts; p++)
        {
            Port port = (Port)ports.get (p);
            int width = port.getWidth();

            for (int s = 0; s < width; s++)
            {
                int netId = _connections.getResolvedNetId (port, s);
                int numConnectingPorts = 0;

                // An id of -1 means the bit did not resolve to a net, so the port count stays 0
                // and the bit falls to the tie-off branch.
                if (netId > -1)
                {
                    WireStrand wireStrand = _wireList[netId];
                    numConnectingPorts = _connections.getTotalNumPorts (wireStrand);
                }

                PrintBuffer netWire = null;

                // Ids 0 and 1 are kept out of the signal branch even on shared nets, so they
                // always become literals or nothing.
                if ((numConnectingPorts > 1) && (netId > 1))
                {
                    netWire = new PrintBuffer();
                    netWire.append ("n").append (netId);
                }
                else
                {
                    // if netId == 1, rather than copying port to signal, 
                    // write a tie high: '1'
                    if (netId == 1)
                    {
                        if (port.getPortType() == Port.IN)
                        {
                            netWire = new PrintBuffer();
                            netWire.append ("'1'");
                        }
                    }
                    else
                    {
                        // otherwise an input is tied low: '0'
                        if (port.getPortType() == Port.IN)
                        {
                            netWire = new PrintBuffer();
                            netWire.append ("'0'");
                        }
                    }
                }

                if (netWire != null)
                {
                    PrintBuffer portWire = new PrintBuffer();

                    appendInstanceName(sim, portWire);
                    portWire.append("_").append(port.getName());
                    if (port.isBus())
                    {
                        // For a bus, bit s is turned into its bus index so that each bit gets its
                        // own assignment to one element of the vector signal.
                        NetlisterOptions.appendBusIndices (port.getBusIndices(s), 2, portWire);
                    }
                    buffer.append (_indent[1]);

                    // Inputs are driven from the net, while outputs and other directions drive the
                    // net from the instance signal.
                    if (port.getPortType() == Port.IN)
                    {
                        buffer.append (portWire).append(" <= ").append (netWire);
                    }
                    else
                    {
                        buffer.append (netWire).append(" <= ").append (portWire);
                    }

                    buffer.append (";")
                          .append (_nl);
                }
            }
        }

        return buffer;
    }

    PrintBuffer
    appendSignalDeclarationList (Sim sim, PrintBuffer buffer)
    {
        ArrayList ports = sim.getPortArrayList();

        int numPorts = ports.size();

        for (int p = 0; p < numPorts; p++)
        {
            Port port = (Port) ports.get(p);

            appendSignalDeclaration (port, buffer);
        }

        return buffer;
    }

    /**
     * Builds the declaration "SIGNAL instance_port : STD_LOGIC", or STD_LOGIC_VECTOR for a bus.
     * Only the first bus range and its direction are used. For example, a descending range [7,0]
     * on port D of U2 gives "SIGNAL U2_D : STD_LOGIC_VECTOR(7 DOWNTO 0);".
     */
    PrintBuffer
    appendSignalDeclaration (Port port, PrintBuffer buffer)
    {
        buffer.append (_indent[1]);

        buffer.append ("SIGNAL ");
        
        appendInstanceName(port.getParentSim(), buffer);
        
        buffer.append ("_")
              .append (port.getName())
              .append (" : ")
              .append ("STD_LOGIC");

        if (port.isBus())
        {
            buffer.append ("_")
                  .append ("VECTOR");

            int[][] portRange = port.getBusRanges ();

            int left = portRange[0][0];
            int right = portRange[0][1];

            buffer.append ("(")
                  .append (left);
            
            boolean[] ascending = port.getBusRangeDirection ();

            if( ascending[0] )
            {
                buffer.append (" TO ")
                      .append (right);
            }
            else
            {
                buffer.append (" DOWNTO ")
                      .append (right);
            }

            buffer.append (")");
        }

        buffer.append (";")
              .append (_nl);

        return buffer;
    }

    // prints the INIT string and string parameters as generics
    PrintBuffer 
    appendInstantiationGenericMap (Sim sim, PrintBuffer buffer)
    {
        boolean requireGenericMap = false;

        // Entries are gathered in _tmpBuffer first because the GENERIC MAP wrapper is written only
        // if at least one entry exists. Any call made before the copy at the end must leave
        // _tmpBuffer alone.
        _tmpBuffer.reset ();

        // The init string is written as a hex literal; for example, "8000" gives INIT  => X"8000",
        // with two spaces because of the separate appends.
        String initString = sim.getInitString();

        if (initString != null)
        {
            if (requireGenericMap)
            {
                _tmpBuffer.append (",")
                          .append (_nl);
            }

            _tmpBuffer.append (_indent[3]);

            _tmpBuffer.append ("INIT ").append (" => X\"");

            _tmpBuffer.append (initString).append ("\"");

            requireGenericMap = true;
        }

        //if the Sim is a high level entity (like FIFO64X32), 
        //initialize using its parameter list
        if (isHDLPrimitive(sim))
        {
            // The parameter list is read from the child, the same Sim whose name labels the
            // instance.
            sim = (Sim)sim.childAt(0);
        }

        // Only parameters whose value class is exactly String are emitted; values of other types
        // are skipped.
        if (sim instanceof NetlistParameters)
        {
            NetlistParameters netParm = (NetlistParameters)sim;    
            int lpsize = netParm.getNumberOfParameters();
            
            for (int n = 0; n < lpsize; n++)
            {
                try
                {
                    Object value = netParm.getParameterValue(n);
                    
                    if(null != value)
                    {
                        if( String.class == value.getClass() )
                        {
                            if (requireGenericMap)
                            {
                                _tmpBuffer.append(",")
                                          .append(_nl);
                            }

                            // Every String entry after the first is preceded by a comma and a
                            // newline, via requireGenericMap.
                            String name = netParm.getParameterName(n);

                            _tmpBuffer.append(_indent[3]);

                            _tmpBuffer.append(name).append(" => ");
                            
                            //If the Sim is HDLNetlistParameters
                            if (sim instanceof HDLNetlistParameters)
                            {
                                //use getVHDLParameterValue(n) to get value to print.
                                HDLNetlistParameters hdlNetParam = (HDLNetlistParameters)sim;
                                String vhdlValue = hdlNetParam.getVHDLParameterValue(n);
                                _tmpBuffer.append(vhdlValue);
                            }
                            else
                            {
                                //use the value to print
                                _tmpBuffer.append("X\"");
                                _tmpBuffer.append(value.toString()).append("\"");
                            }
                            requireGenericMap = true;
                        }
                    }
                }
                catch (IllegalValueException e)
                {
                    // An invalid ordinal is logged, and the loop carries on with the next
                    // parameter.
                    MessageManager.internalMsg("Parameter ordinal ({0}) invalid, must be in range {1}"
                                              ,new Integer(n), e.getLegalVals());
                }
            }
        }

        //Now construct the generic map.
        if (requireGenericMap)
        {
            buffer.append(_indent[2])
                  .append("GENERIC MAP (")
                  .append(_nl);
    
            buffer.append(_tmpBuffer);
    
            buffer.append(_nl)
                  .append(_indent[2])
                  .append(")")
                  .append(_nl);
        }

        return buffer;
    }

    
    /**
     * Writes the generic map for a black-box binding line. Parameters come from
     * getGenericParameters and are filtered by removeUnwantedParameters. An empty result writes
     * nothing. No trailing newline or semicolon is added, because printBlackBoxDeclaration appends
     * the ";".
     */
    PrintBuffer 
    appendGenericMap(Sim sim, PrintBuffer buffer)
    {
        Vector genericParameters = getGenericParameters(sim);
        
        // drop parameters that are not wanted in the generic map
        genericParameters = removeUnwantedParameters(sim, genericParameters);

        if (genericParameters.size() > 0)
        {
            buffer.append(_indent[2])
                  .append("GENERIC MAP (")
                  .append(_nl);
            
            for(int i=0; i < genericParameters.size(); i++)
            {
                if (i > 0)
                {   
                    buffer.append(",")
                          .append(_nl);
                }
                ParamParam param = (ParamParam)genericParameters.get(i);
                buffer = appendParameter(param, buffer);
            }
            buffer.append(_nl)
                  .append(_indent[2])
                  .append(")");
        }
        return buffer;
    }
    

    /**
     * Formats the value according to the parameter type. Object parameters go through
     * HdlTypesHelper, strings are quoted, booleans become 0 or 1, and any other type is written as
     * its raw value string.
     */
    PrintBuffer 
    appendParameter(ParamParam param, PrintBuffer buffer)
    {
        String paramName = param.getDisplayName();
        
        buffer.append(_indent[3]);

        buffer.append(paramName).append(" => ");

        if (param instanceof ObjectParam)
        {
            buffer.append(HdlTypesHelper.GetVhdlInitString(((ObjectParam)param).getValue()));
        }
        else if (param instanceof StringParam)
        {
            String value = param.getValueString();
            String dir = this.getWriteDirectory();
            
            // The prefix is stripped only when the write directory is non-empty, the value
            // continues past the separator, and that separator is either '/' or the platform's
            // separator char.
            if (value != null 
                && dir.length() > 0
                && value.startsWith(dir)
                && value.length() > dir.length() + 1
                && (value.charAt(dir.length()) == '/'
                    || value.charAt(dir.length()) == java.io.File.separatorChar))
            {
                // The write directory and the separator after it are removed, making the path
                // relative. Example: dir "/w" and value "/w/a.mif" give "a.mif".
                value = value.substring(dir.length() + 1);
            }

            buffer.append("\"").append(value);

            buffer.append("\"");
        }		
        else if (param instanceof BooleanParam)
        {
            // Only the exact text "false" gives 0; anything else, including "FALSE", gives 1.
            if (param.getValueString().equals("false"))
            {
                buffer.append("0");
            }
            else
            {
                buffer.append("1");
            }
        }
        else
        {
            buffer.append(param.getValueString());
        }

        return buffer;
    }

    /**
     * Removes at most one trailing underscore, so "Q__" becomes "Q_". The port name must be
     * non-empty.
     */
    final PrintBuffer
    appendValidPortName (Port port, PrintBuffer buffer)
    {
        PrintBuffer name = new PrintBuffer (port.getName());

        int lastChar = name.length();

        if (name.charAt (lastChar-1) == '_')
        {
            name.setLength (lastChar-1);
        }
        
        buffer.append (name);

        name = null;

        return buffer;
    }

    /**
     * Prints "PORT ( ... );" with entries separated by ";" and a newline. An empty port list
     * prints nothing, so the component then has no port clause.
     */
    void
    printFormattedPortMap (ArrayList portList)
    {
        int numPorts = portList.size();

        if (numPorts == 0)
        {
            return;
        }

        PrintBuffer buffer = new PrintBuffer();
        PrintBuffer name = new PrintBuffer();
        PrintBuffer tail = new PrintBuffer();

        buffer.append (_indent[1])
              .append ("PORT (");

        boolean firstLine = true;

        for (int i = 0; i < numPorts; i++)
        {
            // name holds the separator, the indent and the port name; tail holds the optional
            // "_VECTOR(range)". Both are reset for each port.
            name.reset();
            tail.reset();

            Port p = (Port) portList.get(i);

            if (firstLine)
            {
                name.append (_nl);
                firstLine = false;
            }
            else
            {
                name.append (";")
                    .append (_nl);
            }

            name.append(_indent[2]);
        
            // VHDL doesn't allow ports names to end in undescore: '_' 
            appendValidPortName (p, name);
            
            // For example, an input bus D with descending range [7,0] gives "D : IN
            // STD_LOGIC_VECTOR(7 DOWNTO 0)".
            if (p.isBus())
            {
                tail.append ("_VECTOR(");
                
                int[][] portRange = p.getBusRanges();
                
                int left = portRange[0][0];
                int right = portRange[0][1];
            
                tail.append (left);

                boolean[] ascending = p.getBusRangeDirection();
    
                if( ascending[0] )
                {
                    tail.append (" TO ");
                }
                else
                {
                    tail.append (" DOWNTO ");
                }
                
                tail.append (right)
                    .append (")");
            }

            switch( p.getPortType() )
            {        
                case Port.IN:            
                    buffer.append (name)
                          .append (" : IN STD_LOGIC")
                          .append (tail);
                    break;            

                case Port.OUT:        
                    buffer.append (name)
                          .append (" : OUT STD_LOGIC")
                          .append (tail);
                    break;

                case Port.BI:        
                    buffer.append (name)
                          .append (" : INOUT STD_LOGIC")
                          .append (tail);
                    break;

                // A tristate port is declared as OUT, the same as a plain output.
                case Port.TRI:
                    buffer.append (name)
                          .append (" : OUT STD_LOGIC")
                          .append (tail);
                    break;
            }
        }

        buffer.append (_indent[1])
              .append (_nl)
              .append (");")
              .append (_nl);

        print (buffer);

        buffer = null;
        name = null;
        tail = null;
    }

    /**
     * Connects each required top-level port bit to its net signal n<id> when that net has more
     * than one port. Inputs drive the net, and all other directions are driven by it. Statements
     * are grouped by direction and printed as inputs, outputs, tristates and then bidirectionals.
     */
    void
    outputPortToSignalAssignments()
    {
        PrintBuffer inputs   = new PrintBuffer();
        PrintBuffer outputs  = new PrintBuffer();
        PrintBuffer bidis    = new PrintBuffer();
        PrintBuffer tris     = new PrintBuffer();
        PrintBuffer portName = new PrintBuffer();
        PrintBuffer netName  = new PrintBuffer();
        

        ArrayList ports = _topLevelSim.getPortArrayList();

        int numPorts = ports.size();

        for (int i = 0; i < numPorts; i++)
        {
            Port port = (Port) ports.get(i);

            // Ports that are not required get no assignments at all.
            if (port.isRequired())
            {
                int portWidth = port.getWidth();

                for (int strand = 0; strand < portWidth; strand++)
                {
                    int netId = _connections.getResolvedNetId (port, strand);

                    int netPorts = _connections.getTotalNumPorts (_wireList[netId]);

                    // A net that reaches only this port is not assigned to anything.
                    if (netPorts > 1)
                    {
                        portName.reset();
                        portName.append (port.getName());

                        // A bus bit adds its index text, so each bit maps to its own net signal.
                        if (port.isBus())
                        {
                            NetlisterOptions.appendBusIndices (port.getBusIndices(strand), 2, portName);
                        }

                        netName.reset();
                        netName.append ("n").append (netId);

                        switch( port.getPortType() )
                        {        
                            case Port.IN:
                                inputs.append (_indent[1]);
                                inputs.append (netName).append (" <= ");
                                inputs.append (portName).append(";").append (_nl);
                                break;            

                            case Port.OUT:        
                                outputs.append (_indent[1]);
                                outputs.append (portName).append (" <= ");
                                outputs.append (netName).append (";").append (_nl);
                                break;

                            case Port.BI:
                                bidis.append (_indent[1]);
                                bidis.append (portName).append (" <= ");
                                bidis.append (netName).append (";").append (_nl);
                                break;

                            case Port.TRI:
                                tris.append (_indent[1]);
                                tris.append (portName).append (" <= ");
                                tris.append (netName).append (";").append (_nl);
                                break;
                        }
                    }
                }
            }
        }

        // Adds a blank line after the last group printed.
        bidis.append (_nl);

        print (inputs);
        print (outputs);
        print (tris);
        print (bidis);

        inputs = null;
        outputs = null;
        tris = null;
        bidis = null;
    }
    
    boolean
    isPrimitive (Sim sim)
    {
        // HDL primitives count as primitives whatever the superclass test would say; the
        // superclass decides for every other Sim.
        if (isHDLPrimitive(sim))
        {
            return true;
        }
        else
        {
            return super.isPrimitive (sim);
        }
    }

    /**
     * Builds core path + "/simulation/" + library name + model extension, with the library name
     * lower-cased. A trailing "vht" is replaced by "VHT"; for example, "mycorevht" becomes
     * "mycoreVHT". The result is returned as a String because _tmpBuffer is reused by later calls.
     */
    final String
    getBehaviouralModelFileName(Sim sim,
                                PrintBuffer libraryName)
    {
        _tmpBuffer.reset();

        _tmpBuffer.append (getCorePath (sim))
                  .append ("/simulation/");
      
        // lower-case the library name, but keep a trailing "vht" upper case
        libraryName = toLowerCase (libraryName);

        if (libraryName.toString().endsWith ("vht"))
        {
            _tmpBuffer.append (libraryName);
            _tmpBuffer.setLength (_tmpBuffer.length() - 3);
            _tmpBuffer.append ("VHT");
        }
        else
        {
            _tmpBuffer.append (libraryName);
        }

        _tmpBuffer.append (getBehavModelFileExtension());

        return _tmpBuffer.toString();
    }
}
