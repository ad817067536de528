package com.ellarel.sim.cad.base;

import com.ellarel.sim.base.NetStrand;
import com.ellarel.sim.base.Port;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.netlisters.Netlist;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps a frontier of blocks whose port pins make up the wires. Wires in wireHash are keyed by net
 * name, and pins in pinHash are keyed by pin name.
 */
public class WireSim {

	private Sim baseSim;
	private Wirelist wirelist;
	private Hashtable wireHash;
	private Hashtable pinHash;
	private Netlist netlist;
	private Vector frontier;

	/**
	 * Constructs a <code>WireSim</code> with the specified top of a <code>Sim</code>
	 * hierarchy.
	 *
	 * @param baseSim top level <code>Sim</code> whose hierarchy will be enumerated
	 */
	public WireSim(Sim baseSim) {
		this.baseSim = baseSim;
		frontier = new Vector();
		// The frontier must exist before buildWireList adds blocks to it.
		buildWireList();
	}
	/**
	Return a <code>Wirelist</code> of all connections in a <code>Sim</code>
	hierarchy, plus the top level ports of base <code>Sim</code>.
	@return a list of all wires, plus ports for top level <code>Sim</code>
	*/
    public Wirelist getWirelist() {
        return wirelist;
    }

	/**
	Push onto target. That is, move the frontier down, so that frontier
	points to target.
	@param target blocks to push on to.
	*/
	public void push(Sim target) {
		// A leaf target is ignored; otherwise the target is replaced on the frontier by its direct
		// children.
		if (target.getNumSims() > 0) {
			removeSimPinsfromWireHash(target);
			frontier.removeElement(target);

			for (Enumeration simEnum = target.simElements(); simEnum.hasMoreElements();) {
				Sim tmpsim = (Sim) simEnum.nextElement();
				addSimPinstoWireHash(tmpsim);
				frontier.addElement(tmpsim);
			}

			// Every change ends by rebuilding the wirelist from wireHash, because the wirelist is
			// a separate snapshot.
			updateWirelist();
		}
	}

	/**
	Pop off target. That is, move the frontier up so that target is on the
	frontier.
	@param target blocks to pop off of.
	*/
	public void pop(Sim target) {
		if (target == null) {
			return;
		}

		Sim parentSim = target.getParentSim();

		// A direct child of baseSim cannot move up, since baseSim itself never goes on the
		// frontier.
		if ((parentSim == null) || (parentSim == baseSim)) {
			return;
		}

		// All siblings of the target, or their descendants on the frontier, leave the frontier
		// along with it, and their common parent takes their place.
		for (Enumeration simEnum = parentSim.simElements(); simEnum.hasMoreElements();) {
			removeFrontierSims((Sim) simEnum.nextElement());
		}

		addSimPinstoWireHash(parentSim);
		frontier.addElement(parentSim);

		updateWirelist();
	}

	/* removes target if on the frontier, else its descendants that are */
	private void removeFrontierSims(Sim target) {
		if (frontier.contains(target)) {
			removeSimPinsfromWireHash(target);
			frontier.removeElement(target);
		} else {
			for (Enumeration simEnum = target.simElements(); simEnum.hasMoreElements();) {
				removeFrontierSims((Sim) simEnum.nextElement());
			}
		}
	}

	/* recursive, depth-first flatten */
	private void flattenSim(Sim target) {
		if (target.getNumSims() == 0) {
			return;
		}

		for (Enumeration simEnum = target.simElements(); simEnum.hasMoreElements();) {
			Sim tmpsim = (Sim) simEnum.nextElement();
			// Only leaf blocks reach the frontier; intermediate blocks are passed through.
			if (tmpsim.getNumSims() == 0) {
				addSimPinstoWireHash(tmpsim);
				frontier.addElement(tmpsim);
			} else {
				flattenSim(tmpsim);
			}
		}
	}

