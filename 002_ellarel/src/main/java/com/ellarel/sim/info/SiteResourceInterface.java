/*
 * Declares fixed integer codes for site resources and a way for implementers to list the codes
 * they use. Each constant is distinct and they run consecutively from 0 to 27, grouped four per
 * block. Implementers report how many codes they have and return the code at a given index, so
 * callers can loop from zero up to getNumResources.
 */
package com.ellarel.sim.info;

/**
 * Site resource codes of primitives.
 */
public interface SiteResourceInterface
{
	public final static int LUT4    = 0;
	public final static int LUT4_F  = 1;
	public final static int LUT4_G  = 2;
	public final static int LUT3	= 3;
	public final static int DFF		= 4;
	public final static int DFF_X	= 5;
	public final static int DFF_Y	= 6;
	public final static int MUXCY	= 7;

	public final static int MUXCY_F	= 8;
	public final static int MUXCY_G	= 9;
	public final static int XORCY	= 10;
	public final static int XORCY_F	= 11;

	public final static int XORCY_G	= 12;
	public final static int MULT_AND= 13;
	public final static int MULT_AND_F	= 14;
	public final static int MULT_AND_G 	= 15;

	public final static int MUXF5   	= 16;
	public final static int MUXF6		= 17;
	public final static int BUFG		= 18;
	public final static int IBUFG		= 19;

	public final static int CLKDLL		= 20;
	public final static int CLKDLLHF  	= 21;
	public final static int TBUF		= 22;
	public final static int IBUF		= 23;

	public final static int OBUF		= 24;
	public final static int CY4			= 25;
	public final static int RAMB4		= 26;
	public final static int BUFCF		= 27;

	/**
	 * Used together with getNumResources, which gives how many indices can be queried.
	 */
	public int getResource(int index);
	public int getNumResources();
  
}
