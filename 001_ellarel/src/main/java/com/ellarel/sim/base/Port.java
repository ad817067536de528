package com.ellarel.sim.base;

import com.ellarel.coreutil.message.MessageManager;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * <p>Port class</p>
 * To be used as a base class for each pin types (Ports, InPorts, ...)
 */
public class Port implements Serializable
{
    // Type of Port used (I - input pin / O - output pin / B - bidirectional pin / T tri state pin)
    public static final int IN  = 0;
    /**
     * Numbering follows the order in the type comment above, so IN is 0 and TRI is 3; code that
     * stores or compares portType relies on these values.
     */
    public static final int OUT = 1;
    public static final int BI  = 2;
    public static final int TRI = 3;

    /**
    * <p>Return the number of Ports being initialized</p>
    * @return Number of Ports instanciated
    */
    public static int getPortCounter()
    {
        // Reads the static count kept across all Port instances; newport() adds one for every
        // constructed Port, and incrPortCounter() adds one more on request.
        return portCounter;
    }
    
    /**
    * <p>Increment the Port counter</p>
    */
    public static void incrPortCounter()
    {
        portCounter++;
    }

    /**
    * <p>Get the parent Sim of this Port</p>
    * @return The parent Sim HDL of the Port
    */
    public final Sim getParentSim()
    {
        return parentSim;
    }

    /**
    * <p>Return the Port Name</p>
    * @return Name of the Port
    */
    public final String getName()
    {
        return name;
    }

    /**
    * <p>Return the Port type (I - input pin / O - output pin / B - bidirectional pin / T tri state pin)</p>
    * @return portType Type of Port
    */
    public final int getPortType()
    {
        return portType;
    }

    /**
    * <p>Return the Port Size (if > 1, Pin is a bus)</p>
    * @return Width size of the bus
    */
    public final int getWidth()
    {
        return width;
    }

    /**
    * <p>Set Width of a PortBus</p>
    * @param width new width of the Port
    */
    public void setWidth(int width)
    {
        this.width = width;
    }

    /**
    * <p>Is Port required? (A Core Component must query all ports with required=true!)</p>
    * @return boolean - true if required
    */
    public final boolean isRequired()
    {
        return required;
    }

    /**
    * <p>Set Port required (A core component must query all ports with required=true!)</p>
    * <p>By default, a Port is a required-Port if required flag is not set</p>
    * @param required true if required
    */
    public void setRequired(boolean required)
    {
        this.required = required;
    }

    /**
    * <p>Create a new Internal Net object for this Port object</p>
    */
    public void newInternalNet()
    {
        // Create an internal Net
        internNet = new Net(name, width, parentSim);
        // The new Net takes its bus flag from this Port, so a Port marked a bus keeps that marking
        // on a recreated internal Net.
        internNet.setBus(isBus);
    }

    /**
    * <p>Return inside the Sim stored the internal Net connected to the Port</p>
    * @return netInternal to the Sim
    */
    public final Net getInternNet()
    {
        return internNet;
    }

    /**
    * <p>Return the external Net connected to the Port (User's one)</p>
    * @return netExternal of the Sim
    */
    public final Net getExternNet()
    {
        return externNet;
    }

    /**
    * <p>Return the external Net connected to the Port (User's Net has been done or not)</p>
    * @return true is external Net connected
    */
    public final boolean hasExternNet()
    {
        return (externNet != null);
    }

    /**
    * <p>Return the internal one-bit Net connected to the Port (when considered as bundle)</p>
    * @param index index of the strand Net to return
    * @return strandNet of the BundleNet representing the Port
    */
    public NetStrand getInternNetBundle(int index)
    {
        // Only the upper bound is checked, so a negative index still reaches the array access
        // below.
        if ((internNet == null) || (index >= width)) {
            return null;
        }
        // Strand i of the internal Net is bit i of the Port; width sets the bound, not the Net's
        // own width.
        return internNet.bundleNets[index];
    }

    /**
    * <p>Return the external one-bit Net connected to the Port (when considered as bundle)</p>
    * @param index index of the strand Net to return
    * @return strandNet of the BundleNet representing the Net
    */
    public NetStrand getExternNetBundle(int index)
    {
        // Unlike the internal case, the bound here is the external Net's own width; setExternNet()
        // keeps the two equal.
        if ((externNet == null) || (index >= externNet.getWidth()) ) {
            return null;
        }
        return externNet.bundleNets[index];
    }

