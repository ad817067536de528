package com.ellarel.chipscope.analyzer.trigger;

import com.ellarel.chipscope.analyzer.CS;
import com.ellarel.chipscope.analyzer.LaUnit;
import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.corecomm.CoreCommand;
import com.ellarel.chipscope.analyzer.corecomm.LaCommand;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;
import com.ellarel.chipscope.analyzer.devcomm.CableCmd;
import com.ellarel.chipscope.analyzer.devcomm.CableRunnable;
import com.ellarel.chipscope.analyzer.signal.SignalManager;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * <b>The top level class for the trigger subsystem.</b><br><br>
 * For an introductory description of this package, see <a href="package-summary.html">package com.ellarel.chipscope.analyzer.trigger</a>
 */
public class Trigger {

    /** The property name for CaptureMode
     */
    public static final String CAPTURE_MODE_PROP_NAME = "triggerCapture";
    /** The property name for the state of the sequencer
     */
    public static final String SEQUENCER_ON_PROP_NAME = "SequencerOn";
    /** The property name for WindowCount
     */
    public static final String WINDOW_COUNT_PROP_NAME = "triggerWindowCount";
    /** The property name for WindowDepth
     */
    public static final String WINDOW_DEPTH_PROP_NAME = "triggerWindowDepth";
    /** The property name for TriggerPosition
     */
    public static final String TRIGGER_POS_PROP_NAME = "triggerPosition";
    /** The property name for SamplesPerTrigger
     */
    public static final String SAMPLES_PER_TRIGGER_PROP_NAME = "samplesPerTrigger";
    /** The property name for WindowTimestamps
     */
    public static final String WINDOW_TIMESTAMPS_PROP_NAME = "triggerWindowTS";
    /** The property name for N_SampleTimestamps
     */
    public static final String N_SAMPLES_TIMESTAMPS_PROP_NAME = "triggerNSamplesTS";
    /**
     * The property name for TF MF Count
     */
    public static final String TF_COUNT_PROP_NAME = "MFCount";
    /**
     * The property name for TF MF Operator
     */
    public static final String OPERATOR_PROP_NAME = "MFCondition";
    /**
     * The property name for TF MF Type
     */
    public static final String TF_TYPE_PROP_NAME = "MFType";
    /**
     * The property name for TF MF Event Type
     */
    public static final String TF_EVENT_TYPE_PROP_NAME = "MFEventType";
    /**
     * The property name for TF MF Event Count
     */
    public static final String EVENT_COUNT_PROP_NAME = "eventCount";
    /**
     * The property name for TF MF comparison type a
     */
    public static final String TF_COMPARE_TYPE0_PROP_NAME = "MFCompareA";
    /**
     * The property name for TF MF comparison type b
     */
    public static final String TF_COMPARE_TYPE1_PROP_NAME = "MFCompareB";
    /**
     * The property name for TF MF comparison bits a
     */
    public static final String BITS0_PROP_NAME = "MFBitsA";
    /**
     * The property name for TF MF comparison bits b
     */
    public static final String BITS1_PROP_NAME = "MFBitsB";
    /**
     * The property name for display mode for TF
     */
    public static final String DISPLAY_MODE_PROP_NAME = "MFDisplay";
    /**
     * The property name for TriggerDialog PosX
     */
    public static final String Trigger_Dialog_POS_X_PROP_NAME = "triggerDialogX";
    /**
     * The property name for TriggerDialog PosY
     */
    public static final String Trigger_Dialog_POS_Y_PROP_NAME = "triggerDialogY";
    // TC
    /**
     * The property name for TC Count
     */
    public static final String TC_COUNT_PROP_NAME = "TCCount";
    /**
     * The property name for TC com.ellarel.chipscope.analyzer.trigger.TriggerCondition.isActive-event
     */
    public static final String TC_ACTIVE_PROP_NAME = "TCActive";
    /**
     * The property name for TC Name
     */
    public static final String TC_NAME_PROP_NAME = "TCName";
    /**
     * The property name for Event Type
     */
    public static final String TC_EVENT_TYPE_PROP_NAME = "TCEventType";
    /**
     * The property name for Event Count
     */
    public static final String TC_EVENT_COUNT_PROP_NAME = "TCEventCount";
    /**
     * The property name for Condition Type
     */
    public static final String TC_CONDITION_TYPE_PROP_NAME = "TCConditionType";
    /**
     * The property name for Condition
     */
    public static final String TC_CONDITION_PROP_NAME = "TCCondition";
    /**
     * The property name for Advanced Equation
     */
    public static final String TC_ADVANCED_EQUATION_PROP_NAME = "TCAdvanced";
    /**
     * The property name for Output Enable
     */
    public static final String TC_OUTPUT_ENABLE_PROP_NAME = "TCOutputEnable";
    /**
     * The property name for Output Par/ Series
     */
    public static final String TC_OUTPUT_HIGH_PROP_NAME = "TCOutputHigh";
    /**
     * The property name for Output Mode
     */
    public static final String TC_OUTPUT_MODE_PROP_NAME = "TCOutputMode";

