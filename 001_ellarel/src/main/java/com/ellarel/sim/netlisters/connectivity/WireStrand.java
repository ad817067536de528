package com.ellarel.sim.netlisters.connectivity;

import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;

/**
 * One bit of a Net. Its index in NetConnections' array serves as its wire id.
 */
public final class WireStrand
{
    private Net     _net;
    private int     _strand;
    
    // _connections, _numConnections hold the indices of the wire strands shorted to this one
    private int[]   _connections;
    private int     _numConnections;

    // _driver, if net is driven: stored as the WireStrand index of the driver
    // -1 otherwise
    private int     _driver = -1;

    // _ports, _portStrands, _numPorts used to store port connections
    private Port[]  _ports;
    private int[]   _portStrands;
    private int     _numPorts;

    // _totalNumPorts used to store port connections in this net and all connecting nets
    private int     _totalNumPorts = -1;

    /**
     * Starting size for both the connection and port arrays; each doubles when full.
     */
    private static int _portArraySize = 2;

    
    public WireStrand(Net n, int strand)
    {
        this._net = n;
        this._strand = strand;
    }

    
    public Net getNet()
    { 
        return _net; 
    }

    public int getStrandIndex()
    { 
        return _strand; 
    }

    
    // driver
    public void setDriver(int i)
    { 
        // Any negative value is read as "no driver, this is a root".
        this._driver = i; 
    }
    public int getDriver()
    {
        return _driver;
    }

    //
    // Cached connections.
    //
    public void addConnection(int i)
    { 
        if (_connections == null)
        {
            _connections = new int[_portArraySize];
        }

        //
        // If we have maxed out the array, then grow it.
        //
        if (_numConnections == _connections.length)
        {
            int[] oldCons = _connections;
            _connections = new int[_numConnections*2];
            System.arraycopy(oldCons,0,_connections,0,_numConnections);
            oldCons = null;
        }

        _connections[_numConnections] = i;
        _numConnections++;
    }
    public void clearConnections()
    {
        _numConnections = 0;
        // Set to null, so callers must check getNumConnections before calling getConnections.
        _connections = null;
    }

    public int[] getConnections()
    {
        // The array can be longer than the count; only the first getNumConnections entries are
        // valid.
        return _connections;
    }

    public int getNumConnections()
    {
        return _numConnections;
    }

    //
    // Cached ports
    //
    public void addPort(Port p,int index)
    { 
        // _ports and _portStrands are always grown together so that entry i of one matches entry i
        // of the other.
        if ((_ports == null) && (_portStrands == null))
        {
            _ports = new Port[_portArraySize];
            _portStrands = new int[_portArraySize];
        }

        //
        // If we have maxed out the array, then grow it.
        //
        if (_numPorts == _ports.length)
        {
            Port[] oldPorts = _ports;
            int[] oldStrands = _portStrands;
            _ports = new Port[_numPorts*2];
            _portStrands = new int[_numPorts*2];
            System.arraycopy(oldPorts,0,_ports,0,_numPorts);
            System.arraycopy(oldStrands,0,_portStrands,0,_numPorts);
            oldPorts = null;
            oldStrands = null;
        }

        _ports[_numPorts] = p;
        _portStrands[_numPorts] = index;
        _numPorts++;
    }

    public Port[] getPorts()
    {
        return _ports;
    }

    public int[] getPortStrands()
    {
        return _portStrands;
    }

    public int getNumPorts()
    {
        return _numPorts;
    }

    public int getTotalNumPorts()
    {
        return _totalNumPorts;
    }

    public void setTotalNumPorts( int num )
    {
        _totalNumPorts = num;
    }
}
