package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.rt.misc.JavaMap;
import com.ellarel.xcc.rt.parser.Node;

/**
 *  The <code>Field</code> class is used to store symbol information about
 *  fields contained in a structure, protected type, task, procedure, function,
 *  entity, context, package or library.
 */

public class Field extends ScopedObject {

    private static int shift = 0;

    /**
     * Each flag takes the next bit above ScopedObject.lastMask, from Constant one bit higher up to
     * Reference nine bits higher.
     */
    public final static int Constant	= ScopedObject.lastMask << ++shift;
    public final static int Enumeration	= ScopedObject.lastMask << ++shift;
    public final static int Element     = ScopedObject.lastMask << ++shift;
    public final static int Parameter	= ScopedObject.lastMask << ++shift;
    public final static int Iterator	= ScopedObject.lastMask << ++shift;
    public final static int Port        = ScopedObject.lastMask << ++shift;
    public final static int Signal      = ScopedObject.lastMask << ++shift;
    public final static int Shared      = ScopedObject.lastMask << ++shift;
    public final static int Reference   = ScopedObject.lastMask << ++shift;

    /**
     * Equals the highest bit used here, Reference, so that ComponentField flags start above it.
     */
    protected final static int lastMask = (ScopedObject.lastMask << shift);

    private Type	type;
    protected String	javaName;

    /**
     *  Creates a new <code>Field</code> object with name <code>name</code>
     *  and type <code>type</code>.
     */

    public Field (String name, Node node, Type type) {
	super (name, node);
	this.type = type;
    }

    /**
     *  Creates a new <code>Field</code> object with name <code>name</code>
     *  and type <code>type</code>.
     */

    public Field (String name, Type type) {
	super (name);
	this.type = type;
    }

    /**
     *  Sets the JAVA name associated with the <code>Field</code>.
     *  <B>Warning:</B> This method can only be called once for a field.
     */

    public void javaName (String name) {

	// A second call throws InvalidUsage even if it passes the same name.
	if (null != javaName) {
	    throw new InvalidUsage ("Attempt to add JAVA representation  multiple times");
	}

	javaName = name;
    }

    /**
     * Terminates the current object by removing all references to it.
     * <B>Warning:</B>: This method should only be invoked when you are sure that
     * the object is no longer needed.
     */

    public void terminate () {

	javaName = null;
	type = null;

        super.terminate ();
    }

    /**
     *  Returns the <code>Type</code> associated with the current <code>Field</code>.
     */

    public Type type () {

	return type;
    }

    /**
     *  Returns the JAVA name associated with the current <code>Field</code>.
     */

    public String javaName () {
      // Falls back to the inherited Java name when none has been set.
      String javaName = (null == this.javaName) ? super.javaName () : this.javaName;

      // Public fields directly inside a Vpackage are qualified with the package's Java name; for
      // package p and field x this gives p.x.
      if (flagsSet (ScopedObject.Public) && (parentScope() instanceof Vpackage)) {
	  return parentScope().javaName() + "." + javaName;
      }

      return javaName;
    }

    /**
     *  Starting with the <code>Node</code>, looks for a field with name
     *  <code>name</code> in the nested scopes surrounding <code>node</code>.
     */

    public static Field locate (String name, Node node) {

        if (null == node)
	    return null;

	// The search walks up the parse tree to the first node whose appData is a FieldLocater, then
	// searches that scope and its parents.
	if (null == node.appData)
	    return locate (name, node.parent());

	if (!(node.appData instanceof FieldLocater))
	    return locate (name, node.parent());

	// A field is held by its VHDL name; the Java name unclash gave a keyword (final$) finds it too.
	Field field = ((FieldLocater)node.appData).locateField (name, true);
	return (null != field) ? field : ((FieldLocater)node.appData).locateField (JavaMap.preunclash (name), true);
    }

    /**
     * Returns the appended "flags" string buffer associated with the current flags.
     */

    public StringBuffer flagsToStringBuffer (StringBuffer stringBuffer, String separator) {

        stringBuffer = super.flagsToStringBuffer (stringBuffer, separator);

	if (flagsSet (Constant))	append (stringBuffer, separator, "Constant");
	if (flagsSet (Enumeration)) 	append (stringBuffer, separator, "Enumeration");
	if (flagsSet (Parameter)) 	append (stringBuffer, separator, "Parameter");
	if (flagsSet (Iterator)) 	append (stringBuffer, separator, "Iterator");
	if (flagsSet (Port)) 		append (stringBuffer, separator, "Port");
	if (flagsSet (Signal)) 	    append (stringBuffer, separator, "Signal");
	if (flagsSet (Shared)) 	    append (stringBuffer, separator, "Shared");

        return stringBuffer;
    }

}
