package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.rt.hdlif.Hif;
import com.ellarel.xcc.rt.parser.Node;

import java.util.Hashtable;
import java.util.Vector;

/**
 *  The <code>Component</code> class is used to store information about
 *  JAVA components.
 */

public class Component extends Scope implements FieldContainer, FieldLocater {

    private static int shift = 0;

    protected final static int lastMask = (Scope.lastMask << Component.shift);

    private Class	componentClass;
    private Hif		hif;

    private String      componentClassName;
    private boolean	fullConstructorAvailable = false;
    private Vector 	parametersV = new Vector (2);
    private Vector 	portsV = new Vector (2);
    private Hashtable 	parametersH = new Hashtable ();
    private Hashtable 	portsH = new Hashtable ();

    public String	blackBoxType;
    public String	blackBoxName;
    public String	blackBoxPrimaryFiles[];
    public String	blackBoxOtherFiles[];
    public String	blackBoxLogicalLibraries[];
    public String	blackBoxPrimaryFileLocators[];
    public String	blackBoxOtherFileLocators[];
    public String	blackBoxGeneratorOptions[];
    public String	blackBoxVhdlPrimaryContextClause;
    public String	blackBoxAssociatedFilesGenerator[];
    public String	blackBoxHandlerClassName;

    private void set (Class componentClass) {

	// A component of the UnknownComponent class is stored as having no Java class.
	if (com.ellarel.xcc.rt.std.UnknownComponent.class == componentClass) {
	    componentClass = null; // Component of unknown JAVA origin
	}

	this.componentClass = componentClass;

	// With no class, hif stays null and fullConstructorAvailable stays false.
	if (null == componentClass)
	    return;

	componentClassName = componentClass.getName();
	hif = Hif.get (componentClass);
	// A full constructor counts as available when the Hif has at least one port name or parameter
	// name at index 0.
	fullConstructorAvailable = ((null != hif) &&
				    ((null != hif.getPortName (0)) ||
				     (null != hif.getParameterName (0))));
    }

    /**
     *  Creates a new Component object with name <code>name</code>
     *  and initialization parse tree node <code>node</code>.
     */

    public Component (String name, Node node, Class componentClass) {
	super (name, node);
	set (componentClass);
    }

    /**
     * This constructor skips set, so hif is null and fullConstructorAvailable is false; only the
     * class name is recorded.
     */
    public Component (String name, Node node, String componentClassName) {
        super (name, node);
	componentClass = null;
	this.componentClassName = componentClassName;
    }

    /**
     *  Creates a new Component object with name <code>name</code>.
     */

    public Component (String name, Class componentClass) {
	super (name);
	set (componentClass);
    }

    public Class componentClass () {
	return componentClass;
    }

    /**
     * Falls back to the symbol name when no Java class name is recorded.
     */
    public String javaName () {

        if (null != componentClassName) {
	    return componentClassName;
	}

	return name ();
    }

    /**
     *   Terminates a <code>Component</code> object.
     *   <B>Warning:</B> this method should only be called when all references
     *                   to the object will be permanently removed.
     */

    public void terminate () {
        int i;

	// Fields are terminated before the vectors and tables are cleared, since the vectors are still
	// needed to reach them.
	for (i = 0; i < parametersV.size(); i++) {
	    ((Terminable)parametersV.elementAt (i)).terminate();
	}

	for (i = 0; i < portsV.size(); i++) {
	    ((Terminable)portsV.elementAt (i)).terminate();
	}

	parametersV.removeAllElements();
	parametersV = null;

	portsV.removeAllElements();
	portsV = null;

	parametersH.clear ();
	parametersH = null;

	portsH.clear ();
	portsH = null;

	blackBoxType = null;
	blackBoxPrimaryFiles = null;
	blackBoxOtherFiles = null;
	blackBoxLogicalLibraries = null;
	blackBoxGeneratorOptions = null;
	blackBoxHandlerClassName = null;

        super.terminate ();
    }

    /**
     *  Adds field <code>field</code> to the list of parameters or ports contained
     *  in the current <code>Scope</code>, depending on whether <code>field</code> is
     *  a parameter or a port.
     */

    public boolean add (Field field) {
        String name;
	Hashtable hashtable;
	Vector vector;

	// Only ComponentField is accepted; any other Field throws InvalidUsage rather than returning
	// false.
	if (!(field instanceof ComponentField)) {
	    throw new InvalidUsage ("Field is of class (" + field.getClass().getName() + ") instead of class (" + ComponentField.class.getName() + ")");
	}

	// The Port flag picks ports; every other field is treated as a parameter.
	if (field.flagsSet (Field.Port)) {
	    hashtable = portsH;
	    vector = portsV;
	} else {
	    hashtable = parametersH;
	    vector = parametersV;
	}

	name = field.name();

	// Names must be unique within ports and within parameters, but a port and a parameter may
	// share a name.
	if (null != hashtable.get (name)) {
	    return false;
	}

	hashtable.put (name, field);
	// The vector keeps insertion order for index lookup, while the hashtable serves lookup by
	// name.
	vector.addElement (field);
	field.parentScope (this);

	return true;
    }

