/*
 * Stores an array of ints in data and copies, compares and assigns them through the superclass's
 * element machinery. Each assign overload puts its source in the inherited field other, hands off
 * to the superclass assign, then sets other back to null. othercopy and elementalCompare read from
 * other, so they only work while an assignment has it set. The source may be another IntArray or a
 * plain int[].
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;

public class IntArray
	extends Array
{
	protected int data[];

	public static Class elementClass() {return int.class;}

	// This copy does not take into account any special ordering characteristics
	// that may be associated with the array passed in as the other parameter
	public static void arraycopy(int dst[], int toIndx, int length,
								 int other[], int frIndx) {
		// Copies forward one element at a time with no checks of its own, so an index out of range
		// throws ArrayIndexOutOfBoundsException.
		for(int i=0; i<length; ++i)
			dst[toIndx+i] = other[frIndx+i];
	}

	protected void resize()
	{
		int newData[] = new int[arraySize()];
		// Keeps the old contents at the front: with an old length of 4 and an arraySize() of 6,
		// slots 0..3 are kept and slots 4..5 are zero. arraySize() must be at least the old
		// length, or the copy throws.
		if(null != data)
			arraycopy(newData, 0, data.length, data, 0);
		this.data = newData;
	}
	protected void othercopy(int toindx, int frindx)
	{
		// Fails when no source has been set, which happens outside an assign call.
		if(null == other)
			throw new SWinconsistency("Copy from null source");
		if(other instanceof IntArray)
			this.data[toindx] = ((IntArray)other).data[frindx];
		else if(other instanceof int[])
			this.data[toindx] = ((int[])other)[frindx];
		else
			throw new UnimplementedSpec("Copy from ("
				+other.getClass().getName()+") to ("
				+this.getClass().getName()+") not implemented");
	}
	protected void selfcopy(int toindx, int frindx) {
		data[toindx] = data[frindx];
	}
	protected boolean elementalCompare(int opcode, int toindx, int frindx)
	{
		if(null == other || null == data)
			throw new SWinconsistency("Comparison against null operand");
		// Reads the element at the target index first; the source element comes from either form
		// of other.
		int toValue = data[toindx];
		if(other instanceof int[])
			return Services.compare(opcode, toValue, ((int[])other)[frindx]);
		else if(other instanceof IntArray)
			return Services.compare(opcode, toValue, ((IntArray)other).data[frindx]);
		else
			throw new UnimplementedSpec("Cannot COMPARE elements in array of type ("
				+other.getClass().getName()+") to array elements of type ("
				+this.getClass().getName()+")");
	}
	public Array setNdx(Array slice)
	{
		slice = Array.resolveTarget(slice);
		// Validate that slice references constrain to one and only one element
		if(slice.oneTarget()) {
			// The single element the slice selects becomes the current index.
			super.setNdx(slice.intValue());
			return this;
		}
		invalidCall();
		return null;
	}

	public Array init()
	{
		// Java zero-fills the new array, so init sets every element to 0.
		int initArray[] = new int[this.length()];
		return assign(initArray);
	}
	public int intValue()
	{
		return data[elementIndx()];
	}

	public Array assign(Array from)
	{
		from = Array.resolveTarget(from);
		Array.validateAssignability(this, from);
		HdlDataObject.validateAssignability(from, IntArray.class);
		this.other = from;
		super.assign(from);
		this.other = null;
		return this;
	}

	public Array assign(Object value)
	{
		HdlDataObject.validateAssignability(value, int[].class);
		this.other = value;
		// Assigns indices 0 through length-1; an empty array gives the range 0..-1.
		super.assign(0, ((int[])value).length-1);
		this.other = null;
		return this;
	}
	public Array assign(char value)
	{
		int digit = Character.digit(value, 10);
		// Character.digit returns -1 for any non-digit, so '7' becomes 7 and 'x' throws.
		if(0 > digit)
			throw new InvalidValueException(this, value);
		this.other = new int[] {digit};
		assign(0, 0);
		this.other = null;
		return this;
	}
	public Array assign(int value)
	{
		// Wraps the value so that assign(0, 0) copies it from element 0 of other.
		this.other = new int[] {value};
		assign(0, 0);
		this.other = null;
		return this;
	}

	public Array sclone()
	{
		return doclone();
	}
	public Array tclone()
	{
		IntArray tclone = (IntArray)(doclone());
		tclone.dataContainer(tclone);
		// The clone drops the data reference it got from doclone, is reset from this array, then
		// takes this array's values by assignment.
		tclone.data = null;
		tclone.resetData(this);
		tclone.assign(this);
		return tclone;
	}
}
