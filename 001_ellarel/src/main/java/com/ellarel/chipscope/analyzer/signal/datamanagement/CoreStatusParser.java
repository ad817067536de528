package com.ellarel.chipscope.analyzer.signal.datamanagement;

import com.ellarel.chipscope.analyzer.corecomm.CoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.LaCommand;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;

/**
 * Takes capture geometry and buffer types from a status register and the trigger command; other
 * register types leave everything at 0 or false.
 */
public class CoreStatusParser {
    // device types
    private static final int DEVICE_VIRTEX = 0;
    private static final int DEVICE_VIRTEXII = 1;
    
    // blockram types
    private static final int BRAM_VIRTEX = 0;
    private static final int BRAM_VIRTEXII = 1;
    private static final int BRAM_EXTERNAL = 2;
    private int blockRamType = BRAM_VIRTEX;
    
    // timestamp types
    private static final int TIMESTAMP_NONE = 0;
    private static final int TIMESTAMP_DRAM = 1;
    private static final int TIMESTAMP_BRAM = 2;
    private static final int TIMESTAMP_EXTERNAL = 3;
    private int timestampType = TIMESTAMP_NONE;
    private int timestampWidth = 0;
    private int timestampDepth = 0;
    
    // data
    private int dataWidth = 0;
    private int dataDepth = 0;

    private int coreType = 0;
    
    // indicates whether there is a timestamp buffer (assuming that
    //  all timestamps are stored in buffer for now)
    // This does not indicate whether there is a timestamp bit!!!!!
    private boolean hasTimestampBuffer = false;

    private int samplesPerWindow = 0;
    private int samplesCaptured = 0;
    private int triggerPosnInWindow = 0;

    private boolean hasGapBit = false;

    private CoreUnitStatusReg status = null;
    private LaCommand triggerCmd = null;
    
    // IllegalArgumentException thrown when an invalid ram type is reported.
    public CoreStatusParser(CoreUnitStatusReg status, LaCommand triggerCmd) throws IllegalArgumentException {
        this.status = status;
        this.triggerCmd = triggerCmd;
        if(status instanceof LaCoreUnitStatusReg) {
            parseStatusReg((LaCoreUnitStatusReg)status, triggerCmd);
        }
    }
    
    private void parseStatusReg(LaCoreUnitStatusReg status, LaCommand triggerCmd) {
        // data
        dataDepth = status.getDataDepth();
        dataWidth = status.getDataWidth();
        hasGapBit = status.isGapUsed();
        
        // configs
        coreType = status.getCoreType();
        samplesPerWindow = triggerCmd.getSampleCountPerTrigger();
        triggerPosnInWindow = triggerCmd.getTriggerPosition();
        
        // Only core types 2 to 5 read the ram type; for those, any ram type other than 0 or 1
        // aborts construction.
        switch(coreType) {
        case 2:
        case 3:
        case 4:
        case 5:
            if(status.getRamType() == 0) {
                blockRamType = BRAM_VIRTEX;
            } else if(status.getRamType() == 1) {
                blockRamType = BRAM_VIRTEXII;
            } else {
                // invalid ramtype
                throw new IllegalArgumentException((new StringBuffer()).append("*** Invalid ram type detected!\nStatus word dump:\n").append(status.toString()).toString());
            }
            break;
        default:
            break;
        }
        
        hasTimestampBuffer = false;
        timestampType = TIMESTAMP_NONE;
        timestampWidth = 0;
        // Timestamp fields are set only when the trigger command enables timestamps; otherwise
        // they are reset to none.
        if(triggerCmd.isTimeStampsEnabled()) {
            timestampWidth = status.getTimeStampWidth();
            
            if(status.hasBlockRamTimeStamps()) {
                timestampType = TIMESTAMP_BRAM;
                hasTimestampBuffer = true;
            } else if(status.hasDistributedRamTimeStamps()) {
                timestampType = TIMESTAMP_DRAM;
                hasTimestampBuffer = true;
            }
        }
        
        // data capture values
        if(status.isRamFull()) {
            // A full RAM means every window was filled, e.g. 512 samples times 4 windows gives
            // 2048.
            samplesCaptured = (triggerCmd.getSampleCountPerTrigger()) * triggerCmd.getWindowCount();
        } else {
            
            // round down to a whole number of windows
            samplesCaptured = status.getCaptureValueCount();
            // For example, 1100 captured samples with 512 per window round down to 1024; a
            // samplesPerWindow of 0 throws ArithmeticException here.
            int windowRemainder = samplesCaptured % getSamplesPerWindow();
            if(windowRemainder != 0) {
                samplesCaptured -= windowRemainder; // decrement to next whole window
            }
            
        }
    }
    
    
    /**
     * Returns underlying CoreUnitStatusReg. 
     */
    public CoreUnitStatusReg getCoreUnitStatusReg() {
        return status;
    }
    
