package com.ellarel.sim.cad.base;

import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;

/**
 * One bit of a port, as a pin on a wire.  Two pins are equal when they
 * stand for the same bit of the same port.
 */
public class Pin {

	private Port port;
	private int bit;
	private int direction;
	private Wire wire = null;
	/** Estimated net delay on this pin as a load. */
	private double delay = 0.0;

	/**
	Creates the pin of the given port bit; its direction is the port type
	(Port.IN, OUT, BI or TRI).
	*/
	public Pin(Port port, int bit) {
		// The direction defaults to the port's type.
		this(port, bit, port.getPortType());
	}

	public Pin(Port port, int bit, int direction) {
		this.port = port;
		this.bit = bit;
		this.direction = direction;
	}

	/**
	The cell pin name of a port bit: the port name for a one-bit port, the
	port name followed by the bit index otherwise.
	*/
	public static String portToPinBaseName(Port port, int bit) {
		// Example: port "A" of width 1 gives "A"; width 4, bit 2 gives "A2".
		if (port.getWidth() == 1) {
			return port.getName();
		}
		return port.getName() + bit;
	}

	/**
	A name unique to a port bit: the hierarchical name of its sim and the
	pin base name.
	*/
	public static String portToPinName(Port port, int bit) {
		Sim parent = port.getParentSim();
		String base = portToPinBaseName(port, bit);
		// A port with no parent sim gets the base name alone.
		return (parent == null) ? base : parent.getHierName() + "/" + base;
	}

	public String getName() {
		return portToPinName(port, bit);
	}

	public String getBaseName() {
		return portToPinBaseName(port, bit);
	}

	public int getDirection() {
		return direction;
	}

	public Wire getWire() {
		return wire;
	}

	public void setWire(Wire wire) {
		this.wire = wire;
	}

	public double getDelay() {
		return delay;
	}

	public void setDelay(double delay) {
		this.delay = delay;
	}

	public Port getParentPort() {
		return port;
	}

	public boolean getInversion() {
		return port.getInversion();
	}

	/**
	 * Compares the port by identity, not Port.equals, and the bit. Direction, wire and delay are
	 * ignored, so two pins of one bit with different directions are equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof Pin)) return false;
		Pin p = (Pin) o;
		return (p.port == port) && (p.bit == bit);
	}

	public int hashCode() {
		// Matches equals: equal pins share the port's identity hash and the bit.
		return System.identityHashCode(port) * 31 + bit;
	}

	public String toString() {
		return getName();
	}
}
