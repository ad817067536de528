package com.ellarel.xcc.rt.vhdl.std.vhdlsrc;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.StringEnum;

/**
 * The types of the VHDL package std.standard that the runtime keeps in translated form.
 */
public abstract class standard extends HdlPackage {

    public static class severity_level extends StringEnum {
	/**
	 * The four names that severity_level values can hold. standard_xcc matches them against the
	 * constants below with Eq, not by position.
	 */
	private static String enum_[] = {
	    "note",
	    "warning",
	    "error",
	    "failure",
	};

	protected int length() {
	    return enum_.length;
	} // int length()

	protected String[] enum_() {
	    return enum_;
	} // String[] enum_()
    } // class type severity_level

    /**
     * Each constant is its own instance holding one name. The cast narrows the type that assign
     * returns.
     */
    public final static severity_level note = (severity_level) new severity_level().assign("note");
    public final static severity_level warning = (severity_level) new severity_level().assign("warning");
    public final static severity_level error = (severity_level) new severity_level().assign("error");
    public final static severity_level failure = (severity_level) new severity_level().assign("failure");
}
