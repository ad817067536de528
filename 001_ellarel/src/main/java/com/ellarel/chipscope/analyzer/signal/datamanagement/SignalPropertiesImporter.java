package com.ellarel.chipscope.analyzer.signal.datamanagement;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.Signal;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.common.util.SignalInfo;
import com.ellarel.chipscope.common.util.SignalReader;

import java.io.FileNotFoundException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * This class provides methods to help the framework read in and apply signal
 * properties from disk.
 */
public class SignalPropertiesImporter {
  /**
   * Path of the properties file, kept only to build the reader.
   */
  String filename;
  SignalReader signalReader;
  int numUnits;
  int numDevices;
  /**
   * Imported data indexed by device, then by unit within that device. File type 2 may fill several
   * rows; other types fill only row 0.
   */
  SignalInfo[][] sigInfo;
  String subPrefix;

  /**
   * Constructs a signal properties importer. The properties are stored on disk,
   * the only property file formats supported are those defined by the
   * SignalReader class.
   * 
   * @param filename The location of the properties file.
   */
  public SignalPropertiesImporter(String filename) throws FileNotFoundException {
    this.filename = filename;
    this.signalReader = new SignalReader(this.filename);

    // Unit count as declared by the file; it decides whether imports target a whole device or a
    // single unit.
    this.numUnits = signalReader.numSpecifiedUnits();

    if (signalReader.getFileType() == 2) {
      // this file type always imports all device data in the file
      sigInfo = signalReader.importAllDevicesFromFile();
    }
    else if (this.numUnits > 1) {
      // if the file specifies more than one unit we import all units in file
      sigInfo = new SignalInfo[1][];
      // Several units in one file are stored in row 0, one entry per unit, in file order.
      sigInfo[0] = signalReader.importAllFromFile();
    }
    else {
      // in this case there is only 1 unit in the file
      sigInfo = new SignalInfo[1][1];
      // With one unit, only sigInfo[0][0] is set; methods that read that cell rely on this shape.
      sigInfo[0][0] = signalReader.importFromFile();
    }
  }

  public int getUnitType() {
    // Reads the first unit only; with multi-unit files this reports the type of the first entry.
    return sigInfo[0][0].getType();
  }

  public int getFileType() {
    return signalReader.getFileType();
  }

  public List getDeviceNames() {
    return signalReader.getDevices();
  }

  public int getNumUnits() {
    return numUnits;
  }

  /**
   * The file's units pair with the device's units in the order CS.getUnits() lists them, so the
   * nth unit on the device is checked against sigInfo[index][n]. A device with more units than the
   * row holds fails validation rather than indexing past the row.
   */
  public boolean validateImport(int index, int deviceIndex) {
    List units = CS.getUnits();
    boolean isValid = true;
    int deviceUnitIndex = 0;

    for (int i = 0; i < units.size(); i++) {
      if (((Unit) units.get(i)).getDeviceIndex() == deviceIndex) {
        if (index >= sigInfo.length) {
          return false;
        }

        if (deviceUnitIndex >= sigInfo[index].length) {
          return false;
        }

        // Once isValid is false the && skips validateUnit, so later units are not checked and
        // report no messages; the counter still advances.
        isValid = isValid && validateUnit(((Unit) units.get(i)).getUnitIndex(), sigInfo[index][deviceUnitIndex++]);
      }
    }

    return isValid;
  }

  /**
   * Multi-unit files treat the argument as a device index, single-unit files as a unit index.
   */
  public boolean validateImport(int index) {
    if (numUnits > 1) {
      return validateDevice(index);
    }
    else {
      return validateUnit(index, sigInfo[0][0]);
    }
  }

  public boolean validateDevice(int deviceIndex) {
    List units = CS.getUnits();
    boolean isValid = true;
    int deviceUnitIndex = 0;

    for (int i = 0; i < units.size(); i++) {
      if (((Unit) units.get(i)).getDeviceIndex() == deviceIndex) {
        // As in the two-argument form, a device with more units than row 0 holds fails validation.
        if (deviceUnitIndex >= sigInfo[0].length) {
          return false;
        }

        isValid = isValid && validateUnit(((Unit) units.get(i)).getUnitIndex(), sigInfo[0][deviceUnitIndex++]);
      }
    }

    return isValid;
  }

