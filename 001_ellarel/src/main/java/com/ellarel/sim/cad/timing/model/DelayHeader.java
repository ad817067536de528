/*
 * Keeps the header data of a delay file: version strings, design, date, process, voltage and
 * temperature triples, and a time scale. The constructor passes each argument through a private
 * setter. Strings are copied with new String. Voltage and temperature are DlyVal objects, and
 * their getters unpack the minimum, typical and maximum values with the DlyConst selectors. The
 * time scale is built from a value and a unit code, and can be read back as its two parts or as a
 * string.
 */
package com.ellarel.sim.cad.timing.model;

public class DelayHeader {
  private String sdfVersion;
  private String pgmVersion;
  private String speedVersion;
  private String design;
  private String date;
  private DlyVal voltage;
  private String process;
  private DlyVal temperature;
  private timeScale tScale;

  public DelayHeader(String sVer,
                     String pVer,
                     String speedVer,
                     String d,
                     String dt,
                     DlyVal volt,
                     String proc,
                     DlyVal temp,
                     int timeScale,
                     int timeUnit
                    ) {
    // voltage and temperature take the passed value when they are not yet set; a null value
    // leaves them unset.
    setSdfVersion(sVer);
    setPgmVersion(pVer);
    setSpeedVersion(speedVer);
    setDesign(d);
    setDate(dt);
    setVoltage(volt);
    setProcess(proc);
    setTemperature(temp);
    // Builds the time scale from the scale value and the unit code; the getters read tsValue and
    // tsUnit directly from it.
    tScale = new timeScale(timeScale, timeUnit);
    setTScale(tScale);
  }

  public String getPgmVersion() { return pgmVersion;}
  public String getSdfVersion() { return sdfVersion;}
  public String getSpeedVersion() { return speedVersion;}
  public String getDesign() { return design;}
  public String getDate() { return date;}
  /**
   * Each voltage getter dereferences voltage, so the header must have been built with a non-null
   * voltage DlyVal; the temperature getters below have the same requirement.
   */
  public double getMinVoltage() { return voltage.getDelay(DlyConst.MINIMUM);}
  public double getMaxVoltage() { return voltage.getDelay(DlyConst.MAXIMUM);}
  public double getTypVoltage() { return voltage.getDelay(DlyConst.TYPICAL);}
  public String getProcess() { return process;}
  public double getMinTemperature() { return temperature.getDelay(DlyConst.MINIMUM);}
  public double getMaxTemperature() { return temperature.getDelay(DlyConst.MAXIMUM);}
  public double getTypTemperature() { return temperature.getDelay(DlyConst.TYPICAL);}
  public double getTscaleTsValue() {return tScale.tsValue;}
  public int getTscaleTsUnit() { return tScale.tsUnit;}
  public String getTimeScale() { return tScale.toString();}

  /**
   * new String throws NullPointerException on null, so every string argument to the constructor
   * must be non-null.
   */
  private void setSdfVersion(String ver) {sdfVersion = new String(ver);}
  private void setPgmVersion(String ver) {pgmVersion = new String(ver);}
  private void setSpeedVersion(String ver) {speedVersion = new String(ver);}
  private void setDesign(String d) {design = new String(d);}
  private void setDate(String dt) {date = new String(dt);}

  private void setVoltage(DlyVal volt) {
    if (volt != null) {
      // On first use the caller's own DlyVal is stored, not a copy. Later changes the caller makes
      // to that object therefore show up in this header. The three setDelay calls that follow then
      // write that same object's values back into it.
      if (voltage == null) voltage = volt;
      voltage.setDelay(DlyConst.MAXIMUM, volt.getDelay(DlyConst.MAXIMUM));
      voltage.setDelay(DlyConst.MINIMUM, volt.getDelay(DlyConst.MINIMUM));
      voltage.setDelay(DlyConst.TYPICAL, volt.getDelay(DlyConst.TYPICAL));
    }
  }

  private void setProcess(String proc) {process = new String(proc);}

  private void setTemperature(DlyVal temp) {
    if (temp != null) {
      // As with voltage, the first non-null DlyVal is kept by reference.
      if (temperature == null) temperature = temp;
      temperature.setDelay(DlyConst.MAXIMUM, temp.getDelay(DlyConst.MAXIMUM));
      temperature.setDelay(DlyConst.MINIMUM, temp.getDelay(DlyConst.MINIMUM));
      temperature.setDelay(DlyConst.TYPICAL, temp.getDelay(DlyConst.TYPICAL));
    }
  }

  /**
   * A null argument leaves the current time scale as it is.
   */
  private void setTScale(timeScale ts) {
    if (ts != null) {
      tScale.tsValue = ts.tsValue;
      tScale.tsUnit = ts.tsUnit;
    }
  }

}
