package com.ellarel.chipscope.analyzer.devcomm;

import java.util.EventListener;

/**
 * unitsChanging is fired after each core query with the combined change flags. unitsHaveChanged is
 * fired only through fireUnitsHaveChanged.
 */
public interface CoreUnitListListener extends EventListener
{
  /**
   * Called before any cores change and includes the bit field flags denoting
   * how units have changed
   */
	public void unitsChanging( CoreUnitList cuil, int changes );

  /**
   * Called after any change has occurred
   *
   */
	public void unitsHaveChanged(CoreUnitList cuil, int changes);
} // end of class CoreUnitListListener
