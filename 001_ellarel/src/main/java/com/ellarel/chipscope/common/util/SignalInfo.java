package com.ellarel.chipscope.common.util;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Title: SignalInfo
 * 
 * This class stores information about the signals the ChipScope ILA core is connected to.
 */
public class SignalInfo {
  // General info about the core signals.
  private int type = -1;
  private int dataWidth = 0;
  private boolean triggerEqualsData = false;
  private List dataSignals = new Vector();
  private int triggerPortCount = 0;
  private int[] triggerPortWidth = null;
  private boolean[] triggerPortIsData = null;
  private List[] triggerPorts = null;
  private List triggerPortNames = new Vector();
  private String clockSignal = "";
  private Vector asyncInput = new Vector();
  private Vector asyncOutput = new Vector();
  private Vector syncInput = new Vector();
  private Vector syncOutput = new Vector();
  private int dataPortCount = 0;
  private int[] dataPortWidth = null;
  private List[] dataPorts = null;
  private List dataPortNames = new Vector();
  private List buses = new Vector();

  /**
   * Title: BusInfo
   * 
   * This class stores information about a bus defined by the user.
   */
  public class BusInfo {
    private String name = null;
    private int radix = -1;
    private int[] channelList = null;
    private int port = -1;
    private int precision = 0;
    private double scaleFactor = 1.0;
    private double offset = 0.0;

    /**
     * Creates a new BusInfo.
     * 
     * @param name Name of the bus.
     * @param radix Radix of the bus channels.
     * @param channels List of channel numbers.
     * @param port Port index of the bus.
     * @param precision If ANALOG radix, the precision value of the bus.
     * @param scaleFactor If ANALOG radix, the scale factor of the bus.
     * @param offset If ANALOG radix, the offset of the bus.
     */
    public BusInfo(String name, int radix, String channels, int port, int precision,
        double scaleFactor, double offset) {
      this.name = name;
      this.radix = radix;
      this.port = port;

      // Parse channels to get list of individual channel numbers...
      StringTokenizer st = new StringTokenizer(channels);
      // Sized by the token count before filtering, so a token that is not all digits (e.g. "0 a
      // 2") leaves a trailing 0 in the array: length 3 holding {0, 2, 0}.
      channelList = new int[st.countTokens()];
      String token = null;
      int i = 0;
      while (st.hasMoreTokens()) {
        token = st.nextToken();
        // Only plain unsigned decimal tokens are kept; a sign, hex prefix or range syntax is
        // skipped rather than rejected. A run of digits beyond int range makes parseInt throw
        // NumberFormatException.
        if (token.matches("[0-9]+"))
          channelList[i++] = Integer.parseInt(token);
      }

      // Only the analog radices (3 and 4) keep precision, scale factor and offset.
      if ((radix == 3) || (radix == 4)) {
        // For any other radix these keep their defaults of 0, 1.0 and 0.0 whatever the caller
        // passes.
        this.precision = precision;
        this.scaleFactor = scaleFactor;
        this.offset = offset;
      }
    }

    /**
     * Returns the name of the bus.
     * 
     * @return Bus name.
     */
    public String getName() {
      return name;
    }

    /**
     * Returns the radix of the bus.
     * 
     * @return Radix as an int.
     */
    public int getRadix() {
      return radix;
    }

    public int getPort() {
      return port;
    }

    /**
     * Returns the string version of the radix.
     * 
     * @return Radix as a string.
     */
    public String getRadixString() {
      // The radix is used directly as an array index, so a radix outside RADIX_TEXT's bounds
      // (including the default -1) throws ArrayIndexOutOfBoundsException.
      return SignalConstants.RADIX_TEXT[radix];
    }

    /**
     * Returns a list of channel numbers belonging to the bus.
     * 
     * @return List of channel numbers.
     */
    public int[] getChannelList() {
      // The internal array itself is returned, so changes by the caller alter this bus.
      return channelList;
    }

    /**
     * Returns a stringified list of channel numbers belonging to the bus.
     * 
     * @return String of channels.
     */
    public String getChannelListString() {
      // Channels are separated by single spaces with no trailing space, e.g. {0, 2, 5} gives "0 2
      // 5", which splits back into the same tokens that the constructor accepts.
      String ret = "";
      for (int i = 0; i < channelList.length; i++) {
        ret += String.valueOf(channelList[i]);
        if (i < channelList.length - 1)
          ret += " ";
      }
      return ret;
    }