  public boolean validateUnit(int unitIndex, SignalInfo sigInfo) {
    // Type 2 is validated as VIO and type 0 as LA; type 4 passes with no checks, and any other
    // type fails.
    if (sigInfo.getType() == 2) {
      return validateVioUnit(unitIndex, sigInfo);
    }
    else if (sigInfo.getType() == 0) {
      return validateLaUnit(unitIndex, sigInfo);
    }
    else if (sigInfo.getType() == 4) {
      return true;
    }
    return false;
  }

  private boolean validateVioUnit(int unitIndex, SignalInfo sigInfo) {
    SignalManager manager = ((Unit) CS.getUnits().get(unitIndex)).getSignalManager();

    // check trigger port count
    if (manager.getTriggerPortCount() != 3) {
      // A VIO unit must expose exactly three trigger ports; their widths are compared in the
      // sync-in, async-out and sync-out steps.
      Msg.report(7, "Import validation failed - not proper number of trigger ports for VIO: " + manager.getTriggerPortCount());
      return false;
    }

    // check async in widths
    int width = manager.getSignalCount(-1);
    // For VIO units the -1 signal list holds the async inputs, and lists 0, 1 and 2 hold sync in,
    // async out and sync out.
    if (width != sigInfo.getAsyncInputWidth()) {
      Msg.report(7, "Import validation failed - async input port widths do not match: " + width + " " + sigInfo.getAsyncInputWidth());
      return false;
    }

    // check sync in widths
    width = manager.getSignalCount(0);
    if (width != sigInfo.getSyncInputWidth()) {
      Msg.report(7, "Import validation failed - sync input port widths do not match: " + width + " " + sigInfo.getSyncInputWidth());
      return false;
    }

    // check async out widths
    width = manager.getSignalCount(1);
    if (width != sigInfo.getAsyncOutputWidth()) {
      Msg.report(7, "Import validation failed - async output port widths do not match: " + width + " " + sigInfo.getAsyncOutputWidth());
      return false;
    }

    // check sync out widths
    width = manager.getSignalCount(2);
    if (width != sigInfo.getSyncOutputWidth()) {
      Msg.report(7, "Import validation failed - sync output port widths do not match: " + width + " " + sigInfo.getSyncOutputWidth());
      return false;
    }

    return true;
  }

  private boolean validateLaUnit(int unitIndex, SignalInfo sigInfo) {
    SignalManager manager = ((Unit) CS.getUnits().get(unitIndex)).getSignalManager();

    if (manager.getTriggerPortCount() != sigInfo.getTriggerPortCount()) {
      Msg.report(7, "Import validation failed - trigger port counts do not match: " + manager.getTriggerPortCount() + " " + sigInfo.getTriggerPortCount());
      return false;
    }

    for (int i = 0; i < manager.getTriggerPortCount(); i++) {
      int width = manager.getSignalCount(i);
      if (width != sigInfo.getTriggerPortWidth(i)) {
        Msg.report(7, "Import validation failed - trigger port widths do not match for port " + i + ": " + manager.getSignalCount(i) + " " + sigInfo.getTriggerPortWidth(i));
        return false;
      }
    }

    if (manager.getSignalCount(-1) != sigInfo.getDataPortWidth()) {
      Msg.report(7, "Import validation failed - data port widths do not match: " + manager.getSignalCount(-1) + " " + sigInfo.getDataPortWidth());
      return false;
    }

    // Bus names from the file must not clash with groups already on the data port; a clash rejects
    // the whole unit.
    HashSet busList = new HashSet();
    for (int i = 0; i < manager.getGroupList(-1).size(); i++) {
      busList.add(((SignalGroup) manager.getGroupList(-1).get(i)).getName());
    }

    for (int i = 0; i < sigInfo.getBuses().size(); i++) {
      if (busList.contains(sigInfo.getBus(i).getName())) {
        Msg.report(7, "Import validation failed - bus already exists: " + sigInfo.getBus(i).getName());
        return false;
      }
    }

    return true;
  }

  public boolean doImport(int index) {
    if (numUnits > 1) {
      return importToDevice(index);
    }
    else {
      return importToUnit(index);
    }
  }