    /**
     * The status register info should be given as the argument to the Trigger
     * constructor
     */
    private final LaCoreUnitStatusReg statusReg;

    /** A unique project unit name for this packages canned projects*/
    private final String projectUnit;

    /** The SignalManager for this settings*/
    private final SignalManager signalManager;

    /** The TriggerFunctionLists, this the singular list of trigger function 
     * data for the settings,dialogs,etc. */
    private final TriggerFunctionList triggerFunctionList;

    /**
     * The TriggerConditionList, this the singular list of trigger
     * condition data for the settings,dialogs,etc.
     */
    private final TriggerConditionList triggerConditionList;

    /** The TriggerSettingsList, this the singular list of trigger settings
     * it contains the common settings for the topmost panel in TriggerDialog  */
    private final TriggerSettings triggerSettings;

    /** The LaUnit for this Trigger object. Note that this Trigger is not
     * LaUnit free and should be treated as if there were a 1-1 relationship. */
    private final LaUnit unit;

    /**
     * Generates trigger commands
     */
    private final TriggerActions triggerActions;

    /**
     * Contains all state that can be sent to the TriggerEngine
     */
    private TriggerInfo triggerInfo;

    /**
     * Updates trigger available indicated and retrieves trigger state info
     */
    private TriggerMonitor triggerMonitor;

    /**
     * This is true if there exists a trace memory and external capture trigger.
     */
    private final boolean externalTraceMemory;

    /**
     * Creates the trigger settings, function and condition lists for the unit.
     */
    private Trigger(
	LaUnit unit, 
	LaCoreUnitStatusReg reg,
	SignalManager signalManager,
	String projectUnit) {
	
	this.unit = unit;
	this.statusReg = reg;
	this.projectUnit = projectUnit;
	this.signalManager = signalManager;
	// Both the core's external capture flag and the cable's trace memory check must hold; this is
	// fixed for the life of the object.
	externalTraceMemory = 
	    statusReg.hasAgilentExtCap() && CableCmd.isExternalTraceMemory();

	triggerSettings = new TriggerSettings(
	    statusReg, 
	    this,
	    projectUnit);
	// Registered before the lists exist, so an update delivered in that gap would call
	// updateProject on null lists. shutdown removes this registration.
	Project.addUpdateObserver(
	    unit.getProjectUnitName(), 
	    projectUpdateObserver);
	triggerFunctionList = 
	    new TriggerFunctionList(
		statusReg, 
		this, 
		projectUnit);
	triggerConditionList = 
	    new TriggerConditionList(
		statusReg, 
		this,
		projectUnit);
	// No core command until reset_trigger_settings, which the trigger commands ask for.
	triggerInfo = new TriggerInfo(statusReg, null);
	// Queues the enable on the cable thread rather than running it here. externalCaptureCommand
	// must already be built by its field initializer, which runs before the constructor body.
	if(externalTraceMemory) {
	    externalCaptureCommand.enable(true);
	}
        triggerActions = new TriggerActions(this, unit, statusReg);
	triggerMonitor = new TriggerMonitor(unit);
    }

