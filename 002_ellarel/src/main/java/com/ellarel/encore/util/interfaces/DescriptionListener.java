package com.ellarel.encore.util.interfaces;

/**
 *  Interface containing all the methods required for the Event Listener.
 */
public interface DescriptionListener
{
    /**
     * The method to inform the Event Action Listener that
     *  the description message has got changed.
     */
  public void descriptionChanged(String descr);
    /**
     * The method to inform the Event Action Listener that
     *  all the MSG_DESCRIPTION Event are now done.
     */
  public void descriptionDone();
}
