package com.ellarel.xcc.rt.misc;

public abstract class SeverityUtils
{
  /** @return true if any diagnostic of the given severity or higher was counted
   */
  public static boolean severityEncountered(Severity tempDG, int severity)
  {
    // Severities are ordered, so scanning from the given index upward covers it and every more
    // severe level.
    int [] counts = tempDG.getCounts();
    if (counts==null)
      return false;
    for (int severityIndx = severity; severityIndx<counts.length; severityIndx++)
      if (counts[severityIndx]>0)
	return true;
    return false;
  }
}
