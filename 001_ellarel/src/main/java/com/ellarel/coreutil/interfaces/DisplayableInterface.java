/*
 * Declares an object with a settable string key and a settable DisplayerInterface reference.
 */
package com.ellarel.coreutil.interfaces;

public interface DisplayableInterface {

  public String getDisplayableKey();

  public DisplayerInterface getDisplayer();

  public void setDisplayableKey(String key);

  public void setDisplayer(DisplayerInterface display);

  public boolean showDisplayable();

}
