package com.ellarel.coreutil.toolkit.props;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * Property container class.  Allows for different sub-panels to be added
 * to perform additional functions while still acting like a single property
 * entity.
 *
 * @see PropPanel
 */
public abstract class
PropGroupPanel
  extends PropPanel {
    /** Property listeners table. */
    protected Hashtable propListenersTable = new Hashtable ();

    /** Ignore listener table. */
    protected Hashtable ignoreTable = new Hashtable ();

    /* Methods. */

    /** Add a PropertyChangeListener. This will perform an addPropertyChangeListener
     * call to the appropriate PropPanel if found. */
    public void addPropertyChangeListener (String prop,
                                           PropertyChangeListener l) {
        if (prop == null) return;
        // Listeners are only registered for properties that resolve to a component and that the
        // group allows.
        if (!hasProperty (prop) || !canAddPropertyChangeListener (prop)) return;

        JComponent comp = getPropertyComponent (prop);
        if (comp == null) return;

        // A PropPanel keeps its own listeners; a plain component is not a PropPanel, so its
        // listeners are held in the table of the nearest enclosing group.
        if (comp instanceof PropPanel) {
            ((PropPanel) comp).addPropertyChangeListener (l);
        }
        else {
            // The owner is found by walking up the parent chain to the closest PropGroupPanel,
            // which may be this group or a nested one that keeps the list.
            PropGroupPanel grp = getPropGroupPanel (comp);
            if (grp != null) {
                if (grp == this) {
                    ArrayList list = null;

                    if ((list = (ArrayList) propListenersTable.get (prop)) ==
                         null) {
                        // The list is created the first time a listener is added for this
                        // property; a repeated add stores the same listener again, so it is
                        // notified twice.
                        propListenersTable.put (prop, list = new ArrayList ());
                    }

                    list.add (l);
                }
                else grp.addPropertyChangeListener (prop, l);
            }
        }
    }

    /** Gets a list of property listeners. */
    public Collection getPropertyListeners (String prop) {
        // A null name returns the listeners of this panel itself.
        if (prop == null) return getPropertyListeners ();

        JComponent comp = getPropertyComponent (prop);
        if (comp == null) return null;

        if (comp instanceof PropPanel) {
            return ((PropPanel) comp).getPropertyListeners ();
        }
        else {
            PropGroupPanel grp = getPropGroupPanel (comp);
            if (grp != null) {
                if (grp == this) {
                    return (ArrayList) propListenersTable.get (prop);
                }
                else return grp.getPropertyListeners (prop);
            }
        }

        return null;
    }

    /** Checks to see if a property has a component within the panel. */
    public boolean hasProperty (String property) {
        return (getPropertyComponent (property) != null);
    }

    /** Checks to see if a specified property within the property hierarchy
     * is enabled. */
    public boolean isPropertyEnabled (String propName) {
        JComponent comp = getPropertyComponent (propName);
        if (comp == null) return false;

        if (comp instanceof PropPanel) {
            return ((PropPanel) comp).isPropertyEnabled ();
        }
        else {
            PropGroupPanel grp = getPropGroupPanel (comp);

            // A plain component owned by a nested group is asked through that group; a component
            // owned by this group, or by none, reports its own enabled state.
            if ((grp != null) && (grp != this)) {
                return grp.isPropertyEnabled (propName);
            }
            else return comp.isEnabled ();
        }
    }

    /** Removes a PropertyChangeListener. This will perform an
     * removePropertyChangeListener call to the appropriate PropPanel if found. */
    public void removePropertyChangeListener (String prop,
                                                PropertyChangeListener l) {
        JComponent comp = getPropertyComponent (prop);
        if (comp == null) return;

        if (comp instanceof PropPanel) {
            ((PropPanel) comp).removePropertyChangeListener (l);
        }
        else {
            PropGroupPanel grp = getPropGroupPanel (comp);
            if (grp != null) {
                if (grp == this) {
                    ArrayList list = null;

                    // If no list was ever created for the property, there is nothing to remove and
                    // the call does nothing.
                    if ((list = (ArrayList) propListenersTable.get (prop)) !=
                          null) {
                        list.remove (l);
                    }
                }
                else grp.removePropertyChangeListener (prop, l);
            }
        }
    }

    /** Sets a specified property within the property hierarchy to
     * enabled state specified. */
    public void setPropertyEnabled (String propName, boolean s) {
        JComponent comp = getPropertyComponent (propName);
        if (comp == null) return;

        if (comp instanceof PropPanel) {
            ((PropPanel) comp).setPropertyEnabled (s);
        }
        else {
            PropGroupPanel grp = getPropGroupPanel (comp);

            // The same ownership rule as isPropertyEnabled: the nested group handles the change,
            // otherwise the component is enabled or disabled directly.
            if ((grp != null) && (grp != this)) {
                grp.setPropertyEnabled (propName, s);
            }
            else comp.setEnabled (s);
        }
    }

    /** Gets the property component. */
    public abstract JComponent getPropertyComponent (String propName);

    /** Gets the property value of a component. */
    public abstract String getPropertyValue (String propName);

    /** Gets the property values for this component. */
    public abstract Collection getPropertyValues (String propName);

    /** Sets the property value for this component. */
    public abstract void setPropertyValue (String propName, String val);

    /** Sets the property values for this component. */
    public abstract void setPropertyValues (String propName, Collection vals);

    /** Updates the property values for a component. */
    public abstract void updatePropertyValues (String propName,
                                               Collection vals);

    /* PropPanel methods.  Some PropPanel methods meaningless. */

    /** Specialized PropPanel method. */
    public String getPropertyValue () {
        // A group has no single value of its own; subclasses such as the tab or card container
        // return the selected child instead.
        return null;
    }

    /** Specialized getter method. */
    public Collection getPropertyValues () {
        return null;
    }

    /** Specialized setter method. */
    public void setPropertyValue  (String val) {
    }

    /** Sets the property values for this component. */
    public void setPropertyValues (Collection vals) {
    }

    /** Updates the property values for a component. */
    public void updatePropertyValues (Collection vals) {
    }

    /** Returns the state of registering this component with a specified
     * listener. */
    public boolean canAddPropertyChangeListener (String propName) {
        // Subclasses can override this to refuse listeners for particular properties; by default
        // all are accepted.
        return true;
    }

    /* Protected methods. */

    /** Returns the prop group panel of a panel component. */
    protected PropGroupPanel getPropGroupPanel (Component comp) {
        if (comp == null) return null;

        // The component itself counts when it is a group; otherwise the search climbs parents
        // until none is left and returns null.
        if (comp instanceof PropGroupPanel) return (PropGroupPanel) comp;
        else return getPropGroupPanel (comp.getParent ());
    }

    /* Sets the state of property change event firing for a specified
     * property for this tree. */
    protected void ignorePropertyChange (String prop, boolean s) {
        if (prop == null) return;
        if (!hasProperty (prop)) return;

        JComponent comp = getPropertyComponent (prop);
        if (comp == null) return;

        if (comp instanceof PropPanel) {
            ((PropPanel) comp).ignorePropertyChange (s);
        }
        else {
            PropGroupPanel grp = getPropGroupPanel (comp);

            if (grp != null) {
                // The state for plain components owned by this group is kept per name; TRUE means
                // events for that name are suppressed.
                if (grp == this) ignoreTable.put (prop, (s ? Boolean.TRUE :
                                                             Boolean.FALSE));
                else grp.ignorePropertyChange (prop, s);
            }
        }
    }

    /** Gets the state of property change event firing for a specified
     * property. */
    protected boolean ignorePropertyChange (String prop) {
        if (prop == null) return false;
        // An unknown property counts as ignored, so no event is fired for it; only a null name
        // returns false.
        if (!hasProperty (prop)) return true;

        JComponent comp = getPropertyComponent (prop);
        if (comp == null) return true;

        if (comp instanceof PropPanel) {
            return ((PropPanel) comp).ignorePropertyChange ();
        }
        else {
            PropGroupPanel grp = getPropGroupPanel (comp);

            if (grp != null) {
                if (grp == this) {
                    // A name never set in the table defaults to firing events.
                    if (ignoreTable.get (prop) == null) return false;
                    else return ((Boolean) ignoreTable.get (prop)).booleanValue ();
                }
                else return grp.ignorePropertyChange (prop);
            }
        }

        return false;
    }

    /** Notify the property change listeners. */
    protected void notifyPropertyChangeListeners (Object propObj, String prop,
                                                  Object oldVal,
                                                  Object newVal) {
        notifyPropertyChangeListeners (propObj, prop, oldVal, newVal,
                                       getPropertyListeners (prop));
    }

    /** Notify the property change listeners. */
    protected void notifyPropertyChangeListeners (PropertyChangeEvent evt,
                                                  Collection listeners) {
        // The whole panel's suppression is checked first, then the per-property suppression;
        // either one blocks the event.
        if (ignorePropertyChange ()) return;
        if (ignorePropertyChange (evt.getPropertyName ())) return;

        if ((evt != null) && (listeners != null) && (listeners.size () != 0)) {
            Object[] list = listeners.toArray ();
            for (int i = 0; i < list.length; i ++) {
                // Entries that are not PropertyChangeListener instances are skipped, and iterating
                // over a copied array lets listeners change the list while being notified.
                if (list[i] instanceof PropertyChangeListener) {
                    ((PropertyChangeListener) list[i]).propertyChange (evt);
                }
            }
        }
    }
}
