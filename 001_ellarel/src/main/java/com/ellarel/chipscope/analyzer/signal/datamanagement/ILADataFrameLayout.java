/*
 * Works out where each field sits in one ILA capture frame and how many padding bits round a frame
 * up to the block RAM width. The constructor reads everything once from a CoreStatusParser, and
 * after that the getters only return stored values. The padding is worked out fresh on each call
 * from the stored block RAM size and data depth. The header is laid out with the timestamp bit
 * first, then the gap bit if present, then the trigger mark, which is always present; channel data
 * follows at dataOffset.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ILADataFrameLayout implements CoreDataFrameLayout{

    /**
     * Used only to pick the RAM width table and its entry when padding is worked out.
     */
    private int blockRamSize=0;
    private int dataDepth=0;

    private int headerOffset=0;
    private int dataOffset=0;
    private int channelCount=0;
    private int headerLength=0;

    /**
     * These stay -1 when the matching header bit is absent; triggerMarkOffset is always given a
     * real offset during parsing.
     */
    private int timestampOffset=-1;
    private int gapOffset=-1;
    private int triggerMarkOffset=-1;

    private boolean hasGapBit=false;
    private boolean hasTimestampBit=false;
    /**
     * Set only when the status reports a timestamp bit; otherwise it stays -1.
     */
    private int timeStampLength = -1;

    public ILADataFrameLayout(CoreStatusParser coreStatusParser) {
        super();
        //initialize the layout from the Core Status Register
        parseCoreStatus(coreStatusParser);
    }

    private void parseCoreStatus(CoreStatusParser coreStatusParser){
        blockRamSize = coreStatusParser.getBlockramSize();
        dataDepth = coreStatusParser.getDataDepth();

        //determine if the optional header bits are present
        hasGapBit = coreStatusParser.getHasGapBit();
        hasTimestampBit = coreStatusParser.getHasTimestampBit();

        //determine the header offset, length and include optional header bits
        //header order goes TS, G, TM
        headerOffset = 0;
        headerLength = 0;
        // Each optional bit takes the next free slot. With both bits present: TS=0, G=1, TM=2,
        // headerLength=3. With neither present: TM=0, headerLength=1.
        if (hasTimestampBit){
            timestampOffset = headerLength;
            timeStampLength = coreStatusParser.getTimestampLength();
            headerLength++;
        }
        if (hasGapBit){
            gapOffset = headerLength;
            headerLength++;
        }

        triggerMarkOffset = headerLength;
        headerLength++;
        // headerOffset is always 0, so dataOffset always equals headerLength, and the channels
        // start right after the trigger mark.
        dataOffset = headerOffset + headerLength;

        //determine the channel count
        channelCount = coreStatusParser.getChannelCount();

    }

    /* (non-Javadoc)
     * @see com.ellarel.chipscope.analyzer.signal.datamanagement.CoreDataFrameLayout#getChannelCount()
     */
    public int getChannelCount() {
        return channelCount;
    }
    public int getHeaderLength() {
        return headerLength;
    }

    /**
     * Calculates the length of padding needed between frames to fill the block rams
     * @return The number of padding bits between frames.
     */
    public int getPaddingLength(int bitsInSoFar) {
        // The outer modulo gives 0 padding when the bits already fill whole RAM words. Example
        // with a width of 16: 9 bits gives (16-9)%16=7, and 16 bits gives (16-0)%16=0. A depth
        // that is missing from the width table gives a width of 0, and the modulo by zero then
        // throws ArithmeticException.
        int paddingLen = 0;

        int bitWidth=0;

        //...Get the BlockRam width...
        if (blockRamSize == 4096) {
            // A block RAM size of exactly 4096 uses the 4K table; any other size falls through to
            // the 16K table.
            bitWidth = get4KBramWidth(dataDepth);
        }
        else {
            bitWidth = get16KBramWidth(dataDepth);
        }
        
        //...find remainder...
        paddingLen = ((bitWidth - (bitsInSoFar % bitWidth)) % bitWidth);
        
        return paddingLen;
    }

    public int getDataPaddingLength(){
        // Padding for an ordinary sample frame: header plus one bit per channel.
        return getPaddingLength(getHeaderLength() + getChannelCount());
    }
    
    public int getTimestampPaddingLength(){
    	// timeStampLength is the status's timestamp width when the frames have a timestamp bit,
    	// otherwise -1.
    	return getPaddingLength(getHeaderLength() + getTimestampLength());
    }


    /**
     * In each entry, width times depth equals 4096 (for example 256×16 or 4096×1). Any other depth
     * returns 0.
     */
    public static int get4KBramWidth(int dataDepth) {
        int ramWidth = 0;

        switch (dataDepth) {
        case 256: {
            ramWidth = 16;
            break;
        }
        case 512: {
            ramWidth = 8;
            break;
        }
        case 1024: {
            ramWidth = 4;
            break;
        }
        case 2048: {
            ramWidth = 2;
            break;
        }
        case 4096: {
            ramWidth = 1;
            break;
        }
        default:
            break;
        }

        return ramWidth;
    }

    /**
     * In each entry, width times depth equals 16384 (for example 512×32 or 16384×1). Any other
     * depth returns 0.
     */
    public static int get16KBramWidth(int dataDepth) {
        int ramWidth = 0;

        switch (dataDepth) {
        case 512: {
            ramWidth = 32;
            break;
        }
        case 1024: {
            ramWidth = 16;
            break;
        }
        case 2048: {
            ramWidth = 8;
            break;
        }
        case 4096: {
            ramWidth = 4;
            break;
        }
        case 8192: {
            ramWidth = 2;
            break;
        }
        case 16384: {
            ramWidth = 1;
            break;
        }
        default:
            break;
        }

        return ramWidth;
    }
    public int getTimestampLength() { return timeStampLength; } 
    public int getGapOffset() {
        return gapOffset;
    }
    public int getTriggerMarkOffset() {
        return triggerMarkOffset;
    }
    public int getTimestampOffset() {
        return timestampOffset;
    }
    public int getDataOffset() {
        return dataOffset;
    }
    public int getHeaderOffset() {
        return headerOffset;
    }

    public String toString(){

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        pw.println("-- ILA Data Frame Layout --");

        pw.println("blockRamSize=" + blockRamSize );
        pw.println("dataDepth=" + dataDepth);

        pw.println("hasTimestampBit=" + hasTimestampBit);
        pw.println("hasGapBit=" + hasGapBit);

        pw.println("headerLength=" + headerLength);

        pw.println("headerOffset=" + headerOffset);
        pw.println("triggerMarkOffset=" + triggerMarkOffset);
        pw.println("channelCount=" + channelCount);
        pw.println("dataOffset=" + dataOffset);
        pw.println("dataPaddingLength=" + this.getDataPaddingLength());

        // This is the length of a data frame only; a frame that carries a timestamp uses the
        // timestamp length in place of channelCount.
        int FRAMELENGTH = headerLength + channelCount + getDataPaddingLength();
        pw.println("FRAMELENGTH= header + channels + padding = " + FRAMELENGTH);

        pw.println("       ===============================================       ");
        pw.println("[LSB]   HEADER    | DATA CHANNELS  | PADDING            [MSB]");
        pw.println("       TS  G TM   | CH[0] .. CH[K] | dataPaddingLength       ");
        pw.println("       ===============================================       ");

        pw.flush();
        return sw.toString();
    }

}
