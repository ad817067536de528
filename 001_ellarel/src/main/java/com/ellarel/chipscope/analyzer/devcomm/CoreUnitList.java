package com.ellarel.chipscope.analyzer.devcomm;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.corecomm.CoreCommand;
import com.ellarel.chipscope.analyzer.corecomm.CoreIconStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.CoreUnitStatusReg;
import com.ellarel.chipscope.common.util.ReturnInt;
import com.ellarel.chipscope.common.util.ReturnString;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

/**
 * Recreates and maintains the list of cores found on the JTAG chain.
 * It provides an update method which will requery all the cores
 * on the scan chain and compare, sort and store the results.
 */

public class CoreUnitList implements CableRunnable
{
  //-------------------------------------------------------------
  /**
   * All changes are flagged from the getAllChangesFlag() if no
   * changes are detected
   */
  final static public int NO_CHANGE = 0;

  /**
   * Changed flagged when a core is new
   */
  final static public int NEW = 1;

  /**
   * Change flagged when a core's configuration is changed.
   *
   */
  final static public int CHANGED = 2;
  /**
   * Changed flagged when a core is closed or no longer found
   *
   */
  final static public int CLOSED = 4;

  //-------------------------------------------------------------
  /**
   * Flag which indicates successful extraction of a core from the JTAG chain
   * using user register 1
   */
  final static public int USER_REG_NUMBER_FIRST = 1;
  /**
   * Flag which indicates successful extraction of a core from the JTAG chain
   * using user register 2
   */
  final static public int USER_REG_NUMBER_LAST = 2;

  //-------------------------------------------------------------

  private Vector coreList = new Vector();


  /**
   * Counts only valid cores found by queryCores. CLOSED entries added later by updateChangeFlags
   * are not counted.
   */
  private int totalCoreCount	= 0;
  private EventListenerList unitChangeListeners = new EventListenerList();
	private BoundaryChain boundaryChain;
	private Vector units;
	private int allChangesFlag = NO_CHANGE;
	private Runnable callback;

  public int getCoreCountFound() { return totalCoreCount; }


	/**
	 * Stores the arguments and queues this object on the cable thread. The callback runs later on
	 * the Swing thread. A second update before the first finishes overwrites the chain, units and
	 * callback that the first one will use.
	 */
	public void update (
		BoundaryChain boundaryChain,
		Vector units,
		Runnable callback )
	{
    this.boundaryChain = boundaryChain;
    this.units = units;
    this.callback = callback;

    CS.cableCmd.invoke(this);
  }

  /**
   * Runs on the Swing thread. units is the previous list and is compared against the freshly
   * queried cores. Listeners are notified before the callback runs.
   */
  private void updateAfterQueryCores()
  {
    updateChangeFlags(units);
    fireUnitsChanging( allChangesFlag );
    callback.run();
  }

	public int getAllChangesFlag()
	{
		return allChangesFlag;
	}


