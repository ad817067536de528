/*
 * Holds the captured trace of a unit's data port. It binds a SignalData to each data signal and a
 * BusData to each signal group of the SignalManager, fills the per-channel samples from raw
 * capture buffers, and keeps bus values and listeners up to date. A capture enters through
 * newWaveform, which starts a thread that runs the matching newWaveformOtherThread under this
 * object's lock. That method resizes the signal set with setChannelCount, fills the DataFormat
 * windows and samples, recomputes bus values and notifies SignalDataChangeListeners on the Swing
 * event thread. A group-change listener registered on the SignalManager keeps BusData attached and
 * recomputed as groups are added or edited.
 */
package com.ellarel.chipscope.analyzer.signal.datamanagement;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.UnitListener;
import com.ellarel.chipscope.analyzer.corecomm.LaCommand;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalGroupChangeListener;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.trigger.ExternalTraceData;
import com.ellarel.chipscope.common.util.Util;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

public class DataManager {

  /**
   * Set only by the Unit constructor; both parse methods call unit.setDataChanged() in their
   * finally blocks, so they need an instance built with a Unit.
   */
  protected Unit unit = null;
  /**
   * Window, sample-count, trigger and timestamp layout of the current capture; setChannelCount
   * clears it whenever the width changes.
   */
  private DataFormat dataFormat = new DataFormat();
  private int channelCount = 0;
  /**
   * Read only by the group listener's groupChanged; updateBusValues itself does not check it.
   */
  protected boolean okToUpdateBusValues = true;
  
  /**
   * Holds only SignalDataChangeListener entries, which fireSignalDataChange relies on when it
   * casts every listener.
   */
  protected javax.swing.event.EventListenerList listeners = 
    new javax.swing.event.EventListenerList();

  protected String projectUnitName;
  protected SignalManager signalManager;
  
  public DataManager() {

  }
  
  public DataManager(Unit unit) {
    this.unit = unit;
    this.setSignalManager(unit.getSignalManager());
    // Taken from the signals the manager already has, so a later setChannelCount with the same
    // width keeps those signals and their SignalData.
    this.channelCount = signalManager.getSignalCount(-1);
    this.registerUnit(unit);
  }

  /**
   * Used by createSampleData; no Unit is attached, so channelCount stays 0 and no unit listener is
   * registered.
   */
  public DataManager(SignalManager signalManager) {
    this.setSignalManager(signalManager);
  }
  
  public synchronized DataFormat getDataFormat() {
    return dataFormat;
  }
  
  /**
   * Rebuilds the data-port signal set only when the width really changes; the same width leaves
   * signals, SignalData and the DataFormat untouched, so repeated captures of one core reuse them.
   */
  public void setChannelCount(int width) {
    if (this.channelCount != width) {
      this.channelCount = width;

      // clear the cached data format.
      // could get fancy here and preserve whatever is in
      // there, but for now just dump it.
      getDataFormat().clear();
      
      if (signalManager != null) {    
        // remove all existing groups and signals - they can't
        // possibly be correct anymore.
        Iterator iter;
        List groupList = signalManager.getGroupList(-1);

        iter = groupList.iterator();
        while (iter.hasNext()) { 
          SignalBase base = (SignalBase) iter.next();
          signalManager.remove(base);
        }
        
        List signalList = signalManager.getSignalList(-1);
        iter = signalList.iterator();
        while (iter.hasNext()) { 
          SignalBase base = (SignalBase) iter.next();
          signalManager.remove(base);
        }

        // create a signal for each available data pin, give it
        // its SignalData and add it to the signal manager.
        String signalName;
        DataSignal signal;
    
        for (int ii=0; ii<width; ii++) {
          // Channel ii becomes DataPort[ii] with trigger port index -1, the index every lookup in
          // this class uses for data signals; e.g. width 3 gives DataPort[0] to DataPort[2].
          signalName = "DataPort[" + ii + "]";
          signal = new DataSignal(-1, ii, signalName, signalName);
          // The SignalData index matches the signal's position in the list, which getSignalData
          // and both parsers rely on.
          signal.setData(new SignalData(this, ii));
          signalManager.add(signal);
        }
      }
    }
  }

  
  /**
   * Looks up the signal at signalIndex in the list of the given trigger port and returns its
   * attached SignalData, or null when no SignalManager is set. Every signal in that list must be a
   * DataSignal or the cast fails.
   */
  public synchronized SignalData getSignalData(int signalIndex, int triggerPortIndex) {
    Object data = null;
    
    if (signalManager != null) {
      DataSignal signal;
    
      signal = (DataSignal) signalManager.getSignalList(triggerPortIndex).get(signalIndex);
      data = signal.getData();
    }
    
    return (SignalData) data;
  }
  
