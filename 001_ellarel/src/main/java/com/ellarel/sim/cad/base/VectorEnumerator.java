package com.ellarel.sim.cad.base;

import java.util.Enumeration;
import java.util.Vector;

/**
 *   An enumeration class for returning Vector elements.
 */

class VectorEnumerator
		implements Enumeration {
	/**
	 * Reads the live vector, not a copy, and checks its size on every call. Added elements are
	 * seen, and elementAt throws if elements are removed past the index.
	 */
	private Vector thisVector;
	private int index;

	/**
	Resets the enumerator to the beginning.
	*/
	public void reset() {
		index = 0;
	}

	/**
	Returns true if the enumeration of an object has more
	elements, false otherwise.

	@return true if the enumeration has more elements,
		false if the enumeration is empty.
	@see Enumeration
	*/
	public boolean hasMoreElements() {
		return index < thisVector.size();
	}

	/**
	Returns the next element in the enumeration.

	@return an Object containing the next element
		in the enumeration.
	@see Enumeration
	*/
	public Object nextElement() {
		Object obj = thisVector.elementAt(index);
		index++;
		return obj;
	}

	/**
	Constructor.

	@param v vector to enumerate.
	*/
	public VectorEnumerator(Vector v) {
		thisVector = v;
		reset();
	}
}
