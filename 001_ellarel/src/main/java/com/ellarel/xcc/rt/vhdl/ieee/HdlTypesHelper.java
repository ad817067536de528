package com.ellarel.xcc.rt.vhdl.ieee;

/**
 * The HdlTypesHelper for the IEEE library package base_std_logic_1164.
 */
public class HdlTypesHelper extends com.ellarel.sim.parameters.HdlTypesHelper {

public HdlTypesHelper() {
	super();
}

protected String getTypeName(Object data) {
	// First check which type.
	// Vector types are checked first.
	if (data instanceof base_std_logic_1164.std_logic_vector) return "std_logic_vector";
	// std_ulogic_vector is tested after std_logic_vector, so an object matching both is named
	// std_logic_vector.
	if (data instanceof base_std_logic_1164.std_ulogic_vector) return "std_ulogic_vector";
	// Scalar checks come after the vector checks, and std_logic is tested before std_ulogic, so
	// the first match wins.
	if (data instanceof base_std_logic_1164.std_logic) return "std_logic";
	if (data instanceof base_std_logic_1164.std_ulogic) return "std_ulogic";
	return super.getTypeName(data);
}

protected int[][] getRangeData(Object data) {
	// Any Array, not only the std_logic vectors, gets its bounds from the Array itself; other
	// objects go to the base helper.
	if (data instanceof com.ellarel.xcc.rt.std.Array)
		return com.ellarel.xcc.rt.std.Array.makeRangeArray((com.ellarel.xcc.rt.std.Array)data);
	return super.getRangeData(data);
}

protected boolean[] getRangeDirection(Object data) {
	if (data instanceof com.ellarel.xcc.rt.std.Array)
		return com.ellarel.xcc.rt.std.Array.makeRangeDirectionArray((com.ellarel.xcc.rt.std.Array)data);
	return super.getRangeDirection(data);
}

/**
 * Assign string to data.
 * Arrays take the whole string, character enumerations its first character.
 */
protected boolean assign(Object data, String srcStr) {
	// An Array takes the whole string, and true means the value was assigned here.
	if (data instanceof com.ellarel.xcc.rt.std.Array)
		{((com.ellarel.xcc.rt.std.Array)data).assign(srcStr); return true;}
	// Only the first character is used; an empty string throws StringIndexOutOfBoundsException
	// rather than returning false.
	if (data instanceof com.ellarel.xcc.rt.std.CharEnum)
		{((com.ellarel.xcc.rt.std.CharEnum)data).assign(srcStr.charAt(0)); return true;}
	return super.assign(data, srcStr);
}

protected String getVhdlInitString(Object data) {
	// Vectors are wrapped in double quotes and scalars in single quotes, as VHDL literals are
	// written.
	if (data instanceof base_std_logic_1164.std_logic_vector || data instanceof base_std_logic_1164.std_ulogic_vector)
		// Need to add the quotes.
		return new StringBuffer().append("\"").append(data.toString()).append("\"").toString();

	if (data instanceof base_std_logic_1164.std_logic || data instanceof base_std_logic_1164.std_ulogic)
		return new StringBuffer().append("'").append(data.toString()).append("'").toString();
		
	return super.getVhdlInitString(data);
}

/**
 * Vectors are quoted here too, but scalars are returned as their bare text.
 */
protected String getVerilogInitString(Object data) {
	// Escape the data in quotes since it is a vector.
	if (data instanceof base_std_logic_1164.std_logic_vector || data instanceof base_std_logic_1164.std_ulogic_vector)
		return new StringBuffer().append("\"").append(data.toString()).append("\"").toString();
	// It is easy for these
	if (data instanceof base_std_logic_1164.std_logic || data instanceof base_std_logic_1164.std_ulogic)
		return data.toString();
	return super.getVerilogInitString(data);
}

}