  /**
   * Builds a demo capture of windowCount windows with sampleCount samples each, e.g. 3 windows of
   * 1024 give a total of 3072, with the same trigger position in every window.
   */
  public static DataManager createSampleData(SignalManager signalManager, int windowCount, int sampleCount, int triggerPosition) {
    int totalSampleCount = sampleCount * windowCount;
    
    DataManager data = new DataManager(signalManager);
  
    data.getDataFormat().setWindowCount(windowCount);
    data.getDataFormat().setTotalSampleCount(totalSampleCount);
    
    // make one window for each one specified:  
    for (int jj = 0; jj < windowCount; jj++) {   
      Trigger trigger = new Trigger(triggerPosition, 
                                    jj * 1000000);
      data.getDataFormat().setSampleCount(jj, sampleCount);
      data.getDataFormat().setTrigger(jj, trigger);
    }
  
    // fill each signal with generated sample data
    List signals = signalManager.getSignalList(-1);
    for (int ii = 0; ii < signals.size(); ii++) {    
      SignalData sd = data.getSignalData(ii, -1);
      // Signal ii receives ii+1, so the first signal gets 1 rather than 0.
      sd.createSampleData(ii+1);
    }
    
    // Runs after all signals are filled so the groups' bus values reflect the new samples; it also
    // notifies listeners.
    data.updateBusValues();
  
    return data;
  }

  public synchronized int getChannelCount() {
    return channelCount;
  }
  
  /**
   * Turning updates back on first recomputes all bus values, catching up on group edits that
   * groupChanged skipped while the flag was false.
   */
  public void setOkToUpdateBusValues(boolean value) {
    if (value)
      updateBusValues();
    
    okToUpdateBusValues = value;
  }

  
  /**
   * Tells this object to start keeping track of SignalGroup
   * creation and elimination.  Each existing signal gets a SignalData
   * and each existing group gets a BusData.
   * It does NOT remove any current groups - we want to reuse them
   * so that the signal names are preserved.
   */
  public void setSignalManager(SignalManager signalManager) {
    this.signalManager = signalManager;
    
    // add a SignalData to each of the existing signals.
    List signals = signalManager.getSignalList(-1);    
    // SignalData index jj equals the signal's position in the list, the same rule setChannelCount
    // follows.
    for (int jj = 0; jj < signals.size(); jj++) {
      SignalData data = new SignalData(this, jj);
      DataSignal signal = (DataSignal) signals.get(jj);
      signal.setData(data);
    }
    
    // add a BusData to each of the existing groups
    List groups = signalManager.getGroupList(-1);
    for (int jj = 0; jj < groups.size(); jj++) {
      BusData data = new BusData(this);
      DataSignalGroup group = (DataSignalGroup) groups.get(jj);
      group.setData(data);
    }
    
    // Must come after the field assignment above, because the listener is attached to the field,
    // not the argument.
    registerSignalManager(signalManager);    
  }
  
  
  /**
   * Delegates to addGroupChangeListener, which uses the signalManager field rather than this
   * parameter.
   */
  public void registerSignalManager(SignalManager signalManager) {
    addGroupChangeListener();
  }
  
