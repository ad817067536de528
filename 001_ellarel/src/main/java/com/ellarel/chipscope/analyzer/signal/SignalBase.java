/*
 * Holds the state shared by single signals and signal buses (names, trigger port, visibility,
 * color, display order) and loads and saves it as project properties. Single signals use keys of
 * the form port.<port>.s.<index>.<field> and buses use port.<port>.b.<index>.<field>, so
 * readSignalFromProject, readBusFromProject and writeToProject must keep the same key names.
 * Subclasses implement setName, which derives name and nameWithChannel from userName and
 * netListName, and it runs again whenever either of those changes. When a bus is loaded, its saved
 * channel indices are looked up in the port's signal list from the SignalManager, so that port's
 * signals must already be loaded.
 */
package com.ellarel.chipscope.analyzer.signal;

import com.ellarel.chipscope.analyzer.Msg;
import com.ellarel.chipscope.analyzer.Project;
import com.ellarel.chipscope.analyzer.Unit;
import com.ellarel.chipscope.analyzer.signal.datamanagement.ArbitraryBitSetPrecision;
import com.ellarel.chipscope.analyzer.signal.datamanagement.TokenList;
import com.ellarel.chipscope.analyzer.vio.VioDataSignal;
import com.ellarel.chipscope.analyzer.vio.VioDataSignalGroup;
import com.ellarel.chipscope.analyzer.waveform.gui.WaveformPreferences;
import com.ellarel.chipscope.common.util.SignalConstants;

import java.awt.Color;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.List;
import java.util.StringTokenizer;

public abstract class SignalBase implements SignalConstants
{
	/**
	 * The constructor stores null in place of an empty userName or netListName; name and
	 * nameWithChannel are derived from these two by the subclass's setName.
	 */
	protected String userName;
	protected String netListName;
	protected String name;
	protected String nameWithChannel;
	/**
	 * A negative value (DATA, -1) marks a signal from the acquired data only, and zero or more is
	 * a trigger port number; isData, isTrigger, toString and every project key depend on it.
	 */
	protected int triggerPortIndex;
	protected boolean visible = true;
	/**
	 * This is only the starting color; project loading replaces it with the result of decodeColor.
	 */
	protected Color color = WaveformPreferences.getInstance().getSignalForeground();
	/**
	 * -1 is the value used here and when a project has no orderindex entry.
	 */
	protected int orderIndex = -1;//new Signal order in Waveform

	public static final int DATA = -1;

	/**
	 * The constructor does not call setName, so a subclass must call it before name is read
	 * (SignalGroup's constructor does); getName, getUpperCaseName and hashCode all use name.
	 */
	protected SignalBase(int triggerPortIndex, String symbol, String netlistName)
	{
		this.userName			= symbol;
		if (userName!=null && userName.length()==0)
			userName = null;

		this.netListName		= netlistName;
		if (netListName!=null && netListName.length()==0)
			netListName = null;

		this.triggerPortIndex	= triggerPortIndex;
	}

	/**
	 * Returns true only for a Signal that belongs to at least one bus; a SignalGroup or any other
	 * subclass gives false.
	 */
	public static boolean isInBus(SignalBase signal)
	{
		if (signal instanceof Signal)
		{
			if (((Signal)signal).getBuses().size() > 0)
			{
				return (true);
			}
		}
		return (false);
	}

	/**
	* Method to set the color for this Signal Bus.
	* @param color The new Color.
	*/
	public void setColor(Color color)
	{
		this.color = color;
	}

	/**
	 * Unlike the constructor, this stores an empty string as it is, then re-derives name and
	 * nameWithChannel.
	 */
	public void setNetlistName(String netlistName)
	{
		this.netListName = netlistName;
		setName();
	}
	
	public abstract int getBitCount();

	/**
	* Method to get the color of this Signal Bus.
	* @return The signal bus color.
	*/
	public Color getColor()
	{
		return (this.color);
	}

	public abstract int getChannelIndex();

	/**
	* Method to get the name of this Signal object.
	* @returns The signal name (displayed in the signal panels).
	*/
	public String getName()
	{
		return (this.name);
	}

	public String getNameWithChannel()
	{
		return (this.nameWithChannel);
	}

	/**
	* Method to get the netlist name for this signal (if available)
	* @return The netlist name or null if not avaiable.
	* @see #getName
	*/
	public String getNetlistName()
	{
		return (this.netListName);
	}

	/**
	* Method to get the Order Index for this signal
	* @return The order index
	*/
	public int getOrderIndex()
	{
		return (this.orderIndex);
	}

