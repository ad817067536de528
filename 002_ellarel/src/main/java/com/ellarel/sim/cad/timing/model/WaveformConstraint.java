package com.ellarel.sim.cad.timing.model;

import com.ellarel.sim.base.Port;

/**
 * Immutable record of one clock waveform for a port. All times are in the same units as the period
 * and are stored as given; no check is made that the edges fall inside the period or are in any
 * order.
 */
public class WaveformConstraint extends ConstraintRecord {
    /* Associated Port */
    private Port port;

    /* Clock period */
    private int period;

    /*
     * Time from start of period that clock is first 0
     */
    private int startEdge;

    /*
     * Time from start of period that clock first transitions high
     */
    private int risingEdge;

    /*
     * Time from start of period that the clock first transitions low
     */
    private int fallingEdge;

    /**
     * Constructs a constraint record associated with a Port 
     * having clocking constraint attributes
     *
     * @param port Associated Port
     * @param period Clock period
     * @param start_zero Time from start of period that clock is first 0
     * @param start_high Time from start of period that clock first transitions high
     * @param start_low Time from start of period that the clock first transitions low
     */
    WaveformConstraint(Port port, int period, int start_zero, int start_high, int start_low) {
	// The constructor is package-private, so records are only built inside this package. A null
	// port is stored as is.
	this.port = port;
	this.period = period;
	this.startEdge = start_zero;
	this.risingEdge = start_high;
	this.fallingEdge = start_low;
    }

    /**
     * Returns the associated port
     * @return Associated Port
     */
    public Port getPort() {
	return this.port;
    }

    /**
     * Returns clocking period
     * @return Clock period
     */
    public int getPeriod() {
	return this.period;
    }

    /**
     * Returns the startEdge field
     * @return Time from start of period that clock is first 0
     */
    public int getStartEdge() {
	return this.startEdge;
    }

    /**
     * Returns the rising edge field
     * @return Time from start of period of the first rising edge
     */
    public int getRisingEdge() {
	return this.risingEdge;
    }

    /**
     * Returns the falling edge field
     * @return Time from start of period of the first falling edge
     */
    public int getFallingEdge() {
	return this.fallingEdge;
    }
}