    /**
     * Gets the precision value of this bus if it is an analog bus.
     * 
     * @return Precision value.
     */
    public int getPrecision() {
      return precision;
    }

    /**
     * Gets the scale factor value of this bus if it is an analog bus.
     * 
     * @return Scale factor value.
     */
    public double getScaleFactor() {
      return scaleFactor;
    }

    /**
     * Gets the offset of this bus if it is an analog bus.
     * 
     * @return Offset value.
     */
    public double getOffset() {
      return offset;
    }

    /**
     * Returns a string representation of the BusInfo object.
     * 
     * @return String representation of BusInfo.
     */
    public String toString() {
      // Unlike getChannelListString, each channel here is followed by a space, so the list ends in
      // a trailing space. Port and offset are not printed.
      String chStr = "";
      for (int i = 0; i < channelList.length; i++)
        chStr += String.valueOf(channelList[i]) + " ";
      String ret = "Bus " + name + ": " + "\n\tradix: " + radix + "\n\tchannel list: " + chStr
          + "\n\tprecision: " + precision + "\n\tscale factor: " + scaleFactor;
      return ret;
    }
  }


  /**
   * Creates a new SignalInfo object.
   */
  public SignalInfo() {
    // The width and count setters must run before any signal can be read or set, since they create
    // the lists and arrays. Data ports are not set up here, so dataPorts stays null until
    // setDataPortCount is called.
    clearSignals();
  }

  /**
   * Clears information about this core.
   */
  public void clearSignals() {
    // Only the single data port, trigger ports, T=D flag and clock are reset. Type, buses, data
    // port lists and async/sync vectors keep their contents.
    setDataPortWidth(0);
    setTriggerEqualsData(false);
    setTriggerPortCount(0);
    clockSignal = "";
  }

  /**
   * Sets the core type.
   * 
   * @param type Core type.
   */
  public void setType(int type) {
    this.type = type;
  }

  /**
   * Gets the core type.
   * 
   * @return Core type.
   */
  public int getType() {
    return type;
  }

  /**
   * Gets the clock signal of this core.
   * 
   * @return Name of the clock signal.
   */
  public String getClockSignal() {
    return clockSignal;
  }

  /**
   * Sets the clock signal of this core.
   * 
   * @param clockSignal Name of the clock signal.
   */
  public void setClockSignal(String clockSignal) {
    this.clockSignal = clockSignal;
  }

  /**
   * Gets the data port width of this core.
   * 
   * @return Data port width.
   */
  public int getDataPortWidth() {
    return dataWidth;
  }

  /**
   * Sets the data port width of this core.
   * 
   * @param width Data port width.
   */
  public void setDataPortWidth(int width) {
    dataWidth = width;
    // Every slot starts as "" rather than null, so getDataSignal and insertHierarchy can treat
    // each entry as a string.
    dataSignals.clear();
    for (int i = 0; i < dataWidth; i++)
      dataSignals.add("");
  }

  /**
   * Gets a single data signal by index from the ILA core. If the index is out of bounds, the
   * return is the empty string.
   * 
   * @param dataSignal Signal index to get.
   * 
   * @return Name of the data signal.
   */
  public String getDataSignal(int dataSignal) {
    String ret = "";
    try {
      // Any failure, such as an index out of range or a non-string entry, is swallowed and "" is
      // returned.
      ret = (String) dataSignals.get(dataSignal);
    } catch (Exception ex) {
    }
    return ret;
  }

  public String getDataSignal(int dataPort, int dataSignal) {
    String ret = "";
    try {
      // Also yields "" when setDataPortCount has not been called yet, because the null dataPorts
      // throws inside the try.
      ret = (String) dataPorts[dataPort].get(dataSignal);
    } catch (Exception ex) {
    }
    return ret;
  }

  /**
   * Sets a signal connected to the data port of the core.
   * 
   * @param dataSignal Index to set.
   * @param name Name of the signal.
   */
  public void setDataSignal(int dataSignal, String name) {
    // Unlike the getter, this throws for an index outside 0..width-1.
    dataSignals.set(dataSignal, name);
  }

