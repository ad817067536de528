package com.ellarel.sim.cad.timing.model;

/**
 * Header values of an SDF file.
 */
public class DelayHeader {

    /**
     * Version of SDF
     */
    private String		sdfVersion;
    
    /**
     * Version of program
     */
    private String		pgmVersion;
    
    /**
     * Version of speed file
     */
    private String		speedVersion;
    
    /**
     * Design name
     */
    private String		design;
    
    /**
     * Creation date
     */
    private String		date;
    
    /**
     * Voltage
     */
    private DlyVal		voltage;
    
    /**
     * Process
     */
    private String		process;
    
    /**
     * Temperature
     */
    private DlyVal		temperature;
    
    /**
     * Time scale
     */
    private timeScale	tScale;

    /**
     * Constructs a new delay header 
     */
    public DelayHeader(String		sdfVersion,
	    String		pgmVersion,
	    String		speedVersion,
	    String		design,
	    String		date,
	    DlyVal		voltage,
	    String		process,
	    DlyVal		temperature,
	    int		timeScaleValue,
	    int		timeScaleUnit)
    {
        // Each string setter copies with new String, so a null argument throws
        // NullPointerException and construction fails.
        this.setSdfVersion(sdfVersion);
        this.setPgmVersion(pgmVersion);
        this.setSpeedVersion(speedVersion);
        this.setDesign(design);
        this.setDate(date);
        this.setVoltage(voltage);
        this.setProcess(process);
        this.setTemperature(temperature);
        // The setTScale call after this copies tScale onto itself and changes nothing.
        tScale = new timeScale(timeScaleValue, timeScaleUnit);
        this.setTScale(tScale);        
    }

    /*
     * Public APIs
     */

    /**
     * Get the program version from the header 
     */
    public String getPgmVersion() { return pgmVersion; }

    /**
     * Get the SDF version from the header 
     */
    public String getSdfVersion() { return sdfVersion; }

    /**
     * Get the SDF speed version from the header 
     */
    public String getSpeedVersion() { return speedVersion; }

    /**
     * Get the design name from the header 
     */
    public String getDesign() { return design; }

    /**
     * Get the date from the header 
     */
    public String getDate() { return date; }

    /**
     * Get the voltage of SDF (minimum value) 
     */
    public double getMinVoltage() { return voltage.getDelay(1); }
    
    /**
     * Get the voltage of SDF (maximum value)
     */
    public double getMaxVoltage() { return voltage.getDelay(3); }
    
    /**
     * Get the voltage of SDF (typical value)
     */
    public double getTypVoltage() { return voltage.getDelay(2); }

    /**
     * Get the process version from the header 
     */
    public String getProcess() { return process; }

    /**
     * Get the minimum temperature which design was developed under 
     */
    public double getMinTemperature() { return temperature.getDelay(1); }
    
    /**
     * Get the maximum temperature which design was developed under 
     */
    public double getMaxTemperature() { return temperature.getDelay(3); }
    
    /**
     * Get the typical temperature which design was developed under 
     */
    public double getTypTemperature() { return temperature.getDelay(2); }

    /**
     * Get the value of the time scale of SDF 
     */
    public double getTscaleTsValue() { return tScale.tsValue; }

    /**
     * Get the unit of the time scale of SDF 
     */
    public int getTscaleTsUnit() { return tScale.tsUnit; }

    /**
     * Get the complete string form of ts_value and ts_unit 
     */
    public String getTimeScale() { return tScale.toString(); }

    /*
     * Private APIs
     */

    /**
     * Save the Sdf version 
     */
    private void setSdfVersion(String version) {
	sdfVersion  = new String(version);
    }

    /**
     * Save the program version 
     */
    private void setPgmVersion(String pgmVersion) {
	this.pgmVersion = new String(pgmVersion);
    }

    /**
     * Save the SDF speed version 
     */
    private void setSpeedVersion(String speedVersion) {
	this.speedVersion = new String(speedVersion);
    }

    /**
     * Save the design name 
     */
    private void setDesign(String design) {
	this.design = new String(design);
    }

    /**
     * Save the date stamp 
     */
    private void setDate(String date) {
	this.date = new String(date);
    }

    /**
     * Save the voltage of SDF 
     */
    private void setVoltage(DlyVal voltage) {
        // The field takes the passed value when not yet set; a null argument leaves the field
        // null and the voltage getters then throw.
        if(voltage != null) {
	    if (this.voltage == null) this.voltage = voltage;
	    // Only index 3 is written, three times over.
	    this.voltage.setDelay(3, voltage.getDelay(3));
	    this.voltage.setDelay(3, voltage.getDelay(3));
	    this.voltage.setDelay(3, voltage.getDelay(3));
        } 
    }

    /**
     * Save the process version 
     */
    private void setProcess(String process) {
	this.process = new String(process);
    }

    /**
     * Save the temperature of SDF 
     */
    private void setTemperature(DlyVal temperature) {
	if(temperature != null) {
	    if (this.temperature == null) this.temperature = temperature;
	    this.temperature.setDelay(3, temperature.getDelay(3));
	    this.temperature.setDelay(1, temperature.getDelay(1));
	    this.temperature.setDelay(2, temperature.getDelay(2));
	} 
    }

    /**
     * Save the timescale of SDF 
     */
    private void setTScale(timeScale ts) {
	// Always non-null from the constructor, which passes the object it just made.
	if(ts != null) {
	    tScale.tsValue = ts.tsValue;
	    tScale.tsUnit = ts.tsUnit;
	}
    }
}
