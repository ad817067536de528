/*
 * Keeps a char array and copies or compares elements from a second operand held in the inherited
 * other field. Each public assign, concat and c_concat overload sets other only for the
 * index-range operation it calls and sets it back to null afterwards. Sources may be another
 * CharArray, a String or a char[]. A single char is wrapped as a one-element char[] or a String.
 * Storage is a plain array that resize reallocates.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;

public class CharArray extends Array {
    protected char [] data;
    
    public static Class elementClass() {
        return(char.class);
    }
    
    /**
     * Copies element by element from frIndx into dst at toIndx. Both arrays must cover their full
     * range, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static void arraycopy(char [] dst, int toIndx, int length, char [] other, int frIndx) {
        for (int i=0; i < length; ++i) {
            dst[toIndx+i] = other[frIndx+i];
        }
    }
    
    /**
     * Every old element is copied to the same index, so arraySize() must be at least the old array
     * length.
     */
    protected void resize() {
        char [] newData = new char [arraySize()];
        
        if (null != data)
            arraycopy(newData, 0, data.length, data, 0);
        
        data = newData;
    }
    
    protected void othercopy(int toindx, int frindx) {
        if (null == other)
            throw new SWinconsistency("Copy from null source");
        
        // Any character value is copied without checks. A source of any other type throws
        // UnimplementedSpec.
        if (other instanceof CharArray)
            data[toindx] = ((CharArray)other).data[frindx];
        else if (other instanceof String)
            data[toindx] = ((String)other).charAt(frindx);
        else if (other instanceof char[])
            data[toindx] = ((char[])other)[frindx];
        else
            throw new UnimplementedSpec("Copy from ("+other.getClass().getName()+
                    ") to ("+getClass().getName()+") not implemented");
    }
    
    protected void selfcopy(int toindx, int frindx) {
        data[toindx] = data[frindx];
    }
    
    /**
     * Compares the char at toindx with the source element through Services.compare. Only char[],
     * CharArray and String sources are supported.
     */
    protected boolean elementalCompare(int opcode, int toindx, int frindx) {
        // We attempt a comparison only if there is a non-null other value
        // and a non-null data 

        if (null == other || null == data)
            throw new SWinconsistency("Comparison against null operand");
        
        char toValue = data[toindx];
        
        if (other instanceof char[])
            return(Services.compare(opcode, toValue, 
                                   ((char[])(other))[frindx]));
        
        if (other instanceof CharArray)
            return(Services.compare(opcode, toValue, 
                                   ((CharArray)(other)).data[frindx]));
        
        if (other instanceof String)
            return(Services.compare(opcode, toValue, 
                                   ((String)(other)).charAt(frindx)));
        
        throw new UnimplementedSpec("Cannot COMPARE elements in array of type ("+
                                    other.getClass().getName()+
                                    ") to array elements of type ("+
                                    getClass().getName()+")");
    }    
    
    public Array init() {
        char [] initArray = new char[ length() ];
                
        return(assign(initArray));
    }
    
    /**
     * Reads the char at the current element index.
     */
    public char charValue() {
        return(data[elementIndx()]);
    }
    
    public Array assign(Array from) {
        // The target is resolved before both assignability checks, so the checks see the real
        // source.
        from = Array.resolveTarget(from);
        
        Array.validateAssignability(this, from);
        
        HdlDataObject.validateAssignability(
                from, 
                CharArray.class);
        
        other = from;
        super.assign(from);
        other = null;
        
        return(this);
    }
    
    public Array assign(Object value) {
        HdlDataObject.validateAssignability(
                value, 
                char[].class);
        
        other = value;
        // Copies the whole source array. A char[3] gives the range 0..2.
        super.assign(0, ((char[])value).length - 1);
        other = null;
        
        return(this);
    }
    
    public Array assign(String string) {
        other = string;
        // "abc" gives the range 0..2, while null gives 0-1, the empty range 0..-1.
        assign(0, (null == string ? 0 : string.length()) - 1);
        other = null;

        return(this);
    }
    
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
                CharArray.class);
        
        this.other = (CharArray)other;
        super.concat(other);
        this.other = null;
        
        return(this);
    }
    
    public Array concat(String string) {
        other = string;
        // string must be non-null, because length() is called on it.
        concat(0, string.length()-1);
        other = null;
        
        return(this);
    }
    
    public Array concat(char value) {
        // Turns the char into a one-character String and reuses concat(String).
        return(concat(new Character(value).toString()));
    }
    
    public Array c_concat(String string) {
        other = string;
        c_concat(0, string.length()-1);
        other = null;
        
        return(this);
    }
    
    public Array c_concat(char value) {
        return(c_concat(new Character(value).toString()));
    }
    
    public Array sclone() {
        return(doclone());
    }
    
    public Array tclone() {
        // The clone is made its own data container. Its data is rebuilt from this, and its chars
        // are then copied in by assign.
        CharArray thisClone = (CharArray)doclone();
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
        // Both bounds are inclusive. Null data prints as "".
        if (entireArray()) {
            l = lindx();
            r = rindx();
        } else {
            l = lsindx();
            r = rsindx();
        }
        
        for (int i=l; i <= r; ++i)
            retval.append(data[i]);
        
        return(retval.toString());
    }
}