    /**
     * Returns channel count for this core.
     */
    public int getChannelCount() {
        return dataWidth;
    }
    
    /** 
     * Returns blockram total size in bits.
     */
    public int getBlockramSize() {
        if(blockRamType == BRAM_VIRTEX) {
            // Only the two known block RAM types have a size; any other type returns 0.
            return 0x1000;
        } else if(blockRamType == BRAM_VIRTEXII) {
            return 0x4000;
        }
        return 0;
    }
    /**
     * Return's core type 
     */
    public int getCoreType() {
        // Reads the register again rather than the parsed field, so this works for status types
        // that are not parsed.
        return status.getCoreType();
    }

    /**
     * Returns whether sample window contains a gap bit.
     */
    public boolean getHasGapBit() {
        return hasGapBit;
    }

    /**
     * Returns whether sample window contains a timestamp bit. ***not timestamp values******
     */
    public boolean getHasTimestampBit() {
        // True only for block RAM timestamps; distributed RAM timestamps still have a buffer but
        // no bit.
        return timestampType == TIMESTAMP_BRAM;
    }
    
    /**
     * Returns whether sample window contains a timestamp buffer. ***not timestamp bit***
     * assumes that all timestamps are in a buffer right now.
     */
    public boolean getHasTimestampBuffer() {
    	return hasTimestampBuffer;
    }

    /**
     * Getter for property samplesCaptured.
     * @return Value of property samplesCaptured.
     */
    public int getSamplesCaptured() {
    	return samplesCaptured;
    }
    
    /**
     * Returns data depth.
     */
    public int getDataDepth() {
    	return dataDepth;
    }

    /**
     * Returns window size of each trigger window.
     */
    public int getSamplesPerWindow() {
    	return samplesPerWindow;
    }

    /**
     * Returns position of trigger in each window.
     */
    public int getTrigerPosition() {
    	return triggerPosnInWindow;
    }
    
    /*
     * Returns length of timestamp: the timestamp counter width, 0 when timestamps are off.
     */
    public int getTimestampLength() {
        return timestampWidth;
    }
    
    /**
     * Returns width of timestamp counter. 
     */
    public int getTriggerTimestampWidth() {
        return timestampWidth;
    }
    
    /**
     * Returns sample count of specifed window.
     */
    public int getSampleCount(int window) {
        // Valid windows are 0 to getWindowCount()-1.
        if(window >=getWindowCount() || window < 0) {
            throw new java.lang.IndexOutOfBoundsException((new StringBuffer()).append("window ").append(window).append(" out of bounds").toString());
        }

        if(window < getActualWindowCount()-1) {
            return getSamplesPerWindow();
        } else {
            // The last window holds whatever is left after the full windows; because
            // samplesCaptured is rounded down, this normally equals samplesPerWindow.
            return (getSamplesCaptured() - (getSamplesPerWindow()*(getActualWindowCount()-1)));
        }
    }

    /**
     * Returns window count.
     */
    public int getWindowCount() {
        int windowCount = 0;
        if(getSamplesCaptured() > 0) {
            // Divides by samplesPerWindow without a zero check whenever samples were captured.
            windowCount = getSamplesCaptured()/getSamplesPerWindow();
        }
        return windowCount;
    }
    
    private int getActualWindowCount() {
    	if(getSamplesPerWindow() == 0) {
    		return 0;
    	}
        // Rounds up, so a partly filled last window is counted.
        int windowCount = getSamplesCaptured()/getSamplesPerWindow();
        if((getSamplesCaptured() % getSamplesPerWindow()) != 0) {
            windowCount++;
        }
        return windowCount;
    }
    
}
