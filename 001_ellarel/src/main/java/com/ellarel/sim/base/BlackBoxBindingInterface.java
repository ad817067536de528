package com.ellarel.sim.base;

/**
 * The BlackBoxBindingInterface interface is required by any class wishing to
 * utilize the behavioral binding mechanism in order to acquire the definable
 * attributes for performing the binding step.
 *
 */
public interface BlackBoxBindingInterface
{
  /**
   * Get the name of the behavioral lib
   */
  public String getBehavioralLibName();
  
  /**
   * Get the name of the behavioral module
   */
  public String getBehavioralModuleName();
  
  /**
   * Get the name of the behavioral architecture
   */
  public String getBehavioralArchName();

}
