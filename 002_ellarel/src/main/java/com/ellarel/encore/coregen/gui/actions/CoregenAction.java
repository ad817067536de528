package com.ellarel.encore.coregen.gui.actions;

/**
 * Class which provides generic functionality for all actions
 */
public abstract class CoregenAction extends javax.swing.AbstractAction
{
    /** Key prefix for GUI strings of this class. */
	public static final String gikp = "gui.encore.coregen.gui.actions.CoregenAction.";
	/** Key prefix for messages of this class. */
	public static final String mikp = "message.encore.coregen.gui.actions.CoregenAction.";

    /**
     * Constant.  Used to associate a ToolTip with this action.
     */
    public static final String TOOL_TIP_TEXT = "ToolTipText";

    /**
     * Constant.  Used to associate a description with this action.
     */
    public static final String DESCRIPTION = "Description";

    /**
     * Constant.  Used to associate a button icon with this action.
     */
    public static final String BUTTON_ICON = "ButtonIcon";

    /**
     * Constant.  Used to associate a menu icon with this action.
     */
    public static final String MENU_ICON = "MenuIcon";

    /**
     * Mnemonic associated with this action.
     */
    private static final int NO_MNEMONIC = Integer.MAX_VALUE;
    /**
     * Starts with no mnemonic; only the constructors that take an int, or setMnemonic, change it.
     */
    private int mnemonic = NO_MNEMONIC;

    // Instance variables.
    private java.awt.Component owningComponent;
    /**
     * Holds every component registered through addControlComponent; setEnabled acts on exactly
     * these.
     */
    private java.util.Vector controlComponents =
        new java.util.Vector();
    protected static java.awt.Cursor waitCursor = null;

    static {
        // Created once and shared by every action, since the predefined cursor does not vary by
        // instance.
        waitCursor =
            java.awt.Cursor.getPredefinedCursor(
		java.awt.Cursor.WAIT_CURSOR);
    }

    /**
     * Creates a new CoregenAction object.
     */
    public CoregenAction()
    {
    }

    /**
     * Creates a new CoregenAction with the specified owning component.
     *
     * @param owningComponent The owning component.
     */
    public CoregenAction(java.awt.Component owningComponent)
    {
        // The owning component is used to locate the frame whose cursor actionPerformed changes;
        // null is allowed, and then the cursor is left unchanged.
        this.owningComponent = owningComponent;
    }

    /**
     * Creates a new CoregenAction with the specified owning component
     * and action name.
     *
     * @param owningComponent The owning component.
     * @param name The name of this action.
     */
    public CoregenAction(java.awt.Component owningComponent,
        String name)
    {
        super(name);
        this.owningComponent = owningComponent;
    }

    /**
     * Creates a new CoregenAction with the specified owning
     * component, action name, and mnemonic key code.
     *
     * @param owningComponent The owning component.
     * @param name The name of this action.
     * @param mnemonic The mnemonic code associated with this action.
     */
    public CoregenAction(java.awt.Component owningComponent,
        String name, int mnemonic)
    {
        // The mnemonic is set after the chained constructor, which leaves it at NO_MNEMONIC.
        this(owningComponent, name);
        this.mnemonic = mnemonic;
    }

    /**
     * Creates a new CoregenAction with the specified owning
     * component, action name, and button icon.
     *
     * @param owningComponent The owning component.
     * @param name The name of this action.
     * @param buttonIcon The button icon associated with this action.
     */
    public CoregenAction(java.awt.Component owningComponent,
        String name, javax.swing.Icon buttonIcon)
    {
        this(owningComponent, name);
        // Stored under a key of this class's own, so Swing does not pick this icon up on its own;
        // callers read it back with getButtonIcon.
        putValue(BUTTON_ICON, buttonIcon);
    }

    /**
     * Creates a new CoregenAction with the specified owning
     * component, action name, button icon, and ToolTipText.
     *
     * @param owningComponent The owning component.
     * @param name The name of this action.
     * @param buttonIcon The button icon associated with this action.
     * @param toolTipText The ToolTipText associated with this action. 
     */
    public CoregenAction(java.awt.Component owningComponent,
        String name, javax.swing.Icon buttonIcon,
        String toolTipText)
    {
        this(owningComponent, name, buttonIcon);
        putValue(TOOL_TIP_TEXT, toolTipText);
    }

    /**
     * Creates a new CoregenAction with the specified owning
     * component, action name, button icon, ToolTipText, and mnemonic
     * key code.
     *
     * @param owningComponent The owning component.
     * @param name The name of this action.
     * @param buttonIcon The button icon associated with this action.
     * @param toolTipText The ToolTipText associated with this action.
     * @param mnemonic The mnemonic code associated with this action.
     */
    public CoregenAction(java.awt.Component owningComponent,
        String name, javax.swing.Icon buttonIcon,
        String toolTipText, int mnemonic)
    {
        // Builds name, icon and tooltip first, then overrides the NO_MNEMONIC default.
        this(owningComponent, name, buttonIcon, toolTipText);
        this.mnemonic = mnemonic;
    }

