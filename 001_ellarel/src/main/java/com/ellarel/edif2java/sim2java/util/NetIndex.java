package com.ellarel.edif2java.sim2java.util;

import com.ellarel.sim.base.Net;

/**
 * A net together with the index range and offset through which it is reached.
 * The net "tmp", may be equated to the net "y", by tmp=y, tmp<0>=y<0> or tmp<2>=y<1>;
 * the indexing information is kept here for further processing.
 */
public class NetIndex{
    
    private Net Net;
    private int LowIndex;
    private int HighIndex;
    private boolean WholeNet;
    private int Offset;

    /**
     * Only negative indices are rejected; low above high, an index past the net width, or a null
     * net are all accepted.
     */
    public NetIndex(Net n, boolean isWholeNet, int lowValue, int highValue, int offset) throws IndexOutOfBoundsException {
        Net = n;
        WholeNet = isWholeNet;
        LowIndex = lowValue;
        HighIndex = highValue;
        Offset = offset;
        if ((LowIndex < 0) || (HighIndex < 0)) {
            throw new IndexOutOfBoundsException("Index values must be positive: lowIndex "+LowIndex+", highIndex "+HighIndex);
        }
    }
    
    public boolean isWholeNet()     {
        return WholeNet;
    }
    
    public int getLowIndex()     {
        return LowIndex;
    }
    
    public int getHighIndex()     {
        return HighIndex;
    }
    
    public Net getNet()     {
        return Net;
    }
    
    public int getOffset()      {
        return Offset;
    }
    
    /**
     * Calls getName on the net, so a NetIndex built with a null net cannot be printed.
     */
    public String toString()      {
        return Net.getName()+" "+isWholeNet()+" "+ LowIndex + " "+ HighIndex+" "+Offset;
    }
}
