/*
 * Holds one net with two vectors of NetIndex entries, the connections feeding it and the ones it
 * feeds, as a net search builds them. The vectors are stored as passed in, so a caller that later
 * changes them changes this object too.
 */
package com.ellarel.edif2java.sim2java.util;

import com.ellarel.sim.base.Net;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Stores a net together with the input and output connections found for it.
 * Each connection is a NetIndex describing the connected net and its index range.
 */
public class NetConnections       {
    
    private Net net;
    /**
     * Both vectors should hold only NetIndex or null elements, since toString and getInputNetIndex
     * cast each element to NetIndex.
     */
    private Vector inputs;
    private Vector outputs;

    public NetConnections(Net n, Vector in, Vector out)       {
        net = n;
        inputs = in;
        outputs = out;
    }
    
    public Net getNet()     {
        return net;
    }
   
    public Vector getInputs()       {
        return inputs;
    }
    
    public Vector getOuputs()       {
        return outputs;
    }
  
    public Enumeration inputElements()        {
        return inputs.elements();
    }
    
    public Enumeration outputElements()        {
        return outputs.elements();
    }
    
    /**
     * Any failure here is rethrown as NoSuchElementException carrying the full toString dump. That
     * covers an empty vector from firstElement and a failed cast.
     */
    public NetIndex getInputNetIndex()     {
        try   {
            return (NetIndex) inputs.firstElement();
        }
        catch (Exception e)       {
            throw new NoSuchElementException("ERROR:"+this.toString());
        }
    }
    
    public boolean hasInputs()      {
        return !inputs.isEmpty();
    }
    
    public boolean hasOutputs()      {
        return !outputs.isEmpty();
    }
    
    /**
     * Builds "name: FROM a b TO c", with each entry in NetIndex's own text and each null entry as
     * [NULL]. A net with no connections gives "name: FROM TO".
     */
    public String toString()      {
        String s;
        s = net.getName()+": FROM";
        for (Enumeration e = inputElements(); e.hasMoreElements();)      {
            NetIndex n = (NetIndex) e.nextElement();
            if (n == null)      {
                s = s + " [NULL]";
                continue;
            }
            s = s + " " + n.toString();
        }
        s = s + " TO";
        for (Enumeration e = outputElements(); e.hasMoreElements();)      {
            NetIndex n = (NetIndex) e.nextElement();
            if (n == null)      {
                s = s + " [NULL]";
                continue;
            }
            s = s + " " + n.toString();
        }
        return s;
    }
}
