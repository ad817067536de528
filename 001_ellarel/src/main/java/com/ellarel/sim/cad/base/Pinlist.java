package com.ellarel.sim.cad.base;

import com.ellarel.sim.base.Port;

import java.util.Enumeration;
import java.util.Vector;

/** A list of source-sink pins. */
public class Pinlist {

	/* Layout: output pins, then bidi pins, then input pins. */
	private Vector pinVector;
	private String name;
	/**
	 * Holds the number of output pins, which is also the index where the bidi block starts.
	 * bidiPinLoc is the index where the input block starts. The rule 0 <= outputPinLoc <=
	 * bidiPinLoc <= size must hold.
	 */
	private int outputPinLoc;
	private int bidiPinLoc;

	/**
	Returns the name of this wire. Null is returned if this
	net has no name.

	@return the name of this wire.
	*/
	public String getName() {
		return name;
	}

	/**
	Returns the number of pins in this wire.

	@return the number of pins in this wire.
	*/
	public int getNumPins() {
		return pinVector.size();
	}

	/**
	Returns the number of input-only pins in this wire.

	@return the number of input-only pins in this wire.
	*/
	public int getNumInputPins() {
		// Input pins fill the tail of the vector from bidiPinLoc to the end; for example, 5 pins
		// with bidiPinLoc 3 gives 2 input pins.
		return pinVector.size() - bidiPinLoc;
	}

	/**
	Returns the number of output-only pins in this wire.

	@return the number of output-only pins in this wire.
	*/
	public int getNumOutputPins() {
		return outputPinLoc;
	}

	/**
	Returns the number of bi-directional pins in this wire.

	@return the number of bi-directional pins in this wire.
	*/
	public int getNumBidiPins() {
		return bidiPinLoc - outputPinLoc;
	}

    /**
     * A pin already in the list is returned without being added again. Direction 0 is appended, 1
     * and 3 go at the end of the output block and shift both boundaries, and any other direction
     * goes at the end of the bidi block.
     */
    Pin addPin(Pin wirePin) {
        if (pinVector.contains(wirePin)) {
			return wirePin;
		}

        switch (wirePin.getDirection()) {
			case Port.IN: // input
				pinVector.addElement(wirePin);
				break;

			case Port.OUT:
			case Port.TRI: // output
				pinVector.insertElementAt(wirePin, outputPinLoc);
				outputPinLoc++;
				bidiPinLoc++;
				break;

			default: // bidi
				pinVector.insertElementAt(wirePin, bidiPinLoc);
				bidiPinLoc++;
				break;
		}
		return wirePin;
	}


    /**
     * The boundaries are adjusted by the section the pin is listed in. This also clears the pin's
     * wire before removal.
     */
    boolean deletePin(Pin wirePin) {
        if (pinVector.contains(wirePin)) {
            wirePin.setWire(null);
            int index = pinVector.indexOf(wirePin);
            pinVector.removeElement(wirePin);

            // The section is found from the pin's index, so pins copied in as inputs stay inputs.
            if (index < outputPinLoc) { // output
                outputPinLoc--;
                bidiPinLoc--;
            } else if (index < bidiPinLoc) { // bidi
                bidiPinLoc--;
            }

            return true;
		}
		return false;
	}

	/**
	 * Constructs a <code>Pinlist</code>, copying all of the pins in the
	 * specified <code>Vector</code>.
	 *
	 * @param inVector the specified input pins
	 */
    public Pinlist(Vector inVector) {
        // Copied pins are not sorted and both boundaries start at zero, so every copied pin counts
        // as an input pin; for example, 3 copied pins give getNumInputPins() of 3 and no driver.
        if (inVector != null) {
            pinVector = (Vector) inVector.clone();
        } else {
            pinVector = new Vector(1);
        }
        bidiPinLoc = 0;
        outputPinLoc = 0;
    }


	/**
	Creates a new <code>Pinlist</code> with the specified name. The pins
	in the specified <code>Vector</code> are copied.

	@param inVector the vector of pins to copy.
	@param name the name of this wire.
	*/
	public Pinlist(Vector inVector, String name) {
		this.name = name;

		if (inVector != null) {
			pinVector = (Vector) inVector.clone();
		} else {
			pinVector = new Vector(1);
		}
		bidiPinLoc = 0;
		outputPinLoc = 0;
	}

	/**
	Returns a String that represents the value of this
	wire.

	@return a string representation of this wire.
	*/
	public String toString() {
        String wire = new String("Wire: " + getName() + " <Fanout=" + getNumPins() + "> ");
        wire += pinVector.toString();
        return wire;
	}

	/**
	Returns an enumeration of all of the pins in
	this wire.

	@return an enumeration of this wire's pins.
	*/
	public Enumeration pinElements() {
		return new VectorEnumerator(pinVector);
	}


