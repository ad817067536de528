/*
 * Holds a symbol pin's name, whether it can be clicked, and a status that the setters switch among
 * ACTIVE, INACTIVE and REMOVE.
 */
package com.ellarel.sim.dialog;

public class SymbolPin {

    private String pinName; // pin name

    private int pinStatus; // pin status

    private boolean clickable = false; // clickable pin

    /**
     * Status codes start at 101 and are distinct from each other; a new pin starts ACTIVE.
     */
    public static final int ACTIVE = 101;

    public static final int INACTIVE = 102;

    public static final int REMOVE = 103;

    public SymbolPin(String pName) {

        pinName = pName;

        // A null name is replaced by UNNAMED in both constructors, so getPinName never returns
        // null.
        if (pinName == null)
            pinName = "UNNAMED";

        // default status is ACTIVE
        pinStatus = ACTIVE;
    }

    public SymbolPin(String pName, boolean canClickMe) {

        pinName = pName;

        if (pinName == null)
            pinName = "UNNAMED";

        // default status is ACTIVE
        pinStatus = ACTIVE;
        clickable = canClickMe;
    }

    public boolean isClickable() {
        return clickable;
    }

    public String getPinName() {

        return pinName;
    }

    public int getPinStatus() {

        return pinStatus;
    }

    public void setActive() {

        pinStatus = ACTIVE;
    }

    public void setInActive() {

        pinStatus = INACTIVE;
    }

    public void setRemove() {

        pinStatus = REMOVE;
    }
}