  // ==================================================================
  
  
  public void registerUnit(Unit unit) {
    // Only unitAdded has an effect, registering another group-change listener; the other three
    // handlers do nothing.
    unit.addUnitListener(new UnitListener() {
      public void unitAdded(Unit unit) {
        msg_unitAdded();
      }
      
      public void unitDataChanged(Unit unit) {
        msg_unitDataChanged();
      }
      
      public void unitDataExpired(Unit unit) {
        msg_unitDataExpired();
      }
      
      public void unitClosing(Unit unit) {
        msg_unitClosing();
      }
    });
  }
  
  private synchronized void msg_unitAdded() {
    addGroupChangeListener();
    
  }

  private synchronized void msg_unitDataChanged() {
    
  }

  private synchronized void msg_unitDataExpired() {
    
  }

  private synchronized void msg_unitClosing() {
    
  }
  
  // ==================================================================
  
  public void addSignalGroupChangeListener(SignalDataChangeListener l) {
    // Listeners are stored under SignalDataChangeListener.class; fireSignalDataChange calls them
    // on the Swing event thread.
    listeners.add(SignalDataChangeListener.class,
      l);
  }
  
  public void removeSignalGroupChangeListener(SignalDataChangeListener l) {
    listeners.remove(SignalDataChangeListener.class,
      l);
  }
  
 // ==================================================================
  
  
  /**
   * Parses external trace data on a separate thread.
   */
  public synchronized void newWaveform(	final ExternalTraceData waveData, 
		  									final LaCoreUnitStatusReg statusRegContents, 
		  									final LaCommand dataCommand) {
	  
	   // Runs on a new thread so the caller returns at once; the worker then waits for this
	   // object's lock because newWaveformOtherThread is synchronized too, so two captures are
	   // never parsed at the same time.
	   new Thread() {
		   public void run() {
			   newWaveformOtherThread(waveData, statusRegContents, dataCommand);
		   }
	   }.start();
	  
  }
  
  public synchronized void newWaveform(	final byte [] dataBuffer,
											final byte[] countBuffer, 
                  							final LaCoreUnitStatusReg statusRegContents, 
                  							final LaCommand dataCommand) {
	  
	  // Same hand-off as the ExternalTraceData overload, for raw data and count buffers.
	  new Thread() {
		  public void run() {
			  newWaveformOtherThread(dataBuffer, countBuffer, statusRegContents, dataCommand);
		  }
	  }.start();
	  
  }
  
