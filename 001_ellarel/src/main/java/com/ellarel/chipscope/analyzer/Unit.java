package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.corecomm.Atc2CoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.CoreIconStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.CoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.VioCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.devcomm.CableCmd;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.vio.VioUnit;

import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

/**
 * This is a base class for an analysis unit.
 * Analysis classes (like Ila and Vio classes) that have notions similar to this class
 * derive this class.
 * An object from this class is a reference to debug hardware and stores information 
 * about it.
 */
public class Unit implements Comparable {
   public static final int NULL_INDEX = -1;
   /**
    * Shared placeholder for "no unit". Its null core status makes the constructor take the null
    * branch, so it never gets its own EnableManager.
    */
   public static final Unit NULL_UNIT = new Unit(NULL_INDEX, NULL_INDEX, null, null, 1);
   
   // Events for the UnitListener:
   private static final int UNIT_ADDED = 0;
   private static final int UNIT_CLOSING = 1;
   private static final int UNIT_DATA_CHANGED = 2;
   private static final int UNIT_DATA_EXPIRED = 3;

   /**
    * Unused no-argument constructor; every real unit goes through the protected constructor or
    * createUnit.
    */
   private Unit() {}
   protected Unit(int deviceIndex, int unitIndex, CoreIconStatusReg iconStatus, 
	CoreUnitStatusReg coreStatus, int jtagUserRegNumber) 
   {
       this.deviceIndex = deviceIndex;
       this.unitIndex = unitIndex;
       this.iconStatus = iconStatus;
       this.coreStatus = coreStatus;
       this.jtagUserRegNumber = jtagUserRegNumber;
       
       projectUnitName = Project.makeUnitName(deviceIndex, unitIndex);
       
       // A null core status marks the placeholder unit. It borrows an enable manager from CS
       // instead of owning one, and its type display name is "".
       if (coreStatus == null) {
	 name = "null_unit";
	 enableManager = CS.getEnableManagerForUnit(this);
       } else {
	 name = coreStatus.getCoreTypeName();
	 enableManager = new EnableManager(this);
       }

       // The final name takes this form, e.g. device 0, unit 2 gives "Device:0 Unit:2 " followed
       // by the core type name.
       name = "Device:"+deviceIndex+" Unit:"+unitIndex+" "+name;
       
       // CableCmd is built last, so the unit it receives already has its indices, names and enable
       // manager set.
       cableCmd = new CableCmd(this);
   }

   /**
    * Builds the subclass that matches the core type code and fires UNIT_ADDED only when a unit was
    * made. Returns null for an unknown code, and for codes 6, 7 and 8 when the core needs external
    * trace memory the cable lacks. A null coreStatus throws NullPointerException at the switch.
    */
   public static Unit createUnit(
	int deviceIndex, 
	int unitIndex, 
	CoreIconStatusReg iconStatus, 
	CoreUnitStatusReg coreStatus, 
	int jtagUserRegNumber, 
	boolean initAsPartOfAProject) {    
      
      Unit rc = null;
      switch (coreStatus.getCoreType()) {
	 case 10: {
	   // Code 10 is the only branch that does not call init.
	   rc = new Atc2Unit(deviceIndex, unitIndex, iconStatus, (Atc2CoreUnitStatusReg)coreStatus, jtagUserRegNumber);
	   break;
	 }
	 case 9: {
	   rc = new VioUnit(deviceIndex, unitIndex, iconStatus, (VioCoreUnitStatusReg)coreStatus, jtagUserRegNumber);
	   rc.init(initAsPartOfAProject);
	   break;
	 }
	 case 7: 
	 case 8:{
	    // This check runs before construction, so nothing is built or announced for a rejected
	    // core; only the message is reported.
	    if (((LaCoreUnitStatusReg)coreStatus).hasAgilentExtCap() && !CableCmd.isExternalTraceMemory()) {
	      Msg.report(deviceIndex, unitIndex, 1, "A cable with external trace memory is required for this logic bus analyzer core");
	    } else {
	      rc = new IbaUnit(deviceIndex, unitIndex, iconStatus, (LaCoreUnitStatusReg)coreStatus, jtagUserRegNumber);
	      rc.init(initAsPartOfAProject);
	    }
	    break;
	 }
	 case 3: 
	 case 4: 
	 case 5:{
	    rc = new IbaUnit(deviceIndex, unitIndex, iconStatus, (LaCoreUnitStatusReg)coreStatus, jtagUserRegNumber);
	    rc.init(initAsPartOfAProject);
	    break;
	 }
	 case 6:{
	    if (((LaCoreUnitStatusReg) coreStatus).hasAgilentExtCap() && !CableCmd.isExternalTraceMemory()) {
	      Msg.report(deviceIndex, unitIndex, 1, "A cable with external trace memory is required for this logic analyzer core");
	    } else {
	      rc = new IlaUnit(deviceIndex, unitIndex, iconStatus, (LaCoreUnitStatusReg)coreStatus, jtagUserRegNumber);
	      rc.init(initAsPartOfAProject);
	    }
	    break;
	 }
	 case 2:{
	    rc = new IlaUnit(deviceIndex, unitIndex, iconStatus, (LaCoreUnitStatusReg)coreStatus, jtagUserRegNumber);
	    rc.init(initAsPartOfAProject);
	    break;
	 }
	 //TODO - Throw an exception or return NULL here instead?
	 default: break;
      }
      // UNIT_ADDED is fired here and not in the constructor, so listeners see the unit only after
      // init has run.
      if (rc != null) {
	rc.fireUnitListeners(UNIT_ADDED);
      }
      return rc;
   }

   
   /**
    * Returns the JTAG user register number.
    */
   public int  getJtagUserRegNumber() {return jtagUserRegNumber;}
   
