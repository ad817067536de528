package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.interfaces.Terminable;
import com.ellarel.xcc.rt.parser.Node;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Vpackage containing "global" objects.
 */
public class Vpackage extends Scope
										implements FieldContainer, SubprogramContainer, ComponentContainer,
																TypeContainer, NameSpaceContainer, FieldLocater,
																SubprogramLocater, ComponentLocater, TypeLocater {




	private static int shift;
	/**
	 * No flags are added here, so shift stays 0 and lastMask equals Scope.lastMask.
	 */
	protected static final int lastMask = Scope.lastMask << shift;


	private Hashtable fieldsH;
	private Hashtable/*<Vector<Subprogram>>*/ subprogramsH;
	private Hashtable componentsH;
	private Hashtable/*<Type>*/ typesH;
	/**
	 * Keeps the order in which types were added, so locateField searches them in declaration
	 * order.
	 */
	private Vector/*<Type>*/ typesV; // only for locate functions
	private Hashtable nameSpacesH;
	private Vector/*<NameSpace>*/ nameSpacesV; // only for locate functions



//
// Public methods
//

	public Vpackage(String name, Node occurrence) {
		super(name, occurrence);

		this.fieldsH = new Hashtable();
		subprogramsH = new Hashtable/*<Vector<Subprogram>>*/();
		componentsH = new Hashtable();
		typesH = new Hashtable();
		typesV = new Vector(2);
		nameSpacesH = new Hashtable();
		nameSpacesV = new Vector(2);
	}



	public Vpackage(String name) {
		super(name);

		this.fieldsH = new Hashtable();
		subprogramsH = new Hashtable/*<Vector<Subprogram>>*/();
		componentsH = new Hashtable();
		typesH = new Hashtable();
		typesV = new Vector(2);
		nameSpacesH = new Hashtable();
		nameSpacesV = new Vector(2);
	}



	public boolean add(Field field) {
		String	fieldName = field.name();

		if (fieldsH.get(fieldName) != null) {
			return false; // Duplicate name error
		}

		fieldsH.put(fieldName, field);
		field.parentScope(this);

		return true;
	}



	/**
	 * Adds a subprogram; overloads with the same name are kept together.
	 */
	public void add(Subprogram subprogram) {
		String	subprogramName = subprogram.name();
		Vector/*<Subprogram>*/	subprogramsV;

		if ((subprogramsV = (Vector) subprogramsH.get(subprogramName)) == null) {
			// No duplicate check is made here: overloads share one list, stored in the order they
			// were added, and lookups pick the first castable one.
			subprogramsH.put(subprogramName, subprogramsV = new Vector/*<Subprogram>*/(1));
		}

		subprogramsV.addElement(subprogram);
		subprogram.parentScope(this);
	}



	public boolean add(Component component) {
		String	componentName = component.name();

		if (componentsH.get(componentName) != null) {
			return false; // Duplicate name error
		}

		componentsH.put(componentName, component);
		component.parentScope(this);

		return true;
	}



	public boolean add(Type type) {
		String	typeName = type.name();

		if (typesH.get(typeName) != null) {
			return false; // Duplicate name error
		}

		typesH.put(typeName, type);
		typesV.addElement(type);
		type.parentScope(this);

		return true;
	}



	public boolean add(NameSpace nameSpace) {
		String	nameSpaceName = nameSpace.name();

		if (nameSpacesH.get(nameSpaceName) != null) {
			return false; // Duplicate name space error
		}

		nameSpacesH.put(nameSpaceName, nameSpace);
		nameSpacesV.addElement(nameSpace);

		nameSpace.parentScope(this);

		return true;
	}



	/**
	 * Destructor. Used to break links so the garbage collector
	 * can do its work.
	 */
	public void terminate() {
		// Each type is terminated through typesH, which holds the same objects, so clearing the
		// vector first loses nothing.
		typesV.removeAllElements();
		typesV = null;
		Enumeration e = typesH.elements();
		while (e.hasMoreElements()) {
			((Terminable) e.nextElement()).terminate();
		}
		typesH.clear();
		typesH = null;

		nameSpacesV.removeAllElements();
		nameSpacesV = null;
		e = nameSpacesH.elements();
		while (e.hasMoreElements()) {
			((Terminable) e.nextElement()).terminate();
		}
		nameSpacesH.clear();
		nameSpacesH = null;

		e = subprogramsH.elements();
		while (e.hasMoreElements()) {
			// Subprograms are stored as lists per name, so each overload in a list is terminated
			// in turn.
			Vector/*<Subprogram>*/ v = (Vector) e.nextElement();

			for (int i = 0; i < v.size(); i++) {
				((Terminable) v.elementAt(i)).terminate();
			}
			v.removeAllElements();
		}
		subprogramsH.clear();
		subprogramsH = null;

		e = componentsH.elements();
		while (e.hasMoreElements()) {
			((Terminable) e.nextElement()).terminate();
		}
		componentsH.clear();
		componentsH = null;

		e = fieldsH.elements();
		while (e.hasMoreElements()) {
			((Terminable) e.nextElement()).terminate();
		}
		fieldsH.clear();
		fieldsH = null;

		super.terminate();
	}



	/**
	 * Implements the Field Locater interface.
	 */
	public Field locateField(String name, boolean parentRecursion) {
		Field	g = (Field) fieldsH.get(name);

		if (g != null) {
			return g;
		}

		// Next (before parent) step, is to look in the types
		// (no recursive parent).

		for (int i = 0; i < typesV.size(); i++) {
			Type t = (Type) typesV.elementAt(i);
			g = t.locateField(name, false);

			if (g != null) {
				return g;
			}
		}


		// Then, after that, look in the NameSpaces.

		for (int i = 0; i < nameSpacesV.size(); i++) {
			NameSpace n = (NameSpace) nameSpacesV.elementAt(i);
			g = n.locateField(name, false);

			if (g != null) {
				return g;
			}
		}


		// Finally, after all of the above, look up the tree, if requested.

		if (parentRecursion && parentScope() != null
				 && (parentScope() instanceof FieldLocater)) {
			return ((FieldLocater) parentScope()).locateField(name, parentRecursion);
		}

		return null;
	}



	/**
	 * Implements the SubprogramLocater interface.
	 */
	public Subprogram locateSubprogram(String name, ArgsSignature actualParametersSignature,
																		 boolean parentRecursion) {
		Subprogram s = null;
		Vector/*<Subprogram>*/	v = (Vector) subprogramsH.get(name);

		if (v != null) {
			// If no overload with this name accepts the arguments, the search goes on to the name
			// spaces and parents rather than failing.
			s = locateSubprogram(v, actualParametersSignature);

			if (s != null) {
				return s;
			}
		}


		// Lookup the NameSpaces.

		for (int i = 0; i < nameSpacesV.size(); i++) {
			NameSpace n = (NameSpace) nameSpacesV.elementAt(i);
			s = n.locateSubprogram(name, actualParametersSignature, false);

			if (s != null) {
				return s;
			}
		}


		// Finally, after all of the above, look up the tree, if requested.

		if (parentRecursion && parentScope() != null
				 && (parentScope() instanceof SubprogramLocater)) {
			return ((SubprogramLocater) parentScope()).locateSubprogram(
													name, actualParametersSignature,
													parentRecursion);
		}

		return null;
	}



	/**
	 * Searches a vector of Subprogram instances for one whose parameters
	 * are castable from the argument signature
	 * <code>actualParametersSignature</code>.
	 */
	private static Subprogram locateSubprogram(
																Vector/*<Subprogram>*/ subprogramsV,
																ArgsSignature actualParametersSignature) {
		// Traverse the list.

		for (int i = 0; i < subprogramsV.size(); i++) {

			Subprogram subprogram = (Subprogram) subprogramsV.elementAt(i);

			if (subprogram.castable(actualParametersSignature)) {
				return subprogram;
			}
		}

		return null; // a miss
	}



	/**
	 * Implements the ComponentLocater interface.
	 */
	public Component locateComponent(String name, boolean parentRecursion) {
		Component c = (Component) componentsH.get(name);

		if (c != null) {
			return c;
		}


		// Next (before parent) step, is to look in the NameSpaces.

		for (int i = 0; i < nameSpacesV.size(); i++) {
			NameSpace n = (NameSpace) nameSpacesV.elementAt(i);
			c = n.locateComponent(name, false);

			if (c != null) {
				return c;
			}
		}


		// Finally, after all of the above, look up the tree, if requested.

		if (parentRecursion && parentScope() != null
				 && (parentScope() instanceof ComponentLocater)) {
			return ((ComponentLocater) parentScope()).locateComponent(name, parentRecursion);
		}

		return null;
	}



	/**
	 * Implements the TypeLocater interface.
	 */
	public Type locateType(String name, boolean parentRecursion, int mask) {
		Type t = (Type) typesH.get(name);

		// A name that matches but lacks the mask bits is passed over, and the search goes on in
		// name spaces and parent scopes.
		if (t != null && t.flagsSet(mask)) {
			return t;
		}


		// Next (before parent) step, is to look in the NameSpaces.

		for (int i = 0; i < nameSpacesV.size(); i++) {
			NameSpace n = (NameSpace) nameSpacesV.elementAt(i);
			t = n.locateType(name, false, mask);

			if (t != null && t.flagsSet(mask)) {
				return t;
			}
		}


		// Finally, after all of the above, look up the tree, if requested.

		if (parentRecursion && parentScope() != null
				 && (parentScope() instanceof TypeLocater)) {
			return ((TypeLocater) parentScope()).locateType(name, parentRecursion, mask);
		}

		return null;
	}



	public Enumeration/*<NameSpace>*/ enumerateNameSpaces() {
		return nameSpacesH.elements();
	}



	public Enumeration/*<Type>*/ enumerateTypes() {
		return typesH.elements();
	}



	/**
	 * Overrides the same-name superclass method.
	 */
	public StringBuffer flagsToStringBuffer(StringBuffer dest, String separator) {
		dest = super.flagsToStringBuffer(dest, separator);

		return dest;
	}


}
