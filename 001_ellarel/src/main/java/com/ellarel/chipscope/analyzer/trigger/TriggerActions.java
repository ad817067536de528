/*
 * Registers the trigger commands of one logic-analyzer unit with the command registry and
 * implements each one as a nested action. The reset_trigger_settings command has to come first.
 * Every setter reads the LaCommand held by the trigger's TriggerInfo, stops with a message while
 * that command is null, and otherwise writes match unit, sequencer, condition, capture or output
 * settings into it. The run command zeroes the unconfigured match units, builds the command text
 * and sends it on the cable thread. Upload and stop halt the core, read back the status, samples
 * and timestamps, and pass a waveform to the unit. Save writes the unit's trigger setup to a
 * properties file, and read loads one into the project.
 */
package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.Cmd;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.UnitListener;
import com.ellarel.chipscope.analyzer.corecomm.BooleanFunctionTable;
import com.ellarel.chipscope.analyzer.corecomm.LaCommand;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.devcomm.CableCmd;
import com.ellarel.chipscope.analyzer.devcomm.CableRunnable;
import com.ellarel.chipscope.analyzer.guiutil.GuiActionListener;
import com.ellarel.chipscope.common.util.ReturnBytes;
import com.ellarel.chipscope.common.util.ReturnString;
import com.ellarel.chipscope.common.util.SortedProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

/**
 * Implements UnitListener only to take its commands out of the registry when the unit closes; the
 * other listener events have empty bodies.
 */
public class TriggerActions implements UnitListener
{
  final LaUnit unit;
  final Trigger trigger;
  private final LaCoreUnitStatusReg statusReg;
  /**
   * Every action this object registers, kept so that unitClosing removes exactly the same
   * instances from the registry.
   */
  private Vector actions = new Vector(20);
  /**
   * Held apart from the list because StopAction forwards to it; addActions assigns it before any
   * command can run.
   */
  private UploadAction uploadAction;

  /**
   * The fields are assigned before addActions because each action keeps this object and later
   * reads trigger and unit from it; the listener is added last, after the actions are registered.
   */
  TriggerActions(Trigger trigger, LaUnit unit, LaCoreUnitStatusReg statusReg)
  {
    this.trigger = trigger;
    this.unit = unit;
    this.statusReg = statusReg;
    addActions();
    unit.addUnitListener(this);
  }

  /**
   * Builds one action per command name and hands the whole list to the registry in a single call.
   */
  private void addActions() {
    actions.add(new RunTriggerAction(this, unit));
    actions.add(new ResetTriggerAction(this, unit));
    actions.add(new SetTriggerFunctionAction(this, unit));
    actions.add(new SetRangeTriggerFunctionAction(this, unit));
    actions.add(new SetTriggerConditionAction(this, unit));
    actions.add(new SetWindowCaptureAction(this, unit));
    actions.add(new SetNSamplesCaptureAction(this, unit));
    // UploadAction is stored in its field as well as in the list, since StopAction reaches it
    // through that field when it executes.
    uploadAction = new UploadAction(this, unit);
    actions.add(uploadAction);
    actions.add(new StopAction(this, unit));
    actions.add(new ReadTriggerAction(this, unit));
    actions.add(new SaveTriggerAction(this, unit));
    actions.add(new SetSimpleSequencerAction(this, unit));
    actions.add(new SetTriggerOutputAction(this, unit));
    CS.getCmd().addCmdActions(actions);
  }

  /**
   * Removes the same Vector that was added, so the registry drops every command of this unit.
   */
  public void unitClosing(Unit unit)
  {
    CS.getCmd().removeCmdActions(actions);
  }

  public void unitDataChanged(Unit unit) {};
  public void unitDataExpired(Unit unit) {};
  public void unitAdded(Unit unit) {};


  // The purpose of this method is to set all the unused match units bits to 0.
  private void setUnusedMatchUnits(TriggerInfo triggerInfo, LaCommand coreCommand)
  {
    // The flags are set by setMatchUnitSet in setTriggerFunction; a unit not configured since the
    // last reset stays false and is filled here.
    boolean []matchUnitsSet = triggerInfo.getMatchUnitsSet();
    LaCoreUnitStatusReg coreUnitStatusReg = triggerInfo.getCoreUnitStatusReg();

    // Walks from the highest index down. Each unused unit gets comparator 0 and a string of '0'
    // characters as long as its trigger width, so a width of 8 yields "00000000".
    for (int j=matchUnitsSet.length-1; j>=0; j--)   // for each matchUnit
    {
      if (matchUnitsSet[j] == false)
      {
        // Reset the comparator and zero the value over the trigger width
        coreCommand.setMatchUnitComparator(j,0);
        // The trigger width must not exceed the length of ZERO_256, or substring throws
        // StringIndexOutOfBoundsException.
        coreCommand.setMatchUnitValue(j, String.valueOf(ZERO_256).substring(0,coreUnitStatusReg.getTriggerWidth(j)));

      }
    }
  }

