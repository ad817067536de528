package com.ellarel.xcc.rt.vhdl.ieee;

import com.ellarel.sim.base.Net;
import com.ellarel.sim.parameters.HasHdlTypesHelper;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.CharEnum;
import com.ellarel.xcc.rt.std.HdlPackage;
import com.ellarel.xcc.rt.std.Module;
import com.ellarel.xcc.rt.std.ObjectArray;
import com.ellarel.xcc.rt.std.Wiring;

import java.util.Hashtable;

/**
 * Precompiled form of the IEEE package std_logic_1164: the nine-valued logic types the generated
 * models use for their ports, nets and constants.
 */
public abstract class base_std_logic_1164 extends HdlPackage {

    private static HdlTypesHelper helper;

    private static Hashtable typeDefsH;

    /**
     * The types of the package by VHDL name, as the translator reads them (PrecompiledVpackage).
     */
    public static Hashtable typeDefsH() {
	if (null == typeDefsH) {
	    typeDefsH = new Hashtable();
	    typeDefsH.put("std_ulogic", std_ulogic.class);
	    typeDefsH.put("std_logic", std_logic.class);
	    typeDefsH.put("std_ulogic_vector", std_ulogic_vector.class);
	    typeDefsH.put("std_logic_vector", std_logic_vector.class);
	}
	return typeDefsH;
    }

    /**
     * Created on first use and then shared by every scalar and vector of the package.
     */
    static HdlTypesHelper sharedHelper() {
	if (helper == null)
	    helper = new HdlTypesHelper();
	return helper;
    }

    /**
     * Nine-valued logic scalar. Each one is also a wire: it holds the one-bit net it stands for in
     * its module once that net is created or handed to it.
     */
    public static class std_ulogic extends CharEnum implements Wiring, HasHdlTypesHelper {
	/**
	 * These ordinals index both enum_ and resolution_table, so all three must keep the same order.
	 */
	public static final int U = 0, X = 1, ZERO = 2, ONE = 3, Z = 4, W = 5, L = 6, H = 7, DONT_CARE = 8;

	private static final char[] enum_ = { 'U', 'X', '0', '1', 'Z', 'W', 'L', 'H', '-' };

	private Net net;
	private Module module;

	public std_ulogic() {
	    // 'X' and 'x', 'Z' and 'z' ... name the same value.
	    ignoreCase = true;
	}

	protected char[] enum_() {
	    return enum_;
	}

	protected int length() {
	    return enum_.length;
	}

	public void createNet(Module entity, String netName) {
	    module = entity;
	    net = entity.addNet(netName, 1);
	}

	/**
	 * The first net handed over becomes this wire's net; a later one is joined onto it.
	 */
	public void addNet(Module module, Net net) {
	    if (this.net == null) {
		this.module = module;
		this.net = net;
	    } else
		module.assign(this.net, net);
	}

	public int width() {
	    return 1;
	}

	public Net net() {
	    return net;
	}

	public Module module() {
	    return module;
	}

	public void removeNet() {
	    net = null;
	    module = null;
	}

	public com.ellarel.sim.parameters.HdlTypesHelper getHelper() {
	    return sharedHelper();
	}
    }

    /**
     * The resolved subtype of std_ulogic.
     */
    public static class std_logic extends std_ulogic {
    }

    /**
     * Array of std_ulogic indexed by natural. It is also a wire: it holds the bus net it stands for
     * in its module, bit i for the element at offset i, and a slice of it stands for those bits of
     * the bus.
     */
    public static class std_ulogic_vector extends ObjectArray implements Wiring, HasHdlTypesHelper {
	private Net net;
	private Module module;
	private boolean isValue;

	public std_ulogic_vector() {
	    setNatural();
	}

	/**
	 * The net of a value (a clone: an aggregate, a port default) is driven by its elements: bit i
	 * by the net of the wire at offset i, or by GND/VCC for '0'/'1'. A signal's initial value
	 * drives nothing.
	 */
	public void createNet(Module entity, String netName) {
	    module = entity;
	    net = entity.addNet(netName, length());
	    // Only tclone sets isValue; any other vector gets a bare net whose bits nothing here
	    // drives.
	    for (int i = 0; isValue && i < length(); i++) {
		// data holds the elements from index lindx(), so bit i is the element at offset i.
		std_ulogic element = (std_ulogic) data[lindx() + i];
		if (null != element.net())
		    entity.assign(net, i, element.net(), 0);
		else if (element.assigned() && (std_ulogic.ZERO == element.ordinal() || std_ulogic.ONE == element.ordinal()))
		    entity.assign(net, i, entity.getNet(element.toString().charAt(0)), 0);
	    }
	}

	/**
	 * The first net handed over becomes this wire's net; a later one is joined onto it.
	 */
	public void addNet(Module module, Net net) {
	    if (this.net == null) {
		this.module = module;
		this.net = net;
	    } else
		module.assign(this.net, net);
	}

	public int width() {
	    return length();
	}

