package com.ellarel.xinstaller.xipanel;

/**
 * A value of a panel, piece or button. A plain DynamicValue holds its value; a storyboard
 * makes one computed anew on each read by overriding getValue(), as it does for setup and
 * wrapup functions, which run when their value is read.
 */
public class DynamicValue {
    private Object value;

    public DynamicValue() {
	this.value = null;
    }

    public DynamicValue(boolean value) {
	// The boolean is stored as a Boolean, so getValue returns an Object like the other
	// constructors.
	this.value = new Boolean(value);
    }

    public DynamicValue(Object value) {
	this.value = value;
    }

    public Object getValue() { return value; }

    public void setValue(Object value) { this.value = value; }

    public String toString() {
	// Goes through getValue, so printing a computed value computes it, and for a setup or wrapup
	// function runs it.
	Object v = getValue();
	return (v == null ? "" : v.toString());
    }
}
