package com.ellarel.chipscope.analyzer.signal.datamanagement;

/**
 * Reads captured frames by window and sample, along with the capture's counts.
 */
public interface CoreDataParser {
    
    /**
     * 
     * @return CoreDataFrame at the given window and sample position.
     */
    public CoreDataFrame getFrame(int window, int sample);
    
    public int getChannelCount();
    public int getWindowCount();
    public int getSampleCount(int window);
    public int getSamplesCaptured();
    public int getTriggerPosition(int window);
   
}