  public void setDataSignal(int dataPort, int dataSignal, String name) {
    dataPorts[dataPort].set(dataSignal, name);
  }


  public int getDataPortCount() {
    return dataPortCount;
  }

  public void setDataPortCount(int count) {
    dataPortCount = count;
    // Replaces every port's width and signal list, discarding earlier names. dataPortNames is not
    // reset here.
    dataPortWidth = new int[count];
    dataPorts = new Vector[count];
    for (int i = 0; i < count; i++) {
      setDataPortWidth(i, 0);
    }

  }

  public void setDataPortName(int port, String name) {
    // Pads with nulls until index port exists. The loop starts at size-1, so it adds one more
    // entry than needed, e.g. size 0 and port 1 adds 3 nulls. That extra null slot is harmless
    // because set targets index port.
    if (dataPortNames.size() - 1 < port) {
      for (int i = dataPortNames.size() - 1; i <= port; i++) {
        dataPortNames.add((String) null);
      }
    }
    dataPortNames.set(port, name);

  }

  public String getDataPortName(int port) {
    // A port beyond the names set so far returns null instead of throwing. A negative port still
    // throws.
    if ((dataPortNames.size() - 1) < port)
      return (String) null;
    return (String) dataPortNames.get(port);
  }

  public int getDataPortWidth(int port) {
    return dataPortWidth[port];
  }

  public void setDataPortWidth(int port, int width) {
    // A fresh list replaces any old one, so earlier signal names on this port are lost even when
    // the width is unchanged.
    dataPorts[port] = new Vector();
    dataPortWidth[port] = width;
    for (int i = 0; i < width; i++)
      dataPorts[port].add("");
  }

  /**
   * Gets a signal connected to the trigger port of the core.
   * 
   * @param port Trigger port index.
   * @param index Signal index of the port to get.
   * 
   * @return Name of the signal to get.
   */
  public String getTriggerSignal(int port, int index) {
    // Throws for a bad port or index. There is no "" fallback as in getDataSignal.
    return (String) triggerPorts[port].get(index);
  }

  /**
   * Sets a signal connected to the trigger port of the core.
   * 
   * @param port Trigger port index.
   * @param index Signal index of the port to get.
   * 
   * @param name Name of the signal.
   */
  public void setTriggerSignal(int port, int index, String name) {
    triggerPorts[port].set(index, name);
  }

  public void setTriggerPortName(int port, String name) {
    // Same padding as setDataPortName, including the one extra null entry.
    if (triggerPortNames.size() - 1 < port) {
      for (int i = triggerPortNames.size() - 1; i <= port; i++) {
        triggerPortNames.add((String) null);
      }
    }
    triggerPortNames.set(port, name);
  }

  public String getTriggerPortName(int port) {
    if ((triggerPortNames.size() - 1) < port)
      return (String) null;
    return (String) triggerPortNames.get(port);
  }

  /**
   * Gets the number of trigger ports in the core.
   * 
   * @return Trigger port count.
   */
  public int getTriggerPortCount() {
    return triggerPortCount;
  }

  /**
   * Sets the trigger ports count of this core.
   * 
   * @param count Trigger port count.
   */
  public void setTriggerPortCount(int count) {
    triggerPortCount = count;
    triggerPortWidth = new int[count];
    triggerPorts = new Vector[count];
    // Trigger port names are cleared along with widths, unlike data port names.
    triggerPortNames = new Vector(count);
    triggerPortIsData = new boolean[count];
    for (int i = 0; i < count; i++) {
      setTriggerPortWidth(i, 0);
      setTriggerPortIsData(i, false);
    }
  }

  /**
   * Gets the width of a trigger port connected to the core.
   * 
   * @param port Trigger port index.
   * 
   * @return Width of the trigger port.
   */
  public int getTriggerPortWidth(int port) {
    return triggerPortWidth[port];
  }

  /**
   * Sets the trigger port width of this core.
   * 
   * @param port Trigger port index.
   * @param width Width of the port.
   */
  public void setTriggerPortWidth(int port, int width) {
    // Recreating the list drops names set earlier, so the width must be set before the signal
    // names on that port.
    triggerPorts[port] = new Vector();
    triggerPortWidth[port] = width;
    for (int i = 0; i < width; i++)
      triggerPorts[port].add("");
  }

