/*
 * Pairs a process name with its numeric ID. The constructor unboxes the Integer, so a null id
 * throws.
 */
package com.ellarel.xinstaller.nativecode;

public class ProcessInfo
{
  String processName;
  int processID;

  public ProcessInfo( String name, Integer id )
  {
    this.processName = name;
    this.processID = id.intValue();
  }

  public int getProcessID()
  { return this.processID; }
  
  public String getProcessName()
  { return this.processName; }
  
}
