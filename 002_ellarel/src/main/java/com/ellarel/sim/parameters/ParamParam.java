/*
 * Base type for every parameter. It keeps the display name and the displayable, changeable and
 * changed flags, and supplies the message helpers that subclasses call before throwing. Subclass
 * setters read the protected changeable flag first and set the changed flag after a real change.
 * Nothing here clears that flag, so callers reset it with setChanged(false). getValueString and
 * setValueString convert to and from text by testing the concrete subclass and calling its typed
 * getter or setter, so a new subclass needs a branch in both.
 */
package com.ellarel.sim.parameters;

import com.ellarel.coreutil.message.MessageManager;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
Parent class of all parameter types. ParamParam holds the parameter's
display name and its displayable, changeable and changed flags.
@see com.ellarel.coreutil.message.MessageManager
 */

public class ParamParam
    implements Serializable
{

    /**
     * Prefix that is joined with "msgId0" to "msgId3" to form the message ids used by the helpers
     * below.
     */
    public static final String mikp = 
    "message.sim.parameters.ParamParam.";

    public String getDisplayName() { return displayName; }

    public String toString() {
        return displayName + ": " + getValueString();
    }
    public boolean getDisplayable() { return isDisplayable; }
    public void setDisplayable(boolean b) { isDisplayable = b; }

    private boolean isDisplayable = true;

    public boolean getChangeable() { 
        return isChangeable; 
    }

    public void setChangeable(boolean b) { 
        isChangeable = b; 
    }

    protected boolean isChangeable = true;

    public boolean getChanged() { return changed; }
    public void setChanged(boolean c) { changed = c; }

    private boolean changed = false;

    /**
     * FileParam extends StringParam, so it is handled by the StringParam branch. A type that
     * matches no branch yields null, which toString prints as "null".
     */
    public String getValueString() {
        if (this instanceof IntParam) {
            return String.valueOf(((IntParam) this).getValue() );
        }

        if (this instanceof FloatParam) {
            return String.valueOf(((FloatParam) this).getValue() );
        }

        if (this instanceof DoubleParam) {
            return String.valueOf(((DoubleParam) this).getValue() );
        }

        if (this instanceof BooleanParam) {
            return String.valueOf(((BooleanParam) this).getValue() );
        }

        if (this instanceof StringParam) {
            return ((StringParam) this).getValue();
        }

        if (this instanceof ChoiceParam) {
            return ((ChoiceParam) this).getValue().toString();
        }

        if (this instanceof VectorParam) {
            return ((VectorParam) this).getValue().toString();
        }

        return null;
    }

    /**
     * Parse failures, such as Integer.parseInt("3.5"), and range or constant errors thrown by the
     * typed setters all propagate to the caller unchanged.
     */
    public void setValueString(String aString) throws Exception {
        if (aString.charAt(0) == '=') {
            throw new Exception("expString no longer supported");
        }

        try{

            if (this instanceof IntParam) {
                ((IntParam) this).setValue(Integer.parseInt(aString));
                return;
            }

            if (this instanceof FloatParam) {
                ((FloatParam) this).setValue(
                        Float.valueOf(aString).floatValue());
                return;
            }

            if (this instanceof DoubleParam) {
                ((DoubleParam) this).setValue(
                        Double.valueOf(aString).doubleValue());
                return;
            }

            if (this instanceof StringParam) {
                ((StringParam) this).setValue(aString);
                return;
            }

            if (this instanceof BooleanParam) {
                // Only the exact lowercase "true" sets true; "TRUE", "yes" and "1" all set false.
                if (aString != null && aString.equals("true")) {
                    ((BooleanParam) this).setValue(true);
                    return;
                } else {
                    ((BooleanParam) this).setValue(false);
                    return;
                }
            }

            if (this instanceof ChoiceParam) {
                ((ChoiceParam) this).setValue(aString);
                return;
            }

            if (this instanceof VectorParam) {
                Vector fs = new Vector();
                // Spaces, tabs, line breaks, commas and square brackets all split the text. So the
                // text "[1, 2, 3]" produced by Vector.toString becomes a Vector of the Strings
                // "1", "2" and "3".
                StringTokenizer t = new StringTokenizer(aString," \n\t\r,][");
                while(t.hasMoreElements()) {
                    fs.addElement(t.nextElement());
                }

                ((VectorParam) this).setValue(fs);
                return;
            }

            unknownParamMsg();
            throw new Exception();

        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * The constructor is package-private, so every subclass must live in this package.
     */
    ParamParam( String s ) { displayName = s; }

    private String displayName;

    public void resetVisited() {
        visited = false;
    }

    /**
     * Transient, so it is not serialized and reads back as false.
     */
    private transient boolean visited = false;

    protected void constantParamMsg() {
        MessageManager.displayMessage(mikp+"msgId0",1,
                "Cannot change the value of the constant parameter {0}.",
                getDisplayName());
    }

    protected void unknownParamMsg() {
        MessageManager.displayMessage(mikp+"msgId1",1,
                "Unknown parameter {0}.",
                getDisplayName());
    }

    /**
     * The four arguments are passed as an Object array, while the other helpers pass theirs
     * directly.
     */
    protected void paramRangeMsg(Object value, Object min, Object max) {
        MessageManager.displayMessage(mikp+"msgId2",1,
                "Parameter {0} value {1} is outside the range {2} to {3}.",
                new Object[] { getDisplayName(), value, min, max});
    }

    protected void rangeSpecMsg(Object min, Object max) {
        MessageManager.displayMessage(mikp+"msgId3",1,
                "Param {0} has an incorrect range specification: " +
                "low={1} high={2}.",
                getDisplayName(), min, max);
    }
}
