package com.ellarel.sim.base;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * This class is a java representation of an abstract VHDL Net.
 * Its attributes are kept in the attribute table of its parent Sim.
 *
 */
public abstract class BaseNet implements Serializable
{
    private static int baseNetCounter = 0;
    /**
     * Implicit ids count down from the largest int, so they stay apart from explicit ids, which
     * count up from 1.
     */
    private static int implicitBaseNetCounter = Integer.MAX_VALUE;
    private static boolean useImplicitCounter = false;
    /**
     * Nesting depth of enter/exit calls; implicit counting stays on until every enter is matched
     * by an exit.
     */
    private static int implicitCounterStack = 0;

    // Set an attribute for this net
    public void setAttribute(Object key, Object val) {
	if (key == null || val == null) return;
	// Attributes live in the parent sim's table under this net as key, so a net without a parent
	// sim throws here.
	Hashtable h = (Hashtable) _parentSim.getAttribute(this, false);
	if (h == null) {
	    h = new Hashtable();
	}

	// The table is stored back even when it already existed, so a new table is recorded the first
	// time through.
	h.put(key, val);
	_parentSim.setAttribute(this, h);
    }

    // Get an attribute for this net
    public Object getAttribute(Object key) {
	Hashtable h =  (Hashtable) _parentSim.getAttribute(this, false);
	if (h == null) return null;

	return h.get(key);
    }


    /**
     * Constant for attaching an attribute specifying that the given
     * net will be kept in the intermediate netlist.
     */
    public static final String KEEP = "keep_in_netlist";

    /**
     * Constant for attaching an attribute specifying the
     * left-index of this net
     */
    public static final String LEFT = "left_index";

    /**
     * Constant for attaching an attribute specifying the
     * right-index of this net
     */
    public static final String RIGHT = "right_index";

    public static void enterImplicitCounterUse() {
	implicitCounterStack++;
	useImplicitCounter = true;
    }

    public static void exitImplicitCounterUse() {
	// Extra exits never take the depth below zero, so a later enter turns implicit counting back
	// on.
	if (--implicitCounterStack <= 0) {
	    useImplicitCounter = false;
	    implicitCounterStack = 0;
	}
    }

    public final int getBaseNetCounter() {
	if (useImplicitCounter)
	    return implicitBaseNetCounter;
	else
	    return baseNetCounter;
    }

    /**
     * Explicit ids are pre-incremented, so the first is 1; implicit ids are pre-decremented, so
     * the first is MAX_VALUE - 1.
     */
    private int advanceCounter() {
	if (useImplicitCounter)
	    return --implicitBaseNetCounter;
	else
	    return ++baseNetCounter;
    }

    /**
     * Only the explicit counter is reset; the implicit counter keeps going down for the life of
     * the class.
     */
    public static void resetBaseNetCounter() { baseNetCounter = 0; }

    /**
     *  Primary constructor for the BaseNet Class.
     */
    BaseNet(Sim sim)
    {
        // The counter must move before it is read so this net gets its own fresh id rather than
        // the previous net's.
        advanceCounter();
        _id = getBaseNetCounter();
	_parentSim = sim;
    }

    /**
     *  Id taken from the active net counter at construction time.
     */
    private int _id;
    public final int getId() { return _id; }

    /**
     * The parent sim, which also holds the attributes of this net.
     */
    private Sim _parentSim;
    void setParentSim(Sim sim) { _parentSim = sim; }
    public final Sim getParentSim() { return _parentSim; }

}
