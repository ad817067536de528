/*
 * Static helpers that drive an external trace capture through cable commands. run refreshes the
 * core status, switches on the trace pins if needed and waits for the capture to report ready. If
 * it is not ready, it resets the DCM and waits once more, then sends "Start Trace" with parameters
 * read from the status register. queryTraceDone reports when the capture has finished, and upload
 * fetches the waveform parameters and then the waveform bytes into the ExternalTraceData.
 */
package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.devcomm.CableCmd;
import com.ellarel.chipscope.common.util.ReturnString;
import com.ellarel.chipscope.common.util.Util;

import java.util.StringTokenizer;

//------------------------------------------------------------------------------
// LA utility class containing static methods for external trace capture.
//------------------------------------------------------------------------------



public class ExternalTraceCommand
{
    //-------------------------------------------------------------------------
    // Public Class methods:
    //-------------------------------------------------------------------------

    public static int hasTraceMemory(ReturnString hasExtTrace)
    {
        // This returns the command status; the answer text is left in hasExtTrace.s.
        return CS.cableCmd.runNow("Has External Trace Memory", null, null,
          hasExtTrace, false);
    }

    static int run(LaUnit laUnit, CableCmd cableCommand, TriggerTraceInfo traceInfo)
    {
        ExternalTraceData traceData = traceInfo.getTraceData();
        int status = 0;
        ReturnString returnString = new ReturnString();

        // A nonzero status from the refresh is returned unchanged, and no trace is started.
        status = traceInfo.updateDynamicStatus(laUnit);
        if (status != 0)
        {
            Msg.report(laUnit, 1, "Core communication failed");
            return status;
        }

        // If external pins not enabled, enable them here.
        if (!traceInfo.isExtCapEnabled())
        {
            // The outputs are switched on, then the code waits half a second and re-reads the
            // status; if the pins are still off, run returns 1.
            laUnit.getTrigger().setEnableExternalTraceOutputs(true);
            try { 
                Thread.currentThread().sleep(500);  // 1/2 second  
            } catch (InterruptedException e)
            {
            }
            traceInfo.updateDynamicStatus(laUnit);
            if (!traceInfo.isExtCapEnabled())
            {
                Msg.report(laUnit, 1, "Internal error: Data trace pins are not enabled.");
                return 1;
            }
        }

        /* Wait for external trace capture to be ready.
         * Note 0.5 second for each it is checked
         */
        boolean diskLocked = traceInfo.isExtCapReady();
        // The count runs from 10 down to 0, so the loop sleeps at most 11 times, about 5.5
        // seconds. Readiness is re-read in the update clause after each status refresh.
        for (int count = 10; count >= 0 && !diskLocked; diskLocked = traceInfo.isExtCapReady(), count--)
        {
            try {
                Thread.currentThread().sleep(500);  // 1/2 second
            } catch (InterruptedException e)
            {
            }
            traceInfo.updateDynamicStatus(laUnit);
        }
        // The second wait uses the same 11-step limit, after a DCM reset.
        if (!diskLocked)
        {
            // If trace did not come ready then reset DCM and try it once more.
            traceInfo.resetDCM(laUnit);
            for (int count = 10; count >= 0 && !diskLocked; diskLocked = traceInfo.isExtCapReady(), count--)
            {
                try {
                    Thread.currentThread().sleep(500);  // 1/2 second
                } catch (InterruptedException e)
                {
                }
                traceInfo.updateDynamicStatus(laUnit);
            }
        } 
        // Returning 1 here means "Start Trace" is never sent.
        if (!diskLocked)
        {
            // Without a lock "Start Trace" is not run.
            Msg.report(laUnit, 1, "Triggering aborted.  Unable to achieve DCM lock.");
            return 1;
        }

        LaCoreUnitStatusReg coreUnitStatusReg = traceInfo.getCoreUnitStatusReg();
        // The divider and pin width are copied from the freshly read status register, so they
        // reflect the state after enabling and waiting.
        traceData.setTDM(coreUnitStatusReg.getExtCapRate());
        traceData.setTPW(coreUnitStatusReg.getNumExtCapPins());

        /*
        Trace Divider \t Trace pin width \t Trace_Time_Tag \t Trace_size \t Trigger_position
        */ 
        String arg = Integer.toString(traceData.getTDM()) + "\t" +
            traceData.getTPW() + 
            (traceData.isTimestampOn()? "\t1\t": "\t0\t") +
            traceData.getCaptureDepth() + "\t" +
            traceData.getTriggerPosition();

        // The argument is tab-separated: divider, pin width, 1 or 0 for the timestamp, depth and
        // trigger position. For example, divider 2, width 8, timestamp on, depth 1024 and position
        // 0 give "2\t8\t1\t1024\t0".
        status = cableCommand.runNow("Start Trace", arg, null, true);
        return status;
    } // run

