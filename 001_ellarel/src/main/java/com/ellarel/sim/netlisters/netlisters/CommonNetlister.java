package com.ellarel.sim.netlisters.netlisters;

import com.ellarel.coreutil.exception.OutputStreamException;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.coreutil.toolkit.Sort;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.HDLSim;
import com.ellarel.sim.base.Level2Interface;
import com.ellarel.sim.base.ParametricSim;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.SOBInterface;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.base.NetlisterInterface;
import com.ellarel.sim.netlisters.base.NetlisterOptions;
import com.ellarel.sim.netlisters.base.NetlisterStrategyInterface;
import com.ellarel.sim.netlisters.base.PrintBuffer;
import com.ellarel.sim.netlisters.connectivity.NetConnections;
import com.ellarel.sim.netlisters.connectivity.WireStrand;
import com.ellarel.sim.parameters.ParamParam;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

/**
 * This NetlisterInterface implementation class provides a common
 * implementation which is shared by the netlisters.
 *
 * @see com.ellarel.sim.netlisters.base.NetlisterInterface
 * @see com.ellarel.sim.netlisters.base.NetlisterStrategyInterface
 *
 * The messages are scoped under the parent for the netlisters
 */

abstract class CommonNetlister implements NetlisterInterface,
                                          NetlisterStrategyInterface
{
    /**
     * The message key section for the netlisters namespace
     */
    public static final String mikp =
             "message.sim.netlisters.netlisters.CommonNetlister.";

    /**
     * Declared as {@code protected}, the purpose of this is to provide access
     * to the netlister options data to classes extended from this class
     */
    protected NetlisterOptions _options;

    /** The top level Simulink block */
    protected Sim _topLevelSim;

    /** The net connections container which contains all current nets, ports
     * and valid entity instances/declarations
     */
    protected NetConnections _connections;

    /**
     * All possible nets that the top level Simulink block contains
     */
    protected WireStrand[] _wireList;

    /**
     * This collection comprises all primitive Simulink blocks, as determined
     * by testing the result of {@link #isPrimitive}, for the project represented
     * by the top level Simulink block.
     */
    protected ArrayList _primitives;

    // ------------------------ Temporary Print Buffer ---------------------- //
    /* Temporary StringBuffer wrapper instance for use by print methods */
    protected PrintBuffer _tmpBuffer = new PrintBuffer();

    // --------------------- Instance Labelling Section --------------------- //

    /** This is the unique instance count. */
    private int m_instance_count = 0;

    /** INIT_ prefix labels for block RAM initialisation values. */
    static final String[] bramInitPrefix = { "INIT_00",
                                               "INIT_01",
                                               "INIT_02",
                                               "INIT_03",
                                               "INIT_04",
                                               "INIT_05",
                                               "INIT_06",
                                               "INIT_07",
                                               "INIT_08",
                                               "INIT_09",
                                               "INIT_0A",
                                               "INIT_0B",
                                               "INIT_0C",
                                               "INIT_0D",
                                               "INIT_0E",
                                               "INIT_0F" };

    /** The line separator of the host OS */
    static final String _nl = java.lang.System.getProperty("line.separator");
    // ---------------------------------------------------------------------- //
    // ------------ StrategyInterface Implementation Methods ---------------- //
    // ---------------------------------------------------------------------- //

    /**
     * Instigates the Strategy pattern used by this class. Stores the {@link NetlisterOptions}
     * and top level Simulink block objects for the specified project as handle references.
     * The net connections of the top level block are built, from which the wire
     * list and the primitives list are obtained. Subsequent calls to classes which extend
     * CommonNetlister are invalid until this method is complete.
     *
     * @param netlisterOptions Represents all options that the client has
     *                         specified this netlister should meet
     * @param topLevelSim The Simulink object being netlisted for
     */
    public final void initialise(NetlisterOptions netlisterOptions,
                                 Sim topLevelSim)
    {

        // Initialise class state variables.
        _options          = netlisterOptions;
        // _options must be set before any print call, since every print method reads
        // getEncodeOuput from it.
        _topLevelSim      = topLevelSim;

	    // Connections service
        NetConnections connections = new NetConnections(_topLevelSim, this);

        // This asks the garbage collector to try and collect, its
        // not guaranteed, but its the best that we can do
        System.gc();

        // Set the internal variables now
        _connections = connections;
        // Built only after _connections is set, because getWireList and getPrimitivesList both
        // read _connections; swapping these lines gives a NullPointerException.
        _wireList = getWireList();
        _primitives = getPrimitivesList();

        // All done.

    }

    /**
     * This method clears the Netlist Names for all of the nodes in a Simulink
     * model
     * @param sim The top level Sim object
     */
    void clearNetlistNames(Sim sim)
    {
        // Clears this node first and then recurses into every child, so the whole subtree loses
        // its cached names and appendInstanceName builds them again.
        sim.setNetlistName(null);
        Enumeration children = sim.simElements();
        while(children.hasMoreElements())
        {
            Sim childSim = (Sim) children.nextElement();
            clearNetlistNames(childSim);
        }
    }

    /**
     * Terminates this particular Netlister. Calling this method flushes the
     * print buffer.
     */
    public final void terminate()
    {
        // Flush any remaining output
        flushPrintBuffer();
    }

// -----------------------------------------------------------------------------

    /**
     * Determines if the given Netlist object is a primitive.
     *
     * @param netlistObject Object which is to be tested
     */
    boolean isPrimitive(Sim netlistObject)
    {
        /* Our definition of a primitive in this netlister implementation
                    is a UL primitive. */
        return (isULPrimitive(netlistObject));
    }

    /**
     * Wraps the primitives list held by the connections. This is done
     * so that we can create an agreed definition amongst connections and the netlisters
     * as to what a primitive is, and what is not.
     *
     */
    ArrayList getPrimitivesList()
    {
        return(_connections.getPrimitivesList());
    }

    /**
     * Output a header for the netlist defn. This command should be the
     * first command called from this class, otherwise the results are
     * undetermined.
     *
     */
    public final void header()
    {
        // 1. Print intro to netlist

        outputCommentBlock();

        // 2. Print libraries

        outputLibraryDeclarations();

        // 3. Print the top level entity name and port map

        outputTopLevelInterface();

        // 4. All done

    }

    /**
     * Output the main body, an abstract method which provides the implementation
     * hooks for the template pattern used by NetlisterStrategyInterface.
     *
     */
    public abstract void body();

    /**
     * Output for a footer of the netlist defn.
     */
    public abstract void footer();


    // ------------------------------------------------------ //
    // -------     Language Specific Methods ---------------- //
    // ------------------------------------------------------ //


    /**
     * Output intro comment block.
     *
     */
    abstract void outputCommentBlock();


    /**
     * Print the libraries to be used in this design.
     *
     */
    abstract void outputLibraryDeclarations();


    /**
     * Outputs the top level interface.
     *
     */
    abstract void outputTopLevelInterface();


    /**
     * Outputs the top level entity port list. Required ports are listed
     * as inputs, then outputs, then bidirectional, then tristate ports.
     *
     */
    final void outputEntityPortMap()
    {
        int direction;

        // Create collections for each port direction
        ArrayList inPorts = new ArrayList();
    	ArrayList outPorts = new ArrayList();
    	ArrayList bidiPorts = new ArrayList();
    	ArrayList triPorts = new ArrayList();

        // Obtain all of the top level ports
        ArrayList topLevelPorts = _topLevelSim.getPortArrayList();
    	int topLevelPortsLen = topLevelPorts.size();

        // Cycle through every top level port, and determine if it should
        // be included into the port lists.
        for(int i = 0; i < topLevelPortsLen; i++)
        {
            Port currentPort = (Port) topLevelPorts.get(i);

            // Only generate top level ports that are required
            if(currentPort.isRequired() == false)
                continue;

            // Determine the direction of the port
            direction = currentPort.getPortType();

            // Port type codes: 0 goes to inputs, 1 to outputs, 2 to bidirectional and 3 to
            // tristate. Any other code is dropped from the port map without a message.
            switch(direction)
            {
                case 0:
                    inPorts.add(currentPort);
                    break;

                case 1:
                    outPorts.add(currentPort);
                    break;

                case 2:
                    bidiPorts.add(currentPort);
                    break;

                case 3:
                    triPorts.add(currentPort);
                    break;

                default:
                    break;

            }

        }

        // Append the port lists together
        ArrayList portList = inPorts;
        // portList is the same list object as inPorts, so inPorts is extended in place. The final
        // order is inputs, outputs, bidirectional, tristate, each group in top level port order.
        portList.addAll(outPorts);
        portList.addAll(bidiPorts);
        portList.addAll(triPorts);

        // Print out the formatted port map
        printFormattedPortMap(portList);

        // Tidy up, help to release memory
        inPorts = null;
        outPorts = null;
        bidiPorts = null;
        triPorts = null;
        portList = null;

        // All Done.

        return;

    }


    /**
     * Print a formatted port map with proper indenting.
     * @param portList
     */
    abstract void printFormattedPortMap(ArrayList portList);


    /**
     * Output the instantiations for the main netlist body. It calls
     * {@link #outputInstantiationsHeader} first, then, for every
     * primitive object contained in _primitives, it generates an
     * instantiation with {@link #appendInstantiation} and prints it.
     *
     */
    final void outputInstantiations()
    {
        // Netlist all primitives contained in the top level sim object
        if (_primitives != null)
        {
            // The size is read once; primitives added while the loop runs would not be netlisted.
            int prims_len = _primitives.size();

            // Buffer which is used to create an instantiation.
            PrintBuffer instanceBuffer =
                         new PrintBuffer(_instanceLength);

            // Print netlist header strings
            outputInstantiationsHeader();

            // Loop through every primitive, and netlist it.
            Sim currentPrimitive;
            for(int i = 0; i < prims_len; i++)
            {
                currentPrimitive = (Sim)_primitives.get(i);

                // Generate the instantiation of this primitive
                appendInstantiation(currentPrimitive, instanceBuffer);

                // Each instantiation goes to output as soon as it is built. The shared buffer is
                // then reset, so appendInstantiation must append to it rather than keep a
                // reference to it.
                print(instanceBuffer);

                // Reset for next iteration
                instanceBuffer.reset();

            }
        }
    }


    /**
     * Output the netlist. It calls {@link #outputNetlistHeader},
     * {@link #outputNetlistBody} and {@link #outputNetlistFooter}.
     *
     */
    final void outputNetlist()
    {
        // Header for netlist body (e.g signal definitions)
        outputNetlistHeader();

        // Main body of netlist (output of signal and port connectivity)
        outputNetlistBody();

        // All done. Footer for netlist body
        outputNetlistFooter();
    }

    /**
     * Output the header for the instantiations.
     *
     */
    abstract void outputInstantiationsHeader();

    /**
     * Output the header for the overall netlist.
     *
     */
    abstract void outputNetlistHeader();


	// -----------------------------------------------------------------------------
    // Netlist all outstanding wires.


    /**
     * Declare all net names if
     * <ul>
     *   <li> The net {@link WireStrand} has a negative driver value. </li>
     *   <li> More than one port is connected to that particular net. </li>
     * </ul>
     */
    final void outputNetlistBody()
    {
        // Values of zero and one are undriveable nets (e.g signal is 'wired'
        // to a logical high or low level )
        int wireListLen = _wireList.length;
	    int numPorts;

        WireStrand wireStrand;

        // Starts at index 2 because entries 0 and 1 are the constant low and high nets and are
        // never declared. An array of two or fewer entries declares nothing.
        for(int i = 2;
                i < wireListLen; i++)
        {
            wireStrand = _wireList[i];

			int d = wireStrand.getDriver();

            // Only nets with a negative driver value are candidates for declaration. The index i
            // is passed on so the subclass can build a unique name from it.
            if(d < 0)
            {
            	numPorts = _connections.getTotalNumPorts(wireStrand);

			    // Only nets with two or more connections are declared
			    if(numPorts > 1)
			    {
                    // Declare the wire and uniquely name it.
                    outputNetDeclaration(wireStrand, i);

			    }
            }

        }

        // All done.
        return;
    }


    /**
     * Simple wire declarations are different depending on the type of
     * netlister.
     *
     * @param wire the net to declare
     * @param i the index of the net in the wire list
     */
    abstract void outputNetDeclaration(WireStrand wire, int i);

    /**
     * This method ends the netlisting for the current sim object
     *
     */
    abstract void outputNetlistFooter();


    /**
     * This method appends the instantiation of the current primitive to the
     * buffer provided as a parameter and returns the reference of the
     * modified buffer.
     *
     * @param primitive
     * @param buffer
     */
    abstract PrintBuffer appendInstantiation(Sim primitive, PrintBuffer buffer);

    /**
     * Wraps the wire list held by the connections.
     *
     */
    protected final WireStrand[] getWireList()
    {
        return(_connections.getWireList());
    }

    // ------------------------------------------------------------------ //
    // ----------- Maintained Global State Variables -------------------- //
    // ------------------------------------------------------------------ //

    /** Initial size of instanceBuffer */
    int _instanceLength = 256;

    // Variables related to the print system
    private int BUFF_SIZE = 1048576; // init size
    private byte[] m_buffer = new byte[BUFF_SIZE];
    private int m_bufcount = 0;

    // Stores all of the key Sim objects which could correspond to
    // identifiably unique boxes. This is used for declaring entites for
    // SOB primitives.
    private Vector m_blackbox_list;

    // ------------------------------------------------------------------ //
    // ------------------ Output Printing Methods ----------------------- //
    // ------------------------------------------------------------------ //

    /**
     * Print the formatted string followed by a new line to
     * the output file.
     *
     * @param s
     */
    protected final void println(String s)
    {
        // In encoded mode the newline is added to the String and written through the encoder.
        // Otherwise it goes through the PrintBuffer path into the byte buffer.
        if(_options.getEncodeOuput())
        {
            s += _nl;
            print(s);
        }
        else
        {
            PrintBuffer buffer = new PrintBuffer(s);
	     	buffer.append(_nl);
	     	print(buffer);

	     	// Help the garbage collector by nulling the reference
	     	buffer = null;
        }
    }



    /**
     * Print the formatted string to the output file. When the output is not
     * encoded, a new line is appended.
     *
     * @param s
     */
    protected final void print(String s)
    {
        // Encoded output is written straight to the zip file and skips m_buffer. A write failure
        // is only reported as a message, and netlisting continues.
        if(_options.getEncodeOuput())
        {

			try
			{
	    		_options.getXilzipFile().printEncodedString(s);
			}
			catch (OutputStreamException ose)
			{
	    		MessageManager.displayMessage(mikp + "msgId6A",
                           1,
                           "Cannot print a string to encoded EDIF " +
                           "netlist file {0}. {1}",
                           _options.getFileName(),
                           ose.getMessage());
			}
        }
        else
        {
            // In plain mode this method also appends a line separator, so print(String) and
            // println(String) give the same output here.
            PrintBuffer buffer = new PrintBuffer(s);
            buffer.append(_nl);
            print(buffer);
            // Help the garbage collector
            buffer = null;
        }
    }


    /**
     *
     * Print the buffer to the output file.
     */
    protected final void print(PrintBuffer printBuffer)
    {

        if(_options.getEncodeOuput() == true)
        {
            print(printBuffer.toString());
        }
        else
        {
            // Flushes when the pending text would reach or pass the end of the buffer. The buffer
            // grows only when a single item is longer than the whole buffer. For example, a 3 MB
            // item with a 1 MB buffer doubles the size to 4 MB.
            int tmp_len = printBuffer.length();

            // only flush buffer if not enough room
            if (tmp_len + m_bufcount >= BUFF_SIZE)
            {
                flushPrintBuffer();

                // if there is more info than buffer size, reallocate
                // buffer to allow room
                if (tmp_len > BUFF_SIZE)
                    resizePrintBuffer(tmp_len);
            }

            // append to buffer
            char[] c = printBuffer.getChars();
            // Each char is cut to its low byte. Characters above U+00FF are written wrongly, so
            // the output is effectively limited to Latin-1.
            int i=0;
            while (i < tmp_len)
                m_buffer[m_bufcount++] = (byte)c[i++];

            // help the garbage collector
            c = null;
            printBuffer = null;
        }
    }


    protected final void print(StringBuffer sb)
    {
        if (_options.getEncodeOuput())
            print(sb.toString());
        else
        {
            // Same flushing and growth rule as print(PrintBuffer). Here the count is advanced once
            // after the copy instead of once per byte.
            int tmp_len = sb.length();

            // only flush buffer if not enough room
            if (tmp_len + m_bufcount >= BUFF_SIZE)
            {
                flushPrintBuffer();

                // if there is more info than buffer size, reallocate
                // buffer to allow room
                if (tmp_len > BUFF_SIZE)
                    resizePrintBuffer(tmp_len);
            }

            char[] c = new char[tmp_len];
            sb.getChars(0, tmp_len, c, 0);

            // append to buffer
            for (int i=0;i < tmp_len; i++)
                m_buffer[m_bufcount+i] = (byte)c[i];

            m_bufcount += tmp_len;
        }
    }



    /**
     * The current contents are thrown away. Call this only right after flushPrintBuffer, when
     * m_bufcount is 0. BUFF_SIZE doubles until it is at least tmp_len.
     */
    protected final void resizePrintBuffer(int tmp_len)
    {
        m_buffer = null;
        while (tmp_len > BUFF_SIZE)
            BUFF_SIZE *= 2;
        m_buffer = new byte[BUFF_SIZE];
    }


    /**
     * Writes the buffer to the stream when output is not encoded, and resets
     * the current buffer size to 0
     */
    protected final void flushPrintBuffer()
    {
        if (!_options.getEncodeOuput())
        {
            try
            {
                // Write errors are reported and the buffered bytes are discarded anyway. In encoded
                // mode this method does nothing.
                _options.getPrintWriter().write(m_buffer, 0,
                                                     m_bufcount);
            }
            catch(Exception e)
            {
                MessageManager.displayMessage(mikp + "msgId6D",
                           1,
                           "Cannot write to netlist file {0}. {1}",
                           _options.getFileName(),
                           e.getMessage());
            }
            m_bufcount = 0;
        }
    }

    // ------------------------------------------------------------------- //
    // ---------- Simulink Moniker Extraction Utility Methods ------------ //
    // ------------------------------------------------------------------- //
    // These methods allow extraction of the various monikers that a Simulink
    // object may have stored in its core properties.


    /**
     * Obtains the UL primitive status of a supplied Sim object from its
     * core properties.
     *
     * @param netlistObject
     */
    protected static final boolean isULPrimitive(Sim netlistObject)
    {
		CoreProperties coreProps = netlistObject.getCoreProperties();
        return coreProps.isULPrimitive();
    }

    /**
     * Returns true if the supplied Sim is a HDL Primitive
     * @param netlistObject , the Sim object to be checked
     * @return
     */
    final boolean isHDLPrimitive(Sim netlistObject)
    {
        boolean result = false;

        CoreProperties coreProps = netlistObject.getCoreProperties();
        result = coreProps.getPropertyAsBoolean("hdlprimitive");

        return (result);
    }

    /**
     * Returns true if the supplied Sim is a BlackBox Primitive
     * @param netlistObject the Sim object to be checked
     * @return
     */
    final boolean isBlackBoxPrimitive(Sim netlistObject)
    {
        boolean result = false;

        CoreProperties coreProps = netlistObject.getCoreProperties();
        result = coreProps.getPropertyAsBoolean("blackboxprimitive");

        return (result);
    }

    /**
     * Obtains the SOB primitives status of a supplied Sim object. If an HDL
     * depth is set, it returns true if the object lies at that depth.
     * Otherwise it returns true if parameters can be obtained from the object
     * and it has behavioural XCD entries or a behavioural model.
     *
     * @param netlistObject user supplied Sim object
     */
    final boolean isSOBPrimitive(Sim netlistObject)
    {
       boolean retval = false;

   	    // A value of -1 or less means no HDL depth was set. When a depth is set, only depth
   	    // decides the result, and the parameter and model checks are skipped.
   	    if(_options.getHdlDepth() > -1) // The HDL depth is set to non-default value
        {
            // The top level is at depth 0, and each parent step adds one.
            int simDepth = getDepth(netlistObject, 0);
            if( (_options.getHdlDepth()) == simDepth)
                 retval = true;
        }
        else if (canObtainParameters(netlistObject))
        {
            if (hasBehavioralXCDEntries(netlistObject))
                // they have generic params and are a black box according to the xcd
                retval = true;
            else
            {
                // HDL file
                if ( hasBehaviouralModel(netlistObject) )
                    retval = true;
            }
        }
        return(retval);
    }

    /**
     * Returns the level within the Sim structure that a given device lies. If
     * the block is at the top of the Sim tree the depth should be 0.
     */
    private int getDepth(Sim s_object, int depth)
    {
        // Compares by reference and climbs through getParentSim. An object outside the
        // _topLevelSim tree would recurse until its parent lookup fails.
        if(s_object != _topLevelSim)
            return getDepth(s_object.getParentSim(), depth + 1);

        return depth;
    }

    /* -----------------------------------------------------------------------
       Returns true if the core property 'rlocnever' is set, meaning the
       object never uses RLOCs.
       ----------------------------------------------------------------------- */
    
    static final boolean neverUsesRLOCs(Sim netlistObject)
    {
        boolean result = false;

        CoreProperties coreProps = netlistObject.getCoreProperties();
        result = coreProps.getPropertyAsBoolean("rlocnever");

        return (result);
    }

    /**
     * The checks run in order: the rlocnever property, then netlist type 1, then the block's own
     * RLOC mode. Any other block uses RLOCs.
     */
    final boolean useRLOCs(Sim netlistObject)
    {
		// Check whether rloc not allowed to be netlisted on 'this' device,
		// irrespective of true RLOC mode
        if(neverUsesRLOCs(netlistObject) == true)
	    {
            return(false);
	    }

	    // What kind of netlisting style is desired
	    if(_options.getNetlistType() == 1)
	    {
            return(false);
	    }

        // Obtain blocks RLOC mode, these primitives implement Level2Interface
	    if(netlistObject instanceof Level2Interface)
	    {
            return((Level2Interface) netlistObject).getRLOCmode();
	    }

        return(true);   // RLOC mode is true
    }

    /**
     * Returns the 'ulibname' core property of the supplied Sim object, or
     * null if it is not set.
     */

    protected static final String getULibNameProperty(Sim netlistObject)
    {
		CoreProperties coreProps = netlistObject.getCoreProperties();
        return coreProps.getProperty("ulibname");
    }

    /**
     * Returns the 'cy4' core property of the supplied Sim object.
     *
     * @param netlistObject
     */
    static final String getCY4mode(Sim netlistObject)
    {
		CoreProperties coreProps = netlistObject.getCoreProperties();
        return coreProps.getProperty("cy4");
    }

    // ---------------------------------------------------------------- //
    // -------- Misc Obtains and Type Determininomics Section -------- //
    // ---------------------------------------------------------------- //

    /**
     * Validates the given buffer as a valid netlist label within the netlist.
     * The characters '(', ')', '/', '<', '>', '[' and ']' are replaced
     * with '_'.
     */
    protected static final PrintBuffer validNetlistName(PrintBuffer name)
    {
        char ch;

    	int len = name.length();

        for (int i = 0; i < len; i++)
        {
			ch = name.charAt(i);

			// Brackets, angle brackets, parentheses and '/' become '_'. The buffer is changed in
			// place and also returned.
			switch (ch)
			{
                case '[':  // LEFT SQUARE BRACKET
                case '(':  // LEFT PARENTHESIS
                case '<':  // LESS THAN SIGN

                case ']':  // RIGHT SQUARE BRACKET
                case ')':  // RIGHT PARENTHESIS
                case '>':  // GREATER THAN SIGN

                case '/':  // SOLIDUS

					// Illegal characters.
					name.setCharAt(i, '_');
					break;

				default:
					break;

			}

	    }

	    return(name);
    }

    /**
     * Returns the part of a fully qualified class name after the last '.'
     *
     * @param fullPathName Full name of an associated class
     */
    protected static final String baseName(String fullPathName)
    {
        int i = 0;

        // 1. First step is to locate the last '.' of the string.
        for(i = fullPathName.length()-1;;i--)
        {
            // The i <= 0 test stops the loop at the start of the string. A name with no '.' then
            // loses its first character, for example "Foo" becomes "oo". An empty string throws.
            if( (fullPathName.charAt(i) == '.') || (i <= 0) )
            {
                break;
            }
        }

        // 2. Return the name after the found '.'.
        return(fullPathName.substring(i+1));

    }



    /**
     * Appends the netlist instance name of the supplied Sim object to the
     * buffer, creating and storing it on first use.
     *
     * @param netlistObject
     */
    PrintBuffer appendInstanceName(Sim netlistObject, PrintBuffer dataBuffer)
    {
        // First try and get name from simulink object
        // check if it has already been set
        String tmpName = netlistObject.getNetlistName();

        // if not already set, create a new one and then set it
        if ( tmpName == null)
        {
            PrintBuffer machName = new PrintBuffer();

            // Create unique labels if obfuscation is required.
            if(_options.getObfuscate() == true)
            {
                String simName = netlistObject.getName();

                // Hides the name: "B" plus the id for names starting with "newSim", "BU" plus the
                // id for all others. Otherwise the hierarchical name is used with illegal
                // characters replaced.
                if(simName != null && simName.startsWith("newSim"))
                {
                    machName.append("B").append(netlistObject.getId());
                }
                else
                {
        		    machName.append("BU").append(netlistObject.getId());
        		}
            }
            else
            {
                machName.append(validNetlistName( new PrintBuffer(netlistObject.getHierName())));
            }

            // we can save this so if requested again won't recompute
            netlistObject.setNetlistName(machName.toString());
            dataBuffer.append(machName);
        }
        else
        {
            dataBuffer.append(tmpName);
        }
        return dataBuffer;
    }



    /**
     * Appends the library name of the supplied Sim object to the buffer.
     */
    PrintBuffer appendLibraryName(Sim netlistObject, PrintBuffer dataBuffer)
    {
        // If the 'ulibname' property is set, output it. Otherwise output
        // "CY4" for objects with a CY4 mode, or a name derived from the
        // class name.

        String libNameComponent = getULibNameProperty(netlistObject);

        if (libNameComponent == null)
        {
            if (getCY4mode(netlistObject) != null)
            {
                dataBuffer.append("CY4");
            }
            else
            {
                String className = netlistObject.getClass().getName();
                String baseName = baseName(className);
                // CombLogic blocks get their input count added to the class base name, for example
                // a base name "AND" with inputs up to I2 gives "AND3".
                if (isCombLogic(netlistObject))
                {
                    dataBuffer.append(baseName)
                                .append(numInputs(netlistObject));
                }
                else
                {
                    //see if there's any additional naming work we can do to
                    // ennumerate different types of the primitive.

                    if(baseName.equals("RAMS16"))
                        dataBuffer.append("RAM16X1S");

                    else
                    {
                        dataBuffer.append(baseName);
                    }
                }
            }
        }
        else
        {
            // is NOT null, ULIB or a black box
            dataBuffer.append(libNameComponent);
        }

        return dataBuffer;
    }

    final String getLibraryName(Sim netlistObject)
    {
        PrintBuffer buf = new PrintBuffer();
        appendLibraryName(netlistObject, buf);

        return buf.toString();
    }

    /**
     * Returns true if the specified Sim object belongs to one of the
     * CombLogic classes
     */
    protected static final boolean isCombLogic(Sim netlistObject)
    {
        if(netlistObject != null)
        {
            Class superclass, theClass;
            String name;
            theClass = netlistObject.getClass();
            superclass = theClass;

            // Walks the whole superclass chain, so any class whose ancestor's name ends in
            // "CombLogic" counts.
            while(superclass != null)
            {
              name = superclass.getName();
              if(name.endsWith("CombLogic"))
                  return(true);
              else
                  superclass = superclass.getSuperclass();
            }
        }
        return(false);
    }

    /**
     * Returns the number of inputs of a supplied Sim object, derived from
     * the highest numbered connected input port I0 to I4.
     *
     */
    protected static final int numInputs(Sim netlistObject)
    {
        int numInputs = 0;

        String portName;

        Enumeration portEnum = netlistObject.portElements();

        while(portEnum.hasMoreElements())
    	{
    		Port currPort = (Port) portEnum.nextElement();

    		// Only ports with an external net count. The result is one more than the highest
    		// connected input number, so I0 and I2 connected gives 3. I4 ends the scan at 5. No
    		// connected input gives 0.
    		if(currPort.hasExternNet() == true)
    		{
                // get the name of the port
                portName = currPort.getName();

                if(portName.equals("I4") == true)
                {
                    // Numinputs cannot be greater than this
                    numInputs = 5;
                    break;
                }

                else if(portName.equals("I3") == true)
                {
                    if(numInputs < 4)
                    {
                        numInputs = 4;
                    }
                }

                else if(portName.equals("I2") == true)
                {
                    if(numInputs < 3)
                    {
                        numInputs = 3;
                    }
                }

                else if(portName.equals("I1") == true)
                {
                    if(numInputs < 2 )
                    {
                        numInputs = 2;
                    }
                }

                else if(portName.equals("I0") == true)
                {
                    if(numInputs < 1)
                    {
                        numInputs = 1;
                    }
                }
    		}
    	}

        return(numInputs);
    }

    /**
     * Returns the generic parameters of the supplied Sim object, or null
     */
    final Vector getGenericParameters(Sim netlistObject)
    {
        Vector genericParams = null;

        // The cast runs before any type check, so a Sim that is not a ParametricSim throws
        // ClassCastException here.
        ParametricSim parametricObject = (ParametricSim) netlistObject;

        if ( (netlistObject instanceof HDLSim) || isBlackBoxPrimitive(netlistObject))
              genericParams = parametricObject.getParams();
        else
            if (netlistObject instanceof SOBInterface)
            {
                ((SOBInterface) 
                      netlistObject).updateParamHash();
                genericParams = parametricObject.getParams();
            }
        // else leave the genericParams vector as null.

        return(genericParams);
    }

   /**
    * Adds all primitives below the supplied Sim object to _primitives.
    * Note - There is no guarantee of the order in which they will appear in
    * _primitives. This function is recursive
    *
    * @param netlistObject
    */
    final void buildPrimitivesList(Sim netlistObject)
    {
        // What kind of primitive am I

    	if(isPrimitive(netlistObject) == false)
    	{
            // Recurse through Sim objects looking for primitive elements

            Enumeration allSim = netlistObject.simElements();

            while(allSim.hasMoreElements())
            {
                buildPrimitivesList((Sim) allSim.nextElement());
            }
        }
        else
        {
           // Descent stops at the first primitive, so primitives nested inside a primitive are
           // never added. _primitives must be non-null before this is called.
           _primitives.add(netlistObject);

        }

        return;

    }

    /**
     *  List of blackboxes needs to be built on demand. Build once and return
     *   identical list for any repeated requests.
     */
    final Vector getBlackBoxList()
    {
        // Built once. If _primitives is null the list stays null, so the build is tried again on
        // each call.
        if ( m_blackbox_list == null)
            buildBlackBoxList();
        return m_blackbox_list;
    }

    /**
     * This function scans through the complete list of primitives available
     * for this module, and builds up a list of the black box primitives and
     * primitives with behavioural XCD entries, keeping for each name the one
     * with the greatest number of ports, and sorts that list by library name.
     */
    private final void buildBlackBoxList()
    {
        /* Note - If more that one primitive has the same name,
                only the one which has the greatest number
                of ports is considered */
        Sim acDevice;

        Hashtable externalsH = new Hashtable();

        if (_primitives != null)
        {
            int prims_len = _primitives.size();

            for(int i = 0; i < prims_len; i++)
            {
                acDevice = (Sim)_primitives.get(i);

                if( isBlackBoxPrimitive(acDevice) || hasBehavioralXCDEntries(acDevice) )
                {
                    // Determine if we already have this entity
                    String key = acDevice.getName();

                    // Lookup key in hashtable
                    Sim currentRepSim = (Sim) externalsH.get(key);
                    // Among primitives with the same name, the first one with the highest port
                    // count is kept. A later one with an equal count does not replace it.
                    if(null == currentRepSim)
                    {
                        // First of its name, store it
                        externalsH.put(key, acDevice);
                    }
                    else
                    {
                        // Compare the number of ports which the entity has, the one
                        // with the maximum number of ports takes precedence
                        if( acDevice.getNumPorts() > currentRepSim.getNumPorts())
                        {
                            // Update the entry in the hashtable with this
                            externalsH.put(key, acDevice);
                        }
                    }
                }
            }

            // Convert hashtable to a list for sort
            Vector boxList = new Vector(externalsH.size());

            Enumeration externalsE = externalsH.elements();
            while(externalsE.hasMoreElements())
                boxList.add(externalsE.nextElement());

            // Sort by library name
            class SimSort
                extends Sort
            {
                protected int compare(Object a, Object b)
                {
                    // The compare calls getLibraryName for both objects, so library names are
                    // rebuilt for every comparison during the sort.
                    String a_str = CommonNetlister.this.getLibraryName(((Sim) a));
                    String b_str = CommonNetlister.this.getLibraryName(((Sim) b));
                    return (a_str.compareTo(b_str));
                }
            } // end nested class

            new SimSort().quicksort(boxList);

            // Keep a reference to the list for next time
            m_blackbox_list = boxList;

            // Don't need the Hashtable anymore.
            externalsH.clear();

            // All done.
        }

        return;

    }


    /**
     * Returns true if the supplied Sim object is a ParametricSim that is
     * also an HDLSim or an SOBInterface.
     */
    boolean canObtainParameters(Sim netlistObject)
    {
        boolean result = false;

        if(netlistObject instanceof ParametricSim)
         {
            ParametricSim sim = (ParametricSim)netlistObject;
            if ((sim instanceof HDLSim) || (sim instanceof SOBInterface))
            {
                result = true;
            }
         }

        return result;
    }

    Hashtable _modelSearchResults = new Hashtable();
    Hashtable _behaviouralModelNames = new Hashtable();


	/**
	 *
	 * Returns true if a behavioural HDL model file exists for the supplied
	 * Sim. Results are cached by lower case library name.
	 * @param s the sim to be checked
	 * @return
	 */

    final boolean hasBehaviouralModel(Sim s)
    {
        boolean result = false;

        PrintBuffer libName = new PrintBuffer();
        appendLibraryName(s,libName);
        PrintBuffer libNameLower = new PrintBuffer(libName.toString());
        libNameLower = toLowerCase(libNameLower);
        // The result is cached under the lower case library name, so names differing only in case
        // share one answer. A negative result is cached too.
        Object temp = _modelSearchResults.get(libNameLower.toString());

        if (temp != null)
        {
           result = ((Boolean) temp).booleanValue();
        }
        else
        {
            PrintBuffer baseName = extractNameFromXcdFile(s);
            if(baseName == null)
            {
                // The XCD 'BehaviouralModelName' entry takes precedence over the library name when
                // looking for the model file.
                baseName = libName;
            }
            result = hdlFileExists(s, baseName);
            _modelSearchResults.put(libNameLower.toString(), new Boolean(result));
            if (result)
            {
                _behaviouralModelNames.put(libNameLower.toString(), baseName.toString());
            }
        }

        return result;
    }

    Hashtable _xcdSearchResults = new Hashtable();

    String _behavModelFileExtension;

    /**
     * Returns true if the XCD file of the supplied Sim has behavioural
     * entries. Results are cached by lower case library name.
     */
    final boolean hasBehavioralXCDEntries(Sim netListObject)
    {
        boolean result = false;

        PrintBuffer libNamePB = new PrintBuffer();
        appendLibraryName(netListObject, libNamePB);
        PrintBuffer libNameLower = new PrintBuffer(libNamePB.toString());
        libNameLower = toLowerCase(libNameLower);
        Object temp = _xcdSearchResults.get(libNameLower.toString());

        if (temp != null)
        {
           result = ((Boolean) temp).booleanValue();
        }
        else
        {
            result = xcdEntriesExist(netListObject);
            _xcdSearchResults.put(libNameLower.toString(), new Boolean(result));
        }

        return result;

    }

   /**
    * Loads the XCD properties file of the supplied Sim object from its core
    * path, or returns null if none is found.
    */
    final Properties getXcdProperties(Sim netlistObject)
    {
          PrintBuffer xcdFileName = new PrintBuffer();
          PrintBuffer libName = new PrintBuffer();
          if(isBlackBoxPrimitive(netlistObject) == true)
          {
              String className = netlistObject.getClass().getName();
              libName.append(className.substring(className.lastIndexOf(".")+1));
          }
          else
          {
              appendLibraryName(netlistObject,libName);
          }

          // Obtain the core path, in UNIX path sep chars
          xcdFileName.append(getCorePath(netlistObject));
          xcdFileName.append("/").append(libName);
          xcdFileName.append(".xcd");

          InputStream istream =  netlistObject.getClass().getClassLoader().getResourceAsStream(xcdFileName.toString());

          Properties props = null;

          if(null != istream)
          {

              props = new Properties();

              try
              {
                  // A load failure is reported, but the Properties object, possibly empty or
                  // partly filled, is still returned.
                  props.load(istream);
              }
              catch(Exception e)
              {
                  MessageManager.displayMessage(mikp + "msgId6B",
                          1,
                          "Cannot load properties from {0}, {1}",
                          xcdFileName.toString(), e.getMessage());
              }

              try
              {
                  istream.close();
              }
              catch (Exception e)
              {
                  MessageManager.displayMessage(mikp + "msgId6C",
                          1,
                          "Cannot close input stream {0}, {1}",
                          xcdFileName.toString(), e.getMessage());
              }
          }


          return props;
    }
    final PrintBuffer extractNameFromXcdFile(Sim netlistObject)
    {
        PrintBuffer baseName = null;

        Properties props = getXcdProperties(netlistObject);

        if (props!=null)
        {
            String bmName = props.getProperty("BehaviouralModelName");
            if (bmName != null)
            {
                baseName = new PrintBuffer(bmName);
            }
        }
        return baseName;
    }

    boolean hdlFileExists(Sim netlistObject, PrintBuffer baseName)
    {
            // Checks whether the behavioural model file can be found as a
            // resource.

            boolean found = false;

            String pathToTmpl = getBehaviouralModelFileName(netlistObject, baseName);

            if (pathToTmpl != null)
            {
                // attempt to open handle to inputstream object,
                InputStream tmplStream = netlistObject.getClass().getClassLoader().getResourceAsStream(pathToTmpl.toString());

    		    if (tmplStream != null)
    		    {
    			    MessageManager.debugMsg("SOB: Behavioural Model input stream found : "+ pathToTmpl);
    			    found = true;
    		    }
            }

            return found;
    }

    boolean xcdEntriesExist(Sim s)
    {
        boolean retval = false;
        // Determine the properties associated with the supplied Sim object
        Properties props = getXcdProperties(s);
        if(null != props)
        {
            String libName = props.getProperty("behaviorallibname");
            String moduleName = props.getProperty("behavioralmodulename");
            String archName = props.getProperty("behavioralarchname");

            // The entry counts only when all three of the library, module and architecture
            // properties are present.
            if((libName != null) && (moduleName != null) && (archName != null))
                retval = true;

        }
        return retval;
    }


    /**
     * Returns the package path of the supplied Sim object's class, in lower
     * case with '/' as separator.
     */

    final PrintBuffer getCorePath(Sim netlistObject)
    {
        PrintBuffer tmp = new PrintBuffer();

        tmp.append(netlistObject.getClass().getName());

        char oldChar;
        char newChar;

        int len = tmp.length();

        // Keeps the part before the last '.', lower cased and with '/' separators. For example
        // "com.x.Foo" becomes "com/x".
        int lastDot = len; // if there is no dot, the whole name is kept

        for(int i = 0; i < len; i++)
        {
            oldChar = tmp.charAt(i);
            switch(oldChar)
            {
                case '.':
                    newChar = '/';
                    lastDot = i;
                    break;

                default:
                    newChar = Character.toLowerCase(oldChar);
                    break;
            }
            tmp.setCharAt(i, newChar);
        }

        tmp.setLength(lastDot);

        return tmp;
    }

    /**
     * Returns the name of the behavioral HDL model for specific HDL
     * language
     *
     * @param s the Sim object
     * @param baseName the model base name
     */
    abstract String getBehaviouralModelFileName(Sim s, PrintBuffer baseName);

    String getBehavModelFileExtension ()
    {
        return _behavModelFileExtension;
    }

    /**
     * Converts the supplied buffer a to lower case string.
     * @param string the Buffer object to be operated on
     */
    protected PrintBuffer toLowerCase(PrintBuffer string)
    {
        char temp;
        int len = string.length();
        for(int i = 0; i < len; i++)
        {
            temp = string.charAt(i);
            string.setCharAt(i, Character.toLowerCase(temp));
        }
        return string;
    }
    /**
     * Converts the supplied string objects to an upper case string.
     * @param string the Buffer object to be operated on
     */
    protected PrintBuffer toUpperCase(PrintBuffer string)
    {
        char temp;
        int len = string.length();
        for(int i = 0; i < len; i++)
        {
            temp = string.charAt(i);
            string.setCharAt(i, Character.toUpperCase(temp));
        }
        return string;
    }

    private String _writeDir;

    /**
     * Gets the directory of the netlist output file.
     * @return the directory of the output file, or "" if it has none
     */
    protected String getWriteDirectory()
    {
        if (_writeDir == null)
        {
            // Computed once and cached. This assumes the output file name is set before the first
            // call.
            _writeDir = _options.getFileName();
            String sep = System.getProperty("file.separator");
            int pos = _writeDir.lastIndexOf(sep);

            if (pos > -1)
                _writeDir = _writeDir.substring(0,pos);
            else
                _writeDir = "";
        }

        return _writeDir;
    }

    /**
     * Returns the parameters without those which should not be passed on.
     * These parameters which need to be removed are:
     * c_family and instancename
     * parameters with the attribute param_not_on_core set to true
     */
    protected Vector removeUnwantedParameters(BaseSim netlistObject,
                                              Vector parameters)
    {
        Vector newParams = new Vector();

        boolean paramNotOnCore;

        for (int i = 0; i < parameters.size(); i++)
        {
            ParamParam param = (ParamParam) parameters.get(i);
            String name = param.getDisplayName();
            // The attribute is read before the name filter, so it is looked up even for the
            // parameters that are dropped.
            Boolean temp = (Boolean) netlistObject.getAttribute(name,  "param_not_on_core",false);

            // c_family and instancename are dropped whatever their case. A parameter is also
            // dropped when param_not_on_core is true, and kept when the attribute is false or
            // absent.
            if (name.equalsIgnoreCase("c_family") || name.equalsIgnoreCase("instancename"))
                continue;

            // store the Boolean value if found
            else if (temp != null)
            {
                paramNotOnCore = ((Boolean) temp).booleanValue();
                // we don't have to disregard the parameter
                if (!paramNotOnCore)
                    newParams.add(param);
            }
            else
                newParams.add(param);
        }
        return newParams;
    }

    /**
     * Interface implementation. Delegates to {@link #isPrimitive}
     *
     * @param netlistObject
     */
    public boolean isNetlistPrimitive(Sim netlistObject)
    {
        return isPrimitive(netlistObject);
    }

    /**
     * Interface implementation. Delegates to Sim.isPrimitive
     *
     * @param netlistObject
     */
    public boolean isSimPrimitive(Sim netlistObject)
    {
        return netlistObject.isPrimitive();
    }
}
