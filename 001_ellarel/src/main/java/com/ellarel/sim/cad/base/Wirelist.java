package com.ellarel.sim.cad.base;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class handles the object which carries a list of wires connected to a given
 * pin, port, or net.
 * @see         com.ellarel.sim.cad.base.Wire
 */
public class Wirelist {

    public int getNumWires() {
        return wireVector.size();
    }

    /**
     * Adding a wire already in the list is a no-op that still returns the wire, so the list never
     * holds duplicates.
     */
    public Wire addWire(Wire wire) {
        if (wireVector.contains(wire))
            return wire;
        wireVector.addElement(wire);
        return wire;
    }

    /**
     * Returns false when the wire was not in the list, so callers can tell a real removal from a
     * no-op.
     */
    public boolean deleteWire(Wire w) {
        if (wireVector.contains(w)) {
            wireVector.removeElement(w);
            return true;
        }
        return false;
    }

    private Vector wireVector;

    /**
     * This method returns an enumerator for the wires in this wirelist
     */
    public Enumeration wireElements() {
        return new VectorEnumerator(wireVector);
    }

    public Wirelist() {
        super();
        this.wireVector = new Vector();
    }

    /**
     * Each wire is followed by a newline, so two wires give "w1\nw2\n" and an empty list gives an
     * empty string.
     */
    public String toString() {
        String wires = new String();
        Enumeration wireEnum = wireElements();
        while (wireEnum.hasMoreElements()) {
            Wire w = (Wire) wireEnum.nextElement();
            wires += w.toString();
            wires += "\n";
        }
        return wires;
    } /* end toString */


}
