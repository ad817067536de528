/*
 * Describes one delay arc between two named pins: a path classification code, an input edge and a
 * polarity, plus an optional delay value passed to TimeRecord. MaxDelay and MinDelay read the
 * polarity. A value of 1 fills only the cross arcs, 2 fills only the straight arcs, and any other
 * value fills all four.
 */
package com.ellarel.sim.cad.timing.model;

public class DelayRecord extends TimeRecord {
    private int delayType;			// Path Classification
    private String inputPinName;	// Input Pin name
    private String outputPinName;	// Output Pin name
    private int inputEdge;			// Input Edge
    /**
     * With 0, MaxDelay first works out the polarity from an EquationString, using getInputPinName.
     * MinDelay has no such step and takes its default branch.
     */
    private int polarity;			// Polarity
    
    
    public DelayRecord(int delayType, String inputPinName, String outputPinName, int inputEdge, int polarity) {
        this.delayType = delayType;
        this.inputPinName = inputPinName;
        this.outputPinName = outputPinName;
        this.inputEdge = inputEdge;
        this.polarity = polarity;
    }
    
    /**
     * The input edge defaults to 0, and TimeRecord's no-argument constructor runs.
     */
    public DelayRecord(int delayType, String inputPinName, String outputPinName, int polarity) {
        this.delayType = delayType;
        this.inputPinName = inputPinName;
        this.outputPinName = outputPinName;
        inputEdge = 0;
        this.polarity = polarity;
    }
    
    /**
     * Like the four-argument form, but the delay value goes to TimeRecord.
     */
    public DelayRecord(int delayType, String inputPinName, String outputPinName, double delayValue, int polarity) {
        super(delayValue);
        this.delayType = delayType;
        this.inputPinName = inputPinName;
        this.outputPinName = outputPinName;
        this.inputEdge = 0;
        this.polarity = polarity;
    }
    
	/**
	 * @return Returns the delayType.
	 */
	public int getDelayType() {
		
		return delayType;
	}

	/**
	 * @return Returns the inputPinName.
	 */
	public String getInputPinName() {
		
		return inputPinName;
	}

	/**
	 * @return Returns the outputPinName.
	 */
	public String getOutputPinName() {
		
		return outputPinName;
	}
	
	/**
	 * @return Returns the inputEdge.
	 */
	public int getInputEdge() {
		
		return inputEdge;
	}

	/**
	 * @return Returns the polarity.
	 */
	public int getPolarity() {
		
		return polarity;
	}
}
