/*
 * Change notification from an ILA model that optionally names the trigger port and the bit index
 * it concerns.
 */
package com.ellarel.chipscope.inserter;

import java.util.EventObject;

public class ILAModelChangeEvent extends EventObject
{
	/**
	 * Both stay -1 when not supplied. For example, new ILAModelChangeEvent(src, 2) gives port 2
	 * and index -1.
	 */
	private int port = -1;
	private int index = -1;
	
	public ILAModelChangeEvent(Object source)	{super(source);}
	public ILAModelChangeEvent(Object source, int port)
	{
		super(source);
		this.port = port;
	}

	public ILAModelChangeEvent(Object source, int port, int index)
	{
		super(source);
		this.port = port;
		this.index = index;
	}
	
	public int getPort()	{return port;}
	public int getIndex()	{return index;}
}
