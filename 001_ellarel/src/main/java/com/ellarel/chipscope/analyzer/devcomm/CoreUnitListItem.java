package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.corecomm.CoreIconStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.CoreUnitStatusReg;

public class CoreUnitListItem implements Comparable
{
	//---------------------------------------------------------

  /**
   * Change flags such as NEW a core has been seen, CHANGED, a core has changed.
   * CLOSED a core has been found no longer or NO_CHANGE as when the
   * cores do not change. These constants are from the CoreUnitList class and
   * include NEW, CHANGED, CLOSED and NO_CHANGE
   */
  public int changeFlags;				// NEW CHANGED CLOSED NO_CHANGE
	public boolean preserveFromProjectDespiteChange = false;
	public int deviceIndex;			// starting at 0 moving down the chain

	// the index of the icon unit or core on the device
  
	public int unitIndex;
	/**
	 * User Register number or 1 or 2
	 */
  public int jtagUserRegNumber;

  public CoreIconStatusReg iconStatus;
  public CoreUnitStatusReg unitStatus;
	//---------------------------------------------------------

  public CoreUnitListItem(){}

  /**
   * Orders by deviceIndex and then unitIndex, so a sorted list follows chain order and then unit
   * order. A null argument or a non-item compares as less (-1).
   */
  public int compareTo( Object cui )
  {
    int retval = -1;
    CoreUnitListItem other = null;

    if( (cui == null) || ( (cui instanceof CoreUnitListItem) == false ) )
		{
      return retval;
    }
    else
		{
      other = (CoreUnitListItem)cui;
    }

    retval = (this.deviceIndex - other.deviceIndex);

    if( retval != 0 )
		{
      return retval;
    }

    retval = (this.unitIndex - other.unitIndex);

    return retval;
  }


  public String toString()
  {
    StringBuffer b = null;

    b = new StringBuffer(	"CoreUnitListItem -  changeFlags:");
    // The flags are printed in hex. For example, NEW|CLOSED prints 5.
    b.append(	Integer.toHexString(changeFlags)	);

    b.append(		" ");
    b.append(	" deviceIndex:"	);
    b.append(	deviceIndex			);

    b.append(	" ");
    b.append(	" unitIndex:"	);
    b.append(	unitIndex			);

    return b.toString();
    }


  } // end class CoreUnitListItem
