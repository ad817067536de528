/*
 * Callbacks an ILA model invokes, one per kind of setting change: clock, data width, depth and
 * signals, trigger-equals-data, trigger port count, width, data flag and signals, match settings
 * and sequencer.
 */
package com.ellarel.chipscope.inserter;

import java.util.EventListener;

/**
 * Every callback receives an ILAModelChangeEvent; handlers that need a specific port read getPort,
 * as the capture panel does for the per-port data flag.
 */
public interface ILAModelChangeListener extends EventListener
{
	void clockEdgeChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void clockSignalChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void dataWidthChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void dataDepthChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void dataSignalChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void dataEqualsTriggerChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void triggerPortCountChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void triggerPortWidthChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void triggerPortIsDataChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void triggerSignalChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void triggerPortMatchCountChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void triggerPortMatchTypeChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void triggerPortMatchCounterWidthChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void triggerConditionCountWidthChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void triggerSequencerLevelsChanged(ILAModelChangeEvent coreBuilderChangeEvent);
	void triggerSequencerTypeChanged(ILAModelChangeEvent coreBuilderChangeEvent);
}