  /**
   * Gets whether the trigger ports mirror the data port.
   * 
   * @return true if the trigger ports mirror the data port.
   */
  public boolean getTriggerEqualsData() {
    return triggerEqualsData;
  }

  /**
   * Sets whether the trigger ports mirror the data port.
   * 
   * @param tequalsd true if the trigger ports mirror the data port.
   */
  public void setTriggerEqualsData(boolean tequalsd) {
    this.triggerEqualsData = tequalsd;
  }

  /**
   * Gets whether the trigger port mirrors a data port.
   * 
   * @param port Port index to get.
   * 
   * @return true if port mirrors data port.
   */
  public boolean getTriggerPortIsData(int port) {
    return triggerPortIsData[port];
  }

  /**
   * Sets whether the trigger port mirrors a data port.
   * 
   * @param port Port index to set.
   * @param value Flag for the port.
   */
  public void setTriggerPortIsData(int port, boolean value) {
    triggerPortIsData[port] = value;
  }

  /**
   * Sets the asynchronous input width.
   * 
   * @param width Asynchronous input width.
   */
  public void setAsyncInputWidth(int width) {
    // Growing pads with null entries and shrinking drops the highest indices. The getters may
    // therefore return null for unnamed slots.
    asyncInput.setSize(width);
  }

  /**
   * Sets the asynchronous output width.
   * 
   * @param width Asynchronous output width.
   */
  public void setAsyncOutputWidth(int width) {
    asyncOutput.setSize(width);
  }

  /**
   * Sets the synchronous input width.
   * 
   * @param width Synchronous input width.
   */
  public void setSyncInputWidth(int width) {
    syncInput.setSize(width);
  }

  /**
   * Sets the synchronous output width.
   * 
   * @param width Synchronous output width.
   */
  public void setSyncOutputWidth(int width) {
    syncOutput.setSize(width);
  }

  /**
   * Gets the asynchronous input width.
   * 
   * @return Asynchronous input width.
   */
  public int getAsyncInputWidth() {
    return asyncInput.size();
  }

  /**
   * Gets the asynchronous output width.
   * 
   * @return Asynchronous output width.
   */
  public int getAsyncOutputWidth() {
    return asyncOutput.size();
  }

  /**
   * Gets the synchronous input width.
   * 
   * @return Synchronous input width.
   */
  public int getSyncInputWidth() {
    return syncInput.size();
  }

  /**
   * Gets the synchronous output width.
   * 
   * @return Synchronous output width.
   */
  public int getSyncOutputWidth() {
    return syncOutput.size();
  }

  /**
   * Sets an asynchronous input name.
   * 
   * @param index Index to set.
   * @param name Name of the signal.
   */
  public void setAsyncInputName(int index, String name) {
    asyncInput.set(index, name);
  }

  /**
   * Sets an asynchronous output name.
   * 
   * @param index Index to set.
   * @param name Name of the signal.
   */
  public void setAsyncOutputName(int index, String name) {
    asyncOutput.set(index, name);
  }

  /**
   * Sets a synchronous input name.
   * 
   * @param index Index to set.
   * @param name Name of the signal.
   */
  public void setSyncInputName(int index, String name) {
    syncInput.set(index, name);
  }

  /**
   * Sets a synchronous output name.
   * 
   * @param index Index to set.
   * @param name Name of the signal.
   */
  public void setSyncOutputName(int index, String name) {
    syncOutput.set(index, name);
  }

  /**
   * Gets an asynchronous input name.
   * 
   * @param index Index to get.
   * 
   * @return Signal name.
   */
  public String getAsyncInputName(int index) {
    return (String) asyncInput.get(index);
  }

  /**
   * Gets an asynchronous output name.
   * 
   * @param index Index to get.
   * 
   * @return Signal name.
   */
  public String getAsyncOutputName(int index) {
    return (String) asyncOutput.get(index);
  }

  /**
   * Gets an synchronous input name.
   * 
   * @param index Index to get.
   * 
   * @return Signal name.
   */
  public String getSyncInputName(int index) {
    return (String) syncInput.get(index);
  }

