package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.Unit;

import java.util.Vector;

/** Keeps the views of a unit's data (waveform, listing) showing the same cursors */
public class WaveformCursorManager {
    /**
     * Parallel lists: units.get(i) is the unit of listeners.get(i), and both change together under
     * the lock.
     */
    private Vector listeners = new Vector();
    private Vector units = new Vector();

    public synchronized void register(WaveformCursorListener listener, Unit unit) {
        // A listener is kept once; registering it again with another unit is ignored.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            units.add(unit);
        }
    }

    public synchronized void unregister(WaveformCursorListener listener) {
        int i = listeners.indexOf(listener);
        if (i >= 0) {
            listeners.remove(i);
            units.remove(i);
        }
    }

    /** Tells every view of the unit to show its cursors again */
    public void fireCursorChange(Unit unit) {
        // Collects the matching listeners under the lock and calls them outside it, so a
        // refreshCursors that registers or unregisters cannot change the lists mid-loop.
        Vector targets = new Vector();
        synchronized (this) {
            for (int i = 0; i < listeners.size(); i++)
                if (unit.equals(units.get(i)))
                    targets.add(listeners.get(i));
        }
        for (int i = 0; i < targets.size(); i++)
            ((WaveformCursorListener) targets.get(i)).refreshCursors();
    }
}
