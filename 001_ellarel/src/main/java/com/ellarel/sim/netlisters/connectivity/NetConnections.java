package com.ellarel.sim.netlisters.connectivity;

import com.ellarel.sim.base.EquateNet;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.PowerNet;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.base.NetlisterStrategyInterface;

import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Flattens a Sim hierarchy into one array of single-bit WireStrands, then merges shorted strands
 * so each group has one root (driver) holding the indices of all the others.
 */
public class NetConnections
{
    private WireStrand[]    _wires = null;
    private ArrayList       _wireList = null;
    private int             _count = 0;
    private int             _level = 0;
    private Sim             _topLevelSim = null;
    private ArrayList       _primitives = null;
    private NetlisterStrategyInterface _strategy = null;

    //
    // Constructor
    //
    /**
     * Create an array (hash) of all the wires in the circuit represented by the
     * Sim.
     * The nets are separated into strands based on the Net's width.
     * 
     * @param s this must be the Netlister's top level Sim
     * @param strategy the Netlister's strategy
     */
    public NetConnections(Sim s, NetlisterStrategyInterface strategy)
    {
        // set the strategy object
        _strategy = strategy;

        // clear the ids on all the nets so the can be set corectly
        clearNetIds(s);

        // Must be set before resolveShorts, which compares against it to decide which ports are
        // top level ports.
        _topLevelSim = s;

        // set the wireArray from the members
        _wireList = new ArrayList();

        // init the ArrayList of primitive members
        _primitives = new ArrayList();

        // init GND
        PowerNet.GND.setWireId(_count);
        // GND and VCC always take wire ids 0 and 1, ahead of every net in the design.
        PowerNet.GND.setLevel(0);
        _wireList.add(new WireStrand(PowerNet.GND, 0));
        _count++;

        // init VCC
        PowerNet.VCC.setWireId(_count);
        PowerNet.VCC.setLevel(0);
        _wireList.add(new WireStrand(PowerNet.VCC, 0));
        _count++;

        // Build the list of WireStrands
        buildWireList(_topLevelSim);

        // set the wire array
        int numWires = _wireList.size();
        // From here on wire ids index _wires; the list is dropped because nothing else is added
        // after construction.
        _wires = new WireStrand[numWires];
        _wires = (WireStrand[])_wireList.toArray(_wires);
        _wireList = null;


        // Resolve the shorts
        resolveShorts(_topLevelSim);
    }

    /**
     * Assigns wire ids depth first; a net of width w claims w consecutive ids starting at its wire
     * id, e.g. a 4 bit net given id 10 owns strands 10 to 13.
     */
    private void buildWireList(Sim s)
    {
        if (isNetlistPrimitive(s)) {
            _primitives.add(s);
        }

        // The level recorded on each net is its depth in the hierarchy; the top level Sim's own
        // nets get level 1, and GND and VCC keep 0.
        _level++;

        // get the nets and recurse into the sim elements
        int numNets = s.getNumNets();
        if (numNets > 0) {
            ArrayList nets = s.getNetArrayList();
            for (int n = 0; n < numNets; n++) {
                Net net = (Net)nets.get(n);
                addNetToWireList(net);
            }
        }

        // get ports
        int numPorts = s.getNumPorts();
        if (numPorts > 0) {
            ArrayList ports = s.getPortArrayList();
            for (int p = 0; p < numPorts; p++) {
                Port port = (Port)ports.get(p);

                //
                // add both the intern and extern nets for this port
                //
                Net net = port.getInternNet();
                addNetToWireList(net);
                net = port.getExternNet();
                addNetToWireList(net);
                

            }
        }

        // Children of a sim primitive are never visited, so their nets get no wire id and stay at
        // -1.
        if (isUnisimPrimitive(s) == false) {
            //
            // if this Sim is not a Unisim primitive then recurse into it
            //
            Enumeration children = s.simElements();
            while (children.hasMoreElements()) {
                Sim child = (Sim)children.nextElement();
                buildWireList(child); 
            }
        }

        _level--;
    }

    /**
     * Resets every net to -1 so addNetToWireList treats it as new; a net reached twice, through a
     * Sim and a port, is then counted only once.
     */
    private void clearNetIds(Sim s)
    {
        // get the nets and recurse into the sim elements
        int numNets = s.getNumNets();
        if (numNets > 0) {
            ArrayList nets = s.getNetArrayList();
            for (int n = 0; n < numNets; n++) {
                Net net = (Net)nets.get(n);
                net.setWireId(-1);
                net.setLevel(-1);
            }
        }

        // get ports
        int numPorts = s.getNumPorts();
        if (numPorts > 0) {
            ArrayList ports = s.getPortArrayList();
            for (int p = 0; p < numPorts; p++) {
                Port port = (Port)ports.get(p);

                //
                // clear both the intern and extern nets for this port
                //
                Net net = port.getInternNet();
                if (net != null) {
                    net.setWireId(-1);
                    net.setLevel(-1);
                }

                net = port.getExternNet();
                if (net != null) {
                    net.setWireId(-1);
                    net.setLevel(-1);
                }
            }
        }
        if (isUnisimPrimitive(s) == false) {
            //
            // if this Sim is not a Unisim primitive then recurse into it
            //
            Enumeration children = s.simElements();
            while (children.hasMoreElements()) {
                Sim child = (Sim)children.nextElement();
                clearNetIds(child); 
            }
        }
    }

