/*
 * Declares the shape of a core data frame: its channel count, header and timestamp lengths, and
 * the offset of each field.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

public interface CoreDataFrameLayout {
    
    public int getChannelCount();
    public int getHeaderLength();
    public int getTimestampLength();
    
    public int getGapOffset();
    public int getTriggerMarkOffset();
    public int getTimestampOffset();
    public int getDataOffset();
    public int getHeaderOffset();
}
