/*
 * Carries one property change: the object that changed, the key and value involved, and a change
 * type. Both constructors give the type PROP_MODIFIED unless it is set explicitly.
 */
package com.ellarel.coreutil.ipcapt;

/**
 * Encapsulates a property change event.
 */
public class PropEvent
{
    public static final int PROP_ADD = 0;
    public static final int PROP_REMOVE = 1;
    public static final int PROP_MODIFIED = 2;
    /**
     * A fourth type value besides add, remove and modify; nothing in this class treats it
     * differently.
     */
    public static final int ALL_PROPS = 3;

    private Object src;
    private Object key;
    private Object val;
    private int type = PROP_MODIFIED;


    public PropEvent(Object src, Object key, Object val)
    {
        // Defaults the change type to PROP_MODIFIED.
        this(src, key, val, PROP_MODIFIED);
    }


    public PropEvent(Object src, Object key, Object val, int type)
    {
        this.src = src;
        this.key = key;
        this.val = val;
        this.type = type;
    }


    public Object getSource()
    {
        return src;
    }


    public Object getKey()
    {
        return key;
    }


    public Object getValue()
    {
        return val;
    }


    public int getChangeType()
    {
        return type;
    }
}