	/**
	 * @return the bus net, or the bits of it that the current index or slice selects; null when
	 *         no net stands for this vector (a constant).
	 */
	public Net net() {
	    // A whole-array selection, or no net at all, returns the field itself.
	    if (null == net || entireArray())
		return net;
	    // Offsets from lindx(), ordered by min and max whichever way the slice runs: lindx() 0
	    // with bounds 5 and 2 gives bits 2 to 5.
	    int lo = Math.min(lsindx(), rsindx()) - lindx();
	    int hi = Math.max(lsindx(), rsindx()) - lindx();
	    // A selection of every bit uses the bus itself rather than a rip net.
	    if (lo == 0 && hi == net.getWidth() - 1)
		return net;
	    return module.getRipNet(net, lo, hi);
	}

	public Module module() {
	    return module;
	}

	public void removeNet() {
	    net = null;
	    module = null;
	}

	/**
	 * A clone holds the values only; it is not the wire of this vector.
	 */
	public Array tclone() {
	    // Whatever net the copy carries is cleared, and isValue makes createNet drive the copy's
	    // net from its elements.
	    Array clone = super.tclone();
	    if (clone instanceof std_ulogic_vector) {
		((std_ulogic_vector) clone).removeNet();
		((std_ulogic_vector) clone).isValue = true;
	    }
	    return clone;
	}

	public static Class elementClass() {
	    return std_ulogic.class;
	}

	protected std_ulogic newElement() {
	    return new std_ulogic();
	}

	public Array init() {
	    Object object[] = new Object[length()];
	    for (int i = 0; i < object.length; i++)
		object[i] = newElement().init();
	    assign(object);
	    return this;
	}

	/**
	 * A string literal gives one character to each element, left to right.
	 */
	public Array assign(String value) {
	    Array resolvedArray = resolveTarget(this);
	    if (this != resolvedArray) {
		resolvedArray.assign(value);
		return this;
	    }
	    // Read by assign(0, n-1) for a string of n characters; cleared afterwards so the array
	    // keeps no reference to the string.
	    other = value.toCharArray();
	    assign(0, value.length() - 1);
	    other = null;
	    return this;
	}

	public com.ellarel.sim.parameters.HdlTypesHelper getHelper() {
	    return sharedHelper();
	}
    }

    /**
     * Array of std_logic indexed by natural.
     */
    public static class std_logic_vector extends std_ulogic_vector {
	public static Class elementClass() {
	    return std_logic.class;
	}

	protected std_ulogic newElement() {
	    return new std_logic();
	}
    }

    /**
     * Resolution table of std_logic, indexed by the ordinals of two drivers.
     */
    private static final char[][] resolution_table = {
	//U    X    0    1    Z    W    L    H    -
	{ 'U', 'U', 'U', 'U', 'U', 'U', 'U', 'U', 'U' }, // U
	{ 'U', 'X', 'X', 'X', 'X', 'X', 'X', 'X', 'X' }, // X
	{ 'U', 'X', '0', 'X', '0', '0', '0', '0', 'X' }, // 0
	{ 'U', 'X', 'X', '1', '1', '1', '1', '1', 'X' }, // 1
	{ 'U', 'X', '0', '1', 'Z', 'W', 'L', 'H', 'X' }, // Z
	{ 'U', 'X', '0', '1', 'W', 'W', 'W', 'W', 'X' }, // W
	{ 'U', 'X', '0', '1', 'L', 'W', 'L', 'W', 'X' }, // L
	{ 'U', 'X', '0', '1', 'H', 'W', 'W', 'H', 'X' }, // H
	{ 'U', 'X', 'X', 'X', 'X', 'X', 'X', 'X', 'X' }  // -
    };

    /**
     * The value of a signal of subtype std_logic driven by the elements of s: 'Z' with no driver,
     * the one driver's value with one.
     */
    public static std_ulogic resolved(std_ulogic_vector s) {
	std_logic result = new std_logic();
	// 'Z' starts the fold because its row of the table passes the other driver through; only '-'
	// turns into 'X'.
	result.assign('Z');
	int n = s.resetNdx().length();
	// Visits the elements from the left bound in the vector's own direction.
	int step = s.ascending() ? 1 : -1;
	for (int i = 0, ndx = s.left(); i < n; i++, ndx += step) {
	    std_ulogic e = (std_ulogic) s.resetNdx().setNdx(ndx).objectValue();
	    // An element never assigned holds the default value 'U'.
	    int o = e.assigned() ? e.ordinal() : std_ulogic.U;
	    // A lone driver is returned as it is, so a single '-' stays '-' rather than becoming 'X'
	    // through the table.
	    if (n == 1)
		return (std_ulogic) result.assign(o);
	    // Drivers '0' and '1' give Z with 0 = '0', then '0' with '1' = 'X'; 'L' and 'H' give 'W';
	    // a 'U' anywhere keeps the result 'U'.
	    result.assign(resolution_table[result.ordinal()][o]);
	}
	// An empty vector leaves the result at 'Z'.
	return result;
    }
}
