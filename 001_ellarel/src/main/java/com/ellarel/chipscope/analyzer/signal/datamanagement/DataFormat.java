package com.ellarel.chipscope.analyzer.signal.datamanagement;

import java.text.DecimalFormat;
import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * Holds the sample layout of a capture: how many windows, how many samples each window has, where
 * each window starts in the flat buffer, per-window triggers, gaps, timestamps and two cursors.
 * Every setter that changes a value fires a DataFormatChangeEvent with the old and new value.
 */
public class DataFormat
{
     // Parameter names
     public static final String PARAM_CLOCKMULTIPLIER   = "clockMultiplier";
     public static final String PARAM_TIMEFORMAT        = "timeFormat";   
     public static final String PARAM_TIMEBASE          = "timeBase";   
     public static final String PARAM_TIMESTAMPSENABLED = "timestampsEnabled";
     public static final String PARAM_TOTALSAMPLECOUNT  = "totalSampleCount";
     public static final String PARAM_SETXCURSOR        = "setXCursor";
     public static final String PARAM_SETOCURSOR        = "setOCursor";
     public static final String PARAM_WINDOWCOUNT       = "windowCount";
     public static final String PARAM_SETSAMPLECOUNT    = "sampleCount";
     public static final String PARAM_TRIGGER           = "trigger";
     
    // time bases
     public static final int TIMEBASE_SECOND       = 0;
     public static final int TIMEBASE_MILLISECOND  = -3;
     public static final int TIMEBASE_MICROSECOND  = -6;
     public static final int TIMEBASE_NANOSECOND   = -9;
     /**
      * Timebase values are powers of ten relative to seconds, so -9 means nanoseconds. Any other
      * value gives an empty unit label in getTimeLabel.
      */
     private int timebase                          = TIMEBASE_NANOSECOND;

 
    /**
     * Returned by getTrigger when no trigger array exists or the window index is beyond it, so
     * callers can call Trigger methods without a null check.
     */
    private static final Trigger NULLTRIGGER = new Trigger(0);

    // Total number of logical windows wrapped into this configuration
    private int windowCount = 0;
    // Total number of samples 
    private int totalSampleCount = 0;
    // Internal/derived data 
    private boolean sampleTimestampsExist = false;
    private double clockMultiplier = 1.0; 
    private DecimalFormat timeFormat = new DecimalFormat("0");
    private Trigger [] triggers = null;
    // Number of samples in each window
    // List length = number of windows
    private int [] sampleCount = null;     // samples in each window
    // Absolute sample number of first sample in each window
    // List length = number of windows
    private int [] cumulativeSampleCount = null;     
    // Number of ticks in the gap between adjacent windows
    // List length = number of windows - 1
    //   gapTicks[i]=0 means no gap between windows i,i+1
    private int [] gapTickCount = null;
    // Actual timestamps of the samples. Can represent an arbitrary series of 
    // samples and timestamps
    // List length = number of samples
    private long [] sampleTimestamps = null;
    // Change listeners and interested parties. 
    private EventListenerList listeners = new EventListenerList();
    private Cursor xCursor = new Cursor(0,0);
    private Cursor oCursor = new Cursor(0,0);
    

    public DataFormat() 
    {
        // clear() calls setWindowCount(0), which returns early because windowCount already starts
        // at 0, so construction fires no event.
        clear();
    }



     /*
      * Returns the unit label of this data format configuration's timebase
      */
     private String getTimeLabel()
     {
   	    String result = "";
   	    switch (timebase)
   	    {
   		    case TIMEBASE_SECOND:
   			    result = "s"; break;
   		    case TIMEBASE_MILLISECOND:
   			    result = "ms"; break;
   		    case TIMEBASE_MICROSECOND:
   			    result = "us"; break;
   		    case TIMEBASE_NANOSECOND:
   			    result = "ns"; break;
   	    }
   	    return result;
     }

    
     
    /**
     * Sets the time base. The TIMEBASE_SECOND, TIMEBASE_MILLISECOND,
     * TIMEBASE_MICROSECOND, and TIMEBASE_NANOSECOND constants select
     * seconds, milliseconds, microseconds, and nanoseconds, respectively
     * @param timebase integer value from -9 (lowest) to 0 (highest). 
     */
    public void setTimeBase(int timebase)
    {
   	    // Setting the same timebase again fires no event.
   	    if (timebase != this.timebase)
   	    {
   		    // generate a change event
   		    Integer old = new Integer(this.timebase);
   		    Integer n = new Integer(timebase);
   		    this.timebase = timebase;
   		    fireDataFormatChanged(
   				    new DataFormatChangeEvent(this, PARAM_TIMEBASE, old, n));

   	    }
    }


