/*
 * Contract for a customizer that exposes parameters as a Vector, accepts new ones and supplies an
 * AWT panel.
 */
package com.ellarel.sim.base;

public interface CustomizerInterface {

  public java.util.Vector getParams();
  public String setParams(java.util.Vector v);
  public java.awt.Container getCustomizerPanel();

  }
