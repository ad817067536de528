package com.ellarel.xcc.rt.std;

/**
 * HdlRecord is the root class of all VHDL-representing record classes.
 * Subclasses override the methods <code>init</code> and
 * <code>assign</code>; the defaults here return this record and the
 * given record respectively.
 */
public abstract class HdlRecord
{
    public HdlRecord init()
    {
        return this;
    }
    public HdlRecord assign(
        HdlRecord arg
    )
    {
        // The default returns the argument, not this, so callers must use the returned record.
        return arg;
    }
    
}
