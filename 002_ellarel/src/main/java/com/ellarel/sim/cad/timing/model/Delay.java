package com.ellarel.sim.cad.timing.model;

/**
 * Pairs a max and a min delay; both start at their undefined sentinels.
 */
public class Delay {
    //
    // Maximum/Minimum delays
    //
    public MaxDelay maximumDelay;
    public MinDelay minimumDelay;
    //
    // Nominal constructor
    //
    public Delay() {
        this.maximumDelay = new MaxDelay();
        this.minimumDelay = new MinDelay();
    }
    //
    // Return the maximum delay
    //
    public MaxDelay getMaximumDelay() {
        return this.maximumDelay;
    }
    //
    // Return the minimum delay
    //
    public MinDelay getminimumDelay() {
        return this.minimumDelay;
    }
    //
    // Set the maximum delay
    //
    public void setMaximumDelay(MaxDelay maximumDelay) {
        // Copies values into the owned object rather than keeping the argument, so later changes
        // to the argument do not affect this Delay; null throws.
        this.maximumDelay.copy(maximumDelay);
    }
    //
    // Set the minimum delay
    //
    public void setMinimumDelay(MinDelay minimumDelay) {
        this.minimumDelay.copy(minimumDelay);
    }
}