  /**
   * Parses external trace records. Each record is recordSize bytes, with a flag byte at offset 9
   * whose bit 0 marks the trigger, and channel bits packed into the flag byte and the bytes before
   * it. Only 18-byte records also carry an 8-byte timestamp after the flag byte. All samples go
   * into window 0.
   */
  public synchronized void newWaveformOtherThread(	ExternalTraceData waveData,
                                 					LaCoreUnitStatusReg statusRegContents, 
                                 					LaCommand dataCommand) {
    
	long timeN, timeZero, totalStartTime;
    String filename = "framedump.txt";
    byte data[] = waveData.getWaveform();
    int ix = 0;                                           // index into byte array
    int samplex = 0;
    int recordSize = waveData.getRecordSize();
    int windowCount = 1;
    int triggerIndex = -1;
    byte[] byteArray = waveData.getWaveform();
    int byteOffset = 0;
    int temp, ts_index;
    int j;
    long timestamp = 0;
    int max_count = waveData.getStatesRead();
    int tdm = waveData.getTDM();
    waveData.getTPW();
    int channelCount = statusRegContents.getDataWidth();
    boolean isDebugOn = Msg.isDebugOn();
    int displayUpdateCount = 0;
    // Aims for about 200 progress steps over the capture, with at least 1 sample per step; e.g.
    // 4096 samples give an interval of 20.
    int updateInterval = max_count / 200;
    
    if (updateInterval == 0)
      updateInterval += 1;

    timeZero = timeN = totalStartTime = System.currentTimeMillis();

    Msg.report(unit, 7,
               "New external trace waveform given to DataManager - \n" + waveData.toString());
    Msg.report(unit, 7,
               statusRegContents.toString());

    // set up progress bar for parsing
    Msg.showCommandBusy(true);
    Msg.showProgress(102);  // turn on because this might take a while

    // this block will write all waveform data to a file
    if (isDebugOn == true) {
      // Debug only: writes every record as hex bytes, one line per record, to framedump.txt in the
      // working directory; any failure is reported and parsing continues.
      try {
        int ii, jj;

        PrintWriter out = new PrintWriter(
                        new BufferedOutputStream(
                        new FileOutputStream(filename)));

        out.println("WAVEFORM DUMP");

        for (jj = 0; jj< max_count*recordSize ; jj+=recordSize) {
          out.print("Record " + (jj/recordSize) + ": ");
          for (ii=0; ii<recordSize; ii++) {
            out.print(Util.byte2hex(data[jj+ii]) + " ");
          }
          out.println();
        }
       
        Msg.report(7, "Waveform data dumped to file " + filename);
        
        out.flush();
        out.close();
      } catch (Exception e) {
        Msg.report(7, "Error writing waveform file: " + e.toString());
      } finally {
        if (isDebugOn) {
          timeN = System.currentTimeMillis();
          Msg.report(7, "Elapsed time for file dump: " + (timeN - timeZero));        
        }
      }     
    }
    
    try {
      Msg.report(unit, 5, "Parse Trace Data");
      Msg.showProgress(displayUpdateCount);  // progress = 0, just turned on
      timeZero = System.currentTimeMillis();

      // rebuild the signal list for the current data width
      this.setChannelCount(channelCount);

      // Fetched after setChannelCount, so it holds the DataPort signals in channel order.
      List signals = signalManager.getSignalList(-1);
      
      // collect data for each channel
      DataFormat df = this.getDataFormat();
      df.setTotalSampleCount(max_count);
            
      // An 18-byte record is the only layout treated as carrying timestamps; in both branches the
      // buffer is allocated after setTotalSampleCount and setTimestampsEnabled have run.
      if (recordSize == 18) {
        df.setTimestampsEnabled(true);
        df.allocateSampleTimestampBuffer();
        df.setClockMultiplier(1e-3);
        df.setTimeBase(-9);
      }
    	else {
           df.setTimestampsEnabled(false);
           df.allocateSampleTimestampBuffer();
    	}
      
      df.setWindowCount(windowCount);
      df.setSampleCount(0, max_count);
      
      for (samplex=0; samplex<max_count; samplex++) {
            
        // Progress rises by one per interval and stops at 100, so at most 100 updates are sent
        // whatever the sample count.
        if ((samplex % updateInterval == 0) && (displayUpdateCount <= 99)) {
          displayUpdateCount += 1;
          Msg.showProgress(displayUpdateCount);
        }
       
        // byteOffset advances by recordSize per sample, so record n starts at n*recordSize; e.g.
        // with 18-byte records, sample 2's flag byte is at 36+9 = 45.
        ix = byteOffset + 9;  // flag byte of the current record
    
	if(recordSize == 18)
	{
          timestamp = 0;
          
          // 8 timestamp bytes follow the flag byte, most significant first
          ts_index = ix + 1;
          // The first byte keeps its sign and the next seven are taken as unsigned; e.g. bytes 00
          // 00 00 00 00 00 01 2C give 0x12C = 300.
          timestamp = byteArray[ts_index];
          for(int k=1 ; k < 8; k++) {
            temp = byteArray[ts_index+k];
            if(temp < 0) {
              // For a negative byte this equals temp & 0xff, its unsigned value, so the OR below
              // does not spread sign bits over the higher bytes.
              temp = 0x80 | (0xff & temp);  // 8-bit data
              }        
            timestamp = (timestamp << 8)| temp;
            }
          df.setTimestamp(samplex, timestamp);
        }
 
        // getting this out of the "flag" word.
        if ((byteArray[ix] & 0x01) != 0) {
          // Later flagged samples overwrite earlier ones, so the last one wins; with none flagged
          // the trigger stays -1.
          triggerIndex = samplex;
        }        
        
        // Both branches map channel j to bit (j+1)%8 of the byte (j+1)/8 places before the flag
        // byte; e.g. channel 0 is flag-byte bit 1, channel 6 is bit 7, channel 7 is bit 0 of
        // record offset 8, and channel 15 is bit 0 of offset 7.
        if (tdm == 1) {
          int mixedMask, mkBit;
          SignalData sd;

          mixedMask = 1;
          
          for (j=0; j< channelCount; j++) {
            temp = mixedMask / 8;  // bit 1 => offset 0, bit 8 => offset 1
            // Position j in the list must be channel j, as setChannelCount builds it.
            sd = ((DataSignal)signals.get(j)).getData();         

            mkBit = (1 << (mixedMask % 8));  // bit within the byte
                                                // test the sample, setValueAt() it
            if ((byteArray[ix - temp] & mkBit) != 0) {
              sd.setValueAt(0, samplex, true);   // window = 0
            } else {
              sd.setValueAt(0, samplex, false);   // window = 0
            }
            
            mixedMask++;   // point to next bit to be read
          }
          
        } else {
          int mixedMask, mkBit;
          SignalData sd;

          mixedMask = 1;
          
          for(int k=0; k< channelCount; k++) {
            temp = mixedMask / 8;  // bit 1 => offset 0, bit 8 => offset 1
            sd = ((DataSignal)signals.get(k)).getData();         

            mkBit = (1 << (mixedMask % 8));  // bit within the byte
                                                // test the sample, setValueAt() it
            if ((byteArray[ix - temp] & mkBit) != 0) {
              sd.setValueAt(0, samplex, true);   // window = 0
            } else {
              sd.setValueAt(0, samplex, false);   // window = 0
            }
            
            mixedMask++;   // point to next bit to be read
          }
        }
         
        byteOffset += recordSize;
       
      }
      
      
      timeN = System.currentTimeMillis();
      Msg.report(7, "Elapsed time for parsing records: " + (timeN - timeZero));        
      
      // the trigger is the last sample whose flag bit was set
      df.setTrigger(0, new Trigger(triggerIndex));

      timeZero = System.currentTimeMillis();
      
      // compute bus values
      updateBusValues(); 
      
      timeN = System.currentTimeMillis();
      Msg.report(7, "Elapsed time for bus value caching: " + (timeN - timeZero));        
      
      // notify anybody that might be interested
      timeZero = System.currentTimeMillis();

      fireSignalDataChange();

      timeN = System.currentTimeMillis();
      Msg.report(7, "Elapsed time for update notification: " + (timeN - timeZero));        
      
      Msg.showProgress(100); // turn off when parsing done
      
    } catch (Exception e) {
      // turn off progress
      Msg.showProgress(101);
      Msg.report(1, "Exception while parsing trace data: " + e);
      e.printStackTrace();
    } finally {  // we don't want to leave this thing hanging
      // Runs on success and failure alike, so the unit is always told of new data and the busy
      // indicator is cleared.
      unit.setDataChanged();
      Msg.showCommandBusy(false);
      
      // timeN is the last time taken, so after an exception this total stops at the last completed
      // step.
      Msg.report(7, "Total time in DataManager: " + (timeN - totalStartTime));                
    }
  }
  
