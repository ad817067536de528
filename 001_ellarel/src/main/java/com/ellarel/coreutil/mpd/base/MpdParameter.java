package com.ellarel.coreutil.mpd.base;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.message.MessageManager;

/**
 * A parameter is a named default value with an optional data type,
 * minimum size and bus.
 *
 *
 */
public class MpdParameter {

    /** Used to represent an unset parameter type */
    public final static int UNSET         = -1;

    /** Used to represent an integer parameter type */
    public final static int INTEGER       = 0;

    /** Used to represent an string parameter type */
    public final static int STRING        = 1;

    /** Used to represent an std_logic parameter type */
    public final static int STD_LOGIC     = 2;

    /** Used to represent an std_logic_vector parameter type */
    public final static int STD_LOGIC_VECTOR    = 3;

    private String _name          = null;
    private String _defaultValue;


    /*
     * NOTE:  You should make *explicit* type tests like if (_type == INTEGER
     *                                                      or
     *                                                      if (_ type !- STRING)
     *        as opposed to (_type < 4) or (_type < STD_LOGIC_VECTOR))
     *
     *       The latter forms can cause any new parameter types added to be
     *       treated like one of the legacy parameter types, even if they
     *       behave differently.
     *
     */
    private int    _type          = UNSET;
    private String _min_size      = null;
    private String _bus           = null;

    /**
     * Constructor.
     *
     * @param name          The name of the parameter.
     * @param defaultValue  The default value for this parameter.
     */
    public MpdParameter(String name, String defaultValue) {

        assert (name != null) :       "MpdParameter: name is null";
        assert (defaultValue != null) : "MpdParameter: defaultValue is null";

        // Asserts only fire when assertions are enabled; otherwise a null defaultValue fails below
        // with a NullPointerException from startsWith.
        _name = name;

        // If this is a hexidecimal value...
        if (defaultValue.startsWith("0x")) {
            // Strip off the 0x and keep going
            _defaultValue = defaultValue.substring(2,defaultValue.length());
            // If that's got any underscores, kill 'em.
            _defaultValue = _defaultValue.replaceAll("_","");
        } else {
            // Only a lowercase "0x" prefix is stripped; "0X1F" and decimal values are stored
            // unchanged, underscores included.
            _defaultValue = defaultValue;
        }
    }

    public final String getName() {
        return _name;
    }

    public final String getDefaultValue() {
        return _defaultValue;
    }

    /**
     * <P>Method:    setDataType<BR>
     *
     * <P>Purpose:   Sets the parmeter's data type to one of the following
     *               INTEGER, STRING, STD_LOGIC, STD_LOGIC_VECTOR.
     *
     *               If String is not one of these,throws an InvalidUsage.
     *
     * @param type   One of "INTEGER", "STRING", "STD_LOGIC", "STD_LOGIC_VECTOR"
     *               (case-insensitive), or a quoted string.
     */
    public void setDataType(String type) {

        assert (type != null)  :  "MpdParameter: type is null";

        // Type names match case-insensitively, so "INTEGER" and "Integer" both select INTEGER.
        if (type.equalsIgnoreCase("integer")) {
            // Underscores are stripped here as well as in the constructor, so "1_000" with type
            // integer becomes "1000" while a string-typed default keeps them.
            _type = INTEGER;

            // Integers may not contain underscores
            removeUnderscoresFromDefaultValue();

        } else if (type.equalsIgnoreCase("string") ||
                 (type.startsWith("\"") && type.endsWith("\""))) {
            // Any quoted token counts as a string type, e.g. "\"abc\"" sets STRING just like
            // "string".
            _type = STRING;
        } else if (type.equalsIgnoreCase("std_logic")) {
            _type = STD_LOGIC;
        } else if (type.equalsIgnoreCase("std_logic_vector")) {
            _type = STD_LOGIC_VECTOR;
        } else {
            // Throws InvalidUsage, leaving _type as it was before this call.
            error("MpdParameter: unknown type = " + type);
        }
    }

    /**
     * <P>Method:    getType<BR>
     *
     * <P>Purpose:   Returns the parameter type.
     *
     * @return        One of UNSET, INTEGER, STRING, STD_LOGIC, STD_LOGIC_VECTOR.
     */
    public final int getType() {
        return _type;
    }

    /**
     * Returns null while the type is UNSET, so toString prints "DT=null" for a parameter whose
     * type was never set.
     */
    public final String getTypeAsString() {
        String rv = null;

        switch (_type) {
          case INTEGER:         rv = "integer"; break;
          case STRING:          rv = "string"; break;
          case STD_LOGIC:       rv = "std_logic"; break;
          case STD_LOGIC_VECTOR:rv = "std_logic_vector"; break;
        }
        return rv;
    }

    public void setMinSize(String min_size) {
        assert (min_size != null) : "MpdParameter: min_size is null";
        _min_size = min_size;
    }

    public String getMinSize() {
        return _min_size;
    }

    public void setBus(String bus) {
        assert (bus != null): "MpdParameter: bus is null";
        _bus = bus;
    }

    public String getBus() {
        return _bus;
    }

    /**
     * <P>Method:    removeUnderscoresFromDefaultValue<BR>
     *
     * <P>Purpose:   Removes all underscores from the default value we were
     *               given.
     *
     */
    private void removeUnderscoresFromDefaultValue() {
        _defaultValue = _defaultValue.replaceAll("_",""); 
    }

    /*-------------------------------------------------------------------------
     *
     *  Section: Errors & logging
     *
     *-----------------------------------------------------------------------
     */

    private final void error(String msg) {
        MessageManager.debugMsg(msg);
        throw new InvalidUsage(msg);
    }

    public final String toString() {

        // The default value shown here is the stored one, i.e. after any 0x and underscore
        // stripping.
        StringBuffer sb = new StringBuffer (getName() + " = " +
                                            getDefaultValue() +
                                            ", DT=" +
                                            getTypeAsString());
        if (_min_size != null) {
            sb.append(", MIN_SIZE=" + getMinSize());
        }

        if (_bus != null) {
            sb.append(", BUS=" + getBus());
        }

        return sb.toString();
    }

}
