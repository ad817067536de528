/*
 * Builds a netlist from a hierarchy of simulation objects in a fixed sequence. First it groups
 * every net strand into an equivalence class by following ports from outer nets to inner ones.
 * Then it names strands, collects the names of required top-level ports by type, and records the
 * ports of leaf sims against the root strand of their class. The class is the shared state: each
 * strand's associate points to it, and its root keys both the port table and the name lookups.
 * After construction, callers can check nets for drivers, print the tables, and ask for net names
 * or root strands of ports.
 */
package com.ellarel.sim.netlisters;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.NetStrand;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.PowerStrand;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.base.SimDrc;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Netlist {
    /**
     * Prefix for message keys; checknet appends an id such as msgId0 to it.
     */
    public static final String mikp = "message.sim.netlisters.Netlist.";
    //
    //  Constructs and holds a netlist for the simulation.
    //

    //  This hashtable maps each root net strand to the
    //  ports connected to it.
    Hashtable netHash;
    
    //  This hashtable maps the hashed together nets to a name.
    private Hashtable nameHash;
    /**
     * Work queue for the two breadth-first walks of the sim tree; each walk replaces it with a new
     * vector.
     */
    private    Vector   simq;

    /**
     * Output type code: 3 selects underscore-joined names, 4 keeps power nets in the port table
     * and treats cells that EdifOutput.isULprimitive accepts as leaves, and the one-argument
     * constructor passes 0.
     */
    private    int      outputType = 4;
    /**
     * When false, only strands whose class is marked as input or output get stored names;
     * getNetName gives the rest NN_ plus an id.
     */
    private    boolean  needNames = false;

    //  These vectors hold the names of the top-level ports.
    private Vector      inputPorts;
    private Vector      outputPorts;
    private Vector      bidiPorts;
    private Vector      triPorts;

    public Netlist (Sim thisSim, int oT, boolean needNames) {
        //
        //  Constructor for the Netlist object.  Simply builds
        //  a hashtable based on the simulation.
        //
        netHash = new Hashtable();
        nameHash = new Hashtable();
        simq = null;

        inputPorts = new Vector(11);
        outputPorts = new Vector(11);
        bidiPorts = new Vector(11);
        triPorts = new Vector(11);

        // Must be set before buildAll, because naming reads it.
        this.needNames = needNames;
        buildAll(thisSim, oT);
    }

    /**
     * Same as the first constructor, but needNames stays false, so only external nets are named.
     */
    public Netlist (Sim thisSim, int oT) {
        netHash = new Hashtable();
        nameHash = new Hashtable();
        simq = null;

        inputPorts = new Vector(11);
        outputPorts = new Vector(11);
        bidiPorts = new Vector(11);
        triPorts = new Vector(11);

        buildAll(thisSim, oT);
    }

    public Netlist (Sim thisSim) {
        //
        //  Constructor for the Netlist object.  Simply builds
        //  a hashtable based on the simulation.
        //
        netHash = new Hashtable();
        nameHash = new Hashtable();
        simq = null;

        inputPorts = new Vector(11);
        outputPorts = new Vector(11);
        bidiPorts = new Vector(11);
        triPorts = new Vector(11);

        // Type 0 gets neither the underscore naming of type 3 nor the power-net and extra-leaf
        // handling of type 4.
        buildAll(thisSim, 0);
    }

    private void buildAll(Sim thisSim, int oT) {
        //
        //  Sequence through all of the steps necesary to
        //  build the netlist.
        //
        outputType = oT;
        // Classes must exist before naming, because isExtern and the name lookups read each
        // strand's associate.
        buildEquivClasses(thisSim);
        buildNameTable(thisSim);
        // Port types 0 to 3 fill the input, output, bidirectional and tristate lists, and only the
        // top-level sim's ports are read.
        buildPorts(thisSim, 0, inputPorts);
        buildPorts(thisSim, 1, outputPorts);
        buildPorts(thisSim, 2, bidiPorts);
        buildPorts(thisSim, 3, triPorts);
        // Runs last because it keys the port table by each class's root, which only settles once
        // all merging is done.
        doSim(thisSim);
    }

    private void buildNameTable(Sim thisSim) {
        //
        //  Push the topLevel on the queue, pop it off and search
        //    for internal nets.
        //
        simq = new Vector();
        simq.addElement(thisSim);
        // Breadth-first: sims are taken from the front and their children appended to the back.
        // Because nameHashAdd keeps the first name, a strand that appears in nets of several sims
        // keeps the name from the first sim visited.
        while(simq.size() > 0) {
            Sim	tmpsim = (Sim)simq.elementAt(0);
            simq.removeElementAt(0);
            processSimNets(tmpsim);
            Enumeration simenum = tmpsim.simElements();
            while(simenum.hasMoreElements()) {
                simq.addElement(simenum.nextElement());
            }
        }
    }

    private void buildPorts(Sim thisSim, int portType, Vector portNames) {
        //
        //  Builds a list of the names of required top-level ports
        //  of the given type.
        //
        for (Enumeration portenum = thisSim.portElements();
             portenum.hasMoreElements(); ) {
            Port	tmpport = (Port)portenum.nextElement();
            if (tmpport.isRequired() &&
                tmpport.getPortType() == portType) {
                 // A bus port adds one name per bit. For example, a 4-bit port named d adds four
                 // names: d plus the suffix Output.busIndices gives for each bit's indices in the
                 // current bus format.
                 if ( tmpport.isBus() == false ) {
                     portNames.addElement(tmpport.getName());
                 } else {
                     //
                     //  Else, expand out the bus names.
                     int 	format = Output.getBusFormat();
                     for (int i = 0; i < tmpport.getWidth(); i++) {
                         int [] indices = tmpport.getBusIndices(i);
                         String busSuffix = Output.busIndices(indices, format);
                         portNames.addElement(tmpport.getName() + busSuffix);
                     }
                 }
            }
        }
    }

    private void processSimNets(Sim thisSim) {
        //
        //  Processes a simulation to name its nets (only the external
        //  ones unless all names are needed).
        //
        for (Enumeration netenum = thisSim.allNetElements();
             netenum.hasMoreElements(); ) {
            Net		tmpnet  = (Net)netenum.nextElement();
            int		width   = tmpnet.getWidth();
            for (int i = 0; i < width; i++) {
                NetStrand netStrand = tmpnet.getNetStrand(i);
                // Null strands are skipped, and isExtern relies on the classes built in the
                // previous step.
                if (netStrand != null && (needNames || isExtern(netStrand))) {
                   nameHashAdd(netStrand, tmpnet, i);
                }
            }
        }
    }

    private void nameHashAdd(NetStrand netStrand, Net net, int index) {
        //
        //  Routine to get the name of a net and add it to the name hash.
        //
        if (netStrand == null) {
            return;
        }

        // The first name stored for a strand wins; later nets reaching the same strand leave it
        // unchanged.
        if (nameHash.get(netStrand) != null) {
            return;
        }

        StringBuffer name = new StringBuffer();
        Sim parentSim = net.getParentSim();
        if(parentSim != null) {
            // For example, a parent whose getHierName("_") gives top_u1 and a net clk produce
            // top_u1_clk.
            if (outputType == 3) {
                name.append(parentSim.getHierName("_"));
                name.append('_').append(net.getName());
            } else {
                String hierName = parentSim.getHierName();

                if(hierName != null) {
                    // Other types drop everything up to and including the first slash, so
                    // top/u1/u2 with net clk gives u1/u2/clk. A path with no slash, or whose first
                    // slash is its last character, adds no prefix.
                    int firstSlash = hierName.indexOf('/');
                    //  This moves past the slash
                    firstSlash++;
                    if (firstSlash > 0 &&
                        firstSlash < hierName.length()) {
                        String newname = hierName.substring(firstSlash);
                        if (newname != null) {
                            name.append(newname).append('/');
                        }
                    }
                }
                name.append(net.getName());
            }
        } else {
            name.append(net.getName());
        }

        // Bus bits get index suffixes: external strands use the configured bus format and internal
        // ones use format 5.
        if (net.isBus()) {
            Output.appendBusIndices(name, net.getBusIndices(index),
                                    isExtern(netStrand) ? Output.getBusFormat() : 5);
        }

        nameHash.put(netStrand, name.toString());
    }

    /**
     * Classes for the VCC and GND strands are created before the walk, so merges later in the walk
     * can reach them through their associates.
     */
    private void buildEquivClasses(Sim thisSim)
    {
        getEquivClass( PowerNet.VCC.getNetStrand(0) );
        getEquivClass( PowerNet.GND.getNetStrand(0) );

        simq = new Vector();
        simq.addElement(thisSim);
        // Breadth-first order means classes for a sim's own nets are created before its children's
        // ports look up their outer strands.
        while(simq.size() > 0) {
            Sim tmpsim = (Sim)simq.elementAt(0);
            simq.removeElementAt(0);
            processSimPortsNets(tmpsim);
            Enumeration simenum =  tmpsim.simElements();
            while(simenum.hasMoreElements()) {
                simq.addElement(simenum.nextElement());
            }
        }
    }

    private void processSimPortsNets(Sim thisSim)
    {
        for (Enumeration portenum =  thisSim.portElements();
             portenum.hasMoreElements(); )
        {
            Port tmpport = (Port)portenum.nextElement();
            int     width = tmpport.getWidth();
            for (int i = 0; i < width; i++) {
                // Each bit of each port is handled on its own, and a bit with no inner strand is
                // skipped.
                NetStrand internNetStrand = tmpport.getInternNetBundle(i);
                if (internNetStrand != null) {
                    NetStrand externNetStrand = null;
                    if (tmpport.hasExternNet()) {
                        externNetStrand = tmpport.getExternNetBundle(i);
                    }
                    // Three cases follow: the outer strand has a class, it has none, or there is
                    // no outer strand.
                    if (externNetStrand != null) {
                        Object tmpobj = externNetStrand.getAssociate();
                        if (tmpobj != null) {
                            //
                            //  External Net has an associate, merge the internal
                            //  net associate with this external one.
                            //
                            EquivClass oldequiv = (EquivClass)tmpobj;
                            Object newobj = internNetStrand.getAssociate();
                            // In this case the inner strand joins the outer class, and the port's
                            // required flag overwrites the class's.
                            if (newobj == null) {
                                //
                                //  Inner net doesn't have an associate, add it
                                //  to the external equivClass
                                //
                                oldequiv.addElem(internNetStrand);
                                oldequiv.setRequired(tmpport.isRequired());

                                // Only ports of the top-level sim mark a class as input or output
                                // here.
                                if ( isTopLevel(thisSim) ) {
                                    oldequiv.markIO( tmpport.getPortType() );
                                }
                            } else {
                                //
                                //  Both the outer and inner nets have equivClasses
                                //  so I should merge then and set require flags
                                //  and merge hints for signalness
                                //
                                //
                                //  OK I am inventing a rule. I am always going to
                                //  merge into the InNet or OutNet associate.
                                //
                                EquivClass newequiv = (EquivClass)newobj;
                                // The class marked as input or output absorbs the other, so its
                                // marks stay, and its root stays unless a power strand arrives.
                                // Otherwise the inner class is folded into the outer one. When
                                // both strands already share one class, the merge adds nothing.
                                if (newequiv.isInNet() ||
                                    newequiv.isOutNet()) {
                                    newequiv.mergeClass(oldequiv);
                                } else {
                                    oldequiv.mergeClass(newequiv);
                                }
                            }
                        } else {
                            //
                            //  External net has no associate, get one and
                            //  by default use the required flag from the port.
                            //
                            EquivClass equivclass = getEquivClass( internNetStrand );
                            // In this branch the class comes from the inner strand, the outer
                            // strand is not added to it, and the port type is marked without a
                            // top-level check.
                            equivclass.setRequired(tmpport.isRequired());
                            equivclass.markIO( tmpport.getPortType() );
                        }
                    } else {
                        //
                        //  We do not have an external net, so we can
                        //  use the internal one as it is.
                        //
                        if ( isTopLevel(thisSim) ) {
                            // A top-level port with no outer net gets its class marked and is
                            // recorded in the port table under the inner strand itself, not under
                            // the class root.
                            EquivClass newequiv = getEquivClass( internNetStrand );
                            newequiv.setRequired(tmpport.isRequired());
                            newequiv.markIO( tmpport.getPortType() );
                            hashadd(internNetStrand, tmpport);
                        } else {
                            //
                            //  Make sure that the internal strand of a
                            //  non-primitive sim has an equivClass.
                            //
                            if ( thisSim.isPrimitive() == false ) {
                                getEquivClass( internNetStrand );
                            }
                        }
                    }
                }
            }
        }
        // Every strand of this sim's own nets gets a class if it lacks one.
        for (Enumeration netenum =  thisSim.netElements();
             netenum.hasMoreElements(); )
        {
            Net tmpnet = (Net)netenum.nextElement();

            // A null net is reported as an internal error and stops the build.
            if( tmpnet == null ) {
                MessageManager.internalMsg("Sim " + thisSim.getHierName() + " contains a null net.");
                throw new RuntimeException();
            }

            int width = tmpnet.getWidth();
            for (int i = 0; i < width; i++) {
                NetStrand netStrand = tmpnet.getNetStrand(i);
                if( netStrand != null ){
                    getEquivClass( netStrand );
                }
            }
        }
    }
    
    /**
     * Recurses down the sim tree and, for each port of a leaf, records the port under the root
     * strand of its class.
     */
    private void doSim(Sim thisSim) {
        // With output type 4, sims that EdifOutput.isULprimitive accepts are treated as leaves, so
        // their children are never visited.
        if (thisSim.isPrimitive()
            || (outputType == 4 && EdifOutput.isULprimitive(thisSim))) {

            for (Enumeration portenum = thisSim.portElements(); portenum.hasMoreElements();) {
                Port tmpport = (Port) portenum.nextElement();
                // Only bit 0 is read, so leaf ports must be one bit wide; a wider port stops the
                // build.
                if (tmpport.getWidth() != 1) {
                    MessageManager.internalMsg("Primitive Sim " + thisSim.getHierName()
                                               + " port " + tmpport.getName() + " has non-unit width "
                                               + tmpport.getWidth());
                    throw new RuntimeException();
                }

                NetStrand netStrand = tmpport.getInternNetBundle(0);
                // Falls back to the outer strand when the inner one is missing.
                if (netStrand == null && tmpport.hasExternNet()) {
                    netStrand = tmpport.getExternNetBundle(0);
                }
                if (netStrand != null) {
                    Object tmpobj = netStrand.getAssociate();
                    if (tmpobj != null) {
                        EquivClass tmpequiv = (EquivClass) tmpobj;
                        // Keying by the root makes every port on the same class share one entry in
                        // the port table.
                        netStrand = tmpequiv.getRoot();
                    } else {
                        // A strand with no class is not recorded.
                        netStrand = null;
                    }

                    if (netStrand != null) {
                        // Power nets are only added for output type 4.
                        if (outputType != 4
                            && netStrand instanceof PowerStrand) {
                            // Do nothing
                        } else {
                            hashadd(netStrand, tmpport);
                        }
                    }
                }
            }
        } else {
            Enumeration simenum = thisSim.simElements();
            if (simenum.hasMoreElements()) {
                // Runs only for sims that have children, before descending into them. For example,
                // an inner sim with an input port that has no outer net gets that port's class
                // flagged as having no outside driver.
                trimNets(thisSim); // mark input nets that don't have an external driver

                do {
                    Sim tmpsim = (Sim) simenum.nextElement();
                    doSim(tmpsim);
                } while (simenum.hasMoreElements());
            }
        }
    }
    
    private static void trimNets(Sim parent) {
        if( isTopLevel(parent) ) {
            return;
        }

        
        for (Enumeration portEnum = parent.portElements(); portEnum.hasMoreElements(); ) {
            Port tmpPort = (Port) portEnum.nextElement();
            // Only input ports with no outer net are looked at, and only bit 0 of each.
            if( tmpPort.getPortType() == Port.IN ) {
                if( tmpPort.hasExternNet() == false ) {
                    NetStrand netStrand = tmpPort.getInternNetBundle(0);
                    EquivClass equivClass = (EquivClass) netStrand.getAssociate();
                    equivClass.setExternDriver( false );
                }
            }
        }
    }
    
    /**
     * Appends the port to the list kept for the strand, starting a list of capacity 3 on first
     * use. There is no duplicate check, so a port added twice appears twice.
     */
    private void hashadd(NetStrand netStrand, Port tmpport) {
        Object tmpobj = netHash.get(netStrand);

        if (tmpobj != null) {
            Vector portvec = (Vector)tmpobj;
            portvec.addElement(tmpport);
        } else {
            Vector portvec = new Vector(3);
            portvec.addElement(tmpport);
            netHash.put(netStrand, portvec);
        }
    }

   /**
    * Runs checknet on each strand in the port table except those whose name matches the VCC or GND
    * name, ignoring case. Call it only after construction.
    */
   public void checknetlist() {
        for (Enumeration netenum = netHash.keys();
            netenum.hasMoreElements();) {
      NetStrand netStrand = (NetStrand)netenum.nextElement();
      Vector tmpvec = (Vector)netHash.get(netStrand);

      String nname = netStrand.getName();
          if ((PowerNet.VCC.getName().equalsIgnoreCase(nname) != true) &&
            (PowerNet.GND.getName().equalsIgnoreCase(nname) != true))
        checknet(netStrand, tmpvec);
        }
    }

    private void checknet(NetStrand netStrand, Vector tmpvec) {
        //
        // Check a net for initial errors (i.e. no (or multiple)
        //    drivers with out.
        //
        boolean inNet = false;

        EquivClass tmpequiv = (EquivClass)netStrand.getAssociate();
        // A class marked as a top-level input counts as driven from outside.
        if (tmpequiv != null && tmpequiv.isInNet()) {
            inNet = true;
        }

        int numInp = 0, numOut = 0, numBi = 0, numTri = 0;
        for (int i = 0; i < tmpvec.size(); i++) {
            Port tmpport = (Port)tmpvec.elementAt(i);
            // Ports with no parent, and ports of the top-level sim, are not counted. Port types
            // other than IN, OUT and TRI count as bidirectional.
            Sim parSim = tmpport.getParentSim();

            // Skip ports of the top-level sim
            if ((parSim != null) && (parSim.getParentSim() != null)) {
                if (tmpport.getPortType() == Port.IN) {
                    numInp++;
                } else if (tmpport.getPortType() == Port.OUT) {
                    numOut++;
                } else if (tmpport.getPortType() == Port.TRI) {
                    numTri++;
                } else {
                    numBi++;
                }
            }
        }
        // Any input without a driver is reported; input nets are treated as driven externally.
        if ( (numInp > 0)&&(numOut + numTri + numBi == 0)&&(!inNet)) {
            MessageManager.displayMessage(mikp + "msgId0",
                                          1,
                                          "Net {0} has no driver.",
                                          new Integer(netStrand.getId()));
            SimDrc.errors++;
        } else if (numOut > 1) {
            // Only plain outputs count toward multiple drivers: two OUT ports raise an error, but
            // one OUT with two TRI does not. Each reported net adds one to SimDrc.errors.
            MessageManager.displayMessage(mikp + "msgId1",
                                          1,
                                          "Net {0} has more than one driver.",
                                          new Integer(netStrand.getId()));
            SimDrc.errors++;
        }
    }

    void printnetlist() {
        //
        //  Print out the contents of the hashtable.  This is
        //  not much fun to read because it is formated for
        //  computer consumption but it is better than nothing.
        //
        System.out.println("Netlist::::Begin");
        Vector tmpvec;
        for (Enumeration netenum = netHash.keys();
             netenum.hasMoreElements();) {
          NetStrand netStrand = (NetStrand)netenum.nextElement();
        if (netStrand == null) {
          System.out.println("  NULL netStrand detected in netlist.");
          continue;
        }
          tmpvec = (Vector)netHash.get(netStrand);
          printnet(netStrand, tmpvec);
        }
        System.out.println("Netlist::::End");
        System.out.flush();
    }

    private void printnet(NetStrand netStrand, Vector portvec) {
        //
        //  Print out the contents of this net.
        //
        if (netStrand == null) {
            return;
        }
        
        System.out.print("Net ID: " + netStrand.getId());
        System.out.println(" Net Name: " + getNetName(netStrand));
        
        if (portvec == null) {
            return;
        }
        for (int i = 0; i < portvec.size(); i++) {
            Port tmpport = (Port)portvec.elementAt(i);
            if (tmpport != null) {
              if (tmpport.getParentSim() == null) {
                System.out.println("    [" + i + "] Sim = NULL " +
			"port: " + tmpport.getName());
              } else {
                System.out.println("    [" + i + "]  Sim: " +
			tmpport.getParentSim().getHierName() +
			" port: " + tmpport.getName());
              }
            }
        }
    }
    
    /**
     * Lists each named strand's id with the name stored for it.
     */
    void printnames() {
        System.out.println("Namelist::::Begin");
        for (Enumeration namenum = nameHash.keys();
             namenum.hasMoreElements();) {
            NetStrand netStrand = (NetStrand)namenum.nextElement();
            System.out.println("Net: " + netStrand.getId() + " " +
            (String)nameHash.get(netStrand));
        }
        System.out.println("Namelist::::End");
    }

    /**
     * Names a strand by its class root. A power root gives its own name; otherwise the result is
     * the name stored for the root, or NN_ plus the root's id if the root was never named. A
     * strand with no class gets NN_ plus its own id. For example, a strand whose class root has id
     * 42 and no stored name returns NN_42.
     */
    public final String getNetName(NetStrand netStrand) {
        if( netStrand == null ) {
            return null;
        }
        
        Object tmpobj = netStrand.getAssociate();
        if( tmpobj != null ) {
            EquivClass equivclass = (EquivClass)tmpobj;
            NetStrand tmpstrand = equivclass.getRoot();
            if( tmpstrand != null ) {
                if (tmpstrand instanceof PowerStrand) {
                    return tmpstrand.getName();
                } else {
                    String netName = (String)nameHash.get(tmpstrand);
                    if( netName != null ) {
                        return netName;
                    } else {
                        return "NN_" + tmpstrand.getId();
                    }
                }
            }
        }
        
        return "NN_" + netStrand.getId();
    }

    /**
     * Same as getNetName, except it returns null when the class is flagged as having no outside
     * driver, as trimNets does for unconnected inputs of inner sims.
     */
    public final String getExternNetName(NetStrand netStrand) {
        if( netStrand == null ) {
            return null;
        }
        
        Object tmpobj = netStrand.getAssociate();
        if( tmpobj != null ) {
            EquivClass equivclass = (EquivClass)tmpobj;
            if( equivclass.hasExternDriver() == false ) {
                return null;
            }
            NetStrand tmpstrand = equivclass.getRoot();
            if( tmpstrand != null ) {
                if (tmpstrand instanceof PowerStrand) {
                    return tmpstrand.getName();
                } else {
                    String netName = (String)nameHash.get(tmpstrand);
                    if( netName != null ) {
                        return netName;
                    } else {
                        return "NN_" + tmpstrand.getId();
                    }
                }
            }
        }
        
        return "NN_" + netStrand.getId();
    }
       
    void printIOs() {
        //
        // Prints out a EDIF style IO block based
        //     on what is stored in the hashtable.
        //
        for (Enumeration netenum = netHash.keys();
             netenum.hasMoreElements();) {
            NetStrand netStrand = (NetStrand)netenum.nextElement();

            EquivClass equivclass = (EquivClass)netStrand.getAssociate();
            if (equivclass != null && equivclass.isInNet()) {
                System.out.println("EXT, " + getNetName(netStrand) + ", I,");
            } else if (equivclass != null && equivclass.isOutNet()){
                System.out.println("EXT, " + getNetName(netStrand) + ", O,");
            }
        }
    }

    /**
     * Returns the live vector, so changes made by callers alter this netlist's list.
     */
    public Vector getInputs() {
        return inputPorts;
    }

    public Vector getOutputs() {
        return outputPorts;
    }

    public Vector getBidis() {
        return bidiPorts;
    }

    public Vector getTris() {
        return triPorts;
    }
  
    /**
     * Looks only at bit 0, preferring the inner strand; if neither strand exists, the result is
     * null.
     */
    public final String getNetName(Port tmpport) {
        NetStrand netStrand = tmpport.getInternNetBundle(0);
        if (netStrand == null) {
                netStrand = tmpport.getExternNetBundle(0);
        }
        return getNetName( netStrand );
    }
    
    /**
     * Returns the class root for the port's bit 0 strand, or the strand itself if it has no class,
     * or null if the port has neither strand.
     */
    public Object getNetObject(Port tmpport) {
            NetStrand netStrand = tmpport.getInternNetBundle(0);
        if (netStrand == null) {
          netStrand = tmpport.getExternNetBundle(0);
        }
        
        if( netStrand != null ) {
            Object tmpobj = netStrand.getAssociate();
            if( tmpobj != null ) {
                EquivClass equivclass = (EquivClass)tmpobj;
                NetStrand tmpstrand = equivclass.getRoot();
                if( tmpstrand != null ) {
                    return tmpstrand;
                }
            }
        }
        
        return netStrand;
    }

    /**
     * Looks only at bit 0 of the port's outer net, so a port with no outer net returns false.
     */
    public static boolean isConnectedtoPower(Port tmpport) {
        if ( tmpport == null ) {
            return false;
        }
        Net   tmpnet = tmpport.getExternNet();
        if (tmpnet != null) {
          return isConnectedtoPower(tmpnet.getNetStrand(0));
        } else {
          return false;
        }
    }

    /**
     * True only when the class root of the outer net's bit 0 is a power strand whose name equals
     * the VCC name exactly, case included.
     */
    public static boolean isConnectedtoHI(Port tmpport) {
        if ( tmpport == null ) {
            return false;
        }
        Net tmpnet = tmpport.getExternNet();
        if (tmpnet == null) {
            return false;
        }
        
        NetStrand netStrand = tmpnet.getNetStrand(0);
        if( netStrand == null ) {
            return false;
        }
        
        EquivClass equivclass = (EquivClass)netStrand.getAssociate();
        if( equivclass == null ) {
            return false;
        }
        
        NetStrand rootstrand = equivclass.getRoot();
        if( rootstrand instanceof PowerStrand) {
            if( PowerNet.VCC.getName().equals( rootstrand.getName() ) ) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    
    /**
     * Because adding a power strand always makes it the root, this is true for any class
     * containing a VCC or GND strand.
     */
    static boolean isConnectedtoPower(NetStrand netStrand) {
        if (netStrand == null) {
            return false;
        } else {
            EquivClass equivclass = (EquivClass)netStrand.getAssociate();
            if (equivclass == null) return false;
            if (equivclass.getRoot() instanceof PowerStrand) {
                return true;
            } else
                return false;
        }
    }

    /**
     * A sim counts as top level when it has no parent.
     */
    static boolean isTopLevel(Sim thisSim) {
        return (thisSim.getParentSim() == null);
    }

    /**
     * A strand is external when its class is marked as input or output; a strand with no class is
     * not external.
     */
    private static boolean isExtern(NetStrand netStrand) {
        EquivClass equivclass = (EquivClass)netStrand.getAssociate();
        if( equivclass != null && (equivclass.isInNet() || equivclass.isOutNet()) ) {
            return true;
        }
        return false;
    }
    
    /**
     * Returns the strand's class, or creates one holding just this strand. The new class is
     * reachable only through the associate that EquivClass's constructor sets.
     */
    private static EquivClass getEquivClass(NetStrand netStrand) {
        EquivClass equivclass = (EquivClass)netStrand.getAssociate();
        if( equivclass == null ) {
            equivclass = new EquivClass(netStrand);
        }
        return equivclass;
    }    
}