    /**
    * <p>Return the external Net Name connected to the Port</p>
    * <p>It can be null at this time, since all Net connections can not be established at the same time! However,
    * they are all queried when calling netlist generation.</p>
    * @return NetExternal Name that is connected to the Port
    */
    public String getExternNetName()
    {
        // Stays null until a connection is made, so callers that build names from this must expect
        // null before netlist generation.
        if (externNet != null) {
            return externNet.getName();
        } else {
            return null;
        }
    }

    /**
    * returns whether this port should be inverted in its usage.  This
    * is used to allow certain port names to be used for these strands
    * of the netlist which are active-low, while mantaining active-high
    * behavior in the toother strands in the same bus.  To use this,
    * simply set port_name=portname_n in the file generated by the core,
    * followed by a call to a setInversion() on the port itself.
    */
    public final boolean getInversion()
    {
	return inverted;
    }

    /**
    * sets the inversion status of the port.
    * @param val the new inversion status
    */
    public void setInversion(boolean val)
    {
	inverted = val;
    }

    /**
    * <p>Return a new Port with the same name, type and width as the current Port,</p>
    * <p>connected to the given external Net</p>
    */
    public Port portClone(Net conNet)
    {
        // The clone goes through the Net-taking constructor, so conNet must match width or
        // setExternNet() throws; required, inversion, bus flag and parent Sim are not copied.
        return new Port(name, portType, width, conNet);
    }

    /**
    * <p>Connects the given Net to this Port through the parent Sim.</p>
    * @param net - the Net to connect.
    * @return false if the Port has no parent Sim
    */
    public boolean connectNet(Net net)
    { 
        // The connection is delegated to the parent Sim; a Port with no parent cannot be connected
        // and reports false.
        if (parentSim != null) {
            return parentSim.connectPortInternal(this, net);
        } else {
	return false;
	}
    }

    /**
    * Sets whether the port is actually declared a bus or not.
    */
    private boolean isBus = false;
    final void setBus(boolean val) { 
        isBus = val; 
        // Keeps an internal Net that already exists in step with the flag; a Net created later
        // picks it up in newInternalNet() or newport().
        if (null != internNet) { internNet.setBus(val); }
    }

    /**
    * Returns whether this port is an actual bus or not.
    * @return boolean true if a bus.
    */
    public boolean isBus() { 
        // Any width above one counts as a bus regardless of the flag; the flag only matters for
        // width 0 or 1, so a one-bit Port can still be declared a bus.
        if (width > 1) { return true; }
        return isBus; 
    }

    /**
    * Method to find indices corresponding to a given index.
    * @param indx The index in question.
    * @return int[] An array of indices corresponding to the given index.
    */
    public int[] getBusIndices(int indx) {
        // The base Port maps an index onto itself; subclasses with several ranges can override
        // this.
        return new int[] { indx };
    }
    
    /**
    * Method to figure out the ranges that represent this bit.
    * @return int[][] a two dimensional array where each row represents one bus,
    *  and each row is arranged from to max-min.
    */
    public int[][] getBusRanges() {
        // One range, written high bit first: a width of 8 gives {7,0}.
        return new int[][] { { width-1,0 } };
    }
    
    /**
    * Method to figure out whether this range is ascending or descending.
    * @return boolean[] an array where each element i denotes whether range i is ascending
    * or descending.  "true" is asc, "false" is desc.  This is a funny nomenclature, but it
    * makes sense in the context of, "as you go up, it represents from min to max."
    */
    public boolean[] getBusRangeDirection() {
        // Reports the direction set by setAscending() or setDescending().
        return new boolean[]{ ascending };
    }

    // Range direction of the port (true if ascending)
    private boolean ascending = false;

    /**
    * Sets the range direction to be ascending.
    */
    public void setAscending() { ascending = true; }
    
    /**
    * Sets the range direction to be descending.
    */
    public void setDescending() { ascending = false; }

    /**
    * Sets the port name.
    */
    void setName(String name) { this.name = name; }

