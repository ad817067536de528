/*
 * Holds one timing check: a check type code, the data and clock pin names and their edge codes,
 * and an optional check value handed to TimeRecord. Fields are set only by the constructors and
 * are read through the getters, so a record does not change after it is built.
 */
package com.ellarel.sim.cad.timing.model;

public class CheckRecord extends TimeRecord {
    
    private int checkType;	// Check Type
    private String dataPinName;	// Data Pin name
    private String clkPinName;	// Clock Pin name
    private int dataPinEdge;	// Data Pin Edge
    private int clkPinEdge;	// Clock Pin Edge
    
    
    /**
     * Without a check value, the implicit no-argument TimeRecord constructor runs instead of
     * super(checkValue).
     */
    public CheckRecord(int checkType, 
    		String dataPinName, String clkPinName, 
    		int dataPinEdge, int clkPinEdge) {
        this.checkType = checkType;
        this.dataPinName = dataPinName;
        this.clkPinName = clkPinName;
        this.dataPinEdge = dataPinEdge;
        this.clkPinEdge = clkPinEdge;
    }
    
    public CheckRecord(int checkType, 
    		String dataPinName, String clkPinName, int dataPinEdge, 
    		int clkPinEdge, double checkValue) {
        
        super(checkValue);
        
        this.checkType = checkType;
        this.dataPinName = dataPinName;
        this.clkPinName = clkPinName;
        this.dataPinEdge = dataPinEdge;
        this.clkPinEdge = clkPinEdge;
    }
    
    /**
     * When only the clock edge is given, the data edge defaults to 0.
     */
    public CheckRecord(int checkType, String dataPinName, String clkPinName, int clkEdge) {
        
        this.checkType = checkType;
        this.dataPinName = dataPinName;
        this.clkPinName = clkPinName;
        dataPinEdge = 0;
        this.clkPinEdge = clkEdge;
    }
    
    /**
     * Same fields as the constructor above, but checkValue comes before clkEdge here, the reverse
     * of the six-argument form.
     */
    public CheckRecord(int checkType, String dataPinName, String clkPinName, double checkValue, int clkEdge) {
        
        super(checkValue);
        
        this.checkType = checkType;
        this.dataPinName = dataPinName;
        this.clkPinName = clkPinName;
        dataPinEdge = 0;
        this.clkPinEdge = clkEdge;
    }
        
    /**
     * Clock-only form: dataPinName is left null, so callers of getDataPinName must handle null.
     */
    public CheckRecord(int checkType, String clkPinName, double checkValue, int clkEdge) {
       
        super(checkValue);
       
        this.checkType 	= checkType;
       	this.clkPinName	= clkPinName;
       	dataPinName 	= null;
       	clkPinEdge 		= clkEdge;
       	dataPinEdge		= 0;
    }
    
	/**
	 * @return Returns the checkType.
	 */
	public int getCheckType() {
		
		return checkType;
	}

	/**
	 * @return Returns the dataPinName.
	 */
	public String getDataPinName() {

		return dataPinName;
	}

	/**
	 * @return Returns the clkPinName.
	 */
	public String getClkPinName() {

		return clkPinName;
	}
	
	/**
	 * @return Returns the dataPinEdge.
	 */
	public int getDataPinEdge() {

		return dataPinEdge;
	}

	/**
	 * @return Returns the clkPinEdge.
	 */
	public int getClkPinEdge() {

		return clkPinEdge;
	}
	
	/**
	 * Polarity is fixed at 2. When MaxDelay is given a CheckRecord it reads this value, sets
	 * rise-to-rise and fall-to-fall, and leaves both cross arcs at Long.MAX_VALUE. Its equation
	 * analysis, which runs only for polarity 0, is never reached.
	 */
	public int getPolarity() { return 2; }
}
