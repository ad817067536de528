package com.ellarel.xcc.apxclient.xcc;

import com.ellarel.xcc.rt.std.DoubleArray;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.IntArray;
import com.ellarel.xcc.rt.std.Range;

/**
 * Precompiled form of the VHDL package ccdir: the types of the ccdir_* attributes, which the
 * generated models hand to Module.setParameterRange.
 */
public abstract class ccdir extends HdlPackage {
    public static final String apx_client_class = "com.ellarel.xcc.apxclient.xcc.CcdirApxClient";

    /**
     * Lower and upper bound of an integer parameter: array (0 to 1) of integer.
     */
    public static class integer_range extends IntArray {
	public integer_range() {
	    setRange(new Range(0, 1, true));
	}
    }

    /**
     * Lower and upper bound of a real parameter: array (0 to 1) of real.
     */
    public static class real_range extends DoubleArray {
	public real_range() {
	    setRange(new Range(0, 1, true));
	}
    }
}