	// ------------------------------------------------------------------------
  /**
   * Used by the core comunication objects to relay that something has changed
   */
  public void fireUnitsHaveChanged()
  {
    // EventListenerList stores (class, listener) pairs, which is why the loop steps by 2 and reads
    // i+1.
    Object[] listeners = unitChangeListeners.getListenerList();
    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2)
	{
      ((CoreUnitListListener)listeners[i+1]).unitsHaveChanged(this,allChangesFlag	);
    }
	}


	// ------------------------------------------------------------------------
  //------------------------------------------------------
  /**
   * <P>Called after queryCores has compiled a list of cores.
   * This method compares the list and sets up the change information</P>
   */
  private void updateChangeFlags( Vector prevUnits )
  {
    int                 i = 0;
    CoreUnitListItem    a = null;
    CoreUnitListItem    b = null;
    boolean             sort_needed = false;

		// Every freshly found core starts as NEW. The next loop downgrades matches to NO_CHANGE or
		// CHANGED.
		for (i = 0; i<coreList.size();i++)
		{
      a = (CoreUnitListItem)coreList.get(i);
      a.changeFlags = NEW;
    }

		for (i = 0;i<prevUnits.size();i++)
		{
			Unit unit = (Unit)prevUnits.get(i);

			// Previous units are matched by device index and unit index only. Configuration is
			// compared separately.
			b = find(unit.getDeviceIndex(), unit.getUnitIndex());

			// match up corelist items
      if (b != null)
      {
        // A core at the same position with different static status or a different user register
        // counts as CHANGED.
        if( 	(b.unitStatus.staticInfoEquals(unit.getCoreStatus())) &&
						( b.jtagUserRegNumber == unit.getJtagUserRegNumber() )
          )
        {
          // the cores match so skip reselection
          b.changeFlags = NO_CHANGE;
        }
        else
        {
          // the core's configuration has changed
          b.changeFlags = CHANGED;
        }
      }
      else
      {
        // previous units no longer found are added as closed
        b = new CoreUnitListItem();
        b.changeFlags = CLOSED;
				b.deviceIndex = unit.getDeviceIndex();
				b.unitIndex   = unit.getUnitIndex();
				b.unitStatus  = unit.getCoreStatus();
				b.iconStatus =  unit.getIconStatus();
				b.jtagUserRegNumber = unit.getJtagUserRegNumber();
        // CLOSED entries are appended at the end, after the sorted entries from queryCores.
        coreList.add(b);
      }
    }

    if( sort_needed )
		{
			Collections.sort(coreList);
		}

    sumUpChanges();

    return;
  }

  //------------------------------------------------------
  /**
   * Look in the current list for the option comparing both the
   * deviceIndex and unitIndex
   */
  public CoreUnitListItem find( int dindex, int uindex )
  {
    CoreUnitListItem retval = null;
    CoreUnitListItem cur = null;
    int i;

    for( i=0; i<coreList.size(); i++ )
		{
      cur = (CoreUnitListItem)coreList.get(i);
      if( (cur.unitIndex == uindex) && (cur.deviceIndex == dindex))
			{
        retval = cur;
        break;
      }
    }

    return retval;
  }

  //------------------------------------------------------
  /**
   * Look for change flags in the current core list which are set
   * and combine them with allChangesFlag for each bit that is 1
   */
  private void sumUpChanges()
  {
    // Flags are ORed together. For example, NEW (1) and CLOSED (4) give 5. NO_CHANGE is 0 and adds
    // nothing.
    allChangesFlag = 0;
    CoreUnitListItem a = null;
    int i;

    for( i=0; i<coreList.size(); i++ )
		{
      a = (CoreUnitListItem)coreList.get(i);
      allChangesFlag |= a.changeFlags;
    }

    return;
  }

  //-----------------------------------------------------
  /**
   * Visits every possible user register on each device on the chain looking for
   * ICON cores and searches them for cores attached to them
   */

	public void runCableThread()
	{
		// The cores are queried on the cable thread. The results are handed to the Swing thread,
		// where the listeners and callback run.
		queryCores();
		SwingUtilities.invokeLater( new Runnable()
			{
				public void run()
				{
					updateAfterQueryCores();
				}
			} );
	}

	private void queryCores()
  {
    // CS_COM doesn't know nor should know the layout/design of the device
    // so we'll do everything on the CS side for now.
    // Scan through the entire JTAG chain looking for cores,
    // ICONcores and other cores are matched up here.

    int                 device_count;
    int                 port_count;
    int                 device_index	= 0;
    int                 i						= 0;
    ReturnInt           ret_int			= new ReturnInt();
    ReturnString        ret_string	= new ReturnString();
		CoreIconStatusReg   icon_status_reg = null;
    CoreUnitListItem    list_item			= null;

		device_count = boundaryChain.getDeviceCount();

    // clear out the current list
    coreList.clear();
    totalCoreCount = 0;

    // scan through the chain looking for ICON cores, any other core
    // will have to be attached/matched to an ICON core.

    for( device_index = 0; device_index < device_count; device_index++ )
		{
			// Only devices marked as targets are scanned.
			if( boundaryChain.isTarget( device_index ))
			{
				icon_status_reg = null;

        // ret_int receives the user register where the ICON was found. That number is then used
        // for every unit query on this device.
        icon_status_reg = getIconStatusReg( device_index, ret_int );

        if( icon_status_reg != null  )
				{
					if( icon_status_reg.isValid() )
					{
						port_count = icon_status_reg.getControlPortCount();

						// get status info from each unit attached to each icon
						for( i = 0; i<port_count; i++ )
						{
							// icon should exists and its data is in icon_status_reg
							list_item = new CoreUnitListItem();

							list_item.unitStatus = getUnitStatusReg(
								device_index,
								i,
								ret_int.i	);

							// there are no cores for the unit or an error, or both
							//
							if( list_item.unitStatus != null )
							{
								// An unsupported version stops the scan of this device's remaining
								// ports. Cores already added from earlier ports are kept.
								if( isValidCoreVersion( list_item.unitStatus ) == false)
								{
									Msg.report(
										device_index,
										i,
										3,
										"Core version v" + list_item.unitStatus.getCoreMajorVersion() + "."
										+ list_item.unitStatus.getCoreMinorVersion() + " is not supported." );

									// icon is bad so disregard all its ports
									break;
								}

								// Units whose status is not valid are dropped without a report.
								if( list_item.unitStatus.isValid() )	// this just means no error
								{
									list_item.deviceIndex = device_index;
									list_item.unitIndex		= i;
									list_item.jtagUserRegNumber = ret_int.i;
									list_item.iconStatus = icon_status_reg;

									coreList.add( list_item );

									totalCoreCount++;

								}
							}
						}
					}
				}
			}
		}

		// sort the core list
		Collections.sort(coreList);
	}

  //--------------------------------------------------------------------------

  private boolean isValidCoreVersion( CoreUnitStatusReg usr )
  {
    // Accepts any major version below 6, and 6.x with minor version up to 2. For example, 6.2 is
    // accepted, while 6.3 and 7.0 are rejected.
    return( (usr.getCoreMajorVersion() < 6) ||
            (
              usr.getCoreMajorVersion() == 6 &&
              usr.getCoreMinorVersion() <= 2
             )
          );
  }



  //--------------------------------------------------------------------------
  /**
   *
   * Return - return the ICON Core Status Register or null if none found and sets the user register number
	 			the icon is found on.
   */
  private CoreIconStatusReg getIconStatusReg( int device_index, ReturnInt ret_int )
  {
    int iRet;
		CoreIconStatusReg retval = null;
    ReturnString ret_string = new ReturnString();

    iRet = -1;

    ret_string.s = null;
		String cmd = null;

    // Check the user registers in order, stopping at the first valid ICON found
    for( int j = USER_REG_NUMBER_FIRST; ((retval == null) && (j <= USER_REG_NUMBER_LAST)); j++ )
		{
			// Set before the query, so on return it holds the register that produced retval. If no
			// ICON is found, it ends as USER_REG_NUMBER_LAST.
			ret_int.i				= j;

			// A register marked don't-touch is skipped and treated as a failed query.
			if( AvoidUserReg.isRegDontTouch( device_index, j ) )
			{
				// Do nothing...
				Msg.report( 4, "Skipping core scan on device " + device_index + ", user register " + j );
				ret_string.s = null;
				iRet = -1;
			}
			else
			{
				cmd = CoreCommand.getReadIconStatusCommand( device_index );
				// The command is sent NUL-terminated. The register number travels in the
				// tab-separated argument string.
				iRet = CS.cableCmd.runNow( "Core Command", "Icon Status" + "\t" + ret_int.i , (cmd + '\0').getBytes(), ret_string, true);
			}


      if( ( iRet == 0 ) && (ret_string.s != null) )
			{
        retval = new CoreIconStatusReg( ret_string.s );
        // An invalid status is discarded, so the loop goes on to the next register.
        if( retval.isValid() == false )
				{
          retval = null; // trow it away
        }
      }
    }

    return retval;
  }

  //--------------------------------------------------------------------------
  /**
   *
   * Return - a new Unit Core Status Register or null if none found at such an index
   */
  private CoreUnitStatusReg getUnitStatusReg( int deviceIndex, int coreUnitIndex, int jtagUserRegNumber )
  {
    CoreUnitStatusReg retval		= null;
    int res = -1;
    ReturnString ret_string		= new ReturnString();

    ret_string.s = null;
		String cmd = CoreCommand.getReadUnitStatusCommand( deviceIndex, coreUnitIndex );
		res = CS.cableCmd.runNow( "Core Command", "Unit Status" + "\t" + jtagUserRegNumber , (cmd + '\0').getBytes(), ret_string, true );

    if( (res == 0) && (ret_string.s != null) )
		{
			// A status register is built only on a zero result with a reply string. Otherwise the
			// method returns null.
			retval = CoreUnitStatusReg.createStatusReg( ret_string.s );
      }

    return retval;
  }



  //--------------------------------------------------------------------------
  public Iterator iterator()
  {
    return coreList.iterator();
  }

  //--------------------------------------------------------------------------
  /**
   * Add a unit listener to this list which will be called each time
   * this list changes
   */
  public void addUnitListListener( CoreUnitListListener l )
  {
    unitChangeListeners.add(
			CoreUnitListListener.class, l );
  }

  public void removeUnitListListener( CoreUnitListListener l )
  {
    unitChangeListeners.remove(
			CoreUnitListListener.class, l );
  }

  //--------------------------------------------------------------------------
  /**
   * Fires the changing event after all the cores have been updated to their
   * new status
   *
   */
  private void fireUnitsChanging(int changes)
  {
    // Whenever units change, they may affect every part of CS.cableCmd
    Object[] listeners = unitChangeListeners.getListenerList();

    // Process the listeners last to first, notifying
    // those that are interested in this event
    for (int i = listeners.length-2; i>=0; i-=2)
		{
      ((CoreUnitListListener)listeners[i+1]).unitsChanging( this, changes );
    }
  }

//--------------------------------------------------------------------------
  public String toString()
  {
    StringBuffer str = null;
    int i = 0;

    if( coreList == null )
		{
      return "CoreUnitList - null";
    }

    str = new StringBuffer( "CoreUnitList - count:" );
    str.append( coreList.size() );

    for( i = 0; i<coreList.size(); i++ )
		{
      str.append( "item:" + i );

      str.append( " " + coreList.get(i).toString() );
      }

    return str.toString();
    }
}
