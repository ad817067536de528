package com.ellarel.chipscope.analyzer;

import java.util.EventListener;

/**
 * This is an interface for receiving unit events.
 */
public interface UnitListener extends EventListener {
   /** 
    * This notification occurs when a unit is added.  This notification occurs
    * when the unit is added not when the unit is created.  This is important 
    * because when registering as a listener you explicitly need to add/remove
    * the listener or else the unit will never be garbage collected.
    */
   public void unitAdded(Unit u);
   
   /** 
    * This event occurs when the data the unit is showing has been changed.
    * This indicates to the listeners that they may have to update.
    * @param ce The unit whose data has changed.
    */
   public void unitDataChanged(Unit ce);

   /**
    * This event occurs when the data associated with the unit is expired.
    * The expiration of the data indicates that it should no longer be used.
    * @param ce The unit whose data has expired.
    */
   public void unitDataExpired(Unit ce);
   
   /**
    * A closing Unit is about to have its data deleted.
    * @param ce The closing unit.
    */
   public void unitClosing(Unit ce);
   
}