	/*
	 * Support methods for: outputPinElements, inputPinElements,
	 * bidiPinElements.
	 */
	class OutputPinEnumerator implements Enumeration {
		private Pinlist thisPinlist;
		private Vector thisVector;
		private int index;
		private boolean includeBidi;

		public void reset() {
			index = 0;
		}

		public boolean hasMoreElements() {
			// The limit is recomputed on every call, so pins added or removed during enumeration
			// change where it stops.
			int maxindex = thisPinlist.getNumOutputPins();
			if (includeBidi) {
				maxindex += thisPinlist.getNumBidiPins();
			}
			return index < maxindex;
		}

		public Object nextElement() {
			Object obj = thisVector.elementAt(index);
			index++;
			return obj;
		}

		public OutputPinEnumerator(Pinlist pl, Vector v, boolean bidi) {
			thisPinlist = pl;
			thisVector = v;
			reset();
			includeBidi = bidi;
		}
	}


	class InputPinEnumerator implements Enumeration {
		private Pinlist thisPinlist;
		private Vector thisVector;
		private int index;
		private boolean includeBidi;

		public void reset() {
			// Starts after the output block, and also skips the bidi block unless includeBidi is
			// set.
			index = thisPinlist.getNumOutputPins();
			if (!includeBidi) {
				index += thisPinlist.getNumBidiPins();
			}
		}

		public boolean hasMoreElements() {
			return index < thisVector.size();
		}

		public Object nextElement() {
			Object obj = thisVector.elementAt(index);
			index++;
			return obj;
		}

		public InputPinEnumerator(Pinlist pl, Vector v, boolean bidi) {
			thisPinlist = pl;
			thisVector = v;
			includeBidi = bidi;
			reset();
		}
	}


	class BidiPinEnumerator implements Enumeration {
		private Pinlist thisPinlist;
		private Vector thisVector;
		private int index;

		public void reset() {
			index = thisPinlist.getNumOutputPins();
		}

		public boolean hasMoreElements() {
			return index < thisPinlist.getNumOutputPins() + thisPinlist.getNumBidiPins();
		}

		public Object nextElement() {
			Object obj = thisVector.elementAt(index);
			index++;
			return obj;
		}

		public BidiPinEnumerator(Pinlist pl, Vector v) {
			thisPinlist = pl;
			thisVector = v;
			reset();
		}
	}


	/**
		Returns the driver pin of this wire.
		If the driver is unknown, then null is returned.

		@return the driver pin of this wire. Null if unknown.
	*/
	public Pin getDriverPin() {
		// The driver is the first output pin. With no output pins this returns null, even if bidi
		// pins exist.
		if (outputPinLoc > 0) {
			return (Pin) pinVector.elementAt(0);
		} else {
			return null;
		}
	}


	/** Returns number of wire sinks.
	@return number of sinks.
	*/
	public long getNumLoad() {
		// Counts the bidi pins as well as the input pins, because inputPinElements() includes
		// them.
		long load = 0;
        for (java.util.Enumeration loadPinEnum = inputPinElements(); loadPinEnum.hasMoreElements();) {
            loadPinEnum.nextElement();
            load++;
		}

		return load;
	}


	/**
	Returns an enumeration of all of the input pins in
	this wire.

	@return an enumeration of input pins.
	*/
	public Enumeration inputPinElements() {
		return new InputPinEnumerator(this, pinVector, true);
	}

	/**
	Returns an enumeration of all of the output pins in
	this wire.

	@return an enumeration of output pins.
	*/
	public Enumeration outputPinElements() {
		return new OutputPinEnumerator(this, pinVector, false);
	}

	/**
	Returns an enumeration of all of the bidi pins in
	this wire.

	@return an enumeration of bidi pins.
	*/
	public Enumeration bidiPinElements() {
		return new BidiPinEnumerator(this, pinVector);
	}


	/**
	Returns an enumeration of all of the input pins in
	this wire. If includeBidi is true, then bi-directional
	pins are also returned in the enumeration.

	@param includeBidi enumerate bidi pins too.
	@return an enumeration of input pins.
	*/
	public Enumeration inputPinElements(boolean includeBidi) {
		return new InputPinEnumerator(this, pinVector, includeBidi);
	}

	/**
	Returns an enumeration of all of the output pins in
	this wire. If includeBidi is true, then bi-directional
	pins are also returned in the enumeration.

	@param includeBidi enumerate bidi pins too.
	@return an enumeration of output pins.
	*/
	public Enumeration outputPinElements(boolean includeBidi) {
		return new OutputPinEnumerator(this, pinVector, includeBidi);
	}

}
