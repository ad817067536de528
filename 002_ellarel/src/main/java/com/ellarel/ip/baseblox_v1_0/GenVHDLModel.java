/*
 * Writes a structural VHDL description of one Sim to a text file: a library header, an entity
 * whose port clause comes from the Sim's ports, component declarations for each sub-Sim, signal
 * declarations, and one port-mapped instance per sub-Sim. buildModel drives the whole pass. It
 * first fills a NetDataBase with the bus and single-bit net names found on the Sim's ports and on
 * its sub-Sims' ports. That database then supplies both the signal list and the VHDL form of each
 * single-bit connection. The other writer methods print through the shared outFile stream, which
 * buildModel opens first and closes last.
 */
package com.ellarel.ip.baseblox_v1_0;

import com.ellarel.ip.baseblocks.prims.C_LUT;
import com.ellarel.ip.baseblocks.prims.C_LUT_FD;
import com.ellarel.ip.baseblocks.prims.C_LUT_REG;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Enumeration;

public class GenVHDLModel
{
    /**
     * Bus and net names for this model, filled by createBusDB and read by createSignals,
     * instantiateComps and getPortNets.
     */
    NetDataBase  netDB;
    
    Net         simNet, portNet;

    /**
     * width, tmpPort, tmpSim, tmpNet, line and netName are scratch values overwritten by each loop
     * that uses them, so none carries meaning from one method call to the next.
     */
    int         width;

    Port        tmpPort;

    Sim         tmpSim;

    Net         tmpNet;

    /**
     * Opened at the start of buildModel and closed at its end; every other writer method assumes
     * it is already open.
     */
    PrintStream outFile;

    Sim         theSim;

    String      fileName;

    String      portName  = "";

    String      portDir   = "";

    String      line      = "";

    String      netName   = "";

    String      simName   = "";

    /**
     * Numbers instance labels U1, U2 and so on; it is never reset, so a second buildModel call on
     * the same object continues from the last label.
     */
    int         instanceCount = 1;


    public GenVHDLModel(
        Sim theSim,
        String fileName)
    {
        // On either error the constructor only prints a message and returns early, leaving theSim,
        // fileName and netDB unset.
        if (fileName == null || fileName == "")
        {
            System.out.println("ERROR - Illegal output file name specified: " + fileName);
            return;
        }
        
        // A Sim with neither sub-Sims nor nets has no structure to describe yet.
        if ((theSim.getNumSims() == 0) && (theSim.getNumNets() == 0))
        {
            System.out.println("ERROR -- SIM must be IMPLEMENTED before VHDL model can be built.");
            return;
        }

        this.theSim = theSim;
        this.fileName = fileName;

        netDB = new NetDataBase();          // allocate database for name conversions
    }


    void lineSpace(
        int count)
    {
        for (int lineIndex = 0; lineIndex < count; lineIndex++)
            outFile.println("");
    }


    void writeLibraries()
    {
        outFile.println("library LIB;");
        outFile.println("library IEEE;");
        outFile.println("use IEEE.STD_LOGIC_1164.all;");
    }


