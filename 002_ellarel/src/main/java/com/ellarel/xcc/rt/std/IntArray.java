/*
 * Stores a one-dimensional int array in data and supplies the per-element hooks used by the
 * inherited Array logic: resize, othercopy, selfcopy and elementalCompare. Each public assign
 * method checks its source, sets the inherited other field for the span of the inherited assign,
 * and clears it afterwards. Scalars, chars included, are wrapped in one-element arrays and
 * assigned to index 0. tclone rebuilds storage and copies the values in from this array.
 */
package com.ellarel.xcc.rt.std;

/** 
    IntArray is the elemetal <code>IntArray</code> class, extending class
    <code>Array</code> to provide support for a 1-dimensional arrays of
    Inteegers of arbitrary, unspecified length.
*/
public class IntArray extends Array {

    /** elementClass returns the component class for an array. */
    static public Class elementClass()
    {
	return int.class;
    }

    protected		    int[]	data;
    
    /**
     * Copies forward one element at a time; for instance length 2, targetStart 1, sourceStart 3
     * sets target[1] and target[2] from source[3] and source[4].
     */
    static public void arraycopy(
	int[]  targetObject,
	int  targetStart,
	int  length,
	int[]  sourceObject,
	int  sourceStart
    )
    {
	for (int offset = 0; offset < length; offset++) {
	    targetObject[targetStart+offset] = sourceObject[sourceStart+offset];
	}
    }
    /**
     * The new storage has arraySize() elements. Existing values keep their indices, and new slots
     * start at 0.
     */
    protected void  resize()
    {
	int[] newData = new int[arraySize()];

	// Copy old data to newly extended array

	if (null != data) {
	    arraycopy(newData, 0, data.length, data, 0);
	}
	data = newData;
    }
    /**
     * Only IntArray or int[] sources are copied. Other types raise UnimplementedSpec, and a null
     * source raises SWinconsistency.
     */
    protected void othercopy(
	int    thisIndx,
	int    otherIndx
    )
    {
	if (null == other) {
	    throw new com.ellarel.coreutil.exception.SWinconsistency(
                "Copy from null source"
            );
	}
	if (other instanceof IntArray) {
	    data
                [thisIndx] = ((IntArray)other)  .data
                             [otherIndx];
	}
	else
	if (other instanceof int[]) {
	    data
                [thisIndx] = ((int[])         other)
                             [otherIndx];
	}
	else
	    throw new com.ellarel.coreutil.exception.UnimplementedSpec(
               "Copy from ("+other.getClass().getName()+") to ("
                +getClass().getName()+") not implemented"
        );
    }
    protected void selfcopy(
	int    thisIndx,
	int    otherIndx
    )
    {
	data
            [thisIndx] = data
			 [otherIndx];
    }

    /**
     *  Compare element thisIndx of this array with element otherIndx of other.
     */
    protected boolean elementalCompare(
        int operator,
        int thisIndx,
	int otherIndx
    )
    {
	boolean retv = false;

	// Unlike DoubleArray, only int operands are accepted here.
	if (null != other  &&  null != data) {
	    int thisOperand = data[thisIndx];

	    if (other instanceof int[]) {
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
     * Only a target that resolves to one element can supply an index, and its int value becomes
     * the index. Anything wider goes to invalidCall, which throws.
     */
    public	Array setNdx(
        Array	arg
    )
    {
	Array argsc = Array.resolveTarget(arg);
	
	if (argsc.oneTarget()) {
	    super.setNdx(argsc.intValue());
	} else
	    HdlDataObject.invalidCall();

	return this;
    }
    public	Array init()
    {
	// Fills all length() elements with 0, the Java default.
	return assign(new int[length()]);
    }
    public int		intValue()
    {
	return data[   elementIndx()];
    }
    public Array assign(
        Array  arg
    )
    {
	Array argsc = Array.resolveTarget(arg);
	
	Array.validateAssignability(   this, argsc);

	HdlDataObject.validateAssignability(argsc,
		intArrayClass != null ? intArrayClass :
		(intArrayClass = classForName(
			"com.ellarel.xcc.rt.std.IntArray")));
	
	other = argsc;
	super.assign(argsc);
	other = null;
	return this;
    }

    /**
     * Only a native int[] passes the check, since "[I" is its JVM class name. The whole array,
     * indices 0 to length-1, is then assigned.
     */
    public Array assign(
        Object  obj
    )
    {
	// obj is expected to be a Java native int[].

	HdlDataObject.validateAssignability(obj,
		intArrayDescriptorClass != null
					?
		intArrayDescriptorClass :
		(intArrayDescriptorClass = classForName("[I")));

	other = obj;
	super.assign(0, ((int[])obj).length-1);
	other = null;
	return this;
    }
    public Array assign(
        char  scalar
    )
    {
	// Character.digit gives 0 to 9 for decimal digits and -1 otherwise, so '7' stores 7 and 'x'
	// raises InvalidValueException.
	int intValue =
            java.lang.Character.digit(scalar, 10);
            if (0 > intValue)
		throw new InvalidValueException(this, scalar);
	other = new int[] {intValue};
	assign(0, 0);
	other = null;
	return this;
    }
    public Array assign(
        int  scalar
    )
    {
	other = new int[] {scalar};
	assign(0, 0);
	other = null;
	return this;
    }
    public Array sclone()
    {
	return doclone();
    }
    /**
     * Clearing data and calling resetData before assign(this) lets the clone refill its values
     * from this array instead of keeping the data reference that doclone produced.
     */
    public Array tclone()
    {
	IntArray retv = (IntArray)doclone();
	retv.dataContainer(retv);
	retv.data = null;
	retv.    resetData();

	retv.assign(this);
	
	return retv;
    }  
    static private java.lang.Class intArrayClass;
    static private java.lang.Class intArrayDescriptorClass;
    static private java.lang.Class classForName(String name)
    {
	try {
	    return java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException expn) {
	    throw new java.lang.NoClassDefFoundError(expn.getMessage());
	}
    }
}
