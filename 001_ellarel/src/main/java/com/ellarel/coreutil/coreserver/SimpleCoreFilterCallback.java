package com.ellarel.coreutil.coreserver;

/**
 * Decides which cores a SimpleCoreFilter accepts.
 */
public interface SimpleCoreFilterCallback {
  /**
   * acceptCore 
   * @param core The IPCore Object to test
   * @return true if this core should be accepted, 
   * false otherwise.
   */
  public boolean acceptCore(IPCore core);
}
