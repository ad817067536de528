package com.ellarel.ip.unisim;

import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * LUT1 Primitive
 * General Description:
 *
 * 1-bit look-up table with general output.
 * 
 */
public final class LUT1 extends UnisimPrim implements InitString {
	/**
	 * <b>Port Name</b>
	 * I0
	 * <br>
	 * <b>Direction</b>
	 * IN
	 * <br>
	 * <b>Description</b>
	 * General Purpose 1-Bit Input Signal
	 * <br>
	 */
	public static final String P_I0 = "I0";
	
	/**
	 * <b>Port Name</b>
	 * O
	 * <br>
	 * <b>Direction</b>
	 * OUT
	 * <br>
	 * <b>Description</b>
	 * LUT Static Data Signal
	 * <br>
	 */
	public static final String P_O = "O";
	
	
	/**
	 * Constructor
	 * @param init Initialization String
	 * @param I0 General Purpose 1-Bit Input Signal
	 * @param O LUT Static Data Signal
	 */
	public LUT1 (String init, Net I0, Net O) {		
		// I0 is the one-bit input with direction 0, and O is the one-bit output with direction 1.
		addPort (P_I0, 0, 1, I0, true);
		addPort (P_O, 1, 1, O, true);
		// Throws BadArgumentException if init is not a valid two-bit table, so no instance is
		// built with a bad init.
		init_ = getHexInitString (init);
	}
	
	/**
	 * Constructor
	 */
	public LUT1() {
		// The default "0x0000" passes the check because its parsed value, 0, is below 4; it is
		// stored as "0".
		this ("0x0000", null, null);
	}
	
	
	/**
	 * Reads init as binary first, then as 0x-prefixed hex. It accepts values 0 to 3 only and
	 * returns lowercase hex with no prefix. For example, "10" reads as binary 2 and returns "2",
	 * and "0x3" returns "3".
	 */
	private String getHexInitString (String init) {
		StringBuffer buf_ = null;
		try {
			// A hex string such as "0x3" throws NumberFormatException here, which sends it on to
			// the hex branch.
			int _tmp = Integer.parseInt (init, 2);
			if ((_tmp < 0) || (_tmp >= (1 << 2))) {
				// A binary value out of range throws inside the try and is caught below, so it
				// gets a second attempt as hex.
				throw new BadArgumentException ("LUT1", "constructor", "init", init);
			}
			buf_ = new StringBuffer (Integer.toHexString (_tmp));
		} catch (Exception e) {
			try {
				// A null init ends up in the catch below and is reported as BadArgumentException,
				// not a NullPointerException.
				int _tmp = Integer.parseInt (init.substring (2), 16);
				// Without this prefix check, a string such as "ab3" would parse its last digits as
				// hex and be accepted.
				if ((!init.startsWith ("0x") && !init.startsWith ("0X")) ||
					(_tmp < 0) || (_tmp >= (1 << 2))) {
					throw new BadArgumentException ("LUT1", "constructor", "init", init);
				}
				buf_ = new StringBuffer (Integer.toHexString (_tmp));
			} catch (Exception ee) {
				// Every failure in the hex branch, including short strings, is reported as this
				// single exception.
				throw new BadArgumentException ("LUT1", "constructor", "init", init);
			}
		}
		return buf_.toString();
	}
	
	private static final int[] sites_ = new int[] {0};
	private String init_;
	
	/**
	 * Return the initialization string of this LUT.
	 * @return the initialization string of this LUT.
	 */
	public String getInitString() {
		return init_;
	}
	
	/**
	 * Set the initialization string of this LUT.
	 * @param init the initialization string of this LUT.
	 */
	public void setInitString (String init) {
		// Validated the same way as in the constructor; on a bad value it throws and init_ keeps
		// its old value.
		init_ = getHexInitString (init);
	}
	
	/**
	 * Return the number of resources occupied by this sim.
	 * @return number of resources
	 */
	public int getNumResources() {
		return sites_.length;
	}
	
	/**
	 * Return the resource at given index.
	 * @param index index of the resource.
	 * @return the resource at the given index.
	 */
	public int getResource(int index) {
		// Only index 0 is valid.
		return sites_[index];
	}
	
	/**
	 * Test Method
	 * @param args
	 */
	public static void main(String[] args) {
		// The default "10" parses as binary and is stored as "2".
		String arg = (args.length == 1)? args[0] : "10";
		LUT1 sim = new LUT1(arg, null, null);
		sim.getPlaceInfo().evalPlacementDirectives();
		sim.printTree();
	}
}