    /** 
     * Returns the time base of this DataFormat object
     * @return Integer timebase as per the TIMEBASE_* constants
     */
    public int getTimeBase()
    {
        return timebase;
    }

    /**
     * Returns the timestamp format 
     */
    public DecimalFormat getTimeFormat()
    {
        return timeFormat;
    }

    /** 
     * Sets the timestamp format 
     * @param timeFormat
     */
    public void setTimeFormat(DecimalFormat timeFormat)
    {   
        // DecimalFormat.equals compares the pattern and symbols, so setting an equal but
        // separately built format fires no event. A null argument sets the field to null, and the
        // next call then throws.
        if (!this.timeFormat.equals(timeFormat))
        {
        	DecimalFormat old = this.timeFormat;
        	DecimalFormat n = timeFormat;
        	this.timeFormat = timeFormat;
        	fireDataFormatChanged(
                            new DataFormatChangeEvent
                                (this, PARAM_TIMEFORMAT, old, n));
   	    }
    }


    /** 
     * Sets the timestamp multiplier 
     * @param cm multiplier applied to the raw timestamps
     */
    public final void setClockMultiplier(double cm)
    {
        if (cm != this.clockMultiplier)
        {
            // Generate a change event
            Double old = new Double(this.clockMultiplier);
            Double n   = new Double(cm);
            this.clockMultiplier = cm;
            fireDataFormatChanged(
                        new DataFormatChangeEvent
                                (this, PARAM_CLOCKMULTIPLIER, old, n));
        }
    }

    /** 
     * Returns the timestamp multiplier 
     * @return Double 
     */
    public final double getClockMultiplier()
    {
        return clockMultiplier;
    }


    /**
     *  Sets the number of timestamp digits after the decimal point
     *  This function is here to hide timeFormat  
     * @param precision 0 for none, 1 for one digit, etc.
     */
    public final void setTimePrecision(int precision)
    {
    	// Builds a DecimalFormat pattern, for example precision 3 gives "0.000". A precision of
    	// zero or less gives "0", which shows whole numbers only.
    	StringBuffer timePatternBuff = new StringBuffer("0");

    	if (precision > 0)
    	{
    		timePatternBuff.append(".");
    		for (int i = 0; i < precision; i++)
    		{
    			timePatternBuff.append("0");
    		}
    	}
    	setTimeFormat(new DecimalFormat(timePatternBuff.toString()));
    }


    /** 
     * Returns the timestamp of a sample as a string, or the sample index
     * if timestamps are disabled.
     * @param windowIndex integer runs from 0 to windowCount-1
     * @param sampleIndex integer runs from 0 to sampleCount[windowIndex]-1  
     * @param absolute Whether this is an absolute time or relative to trigger
     * @return String of the sampleIndex'th sample
     */
    public final String getTimestampString(int windowIndex,
                                           int sampleIndex,
                                           boolean absolute)
    {   
        double timeValue;
        // Timestamp string
        String result;
        // This trigger is fetched but not read in this method.
        Trigger trigger = getTrigger(windowIndex);
        // With timestamps disabled the result is the bare sample index within the window, with no
        // unit.
        if (!isSampleTimestampEnabled()) 
        {
            result = Integer.toString(sampleIndex);
        }    
        else
        {
            // Grab time stamp for this sample
            long timestamp = getTimestamp(windowIndex,sampleIndex);
            if (!absolute)
            {
            	// Sign correction for a negative trigger position
            	long triggerTimestamp = getTimestamp(windowIndex,0);
            	if(triggerTimestamp < 0)
            	{
            		timestamp = timestamp + (triggerTimestamp * -1);
            	}
            }
            // Timestamps are scaled by clockMultiplier before formatting. For example, a
            // multiplier of 2.5, timestamp 4 and pattern "0.0" give "10.0 ns".
            timeValue = clockMultiplier * timestamp;
            result = timeFormat.format(timeValue) + " " + getTimeLabel();
        }
        return result;
    }



