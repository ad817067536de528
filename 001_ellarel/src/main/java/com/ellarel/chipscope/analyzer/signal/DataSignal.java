/*
 * Pairs a bit-oriented Signal with its sample storage, which is attached after construction
 * through setData.
 */
package com.ellarel.chipscope.analyzer.signal;

import com.ellarel.chipscope.analyzer.signal.datamanagement.SignalData;

/**
 * The DataSignal class ties signal properties to samples
 *
 */
public class DataSignal extends Signal {

    /**
     * Stays null until setData runs, so callers of getData must handle a missing data set.
     */
    SignalData data = null;

    public DataSignal(int triggerPortIndex, int index, String userName, String netListName) {
        super(triggerPortIndex, index, userName, netListName);
    }

    public void setData(SignalData data) {
        this.data = data;
    }

    public SignalData getData() {
        return data;
    }



}
