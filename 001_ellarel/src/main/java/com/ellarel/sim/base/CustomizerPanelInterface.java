/*
 * Contract for a customizer panel bound to a sim through setSim; customize and readCustomVals
 * return strings.
 */
package com.ellarel.sim.base;

public interface CustomizerPanelInterface {
    public void setSim(Sim s);
  public String customize();
  public String readCustomVals();
  }
