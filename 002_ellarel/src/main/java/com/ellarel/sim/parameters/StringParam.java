/*
 * Holds one String whose setter refuses changes on a non-changeable parameter and rejects blank
 * values unless allowBlank(true) was called. It raises the changed flag only when the value
 * differs, treating null as a distinct value.
 */
package com.ellarel.sim.parameters;

import com.ellarel.coreutil.message.MessageManager;

import java.util.StringTokenizer;

/**
Parameter subclass of ParamParam. StringParam holds a single String value.
 */
public class StringParam extends ParamParam {

    public static final String mikp = 
    "message.sim.parameters.StringParam.";

    public String getValue() { return value; }

    public void setValue(String newValue) throws Exception { 
        setValue(newValue, true); 
    }

    public void setValue(String v, boolean reportErrors) 
        throws Exception {
            if (!isChangeable) {
                if (reportErrors) constantParamMsg();
                throw new ConstantModificationException();
            }

            if (!blankAllowed && checkIfBlank(v)) {
                if (reportErrors) MessageManager.displayMessage(
                        mikp+"msgId0",1,
                        "Cannot set the value of parameter {0} to blank.",
                        getDisplayName());
                throw new IllegalValueException();
            }

            // Equal content keeps the old String object and leaves the flag untouched; both values
            // being null also counts as no change.
            if (value != null && v != null && !v.equals(value)) {
                value = v;
                setChanged(true);
                return;
            }

            // exactly one of the old and new values is null
            if (value != v && (value == null || v == null)) {
                value = v;
                setChanged(true);
            }
        }

    /**
     * Defaults to false, so a new StringParam rejects null and whitespace-only values.
     */
    private boolean blankAllowed = false;

    public void allowBlank(boolean b) {
        blankAllowed = b;
    }

    /**
     * Blank means null or only whitespace, as split by StringTokenizer's default delimiters, so "
     * \t\n" is blank and " a " is not.
     */
    private boolean checkIfBlank(String s) {
        if (s == null) {
            return true;
        } else {
            StringTokenizer t = new StringTokenizer(s);
            if (t.hasMoreTokens()) {
                return false;
            } else {
                return true;
            }
        }
    }

    private String value;

    public StringParam( String s, String v ) {
        super(s);
        value = v;
    }

}