   /**
    * @return String Returns the typeName.
    */
   public String getTypeName() {
      return "Unit";
   }
   
   /**
    * @return String returns the type display name.
    */
   public String getTypeDisplayName() {
      return coreStatus!=null ? coreStatus.getCoreTypeName():"";
   }
   
   /**
    * @return String Returns the name.
    */
   public final String getName() {
      return name;
   }
   
   /**
    * @return int Returns the deviceIndex.
    */
   public final int getDeviceIndex() {
      return deviceIndex;
   }
   
   /**
    * @return int Returns the unitIndex.
    */
   public final int getUnitIndex() {
      return unitIndex;
   }

   /**
    * @return the project name of this unit.
    */
   public final String getProjectUnitName() {
     return projectUnitName;
   }

   /**
    * @return the enableManager
    */
   public EnableManager getEnableManager() {
      return enableManager;
   }
   
   /**
    * @return Returns the iconStatus.
    */
   public CoreIconStatusReg getIconStatus() {
      return iconStatus;
   }
   
   /**
    * @return Returns the coreStatus.
    */
   public CoreUnitStatusReg getCoreStatus() {
      return coreStatus;
   }

   /**
    * @param signalManager signal manager to set for this unit
    */
   protected void setSignalManager(final SignalManager signalManager) {
     this.signalManager = signalManager;
   }
   
   /**
    * @return the signal manager of this unit
    */
   public SignalManager getSignalManager() {
      return this.signalManager;
   }

   public void setConfiguringOn(boolean on) {
     getEnableManager().setIsConfiguring(on);
   }
   
   /**
    * Orders units by device index, then unit index. A null or non-Unit argument sorts as greater
    * than this unit, since -1 is returned. Subtracting the indices assumes they stay far from the
    * int limits.
    */
   public int compareTo(Object obj) {
      Unit u = obj!=null && (obj instanceof Unit) ? (Unit)obj:null;
      if(u==null) 
         return -1;
      // compare by deviceIndex first to help sort in a graphical representation list by "deviceIndex"
      int rc = this.deviceIndex - u.deviceIndex;
      if(rc!=0) {
	 return rc;
      }
      rc = this.unitIndex - u.unitIndex;
      return rc;
   }
   
   /**
    * Hook for subclasses. It runs once, from createUnit, after construction.
    */
   protected void init(boolean initAsPartOfAProject) {
       
   }
   
   /**
    * Equality uses only the device and unit indices, matching compareTo. hashCode is not
    * overridden to match.
    */
   public boolean equals(Object obj) {
      Unit u = obj!=null && (obj instanceof Unit) ? (Unit)obj:null;
      return (u!=null && 
	(this.deviceIndex == u.deviceIndex) && 
	this.unitIndex == u.unitIndex);
   }
   
