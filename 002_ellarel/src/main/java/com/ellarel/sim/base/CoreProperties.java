package com.ellarel.sim.base;

import java.util.Enumeration;
import java.util.Properties;

/**
 * CoreProperties provides a mechanism for storing information needed
 * to build netlists and screen registration and packing. It has flags
 * that simplify testing these frequently used properties.
 *
*/
public class CoreProperties extends Properties
{


    //PROPERTY KEY STRING DEFINITIONS -- frequently accessed Properties

    /** CY4 - CY4 Carry sim packing critereon.
     */
    public static final String PROP_CY4 = "cy4";

    /** ULPRIMITIVE - Upper Level Primitive sim packing critereon.
    */
    public static final String PROP_ULPRIMITIVE = "ulprimitive";

    /** CARRY - Carry sim packing critereon.
     */
    public static final String PROP_CARRY = "carry";


    /** ULIBNAME - symbol library name.
    */
    public static final String PROP_ULIBNAME = "ulibname";

    /** RLOCNEVER - sim packing critereon.
     */
    public static final String PROP_RLOCNEVER = "rlocnever";


    // FAST ACCESS CONSTANTS ********
    protected boolean ULPrimitive = false;


    public CoreProperties()
    {
        super();
    }

    /**
     * Construct from an existing CoreProperties. composes a shallow (read) copy.
     */
    public CoreProperties(CoreProperties coreProperties)
    {
        super();
        if (coreProperties != null) {
            Enumeration keys = coreProperties.keys();
            while (keys.hasMoreElements()) {
                String k = (String) keys.nextElement();
                // Every key goes through addProperty so fast-access flags match the copied values.
                addProperty(k, coreProperties.getProperty(k));
            }
        }
    }


    /**
     * add a Property
     */
    public void addProperty(String key, String val)
    {
        // Only the ulprimitive key updates a flag; the check is case-insensitive, so "TRUE" also
        // sets it.
        checkFastAccessProperty(key, val);
        super.put(key, val);
    }

    public void addProperty(String key, boolean val)
    {
        String sVal = val ? "true" : "false";
        super.put(key, sVal);
        checkFastAccessProperty(key, sVal);
    }

    /**
     * get Property as a boolean
     * return false if it isn't set.
     */
    public boolean getPropertyAsBoolean(String key)
    {

        // A missing key reads as false, and any value other than a case-insensitive "true" also
        // reads as false.
        String val = getProperty(key, "false");
        if (val.equalsIgnoreCase("true"))
            return true;
        return false;
    }

    public void remove(String key)
    {
        // The flag is cleared only when the key was present, keeping flags in step with stored
        // values.
        if (getProperty(key) != null) {
            super.remove(key);
            clearFastAccessProperty(key);
        }

    }

    /**
     * private routine to check for reserved properties and set the fast
     * access flags appropriately
     */
    private void checkFastAccessProperty(String key, String val)
    {
        if (key.equals(PROP_ULPRIMITIVE)) {
            ULPrimitive = val.equalsIgnoreCase("true") ? true : false;
        }
    }
    /**
    * private routine to clear fast access variable when the property gets cleared.
    */
    private void clearFastAccessProperty(String key)
    {
        if (key.equals(PROP_ULPRIMITIVE)) {
            ULPrimitive = false;
        }
    }
    // ** FAST ACCESS FLAGS

    public boolean isULPrimitive()
    {
        // Reflects only changes made through addProperty or remove; a direct put bypasses it.
        return ULPrimitive;
    }



}
