/*
 * Keeps a list of GUI objects and switches them all on or off together through each object's
 * public setEnabled(boolean) method, found by reflection. Two Vectors are kept index-aligned:
 * objects[i] pairs with positiveEnable[i], so every add and remove touches both. setEnabled
 * records the shared flag and calls update. update gives positive entries the flag and negative
 * entries its inverse.
 */
package com.ellarel.chipscope.analyzer;

import java.lang.reflect.Method;
import java.util.Vector;

public class ActionEnabler {
    
    private boolean enabled = false;
    private Vector objects = new Vector();
    private Vector positiveEnable = new Vector();
    
    /**
     * Rejects any object, including null, for which no public setEnabled(boolean) is found.
     * Duplicates are accepted and each copy is stored.
     */
    public void add(Object o, boolean pe) throws ClassCastException {
        if (getSetEnabledMethod(o)==null) {
            throw new ClassCastException("ActionEnabler::Object added " +
            "with no setEnabled() method");
        }
        objects.addElement(o);
        positiveEnable.addElement(new Boolean(pe));
    }
    
    public void remove(Object o) {
        // Only the first matching entry is removed, so an object added twice stays registered
        // once.
        int idx = objects.indexOf(o);
        if (idx== -1) return;
        objects.removeElementAt(idx);
        positiveEnable.removeElementAt(idx);
    }
    
    public void removeAll() {
        objects.removeAllElements();
        positiveEnable.removeAllElements();
    }
    
    public void setEnabled(boolean e) {
        enabled = e;
        update();
    }
    
    public boolean isEnabled() { return enabled; }
    
    // Just enables/disables all objects in list, ignores enabled variable
    public void forceEnabled(boolean en) {
        for (int i = objects.size()-1; i >= 0; --i) {
            setEnabled(objects.elementAt(i), en);
        }
    }
    
    public void update() {
        int s = objects.size();
        // Example: enabled=true with an entry added as pe=false makes that object
        // setEnabled(false).
        for (int i = 0; i < s; ++i) {
            setEnabled(objects.elementAt(i),
            ((Boolean)positiveEnable.elementAt(i)).booleanValue() ? enabled : !enabled);
        }
    }
    
    private static void setEnabled(Object o, boolean e) {
        Method m = getSetEnabledMethod(o);
        if (m==null) return;
        Object args[] = { new Boolean(e) };
        try {
            m.invoke(o, args);
        } catch(Exception ex) {
            // A failing setEnabled call is printed and skipped, so the remaining objects are still
            // updated.
            ex.printStackTrace();
        }
    }
    
    private static Method getSetEnabledMethod(Object obj) {
        if(obj==null) return null;
        Class clz = obj.getClass();
        // Boolean.TYPE matches a primitive boolean parameter only, not setEnabled(Boolean).
        Class args[] = { Boolean.TYPE };
        Method m = null;
        try {
            m = clz.getMethod("setEnabled",args);
        } catch(NoSuchMethodException e) {
        }
        return m;
    }
    
}
