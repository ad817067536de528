package com.ellarel.chipscope.analyzer.signal.datamanagement;

/**
 * Lowest level base class for data.
 * Stores dataFormat object downward into data hierarchy
 */
public abstract class AbstractBaseData {
    
    private DataManager dataManager = null;
    
    public AbstractBaseData(DataManager dataManager) {
        this.dataManager = dataManager;
    }
    
    protected DataManager getDataManager() {
        return dataManager;
    }
    
    /**
     * Returns null when no data manager was given at construction.
     */
    public DataFormat getDataFormat() {
        DataFormat dataFormat = null;
        if(dataManager != null) {
            dataFormat = dataManager.getDataFormat();
        }
        return dataFormat;
    }

    /**
     * Getter for property totalSampleCount.
     * @return Value of property totalSampleCount.
     */
    public synchronized int getTotalSampleCount() {
        int samples = 0;
        // With no data manager, or a manager without a format, the count is 0 rather than a
        // failure.
        if(getDataFormat() != null) {
            samples = getDataFormat().getTotalSampleCount();
        }
        return samples;
    }

    /**
     * Getter for property windowCount.
     * @return Value of property windowCount.
     */
    public synchronized int getWindowCount() {
        int windowCount = 0;
        if(dataManager != null) {
            // This branch checks only the manager, so a manager whose getDataFormat() returns null
            // throws here.
            windowCount = dataManager.getDataFormat().getWindowCount();
        }
        return windowCount;
    }
    
    /**
     * Returns buffer index of the sample at given window and index,
     * or -1 if there is no data manager.
     */
    public int getBufferIndex(int window, int index) {
        // -1 signals that no buffer position exists; callers that index arrays with it must check
        // first.
        if(dataManager == null) {
            return -1;
        }
        
        return dataManager.getDataFormat().getBufferIndex(window, index);
    }
    
    public String toString() {
        StringBuffer s = new StringBuffer();
        
        for(int i=0; i<getWindowCount(); i++) {
            s.append((new StringBuffer("W")).append(i).append(":").toString());
            s.append("PUT STUFF HERE".toString());
        }
        return s.toString();
    }
}