	/**
	* Method to get the tirgger port index for this Signal. If this method returns
	* SignalBase.DATA, then this signal is part of the acquired data only (ie.
	* it is not part of any trigger ports).
	* @return The trigger port index for this Singal or SignalBase.DATA, if this
	* Singal does not belong to any trigger ports.
	*/
	public int getTriggerPortIndex()
	{
		return (this.triggerPortIndex);
	}

	public String getUpperCaseName()
	{
		return (this.name.toUpperCase());
	}

	public String getUserName()
	{
		return (this.userName);
	}

	public boolean isData()
	{
		return (this.triggerPortIndex < 0);
	}

	/**
	* Method to return true if this is a signal group
	* @return true if it is this signal is a signal group and false if this is a single signal
	*/
	public abstract boolean isSignalGroup();

	public boolean isTrigger()
	{
		return (this.triggerPortIndex >= 0);
	}

	public boolean isVisible()
	{
		return (this.visible);
	}

	/**
	 * The hash uses the upper-cased name, so names that differ only in case hash alike; name must
	 * already be set or this throws NullPointerException.
	 */
	public final int hashCode()
	{
		return name.toUpperCase().hashCode();
	}

	public void setOrderIndex(int orderIndex)
	{
		this.orderIndex = orderIndex;
	}

	/**
	 * Stores the symbol as given and re-runs setName, so the displayed name follows the new alias.
	 */
	public void setUserName(String symbol)
	{
		this.userName = symbol;
		setName();
	}

	protected abstract void setName();