    /** 
     * Returns the absolute buffer index of a sample
     * @param windowIndex index of the logical window
     * @param sampleIndex index of the sample within the logical window
     * @return sample index
     */
    public final int getBufferIndex(int windowIndex, int sampleIndex)
    {
        // When cumulative counts are missing or the window is beyond them, the offset is 0 and the
        // in-window index is returned unchanged.
        return getCumulativeSampleCount(windowIndex) + sampleIndex;
    }


    /** 
     * Returns true if timestamps are enabled, otherwise false.
     */
    public final boolean isSampleTimestampEnabled()
    {
        return sampleTimestampsExist;
    }


    /** 
     * Enables or disables sample timestamps
     * @param timestampsEnabled 
     */
    public final void setTimestampsEnabled(boolean timestampsEnabled)
    {
        if (timestampsEnabled != this.sampleTimestampsExist)
        {
            // Generate a change event
            Boolean old = new Boolean(this.sampleTimestampsExist);
            Boolean n   = new Boolean(timestampsEnabled);
            this.sampleTimestampsExist = timestampsEnabled;
            fireDataFormatChanged(
                        new DataFormatChangeEvent(this, 
                                                  PARAM_TIMESTAMPSENABLED, 
                                                  old, n));
        }
    }

    /** 
     * Returns the timestamp for sampleIndex'th sample in windowIndex'th window.
     * 
     * @return the timestamp, or 0 if timestamps are disabled.
     */
    public final long getTimestamp(int windowIndex, int sampleIndex)
    {
        return getTimestamp(getBufferIndex(windowIndex,sampleIndex));
    }


    public final long getTimestamp(int absSampleIndex)
    {
        // Reads 0 when timestamps are disabled. When they are enabled,
        // allocateSampleTimestampBuffer must have run after the total was set, or this throws on a
        // null or short array.
        return sampleTimestampsExist ? sampleTimestamps[absSampleIndex] : 0;
    }


    /** 
     * Sets the timestamp for sampleIndex'th sample in windowIndex'th window.
     * 
     * @param timestamp the new timestamp
     */
    public final void setTimestamp(int windowIndex, int sampleIndex, long timestamp)
    {
        setTimestamp(getBufferIndex(windowIndex,sampleIndex), timestamp);
    }


    public final void setTimestamp(int absSampleIndex, long timestamp)
    {
        // No enabled check here. This writes straight into the buffer and throws if it has not
        // been allocated.
        sampleTimestamps[absSampleIndex] = timestamp;
    }


    /** 
     * Sets the totalSampleCount of samples in this data format.
     * @param totalSampleCount  Total number of samples in all the windows. This
     *                   number should guarantee both geometry and timing
     *                   are specified. This is not a check.
     */
    public final void setTotalSampleCount(int totalSampleCount)
    {
        // No change if same value
        if (totalSampleCount == this.totalSampleCount) return;
        
        // Record the old value, set the new value.
        Integer old = new Integer(this.totalSampleCount);
        Integer n   = new Integer(totalSampleCount);
        this.totalSampleCount = totalSampleCount;
        fireDataFormatChanged(
                    new DataFormatChangeEvent(this, 
                                              PARAM_TOTALSAMPLECOUNT, 
                                              old, n));
    }


    /** 
     * Allocates memory for timestamps if they are enabled.
     */
    public final void allocateSampleTimestampBuffer() 
    {
        // Drops any old buffer first, so disabling timestamps and reallocating frees it. The size
        // is the current totalSampleCount, so set or compute that total before calling.
        sampleTimestamps = null;
        if (isSampleTimestampEnabled())
        {
            int size = getTotalSampleCount();
            sampleTimestamps = new long [size];
        }
    }


    /**
     * Gets the cursor position (window, sample) from an absolute buffer index,
     * or null if the index is out of range
     */
    public final Cursor getSample(int index)
    {
        Cursor result = null; 

        int windowIndex = 0;
        int pos         = 0;
        int lastWindow  = 0;
        // An index outside [0, total) returns null rather than a cursor.
        if ((index >=0 )&&( index < getTotalSampleCount()))
        {
            // Finds the window whose start is the last one at or below the index. With one window
            // the loop never runs and the result is window 0 at offset index.
            for (int k = 1; k < getWindowCount(); k ++)
            {
                pos = getCumulativeSampleCount(k);
                if  (pos > index)
                {
                    windowIndex = k - 1; 
                    pos         = getCumulativeSampleCount(k-1);
                    break;
                }
                else if (k == getWindowCount()-1)
                {
                    windowIndex = k; 
                    pos         = getCumulativeSampleCount(k);
                    break;
                }
            }
            result = new Cursor(windowIndex, index - pos);
        }
        return result;
    }


