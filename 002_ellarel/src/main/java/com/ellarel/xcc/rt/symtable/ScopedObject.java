/*
 * Base for every symbol-table entry, holding its name, an optional parse node, a set-once parent
 * scope and bit flags from BitFlagsUser. register links the node's appData back to this object,
 * and terminate undoes that link and drops every reference. flagsToStringBuffer renders the flag
 * names, and subclasses extend it by calling up first and then appending their own.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.coreutil.misc.BitFlagsUser;
import com.ellarel.xcc.rt.parser.Node;

public abstract class ScopedObject
    extends BitFlagsUser
    implements Terminable
{
    /**
     * Public gets 1 << 1 = 2 and Placeholder gets 1 << 2 = 4. lastMask is 4, the highest bit used,
     * for subclasses to shift from.
     */
    private static int shift = 0;
    public static final int Public = 1 << ++shift;
    public static final int Placeholder = 1 << ++shift;
    protected static final int lastMask = 1 << shift;

    private String name;
    private Node node;
    private Scope parentScope;
    private boolean registered = false;

    protected ScopedObject(String name, Node node)
    {
        // The two-argument constructor demands a node. The one-argument form leaves it null, so
        // such objects cannot be registered.
        if (node == null)
            throw new InvalidUsage(
                "Constructor requires non-null node reference");
        this.name = name;
        node(node);
    }
    protected ScopedObject(String name)
    {
        this.name = name;
    }
    public void node(Node node)
    {
        this.node = node;
    }
    public void register()
    {
        if (this.node == null)
            throw new InvalidUsage(
                "Scoped objects not associated with a node cannot be registered");
        // A node can carry only one registered object; a second register fails rather than
        // overwrite it.
        if (this.node.appData != null)
            throw new SWinconsistency(
                "ScopedObject node already has app-data");
        this.node.appData = this;
        this.registered = true;
    }
    protected void parentScope(Scope parentScope)
    {
        // Only a non-null assignment is final; a null parent leaves the field open to be set
        // later.
        if (this.parentScope != null)
            throw new InvalidUsage(
                new StringBuffer ("Attempt to set field (parentScope) for scoped object (")
                    .append(this.name).append(") multiple times").toString());
        this.parentScope = parentScope;
    }
    public void terminate()
    {
        // appData is cleared only when this object set it through register.
        if (registered)
            this.node.appData = null;
        this.node = null;
        this.parentScope = null;
        this.name = null;
    }
    public Scope parentScope()
    {
        return this.parentScope;
    }
    public String name()
    {
        return this.name;
    }
    public Node node()
    {
        return this.node;
    }
    public String javaName()
    {
        return name();
    }
    protected void append(StringBuffer sb, String delim, String text)
    {
        // The delimiter goes only between entries, giving "Public,Placeholder" with no leading
        // comma; it also follows any text already in sb.
        if (sb.length() > 0)
            sb.append(delim);
        sb.append(text);
    }
    public StringBuffer flagsToStringBuffer(
        StringBuffer sb, String delim)
    {
        if (sb == null)
            sb = new StringBuffer();
        if (flagsSet(Public))
            append(sb, delim, "Public");
        if (flagsSet(Placeholder))
            append(sb, delim, "Placeholder");
        return sb;
    }
    public StringBuffer flagsToStringBuffer(StringBuffer sb)
    {
        return flagsToStringBuffer(sb, ",");
    }
    public StringBuffer flagsToStringBuffer()
    {
        return flagsToStringBuffer(null, ",");
    }
    public String toString()
    {
        // String.valueOf keeps toString working after terminate clears the name, giving for
        // example "null[Public]".
        StringBuffer sb = new StringBuffer(String.valueOf(name()));
        sb.append("[").append(flagsToStringBuffer().toString()).append("]"); 
        return sb.toString();
    }
}
