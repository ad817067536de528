/*
 * Carries one property change fired by DataFormat to its listeners: the PARAM_* key, the old and
 * new values as boxed objects, and an optional window index.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import java.util.EventObject;

public class DataFormatChangeEvent extends EventObject
{
    private String key = null;
    private Object oldValue = null;
    private Object newValue = null;
    /**
     * Stays -1 unless the five-argument constructor is used, as it is for per-window sample count
     * and trigger changes.
     */
    private int windowIndex   = -1;
    
    public DataFormatChangeEvent(Object source, String key, 
                                 Object oldValue, Object newValue)
    {
        super(source);
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
    
    public DataFormatChangeEvent(Object source, String key, 
            int windowIndex, Object oldValue, Object newValue)
    {
        super(source);
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.windowIndex = windowIndex;
    }
    
    public String getKey()
    {
        return key;
    }
    
    public Object getOldValue()
    {
        return oldValue;
    }
    
    public Object getNewValue()
    {
        // May be null, for example when a trigger is cleared.
        return newValue;
    }
    
    public int getWindow()
    {
        return windowIndex;
    }

}
