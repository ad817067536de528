/*
 * Callbacks a listener gets when signal groups are added, changed or removed, or a signal is
 * renamed; filterOnType returns a boolean for each signal.
 */
package com.ellarel.chipscope.analyzer.signal;

import java.util.EventListener;

public interface SignalGroupChangeListener extends EventListener
{
  public void groupAdded(SignalGroup signalGroup);

  public void groupChanged(SignalGroup signalGroup);

  public void groupRemoved(SignalGroup signalGroup);

  public void nameChanged(SignalBase signal, String newName);

  public boolean filterOnType(SignalBase signal);
}