  /**
   * Parses raw core capture buffers by handing them to ILADataParser, which yields windows and
   * frames. The channel bits of each frame are then copied into window jj, sample kk of the
   * matching SignalData.
   */
  public synchronized void newWaveformOtherThread(  
		  						final byte [] dataBuffer,
        							final byte[] countBuffer, 
                        			final LaCoreUnitStatusReg statusRegContents, 
                        			final LaCommand dataCommand)
		  						{

    int displayUpdateCount = 0;
    long timeN, timeZero, totalStartTime;

	if ((dataBuffer == null) || (dataBuffer.length == 0)) 
		displayUpdateCount = 0;
	else
	{
		int dataDepth = statusRegContents.getDataDepth();
		displayUpdateCount = 0;
	}

    Msg.report(unit, 7,
                        "New waveform given to DataManager - waveform byte count: " + dataBuffer.length + 
                        ", timestamp byte count: " + countBuffer.length);
           
    // set up progress bar for parsing
    Msg.showCommandBusy(true);
    Msg.showProgress(102);  // turn on because this might take a while
    
    Msg.report(unit, 7, statusRegContents.toString());
        
    totalStartTime = System.currentTimeMillis();
    try {
    
    Msg.showProgress(104);
    
    // The "formatting records" time reported below covers this construction.
    CoreDataParser dp = new ILADataParser(dataBuffer, 
                                            countBuffer,
                                            statusRegContents,
                                            dataCommand);

    timeN = System.currentTimeMillis();    
    Msg.report(7, "Elapsed time for formatting records: " + (timeN - totalStartTime));        

    // get a list of the signals
    this.setChannelCount(dp.getChannelCount());
    List signals = signalManager.getSignalList(-1);
    
    // collect data for each channel
    DataFormat df = this.getDataFormat();
    df.setTotalSampleCount(dp.getSamplesCaptured());   
    df.setWindowCount(dp.getWindowCount());
        
    timeZero = System.currentTimeMillis();
    
    // SignalData references are gathered once so that the inner loop, which runs windows x samples
    // x channels times, skips the signal lookups.
    List signalDataList = new ArrayList();
    Iterator iter = signalManager.getSignalList(-1).iterator();
    while (iter.hasNext()) {
      DataSignal signal = (DataSignal) iter.next();
      signalDataList.add(signal.getData());
    }
    
    for (int jj=0; jj<df.getWindowCount(); jj++) {
      df.setSampleCount(jj, dp.getSampleCount(jj));
      // Each window's trigger position comes from the parser, unlike the external path, which
      // scans a flag bit.
      df.setTrigger(jj, new Trigger(dp.getTriggerPosition(jj)));
      
      for (int kk=0; kk<df.getSampleCount(jj); kk++) {
        CoreDataFrame dblock = dp.getFrame(jj, kk);

        for (int ii=0; ii<signals.size(); ii++) {
          ((SignalData) signalDataList.get(ii)).setValueAt(jj, kk, dblock.getSample(ii));
        }
      }
    }

    timeN = System.currentTimeMillis();
    Msg.report(7, "Elapsed time for parsing records: " + (timeN - timeZero));        
    
    
    timeZero = System.currentTimeMillis();
    // update bus signals with current signal values
    updateBusValues();
    timeN = System.currentTimeMillis();
    Msg.report(7, "Elapsed time for updating bus cache: " + (timeN - timeZero));        
    
    Msg.showProgress(100); // turn off when parsing done
    } catch (Exception e) {
      // turn off progress
      Msg.showProgress(101);
      Msg.report(1, "Exception while parsing trace data: " + e);
      e.printStackTrace();
    } finally {
      unit.setDataChanged();
      Msg.showCommandBusy(false);
    }

    timeN = System.currentTimeMillis();        
    // Measured after the finally block, so a total is reported whether parsing succeeded or
    // failed.
    Msg.report(7, "Total time in DataManager: " + (timeN - totalStartTime));        
  }
  
