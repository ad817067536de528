package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.interfaces.Terminable;

import java.util.BitSet;

/**
 * Records the highest argument index and which arguments are primitive, so that signatures can be
 * tested for castability.
 */
public class ArgsSignature implements Terminable {

// ***********
// Data
// ***********

    private BitSet primitivesBitSet = new BitSet();
    private int maxArgNdx = -1;


// ***********
// Methods
// ***********

    public void resetState() {
        maxArgNdx = -1;
        // XOR with itself clears every bit.
        primitivesBitSet.xor(primitivesBitSet);
    }

    public void set(int indx, Type t) {
        set(indx, t.flagsSet(Type.Primitive));
    }

    public void set(int indx, boolean flag) {

        // We have to early on adjust the maxArgNdx cause sometimes
        // these are set "out of sequence"

        if (maxArgNdx < indx)
            maxArgNdx = indx;

        if (!flag) return;

        primitivesBitSet.set(indx);
    }

    // This member must be public cause it implements a interface member
    public void terminate() {
        primitivesBitSet = null;
    }

    /**
     * Counts must match exactly. The test fails only where s is primitive at an index and this
     * signature is not. After terminate the bit set is null, and this method would throw.
     */
    boolean castable(ArgsSignature s) 
    {

            if (maxArgNdx != s.maxArgNdx) {
                    return false;
            }
        
        for (int indx = 0; indx <= maxArgNdx; indx++) {
                        
            if (!primitivesBitSet.get(indx) && s.primitivesBitSet.get(indx)) {
                return false;
            }
        }

        return true;
    }

}