  /**
   * Gets an synchronous output name.
   * 
   * @param index Index to get.
   * 
   * @return Signal name.
   */
  public String getSyncOutputName(int index) {
    return (String) syncOutput.get(index);
  }

  /**
   * Adds a new bus to the SignalInfo object.
   * 
   * @param name Name of the bus.
   * @param radix Radix of the bus.
   * @param channelList List of channel numbers in the bus.
   * @param precision Precision of the bus.
   * @param scaleFactor Scale factor of the bus.
   * @param offset Offset of the bus.
   */
  public void addBus(String name, int radix, String channelList, int precision,
      double scaleFactor, double offset) {
    // Port -1 marks a bus not bound to a particular port.
    BusInfo busInfo = new BusInfo(name, radix, channelList, -1, precision, scaleFactor, offset);
    buses.add(busInfo);
  }

  public void addBus(String name, int radix, String channelList, int port, int precision,
      double scaleFactor, double offset) {
    BusInfo busInfo = new BusInfo(name, radix, channelList, port, precision, scaleFactor, offset);
    buses.add(busInfo);
  }

  /**
   * Gets a BusInfo object for a certain bus in the core.
   * 
   * @param index Index of the bus to get.
   * @see BusInfo
   * 
   * @return BusInfo requested.
   */
  public BusInfo getBus(int index) {
    return (BusInfo) buses.get(index);
  }

  /**
   * Gets a List of BusInfo objects of the signals in the core.
   * 
   * @return List of buses; if no buses, the list is empty.
   */
  public List getBuses() {
    // The live internal list is returned, so adding to it bypasses BusInfo construction.
    return buses;
  }

  /**
   * Inserts hierarchy separators into all signal paths: spaces become '/' and each path gets a
   * leading '/'.
   */
  public void insertHierarchy() {
    // Do data
    for (int i = 0; i < dataSignals.size(); i++) {
      // Entries are "" or names set by callers. A null name set through setDataSignal would throw
      // here.
      String name = getDataSignal(i);
      String newName = name.replace(' ', '/');
      // Running this twice nests prefixes, e.g. "top u1" becomes "/top/u1" and then "//top/u1".
      // Empty entries become "/".
      newName = "/" + newName;
      setDataSignal(i, new String(newName));
    }
    // Do trigger
    for (int i = 0; i < triggerPorts.length; i++) {
      for (int j = 0; j < triggerPorts[i].size(); j++) {
        String name = getTriggerSignal(i, j);
        String newName = name.replace(' ', '/');
        newName = "/" + newName;
        setTriggerSignal(i, j, new String(newName));
      }
    }
  }

  /**
   * Converts all of the information about the core to a string.
   * 
   * @return All of the information as a string.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("ClockSignal=" + clockSignal + "\n");
    sb.append("DataWidth=" + dataWidth + "\n");
    int channel = 0;
    Iterator it = dataSignals.iterator();
    while (it.hasNext()) {
      sb.append("DATA<" + Integer.toString(channel++) + ">=" + it.next() + "\n");
    }
    // The key is the literal text "T=D", so a line reads e.g. "T=Dtrue".
    sb.append("T=D" + Boolean.toString(triggerEqualsData) + "\n");
    sb.append("TriggerPortCount=" + triggerPortCount + "\n");
    // Uses triggerPortCount, which setTriggerPortCount always keeps equal to the arrays' length.
    for (int i = 0; i < triggerPortCount; i++) {
      sb.append("TriggerPortWidth<" + i + ">=" + triggerPortWidth[i] + "\n");
      sb.append("TriggerPortIsData<" + i + ">=" + Boolean.toString(triggerPortIsData[i]) + "\n");
      channel = 0;
      it = triggerPorts[i].iterator();
      while (it.hasNext()) {
        sb.append("TRIGGER<" + i + "><" + Integer.toString(channel++) + ">=" + it.next() + "\n");
      }
    }
    // Write out bus info
    sb.append("BUSES:\n");
    for (int i = 0; i < buses.size(); i++) {
      sb.append(buses.get(i) + "\n");
    }

    return sb.toString();
  }
}