  /**
   * Debug dump of the channel count followed by the DataFormat's own text.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    
    sb.append("          DATA MANAGER DUMP\n");
    sb.append("          =================\n");
    sb.append("channelCount=");
    sb.append(channelCount);
    sb.append("\n\n");

    sb.append(dataFormat.toString());
    sb.append("\n\n");
    
    sb.append("\n\n");
        
    return sb.toString();
  }
  
// ==================================================================
  
  protected void addGroupChangeListener() {
    // Keeps BusData in step with the manager's groups; the filter passes on only DataSignalGroups
    // of trigger port -1, the data-port groups this class creates data for.
    SignalGroupChangeListener listener = new SignalGroupChangeListener() {
      public boolean filterOnType(SignalBase signal) {
        // check only for DataSignalGroups that have TP index of -1
        if ((signal.getTriggerPortIndex() == -1) &&
            (signal instanceof DataSignalGroup))
          return true;
        
        return false;
      }

      public void groupAdded(SignalGroup group) {
        Msg.report(unit, 7, "DataManager::groupAdded " + group.getName());
        // A new group gets a fresh BusData before its first computeBusValues, which needs data to
        // write into.
        BusData bd = new BusData (DataManager.this);
        
        ((DataSignalGroup)group).setData(bd);      
        ((DataSignalGroup)group).computeBusValues();     

        fireSignalDataChange();
      }

      public void groupChanged(SignalGroup group) {
        Msg.report(unit, 7, "DataManager::groupChanged " + group.getName());
        // While updates are off, group edits leave bus values stale until
        // setOkToUpdateBusValues(true) recomputes them all.
        if (okToUpdateBusValues) {
          ((DataSignalGroup)group).computeBusValues();
          fireSignalDataChange();
        }
      }
        
      public void groupRemoved(SignalGroup group) {
        Msg.report(unit, 7, "DataManager::groupRemoved " + group.getName());
        // No BusData cleanup happens here; listeners are only told the data set changed.
        fireSignalDataChange();
      }
      
      public void nameChanged(SignalBase signal, String oldName) {
          Msg.report(unit, 7, "DataManager::groupNameChanged(old="+oldName+"  new="+signal.getName());
      }
    };
    
    signalManager.addHighPrioSignalGroupChangeListener(listener);
  }
  
  /**
   * Calls every SignalDataChangeListener with this object's unit on the Swing event thread:
   * directly when already there, otherwise queued with invokeLater, so parse threads never call
   * listeners themselves.
   */
  protected void fireSignalDataChange() {
    Runnable r = new Runnable() {
      public void run() {
        SignalDataChangeListener child;      
        Object listnrs[] = listeners.getListenerList();
  
        // iterate over a snapshot of the listener array, so that
        // listeners added or removed meanwhile don't disturb this loop.
        for (int i=listnrs.length-2; i>=0; i-=2) {
          // The array holds class/listener pairs, so stepping back by two from length-2 visits
          // each listener once, newest first; e.g. three listeners give length 6 and read indices
          // 5, 3, 1.
          child = (SignalDataChangeListener) listnrs[i+1];
          child.dataChanged(unit);
        }
      }
    };
    
    // is this on the event thread already?  If so, just process
    // immediately.  Otherwise, invoke later.
    if (SwingUtilities.isEventDispatchThread()) {
      r.run();
    } else {
      SwingUtilities.invokeLater(r);
    }    
  }
    
  /**
   * Recomputes every data-port group's bus values, then notifies listeners; with no SignalManager
   * it does nothing and sends no notification. Every group in the list must be a DataSignalGroup.
   */
  protected void updateBusValues() {
    if (signalManager == null)
      return;
    
    List groupList = signalManager.getGroupList(-1);
    
    for (int ii = 0; ii < groupList.size(); ii++) {
      Object signalGroup = groupList.get(ii);
    
      ((DataSignalGroup) signalGroup).computeBusValues();
    }
    
    fireSignalDataChange();
  }
}