    // Returns true iff trace is complete.
    static boolean queryTraceDone(LaUnit laUnit)
    {
        int status;
        boolean traceDone = true;
        ReturnString returnString = new ReturnString();
        // The trace counts as done only when the command succeeds and the reply is exactly "0"; a
        // failed command reads as not done.
        status = laUnit.cableCmd.runNow("Is External Trace Running", null, null, returnString, false);    
        Msg.report(7, "status = " + status + " running: " + returnString.s);
                                                                        //trace is done if returnString.s is 0.
        return (status == 0) && ("0".equals(returnString.s));
    }  //queryTraceDone


    static boolean upload(LaUnit laUnit, ExternalTraceData traceData)
    {
        // uploads trace waveform data and state count
        int status;
        ReturnString returnString = new ReturnString();  
	    ReturnString statesRead  = new ReturnString();
        byte trace[] = new byte[0];
        StringTokenizer tokenizer;

        // On a nonzero status, upload returns false before traceData is touched.
        status = laUnit.cableCmd.runNow("Get Trace Waveform Parameters", null, null, returnString, false);    
        if (0 != status)
        {
            return false;
        }
        //returnString has: TraceOffset, TraceLength, StateSize, ActualTraceLength (all in states).
        tokenizer = new StringTokenizer(returnString.s, " \t");
        // Tokens are read in order: offset and length set the range, then record size and buffer
        // size. Missing tokens become 0.
        traceData.setRange(nextInt(tokenizer), nextInt(tokenizer));
        traceData.setRecordSize(nextInt(tokenizer));
        traceData.setTraceBufferSize(nextInt(tokenizer));

        Msg.report(7, "traceData: " + traceData.toString());

        // With a buffer size of 0 nothing is uploaded, and the waveform is set to the empty array.
        if (traceData.getTraceBufferSize() > 0)
        {
            // allocate trace buffer, with two guard bytes at the end to detect overruns.
            trace = new byte[traceData.getTraceBufferSize() + 2];
            // These two guard bytes sit past the requested size; if the upload writes beyond it,
            // they change and upload returns false. That check runs before the status check.
            trace[trace.length-2] = 0x5a;
            trace[trace.length-1] = 0x39;

            String range = new String() + traceData.getStartOfTrace() + "\t" + traceData.getEndOfTrace();
            status = laUnit.cableCmd.runNow("Upload Trace Waveform", range, trace, statesRead, true);
            if ((trace[trace.length-2] != 0x5a) || (trace[trace.length-1] != 0x39))
            {
                Msg.report(laUnit, 1, "Internal Error: Waveform memory corrupted.\nExit Program.");
                return false;
            }
            if (0 != status)
            {    
                return false;
            }
        }
        traceData.setWaveform(trace);
        traceData.setStatesRead(Util.string2Int(statesRead.s));
        return true;
    }

    private static int nextInt(StringTokenizer tokenizer)
    {
        // An exhausted tokenizer yields 0 rather than throwing.
        return tokenizer.hasMoreElements() ? Util.string2Int(tokenizer.nextToken()) : 0;
    }
}