   /**
    * UNIT_CLOSING is fired before the project observers are dropped. Afterwards getEnableManager
    * returns null, so setConfiguringOn must not be called on a closed unit.
    */
   public void close() {
      fireUnitListeners(UNIT_CLOSING);

      // Notify any observers of this core:
      Project.notifyObservers(getProjectUnitName());
      // Remove all UpdateObservers associated with this unit
      Project.deleteAllUpdateObserversForUnit(getProjectUnitName());
      enableManager = null;
   }
   
   public void setDataExpired() { 
      fireUnitListeners(UNIT_DATA_EXPIRED);
   }
   public void setDataChanged() { 
      fireUnitListeners(UNIT_DATA_CHANGED);
   }
   
   /**
    * Add an 'all units' listener.  Use this to listen for events on all Unit's.
    * @param l UnitListener
    */
   public static void addAllUnitListener(final UnitListener l) {
      // The registry is static, so a listener added here stays referenced until removeAllUnitListener
      // is called.
      allUnitListeners.add(UnitListener.class, l);
   }
   
   /**
    * Remove an 'all units' listener.
    * @param l UnitListener
    */
   public static void removeAllUnitListener(final UnitListener l) {
      allUnitListeners.remove(UnitListener.class, l);
   }
   
   /**
    * Add a UnitListener to this unit's listener list.
    * @param l UnitListener
    */
   public void addUnitListener(final UnitListener l) {
      this.unitListeners.add(UnitListener.class, l);
   }
   
   /**
    * Remove a UnitListener from this unit's listener list.
    * @param l UnitListener
    */
   public void removeUnitListener(final UnitListener l) {
      this.unitListeners.remove(UnitListener.class, l);
   }
   
   /**
    * Generate notification to this unit's listeners.
    * @param type The event's type.
    */
   private void fireUnitListeners(final int type) {
      // This unit's own listeners are notified before the listeners for all units.
      fireUnitListeners(type, this.unitListeners.getListenerList());
      fireUnitListeners(type, allUnitListeners.getListenerList());
   }

   /**
    * Helper method that generates notification to the listeners.
    * @param type The event's type.
    * @param listeners The list of listeners to notify.
    */
   private void fireUnitListeners(final int type, final Object[] listeners) {
      
      // Run this code in the proper swing thread.
      Runnable r = new Runnable() {
         public void run() {
            // EventListenerList stores pairs of class and listener, so listeners sit at odd
            // indices. The walk goes backwards from the last pair, e.g. length 4 visits index 3,
            // then index 1.
            for (int i = listeners.length - 2; i >= 0; i -= 2) {
               UnitListener l =  (UnitListener)listeners[i+1];
               switch (type){
                  case UNIT_ADDED:
                    l.unitAdded(Unit.this);
                    break;
                  case UNIT_CLOSING:
                     l.unitClosing(Unit.this);
                    break;
                  case UNIT_DATA_CHANGED:
                    l.unitDataChanged(Unit.this);
                    break;
                  case UNIT_DATA_EXPIRED:
                    l.unitDataExpired(Unit.this);
                    break;
                  }
               }
            }
      };
      // Listeners always run on the Swing event thread. Called from another thread, delivery is
      // queued, so the listener array captured at call time is used, and a later close may already
      // have happened.
      if (SwingUtilities.isEventDispatchThread()) {
         r.run();
      } else {
         SwingUtilities.invokeLater(r);
      }
   }

   public String getUnitArgs() { return deviceIndex +" "+unitIndex;  }
   
   public String toString() {
      return "Unit - deviceIndex:" + deviceIndex + 
      " unitIndex:" + unitIndex + 
      " name:" + name +"\n";
   }

   
   private CoreIconStatusReg iconStatus;
   private CoreUnitStatusReg coreStatus;
   private int jtagUserRegNumber;
   private int deviceIndex;
   private int unitIndex;
   private String name;
   private String projectUnitName;
   private EnableManager enableManager;
   private SignalManager signalManager = null;
   
   public CableCmd cableCmd;

   // Listeners:
   private static EventListenerList allUnitListeners = new EventListenerList();
   private EventListenerList unitListeners = new EventListenerList();

}
