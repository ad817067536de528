/*
 * Gives empty bodies for all six DeviceModelChangeListener callbacks, so a subclass overrides only
 * the changes it cares about.
 */
package com.ellarel.chipscope.inserter;

public class DeviceModelChangeAdapter implements DeviceModelChangeListener {
  public void designInputFileChanged(DeviceModelChangeEvent inEvent) {}
  public void designOutputFileChanged(DeviceModelChangeEvent inEvent) {}
  public void deviceFamilyChanged(DeviceModelChangeEvent inEvent) {}
  public void outputDirectoryChanged(DeviceModelChangeEvent inEvent) {}
  public void useSRL16Changed(DeviceModelChangeEvent inEvent) {}
  public void enableRPMsChanged(DeviceModelChangeEvent inEvent) {}
}
