/*
 * Builds a tree that reduces 2^s_width input bits to one output bit, using one bit of the select
 * vector at each stage, out of LUT3 and MUXF5 to MUXF8 elements for the "virtex" architecture. The
 * async_mux module registers its two parameters and three ports when it is constructed.
 * setPortWidths then reads the parameter values and sizes the port vectors from s_width.
 * architectureBody fetches the port nets and hands the module to the nested virtex implementation,
 * which reads the owner's s, i, o, s_width and device_family fields directly. setPortWidths has to
 * run before architectureBody, because the port objects only exist once setPorts has run.
 */
package com.ellarel.ip.ila;

import com.ellarel.ip.unisim.LUT3;
import com.ellarel.ip.unisim.MUXF5;
import com.ellarel.ip.unisim.MUXF6;
import com.ellarel.ip.unisim.MUXF7;
import com.ellarel.ip.unisim.MUXF8;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.exception.ElaborationException;
import com.ellarel.xcc.rt.misc.UnimplementedArchitectureException;
import com.ellarel.xcc.rt.std.Implementation;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Range;
import com.ellarel.xcc.rt.std.Services;
import com.ellarel.xcc.rt.vhdl.ieee.base_std_logic_1164;

/**
 * Module whose elaboration follows a fixed order: the constructor registers parameters and ports,
 * setPortWidths resolves the parameters and sizes the ports, and architectureBody creates the
 * child elements through the virtex implementation.
 */
public class async_mux extends Module {
    /**
     * Family code that is passed to the cs_pro_package checks; from s_width 4 upward it decides
     * which primitive kind each later stage uses. The default of 0 is also the registered
     * parameter default.
     */
    private int device_family = 0;
    /**
     * Number of select bits; it sets the width of s (s_width bits), the width of i (2^s_width
     * bits) and which branch of the structure builder runs. With the default 6, i has 64 bits, and
     * the tree has six stages.
     */
    private int s_width = 6;
    /**
     * Select vector, sized s_width-1 down to 0 by setPorts; stage k of an N-bit tree reads bit
     * s[N-k], so the first stage uses the top bit and the final stage uses s[0].
     */
    private base_std_logic_1164.std_logic_vector s;
    /**
     * Data vector with 2^s_width bits, sized 2^s_width-1 down to 0 by setPorts; only the first
     * stage of the tree reads it.
     */
    private base_std_logic_1164.std_logic_vector i;
    /**
     * Single output bit; only the last element built in each width branch drives it.
     */
    private base_std_logic_1164.std_logic o;
    
    public async_mux() {
	// Parameters are registered before the ports, so that later parameter lookups find them. The
	// ports are declared by name only here, and their objects are created in setPorts.
	addParameters();
	addPort("s", 0, 0);
	addPort("i", 0, 0);
	addPort("o", 1, 1);
	return;
    }
    
    protected void addParameters() {
	try {
	    // Registers each parameter with the field's current value as its default. setParameters
	    // later reads the values back under the same names, so the two spellings must match.
	    addParam("device_family", device_family);
	    // Both parameters are marked as not displayable; this changes only how they are shown, not
	    // whether they can be set.
	    setParamDisplayable("device_family", false);
	    addParam("s_width", s_width);
	    setParamDisplayable("s_width", false);
	} catch (Exception e) {
	    e.printStackTrace();
	    // Any failure while registering is printed and rethrown as an ElaborationException whose
	    // text carries only the original message, prefixed with the stage name; the original
	    // exception is not attached.
	    throw new ElaborationException("Adding parameters: " + e.getMessage());
	}
	return;
    }
    
    public void architectureBody(String str) {
	// findImplementation resolves the requested architecture name against architectureMaps. A null
	// result means no match, and elaboration stops with UnimplementedArchitectureException before
	// any net is touched.
	String result = findImplementation(str, async_mux.architectureMaps);
	if (result == null) {
	    throw new UnimplementedArchitectureException(this, str);
	}
	// The port nets are bound before the structure is built, because every element created in
	// implementStructure connects through owner.getNet on these same s, i and o objects.
	getPortNets();
	// Only the resolved name "virtex" leads to a build. A new virtex instance is made on each call
	// and keeps a reference to this module, so all of its reads of width, family and ports come
	// from these fields.
	if (result.equals("virtex")) {
	    virtex impl = new virtex(this);
	    impl.implementStructure(str);
	}
	return;
    }
    
    private void getPortNets() {
	try {
	    // Binds each named port to its vector object. If setPortWidths has not run, s, i and o are
	    // still null at this point.
	    getPortNet("s", s);
	    getPortNet("i", i);
	    getPortNet("o", o);
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: " + e.getMessage());
	}
	return;
    }
    
    private void setParameters() {
	try {
	    // Each getParameter call passes the current field value as its fallback, so a parameter
	    // that was never overridden keeps its default: 0 for device_family and 6 for s_width.
	    device_family = getParameter("device_family", device_family);
	    s_width = getParameter("s_width", s_width);
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
	}
	return;
    }
    
    public void setPortWidths() {
	// The order matters. setParameters must update s_width before setPorts uses it to size s and
	// i, and both must finish before setPortWidth reports the widths; otherwise the ports would be
	// sized from the default s_width of 6.
	setParameters();
	setPorts();
	try {
	    // Publishes each port's width from the vector objects just created by setPorts: s_width
	    // for s, 2^s_width for i and 1 for o.
	    setPortWidth("s", s);
	    setPortWidth("i", i);
	    setPortWidth("o", o);
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Processing ports: " + e.getMessage());
	}
	return;
    }
    
