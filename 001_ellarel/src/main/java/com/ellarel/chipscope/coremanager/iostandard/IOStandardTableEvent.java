/*
 * Event sent to IOStandardTableListener callbacks, carrying the value before and after a change
 * and the row it affects. The row is -1 when a change is not tied to a row, as with the
 * three-argument constructor and pin-count changes. The one-argument constructor leaves both
 * values as "".
 */
package com.ellarel.chipscope.coremanager.iostandard;

import java.util.EventObject;

public class IOStandardTableEvent extends EventObject {
    private Object oldValue = "";
    private Object newValue = "";
    private int row = -1;
    
    public IOStandardTableEvent(Object source) {
        super(source);
    }
    
    public IOStandardTableEvent(Object source, int row, Object oldValue, Object newValue) {
        super(source);
        this.newValue = newValue;
        this.oldValue = oldValue;
        this.row = row;
    }
    
    public IOStandardTableEvent(Object source, Object oldValue, Object newValue) {
        super(source);
        this.newValue = newValue;
        this.oldValue = oldValue;
        this.row = -1;
    }
    
    public Object getNewValue() {
        return newValue;
    }
    
    public Object getOldValue() {
        return oldValue;
    }
    
    public int getRow() {
        return row;
    }
}
