package com.ellarel.coreutil.toolkit.props;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * This class represents a single property value and its basic GUI.  The GUI is comprised
 * of a title panel (typically descriptive text about the property) and a main panel 
 * (typically the viewed/editable value(s) of the property).  This class is the 
 * super class for more specific property value types, such as a single textual property 
 * value, a set of property values, or a property value dropdown.  The property name 
 * must be a unique value within the scope of the component using the PropPanel object.  
 * The property label can be any text describing the property, though it is typically 
 * painted as a label just above or in front of the value(s) in the main panel.
 */
public abstract class PropPanel extends JPanel {
    
    //
    // Public statics
    //
    
    public static final int ALIGN_HORZ = 0;
    /**
     * ALIGN_HORZ and ALIGN_VERT are distinct int codes, 0 and 1; this class never reads them
     * itself.
     */
    public static final int ALIGN_VERT = 1;
    
    //
    // Members
    //
    
    protected JLabel titleLabel = new JLabel();
    /**
     * The main panel holds the property's value components and sits in the row below the title
     * label once createGUI has run.
     */
    protected JPanel mainPanel = new JPanel();
    protected String title = null;
    protected String propLabel = null;
    protected boolean enabled = true;
    /**
     * Set to true once createGUI has run, so setTitle builds the layout only when it does not
     * exist yet.
     */
    protected boolean guiCreated = false;
    /**
     * Holds only listeners added through addPropertyChangeListener, kept in the order they were
     * added, with no nulls and no duplicates.
     */
    protected ArrayList propListeners = new ArrayList();
    /**
     * While true, the notify methods and the item listener drop every event, so setting values
     * programmatically does not echo back to listeners.
     */
    private boolean ignorePropChange = false;
    
    
    //
    // Public methods
    //
    
    
    /**
     * Adds a separator to the basic GUI of this property panel.
     */
    public abstract void addSeparator();
    
    
    
    /**
     * Adds a separator to the basic GUI of this property panel using the specified margin 
     * offsets.
     * 
     * @param top the top margin of the separator 
     * @param lt the left margin of the separator
     * @param bot the bottom margin of the separator
     * @param rt the right margin of the separator
     */
    public abstract void addSeparator (int top, int lt, int bot, int rt);
    
    
    
    /**
     * Adds a property change listener whose propertyChange(PropertyChangeEvent)
     * method will be called upon any change to the property value.  If the specified listener 
     * parameter is null, or already exists for this property panel, no action is taken.
     * 
     * @param l the listener to be notified when the property value changes
     */
    public void addPropertyChangeListener (PropertyChangeListener l) {
        // The contains check uses equals, so a listener that is already registered is never added
        // twice and so is never notified twice for one change.
        if (l != null && !propListeners.contains (l)) {
            propListeners.add (l);
        }
    }
    
    
    
    /**
     * Returns the name of the value-set represented by this property panel.
     * Typically the name is a unique value or identifier.  This is the component name.
     * 
     * @return the name of the value-set represented by this property panel
     */
    public String getPropertyName () {
        // The property name is the Swing component name, so setName and setPropertyName share one
        // value.
        return getName ();
    }
    
    
    
    /**
     * Returns the label associated with this property panel.
     * The label is typically the descriptive text associated with the property value-set.
     * Subclasses using this panel should always call setPropertyLabel(String) to set a property
     * label.  If a property label is never set, the property name is returned.
     * 
     * @return the label associated with the value-set of this property panel
     */
     public String getPropertyLabel () {
        // With no label set, the name stands in for the label; if the name is null too, the result
        // is null.
        if (propLabel == null) return getPropertyName();
        return propLabel;
    }
    
    
    
    /**
     * Returns the single value of this property panel as a string object.  How the value
     * is used is up to the caller.
     * 
     * @return String object of the property value
     */
    public abstract String getPropertyValue ();
    
    
    
    /**
     * Returns the value-set of this property panel.
     * The value-set contains one or more string objects, depending on the implementation 
     * of this property panel.  How the value-set is used is up to the caller.
     * 
     * @return the collection of property values
     */
    public abstract Collection getPropertyValues ();
    
    
    
