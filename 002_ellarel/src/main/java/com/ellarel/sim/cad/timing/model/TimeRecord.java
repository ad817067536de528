package com.ellarel.sim.cad.timing.model;

/** 
 *<p> 时间信息的抽象基类：延迟、检查等。
 *<p> delayVal index 1 holds rise delays, index 2 fall delays; within each,
 *<p> delay kind 1 = min, 2 = typ, 3 = max.
 */
public class TimeRecord {

  /**
   * Slot 0 is allocated but never read by the accessors; only slots 1 and 2 are used.
   */
  public TimeRecord () {
      delayVal[0] = new DlyVal();
      delayVal[1] = new DlyVal();
      delayVal[2] = new DlyVal();
  }
  
  /**
   * Indexed 1 = rise and 2 = fall; each DlyVal holds min (1), typ (2) and max (3).
   */
  private DlyVal[] delayVal = new DlyVal[3];

  /**
   * Constructor setting all delays to the same constant.
   */
  public TimeRecord(double allConst) {
  
      delayVal[0] = new DlyVal();
      delayVal[1] = new DlyVal();
      delayVal[2] = new DlyVal();
      setAllDelays(allConst);
  }
  
  /**
   * @return  record's maximum rise delay
   */
  public double getMaxRiseDelay() {
    return delayVal[1].getDelay(3);
  }

  /**
   * @return  record's minimum rise delay
   */
  public double getMinRiseDelay() {
    return delayVal[1].getDelay(1);
  }

  /**
   * @return  record's typical rise delay
   */
  public double getTypRiseDelay() {
    return delayVal[1].getDelay(2);
  }

  /**
   * @return  record's maximum fall delay
   */
  public double getMaxFallDelay() {
    return delayVal[2].getDelay(3);
  }

  /**
   * @return  record's minimum fall delay
   */
  public double getMinFallDelay() {
    return delayVal[2].getDelay(1);
  }

  /**
   * @return  record's typical fall delay
   */
  public double getTypFallDelay() {
    return delayVal[2].getDelay(2);
  }

  /**
   * @return The polarity of the record; the base class always returns 0.
   */
   public int getPolarity() { return(0); }


  /**
   * Set timing record's maximum rise delay 
   */
  public void setMaxRiseDelay(double maxRiseDelay) {
      delayVal[1].setDelay(3,maxRiseDelay);
  }
  
  /**
   * Set timing record's minimum rise delay 
   */
  public void setMinRiseDelay(double minRiseDelay) {
    delayVal[1].setDelay(1,minRiseDelay);
  }  
  
  /**
   * Set timing record's typical rise delay 
   */
  public void setTypRiseDelay(double typRiseDelay) {
    delayVal[1].setDelay(2,typRiseDelay);
  }  
  
  /**
   * Set timing record's maximum fall delay 
   */
  public void setMaxFallDelay(double maxFallDelay) {
    delayVal[2].setDelay(3,maxFallDelay);
  }  

  /**
   * Set timing record's minimum fall delay 
   */
  public void setMinFallDelay(double minFallDelay) {
    delayVal[2].setDelay(1,minFallDelay);
  }  
  
  /**
   * Set timing record's typical fall delay 
   */
  public void setTypFallDelay(double typFallDelay) {
    delayVal[2].setDelay(2,typFallDelay);
  }  
  

  /**
   * Set timing record's all rise and fall delays
   */
  public void setAllDelays(double delay) {
   // Sets all six rise and fall values; slot 0 is left untouched.
   delayVal[1].setDelay(3,delay);    
   delayVal[1].setDelay(1,delay);    
   delayVal[1].setDelay(2,delay);    
   delayVal[2].setDelay(3,delay);    
   delayVal[2].setDelay(1,delay);    
   delayVal[2].setDelay(2,delay);   
  }
  
  public String toString() {
    return new StringBuffer("TimeRecord: MaxRise: ")
               .append(getMaxRiseDelay())
               .append(" MaxFall: ")
               .append(getMaxFallDelay())
               .toString();
  }
}
