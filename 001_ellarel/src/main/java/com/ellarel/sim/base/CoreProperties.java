/*
 * Holds a core's attributes as string pairs in a Properties table, storing booleans as "true" or
 * "false". The ulprimitive value is mirrored in a boolean field so isULPrimitive needs no lookup.
 * addProperty, remove and the copy constructor keep that field in step with the table.
 */
package com.ellarel.sim.base;

import java.util.Enumeration;
import java.util.Properties;

/**
 * This class contains all the properties for a core
 *
 */

public class CoreProperties extends Properties {

    public static final String PROP_CY4                     = "cy4";

    public static final String PROP_ULPRIMITIVE               = "ulprimitive";

    public static final String PROP_CARRY                   = "carry";

    public static final String PROP_ULIBNAME               = "ulibname";

    public static final String PROP_RLOCNEVER                  = "rlocnever";

    public static final String PROP_HDLPRIMITIVE               = "hdlprimitive";

    public static final String PROP_BLACKBOXPRIMITIVE          = "blackboxprimitive";          

    /**
     * Cached value of the ulprimitive property
     */
    protected boolean ULPrimitive               = false;

    public CoreProperties () {
        super ();
    }

    // Copy all properties of parentProps into this object
    //
    public CoreProperties (CoreProperties parentProps) {

        if (parentProps != null) {
            // Copies only keys held in the table itself, not defaults, and routes each through
            // addProperty so the cached flag is recomputed; a null source gives an empty set.
            Enumeration keys = parentProps.keys();

            while (keys.hasMoreElements()) {
                String key = ((String)keys.nextElement());

                addProperty (key, parentProps.getProperty (key));
            }
        }
    }

    public void addProperty (String key, String value) {
        // A null value throws NullPointerException, either in the ulprimitive check or in put.
        checkFastAccessProperty (key, value);
        super.put (key,value);
    }

    public void addProperty (String key, boolean value) {
        String sValue = (value ? "true" : "false");
        super.put (key,sValue);
        checkFastAccessProperty (key, sValue);
    }

    public boolean getPropertyAsBoolean (String key) {
        // A missing key reads as false, and "TRUE" or "True" count as true.
        return getProperty (key,"false").equalsIgnoreCase ("true");
    }
    
    public void remove(String key) {        
        // Removes only a present key, and resets the cached flag when that key is ulprimitive.
        String value = getProperty(key);
        if (value != null) {
            super.remove(key);
            clearFastAccessProperty(key);
        }
    }


    private void checkFastAccessProperty(String key, String value) {
        if (key.equals(CoreProperties.PROP_ULPRIMITIVE)) {
            ULPrimitive = value.equalsIgnoreCase("true");
        }
    }

    private void clearFastAccessProperty(String key) {
        if (key.equals(CoreProperties.PROP_ULPRIMITIVE)) {
            ULPrimitive = false;
        }
    }

    public boolean isULPrimitive() {return ULPrimitive;}
}
