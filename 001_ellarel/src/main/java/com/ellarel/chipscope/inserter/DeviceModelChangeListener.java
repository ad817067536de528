/*
 * Callbacks DeviceModel invokes, one per parameter, each with an event whose source is the model.
 * They are sent from a setter when its send flag is true, and all of them from applyAllParameters.
 */
package com.ellarel.chipscope.inserter;

import java.util.EventListener;

public interface DeviceModelChangeListener extends EventListener {
  public void designInputFileChanged(DeviceModelChangeEvent inEvent);
  public void designOutputFileChanged(DeviceModelChangeEvent inEvent);
  public void deviceFamilyChanged(DeviceModelChangeEvent inEvent);
  public void outputDirectoryChanged(DeviceModelChangeEvent inEvent);
  public void useSRL16Changed(DeviceModelChangeEvent inEvent);
  public void enableRPMsChanged(DeviceModelChangeEvent inEvent);
}