	/**
	Flatten all children of this target block.
	@param target flatten children under this block.
	*/
	public void flatten(Sim target) {

		// baseSim is never on the frontier, so each child that has a sub-hierarchy is flattened
		// instead; those recursive calls update the wirelist.
		if (target == baseSim) {
			for (Enumeration simEnum = target.simElements(); simEnum.hasMoreElements();) {
				Sim tmpsim = (Sim) simEnum.nextElement();
				if (tmpsim.getNumSims() > 0) {
					flatten(tmpsim);
				}
			}
			return;
		}

		if (target.getNumSims() == 0) {
			return;
		}


		// The target's own pins are removed before its leaves are added, so that no wire holds
		// pins from both levels.
		removeSimPinsfromWireHash(target);
		frontier.removeElement(target);

		flattenSim(target);

		updateWirelist();
	}

	/* recursive, depth-first unflatten */
	private void unflattenSim(Sim target) {
		// Removes only leaf blocks, so this assumes the leaves under the target are the ones on
		// the frontier.
		for (Enumeration simEnum = target.simElements(); simEnum.hasMoreElements();) {
			Sim tmpsim = (Sim) simEnum.nextElement();
			if (tmpsim.getNumSims() == 0) {
				removeSimPinsfromWireHash(tmpsim);
				frontier.removeElement(tmpsim);
			} else {
				unflattenSim(tmpsim);
			}
		}
	}

	/**
	Unflatten target block. That is, remove all leaf blocks below this block
	from the frontier and replace them with this target block itself.
	@param target unflatten children under this block.
	*/
	public void unflatten(Sim target) {
		if ((target == null) || frontier.contains(target)) {
			return;
		}
		unflattenSim(target);
		addSimPinstoWireHash(target);
		frontier.addElement(target);
		updateWirelist();
	}


	private void buildWireList() {
		wireHash = new Hashtable();
		pinHash = new Hashtable();

		// The netlist must exist before any net name can be looked up.
		netlist = new Netlist(baseSim);

		/*
		 * add top level ports of base sim to wirelist.
		 */
		for (Enumeration portEnum = baseSim.portElements(); portEnum.hasMoreElements();) {
			Port tmpPort = (Port) portEnum.nextElement();

			for (int index = 0; index < tmpPort.getWidth(); index++) {
				// Top-level ports use the internal net bundle, while child ports use the external
				// one.
				NetStrand tmpNetStrand = tmpPort.getInternNetBundle(index);
				if (tmpNetStrand != null) {
					String wirename = netlist.getNetName(tmpNetStrand);

					/* Reverse direction: sim pins are reversed from what one might expect. */
					int dir = tmpPort.getPortType();
					// Port type 0 becomes direction 1, which Pinlist places among the outputs;
					// every other type becomes 0, an input.
					dir = (dir == 0) ? 1 : 0;

					Pin pin = new Pin(tmpPort, index, dir);

					pinHash.put(pin.getName(), pin);

					Wire wire = (Wire) wireHash.get(wirename);
					if (wire == null) {
						// Wires created here carry the net name, while wires created in
						// addSimPinstoWireHash have no name.
						wire = new Wire(wirename);
					}

					wire.addPin(pin);
					wireHash.put(wirename, wire);
				}
			}
		}

		/*
		 * add all sims within base sim to wirelist.
		 */
		for (Enumeration simEnum = baseSim.simElements(); simEnum.hasMoreElements();) {
			Sim tmpsim = (Sim) simEnum.nextElement();
			addSimPinstoWireHash(tmpsim);
			frontier.addElement(tmpsim);
		}

		updateWirelist();
	}

	void updateWirelist() {
		// A new Wirelist is built each time, but it holds the same Wire objects as wireHash.
		wirelist = new Wirelist();

		for (Enumeration wireEnum = wireHash.elements(); wireEnum.hasMoreElements();) {
			wirelist.addWire((Wire) wireEnum.nextElement());
		}
	}

	public Enumeration getWireElements() {
		return wireHash.elements();
	}

