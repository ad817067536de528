/*
 * Models one bit named from its trigger port and channel index, and records the signal groups that
 * include it. setName runs in the constructor and fills both the plain name and a channel-prefixed
 * name. The group list is maintained by addBus, removeBus and clearBuses.
 */
package com.ellarel.chipscope.analyzer.signal;

import java.util.Vector;

/**
 * The Signal class is intended to be bit-oriented. There will be
 * no intrinsic knowledge of samples and signal properties tied to
 * samples will be in a seprate DataSignal class
 *
 */
public class Signal extends SignalBase {

    private int index;
    protected Vector buses = new Vector();

    public Signal(int triggerPortIndex, int index, String userName, String netListName) {
        super(triggerPortIndex, userName, netListName);
        this.index = index;
        setName();
    }

    public int getChannelIndex() {
        return index;
    }

    protected void setName() {
        String nameWithoutPort = null;
        if(triggerPortIndex>=0) {
            // Port 2 with index 5 gives TP2[5]; a negative port gives ch5.
            nameWithoutPort = new String("TP")+triggerPortIndex+"["+index+"]";
        } else {
            nameWithoutPort = new String("ch")+index;
        }

        // The user name wins over the net-list name; with neither, the port or channel label
        // serves as both names. Example: user name clk gives name clk and nameWithChannel
        // TP2[5]:clk.
        if(userName!=null&&userName.length()>0) {
            name = userName;
            nameWithChannel = nameWithoutPort+":"+name;
        } else if(netListName!=null&&netListName.length()>0) {
            name = netListName;
            nameWithChannel = nameWithoutPort+":"+name;
        } else {
            name = nameWithoutPort;
            nameWithChannel = nameWithoutPort;
        }
    }

    public int getBitCount() {
        return 1;
    }

    public boolean isSignalGroup() {
        return false;
    }

    public void addBus(SignalGroup bus){
        // Duplicates are kept, and removeBus drops only the first matching entry.
        buses.add(bus);
    }
    public Vector getBuses(){
        return buses;
    }
    public void clearBuses(){
        buses.clear();
    }
    public void removeBus(SignalGroup bus){
        buses.remove(bus);
    }
    public String toString() {
        String s = super.toString();
        s += "\nIndex:"+index;
        return s;
    }

}
