/*
 * Turns a string of concatenated 8-character device ID codes into per-device arrays of IR length,
 * target flag, configurable flag and candidate names. The constructor first compares the ID string
 * with the one saved in the project, then builds the arrays, filling in saved IR lengths and names
 * only when the IDs are unchanged. Callers may then edit entries and call updateProject to save
 * them back. updateCable sends the IR lengths to the cable, and scanForSystemAceDevices asks the
 * cable about each target and reclassifies the matches.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.common.util.ReturnString;

public class BoundaryChain {
  // names of the properties, which are specific to this class
  static final String TARGET_PROP_NAME = "deviceChain.target";
  /**
   * Each of these prefixes gets the device index appended, so device 2's IR length is kept under
   * deviceChain.iRLength2; initData reads these keys and updateProject writes them.
   */
  static final String IR_LENGTH_PROP_NAME = "deviceChain.iRLength";
  static final String NAME_PROP_NAME = "deviceChain.name";
  static final String DEVICE_PROP_NAME = "deviceChain.deviceName";
  /**
   * Holds the full ID string from the last construction whose IDs differed; setChanged compares
   * against it.
   */
  static final String DEV_IDS_PROP_NAME = "deviceIds";
  public static final String SYSTEM_ACE = "System ACE";
  /**
   * User register number that AvoidUserReg is checked against before the System ACE probe of a
   * device.
   */
  public static final int SYSTEM_ACE_USER_REG = 2;
  /**
   * Its value becomes the leading 1 or 0 field of the chain info command sent by updateCable.
   */
  private static final String START_IN_TLR_PROP_NAME = "startInTLR";

  // number of devices in the boundary chain
  private int deviceCount = 0;
  // flags the target devices in the chain
  private boolean[] targets;
  // flags the configurable devices in the chain
  private boolean[] configurable;
  // IR Length of all devices
  private int[] IRBits;
  // ID of all devices
  private DeviceID[] deviceIDs;
  // String representation of the device ids
  private String[] ids;
  /**
   * Set to empty strings by initData and changed only through setUserID; updateProject does not
   * save them.
   */
  private String[] userIDs;
  // Used to tag the names of devices in the boundary chain
  private String names[];
  /**
   * deviceNames[i] holds the candidate names that DeviceID gives for device i;
   * selectedDeviceNameIndex[i] picks one of them.
   */
  private String deviceNames[][];
  private int[] selectedDeviceNameIndex;
  /**
   * True when the ID string differs from the saved one; saved IR lengths and names are then not
   * applied.
   */
  private boolean changed;

  public BoundaryChain(String deviceIds) {
    // Must run before initData, which calls isChanged to decide whether saved project values
    // apply.
    setChanged(deviceIds);
    initData(deviceIds);
  }

  public static boolean isTransactionsStartInTLR() {
    return Project.getProperty("", START_IN_TLR_PROP_NAME, false);
  }

  public static void setTransactionsStartInTLR(boolean value) {
    Project.setProperty("", START_IN_TLR_PROP_NAME, value, true);
  }

  private void setChanged(String deviceIds) {
    // When the strings differ, the new one is saved, so building again with the same IDs reads as
    // unchanged.
    changed = Project.getProperty("", DEV_IDS_PROP_NAME, "").equals(deviceIds) ? 
              false : true;

    if (changed)
      Project.setProperty("", DEV_IDS_PROP_NAME, deviceIds, true);
  }

  public boolean isChanged() {
    return changed;
  }

  public int getDeviceCount() {
    // Uses the targets array, whose length equals deviceCount once initData has run.
    return targets == null ? 0 : targets.length;
  }

  public String getIRBitsString() {
    return getIRBitsString(IRBits);
  }

  /**
   * Count first, then each length, all tab-separated: {6, 8} gives "2\t6\t8".
   */
  private static String getIRBitsString(int irBits[]) {
    String out = Integer.toString(irBits.length);

    for (int i = 0; i < irBits.length; ++i)
      out += "\t" + irBits[i];

    return out;
  }

  public boolean isIdentified(int deviceIndex) {
    // Checks the length DeviceID reported, not IRBits, so a length restored from the project does
    // not count as identified.
    return (deviceIDs[deviceIndex].getIRLength() != 0);
  }

  public boolean isValid() {
    // False for an empty chain or when any device still has IR length 0, meaning neither DeviceID
    // nor the project supplied one.
    if (IRBits.length <= 0)
      return false;

    for (int i = 0; i < IRBits.length; ++i)
      if (IRBits[i] == 0)
        return false;

    return true;
  }

  public int getConfigType(int deviceIndex) {
    return deviceIDs[deviceIndex].getConfigType();
  }

  public boolean isPossibleTarget(int deviceIndex) {
    return deviceIDs[deviceIndex].isPossibleTarget();
  }

  public boolean[] getTargets() {
    // Returns the array itself, so a caller's changes alter this chain's target flags.
    return targets;
  }

  public boolean[] getConfigurableDevices() {
    return configurable;
  }

  public int[] getIRBits() {
    return IRBits;
  }

  public int getRealTargetCount() {
    int targetCount = 0;
    // Counts the true entries, walking from the last index down to 0.
    for (int i = (targets != null ? targets.length - 1 : 0); i >= 0; i--)
      if (targets[i])
        targetCount++;
    return targetCount;
  }

  public boolean isTarget(int index) {
    return targets[index];
  }

  public void setTarget(int index, boolean state) {
    targets[index] = state;
  }

  public int getTotalIRBitsLength() {
    int irBitsLength = 0;
    // Sums all lengths; {6, 8, 10} gives 24.
    for (int i = 0; i < IRBits.length; ++i)
      irBitsLength += IRBits[i];
    return irBitsLength;
  }

  public int getIRLength(int index) {
    return IRBits[index];
  }

  public void setIRLength(int index, int IRLength) {
    IRBits[index] = IRLength;
  }

  public String getDeviceID(int index) {
    return ids[index];
  }

  public String getUserID(int index) {
    return userIDs[index];
  }

  public void setUserID(int index, String id) {
    userIDs[index] = id;
  }

  public String getName(int index) {
    return names[index];
  }

  public void setName(int index, String name) {
    names[index] = name;
  }

  public String getDeviceName(int index) {
    return deviceNames[index][selectedDeviceNameIndex[index]];
  }

  public void setDeviceName(int index, String name) {
    // Resets the selection to 0 and overwrites the first candidate, so the given name becomes the
    // one getDeviceName returns.
    selectedDeviceNameIndex[index] = 0;
    deviceNames[index][selectedDeviceNameIndex[index]] = name;
  }

  public int getSelectedDeviceName(int index) {
    return selectedDeviceNameIndex[index];
  }

  public void setSelectedDeviceName(int index, int id) {
    // id must lie within deviceNames[index], which getDeviceName and updateProject index directly.
    selectedDeviceNameIndex[index] = id;
  }

  public void updateProject() {
    // Saves IR length, name and selected device name under indexed keys; initData reads them back
    // when the next chain has the same IDs. Targets and user IDs are not saved.
    for (int i = 0; i < deviceCount; ++i) {
      Project.setProperty("", IR_LENGTH_PROP_NAME + i, IRBits[i], true);
      // Write the names of the devices in the project file
      Project.setProperty("", NAME_PROP_NAME + i, names[i], true);
      Project.setProperty("", DEVICE_PROP_NAME + i, deviceNames[i][selectedDeviceNameIndex[i]], true);
    }
  }

  private void initData(String deviceIds) {
    // Construct array of String device IDs, useful for other classes to use
    int ci = 0;
    // Integer division: a 24-character string gives 3 devices, and any trailing characters short
    // of 8 are ignored.
    deviceCount = deviceIds.length() / 8;
    ids = new String[deviceCount];
    deviceIDs = new DeviceID[deviceCount];
    userIDs = new String[deviceCount];
    targets = new boolean[deviceCount];
    configurable = new boolean[deviceCount];
    IRBits = new int[deviceCount];
    names = new String[deviceCount];
    deviceNames = new String[deviceCount][];
    selectedDeviceNameIndex = new int[deviceCount];
    for (int i = 0; i < deviceCount; ++i) {
      // ci is the slice offset, so device 1 takes characters 8 to 15.
      ids[i] = deviceIds.substring(ci, ci + 8);
      userIDs[i] = "";

      // Initialize the device name to an empty string
      names[i] = "";

      // Store the DeviceIDs in the array
      deviceIDs[i] = new DeviceID(ids[i]);
      IRBits[i] = deviceIDs[i].getIRLength();
      targets[i] = deviceIDs[i].isPossibleTarget();
      configurable[i] = deviceIDs[i].isConfigurable();
      deviceNames[i] = deviceIDs[i].getDeviceNames();

      // A saved IR length is used only for an unchanged chain and only where DeviceID gave 0, so a
      // reported length is never overridden.
      if (!isChanged() && IRBits[i] == 0)
        IRBits[i] = Project.getProperty("", IR_LENGTH_PROP_NAME + i, IRBits[i]);

      // Read in the value of device names from the project
      if (!isChanged())
        names[i] = Project.getProperty("", NAME_PROP_NAME + i, names[i]);

      selectedDeviceNameIndex[i] = 0;  // select the first name by default

      // The first candidate is passed as the default, so it comes back when no saved name exists.
      String projectDeviceName = Project.getProperty("", 
                                                    DEVICE_PROP_NAME + i, 
                                                    deviceNames[i][selectedDeviceNameIndex[i]]);

      // Unchanged chain with an unidentified device: take the name stored in the project
      if (!isChanged() && deviceIDs[i].getIRLength() == 0) {
        // Replaces the first candidate with the saved name; the index stays 0, so that name is
        // selected.
        deviceNames[i][0] = projectDeviceName;
      }
      else { // Select the name from the list by default
        // Selects the candidate equal to the saved name; if several match, the last wins; if none
        // match, the index stays 0.
        for (int m = 0; m < deviceNames[i].length; ++m)
          if (projectDeviceName.equals(deviceNames[i][m]))
            selectedDeviceNameIndex[i] = m;
      }

      ci = ci + 8;
    }
  }

  public void updateCable() {
    // Sends "1\t" or "0\t" followed by the IR lengths, for example "0\t2\t6\t8". Because must-run
    // is set, CableCmd queues the command even while another is active.
    CS.cableCmd.command("JTAG Chain Info", (isTransactionsStartInTLR() ? "1\t" : "0\t") + getIRBitsString(), null, CableCmd.SILENT_TRUE, CableCmd.MUST_RUN_TRUE, null);
  }

  public void scanForSystemAceDevices() {
    // Skipped when any IR length is unknown.
    if (!isValid())
      return;

    for (int i = 0; i < deviceCount; i++) {
      // Devices whose System ACE user register is marked don't-touch are reported and left
      // unchanged.
      if (AvoidUserReg.isRegDontTouch(i, SYSTEM_ACE_USER_REG))
        Msg.report(4, "Skipping SystemACE scan on device " + i + ", user register " + BoundaryChain.SYSTEM_ACE_USER_REG);
      else if (targets[i] && isSystemAceDevice(i)) {
        // A System ACE device stops being a target, and its candidate list becomes just
        // SYSTEM_ACE.
        targets[i] = false;
        deviceNames[i] = new String[] {SYSTEM_ACE};
      }
    }
  }

  private boolean isSystemAceDevice(int deviceIndex) {
    ReturnString returnValue = new ReturnString();

    // runNow runs only on the cable thread and otherwise returns -1, giving false here. The result
    // is true only for status 0 with the exact reply "1".
    int status = CS.cableCmd.runNow("Is System ACE", Integer.toString(deviceIndex), null, returnValue, CableCmd.VERBOSE_FALSE);
    if (status == 0 && returnValue.s != null)
      return "1".equals(returnValue.s);

    return false;
  }
}
