package com.ellarel.sim.base;

/**
 * A named net of one or more bits.  Each bit is a NetStrand; nets that
 * share a strand are connected on that bit (ripped nets and equated nets).
 */
public class Net extends BaseNet
{
    /**
     * One strand per bit; bit i of the net is bundleNets[i].
     */
    protected NetStrand[] bundleNets;

    private String name;
    private int width;
    private boolean isBus = false;

    /** Wire id and hierarchy level, set by the netlisters. */
    private int wireId = -1;
    private int level = -1;

    /**
     * Creates a net of the given width with a fresh strand for each bit.
     */
    public Net(String name, int width, Sim parent)
    {
        super(parent);
        this.name = name;
        this.width = width;
        // A width of 0 or less gives no strands, though getWidth still reports that width.
        bundleNets = new NetStrand[(width > 0) ? width : 0];
        for (int i = 0; i < bundleNets.length; i++) {
            bundleNets[i] = new NetStrand(parent);
        }
        if (parent != null) {
            // Registration lets the parent sim reach this net when strands are merged.
            parent.registerNet(this);
        }
    }

    /**
     * Creates a one-bit net.
     */
    public Net(String name, Sim parent)
    {
        this(name, 1, parent);
    }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getWidth() { return width; }

    /**
     * @return the strand of the given bit, or null if there is none
     */
    public NetStrand getNetStrand(int index)
    {
        // After clearBundleNets every index gives null.
        if ((bundleNets == null) || (index < 0) || (index >= bundleNets.length)) {
            return null;
        }
        return bundleNets[index];
    }

    /**
     * Drops the strands once a netlist no longer needs them.
     */
    public void clearBundleNets()
    {
        // Afterwards replaceStrand does nothing and getNetStrand gives null, so the net no longer
        // takes part in equating.
        bundleNets = null;
    }

    /**
     * A net wider than one bit is always a bus; a one-bit net is one when
     * it was declared so.
     */
    public boolean isBus()
    {
        if (width > 1) { return true; }
        return isBus;
    }

    void setBus(boolean val) { isBus = val; }

    public int[] getBusIndices(int indx)
    {
        return new int[] { indx };
    }

    public int[][] getBusRanges()
    {
        // One descending range, e.g. width 8 gives {7, 0}.
        return new int[][] { { width-1, 0 } };
    }

    public boolean[] getBusRangeDirection()
    {
        return new boolean[] { false };
    }

    public int getWireId() { return wireId; }

    public void setWireId(int id) { wireId = id; }

    public int getLevel() { return level; }

    public void setLevel(int level) { this.level = level; }

    /**
     * Replaces every occurrence of one strand by another (used when nets are equated).
     */
    final void replaceStrand(NetStrand oldStrand, NetStrand newStrand)
    {
        if (bundleNets == null) return;
        for (int i = 0; i < bundleNets.length; i++) {
            // Compared by identity. Every bit holding the old strand is changed, as equated bits
            // of one net can share a strand.
            if (bundleNets[i] == oldStrand) {
                bundleNets[i] = newStrand;
            }
        }
    }

    public String toString()
    {
        return name;
    }
}
