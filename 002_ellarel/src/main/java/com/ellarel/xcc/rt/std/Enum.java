/*
 * Holds an enumeration value as an ordinal, where -1 means no value has been assigned. Every
 * change except init goes through setOrdinal, which checks the ordinal against the subclass's
 * length(). assign and operate with an Array argument unwrap its current element and dispatch on
 * its type to the typed overloads. At this level the char, String and operator overloads throw,
 * while Enum-to-Enum assignment and comparison work on ordinals. tclone builds a new instance of
 * the runtime class and copies the ordinal into it.
 */
package com.ellarel.xcc.rt.std;

/**
    Enum is the elemental class for enumeration types, holding the ordinal
    of the current value.
*/
public abstract class Enum extends HdlDataObject {
    /**
     * -1 marks an unassigned value; assigned() and init() rely on it.
     */
    private int ordinal = -1;
    protected void setOrdinal(int arg)
    {
	validate(arg);
	ordinal = arg;
    }
    protected abstract int length();
    protected void validate(int arg)
    {
	// Accepts 0 through length() - 1; with length() = 3, the values 0, 1 and 2 pass.
	if (!(arg >= 0  &&  arg < length())) {
	    throw new InvalidValueException(this, arg);
	}
    }
    public int ordinal()
    {
	return ordinal;
    }
    /**
     * Needs an accessible no-argument constructor in the subclass, and reflection failures become
     * SWinconsistency. Because setOrdinal validates, cloning an unassigned value with ordinal -1
     * raises InvalidValueException.
     */
    public final Enum tclone()
    {
	Enum retv;
	try {
	    retv = (Enum)getClass().newInstance();
	} catch (InstantiationException expn) {
	    throw new com.ellarel.coreutil.exception.
		SWinconsistency(
		    "Unexpected InstantiationException ("
		    +expn.getMessage()+")"
		);
	} catch (   IllegalAccessException expn)
	{
	    throw new com.ellarel.coreutil.exception.
		SWinconsistency(
		    "Unexpected IllegalAccessException ("
		    +expn.getMessage()+")"
		);
	}
	retv.setOrdinal(ordinal);
	return retv;
    }
    public Enum init()
    {
	ordinal = (-1);
	return this;
    }
    public Enum assign(
        int locator
    )
    {
	setOrdinal(locator);
	return this;
    }
    public Enum assign(
        Enum  arg
    )
    {
	// Copies only the ordinal, checked against this enum's length(), so an ordinal taken from
	// another enum type is accepted if it is in range.
	setOrdinal(arg.ordinal());
	return this;
    }
    /**
     * ObjectArray elements holding an Enum or a String, and CharArray and IntArray elements, are
     * passed to the matching overload. Anything else raises UnimplementedSpec.
     */
    public Enum assign(
        Array  arg
    )
    {
	Enum retv;
	if (arg instanceof ObjectArray) {
	    Object obj = ((ObjectArray)arg).objectValue();

	    if (obj instanceof Enum) {
		retv = assign((Enum)obj);
	    } else
	    if (obj instanceof String) {
		retv = assign(  (String)obj);
	    } else
		throw new com.ellarel.coreutil.exception.UnimplementedSpec(
		    "Cannot assign object of class ("+obj.getClass()
		    +") to object of Enum class ("+getClass()+")"
		);
	} else if (arg instanceof CharArray) {
	    retv = assign(((CharArray)arg).charValue());
	} else if (arg instanceof IntArray) {
	    retv = assign(((IntArray)arg).intValue());
	} else
		throw new com.ellarel.coreutil.exception.UnimplementedSpec(
		"Cannot assign element in Array of class ("+arg.getClass()
		    +") to object of Enum class ("+getClass()+")"
		);
	return retv;
    }
    public Enum assign(
        char  arg
    )
    {
	// invalidCall always throws UnimplementedSpec, so the return below is never reached unless a
	// subclass overrides this method.
	HdlDataObject.invalidCall();
	return null;
    }
    public Enum assign(
        String  arg
    )
    {
	HdlDataObject.invalidCall();
	return null;
    }
    /**
     * Dispatches like assign(Array) but also accepts BooleanArray. Unmatched types go to
     * invalidOp, which throws.
     */
    public Enum operate(
        int   operator,
        Array rightO
    )
    {
	Enum retv = null;
	if (rightO instanceof ObjectArray) {
	    Object obj = ((ObjectArray)rightO).       objectValue();

	    if (obj instanceof Enum) {
		retv = operate(operator, (Enum)obj);
	    } else
	    if (obj instanceof String) {
		retv = operate(operator, (String)obj);
            } else
		HdlDataObject.invalidOp(operator, this, obj);
	} else if (rightO instanceof CharArray) {
	    retv = operate(operator,
                           ((CharArray   )rightO).charValue());
	} else if (rightO instanceof IntArray) {
	    retv = operate(operator,
                           ((IntArray   )rightO).intValue());
	} else if (rightO instanceof BooleanArray) {
	    retv = operate(operator,
                           ((BooleanArray)rightO).booleanValue());
	} else
		HdlDataObject.invalidOp(operator, this,  rightO);
	return retv;
    }
    public Enum operate(
        int  operator,
        Enum rightO
    )
    {
	HdlDataObject.invalidOp(operator, this, rightO);
	return null;
    }
    public Enum operate(
        int operator,
        int rightO
    )
    {
	// Passes the class of the operand type rather than the value, because invalidOp reports class
	// names.
	HdlDataObject.invalidOp(operator, this,
           int.class);
	return null;
    }
    public Enum operate(
        int     operator,
        boolean rightO
    )
    {
	HdlDataObject.invalidOp(operator, this,
	    boolean.class);
	return null;
    }
    public Enum operate(
        int  operator,
        char rightO
    )
    {
	HdlDataObject.invalidOp(operator, this,
           char.class);
	return null;
    }
    public Enum operate(
        int  operator,
        String rightO
    )
    {
	HdlDataObject.invalidOp(operator, this,
	    stringClass != null ? stringClass :
	    (stringClass = classForName("java.lang.String")));
	return null;
    }
    /**
     * Uses the same dispatch as operate(Array), ending in a comparison of ordinals when the
     * operand is an Enum.
     */
    public boolean compare(
        int	operator,
	Array  rightO
    )
    {
	boolean retv = false;
	if (rightO instanceof ObjectArray) {
	    Object obj = ((ObjectArray)rightO).       objectValue();

	    if (obj instanceof Enum) {
		retv =  compare(operator, (Enum)obj);
	    } else
	    if (obj instanceof String) {
		retv =  compare(operator, (String)obj);
            } else
		HdlDataObject.invalidOp(operator, this, obj);
	} else if (rightO instanceof CharArray) {
	    retv =  compare(operator,
                            ((CharArray   )rightO).charValue());
	} else if (rightO instanceof IntArray) {
	    retv =  compare(operator,
                            ((IntArray   )rightO).intValue());
	} else if (rightO instanceof BooleanArray) {
	    retv =  compare(operator,
                            ((BooleanArray)rightO).booleanValue());
	} else
		HdlDataObject.invalidOp(operator, this,  rightO);
	return retv;
    }
    public boolean compare(
        int	operator,
	Enum  rightO
    )
    {
	// Ordinal positions decide the result; for example, ordinals 1 and 2 are compared as 1 against
	// 2.
	return Services.compare(operator, ordinal(), rightO.ordinal());
    }
    /**
     * True once any valid ordinal, 0 or above, has been set.
     */
    public boolean assigned()
    {
	boolean retv;
	if (ordinal < 0) {
	    retv = false;
        } else
	    retv = true;
	return retv;
    }
    static private java.lang.Class stringClass;
    static private java.lang.Class classForName(String name)
    {
	try {
	    return java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException expn) {
	    throw new java.lang.NoClassDefFoundError(expn.getMessage());
	}
    }
}
