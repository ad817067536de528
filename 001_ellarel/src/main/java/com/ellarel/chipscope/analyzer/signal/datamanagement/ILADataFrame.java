/*
 * Wraps one captured frame's bits, held in a BitSet, and reads its fields through an
 * ILADataFrameLayout that supplies bit offsets and lengths. Each flag getter reads a single bit at
 * its layout offset and reports false when that offset is -1. getSample reads data bits relative
 * to the data offset, and the length methods add payload, header and layout padding.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import java.util.BitSet;

public class ILADataFrame implements CoreDataFrame {

  /**
   * Bit i of the frame is frameBuffer.get(i); the BitSet passed to the constructor is kept by
   * reference.
   */
  protected BitSet frameBuffer = null;
  protected ILADataFrameLayout dataFrameLayout = null;
    
  public ILADataFrame(ILADataFrameLayout dataFrameLayout, BitSet frameBuffer) {
    this.dataFrameLayout = dataFrameLayout;
    this.frameBuffer = frameBuffer;
  }
  
  public BitSet getFrameBuffer() {
    return frameBuffer;
  }
  
  public CoreDataFrameLayout getFrameLayout() {
    return dataFrameLayout;
  }
  
  /**
   * An offset of -1 means the layout has no gap field, so such frames always read as not a gap.
   */
  public boolean isGap() {
    boolean gap = false;
    int gapOffset = getFrameLayout().getGapOffset();
    
    if (gapOffset != -1) {
      gap = frameBuffer.get(gapOffset);
    }
    
    return gap;
  }
  
  public boolean isTimestamp() {
    boolean timestamp = false;
    int timestampOffset = getFrameLayout().getTimestampOffset();
    
    if (timestampOffset != -1) {
      timestamp = frameBuffer.get(timestampOffset);
    }
    
    return timestamp;
  }
  
  public boolean isTriggerMark() {
    boolean triggerMark = false;
    int triggerMarkOffset = getFrameLayout().getTriggerMarkOffset();
    
    if (triggerMarkOffset != -1) {
      triggerMark = frameBuffer.get(triggerMarkOffset);
    }
    
    return triggerMark;
  }
  
  /**
   *  opposite of isTimestamp(), for expressiveness
   */
  public boolean isData() {
    return !isTimestamp();
  }
  
  /**
   * Channels count from the data offset; e.g. data offset 3 and sample 2 read bit 5.
   */
  public boolean getSample(int sampleIndex) {
    int dataOffset = getFrameLayout().getDataOffset();
    
    return frameBuffer.get(dataOffset + sampleIndex);
  }
  
  public long getTimestamp() {
    long retVal = -1;
    
    return retVal;
  }
  
  /**
   * A timestamp frame carries timestampLength payload bits, any other frame one bit per channel.
   */
  public int getPayloadLength() {
    int length = 0;
    
    if (isTimestamp())
      length += dataFrameLayout.getTimestampLength();
    else
      length += dataFrameLayout.getChannelCount();
    
    return length;
  }

  /**
   * Padding is asked for with the unpadded header+payload length; e.g. 8 channels and a 3-bit
   * header pass 11, and the result is 11 plus whatever the layout returns for 11.
   */
  public int getFrameLength() {
    int length = 0;
    int paddingLength;
    
    length += getPayloadLength();
    length += dataFrameLayout.getHeaderLength();
    
    paddingLength = dataFrameLayout.getPaddingLength(length);
    
    length += paddingLength;
    
    return length;
  }
  
  public String toString() {
    StringBuffer sb = new StringBuffer();
    String frameType = "TM:" + (isTriggerMark() ? "1" : "0");
    String tsType = "TS:" + (isTimestamp() ? "1" : "0");
    String gapType = "G:" + (isGap() ? "1" : "0");


    // Absent fields are blanked with spaces as wide as "G:x" and "TS:x", keeping columns aligned
    // across layouts.
    if (dataFrameLayout.getGapOffset() == -1)
      gapType = "   ";

    if (dataFrameLayout.getTimestampOffset() == -1)
      tsType = "    ";

    //  index through the bit set (bit count is not frame, but payload length)
    int len = getPayloadLength();
    int start = dataFrameLayout.getDataOffset();


    // Payload bits print from the data offset upward, lowest first, hence the LSB and MSB labels;
    // e.g. 4 channels with bits 1,0,1,1 print DATA:1011.
    for (int ii=start; ii<start+len; ii++) {
      sb.append(frameBuffer.get(ii) ? "1" : "0");
    }

    return "LSB  "   + tsType + " " + gapType +  
           " "       + frameType + "  " + 
           "DATA:"   + sb.toString() + "  MSB";
  }
}
