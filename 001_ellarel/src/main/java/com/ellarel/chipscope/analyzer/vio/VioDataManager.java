/*
 * Connects a VIO unit's signals to the core. It gives every input signal its own SignalData and
 * every input group a BusData, then reads the core on a timer or once through the task handler.
 * Each reply goes through outputDataListener into newData, which splits the hex frame into sync
 * and async fields and decodes them per channel into a level and an activity code; bus values are
 * then recomputed and the unit is flagged as changed. Output values are staged in ctc by setValue
 * or syncAllOutputs and sent as commands 1 and 2 by one of the update methods. Reading and writing
 * need the VioUnit constructor, because only it sets cth, ctc, readCommand and the persistence
 * table.
 */
package com.ellarel.chipscope.analyzer.vio;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.corecomm.CoreCommand;
import com.ellarel.chipscope.analyzer.corecomm.CoreTaskHandler;
import com.ellarel.chipscope.analyzer.corecomm.VioCommand;
import com.ellarel.chipscope.analyzer.corecomm.VioCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.signal.DataSignal;
import com.ellarel.chipscope.analyzer.signal.DataSignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalBase;
import com.ellarel.chipscope.analyzer.signal.SignalGroup;
import com.ellarel.chipscope.analyzer.signal.SignalGroupChangeListener;
import com.ellarel.chipscope.analyzer.signal.SignalManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.BusData;
import com.ellarel.chipscope.analyzer.signal.datamanagement.DataManager;
import com.ellarel.chipscope.analyzer.signal.datamanagement.SignalData;
import com.ellarel.chipscope.common.util.SignalConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.List;
import java.util.TimerTask;
import java.util.Vector;

public class VioDataManager extends DataManager {

  /**
   * Sample slots in each signal's SignalData; only VALUE_INDEX is written here, and it holds the
   * decoded input level.
   */
  public static final int VALUE_INDEX = 0;
  public static final int ASYNC_RISING_ACTIVITY_INDEX = 1;
  public static final int ASYNC_FALLING_ACTIVITY_INDEX = 2;
  public static final int SYNC_RISING_ACTIVITY_INDEX = 3;
  public static final int SYNC_FALLING_ACTIVITY_INDEX = 4;
  
  
  /**
   * Every SignalData and BusData built in setSignalManager is sized to this many samples, all
   * starting false.
   */
  private static final int SAMPLE_COUNT = 4;  
  private static final String SAMPLE_READ_CMD_0 = "03 00000030 0\n"; 
  private static final String SAMPLE_READ_CMD_1 = "04 00000008 0"; 
  /**
   * Passed to startTimerTask as its last argument, next to readPeriod.
   */
  private static final int ACTIVITY_UPDATE_RATE = 2000;

  private boolean autoUpdate = true;
  /**
   * Set only by startReading and cleared only by stopReading, so at most one timer task from this
   * manager runs at a time.
   */
  boolean reading = false;
  /**
   * Taken once in the VioUnit constructor; the decode loops use these counts rather than the
   * current list sizes.
   */
  int asyncChannelCount;
  int syncChannelCount;
  /**
   * Period handed to startTimerTask; change it through setReadPeriod so a running timer picks it
   * up.
   */
  int readPeriod = 250;

  String readCommand = "";

  VioCommand ctc;
  CoreTaskHandler cth;
  TimerTask readTask;
  
  /**
   * Static and indexed by a channel's activity persistence setting (0 to 2); each value is how
   * many reads an activity code is kept before it reverts to 7 (no change). Each VioUnit
   * constructor rebuilds it, so all instances share the same table.
   */
  private static int[] ACTIVITY_PERSISTENCE;
  
  /**
   * Handles each read reply. Only the text before the first newline is decoded; if the reply has
   * no newline, indexOf gives -1 and substring throws.
   */
  private ActionListener outputDataListener = new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
          String data = evt.getActionCommand();
          Msg.report(7,"viodatain: "+data);
 
