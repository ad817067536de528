/*
 * Wraps the native cable calls. loadLibraries loads the platform library, and command or
 * silentCommand record the device and unit, clear the return data and call the native method while
 * a running flag is set. Native code calls back the public methods to report status, progress and
 * messages, and to hand over return data chunk by chunk through returnDataBuf and
 * appendReturnData. The per-call silent flag mutes these callbacks. getReturnData exposes the
 * gathered bytes until the next command clears them.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.common.util.Util;

public class CableDispatch {
/*
This class serves as the dispatcher of operations to the cable server code.
It simply executes native methods.
*/
static public void loadLibraries(String installDir) {
  try {
    // The file name is appended directly to installDir, so installDir must end with a path
    // separator. Both errors below are printed and then rethrown.
    if (Util.runningWindows)
      System.load(installDir + "libLa.dll");
    else
      System.load(installDir + "libLa.so");
  } catch (SecurityException se) {
    System.out.println("Unable to load c++ library, due to Security");
    throw se;
  } catch (UnsatisfiedLinkError ule) {
    System.out.println("Unable to find c++ library");
    throw ule;
  }
}

  private int devId;
  private int unit;
  private boolean commandRunning = false;
  private boolean silent;
  /**
   * Passed to native code in place of a null writeData.
   */
  private byte zeroByteArray[] = new byte[0];
  private String cableName = null;
  private byte returnData[] = null;
  /**
   * Holds the latest chunk; appendReturnData joins it onto returnData.
   */
  private byte returnDataBuf[] = null;

  // message text shown by showMessage
  private String messageString = new String();

  public int command(int deviceId, int unit, String cmd, String scanInfo, byte writeData[], boolean printTime) {
    int returnVal;
    long startTime = 0;

    // Callbacks tag messages with devId and unit, so those are set before the native call. The
    // buffers are cleared so getReturnData yields only this command's data.
    setRunning(true);
    silent = false;
    Msg.showCommandBusy(true);
    devId = deviceId;
    this.unit = unit;
    showStatusMessage(cmd);
    Msg.showProgress(102);
    returnData = null;
    returnDataBuf = null;
    if (printTime)
      startTime = Util.startTimer();
    returnVal = nativeCommand(
                             cmd,
                             deviceId,
                             unit,
                             scanInfo != null ? scanInfo : "",
                             writeData != null ? writeData : zeroByteArray);
    // Final progress value depends on whether the native call returned 0.
    Msg.showProgress(returnVal == 0 ? 100 : 101);
    if (printTime)
      Msg.report(unit, 4, cmd + " - execution time: " + Util.endTimer(startTime));
    setRunning(false);
    Msg.showCommandBusy(false);
    return returnVal;
  }

  /**
   * Shows no busy indicator, status or progress, and silent mutes the callbacks during the call.
   */
  public int silentCommand(int deviceId, int unit, String cmd, String scanInfo, byte writeData[]) {
    int returnVal;

    silent = true;
    setRunning(true);
    devId = deviceId;
    this.unit = unit;
    returnData = null;
    returnDataBuf = null;
    returnVal = nativeSilentCommand(
                                   cmd,
                                   deviceId,
                                   unit,
                                   scanInfo != null ? scanInfo : "",
                                   writeData != null ? writeData : zeroByteArray);
    setRunning(false);
    return returnVal;
  }

/*********** callbacks from native code ***********/

  public void showStatusMessage(String msg) {
    if (silent)
      return;
    Msg.report(devId, unit, 5, cableName == null ? msg : cableName + ":     " + msg);
  }

  public void updateProgress(int progress) {
    if (silent)
      return;
    Msg.showProgress(progress);
  }

  public void showMessage(int severity) {
    if (silent)
      return;

    if (severity == 5)
      showStatusMessage(messageString);
    else
      Msg.report(devId, unit, severity, messageString);
  }

  public void appendReturnData() {
    // The first chunk is adopted as is; later chunks are concatenated, so 3 bytes plus 2 bytes
    // give a new 5-byte array, and a null chunk leaves the data unchanged.
    if (returnData == null)
      returnData = returnDataBuf;
    else {
      if (returnDataBuf != null) {
        byte buf[] = new byte[returnData.length + returnDataBuf.length];
        System.arraycopy(returnData, 0, buf, 0, returnData.length);
        System.arraycopy(returnDataBuf, 0, buf, returnData.length, returnDataBuf.length);
        returnData = buf;
      }
    }
  }

  public void setCableName(String name) {
    cableName = name;
  }

  public String getCableName() {
    return cableName;
  }

/*********** interface to native code **********/

  public void abortCommand() {
    // Acts only while a command is marked running and then clears the flag, so a second abort does
    // nothing.
    if (isRunning()) {
      nativeAbort();
      setRunning(false);
      Msg.showCommandBusy(false);
      updateProgress(103);
    }
  }

  /**
   * Synchronized because abortCommand reads this flag and may run on a thread other than the one
   * issuing the command.
   */
  private synchronized void setRunning(boolean value) {
    commandRunning = value;
  }

  private synchronized boolean isRunning() {
    return commandRunning;
  }

  public byte[] getReturnData() {
    // Returns an empty array rather than null, so CableCmd can build a String from it without a
    // null check.
    return returnData == null ? (new byte[0]) : returnData;
  }

  private native void nativeAbort();

  private native int nativeCommand(String cmd, int deviceId, int unit, String scanInfo, byte writeData[]);
  private native int nativeSilentCommand(String cmd, int deviceId, int unit, String scanInfo, byte writeData[]);
}