    /**
     * A net that already has a non-negative id is skipped, so shared nets are not duplicated. Null
     * nets are ignored.
     */
    private void addNetToWireList(Net n)
    {
        if ((n != null) && (n.getWireId() < 0))
        {
            n.setWireId(_count);
            n.setLevel(_level);
            int netWidth = n.getWidth();
            for (int i = 0; i < netWidth; i++)
            {
                _count++;
                _wireList.add(new WireStrand(n,i));
            }
        }
    }


    /**
     * Must run after _wires is built, since it indexes it by wire id. Connects primitive ports,
     * attaches required top level ports, and shorts each port's inner and outer strands bit by
     * bit.
     */
    private void resolveShorts(Sim s)
    {
        int numPorts = s.getNumPorts();

        //
        // First process the ports for this sim.
        //
        if (numPorts > 0)
        {
            ArrayList ports = s.getPortArrayList();
            for (int p = 0; p < numPorts; p++)
            {
                Port port = (Port)ports.get(p);
                Net internalNet = port.getInternNet();
                Net externalNet = port.getExternNet();
                int portWidth = port.getWidth();
                for (int i = 0; i < portWidth; i++)
                {
                    // For a primitive only the external net is used; its internal net has no
                    // strand since the primitive was not descended into.
                    if (isUnisimPrimitive(s) && (externalNet != null))
                    {
                        // if this is a Unisim primitive then the port is
                        // attached at the external net
                        _wires[externalNet.getWireId()+i].addPort(port,i);

                    }
                    else if ((s == _topLevelSim) && (internalNet != null) && port.isRequired())
                    {
                        //
                        // if we are processing the top level Sim then
                        // connect to a top level port
                        //
                        // Only add required ports.
                        //
                        _wires[internalNet.getWireId()+i].addPort(port,i);
                    }
                    else if ((externalNet != null) && (internalNet != null))
                    {
                        // Bit i of the port joins bit i of each net, which assumes both nets are
                        // at least as wide as the port.
                        int index1 = internalNet.getWireId();
                        int index2 = externalNet.getWireId();
                        shortWires(index1+i,index2+i);
                    }
                }
            }
        }

        //
        // process the Sim's equates
        //
        EquateNet[] equates = s.getEquates();
        if (equates != null)
        {
            int numEquates = equates.length;
            for (int i = 0; i < numEquates; i++)
            {
                EquateNet eq = equates[i];
                if (eq != null)
                {
                    // An equate joins one bit of each net, chosen by its index.
                    int index1 = eq.getNet1().getWireId() + eq.getIndex1();
                    int index2 = eq.getNet2().getWireId() + eq.getIndex2();

                    //
                    // define the short
                    //
                    shortWires(index1, index2);
                }
            }
        }

        if (isUnisimPrimitive(s) == false) {
            Enumeration children = s.simElements();
            // if this Sim is not a Unisim primitive then recurse into it
            while (children.hasMoreElements()) {
                Sim child = (Sim)children.nextElement();
                resolveShorts(child);
            }
        }
    }

    private boolean isUnisimPrimitive(Sim s)
    {
        return _strategy.isSimPrimitive(s);
    }

    private boolean isNetlistPrimitive(Sim s)
    {
        return _strategy.isNetlistPrimitive(s);
    }

    /**
     * Merges two strands into one group. Afterwards the root has driver -1 and lists every other
     * member, and each member's driver is the root, so a lookup never takes more than one step.
     */
    private void shortWires(int index1, int index2)
    {
        //
        // Determine the driven net (index 0) and its driver (index 1).
        //
        int[] netAndDriver = determineNetAndDriver(index1, index2);
        int n1 = netAndDriver[0];
        int n0 = netAndDriver[1];

        // Both ends already share a root, so there is nothing to merge.
        if ((n0 < 0) || (n1 < 0)) return;
        WireStrand net0 = _wires[n0];
        WireStrand net1 = _wires[n1];

        //
        // add index1 to index0's list
        //
        net0.addConnection(n1);

        //
        // set the index0 as the driver for index1
        //
        net1.setDriver(n0);

        //
        // if index1 had any connections then ensure that they
        // are added to index0 (we know that index0's connections
        // are already set to index1) so we are in effect
        // switching index1's connections over to index0
        //
        int numConnections = net1.getNumConnections();
        if (numConnections > 0)
        {
            int[] net1Connections = net1.getConnections();
            for (int i = 0; i < numConnections; i++)
            {
                int c = net1Connections[i];
                // Members of the absorbed group are moved to the new root and their drivers
                // updated, so the groups stay flat.
                _wires[c].setDriver(n0);
                net0.addConnection(c);
            }

            net1.clearConnections();
        }
    }