    /**
     *  Starting with the <code>Component</code>, looks for a parameter or port
     *  field with name <code>name</code>. If <code>searchParents</code> is <code>true</code>
     *  ancestor <code>Component</code>s are searched as well.
     */

     public Field locateField (String name, boolean searchParents) {
	 Field field;

	 // Parameters are checked before ports, so a parameter hides a port with the same name.
	 if (null != (field = (Field)parametersH.get (name)))
	     return field;

	 if (null != (field = (Field)portsH.get (name)))
	     return field;

	 if (searchParents && (null != parentScope()) &&
	     (parentScope() instanceof FieldLocater)) {
	     return ((FieldLocater)parentScope()).locateField (name, searchParents);
	 }

	 return null;
    }

    public ComponentField getParameter (int i) {

        // An index past the end returns null, but a negative index is not guarded here.
        if (i >= parametersV.size())
	    return null;

	return (ComponentField) parametersV.elementAt (i);
    }

    public ComponentField getPort (int i) {

        if (i >= portsV.size())
	    return null;

	return (ComponentField) portsV.elementAt (i);
    }

    public ComponentField getParameter (String name) {
	return (ComponentField) parametersH.get (name);
    }

    public ComponentField getPort (String name) {
	return (ComponentField) portsH.get (name);
    }

    /**
     * A missing field throws InvalidUsage; an uninitialized field returns null.
     */
    private String getDefault (String name, String type, Hashtable fieldsH) {

	ComponentField field = (ComponentField) fieldsH.get (name);

	if (null == field) {
	    throw new InvalidUsage (type + " (" + name +
	                            ") not found for component (" + name() + ")");
	}

	return field.getInitDataAsString ();
    }

    public String getParameterDefault (String name) {
    	return getDefault (name, "Parameter", parametersH);
    }

    public String getPortDefault (String name) {
    	return getDefault (name, "Port", portsH);
    }

    public boolean fullConstructorAvailable () {

	return fullConstructorAvailable;
    }

    /**
     * Each hif accessor throws InvalidUsage when the component has no Hif.
     */
    public Class getHifParameterType (int argNdx) {

        if (null == hif) {
	    throw new InvalidUsage ("JAVA full constructor not available for component (" + name () + ")");
	}

        return hif.getParameterType (argNdx);
    }

    public String getHifParameterName (int argNdx) {

        if (null == hif) {
	    throw new InvalidUsage ("JAVA full constructor not available for component (" + name () + ")");
	}

        // The .hif keeps the HDL case of the class; the declaration's names are lower case.
        String hifName = hif.getParameterName (argNdx);
        return (null == hifName) ? null : hifName.toLowerCase ();
    }

    public String getHifPortName (int argNdx) {

        if (null == hif) {
	    throw new InvalidUsage ("JAVA full constructor not available for component (" + name () + ")");
	}

        String hifName = hif.getPortName (argNdx);
        return (null == hifName) ? null : hifName.toLowerCase ();
    }

    /**
     * There is no null check on hif here, unlike the getHifParameter and getHifPort accessors.
     */
    public boolean isHifPort (String name) {

        return (null != hif.getPort (name));
    }

    public boolean isHifParameter (String name) {

        return (null != hif.getParameter (name));
    }

    public String getHifPortMap (String portName) {

        if (null == hif) {
	    // Without a Hif, or when no mapping exists, the port name is returned unchanged.
	    return portName;	// The input value is returned
	}

	String newPortName = hif.getPortMap (portName);

        if (null == newPortName) {
	    return portName;
	}

        return newPortName;
    }

    /**
     *  Starting with the <code>Node</code>, looks for a component with name
     *  <code>name</code> in the nested scopes surrounding <code>node</code>.
     */

    public static Component locate (String name, Node node) {

        if (null == node)
	    return null;

	if (null == node.appData)
	    return locate (name, node.parent());

	if (!(node.appData instanceof ComponentLocater))
	    return locate (name, node.parent());

	return ((ComponentLocater)node.appData).locateComponent (name, true);
    }

    /**
     *  Returns the <code>Vpackage</code> containing this <code>Component</code>.
     */

    public Vpackage vpackage () {

	// Assumes the parent scope is a Vpackage; any other parent causes a ClassCastException.
	return (Vpackage) parentScope ();
    }

    /**
     * Returns the appended "flags" string buffer associated with the current flags.
     */

    public StringBuffer flagsToStringBuffer (StringBuffer stringBuffer, String separator) {

        stringBuffer = super.flagsToStringBuffer (stringBuffer, separator);

        return stringBuffer;
    }
}