  public boolean doImport(int index, int deviceIndex) {
    int deviceArrayIndex = 0;

    // Only LaUnit units on the device take part, and extra units beyond the row length are skipped
    // silently. This method always returns true, whatever was imported.
    for (Iterator itr = CS.getUnits().iterator(); itr.hasNext();) {
      Unit unit = (Unit) itr.next();

      if (unit.getDeviceIndex() == deviceIndex) {
        if (unit instanceof LaUnit) {
          if (deviceArrayIndex < sigInfo[index].length) {
            importUnit(unit.getSignalManager(), sigInfo[index][deviceArrayIndex++]);
          }
        }
      }
    }
    return true;
  }

  public boolean importToDevice(int deviceIndex) {
    return doImport(0, deviceIndex);
  }

  public boolean importToUnit(int unitIndex) {
    SignalManager manager = ((Unit) CS.getUnits().elementAt(unitIndex)).getSignalManager();

    // sigInfo always has at least one row after construction, so this test does not guard
    // sigInfo[0][0] itself.
    if (sigInfo.length != 0) {
      return importUnit(manager, sigInfo[0][0]);
    }
    else {
      return false;
    }
  }

  private boolean importUnit(SignalManager manager, SignalInfo sigInfo) {
    // file type 0 needs the signal hierarchy inserted, file type 3 is
    // imported as a FED unit
    if (signalReader.getFileType() == 0) {
      sigInfo.insertHierarchy();
    }
    else if (signalReader.getFileType() == 3) {
      return importFedUnit(manager, sigInfo);
    }

    // if this is a vio unit
    if (sigInfo.getType() == 2) {
      return importVioUnit(manager, sigInfo);
    }

    // Project updates are held off while many renames run, then turned back on and applied once at
    // the end.
    manager.setOkToUpdateProject(false);

    // import the trigger signals
    {
      // find the number of trigger ports
      int portCount = (manager.getTriggerPortCount() < sigInfo.getTriggerPortCount() ? manager.getTriggerPortCount() : sigInfo.getTriggerPortCount());

      // do for each trigger port
      for (int i = 0; i < portCount; i++) {
        // find the trigger port width, the smaller of the two
        int tempPortWidth = (manager.getSignalCount(i) < sigInfo.getTriggerPortWidth(i) ? manager.getSignalCount(i) : sigInfo.getTriggerPortWidth(i));

        // get a dump of the signals to be renamed
        Vector trigSigs = new Vector(manager.getSignalList(i));

        // if there is one group in the port we can apply the new name
        if (manager.getGroupCount(i) == 1) {
          // The port name is applied only when the port holds a single group, so that group can be
          // renamed without ambiguity.
          if (sigInfo.getTriggerPortName(i) != null) {
            manager.rename(((SignalGroup) manager.getGroupList(i).get(0)).getName(), sigInfo.getTriggerPortName(i), i);
          }
        }

        // loop through the trigger signals and apply their properties
        for (int j = 0; j < tempPortWidth; j++) {
          // Entries that are not individual Signals, such as groups in the list, are left
          // unrenamed, but they still use up an index.
          if (trigSigs.elementAt(j) instanceof Signal) {
            manager.rename(((SignalBase) trigSigs.elementAt(j)).getName(), sigInfo.getTriggerSignal(i, j), i);
            Msg.report(7, "renamed trigger signal " + j + " in port " + i + " to " + sigInfo.getTriggerSignal(i, j));
          }
        }
      }
    }

    // import the data signals
    {
      // find the data port width, the smaller of the two
      int tempDataWidth = (manager.getSignalCount(-1) < sigInfo.getDataPortWidth() ? manager.getSignalCount(-1)
          : sigInfo.getDataPortWidth());

      // dump the data signals into a vector
      Vector dataSigs = new Vector(manager.getSignalList(-1));

      // loop through the signal vector and apply the properties
      for (int i = 0; i < tempDataWidth; i++) {
        if (dataSigs.elementAt(i) instanceof DataSignal) {
          manager.rename(((SignalBase) dataSigs.elementAt(i)).getName(), sigInfo.getDataSignal(i), -1);
          Msg.report(7, "renamed data signal " + i + " to " + sigInfo.getDataSignal(i));
        }
      }
    }

    // import the groups
    {
      // get the existing number of signals and groups
      int numSignal = manager.getGroupCount(-1) + manager.getSignalCount(-1);

      // get a list of the new groups
      Vector busList = new Vector(sigInfo.getBuses());

      // loop through the groups and add them
      int count = manager.getGroupCount(-1);
      for (Iterator iter = busList.iterator(); iter.hasNext();) {

        // get the next group
        SignalInfo.BusInfo bus = (SignalInfo.BusInfo) iter.next();
        addGroup(bus, manager);
      }
    }

    manager.setOkToUpdateProject(true);
    manager.updateProject();

    return true;
  }