	private void setTriggerPortIndex(int triggerPortIndex)
	{
		this.triggerPortIndex = triggerPortIndex;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	/**
	 * Builds a bus from the port.<port>.b.<bus>.* properties: a VioDataSignalGroup when vio is
	 * set, a DataSignalGroup for port -1, and otherwise a SignalGroup. A missing name or alias
	 * comes back as null, and any numeric field that is missing keeps the group's default.
	 */
	public static SignalGroup readBusFromProject(Unit unit, String section, int portIndex, int busIndex,
		SignalManager signalManager, boolean vio
	)
	{
		Signal vioSignal = null;
		SignalGroup signalGroup = null;

		String netlistName		= Project.getProperty(section, "port."+portIndex+".b."+busIndex+".name", null);
		String symbol			= Project.getProperty(section, "port."+portIndex+".b."+busIndex+".alias", null);
		String colorStr			= Project.getProperty(section, "port."+portIndex+".b."+busIndex+".color", "");
		if (vio)
			signalGroup = new VioDataSignalGroup(portIndex, symbol, netlistName);
		else
			if (portIndex == -1)
				signalGroup = new DataSignalGroup(portIndex, symbol, netlistName);
			else
				signalGroup = new SignalGroup(portIndex, symbol, netlistName);
		signalGroup.setVisible(Boolean.valueOf(Project.getProperty(section, "port."+portIndex+".b."+busIndex+".visible", true)).booleanValue());
		signalGroup.setOrderIndex(Project.getProperty(section, "port."+portIndex+".b."+busIndex+".orderindex", -1));
		String radixText		= Project.getProperty(section, "port."+portIndex+".b."+busIndex+".radix", "");
		String signedScaleFactor = Project.getProperty(section, "port."+portIndex+".b."+busIndex+".signedScaleFactor", "");
		String signedPrecision = Project.getProperty(section, "port."+portIndex+".b."+busIndex+".signedPrecision", "");
		String signedOffset = Project.getProperty(section, "port."+portIndex+".b."+busIndex+".signedOffset", "");
		String unsignedScaleFactor = Project.getProperty(section, "port."+portIndex+".b."+busIndex+".unsignedScaleFactor", "");
		String unsignedPrecision = Project.getProperty(section, "port."+portIndex+".b."+busIndex+".unsignedPrecision", "");
		String unsignedOffset = Project.getProperty(section, "port."+portIndex+".b."+busIndex+".unsignedOffset", "");
		// All six values are parsed in one try block, so the first malformed one ends the block;
		// e.g. if signedPrecision is "x", the signed scale factor read before it is kept, while
		// the signed offset and all unsigned fields keep their defaults.
		try
		{
			if (signedScaleFactor.length() != 0) signalGroup.signedScaleFactor = Double.parseDouble(signedScaleFactor);
			if (signedPrecision.length() != 0) signalGroup.signedPrecision = Integer.parseInt(signedPrecision);
			if (signedOffset.length() != 0) signalGroup.signedOffset = Double.parseDouble(signedOffset);
			if (unsignedScaleFactor.length() != 0) signalGroup.unsignedScaleFactor = Double.parseDouble(unsignedScaleFactor);
			if (unsignedPrecision.length() != 0) signalGroup.unsignedPrecision = Integer.parseInt(unsignedPrecision);
			if (unsignedOffset.length() != 0) signalGroup.unsignedOffset = Double.parseDouble(unsignedOffset);
		}
		catch (NumberFormatException e) {} // malformed values keep their defaults
		if (radixText.length() != 0)
		{
			// Arrays.binarySearch gives a usable index only if RADIX_TEXT is sorted; the exact
			// equality check then accepts only a position whose text matches, so unknown text
			// leaves the radix unchanged.
			int radix = Arrays.binarySearch(SignalConstants.RADIX_TEXT, radixText);
			if ((radix >= 0) && (radix < SignalConstants.RADIX_TEXT.length) && (radixText.equals(SignalConstants.RADIX_TEXT[radix]))) signalGroup.setRadix(radix);
		}
		String channelList		= Project.getProperty(section, "port."+portIndex+".b."+busIndex+".channellist", "");
		if (channelList!=null)
		{
			// Only VIO buses and data buses (port -1) get their member signals here; a
			// trigger-port SignalGroup built by this method keeps an empty signal list.
			if (vio || portIndex == -1)
			{
				// First, parse the token to determine how many bits there are supposed
				// to be in this vector.

				StringTokenizer tokenizer = new StringTokenizer(channelList);
				// The channel list is whitespace-separated channel indices, so "0 1 7" gives three
				// bits; an empty list gives zero bits.
				int signalsInBus = tokenizer.countTokens();
				signalGroup.setBitCount(signalsInBus);

				// Now, cycle through the elements again, and set the signal
				// pointers in the SignalGroup.  Remove elements from SignalGroup that
				// are not in project.
				int count = 0;
				int itemsNotFound = 0;
				List signalsOnPort = signalManager.getSignalList(portIndex);
				while (tokenizer.hasMoreTokens())
				{
					// A token that is not a number throws NumberFormatException out of this
					// method; an index at or past the end of the port's list is counted as
					// missing.
					int channelIndex = Integer.parseInt(tokenizer.nextToken());
					if (channelIndex < signalsOnPort.size())
					{
						vioSignal = (Signal)signalsOnPort.get(channelIndex);
						// Found signals fill consecutive slots whatever their token position, and
						// addBus gives each one the back-reference that isInBus checks.
						signalGroup.absoluteSetSignal(vioSignal, count++);
						vioSignal.addBus(signalGroup);
					}
					else
						itemsNotFound++;
				}

				if (itemsNotFound > 0)
				{
					// This drops the unfilled trailing slots: for "0 1 7" on a port with five
					// signals, three slots are made, slots 0 and 1 are filled, channel 7 is
					// missing, and the bus shrinks to two bits with a report.
					signalGroup.adjustBitCount(signalsInBus - itemsNotFound);
					Msg.report(
						unit,
						3,
						"Bus '"+signalGroup.getName()+"' has changed." +
							" It has " + itemsNotFound + " less signals than before."
					);
				}
			}
		}

		// VIO buses also restore their display setting and current value, and the value defaults
		// to "0".
		if (vio)
		{
			int display					= Project.getProperty(section, "port."+portIndex+".b."+busIndex +".display", 0);
			String value				= Project.getProperty(section, "port."+portIndex+".b."+busIndex +".value", "0");
			((VioDataSignalGroup)signalGroup).setDisplay(display);
			((VioDataSignalGroup)signalGroup).setValue(value);
		}	

		// This condition is true for port -1, or for a VIO bus on port 0; the casts need the group
		// to be a DataSignalGroup. The list is cleared first so that re-reading does not add
		// duplicate tokens.
		if (portIndex == -1 || vio && (portIndex == -1 || portIndex == 0))
		{
			int tokenCount			= Project.getProperty(section, "port."+portIndex+".b."+busIndex+".tokencount", 0);
			((DataSignalGroup)signalGroup).getTokenList().clearTokenList();
			for (int count=0; count<tokenCount; count++)
			{
				// Missing token entries come back as "UNKNOWN" with the value "0".
				String token		= Project.getProperty(section, "port."+portIndex+".b."+busIndex+".t."+count+".token", "UNKNOWN");
				String value		= Project.getProperty(section, "port."+portIndex+".b."+busIndex+".t."+count+".value", "0");
				((DataSignalGroup)signalGroup).getTokenList().addToken(token, value);
			}
		}
		// Color is set last; an absent color entry is the empty string, which decodeColor maps to
		// the default sample color.
		signalGroup.setColor(decodeColor(colorStr));
		
		return (signalGroup);
	}

	/**
	 * Parses the format produced by Color.toString: for "java.awt.Color[r=255,g=0,b=16]" the red
	 * text runs from after "r=" up to the comma before "g=" ("255"), and blue stops before the
	 * closing bracket ("16").
	 */
	public static Color decodeColor(String colorStr)
	{
		int startRed 			= colorStr.lastIndexOf("r=");
		int startGreen 			= colorStr.lastIndexOf("g=");
		int startBlue 			= colorStr.lastIndexOf("b=");
		// If any of the three markers is missing, including for an empty string, the default
		// sample color is returned; a component that is not a number makes Integer.decode throw
		// NumberFormatException.
		if (startRed < 0 || startGreen < 0 || startBlue < 0)
			return (WaveformPreferences.DEFAULT_SAMPLE_COLOR);
		String red				= colorStr.substring(startRed+2, startGreen-1);
		String green			= colorStr.substring(startGreen+2, startBlue-1);
		String blue				= colorStr.substring(startBlue+2, colorStr.length()-1);
		return (new Color(Integer.decode(red).intValue(), Integer.decode(green).intValue(), Integer.decode(blue).intValue()));
	}

	/**
	 * Builds one signal from the port.<port>.s.<signal>.* properties: a VioDataSignal for vio, a
	 * DataSignal for port -1, and otherwise a Signal. Only VIO signals also restore display,
	 * activity persistence and value; no radix, scaling or token data are read for single signals.
	 */
	public static Signal readSignalFromProject(String section, int portIndex, int signalIndex, boolean vio)
	{
		Signal vioSignal 			= null;
		String netlistName			= Project.getProperty(section, "port."+portIndex+".s."+signalIndex+".name", "");
        String netListName          = Project.getProperty(section, "port."+portIndex+".s."+signalIndex+".alias", "");
        String colorStr             = Project.getProperty(section, "port."+portIndex+".s."+signalIndex+".color", "");
        if (vio)
		{
			int display				= Project.getProperty(section, "port."+portIndex+".s."+signalIndex +".display", 0);
			vioSignal = new VioDataSignal(portIndex, signalIndex, netListName, netlistName, display);
			int persistence				= Project.getProperty(section, "port."+portIndex+".s."+signalIndex +".persistence", 0);
			((VioDataSignal)vioSignal).setActivityPersistence(persistence);
			String value				= Project.getProperty(section, "port."+portIndex+".s."+signalIndex +".value", "0");
			((VioDataSignal)vioSignal).setValue(value);
		}
		else if (portIndex == -1)
			vioSignal = new DataSignal(portIndex, signalIndex, netListName, netlistName);
		else
			vioSignal = new Signal(portIndex, signalIndex, netListName, netlistName);
		vioSignal.setVisible(Boolean.valueOf(Project.getProperty(section, "port."+portIndex+".s."+signalIndex+".visible", true)).booleanValue());
		vioSignal.setOrderIndex(Project.getProperty(section, "port."+portIndex+".s."+signalIndex+".orderindex", -1));
		vioSignal.setColor(decodeColor(colorStr));
		return (vioSignal);
	}

	/**
	 * For match unit 3 and the name "clk" this returns "M3:clk".
	 */
	public String makeMatchUnitName(int matchUnitIndex)
	{
		return "M"+matchUnitIndex+":"+getName();
	}

	/**
	 * A negative trigger port is shown as "type data" instead of its number.
	 */
	public String toString()
	{
		String w = "SignalBase:\n";
		w += "  name: " + name;
		if (triggerPortIndex < 0) {
			w +=  "\n  type data";
		} else {
			w +=  "\n  triggerPortIndex: " + triggerPortIndex;
		}
		w += "\n  orderIndex: " + orderIndex;
		return w;
	}

	/**
	 * Writes the fields under the same keys the read methods use; a null name or alias is written
	 * as an empty string, which the SignalBase constructor turns back into null.
	 */
	public void writeToProject(String section, int objectIndex)
	{
		String netListNameToUse = "";
		String userNameToUse	= "";
		if (netListName != null)
			netListNameToUse = netListName;
		if (userName != null)
			userNameToUse = userName;
		if (isSignalGroup())
		{
			// The radix is stored as its RADIX_TEXT entry, which readBusFromProject turns back
			// into an index.
			String radixStr = RADIX_TEXT[((SignalGroup)this).getRadix()];
			String unsignedPrecision = Integer.toString(((SignalGroup)this).unsignedPrecision);
			String unsignedScaleFactor = Double.toString(((SignalGroup)this).unsignedScaleFactor);
			String unsignedOffset = Double.toString(((SignalGroup)this).unsignedOffset);
			String signedPrecision = Integer.toString(((SignalGroup)this).signedPrecision);
 			String signedScaleFactor = Double.toString(((SignalGroup)this).signedScaleFactor);
			String signedOffset = Double.toString(((SignalGroup)this).signedOffset);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".name", netListNameToUse, true);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".alias", userNameToUse, true);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".radix", radixStr, true);
			// Color.toString produces the "[r=..,g=..,b=..]" form that decodeColor parses.
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".color", ((SignalGroup)this).getColor().toString(), true);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".signedScaleFactor", signedScaleFactor, true);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".signedPrecision", signedPrecision, true);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".signedOffset", signedOffset, true);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".unsignedScaleFactor", unsignedScaleFactor, true);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".unsignedPrecision", unsignedPrecision, true);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".unsignedOffset", unsignedOffset, true);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".visible", visible, true);
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".orderindex", orderIndex, true);
			// Builds the space-separated list that readBusFromProject tokenizes: member channels
			// 4, 5 and 6 give "4 5 6". Every bit slot must hold a signal for getChannelIndex to be
			// called.
			String channelList = "";
			int signalCount = ((SignalGroup)this).getBitCount();
			for (int signalIndex=0; signalIndex < signalCount; signalIndex++)
			{
				int channelIndex = ((SignalGroup)this).getSignal(signalIndex).getChannelIndex();
				channelList += Integer.toString(channelIndex);
				if (signalIndex < signalCount - 1)
					channelList += " ";
			}
			Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".channellist", channelList, true);
			if (this instanceof DataSignalGroup)
			{
				TokenList tokenList = ((DataSignalGroup)this).getTokenList();
				// The count is written first, and the entries are then numbered from 0 in the
				// order the key enumeration yields them.
				Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".tokencount", Integer.toString(tokenList.getTokenCount()), true);
				Enumeration keys = tokenList.getKeys();
				int tokenCount = 0;
				while (keys.hasMoreElements())
				{
					BitSet key = (BitSet)keys.nextElement();
					// Each key is written as binary digits of length key.length() (the highest set
					// bit plus one), followed by a literal backslash and b.
					Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".t."+tokenCount+".value", ArbitraryBitSetPrecision.toBinaryString(key, key.length())+"\\b", true);
					Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex+".t."+tokenCount+".token", tokenList.getToken(key), true);
					tokenCount++;
				}
			}
			// VIO bus display setting and value, which readBusFromProject restores when vio is
			// set.
			if (this instanceof VioDataSignalGroup)
			{
				int display				= ((VioDataSignalGroup)this).getDisplay();
				Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex +".display", display, true);
				String value			= ((VioDataSignalGroup)this).getValue();
				Project.setProperty(section, "port."+triggerPortIndex+".b."+objectIndex +".value", value, true);
			}
			// Return here so that a bus writes no single-signal .s. keys.
			return;
		}
		String netListNameToUseForSignal	= "";
		String symbolNameForSignal			= "";
		if (netListName != null)
			netListNameToUseForSignal = netListName;
		else
		{
			symbolNameForSignal	= getName();
			if (symbolNameForSignal != null)
				netListNameToUseForSignal = symbolNameForSignal;
		}
		// Single-signal keys match readSignalFromProject; the name entry uses netListNameToUse,
		// which is empty when netListName is null.
		Project.setProperty(section, "port."+triggerPortIndex+".s."+objectIndex +".name", netListNameToUse, true);
		Project.setProperty(section, "port."+triggerPortIndex+".s."+objectIndex +".alias", userNameToUse, true);
		Project.setProperty(section, "port."+triggerPortIndex+".s."+objectIndex +".color", this.getColor().toString(), true);
		Project.setProperty(section, "port."+triggerPortIndex+".s."+objectIndex +".visible", visible, true);
		Project.setProperty(section, "port."+triggerPortIndex+".s."+objectIndex +".orderindex", orderIndex, true);
		// VIO signals add display, activity persistence and value, which readSignalFromProject
		// reads back.
		if (this instanceof VioDataSignal)
		{
			int display				= ((VioDataSignal)this).getDisplay();
			Project.setProperty(section, "port."+triggerPortIndex+".s."+objectIndex +".display", display, true);
			Project.setProperty(section, "port."+triggerPortIndex+".s."+objectIndex +".persistence", ((VioDataSignal)this).getActivityPersistence(), true);
			Project.setProperty(section, "port."+triggerPortIndex+".s."+objectIndex +".value", ((VioDataSignal)this).getValue(), true);
		}
	}
}
