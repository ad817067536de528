/*
 * Abstract base for symbol-table objects that act as scopes. It adds no flag bits, so lastMask
 * equals ScopedObject's and the first subclass flag, such as NameSpace.Default, takes the next
 * bit.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.xcc.rt.parser.Node;

public abstract class Scope extends ScopedObject
{
    private static int shift = 0;
    protected static final int lastMask =
        ScopedObject.lastMask << shift;
    
    public Scope(String name, Node node)
    {
        super(name, node);
    }
    public Scope(String name)
    {
        super(name);
    }
    public StringBuffer flagsToStringBuffer(
        StringBuffer sb, String delim)
    {
        return super.flagsToStringBuffer(sb, delim);
    }
}
