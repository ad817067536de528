package com.ellarel.coreutil.misc;

/**************************
 * This gives us the basic ability to keep track of options
 * as a set of bit flags.
 **************************/
public abstract class BitFlagsUser {
    public static final String MIKP = "message.coreutil.misc.BitFlagsUser.";


    /**
     * Any is zero, and flagsSet(Any) is always true, since an empty mask is a subset of every flag
     * set.
     */
    public static final int Any = 0;
    public static final int lastMask = 1;
    private int flags;

    public void setFlags(int bits) {
        flags |= bits;
    }

    public void clrFlags(int bits) {
        flags &= ~bits;
    }

    /**
     * True only if every bit in the mask is set, not just any of them.
     */
    public boolean flagsSet(int bits) {
        return bits == (bits & flags);
    }   

    /**
     * The static form applies the same all-bits test to a given flag word.
     */
    public static boolean flagsSet(int bits, int flags){
        return bits == (bits & flags);
    }
}
