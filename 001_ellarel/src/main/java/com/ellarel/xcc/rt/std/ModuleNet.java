package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.base.Sim;

public class ModuleNet extends Net {
    /**
     * Shared across all instances and not synchronized. Names are unique only while this is called
     * from one thread.
     */
    static private int netNameCounter = 0;

    static public String newNetName() {
	return "ModuleNet_" + netNameCounter++;
    }

    protected ModuleNet(String name, int width, Sim parentSim) {
	super(name, width, parentSim);
    }

    /*******
     * This is all highly secret poison.  Lets allow back door access
     * to some stuff.  We need to create a ModuleNet only type so that
     * we can pass stuff around without worrying too much about
     * corrupting/turning upside down what we have worked so hard to
     * build.
     *********/

    private Object netObj;

    /**
     * Stores a new back-reference object and returns the previous one.
     */
    Object netObj(Object netObj) {
	Object retval = this.netObj;
	this.netObj = netObj;
	return retval;
    }

    /**
     * Requires the back-reference to be an Array. When it is null, building the error message
     * itself throws.
     */
    public int[] getBusIndices(int indx) {
	if(netObj instanceof Array)
	    return ((Array)netObj).resetNdx().busNdxs(indx);
	throw new SWinconsistency("Net (" +
				  getName() +
				  ") of class (" +
				  netObj.getClass().getName() +
				  ") cannot be indexed as a bus");
    }

    public int[][] getBusRanges() {
	if(!(netObj instanceof Array))
	    throw new SWinconsistency("Port (" +
				      getName() +
				      ") of class (" +
				      netObj.getClass().getName() +
				      ") cannot be indexed as a bus");
	return Array.makeRangeArray(((Array)netObj).resetNdx());
    }

    public boolean [] getBusRangeDirection() {
	if(!(netObj instanceof Array))
	    throw new SWinconsistency("Net (" +
				      getName() +
				      ") of class (" +
				      netObj.getClass().getName() +
				      ") cannot be indexed as a bus");
	return Array.makeRangeDirectionArray(((Array)netObj).resetNdx());
    }

    /**
     * Without an Array back-reference, the width decides whether this is a bus. With an Array, it
     * always counts as a bus, even when its width is 1.
     */
    public boolean isBus() {
	if((null == netObj) || !(netObj instanceof Array))
	    return getWidth() != 1;
	// 1) we don't have enough info in the 1-D case
	// 2) we could always (should always) have < 2 in that case
	return true;
    }

    Object netObj() {
	return netObj;
    }
}
