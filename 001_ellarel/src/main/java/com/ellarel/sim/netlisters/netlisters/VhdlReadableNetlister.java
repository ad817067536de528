/*
 * Writes VHDL in which each port's bits are grouped into runs that share a driver, and each run
 * becomes one sliced assignment instead of one signal per wire. buildConnectionArray runs from
 * declareSignalsForInstantiations. It walks the top-level ports and then each primitive's ports,
 * resolving every bit to a driving port, a kept named net, VCC or GND. The result is stored per
 * port in _signalAssignments as {destination, source} pairs, and named nets are also collected in
 * _namedSignals. The port map, wire mapping and port-to-signal methods only read those lists, so
 * the build must happen first. A port with more than one run is treated as split and gets separate
 * assignments.
 */
package com.ellarel.sim.netlisters.netlisters;

import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.base.PrintBuffer;
import com.ellarel.sim.netlisters.connectivity.PortConnection;
import com.ellarel.sim.netlisters.connectivity.WireStrand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class VhdlReadableNetlister extends VhdlBehaviouralNetlister
{            
    /**
     * Maps a Port to an ArrayList of two-element arrays {destination, source}, one per run; the
     * map is replaced on every build.
     */
    HashMap _signalAssignments;
    /**
     * Maps a net name to its connection; it is created lazily and stays null when no kept net is
     * found.
     */
    HashMap  _namedSignals;
        
    void outputNetlistHeader()
    {
        _tmpBuffer.reset();        
        // These two signals are what scalar constant sources print as in appendSourceName.
        _tmpBuffer.append(_indent[1]).append("SIGNAL GND : STD_LOGIC := '0';").append(_nl);
        _tmpBuffer.append(_indent[1]).append("SIGNAL VCC : STD_LOGIC := '1';").append(_nl);
        print(_tmpBuffer);
    }
    
    void outputNetDeclaration(WireStrand wireStrand, int wireId)
    {
        // It looks like this method is not needed, as there are not declarations for nets (we do not
        // have regular nets, only signals.
    }
    
    void declareSignalsForInstantiations()
    {
        // Built first so that _signalAssignments and _namedSignals are filled before the
        // named-signal declarations below read them.
        buildConnectionArray();

        super.declareSignalsForInstantiations();
        declareNamedSignals();
    }
               
    void declareNamedSignals()
    {        
        // When no kept net was found, no "Named Signals" section is written at all.
        if(_namedSignals == null) return;
           
        PrintBuffer buffer = new PrintBuffer();       
        buffer.append(_nl).append("-- Named Signals").append(_nl);
        
        Set assignments = _namedSignals.entrySet();
        Iterator it = assignments.iterator();
        
        while(it.hasNext()) {                
            Map.Entry entry = (Map.Entry)it.next();
            PortConnection namedSignal = (PortConnection)entry.getValue();
            
            buffer.append(_indent[1]).append("SIGNAL ");
            buffer.append(namedSignal.getNet().getName()).append(" : STD_LOGIC");
            if(namedSignal.isBus()) {
                buffer.append("_VECTOR");
                // Only the net's first bus range sets the declared width.
                int[] portRange = namedSignal.getNet().getBusRanges()[0];
                boolean ascending  = namedSignal.getRangeDirection();
                int left = portRange[0], right = portRange[1];
                // For range {0,7}, ascending gives "(0 TO 7)" and descending gives "(7 DOWNTO 0)",
                // whatever order the pair is stored in.
                if (ascending) {
                    left = Math.min(portRange[0],portRange[1]);
                    right = Math.max(portRange[0],portRange[1]);
                } else {
                    right = Math.min(portRange[0],portRange[1]);
                    left = Math.max(portRange[0],portRange[1]);
                }
                buffer.append("(").append(left);
                if(ascending) buffer.append(" TO ");
                else buffer.append(" DOWNTO ");
                buffer.append(right).append(")");            
            }
            buffer.append(";").append(_nl);
        }

        print(buffer);
    }

    PrintBuffer appendPortMap(Port port, PrintBuffer buffer)
    {
        // The direct "formal => actual" form is used when a named run covers the whole port, or
        // when a non-output port has at most one run; only the first assignment in the list is
        // written here.
        if(isTiedToNamedSignal(port) ||(port.getPortType() != Port.OUT && !isSplitPort(port))) {            
            ArrayList connectionList = getAssignmentList(port);
            
            if(connectionList != null) {
                PortConnection [] assignment = (PortConnection [])connectionList.get(0);
                PortConnection destination = assignment[0];
                PortConnection source = assignment[1];
                
                appendSignalAssignment(destination, source, " => ", buffer);
            }      
        }
        else 
            super.appendPortMap(port, buffer);
        
        return buffer;
    }
    
    PrintBuffer appendWireMapping(Sim sim, PrintBuffer buffer)
    {
        ArrayList ports = sim.getPortArrayList();
        int numPorts = ports.size();
        
        for(int p =0; p < numPorts; p++) {
            Port port = (Port)ports.get(p);
            // Only split input ports are handled here; their runs are assigned one by one because
            // the port map cannot express them as a single actual.
            if(port.getPortType() == Port.IN && isSplitPort(port)) {
                appendConnectionArray(port, buffer);
            }
        } 
        return buffer;
    }
    
    private PrintBuffer appendConnectionArray(Port port, PrintBuffer buffer)
    {    
        ArrayList connectionList = getAssignmentList(port);
        
        if(connectionList != null) {
            for(int i = 0; i < connectionList.size(); i++) {
                PortConnection [] assignment = (PortConnection [])connectionList.get(i);
                PortConnection destination = assignment[0];
                PortConnection source = assignment[1];
                
                buffer.append(_indent[1]);
                
                Sim parentSim = port.getParentSim();
                // At top level the direction depends on the source: a named source on an input
                // port is written as "named <= port", while an output port is written as "port <=
                // source".
                if(parentSim == _topLevelSim) {
                    if(source.isNamed() && port.getPortType() == Port.IN) {
                        appendSignalAssignment(source, destination, " <= ", buffer);
                        buffer.append(";").append(_nl);
                    }                    
                    else if(port.getPortType() == Port.OUT) {
                        appendSignalAssignment(destination, source, " <= ", buffer);
                        buffer.append(";").append(_nl);
                    }                    
                }
                else {
                    // Instance-side destinations are prefixed with the instance name and an
                    // underscore, the same naming that appendSourceName uses for instance outputs.
                    appendInstanceName(port.getParentSim(), buffer).append("_");
                    appendSignalAssignment(destination, source, " <= ", buffer);
                    buffer.append(";").append(_nl);
                }                
            }
            return buffer;
        }
        return buffer;
    }
    
    PrintBuffer appendSignalAssignment(PortConnection destination, PortConnection source, String assignmentString, PrintBuffer buffer)
    {
        buffer.append(destination.getName());
        
        // Constant sources only need a destination range when the destination is a slice; a full
        // bus receives "(OTHERS => ...)" from appendSourceName.
        if(source.isVCC() || source.isGND()) {
            if(destination.isSlice()) appendVectorRange(destination, true, buffer);
        } else if(destination.isBus() && (destination.isSlice() || source.isSlice() || (destination.isBus() && !source.isBus()))) {
            appendVectorRange(destination, source.isBus(), buffer);
        } 
        
        buffer.append(assignmentString);        
        appendSourceName(source, destination.isBus(), buffer);         
        
        // The source gets a range when it is a slice or when a bus feeds a scalar destination; for
        // example, a scalar destination driven by bit 3 of bus B writes "B(3)".
        if( source.isSlice() || (!destination.isBus() && source.isBus()) ) {
            appendVectorRange(source, destination.isBus(), buffer);
        }        
        return buffer; 
    }
    
    PrintBuffer appendVectorRange(PortConnection connection, boolean connectToVector, PrintBuffer buffer)
    {
        int index1 = connection.getRange()[0];
        int index2 = connection.getRange()[1];

        boolean ascending = connection.getRangeDirection();
        String direction = " DOWNTO ";
        if(ascending) direction = " TO ";
        
        // Range ends are strand offsets and are passed through getBusIndices before ordering.
        index1 = connection.getBusIndices(index1);
        index2 = connection.getBusIndices(index2);

        int left = index1;
        int right = index2;
        // The ends are swapped to match the direction: ascending 5 and 2 gives "(2 TO 5)", and
        // descending 2 and 5 gives "(5 DOWNTO 2)".
        if (ascending && index2 < index1) {
            left = index2;
            right = index1;
        } else if (!ascending && index1 < index2) {
            left = index2;
            right = index1;
        }
        // When the other side is not a vector, only the left index is written, selecting one bit.
        if(connectToVector) {
            buffer.append("(").append(left).append(direction).append(right);
            buffer.append(")");
        }    
        else
            buffer.append("(").append(left).append(")");
               
        return buffer;
    }    
              
    PortConnection getSourcePortConnection(WireStrand wireStrand)
    {       
        ArrayList portConnections = _connections.getPortConnections(wireStrand);
        int numConnections = portConnections.size();
        
        for(int i = 0; i < numConnections; i++) {
            PortConnection connection = (PortConnection)portConnections.get(i);
            Port port = connection.getPort();
            Sim parentSim = port.getParentSim();
            int type = port.getPortType();
            
            // The first connection that qualifies wins: a port of type 1 on an instance, or a port
            // of type 0 on the top-level sim.
            if(parentSim != _topLevelSim && type == 1) {
                return connection;
            }
            else if(parentSim == _topLevelSim && type == 0) {
                return connection;
            }
        }
                
        // A null result makes buildPortConnectionArray fall back to GND for that bit.
        return null;
    }           
    
    PortConnection getNamedSignalConnection(WireStrand wireStrand)
    {        
        ArrayList nets = _connections.getNets(wireStrand);
        int numNets = nets.size();
        
        for(int i = 0; i < numNets; i++) {
            PortConnection connection = (PortConnection)nets.get(i);
            Net net = connection.getNet();
            
            // Only nets that have a parent sim and carry keep_in_netlist set to true qualify; the
            // attribute must be a Boolean for this cast to work.
            if(net.getParentSim() != null) {
                Object attr = net.getAttribute("keep_in_netlist");
                
                if(attr != null && ((Boolean)attr).booleanValue() == true) {
                    return connection;
                }
            }
        }     
        
        return null;
    }
        
    PrintBuffer appendSourceName(PortConnection connection, boolean vector, PrintBuffer buffer)
    {
        Port port = connection.getPort();        
        // The order of checks is: named net, then constants, then instance output as
        // instance_port, then top-level input by port name; any other port appends nothing.
        if(connection.isNamed()) {
            buffer.append(connection.getNet().getName());
        } else if(port == null) {
            if(connection.isVCC()) {
                if(vector) buffer.append("(OTHERS => '1')");
                else buffer.append("VCC");                
            }
            else if(connection.isGND()) {
                if(vector) buffer.append("(OTHERS => '0')");
                else buffer.append("GND");                
            }                
        } else if(port.getPortType() == Port.OUT) {
            Sim parentSim = port.getParentSim();
            appendInstanceName(parentSim, buffer).append("_");        
            buffer.append(port.getName());
        } else if(port.getParentSim() == _topLevelSim && port.getPortType() == Port.IN) {
            buffer.append(port.getName());        
        }
        return buffer;
    }
        
    /*
     * The connection strategy for Deadlift is as follows:
     *  If more than one port connects on a given wire, then the wire is driven
     *  by a Primitive Output Port. We scan the ArrayList of connections on a
     *  wire strand and expect there is only one Output Port network to drive the
     *  VHDL readable changes.
     *  
     *  The only case where we may wish to change this is for a nonUnisim real
     *  world component, which may have more than one output port drivering a 
     *  wire.
     */
    void buildConnectionArray()
    {                                              
        // Earlier assignments are discarded, but _namedSignals is not reset here.
        _signalAssignments = new HashMap();
        
        // Top-level ports come before primitive ports, and each port is resolved on its own.
        ArrayList ports = _topLevelSim.getPortArrayList();
        int numPorts = ports.size();
        
        for (int p = 0; p < numPorts; p++) {
            Port port = (Port)ports.get(p);
            buildPortConnectionArray(port);
        }
        
        if(_primitives != null) {
            int numPrimitives = _primitives.size();

            for(int i = 0; i < numPrimitives; i++) {
                Sim sim = (Sim)_primitives.get(i);            
                ports = sim.getPortArrayList();
                numPorts = ports.size();
                
                for(int p = 0; p < numPorts; p++) {
                    Port port = (Port)ports.get(p);
                    buildPortConnectionArray(port);
                }            
            }
        }        
    }
        
    void buildPortConnectionArray(Port port)
    {
        int width = port.getWidth();    
        PortConnection [] portConnections = new PortConnection[width];
        int [] strands = new int[width];
        
        // The first pass classifies each bit of the port by its resolved net id.
        for(int s = 0; s < width; s++) {
            int netId = _connections.getResolvedNetId(port, s);
            int numConnectingPorts = 0;
            
            if(netId > -1) {                
                WireStrand wireStrand = _wireList[netId];                
                numConnectingPorts = _connections.getTotalNumPorts(wireStrand);
            }
            
            PortConnection namedConnection = null;
            // Ids 0 and 1 are never checked for kept nets, so a kept net always takes priority
            // over a driver only for ids above 1.
            if(netId > 1) 
                namedConnection = getNamedSignalConnection(_wireList[netId]);
            
            if(namedConnection != null) {
                namedConnection.setAsNamed();                                
                portConnections[s] = namedConnection;
                strands[s] = namedConnection.getStrand();
            } 
            else if(numConnectingPorts > 1 && netId > 1) {
                WireStrand wireStrand = _wireList[netId];
                PortConnection connection = getSourcePortConnection(wireStrand);
                
                if(connection == null) {
                    PortConnection gnd = new PortConnection((Port) null, 0);
                    gnd.setAsGND();
                    portConnections[s] = gnd;
                    strands[s] = -1;                   
                }
                else {
                    portConnections[s] = connection;
                    strands[s] = connection.getStrand();
                }                    
            }
            else if(netId == 1) {
                PortConnection vcc = new PortConnection((Port) null, 0);
                vcc.setAsVCC();
                portConnections[s] = vcc;
                strands[s] = -1;                
            }
            else {
                PortConnection gnd = new PortConnection((Port) null, 0);
                gnd.setAsGND();
                portConnections[s] = gnd;
                strands[s] = -1;                  
            }
        }
        
        // The second pass merges adjacent bits into runs, starting from bit 0; strands[0] is read
        // unconditionally, so the port width must be at least one.
        int sourceIndex = 0;
        int lastSourceIndex = strands[0];
        
        int startSourceIndex = lastSourceIndex;
        
        int lastDestIndex = 0;
        int startDestIndex = lastDestIndex;
        
        PortConnection lastConnection = portConnections[0];
        PortConnection connection = lastConnection;
        
        for(int s = 1; s < width; s++) {
            connection = portConnections[s];
            sourceIndex = strands[s];            
            if(connection != null) {
                // A bit joins the current run only when its connection equals the previous one and
                // is a bus or a constant. For example, bits 0-2 whose source strands are 4, 5 and
                // 6 on one bus, followed by a different source on bit 3, give destination 0..2
                // with source range {4,6} and then a separate run for bit 3.
                if(connection.equals(lastConnection) && (connection.isBus() || connection.isVCC() || connection.isGND())) {                                       
                    lastSourceIndex = sourceIndex;                
                    lastDestIndex = s;                    
                } else {
                    addSignalAssignment(port, startDestIndex, lastDestIndex, lastConnection, startSourceIndex, lastSourceIndex);
                    
                    lastConnection = connection;
                    startSourceIndex = sourceIndex;                    
                    lastSourceIndex = sourceIndex;
                    
                    startDestIndex = s;                                
                    lastDestIndex = s;                                       
                }
            }
        }
        // This flushes the last open run, which the loop never emits.
        addSignalAssignment(port, startDestIndex, lastDestIndex, lastConnection, startSourceIndex, lastSourceIndex);
    }
       
    void addSignalAssignment(Port port, int startDestIndex, int lastDestIndex, PortConnection connection, int startSourceIndex, int lastSourceIndex)
    {
        // The destination covers port bits start..last, and the source range is set on the source
        // connection object itself.
        PortConnection destination = new PortConnection(port, startDestIndex, lastDestIndex);
        int [] range = new int[]{startSourceIndex, lastSourceIndex};
        connection.setRange(range);
        
        PortConnection [] assignment = new PortConnection [] {destination, connection};
        ArrayList portAssignments = (ArrayList)_signalAssignments.get(port);
        
        if(portAssignments == null) {
            portAssignments = new ArrayList();
            portAssignments.add(assignment);
            _signalAssignments.put(port, portAssignments);
        }
        else 
            portAssignments.add(assignment);  
        
        // Named sources are also registered so they get declared as signals.
        if(connection.isNamed()) addNamedSignalToSet(connection);
    }
    
    void addNamedSignalToSet(PortConnection connection)
    {
        if(_namedSignals == null)  _namedSignals = new HashMap();
        // Because entries are keyed by net name, a kept net reached from several ports is declared
        // only once; the last connection stored wins.
        _namedSignals.put(connection.getNet().getName(), connection);    
    }
    
    ArrayList getAssignmentList(Port port)
    {
        // The result is null for a port that was never processed by the build.
        ArrayList portAssignments = (ArrayList)_signalAssignments.get(port);
        return portAssignments;
    }
    
    boolean isSplitPort(Port port)
    {
        boolean retVal = false;
        ArrayList connectionList = getAssignmentList(port);
        
        // A port is split when it has more than one run.
        if(connectionList != null && connectionList.size() > 1) retVal = true;
        
        return retVal;
    }
    
    boolean isTiedToNamedSignal(Port port)
    {
        if(_namedSignals == null) return false;
        
        ArrayList connectionList = getAssignmentList(port);        
                
        if(connectionList != null) {
            for(int i = 0; i < connectionList.size(); i++) {
                PortConnection [] connection = (PortConnection [])connectionList.get(i);
                // A port counts as tied only when a named run spans the port's full width.
                if(connection[1].isNamed() && connection[1].getWidth() == port.getWidth()) {
                    return true;
                }
            }
            return false;
        }
        else 
            return false;
    }   
        
    PrintBuffer appendSignalDeclaration(Port port, PrintBuffer buffer)
    {
        // Non-output ports with a single run need no intermediate signal, because the port map
        // connects them directly.
        if(port.getPortType() == Port.OUT || isSplitPort(port)) 
            super.appendSignalDeclaration(port, buffer);
        return buffer;
    }
    
    void outputPortToSignalAssignments()
    {
        PrintBuffer buffer = new PrintBuffer();
        
        ArrayList ports = _topLevelSim.getPortArrayList();
        int numPorts = ports.size();
        
        for(int i = 0; i < numPorts; i++) {
            Port port = (Port)ports.get(i);
            
            // Only required top-level ports that are outputs or tied to a named signal get
            // assignments here.
            if(port.isRequired() && (port.getPortType() == Port.OUT || isTiedToNamedSignal(port))) {
                appendConnectionArray(port, buffer);
            }
        }
        buffer.append(_nl);
        print(buffer);
        buffer = null;
    }        
}
