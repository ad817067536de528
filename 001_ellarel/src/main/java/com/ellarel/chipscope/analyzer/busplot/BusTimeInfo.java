/*
 * Builds the time axis of one data signal group for a bus plot, from recorded sample timestamps
 * when the data format has them and from sample indices otherwise. The static create factory fills
 * the axis and returns null when there was nothing to fill. Callers then look up sample indices by
 * time and convert the whole axis to screen x positions, which are cached per scaler.
 */
package com.ellarel.chipscope.analyzer.busplot;

import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataFormat;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;

import java.util.Arrays;

class BusTimeInfo {

    private double[] time              = null;
    private double minTime             = Double.POSITIVE_INFINITY;
    private double maxTime             = Double.NEGATIVE_INFINITY;
    /**
     * Decimal places used for showing times: 5 for timestamps and 0 for plain sample indices.
     */
    private int precision              = 0;
    private int[] displayedX = null;

    /**
     * Scaler that produced displayedX; passing a different instance triggers recomputation.
     */
    private BusPlotScaler scaler = null;

    private BusTimeInfo(DataManager dm, SignalManager sm, String groupName) {
        DataSignalGroup dsg = (DataSignalGroup)sm.getByName(groupName, -1);
        populateTimeData(dm, dsg);
    }

    /**
     * Returns the exact match or else the insertion point (the first larger time), clamped to the
     * last index. For times {0,1,2}, 1.5 gives -3 and so 2, while 5 gives -4, then 3, clamped to
     * 2. The search needs time in ascending order.
     */
    public int getClosestTimeIndex(double atTime) {
        int index = Arrays.binarySearch(time, atTime);
        if (index < 0) {
            index = -1 - index;
        }

        if (index < 0) {
            index = 0;
        } else if (index >= time.length) {
            index = time.length - 1;
        }
        return index;
    }

    /**
     * A cache hit is decided only by scaler identity; on a miss the previous array is handed to
     * the scaler for reuse.
     */
    public int[] getDisplayedCoordinates(BusPlotScaler scaler) {
        if (scaler == this.scaler) {
            return displayedX;
        }

        this.scaler = scaler;
        displayedX = scaler.timeOrDataValuesToGraphX(time, displayedX != null ? displayedX : new int[time.length]);
        return this.displayedX;
    }

    public double getMaxTime() {
        return maxTime;
    }
    public double getMinTime() {
        return minTime;
    }

    public int getPrecision() {
        return precision;
    }

    public double getTimeValue(int index) {
        return this.time[index];
    }

    static BusTimeInfo create(DataManager dataMgr,
                              SignalManager signalMgr,
                              String groupName) {
        BusTimeInfo tci = new BusTimeInfo(dataMgr, signalMgr, groupName);
        // Null when the group had no data or no windows, since populateTimeData then leaves time
        // unset.
        if (tci.time == null) {
            return null;
        }
        return tci;
    }

    private void populateTimeData(DataManager dataMgr, DataSignalGroup dsg) {
        if (dsg.getData() == null) {
            return;
        }
        DataFormat fmt = dsg.getData().getDataFormat();
        if (fmt.getWindowCount() < 1) {
            return;
        }

        int sampleCount = fmt.getTotalSampleCount();

        time = new double[sampleCount];

        if (fmt.isSampleTimestampEnabled()) {
            precision = 5;
            for (int i = 0; i < sampleCount; i++) {
                time[i] = fmt.getTimestamp(i);
            }

        } else {
            precision = 0;
            for (int i = 0; i < sampleCount; i++) {
                time[i] = i;
            }
        }

        // The first and last samples bound the range, which holds while the time values ascend.
        minTime = time[0];
        maxTime = time[sampleCount - 1];
    }
}
