/*
 * Stores a one-dimensional double array in data and supplies the per-element hooks that the
 * inherited Array logic relies on: resize grows storage, othercopy and selfcopy move single
 * elements, and elementalCompare compares one pair of elements. Each public assign method checks
 * its source, puts it in the inherited other field, runs the inherited assign, then clears other,
 * so othercopy and elementalCompare see a source only during that call. The Class objects used for
 * the checks are loaded by name once and cached in static fields.
 */
package com.ellarel.xcc.rt.std;

/**
    DoubleArray is the elemetal <code>DoubleArray</code> class, extending class
    <code>Array</code> to provide support for a 1-dimensional arrays of double
    precision floating point numbers of arbitrary, unspecified length.
*/
public class DoubleArray extends Array {
    static public Class elementClass()
    {
        return double.class;
    }

    protected double[] data;

    /**
     * Copies one element at a time from low offset to high; for example targetStart 2, length 3,
     * sourceStart 0 sets target[2], [3] and [4] from source[0], [1] and [2]. A length of zero or
     * less copies nothing.
     */
    static public void arraycopy(
        double[] targetObject,
        int       targetStart,
        int       length,
        double[] sourceObject,
        int       sourceStart
    )
    {
	for (int offset = 0; offset < length; offset++) {
	    targetObject[targetStart+offset] = sourceObject[sourceStart+offset];
	}
    }
    /**
     * Allocates arraySize() elements and keeps the old values at the same indices. On the first
     * call data is null, so the new zero-filled array is used as it is.
     */
    protected void  resize()
    {
	double[] newData = new double[arraySize()];
	// Copy old data to newly extended array

	if (null != data) {
	    arraycopy(newData, 0, data.length, data, 0);
	}
	data = newData;
    }
    /**
     * The source may be another DoubleArray, whose data is read, or a plain double[]. Any other
     * source type raises UnimplementedSpec, and a null source raises SWinconsistency.
     */
    protected void othercopy(
        int thisIndx,
        int otherIndx
    )
    {
	if (null == other) {
	    throw new com.ellarel.coreutil.exception.SWinconsistency(
                "Copy from null source"
            );
	}
	if (other instanceof DoubleArray) {
	    data
                [ thisIndx] = ((DoubleArray)other).data
                              [otherIndx];
	}
	else
	if (other instanceof double[]) {
	    data
                [ thisIndx] = ((double[])      other)
                              [otherIndx];
	}
	else
	    throw new com.ellarel.coreutil.exception.UnimplementedSpec(
                "Copy from ("+other.getClass().getName()+") to ("
                +getClass().getName()+") not implemented"
       );
    }
    protected void selfcopy(
        int thisIndx,
	int otherIndx
    )
    {
	data
            [ thisIndx] = data
                          [otherIndx];
    }
    /**
     * Both other and data must be non-null. The other operand may be double or int storage,
     * wrapped or plain, and int elements go to Services.compare as int values.
     */
    protected boolean elementalCompare(
        int operator,
        int thisIndx,
	int otherIndx
    )
    {
	boolean retv = false;
	if (null != other  &&  null != data) {
	    double thisOperand = data
                                [ thisIndx];
	    if (other instanceof double[]) {
		double otherOperand
                         = ((double[])      other)[otherIndx];

		retv = Services.compare(operator, thisOperand,
                                        otherOperand);
	    } else if (other instanceof DoubleArray) {
		double otherOperand
                         = ((DoubleArray)other).data[otherIndx];

		retv = Services.compare(operator, thisOperand,
                                        otherOperand);
	    } else if (other instanceof int[]) {
		int otherOperand
                      = ((int[])      other)[otherIndx];

		retv = Services.compare(operator, thisOperand,
                                        otherOperand);
	    } else if (other instanceof IntArray) {
		int otherOperand
                      = ((IntArray)other).data[otherIndx];

		retv = Services.compare(operator, thisOperand,
                                        otherOperand);
	    } else
		throw new com.ellarel.coreutil.exception.UnimplementedSpec(
                  "Cannot COMPARE elements in array of type ("
                  +other.getClass().   getName()
                  +") to array elements of type ("
                  +getClass().getName()+")"
              );
	} else
		throw new com.ellarel.coreutil.exception.SWinconsistency(
                    "Comparison against null operand"
                );
	return retv;
    }
    /**
     * Java zero-fills new arrays, so this sets all length() elements to 0.0.
     */
    public	Array init()
    {
	return assign(new double[length()]);
    }
    public double	doubleValue()
    {
	return data[elementIndx()];
    }
    public Array assign(
        Array  arg
    )
    {
	Array argsc = Array.resolveTarget(arg);

	Array.validateAssignability(   this, argsc);

	// The resolved source must be a DoubleArray, so assigning an IntArray is rejected here even
	// though elementalCompare accepts one.
	HdlDataObject.validateAssignability(argsc,
		doubleArrayClass != null ? doubleArrayClass :
		(doubleArrayClass = classForName(
			"com.ellarel.xcc.rt.std.DoubleArray"
		)));

	other = argsc;
	super.assign(argsc);
	other = null;
	return this;
    }
    /**
     * Only a native double[] passes the check, since "[D" is its JVM class name. The whole array,
     * indices 0 through length-1, is then assigned.
     */
    public Array assign(
        Object  obj
    )
    {
	// obj is expected to be a Java native double[].

	HdlDataObject.validateAssignability(obj,
		doubleArrayDescriptorClass != null
					   ?
		doubleArrayDescriptorClass :
		(doubleArrayDescriptorClass = classForName("[D")));

	other = obj;
	super.assign(0, ((double[])obj).length-1);
	other = null;
	return this;
    }
    public Array assign(
        double  scalar
    )
    {
	// A one-element array lets the scalar go through the same range assignment, covering index 0
	// only.
	other = new double[]{scalar};
	assign(0, 0);
	other = null;
	return this;
    }
    static private java.lang.Class doubleArrayClass;
    static private java.lang.Class doubleArrayDescriptorClass;
    /**
     * Turns a missing class into NoClassDefFoundError.
     */
    static private java.lang.Class classForName(String name)
    {
	try {
	    return java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException expn) {
	    throw new java.lang.NoClassDefFoundError(expn.getMessage());
	}
    }
}
