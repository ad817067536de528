package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.Pin;
import com.ellarel.sim.cad.base.Wire;

/**
 * Estimates the delay of a net from its driver to one load before the core
 * is routed: a base delay for the connection plus a delay for each further
 * load on the wire.
 */
public class DlyEst
{
    /** ns of one routed connection */
    private double baseDelay;
    /** ns added for each load beyond the first */
    private double fanoutDelay;

    private DlyEst(double baseDelay, double fanoutDelay)
    {
        this.baseDelay = baseDelay;
        this.fanoutDelay = fanoutDelay;
    }

    /**
     * The estimator for a design and speed grade.
     */
    public static DlyEst loadDelayEstimator(Sim sim, String speedGrade)
    {
        // Every estimator has 0.6 ns per connection and 0.1 ns for each load after the first.
        return new DlyEst(0.6, 0.1);
    }

    /**
     * The estimated delay from the driver of a wire to one of its loads.
     */
    public double getEstDly(Pin driver, Pin load)
    {
        Wire wire = load.getWire();
        // A load on no wire counts as the only load and gets the base delay alone.
        long loads = (wire == null) ? 1 : wire.getNumLoad();
        // Example: 4 loads give 0.6 + 0.1 * 3 = 0.9 ns. max keeps a count of 0 from subtracting,
        // so that case also gives 0.6.
        return baseDelay + fanoutDelay * Math.max(0, loads - 1);
    }
}
