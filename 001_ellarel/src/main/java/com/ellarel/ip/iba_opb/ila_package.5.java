package com.ellarel.ip.iba_opb;

import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Package of VHDL component declarations, built into Java objects at run time and kept in the
 * shared componentDefsH table by component name.
 */
public class ila_package extends HdlPackage {

	/**
	 * A static "memory store" for component definitions.  Keys are String component names; vals are
	 * VHDL Component objects.
	 **/
	private static Hashtable componentDefsH;
	/**
	 * Holds Class objects for the std_logic types; nothing in this class reads or assigns these
	 * two fields.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	/**
	 * Like the field above, this one is unused by the code here.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

	/**
	 * Declares the ila_cap_ctrl_addrgen component: its generics, its ports and their initial values.
	 **/
	private static final void declare__ila_cap_ctrl_addrgen() {
		// The name given here must match the key used in componentDefsH.put at the end, or lookups
		// by component name will miss this definition.
		Component v = new Component("ila_cap_ctrl_addrgen",
				getComponentClass("com.ellarel.ip.iba_opb.ila_cap_ctrl_addrgen"));

		{
			// Each generic sits in its own block so the same local names can be reused; the number
			// is the default value the generic gets when an instance leaves it unset.
			int fakeParamInitData = 2;
			{
				PrecompiledType type = PrecompiledType.get(int.class);
				ComponentField field = new ComponentField("c_core_type", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);

				// Generics are initialised with true as the second argument, while every port
				// below passes false; the flag follows the field kind.
				field.initData(fakeParamInitData, true);
				v.add(field);
			}
		}
		{
			int fakeParamInitData = 2;
			{
				PrecompiledType type = PrecompiledType.get(int.class);
				ComponentField field = new ComponentField("c_srl16_type", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);

				field.initData(fakeParamInitData, true);
				v.add(field);
			}
		}
		{
			int fakeParamInitData = 0;
			{
				PrecompiledType type = PrecompiledType.get(int.class);
				ComponentField field = new ComponentField("c_use_rpm", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);

				field.initData(fakeParamInitData, true);
				v.add(field);
			}
		}
		{
			int fakeParamInitData = 0;
			{
				PrecompiledType type = PrecompiledType.get(int.class);
				ComponentField field = new ComponentField("c_tseq_type", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);

				field.initData(fakeParamInitData, true);
				v.add(field);
			}
		}
		{
			// The default depth of 512 must agree with the width of wcnt and cap_addr below, which
			// are sized from depth2width(512) rather than from this field.
			int fakeParamInitData = 512;
			{
				PrecompiledType type = PrecompiledType.get(int.class);
				ComponentField field = new ComponentField("c_data_depth", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);

				field.initData(fakeParamInitData, true);
				v.add(field);
			}
		}
		{
			// Each scalar port gets its own fresh std_logic, initialised through the Enum base
			// type, so that no two ports share one value object.
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("clk", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("reset", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("trigger", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("rewind", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("scnt_ce", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("scnt_reset", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("scnt_cmp", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			// The vector runs from depth2width(512) - 1 down to 0, so it is depth2width(512) bits
			// wide. The false argument gives the descending direction of a VHDL "downto" range.
			// resetNdx is called after init, before the value is handed to the field.
			base_std_logic_1164$std_logic_vector initData =
								(base_std_logic_1164$std_logic_vector)
								((Array) new base_std_logic_1164$std_logic_vector()).setRange(
									new Range(cs_pro_package.depth2width(512) - 1, 0, false)).init().
								resetNdx();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic_vector.class);
				ComponentField field = new ComponentField("wcnt", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("wcnt_ce", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("wcnt_hcmp", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("wcnt_lcmp", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			// This port is sized exactly like wcnt. Changing c_data_depth alone does not resize
			// either port; both hard-coded 512s must change with it.
			base_std_logic_1164$std_logic_vector initData =
								(base_std_logic_1164$std_logic_vector)
								((Array) new base_std_logic_1164$std_logic_vector()).setRange(
									new Range(cs_pro_package.depth2width(512) - 1, 0, false)).init().
								resetNdx();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic_vector.class);
				ComponentField field = new ComponentField("cap_addr", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			// The cfg_ ports form their own group. cfg_dout is the only output in the group.
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("cfg_clk", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("cfg_en", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("cfg_din", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);

				field.initData(initData, false);
				v.add(field);
			}
		}
		{
			base_std_logic_1164$std_logic initData = (base_std_logic_1164$std_logic)
								((com.ellarel.xcc.rt.std.Enum) new base_std_logic_1164$std_logic()).init();
			{
				PrecompiledType type = PrecompiledType.get(base_std_logic_1164$std_logic.class);
				ComponentField field = new ComponentField("cfg_dout", type);

				((BitFlagsUser) field).setFlags(Field.Parameter);
				((BitFlagsUser) field).setFlags(Field.Port);
				((BitFlagsUser) field).setFlags(ComponentField.Out);

				field.initData(initData, false);
				v.add(field);
			}
		}
		// Stored last, once every generic and port has been added. A second call replaces the
		// earlier entry under the same key.
		componentDefsH.put("ila_cap_ctrl_addrgen", v);
	}

}