    /**
     * Treats a null array or an out-of-range window as offset 0 instead of throwing.
     */
    public final int getCumulativeSampleCount(int windowIndex)
    { 
        return (cumulativeSampleCount == null || 
                cumulativeSampleCount.length <= windowIndex) 
        ? 
         0 
        :
         cumulativeSampleCount[windowIndex];
    } 

    /** Given a sample index, returns the equivalent cycle number
     * @param sampleIndex integer sample number within the window
     * @return int with the cycle count, or -1 if the trigger has no timestamp
     */
    public final int getCycle(int windowIndex, int sampleIndex)
    {
        int result = -1;   // not found
        Trigger trigger = getTrigger(windowIndex);
        // The cycle is the trigger's timestamp plus the distance from the trigger position. For
        // example, trigger timestamp 1000, position 10 and sample 15 give 1005.
        if (trigger.hasTimestamp())
        {
            int tp = trigger.getPosition();
            result = trigger.getTimestamp() + sampleIndex - tp;
        }
        return result;
    }



    /**
     * Sets the horizontal cursor	 
     */
    public final void setXCursor(Cursor xCursor)
    {
        // The old and new values are copies, and the stored cursor is updated in place. Anyone
        // holding the object from getXCursor therefore sees the change, but the event values stay
        // fixed.
        if (!this.xCursor.equals(xCursor))
        {
            Cursor old = new Cursor(this.xCursor);
            Cursor nc = new Cursor(xCursor);
            this.xCursor.setValue(xCursor);
            fireDataFormatChanged
               (new DataFormatChangeEvent(this, PARAM_SETXCURSOR, old, nc));
        }
    }


    /**
     * Sets the base horizontal cursor	 
     */
    public final void setOCursor(Cursor oCursor)
    {
        // Same copy-and-update pattern as setXCursor, so the object returned by getOCursor stays
        // the same instance.
        if (!this.oCursor.equals(oCursor))
        {
            Cursor old = new Cursor(this.oCursor);
            Cursor nc = new Cursor(oCursor);
            this.oCursor.setValue(oCursor);
            fireDataFormatChanged
                (new DataFormatChangeEvent(this, PARAM_SETOCURSOR, old, nc));
        }
    }


    /**
     * Returns the live cursor object, not a copy. Changing it directly fires no event.
     */
    public final Cursor getXCursor()
    {
        return xCursor;
    }


    public final Cursor getOCursor()
    {
        return oCursor;
    }



    /**
     * Returns the data format configuration as a string
     */	
    public final String toString()
    {
        StringBuffer result = new StringBuffer();
        result.append("Data Format:\n");
        result.append("    windowCount      =" + windowCount + "\n");
        result.append("    totalGapCount    =" + getTotalGapCount() + "\n");
        result.append("    totalGapTickCount=" + getTotalGapTickCount() + "\n");
        result.append("    totalSampleCount =" + getTotalSampleCount() + "\n");
        if (sampleCount != null)
        {
            result.append("    sampleCount[" + sampleCount.length + "]={");
            for (int i=0; i < sampleCount.length; i++)
            {
                result.append(" " + sampleCount[i]);
            }
            result.append("}\n");
        }
        else
        {
            result.append("    samples[]=null\n");
        }
        if (gapTickCount != null)
        {
            result.append("    gapTickCount[" + gapTickCount.length+ "]={");
            for (int i=0; i < gapTickCount.length; i++)
            {
                result.append(" " + gapTickCount[i]);
            }
            result.append("}\n");
        }
        else
        {
            result.append("    gapTickCount[]=null\n");
        }
        
        if (triggers != null)
        {
            result.append("    Triggers[" + triggers.length+ "]={");
            for (int i=0; i < triggers.length; i++)
            {
                result.append("T" + i + ":");
                result.append(triggers[i].toString()+"  ");
            }
            result.append("}\n");
        }
        else
        {
            result.append("    triggers[]=null\n");
        }
        return result.toString();
    }


    public final void clear()
    {
        // Runs before the arrays are nulled, because setWindowCount(0) does not clear them itself.
        // clear() does not reset totalSampleCount or the cursors.
        setWindowCount(0);
        sampleCount   = null;
        cumulativeSampleCount = null;
        triggers      = null;
        gapTickCount  = null;
        sampleTimestamps = null;
    }