    /**
     * Returns the collection of registered property change listeners.
     * 
     * @return the collection of property change listeners
     */
    public Collection getPropertyListeners () {
        // This returns the live internal list rather than a copy, so changes made through it
        // change which listeners are notified.
        return propListeners;
    }
    

    
    /**
     * Checks the state of the property panel and returns the result.
     * 
     * @return true if this property panel is enabled, false otherwise
     */
    public boolean isPropertyEnabled () {
        return enabled;
    }
    
    
    
    /**
     * Removes the specified property change listener from the list of currently registered
     * listeners.  If the listener is not a previously registered listener, no action is 
     * taken.
     * 
     * @param l the listener to remove from the list of registered listeners
     */
    public void removePropertyChangeListener (PropertyChangeListener l) {
        propListeners.remove (l);
    }
    
    
    
    
    /**
     * Set the name to use when using PropPanel in IP core generation GUIs.  For example,
     * the value could be set to the VHDL generic map name of the value being controlled, or
     * the value could be set to a unique identification in the calling class.   
     * 
     * @param name the name of the value-set represented by this property panel
     */
    public void setPropertyName (String name) {
        setName (name);
    }
    
    
    
    /**
     * Set the label to use.  The label is typically used as a descriptive text just
     * above or in front of the property value, such as 'Memory Size (KB):  <valueOfMemoryField>'.
     * 
     * @param label the label to use for the property value-set
     */
    public void setPropertyLabel (String label) {
        propLabel = label;
    }
    
    
    
    /**
     * Enables or disables this property panel depending on the specified state.
     * 
     * @param s true if this property panel is to be enabled, false otherwise
     */
    public void setPropertyEnabled (boolean s) {
        enabled = s;
        // The flag is stored before the subclass hook runs, so the hook and isPropertyEnabled
        // already agree on the new state.
        setInternalPropertyEnabled (enabled);
    }
    
    
    
    /**
     * Set the only property value of this property panel.  How the value is used is up 
     * to the caller.  If this panel contains a value-set, setPropertyValues(Collection)
     * should be used to set all the values.
     * 
     * @param value the single value for this property panel
     */
    public abstract void setPropertyValue (String value);
    
    
    /**
     * Sets the values of this property panel.
     * 
     * @param values the collection of values
     */
    public abstract void setPropertyValues (Collection values);

    
    
    /**
     * Updates the values of this property panel with the specified values.
     * 
     * @param values the collection of values
     */
    public abstract void updatePropertyValues (Collection values);
    
    
    /**
     * Assigns the specified text to the title of this property panel.  The title is 
     * typically short descriptive title about the property panel.  If the title is null, 
     * the title label is cleared.  When setting the title string, it is rendered using 
     * the default top, left, bottom, and right insets of 5, 5, 0, and 0 of the title label.
     * 
     * @param title the title of this property panel
     */
    public void setTitle (String title) {
        // The defaults give a 5 pixel top and left inset and none at the bottom or right, matching
        // createGUI when a title is set.
        setTitle (title, 5, 5, 0, 0);
    }
    
    
    
    /**
     * Assigns the specified text to the title of this property panel.  The title is 
     * typically short descriptive title about the property panel.  If the title is null, 
     * the title label is cleared.
     * 
     * @param title the title of this property panel
     * @param top the top inset of the title label
     * @param lt the left inset of the title label
     * @param bot the bottom inset of the title label
     * @param rt the right inset of the title label
     */
    public void setTitle (String title, int top, int lt, int bot, int rt) {
        
        // The layout has to exist first, because setTitleInsets silently does nothing unless the
        // title label is already inside a GridBagLayout.
        if (guiCreated == false) createGUI();
        
        this.title = title;
        // A null title shows as an empty label, but the title field itself stays null, which
        // createGUI treats as "no title".
        titleLabel.setText (title == null? "" : title);
        setTitleInsets (top, lt, bot, rt);
    }
    
    
    
    /**
     * If this panel uses a GridBagLayout containing the title label, the insets for the 
     * title are reset.
     * 
     * @param top the top inset of the title label
     * @param lt the left inset of the title label
     * @param bot the bottom inset of the title label
     * @param rt the right inset of the title label
     */
    public void setTitleInsets (int top, int lt, int bot, int rt) {
        
        // Any other layout manager is left untouched, so calling this on a panel that has not been
        // built has no effect.
        if (getLayout () == null || !(getLayout () instanceof GridBagLayout)) return;
        
        GridBagLayout gbl = (GridBagLayout)getLayout ();
        // GridBagLayout.getConstraints returns a copy, so the changed insets only take effect
        // through the setConstraints call below.
        GridBagConstraints gbc = gbl.getConstraints (titleLabel);
        if (gbc == null) return;
        
        gbc.insets.top = top;
        gbc.insets.left = lt;
        gbc.insets.bottom = bot;
        gbc.insets.right = rt;
        gbl.setConstraints (titleLabel, gbc);
    }
    
    
    
