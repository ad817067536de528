/*
 * Stores a header, a port name prefix and, for each port, a channel count and an array of signal
 * strings. Each setter fires EVENT_MODELCHANGED to listeners after it changes something.
 * channelCounts and channels are kept as long as portCount, and each inner array as long as its
 * count. setPortCount and setChannelCount resize these while keeping existing entries, so set the
 * port count before channel counts, and channel counts before channels.
 */
package com.ellarel.chipscope.coremanager.tabbedport;

import com.ellarel.chipscope.inserter.DesignManager;

import java.util.List;
import java.util.Vector;

public class DefaultTabbedPortModel extends AbstractTabbedPortModel {
    private String header = "";
    private int portCount = 0;
    private String portName = "";
    private int[] channelCounts = new int[0];
    private String[][] channels = new String[0][0];

    public DefaultTabbedPortModel() {
    }

    /**
     * Builds sample data: four ports with 0, 2, 4 and 6 channels, each channel named like "PORT 1
     * CH 0". Every setter call fires its own event.
     */
    public void setDefaults() {
        setHeader("Header");
        setPortCount(4);
        setPortName("PORT");
        for (int port = 0; port < getPortCount(); port++) {
            setChannelCount(port, port*2);
            for (int channelIndex = 0; channelIndex < getChannelCount(port); channelIndex++) {
                setChannel(port, channelIndex, "PORT "+port+" CH "+channelIndex);
            }
        }
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String s) {
        // An event fires only on a real change; a null argument throws NullPointerException from
        // equals.
        if (!s.equals(this.header)) {
            this.header = s;
            fireModelChanged(new TabbedPortModelEvent(this, TabbedPortModelEvent.EVENT_MODELCHANGED));
        }
    }

    public String getPortName(int portIndex) {
        // A name is the prefix plus the index, so with "PORT" port 2 reads "PORT2".
        return (portName+portIndex);
    }

    public void setPortName(String s) {
        this.portName = s;
        fireModelChanged(new TabbedPortModelEvent(this, TabbedPortModelEvent.EVENT_MODELCHANGED));
    }

    public int getPortCount() {
        return portCount;
    }

    public void setPortCount(int count) {
        // Shrinking drops trailing ports, and growing adds ports with zero channels. Example:
        // going from 2 to 4 ports turns counts [3,1] into [3,1,0,0], and the loop then sizes each
        // inner array to its count.
        if (count != this.portCount) {
            this.portCount = count;
            channelCounts = resizeIntArray(channelCounts, count);
            channels = resizeString2Array(channels, count);
            for (int i = 0; i < count; i++) {
                channels[i] = resizeStringArray(channels[i], channelCounts[i]);
            }
            fireModelChanged(new TabbedPortModelEvent(this, TabbedPortModelEvent.EVENT_MODELCHANGED));
        }
    }

    public int getChannelCount(int portIndex) {
        return channelCounts[portIndex];
    }

    public void setChannelCount(int portIndex, int count) {
        // portIndex must be below getPortCount or the array access throws; added channel slots
        // start as empty strings.
        if (channelCounts[portIndex] != count) {
            channelCounts[portIndex] = count;
            channels[portIndex] = resizeStringArray(channels[portIndex], count);
            fireModelChanged(new TabbedPortModelEvent(this, TabbedPortModelEvent.EVENT_MODELCHANGED));
        }
    }

    public List getChannelList(int portIndex) {
        List channelList = new Vector();
        int numberChannels = getChannelCount(portIndex);
        for (int channelIndex = 0; channelIndex < numberChannels; channelIndex++) {
            channelList.add(getChannel(portIndex, channelIndex));
        }
        return channelList;
    }

    public String getChannel(int portIndex, int channelIndex) {
        return channels[portIndex][channelIndex];
    }

    public void setChannel(int portIndex, int channelIndex, String signal) {
        // There is no change test here, so every call fires an event even when the value is the
        // same.
        this.channels[portIndex][channelIndex] = signal;
        fireModelChanged(new TabbedPortModelEvent(this, TabbedPortModelEvent.EVENT_MODELCHANGED));
    }

    public boolean isValidSignal(String signal) {
        // Validity is decided by the DesignManager singleton, not by this model.
        return DesignManager.getInstance().isValidSignal(signal);
    }

    private String[][] resizeString2Array(String[][] oldArr, int newSize) {
        // Existing inner arrays are reused by reference; added ports get empty arrays.
        String[][] newArr = new String[newSize][];
        for (int i = 0; i < newSize; i++) {
            if (i < oldArr.length) {
                newArr[i] = oldArr[i];
            } else {
                newArr[i] = new String[0];
            }
        }

        return newArr;
    }

    private String[] resizeStringArray(String[] oldArr, int newSize) {
        // Added slots are filled with "" rather than left null, so readers see empty signals.
        String[] newArr = new String[newSize];
        for (int i = 0; i < newSize; i++) {
            if (i < oldArr.length) {
                newArr[i] = oldArr[i];
            } else {
                newArr[i] = "";
            }
        }

        return newArr;
    }

    private int[] resizeIntArray(int[] a, int size) {
        int[] newArr = new int[size];
        for (int i = 0; i < size; i++) {
            if (i < a.length) {
                newArr[i] = a[i];
            } else {
                newArr[i] = 0;
            }
        }

        return newArr;
    }


}
