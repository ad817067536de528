/*
 * An event that carries only the object that raised it; it is passed to both PanelChangeListener
 * callbacks.
 */
package com.ellarel.chipscope.inserter;

import java.util.EventObject;

public class PanelChangeEvent extends EventObject {
  //--------------------------------------------------------------//
  //                         Public API                           //
  //--------------------------------------------------------------//
  public PanelChangeEvent(Object source) {
    super(source);
  }
}
