package com.ellarel.ip.iba_opb;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.symtable.Component;
import com.ellarel.xcc.rt.symtable.ComponentField;
import com.ellarel.xcc.rt.symtable.Field;
import com.ellarel.xcc.rt.symtable.PrecompiledType;

import java.util.Hashtable;

/**
 * Holds the component declarations for this package, keyed by component name. Each declare__
 * method builds one Component and stores it under the same name it passes to the Component
 * constructor.
 */
public class cs_pro_package extends HdlPackage
{
    /**
     * Must be assigned before any declare__ method runs, because each one ends by calling put on
     * it. Hashtable rejects null keys and values. A second put under the same name replaces the
     * earlier declaration.
     */
    private static Hashtable componentDefsH;

    /**
     * Declares programmable_delay with three int generics (c_srl16_type, c_delay_cycles, c_width)
     * and three ports (clk, din, dout). Of these, only dout is flagged Out.
     */
    private final static void declare__programmable_delay()
    {
	// The string must be the fully qualified name of the implementing class, so renaming or moving
	// that class means updating it here.
	Component cp_1 = new Component("programmable_delay", 
				       getComponentClass("com.ellarel.ip.iba_opb.programmable_delay"));
	{
	    // Each field is built inside its own brace block, so the names cfata_0 and cfain can be
	    // reused without clashing.
	    ComponentField cfata_0 = 
		new ComponentField("c_srl16_type", 
				   PrecompiledType.get(int.class));

	    // Generics carry only the Parameter flag. Ports also get Port, and outputs get Out as
	    // well.
	    cfata_0.setFlags(Field.Parameter);
	    // Integer generics pass true as the second argument of initData, while ports pass false.
	    // Keep that split when adding fields.
	    cfata_0.initData(  2,  true);
	    cp_1.add(cfata_0);
	}
	{
	    ComponentField cfata_0 = 
		new ComponentField("c_delay_cycles", 
				   PrecompiledType.get(int.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.initData(  2,  true);
	    cp_1.add(cfata_0);
	}
	{
	    ComponentField cfata_0 = 
		new ComponentField("c_width", 
				   PrecompiledType.get(int.class));

	    cfata_0.setFlags(Field.Parameter);
	    // The default width of 32 matches the 32 elements of din and dout below. The port ranges
	    // are fixed, though, and are not computed from this value.
	    cfata_0.initData(  32,  true);
	    cp_1.add(cfata_0);
	}
	{
	    // The initial value is a freshly constructed std_logic passed through Enum.init(). It is
	    // then handed to initData for this port.
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("clk", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    // Range(31, 0, false) spans indices 31 down to 0, which is 31 - 0 + 1 = 32 elements. The
	    // vector is sized with setRange before init, and resetNdx is called last.
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) 
		((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
		setRange(  new   Range(31, 0, false )).init().resetNdx();
	    ComponentField cfata_0 = 
		new ComponentField("din", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    // Same 32-element range as din. If one of the two ranges changes, the other and the
	    // c_width default must change with it to stay aligned.
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector) 
		((com.ellarel.xcc.rt.std.Array) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).
		setRange(  new   Range(31, 0, false )).init().resetNdx();
	    ComponentField cfata_0 = 
		new ComponentField("dout", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    // Out is what marks dout as the output. Without it, dout is flagged exactly like din.
	    cfata_0.setFlags(ComponentField.Out);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	// Stored under the same name passed to the Component constructor.
	componentDefsH.put("programmable_delay", cp_1);
    }

    /**
     * Declares xopad with a single std_logic port, pad. It has no generics, and pad does not carry
     * the Out flag.
     */
    private final static void declare__xopad()
    {
	Component cp_1 = new Component("xopad", 
				       getComponentClass("com.ellarel.ip.iba_opb.xopad"));
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("pad", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	componentDefsH.put("xopad", cp_1);
    }

    /**
     * Declares xsrl16 with the std_logic ports q, a0 to a3, clk and d, and no generics. Only q is
     * flagged Out.
     */
    private final static void declare__xsrl16()
    {
	Component cp_1 = new Component("xsrl16", 
				       getComponentClass("com.ellarel.ip.iba_opb.xsrl16"));
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("q", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    // q is the only field in this component that carries Out.
	    cfata_0.setFlags(ComponentField.Out);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a0", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a1", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a2", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a3", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("clk", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("d", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	// Uses the key xsrl16, which is distinct from xsrl16e. If the two names were the same, the
	// later put would overwrite the earlier one.
	componentDefsH.put("xsrl16", cp_1);
    }

    /**
     * Declares xsrl16e with the same ports as xsrl16 plus ce, which is added between a3 and clk.
     * As in xsrl16, only q is flagged Out.
     */
    private final static void declare__xsrl16e()
    {
	Component cp_1 = new Component("xsrl16e", 
				       getComponentClass("com.ellarel.ip.iba_opb.xsrl16e"));
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("q", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.setFlags(ComponentField.Out);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a0", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a1", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a2", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("a3", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    // ce is the one port that xsrl16e has and xsrl16 lacks. It is flagged like the other
	    // non-output ports.
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("ce", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("clk", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	{
	    com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic cfain = 
		(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic) 
		((com.ellarel.xcc.rt.std.Enum) new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic()).init();
	    ComponentField cfata_0 = 
		new ComponentField("d", 
				   PrecompiledType.get(com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic.class));

	    cfata_0.setFlags(Field.Parameter);
	    cfata_0.setFlags(Field.Port);
	    cfata_0.initData(cfain, false);
	    cp_1.add(cfata_0);
	}
	// Stored under xsrl16e, so it sits alongside the xsrl16 entry rather than replacing it.
	componentDefsH.put("xsrl16e", cp_1);
    }

}