    /**
     * Writes the port clause in enumeration order, and the last port ends with ");" so the clause
     * closes; for example, an output port Q of width 8 is written as Q, out and std_logic_vector(
     * 7 downto 0 ).
     */
    void createPortMap(
        Sim theSim) {
        Enumeration elem;

        outFile.println("\tport (");

        for (elem = theSim.portElements(); elem.hasMoreElements();) {
            tmpPort = (Port) elem.nextElement();

            width = tmpPort.getWidth();
            // Every port type other than 1 is written as an input.
            portDir = "in";

            // port type 1 is an output
            if (tmpPort.getPortType() == 1)
                portDir = "out";

            line = "\t\t" + tmpPort.getName() + "\t:" + portDir;

            if (width > 1)
                line += "\tstd_logic_vector( " + (width - 1) + " downto 0 )";
            else
                line += "\tstd_logic";

            if (!elem.hasMoreElements())
                line += ");";
            else
                line += ";";

            outFile.println(line);
        }
    }

    
    /**
     * Buses are declared first, then only those single-bit nets whose names were not turned into
     * bus indexes, since a net such as abc_0 stored as abc(0) is already covered by the declared
     * bus abc.
     */
    void createSignals(Sim theSim)
    {
        // Output the declaration for the internal signals defined previously
        // in the net data structure
        
        outFile.println("-- ----------------------- --");
        outFile.println("--    Signal Declarations  --");
        outFile.println("-- ----------------------- --");
        outFile.println("");
        
        // Both loops depend on the cursors starting at zero, and no lookup may run between them
        // because lookups move the same cursors.
        netDB.resetToFirst();
        while (netDB.hasBusElement())  {
            // A bus of width 4 is declared as std_logic_vector( 3 downto 0).
            outFile.println("\tsignal\t" + netDB.getBusElement() + ":\tstd_logic_vector( " + (netDB.getBusWidth()-1) + " downto 0);");
            netDB.nextBusElement();
        }
        
        while (netDB.hasNetElement())  {
            if (netDB.netUnique())  {
                outFile.println("\tsignal\t" + netDB.getNetElement() + ":\tstd_logic;");
            }
            netDB.nextNetElement();
        }  
    }

    
    void createBusDB(
            Sim theSim)
        {   /* builds a dictionary of buses, and their widths, and of single
            * bit nets from the connections between the outer ports and the
            * inner Nets of a Sim and from the ports of its sub-Sims.
            */
            Enumeration elem;
            // Pass 0 registers every bus before pass 1 registers single-bit nets, because
            // addNetData rewrites a net like abc_0 as abc(0) only when bus abc is already stored.
            int i;
            
            /* For the given Sim, get each port connection and look at the
            * Net width, then add the Net to the database: buses in the
            * first pass, single bit nets in the second.
            */
            for(i = 0; i <= 1; i++)     { // loop 0 = bus processing,  loop 1 = Nets
                
                for( elem = theSim.portElements(); elem.hasMoreElements(); ){
                    tmpPort = (Port) elem.nextElement();
                    // The outer Sim's ports are read from their internal side, where its own nets
                    // attach.
                    tmpNet = tmpPort.getInternNet();
                    if (tmpNet != null)  {
                        width = tmpNet.getWidth();
                        netName = tmpNet.getName();
                        if (width > 1 && i == 0)  {
                            netDB.addNetData(netName, width);
                        }
                        else if (width == 1 && i == 1)  {
                            netDB.addNetData(netName, 1);
                        }
                    }
                    else  {
                        // The warning is printed only in pass 0 so each unconnected port is
                        // reported once rather than twice.
                        if (i == 0)  {
                            System.out.println("WARNING - Sim has top level PORT defined but no internal Nets connected");
                            System.out.println("Sim name: " + ((BaseSim)theSim).getName());
                            System.out.println("Port name:" + tmpPort.getName());
                        }
                    }
                }
        
                /* Now do the same for the external connections to the
                * sub-Sims in the Sim ...
                */
                for( elem = theSim.simElements(); elem.hasMoreElements(); )  {
                    tmpSim = (Sim) elem.nextElement();
                    
                    for( Enumeration portElem = tmpSim.portElements(); portElem.hasMoreElements(); )  {
                        tmpPort = (Port) portElem.nextElement();
                        // Sub-Sim ports are read from their external side, which is the net in the
                        // enclosing Sim; names repeated across ports are filtered out by
                        // addNetData.
                        tmpNet = tmpPort.getExternNet();
                        if (tmpNet != null)  {
                            width = tmpNet.getWidth();
                            netName = tmpNet.getName();
                            if (width > 1 && i == 0)  {
                                netDB.addNetData(netName, width);
                            }
                            else if (width == 1 && i == 1)  {
                                netDB.addNetData(netName, 1);
                            }
                        }
                        else  {
                            if (i == 0)  {
                                System.out.println( "WARNING - Sim has top level PORT defined but no internal Nets connected");
                                System.out.println( "Sim name: " + ((BaseSim)theSim).getName());
                                System.out.println( "Port name:" + tmpPort.getName());
                            }
                        }
                    }
                }
            }// for loop : 0 = bus, 1 = net
        }// bus and net data base load routine


    void getPortNets(Sim theSim)
    {   /* writes a signal declaration for the internal net of each port
        * of a Sim. Buses are declared as name( width-1 downto 0 ),
        * single bit nets use their converted name from the net database.
        */
        Enumeration elem;

        for( elem = theSim.portElements(); elem.hasMoreElements(); )
        {
            tmpPort = (Port) elem.nextElement();
            tmpNet = tmpPort.getInternNet();
            if (tmpNet != null)
            {
                String name = tmpNet.getName();
                width = tmpNet.getWidth();

                if (width > 1)
                {
                    // Bus signals here use the raw net name, while single-bit nets use their
                    // converted database name.
                    line = "\tsignal\t" + name + ":\tstd_logic_vector( " + (width - 1) + " downto 0 );";
                }
                else
                {
                    line = "\tsignal\t" + netDB.getNetToName( name ) + ":\tstd_logic;";
                }
                outFile.println(line);
            }
            else
            {
                System.out.println("WARNING - Sim has top level PORT defined but no internal Nets connected");
                System.out.println("Sim name: " + ((BaseSim) theSim).getName());
                System.out.println("Port name:" + tmpPort.getName());
            }
        }
    }


