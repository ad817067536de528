/*
 * Holds an array's elements in a double[] and copies or compares them element by element against
 * another array. The assign methods put the source in the inherited other field, run the inherited
 * assign, and then clear other again. othercopy reads other to copy from another DoubleArray or a
 * raw double[], and elementalCompare reads it to compare against double or int sources. Both throw
 * SWinconsistency while other is null, so they only work inside one of these assign calls.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;

public class DoubleArray extends Array {

    public static Class elementClass() {
        return double.class;
    }

    protected double[] data; // our alloc'd data

    public static void arraycopy(double[] dst, int toIndx, int length,
            double[] other, int frIndx) {
        // Copies length elements in ascending index order, and a length of 0 copies nothing.
        for (int i = 0; i < length; i++)
            dst[toIndx + i] = other[frIndx + i];
    }

    protected void resize() {
        // The new array has arraySize() slots and keeps the old values at the same indices. The
        // first allocation starts from null data, and any slots beyond the old length are 0.0.
        double[] newData = new double[arraySize()];
        if (null != data)
            arraycopy(newData, 0, data.length, data, 0);
        data = newData;
    }

    protected void othercopy(int toindx, int frindx){
	if (null == other)
	    throw new SWinconsistency("Copy from null source");
	// Only double sources are accepted for copying. elementalCompare also accepts int and IntArray
	// sources.
	if (other instanceof DoubleArray)
	    data[toindx] = ((DoubleArray) other).data[frindx];
	else if (other instanceof double[])
	    data[toindx] = ((double[]) other)[frindx];
        else
	    throw new UnimplementedSpec("Copy from ("
					+ other.getClass().getName()
					+ ") to (" + this.getClass().getName()
					+ ") not implemented");
    }

    protected void selfcopy(int toindx, int frindx){
	data[toindx] = data[frindx];
    }

    protected boolean elementalCompare(int opcode, int toindx, int frindx) {
	if (null == other || null == data)
	    throw new SWinconsistency("Comparison against null operand"); 
	double toValue = data[toindx];
	if (other instanceof double[])
	    return Services.compare(opcode, toValue,
				    ((double[]) other)[frindx]);
	else if (other instanceof DoubleArray)
	    return Services.compare(opcode, toValue,
				    ((DoubleArray) other).data[frindx]);
	else if (other instanceof int[])
	    return Services.compare(opcode, toValue,
				    ((int[]) other)[frindx]);
	else if (other instanceof IntArray)
	    return Services.compare(opcode, toValue,
				    ((IntArray) other).data[frindx]);
	else
	    throw new UnimplementedSpec("Cannot COMPARE elements in array of type ("
					+ other.getClass().getName()
					+") to array elements of type ("
					+ getClass().getName()
					+ ")");
    }

    public Array init() {
        // Java fills a new double[] with 0.0, so assigning it gives every element 0.0.
        double[] initArray = new double[length()];
        return assign(initArray);
    }

    public double doubleValue() {
        return data[elementIndx()];
    }

    public Array assign(Array from) {
        Array fr = resolveTarget(from);
        validateAssignability(this, fr);
        validateAssignability(fr,
                DoubleArray.class);
        other = fr;
        super.assign(fr);
        other = null;
        return this;
    }

    public Array assign(Object value) {
        validateAssignability(value,
                double[].class);
        other = value;
        // The range runs from 0 to the last index of the source, so double[]{1.5, 2.5} gives the
        // range 0 to 1.
        super.assign(0, ((double[]) value).length - 1);
        other = null;
        return this;
    }

    public Array assign(double value) {
        // The scalar is wrapped in a one-element array so that othercopy can read it as element 0
        // for the range 0 to 0.
        other = new double[] { value };
        assign(0, 0);
        other = null;
        return this;
    }

    public Array sclone() {
        return doclone();
    }

    public Array tclone() {
        // Unlike sclone, which returns doclone as it is, this clone becomes its own data
        // container. Its data reference is dropped before resetData and assign, so its values are
        // copied from this object and never written into this object's double[].
        DoubleArray tclone = (DoubleArray) doclone();
        tclone.dataContainer(tclone);
        tclone.data = null;
        tclone.resetData(this);
        tclone.assign(this);
        return tclone;
    }
}
