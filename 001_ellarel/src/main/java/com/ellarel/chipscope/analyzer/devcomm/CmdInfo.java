/*
 * Holds one cable request: either a device and unit command with its arguments, data bytes, exit
 * command and silent flag, or just a CableRunnable to run.
 */
package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.Unit;

class CmdInfo
{
  Unit unit;
  boolean silent;
  int deviceIndex;
  int unitIndex;
  String cmd;
  String args;
  byte[] data;
  ExitCommand exitCmd;
  CableRunnable cableRunnable;

  CmdInfo
    (
    Unit unit,
    int deviceIndex,
    int unitIndex,
    String cmd,
    String args,
    byte[] data,
    ExitCommand exitCmd,
    boolean silent
    )
  {
    this.unit = unit;
    this.silent = silent;
    this.deviceIndex = deviceIndex;
    this.unitIndex = unitIndex;
    this.cmd = cmd;
    this.args = args;
    this.data = data;
    this.exitCmd = exitCmd;
    this.cableRunnable = null;
  }


  /**
   * The other fields keep their defaults (null, 0, false), so only cableRunnable carries meaning
   * here.
   */
  CmdInfo( CableRunnable cr )
  {
    this.cableRunnable = cr;
  }


}
