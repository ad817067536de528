/*
 * Restricts lookups into a precompiled VHDL package to the names made visible by a use-style
 * selection. The constructor splits a dotted name into a package part, resolved once through
 * PrecompiledVpackage.get, and a trailing selector; a selector of ALL in any case opens every
 * name. Each locate method returns null while no package is resolved and drops any name that does
 * not match a non-ALL selector. Otherwise it delegates to the package. terminate releases the
 * package before the inherited cleanup.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.rt.parser.Node;

// VHDL call this a "name-space" but further constraints
// the "visibility" rules to be applied.
public class NameSpace 
    extends 
        Scope
    implements 
        FieldLocater,
        SubprogramLocater,
        ComponentLocater,
        TypeLocater
{
    /**
     * Counter for allocating flag bits. Default takes the bit just above Scope's highest, so
     * Scope.lastMask 4 gives Default 8, and lastMask then equals Default so subclasses shift from
     * there.
     */
    private static int shift = 0;
    public static final int Default = 
        Scope.lastMask << ++shift;

    protected static final int lastMask =
        Scope.lastMask << shift;

    private Vpackage vpackage;
    private String nameConstraint;

    public NameSpace(String name, CompiledLibraryLocater clLocater)
    {
        super(name);
        completeConstruction(name, clLocater);
    }
    public NameSpace(
        String name, Node node, CompiledLibraryLocater clLocater)
    {
        super(name, node);
        completeConstruction(name, clLocater);
    }

    private void completeConstruction(
        String name, CompiledLibraryLocater clLocater)
    {
        // The name must contain a dot: with none, idx is -1 and substring(0, -1) throws. Example:
        // "work.util.ALL" gives package "work.util" and a null selector, while "work.util.foo"
        // keeps "foo".
        int idx = name.lastIndexOf('.');
        String pkg = name.substring(0, idx);
        nameConstraint = name.substring(idx+1);
        if (nameConstraint.equalsIgnoreCase("ALL"))
            nameConstraint = null;
        // May be null when the locater cannot supply the class, which leaves this name-space
        // answering null to every lookup.
        vpackage = PrecompiledVpackage.get(pkg, clLocater);
    }
    public void terminate()
    {
        vpackage = null;
        nameConstraint = null;
        super.terminate();
    }
    public Field locateField(String name, boolean recurse)
    {
        if (vpackage == null)
            return null;
        // The selector comparison is exact and case-sensitive, unlike the ALL test in
        // completeConstruction.
        if (nameConstraint != null)
            if (!nameConstraint.equals(name))
                return null;
        return vpackage.locateField(name, recurse);
    }
    public Component locateComponent(String name, boolean recurse)
    {
        if (vpackage == null)
            return null;
        if (nameConstraint != null)
            if (!nameConstraint.equals(name))
                return null;
        return vpackage.locateComponent(name, recurse);
    }
    public Subprogram 
    locateSubprogram(String name, ArgsSignature argsSig,
        boolean recurse)
    {
        if (vpackage == null)
            return null;
        if (nameConstraint != null)
            if (!nameConstraint.equals(name))
                return null;
        return vpackage.locateSubprogram(name, argsSig, recurse);
    }
    public Type locateType(
        String name, boolean recurse, int exclude)
    {
        if (vpackage == null)
            return null;
        // Checked after the null-package test, so an unresolved name-space returns null rather
        // than throwing even when recurse is requested.
        if (recurse)
            throw new InvalidUsage(
                "Cannot search parents of name-space");
        if (nameConstraint != null)
            if (!nameConstraint.equals(name))
                return null;
        return vpackage.locateType(name, recurse, exclude);
    }
    public String javaName()
    {
        if (vpackage == null)
            return null;
        return vpackage.javaName();
    }
    public StringBuffer flagsToStringBuffer(
        StringBuffer sb, String delim)
    {
        sb = super.flagsToStringBuffer(sb, delim);
        if (flagsSet(Default))
            append(sb, delim, "Default");
        return sb;
    }
}
