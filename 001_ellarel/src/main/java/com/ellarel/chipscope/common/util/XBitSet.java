package com.ellarel.chipscope.common.util;

import java.util.BitSet;

/** A BitSet for sample and bus values */
public class XBitSet extends BitSet
{
    public XBitSet()
    {
        super();
    }

    public XBitSet( int nbits )
    {
        // nbits sizes only the initial storage; the set grows as bits are set.
        super( nbits );
    }
}
