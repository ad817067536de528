package com.ellarel.chipscope.analyzer.signal.datamanagement;

import com.ellarel.chipscope.analyzer.Unit;

import java.util.EventListener;

/** Notifies whenever the Sample Data Changes */
public interface SignalDataChangeListener extends EventListener {

    /**
     * Called with the unit whose sample data changed.
     */
    public void dataChanged(Unit unit);

}