    private void setPorts() {
	try {
	    // The added term (0)*(-1) is zero, so the range is simply s_width-1 down to 0. For
	    // example, s_width 3 gives s(2 downto 0), three select bits.
	    s = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((s_width - 1)) + ((0)) * (-1)), (0), false))).init().resetNdx();
	    // The high bound is 2^s_width - 1, so i holds one bit for every select value. For example,
	    // s_width 3 gives i(7 downto 0), and the default 6 gives i(63 downto 0).
	    i = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), (s_width))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
	    o = new base_std_logic_1164.std_logic();
	} catch (Exception e) {
	    e.printStackTrace();
	    throw new ElaborationException("Setting ports/parameters: " + e.getMessage());
	}
	return;
    }
    
    /**
     * Name table that findImplementation searches; the only name it lists is "virtex", which is
     * also the only case architectureBody builds.
     */
    private static String architectureMaps[] = { "virtex", "virtex" };
    /**
     * Builds the element tree for the owning module. It is static, so it reaches the module only
     * through the owner reference.
     */
    static class virtex extends Implementation {
	private String targetDeviceFamily;
	/**
	 * The module whose nets, parameters and child list every element is attached to. It is set
	 * once in the constructor and never replaced.
	 */
	private final async_mux owner;
	
	virtex(async_mux _owner) {
	    owner = _owner;
	}
	
	private void addNets() {
	    return;
	}
	
	// Builds the selector tree level by level; each s_width value has its own layout.
	protected void implementStructure(String str) {
	    // The architecture string is stored and also passed to every child's implement call. Each
	    // width branch is a separate if, and s_width holds one value, so at most one branch runs.
	    // A width outside 1 to 8 matches none of them, and only the BaseSim added below is
	    // created.
	    targetDeviceFamily = str;
	    addNets();
	    // A BaseSim child is configured and attached before the width branches, so it is present
	    // for every s_width, including widths that build no tree.
	    BaseSim bs = new BaseSim();
	    bs.setName("pldirv");
	    bs.setPlacementVersion(1);
	    bs.getPlaceInfo().applyVectorTemplate();
	    owner.addChildBaseSim(bs);
	    // With one select bit there is no intermediate net: a single LUT3 takes i[0], i[1] and
	    // s[0] and drives o directly.
	    if (((owner.s_width) == (1))) {
		// Every LUT3 in the method is built with the same init string and the same argument
		// layout: two data nets, then the select net, then the output net. Here the two data nets
		// are i[0] and i[1] and the select is s[0]. The init string is not varied anywhere.
		LUT3 lut3_4 = new LUT3((Services.to_String("11001010")), (owner.getNet(((owner.i)).resetNdx().setNdx(0))), (owner.getNet(((owner.i)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
		lut3_4.setName("i1/u_lut3");
		// Each element is implemented with the same architecture string first and then registered
		// as a child of the owner; every branch below repeats this order.
		lut3_4.implement(str);
		owner.addChildSim(lut3_4);
	    }
	    // With two select bits, i has 4 bits. A first stage of two LUT3s under s[1] reduces them
	    // to t, and one MUXF5 under s[0] reduces t to o.
	    if (((owner.s_width) == (2))) {
		// Intermediate vector with 2^(s_width-1) = 2 bits, t(1 downto 0), one bit per first-stage
		// element.
		ObjectArray t = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (1)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		// The intermediate net is registered under a name prefixed with the width (i2/), so each
		// width branch gets its own net names.
		owner.addNet("i2/t", t);
		// j runs from 0 through 2^(s_width-1)-1, which is 0 and 1 here, one iteration per bit of
		// t.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (1)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Element j pairs i[j] with i[2 + j], the bit half a vector away, under the top select
		    // bit s[1]. The pairs are (i0, i2) for t0 and (i1, i3) for t1.
		    LUT3 lut3_6 = new LUT3((Services.to_String("11001010")), (owner.getNet(((owner.i)).resetNdx().setNdx(j))), (owner.getNet(((owner.i)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (1)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t)).resetNdx().setNdx(j))));
		    // The loop index is part of the instance name, which keeps the names of the elements
		    // built in one loop distinct, for example i2/fj/0/u_lut3 and i2/fj/1/u_lut3.
		    lut3_6.setName(("i2/fj/" + j + "/" + "u_lut3"));
		    lut3_6.implement(str);
		    owner.addChildSim(lut3_6);
		}
		// The last stage always pairs the two remaining bits t[0] and t[1] under s[0] and drives
		// o.
		MUXF5 muxf5_10 = new MUXF5((owner.getNet(((t)).resetNdx().setNdx(0))), (owner.getNet(((t)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
		muxf5_10.setName("i2/u_muxf5");
		muxf5_10.implement(str);
		owner.addChildSim(muxf5_10);
	    }
	    // Three stages for eight inputs. Stage 1 is four LUT3s under s[2] into t1, stage 2 is two
	    // MUXF5s under s[1] into t2, and a MUXF6 under s[0] drives o. For example, i[5] reaches o
	    // only through t1[1] and t2[1]: it sits in the upper half at stage 1, the lower half at
	    // stage 2 and the upper slot of the final pair, matching 5 = 101 in binary.
	    if (((owner.s_width) == (3))) {
		// Each stage's vector has half as many bits as the one before it. t1 has 2^(3-1) = 4 bits
		// and t2 has 2^(3-2) = 2 bits.
		ObjectArray t1 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (1)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t2 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (2)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		owner.addNet("i3/t1", t1);
		owner.addNet("i3/t2", t2);
		// First stage: t1[j] comes from i[j] and i[4 + j] under s[2], for j from 0 to 3.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (1)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    LUT3 lut3_8 = new LUT3((Services.to_String("11001010")), (owner.getNet(((owner.i)).resetNdx().setNdx(j))), (owner.getNet(((owner.i)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (1)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(2))), (owner.getNet(((t1)).resetNdx().setNdx(j))));
		    lut3_8.setName(("i3/fj/" + j + "/" + "u_lut3"));
		    lut3_8.implement(str);
		    owner.addChildSim(lut3_8);
		}
		// Second stage: t2[j] comes from t1[j] and t1[2 + j] under s[1], for j 0 and 1. It has to
		// use the t1 nets registered above, so t1 must be created before this loop.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (2)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    MUXF5 muxf5_13 = new MUXF5((owner.getNet(((t1)).resetNdx().setNdx(j))), (owner.getNet(((t1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (2)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t2)).resetNdx().setNdx(j))));
		    muxf5_13.setName(("i3/fk/" + j + "/" + "u_muxf5"));
		    muxf5_13.implement(str);
		    owner.addChildSim(muxf5_13);
		}
		// The final MUXF6 merges t2[0] and t2[1] under s[0] into o.
		MUXF6 muxf6_14 = new MUXF6((owner.getNet(((t2)).resetNdx().setNdx(0))), (owner.getNet(((t2)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
		muxf6_14.setName("i3/u_muxf6");
		muxf6_14.implement(str);
		owner.addChildSim(muxf6_14);
	    }
	    // For four select bits, stages 1 to 3 are the same LUT3, MUXF5 and MUXF6 pattern as for
	    // width 3, with no family check. Only the stage that drives o depends on device_family: a
	    // LUT3 when isvirtexarchitecture holds, or a MUXF7 when the virtex2 or virtex4 check
	    // holds.
	    if (((owner.s_width) == (4))) {
		ObjectArray t1_1 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (1)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t2_1 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (2)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		// t3 has 2^(4-3) = 2 bits, the last pair before the output stage. t1 and t2 have 8 and 4
		// bits.
		ObjectArray t3 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (3)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		owner.addNet("i4/t1", t1_1);
		owner.addNet("i4/t2", t2_1);
		owner.addNet("i4/t3", t3);
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (1)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // First stage for 16 inputs: t1[j] comes from i[j] and i[8 + j] under s[3], for j from
		    // 0 to 7.
		    LUT3 lut3_10 = new LUT3((Services.to_String("11001010")), (owner.getNet(((owner.i)).resetNdx().setNdx(j))), (owner.getNet(((owner.i)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (1)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(3))), (owner.getNet(((t1_1)).resetNdx().setNdx(j))));
		    lut3_10.setName(("i4/fj/" + j + "/" + "u_lut3"));
		    lut3_10.implement(str);
		    owner.addChildSim(lut3_10);
		}
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (2)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // t2[j] comes from t1[j] and t1[4 + j] under s[2], for j from 0 to 3.
		    MUXF5 muxf5_16 = new MUXF5((owner.getNet(((t1_1)).resetNdx().setNdx(j))), (owner.getNet(((t1_1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (2)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(2))), (owner.getNet(((t2_1)).resetNdx().setNdx(j))));
		    muxf5_16.setName(("i4/fk/" + j + "/" + "u_muxf5"));
		    muxf5_16.implement(str);
		    owner.addChildSim(muxf5_16);
		}
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (3)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // t3[j] comes from t2[j] and t2[2 + j] under s[1], for j 0 and 1.
		    MUXF6 muxf6_18 = new MUXF6((owner.getNet(((t2_1)).resetNdx().setNdx(j))), (owner.getNet(((t2_1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (3)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t3)).resetNdx().setNdx(j))));
		    muxf6_18.setName("i4/fl/" + j + "/" + "u_muxf6");
		    muxf6_18.implement(str);
		    owner.addChildSim(muxf6_18);
		}
		{
		    // When the plain virtex check holds, the output stage is a LUT3, named with the i_pt0
		    // segment.
		    if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			LUT3 lut3_11 = new LUT3((Services.to_String("11001010")), (owner.getNet(((t3)).resetNdx().setNdx(0))), (owner.getNet(((t3)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
			lut3_11.setName("i4/i_pt0/u_lut3");
			lut3_11.implement(str);
			owner.addChildSim(lut3_11);
		    }
		}
		{
		    // When the virtex2 or virtex4 check holds, a MUXF7 takes the same t3 pair and s[0],
		    // named with the i_pt1 segment. The two checks are evaluated separately.
		    if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			MUXF7 muxf7_10 = new MUXF7((owner.getNet(((t3)).resetNdx().setNdx(0))), (owner.getNet(((t3)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
			muxf7_10.setName("i4/i_pt1/u_muxf7");
			muxf7_10.implement(str);
			owner.addChildSim(muxf7_10);
		    }
		}
	    }
	    // Five stages for 32 inputs. Stages 1 to 3 are unconditional, and stages 4 and 5 each pick
	    // a primitive by family. The plain virtex path uses LUT3 then MUXF5; the virtex2/virtex4
	    // path uses MUXF7 then MUXF8.
	    if (((owner.s_width) == (5))) {
		ObjectArray t1_2 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (1)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t2_2 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (2)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t3_1 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (3)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		// t4 has 2^(5-4) = 2 bits; t1 to t3 have 16, 8 and 4 bits.
		ObjectArray t4 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (4)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		owner.addNet("i5/t1", t1_2);
		owner.addNet("i5/t2", t2_2);
		owner.addNet("i5/t3", t3_1);
		owner.addNet("i5/t4", t4);
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (1)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 1 pairs i[j] with i[16 + j] under s[4], for j from 0 to 15.
		    LUT3 lut3_12 = new LUT3((Services.to_String("11001010")), (owner.getNet(((owner.i)).resetNdx().setNdx(j))), (owner.getNet(((owner.i)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (1)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(4))), (owner.getNet(((t1_2)).resetNdx().setNdx(j))));
		    lut3_12.setName(("i5/fj/" + j + "/" + "u_lut3"));
		    lut3_12.implement(str);
		    owner.addChildSim(lut3_12);
		}
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (2)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 2 pairs t1[j] with t1[8 + j] under s[3], for j from 0 to 7.
		    MUXF5 muxf5_18 = new MUXF5((owner.getNet(((t1_2)).resetNdx().setNdx(j))), (owner.getNet(((t1_2)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (2)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(3))), (owner.getNet(((t2_2)).resetNdx().setNdx(j))));
		    muxf5_18.setName(("i5/fk/" + j + "/" + "u_muxf5"));
		    muxf5_18.implement(str);
		    owner.addChildSim(muxf5_18);
		}
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (3)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 3 pairs t2[j] with t2[4 + j] under s[2], for j from 0 to 3.
		    MUXF6 muxf6_21 = new MUXF6((owner.getNet(((t2_2)).resetNdx().setNdx(j))), (owner.getNet(((t2_2)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (3)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(2))), (owner.getNet(((t3_1)).resetNdx().setNdx(j))));
		    muxf6_21.setName("i5/fl/" + j + "/" + "u_muxf6");
		    muxf6_21.implement(str);
		    owner.addChildSim(muxf6_21);
		}
		// Stage 4 runs for j 0 and 1 and pairs t3[j] with t3[2 + j] under s[1]. Inside each
		// iteration, the family checks choose the element kind; the wiring is the same for both
		// kinds.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (4)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    {
			// The plain virtex path uses a LUT3 at stage 4; its name carries both the loop index
			// and i_pt0, for example i5/fm/1/i_pt0/u_lut3.
			if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			    LUT3 lut3_17 = new LUT3((Services.to_String("11001010")), (owner.getNet(((t3_1)).resetNdx().setNdx(j))), (owner.getNet(((t3_1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (4)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t4)).resetNdx().setNdx(j))));
			    lut3_17.setName(("i5/fm/" + j + "/" + "i_pt0" + "/" + "u_lut3"));
			    lut3_17.implement(str);
			    owner.addChildSim(lut3_17);
			}
		    }
		    {
			// The virtex2/virtex4 path uses a MUXF7 at the same position with an i_pt1 name
			// segment.
			if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			    MUXF7 muxf7_12 = new MUXF7((owner.getNet(((t3_1)).resetNdx().setNdx(j))), (owner.getNet(((t3_1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (4)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t4)).resetNdx().setNdx(j))));
			    muxf7_12.setName(("i5/fm/" + j + "/" + "i_pt1" + "/" + "u_muxf7"));
			    muxf7_12.implement(str);
			    owner.addChildSim(muxf7_12);
			}
		    }
		}
		{
		    // The plain virtex path finishes with a MUXF5 on t4[0], t4[1] and s[0].
		    if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			MUXF5 muxf5_22 = new MUXF5((owner.getNet(((t4)).resetNdx().setNdx(0))), (owner.getNet(((t4)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
			muxf5_22.setName("i5/i_pt0/u_muxf5");
			muxf5_22.implement(str);
			owner.addChildSim(muxf5_22);
		    }
		}
		{
		    // The virtex2/virtex4 path finishes with a MUXF8 on the same nets.
		    if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			MUXF8 muxf8_4 = new MUXF8((owner.getNet(((t4)).resetNdx().setNdx(0))), (owner.getNet(((t4)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
			muxf8_4.setName("i5/i_pt1/u_muxf8");
			muxf8_4.implement(str);
			owner.addChildSim(muxf8_4);
		    }
		}
	    }
	    // Six stages for 64 inputs, which is the default width. Across widths, the primitive kinds
	    // at successive stages repeat every three stages on the plain virtex path (LUT3, MUXF5,
	    // MUXF6) and every five on the virtex2/virtex4 path (LUT3, MUXF5, MUXF6, MUXF7, MUXF8).
	    // Here stages 4, 5 and 6 are LUT3, MUXF5 and MUXF6 on one path and MUXF7, MUXF8 and LUT3
	    // on the other.
	    if (((owner.s_width) == (6))) {
		ObjectArray t1_3 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (1)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t2_3 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (2)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t3_2 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (3)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t4_1 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (4)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		// t5 has 2^(6-5) = 2 bits; t1 to t4 have 32, 16, 8 and 4 bits.
		ObjectArray t5 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (5)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		owner.addNet("i6/t1", t1_3);
		owner.addNet("i6/t2", t2_3);
		owner.addNet("i6/t3", t3_2);
		owner.addNet("i6/t4", t4_1);
		owner.addNet("i6/t5", t5);
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (1)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 1 pairs i[j] with i[32 + j] under s[5], for j from 0 to 31.
		    LUT3 lut3_18 = new LUT3((Services.to_String("11001010")), (owner.getNet(((owner.i)).resetNdx().setNdx(j))), (owner.getNet(((owner.i)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (1)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(5))), (owner.getNet(((t1_3)).resetNdx().setNdx(j))));
		    lut3_18.setName(("i6/fj/" + j + "/" + "u_lut3"));
		    lut3_18.implement(str);
		    owner.addChildSim(lut3_18);
		}
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (2)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 2 pairs t1[j] with t1[16 + j] under s[4], for j from 0 to 15.
		    MUXF5 muxf5_24 = new MUXF5((owner.getNet(((t1_3)).resetNdx().setNdx(j))), (owner.getNet(((t1_3)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (2)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(4))), (owner.getNet(((t2_3)).resetNdx().setNdx(j))));
		    muxf5_24.setName(("i6/fk/" + j + "/" + "u_muxf5"));
		    muxf5_24.implement(str);
		    owner.addChildSim(muxf5_24);
		}
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (3)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 3 pairs t2[j] with t2[8 + j] under s[3], for j from 0 to 7.
		    MUXF6 muxf6_26 = new MUXF6((owner.getNet(((t2_3)).resetNdx().setNdx(j))), (owner.getNet(((t2_3)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (3)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(3))), (owner.getNet(((t3_2)).resetNdx().setNdx(j))));
		    muxf6_26.setName("i6/fl/" + j + "/" + "u_muxf6");
		    muxf6_26.implement(str);
		    owner.addChildSim(muxf6_26);
		}
		// Stage 4 pairs t3[j] with t3[4 + j] under s[2], for j from 0 to 3. The element is a LUT3
		// or a MUXF7 depending on the family check.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (4)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    {
			if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			    LUT3 lut3_21 = new LUT3((Services.to_String("11001010")), (owner.getNet(((t3_2)).resetNdx().setNdx(j))), (owner.getNet(((t3_2)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (4)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(2))), (owner.getNet(((t4_1)).resetNdx().setNdx(j))));
			    lut3_21.setName(("i6/fm/" + j + "/" + "i_pt0" + "/" + "u_lut3"));
			    lut3_21.implement(str);
			    owner.addChildSim(lut3_21);
			}
		    }
		    {
			if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			    MUXF7 muxf7_14 = new MUXF7((owner.getNet(((t3_2)).resetNdx().setNdx(j))), (owner.getNet(((t3_2)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (4)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(2))), (owner.getNet(((t4_1)).resetNdx().setNdx(j))));
			    muxf7_14.setName(("i6/fm/" + j + "/" + "i_pt1" + "/" + "u_muxf7"));
			    muxf7_14.implement(str);
			    owner.addChildSim(muxf7_14);
			}
		    }
		}
		// Stage 5 pairs t4[j] with t4[2 + j] under s[1], for j 0 and 1. The element is a MUXF5 or
		// a MUXF8 depending on the family check.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (5)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    {
			if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			    MUXF5 muxf5_30 = new MUXF5((owner.getNet(((t4_1)).resetNdx().setNdx(j))), (owner.getNet(((t4_1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (5)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t5)).resetNdx().setNdx(j))));
			    muxf5_30.setName(("i6/fn/" + j + "/" + "i_pt0" + "/" + "u_muxf5"));
			    muxf5_30.implement(str);
			    owner.addChildSim(muxf5_30);
			}
		    }
		    {
			if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			    MUXF8 muxf8_5 = new MUXF8((owner.getNet(((t4_1)).resetNdx().setNdx(j))), (owner.getNet(((t4_1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (5)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t5)).resetNdx().setNdx(j))));
			    muxf8_5.setName(("i6/fn/" + j + "/" + "i_pt1" + "/" + "u_muxf8"));
			    muxf8_5.implement(str);
			    owner.addChildSim(muxf8_5);
			}
		    }
		}
		{
		    // The plain virtex path ends with a MUXF6 into o, continuing its three-stage cycle.
		    if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			MUXF6 muxf6_29 = new MUXF6((owner.getNet(((t5)).resetNdx().setNdx(0))), (owner.getNet(((t5)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
			muxf6_29.setName("i6/i_pt0/u_muxf6");
			muxf6_29.implement(str);
			owner.addChildSim(muxf6_29);
		    }
		}
		{
		    // The virtex2/virtex4 path ends with a LUT3 into o, because its five-stage cycle
		    // starts over at the sixth stage.
		    if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			LUT3 lut3_26 = new LUT3((Services.to_String("11001010")), (owner.getNet(((t5)).resetNdx().setNdx(0))), (owner.getNet(((t5)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
			lut3_26.setName("i6/i_pt1/u_lut3");
			lut3_26.implement(str);
			owner.addChildSim(lut3_26);
		    }
		}
	    }
	    // Seven stages for 128 inputs. The first three stages are unconditional; stages 4 to 7
	    // choose by family, LUT3, MUXF5, MUXF6 and LUT3 on the plain virtex path, and MUXF7,
	    // MUXF8, LUT3 and MUXF5 on the virtex2/virtex4 path.
	    if (((owner.s_width) == (7))) {
		ObjectArray t1_4 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (1)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t2_4 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (2)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t3_3 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (3)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t4_2 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (4)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t5_1 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (5)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		// t6 has 2^(7-6) = 2 bits; t1 has 64.
		ObjectArray t6 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (6)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		owner.addNet("i7/t1", t1_4);
		owner.addNet("i7/t2", t2_4);
		owner.addNet("i7/t3", t3_3);
		owner.addNet("i7/t4", t4_2);
		owner.addNet("i7/t5", t5_1);
		owner.addNet("i7/t6", t6);
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (1)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 1 pairs i[j] with i[64 + j] under s[6], for j from 0 to 63.
		    LUT3 lut3_28 = new LUT3((Services.to_String("11001010")), (owner.getNet(((owner.i)).resetNdx().setNdx(j))), (owner.getNet(((owner.i)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (1)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(6))), (owner.getNet(((t1_4)).resetNdx().setNdx(j))));
		    lut3_28.setName(("i7/fj/" + j + "/" + "u_lut3"));
		    lut3_28.implement(str);
		    owner.addChildSim(lut3_28);
		}
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (2)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 2 pairs t1[j] with t1[32 + j] under s[5], for j from 0 to 31.
		    MUXF5 muxf5_30 = new MUXF5((owner.getNet(((t1_4)).resetNdx().setNdx(j))), (owner.getNet(((t1_4)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (2)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(5))), (owner.getNet(((t2_4)).resetNdx().setNdx(j))));
		    muxf5_30.setName(("i7/fk/" + j + "/" + "u_muxf5"));
		    muxf5_30.implement(str);
		    owner.addChildSim(muxf5_30);
		}
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (3)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 3 pairs t2[j] with t2[16 + j] under s[4], for j from 0 to 15.
		    MUXF6 muxf6_33 = new MUXF6((owner.getNet(((t2_4)).resetNdx().setNdx(j))), (owner.getNet(((t2_4)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (3)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(4))), (owner.getNet(((t3_3)).resetNdx().setNdx(j))));
		    muxf6_33.setName("i7/fl/" + j + "/" + "u_muxf6");
		    muxf6_33.implement(str);
		    owner.addChildSim(muxf6_33);
		}
		// Stage 4 pairs t3[j] with t3[8 + j] under s[3], for j from 0 to 7, as a LUT3 or a MUXF7.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (4)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    {
			if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			    LUT3 lut3_32 = new LUT3((Services.to_String("11001010")), (owner.getNet(((t3_3)).resetNdx().setNdx(j))), (owner.getNet(((t3_3)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (4)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(3))), (owner.getNet(((t4_2)).resetNdx().setNdx(j))));
			    lut3_32.setName(("i7/fm/" + j + "/" + "i_pt0" + "/" + "u_lut3"));
			    lut3_32.implement(str);
			    owner.addChildSim(lut3_32);
			}
		    }
		    {
			if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			    MUXF7 muxf7_16 = new MUXF7((owner.getNet(((t3_3)).resetNdx().setNdx(j))), (owner.getNet(((t3_3)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (4)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(3))), (owner.getNet(((t4_2)).resetNdx().setNdx(j))));
			    muxf7_16.setName(("i7/fm/" + j + "/" + "i_pt1" + "/" + "u_muxf7"));
			    muxf7_16.implement(str);
			    owner.addChildSim(muxf7_16);
			}
		    }
		}
		// Stage 5 pairs t4[j] with t4[4 + j] under s[2], for j from 0 to 3, as a MUXF5 or a MUXF8.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (5)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    {
			if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			    MUXF5 muxf5_34 = new MUXF5((owner.getNet(((t4_2)).resetNdx().setNdx(j))), (owner.getNet(((t4_2)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (5)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(2))), (owner.getNet(((t5_1)).resetNdx().setNdx(j))));
			    muxf5_34.setName(("i7/fn/" + j + "/" + "i_pt0" + "/" + "u_muxf5"));
			    muxf5_34.implement(str);
			    owner.addChildSim(muxf5_34);
			}
		    }
		    {
			if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			    MUXF8 muxf8_7 = new MUXF8((owner.getNet(((t4_2)).resetNdx().setNdx(j))), (owner.getNet(((t4_2)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (5)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(2))), (owner.getNet(((t5_1)).resetNdx().setNdx(j))));
			    muxf8_7.setName(("i7/fn/" + j + "/" + "i_pt1" + "/" + "u_muxf8"));
			    muxf8_7.implement(str);
			    owner.addChildSim(muxf8_7);
			}
		    }
		}
		// Stage 6 pairs t5[j] with t5[2 + j] under s[1], for j 0 and 1. Its name segment is fp,
		// continuing the per-stage sequence fj, fk, fl, fm, fn.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (6)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    {
			if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			    MUXF6 muxf6_35 = new MUXF6((owner.getNet(((t5_1)).resetNdx().setNdx(j))), (owner.getNet(((t5_1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (6)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t6)).resetNdx().setNdx(j))));
			    muxf6_35.setName(("i7/fp/" + j + "/" + "i_pt0" + "/" + "u_muxf6"));
			    muxf6_35.implement(str);
			    owner.addChildSim(muxf6_35);
			}
		    }
		    {
			if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			    LUT3 lut3_40 = new LUT3((Services.to_String("11001010")), (owner.getNet(((t5_1)).resetNdx().setNdx(j))), (owner.getNet(((t5_1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (6)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t6)).resetNdx().setNdx(j))));
			    lut3_40.setName(("i7/fp/" + j + "/" + "i_pt1" + "/" + "u_lut3"));
			    lut3_40.implement(str);
			    owner.addChildSim(lut3_40);
			}
		    }
		}
		{
		    // Final stage on the plain virtex path: a LUT3 on t6[0], t6[1] and s[0] into o.
		    if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			LUT3 lut3_41 = new LUT3((Services.to_String("11001010")), (owner.getNet(((t6)).resetNdx().setNdx(0))), (owner.getNet(((t6)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
			lut3_41.setName("i7/i_pt0/u_lut3");
			lut3_41.implement(str);
			owner.addChildSim(lut3_41);
		    }
		}
		{
		    // Final stage on the virtex2/virtex4 path: a MUXF5 on the same nets.
		    if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			MUXF5 muxf5_37 = new MUXF5((owner.getNet(((t6)).resetNdx().setNdx(0))), (owner.getNet(((t6)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
			muxf5_37.setName("i7/i_pt1/u_muxf5");
			muxf5_37.implement(str);
			owner.addChildSim(muxf5_37);
		    }
		}
	    }
	    // Eight stages for 256 inputs, the widest case built. Stages 4 to 8 choose by family:
	    // LUT3, MUXF5, MUXF6, LUT3 and MUXF5 on the plain virtex path, and MUXF7, MUXF8, LUT3,
	    // MUXF5 and MUXF6 on the virtex2/virtex4 path.
	    if (((owner.s_width) == (8))) {
		ObjectArray t1_5 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (1)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t2_5 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (2)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t3_4 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (3)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t4_3 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (4)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t5_2 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (5)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		ObjectArray t6_1 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (6)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		// t7 has 2^(8-7) = 2 bits, and t1 has 128; in all, the seven vectors hold 254 intermediate
		// bits.
		ObjectArray t7 = (base_std_logic_1164.std_logic_vector)((base_std_logic_1164.std_logic_vector)new base_std_logic_1164.std_logic_vector().setRange(new Range((((Services.pow((2), ((owner.s_width) - (7)))) - 1)) + ((0)) * (-1), (0), false))).init().resetNdx();
		owner.addNet("i8/t1", t1_5);
		owner.addNet("i8/t2", t2_5);
		owner.addNet("i8/t3", t3_4);
		owner.addNet("i8/t4", t4_3);
		owner.addNet("i8/t5", t5_2);
		owner.addNet("i8/t6", t6_1);
		owner.addNet("i8/t7", t7);
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (1)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 1 pairs i[j] with i[128 + j] under s[7], for j from 0 to 127.
		    LUT3 lut3_42 = new LUT3((Services.to_String("11001010")), (owner.getNet(((owner.i)).resetNdx().setNdx(j))), (owner.getNet(((owner.i)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (1)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(7))), (owner.getNet(((t1_5)).resetNdx().setNdx(j))));
		    lut3_42.setName(("i8/fj/" + j + "/" + "u_lut3"));
		    lut3_42.implement(str);
		    owner.addChildSim(lut3_42);
		}
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (2)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 2 pairs t1[j] with t1[64 + j] under s[6], for j from 0 to 63.
		    MUXF5 muxf5_40 = new MUXF5((owner.getNet(((t1_5)).resetNdx().setNdx(j))), (owner.getNet(((t1_5)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (2)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(6))), (owner.getNet(((t2_5)).resetNdx().setNdx(j))));
		    muxf5_40.setName(("i8/fk/" + j + "/" + "u_muxf5"));
		    muxf5_40.implement(str);
		    owner.addChildSim(muxf5_40);
		}
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (3)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    // Stage 3 pairs t2[j] with t2[32 + j] under s[5], for j from 0 to 31.
		    MUXF6 muxf6_40 = new MUXF6((owner.getNet(((t2_5)).resetNdx().setNdx(j))), (owner.getNet(((t2_5)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (3)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(5))), (owner.getNet(((t3_4)).resetNdx().setNdx(j))));
		    muxf6_40.setName("i8/fl/" + j + "/" + "u_muxf6");
		    muxf6_40.implement(str);
		    owner.addChildSim(muxf6_40);
		}
		// Stage 4 pairs t3[j] with t3[16 + j] under s[4], for j from 0 to 15, as a LUT3 or a
		// MUXF7.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (4)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    {
			if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			    LUT3 lut3_46 = new LUT3((Services.to_String("11001010")), (owner.getNet(((t3_4)).resetNdx().setNdx(j))), (owner.getNet(((t3_4)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (4)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(4))), (owner.getNet(((t4_3)).resetNdx().setNdx(j))));
			    lut3_46.setName(("i8/fm/" + j + "/" + "i_pt0" + "/" + "u_lut3"));
			    lut3_46.implement(str);
			    owner.addChildSim(lut3_46);
			}
		    }
		    {
			if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			    MUXF7 muxf7_18 = new MUXF7((owner.getNet(((t3_4)).resetNdx().setNdx(j))), (owner.getNet(((t3_4)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (4)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(4))), (owner.getNet(((t4_3)).resetNdx().setNdx(j))));
			    muxf7_18.setName(("i8/fm/" + j + "/" + "i_pt1" + "/" + "u_muxf7"));
			    muxf7_18.implement(str);
			    owner.addChildSim(muxf7_18);
			}
		    }
		}
		// Stage 5 pairs t4[j] with t4[8 + j] under s[3], for j from 0 to 7, as a MUXF5 or a MUXF8.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (5)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    {
			if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			    MUXF5 muxf5_42 = new MUXF5((owner.getNet(((t4_3)).resetNdx().setNdx(j))), (owner.getNet(((t4_3)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (5)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(3))), (owner.getNet(((t5_2)).resetNdx().setNdx(j))));
			    muxf5_42.setName(("i8/fn/" + j + "/" + "i_pt0" + "/" + "u_muxf5"));
			    muxf5_42.implement(str);
			    owner.addChildSim(muxf5_42);
			}
		    }
		    {
			if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			    MUXF8 muxf8_10 = new MUXF8((owner.getNet(((t4_3)).resetNdx().setNdx(j))), (owner.getNet(((t4_3)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (5)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(3))), (owner.getNet(((t5_2)).resetNdx().setNdx(j))));
			    muxf8_10.setName(("i8/fn/" + j + "/" + "i_pt1" + "/" + "u_muxf8"));
			    muxf8_10.implement(str);
			    owner.addChildSim(muxf8_10);
			}
		    }
		}
		// Stage 6 pairs t5[j] with t5[4 + j] under s[2], for j from 0 to 3, as a MUXF6 or a LUT3.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (6)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    {
			if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			    MUXF6 muxf6_44 = new MUXF6((owner.getNet(((t5_2)).resetNdx().setNdx(j))), (owner.getNet(((t5_2)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (6)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(2))), (owner.getNet(((t6_1)).resetNdx().setNdx(j))));
			    muxf6_44.setName(("i8/fp/" + j + "/" + "i_pt0" + "/" + "u_muxf6"));
			    muxf6_44.implement(str);
			    owner.addChildSim(muxf6_44);
			}
		    }
		    {
			if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			    LUT3 lut3_50 = new LUT3((Services.to_String("11001010")), (owner.getNet(((t5_2)).resetNdx().setNdx(j))), (owner.getNet(((t5_2)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (6)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(2))), (owner.getNet(((t6_1)).resetNdx().setNdx(j))));
			    lut3_50.setName(("i8/fp/" + j + "/" + "i_pt1" + "/" + "u_lut3"));
			    lut3_50.implement(str);
			    owner.addChildSim(lut3_50);
			}
		    }
		}
		// Stage 7 pairs t6[j] with t6[2 + j] under s[1], for j 0 and 1, as a LUT3 or a MUXF5; its
		// name segment is fq.
		for (int start = Services.RangeIterator.init(0), j = start; Services.RangeIterator.more(j, 0, (((Services.pow((2), ((owner.s_width) - (7)))) - 1)), true); j = Services.RangeIterator.next(j, true)) {
		    {
			if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			    LUT3 lut3_52 = new LUT3((Services.to_String("11001010")), (owner.getNet(((t6_1)).resetNdx().setNdx(j))), (owner.getNet(((t6_1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (7)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t7)).resetNdx().setNdx(j))));
			    lut3_52.setName(("i8/fq/" + j + "/" + "i_pt0" + "/" + "u_lut3"));
			    lut3_52.implement(str);
			    owner.addChildSim(lut3_52);
			}
		    }
		    {
			if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			    MUXF5 muxf5_46 = new MUXF5((owner.getNet(((t6_1)).resetNdx().setNdx(j))), (owner.getNet(((t6_1)).resetNdx().setNdx((((Services.pow((2), ((owner.s_width) - (7)))) + (j)))))), (owner.getNet(((owner.s)).resetNdx().setNdx(1))), (owner.getNet(((t7)).resetNdx().setNdx(j))));
			    muxf5_46.setName(("i8/fq/" + j + "/" + "i_pt1" + "/" + "u_muxf5"));
			    muxf5_46.implement(str);
			    owner.addChildSim(muxf5_46);
			}
		    }
		}
		{
		    // Final stage on the plain virtex path: a MUXF5 on t7[0], t7[1] and s[0] into o.
		    if (cs_pro_package.isvirtexarchitecture(owner.device_family)) {
			MUXF5 muxf5_48 = new MUXF5((owner.getNet(((t7)).resetNdx().setNdx(0))), (owner.getNet(((t7)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
			muxf5_48.setName("i8/i_pt0/u_muxf5");
			muxf5_48.implement(str);
			owner.addChildSim(muxf5_48);
		    }
		}
		{
		    // Final stage on the virtex2/virtex4 path: a MUXF6 on the same nets.
		    if ((Services.to_boolean(cs_pro_package.isvirtex2architecture(owner.device_family))) || (Services.to_boolean(cs_pro_package.isvirtex4architecture(owner.device_family)))) {
			MUXF6 muxf6_48 = new MUXF6((owner.getNet(((t7)).resetNdx().setNdx(0))), (owner.getNet(((t7)).resetNdx().setNdx(1))), (owner.getNet(((owner.s)).resetNdx().setNdx(0))), (owner.getNet(owner.o)));
			muxf6_48.setName("i8/i_pt1/u_muxf6");
			muxf6_48.implement(str);
			owner.addChildSim(muxf6_48);
		    }
		}
	    }
	    // When s_width is outside 1 to 8, control reaches here having added only the BaseSim
	    // child, with no element driving o.
	    return;
	}
    }
    
}
