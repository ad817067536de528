package com.ellarel.chipscope.inserter;

import com.ellarel.chipscope.common.util.SignalInfo;
import com.ellarel.chipscope.common.util.SignalReader;
import com.ellarel.chipscope.generator.GeneratorGlobals;

import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

/**
 *  This provides the base model of the ILA core.
 */
public abstract class ILAModelBase
	extends UnitModelBase
{
	/** Maximum number of supported ILA ports */
	public final static int MAXTRIGGERPORTCOUNT = 16;

	/** Maximum number of supported data port width */
	public final static int MAXDATAPORTWIDTH = 256;

	/** Maximum number of supported aggregate trigger port + data port widths */
	public final static int MAXAGGREGATEDATAWIDTH = MAXDATAPORTWIDTH;

	/** Maximum number of supported trigger port width */
	public final static int MAXTRIGGERPORTWIDTH = 256;

	/** Maximum number of supported match units per trigger port */
	public final static int MAXMATCHUNITCOUNT = 16;;

	/** Maximum number of supported trigger sequencer levels */
	public final static int MAXNUMTRIGSEQLEVELS = 16;

	/** Minimu number of supported trigger sequencer levels */
	public final static int MINNUMTRIGSEQLEVELS = 1;

	/** Match Unit type values */
	public static final String[] MATCHTYPES = GeneratorGlobals.MATCHUNITTYPEDATA;
	
	/** For internal use with Match unit type index */
	private static final int[] MATCHREVERSELOOKUP =
		{ 0, 1, 4, 5, 6, 7 };

	/*
	 * Various ILA Keys
	*/
	private static final String PARAM_clockEdge = "clockEdge";
	private static final String PARAM_clockChannel = "clockChannel";
	private static final String PARAM_dataPortWidth = "dataPortWidth";
	private static final String PARAM_dataDepth = "dataDepth";
	private static final String PARAM_dataEqualsTrigger = "dataEqualsTrigger";
	private static final String PARAM_triggerPortCount = "triggerPortCount";
	private static final String PARAM_dataChannel = "dataChannel";
	private static final String PARAM_triggerPortWidth = "triggerPortWidth";
	private static final String PARAM_triggerPortIsData = "triggerPortIsData";
	private static final String PARAM_triggerChannel = "triggerChannel";
	private static final String PARAM_triggerMatchCount = "triggerMatchCount";
	private static final String PARAM_triggerMatchType = "triggerMatchType";
	private static final String PARAM_triggerMatchCountWidth = "triggerMatchCountWidth";
	private static final String PARAM_triggerConditionCountWidth = "triggerConditionCountWidth";
	private static final String PARAM_triggerSequencerLevels = "triggerSequencerLevels";
	private static final String PARAM_triggerSequencerType = "triggerSequencerType";

	private static final String[] validILAParameters =
	{
		PARAM_clockEdge,
		PARAM_clockChannel,
		PARAM_dataPortWidth,
		PARAM_dataDepth,
		PARAM_dataChannel+"<\\d{1,3}>",
		PARAM_dataEqualsTrigger,
		PARAM_triggerPortCount,
		PARAM_triggerPortWidth+"<\\d{1,2}>",
		PARAM_triggerPortIsData+"<\\d{1,2}>",
		PARAM_triggerChannel+"<\\d{1,2}><\\d{1,3}>",
		PARAM_triggerMatchCount+"<\\d{1,2}>",
		PARAM_triggerMatchType+"<\\d{1,2}><\\d{1,2}>",
		PARAM_triggerMatchCountWidth+"<\\d{1,2}><\\d{1,2}>",
		PARAM_triggerConditionCountWidth,
		PARAM_triggerSequencerLevels,
		PARAM_triggerSequencerType
	};

	public static final String CLOCK_RISING = "Rising";
	public static final String CLOCK_FALLING = "Falling";

	public static final String[]  CLOCKEDGE =
		{ CLOCK_RISING, CLOCK_FALLING };

	public static final int DEFAULT_ILA_DATA_DEPTH = 512;

	/** The ILA Model Listeners */
	protected transient Vector ILAModelChangeListeners;

	/**
	 *  This method is used to notify all listeners that there
		is updated data and that they should 'refresh' from the
		model again.
    */
	public void applyAllParameters()
	{
		fireClockEdgeChanged( new ILAModelChangeEvent(this) );
		fireClockSignalChanged( new ILAModelChangeEvent(this) );
		fireDataWidthChanged( new ILAModelChangeEvent(this) );
		fireDataDepthChanged( new ILAModelChangeEvent(this) );
		fireDataEqualsTriggerChanged( new ILAModelChangeEvent(this) );
		fireTriggerPortCountChanged( new ILAModelChangeEvent(this) );
		fireTriggerConditionCountWidthChanged( new ILAModelChangeEvent(this) );
		fireTriggerSequencerLevelsChanged( new ILAModelChangeEvent(this) );
		fireTriggerSequencerTypeChanged( new ILAModelChangeEvent(this) );
		// Data signal events always use port 0 as their first index, to match the events fired by
		// setDataSignal.
		for (int ii = 0; ii < getDataPortWidth(); ii++)
		{
			fireDataSignalChanged( new ILAModelChangeEvent(this,0,ii) );
		}
		// The counts and widths are read again from the model while the events fire, so listeners
		// always see the current stored values.
		for (int ii = 0; ii < getTriggerPortCount(); ii++)
		{
			fireTriggerPortWidthChanged( new ILAModelChangeEvent(this,ii) );
			fireTriggerPortIsDataChanged( new ILAModelChangeEvent(this,ii) );
			fireTriggerPortMatchCountChanged( new ILAModelChangeEvent(this,ii) );
			for (int jj = 0; jj < getTriggerPortWidth(ii); jj++)
			{
				fireTriggerSignalChanged( new ILAModelChangeEvent(this,ii,jj) );
			}
			for (int jj = 0; jj < getTriggerPortMatchUnitCount(ii); jj++)
			{
				fireTriggerPortMatchTypeChanged( new ILAModelChangeEvent(this,ii,jj) );
				fireTriggerPortMatchCounterWidthChanged( new ILAModelChangeEvent(this,ii,jj) );
			}
		}
	}

	/**
	 *  This method is used to clear all selected signals
    */
	public void clearSignals()
	{
		/* Remove all existing Parameters that are signals */
		Enumeration paramKeys = paramList.keys();
		while (paramKeys.hasMoreElements())
		{
			String paramName = (String) paramKeys.nextElement();
			if (paramName.equals(PARAM_clockChannel))
			{
				paramList.remove(paramName);
			}
			if (paramName.startsWith(PARAM_triggerChannel))
			{
				paramList.remove(paramName);
			}
			if (paramName.startsWith(PARAM_dataChannel))
			{
				paramList.remove(paramName);
			}
		}
	}

	/**
	 *  This method is used to convert the given match type as an
		index to the matchtype methods.  It will convert the index.
    */
	public int getMatchIndexType( int index )
	{
		// The index must be in the range 0 to 5, or the array access throws. The result is the
		// match type ID, so display index 2 yields type 4.
		return MATCHREVERSELOOKUP[index];
	}

	/**
	 *  This method is used to convert the given match type ID
		into an index for display lists.
    */
	public int getMatchTypeIndex( int matchType )
	{
		// Any ID not in the table, such as 2 or 3, falls back to display index 0 rather than
		// failing.
		int index = 0;
		for (int ii = 0; ii < MATCHREVERSELOOKUP.length; ii++)
		{
			if (MATCHREVERSELOOKUP[ii] == matchType)
			{
				index = ii;
				break;
			}
		}
		return index;
	}

	/**
	 *  This is a method that is used as part of the ILA creation
		process.  This method is used to reset the model and assign
		initial default values.
    */
	public void setDefaultValues()
	{
		/* Clear Existing Parameters */
		paramList.clear();

		/* Assign Default Values */
		setClockEdgeIsRising( true, true );
		setTriggerEqualsData( true, true );
		setDataPortWidth(16, true);
		setDataDepth(DEFAULT_ILA_DATA_DEPTH, true);
		setTriggerPortCount( 1, true);
		setTriggerPortIsData( 0, true, true );
		setTriggerPortWidth(0, 8, true);
		setTriggerPortMatchUnitCount(0,1, true);
		setTriggerPortMatchUnitType(0,0, 0, true);
		setTriggerPortMatchUnitCountWidth(0,0,0, true);
		setTriggerConditionCountWidth(0, true);
		setTriggerSequencerLevels(16, true);
		setTriggerSequencerType(1, true);

		// Defaults count as an unchanged model, so the flag that the setters above may have raised
		// is cleared here.
		setModelHasChanged(false);
	}

	protected boolean isValidParameter( String param )
	{
		return ModelBase.isValidParameter(validILAParameters, param);
	}

	/**
	 *  This method is used to return the clock signal name
	    for the model of the ILA core.
    */
	public String getClockSignal()
	{
		return getParameter( PARAM_clockChannel, "" );
	}

	/**
	 *  This method sets the model with the name of the
		clock signal for the model.  This also fires the
		clock signal changed event.
    */
	public void setClockSignal( String clockSig, boolean notify )
	{
		// The notify flag is passed to setParameter as well as controlling the event fired below.
		setParameter( PARAM_clockChannel, clockSig, notify);
		if (notify)
		{
			// Notify other listeners that the clock signal
			// has changed.
			fireClockSignalChanged( new ILAModelChangeEvent(this) );
		}
	}

	public int getDataPortWidth()
	{
		int retValue = 0;

		// When trigger equals data, the stored dataPortWidth is ignored and the width is derived.
		// For example, ports of width 8 and 4 with only the first marked as data give 8; if both
		// are data they give 12.
		if (getTriggerEqualsData())
		{
			for (int ii = 0; ii < getTriggerPortCount(); ii++)
			{
				if (getTriggerPortIsData(ii))
				{
					retValue += getTriggerPortWidth(ii);
				}
			}
		}
		else
		{
			retValue = getParameter( PARAM_dataPortWidth, 0);
		}
		return retValue;
	}

	/** 
	 *  Set the data port width.  This will also fire the event
		notification to anyone that has connected.  Will do this only
		if authorized to do so.
    */
	public void setDataPortWidth( int width, boolean notify )
	{
		/* Set the data port width */
		setParameter( PARAM_dataPortWidth, width, notify);

		/* Notify Anyone listening */
		if (notify)
		{
			fireDataWidthChanged(new ILAModelChangeEvent(this));
		}
	}

	/**
	 *  This method will return all of the DataSignals in an ordered list.
    */
	public List getDataSignals()
	{
		List retVector = new Vector();

		for (int ii = 0; ii < getDataPortWidth(); ii++)
		{
			retVector.add(getDataSignal(ii));
		}
		return retVector;
	}

	public void setDataSignals(List dataSignals, boolean notify)
	{
		// The list is written from index 0 upward and entries past its size are left as they were,
		// so a shorter list does not clear the older, higher indices.
		for (int ii = 0; ii < dataSignals.size(); ii++)
		{
			setDataSignal(ii, (String) dataSignals.get(ii), notify);
		}
	}

	/**
	 *  This method will return the signal name that is in the
		numbered position specified by the parameter dataIndex. 
    */
	public String getDataSignal( int dataIndex )
	{
		return getParameter( PARAM_dataChannel+"<"+dataIndex+">", "");
	}
	
	/**
	 *  This method will set the data signal name of the indexed
		bit to the string value passed into the parameter data
		signal.  Events will be fired in this methods and the result
		they are of the type DataSignalChanged.
    */
	public void setDataSignal( int dataIndex, String dataSignal, boolean notify )
	{
		setParameter( PARAM_dataChannel+"<"+dataIndex+">", dataSignal, notify);

		if (notify)
		{
			fireDataSignalChanged( new ILAModelChangeEvent( this, 0, dataIndex ));
		}
	}

	/**
	 *  Returns the state of the triggerEqualsData checkbox.
    */
	public boolean getTriggerEqualsData()
	{
		return getParameter( PARAM_dataEqualsTrigger, false );
	}
	public void setTriggerEqualsData( boolean triggers, boolean notify)
	{
		setParameter( PARAM_dataEqualsTrigger, triggers, notify );
		if (notify)
		{
			fireDataEqualsTriggerChanged( new ILAModelChangeEvent(this) );
		}
	}

	/**
	 *  Returns the number of trigger ports
    */
	public int getTriggerPortCount()
	{
		return getParameter( PARAM_triggerPortCount, 0 ); 
	}
	public void setTriggerPortCount( int ports, boolean notify)
	{
		setParameter( PARAM_triggerPortCount, ports, notify );
		if (notify)
		{
			fireTriggerPortCountChanged( new ILAModelChangeEvent(this) );
		}
	}

	/**
	 *  Gets the width of the trigger port number specified. 
    */
	public int getTriggerPortWidth(int portNumber)
	{
		return getParameter( PARAM_triggerPortWidth+"<"+portNumber+">", 0 );
	}
	public void setTriggerPortWidth( int portNumber, int width, boolean notify )
	{
		setParameter( PARAM_triggerPortWidth+"<"+portNumber+">", width, notify );
		if (notify)
		{
			fireTriggerPortWidthChanged( new ILAModelChangeEvent(this, portNumber));
		}
	}

	/**
	 *  Gets the state of whether this trigger port is also a data
		port.
    */
	public boolean getTriggerPortIsData( int portNumber)
	{
		// A trigger port with no stored flag counts as a data port, so every port adds to the
		// derived data width until it is explicitly turned off.
		return getParameter( PARAM_triggerPortIsData+"<"+portNumber+">", true);
	}
	public void setTriggerPortIsData( int portNumber, boolean isData, boolean notify)
	{
		setParameter( PARAM_triggerPortIsData+"<"+portNumber+">", isData, notify );
		if (notify)
		{
			fireTriggerPortIsDataChanged( new ILAModelChangeEvent(this, portNumber) );
		}
	}

	/**
	 *  Get the signal name of a trigger port and index.
    */
	public String getTriggerSignal(int portNumber, int index)
	{
		return getParameter( PARAM_triggerChannel+"<"+portNumber+">"+"<"+index+">", "");
	}
	public void setTriggerSignal( int portNumber, int index, String triggerSignal, boolean notify)
	{
		setParameter( PARAM_triggerChannel+"<"+portNumber+">"+"<"+index+">", triggerSignal, notify );
		if (notify)
		{
			fireTriggerSignalChanged( new ILAModelChangeEvent( this, portNumber, index ));
		}
	}
	public List getTriggerSignals(int portNumber)
	{
		List retVector = new Vector();
		for (int ii = 0; ii < getTriggerPortWidth(portNumber); ii++)
		{
			retVector.add(getTriggerSignal(portNumber, ii));
		}
		return retVector;
	}
	public void setTriggerSignals(int portNumber, List triggerSignals, boolean notify)
	{
		// The same applies here: trigger signals beyond the list size keep their previous values.
		for (int ii = 0; ii < triggerSignals.size(); ii++)
		{
			setTriggerSignal(portNumber, ii, (String) triggerSignals.get(ii), notify);
		}
	}

	/**
	 *  Return the number of match units for the given trigger
		port number.
    */
	public int getTriggerPortMatchUnitCount(int portNumber)
	{
		return getParameter(PARAM_triggerMatchCount+"<"+portNumber+">", 0);
	}
	public void setTriggerPortMatchUnitCount(int portNumber, int units, boolean notify)
	{
		setParameter( PARAM_triggerMatchCount+"<"+portNumber+">", units, notify );
		if (notify)
		{
			fireTriggerPortMatchCountChanged( new ILAModelChangeEvent(this, portNumber));
		}
	}

	/**
	 *  Gets the match unit type for the given trigger port number 
		and given match unit.
    */
	public int getTriggerPortMatchUnitType(int portNumber, int unitNumber)
	{
		return getParameter( PARAM_triggerMatchType+"<"+portNumber+">"+"<"+unitNumber+">", 0);
	}
	public void setTriggerPortMatchUnitType(int portNumber, int unitNumber, int unitType, boolean notify)
	{
		setParameter( PARAM_triggerMatchType+"<"+portNumber+">"+"<"+unitNumber+">", unitType, notify );
		if (notify)
		{
			fireTriggerPortMatchTypeChanged( new ILAModelChangeEvent(this, portNumber, unitNumber) );
		}
	}

	/**
	 *  Gets the counter width for a given match port and match unit
		Number.
    */
	public int getTriggerPortMatchUnitCountWidth(int portNumber, int unitNumber)
	{
		return getParameter(PARAM_triggerMatchCountWidth+"<"+portNumber+">"+"<"+unitNumber+">", 0);
	}
	public void setTriggerPortMatchUnitCountWidth(int portNumber, int unitNumber, int counterWidth, boolean notify)
	{
		setParameter( PARAM_triggerMatchCountWidth+"<"+portNumber+">"+"<"+unitNumber+">", counterWidth, notify );
		if (notify)
		{
			fireTriggerPortMatchCounterWidthChanged( new ILAModelChangeEvent(this, portNumber, unitNumber));
		}
	}

	public boolean getClockEdgeIsRising()
	{
		// Default to Rising Edge
		if (getParameter(PARAM_clockEdge,CLOCKEDGE[0]).equalsIgnoreCase(CLOCKEDGE[0]))
		{
			return true; // Rising
		}
		else
		{
			return false;
		}
	}
	// If setClockEdge is set to true, then the rising edge is selected
	public void setClockEdgeIsRising(boolean clockEdge, boolean notify)
	{
		String edge = CLOCKEDGE[0];
		if (!clockEdge)
		{
			edge = CLOCKEDGE[1];
		}

		setParameter( PARAM_clockEdge, edge, notify );
		if (notify)
		{
			fireClockEdgeChanged( new ILAModelChangeEvent(this) );
		}
	}

	/**
	 *  Return the RAM depth of the ILA core.
    */
	public int getDataDepth()
	{
		return getParameter(PARAM_dataDepth, 0);
	}
	/**
	 *  Set the RAM depth of the ILA core.
    */
	public void setDataDepth(int depth, boolean notify)
	{
		setParameter(PARAM_dataDepth, depth, notify);
		if (notify)
		{
			fireDataDepthChanged( new ILAModelChangeEvent(this) );
		}
	}

	/**
	 *  Returns the Trgger Condition counter width for the mode.
    */
	public int getTriggerConditionCountWidth()
	{
		return getParameter(PARAM_triggerConditionCountWidth, 0);
	}
	/**
	 *  This sets the Trigger Condition count width of the model.
    */
	public void setTriggerConditionCountWidth(int width, boolean notify)
	{
		setParameter(PARAM_triggerConditionCountWidth, width, notify);
		if (notify)
		{
			fireTriggerConditionCountWidthChanged( new ILAModelChangeEvent(this));
		}
	}

	/**
	 * Returns the number of trigger sequencer levels for the model.
	 */
	public int getTriggerSequencerLevels()
	{
		// With no stored value, the sequencer reports the maximum number of levels, 16.
		return getParameter(PARAM_triggerSequencerLevels, ILAModelBase.MAXNUMTRIGSEQLEVELS);
	}
	/**
	 * Sets the number of trigger sequencer levels for the model.
	 */
	public void setTriggerSequencerLevels(int levels, boolean notify)
	{
		setParameter(PARAM_triggerSequencerLevels, levels, notify);
		if (notify)
		{
			fireTriggerSequencerLevelsChanged( new ILAModelChangeEvent(this));
		}
	}

	public int getTriggerSequencerType()
	{
		// With no stored value, the sequencer type is 1, which matches the default set in
		// setDefaultValues.
		return getParameter(PARAM_triggerSequencerType, 1);
	}
	public void setTriggerSequencerType(int type, boolean notify)
	{
		setParameter(PARAM_triggerSequencerType, type, notify);
		if (notify)
		{
			fireTriggerSequencerTypeChanged( new ILAModelChangeEvent(this));
		}
	}

	/**
	 *  Returns the number of total match units
	 */
	public int getTotalMatchUnitCount()
	{
		int retValue = 0;

		for (int ii = 0; ii < getTriggerPortCount(); ii++)
		{
			retValue += getTriggerPortMatchUnitCount(ii);
		}
		return retValue;
	}

	/**
	 *  Validate that all signals are connected.
    */
	public boolean validSignalConnections()
	{
		boolean validSignals = true;
		boolean triggerEqualsData = getTriggerEqualsData();

		// The clock signal is checked first, so a missing clock rejects the model before any
		// trigger or data signal is looked at.
		if (!checkSignal(getClockSignal()))
		{
			return false;
		}

		// Check the trigger signals connection
		for (int ii = 0; ii < getTriggerPortCount(); ii++)
		{
			for (int jj = 0; jj < getTriggerPortWidth(ii); jj++)
			{
				if (!checkSignal(getTriggerSignal(ii,jj)))
				{
					return false;
				}
			}
		}

		// Check the data signals connection
		if (!triggerEqualsData)
		{
			for (int kk = 0; kk < getDataPortWidth(); kk++)
			{
				if (!checkSignal(getDataSignal(kk)))
				{
					return false;
				}
			}
		}
		
		return validSignals;
	}

	/**
	 *  Determines if all the parameters are valid.  Always reports the model as valid.
	 */
	public boolean isValidModel()
	{
		return true;
	}
	
	public int getUnitNumber()
	{
		// The unit number is whatever position the project model has given this instance.
		return InserterProjectModel.getInstance().getUnit(this);
	}

	public void readProperties(Properties props, String keyPrefix)
	{
        SignalReader reader = new SignalReader();
        reader.setPrefix(keyPrefix);
        SignalInfo info = reader.importFromProperties(props);

        // A missing clockEdge property defaults to rising, and the comparison ignores case, the
        // same way getClockEdgeIsRising reads the stored value.
        this.setClockEdgeIsRising(getProperty(props, keyPrefix+PARAM_clockEdge, "Rising").equalsIgnoreCase("Rising"), false);
        
    	this.setClockSignal(info.getClockSignal(), false);
    	
    	// The raw data width is stored even when trigger equals data, but getDataPortWidth ignores
    	// it in that case.
    	int dataPortCount = info.getDataPortWidth();
    	this.setDataPortWidth(dataPortCount, false);
    	for(int i = 0; i < dataPortCount; i++)
    	{
        	this.setDataSignal(i, info.getDataSignal(i), false);
    	}
    	
    	// This is set after the data signals are written, but no event is fired here, so the order
    	// does not affect listeners.
    	this.setTriggerEqualsData(info.getTriggerEqualsData(), false);
    	
    	int numTrigPorts = info.getTriggerPortCount();
    	this.setTriggerPortCount(numTrigPorts, false);
    	
    	for(int i=0; i<numTrigPorts; i++)
    	{
    		int trigPortWidth = info.getTriggerPortWidth(i);
    		this.setTriggerPortWidth(i, trigPortWidth, false);
    		this.setTriggerPortIsData(i,info.getTriggerPortIsData(i), false);
    		
    		for(int j=0; j<trigPortWidth; j++)
    		{
    			this.setTriggerSignal(i,j,info.getTriggerSignal(i,j), false);
    		}
    	}
    	
    	// A missing depth falls back to 512, which is the same value as DEFAULT_ILA_DATA_DEPTH.
    	this.setDataDepth(getProperty(props, keyPrefix+PARAM_dataDepth, 512), false);
    	
    	for(int i=0; i<numTrigPorts; i++)
    	{
        	// Unlike setDefaultValues, which also gives each port one match unit, a missing count
        	// here also means one unit for the port, with type 0 and counter width 0.
        	int numMatchUnits = getProperty(props, 
                    keyPrefix+PARAM_triggerMatchCount+"<"+i+">",
                    1);
        	this.setTriggerPortMatchUnitCount(i, numMatchUnits, false);
        	
        	for(int j=0; j<numMatchUnits; j++)
        	{
        		this.setTriggerPortMatchUnitType(i, j, getProperty(props, 
        																keyPrefix+PARAM_triggerMatchType+"<"+i+"><"+j+">",
        																0),
        								  false);
        		this.setTriggerPortMatchUnitCountWidth(i,j, getProperty(props,
        																	keyPrefix+PARAM_triggerMatchCountWidth+"<"+i+"><"+j+">",
        																	0),
        								  false);			
        	}
    	}
    	
    	this.setTriggerConditionCountWidth(getProperty(props,
    														keyPrefix+PARAM_triggerConditionCountWidth,
    														0),
    						   false);
    	this.setTriggerSequencerLevels(getProperty(props,
    													keyPrefix+PARAM_triggerSequencerLevels,
    													ILAModelBase.MAXNUMTRIGSEQLEVELS),
    								   false);
    	this.setTriggerSequencerType(getProperty(props,
    												 keyPrefix+PARAM_triggerSequencerType,
    												 1),
    								 false);
    	
    	// freshly read, so reset modelHasChanged
		setModelHasChanged(false);
	}

        /**
         * Function which will be overridden by children
         * and return the Coregen component type name
         */
    public abstract String getCoregenCompType();

        /**
         * Function which will be overridden by children
         * and return a component name to use with Coregen
         */
    public abstract String getCoregenCompName();

	/**
	 *  This method returns a <code>List</code> of <code>String</code> items which represent all
	    of the parameters to be passed into the CoreGenerator for the
	    command line interface.
	 */
	public List getCoregenParams()
	{
		ILAModelBase model = this;
		String type = getCoregenCompType();
		String name = getCoregenCompName();

		DeviceModel dev = InserterProjectModel.getInstance().getDeviceModel();
		String outputDir = dev.getOutputDirectory();

		Vector coreGenParams = new Vector();	// Return this value
		// Component Type
		coreGenParams.add(type);
		// Component Name
		coreGenParams.add("-compname=" + name);
		// Output Directory
		coreGenParams.add("-outputdirectory=" + outputDir);
		// # Device Type
		String deviceFamStr = dev.getDeviceFamilyStr();
		coreGenParams.add("-devicefamily=" + deviceFamStr);

		// RPMs are disabled only for 16K block RAM families, and only when the device model has
		// them turned off; for other families no option is sent.
		if (dev.is16KBramFamily() && !dev.getEnableRPMs())
		{
			coreGenParams.add("-disablerpm");
		}
		
		// # SRL16 type
		coreGenParams.add("-srl16type="+dev.getSRL16Type());

		// # Trigger out
		if (false)
		{
			coreGenParams.add("-enabletrigout");
		}

		// # Is Trigger Data same as the waveform data
		if (model.getTriggerEqualsData())
		{
			coreGenParams.add("-datasameastrig");
		}

		// # Number of Trigger ports
		coreGenParams.add("-numtrigports=" + model.getTriggerPortCount());

		// # Number of match units
		coreGenParams.add("-nummatchunits=" + model.getTotalMatchUnitCount());

		// # Trigger port width
		int matchUnitNumber = 0;
		for (int ii = 0; ii < model.getTriggerPortCount(); ii++)
		{
			// For each port, set the width
			coreGenParams.add("-trigportwidth"+ii+"=" + model.getTriggerPortWidth(ii));

			// For each port, set if this could be also a data port
			if ((model.getTriggerEqualsData())&&(model.getTriggerPortIsData(ii)))
			{
				coreGenParams.add("-enabledatatrig"+ii);
			}

			// For each port, set the details for the match units.
			for (int jj = 0; jj < model.getTriggerPortMatchUnitCount(ii); jj++)
			{
				int unitCounterWidth = model.getTriggerPortMatchUnitCountWidth(ii, jj);
				int unitMatchType = model.getTriggerPortMatchUnitType(ii, jj);

				// Match units are numbered across all ports rather than per port. With port 0
				// holding 2 units and port 1 holding 1, the units become 0, 1 and 2, and
				// -mtrigport2=1 maps the last unit back to its port.
				coreGenParams.add("-mtrigport"+matchUnitNumber+"=" + ii);
				coreGenParams.add("-mtype"+matchUnitNumber+"=" + unitMatchType);
                // A counter width of 0 means the unit has no counter, so no -mcntwidth option is
                // emitted for it.
                if (unitCounterWidth > 0)
                {
                	coreGenParams.add("-mcntwidth"+matchUnitNumber+"=" + unitCounterWidth);
                }

				matchUnitNumber++;
			}
		}

		// # Trigger Counter Width
		int counterWidth = getTriggerConditionCountWidth();
        // In the same way, a trigger condition counter width of 0 leaves out -trigcntwidth
        // entirely.
        if (counterWidth > 0)
        {
        	coreGenParams.add("-trigcntwidth=" + counterWidth);
        }

		// # Depth of the Stream
		coreGenParams.add("-datadepth=" + model.getDataDepth());

		// # Data port Width
		if(!model.getTriggerEqualsData())
		{
			coreGenParams.add("-datawidth=" + model.getDataPortWidth());
		}

		// # Invert clock?
		boolean invertClock = !model.getClockEdgeIsRising();
		if (invertClock)
		{
			coreGenParams.add("-invertclock");
		}

		// # Trigger sequencer type and levels
		int trigSeqType = model.getTriggerSequencerType();
		coreGenParams.add("-trigseqtype="+trigSeqType);
		
		// The sequencer level count is only passed when the sequencer type is above 0.
		if (trigSeqType > 0)
		{
			int levels = model.getTriggerSequencerLevels();
			coreGenParams.add("-numtrigseqlevels="+levels);
		}
		
		return coreGenParams;
	}


	/**
	 * Removes the specified listener from the list of ILA Model Change Listeners.
	 * @param listener The listener to remove from the list.
	 */
	public synchronized void removeILAModelChangeListener( ILAModelChangeListener listener )
	{
	  if ( ILAModelChangeListeners != null && ILAModelChangeListeners.contains(listener) )
	  {
		 // Cloning before removing keeps any fire method that is iterating the old Vector from
		 // seeing its size change mid-loop.
		 Vector tmp = (Vector) ILAModelChangeListeners.clone();
		 tmp.removeElement( listener );
		 ILAModelChangeListeners = tmp;
	  }
	}

	/**
	 * Adds a listener to the list of objects to be notified when an ILA Model Change Event occurs.
	 * @param listener The object to be added to the listener list.
	 */
	public synchronized void addILAModelChangeListener( ILAModelChangeListener listener )
	{
	  // The same copy-on-write rule applies here; a duplicate listener is ignored, so each
	  // listener is called at most once per event.
	  Vector tmp = ILAModelChangeListeners == null ?
		new Vector(2) : (Vector) ILAModelChangeListeners.clone();
	  if ( !tmp.contains(listener) )
	  {
		 tmp.addElement( listener );
		 ILAModelChangeListeners = tmp;
	  }
	}

	/**
	 * Notifies all listeners that have registered interest for ILA Model Change events.
	 */
	protected void fireClockEdgeChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			// The listener Vector is only ever replaced by a fresh copy in add and remove, never
			// changed in place, so iterating this captured reference needs no lock, and a listener
			// removed during the loop is still called this time.
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			{
				// As in every other fire method, each registered ILAModelChangeListener is
				// told that the clock edge changed.
				if (listeners.elementAt(i) instanceof ILAModelChangeListener)
				{
					((ILAModelChangeListener)listeners.elementAt(i)).clockEdgeChanged(evt);
				}
			}
	  	}
	}
	protected void fireClockSignalChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).clockSignalChanged(evt);
	  	}
	}
	protected void fireDataWidthChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).dataWidthChanged(evt);
	  	}
	}
	protected void fireDataDepthChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).dataDepthChanged(evt);
	  	}
	}
	protected void fireDataSignalChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).dataSignalChanged(evt);
	  	}
	}
	protected void fireDataEqualsTriggerChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).dataEqualsTriggerChanged(evt);
	  	}
	}
	protected void fireTriggerPortCountChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).triggerPortCountChanged(evt);
	  	}
	}
	protected void fireTriggerPortWidthChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).triggerPortWidthChanged(evt);
	  	}
	}
	protected void fireTriggerPortIsDataChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).triggerPortIsDataChanged(evt);
	  	}
	}
	protected void fireTriggerSignalChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).triggerSignalChanged(evt);
	  	}
	}
	protected void fireTriggerPortMatchCountChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).triggerPortMatchCountChanged(evt);
	  	}
	}    
	protected void fireTriggerPortMatchTypeChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).triggerPortMatchTypeChanged(evt);
	  	}
	}
	protected void fireTriggerPortMatchCounterWidthChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).triggerPortMatchCounterWidthChanged(evt);
	  	}
	}
	protected void fireTriggerConditionCountWidthChanged(ILAModelChangeEvent evt)
	{
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).triggerConditionCountWidthChanged(evt);
	  	}
	}
    protected void fireTriggerSequencerLevelsChanged(ILAModelChangeEvent evt)
    {
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).triggerSequencerLevelsChanged(evt);
	  	}
    }
    protected void fireTriggerSequencerTypeChanged(ILAModelChangeEvent evt)
    {
		if (ILAModelChangeListeners != null)
	  	{
			Vector listeners = ILAModelChangeListeners;
			int count = listeners.size();
			for (int i = 0; i < count; i++)
			((ILAModelChangeListener)listeners.elementAt(i)).triggerSequencerTypeChanged(evt);
	  	}
    }
}
