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

public class ila_package extends HdlPackage
{
    /**
     * Maps a component name to its Component declaration. Each declare method fills one entry,
     * keyed by the same string passed to the Component constructor.
     */
    private static Hashtable componentDefsH;
    // Lazily resolved port type classes, looked up by name through class$
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic;
    /**
     * This cache holds the Class for the std_logic_vector port type. Ports of that type all read
     * this one field.
     */
    static Class class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector;

    /**
     * Registers the ila_match declaration under the key "ila_match". It adds six integer generics
     * with literal defaults, then eight ports. Fields go into the component in the order add() is
     * called, so moving a block changes the declared order.
     */
    private static final void declare__ila_match() {
        // The component name and the class name passed to getComponentClass are separate literals.
        // Renaming the component needs both changed, plus the key used in put().
        Component _component = new Component("ila_match",  
            HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_match") );
        // These locals are the defaults passed to initData. c_din_width is also read further down
        // to size the din port.
        int c_match_unit_type = 0;
        int c_din_width = 16;
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        int c_use_input_reg = 1;
        int c_use_output_reg = 1;
        ComponentField cf_c_match_unit_type = new ComponentField( "c_match_unit_type", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_match_unit_type).setFlags(Field.Parameter);
        // Generics pass true to initData and ports pass false. Keep that split when adding a field
        // of either kind.
        cf_c_match_unit_type.initData(c_match_unit_type, true);
        _component.add(cf_c_match_unit_type);
        ComponentField cf_c_din_width = new ComponentField( "c_din_width", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_din_width).setFlags(Field.Parameter);
        cf_c_din_width.initData(c_din_width, true);
        _component.add(cf_c_din_width);
        ComponentField cf_c_srl16_type = new ComponentField( "c_srl16_type", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_srl16_type).setFlags(Field.Parameter);
        cf_c_srl16_type.initData(c_srl16_type, true);
        _component.add(cf_c_srl16_type);
        ComponentField cf_c_use_rpm = new ComponentField( "c_use_rpm", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_use_rpm).setFlags(Field.Parameter);
        cf_c_use_rpm.initData(c_use_rpm, true);
        _component.add(cf_c_use_rpm);
        ComponentField cf_c_use_input_reg = new ComponentField( "c_use_input_reg", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_use_input_reg).setFlags(Field.Parameter);
        cf_c_use_input_reg.initData(c_use_input_reg, true);
        _component.add(cf_c_use_input_reg);
        ComponentField cf_c_use_output_reg = new ComponentField( "c_use_output_reg", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_use_output_reg).setFlags(Field.Parameter);
        cf_c_use_output_reg.initData(c_use_output_reg, true);
        _component.add(cf_c_use_output_reg);
        // Every port gets its own freshly built default value object, so no two ports share one
        // instance.
        base_std_logic_1164$std_logic ff_std_logic__0 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        // resetNdx() is called after init() and only on vectors. Scalar std_logic values get
        // init() alone.
        base_std_logic_1164$std_logic_vector ff_std_logic_vector__1 = (base_std_logic_1164$std_logic_vector)
            ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).
            setRange(new Range(1, 0, false)).init().resetNdx();
        // Worked example: c_din_width = 16 gives the range (15, 0, false), so din is 16 bits wide.
        // A width of 1 would give (0, 0), a single bit.
        base_std_logic_1164$std_logic_vector ff_std_logic_vector__2 = (base_std_logic_1164$std_logic_vector)
            ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).
            setRange(new Range((c_din_width - 1), 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic ff_std_logic__3 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ff_std_logic__4 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ff_std_logic__5 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ff_std_logic__6 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ff_std_logic__7 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        // The cached Class field is filled on first use and then reused by every later port of the
        // same type. That includes ports in the other declare method, because the field is static.
        ComponentField cf_base_std_logic_1164$std_logic__0 = new ComponentField( "clk", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__0).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__0).setFlags(Field.Port);
        // A port field carries both the Parameter and Port flags. Output ports also carry
        // ComponentField.Out. Inputs carry no direction flag.
        cf_base_std_logic_1164$std_logic__0.initData(ff_std_logic__0, false);
        _component.add(cf_base_std_logic_1164$std_logic__0);
        ComponentField cf_base_std_logic_1164$std_logic_vector__0 = new ComponentField( "reset", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic_vector__0).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic_vector__0).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic_vector__0.initData(ff_std_logic_vector__1, false);
        _component.add(cf_base_std_logic_1164$std_logic_vector__0);
        ComponentField cf_base_std_logic_1164$std_logic_vector__1 = new ComponentField( "din", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic_vector__1).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic_vector__1).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic_vector__1.initData(ff_std_logic_vector__2, false);
        _component.add(cf_base_std_logic_1164$std_logic_vector__1);
        // dout is flagged Out, so it is an output. clk, reset and din above are inputs.
        ComponentField cf_base_std_logic_1164$std_logic__1 = new ComponentField( "dout", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__1).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__1).setFlags(Field.Port);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__1).setFlags(ComponentField.Out);
        cf_base_std_logic_1164$std_logic__1.initData(ff_std_logic__3, false);
        _component.add(cf_base_std_logic_1164$std_logic__1);
        ComponentField cf_base_std_logic_1164$std_logic__2 = new ComponentField( "cfg_clk", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__2).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__2).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__2.initData(ff_std_logic__4, false);
        _component.add(cf_base_std_logic_1164$std_logic__2);
        ComponentField cf_base_std_logic_1164$std_logic__3 = new ComponentField( "cfg_en", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__3).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__3).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__3.initData(ff_std_logic__5, false);
        _component.add(cf_base_std_logic_1164$std_logic__3);
        ComponentField cf_base_std_logic_1164$std_logic__4 = new ComponentField( "cfg_din", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__4).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__4).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__4.initData(ff_std_logic__6, false);
        _component.add(cf_base_std_logic_1164$std_logic__4);
        // cfg_dout is the second output of this component. Every other cfg_* port is an input.
        ComponentField cf_base_std_logic_1164$std_logic__5 = new ComponentField( "cfg_dout", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__5).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__5).setFlags(Field.Port);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__5).setFlags(ComponentField.Out);
        cf_base_std_logic_1164$std_logic__5.initData(ff_std_logic__7, false);
        _component.add(cf_base_std_logic_1164$std_logic__5);
        // The component is stored in the shared static table. This method adds to componentDefsH
        // but never creates it, so the table must already exist before the method runs.
        componentDefsH.put("ila_match", _component);
    }

    /**
     * Registers the ila_match_combo declaration under the key "ila_match_combo". It follows the
     * same pattern as ila_match: integer generics first, then port fields typed std_logic or
     * std_logic_vector. It adds a match-counter pair of generics and three extra configuration
     * enable ports.
     */
    private static final void declare__ila_match_combo() {
        // The class is resolved by its fully qualified name string, so a rename of that class is
        // not caught at compile time.
        Component _component = new Component("ila_match_combo",  
            HdlPackage.getComponentClass("com.ellarel.ip.ila.ila_match_combo") );
        int c_srl16_type = 2;
        int c_use_rpm = 1;
        // The din port width is derived from this local, not from the registered field. With 16
        // the din range is 15 down to 0, which is 16 bits. Change this value and the default
        // together, or the declared generic and the port width will disagree.
        int c_din_width = 16;
        int c_match_unit_type = 0;
        int c_use_mcnt = 1;
        // Only this generic's default is registered. No port range in this method reads
        // c_mcnt_width, so changing it alters no port width here.
        int c_mcnt_width = 16;
        ComponentField cf_c_srl16_type = new ComponentField( "c_srl16_type", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_srl16_type).setFlags(Field.Parameter);
        cf_c_srl16_type.initData(c_srl16_type, true);
        _component.add(cf_c_srl16_type);
        ComponentField cf_c_use_rpm = new ComponentField( "c_use_rpm", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_use_rpm).setFlags(Field.Parameter);
        cf_c_use_rpm.initData(c_use_rpm, true);
        _component.add(cf_c_use_rpm);
        ComponentField cf_c_din_width = new ComponentField( "c_din_width", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_din_width).setFlags(Field.Parameter);
        cf_c_din_width.initData(c_din_width, true);
        _component.add(cf_c_din_width);
        ComponentField cf_c_match_unit_type = new ComponentField( "c_match_unit_type", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_match_unit_type).setFlags(Field.Parameter);
        cf_c_match_unit_type.initData(c_match_unit_type, true);
        _component.add(cf_c_match_unit_type);
        ComponentField cf_c_use_mcnt = new ComponentField( "c_use_mcnt", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_use_mcnt).setFlags(Field.Parameter);
        cf_c_use_mcnt.initData(c_use_mcnt, true);
        _component.add(cf_c_use_mcnt);
        ComponentField cf_c_mcnt_width = new ComponentField( "c_mcnt_width", PrecompiledType.get( int.class ) );
        ((BitFlagsUser) cf_c_mcnt_width).setFlags(Field.Parameter);
        cf_c_mcnt_width.initData(c_mcnt_width, true);
        _component.add(cf_c_mcnt_width);
        // Default values are built in port order. The suffix numbers match the order in which the
        // port fields below consume them.
        base_std_logic_1164$std_logic ff_std_logic__0 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        // The reset vector here spans 2 down to 0, which is 3 bits. ila_match uses 1 down to 0,
        // which is 2 bits. The bounds are literals, so they do not follow any generic.
        base_std_logic_1164$std_logic_vector ff_std_logic_vector__1 = (base_std_logic_1164$std_logic_vector)
            ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).
            setRange(new Range(2, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic ff_std_logic__2 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic_vector ff_std_logic_vector__3 = (base_std_logic_1164$std_logic_vector)
            ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).
            setRange(new Range((c_din_width - 1), 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic ff_std_logic__4 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ff_std_logic__5 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ff_std_logic__6 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        // The cfg_en_vec bounds are fixed at 15 down to 0 (16 bits). They are not derived from
        // c_din_width, so a different din width leaves this port at 16 bits.
        base_std_logic_1164$std_logic_vector ff_std_logic_vector__7 = (base_std_logic_1164$std_logic_vector)
            ((base_std_logic_1164$std_logic_vector) new base_std_logic_1164$std_logic_vector()).
            setRange(new Range(15, 0, false)).init().resetNdx();
        base_std_logic_1164$std_logic ff_std_logic__8 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ff_std_logic__9 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        base_std_logic_1164$std_logic ff_std_logic__10 = (base_std_logic_1164$std_logic)
            ((base_std_logic_1164$std_logic) new base_std_logic_1164$std_logic()).init();
        // clk and cfg_clk are both single-bit inputs. The shown code gives them no clock-specific
        // flag, only Parameter and Port.
        ComponentField cf_base_std_logic_1164$std_logic__0 = new ComponentField( "clk", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__0).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__0).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__0.initData(ff_std_logic__0, false);
        _component.add(cf_base_std_logic_1164$std_logic__0);
        ComponentField cf_base_std_logic_1164$std_logic_vector__0 = new ComponentField( "reset", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic_vector__0).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic_vector__0).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic_vector__0.initData(ff_std_logic_vector__1, false);
        _component.add(cf_base_std_logic_1164$std_logic_vector__0);
        // trig_reset is a single std_logic input. Only ila_match_combo declares it.
        ComponentField cf_base_std_logic_1164$std_logic__1 = new ComponentField( "trig_reset", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__1).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__1).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__1.initData(ff_std_logic__2, false);
        _component.add(cf_base_std_logic_1164$std_logic__1);
        ComponentField cf_base_std_logic_1164$std_logic_vector__1 = new ComponentField( "din", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic_vector__1).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic_vector__1).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic_vector__1.initData(ff_std_logic_vector__3, false);
        _component.add(cf_base_std_logic_1164$std_logic_vector__1);
        // dout is the only port here flagged Out. This component declares no cfg_dout.
        ComponentField cf_base_std_logic_1164$std_logic__2 = new ComponentField( "dout", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__2).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__2).setFlags(Field.Port);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__2).setFlags(ComponentField.Out);
        cf_base_std_logic_1164$std_logic__2.initData(ff_std_logic__4, false);
        _component.add(cf_base_std_logic_1164$std_logic__2);
        ComponentField cf_base_std_logic_1164$std_logic__3 = new ComponentField( "cfg_clk", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__3).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__3).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__3.initData(ff_std_logic__5, false);
        _component.add(cf_base_std_logic_1164$std_logic__3);
        ComponentField cf_base_std_logic_1164$std_logic__4 = new ComponentField( "cfg_en", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__4).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__4).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__4.initData(ff_std_logic__6, false);
        _component.add(cf_base_std_logic_1164$std_logic__4);
        // The field is created with ff_std_logic_vector__7, whose range was set before init().
        // Reusing another vector object here would give the port the wrong width.
        ComponentField cf_base_std_logic_1164$std_logic_vector__2 = new ComponentField( "cfg_en_vec", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic_vector = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic_vector")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic_vector__2).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic_vector__2).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic_vector__2.initData(ff_std_logic_vector__7, false);
        _component.add(cf_base_std_logic_1164$std_logic_vector__2);
        // cfg_en_16_0 and cfg_en_16_1 are separate single-bit inputs, distinct from the cfg_en_vec
        // bus declared just above.
        ComponentField cf_base_std_logic_1164$std_logic__5 = new ComponentField( "cfg_en_16_0", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__5).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__5).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__5.initData(ff_std_logic__8, false);
        _component.add(cf_base_std_logic_1164$std_logic__5);
        ComponentField cf_base_std_logic_1164$std_logic__6 = new ComponentField( "cfg_en_16_1", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__6).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__6).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__6.initData(ff_std_logic__9, false);
        _component.add(cf_base_std_logic_1164$std_logic__6);
        ComponentField cf_base_std_logic_1164$std_logic__7 = new ComponentField( "cfg_din", PrecompiledType.get( class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic != null ? class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic : (class$com$ellarel$xcc$rt$vhdl$ieee$base_std_logic_1164$std_logic = class$("com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164$std_logic")) ) );
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__7).setFlags(Field.Parameter);
        ((BitFlagsUser) cf_base_std_logic_1164$std_logic__7).setFlags(Field.Port);
        cf_base_std_logic_1164$std_logic__7.initData(ff_std_logic__10, false);
        _component.add(cf_base_std_logic_1164$std_logic__7);
        // The later put replaces any earlier entry stored under the same name.
        componentDefsH.put("ila_match_combo", _component);
    }
}
