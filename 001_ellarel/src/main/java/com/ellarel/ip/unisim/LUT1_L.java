package com.ellarel.ip.unisim;

import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * LUT1_L Primitive
 * General Description:
 *
 * 1-bit partitionable look-up table output.
 * 
 */
public final class LUT1_L extends UnisimPrim implements InitString {
	/**
	 * <b>Port Name</b>
	 * I0
	 * <br>
	 * <b>Direction</b>
	 * IN
	 * <br>
	 * <b>Description</b>
	 * 1-Bit Partitionable Data Signal
	 * <br>
	 */
	public static final String P_I0 = "I0";
	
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
	 * @param I0 1-Bit Partitionable Data Signal
	 * @param LO 1-Bit Partitionable Data Signal
	 */
	public LUT1_L (String init, Net I0, Net LO) {		
		// I0 is the one-bit input with direction 0, and LO is the one-bit output with direction 1.
		addPort (P_I0, 0, 1, I0, true);
		addPort (P_LO, 1, 1, LO, true);
		// Throws BadArgumentException unless init is a two-bit value; valid values are 0 to 3.
		init_ = getHexInitString (init);
	}
	
	/**
	 * Constructor
	 */
	public LUT1_L() {
		// The default "0x0000" fails the binary parse and is accepted as hex 0, stored as "0".
		this ("0x0000", null, null);
	}
	
	
	/**
	 * Accepts binary, or hex with an 0x or 0X prefix, in the range 0 to 3, and returns lowercase
	 * hex with no prefix. For example, "01" returns "1" and "0x3" returns "3".
	 */
	private String getHexInitString (String init) {
		StringBuffer buf_ = null;
		try {
			// Input that is not binary throws NumberFormatException here and is handed to the hex
			// branch.
			int _tmp = Integer.parseInt (init, 2);
			if ((_tmp < 0) || (_tmp >= (1 << 2))) {
				// Caught by the outer handler, so a binary string out of range is still tried as
				// hex before it is rejected.
				throw new BadArgumentException ("LUT1_L", "constructor", "init", init);
			}
			buf_ = new StringBuffer (Integer.toHexString (_tmp));
		} catch (Exception e) {
			try {
				// Null or very short input fails here and is turned into BadArgumentException
				// below.
				int _tmp = Integer.parseInt (init.substring (2), 16);
				// The prefix must be present, because substring(2) alone would accept bare hex
				// strings.
				if ((!init.startsWith ("0x") && !init.startsWith ("0X")) ||
					(_tmp < 0) || (_tmp >= (1 << 2))) {
					throw new BadArgumentException ("LUT1_L", "constructor", "init", init);
				}
				buf_ = new StringBuffer (Integer.toHexString (_tmp));
			} catch (Exception ee) {
				// Every hex-branch failure is reported with this same exception.
				throw new BadArgumentException ("LUT1_L", "constructor", "init", init);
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
		// init_ is left unchanged when validation throws.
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
		// With no argument the test uses "10", which is binary 2 and stored as "2".
		String arg = (args.length == 1)? args[0] : "10";
		LUT1_L sim = new LUT1_L(arg, null, null);
		sim.getPlaceInfo().evalPlacementDirectives();
		sim.printTree();
	}
}
