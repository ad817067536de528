/*
 * Declares a displayer that shows items by string key, reports the current key, and has push and
 * pop methods.
 */
package com.ellarel.coreutil.interfaces;

public interface DisplayerInterface {

  public String getCurrentDisplayableKey();

  public void popDisplayable();

  public void pushDisplayable();

  public boolean showDisplayable(String key);

}
