package com.ellarel.sim.base;

import com.ellarel.coreutil.message.MessageManager;

import java.io.Serializable;

/**
 * Port represents the external interface of a Sim.
 */
public
class Port implements Serializable {

    /**
     * Direction indicators for Port
     */
    public static final int IN = 0;
    /**
     * The directions are numbered in sequence: IN 0, OUT 1, BI 2, TRI 3.
     */
    public static final int OUT = IN + 1;
    public static final int BI = OUT + 1;
    public static final int TRI = BI + 1;

    /**
     * The counter is static and shared by every Port; it is raised once per newport call and by
     * incrPortCounter, and never lowered.
     */
    public static int getPortCounter() {
        return portCounter;
    }

    public static void incrPortCounter() {
        portCounter++;
    }

    /**
     * Returns the Port's parent Sim
     */
    final public Sim getParentSim() {
        return parentSim;
    }

    /**
     * Returns the name of this Port
     */
    final public String getName() {
        return name;
    }

    /**
     * Returns the type of this Port
     */
    final public int getPortType() {
        return portType;
    }

    /**
     * Returns the width of this Port
     */
    final public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    final public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void newInternalNet() {
        // Replaces any internal net already present with a fresh one owned by the parent Sim.
        internNet = new Net(name, width, parentSim);
        internNet.setBus(isBus);
    }

    /**
     * Returns the Net connected to the interior of
     * this Port.
     */
    final public Net getInternNet() {
        return internNet;
    }

    /**
     * Returns the Net connected to the exterior of
     * this Port.
     */
    final public Net getExternNet() {
        return externNet;
    }

    final public boolean hasExternNet() {
        if (externNet == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the individual NetStrand in the bundle.
     */
    public NetStrand getInternNetBundle(int idx) {
        // Only the upper bound is checked; a negative index throws ArrayIndexOutOfBoundsException.
        if (!((internNet == null) || (idx >= width))) {
            return internNet.bundleNets[idx];
        } else {
            return null;
        }
    }

    /**
     * Returns the individual NetStrand in the bundle.
     */
    public NetStrand getExternNetBundle(int idx) {
        // Bounded by the external net's width, which setExternNet keeps equal to this port's
        // width.
        if (!((externNet == null) || (idx >= externNet.getWidth()))) {
            return externNet.bundleNets[idx];
        } else {
            return null;
        }
    }

    /**
     * Returns the name of externNet.
     */

    public String getExternNetName() {
        if (externNet != null) {
            return externNet.getName();
        } else {
            return null;
        }
    }

    /**
     * Returns the inversion state of this port
     */
    final public boolean getInversion() {
        return inverted;
    }

    /**
     * Inverts a bit port at build time.
     */
    public void setInversion(boolean inverted) {
        this.inverted = inverted;
    }

    /**
     * Returns a cloned port connected to the given external net.
     */
    public Port portClone(Net external) {
        // The clone gets a new internal net, and neither the parent Sim nor the inversion, bus or
        // required flags are copied.
        Port clonedPort = new Port(name, portType, width, external);
        return clonedPort;
    }

    public boolean connectNet(Net ext) {
        if (parentSim != null) {
            // The parent Sim does the connecting; a port with no parent always returns false.
            return parentSim.connectPortInternal(this, ext);
        }
        return false;
    }

    /**
     * Determines if this port was created as a bus or single bit port.
     */
    private boolean isBus = false;

    final void setBus(boolean newval) {
        isBus = newval;
        if (internNet != null) {
            internNet.setBus(newval);
        }
    }

    public boolean isBus() {
        // Any port wider than one bit is a bus; a one-bit port is a bus only when flagged as one.
        if (width > 1) {
            return true;
        } else {
            return isBus;
        }
    }

    public int[] getBusIndices(int width) {
        // Returns the width argument in a one-element array, not the port's own width.
        return new int[]{width};
    }

    public int[][] getBusRanges() {
        int[][] ranges = new int[1][1];
        ranges[0] = new int[2];
        // Only the high bound is set; the low bound stays 0, so a width of 8 gives the range {7,
        // 0}.
        ranges[0][0] = width - 1;
        return ranges;
    }

    private static int portCounter = 0;

    void setName(String newname) {
        name = newname;
    }

    void setExternNet(Net external) {
        // A null net is allowed and disconnects the port; a net of a different width is an
        // internal error.
        if ((external != null) && (external.getWidth() != width)) {
            MessageManager.internalMsg("Port {0}: external net width ({1}) does not match the port width ({2}).",
                    getName(), new Integer(external.getWidth()), new Integer(width));
            throw new RuntimeException();
        }
        externNet = external;
    }

    void setParentSim(Sim newsim) {
        parentSim = newsim;
        // Only a port that already has an internal net passes its parent on to it.
        if ((width > 0) && (internNet != null)) {
            internNet.setParentSim(newsim);
        }
    }

    /**
     * Internal newport method
     */
    protected void newport(String arg1,
                           int arg2,
                           int arg3,
                           boolean noIntNet) {

        portCounter++;

        name = arg1;
        portType = arg2;
        width = arg3;
        externNet = null;

        // Ports with zero width, or built with noIntNet, get no internal net, so getInternNet
        // returns null for them.
        if ((width > 0) && (!noIntNet)) {
            // The net starts with no parent; setParentSim attaches it later.
            internNet = new Net(name, width, null);
            internNet.setBus(isBus);
        }
    }

    protected Port(String arg1, int arg2, int arg3,
                   boolean arg4) {
        newport(arg1, arg2, arg3, arg4);
    }

    /**
     * Port Constructor with the following arguments:
     * name <BR>
     * portType <BR>
     * width
     */
    protected Port(String arg1,
                   int arg2,
                   int arg3) {
        newport(arg1, arg2, arg3, false);
    }

    /**
     * Port Constructor with the following arguments:
     * name <BR>
     * portType <BR>
     * width <BR>
     * external
     */
    protected Port(String arg1,
                   int arg2,
                   int arg3,
                   Net external) {
        this(arg1, arg2, arg3, external, false);
    }

    /**
     * Port Constructor with the following arguments:
     * name <BR>
     * portType <BR>
     * width <BR>
     * external <BR>
     * NoIntNet
     */
    protected Port(String arg1,
                   int arg2,
                   int arg3,
                   Net external,
                   boolean noIntNet) {
        newport(arg1, arg2, arg3, noIntNet);
        // The width check in setExternNet needs the width, so newport must run first.
        setExternNet(external);
    }

    protected void setInternNet(Net n) {
        internNet = n;
    }

    private boolean inverted = false;
    private int width;
    private Net externNet;
    private Net internNet;
    private Sim parentSim;
    private String name;
    private int portType;
    private boolean required = true;
}
