package com.ellarel.sim.base;

/**
 * An interface that represents a SimObserverByAnnotation.
 */

public interface SOBInterface
{
  /**
   * Update the parameter hash.
   */
  void updateParamHash();
}
