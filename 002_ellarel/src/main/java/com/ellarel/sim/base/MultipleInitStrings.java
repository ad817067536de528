package com.ellarel.sim.base;

/**
 * Provides a number of indexed init strings.
 */
public interface MultipleInitStrings
{
  /**
   * Valid indices for getInitString are presumably 0 up to this count.
   */
  public int getMaxNumInitStrings();
  public String getInitString(int i);
}
