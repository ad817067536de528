package com.ellarel.ip.unisim;

import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * LUT1_D Primitive
 * General Description:
 *
 * 1-bit partitionable look-up table with independent output on O and partitionable output on LO.
 * 
 */
public final class LUT1_D extends UnisimPrim implements InitString {
	/**
	 * <b>Port Name</b>
	 * I0
	 * <br>
	 * <b>Direction</b>
	 * IN
	 * <br>
	 * <b>Description</b>
	 * 1-Bit Static Data Signal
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
	 * 1-Bit General Purpose Signal
	 * <br>
	 */
	public static final String P_O = "O";
	
	/**
	 * <b>Port Name</b>
	 * LO
	 * <br>
	 * <b>Direction</b>
	 * OUT
	 * <br>
	 * <b>Description</b>
	 * 1-Bit Partitionable Data Signal
	 * <br>
	 */
	public static final String P_LO = "LO";
	
	
	/**
	 * Constructor
	 * @param init Initialization String
	 * @param I0 1-Bit Static Data Signal
	 * @param O 1-Bit General Purpose Signal
	 * @param LO 1-Bit Partitionable Data Signal
	 */
	public LUT1_D (String init, Net I0, Net O, Net LO) {		
		// I0 is the input with direction 0; O and LO are both outputs with direction 1, each one
		// bit wide.
		addPort (P_I0, 0, 1, I0, true);
		addPort (P_O, 1, 1, O, true);
		addPort (P_LO, 1, 1, LO, true);
		// Throws BadArgumentException unless init is a two-bit value, 0 to 3, in binary or 0x hex.
		init_ = getHexInitString (init);
	}
	
	/**
	 * Constructor
	 */
	public LUT1_D() {
		// The default "0x0000" is not valid binary, so it parses as hex 0 and is stored as "0".
		this ("0x0000", null, null, null);
	}
	
	
	/**
	 * Tries binary first, then prefixed hex, and returns unprefixed lowercase hex for values 0 to
	 * 3. For example, "11" returns "3", "0X2" returns "2", and "0x4" is rejected.
	 */
	private String getHexInitString (String init) {
		StringBuffer buf_ = null;
		try {
			// Digits other than 0 and 1, or an "0x" prefix, make this call fail and fall through
			// to the hex attempt.
			int _tmp = Integer.parseInt (init, 2);
			if ((_tmp < 0) || (_tmp >= (1 << 2))) {
				// This throw is caught by the outer catch, so a binary value out of range is tried
				// again as hex.
				throw new BadArgumentException ("LUT1_D", "constructor", "init", init);
			}
			buf_ = new StringBuffer (Integer.toHexString (_tmp));
		} catch (Exception e) {
			try {
				// Strings shorter than two characters, or null, fail here and end in
				// BadArgumentException.
				int _tmp = Integer.parseInt (init.substring (2), 16);
				// The prefix is required; this rules out bare hex digits whose last characters
				// happen to parse.
				if ((!init.startsWith ("0x") && !init.startsWith ("0X")) ||
					(_tmp < 0) || (_tmp >= (1 << 2))) {
					throw new BadArgumentException ("LUT1_D", "constructor", "init", init);
				}
				buf_ = new StringBuffer (Integer.toHexString (_tmp));
			} catch (Exception ee) {
				// Every failure in the hex branch becomes this one exception, whatever the cause.
				throw new BadArgumentException ("LUT1_D", "constructor", "init", init);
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
		// A bad value throws before assignment, so the previous init_ is kept.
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
		// Only index 0 is valid; any other index throws.
		return sites_[index];
	}
	
	/**
	 * Test Method
	 * @param args
	 */
	public static void main(String[] args) {
		// The default "10" is binary 2 and is stored as "2".
		String arg = (args.length == 1)? args[0] : "10";
		LUT1_D sim = new LUT1_D(arg, null, null, null);
		sim.getPlaceInfo().evalPlacementDirectives();
		sim.printTree();
	}
}
