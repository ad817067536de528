package com.ellarel.ip.unisim;

import com.ellarel.sim.base.InitString;
import com.ellarel.sim.base.Net;
import com.ellarel.sim.exception.BadArgumentException;

/**
 * LUT2 Primitive
 * General Description:
 *
 * 2-bit look-up table with general output.
 * 
 */
public final class LUT2 extends UnisimPrim implements InitString {
	/**
	 * <b>Port Name</b>
	 * I0
	 * <br>
	 * <b>Direction</b>
	 * IN
	 * <br>
	 * <b>Description</b>
	 * 1-Bit Data Signal
	 * <br>
	 */
	public static final String P_I0 = "I0";
	
	/**
	 * <b>Port Name</b>
	 * I1
	 * <br>
	 * <b>Direction</b>
	 * IN
	 * <br>
	 * <b>Description</b>
	 * 1-Bit Data Signal
	 * <br>
	 */
	public static final String P_I1 = "I1";
	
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
	 * @param I0 1-Bit Data Signal
	 * @param I1 1-Bit Data Signal
	 * @param O LUT Static Data Signal
	 */
	public LUT2 (String init, Net I0, Net I1, Net O) {		
		// I0 and I1 are one-bit inputs with direction 0, and O is the one-bit output with
		// direction 1.
		addPort (P_I0, 0, 1, I0, true);
		addPort (P_I1, 0, 1, I1, true);
		addPort (P_O, 1, 1, O, true);
		// Throws BadArgumentException unless init is a four-bit table; valid values are 0 to 15.
		init_ = getHexInitString (init);
	}
	
	/**
	 * Constructor
	 */
	public LUT2() {
		// The default "0x0000" parses as hex 0 and is stored as "0".
		this ("0x0000", null, null, null);
	}
	
	
	/**
	 * Tries binary first, then prefixed hex, and accepts values 0 to 15, returned as one lowercase
	 * hex digit. For example, "1010" is binary 10 and returns "a", "0xF" returns "f", and "0x10"
	 * is rejected.
	 */
	private String getHexInitString (String init) {
		StringBuffer buf_ = null;
		try {
			// Ambiguous input is read as binary first, so "10" means 2, not hex 0x10.
			int _tmp = Integer.parseInt (init, 2);
			// 1 << 4 = 16 is the size of a four-entry truth table with one bit per entry; this
			// throw is caught below and the input is retried as hex.
			if ((_tmp < 0) || (_tmp >= (1 << 4))) {
				throw new BadArgumentException ("LUT2", "constructor", "init", init);
			}
			buf_ = new StringBuffer (Integer.toHexString (_tmp));
		} catch (Exception e) {
			try {
				// Null or one-character input fails here and becomes BadArgumentException.
				int _tmp = Integer.parseInt (init.substring (2), 16);
				// The prefix check keeps bare hex digits from being accepted through substring(2).
				if ((!init.startsWith ("0x") && !init.startsWith ("0X")) ||
					(_tmp < 0) || (_tmp >= (1 << 4))) {
					throw new BadArgumentException ("LUT2", "constructor", "init", init);
				}
				buf_ = new StringBuffer (Integer.toHexString (_tmp));
			} catch (Exception ee) {
				// Every hex-branch failure is reported with this one exception.
				throw new BadArgumentException ("LUT2", "constructor", "init", init);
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
		// A bad value throws before assignment, so the previous init_ stays.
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
		// The default "0x2" fails the binary parse and is accepted as hex 2.
		String arg = (args.length == 1)? args[0] : "0x2";
		LUT2 sim = new LUT2(arg, null, null, null);
		sim.getPlaceInfo().evalPlacementDirectives();
		sim.printTree();
	}
}
