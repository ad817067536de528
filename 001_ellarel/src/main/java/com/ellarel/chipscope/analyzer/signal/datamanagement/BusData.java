/*
 * Turns the per-signal sample data of a signal group into bus values, where bit j of a value comes
 * from the j-th signal in the group's list. computeBusValues must run after setDataSignalGroup: it
 * gathers each signal's SignalData into signalDataList and ORs their transitions into
 * transitionList. getValueAt fills the value cache lazily, building a block of samples around any
 * missed index, and returns clones. getDoubleValues packs the same bits into numbers, one per
 * sample of a window.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.common.util.XBitSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Class for managing bus data.
 */
public class BusData extends AbstractBaseData {
    
    /**
     * Source of the bus name, bit count and signal list; must be set before computeBusValues,
     * whose first step calls getBitCount on it.
     */
    private DataSignalGroup dataSignalGroup = null;
    /**
     * Feeds only getSignalCount; cached values, transitions and double values all come from
     * dataSignalGroup instead.
     */
    private List signalList = null;
    
    //bus value cache
    private XBitSet[] busCache = null;

    /**
     * Union of every signal's transitions; bit i set means at least one signal of the bus has a
     * transition at buffer index i, so the queries below answer for the whole bus.
     */
    protected XBitSet transitionList = new XBitSet();
    /**
     * SignalData of each group signal in list order; position j is the bit index used in cached
     * bus values and the weight 2^j in getDoubleValues.
     */
    private ArrayList signalDataList = new ArrayList();

    
    /**
     * Half-width of the block cached on a miss: up to 2*CACHEDELTA samples, starting CACHEDELTA
     * before the missed index.
     */
    private final int CACHEDELTA = 5000;
        
    
    public BusData(DataManager dataManager) {
        super(dataManager);
    }
    
    public String getName() {
        String name = "UNNAMED";
        if(dataSignalGroup != null) {
            name = dataSignalGroup.getName();
        }
        return name;
    }
    
    private void allocateValueCache() {
        int signalCount = dataSignalGroup.getBitCount();
        int sampleCount = getTotalSampleCount();
        
        Msg.report(7, (new StringBuffer("allocateBusValueCache<")).append(getName()).append(">::samplecount=").append(sampleCount).append("  signalcount=").append(signalCount).toString());
        
        // clearValueCache nulls busCache, so the length check below always allocates a fresh
        // array; with zero samples or signals the method returns with the cache null and
        // signalDataList empty.
        clearValueCache();
        
        if(sampleCount == 0 || signalCount == 0) {
            return;
        }
        if(busCache == null || busCache.length != sampleCount) {
            busCache = new XBitSet[sampleCount]; 
        }
        
        signalDataList.clear();
        Iterator sigIT = dataSignalGroup.getSignalList().iterator();
        while(sigIT.hasNext()) {
            DataSignal signal = (DataSignal)sigIT.next();
            SignalData sd = signal.getData();
            signalDataList.add(sd);
        }
    }
    
    // Clears all cache
     private void clearValueCache() {
        busCache = null;
        signalDataList.clear();
    }

    // caches bus values for the given range of samples
    // that are not cached yet
    private void cacheValues(int startIndex, int sampleCount) {
        // Only null slots are filled, so samples already cached by an earlier overlapping block
        // are not rebuilt; the caller must keep startIndex+sampleCount within busCache.
        for(int index=startIndex; index<(startIndex+sampleCount); index++) {
            if(busCache[index] == null) {
                XBitSet vbs = new XBitSet();
                
                // build bit set for this index
                for(int j=0; j<signalDataList.size(); j++) {
                    SignalData sd = (SignalData)signalDataList.get(j);
                    boolean value = sd.getValueAt(index);
                    if(value == true) {
                        vbs.set(j);
                    }
                }
                busCache[index] = vbs;
            }
        }
    }
    

    public void setDataSignalGroup(DataSignalGroup dataSignalGroup) {
        this.dataSignalGroup = dataSignalGroup;
    }
    
    /**
     * Returns copy of value cache for bus at given index in
     * captured bit precise chrono order
     * @return BitSet
     */    
    public final XBitSet getValueAt(int index) {
        
        int sampleCount = getTotalSampleCount();
        
        // If the data format's total sample count changed since allocation, the array is replaced
        // and every cached value is dropped.
        if(busCache == null || busCache.length != sampleCount) {
            busCache = new XBitSet[sampleCount];
        }
        
        if(busCache[index] == null) {
            XBitSet vbs = new XBitSet();
            
            // Example: with 20000 samples and index 12000, start is 7000 and count stays 10000,
            // caching 7000..16999; with 3000 samples and index 100, start is 0 and count is cut to
            // 3000.
            int start = index - CACHEDELTA;
            if(start < 0 ) {
                start = 0;
            }
            
            int count = 2*CACHEDELTA;
            if(count >= getTotalSampleCount()-start) {
                count = getTotalSampleCount() - start;
            }
            cacheValues(start, count);
            
            Msg.report(7, (new StringBuffer("cacheValues<")).append(getName()).append(">::cache miss. Caching startIndex=").append(index).append("  count=").append(count).toString());
        }
        // The clone lets callers modify the returned set without altering the cached value.
        return (XBitSet)busCache[index].clone();
    }
        
