package com.ellarel.sim.base;

import java.io.Serializable;

/**
 * The root of all Net classes.
 */
public abstract class BaseNet implements Serializable
{
    /*
     * subclasses use baseNetCounter to assign an id to each new instance or net.
     */
    private static int baseNetCounter = 0;

    /*
     * If there's a need to partition id counters into different
     * ranges, then it can be done using the
     * useImplicitCounter flag and enterImplicitCounterUse()/
     * exitImplicitCounterUse() methods.
     */

    // Base for implicitly counting; implicit ids count down from here.
    private static int implicitBaseNetCounter = Integer.MAX_VALUE;

    /**
     * While true, new ids come from the implicit counter, so explicit and implicit ids fall in
     * disjoint ranges unless the two counters meet.
     */
    private static boolean useImplicitCounter = false;
    private static int implicitCounterStack = 0;

    /**
     * Calls nest; each enter needs a matching exit, and implicit counting stays on until the depth
     * returns to zero.
     */
    public static void enterImplicitCounterUse()
    {
        implicitCounterStack++;
        useImplicitCounter = true;
    }

    public static void exitImplicitCounterUse()
    {
        implicitCounterStack--;
        // An extra exit clamps the depth to zero instead of going negative, so a later enter
        // starts a fresh nesting level.
        if (implicitCounterStack <= 0) {
            useImplicitCounter = false;
            implicitCounterStack = 0;
        }
    }

    /**
     * Returns the current value of the active counter.
     */
    public final int getBaseNetCounter()
    {
        return (useImplicitCounter ? implicitBaseNetCounter : baseNetCounter);
    }

    /**
     * Advances the active counter and returns its new value.
     */
    private int advanceCounter()
    {
        // The implicit counter is decremented first, so the first implicit id is Integer.MAX_VALUE
        // - 1; the explicit counter is pre-incremented, so the first id is 1.
        return (useImplicitCounter ? --implicitBaseNetCounter : ++baseNetCounter);
    }

    /**
     * Resets baseNetCounter to 0.
     */
    public static void resetBaseNetCounter()
    {
        // Only the explicit counter is reset; the implicit counter keeps counting down across
        // resets.
        baseNetCounter = 0;
    }

    BaseNet(Sim parentSim)
    {
        // The counter must advance before it is read, so id picks up the value just produced by
        // this instance.
        advanceCounter();
        id = getBaseNetCounter();

        this.parentSim = parentSim;
    }

    private int id;

    // This is understood to return an id which is unique at any given
    // instant in time (between initializations of the counter), but which
    // may be re-used across initializations.
    public final int getId()
    {
        return id;
    }

    private Sim parentSim;

    void setParentSim(Sim parentSim)
    {
        this.parentSim = parentSim;
    }

    public final Sim getParentSim()
    {
        return this.parentSim;
    }
}
