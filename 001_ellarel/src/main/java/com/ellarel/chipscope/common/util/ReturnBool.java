package com.ellarel.chipscope.common.util;

/** Holds a value that a method hands back through its argument */
public class ReturnBool
{
    /**
     * Set by the callee and read by the caller after the call.
     */
    public boolean b;

    public ReturnBool()
    {
    }
}