    private static int[] _defaultResult = {-1,-1};

    /**
     * Returns {driven root, driver root}. The root at the lower level, nearer the top, becomes the
     * driver. If both strands already share a root the result is {-1,-1}.
     */
    private int[] determineNetAndDriver(int net0, int net1)
    {
        int d0 = _wires[net0].getDriver();
        int d1 = _wires[net1].getDriver();

        if (d0 == -1)
        {
            d0 = net0;
        }
        if (d1 == -1)
        {
            d1 = net1;
        }

        // A clone, so callers never change the shared default.
        int[] result = _defaultResult.clone();
        
        if (d0 != d1)
        {
            int level0 = _wires[d0].getNet().getLevel();
            int level1 = _wires[d1].getNet().getLevel();

            if (level0 < level1)
            {
                result[0] = d1;
                result[1] = d0;
            }
            else if (level0 > level1)
            {
                result[0] = d0;
                result[1] = d1;
            }
            else if (level0 == level1)
            {
                //
                // Default to the first in list. With a tie level, it really
                // doesn't matter which is driver and which is driven.
                //
                result[0] = d0;
                result[1] = d1;
            }
        }

        return result;
    }

    public WireStrand[] getWireList()
    {
        return _wires;
    }

    public WireStrand getWire(int index)
    { 
        if (_wires != null)
            return _wires[index];
        return null;
    }

    public ArrayList getPrimitivesList()
    {
        return _primitives;
    }

    public void deletePrimitivesList()
    {
        _primitives = null;
    }

    Sim getTopLevelSim()
    {
        return _topLevelSim;
    }

    /**
     * A top level port is tied to its internal net and any other port to its external net, the
     * same choice resolveShorts made. Returns the root strand id, or -1 when that net is null.
     */
    public int getResolvedNetId(Port port, int strand)
    {
        Net net;
        if( port.getParentSim() == _topLevelSim )
        {
            net = port.getInternNet();
        }
        else
        {
            net = port.getExternNet();
        }

        int index;
        if( net == null )
        {
            index = -1;
        }
        else
        {
            index = net.getWireId() + strand;
            int driver = _wires[index].getDriver();
            if( driver > -1 )
            {
                index = driver;
            }
        }
        return index;
    }

    /**
     * The result is cached on the strand, with -1 meaning not yet counted. It stays correct only
     * if no ports or connections are added after the first call.
     */
    public int getTotalNumPorts( WireStrand wireStrand )
    {
        int numPorts = wireStrand.getTotalNumPorts();
        if( numPorts == -1 )
        {
            numPorts = wireStrand.getNumPorts();
            int numConnections = wireStrand.getNumConnections();
            if( numConnections > 0 )
            {
                int[] wireConnections = wireStrand.getConnections();
                for( int i=0; i<numConnections; i++ )
                {
                    int c = wireConnections[i];
                    WireStrand ws = getWire( c );
                    numPorts += ws.getNumPorts();
                }
            }
            wireStrand.setTotalNumPorts( numPorts );
        }
        return numPorts;
    }