  static class RunTriggerAction extends TriggerSetAction
  {
    final TriggerActions triggerActions;

    RunTriggerAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "run", 2);
      this.triggerActions = triggerActions;
    }

    /**
     * Sends the configured trigger to the core. It fills the unused match units, joins the three
     * core commands into one newline-separated text on the calling thread, and then queues the
     * cable work.
     */
    public void execute(String args[])
    {
      TriggerInfo triggerInfo = triggerActions.trigger.getTriggerInfo();
      LaCommand coreCommand = triggerInfo.getCoreCommand();
      // A null core command means there are no settings to send, so the action reports and returns
      // without touching the cable.
      if (coreCommand == null)
      {
        Msg.report(1, "Use command reset_trigger_settings before this command.");
        return;
      }

      // Fill in values for the unused match units
      triggerActions.setUnusedMatchUnits(triggerInfo, coreCommand);

      // Disarm command
      // Reset Command
      // Arm Command
      String cmd = coreCommand.getCommand(9)+"\n"+
                   coreCommand.getCommand()+"\n"+
                   coreCommand.getCommand(8);

      // The command text was built above from the settings as they stand now, so set_* calls made
      // later do not change what this run sends. cableCmd is a final local so that the anonymous
      // runnable can use it.
      final CableCmd cableCmd = unit.cableCmd;
      Msg.report(7, "Trigger core comm commands dump:\n"+cmd);
      // The current waveform is marked expired before the new capture is queued.
      triggerActions.unit.setDataExpired();
      cableCmd.invoke(new CableRunnable()
      {
        // Runs later on the cable thread. When the trigger has trace info,
        // ExternalTraceCommand.run goes first, and a nonzero result skips both the core run
        // command and the trigger monitor. With no trace info, execute stays 0 and the core is
        // always run.
        public void runCableThread()
        {
          int execute = 0;
          TriggerTraceInfo triggerTraceInfo = triggerActions.trigger.getTriggerTraceInfo();
          if (triggerTraceInfo != null)
          {
            LaUnit laUnit = (LaUnit)unit;
            execute = ExternalTraceCommand.run(laUnit, cableCmd, triggerTraceInfo);
          }
          if (execute == 0)
          {
            cableCmd.runNow("Core Command", "Run\t"+triggerActions.unit.getJtagUserRegNumber(), makeByteCommand(cmd), true);
            // The monitor starts only after the run command has been sent.
            triggerActions.trigger.startTriggerMonitor();
          }
        }
      });
    }
  }

  /**
   * Shared by set_match_function and set_range_match_function. Reads the match unit index, compare
   * type, event type, event count and value from args[3] to args[7], writes them into the core
   * command, and marks the unit as set so that setUnusedMatchUnits leaves it alone.
   */
  private void setTriggerFunction(String args[])
  {
    TriggerInfo triggerInfo = trigger.getTriggerInfo();
    LaCommand coreCommand = triggerInfo.getCoreCommand();
    if (coreCommand == null)
    {
      Msg.report(1, "Use command reset_trigger_settings before this command.");
      return;
    }

    int matchUnitIndex, compareType, eventType;
    long eventCount;
    String value;

    try
    {
      matchUnitIndex = Cmd.readInt(args, 3);
      compareType = Cmd.readInt(args, 4);
      eventType = Cmd.readInt(args, 5);
      eventCount = Cmd.readLong(args, 6);
      value = args[7];
      // With nine arguments, value2 is joined to value with no separator, so "1010" and "1100"
      // become "10101100".
      if (args.length == 9)  // range command: the second value is appended
      {
        value = value+args[8];
      }
    }
    catch (IllegalArgumentException e)
    {
      // A parse failure returns before any setter runs, leaving the core command unchanged.
      return;
    }

    try
    {
      // The setters run in this order. If one throws, the ones before it stay applied and the unit
      // is not marked as set.
      coreCommand.setMatchUnitComparator(matchUnitIndex, compareType);
      coreCommand.setMatchUnitEventType(matchUnitIndex, eventType);
      coreCommand.setMatchUnitEventCount(matchUnitIndex, eventCount);
      coreCommand.setMatchUnitValue(matchUnitIndex, value);
      triggerInfo.setMatchUnitSet(matchUnitIndex);
    }
    catch (IllegalArgumentException e)
    {
      Msg.report(1, e.getMessage()==null?"Bad argument found":"Bad argument found, " + e.getMessage());
      Msg.report(7, e.toString());
      return;
    }
  }

  static class ResetTriggerAction extends TriggerSetAction
  {
    private final TriggerActions triggerActions;

    ResetTriggerAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "reset_trigger_settings", 2);
      this.triggerActions = triggerActions;
    }

    /**
     * The setters' null-command messages direct users to this command.
     */
    public void execute(String args[])
    {
      triggerActions.trigger.resetTriggerInfo();
    }
  }

  static class SetTriggerFunctionAction extends TriggerSetAction
  {
    /**
     * Names indexed like args. The three leading nulls cover the positions before the first
     * parameter, so args[3] pairs with matchUnitIndex.
     */
    private String ARG_NAMES[];
    private final TriggerActions triggerActions;

    SetTriggerFunctionAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "set_match_function", 7);
      this.triggerActions = triggerActions;
      ARG_NAMES = new String[] {null, null, null, "matchUnitIndex", "compareType", "eventType",
                                 "eventCount", "value"};
    }

    public void execute(String args[])
    {
      debugShowCommands(ARG_NAMES, args);
      triggerActions.setTriggerFunction(args);
    }
  }

  static class SetRangeTriggerFunctionAction extends TriggerSetAction
  {
    private String ARG_NAMES[];
    private final TriggerActions triggerActions;

    SetRangeTriggerFunctionAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "set_range_match_function", 8);
      this.triggerActions = triggerActions;
      // The extra name value2 matches args[8], which setTriggerFunction appends to value.
      ARG_NAMES = new String[] {null, null, null, "matchUnitIndex", "compareType", "eventType",
                                 "eventCount", "value", "value2"};
    }

    public void execute(String args[])
    {
      debugShowCommands(ARG_NAMES, args);
      triggerActions.setTriggerFunction(args);
    }
  }

  static class SetSimpleSequencerAction extends TriggerSetAction
  {
    private String ARG_NAMES[];
    private final TriggerActions triggerActions;

    SetSimpleSequencerAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "set_trigger_sequence", 3);
      this.triggerActions = triggerActions;
      ARG_NAMES = new String[] {null, null, null, "sequence" };
    }

    /**
     * Parses a sequence such as "1>!2>3" in two passes: the first counts the states to size the
     * arrays, and the second fills them. A state ends at each '>' or at the last character, and
     * counts only if a digit occurred in it. Digits build a decimal number, and each '!' toggles
     * negation, so "!!3" is not negated. Other characters are ignored.
     */
    public void execute(String args[])
    {
      TriggerInfo triggerInfo = triggerActions.trigger.getTriggerInfo();
      LaCommand coreCommand = triggerInfo.getCoreCommand();
      String sequence = args[3];
      boolean firstDigitFound = false;
      int stateCount = 0;

      debugShowCommands(ARG_NAMES, args);
      if (coreCommand == null)
      {
        Msg.report(1, "Use command reset_trigger_settings before this command.");
        return;
      }

      // For "1>!2>3" this counts three states: one at the first '>', one at the second '>', and
      // one at the final '3'.
      for (int i=0; i<sequence.length(); i++)
      {
        char c = sequence.charAt(i);
        if (Character.isDigit(c)) { firstDigitFound = true; }
        if ((c == '>') || (i == (sequence.length()-1)))
        {
          if (firstDigitFound) { stateCount++; }
          firstDigitFound = false;
        }
      }
      int [] states = new int[stateCount];
      boolean [] negateStates = new boolean[stateCount];

      int sum = 0;
      firstDigitFound = false;
      int index = 0;
      boolean isNegated = false;
      // Continuing the example, states becomes {1, 2, 3} and negateStates becomes {false, true,
      // false}. The final digit is added to sum before the end-of-string check stores it.
      for (int i=0; i<sequence.length(); i++)
      {
        char c = sequence.charAt(i);
        if (Character.isDigit(c))
        {
          firstDigitFound = true;
          sum = (sum*10) + (c - '0');
        }
        else if (c == '!') { isNegated = !isNegated; }
        if ((c == '>') || (i == (sequence.length()-1)))
        {
          if (firstDigitFound)
          {
            states[index] = sum;
            negateStates[index]= isNegated;
            index++;
            sum = 0;
            // Negation is cleared only when a state is stored, so a '!' in a segment without
            // digits carries into the next state.
            isNegated = false;
            firstDigitFound = false;
          }
        }
      }
      if (Msg.isDebugOn())
      {
        for (int i=0; i<states.length; i++)
        {
          // Debug output shows each state with a sign, for example "-2" for a negated state 2.
          String str = negateStates[i]?"-":"+";
          Msg.report(7, str+states[i]);
        }
      }

      try
      {
        // If the negations call throws, the states set just before it remain in the command.
        coreCommand.setTriggerSequencer(states);
        coreCommand.setTriggerSequencerNegations(negateStates);
      }
      catch (IllegalArgumentException e)
      {
        Msg.report(1, e.getMessage()==null?"Bad argument found":"Bad argument found, " + e.getMessage());
        Msg.report(7, e.toString());
        return;
      }
    }
  }

  static class SetTriggerConditionAction extends TriggerSetAction
  {
    private String ARG_NAMES[];
    private final TriggerActions triggerActions;

    SetTriggerConditionAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "set_trigger_condition", 5);
      this.triggerActions = triggerActions;
      ARG_NAMES = new String[] {null, null, null, "consecutiveEventsOn", "eventCount",
                                 "kmap0", "kmap1", "kmap2", "kmap3", "kmap4"};
    }

    /**
     * Reads args[3] as an integer, where only 2 turns on consecutive events, and args[4] as the
     * event count. Each remaining argument becomes one BooleanFunctionTable, so seven arguments
     * give two tables.
     */
    public void execute(String args[])
    {
      TriggerInfo triggerInfo = triggerActions.trigger.getTriggerInfo();
      LaCommand coreCommand = triggerInfo.getCoreCommand();
      BooleanFunctionTable[] booleanFunctionTable = new BooleanFunctionTable[args.length-5];

      debugShowCommands(ARG_NAMES, args);
      if (coreCommand == null)
      {
        Msg.report(1, "Use command reset_trigger_settings before this command.");
        return;
      }

      boolean consecutiveEvents;
      long eventCount;
      int offset;

      try
      {
        consecutiveEvents = Cmd.readInt(args, 3) == 2 ? true : false;
        eventCount = Cmd.readLong(args, 4);
        offset = 5;
      }
      catch (IllegalArgumentException e)
      {
        return;
      }

      try
      {
        for (int i=offset; i<args.length; i++)
        {
          booleanFunctionTable[i-offset] =
              new BooleanFunctionTable(4, args[i]);
        }
        // A single table goes to the single-table overload; any other count, zero included, goes
        // to the array overload.
        if (booleanFunctionTable.length == 1)
        {
          coreCommand.setTriggerCondition(booleanFunctionTable[0]);
        }
        else
        {
          coreCommand.setTriggerCondition(booleanFunctionTable);
        }

        // The event settings are written only after setTriggerCondition returns; a table that
        // fails to build or is rejected leaves them unchanged.
        coreCommand.setTriggerConditionEventsConsecutive(consecutiveEvents);
        coreCommand.setTriggerConditionEventCount(eventCount);
      }
      catch (IllegalArgumentException e)
      {
        Msg.report(1, e.getMessage()==null?"Bad argument found":"Bad argument found, " + e.getMessage());
        Msg.report(7, e.toString());
        return;
      }
    }
  }

  static class SetWindowCaptureAction extends TriggerSetAction
  {
    private String ARG_NAMES[];
    private final TriggerActions triggerActions;

    SetWindowCaptureAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "set_window_capture", 6);
      this.triggerActions = triggerActions;
      ARG_NAMES = new String[] {null, null, null, "timeStampOn", "windowCount",
                                 "windowDepth", "triggerPosition"};
    }

    /**
     * Applies window capture: windowDepth becomes the sample count per trigger, and the same
     * values are copied to the trace info when there is one.
     */
    public void execute(String args[])
    {
      TriggerInfo triggerInfo = triggerActions.trigger.getTriggerInfo();
      LaCommand coreCommand = triggerInfo.getCoreCommand();
      TriggerTraceInfo triggerTraceInfo = triggerActions.trigger.getTriggerTraceInfo();
      if (coreCommand == null)
      {
        Msg.report(1, "Use command reset_trigger_settings before this command.");
        return;
      }
      debugShowCommands(ARG_NAMES, args);

      boolean timeStampsEnabled;
      boolean coreTimeStampsEnabled;
      int windowCount, windowDepth, triggerPosition;

      try
      {
        timeStampsEnabled = Cmd.readBoolean(args,3);
        windowCount = Cmd.readInt(args,4);
        windowDepth = Cmd.readInt(args,5);
        triggerPosition = Cmd.readInt(args,6);

        // The core time stamps are only enabled when no trigger and capture flow is attached
        coreTimeStampsEnabled = timeStampsEnabled && (triggerTraceInfo == null);
      }
      catch (IllegalArgumentException e)
      {
        return;
      }

      try
      {
        // With trace info present and timeStampOn true, the core gets false here, while
        // setCaptureSetting below still gets true.
        coreCommand.setTimeStampsEnabled(coreTimeStampsEnabled);
        coreCommand.setWindowCount(windowCount);
        coreCommand.setSampleCountPerTrigger(windowDepth);
        coreCommand.setTriggerPosition(triggerPosition);
        if (triggerTraceInfo != null)
        {
          triggerTraceInfo.setCaptureSetting(windowCount, windowDepth, triggerPosition, timeStampsEnabled);
        }
      }
      catch (IllegalArgumentException e)
      {
        Msg.report(1, e.getMessage()==null?"Bad argument found":"Bad argument found, " + e.getMessage());
        Msg.report(7, e.toString());
        return;
      }
    }
  }

  static class SetNSamplesCaptureAction extends TriggerSetAction
  {
    private String ARG_NAMES[];
    private final TriggerActions triggerActions;

    SetNSamplesCaptureAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "set_samples_capture", 4);
      this.triggerActions = triggerActions;
      ARG_NAMES = new String[] {null, null, null, "timeStampOn", "samplesPerTrigger"};
    }

    /**
     * Captures a fixed number of samples per trigger with the trigger position at 0, and derives
     * the window count from the core's data depth.
     */
    public void execute(String args[])
    {
      TriggerInfo triggerInfo = triggerActions.trigger.getTriggerInfo();
      LaCommand coreCommand = triggerInfo.getCoreCommand();

      if (coreCommand == null)
      {
        Msg.report(1, "Use command reset_trigger_settings before this command.");
        return;
      }
      debugShowCommands(ARG_NAMES, args);

      boolean timeStampsEnabled;
      int samplesPerTrigger;

      try
      {
        timeStampsEnabled = Cmd.readBoolean(args,3);
        samplesPerTrigger = Cmd.readInt(args,4);
      }
      catch (IllegalArgumentException e)
      {
        return;
      }

      try
      {
        coreCommand.setSampleCountPerTrigger(samplesPerTrigger);
        coreCommand.setTimeStampsEnabled(timeStampsEnabled);
        coreCommand.setTriggerPosition(0);
        // Integer division drops the remainder, so a data depth of 1024 with 100 samples per
        // trigger gives 10 windows. samplesPerTrigger must be nonzero, because a zero divisor
        // throws ArithmeticException, which is not an IllegalArgumentException.
        coreCommand.setWindowCount(triggerInfo.getCoreUnitStatusReg().getDataDepth()/samplesPerTrigger);
      }
      catch (IllegalArgumentException e)
      {
        Msg.report(1, e.getMessage()==null?"Bad argument found":"Bad argument found, " + e.getMessage());
        Msg.report(7, e.toString());
        return;
      }
    }
  }

  static class StopAction extends TriggerSetAction
  {
    private final TriggerActions triggerActions;

    StopAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "stop", 2);
      this.triggerActions = triggerActions;
    }

    /**
     * Performs the upload. uploadAction is read at execute time, by which point addActions has
     * already set it.
     */
    public void execute(String args[])
    {
      triggerActions.uploadAction.execute(args);
    }
  }

  /**
   * Halts the capture and reads the results back. The two cable runnables are built once in the
   * constructor and reused on every invocation.
   */
  static class UploadAction extends TriggerSetAction
  {
    final CableCmd cableCmd;
    final TriggerActions triggerActions;
    private CableRunnable uploadCoreWaveform;
    private CableRunnable uploadExternalTraceWaveform;

    UploadAction(final TriggerActions triggerActions, Unit unit)
    {
      super(unit, "upload", 2);
      this.triggerActions = triggerActions;

      uploadCoreWaveform = new CableRunnable()
      {
        // Runs on the cable thread in this order: halt and read the status string, parse it, read
        // the samples when there are any, read the timestamps when they are enabled, then hand
        // either the data or empty arrays to the unit.
        public void runCableThread()
        {
          LaCommand coreCommand = triggerActions.trigger.getTriggerInfo().getCoreCommand();
          boolean doReset = true;
          String cmd = coreCommand.getCommand(9)+"\n"+
                       coreCommand.getCommand(1);
          String dataCmd = coreCommand.getCommand(10)+"\n"+
                           coreCommand.getCommand(2);
          String timeCmd = coreCommand.getCommand(10)+"\n"+
                           coreCommand.getCommand(3);
          int numBytes = 1;
          int numWords = 0;
          ReturnBytes dataBytes = new ReturnBytes();
          ReturnBytes timeBytes = new ReturnBytes();
          ReturnString statusStringBuffer = new ReturnString();
          // Depending upon which values we are going to display it may not be possible
          // to use the no.of samples val, the window count val, hence we must check the
          // data buffer for validity
          TriggerInfo triggerInfo = triggerActions.trigger.getTriggerInfo();
          // The dirty flag is read before the halt. When it is set, any data read below is
          // discarded and an empty waveform is delivered.
          boolean dirty = triggerInfo.isDirty();

          // Set refresh command, and retrieve status reg
          Msg.report(7, "HALT and read dynamic status dump:\n"+cmd);
          // The status reply lands in statusStringBuffer and is parsed into triggerInfo before
          // isDone and getCaptureValueCount are consulted.
          cableCmd.runNow("Core Command",
                          "Halt Capture\t"+triggerActions.unit.getJtagUserRegNumber(),
                          makeByteCommand(cmd),
                          statusStringBuffer, true);
          triggerInfo.setDynamicInformation(statusStringBuffer.s);
          Msg.report(triggerActions.unit, 4, triggerInfo.getStatusMsg());

          boolean done = triggerInfo.isDone();
          // Evaluates as (!done && count <= 0) ? false : true. So hasSamples is true whenever the
          // capture is done or at least one value was captured, and a capture that is not done
          // with 0 values gives false.
          boolean hasSamples = !done && triggerInfo.getCaptureValueCount()<=0 ? false : true;

          // doReset is always true here, so the sample read depends only on hasSamples.
          if (doReset && hasSamples)
          {
            // Read the captured samples
            Msg.report(7, "Reset and read dynamic status dump:\n"+dataCmd);
            cableCmd.runNow("Upload",
                            "Upload waveform\t"+triggerActions.unit.getJtagUserRegNumber(),
                            makeByteCommand(dataCmd),
                            dataBytes, true);
            // numBytes works as a flag: it starts at 1 and becomes 0 only when the sample read
            // returns null or no bytes.
            numBytes =
              (dataBytes.bytes != null && (dataBytes.bytes.length != 0)) ? 1 : 0;
          }
          // Because numBytes stays 1 when no samples were read, the timestamps are still requested
          // whenever they are enabled.
          if (numBytes != 0 && coreCommand.isTimeStampsEnabled())
          {
            // Read the time stamps
            Msg.report(7, "Reset and read timestamps:\n"+timeCmd);
            cableCmd.runNow("Upload",
                            "Upload timestamps\t"+triggerActions.unit.getJtagUserRegNumber(),
                            makeByteCommand(timeCmd),
                            timeBytes, true);
          }
          Msg.report(5, "Upload");

          // Real data is delivered only when bytes arrived, samples exist and the settings are not
          // dirty; every other case falls through to the empty waveform.
          if (numBytes != 0 && hasSamples && !dirty)
          {
            triggerActions.unit.newWaveform(dataBytes.bytes,
                                            timeBytes.bytes,
                                            triggerInfo.getCoreUnitStatusReg(),
                                            triggerInfo.getCoreCommand());
          }
          else
          {
            // clear the waveform when there is no new data
            if (dirty)
            {
              Msg.report(triggerActions.unit, 1, "Upload command failed - no new data");
              Msg.showProgress(101);
            }
            // A failure message appears only for dirty settings, or for an empty read while
            // samples are present. With no samples, the empty waveform is sent without a message.
            if (numBytes == 0 && hasSamples && !dirty)
            {
              Msg.report(triggerActions.unit, 1, "Upload command failed");
              Msg.showProgress(101);
            }
            // Empty arrays replace whatever the reads returned, so the unit receives no bytes on
            // this path.
            dataBytes.bytes = new byte[0];
            timeBytes.bytes = new byte[0];
            triggerActions.unit.newWaveform(dataBytes.bytes,
                                            timeBytes.bytes,
                                            triggerInfo.getCoreUnitStatusReg(),
                                            triggerInfo.getCoreCommand());
          }

        }
        ;
      };
      uploadExternalTraceWaveform = new CableRunnable()
      {
        // The trace variant halts the core to read its status, uploads the external trace buffer,
        // and then delivers it. Unlike the core path, no waveform at all is delivered when there
        // are no samples.
        public void runCableThread()
        {
          LaCommand coreCommand = triggerActions.trigger.getTriggerInfo().getCoreCommand();
          String cmd = coreCommand.getCommand(9)+"\n"+
                       coreCommand.getCommand(1);
          int numWords = 0;
          boolean uploaded;
          TriggerTraceInfo triggerTraceInfo = triggerActions.trigger.getTriggerTraceInfo();

          ReturnString statusStringBuffer = new ReturnString();
          ExternalTraceData traceData = triggerTraceInfo.getTraceData();

          // Set refresh command, and retrieve status reg
          Msg.report(7, "HALT and read dynamic status dump:\n"+cmd);
          cableCmd.runNow("Core Command",
                          "Halt Capture\t"+triggerActions.unit.getJtagUserRegNumber(),
                          makeByteCommand(cmd),
                          statusStringBuffer, true);
          triggerTraceInfo.setDynamicInformation(statusStringBuffer.s);
          uploaded = ExternalTraceCommand.upload(triggerActions.unit, traceData);

          // The same status string is parsed again after the upload, before the status message and
          // isDone are read.
          triggerTraceInfo.setDynamicInformation(statusStringBuffer.s);
          Msg.report(triggerActions.unit, 4, triggerTraceInfo.getStatusMsg());

          boolean done = triggerTraceInfo.isDone();
          // Same precedence as the core path: true when the capture is done, or when the trace
          // buffer size is above 0.
          boolean hasSamples = !done && traceData.getTraceBufferSize() <= 0 ? false : true;

          Msg.report(5, "Upload");
          if (uploaded && hasSamples)
          {
            triggerActions.unit.newWaveform(traceData, 
                                            triggerTraceInfo.getCoreUnitStatusReg(),
                                            triggerTraceInfo.getCoreCommand());
          }
          else if ((uploaded == false) && hasSamples)
          {
            // A failed upload with samples present replaces the view with an empty
            // ExternalTraceData.
            Msg.report(triggerActions.unit, 1, "Upload command failed");
            Msg.showProgress(101);
            triggerActions.unit.newWaveform(new ExternalTraceData(), 
                                            triggerTraceInfo.getCoreUnitStatusReg(),
                                            triggerTraceInfo.getCoreCommand());
          }

        }
        ;
      };
      // Assigned after the runnables are built; they read this field only when they run on the
      // cable thread, after construction.
      cableCmd = unit.cableCmd;
    }

    /**
     * Marks the data expired in every case, then prefers the trace path over the core path. Each
     * path stops the trigger monitor before queuing its runnable.
     */
    public void execute(String args[])
    {
      triggerActions.unit.setDataExpired();
      // Upload from the trigger trace if there is one, otherwise from the core
      if (triggerActions.trigger.getTriggerTraceInfo() != null)
      {
        triggerActions.trigger.stopTriggerMonitor();
        cableCmd.invoke(uploadExternalTraceWaveform);
      }
      else if (triggerActions.trigger.getTriggerInfo().getCoreCommand() != null)
      {
        triggerActions.trigger.stopTriggerMonitor();
        cableCmd.invoke(uploadCoreWaveform);
      }
      else
      {
        // Reached when there is neither trace info nor a core command, so nothing is queued.
        Msg.report(unit, 4, "Invoke Run command, before using Upload command.");
      }
    }
  }

  static class SaveTriggerAction extends TriggerSetAction
  {
    private final TriggerActions triggerActions;
    SaveTriggerAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "save_trigger", 3);
      this.triggerActions = triggerActions;
    }

    /**
     * Writes the unit's trigger setup as a properties file at args[3], with the header "Trigger
     * Setup". The finally block reports the progress code on every exit: 100 after a successful
     * write, and 101 when an IOException occurs, including after the return inside the catch.
     */
    public void execute(String args[])
    {
      int progressCode=100;
      File outputFile = new File(args[3]);
      LaUnit laUnit = (LaUnit)unit;

      Properties triggerProperties = laUnit.getTriggerSetup();

      Msg.report(laUnit, 5, "Writing trigger setup file: "+outputFile.getAbsolutePath());
      Msg.showProgress(102);
      try
      {
        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
        triggerProperties.store(fileOutputStream, "Trigger Setup");
        fileOutputStream.close();
      }
      catch (IOException ioe)
      {
        progressCode=101;
        Msg.report(laUnit, 1, "Failed writing trigger setup file: "+outputFile.getAbsolutePath());
        return;
      }
      finally
      {
        Msg.showProgress(progressCode);
      }
    }

  }

  static class ReadTriggerAction extends TriggerSetAction
  {
    private final TriggerActions triggerActions;
    ReadTriggerAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "read_trigger", 3);
      this.triggerActions = triggerActions;
    }

    /**
     * Loads args[3] into SortedProperties, adds them to the project under the unit's project name,
     * and only then calls readInNewTriggerSetup. The post-command GUI action, when there is one,
     * runs only after both of these have returned.
     */
    public void execute(String args[])
    {
      int progressCode=100;
      File inputFile = new File(args[3]);
      LaUnit laUnit = (LaUnit)unit;

      SortedProperties triggerProperties = new SortedProperties();


      Msg.report(laUnit, 5, "Reading trigger setup file: "+inputFile.getAbsolutePath());
      Msg.showProgress(102);
      try
      {
        FileInputStream fileInputStream = new FileInputStream(inputFile);
        triggerProperties.load(fileInputStream);
        fileInputStream.close();
        Project.addPropertiesToProject(laUnit.getProjectUnitName(), triggerProperties);
        laUnit.readInNewTriggerSetup();
        GuiActionListener onSuccessAction =
            getPostCommandGuiAction();
        if (onSuccessAction != null)
        {
          // The listener receives a null event.
          onSuccessAction.actionPerformed(null);
        }
      }
      catch (IOException ioe)
      {
        // Any IOException, such as FileNotFoundException for a missing file, skips the project
        // update and the GUI action and leaves code 101 for the finally block.
        progressCode=101;
        Msg.report(laUnit, 1, "Failed reading trigger setup file: "+inputFile.getAbsolutePath());
        return;
      }
      finally
      {
        Msg.showProgress(progressCode);
      }

    }
  }

  static class SetTriggerOutputAction extends TriggerSetAction
  {
    private String ARG_NAMES[];
    private final TriggerActions triggerActions;

    SetTriggerOutputAction(TriggerActions triggerActions, Unit unit)
    {
      super(unit, "set_trigger_output", 5);
      this.triggerActions = triggerActions;
      ARG_NAMES = new String[] {null, null, null, "outputEnabled", "mode", "activeHigh"};
    }

    /**
     * Reads the enable flag, mode and active level from args[3] to args[5] and writes them in that
     * order. A parse failure returns with nothing written, and a rejected setter leaves the
     * earlier ones applied.
     */
    public void execute(String args[])
    {
      TriggerInfo triggerInfo = triggerActions.trigger.getTriggerInfo();
      LaCommand coreCommand = triggerInfo.getCoreCommand();
      debugShowCommands(ARG_NAMES, args);

      if (coreCommand == null)
      {
        Msg.report(1, "Use command reset_trigger_settings before this command.");
        return;
      }

      boolean enableOutput;
      int mode;
      boolean activeHigh;

      try
      {
        enableOutput = Cmd.readBoolean(args, 3);
        mode = Cmd.readInt(args, 4);
        activeHigh = Cmd.readBoolean(args, 5);
      }
      catch (IllegalArgumentException e)
      {
        return;
      }

      try
      {
        coreCommand.setTriggerOutputEnabled(enableOutput);
        coreCommand.setTriggerOutputMode(mode);
        coreCommand.setTriggerOutputActiveHigh(activeHigh);
      }
      catch (IllegalArgumentException e)
      {
        Msg.report(1, e.getMessage()==null?"Bad argument found":"Bad argument found, " + e.getMessage());
        Msg.report(7, e.toString());
        return;
      }
    }
  }

  /**
   * A run of '0' characters used only as a source of zero values; its length caps the trigger
   * width that setUnusedMatchUnits can fill.
   */
  private static final String ZERO_256 = "0000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
}