  private boolean importVioUnit(SignalManager manager, SignalInfo sigInfo) {
    // get the port count
    int portCount = (manager.getTriggerPortCount() < 3 ? manager.getTriggerPortCount() : 3);
    int tempPortWidth = 0;

    manager.setOkToUpdateProject(false);
    for (int i = -1; i <= portCount; i++) {
      switch (i) {
      // rename async input signals
      case -1:
        tempPortWidth = (manager.getSignalCount(i) < sigInfo.getAsyncInputWidth() ? manager.getSignalCount(i) : sigInfo.getAsyncInputWidth());
        Vector trigSigs = new Vector(manager.getSignalList(i));
        for (int j = 0; j < tempPortWidth; j++) {
          // Unlike the LA path, these entries are not type-checked, so every entry up to the
          // smaller width is renamed.
          manager.rename(((SignalBase) trigSigs.elementAt(j)).getName(), sigInfo.getAsyncInputName(j), -1);
          Msg.report(7, "renamed async input signal " + j + " to " + sigInfo.getAsyncInputName(j));
        }
        break;
      // rename sync input signals
      case 0:
        tempPortWidth = (manager.getSignalCount(i) < sigInfo.getSyncInputWidth() ? manager.getSignalCount(i) : sigInfo.getSyncInputWidth());
        trigSigs = new Vector(manager.getSignalList(i));
        for (int j = 0; j < tempPortWidth; j++) {
          manager.rename(((SignalBase) trigSigs.elementAt(j)).getName(), sigInfo.getSyncInputName(j), 0);
          Msg.report(7, "renamed sync input signal " + j + " to " + sigInfo.getSyncInputName(j));
        }
        break;
      // rename async output signals
      case 1:
        tempPortWidth = (manager.getSignalCount(i) < sigInfo.getAsyncOutputWidth() ? manager.getSignalCount(i) : sigInfo.getAsyncOutputWidth());
        trigSigs = new Vector(manager.getSignalList(i));
        for (int j = 0; j < tempPortWidth; j++) {
          manager.rename(((SignalBase) trigSigs.elementAt(j)).getName(), sigInfo.getAsyncOutputName(j), 1);
          Msg.report(7, "renamed async output signal " + j + " to " + sigInfo.getAsyncOutputName(j));
        }
        break;
      // rename sync output signals
      case 2:
        tempPortWidth = (manager.getSignalCount(i) < sigInfo.getSyncOutputWidth() ? manager.getSignalCount(i) : sigInfo.getSyncOutputWidth());
        trigSigs = new Vector(manager.getSignalList(i));
        for (int j = 0; j < tempPortWidth; j++) {
          manager.rename(((SignalBase) trigSigs.elementAt(j)).getName(), sigInfo.getSyncOutputName(j), 2);
          Msg.report(7, "renamed sync output signal " + j + " to " + sigInfo.getSyncOutputName(j));
        }
        break;
      }

    }

    manager.setOkToUpdateProject(true);
    manager.updateProject();

    return true;
  }

