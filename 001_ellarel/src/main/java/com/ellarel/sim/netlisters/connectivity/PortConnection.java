/*
 * Records one connection, either to a Port or to a Net, along with an inclusive strand range and
 * flags marking it as VCC, GND or named. NetConnections builds single-strand instances from each
 * port and strand on a wire, and from each net and strand. The named flag decides the data source
 * for the bus queries (direction, bus index, slice, bus): named connections read the net, and all
 * others read the port. The flags start false and can only be set.
 */
package com.ellarel.sim.netlisters.connectivity;

import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Port;

public class PortConnection 
{
    Port    _port;
    Net     _net;
    /**
     * Holds the two end indices, in either order. getWidth takes the absolute difference plus one,
     * so {7,4} gives 4, and getStrand reports only the first end.
     */
    int[]   _range;
    boolean _isVCC = false;
    boolean _isGND = false;
    boolean _isNamed = false;
    
    public PortConnection( Port port, int strand )
    {
       _port = port;
       _range = new int[2];
       // For a single strand both ends of _range are the strand, so getWidth gives 1.
       _range[0] = strand;
       _range[1] = strand;
    } 
    
    public PortConnection( Port port, int index1, int index2 )
    {
       _port = port;
       _range = new int[2];
       _range[0] = index1;
       _range[1] = index2;
    } 
    
    public PortConnection( Net net, int strand )
    {
       _net = net;
       _range = new int[2];
       _range[0] = strand;
       _range[1] = strand;
    } 
    
    public PortConnection( Net net, int index1, int index2 )
    {
       _net = net;
       _range = new int[2];
       _range[0] = index1;
       _range[1] = index2;
    } 
    
    
    public String getName() 
    { 
        if( _port != null )
        {
            return _port.getName(); 
        }
        else if( _net != null )
        {
            return _net.getName();
        }
        else
        {
            return null;
        }
        
    } 
    
    public Port getPort() { return _port; }
    public Net getNet() { return _net; }
    
    public int getStrand()
    {
        return _range[0];
    } 
    
    public void setAsVCC() { _isVCC = true; } 
    public boolean isVCC() { return _isVCC; } 
    
    public void setAsGND() { _isGND = true; } 
    public boolean isGND() { return _isGND; } 
    
    public void setAsNamed() { _isNamed = true; } 
    public boolean isNamed() { return _isNamed; } 

    
    public int[] getRange() { return _range; }
    /**
     * Stores the caller's array itself, so later changes to that array change this connection's
     * range and width.
     */
    public void setRange( int[] val ) { _range = val; } 
   
    public int getWidth() 
    { 
        if( _range != null )
        {
            return (Math.abs(_range[0] - _range[1]) + 1); 
        }
        else
        {
            return -1;
        }
    }  
   
    //
    // Get range direction. Return true if ascending, false if
    // descending.
    //
    public boolean getRangeDirection() 
    { 
        boolean retval = false;
        // An ascending range needs both net attributes present, with left <= right. If either
        // attribute is missing, the result stays false, which means descending.
        if( _isNamed )
        {
            Object attrLeft = _net.getAttribute( "left_index" );
            Object attrRight = _net.getAttribute( "right_index" );
            if (attrLeft != null && attrRight != null) {
                int left = ((Integer) attrLeft).intValue();
                int right = ((Integer) attrRight).intValue();
                retval = left <= right;
            }
        }
        else
        {
            retval = _port.getBusRangeDirection()[0];
        }
        return retval;
    }  
   
    //
    // Takes an index of a wire and returns the bus index based on bit order
    //
    public int getBusIndices( int index ) 
    { 
        int retval = 0; 
        if( _isNamed )
        {
            if( getRangeDirection() )
            {
                retval = index;
            }
            else
            {
                // Mirrors the index for a descending named net. With width 8, index 0 maps to 7
                // and index 7 maps to 0.
                retval = _net.getWidth() - index - 1;
            }
        }
        else
        {
            // Uses only the first element of the array the port returns.
            retval = _port.getBusIndices(index)[0];
        }
        return retval;
    }

    //
    // Returns true if the connection covers only part of the bus.
    //
    public boolean isSlice()
    {
        boolean retval = false;
        if( _isNamed )
        {
            // Counts as a slice when this range is narrower than the whole bus. For example, an
            // 8-bit net with range {2,5} has width 4, so it is a slice.
            retval = isBus() && ( _net.getWidth() != getWidth() );
        }
        else
        {
            retval = isBus() && ( _port.getWidth() != getWidth() );
        }
        return retval;
    }
  
    //
    // Return true if the connected net or port is a bus.
    //
    public boolean isBus() 
    {
        boolean retval = false;
        if( _isNamed )
        {
            retval = (_net != null) && (_net.getWidth() > 1);
        }
        else
        {
            retval = (_port != null) && _port.isBus();
        }
        return retval;
    }  
   
    /**
     * Takes a PortConnection parameter, so this overloads Object.equals rather than overriding it.
     */
    public boolean equals( PortConnection other )
    {
        boolean retVal = false;
        // Ranges are never compared. Two named connections match on the same Net instance, and two
        // port-less ones match only if both are VCC or both are GND. Two connections with ports
        // match on the same Port instance.
        if(_isNamed && other.isNamed())
        {
            if(_net == other.getNet()) retVal = true;
        }
        else if ((_port == null) && (other.getPort() == null))
        {
            if(_isVCC && other.isVCC()) retVal = true;
            else if(_isGND && other.isGND()) retVal = true;
        }
        else if ((_port != null) && (other.getPort() != null))
        {
            if(_port == other.getPort()) retVal = true;
        }
        else
        {
            retVal = false;
        }
        return retVal;
    }
}