    //
    // Protected methods
    //
    
    
    /**
     * Enables or disables the components of this property panel depending on the 
     * specified state.
     * 
     * @param s true if this property panel is to be enabled, false otherwise
     */
    protected abstract void setInternalPropertyEnabled (boolean s);
    
    
    /**
     * Creates the initial GUI of this panel.  An instance of the PropPanel consists 
     * of a title panel area and a main panel area.  
     * The title panel area is typically a short descriptive text about the property, 
     * while the main panel area typically contains the value(s) of the property.
     */
    protected void createGUI () {
        
        // Clearing everything first makes this safe to call again: a rebuild never leaves
        // duplicate children behind.
        titleLabel.setText ("");
        mainPanel.removeAll ();
        removeAll ();
        
        setLayout (new GridBagLayout ());
        GridBagConstraints gbc = new GridBagConstraints ();
        
        // add the title label
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.insets.left = 5;
        // The extra top inset is used only when a title exists, so an untitled panel gets no empty
        // gap above it.
        if (title != null) {
            titleLabel.setText (title);
            gbc.insets.top = 5;
        }
        
        add (titleLabel, gbc);
        
        // add the main panel
        gbc.gridy ++;
        // The main panel keeps the anchor and fill values set for the title, so each one is reset
        // explicitly here.
        gbc.insets.left = 0;
        gbc.insets.top = 0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        add (mainPanel, gbc);
        
        // add a dummy panel to push the others to the top of the window
        gbc.gridy ++;
        gbc.fill = GridBagConstraints.BOTH;
        // The filler takes all the spare weight (1.0 on both axes) and has a zero preferred size,
        // so the title and main panel stay packed at the top left.
        gbc.insets = new Insets (0, 0, 0, 0); 
        gbc.weightx = 1.0; gbc.weighty = 1.0;
        JPanel panel = new JPanel ();
        add (panel, gbc);
        panel.setMinimumSize (new Dimension (0, 0));
        panel.setPreferredSize (new Dimension (0, 0));
        guiCreated = true;
    }
    
    
    
    /**
     * Sets whether PropertyChangeListener's objects' propertyChange(PropertyChangeEvent) methods
     * should be called when notifyPropertyChangeListeners(Object, String, Object, Object) 
     * or notifyPropertyChangeListeners(PropertyChangeEvent, Collection) is invoked.  If flag is true, 
     * none of the PropertyChangeListener objects registered for this panel are notified.  
     * If flag is false, the PropertyChangeListener objects are notified in the order they were added.
     * 
     * @param flag true if this property panel's PropertyChangeListener objects should be ignored
     */
    protected void ignorePropertyChange (boolean flag) {
        // This has no counter behind it: nested true/false pairs are not tracked, and the first
        // false turns notification back on.
        ignorePropChange = flag;
    }
    
    
    
    /**
     * Returns the current setting regarding the notification of this property panel's
     * PropertyChangeListener objects when the panel's value changes.  The default is false.
     * 
     * @return true if none of the PropertyChangeListener objects should be notified, false otherwise
     */
    protected boolean ignorePropertyChange () {
        return ignorePropChange;
    }
    
    
    
    /**
     * Packages the specified parameters into a property change event and notifies all 
     * of this panel's property change listeners.  The notify does an internal call to
     * notifyPropertyChangeListeners(Object, String, Object, Object, Collection) passing
     * the propListeners list.
     */
    protected void notifyPropertyChangeListeners (Object propObj, String prop, Object oldVal, Object newVal) {
        // This passes the live listener list; the final overload copies it to an array before
        // calling any listener.
        notifyPropertyChangeListeners (propObj, prop, oldVal, newVal, propListeners);
    }
    
    
    