    void instantiateComps(Sim myTop)
    {
        Enumeration sim, elem;

        /*
         * Write an instance of each sub-block in a Sim. The block is described
         * by its component declaration declared in the previous step.
         */

        for (sim = myTop.simElements(); sim.hasMoreElements();)
        {
            tmpSim = (Sim) sim.nextElement();
            // The exact class name is compared as a string, so only instances of these three
            // classes themselves get the equation comment.
            String str = tmpSim.getClass().getName();
            
            if (str.equals("com.ellarel.ip.baseblocks.prims.C_LUT")) {
            	C_LUT obj = (C_LUT) tmpSim;
                outFile.println("-- LUT EQUATION: "+obj.getEquation());
            }
            if (str.equals("com.ellarel.ip.baseblocks.prims.C_LUT_REG")) {
            	C_LUT_REG obj = (C_LUT_REG) tmpSim;
                outFile.println("-- LUT EQUATION: "+obj.getEquation());
            }
            if (str.equals("com.ellarel.ip.baseblocks.prims.C_LUT_FD")) {
            	C_LUT_FD obj = (C_LUT_FD) tmpSim;
                outFile.println("-- LUT EQUATION: "+obj.getEquation());
            }
            // The label comes from the shared instanceCount, for example U1 for the first instance
            // this object writes, and the component name matches the one genComponents declared
            // for the same sub-Sim.
            outFile.println("U" + instanceCount++ + ":\t" + ((BaseSim) tmpSim).getName() + "  port map (");
            String pending = null;

            for (elem = tmpSim.portElements(); elem.hasMoreElements();)
            {
                tmpPort = (Port) elem.nextElement();

                line = "\t\t" + tmpPort.getName() + "\t=> ";

                tmpNet = tmpPort.getExternNet();

                if (tmpNet != null)
                {
                    netName = tmpNet.getName();

                    // Single-bit connections use the database form, so a net abc_2 whose bus abc
                    // was stored is written as abc(2); wider nets keep their own name.
                    if (tmpNet.getWidth() == 1)
                    {
                        String netToName;

                        if ((netToName = netDB.getNetToName(netName)) != null)
                            line += netToName;
                        else
                            System.out.println("ERROR - Unknown Net name in database, attempted retrevial");
                    }
                    else
                        line += netName;

                    // Each connected port is held back until the next one is known, so the last
                    // connected port closes the port map with ");".
                    if (pending != null)
                        outFile.println(pending + ",");
                    pending = line;
                }
                else
                {
                    // A port with no external net is left out of the port map entirely.
                    System.out.println("WARNING: NULL net connection detected. ");
                    System.out.println("SIM name: " + ((BaseSim) tmpSim).getName());
                    System.out.println("PORT name: " + tmpPort.getName());
                }
            }
            if (pending != null)
                outFile.println(pending + ");");

            lineSpace(2);
        }
    }


    /**
     * Reuses createPortMap so each component's port clause lists the same ports that
     * instantiateComps later maps.
     */
    void genComponents(
        Sim testSim) {
        Enumeration elem;

        /*
         * Write a component declaration for each sub-block of the Sim.
         */

        for (elem = testSim.simElements(); elem.hasMoreElements();) {
            tmpSim = (Sim) elem.nextElement();

            outFile.println("\tcomponent " + ((BaseSim) tmpSim).getName());

            createPortMap(tmpSim);

            outFile.println("\tend component;");

            lineSpace(2);
        }
    }


    /**
     * Steps run in an order both VHDL and the database need: createBusDB precedes createSignals
     * and instantiateComps, which read it, and component and signal declarations sit between the
     * architecture line and begin.
     */
    public void buildModel()
    {
        try
        {
            // FileOutputStream creates or truncates the named file; if it cannot be opened, a
            // message is printed and nothing is written.
            outFile = new PrintStream(new FileOutputStream(fileName));
        }
        catch (IOException e)
        {
            System.out.println("OutputStream error");
            return;
        }

        writeLibraries();
        lineSpace(2);

        createBusDB(theSim);
        simName = ((BaseSim) theSim).getName();
        outFile.println("entity " + simName + "  is");
        createPortMap(theSim);
        outFile.println("\tend " + simName + ";");
        lineSpace(2);

        outFile.println("architecture  HDL  of\t" + simName + "  is");
        lineSpace(2);
        genComponents(theSim);
        createSignals( theSim );
        lineSpace(2);
        
        outFile.println("begin");
        instantiateComps(theSim);
        outFile.println("end HDL;");
        outFile.flush();
        outFile.close();
    }
    
    
    public static void main( String [] args )
    {
        
    }
}