          int endindex = data.indexOf("\n");
          newData(data.substring(0, endindex), (VioCoreUnitStatusReg)VioDataManager.this.unit.getCoreStatus());    
      }
  };
  
  public VioDataManager() {
  }

  /**
   * setSignalManager must come first, because the channel counts below are read from
   * signalManager. ctc is built from the unit's status register, and its command 3 becomes the
   * read command used by readOnce and startReading.
   */
  public VioDataManager(VioUnit unit) {   
    this.unit = unit; 
    setSignalManager(unit.getSignalManager()); 
    asyncChannelCount = signalManager.getSignalCount(-1);
    syncChannelCount = signalManager.getSignalCount(0);

    registerUnit(unit);
    this.cth = unit.getCoreTaskHandler();
    VioCoreUnitStatusReg vcus = (VioCoreUnitStatusReg)unit.getCoreStatus();
    ctc = new CoreCommand(unit.getDeviceIndex(), unit.getUnitIndex(), vcus);
    
    readCommand = ctc.getCommand(3);

    getDataFormat().setTotalSampleCount(SAMPLE_COUNT); 
    
    ACTIVITY_PERSISTENCE = new int[3];
    ACTIVITY_PERSISTENCE[2] = 100;
    ACTIVITY_PERSISTENCE[1] = 80;
    ACTIVITY_PERSISTENCE[0] = 8;

    Msg.report(7,"VioDataManager: readCommand= "+ readCommand);
  }

  /**
   * Attaches data objects only; unit, cth, ctc and readCommand stay unset, so reading and output
   * writes are not possible with this instance.
   */
  public VioDataManager(SignalManager signalManager) {
    setSignalManager(signalManager); 
  }


  public void setAutoUpdate(boolean auto) {
    autoUpdate = auto;
  }
  
  public void setDisplay(SignalBase signal, int displayType) {
      if (signal instanceof VioDataSignal) {
          ((VioDataSignal)signal).setDisplay(displayType);
      } else if (signal instanceof VioDataSignalGroup) {
          ((VioDataSignalGroup)signal).setDisplay(displayType);
      }
  }
  
  public void setPulseTrain(SignalBase signal, boolean pulse) {
      if (signal instanceof VioDataSignal) {
          ((VioDataSignal)signal).setPulseTrain(pulse);
      } else if (signal instanceof VioDataSignalGroup) {
          ((VioDataSignalGroup)signal).setPulseTrain(pulse);
      }
  }
  
  /**
   * A running timer keeps its old period, so it is stopped and restarted to apply the new one.
   */
  public void setReadPeriod(int period) {
    readPeriod = period;

    if (reading){
        stopReading();  //shutdown old timer
        startReading();   //start new one with new period.
    }
  }
  
  
  // Port indices: -1 async inputs, 0 sync inputs, 1 async outputs, 2 sync outputs
  public void setSignalManager(SignalManager manager)  {
    // Sync inputs (port 0) are set up first, then async inputs (port -1). Each group's
    // computeBusValues runs right after setData, so buses show the all-false start value. The
    // group listener is added last, so groups added later also get a BusData.
    signalManager = manager;  
    SignalData data;

    List inputList = manager.getSignalList(0);
    for (int i=0; i < inputList.size(); i++) {
        // The position in the list is the index given to the SignalData.
        data = new SignalData(this, i);
        setupSigData(data, SAMPLE_COUNT);
        ((DataSignal)inputList.get(i)).setData(data);
    }
    
    List groupList = manager.getGroupList(0);
    BusData bd; 
    for (int i=0; i< groupList.size(); i++) {
        bd = new BusData(this);
        bd.getDataFormat().setTotalSampleCount(SAMPLE_COUNT); 
        ((DataSignalGroup)groupList.get(i)).setData(bd);
        bd.computeBusValues();
    }


    inputList = manager.getSignalList(-1);
    for (int i=0; i < inputList.size(); i++) {
        data = new SignalData(this, i);
        setupSigData(data, SAMPLE_COUNT);        
        ((DataSignal)inputList.get(i)).setData(data);
    }
    

    groupList = manager.getGroupList(-1);
    for (int i=0; i< groupList.size(); i++) {
        bd = new BusData(this);
        bd.getDataFormat().setTotalSampleCount(SAMPLE_COUNT); 
        ((DataSignalGroup)groupList.get(i)).setData(bd);
        bd.computeBusValues();
    }    
    
    addGroupChangeListener();
  }
  
  /**
   * The signal is given the value first, and its stored value is read back for ctc. Async outputs
   * (port 1) take an int parsed from it, so a non-integer value throws NumberFormatException. Sync
   * outputs (port 2) take the string. Signals on other ports are only updated locally. For a
   * group, grp.setValue sets the member bits, and each bit is then pushed to its own channel
   * before one write.
   */
  public void setValue(SignalBase signal, String value) {
      if (signal instanceof VioDataSignal) {
          VioDataSignal sig = (VioDataSignal)signal;
          sig.setValue(value); 
          if (sig.getTriggerPortIndex() == 1) {
              ctc.setAsyncOutput(sig.getChannelIndex(), Integer.parseInt(sig.getValue()));
              updateOutput(sig);
          } else if (sig.getTriggerPortIndex() == 2) {
              ctc.setSyncOutput(sig.getChannelIndex(), sig.getValue());
              updateOutput(sig);
          }
      } else if (signal instanceof VioDataSignalGroup) {
          VioDataSignalGroup grp = (VioDataSignalGroup)signal;
          grp.setValue(value);
          grp.getBinString();
          if (grp.getTriggerPortIndex() == 1) { //Async
              for (int ii=0; ii<grp.getBitCount(); ii++) {
                  int bitval = Integer.parseInt(((VioDataSignal)grp.getSignal(ii)).getValue());
                  ctc.setAsyncOutput(grp.getSignal(ii).getChannelIndex(),bitval);
              }
              updateOutput(grp);
          } else if (grp.getTriggerPortIndex() == 2) { //Sync
              for (int ii=0; ii<grp.getBitCount(); ii++) {
                  String bitval = ((VioDataSignal)grp.getSignal(ii)).getValue();
                  ctc.setSyncOutput(grp.getSignal(ii).getChannelIndex(),bitval);
              }
              updateOutput(grp);
          }
      }
  }
 
  
  // Activity codes: 1 both sync edges, 2 sync rising, 3 sync falling,
  // 4 both async levels, 5 async rising, 6 async falling, 7 no change
  private synchronized void setupActivity(VioDataSignal channel, 
                                          boolean sync_r, boolean sync_f, boolean async_r, boolean async_f) {
    // Sync edges always win. A sync edge opposite to the current single-edge code merges into 1;
    // for example, code 3 followed by sync_r gives 1. Async edges are only looked at when the code
    // is 4 or higher, so a held sync code 1 to 3 is not replaced by async edges. Whenever a new
    // code is set, the interval restarts at 0.
    int act = channel.getActivity();
    if (sync_r && sync_f) {
      channel.setActivity(1);
      channel.setActivityInterval(0);
      return;
    }   

    // make sure that sync- async edges get updated before levels		 
    else if (sync_r) {
      if (act == 3) {
        channel.setActivity(1);
        channel.setActivityInterval(0);
        return;
      } else if (act == 2) {
        // The same single edge again returns early, so the interval is neither reset nor advanced.
        return;
      } else {
        channel.setActivity(2);
        channel.setActivityInterval(0);
        return;
      }
    } else if (sync_f) {
      if (act == 2) {
        channel.setActivity(1);
        channel.setActivityInterval(0);
        return;
      } else if (act == 3) {
        return;
      } else {
        channel.setActivity(3);
        channel.setActivityInterval(0);
        return;
      }
    } else if (act >= 4) {           
      if (async_r && async_f) {
        channel.setActivity(4);
        channel.setActivityInterval(0);
        return;
      } else if (async_r) {
        if (act == 5) {
          return;
        } else if (act == 6) {
          channel.setActivity(4);
          channel.setActivityInterval(0);
          return;
        } else {
          channel.setActivity(5);
          channel.setActivityInterval(0);
          return;
        }
      } else if (async_f) {
        if (act == 6) {
          return;
        } else if (act == 5) {
          channel.setActivity(4);
          channel.setActivityInterval(0);
          return;
        } else {
          channel.setActivity(6);
          channel.setActivityInterval(0);
          return;
        }
      }
    }
    
    // Reached when no edge changed the code. The interval counts reads until it meets the
    // persistence limit. With persistence index 0 (limit 8), eight reads without edges reset the
    // code to 7.
    if (channel.getActivityInterval() >= ACTIVITY_PERSISTENCE[channel.getActivityPersistence()]) {
      channel.setActivity(7);
      channel.setActivityInterval(0);
      
    } else {
      channel.setActivityInterval(channel.getActivityInterval() + 1);
    }
  } 

  
  /**
   * Sizes the data and clears every sample to false.
   */
  private void setupSigData(SignalData data, int sampleCount) {
      data.getDataFormat().setTotalSampleCount(sampleCount);
      for (int index=0; index < sampleCount; index++) {
          data.setValueAt(index, false); 
      }           
  }
  
  /**
   * Returns ch repeated x times. With '1' it builds the decode masks: 4 ones give 0xF and 6 ones
   * give 0x3F.
   */
  public static StringBuffer getXChars(int x, char ch) {
    StringBuffer temp = new StringBuffer(x);
    for (int i=0; i<x; i++)
        temp = temp.append(ch);
    return temp;
  }


  public boolean getAutoUpdate(){
    return autoUpdate;
  }
  
  public int getDisplay(SignalBase signal){   
      if (signal instanceof VioDataSignal) {
          return ((VioDataSignal)signal).getDisplay();
      } else if (signal instanceof VioDataSignalGroup) {
          return ((VioDataSignalGroup)signal).getDisplay();
      }
      return 0;
  }
  
  public boolean getPulseTrain(SignalBase signal){   
      if (signal instanceof VioDataSignal) {
          return ((VioDataSignal)signal).getPulseTrain();
      } else if (signal instanceof VioDataSignalGroup) {
          return ((VioDataSignalGroup)signal).getPulseTrain();
      }
      return false;
  }

  /**
   * Each async channel has 4 bits. Field i covers bits i*4 to i*4+3 and belongs to list entry
   * count-i-1, so the last channel in the list is in the lowest nibble. Bit 3 is the level, bit 2
   * a rising edge and bit 1 a falling edge. Example: nibble 0xC (1100) gives level true, rising
   * true, falling false.
   */
  private synchronized void getAsyncData(BigInteger value) {
    List channelList = signalManager.getSignalList(-1);
    VioDataSignal channel;
    BigInteger mask = new BigInteger(getXChars(4, '1').toString(),2);  
    boolean v, r, f;
    int bit_options;
    
    for (int i=0; i < asyncChannelCount; i++) {
      value.toString(16);
      bit_options = value.shiftRight(i*4).and(mask).intValue();
      value.toString(16);
      channel = (VioDataSignal)channelList.get(asyncChannelCount-i-1);
      v = ((bit_options >> 3) & 1) > 0;
      channel.getData().setValueAt(VALUE_INDEX, v);
      
      int activityPersistence = channel.getActivityPersistence();
      // While code 4 (both edges) is within its persistence limit, new edge bits are ignored and
      // only the interval advances. After that, setupActivity decides again.
      if ((channel.getActivityInterval() < ACTIVITY_PERSISTENCE[activityPersistence]) && channel.getActivity() == 4) {
          // Keep the current activity until its persistence interval has run out
          Msg.report(7,"set "+channel.getName()+" to "+v);
          channel.setActivityInterval(channel.getActivityInterval() + 1);

      } else {
          r = ((bit_options >> 2) & 1) > 0;
          f = ((bit_options >> 1) & 1) > 0;
          setupActivity(channel, /*sync_r=*/false, /*sync_f=*/false, /*async_r=*/r, /*async_f=*/f);          
          String str = Integer.toHexString(bit_options & 0x0f);
          Msg.report(7,"set "+channel.getName()+" to "+str+":\n"+
                  "\tvalue:"+v +" async_r:"+r+" async_f:"+f);
      }      
    }
  }

  /**
   * Each sync channel has 6 bits, ordered from the last list entry upward as in getAsyncData. Bit
   * 5 is the level, bits 4 and 3 are async rising and falling, and bits 2 and 1 are sync rising
   * and falling. Example: 0x24 (100100) gives level true and sync_r only.
   */
  private synchronized void getSyncData(BigInteger value) {
    List channelList = signalManager.getSignalList(0);
    VioDataSignal channel;
    BigInteger mask = new BigInteger(getXChars(6, '1').toString(),2);  
    boolean v, sync_r, sync_f, async_r, async_f;
    int bit_options;

    for (int i=0; i < syncChannelCount; i++) {
      bit_options = value.shiftRight(i*6).and(mask).intValue();
      channel = (VioDataSignal) channelList.get(syncChannelCount-i-1);
      v = (bit_options >> 5 & 1) > 0 ;
      channel.getData().setValueAt(VALUE_INDEX, v);
    
      int activityPersistence = channel.getActivityPersistence();

      // Code 1 (both sync edges) is held the same way until its persistence limit runs out.
      if ((channel.getActivityInterval() < ACTIVITY_PERSISTENCE[activityPersistence]) && channel.getActivity() == 1) {
          // Keep the current activity until its persistence interval has run out
          Msg.report(7,"set "+channel.getName()+" to "+v);
          channel.setActivityInterval(channel.getActivityInterval() + 1);

      } else {
          async_r = (bit_options >> 4 & 1) > 0;
          async_f = (bit_options >> 3 & 1) > 0;
          sync_r = (bit_options >> 2 & 1) > 0;
          sync_f = (bit_options >> 1 & 1) > 0;
          setupActivity(channel, /*sync_r=*/sync_r, /*sync_f=*/sync_f, /*async_r=*/async_r, /*async_f=*/async_f);          
          String str = Integer.toHexString(bit_options & 0x3f);
          Msg.report(7,"set "+channel.getName()+" to "+str+":\n"+
                  "\tvalue:"+v +" async_r:"+async_r+" async_f:"+async_f+
                  " sync_r:"+sync_r+" sync_f: "+sync_f);
      }
    }    
  }

  /**
   * Sets code 7 on all inputs but leaves each interval as it is, then refreshes the buses and
   * tells listeners.
   */
  public void clearAllActivity() {
      List channelList = signalManager.getSignalList(0);
      for (Object ch : channelList) {
          ((VioDataSignal)ch).setActivity(7);
      }
      channelList = signalManager.getSignalList(-1);
      for (Object ch : channelList) {
          ((VioDataSignal)ch).setActivity(7);
      }
      updateBusValues();
      fireSignalDataChange();
  }
  
  /**
   * The frame is a hex string with the sync fields in the lowest characters and the async fields
   * above them. The sync part needs ceil(6*syncCount/4) hex characters. Example: 3 sync channels
   * are 18 bits, so 3*3/2+1 = 5 characters (20 bits). The top 2 of those bits belong to the async
   * field.
   */
  public synchronized void newData(String data, VioCoreUnitStatusReg vcus){
    int hex_char_count;
    String dumpFileName = "vioframedump.txt";
    getDataFormat();
    
    if (data == null || data.length() == 0) {
        hex_char_count = 0;
    } else {
        hex_char_count = 3;
    }
    
    Msg.report(unit,7,"New data given to VioDataManager - data byte count: "+data.length()/2);

    // The debug dump overwrites vioframedump.txt in the working directory on every frame. If the
    // file cannot be opened, the error is printed and the frame is not decoded.
    if (Msg.isDebugOn()) {
        Msg.report(unit,7, "Dumping file "+dumpFileName);
        PrintStream pfile;
        try {
          File file = new File(dumpFileName);
          pfile = new PrintStream(new BufferedOutputStream(new FileOutputStream(file)));
        } catch (Exception e) {
          System.out.println(e);
          return;
        }
    
        pfile.println("CoreStatus:");
        pfile.println(vcus);
        for (int i=0; i < data.length()/2; i++) {
          pfile.println(i + ": " + data.substring(2*i, 2*i+2));
        }
        pfile.println("");
        pfile.close();
    }

    int syncCount = vcus.getNumSyncInputs();
    int asyncCount = vcus.getNumAsyncInputs();    

    if (syncCount % 2 == 0) {
      hex_char_count = syncCount*3/2;
    } else{
      //+1 an odd number of 6-bit channels needs one more hex char
      hex_char_count = syncCount*3/2 + 1;
    }
    // With no sync channels the count is 0, so sync decoding is skipped and the whole string is
    // async.
    if (hex_char_count != 0) getSyncData(new BigInteger(data.substring(data.length() - hex_char_count),16));
    
    if (asyncCount != 0) {
      BigInteger temp;
      // For an odd sync count, the shared hex character is kept and shifted out by 2 bits. In the
      // 3-channel example, substring ends one character below the sync field, and shiftRight(2)
      // drops bits 16 and 17, so async data starts at bit 18.
      if (syncCount % 2 != 0) {
        // need to cut off the bottom two bits from the next byte up
        BigInteger temp2 = new BigInteger(data.substring(0, data.length() - hex_char_count+1),16);
        temp2.toString(16);
        temp = temp2.shiftRight(2);
      } else {
        temp = new BigInteger(data.substring(0, data.length() - hex_char_count),16);
      }
      
      temp.toString(16);
      
      getAsyncData(temp);
    }
    // Bus recompute and the unit's change flag follow only if the core reports at least one input.
    if (vcus.getNumAsyncInputs() > 0 || vcus.getNumSyncInputs() > 0) {
        updateBusValues();
        unit.setDataChanged();
    }
  }

  /**
   * Sends the read command once; the reply goes through the same listener as timed reads.
   */
  public void readOnce() {
      cth.runCommand("VIO_1_READ",readCommand, outputDataListener, false);
  }

  /**
   * Does nothing when a timer already runs or there are no inputs. The returned task is kept so
   * that stopReading can cancel it.
   */
  public void startReading() {
    if (reading) return;

    if (signalManager.getSignalCount(-1) == 0 &&
        signalManager.getSignalCount(0) == 0) {
        return;
    }
    readTask = cth.startTimerTask("VIO_READ",readCommand, 
            outputDataListener, false,
            readPeriod, ACTIVITY_UPDATE_RATE);
    reading = true;
  }

  public void stopReading() {
    if (!reading) return;
    readTask.cancel();
    reading = false;
  }

  /**
   * Copies every output signal's value into ctc without sending a command or changing enables; a
   * later update method sends them.
   */
  public void syncAllOutputs(){
    
    List cList = signalManager.getSignalList(1);
    VioDataSignal dsig;
    
    for (Object chl : cList) {
        dsig = (VioDataSignal)chl;
        ctc.setAsyncOutput(dsig.getChannelIndex(), Integer.parseInt(dsig.getValue()));
    }

    cList = signalManager.getSignalList(2);
    for (Object chl : cList) {
        dsig = (VioDataSignal)chl;
        ctc.setSyncOutput(dsig.getChannelIndex(), dsig.getValue());
    } 
  }
  
  /**
   * Writes all outputs only when autoUpdate is on.
   */
  public void update() {
    if (autoUpdate) updateAllOutputs(); 
  }
  
  /**
   * Runs whatever the autoUpdate setting. All enables are set, then commands 1 and 2 go out as one
   * newline-separated write with no reply listener.
   */
  public void updateAllOutputs() {
    if (signalManager.getSignalCount(1) == 0 &&
    signalManager.getSignalCount(2) == 0) {
        return;
    }
    ctc.setAllEnables(true);    
    String cmd = ctc.getCommand(1) + 
                  "\n" + ctc.getCommand(2);
    Msg.report(7,"VioDataManager::updateall writecmd: " + cmd);
    cth.runCommand("VIO_WRITE", cmd, null, true);
  }

  /**
   * Like updateAllOutputs, but it first restages every value in ctc and turns off the enable of
   * each sync output with a pulse train. Sync enables are numbered after the async outputs, so the
   * index is offset by the async output count.
   */
  public void updateNonPulseOutputs() {
      if (signalManager.getSignalCount(1) == 0 &&
      signalManager.getSignalCount(2) == 0) {
          return;
      }
      ctc.setAllEnables(true);
      VioDataSignal sig;
      List cList = signalManager.getSignalList(1);
      for (Object chl : cList) {
        sig = (VioDataSignal)chl;
        ctc.setAsyncOutput(sig.getChannelIndex(), Integer.parseInt(sig.getValue()));
      }
      cList = signalManager.getSignalList(2);
      for (Object chl : cList) {
        sig = (VioDataSignal)chl;
        ctc.setSyncOutput(sig.getChannelIndex(),sig.getValue());
        if (sig.getPulseTrain()) {
         ctc.setEnable(signalManager.getSignalCount(1)+ 
                 sig.getChannelIndex(), false);
       }
      } 
    String cmd = ctc.getCommand(1)+
                      "\n"+ctc.getCommand(2);
    Msg.report(7,"VioDataManager::updateall writecmd: "+cmd);
    cth.runCommand("VIO_WRITE",cmd,null,true);            
  }
  
  
  /**
   * Writes just this signal's channels, and only when autoUpdate is on.
   */
  public void updateOutput(SignalBase sig) {
    if (autoUpdate) update(sig); 
  }
  
  /**
   * Each output goes back to the default for its display type, and the result is written at once,
   * whatever autoUpdate says, leaving pulse-train sync outputs disabled.
   */
  public void resetAll() {
      VioDataSignal sig;
      List cList = signalManager.getSignalList(1);
      for (Object chl : cList) {
        sig = (VioDataSignal)chl;
        sig.setValue(SignalConstants.VIO_CONTROL_DEFAULT_VALUE[sig.getDisplay()]);
      }
      cList = signalManager.getSignalList(2);
      for (Object chl : cList) {
        sig = (VioDataSignal)chl;
        sig.setValue(SignalConstants.VIO_CONTROL_DEFAULT_VALUE[sig.getDisplay()]);
      }
      
      updateNonPulseOutputs();
  }
  
  /**
   * New groups get a fresh BusData. Changed groups are recomputed only when they are not on output
   * ports 1 or 2 and okToUpdateBusValues is set.
   */
  protected void addGroupChangeListener(){
    SignalGroupChangeListener sgcl = new SignalGroupChangeListener(){
      public boolean filterOnType(SignalBase sb) { return true; }           
      public void groupAdded(SignalGroup g) {
        Msg.report(unit,7,"VioDataManager::groupAdded "+g.getName());
        BusData bd = new BusData(VioDataManager.this);
        ((VioDataSignalGroup)g).setData(bd);
        fireSignalDataChange();
      }      
      
      public void groupChanged(SignalGroup g) {
          Msg.report(unit,7,"VioDataManager::groupChanged "+g.getName());
          if (okToUpdateBusValues && g.getTriggerPortIndex() != 1 && g.getTriggerPortIndex() != 2) {
              ((DataSignalGroup)g).computeBusValues(); 
              fireSignalDataChange();
          }
      }
      public void groupRemoved(SignalGroup g) {
        Msg.report(unit,7,"VioDataManager::groupRemoved "+g.getName());
        fireSignalDataChange();
      }
      
      public void nameChanged(SignalBase g, String oldName) {
        Msg.report(unit,7,"VioDataManager::groupNameChanged(old="+oldName+"  new="+g.getName());
      }
    };
    signalManager.addSignalGroupChangeListener(sgcl);
  }  
  
  /**
   * Recomputes async input groups, then sync input groups. It returns early at the first
   * async-list entry that is not a VioDataSignalGroup.
   */
  protected void updateBusValues() {
      if (signalManager == null) return; 
      List glist = signalManager.getGroupList(-1);
      for (Object o : glist) {
          if (o instanceof VioDataSignalGroup) {
              ((VioDataSignalGroup)o).computeBusValues();
          } else {
              return;
          }
      }
      glist = signalManager.getGroupList(0);
      for (Object o : glist) {
          ((VioDataSignalGroup)o).computeBusValues();
      }
  }  
  
  /**
   * Clears every enable and then enables only the given signal's channels. Enable indices list
   * async outputs first, then sync outputs offset by the core's async output count. Example: with
   * 4 async outputs, sync channel 2 is enable 6. The values already staged in ctc are sent with
   * those enables.
   */
  private void update(SignalBase sig) {
      if (signalManager.getSignalCount(1) == 0 &&
      signalManager.getSignalCount(2) == 0) {
          return;
      }
      ctc.setAllEnables(false);
      int channel;
      if (sig instanceof VioDataSignal) {
          channel = sig.getChannelIndex();
          if (sig.getTriggerPortIndex() == 2) channel += ((VioCoreUnitStatusReg)unit.getCoreStatus()).getNumAsyncOutputs();
          ctc.setEnable(channel, true);
      } else if (sig instanceof VioDataSignalGroup) {
        for (VioDataSignal chl : (Vector<VioDataSignal>)((VioDataSignalGroup)sig).getSignalList()) {
          channel = chl.getChannelIndex();
          if (chl.getTriggerPortIndex() == 2) channel += ((VioCoreUnitStatusReg)unit.getCoreStatus()).getNumAsyncOutputs();
          ctc.setEnable(channel,true);
        }
      }
      
    String cmd = ctc.getCommand(1)+
                      "\n"+ctc.getCommand(2);
    Msg.report(7,"VioDataManager::updateone writecmd: "+cmd);
    cth.runCommand("VIO_WRITE",cmd,null,true);
  } 
}
