package com.ellarel.xcc.rt.symtable;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.rt.parser.Node;

/**
 *  The <code>ComponentField</code> class is used to store symbol information about
 *  fields associated with a JAVA <code>Component</code> class. In VHDL terms,
 *  this represents a "port" or "parameter" or netlist object in an entity reference.
 */

public class ComponentField extends Field {

    private static int shift = 0;

    /**
     * Each flag takes the next bit above Field.lastMask: IsSet is one bit higher, IsInitialized
     * two bits higher, and so on up to Linkage.
     */
    private final static int IsSet             = Field.lastMask << ++shift;
    private final static int IsInitialized     = Field.lastMask << ++shift;

    public final static int In                 = Field.lastMask << ++shift;
    public final static int Out                = Field.lastMask << ++shift;
    public final static int InOut		       = Field.lastMask << ++shift;
    public final static int Buffer             = Field.lastMask << ++shift;
    public final static int Linkage            = Field.lastMask << ++shift;

    /**
     * Equals the highest bit used here, Linkage, so that subclasses continue above it.
     */
    protected final static int lastMask        = (Field.lastMask   << shift);

    private Object  initData;

    /**
     *  Creates a new <code>ComponentField</code> object with name <code>name</code>
     *  and type <code>type</code>.
     */

    public ComponentField (String name, Node node, Type type) {

	super (name, node, type);
    }

    /**
     *  Creates a new <code>ComponentField</code> object with name <code>name</code>
     *  and type <code>type</code>.
     */

    public ComponentField (String name, Type type) {

	super (name, type);
    }

    /**
     *  Saves initialization data in the current field.
     *  <P> <B>Warning:</B> This method will cause an <code>InvalidUsage</code>
     *      exception to be thrown if initialization data has already been added.
     */

    public void initData (Object initData, boolean isInitialized) {

	// A stored null does not count as data, so after initData(null, ...) a second call is still
	// accepted.
	if (null != this.initData) {
	    throw new InvalidUsage ("Attempt to add initialization data multiple times");
	}

	this.initData = initData;

        // The data is stored even when isInitialized is false, but the initData and
        // getInitDataAsString readers ignore it until the flag is set.
        if (isInitialized) {
	  setFlags (IsInitialized);
	}
    }

    /**
     *  Saves initialization data in the current field.
     */

    public void initData (int initData, boolean isInitialized) {
	initData (new Integer (initData), isInitialized);
    }

    /**
     *  Saves initialization data in the current field.
     */

    public void initData (boolean initData, boolean isInitialized) {
	initData (new Boolean (initData), isInitialized);
    }

    /**
     *  Saves initialization data in the current field.
     */

    public void initData (char initData, boolean isInitialized) {
	initData (new Character (initData), isInitialized);
    }

    /**
     *  Saves initialization data in the current field.
     */

    public void initData (double initData, boolean isInitialized) {
	initData (new Double (initData), isInitialized);
    }

    /**
     * Terminates the current object by removing all references to it.
     * <B>Warning:</B>: This method should only be invoked when you are sure that
     * the object is no longer needed.
     */

    public void terminate () {

	initData = null;

	super.terminate ();
    }

    /**
     *  Returns the initialization data. If not initialized
     *  <code>null</code> is returned.
     */

    public Object initData () {
	return flagsSet (IsInitialized) ? initData : null;
    }

    /**
     *  Returns a <code>String</code> representation of the data.
     *  Data other than Boolean, Integer, Double or Character is quoted.
     *  If not initialized <code>null</code> is returned.
     */

    public String getInitDataAsString () {

        if (!flagsSet (IsInitialized)) {
	    return null;
	}

	// Exact class comparison, so subclasses of these types would be quoted.
	if ((initData.getClass() == Boolean.class) ||
	    (initData.getClass() == Integer.class) ||
	    (initData.getClass() == Double.class) ||
	    (initData.getClass() == Character.class)) {

	  return initData.toString ();
	}

	// Any other type is wrapped in double quotes without escaping; a String abc becomes "abc".
	return "\"" + initData.toString () + "\"";
    }

    /**
     *  Returns the un-converted data.
     */

    public Object initInfo() {

	// Returns the stored data whether or not IsInitialized is set.
	return initData;
    }

    /**
     * Returns the appended "flags" string buffer associated with the current flags.
     */

    public StringBuffer flagsToStringBuffer (StringBuffer stringBuffer, String separator) {

        stringBuffer = super.flagsToStringBuffer (stringBuffer, separator);

	if (flagsSet (IsSet))        append (stringBuffer, separator, "IsSet");
	if (flagsSet (IsInitialized))append (stringBuffer, separator, "IsInitialized");

	if (flagsSet (In))         append (stringBuffer, separator, "In");
	if (flagsSet (Out))        append (stringBuffer, separator, "Out");
	if (flagsSet (InOut)) 	   append (stringBuffer, separator, "InOut");
	if (flagsSet (Buffer))     append (stringBuffer, separator, "Buffer");
        if (flagsSet (Linkage))    append (stringBuffer, separator, "Linkage");

        return stringBuffer;
    }
}