    /**
     * Complex trigger sequencers have their own registers and are only
     * available with certain architectures.
     */
    public boolean hasComplexTriggerSequencer() {
	// The sequencer type comes from the hardware status register: 2 means complex and 1 means
	// simple.
	return statusReg.getTriggerSequencerType() == 2;
    }

    /**
     * Simple trigger sequencers selects a <code>TriggerFunction</code> per
     * state.
     */
    public boolean hasSimpleTriggerSequencer() {
	return statusReg.getTriggerSequencerType() == 1;
    }

    /**
     * Only simple trigger states have a special amount of states.
     * @return 0 if not a simple trigger sequencer
     */
    public int getTriggerSequencerStateCount() {
	return hasSimpleTriggerSequencer() ? 
	    statusReg.getNumTriggerSequencerStates() : 0;
    }

    public boolean hasTriggerOutput() {
	return statusReg.hasTriggerOutput();
    }

    /**
     * @return true if the trace memory logic is connected
     */
    public boolean isExternalTraceMemory() {
	return externalTraceMemory;
    }

    /**
     * Enables or disabled external trace memory observation of
     * signal matches
     * @param isEnable if true, then external trace is enabled
     */
    void setEnableExternalTraceOutputs(boolean isEnable) {
	LaCommand command;
	// Uses the command builder of the last trigger info if it has one, otherwise builds one from
	// the live status register.
	if(triggerInfo.getCoreCommand() != null) {
	    command = triggerInfo.getCoreCommand();
	}
	else {
	    command = new CoreCommand(
		unit.getDeviceIndex(), 
		unit.getUnitIndex(),
		statusReg);
	}
	// The command string is NUL-terminated before conversion to bytes; the selector picks the
	// enable or disable form.
	String hwCmd =
	    command.getCommand(isEnable ? 
		6 : 
		7) + 
	    "\0";
	String hwMsg = isEnable ? 
	    "Enable External Capture\t" : 
	    "Disable External Capture\t";
	// Runs at once on the calling thread. It is only reached through runCableThread, so it runs on
	// the cable thread.
	unit.cableCmd.runNow(
	    "Core Command", 
	    hwMsg + unit.getJtagUserRegNumber(), 
	    hwCmd.getBytes(), 
	    true);
    }

    /**
     * Switches external capture on or off from the cable thread
     */
    private class ExternalCaptureCommand implements CableRunnable {
	/**
	 * Holds a single pending state; if enable is called twice before the cable thread runs, the
	 * command is run twice with the latest value.
	 */
	private boolean enableOn = true;
	public void enable(boolean isEnable) {
	    enableOn = isEnable;
	    unit.cableCmd.invoke(this);
	}
	public void runCableThread() {
	    setEnableExternalTraceOutputs(enableOn);
	}
    } // class

    private ExternalCaptureCommand externalCaptureCommand = 
	new ExternalCaptureCommand();

    /**
     *
     * @param projectName  --
     */
    public void updateProject(String projectName) {
	triggerSettings.updateProject(projectName);
	triggerFunctionList.updateProject(projectName);
	triggerConditionList.updateProject(projectName);
    }

    private Observer projectUpdateObserver = new Observer() {
	    public void update(Observable o, Object arg) {
		// The observer argument is taken as the project name; a null argument throws here.
		updateProject(arg.toString());
	    }
	};

    /** Observable for the TF get set UI events
     */
    private Observable triggerFunctionObservable = new Observable() {
	    // Observable only notifies when marked changed, so setChanged is forced on every call;
	    // otherwise observers would never be told.
	    public void notifyObservers(Object arg) {
		setChanged();
		super.notifyObservers(arg);
	    }
	};

    /** Add an observer for the TF get set UI events
     *
     * @param observer -- the observer
     */
    public void addTriggerFunctionObserver(Observer observer) {
	triggerFunctionObservable.addObserver(observer);
    }

    /** Delete an observer for the TF get set UI events
     *
     * @param observer -- the observer
     */
    public void deleteTriggerFunctionObserver(Observer observer) {
	triggerFunctionObservable.deleteObserver(observer);
    }

    /**
     * Report a message based upon severity
     * @param severity level, see Msg XXXX_LEVEL
     * @param message
     */
    public void reportMsg(int severity, java.lang.String message) {
	Msg.report(unit, severity, message);
    }

