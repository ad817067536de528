/*
 * Empty implementations of every ILAModelChangeListener callback, so a subclass overrides only the
 * change events it needs and ignores the rest.
 */
package com.ellarel.chipscope.inserter;

/**
 * Each method here does nothing with its event; a listener that extends this adapter stays valid
 * without writing bodies for every event type.
 */
public class ILAModelChangeAdapter implements ILAModelChangeListener
{
	//==================================
	//- ILAModelChangeListener interface
	//
	public void clockEdgeChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void clockSignalChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void dataWidthChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void dataDepthChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void dataSignalChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void dataEqualsTriggerChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void triggerPortCountChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void triggerPortWidthChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void triggerPortIsDataChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void triggerSignalChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void triggerPortMatchCountChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void triggerPortMatchTypeChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void triggerPortMatchCounterWidthChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void triggerConditionCountWidthChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void triggerSequencerLevelsChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
	public void triggerSequencerTypeChanged(ILAModelChangeEvent coreBuilderChangeEvent)
	{
	}
}
