/*
 * Provides an abstract base for models that keep named settings in a table, where each subclass
 * decides which names are accepted and supplies defaults, validation and restore logic. The typed
 * setParameter overloads box values and pass them to setParameterNoNotify, which stores only
 * accepted names and marks the model changed when a value differs. The typed getParameter
 * overloads fall back to a default when a value is missing or of another type.
 * getModelAsProperties writes the table into a Properties object under a prefix, and the
 * getProperty and setProperty overloads convert single values to and from text for subclasses'
 * readProperties.
 */
package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.gui.MessageManager;
import com.ellarel.chipscope.common.util.PropertyUtil;
import com.ellarel.chipscope.common.util.StaticUtil;

import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

public abstract class ModelBase {
    /**
     * Maps parameter names to boxed values such as Boolean, Integer or String; key order follows
     * the Hashtable and is not defined.
     */
    protected Hashtable paramList = new Hashtable();
    /**
     * Set by any parameter write that alters a stored value; it is cleared only through
     * setModelHasChanged.
     */
    protected boolean hasChanged = false;

    /**
     * Gives a form such as "Name [a=1, b=true]", with pairs in the table's enumeration order.
     */
    public String toString() {
        StringBuffer str = new StringBuffer();
        String key;
        String strValue;

        str.append(getModelName() + " [");
        Enumeration e = paramList.keys();
        while(e.hasMoreElements()) {
            key = e.nextElement().toString();
            strValue = paramList.get(key).toString();
            str.append(key + "=" + strValue);
            if(e.hasMoreElements()) str.append(", ");
        }
        str.append("]");
        return str.toString();
    }

    public boolean modelHasChanged() {
        return hasChanged;
    }

    /**
     * Logs at level 102 only when the flag actually flips.
     */
    public void setModelHasChanged(boolean value) {
        if (hasChanged != value) {
            MessageManager.out.println(102, getModelName() + "::setting modelHasChanged " +value);
            hasChanged = value;
        }
    }

    abstract public void setDefaultValues();

    abstract public void applyAllParameters();

    /**
     * Rejected names are logged at level 100 and not stored; a value equal to the stored one by
     * StaticUtil.compareObjects is neither stored again nor counted as a change.
     */
    private void setParameterNoNotify(String param, Object value) {
        if(isValidParameter(param)) {
            if (!StaticUtil.compareObjects(paramList.get(param), value)) {
                setModelHasChanged(true);
                paramList.put(param, value);
                MessageManager.out.println(102, getModelName() + "::setting parameter " + param + "=" + value.toString());
            }
        } else {
            MessageManager.out.println(100, getModelName() + "Invalid Parameter: " + param);
        }
    }

    protected void setParameter(String param, Object value, boolean notifyChange) {
        setParameterNoNotify(param, value);
    }

    /**
     * A missing entry or one that is not a Boolean throws an exception that is swallowed, so the
     * default is returned; the Integer and String getters below follow the same rule.
     */
    protected boolean getParameter(String param, boolean defaultVal) {
        boolean val = defaultVal;
        try {
            val = ((Boolean) paramList.get(param)).booleanValue();
        } catch (Exception ex) {}
        return val;
    }

    protected void setParameter(String param, boolean value, boolean notifyChange) {
        this.setParameter(param, new Boolean(value), notifyChange);
    }

    protected int getParameter(String param, int defaultVal) {
        int val = defaultVal;
        try {
            val = ((Integer) paramList.get(param)).intValue();
        } catch (Exception ex) {}
        return val;
    }

    protected void setParameter(String param, int value, boolean notifyChange) {
        this.setParameter(param, new Integer(value), notifyChange);
    }

    protected String getParameter(String param, String defaultValue) {
        String val = defaultValue;
        try {
            val = (String) paramList.get(param);
            if (val == null) val = defaultValue;
        } catch (Exception ex) {}
        return val;
    }

    protected Object getParameter(String param, Object defaultValue) {
        Object value = getParameter(param);
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }

    protected Object getParameter(String param) {
        return paramList.get(param);
    }

    abstract protected boolean isValidParameter(String param);

    /**
     * String.matches needs the whole name to fit the pattern, so "TRIG.*" accepts "TRIG3" but not
     * "XTRIG3".
     */
    public static boolean checkParameter(String expression, String param) {
        if (param.matches(expression)) {
            return true;
        }
        return false;
    }

    /**
     * True when any pattern in the list matches; an empty list accepts nothing.
     */
    public static boolean isValidParameter(String[] paramsList, String param) {
        for (int i=0; i<paramsList.length; i++) {
            if (checkParameter(paramsList[i], param)) {
                return true;
            }
        }
        return false;
    }

    abstract public boolean isValidModel();