    void triggerFunctionChanged(TriggerFunction tf) {
	triggerFunctionObservable.notifyObservers(tf);
    }

    /**
     * Should be called once before the end of scope of this class
     * @param projectName If non null, updateProject is called
     */
    public void shutdown(String projectName) {
	// The monitor is stopped before external capture is disabled and the project saved, so no
	// status poll runs during teardown.
	stopTriggerMonitor();
	if(triggerMonitor != null) {
	    triggerMonitor.stopIt();
	}
	if(externalTraceMemory) {
	    externalCaptureCommand.enable(false);
	}
	if(projectName != null) {
	    updateProject(projectName);
	}
	Project.deleteUpdateObserver(
	    unit.getProjectUnitName(), 
	    projectUpdateObserver);
	// After shutdown, startTriggerMonitor throws, and getTriggerMonitor returns null.
	triggerMonitor = null;
    }

    /**
     * @return The TriggerMonitor associated with this trigger
     */
    public TriggerMonitor getTriggerMonitor() {
	return triggerMonitor;
    }

    /**
     * Starts the trigger monitor
     */
    void startTriggerMonitor() {
	// Throws if called after shutdown, because the monitor field is then null.
	triggerMonitor.update(triggerInfo);
    }

    /**
     * Stop the trigger monitor
     */
    public void stopTriggerMonitor() {
	if(triggerMonitor != null) {
	    // The monitor is only suspended, so a later run resumes it; its thread ends at shutdown.
	    triggerMonitor.suspendIt();
	}
    }

    /**
     * Valid trigger requires that if the simple trigger is used, then the
     * TF list must be valid. If all conditions are used, then each condition
     * must be valid, otherwise only the states used must be valie. 
     */
    public boolean isValid(boolean reportInvalidConfig) {
	// This initial value is replaced right away by the settings result; every later check is ANDed
	// in.
	boolean isValid = true;
	Vector tfVector = new Vector();
        int samplesPerTrigger = triggerSettings.getWindowSize();

	// Simple trigger
	isValid = triggerSettings.isValid(reportInvalidConfig);

	if(isActiveConditionUsed()) {
	    // The check runs before && so it always executes and reports, even when an earlier check
	    // has already failed.
	    isValid = triggerConditionList.
		isActiveValid(reportInvalidConfig) && isValid;
	    triggerConditionList.getActiveTriggerFunctionsUsed(tfVector);
	}
	else {
	    isValid = triggerConditionList.
		isAllValid(reportInvalidConfig) && isValid;
	    triggerConditionList.getAllTriggerFunctionsUsed(tfVector);
	}	    

	// Trigger functions are checked only after tfVector is filled by whichever condition branch
	// ran above.
	return TriggerFunction.
	    isValid(tfVector, samplesPerTrigger, reportInvalidConfig) && isValid;
    }

    /**
     * @return the number of MatchUnits reported by the hardware
     */
    public int getMatchUnitCount() {
	return statusReg.getNumMatchUnits();
    }

    /**
     * Retrieves the features reported for the specified match unit.
     * <br><code>int statusReg.getMatchUnitFeatures().</code>
     * @param index Value must be in range [0, numberOfMatchUnits-1]
     */
    public int getMatchUnitCapabilities(int index) {
	return statusReg.getMatchUnitFeatures(index);
    }

    /**
     * Tests the features reported for the specified match unit.
     * @param index Is the match unit index, [0, numberOfMatchUnits)
     * @param capabilityFlags XXX_UNIT_CAP_XXX bits are passed in to test
     * if it is supported. Once a single bit fails the test, then false
     * is returned.
     */
    public boolean hasMatchUnitCapabilities(
	int index, 
	int capabilityFlags) {
	// All requested bits must be present. For example, features 0b0110 with flags 0b0100 gives
	// true, and with flags 0b1100 gives false.
	return 
	    (statusReg.
	     getMatchUnitFeatures(index) & capabilityFlags) == capabilityFlags;
    }
    
