/*
 * Holds one channel's samples as bits in a flat XBitSet. A second XBitSet marks each index whose
 * value differs from the one before it. Every write goes through setValueAt, which updates both
 * sets together, so the transition queries can read the second set directly. The window/sample
 * overloads turn the pair into a flat index through getBufferIndex.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import com.ellarel.chipscope.common.util.XBitSet;

public class SignalData extends AbstractBaseData {

    protected int dataChannel;
    protected XBitSet sampleList = new XBitSet();
    protected XBitSet transitionList = new XBitSet();

    public SignalData(DataManager dataManager, int channel) {
        super(dataManager);
        dataChannel = channel;
    }

    /* (non-Javadoc)
     * @see com.ellarel.chipscope.analyzer.signal.datamanagement.AbstractBaseData#clearData()
     */
    protected synchronized void clearData(){
        sampleList.clear();
        transitionList.clear();
    }

    public boolean getValueAt(int sampleNumber){
        return sampleList.get(sampleNumber);
    }

    /**
     * Only the mark at sampleNumber is recomputed. Writing samples in ascending order keeps the
     * transition set matching the samples; rewriting an earlier sample leaves the next sample's
     * mark as it was. Index 0 never counts as a transition.
     */
    public final void setValueAt(int sampleNumber, boolean value) {
        sampleList.set(sampleNumber, value);
        if (sampleNumber > 0) {
            if (sampleList.get(sampleNumber - 1) != value) {
                transitionList.set(sampleNumber);
            } else {
                transitionList.clear(sampleNumber);
            }
        } else {
            transitionList.clear(sampleNumber);
        }
    }

    /**
     * nextSetBit includes position itself and returns -1 when no mark follows.
     */
    public final int getNextTransition(int position) {
        return transitionList.nextSetBit(position);
    }

    public final int getPrevTransition( int position ) {
      return transitionList.previousSetBit(position);
    }

    public final int getPrevNonTransition( int position ) {
      return transitionList.previousClearBit(position);
    }

    /**
     * nextSetBit returns -1 when no transition follows, in which case no transition is
     * reported.
     */
    public final boolean getTransitionExists( int fromPos, int toPos ) {
      // Both ends are inclusive. With a single transition at 5, (3,4) gives false and (3,5) gives
      // true.
      boolean retval = false;

      int nextTrans = getNextTransition(fromPos);

      if ( nextTrans >= 0 && nextTrans <= toPos ) {
        retval = true;
      }

      return retval;
    }

    public final boolean getValueAt(int windowNumber, int sampleNumber) {
        int sampleIndex = getBufferIndex(windowNumber, sampleNumber);
        return sampleList.get(sampleIndex);
    }

    public final void setValueAt(int windowNumber, int sampleNumber, boolean value) {
        int sampleIndex = getBufferIndex(windowNumber, sampleNumber);
        setValueAt(sampleIndex, value);
    }

    protected XBitSet getBuffer() {
        return sampleList;
    }

    protected XBitSet getTransitions() {
        return transitionList;
    }

    /** For testing... creates alternating runs of "size" false and true samples. */
    public void createSampleData(int size){

        boolean value = false;
        clearData();
        int sampleCount = getDataFormat().getTotalSampleCount();

        // size must be positive, because 0 never moves nextSample forward. The last run is written
        // in full even past sampleCount: with size 2 and 5 samples, indices 0–1 are false, 2–3 are
        // true and 4–5 are false.
        for (int nextSample = 0; nextSample < sampleCount; nextSample += size ) {
            for ( int addSample = 0; addSample < size; addSample++ ) {
                setValueAt(nextSample + addSample, value);
            }
            value = !value;
        }
    }

}