    public boolean isConnectedToTopLevelPort( WireStrand wireStrand )
    {
        // If the driver is -1, then there's one parent and potentially children
        if( wireStrand.getDriver() < 0 )
        {

            // Do I have a top level port?
            int numPorts = wireStrand.getNumPorts();
            if( numPorts > 0 )
            {
                Port ports[] = wireStrand.getPorts();
                for( int i=0; i<numPorts; i++ )
                {
                    if( ports[i].getParentSim() == _topLevelSim )
                    {
                        return true;
                    }
                }
            }

            // Check the connections to see if I have a top level port in children
            int numConnections = wireStrand.getNumConnections();
            if (numConnections > 0) {
                int[] wireConnections = wireStrand.getConnections();
                for( int i=0; i<numConnections; i++ ) {
                    int c = wireConnections[i];
                    WireStrand ws = getWire(c);
                    int numConnectionPorts = ws.getNumPorts();
                    if( numConnectionPorts > 0 ) {
                        Port[] ports = ws.getPorts();
                        for( int j = 0; j < numConnectionPorts; j++ ) {
                            if( ports[j].getParentSim() == _topLevelSim ) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    public Port getFirstTopLevelPort( WireStrand wireStrand )
    {
        // If the driver is -1, then there's one parent and potentially children
        if( wireStrand.getDriver() < 0 )
        {

            // Check for top level port
            int numPorts = wireStrand.getNumPorts();
            if( numPorts > 0 )
            {
                Port ports[] = wireStrand.getPorts();
                for( int i=0; i<numPorts; i++ )
                {
                    if( ports[i].getParentSim() == _topLevelSim )
                    {
                        return ports[i];
                    }
                }
            }

            // Check the connections to see if I have a top level port in children
            int numConnections = wireStrand.getNumConnections();
            if (numConnections > 0) {
                int[] wireConnections = wireStrand.getConnections();
                for (int i = 0; i < numConnections; i++) {
                    
                    int c = wireConnections[i];
                    WireStrand ws = getWire(c);
                    int numConnectionPorts = ws.getNumPorts();
                    if( numConnectionPorts > 0) {
                        Port[] ports = ws.getPorts();
                        for( int j = 0; j < numConnectionPorts; j++ )
                        {
                            if( ports[j].getParentSim() == _topLevelSim )
                            {
                                return ports[j];
                            }
                        }
                    }
                }
            }
        }
        
        return null;
    }

    public int getFirstTopLevelPortStrand( WireStrand wireStrand )
    {
        // If the driver is -1, then there's one parent and potentially children
        if( wireStrand.getDriver() < 0 )
        {

            // Check for top level port
            int numPorts = wireStrand.getNumPorts();
            if( numPorts > 0 )
            {
                Port ports[] = wireStrand.getPorts();
                for( int i=0; i<numPorts; i++ )
                {
                    if( ports[i].getParentSim() == _topLevelSim )
                    {
                        return wireStrand.getPortStrands()[i];
                    }
                }
            }

            // Check the connections to see if I have a top level port in children
            int numConnections = wireStrand.getNumConnections();
            if (numConnections > 0) {
                int[] wireConnections = wireStrand.getConnections();
                for (int i = 0; i < numConnections; i++) {
                    
                    int c = wireConnections[i];
                    WireStrand ws = getWire(c);
                    int numConnectionPorts = ws.getNumPorts();
                    if( numConnectionPorts > 0) {
                        Port[] ports = ws.getPorts();
                        for( int j = 0; j < numConnectionPorts; j++ )
                        {
                            if( ports[j].getParentSim() == _topLevelSim )
                            {
                                return ws.getPortStrands()[j];
                            }
                        }
                    }
                }
            }
        }
        
        return -1;
    }

    /**
     * Lists the ports of the root first and then those of each connected strand, in connection
     * order. Callers should pass a root to see the whole group.
     */
    public ArrayList getPortConnections( WireStrand wireStrand )
    {
        ArrayList portConnections = new ArrayList();
        int numPorts = wireStrand.getNumPorts();
        if( numPorts > 0 )
        {
            Port[] ports = wireStrand.getPorts();
            int[] indices = wireStrand.getPortStrands(); 
            for( int j=0; j<numPorts; j++ )
            {
                PortConnection connection = new PortConnection( ports[j], indices[j] );
                portConnections.add(connection);
            }
        }
        
        // Add the ports of the connected wires
        int numConnections = wireStrand.getNumConnections();
        if( numConnections > 0 )
        {
            int[] wireConnections = wireStrand.getConnections();
            for( int i=0; i<numConnections; i++ )
            {
                int c = wireConnections[i];
                WireStrand ws = _wires[c];
                numPorts = ws.getNumPorts();
                if( numPorts > 0 )
                {
                    Port[] ports = ws.getPorts();
                    int[] indices = ws.getPortStrands(); 
                    for( int j=0; j<numPorts; j++ )
                    {
                        PortConnection connection = new PortConnection( ports[j], indices[j] );
                        portConnections.add(connection);
                    }
                }
            }

            return portConnections;
        }
        else
        {
            return portConnections;
        }
       
    }


    /**
     * The first entry is always this strand's own net; the nets of connected strands follow.
     */
    public ArrayList getNets( WireStrand wireStrand )
    {
        ArrayList nets = new ArrayList();
        Net net = wireStrand.getNet();
        int strand = wireStrand.getStrandIndex();
        PortConnection connection = new PortConnection( net, strand );
        nets.add(connection);
        
        // Add the nets of the connected wires
        int numConnections = wireStrand.getNumConnections();
        if( numConnections > 0 )
        {
            int[] wireConnections = wireStrand.getConnections();
            for( int i=0; i<numConnections; i++ )
            {
                int c = wireConnections[i];
                WireStrand ws = _wires[c];
                net = ws.getNet();
                strand = ws.getStrandIndex();
                connection = new PortConnection( net, strand );
                nets.add(connection);
            }

            return nets;
        }
        else
        {
            return nets;
        }
       
    }
}
