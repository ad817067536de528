package com.ellarel.ip.ila;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.PrecompiledType;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector;

import java.util.Hashtable;

/**
 * Registry of HDL component declarations for this package; each declare__ method builds one
 * Component and stores it in componentDefsH under its component name, so a second call for the
 * same name replaces the earlier entry.
 */
public class cs_pro_package extends HdlPackage
{
  // Member fields
  private static Hashtable componentDefsH;
  /**
   * Lazily filled cache of the std_logic_vector Class; each port declaration checks it for null
   * and resolves it through class$ only on first use, then reuses the stored value.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  /**
   * Same lazy cache for the std_logic Class, shared by every single-bit port in both declarations.
   */
  static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;


	// ********************************************************************************
	// Declarations for component "cfglut5"
	private static final void declare__cfglut5()
	{
		// The component name here must match the key used in componentDefsH.put at the end of this
		// method, since lookups go by that key.
		Component cfglut5_C = new Component("cfglut5", getComponentClass("com.ellarel.ip.ila.cfglut5"));
		

		// Generics/Parameters    
		int hdl_Parameter1_DV = 2;
		// Generic parameters take int defaults and are initialised with the second initData
		// argument true, while ports below pass false; keep that distinction when adding fields.
		ComponentField hdl_Parameter1_CF = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		hdl_Parameter1_CF.setFlags(ComponentField.Parameter);
		// Default value 2 for c_srl16_type is stored with the field, so instances that omit this
		// generic receive it.
		hdl_Parameter1_CF.initData(hdl_Parameter1_DV, true);
		cfglut5_C.add(hdl_Parameter1_CF);
		int hdl_Parameter2_DV = 1;
		ComponentField hdl_Parameter2_CF = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
		hdl_Parameter2_CF.setFlags(ComponentField.Parameter);
		hdl_Parameter2_CF.initData(hdl_Parameter2_DV, true);
		cfglut5_C.add(hdl_Parameter2_CF);

		// Ports
		base_std_logic_1164$std_logic hdl_Port1_DV = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		// Ports carry both the Parameter and Port flags; input ports set nothing more, and only
		// outputs add Out.
		ComponentField hdl_Port1_CF = new ComponentField("cfg_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		hdl_Port1_CF.setFlags(ComponentField.Parameter);
		hdl_Port1_CF.setFlags(ComponentField.Port);
		hdl_Port1_CF.initData(hdl_Port1_DV, false);
		cfglut5_C.add(hdl_Port1_CF);

		base_std_logic_1164$std_logic hdl_Port2_DV = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		ComponentField hdl_Port2_CF = new ComponentField("cfg_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		hdl_Port2_CF.setFlags(ComponentField.Parameter);
		hdl_Port2_CF.setFlags(ComponentField.Port);
		hdl_Port2_CF.initData(hdl_Port2_DV, false);
		cfglut5_C.add(hdl_Port2_CF);

		// cfg_en_vec is declared as a descending range 1 downto 0, giving two bits for cfglut5
		// against four bits for cfglut6.
		base_std_logic_1164$std_logic_vector hdl_Port3_DV = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(1,0,false)).init().resetNdx();
		ComponentField hdl_Port3_CF = new ComponentField("cfg_en_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		hdl_Port3_CF.setFlags(ComponentField.Parameter);
		hdl_Port3_CF.setFlags(ComponentField.Port);
		hdl_Port3_CF.initData(hdl_Port3_DV, false);
		cfglut5_C.add(hdl_Port3_CF);

		base_std_logic_1164$std_logic hdl_Port4_DV = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		ComponentField hdl_Port4_CF = new ComponentField("cfg_din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		hdl_Port4_CF.setFlags(ComponentField.Parameter);
		hdl_Port4_CF.setFlags(ComponentField.Port);
		hdl_Port4_CF.initData(hdl_Port4_DV, false);
		cfglut5_C.add(hdl_Port4_CF);

		base_std_logic_1164$std_logic hdl_Port5_DV = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		ComponentField hdl_Port5_CF = new ComponentField("cfg_dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		hdl_Port5_CF.setFlags(ComponentField.Parameter);
		hdl_Port5_CF.setFlags(ComponentField.Port);
		// Out marks cfg_dout as driven by the component; dropping it would leave the port treated
		// as an input.
		hdl_Port5_CF.setFlags(ComponentField.Out);
		hdl_Port5_CF.initData(hdl_Port5_DV, false);
		cfglut5_C.add(hdl_Port5_CF);

		// Input i spans 4 downto 0, five bits, matching a five-input lookup; cfglut6 widens this
		// to 5 downto 0, six bits.
		base_std_logic_1164$std_logic_vector hdl_Port6_DV = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(4,0,false)).init().resetNdx();
		ComponentField hdl_Port6_CF = new ComponentField("i", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		hdl_Port6_CF.setFlags(ComponentField.Parameter);
		hdl_Port6_CF.setFlags(ComponentField.Port);
		hdl_Port6_CF.initData(hdl_Port6_DV, false);
		cfglut5_C.add(hdl_Port6_CF);

		base_std_logic_1164$std_logic hdl_Port7_DV = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		ComponentField hdl_Port7_CF = new ComponentField("o", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		hdl_Port7_CF.setFlags(ComponentField.Parameter);
		hdl_Port7_CF.setFlags(ComponentField.Port);
		// o is the second output of the component and is flagged Out like cfg_dout.
		hdl_Port7_CF.setFlags(ComponentField.Out);
		hdl_Port7_CF.initData(hdl_Port7_DV, false);
		cfglut5_C.add(hdl_Port7_CF);


		// Registration happens only after all fields are added, so the stored Component is
		// complete when it becomes visible in the table.
		componentDefsH.put("cfglut5", cfglut5_C);
  }

	// ********************************************************************************
	// Declarations for component "cfglut6"
	private static final void declare__cfglut6()
	{
		// cfglut6 repeats the cfglut5 layout with the same generics and port names in the same
		// order; only the vector widths differ.
		Component cfglut6_C = new Component("cfglut6", getComponentClass("com.ellarel.ip.ila.cfglut6"));
		

		// Generics/Parameters    
		int hdl_Parameter1_DV = 2;
		ComponentField hdl_Parameter1_CF = new ComponentField("c_srl16_type", PrecompiledType.get(int.class));
		hdl_Parameter1_CF.setFlags(ComponentField.Parameter);
		hdl_Parameter1_CF.initData(hdl_Parameter1_DV, true);
		cfglut6_C.add(hdl_Parameter1_CF);
		int hdl_Parameter2_DV = 1;
		ComponentField hdl_Parameter2_CF = new ComponentField("c_use_rpm", PrecompiledType.get(int.class));
		hdl_Parameter2_CF.setFlags(ComponentField.Parameter);
		hdl_Parameter2_CF.initData(hdl_Parameter2_DV, true);
		cfglut6_C.add(hdl_Parameter2_CF);

		// Ports
		base_std_logic_1164$std_logic hdl_Port1_DV = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		// The field variable names differ from cfglut5 but the default-value locals keep the Port1
		// to Port7 names; each field must be paired with its own matching default, as initData
		// does here.
		ComponentField hdl_Port8_CF = new ComponentField("cfg_clk", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		hdl_Port8_CF.setFlags(ComponentField.Parameter);
		hdl_Port8_CF.setFlags(ComponentField.Port);
		hdl_Port8_CF.initData(hdl_Port1_DV, false);
		cfglut6_C.add(hdl_Port8_CF);

		base_std_logic_1164$std_logic hdl_Port2_DV = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		ComponentField hdl_Port9_CF = new ComponentField("cfg_en", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		hdl_Port9_CF.setFlags(ComponentField.Parameter);
		hdl_Port9_CF.setFlags(ComponentField.Port);
		hdl_Port9_CF.initData(hdl_Port2_DV, false);
		cfglut6_C.add(hdl_Port9_CF);

		// Range 3 downto 0 gives cfg_en_vec four bits here, twice the width used by cfglut5.
		base_std_logic_1164$std_logic_vector hdl_Port3_DV = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(3,0,false)).init().resetNdx();
		ComponentField hdl_Port102_CF = new ComponentField("cfg_en_vec", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		hdl_Port102_CF.setFlags(ComponentField.Parameter);
		hdl_Port102_CF.setFlags(ComponentField.Port);
		hdl_Port102_CF.initData(hdl_Port3_DV, false);
		cfglut6_C.add(hdl_Port102_CF);

		base_std_logic_1164$std_logic hdl_Port4_DV = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		ComponentField hdl_Port113_CF = new ComponentField("cfg_din", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		hdl_Port113_CF.setFlags(ComponentField.Parameter);
		hdl_Port113_CF.setFlags(ComponentField.Port);
		hdl_Port113_CF.initData(hdl_Port4_DV, false);
		cfglut6_C.add(hdl_Port113_CF);

		base_std_logic_1164$std_logic hdl_Port5_DV = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		ComponentField hdl_Port124_CF = new ComponentField("cfg_dout", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		hdl_Port124_CF.setFlags(ComponentField.Parameter);
		hdl_Port124_CF.setFlags(ComponentField.Port);
		// Out flag marks cfg_dout as an output, as in cfglut5.
		hdl_Port124_CF.setFlags(ComponentField.Out);
		hdl_Port124_CF.initData(hdl_Port5_DV, false);
		cfglut6_C.add(hdl_Port124_CF);

		// Six-bit i input, 5 downto 0, one bit wider than the cfglut5 version.
		base_std_logic_1164$std_logic_vector hdl_Port6_DV = (base_std_logic_1164$std_logic_vector)(new base_std_logic_1164$std_logic_vector()).setRange(new Range(5,0,false)).init().resetNdx();
		ComponentField hdl_Port135_CF = new ComponentField("i", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
		hdl_Port135_CF.setFlags(ComponentField.Parameter);
		hdl_Port135_CF.setFlags(ComponentField.Port);
		hdl_Port135_CF.initData(hdl_Port6_DV, false);
		cfglut6_C.add(hdl_Port135_CF);

		base_std_logic_1164$std_logic hdl_Port7_DV = (base_std_logic_1164$std_logic)(new base_std_logic_1164$std_logic()).init();
		ComponentField hdl_Port146_CF = new ComponentField("o", PrecompiledType.get((class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null)?class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic:(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
		hdl_Port146_CF.setFlags(ComponentField.Parameter);
		hdl_Port146_CF.setFlags(ComponentField.Port);
		hdl_Port146_CF.setFlags(ComponentField.Out);
		hdl_Port146_CF.initData(hdl_Port7_DV, false);
		cfglut6_C.add(hdl_Port146_CF);


		// Stored under the key "cfglut6"; reusing "cfglut5" here would overwrite the other
		// declaration.
		componentDefsH.put("cfglut6", cfglut6_C);
  }

}
