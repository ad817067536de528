package com.ellarel.sim.cad.base;

import java.util.Enumeration;
import java.util.Vector;

/** A source-sink pin connection. */
public class Wire extends Pinlist {
	/**
	Creates a new <code>Wire</code> with an empty collection of pins.
	*/
	public Wire() {
		super(new Vector(5));
	}

	/**
	Creates a new <code>Wire</code> with an
	empty collection of pins and the specified name.

	@param name the name of this wire.
	*/
	public Wire(String name) {
		super(new Vector(5), name);
	}


    /**
     * The pin's wire is set to this wire even when the pin is already present and nothing is
     * inserted.
     */
    public Pin addPin(Pin pin) {
        pin.setWire(this);
        return super.addPin(pin);
    }

    /**
     * A null pin gives false. For any other pin the wire is cleared even if the pin is not in this
     * list.
     */
    public boolean deletePin(Pin pin) {
		if (pin != null) {
			pin.setWire(null);
			return super.deletePin(pin);
		}
		return false;
    }

    /**
     * True if any pin's base name is exactly "CLK", compared case-sensitively.
     */
    public boolean isClockWire() {
        for (Enumeration pinEnum = pinElements(); pinEnum.hasMoreElements();) {
            Pin pin = (Pin) pinEnum.nextElement();
            if ("CLK".equals(pin.getBaseName())) {
                return true;
            }
        }
        return false;
    }
}
