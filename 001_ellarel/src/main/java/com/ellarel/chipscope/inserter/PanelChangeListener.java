/*
 * Receives a PanelChangeEvent through one of two callbacks, one for each button:
 * previousButtonPressed or nextButtonPressed.
 */
package com.ellarel.chipscope.inserter;

import java.util.EventListener;

public interface PanelChangeListener extends EventListener {
  //--------------------------------------------------------------//
  //                         Public API                           //
  //--------------------------------------------------------------//
  public void previousButtonPressed(PanelChangeEvent event);
  public void nextButtonPressed(PanelChangeEvent event);

}
