package com.ellarel.chipscope.inserter;

import java.util.EventObject;

/**
 * Event sent to listeners of the preferences model.
 */
public class PreferencesModelEvent extends EventObject {
  /**
   * create a <code>PreferencesModelEvent</code> object.
   *
   * @param source an <code>Object</code> object.
   */
  public PreferencesModelEvent(Object source) {
    // Carries only its source; listeners read the changed value from the model itself.
    super(source);
  }
}