    // ///////////////////////////// DISPLAY GEOMETRY ////////////////////
    public final int getWindowCount() 
    {
        return windowCount; 
    }

     protected void setWindowCount(int count)
     {
        // No change if same value
        if (windowCount == count) return;
        Integer n   = new Integer(count);
        Integer old = new Integer(windowCount);
        
        windowCount = count;
        // The arrays are replaced and zeroed whenever the count changes, so per-window sample
        // counts, offsets and triggers are lost. New triggers start as null, not NULLTRIGGER.
        if (windowCount > 0)
        {
            sampleCount   = new int     [ windowCount ];
            cumulativeSampleCount = new int     [ windowCount ];
            triggers      = new Trigger [ windowCount ];
            for (int i=0; i < windowCount; i++) sampleCount[i] = 0;
        }
        // Each of the count-1 gaps defaults to one tick. With one window or none, the old gap
        // array is kept.
        if (windowCount > 1)
        {
            gapTickCount  = new int [ windowCount - 1 ];
            for (int i=0; i < windowCount-1; i++) gapTickCount[i] = 1;
        }
        fireDataFormatChanged(
                    new DataFormatChangeEvent(this, 
                                              PARAM_WINDOWCOUNT, 
                                              old, n));
    }
    
    
    /**
     * Offsets are prefix sums of the sample counts. For example, counts {3,5,2} give {0,3,8}.
     */
    private void computeCumulativeSampleCounts()
    {
        int value = 0;
        int numWindows = getWindowCount();

        for (int i=0; i < numWindows; i++)
        {
            cumulativeSampleCount[i] = value;
            value += getSampleCount(i);
        }

    }
    
    /**
     * The total is the last window's offset plus its count, for example 8+2=10 for {3,5,2}. It is
     * assigned directly, so unlike setTotalSampleCount this fires no event.
     */
    public final void computeTotalSampleCount()
    {
    	int lastWindow = getWindowCount() - 1;
        int value      = 0;
    	if (lastWindow >= 0)
    	{
    		value = getCumulativeSampleCount(lastWindow) + 
    		        getSampleCount(lastWindow);
    	}
    	totalSampleCount = value;
    }

    // //////////////////////// SURFACE GEOMETRY / SAMPLES 

    /**
     * Sets the number of samples in 'windowIndex'th window. 
     * 
     * @param windowIndex integer >=0
     * @param count number of samples in this window
     */
    protected void setSampleCount(int windowIndex, int count) 
    throws IndexOutOfBoundsException
    {
        // Only the upper bound is checked here. A negative index fails on the array access
        // instead.
        if (windowIndex <  windowCount)
        {
            if (sampleCount[windowIndex] != count)
            {
                Integer old = new Integer(sampleCount[windowIndex]);
                Integer n   = new Integer(count);
        
                // Update performed.
                sampleCount[windowIndex] = count;    
                // Offsets are recomputed before listeners are notified, so they see consistent
                // buffer indexes. The total is not recomputed here.
                computeCumulativeSampleCounts();
                fireDataFormatChanged(
                            new DataFormatChangeEvent
                                   (this, PARAM_SETSAMPLECOUNT, 
                                    windowIndex, old, n));
            }
        }
        else 
        {
        	throw new IndexOutOfBoundsException
        	("window " + windowIndex + " out of bounds");
        }
    }


    /**
     * Returns the number of samples in a window
     */
    public final int getSampleCount(int windowIndex) 
    throws IndexOutOfBoundsException
    {
        if (windowIndex < windowCount)
        {
            return sampleCount[windowIndex]; 
        }
        else 
        {
        	throw new 
        	IndexOutOfBoundsException("window " + windowIndex + " out of bounds");
        }
    }


    /**
     * Sets the trigger
     */
    public void setTrigger(int windowIndex, Trigger trigger) 
    {
        // A null stored trigger always counts as changed, so the first set on each window fires an
        // event.
        if ((triggers[windowIndex] == null) || 
             !triggers[windowIndex].equals(trigger))
        {
            // Record the old value, set the new value.
            Trigger old = triggers[windowIndex];
            Trigger n   = trigger;
    
            triggers[windowIndex] = trigger;
            fireDataFormatChanged(
                        new DataFormatChangeEvent(this, 
                                                  PARAM_TRIGGER, 
                                                  windowIndex, old, n));
        }
    }

    
    /** 
     * Sets the trigger position of all the windows to the same value.
     * @param triggerPosn
     */
    public void setTriggerPosn(int triggerPosn)
    {
        for (int i = 0; i < getWindowCount(); i ++ )
        {
            setTrigger(i, new Trigger(triggerPosn));
        }
    }