    /**
     * Packages the specified parameters into a property change event and notifies all 
     * of the property change listeners contained in the specified collection.
     */
    protected void notifyPropertyChangeListeners (Object propObj, String prop, Object oldVal, Object newVal, Collection listeners) {
        
        // This returns early so that no event object is built when nobody is listening.
        if (listeners == null || listeners.size () == 0) return;
        
        PropertyChangeEvent evt = new PropertyChangeEvent (propObj, prop, oldVal, newVal);
        notifyPropertyChangeListeners (evt, listeners);
    }
    
    
    
    /**
     * Notifies all of the property change listeners contained in the specified collection.
     */
    protected void notifyPropertyChangeListeners (PropertyChangeEvent evt, Collection listeners) {
       
        // The ignore flag is checked here, in the overload every path reaches, so events built by
        // callers are suppressed as well.
        if (ignorePropertyChange () == true) return;
        if (evt == null || listeners == null || listeners.size () == 0) return;
        
        // Iterating over a copy lets a listener add or remove listeners during the callback
        // without a ConcurrentModificationException. Entries that are not PropertyChangeListeners
        // are skipped.
        Object[] list = listeners.toArray ();
        for (int i = 0; i < list.length; i ++) {
            if (list[i] instanceof PropertyChangeListener) {
                ((PropertyChangeListener) list[i]).propertyChange (evt);
            }
        }
    }
    
    
    
    //
    // Classes
    //
    
    
    
    /**
     * A key listener used to notify all of the property change listeners registered for
     * this property panel.
     */
    protected class NotifyListenersKeyListener extends KeyAdapter {
        
        //
        // Members
        //
        
        protected String oldText = null;
        /**
         * Never read or written: keyReleased declares its own local newText, which hides this
         * field.
         */
        protected String newText = null;
        
        //
        // Public methods
        //
        
        
        /**
         * Gets the old text at this point, before the change is actually made.
         */
        public void keyPressed (KeyEvent evt) {
            // keyPressed fires before the text component applies the key, so this captures the
            // text as it was before the edit.
            if (evt.getSource () instanceof JTextComponent) {
                oldText = ((JTextComponent) evt.getSource ()).getText ();
            }
        }
        
        /**
         * Upon release of the key, notify the property change listeners for this property panel.
         */
        public void keyReleased (KeyEvent evt) {
            
            // This local hides the newText field, which therefore stays null.
            String newText = null;
            String name = null;
            
            if (evt.getSource () instanceof JTextComponent) {
                JTextComponent comp = (JTextComponent) evt.getSource ();
                newText = comp.getText ();
                name = comp.getName ();
            }
            
            // notify the property change listeners for this panel
            if (oldText != null && newText != null && !oldText.equals (newText)) {
                // Listeners are told only when the text really changed, so navigation keys and
                // modifier keys produce no events. The property name used is the component's name.
                notifyPropertyChangeListeners (evt.getSource (), name, oldText, newText);
            }
            // This is reset after every release, so a release without a matching press, or the
            // second of two overlapping keys, reports nothing.
            oldText = null;
        }
    }
    
    
    
    /**
     * An item listener used to notify property change listeners of changes to the selected
     * item of a component.  An item listener (rather than an action listener) is used so that
     * the item of the 'deselected' event can be kept as the old value and reported together
     * with the item of the following 'selected' event.
     */
    protected class NotifyListenersItemListener implements ItemListener {
        
        //
        // Members
        //
        
        protected Object oldVal = null;
        
        //
        // Public methods
        //
        
        public void itemStateChanged (ItemEvent evt) {
            
            // While ignoring, the deselected item is not saved either, so the next selected event
            // that gets through reports a null old value.
            if (ignorePropertyChange () == true) return;
            
            // if this is a deselected event, save the old value
            if (evt.getStateChange () == ItemEvent.DESELECTED) {
                // A selection change arrives as a DESELECTED event followed by a SELECTED event;
                // the item from the first becomes the old value of the second.
                oldVal = evt.getItem ();
                return;
            }
            
            // handle the case where this is the 'selected' part of the event processing
            JComponent comp = (JComponent) evt.getSource ();
            Object newVal = evt.getItem ();
            
            // notify listeners with the old and new values
            notifyPropertyChangeListeners (comp, comp.getName (), oldVal, newVal);
            
            // Cleared after each pair, so a selection with nothing deselected before it, such as
            // the first one, reports a null old value.
            oldVal = null;   
        }
    }
}