    public final XBitSet getValueAt(int window, int sample) {
        // The window-relative sample is mapped to an absolute buffer index through the data format
        // before the cache lookup.
        return getValueAt(getBufferIndex(window, sample));
    }

    public void setSignalList(List signalList) {
        this.signalList = signalList;
    }
    
    /**
     * Getter for signalCount.
     * @return Value of signalCount.
     */
    public int getSignalCount() {
        if(signalList != null) {
            return signalList.size();
        }
        return 0;
    }

    /**
     * Returns the precomputed transitions
     */
    protected XBitSet getTransitions() {
        return transitionList;
    }
    public final int getNextTransition(int index) {
        return transitionList.nextSetBit(index);
    }
    public final int getNextNonTransition(int index) {
        return transitionList.nextClearBit(index);
    }
    public final int getPrevTransitition(int index) {
        return transitionList.previousSetBit(index);
    }
    public final int getPrevNonTransitition(int index) {
        return transitionList.previousClearBit(index);
    }
    /**
     * Both bounds are inclusive: a transition exactly at firstIndex or at lastIndex counts.
     */
    public final boolean getTransitionExists(int firstIndex, int lastIndex) {
        boolean exists = false;
        // nextSetBit returns -1 when no later transition exists, so that case is not counted as a
        // transition.
        int next = getNextTransition(firstIndex);
        if(next >= 0 && next <= lastIndex) {
            exists = true;
        }
        return exists;
    }

    // combines the transitions of all signals into transitionList
    private void computeTransitions() {
        // Cleared first so transitions from an earlier group or capture don't remain; depends on
        // signalDataList having been refilled by allocateValueCache, which computeBusValues calls
        // just before.
        transitionList.clear();

        Iterator elements = signalDataList.iterator();
        while(elements.hasNext()) {
            SignalData data = (SignalData)elements.next();
            XBitSet transitions = data.getTransitions();
            transitionList.or(transitions);
        }
    }
    
    // allocates the value cache and computes the bus transitions
    public void computeBusValues() {
        allocateValueCache();
        computeTransitions();
    }
        
    /**
     * Returns double values corresponding to values in a window.
     * 
     */
    public double[] getDoubleValues(int window, int busFormat, double result[]) {
        // Reads result.length consecutive buffer indexes starting at sample 0 of the window and
        // fills result from the end backwards.
        int startSample = 0;
        int startIndex = getBufferIndex(window, startSample);
        
        SignalData data[] = (SignalData[])signalDataList.toArray(new SignalData[signalDataList.size()]);
        
        int length = result.length;
        
        // only the upper 53 bits fit into a double mantissa
        int start = 0;
        if(data.length > 53) {
            start = data.length-53;
        }
        
        // Example: 60 signals give start 7, numBits 53 and scale 2^7 = 128, so the kept top bits
        // are scaled back up in place of the dropped low bits.
        int numBits = data.length - start;
        // When busFormat is 3 the top kept bit acts as a sign bit; with 4 bits, raw 1010 (10) has
        // signMask 1000 set, overflowMask fills bits 4..63, and the value becomes -6.
        long signMask = (busFormat==3?(0x00000001L << (numBits-1)):0x00000000L);
        long overflowMask = (busFormat==3?(0xFFFFFFFFFFFFFFFFL<<numBits):0x0000000000000000L);
        
        double scale = (numBits<data.length?Math.pow(2, (data.length-numBits)):1);
        
        for(int index=startIndex+result.length-1; index>=startIndex; index--) {
            long value = 0x0;
            // Walks from the highest signal down, shifting left each step, so data[start] lands in
            // bit 0 and data[data.length-1] in the top bit.
            for(int i=data.length-1; i>=start; i--) {
                value <<= 1;
                boolean sample = data[i].getValueAt(index);
                if(sample == true) {
                    value |= 0x0000000000000001L;
                }
            }
            
            // sign extend as long long if needed
            if((signMask & value) != 0) {
                value |= overflowMask;
            }
            result[index - startIndex] = ((double)value)*scale;
        }
        return result;
    }
}