    /**
     * @param index Must be in range [0, numberOfMatchUnits-1]
     * @return The trigger word length of the match unit
     */
    public int getMatchUnitWordLength(int index) {
	return statusReg.getTriggerWidth(index);
    }

    /**
     * @param index Must be in range [0, numberOfMatchUnits-1]
     * @return For capabilities that do not support a match counter, then
     * 1 is the maximum value
     */
    public long getMatchUnitMaxEventCount(int index) {
	if(statusReg.isMatchCounterUsed(index) == false) {
	    return 1L;
	}
	// The counter width in bits gives the maximum count; a width of 8 gives 256. A width of 64 or
	// more wraps, because Java masks the shift count.
	return 1L << statusReg.getMatchCounterWidth(index);
    }

    /**
     * @param index Must be in range [0, numberOfMatchUnits-1]
     * @return true if there is a match counter
     */
    public boolean hasMatchUnitEventCounter(int index) {
	return statusReg.isMatchCounterUsed(index);
    }

    public TriggerFunctionList getTriggerFunctionList() {
	return triggerFunctionList;
    }

    public TriggerConditionList getTriggerConditionList() {
	return triggerConditionList;
    }

    public TriggerSettings getTriggerSettings() {
	return triggerSettings;
    }

    public LaCoreUnitStatusReg getStatusReg() {
	return statusReg;
    }

    public SignalManager getSignalManager() {
	return signalManager;
    }

    public int getSamplesPerTrigger() {
	return triggerSettings.getSamplesPerTrigger();
    }

    public int getCaptureMode() {
	return triggerSettings.getCaptureMode();
    }

    public int getTriggerPosition() {
	return triggerSettings.getTriggerPosition();
    }

    public boolean isActiveConditionUsed() {
	return triggerSettings.isActiveConditionUsed();
    }

    /**
     * @return When sequencer enabled, the value is 1.
     * Otherwise the value is 2**getTriggerConditionCounterWidth()
     */
    public long getMaxConditionEventValue() {
	// With the sequencer on, the limit is 1; otherwise it is 2 to the power of the counter width,
	// so a width of 4 gives 16.
	return triggerSettings.isSequencerOn() ? 
	    1 : 1L << statusReg.getTriggerConditionCounterWidth();
    }

    /**
     * Sends the trigger setup commands in this order: reset of the trigger
     * settings, trigger settings, then for capture modes 1 and 2 the used
     * trigger functions and the active trigger condition.
     */
    public void sendTriggerSetupCommands() {
	Vector tfVector = new Vector(10);
	// The reset must go first so that later commands start from a cleared state.
	sendCommand("reset_trigger_settings", null);
	triggerSettings.sendTriggerSetupCommands();
	
	// Only capture modes 1 and 2 send the trigger functions and the condition; other modes send
	// only the settings.
	switch(triggerSettings.getCaptureMode()) {
	case 1:
	case 2:
	    // Only the trigger functions used by the active condition are sent, each before the
	    // condition that refers to them.
	    triggerConditionList.getActiveTriggerFunctionsUsed(tfVector);
	    for(int i=0; i<tfVector.size(); i++) {
		((TriggerFunction)tfVector.get(i)).sendTriggerSetupCommands();
	    }
	    triggerConditionList.getActiveTriggerCondition().
		sendTriggerSetupCommands();
	    break;
	    
	default:
	    break;
	}
    }
    
    /**
     * Resets the trigger settings and sends the run now commands.
     */
    public void sendTriggerRunNowCommands() {
	sendCommand("reset_trigger_settings", null);
	triggerSettings.sendTriggerRunNowCommands();
	TriggerCondition.sendTriggerRunNowCommands(this);
    }

    /**
     * Sends the run command.
     */
    public void sendRunCommand() {
	sendCommand("run", null);
    }

    /**
     * Invoked for commands that don't have access to the LaUnit to send
     * commands.
     * @param command the command name, e.g. "run"
     * @param options the command options
     */
    void sendCommand(
	java.lang.String command,
	java.lang.String options) {
	// Options are added after the unit arguments, separated by a space, only when they are not
	// null.
	CS.getCmd().execute(
	    command + " " + unit.getUnitArgs() +
	    ((options != null) ? " " + options : ""));
    }

