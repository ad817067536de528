/*
 * Holds a named compare entry for one channel of a trigger port, either as a single bit or as a
 * group. The user name is passed as both the user and the net-list name, and becomes the display
 * name unchanged.
 */
package com.ellarel.chipscope.analyzer.signal;

class CompareSignal extends SignalBase {

    private int channelIndex;
    private int triggerPortIndex;
    private boolean signalGroup;

    public CompareSignal(String userName, boolean signalGroup, int triggerPortIndex, int channelIndex) {
        super(triggerPortIndex, userName, userName);
        this.signalGroup = signalGroup;
        this.channelIndex = channelIndex;
        setName();
    }

    public boolean isSignalGroup() {
        return signalGroup;
    }

    protected void setName() {
        name = userName;
    }
    public int getChannelIndex() {
        return channelIndex;
    }

    public int getBitCount() {
        if (signalGroup == true) {
            return 5;
        } else {
            return 1;
        }
    }

}
