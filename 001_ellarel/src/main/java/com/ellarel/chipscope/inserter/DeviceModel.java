/*
 * Holds the device-level settings of an inserter project as named parameters in the ModelBase
 * store and tells registered DeviceModelChangeListeners when they change. The settings are the
 * design input and output files, the device family, the output directory and the SRL16 and RPM
 * switches. Each setter writes its parameter and, when its send flag is true, fires the matching
 * listener callback. setDefaultValues and readProperties set all six through those setters and
 * then clear the changed flag. Listeners live in a copy-on-write Vector, so the fire methods walk
 * a snapshot without taking the lock.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.coremanager.DeviceFamily;

import java.util.Iterator;
import java.util.Properties;
import java.util.Vector;

public class DeviceModel extends ModelBase {
  // Designator for the name of the model
  private static final String MODELNAME = "DEVICEMODEL";
  /**
   * Prefix returned by getModelPrefix for this model's keys.
   */
  private static final String DEVICEPREFIX = "device.";
  public static final String PARAM_designInputFile = "designInputFile";
  public static final String PARAM_designOutputFile = "designOutputFile";
  public static final String PARAM_deviceFamily = "deviceFamily";
  public static final String PARAM_outputDirectory = "outputDirectory";
  public static final String PARAM_useSRL16 = "useSRL16";
  public static final String PARAM_enableRPMs = "enableRPMs";

  /**
   * The six parameter names this model accepts, handed to the ModelBase check in isValidParameter.
   */
  private static final String[] validParameters = {
    PARAM_designInputFile,
    PARAM_designOutputFile,
    PARAM_deviceFamily,
    PARAM_outputDirectory,
    PARAM_useSRL16,
    PARAM_enableRPMs
  };

  /**
   * Null until the first listener is added; transient keeps it out of Java serialization.
   */
  private transient Vector deviceModelChangeListeners;

  public DeviceModel() {
  }

  /**
   * The family is valid only if every unit model in the project accepts it; one refusal returns
   * false, and an empty unit list returns true.
   */
  public boolean isValidDeviceFamily(int family) {
    Iterator iterator = InserterProjectModel.getInstance().getUnitModelList().iterator();
    while(iterator.hasNext()) {
      UnitModelBase unitModel = (UnitModelBase) iterator.next();
      if (!unitModel.isValidDeviceFamily(family)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Fires each of the six change events once without altering any value, so listeners can
   * resynchronise with the whole current state.
   */
  public void applyAllParameters() {
    fireDesignInputFileChanged(new DeviceModelChangeEvent(this));
    fireDesignOutputFileChanged(new DeviceModelChangeEvent(this));
    fireDeviceFamilyChanged(new DeviceModelChangeEvent(this));
    fireOutputDirectoryChanged(new DeviceModelChangeEvent(this));
    fireUseSRL16Changed(new DeviceModelChangeEvent(this));
    fireEnableRPMsChanged(new DeviceModelChangeEvent(this));
  }

  public void setDefaultValues() {
    // Clearing the store first means no parameter from an earlier state survives the reset.
    paramList.clear();
    setDesignInputFile("", true);
    setDesignOutputFile("", true);
    // 2 is the code isVirtex2Family tests for.
    setDeviceFamily(2, true);
    setOutputDirectory("", true);
    setUseSRL16(true, true);
    setEnableRPMs(true, true);
    // The setters above run with sending on, so the changed flag is reset afterwards and a freshly
    // defaulted model reads as unchanged.
    setModelHasChanged(false);
  }

  protected boolean isValidParameter(String inName) {
    return isValidParameter(validParameters, inName);
  }

  public boolean isValidModel() {
    return false;
  }

  /**
   * Keys are the caller's prefix plus the parameter name; a missing key falls back to the same
   * defaults setDefaultValues uses.
   */
  public void readProperties(Properties iProperties, String iPrefix) {
    setDesignInputFile(getProperty(iProperties, iPrefix + PARAM_designInputFile, ""), true);
    setDesignOutputFile(getProperty(iProperties, iPrefix + PARAM_designOutputFile, ""), true);
    setOutputDirectory(getProperty(iProperties, iPrefix + PARAM_outputDirectory, ""), true);
    // The family is applied before the SRL16 and RPM switches, so the stored switch values
    // override whatever setDeviceFamily forces on a 4K BRAM family.
    setDeviceFamily(getProperty(iProperties, iPrefix + PARAM_deviceFamily, 2), true);
    setUseSRL16(getProperty(iProperties, iPrefix + PARAM_useSRL16, true), true);
    setEnableRPMs(getProperty(iProperties, iPrefix + PARAM_enableRPMs, true), true);
    setModelHasChanged(false);
  }

  public String getDesignInputFile() {
    return (String) getParameter(PARAM_designInputFile);
  }

  public void setDesignInputFile(String inFile, boolean inSend) {
    setParameter(PARAM_designInputFile, inFile, inSend);
    if (inSend) {
      fireDesignInputFileChanged(new DeviceModelChangeEvent(this));
    }
  }

  public String getDesignOutputFile() {
    return (String) getParameter(PARAM_designOutputFile);
  }

  public void setDesignOutputFile(String inFile, boolean inSend) {
    setParameter(PARAM_designOutputFile, inFile, inSend);
    if (inSend) {
      fireDesignOutputFileChanged(new DeviceModelChangeEvent(this));
    }
  }

  public int getDeviceFamily() {
    // Falls back to DeviceFamily.FAMILY_VIRTEX2 when no family has been stored.
    return getParameter(PARAM_deviceFamily, DeviceFamily.FAMILY_VIRTEX2);
  }

  public String getDeviceFamilyStr() {
    int family = getDeviceFamily();
    return DeviceFamily.getInstance().getFamilyName(family);
  }

  /**
   * These family tests compare the stored value with fixed integer codes rather than DeviceFamily
   * constants, so each code here must match the one the rest of the program stores.
   */
  public boolean isSpartan2Family() {
    return getDeviceFamily() == 4;
  }
  
  public boolean isSpartan2EFamily() {
    return getDeviceFamily() == 5;
  }
  
  public boolean isSpartan3Family() {
    return getDeviceFamily() == 6;
  }

  public boolean isVirtexFamily() {
    return getDeviceFamily() == 0;
  }
  
  public boolean isVirtexEFamily() {
    return getDeviceFamily() == 1;
  }
  
  public boolean isVirtex2Family() {
    return getDeviceFamily() == 2;
  }
  
  public boolean isVirtex2ProFamily() {
    return getDeviceFamily() == 3;
  }
  
  public boolean isVirtex4Family() {
    return getDeviceFamily() == 12;
  }
  
  public boolean is4KBramArchitecture() {
    return DeviceFamily.getInstance().is4KBramArchitecture(getDeviceFamily());
  }

  /**
   * Any family that DeviceFamily does not report as 4K BRAM counts as 16K here.
   */
  public boolean is16KBramFamily() {
    return !is4KBramArchitecture();
  }

  public void setDeviceFamily(int inFamily, boolean inSend) {
    setParameter(PARAM_deviceFamily, inFamily, inSend);
    if (inSend) {
      fireDeviceFamilyChanged(new DeviceModelChangeEvent(this));
    }
    // This runs after the family event has fired, so deviceFamilyChanged listeners still see the
    // previous SRL16 and RPM values; the forced updates then fire their own events when sending is
    // on.
    if (DeviceFamily.getInstance().is4KBramArchitecture(inFamily)) {
      setUseSRL16(true, inSend);
      setEnableRPMs(true, inSend);
    }
  }

  public String getOutputDirectory() {
    return (String) getParameter(PARAM_outputDirectory);
  }

  public void setOutputDirectory(String inFile, boolean inSend) {
    setParameter(PARAM_outputDirectory, inFile, inSend);
    if (inSend) {
      fireOutputDirectoryChanged(new DeviceModelChangeEvent(this));
    }
  }

  public boolean getUseSRL16() {
    return getParameter(PARAM_useSRL16, true);
  }

  /**
   * Result is 0 when SRL16 is off, 1 on a 4K BRAM family and 2 otherwise. For example, with SRL16
   * on and a family that is not 4K BRAM, the result is 2.
   */
  public int getSRL16Type() {
    int srl16Type = 0;
    if (getUseSRL16()) {
      if (is4KBramArchitecture()) {
        srl16Type = 1;
      } else {
        srl16Type = 2;
      }
    }
    return srl16Type;
  }

  public void setUseSRL16(boolean inUseSRL16, boolean inSend) {
    setParameter(PARAM_useSRL16, inUseSRL16, inSend);
    if (inSend) {
      fireUseSRL16Changed(new DeviceModelChangeEvent(this));
    }
  }

  public boolean getEnableRPMs() {
    return getParameter(PARAM_enableRPMs, true);
  }

  public void setEnableRPMs(boolean inEnableRPMs, boolean inSend) {
    setParameter(PARAM_enableRPMs, inEnableRPMs, inSend);
    if (inSend) {
      fireEnableRPMsChanged(new DeviceModelChangeEvent(this));
    }
  }

  /**
   * Internal method that returns the logical name of the model.
   *
   * @return The name of the model
   */
  public String getModelName() {
    return MODELNAME;
  }

  public String getModelPrefix() {
    return DEVICEPREFIX;
  }

  /**
   * Copy-on-write: a new Vector without the listener replaces the field, so a fire loop already
   * walking the old Vector is unaffected. Removing an absent listener, or removing before any add,
   * does nothing.
   */
  public synchronized void removeDeviceModelChangeListener(DeviceModelChangeListener l) {
    if (deviceModelChangeListeners != null && deviceModelChangeListeners.contains(l)) {
      Vector v = (Vector) deviceModelChangeListeners.clone();
      v.removeElement(l);
      deviceModelChangeListeners = v;
    }
  }

  public synchronized void addDeviceModelChangeListener(DeviceModelChangeListener l) {
    // A listener already registered is not added twice; on the first add, a Vector of initial
    // capacity 2 is created.
    Vector v = deviceModelChangeListeners == null ? new Vector(2) : (Vector) deviceModelChangeListeners.clone();
    if (!v.contains(l)) {
      v.addElement(l);
      deviceModelChangeListeners = v;
    }
  }

  protected void fireDesignInputFileChanged(DeviceModelChangeEvent inEvent) {
    if (deviceModelChangeListeners != null) {
      // Reads the field once into a local, so a listener added or removed during dispatch only
      // takes effect from the next event.
      Vector listeners = deviceModelChangeListeners;
      // The size is taken once; this is safe because the snapshot Vector is never modified after
      // it is published.
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        DeviceModelChangeListener listener = (DeviceModelChangeListener) listeners.elementAt(i);
        listener.designInputFileChanged(inEvent);
      }
    }
  }
  
  protected void fireDesignOutputFileChanged(DeviceModelChangeEvent inEvent) {
    if (deviceModelChangeListeners != null) {
      Vector listeners = deviceModelChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        DeviceModelChangeListener listener = (DeviceModelChangeListener) listeners.elementAt(i);
        listener.designOutputFileChanged(inEvent);
      }
    }
  }
  
  protected void fireDeviceFamilyChanged(DeviceModelChangeEvent inEvent) {
    if (deviceModelChangeListeners != null) {
      Vector listeners = deviceModelChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        DeviceModelChangeListener listener = (DeviceModelChangeListener) listeners.elementAt(i);
        listener.deviceFamilyChanged(inEvent);
      }
    }
  }
  
  protected void fireOutputDirectoryChanged(DeviceModelChangeEvent inEvent) {
    if (deviceModelChangeListeners != null) {
      Vector listeners = deviceModelChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        DeviceModelChangeListener listener = (DeviceModelChangeListener) listeners.elementAt(i);
        listener.outputDirectoryChanged(inEvent);
      }
    }
  }
  
  protected void fireUseSRL16Changed(DeviceModelChangeEvent inEvent) {
    if (deviceModelChangeListeners != null) {
      Vector listeners = deviceModelChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        DeviceModelChangeListener listener = (DeviceModelChangeListener) listeners.elementAt(i);
        listener.useSRL16Changed(inEvent);
      }
    }
  }
  
  protected void fireEnableRPMsChanged(DeviceModelChangeEvent inEvent) {
    if (deviceModelChangeListeners != null) {
      Vector listeners = deviceModelChangeListeners;
      int count = listeners.size();
      for (int i = 0; i < count; i++) {
        DeviceModelChangeListener listener = (DeviceModelChangeListener) listeners.elementAt(i);
        listener.enableRPMsChanged(inEvent);
      }
    }
  }
}
