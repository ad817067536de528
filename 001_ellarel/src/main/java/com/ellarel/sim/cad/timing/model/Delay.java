/*
 * Pairs one MaxDelay with one MinDelay. The setters copy values into these instances, so
 * references already taken through the getters stay current.
 */
package com.ellarel.sim.cad.timing.model;

public class Delay {
  public MaxDelay maximumDelay = new MaxDelay();
  public MinDelay minimumDelay = new MinDelay();
  public MaxDelay getMaximumDelay(){ return maximumDelay;}
  public MinDelay getminimumDelay(){ return minimumDelay;}

  public void setMaximumDelay(MaxDelay d){maximumDelay.copy(d);}
  public void setMinimumDelay(MinDelay d){minimumDelay.copy(d);}
}
