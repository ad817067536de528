package com.ellarel.chipscope.common.util;

/** Holds a value that a method hands back through its argument */
public class ReturnString
{
    /**
     * Stays null when the callee sets nothing.
     */
    public String s;

    public ReturnString()
    {
    }
}
