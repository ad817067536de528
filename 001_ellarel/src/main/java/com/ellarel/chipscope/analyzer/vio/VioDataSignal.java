/*
 * Holds the state of one VIO signal bit: a numeric value, its text form, activity fields and a
 * display code. A one-character value sets a single bit, while a 16-character string switches the
 * signal into pulse-train form. Either way, every bus group that contains the signal is told to
 * recalculate. Pulse-train mode can be toggled later only on trigger port 2, and the toggle also
 * changes the display code.
 */
package com.ellarel.chipscope.analyzer.vio;

import com.ellarel.chipscope.analyzer.signal.DataSignal;

public class VioDataSignal extends DataSignal {
    private boolean pulseTrain = false;
    private StringBuffer renderedValue = new StringBuffer("0");
    private int value = 0;
    private int activityInterval = 0;
    private int activityPersistence = 0;
    private int activity = 7;

    // get proper default text representation for signal.
    private int display;

    public VioDataSignal (int trigPortIdx,
                          int sigIndex,
                          String name,
                          String stateName) {
        super(trigPortIdx, sigIndex, name, stateName);
        // Ports -1 and 0 default to display code 16; any other port starts at 0.
        if (trigPortIdx == -1 || trigPortIdx == 0) {
            display = 16;
        } else {
            display = 0;
        }
    }

    public VioDataSignal(int trigPortIdx, int sigIndex,
                         String name, String stateName,int display) {
        super(trigPortIdx, sigIndex, name, stateName);
        this.display = display;
    }
    
    public void setActivityInterval(int activityInterval) {
        // While persistence is 2 the interval is frozen and new values are dropped.
        if (activityPersistence != 2) {
            this.activityInterval = activityInterval;
        }
    }
    public int getActivityInterval() {
        return activityInterval;
    }

    public void setActivityPersistence( int activityPersistence) {
        this.activityPersistence = activityPersistence;
    }
    public int getActivityPersistence() {
        return activityPersistence;
    }

    public void setActivity( int activity) {
        this.activity = activity;
    }
    public int getActivity() {
        return activity;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }
    
    public void setValue(String value) {
        // Any single character other than "1", such as "0" or "X", is stored as 0. A string of any
        // length other than 1 or 16 leaves value and text unchanged but still triggers the bus
        // recalculation below.
        if (value.length() == 1) {
            if (value.equals("1")) {
                this.value = 1;
                renderedValue = new StringBuffer("1");
            } else {
                this.value = 0;
                renderedValue = new StringBuffer("0");
            }
        } else if (value.length() == 16) { // Pulse Train
            pulseTrain = true;
            // The 16 characters are read as one binary number, with the first character most
            // significant.
            this.value = Integer.parseInt(value, 2);
            renderedValue = new StringBuffer(value);
        }
        // Each entry in buses is cast to VioDataSignalGroup, so only that group type may contain
        // this signal.
        for (int i = 0; i < buses.size(); i++)
            ((VioDataSignalGroup)buses.get(i)).recalculate();
    }
    public String getValue() {
        return renderedValue.toString();
    }

    public void setPulseTrain(boolean pulseTrain) {
        // Signals on ports other than 2 ignore the request and keep their current flag.
        if (getTriggerPortIndex() != 2)
            return;

        if (this.pulseTrain && !pulseTrain) {
            // Leaving pulse-train mode collapses the 16-sample value to the first character of its
            // binary form and resets display to 0.
            String strValue = Integer.toBinaryString(value).substring(0, 1);
            value = Integer.parseInt(strValue);
            renderedValue = new StringBuffer(strValue);
            setDisplay(0);
        }

        if (!this.pulseTrain && pulseTrain) {
            // Entering pulse-train mode switches display to code 4, the same code that
            // VioDataSignalGroup.setDisplay uses to turn the mode on.
            setDisplay(4);
        }

        this.pulseTrain = pulseTrain;
    }

    public boolean getPulseTrain() {
        return pulseTrain;
    }
}