	void addSimPinstoWireHash(Sim tmpsim) {
		for (Enumeration portEnum = tmpsim.portElements(); portEnum.hasMoreElements();) {
			Port tmpPort = (Port) portEnum.nextElement();

			for (int index = 0; index < tmpPort.getWidth(); index++) {
				NetStrand tmpNetStrand = tmpPort.getExternNetBundle(index);
				if (tmpNetStrand != null) {
					String wirename = netlist.getNetName(tmpNetStrand);

					Pin pin = null;
					// Only baseSim ports reverse the direction; other pins use the two-argument
					// Pin constructor.
					if (tmpsim != baseSim) {
						pin = new Pin(tmpPort, index);
					} else {
						/* Reverse direction: sim pins are reversed from what one might expect. */
						int dir = tmpPort.getPortType();
						dir = (dir == 0) ? 1 : 0;

						pin = new Pin(tmpPort, index, dir);
					}

					pinHash.put(pin.getName(), pin);

					Wire wire = (Wire) wireHash.get(wirename);
					if (wire == null) {
						wire = new Wire();
					}

					wire.addPin(pin);
					wireHash.put(wirename, wire);
				}
			}
		}
	}

	void removeSimPinsfromWireHash(Sim tmpsim) {
		for (Enumeration portEnum = tmpsim.portElements(); portEnum.hasMoreElements();) {
			Port tmpPort = (Port) portEnum.nextElement();

			for (int index = 0; index < tmpPort.getWidth(); index++) {
				NetStrand tmpNetStrand = tmpPort.getExternNetBundle(index);
				if (tmpNetStrand != null) {
					String wirename = netlist.getNetName(tmpNetStrand);
					Wire wire = (Wire) wireHash.get(wirename);

					if (wire != null) {
						// The stored pin is found through equals, so this new Pin must compare
						// equal to the pin added for the same port and index.
						wire.deletePin(new Pin(tmpPort, index));
						pinHash.remove(Pin.portToPinName(tmpPort, index));

						// A wire left with no pins is dropped from wireHash.
						if (wire.getNumPins() <= 0) {
							wireHash.remove(wirename);
						}
					}
				}
			}
		}
	}

	/**
	Return elements of blocks on frontier.
	*/
	public Enumeration blockElements() {
		return new VectorEnumerator(frontier);
	}

	/**
	Return elements of wires on frontier.
	*/
	public Enumeration wireElements() {
		return wirelist.wireElements();
	}

	/**
	Return number of wires on frontier.
	*/
	public int getNumWires() {
		return wirelist.getNumWires();
	}

	/**
	Return number of blocks on frontier.
	*/
	public int getNumBlocks() {
		return frontier.size();
	}

	/**
	Return the pin with the given base name. Only returns one
	pin, which is the first we find. If there's no such pin,
	return null.
	@param name base name of pin.
	@see Pin#getName()
	*/
	public Pin getPinByBaseName(String name) {
		// Hashtable order is unspecified, so when several pins match, which one is "first" is
		// arbitrary. A null name throws NullPointerException.
		for (Enumeration wireEnum = getWireElements(); wireEnum.hasMoreElements();) {
			Wire wire = (Wire) wireEnum.nextElement();

			for (Enumeration pinEnum = wire.pinElements(); pinEnum.hasMoreElements();) {
				Pin pin = (Pin) pinEnum.nextElement();
				if (name.equals(pin.getBaseName())) {
					return pin;
				}
			}
		}
		return null;
	}

	/**
	Get the Pin that corresponds to "name", or null if there is none.
	@param name name of pin.
	@see Pin#getName()
	*/
	public Pin getPinByName(String name) {
		return (Pin) pinHash.get(name);
	}

	/**
	Return a pin.
	@param port the port of the pin.
	@param index the bit within the port.
	*/
	public Pin getPin(Port port, int index) {
		// Looks the pin up under the name that Pin.portToPinName builds from the port and the
		// index.
		return getPinByName(Pin.portToPinName(port, index));
	}

	public static void main(String[] args) {}
}
