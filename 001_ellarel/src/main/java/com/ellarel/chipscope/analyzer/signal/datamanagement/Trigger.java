package com.ellarel.chipscope.analyzer.signal.datamanagement;

/**
 *  This class represents a trigger log entry
 */
public final class Trigger {

  /**
   * Both sentinels are -1, the same as the field defaults, so a trigger built with only a position
   * reports no timestamp.
   */
  public final static int NO_TIMESTAMP = -1;
  public final static int NO_TRIGGER = -1;

  /**
   *  Constructor for the trigger class
   *
   **/
  public Trigger( int position ) {
    setPosition(position);
  }

  /**
   *  Constructor for the trigger class
   *
   **/
  public Trigger( int position, int timestamp ) {
    setPosition(position);
    setTimestamp(timestamp);
  }


  /**
   *  Two triggers are equal if their position and timestamp match
   */
  public boolean equals(Trigger trigger){
    if(trigger!=null
       && trigger.getPosition()==position
       && trigger.getTimestamp()==timestamp
    )return true;
    else return false;
  }

  /**
   *  This method overrides toString for Trigger
   */
  public String toString(){
    StringBuffer retval = new StringBuffer();
    retval.append("Trigger:position="+position+" timestamp="+timestamp);
    return retval.toString();
  }

  public boolean hasTimestamp(){
    // -1 means NO_TIMESTAMP; every other value, including other negatives, counts as a timestamp.
    if(timestamp == -1) return false;
    else return true;
  }

  public void setPosition(int position){
    this.position = position;
  }

  public int getPosition(){
    return position;
  }

  public void setTimestamp(int timestamp){
    this.timestamp = timestamp;
  }

  public int getTimestamp(){
    return timestamp;
  }

  private int position = -1;
  private int timestamp = -1;

}
