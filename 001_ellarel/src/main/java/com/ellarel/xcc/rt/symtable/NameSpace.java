/*
 * A scope that exposes a precompiled package through an imported name such as lib.pkg.item, where
 * the last part limits lookups to one name unless it is ALL. Every locate method first returns
 * null if no package was found and null if the name fails the limit, then delegates to the
 * package. Type and label lookups reject a parent search with InvalidUsage. The name space adds a
 * Default flag bit on top of the Scope flags.
 */
package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.rt.parser.Node;

public class NameSpace extends Scope
			implements	FieldLocater, SubprogramLocater, ComponentLocater,
						TypeLocater, LabelLocater
{
	private static int	shift = 0;

	/**
	 * Static initializers run in order, so ++shift makes shift 1 and Default is Scope.lastMask <<
	 * 1.
	 */
	public static final int	Default = Scope.lastMask << ++shift;

	/**
	 * Equals Default because shift is already 1; subclasses take their bits from here.
	 */
	protected static final int	lastMask = Scope.lastMask << shift;

	private Vpackage	vpackage;
	private String		nameConstraint;

	public NameSpace(String name, CompiledLibraryLocater libLocater)
	{
		super(name);

		completeConstruction(name,libLocater);
	}

	public NameSpace(String name, Node parseNode, CompiledLibraryLocater libLocater)
	{
		super(name,parseNode);

		completeConstruction(name,libLocater);
	}

	private void completeConstruction(String name, CompiledLibraryLocater libLocater)
	{
		// The name must contain a dot, or substring(0,-1) throws; for work.pkg.foo the package is
		// work.pkg and the constraint foo.
		int	ndx = name.lastIndexOf('.');
		String vhdlVpackageName = name.substring(0,ndx);
		nameConstraint = name.substring(ndx+1);
		// ALL in any letter case clears the constraint so every name passes.
		if (nameConstraint.equalsIgnoreCase("ALL")) nameConstraint = null;

		// If the locater yields no package, every lookup below returns null and javaName returns
		// null.
		vpackage = PrecompiledVpackage.get(vhdlVpackageName,libLocater);
	}

	public void	terminate()
	{
		vpackage = null;
		nameConstraint = null;

		super.terminate();
	}

	public Field locateField(String name, boolean matchParents)
	{
		if (null == vpackage) return null;

		// The constraint match is case-sensitive, unlike the ALL test in completeConstruction.
		if ((null!=nameConstraint) && !nameConstraint.equals(name)) return null;

		return vpackage.locateField(name, matchParents);
	}

	public Component locateComponent(String name, boolean matchParents)
	{
		if (null == vpackage) return null;

		if ((null!=nameConstraint) && !nameConstraint.equals(name)) return null;

		return vpackage.locateComponent(name, matchParents);
	}

	public Subprogram locateSubprogram(String name, ArgsSignature argsSignature, boolean matchParents)
	{
		if (null == vpackage) return null;

		if ((null!=nameConstraint) && !nameConstraint.equals(name)) return null;

		return vpackage.locateSubprogram(name, argsSignature, matchParents);
	}

	public Type locateType(String name, boolean matchParents, int verifyType)
	{
		if (null == vpackage) return null;

		// The null-package check runs first, so this exception arises only when a package is
		// present.
		if (matchParents) throw new InvalidUsage("Cannot search parents of name-space");

		if ((null!=nameConstraint) && !nameConstraint.equals(name)) return null;

		return vpackage.locateType(name, matchParents, verifyType);
	}

	public Label locateLabel(String name, boolean matchParents)
	{
		if (null == vpackage) return null;

		if (matchParents) throw new InvalidUsage("Cannot search parents of name-space");

		if ((null!=nameConstraint) && !nameConstraint.equals(name)) return null;

		return vpackage.locateLabel(name, matchParents);
	}

	public String javaName()
	{
		if (null == vpackage) return null;

		return vpackage.javaName();
	}

	public StringBuffer flagsToStringBuffer(StringBuffer buf, String delimiter)
	{
		buf = super.flagsToStringBuffer(buf,delimiter);

		// Appends the Default label after the Scope flags, separated by the delimiter.
		if (flagsSet(Default))		append(buf,delimiter,"Default");

		return buf;
	}

}