    // Property Save/Restore methods
    protected Properties getModelAsProperties(Properties prop, String propPrefix) {
        String name;
        Enumeration e = paramList.keys();
        while(e.hasMoreElements()) {
            name = (String) e.nextElement();
            Object val = paramList.get(name);
            if (val instanceof Boolean) {
                setProperty(prop, propPrefix + name, val.toString());
            } else if (val instanceof Integer) {
                setProperty(prop, propPrefix + name, val.toString());
            } else {
                PropertyUtil.writeObjectToProperties(prop, propPrefix + name, val);
            }
        }
        return prop;
    }

    protected String getProperty(Properties prop, String name, String defaultValue) {
        String val = defaultValue;
        try {
            val = (String) prop.get(name);
            if (val == null) val = defaultValue;
        } catch (Exception ex) {}
        return val;
    }

    /**
     * When nothing can be read and a default is given, a new Vector with the default's elements is
     * returned, so changing the result leaves the default untouched; with a null default the
     * result is null.
     */
    protected List getProperty(Properties prop, String name, List defaultValue) {
        List list = null;
        try {
            list = (List) PropertyUtil.readObjectFromProperties(prop, name);
        } catch(Exception ex) {}
        if ( (list == null) && (defaultValue != null)) {
            list = new Vector();
            list.addAll(defaultValue);
        }
        return list;
    }

    protected int getProperty(Properties prop, String name, int defaultValue) {
        int val = defaultValue;
        try {
            val = Integer.parseInt((String) prop.get(name));
        } catch (Exception ex) {}
        return val;
    }

    protected void setProperty(Properties prop, String name, int value) {
        setProperty(prop, name, new Integer(value));
    }

    /**
     * Both boxed overloads turn the value into text and end in the String overload, which writes
     * through PropertyUtil.
     */
    private void setProperty(Properties prop, String name, Integer value) {
        setProperty(prop, name, value.toString());
    }

    /**
     * Any stored text other than "true", in any case, reads as false; only a missing or non-text
     * entry yields the default.
     */
    protected boolean getProperty(Properties prop, String name, boolean defaultValue) {
        boolean val = defaultValue;
        String valStr;
        try {
            valStr = (String) prop.get(name);
            if (valStr.equalsIgnoreCase("true")) val = true;
            else val = false;
        } catch (Exception ex) {}
        return val;
    }

    /**
     * Splits on braces, commas, spaces and tabs, so "{10, 20, 300, 400}" gives the strings 10, 20,
     * 300 and 400; on failure the error is logged and an empty list is returned.
     */
    private static List parseSet(String text) {
        String delims="{}, \t";
        StringTokenizer tokens = null;
        Vector v = new Vector();

        try {
            Vector tmp_list = new Vector();
            tokens = new StringTokenizer(text, delims);
            while(tokens.hasMoreTokens()) {
               tmp_list.add(tokens.nextToken());
            }

            v = (Vector) tmp_list.clone();
        } catch (Exception ex) {
           MessageManager.out.println(100,"ModelBase::parseSet(" + text + ") failed:" + ex);
        }

        return v;
    }

    protected Rectangle getProperty(Properties prop, String name, Rectangle defaultValue) {
        Rectangle val = defaultValue;
        try {

         List set = parseSet((String) prop.get(name));

         // Exactly four numeric parts are needed; any other count or a part that fails to parse
         // keeps the default. The text read here matches what setProperty writes for a Rectangle.
         if (set.size() == 4) {
            int x = Integer.parseInt(set.get(0).toString());
            int y = Integer.parseInt(set.get(1).toString());
            int width = Integer.parseInt(set.get(2).toString());
            int height = Integer.parseInt(set.get(3).toString());
            val = new Rectangle(x, y, width, height) ;
         }

        } catch (Exception ex) {}
        return val;
    }

    protected Object getProperty(Properties prop, String name) {
        return PropertyUtil.readObjectFromProperties(prop, name);
    }

    protected void setProperty(Properties prop, String name, List list) {
        PropertyUtil.writeObjectToProperties(prop, name, list);
    }

    protected void setProperty(Properties prop, String name, String value) {
        PropertyUtil.writeObjectToProperties(prop, name, value);
    }

    protected void setProperty(Properties prop, String name, boolean value) {
        setProperty(prop, name, new Boolean(value));
    }

    private void setProperty(Properties prop, String name, Boolean value) {
        setProperty(prop, name, value.toString());
    }

    protected void setProperty(Properties prop, String name, Rectangle value) {
        setProperty(prop, name, "{" + value.x + ", " + value.y +  ", " + value.width + ", " + value.height + "}");
    }

    abstract public void readProperties(Properties prop, String propPrefix);

    abstract public String getModelName();

    abstract public String getModelPrefix();
}
