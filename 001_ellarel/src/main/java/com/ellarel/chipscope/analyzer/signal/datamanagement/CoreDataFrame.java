/*
 * Declares one captured frame: its layout, whether it is gap, timestamp, trigger mark or data,
 * per-sample bits, timestamp value, and length.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

public interface CoreDataFrame {
    
    public CoreDataFrameLayout getFrameLayout();

    public boolean isGap();
    public boolean isTimestamp();
    public boolean isTriggerMark();
    public boolean isData();
    public boolean getSample(int sampleNum);
    public long getTimestamp();
    
    public int getFrameLength();

}
