package com.ellarel.coreutil.util.system;

import java.util.Enumeration;
import java.util.Hashtable;

/** A utility class to record and report on the performance (timing) of various methods or operations.
 * This class provides methods to record timings of operations within an application.
 *
 * PerformanceTimer allows the recording of the time required to execute various methods of code.
 * The default method for timing is <code>System.currentTimeMillis()</code>
 * but these routines take care of obtaining, recording and reporting
 * back the averaged values for each "operation". Both individual and aggregate 
 * operations are provided. Generally more than one call to a particular operation is 
 * recorded thus allowing for the average time per segment to be reported.
 */
public class PerformanceTimer
{
    /** A lookup table of TimingLists keyed by the timer identifier.
     */
    private static Hashtable _timerList = new Hashtable();
    
    /**
     * Toggles the internal state of the Timer from started to stopped and vice- versa.
     * This is a convenience method to record disjoint sections of code
     * for an average per event. If no Timer exists with this key then one is created and stored.
     * 
     * @param id the identifier of the associated Timer
     */
    public static void flipTimer(String id)
    {
	// The table is shared by all callers; a new TimingList is created lazily under the given id.
	TimingList timer = (TimingList)_timerList.get(id);
	if (timer==null)
	{
	    timer = new TimingList();
	    _timerList.put(id, timer);
	}
	
	// Each start/stop pair taken by flipping adds one delta, so two flips make one sample.
	timer.flip();
    }
    
    /** Begins timing for a particular log entry.
     * The call will initiate timing with a call to <code>System.currentTimeMillis()</code>
     * and record the value for later retrieval.
     * NOTE: if no Timer previously exists with this key then one is created and stored.
     * In this case the count will return 0 until the timer is stopped.
     * @param id the identifier of the associated Timer
     */
    public static void startTimer(String id)
    {
	TimingList timer = (TimingList)_timerList.get(id);
	if (timer==null)
	{
	    timer = new TimingList();
	    _timerList.put(id, timer);
	}
	
	timer.recordStart();
    }
    
    /** Each call to stop the timing results in a call to <code>System.currentTimeMillis()</code> and then
     * calculates the delta that is then recorded in an array and its count incremented.
     * NOTE: if no Timer previously exists with this key then a warning is sent to System.err and nothing is stored.
     * @param id the identifier of the associated Timer
     */
    public static void stopTimer(String id)
    {
	// Stopping a timer never started records nothing and only warns, so a stray stop cannot create
	// an empty entry.
	TimingList timer = (TimingList)_timerList.get(id);
	if (timer==null)
	{
	    System.err.println("Attempting to stop timing on non-existant timer : "+id);
	    return;
	}
	
	// Stopping without a matching start subtracts from whatever slot holds, which may be zero or
	// an earlier start.
	timer.recordStop();
    }
    
    /** Returns the call timings, total, count and average time of the timer.
     * Values are separated by tabs.
     * Terminates with a new line \n;
     * @param id is the identifier for the timer
     * @return a {@link StringBuffer} containing the performance data in text format,
     * or null if no such timer exists
     */
    public static StringBuffer getData(String id)
    {
	TimingList timer = (TimingList)_timerList.get(id);
	if (timer==null)
	{
	    System.err.println("Attempting to obtain data from non-existant timer : "+id);
	    return null;
	}
	
	StringBuffer sb = new StringBuffer();
	sb.append("Performance data for Timer : "+id+"\n");
	// The array can be longer than count and its slot at index count may hold a pending start
	// time, so only the first count entries are read.
	long[] timerData = timer.getDeltas();
	long count = timer.getCount();
	long total = 0;
	
	sb.append("   Call timings : ");
	for(int i = 0; i < count; i++)
	{
	    sb.append("\t"+timerData[i]);
	    total+=timerData[i];
	}
	// Total is the sum of the completed deltas, for example 10, 12 and 11 give 33 and an average
	// of 11.
	sb.append("\nTotal :\t" + total +"\n");
	sb.append("Count :\t" + count + "\n");

	// With no completed samples the division is skipped and the total is printed with a "/0"
	// marker instead.
	if(count > 0)
		sb.append("Average :\t" + (total/count) +"\n");
	else
		sb.append("Average :\t" + (total) +" /0"+"\n");

	return sb;
    }

    /** Returns the actual details of each timing that are currently stored.
     * Where the <code>stopTimer()</code> has been called two or more times with this
     * key the data is concatenated. Values are separated by tabs.
     * Each delta value is preceded by its position.
     * Terminates with a new line \n;
     * @param id is the identifier for the timer
     * @return a {@link StringBuffer} containing the performance data in text format,
     * or null if no such timer exists
     */
    public static StringBuffer getDeltaData(String id)
    {
	TimingList timer = (TimingList)_timerList.get(id);
	if (timer==null)
	{
	    System.err.println("Attempting to obtain data from non-existant timer : "+id);
	    return null;
	}
	
	StringBuffer sb = new StringBuffer();
	sb.append("Detail Performance data for Timer : " +id+"\n");
	long[] timerData = timer.getDeltas();
	long count = timer.getCount();
	long total = 0;
	
	for(int i = 0; i < count; i++)
	{
	    sb.append(i+"\t"+timerData[i]+"\n");
	    total+=timerData[i];
	}

	// Integer division truncates the average, so 10 and 11 give 10.
	if(count > 0)
		sb.append("Average :\t" + (total/count) +"\n");
	else
		sb.append("Average :\t" + (total) +" /0"+"\n");

	return sb;
    }
    
    /** Output all the timing data collected on the contained timers to System.out.
     */
    public static void dumpAllData()
    {
	// Iterates over every id at the time of the call; getData cannot return null here since each
	// key exists.
	Enumeration enumeration = _timerList.keys();
	while(enumeration.hasMoreElements())
	{
	    String id= (String)enumeration.nextElement();
	   StringBuffer sb =getData(id);
	   System.out.println(sb);
	}
    }
    
    public static void main(String[]args)
    {
	// Exercises both timing styles: TEST 1 with start/stop around each loop, TEST 2 with two flips
	// around only the 10 ms sleep.
	for(int i=0;i<10;i++)
	{
	    PerformanceTimer.startTimer("TEST 1");

	    try
	    {
		PerformanceTimer.flipTimer("TEST 2");
		Thread.sleep(10);
		PerformanceTimer.flipTimer("TEST 2");
		Thread.sleep(1000);
	    }
	    catch(Exception e)
	    {
		System.err.println("Ooops something went wrong.");
	    }

	    PerformanceTimer.stopTimer("TEST 1");
	}
	
	StringBuffer output1=PerformanceTimer.getData("TEST 1");
	System.out.println(output1);

	StringBuffer output2=PerformanceTimer.getData("TEST 2");
	 System.out.println(output2);
	 
 	PerformanceTimer.dumpAllData();
    }
}