    /**
     * @return the TriggerInfo used by hardware programming. Its core command
     * is null until reset_trigger_settings: not enough to specify the trigger.
     */
    TriggerInfo getTriggerInfo() {
	return triggerInfo;
    }

    /**
     * @return the trigger info if it is a <code>TriggerTraceInfo</code>,
     * which is the case for external capture hardware. Otherwise null.
     */
    TriggerTraceInfo getTriggerTraceInfo() {
	return (triggerInfo instanceof TriggerTraceInfo) ?
	    (TriggerTraceInfo) triggerInfo : null;
    }

    /**
     * Resets trigger info when triggar commands have been sent.
     * @return the startup info for the trigger commands
     */
    TriggerInfo resetTriggerInfo() {
	// Just be safe and clone
	try {
	    // The status register is cloned so later changes to the live register do not change the
	    // trigger info sent to hardware.
	    LaCoreUnitStatusReg clonedStatusReg = 
		(LaCoreUnitStatusReg) getStatusReg().clone();
	    CoreCommand coreCommand = 
		new CoreCommand(
		    unit.getDeviceIndex(), 
		    unit.getUnitIndex(),
		    clonedStatusReg);
	    // External trace memory gets the trace subclass, which getTriggerTraceInfo relies on.
	    triggerInfo = externalTraceMemory ? 
		new TriggerTraceInfo(clonedStatusReg, coreCommand) :
		new TriggerInfo(clonedStatusReg, coreCommand);
	}
	catch(IllegalArgumentException iae) {
	    Msg.report(1,
	      iae.getMessage() == null ?
	      "Internal Error: Bad argument found" :
	      "Internal Error: " + iae.getMessage());
	    // Level 1 reports a short message to the user and level 7 the full exception text. The
	    // previous triggerInfo is kept when this fails.
	    Msg.report(7, iae.toString());
	    return null;
	}
	return triggerInfo;
    }

    public void sendTriggerAction(ActionEvent evt) {
        actionListener.actionPerformed(evt);
    }

    /**
     * Dispatch mechanism for listener returns if there are no listeners
     */
    final ActionListener actionListener = new ActionListener() {
	    public void actionPerformed(ActionEvent evt) {
		// Only "Run" actions are validated and can be blocked; every other command is forwarded
		// without a check. Validation reports invalid settings to the user.
		if(evt.getActionCommand().equals("Run") == false ||
		   isValid(true)) {
		    if(listeners != null) {
			// A new event is built with the same source, id and command before it is forwarded to
			// the listeners.
			listeners.actionPerformed(
			    new ActionEvent(
				evt.getSource(),
				evt.getID(),
				evt.getActionCommand()));
		    }
		}
	    }
	};

    /**
     * Mutlicast listener list
     */
    protected ActionListener listeners = null;

    /**
     * Converts to multicast listener list
     */
    public void addActionListener(ActionListener listener) {
        // AWTEventMulticaster handles a null list and returns a chained listener, so listeners
        // stays null until the first add.
        listeners = AWTEventMulticaster.add(listeners, listener);
    }
    
    /**
     * Converts to multicast listener list
     */
    public void removeActionListener(ActionListener listener) {
        listeners = AWTEventMulticaster.remove(listeners, listener);
    }

    /**
     * Factory method for Trigger objects.
     *
     * @param unit the LaUnit of this trigger
     * @param statusReg the status register of the core unit
     * @param signalManager the SignalManager
     * @param projectUnit the project unit name
     * @param listener if non null, added as action listener
     */
    public static Trigger newTrigger(
	LaUnit unit, 
	LaCoreUnitStatusReg statusReg, 
	SignalManager signalManager,
	String projectUnit,
        ActionListener listener) {

	Trigger trigger = null;

	trigger = new Trigger(
	    unit, 
	    statusReg, 
	    signalManager, 
	    projectUnit);

	// Never true, because a constructor either returns an object or throws.
	if(trigger == null) {
	    Msg.report(unit, 1,
		       "Core Version  is not supported");
	} else if (listener!=null) {
	    trigger.addActionListener(listener);
	}
	return trigger;
    }

}