    /**
    * Sets the external net associated with this port.  INTERNAL ONLY!
    */
    void setExternNet(Net externNet)
    {
        // A null Net is accepted and disconnects the Port; a non-null Net must have exactly the
        // Port's width, or the mismatch is logged and a RuntimeException thrown.
        if ((externNet != null) && (externNet.getWidth() != width)) {
            MessageManager.internalMsg("Port {0}: external net width ({1}) does not match the port width ({2}).", getName(), new Integer(externNet.getWidth()), new Integer(width));
            throw new RuntimeException();
        }
        this.externNet = externNet;
    }

    /**
    * Sets the parent simulation of this port.  INTERNAL ONLY!
    */
    void setParentSim(Sim parentSim)
    {
        this.parentSim = parentSim;
        // With width 0 or below, or a null connection, there is no internal Net to re-parent.
        if (width > 0) {
            if (internNet != null) internNet.setParentSim(parentSim);
        }
    }

    /**
    * Initializes the Port fields and creates the internal Net unless
    * nullConnection is set or the width is not positive.
    */
    protected void newport(String name, int portType, int width, boolean nullConnection)
    {
        // Every constructor passes through here, so the static counter goes up once per Port
        // built.
        portCounter++;
        this.name = name;
        this.portType = portType;
        this.width = width;
        this.externNet = null;
        // Create an internal Net
        if (((width > 0) && (!nullConnection))) {
            // The internal Net starts with no parent Sim; setParentSim() fills it in later once
            // the Port is attached.
            this.internNet = new Net(name, width, null);
            internNet.setBus(isBus);
        }
    }
    
    /**
    * Constructor - simply assign variable to the parameter values.
    */
    protected Port(String name, int portType, int width, boolean nullConnection)
    {
        newport(name, portType, width, nullConnection);
    }

    protected Port(String name, int portType, int width)
    {
        newport(name, portType, width, false);
    }
    /**
    * Constructor - simply assign variable to the parameter values.
    * and connects this Port to an external Net
    */
    protected Port(String name, int portType, int width, Net extNet, boolean nullConnection)
    {
        newport(name, portType, width, nullConnection);
        // Runs after newport() because the width check in setExternNet() needs width already set.
        setExternNet(extNet);
    }

    protected Port(String name, int portType, int width, Net extNet)
    {
        this(name, portType, width, extNet, false);
    }

    /**
    * Sets the internal Net of this Port.
    */
    protected void setInternNet(Net connection)
    {
        this.internNet = connection;
    }

    private static int portCounter = 0;
    // A pin can be inverted, depending on the polarity of the netlist (1='true', 0='false')
    private boolean inverted = false;
    private int width;	

    // This is a reference to external Net object connected
    private Net externNet;
    // This is a reference to internal Net object created
    private Net internNet;

    // Reference on the Sim Hdl parent of the Pi
    private Sim parentSim;
    // Pin Name of the Port
    private String name;
    // Port Type (PIN_IN, PIN_OUT, PIN_BI, PIN_TRI)
    private int portType;
    // Does this Port need to be connected? (By default, at every time) 
    // A core component must query all ports with required=true!
    private boolean required = true;


    // Set Attribute to this port...
    /** <p>Add an attribute to the port
     * @param key The name of the attribute
     * @param val The value of the attribute
     */
    public void setAttribute(Object key, Object val) {
      if (key == null || val == null) return;
      // Assumes parentSim is set; calling this on a Port with no parent Sim throws a
      // NullPointerException.
      Object o = parentSim.getAttribute(this, false); // Gets the small attribute hash
      if (o == null) o = new Hashtable();
      ((Hashtable) o).put(key, val);
      // The map is stored back every time, because it may have just been created empty on the line
      // above.
      parentSim.setAttribute(this, o);
    }

    /** <p>Get an attribute from the port
     * @param key The name of the attribute
     * @return value The value of the attribute
     */
    public Object getAttribute(Object key) {
      // Returns null for a Port with no stored attributes; a parent Sim must still be set.
      Object o = parentSim.getAttribute(this, false); // Gets the small attribute hash
      return (o == null ? null : ((Hashtable) o).get(key));
    }
}
