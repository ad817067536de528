package com.ellarel.xcc.rt.symtable;

import com.ellarel.xcc.rt.parser.Node;

import java.util.Vector;

/**
 * Represents a VHDL subprogram declaration.
 */
public class Subprogram extends Block {




	/**
	 * Counts the flag bits this class adds above Block.lastMask; each new flag pre-increments it
	 * so flags never share a bit.
	 */
	private static int shift;
	/**
	 * Shifted one bit above the highest Block flag, so it stays distinct from every inherited
	 * flag.
	 */
	public static final int Function = Block.lastMask << ++shift;
	/**
	 * Highest flag bit used here; subclasses shift from this so their own flags start above
	 * Function.
	 */
	protected static final int lastMask = Block.lastMask << shift;


	private Type returnType;
	private Vector/*<Field>*/ parametersV;
	private ArgsSignature argsSignature;



//
// Public methods
//

	public Subprogram(String name, Node occurrence) {
		super(name, occurrence);
		parametersV = new Vector(2);
		argsSignature = new ArgsSignature();
	}



	public Subprogram(String name) {
		super(name);
		parametersV = new Vector(2);
		argsSignature = new ArgsSignature();
	}



	/**
	 * Sets the return type; a non-null type marks this subprogram as a Function.
	 */
	public void returnType(Type type) {
		returnType = type;

		if (returnType != null) {
			setFlags(Subprogram.Function);
		}
	}



	public void addParameter(Field parameter) {
		// The slot index is taken before the parameter is appended, so the first parameter goes in
		// slot 0, the second in slot 1, and so on.
		argsSignature.set(parametersV.size(), parameter.type());
		parametersV.addElement(parameter);
		// Also registers the parameter in the block's own scope, so it can be found by name as
		// well as by position.
		add(parameter);
	}



	public Type returnType() {
		return returnType;
	}



	public ArgsSignature argsSignature() {
		return argsSignature;
	}



	/**
	 * Destructor. Used to break links so the garbage collector
	 * can do its work.
	 */
	public void terminate() {
		// Clears the list before dropping it, so any other holder of the same Vector also loses
		// its references.
		parametersV.removeAllElements();
		parametersV = null;
		argsSignature = null;
		returnType = null;

		super.terminate();
	}



	public Field getParameter(int which) {
		return (Field) parametersV.elementAt(which);
	}



	/**
	 * Package-private function used to determine if the formal parameters
	 * of this Subprogram instance can be cast from the actual parameters passed
	 * in <code>actualsSignature</code>.
	 */
	boolean castable(ArgsSignature actualsSignature) {
		return argsSignature.castable(actualsSignature);
	}



	/**
	 * Static Subprogram locator. Walks up the tree from the specified node
	 * until a SubprogramLocater application data object is located.
	 */
	public static Subprogram locate(String name, ArgsSignature argsSignature, Node occurrence) {
		// Reaching null means the root was passed with no SubprogramLocater found, so the lookup
		// misses.
		if (occurrence == null) {
			return null; // nothing to search
		}

		if (occurrence.appData == null) {
			return locate(name, argsSignature, occurrence.parent());
		}

		if (!(occurrence.appData instanceof SubprogramLocater)) {
			return locate(name, argsSignature, occurrence.parent());
		}

		// The first locater found answers for the whole search, and recursion to enclosing scopes
		// is requested.
		return ((SubprogramLocater) occurrence.appData)
									.locateSubprogram(name, argsSignature, true);
	}



	/**
	 * Overrides the same-name superclass method. Needed in order to handle
	 * instance-specific flags.
	 */
	public StringBuffer flagsToStringBuffer(StringBuffer dest, String separator) {
		dest = super.flagsToStringBuffer(dest, separator);

		if (flagsSet(Subprogram.Function)) {
			append(dest, separator, "Function");
		}

		return dest;
	}


}