  private boolean importFedUnit(SignalManager manager, SignalInfo sigInfo) {
    int totalTrigSigs = 0;

    boolean equals = sigInfo.getTriggerEqualsData();

    manager.setOkToUpdateProject(false);

    // first get the total number of trigger signals over all trigger ports
    for (int i = 0; i < manager.getTriggerPortCount(); i++) {
      totalTrigSigs += manager.getSignalCount(i);
    }

    // The file's single trigger port is capped at the unit's total trigger width. For example, 40
    // file signals and ports of 16 and 16 fill 32 signals.
    int tempPortWidth = (sigInfo.getTriggerPortWidth(0) > totalTrigSigs ? totalTrigSigs : sigInfo.getTriggerPortWidth(0));
    int trigPort = 0;
    int trigPortIndex = 0;

    // spread the file's single trigger port over the unit's trigger ports
    for (int i = 0; i < tempPortWidth; i++) {
      manager.rename(((Signal) manager.getSignalList(trigPort).get(trigPortIndex)).getName(), sigInfo.getTriggerSignal(0, i), trigPort);
      Msg.report(7, "renamed trigger signal " + trigPortIndex + " in port " + trigPort + " to " + sigInfo.getTriggerSignal(0, i));

      trigPortIndex++;
      // When a port fills up, renaming moves to index 0 of the next port. tempPortWidth stops the
      // loop before it runs past the last port.
      if (trigPortIndex == manager.getSignalCount(trigPort)) {
        trigPortIndex = 0;
        trigPort++;
      }
    }

    tempPortWidth = (sigInfo.getDataPortWidth() > manager.getSignalCount(-1) ? manager.getSignalCount(-1) : sigInfo.getDataPortWidth());
    for (int i = 0; i < tempPortWidth; i++) {
      // The data list is read again on each step instead of being copied, so the renames see the
      // current order.
      manager.rename(((Signal) manager.getSignalList(-1).get(i)).getName(), sigInfo.getDataSignal(i), -1);
      Msg.report(7, "renamed data signal " + i + " to " + sigInfo.getDataSignal(i));
    }

    manager.setOkToUpdateProject(true);
    manager.updateProject();

    return true;
  }

  private void addGroup(SignalInfo.BusInfo bus, SignalManager manager) {
    List groups = manager.getGroupList(bus.getPort());
    List signals = manager.getSignalList(bus.getPort());
    boolean exists = false;
    DataSignalGroup newGroup = null;

    // if the group already exists, it can be modified
    for (Iterator iter = groups.iterator(); iter.hasNext();) {
      // Existing groups are matched by name, and a match is rebuilt in place from the file's
      // channel list.
      newGroup = (DataSignalGroup) iter.next();
      if (newGroup.getName().equals(bus.getName())) {
        exists = true;

        // The bit count is reset so the group takes only the channels listed in the file.
        newGroup.setBitCount(0);
        // set the members of the new group
        int busBitNum = 0;
        for (int i = 0; i < bus.getChannelList().length; i++) {
          // only add the signal if it produced a valid channel
          if (bus.getChannelList()[i] < manager.getSignalCount(-1)) {
            DataSignal signal = (DataSignal) signals.get(bus.getChannelList()[i]);
            newGroup.setSignal(signal, busBitNum++);
            signal.addBus(newGroup);
          }
        }

        // properties
        newGroup.setRadix(bus.getRadix());
        newGroup.setPrecision(bus.getPrecision());
        newGroup.setScaleFactor(bus.getScaleFactor());

        final DataSignalGroup thisGroup = newGroup;
        manager.fireSignalGroupChange(4, thisGroup, thisGroup.getName());

        Msg.report(7, "changing existing bus: " + newGroup.getName());
      }
    }

    // if the signal group is new, add it
    if (!exists) {
      // get the existing number of groups
      int numGroups = manager.getGroupCount(-1);
      // The new group is ordered after all existing groups and signals on the data port.
      int offset = manager.getGroupCount(-1) + manager.getSignalCount(-1);

      newGroup = new DataSignalGroup(-1, bus.getName(), (new StringBuffer("BUS_")).append(numGroups).toString());

      newGroup.setOrderIndex(offset);

      // set the members of the new group
      int busBitNum = 0;
      for (int i = 0; i < bus.getChannelList().length; i++) {
        // only add the signal if it produced a valid channel
        if (bus.getChannelList()[i] < manager.getSignalCount(-1)) {
          DataSignal signal = (DataSignal) signals.get(bus.getChannelList()[i]);
          newGroup.setSignal(signal, busBitNum++);
          signal.addBus(newGroup);
        }
      }

      // set the group's specified info
      newGroup.setRadix(bus.getRadix());
      newGroup.setPrecision(bus.getPrecision());
      newGroup.setScaleFactor(bus.getScaleFactor());

      // only add the group if it is valid
      if (newGroup.getBitCount() != 0) {
        manager.add(newGroup);
        Msg.report(7, "adding new bus: " + newGroup.getName());
      }
      else {
        Msg.report(7, "could not add bus " + newGroup.getName() + "- no valid signals");
      }
    }
  }
}