    /**
     * Gets the trigger for the specified window index
     */
    public final Trigger getTrigger(int windowIndex)
    {
        // Also returns NULLTRIGGER for a window whose trigger was never set, because setWindowCount
        // fills the array with nulls.
        return triggers != null && triggers.length > windowIndex
                && triggers[windowIndex] != null ? 
                                    triggers[windowIndex] : NULLTRIGGER;
    }


    // /////////////////////// TIMING GEOMETRY ///////////////////////
    /**
     * Sets gap between 'tickIndex'th and 'tickIndex+1'th window. 
     */
    private void setGapTickCount(int tickIndex, int tickCount) 
    {
        if (gapTickCount[tickIndex] != tickCount)
        {
            gapTickCount[tickIndex] = tickCount;
        }
    }


    /**
     * Gets gap between 'tickIndex'th and 'tickIndex+1'th window 
     */
    private final int getGapTickCount(int tickIndex) 
    {
        int tickCount = gapTickCount[tickIndex];
        return tickCount;
    }


    /** 
     * Returns the totalSampleCount of samples in this data format.
     * 
     * @return integer totalSampleCount of samples in the data format.
     */
    public final int getTotalSampleCount()
    {
        return totalSampleCount;
    }


    /**
     * Returns the total number of gap ticks for this data format.
     * When getWindowCount() = k, there are k-1 gaps. Return of zero ticks
     * there indicates no space between adjacent windows.
     * if getTotalGapTickCount() = 0, then there are no gaps.
     */
    public final int getTotalGapTickCount()
    {
        int result = 0;
        if (gapTickCount != null)
        {
            for (int k=0; k < gapTickCount.length; k++)
            {
                result += gapTickCount[k];
            }
        }
        return result;    
    }	


    /**
     * Returns the number of gaps in the data format. If this value is zero,
     * then getTotalGapTickCount() is zero.
     * if getTotalGapCount() > 0, then getTotalGapTickCount() >= getTotalGapCount()
     */
    public final int getTotalGapCount()
    {
        int result = 0;
        if (gapTickCount != null)
        {
            for (int k=0; k < gapTickCount.length; k++)
            {
                // Counts only gaps with a positive tick count. Zero-tick gaps add nothing to
                // either total.
                if (gapTickCount[k] > 0) result++;
            }
        }
        return result;    
    }



    // /////////////////////////// CHANGE LISTENERS 
    private transient Vector dataFormatChangeListeners;

    /**
     * Remove a Change listener.
     * @param listener to be removed.
     */
    public synchronized void removeDataFormatChangeListener
                                (DataFormatChangeListener listener) 
    {
        // Copy-on-write: the list is cloned and swapped rather than edited in place, so a fire
        // loop already holding the old Vector is not disturbed.
        if (dataFormatChangeListeners != null &&
                dataFormatChangeListeners.contains(listener)) 
        {
            Vector v = (Vector) dataFormatChangeListeners.clone();
            v.removeElement(listener);
            dataFormatChangeListeners = v;
        }
    }

    /**
     * Add a Change listener.
     * @param listener new listener.
     */
    public synchronized void addDataFormatChangeListener
                                (DataFormatChangeListener listener) 
    {
        Vector v = dataFormatChangeListeners == null ? 
                new Vector(2) : (Vector) dataFormatChangeListeners.clone();
        if (!v.contains(listener)) 
        {
            v.addElement(listener);
            dataFormatChangeListeners = v;
        }
    }


    /** 
     * Notifies all registered listeners of a change.
     */
    protected void fireDataFormatChanged(DataFormatChangeEvent event) 
    {
        if (dataFormatChangeListeners != null) 
        {
            // Iterates a snapshot reference without locking. Listeners added or removed during
            // dispatch take effect from the next event.
            Vector listeners = dataFormatChangeListeners;
            int count = listeners.size();
            for (int i = 0; i < count; i++) 
            {
                DataFormatChangeListener listener = 
                        (DataFormatChangeListener) listeners.elementAt(i);
                listener.dataFormatChanged(event);
            }
        }
    }
}
