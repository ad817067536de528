package com.ellarel.coreutil.mpd.base;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.message.MessageManager;

/**
 * Internal representation of an MPD bus interface.
 */
public class MpdBusInterface
{
	/* ========= Instance members ========= */

	private String _name;
	private String _standard;
	private String _type;

	/* ========= Constructors ========= */

	public MpdBusInterface(String name)
	{
		assert name != null : "MpdBusInterface: name is null";

		_name = name;
	}

	/* ========= Instance methods ========= */

	public final String getName()
	{
		return _name;
	}

	public void setStandard(String standard)
	{
		assert standard != null : "MpdBusInterface: standard is null";

		_standard = standard;
	}

	public String getStandard()
	{
		return _standard;
	}

	public void setType(String type)
	{
		assert type != null : "MpdBusInterface: type is null";

		_type = type;
	}

	public String getType()
	{
		return _type;
	}

	private final void error(String msg)
	{
		MessageManager.debugMsg(msg);
		throw new InvalidUsage(msg);
	}

	public final String toString()
	{
		//Example of bus interface statement:
		//BUS_INTERFACE BUS = SFSL_M, BUS_STD = FSLV20, BUS_TYPE = MASTER

		StringBuffer sb = new StringBuffer("BUS = " + getName());
		if (_standard != null)
			sb.append(", BUS_STD=" + getStandard());
		if (_type != null)
			sb.append(", BUS_TYPE=" + getType());
		return sb.toString();
	}

} // end of MpdBusInterface
