/*
 * Abstract base for X4KE memory primitives. It holds the shared port-name constants, maps a site
 * string onto an F or G location, keeps the INIT value as a hex string and renders it as attribute
 * text chosen by index in getRLOCstring. setBinaryVal expands a hex string into a per-bit char
 * array for subclasses.
 */
package com.ellarel.ip.ulprimitives;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.ImplementedSim;
import com.ellarel.sim.base.Level1Interface;

public abstract class X4keBaseMem extends ImplementedSim implements Level1Interface
{
	public static final String P_A0 = "A0";
	public static final String P_A1 = "A1";
	public static final String P_A2 = "A2";
	public static final String P_A3 = "A3";
	public static final String P_A4 = "A4";
	public static final String P_DPRA0 = "DPRA0";
	public static final String P_DPRA1 = "DPRA1";
	public static final String P_DPRA2 = "DPRA2";
	public static final String P_DPRA3 = "DPRA3";
    public static final String	P_D       = "D";
	public static final String P_O = "O";
	public static final String P_SPO = "SPO";
	public static final String P_DPO = "DPO";
	public static final String P_WE = "WE";
	public static final String P_WCLK = "WCLK";
	
	public static final String SITE_F = "F";
	public static final String SITE_G = "G";

	/**
	 * Holds one '0' or '1' per bit, filled by setBinaryVal with the least significant bit first.
	 */
	char 	initVal[];
	String	initValHex;

	X4keBaseMem(String name, int size, int width, String sitestring, String initValHex)
    {
		super(Family.X4KE, size, width, sitestring);
		setPrimitive(true);
		setName(name);

		// Either case of f or g selects that site, any other string clears the location, and a
		// null string leaves placement as inherited.
		if (sitestring != null) {
			if (sitestring.equals("f") || sitestring.equals(SITE_F))
				getPlaceInfo().setLocstr(SITE_F);
			else if (sitestring.equals("g") || sitestring.equals(SITE_G))
				getPlaceInfo().setLocstr(SITE_G);
			else
				getPlaceInfo().setLocstr(null);
		}
		
		this.initValHex = initValHex;
	}
	X4keBaseMem(String name, int size, int width, String initValHex)
    {
		super(Family.X4KE, size, width, null);
		setPrimitive(true);
		setName(name);

		this.initValHex = initValHex;
	}
	public String getInitValHex() { return initValHex; }
	public String getRLOCstring(int i)
	{
	    // Each index gives a different textual form of the same INIT value: index 3 is a VHDL
	    // generic map, and any index above 3 or below 0 yields null.
	    if (i == 0)
			return getPlaceInfo().getRLOCstring(i) + ", INIT="+initValHex;
	    else if (i == 1)
			return "INIT=" + initValHex;
	    else if (i == 2)
			return getPlaceInfo().getRLOCstring(i) + ", " + "\"" +initValHex + "\"";
	    else if (i == 3)
			return "generic map (INIT => \"" + initValHex + "\")";
	    else
			return null;
	}

	/**
	 * binVal holds hex digits read from its last character. The digit i places from the right
	 * fills initVal[4i] to initVal[4i+3] with its bits, lowest first, so "1A" gives 0,1,0,1 and
	 * then 1,0,0,0. length must be at least four times the digit count or the writes run past the
	 * array. Slots beyond the digits, and the slots of a non-hex character, stay the zero char.
	 */
	void setBinaryVal(int length, String binVal)
	{
		char binArray[] = binVal.toCharArray();
		
		int destWidth = binVal.length();
		initVal = new char[length];
		int base = 0;
		for (int i = 0; i < destWidth; i++)
		{
			// Reading from the end places the rightmost digit in slots 0 to 3.
			char bool = binArray[destWidth - 1 - i];
			base = i * 4;
			if (bool == '0')
			{
				initVal[base+0] = '0';
				initVal[base+1] = '0';
				initVal[base+2] = '0';
				initVal[base+3] = '0';
			} else if (bool == '1')
			{
				initVal[base+0] = '1';
				initVal[base+1] = '0';
				initVal[base+2] = '0';
				initVal[base+3] = '0';
			} else if (bool == '2')
			{
				initVal[base+0] = '0';
				initVal[base+1] = '1';
				initVal[base+2] = '0';
				initVal[base+3] = '0';
			} else if (bool == '3')
			{
				initVal[base+0] = '1';
				initVal[base+1] = '1';
				initVal[base+2] = '0';
				initVal[base+3] = '0';
			} else if (bool == '4')
			{
				initVal[base+0] = '0';
				initVal[base+1] = '0';
				initVal[base+2] = '1';
				initVal[base+3] = '0';
			} else if (bool == '5')
			{
				initVal[base+0] = '1';
				initVal[base+1] = '0';
				initVal[base+2] = '1';
				initVal[base+3] = '0';
			} else if (bool == '6')
			{
				initVal[base+0] = '0';
				initVal[base+1] = '1';
				initVal[base+2] = '1';
				initVal[base+3] = '0';
			} else if (bool == '7')
			{
				initVal[base+0] = '1';
				initVal[base+1] = '1';
				initVal[base+2] = '1';
				initVal[base+3] = '0';
			} else if (bool == '8')
			{
				initVal[base+0] = '0';
				initVal[base+1] = '0';
				initVal[base+2] = '0';
				initVal[base+3] = '1';
			} else if (bool == '9')
			{
				initVal[base+0] = '1';
				initVal[base+1] = '0';
				initVal[base+2] = '0';
				initVal[base+3] = '1';
			} else if (bool == 'A' || bool == 'a')
			{
				initVal[base+0] = '0';
				initVal[base+1] = '1';
				initVal[base+2] = '0';
				initVal[base+3] = '1';
			} else if (bool == 'B' || bool == 'b')
			{
				initVal[base+0] = '1';
				initVal[base+1] = '1';
				initVal[base+2] = '0';
				initVal[base+3] = '1';
			} else if (bool == 'C' || bool == 'c')
			{
				initVal[base+0] = '0';
				initVal[base+1] = '0';
				initVal[base+2] = '1';
				initVal[base+3] = '1';
			} else if (bool == 'D' || bool == 'd')
			{
				initVal[base+0] = '1';
				initVal[base+1] = '0';
				initVal[base+2] = '1';
				initVal[base+3] = '1';
			} else if (bool == 'E' || bool == 'e')
			{
				initVal[base+0] = '0';
				initVal[base+1] = '1';
				initVal[base+2] = '1';
				initVal[base+3] = '1';
			} else if (bool == 'F' || bool == 'f')
			{
				initVal[base+0] = '1';
				initVal[base+1] = '1';
				initVal[base+2] = '1';
				initVal[base+3] = '1';
			}
    }	
	}
}
