package com.ellarel.xcc.apxclient.xcc;

import com.ellarel.xcc.rt.std.DoubleArray;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.IntArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.symtable.ScopedObject;
import com.ellarel.xcc.rt.symtable.Type;
import com.ellarel.xcc.rt.vhdl.std.Standard;

import java.util.Hashtable;

/**
 * Precompiled form of the VHDL package ccdir: the types of the ccdir_* attributes, which the
 * generated models hand to Module.setParameterRange, and the attributes CcdirApxClient turns
 * into code, with the type of their values.
 */
public abstract class ccdir extends HdlPackage {
    public static final String apx_client_class = "com.ellarel.xcc.apxclient.xcc.CcdirApxClient";

    /**
     * Lower and upper bound of an integer parameter: array (0 to 1) of integer.
     */
    public static class integer_range extends IntArray {
	public integer_range() {
	    // The index range is 0 to 1, as in the VHDL type. Element 0 is the lower bound and element
	    // 1 the upper.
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

    /**
     * The static initializer fills this once when the class loads. Keys are attribute names and
     * values are their Types.
     */
    private static final Hashtable attributeDefsH = new Hashtable();

    public static Hashtable attributeDefsH() {
	// The table itself is returned, so an entry one caller puts in is seen by all.
	return attributeDefsH;
    }

    private static void attribute(String name, Class valueClass, boolean primitive) {
	Type type = new Type(name);
	type.setFlags(ScopedObject.Public);
	// Only attributes whose values are Java primitives are flagged Primitive.
	if (primitive)
	    type.setFlags(Type.Primitive);
	type.setFlags(Type.Attribute);
	// The attribute's base type is the precompiled type of its value class.
	type.baseType(PrecompiledType.get(valueClass));
	// A repeated name replaces the earlier definition.
	attributeDefsH.put(name, type);
    }

    static {
	// generics
	attribute("ccdir_visible_parameter", boolean.class, true);
	// The range attributes take array values, so they are not primitive.
	attribute("ccdir_integer_range", integer_range.class, false);
	attribute("ccdir_real_range", real_range.class, false);
	attribute("qualified_by_project_dir", boolean.class, true);
	attribute("qualified_by_class_location", boolean.class, true);
	attribute("license_get_status_type", boolean.class, true);
	// entities and architectures
	attribute("license_get_entity_status", Standard.VhdlString.class, false);
	attribute("ccdir_customizable_component", boolean.class, true);
	attribute("check_license", Standard.VhdlString.class, false);
	attribute("secure_bitstream", Standard.VhdlString.class, false);
	attribute("secure_netlist", Standard.VhdlString.class, false);
	attribute("secure_config", Standard.VhdlString.class, false);
	attribute("netlister_disable_obfuscation", boolean.class, true);
	attribute("force_rpm_grid_coordinates", boolean.class, true);
	attribute("add_pads_do_not_rename_ports", boolean.class, true);
	// ports
	attribute("ccdir_required", boolean.class, true);
	attribute("port_tie_off_key", Standard.VhdlString.class, false);
	attribute("add_pads_do_not_pad", boolean.class, true);
	attribute("add_pads_is_clock_port", boolean.class, true);
	// instances
	attribute("ccdir_orphan", boolean.class, true);
	attribute("ccdir_black_box", boolean.class, true);
	attribute("bmm_block", Standard.VhdlString.class, false);
	// Address and bit attributes take integer values.
	attribute("address_top", int.class, true);
	attribute("address_bottom", int.class, true);
	attribute("address_top_offset", int.class, true);
	attribute("address_bottom_offset", int.class, true);
	attribute("bit_left", int.class, true);
	attribute("bit_right", int.class, true);
	attribute("generate_bmm_file", boolean.class, true);
    }
}
