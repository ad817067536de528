package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.interfaces.Terminable;

import java.util.BitSet;
import java.util.Vector;

/**
 * The <code>ArgsSignature</code> class represents the parameter
 * signature of a function or constructor.
 */

public class ArgsSignature implements Terminable {

    /**
     * False until the first set call; after that it fixes whether this signature is type-based or
     * primitive-based.
     */
    private boolean initialized = false;
    private Vector typesV;
    private BitSet primitivesBitSet = new BitSet ();
    /**
     * Highest argument index set so far. With no arguments it stays -1.
     */
    private int maxArgNdx = -1;

    /**
     *  Resets the state of this <code>ArgsSignature</code> to
     *  its "no arguments" value. This allows an object
     *  to be re-used.
     */

    public void resetState () {

	initialized = false;
	maxArgNdx = -1;
	// XOR with itself clears every bit while keeping the same BitSet instance.
	primitivesBitSet.xor (primitivesBitSet);		// Clears bitset

	if (null != typesV) {
	    typesV.removeAllElements();
	    typesV = null;
	}
    }

    private void setBitSet (int argNdx, boolean isPrimitive) {

	if (maxArgNdx < argNdx)
	    maxArgNdx = argNdx;

	if (!isPrimitive)
	    return;

        primitivesBitSet.set (argNdx);
    }

    /**
     *  Sets parameter <code>argNdx</code> to have type
     *  <code>type</code>.
     *  Once this method is called, this <code>ArgsSignature</code>
     *  is type-based.
     */

    public void set (int argNdx, Type type) throws InvalidUsage {

	// A signature already filled through set(int, boolean) has no typesV, so mixing the two modes
	// is rejected.
	if (initialized && (null == typesV)) {
	    throw new InvalidUsage ("Object cannot be both primitive/non-primitive based and type-based");
	}

	if (null == typesV) {
	    initialized = true;
	    typesV = new Vector (3);
	}

	int size = argNdx+1;

	// Grows the vector so argNdx is addressable; setting index 4 on an empty vector gives size 5,
	// with slots 0 to 3 null.
	if (typesV.size() < size)
	    typesV.setSize (size);

	typesV.setElementAt (type, argNdx);
	setBitSet (argNdx, type.flagsSet (Type.Primitive));
    }

    /**
     *  Sets parameter <code>argNdx</code> to indicate
     *  if the parameter is primitive or not.
     *  Once this method is called, this <code>ArgsSignature</code>
     *  is primitive/non-primitive based.
     */

    public void set (int argNdx, boolean isPrimitive) throws InvalidUsage {

	if (initialized && (null != typesV)) {
	    throw new InvalidUsage ("Object cannot be both type-based and primitive/non-primitive based");
	}

	initialized = true;
        setBitSet (argNdx, isPrimitive);
    }

    /**
     *  Terminates an <code>ArgsSignature</code> object.
     *  It does NOT terminate the <code>Type</code> objects that are stored in it.
     */

    public void terminate () {

	primitivesBitSet = null;

	if (null != typesV) {
	    typesV.removeAllElements();
	    typesV = null;
	}
    }

    boolean matches (ArgsSignature argsSignature) {

	if (maxArgNdx != argsSignature.maxArgNdx)
	    return false;

	// If either side is primitive-based, no types are available, so only the primitive bits can be
	// compared.
	if ((null == typesV) || (null == argsSignature.typesV)) {
	    // at least one is primitive based, compare bitsets
	    return (primitivesBitSet.equals (argsSignature.primitivesBitSet));
	}

	for (int i = 0; i <= maxArgNdx; i++) {
	    // Types are compared by identity, so equal but distinct Type objects do not match.
	    if (typesV.elementAt(i) != argsSignature.typesV.elementAt(i))
		return false;
	}

	return true;
    }

    boolean castable (ArgsSignature argsSignature) {

	if (maxArgNdx != argsSignature.maxArgNdx)
	    return false;

	// With no types to compare, any two signatures of equal arity are accepted.
	if ((null == typesV) || (null == argsSignature.typesV))
	    return true;				// They're primitive based

	for (int i = 0; i <= maxArgNdx; i++) {
	    if (typesV.elementAt(i) != argsSignature.typesV.elementAt(i))
		return false;
        }

	// Types match, bitsets must match
	for (int i = 0; i <= maxArgNdx; i++) {	// Separate loop for clarity
	    // Fails only where this side is non-primitive and the other side is primitive; the reverse
	    // is allowed.
	    if (!primitivesBitSet.get(i) && argsSignature.primitivesBitSet.get(i)) {
		return false;
	    }
	}

	return true;
    }
}
