package com.ellarel.coreutil.interfaces;

/**
 * This interface is used to process and validate the value for whatever object
 * it gets set in.
 */
public interface ValueValidator {
  
  /**
   * Processes a raw value and returns a value that is valid for this
   * validator.
   * 
   * @param o The raw value, must be the correct object type
   * @return A value object that is valid to this validator or null.
   */
  public Object getValidValue(Object o);
  
  /**
   * Returns if the raw value is valid to this validator. 
   * 
   * @param o The raw value, must be the correct object type
   * @return A boolean reflecting if the raw value is valid to this validator
   *   or not.
   */
  public boolean isValidValue(Object o);

}