    /**
     * Perform the action.
     *
     * @param e The action event.
     */
    public void actionPerformed(java.awt.event.ActionEvent e)
    {
        // Set the cursor and perform the action.
        java.awt.Frame owningFrame =
            javax.swing.JOptionPane.getFrameForComponent(
            getOwningComponent());
        // Stays null when there is no frame; the restore step below is guarded by the same test.
        java.awt.Cursor oldCursor = null;
        if( owningFrame != null ) {
            oldCursor = owningFrame.getCursor();
            // The wait cursor shows only while doAction runs on this thread. If doAction throws,
            // the cursor is not restored, because no finally block is used.
            owningFrame.setCursor(waitCursor);
        }

        // Perform the action.
        doAction(e);

        // Restore the cursor, if we changed it above.
        if( owningFrame != null ) {
            // Restores the exact cursor saved above, not a default cursor, so a caller's custom
            // cursor survives the action.
            owningFrame.setCursor(oldCursor);
        }
    }

    /**
     * Action method to be overridden by sub-classes, if needed.
     *
     * @param e The action event.
     *
     * @see #actionPerformed
     */
    public void doAction(java.awt.event.ActionEvent e)
    {
    }

    /**
     * Set the enabled state of all control components associated
     * with this action to the specified value.
     *
     * @param enabled The specified enabled state.
     */
    public void setEnabled(boolean enabled)
    {
        // This replaces AbstractAction.setEnabled without calling super, so the action's own
        // enabled property and its listeners are left unchanged; only the registered components
        // change.
        int size = controlComponents.size();
        for(int i = 0;i < size;i ++) {
            // Every registered element must be a java.awt.Component; any other type throws
            // ClassCastException here.
            java.awt.Component component =
                (java.awt.Component)
                controlComponents.elementAt(i);
            component.setEnabled(enabled);
	    // Repaint so that the new enabled state shows on screen.
	    component.repaint();
        }
    }

    /**
     * Get the owning component for this action.
     *
     * @return The owning component for this action.
     */
    public java.awt.Component getOwningComponent()
    {
        return owningComponent;
    }

    /**
     * Add a control component to the collection of components
     * controlled by this action.
     *
     * @param controlComponent The control component.
     */
    public void addControlComponent(
        java.awt.Component controlComponent)
    {
        // Duplicates are not checked; a component added twice is simply enabled or disabled twice.
        controlComponents.addElement(controlComponent);
    }

    /**
     * Get a collection of all control components controlled by this
     * action.
     *
     * @return The collection of control components.
     */
    public java.util.Vector getControlComponents()
    {
        // Returns the live Vector, not a copy, so changes the caller makes affect later setEnabled
        // calls.
        return controlComponents;
    }

    /**
     * Set the menu icon for the associated menu item.
     *
     * @param menuIcon The menu icon to associate with the menu item.
     */
    public void setMenuIcon(javax.swing.Icon menuIcon)
    {
        putValue(MENU_ICON, menuIcon);
    }

    /**
     * Get the menu icon associated with this action.
     *
     * @return The menu icon.
     */
    public javax.swing.Icon getMenuIcon()
    {
        return
            (javax.swing.Icon)getValue(MENU_ICON);
    }

    /**
     * Set the button icon for the associated button.
     *
     * @param buttonIcon The button icon to associate with the button.
     */
    public void setButtonIcon(javax.swing.Icon buttonIcon)
    {
        putValue(BUTTON_ICON, buttonIcon);
    }

    /**
     * Get the button icon associated with this action.
     *
     * @return The button icon.
     */
    public javax.swing.Icon getButtonIcon()
    {
        return
            (javax.swing.Icon)getValue(BUTTON_ICON);
    }

    /**
     * Set the ToolTipText for the associated button.
     *
     * @param toolTipText The ToolTipText to associate with the
     * associated button.
     */
    public void setToolTipText(String toolTipText)
    {
        putValue(TOOL_TIP_TEXT, toolTipText);
    }

    /**
     * Get ToolTipText associated with this action.
     *
     * @return The ToolTipText.
     */
    public String getToolTipText()
    {
        return
            (String)getValue(TOOL_TIP_TEXT);
    }

    /**
     * Set the Description for the associated button.
     *
     * @param description The Description to associate with the
     * associated button.
     */
    public void setDescriptionText(String description)
    {
        putValue(DESCRIPTION, description);
    }

    /**
     * Get Description associated with this action.
     *
     * @return The Description.
     */
    public String getDescriptionText()
    {
        return
            (String)getValue(DESCRIPTION);
    }

    /**
     * Sets the mnemonic for this action.
     *
     * @param mnemonic The mnemonic key code.
     */
    public void setMnemonic(int mnemonic)
    {
        this.mnemonic = mnemonic;
    }

    /**
     * Returns whether or not this action has a mnemonic.
     *
     * @return true, if this action has a mnemonic; false otherwise.
     */
    public boolean hasMnemonic()
    {
        // Integer.MAX_VALUE is the sentinel for no mnemonic, so that value itself cannot be used
        // as a key code.
        if(mnemonic == NO_MNEMONIC) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sets this action to not have a mnemonic.
     */
    public void clearMnemonic()
    {
        // Resets to the sentinel, so hasMnemonic returns false until a mnemonic is set again.
        mnemonic = NO_MNEMONIC;
    }

    /**
     * Returns the mnemonic key code associated with this action.
     * Warning:  to be certain that this method will not return an
     * invalid key code, call the hasMnemonic method first.
     *
     * @return The mnemonic key code.
     *
     * @see #hasMnemonic
     */
    public int getMnemonic()
    {
        // Returns Integer.MAX_VALUE when there is no mnemonic.
        return mnemonic;
    }
}
