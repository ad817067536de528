package com.ellarel.coreutil.toolkit.props;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A property change listener that forwards new property values to a set of
 * dependent property panels.
 */
public class PropPanelsPropertyChangeListener implements PropertyChangeListener {
    
    //
    // Members
    //
    
    /**
     * The list of PropPanel objects added to this listener
     */
    protected ArrayList panels = new ArrayList ();
    
    
    /**
     * Subset list of panels that are disabled
     */
    protected ArrayList disabledList = new ArrayList ();
    
    
    //
    // Constructor
    //
    
    public PropPanelsPropertyChangeListener () {
        // With no dependent panel this starts empty; in that case propertyChange does nothing,
        // because both lists have size 0.
        this (null);
    }
    
    
    
    public PropPanelsPropertyChangeListener (PropPanel dependentPanel) {
        // Unlike addPropPanel, this does not check for duplicates, but the list is empty at this
        // point.
        if (dependentPanel != null) {
            panels.add (dependentPanel);
        }
    }
    
    
    
    //
    // Public methods
    //
    
    
    /**
     * Adds the specified dependent panel to this listener.  If the specified
     * panel is null or already a dependent panel, no action is taken.
     * 
     * @param p the panel to add to this listener
     */
    public void addPropPanel (PropPanel p) {
        if (p != null && !panels.contains (p)) {
            panels.add (p);
        }
    }
    
    
    
    /**
     * Removes all registrations to the specified PropPanel object.
     * 
     * @param p the PropPanel to remove
     */
    public void removePropPanel (PropPanel p) {
        // The panel is also dropped from disabledList so that this list stays a subset of panels,
        // which the size check in propertyChange depends on.
        panels.remove (p);
        disabledList.remove (p);
    }
    
    
    
    /**
     * Enables or disables all PropPanel objects.
     * 
     * @param s true if this listener is to be enabled, false otherwise
     */
    public void setEnabledAll (boolean s) {
        // Disabling copies the panels present at this moment; panels added later start out
        // enabled.
        disabledList.clear ();
        if (s == false) {
            disabledList.addAll (panels);
        }
    }
    
    
    
    /**
     * Enables or disables the specified PropPanel object.
     * 
     * @param p the PropPanel to enable or disable
     * @param s true if the PropPanel is to be enabled, false otherwise
     */
    public void setEnabled (PropPanel p, boolean s) {
        
        // Only registered panels can be disabled; this keeps disabledList a subset of panels.
        if (!panels.contains (p)) return;
        if (s == true && disabledList.contains (p)) disabledList.remove (p);
        else if (s == false && !disabledList.contains (p)) disabledList.add (p);
    }
    
    
    
    /**
     * Listens for any property change event and updates the underlying dependent
     * property panels accordingly.
     */
    public void propertyChange (PropertyChangeEvent evt) {
        
        // ensure that the event value is non-null and that there is at least one
        // dependent panel that is enabled to be updated
        Object newVal = evt.getNewValue ();
        // A null new value never clears the dependent panels: the event is ignored.
        if (newVal == null) return;
        // Since disabledList is a subset without duplicates, equal sizes mean every panel is
        // disabled, so there is nothing to update.
        if (disabledList.size () == panels.size ()) return;
        
        // Iterating over a copy allows a panel's setter to add or remove panels while the loop
        // runs.
        Object[] list = panels.toArray ();
        for (int i = 0; i < list.length; i ++) {
            
            // if the current panel is enabled, update its values according to the
            // new property 
            if (!disabledList.contains (list[i])) {
                
                // if the new value is a collection, set all the collection values;
                // otherwise just use the string version of the new value
                if (newVal instanceof Collection) {
                    ((PropPanel) list[i]).setPropertyValues ((Collection) newVal);
                }
                else ((PropPanel) list[i]).setPropertyValue (newVal.toString ());
            }
        }
    }   
}
