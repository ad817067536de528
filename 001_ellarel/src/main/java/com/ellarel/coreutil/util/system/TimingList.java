package com.ellarel.coreutil.util.system;

/**
 * Holds start and delta times in one array: slot at _count holds a pending start, slots below it
 * hold finished deltas.
 */
public class TimingList
{
    /** The stack that the recorded time values are stored in.
     * These values are kept in an accessible structure
     * until the entire structure is discarded.
     */
    private long[] _times;
    
    
    /** The current number of valid time values.
     * When _count value is compared with _times length it indicates
     * whether the array needs to be re-dimensioned.
     */
    private int _count;
    
    /** An internal state boolean indicating whether the
     * Timer is currently recording.
     * This value is controlled by <code>flip()</code>.
     */
    private boolean _started = false;
    
    /**
     * Creates a new instance.
     * Allocates the internal array data store with 4 values
     * and initializes the _count field to 0
     */
    TimingList()
    {
	//Arbitrarily start out with four record before expanding
	_times = new long[4];
    }
    
    /**
     * Toggles the internal state of the Timer from started to stopped and vice- versa.
     * This is a convenience method to record disjoint sections of code
     * for an average per event.
     */
    void flip()
    {
	// Flip state is tracked apart from start/stop calls, so mixing flips with them can pair times
	// out of step.
	if(_started)
	{
	    recordStop();
	    _started=false;
	}
	else
	{
	    recordStart();
	    _started=true;
	}
    }
    
    /** Begins timing for a particular log entry.
     * The call will initiate timing with a call to <code>System.currentTimeMillis()</code>
     * and record the value for later retrieval.
     */
    void recordStart()
    {
	//If the array is full then re-dimension the internal array
	if (_times.length == _count)
	{
	    // The array doubles when full, so 4 slots grow to 8, then 16; _count is never 0 here since
	    // the first array has 4 slots.
	    long[] oldTimes = _times;
	    _times = new long[_count * 2];
	    System.arraycopy(oldTimes,0, _times, 0, _count);
	    oldTimes = null;
	}
	
	//Store the current time as the start time
	_times[_count]=System.currentTimeMillis();
    }
    
    
    /** Each call to stop the timing results in a call to <code>System.currentTimeMillis()</code> and then
     * calculates the delta that is then recorded in an array and its count incremented.
     */
    void recordStop()
    {
	//Retrieved the current time stamp and start the delta time computing
	long timeNow=System.currentTimeMillis();
	
	//Obtain the delta (call length) stored in place and save
	long deltaTime=timeNow-_times[_count];
	
	//Overwrite the original value with the delta time
	_times[_count]=deltaTime;
	
	// Only a stop advances the count, so a repeated start overwrites the pending start in the same
	// slot.
	_count++;
    }
    
    /**
     * Returns an array of all the delta time from the current session
     *
     */
    long[] getDeltas()
    {
	// The internal array itself is returned, including unused and pending slots past getCount().
	return _times;
    }
    
    /** Obtains the number of data points for a particular Entry.
     * Returns the number of values that have been recorded for this entry.
     */
    long getCount()
    {
	return _count;
    }

}
