package com.ellarel.chipscope.inserter;

import java.util.EventObject;

/**
 * Event that indicates a device attribute has changed
 */
public class DeviceModelChangeEvent extends EventObject {
  /**
   * Custom <code>EventObject</code> subclass notifying <code>DeviceModelChangeListener</code>s of changes
   * to the <code>DeviceModel</code>
   *
   * @param inSource The source of the event
   */
  public DeviceModelChangeEvent(Object inSource) {
    super(inSource);
  }
}
