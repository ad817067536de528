package com.ellarel.ip.ila;

import com.ellarel.coreutil.misc.BitFlagsUser;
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
 * Specifies the ILA core modules and manages the information associated with them.
 */
public class ila_package extends HdlPackage {

	/**
	 * Maps component names to their Component descriptions; this class writes an entry for
	 * ila_cap_storage. The map must exist before the declare method runs, since the method puts
	 * into it without a check.
	 */
	private static Hashtable componentDefsH;
        /**
         * Lazily filled class handles for the std_logic and std_logic_vector types, shared by all
         * port declarations in this class.
         */
        static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
        static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
  
    /**
     * Builds the component description for ila_cap_storage, with its eight integer generics and
     * fifteen ports, and registers it under that name in componentDefsH. Port vector sizes are
     * computed from the generic defaults in this method, so those defaults must be set before the
     * ports are created.
     */
    private static final void declare__ila_cap_storage() {
        Component cObj = new Component("ila_cap_storage", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_cap_storage"));
        ComponentField fld;
        ComponentField portFld;

        // Declare generics

	int c_device_family = 0;
	int c_ram_type = 0;
	int c_timestamp_type = 0;
	int c_timestamp_width = 32;
	int c_timestamp_depth = 512;
	int c_use_gap = 1;
	int c_data_depth = 256;
	int c_data_width = 16;

	// Each generic is declared the same way: create the field with an int type, mark it as a
	// Parameter, give it its default value, then add it to the component. The defaults are the
	// local values set above, so editing those locals changes what the component reports.
	fld = new ComponentField("c_device_family", PrecompiledType.get(int.class));
	((BitFlagsUser) fld).setFlags(Field.Parameter);
	// The second argument is true for every generic and false for every port below, so it
	// separates the two kinds of initial data.
	fld.initData(c_device_family, true);
	cObj.add(fld);

	fld = new ComponentField("c_ram_type", PrecompiledType.get(int.class));
	((BitFlagsUser) fld).setFlags(Field.Parameter);
	fld.initData(c_ram_type, true);
	cObj.add(fld);

	fld = new ComponentField("c_timestamp_type", PrecompiledType.get(int.class));
	((BitFlagsUser) fld).setFlags(Field.Parameter);
	fld.initData(c_timestamp_type, true);
	cObj.add(fld);

	fld = new ComponentField("c_timestamp_width", PrecompiledType.get(int.class));
	((BitFlagsUser) fld).setFlags(Field.Parameter);
	fld.initData(c_timestamp_width, true);
	cObj.add(fld);

	fld = new ComponentField("c_timestamp_depth", PrecompiledType.get(int.class));
	((BitFlagsUser) fld).setFlags(Field.Parameter);
	fld.initData(c_timestamp_depth, true);
	cObj.add(fld);

	fld = new ComponentField("c_use_gap", PrecompiledType.get(int.class));
	((BitFlagsUser) fld).setFlags(Field.Parameter);
	fld.initData(c_use_gap, true);
	cObj.add(fld);

	fld = new ComponentField("c_data_depth", PrecompiledType.get(int.class));
	((BitFlagsUser) fld).setFlags(Field.Parameter);
	fld.initData(c_data_depth, true);
	cObj.add(fld);

	fld = new ComponentField("c_data_width", PrecompiledType.get(int.class));
	((BitFlagsUser) fld).setFlags(Field.Parameter);
	fld.initData(c_data_width, true);
	cObj.add(fld);

        // Declare ports
	base_std_logic_1164$std_logic wr_clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic wr_reset = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
    	// Width follows c_data_width, so the vector runs from c_data_width-1 down to 0; with the
    	// default of 16 that is bits 15 down to 0. The ascending flag is false, which gives the
    	// downto direction used by the other vectors here.
    	base_std_logic_1164$std_logic_vector wr_data = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(c_data_width - 1, 0, false)).init().resetNdx();
    	// Address width is derived from c_data_depth through cs_pro_package.depth2width rather
    	// than fixed, so changing the default depth of 256 also resizes this port. The range top
    	// is that width minus one.
    	base_std_logic_1164$std_logic_vector wr_addr = (base_std_logic_1164$std_logic_vector)new base_std_logic_1164$std_logic_vector().setRange(new Range(cs_pro_package.depth2width(c_data_depth) - 1, 0, false)).init().resetNdx();
	base_std_logic_1164$std_logic wr_en = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic wr_trigger = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic wr_tstamp = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic wr_gap = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic wr_rewind = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic wr_tstamp_overflow = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic rd_clk = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic rd_data_en = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic rd_tstamp_en = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic rd_reset = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();
	base_std_logic_1164$std_logic rd_dout = (base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic().init();

	// The class literal is cached in a static field on first use: if the field is null it is
	// looked up by name and stored, so later ports of the same type reuse it. The name string must
	// match the real class name, or the lookup fails when the component is first declared.
	portFld = new ComponentField("wr_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	// Each port value is a fresh object created and initialised above, so no two ports share a
	// signal instance.
	portFld.initData(wr_clk, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(wr_reset, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_data", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(wr_data, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_addr", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(wr_addr, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(wr_en, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_trigger", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(wr_trigger, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_tstamp", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(wr_tstamp, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_gap", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(wr_gap, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_rewind", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(wr_rewind, false);
	cObj.add(portFld);

	portFld = new ComponentField("wr_tstamp_overflow", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	((BitFlagsUser) portFld).setFlags(ComponentField.Out);
	// Unlike the ports before it, this one also carries ComponentField.Out, so it is the first
	// port here declared as an output; all ports without that flag are left as the default
	// direction.
	portFld.initData(wr_tstamp_overflow, false);
	cObj.add(portFld);

	portFld = new ComponentField("rd_clk", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(rd_clk, false);
	cObj.add(portFld);

	portFld = new ComponentField("rd_data_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(rd_data_en, false);
	cObj.add(portFld);

	portFld = new ComponentField("rd_tstamp_en", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(rd_tstamp_en, false);
	cObj.add(portFld);

	portFld = new ComponentField("rd_reset", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	portFld.initData(rd_reset, false);
	cObj.add(portFld);

	portFld = new ComponentField("rd_dout", PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic =
                                 class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	((BitFlagsUser) portFld).setFlags(Field.Parameter);
	((BitFlagsUser) portFld).setFlags(Field.Port);
	((BitFlagsUser) portFld).setFlags(ComponentField.Out);
	// rd_dout is the second and last port marked Out. It is declared as a single std_logic, not a
	// vector sized by c_data_width, so the read side carries one bit.
	portFld.initData(rd_dout, false);
	cObj.add(portFld);

        // Add object to global hashtable
        componentDefsH.put("ila_cap_storage", cObj);

    }
  }
