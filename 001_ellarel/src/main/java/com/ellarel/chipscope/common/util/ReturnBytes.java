package com.ellarel.chipscope.common.util;

/** Holds a value that a method hands back through its argument */
public class ReturnBytes
{
    /**
     * Starts empty rather than null, so reading its length is always possible.
     */
    public byte[] bytes = new byte[0];

    public ReturnBytes()
    {
    }
}
