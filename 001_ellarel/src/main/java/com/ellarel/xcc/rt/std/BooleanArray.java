/*
 * Keeps a boolean array in a BitSet and copies or compares elements from a second operand held in
 * the inherited other field. Each public assign, concat or c_concat overload stores its source in
 * other, calls an index-range operation, and then sets other back to null, so other is null
 * outside those calls. Bit sources carry one set bit just past the last element as a length
 * marker, and both resize and the BitSet assign overload rely on it.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;

import java.util.BitSet;

public class BooleanArray extends Array {
    protected BitSet data;
    
    public static Class elementClass() {
        return(boolean.class);
    }
    
    /**
     * Sets or clears every target bit, so earlier bits in dst within the range are overwritten
     * rather than merged.
     */
    public static void arraycopy(BitSet dst, int toIndx, int length, BitSet other, int frIndx) {
        for (int i=0; i < length; ++i) {
            if (other.get(frIndx+i))
                dst.set(toIndx+i);
            else
                dst.clear(toIndx+i);
        }
    }
    
    /**
     * BitSet grows by itself, so nothing is copied. The bit at length() is cleared and the marker
     * bit at arraySize() is set, and the element bits already there stay.
     */
    protected void resize() {
        if (data == null)
            data = new BitSet(arraySize());
        else 
            data.clear(length()); 
        
        data.set(arraySize());
    }
    
    protected void othercopy(int toindx, int frindx) {
        if (null == other)
            throw new SWinconsistency("Copy from null source");
        
        // Accepted sources are BooleanArray, String or char[] of '0'/'1', and BitSet. For example,
        // "10" with frindx 1 clears the target bit, while 'x' throws InvalidUsage.
        if (other instanceof BooleanArray) {
            if (((BooleanArray)other).data.get(frindx))
                data.set(toindx);
            else
                data.clear(toindx);
            
        } else if (other instanceof String) {
            char element = ((String)other).charAt(frindx);
            
            if ('0' == element)
                data.clear(toindx);
            else if ('1' == element)
                data.set(toindx);
            else
                throw new InvalidUsage("Invalid element (" + element + 
                                       ") in boolean context");
        } else if (other instanceof char[]) {
            char element = ((char[])other)[frindx];
            
            if ('0' == element)
                data.clear(toindx);
            else if ('1' == element)
                data.set(toindx);
            else
                throw new InvalidUsage("Invalid element (" + element + 
                                       ") in boolean context");
        } else if (other instanceof java.util.BitSet) {
            if (((java.util.BitSet)other).get(frindx))
                data.set(toindx);
            else
                data.clear(toindx);
            
        } else {
            throw new UnimplementedSpec("Copy from ("+other.getClass().getName()+
                    ") to ("+getClass().getName()+") not implemented");
        }
    }
    
    protected void selfcopy(int toindx, int frindx) {
        if (data.get(frindx))
            data.set(toindx);
        else
            data.clear(toindx);
    }
    
    /**
     * Reads the bit at toindx and passes it with the source element to the matching
     * Services.compare overload. The accepted source types are not those of othercopy: int[] and
     * boolean[] are compared here, but a plain BitSet is not.
     */
    protected boolean elementalCompare(int opcode, int toindx, int frindx) {
        // We attempt a comparison only if there is a non-null other value
        // and a non-null data 

        if (null == other || null == data)
            throw new SWinconsistency("Comparison against null operand");
        
        boolean toValue = data.get(toindx);
        
        if (other instanceof int[])
            return(Services.compare(opcode, toValue, 
                                   ((int[])(other))[frindx]));
                        
        if (other instanceof char[])
            return(Services.compare(opcode, toValue, 
                                   ((char[])(other))[frindx]));
        
        
        if (other instanceof boolean[])
            return(Services.compare(opcode, toValue, 
                                   ((boolean[])(other))[frindx]));
                        
        if (other instanceof String)
            return(Services.compare(opcode, toValue, 
                                   ((String)(other)).charAt(frindx)));
        
        if (other instanceof BooleanArray)
            return(Services.compare(opcode, toValue, 
                                   ((BooleanArray)(other)).data.get(frindx)));
        
        throw new UnimplementedSpec("Cannot COMPARE elements in array of type ("+
                                    other.getClass().getName()+
                                    ") to array elements of type ("+
                                    getClass().getName()+")");
    }    
    
    public Array init() {
        // Assign an all-clear bit set of the current length; the bit set
        // just past the end marks the length
        
        BitSet initArray = new BitSet( length() );
        initArray.set(length());
        
        return(assign(initArray));
    }
    
    /**
     * Reads the bit at the current element index.
     */
    public boolean booleanValue() {
        return(data.get(elementIndx()));
    }
    
    public Array assign(Array from) {
        // The target is resolved before both assignability checks, so the checks see the real
        // source.
        from = Array.resolveTarget(from);
        
        Array.validateAssignability(this, from);
        
        HdlDataObject.validateAssignability(
                from, 
                BooleanArray.class);
        
        other = from;
        super.assign(from);
        other = null;
        
        return(this);
    }
    
    public Array assign(Object value) {
        HdlDataObject.validateAssignability(
                value, 
                BitSet.class);
        
        other = value;
        // BitSet.length() is the highest set bit plus one, so the marker sits at length()-1 and
        // the last element at length()-2. Example: elements 0..3 with the marker at bit 4 give
        // length() 5 and the range 0..3.
        super.assign(0, ((java.util.BitSet)value).length()-2);
        other = null;
        
        return(this);
    }
    
    public Array assign(String value) {
        other = value;  
        // A null string gives the empty range 0..-1, so no element is copied.
        if (null == value)
            assign(0,-1);
        else
            assign(0,value.length()-1);
        
        other = null;
        
        return(this);
    }
    
    public Array assign(boolean value) {
        // Bit 1 is the length marker, and bit 0 holds the value for the single-element range 0..0.
        BitSet other = new java.util.BitSet(1);
        other.set(1);
        
        if (value)
            other.set(0);
        else
            other.clear(0);
        
        this.other = other;
        assign(0,0);
        this.other = null;
        
        return(this);
    }
    
    /**
     * Wrapped as a one-element char[], so othercopy accepts only '0' or '1'.
     */
    public Array assign(char value) {
        char [] other = new char [1];
        other[0] = value;
        
        this.other = other;
        assign(0,0);
        this.other = null;
        
        return(this);
    }
    
    public Array concat(Array other) {
        HdlDataObject.validateAssignability(
                other, 
                BooleanArray.class);
        
        // The cast cannot fail because the check just above requires a BooleanArray.
        this.other = (BooleanArray)other;
        super.concat(other);
        this.other = null;
        
        return(this);
    }
    
    public Array concat(String value) {
        other = value;
        // value must be non-null, because length() is called on it.
        concat(0, value.length()-1);
        other = null;
        
        return(this);
    }
    
    public Array c_concat(String value) {
        other = value;
        c_concat(0, value.length()-1);
        other = null;
        
        return(this);
    }

    public Array sclone() {
        return(doclone());
    }
    
    /**
     * The clone is made its own data container. Its data is rebuilt from this, and its bits are
     * then copied in by assign.
     */
    public Array tclone() {
        BooleanArray thisClone = (BooleanArray)doclone();
        thisClone.dataContainer(thisClone);
        
        thisClone.data = null;                      // To force a resize
        thisClone.resetData(this);
        thisClone.assign(this);
        
        return(thisClone);
    }
    
    public String toString() {
        if (null == data)
            return("");
        
        StringBuffer retval = new StringBuffer();
        
        int l;
        int r;
        
        // A whole array prints lindx..rindx, otherwise only the selected slice lsindx..rsindx.
        // Both bounds are inclusive. Bits 1,0,1 print as "101".
        if (entireArray()) {
            l = lindx();
            r = rindx();
        } else {
            l = lsindx();
            r = rsindx();
        }
        
        for (int i=l; i <= r; ++i)
            retval.append((data.get(i) ? '1' : '0'));
        
        return(retval.toString());
    }
}
