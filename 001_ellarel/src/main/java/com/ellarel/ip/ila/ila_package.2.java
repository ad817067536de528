package com.ellarel.ip.ila;

import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.symtable.Component;

import java.util.Hashtable;

public class ila_package extends HdlPackage {
	/**
	 * This table maps component names to their declared Component definitions. Every declare__
	 * method writes into it, so it must exist before any of them run.
	 */
	private static Hashtable componentDefsH;
	/**
	 * These two Class fields are filled lazily by the conditional expressions in the port
	 * declarations and reused afterwards.
	 */
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
	static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;
	
	/* component specific instances */
	private static final void declare__ila_bram_single() {
		// The component is looked up by its fully qualified class name. The name string given here
		// must match the key used in the put at the end of this method.
		Component theComponent = new Component("ila_bram_single", HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_bram_single"));

		/* parameters declaration */
	    com.ellarel.xcc.rt.symtable.ComponentField c_ram_type = new com.ellarel.xcc.rt.symtable.ComponentField("c_ram_type", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)c_ram_type).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
		// The default ram type is 0. Unlike the width defaults, this value is only stored and does
		// not shape any port.
		int c_ram_type_init = (int)0;
		// The integer parameters pass true to initData, unlike the ports below.
		c_ram_type.initData(c_ram_type_init, true);
		theComponent.add(c_ram_type);
	    com.ellarel.xcc.rt.symtable.ComponentField c_a_addr_width = new com.ellarel.xcc.rt.symtable.ComponentField("c_a_addr_width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)c_a_addr_width).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
		// The default address width of 9 sets addra to 9 bits, giving 512 addressable locations.
		int c_a_addr_width_init = (int)9;
		c_a_addr_width.initData(c_a_addr_width_init, true);
		theComponent.add(c_a_addr_width);
	    com.ellarel.xcc.rt.symtable.ComponentField c_b_addr_width = new com.ellarel.xcc.rt.symtable.ComponentField("c_b_addr_width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)c_b_addr_width).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
		int c_b_addr_width_init = (int)9;
		c_b_addr_width.initData(c_b_addr_width_init, true);
		theComponent.add(c_b_addr_width);
	    com.ellarel.xcc.rt.symtable.ComponentField c_a_data_width = new com.ellarel.xcc.rt.symtable.ComponentField("c_a_data_width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)c_a_data_width).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
		// The default data width of 8 sets dia and doa to 8 bits each.
		int c_a_data_width_init = (int)8;
		c_a_data_width.initData(c_a_data_width_init, true);
		theComponent.add(c_a_data_width);
	    com.ellarel.xcc.rt.symtable.ComponentField c_b_data_width = new com.ellarel.xcc.rt.symtable.ComponentField("c_b_data_width", com.ellarel.xcc.rt.symtable.PrecompiledType.get(Integer.TYPE));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)c_b_data_width).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
		int c_b_data_width_init = (int)8;
		c_b_data_width.initData(c_b_data_width_init, true);
		theComponent.add(c_b_data_width);

		/* port fields */
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic clka_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic wea_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic ena_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic rsta_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
		// The widths used here are the local *_init values, not the fields, so each port's range
		// is fixed when the component is declared. With c_a_addr_width_init = 9, the range is 8
		// down to 0, giving a 9-bit vector. Changing a parameter default without rebuilding this
		// range leaves the port at the old width.
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector addra_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_a_addr_width_init - 1, 0, false)).init().resetNdx();
		// dia and doa share c_a_data_width_init, so with the default of 8 each is 7 down to 0.
		// Write data and read data on a side must keep the same width.
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector dia_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_a_data_width_init - 1, 0, false)).init().resetNdx();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector doa_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_a_data_width_init - 1, 0, false)).init().resetNdx();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic clkb_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic web_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic enb_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic rstb_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic().init();
		// The port B vectors take their widths from the c_b_* values, and the port A vectors take
		// theirs from the c_a_* values. The two sides stay independent even though both default to
		// 9 address bits and 8 data bits.
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector addrb_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_b_addr_width_init - 1, 0, false)).init().resetNdx();
		// dib and dob share c_b_data_width_init, so with the default of 8 each is 7 down to 0.
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector dib_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_b_data_width_init - 1, 0, false)).init().resetNdx();
		com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector dob_init = ( com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector)(( com.ellarel.xcc.rt.std.Array)new com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector()).setRange(new com.ellarel.xcc.rt.std.Range(c_b_data_width_init - 1, 0, false)).init().resetNdx();

	    // The Class object is resolved on first use and cached in the static field. Later ports of
	    // the same type skip the class$ lookup.
	    com.ellarel.xcc.rt.symtable.ComponentField clka = new com.ellarel.xcc.rt.symtable.ComponentField("clka", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)clka).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)clka).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		// Ports pass false to initData while the integer parameters pass true. This keeps the two
		// kinds of field initialised differently in the component.
		clka.initData(clka_init, false);
		// Fields are added in declaration order: the parameters first, then the port A signals,
		// then the port B signals. Any code that matches ports by position depends on this order.
		theComponent.add(clka);
	    com.ellarel.xcc.rt.symtable.ComponentField wea = new com.ellarel.xcc.rt.symtable.ComponentField("wea", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)wea).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)wea).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		wea.initData(wea_init, false);
		theComponent.add(wea);
	    com.ellarel.xcc.rt.symtable.ComponentField ena = new com.ellarel.xcc.rt.symtable.ComponentField("ena", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)ena).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)ena).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		ena.initData(ena_init, false);
		theComponent.add(ena);
	    com.ellarel.xcc.rt.symtable.ComponentField rsta = new com.ellarel.xcc.rt.symtable.ComponentField("rsta", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)rsta).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)rsta).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		rsta.initData(rsta_init, false);
		theComponent.add(rsta);
	    // Vector ports use the separately cached std_logic_vector Class, so they resolve to a
	    // different PrecompiledType from the scalar ports.
	    com.ellarel.xcc.rt.symtable.ComponentField addra = new com.ellarel.xcc.rt.symtable.ComponentField("addra", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)addra).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)addra).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		addra.initData(addra_init, false);
		theComponent.add(addra);
	    com.ellarel.xcc.rt.symtable.ComponentField dia = new com.ellarel.xcc.rt.symtable.ComponentField("dia", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)dia).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)dia).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		dia.initData(dia_init, false);
		theComponent.add(dia);
	    // Only doa and dob get the Out flag in addition to Parameter and Port. Every other port is
	    // declared without it.
	    com.ellarel.xcc.rt.symtable.ComponentField doa = new com.ellarel.xcc.rt.symtable.ComponentField("doa", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)doa).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)doa).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)doa).setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
		doa.initData(doa_init, false);
		theComponent.add(doa);
	    com.ellarel.xcc.rt.symtable.ComponentField clkb = new com.ellarel.xcc.rt.symtable.ComponentField("clkb", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)clkb).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)clkb).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		clkb.initData(clkb_init, false);
		theComponent.add(clkb);
	    com.ellarel.xcc.rt.symtable.ComponentField web = new com.ellarel.xcc.rt.symtable.ComponentField("web", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)web).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)web).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		web.initData(web_init, false);
		theComponent.add(web);
	    com.ellarel.xcc.rt.symtable.ComponentField enb = new com.ellarel.xcc.rt.symtable.ComponentField("enb", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)enb).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)enb).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		enb.initData(enb_init, false);
		theComponent.add(enb);
	    com.ellarel.xcc.rt.symtable.ComponentField rstb = new com.ellarel.xcc.rt.symtable.ComponentField("rstb", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)rstb).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)rstb).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		rstb.initData(rstb_init, false);
		theComponent.add(rstb);
	    com.ellarel.xcc.rt.symtable.ComponentField addrb = new com.ellarel.xcc.rt.symtable.ComponentField("addrb", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)addrb).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)addrb).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		addrb.initData(addrb_init, false);
		theComponent.add(addrb);
	    com.ellarel.xcc.rt.symtable.ComponentField dib = new com.ellarel.xcc.rt.symtable.ComponentField("dib", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)dib).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)dib).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
		dib.initData(dib_init, false);
		theComponent.add(dib);
	    // dob, like doa, is the only port on its side that carries the Out flag.
	    com.ellarel.xcc.rt.symtable.ComponentField dob = new com.ellarel.xcc.rt.symtable.ComponentField("dob", com.ellarel.xcc.rt.symtable.PrecompiledType.get(class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector"))));
	    (( com.ellarel.coreutil.misc.BitFlagsUser)dob).setFlags( com.ellarel.xcc.rt.symtable.Field.Parameter);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)dob).setFlags( com.ellarel.xcc.rt.symtable.Field.Port);
	    (( com.ellarel.coreutil.misc.BitFlagsUser)dob).setFlags( com.ellarel.xcc.rt.symtable.ComponentField.Out);
		dob.initData(dob_init, false);
		theComponent.add(dob);

		// The entry is keyed by the same name the Component was built with, so lookups by
		// component name find this definition. The put would throw a NullPointerException if
		// componentDefsH were still unset, because this method never creates the table itself.
		componentDefsH.put("ila_bram_single", theComponent);
	}

}
