package com.ellarel.coreutil.interfaces;

/**
 *  Interface used to set and get values.
 *
 */


public interface ValueInterface {

  /**
   *  Get the value.
   *  Restriction: value will never be null and should not be assigned
   *  null values.
   *  @return Value.
   */
  public Object getValue();

  /**
   *  Set the value.
   *  Restriction: value will never be null and should not be assigned
   *  null values.
   *  @param value Value.
   */
  public void setValue(Object value);
  
}
