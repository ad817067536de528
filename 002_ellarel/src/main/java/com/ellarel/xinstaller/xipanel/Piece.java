/*
 * Base state for panel widgets: a name plus dynamic title, value, initial value, enabled state and
 * visibility, with defaults for anything absent. Subclasses either call the five-argument
 * constructor, or call the no-argument one and then buildPiece once they have set their own
 * defaults.
 */
package com.ellarel.xinstaller.xipanel;

public abstract class Piece {
    String name;
    DynamicValue title;
    DynamicValue value;
    DynamicValue initValue;
    DynamicValue state;
    DynamicValue visible;

    /**
     * Passed as the second argument of setValue; the base class ignores it, and TaskPiece uses it
     * to decide whether a selection spreads to related check boxes.
     */
    static public final String PROPAGATE = "propagate";
    static public final String DO_NOT_PROPAGATE = "do not propagate";

    public Piece() { 
	this.name = null;
	this.title = null;
	this.value = null;
	this.initValue = null;
	this.state = new DynamicValue(WidgetStates.ENABLED);
	this.visible = new DynamicValue(new Boolean(true));
    }

    public Piece(String name, DynamicValue title, DynamicValue value, 
		 DynamicValue state, DynamicValue visible) {
	buildPiece(name, title, value, state, visible);
    }
    
    /**
     * Null arguments become defaults: an empty DynamicValue for title and value, the ENABLED
     * state, and visible true.
     */
    void buildPiece(String name, DynamicValue title, DynamicValue value, 
		    DynamicValue state, DynamicValue visible) {

	if (title == null) title = new DynamicValue();
	if (value == null) value = new DynamicValue();
	if (state == null) state = new DynamicValue(WidgetStates.ENABLED);
	if (visible == null) visible = new DynamicValue(new Boolean(true));

	this.name = name;
	this.title = title;
	this.value = value;
	// initValue and value refer to the same DynamicValue object, so anything setValue changes on
	// it is seen through both.
	this.initValue = value;
	this.state = state;
	this.visible = visible;
    }

    public String getName() { return name; }
    public String getState() { return ((String)state.getValue()); }
    public String getTitle() { return ((String)title.getValue()); }
    public Object getValue() { return value.getValue(); }
    public boolean getVisible() { return ((Boolean)visible.getValue()).booleanValue(); }

    public boolean isEnabled() { 
        return getState().equals(WidgetStates.ENABLED); 
    }

    public boolean isVisible() { 
        return ((Boolean)visible.getValue()).booleanValue(); 
    }

    /**
     * Replaces the state with a new fixed DynamicValue, so any previously supplied DynamicValue is
     * no longer consulted; setVisible works the same way.
     */
    public void setEnabled(boolean enabled) {
	state = new DynamicValue((enabled) ? WidgetStates.ENABLED :
						   WidgetStates.DISABLED);
    }

    /**
     * The call dispatches dynamically, so on a TaskPiece it reaches the override that can
     * propagate the selection.
     */
    public void setValue(Object o) {
        setValue(o, this.PROPAGATE); 
    }

    public void setValue(Object o, String propagate) {
        if (state.equals(WidgetStates.DISABLED))
            return;
	value.setValue(o);
    }

    public void setVisible(boolean visible) {
	this.visible = new DynamicValue(new Boolean(visible));
    }
}
