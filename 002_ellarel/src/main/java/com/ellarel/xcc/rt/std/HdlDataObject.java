package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.UnimplementedSpec;

/**
    HdlDataObject is the foundation class of the hierarchy of VHDL data
    object classes.
*/
public abstract class HdlDataObject {

/** VHDL binary operator opcodes */

    public static final int Assign	= 1;
    /**
     * Opcodes are 1-based; OpcodeName is indexed by opcode minus 1, so the two must keep the same
     * order.
     */
    public static final int Xor		= 2;
    public static final int Not		= 3;
    public static final int Eq		= 4;
    public static final int Gt		= 5;
    public static final int Lt		= 6;
    public static final int Ge		= 7;
    public static final int Le		= 8;

    protected static final String[]
      OpcodeName = {"Assign",
	            "Xor",
	            "Not",
	            "Eq",
	            "Gt",
      	            "Lt",
	            "Ge",
		    "Le"};

    public static final String Ignore = "Ignore";

/** check for valid VHDL object assignment.
 *
 *  @param     target       assignment target
 *  @param     source           assignment source
 *  @exception InvalidUsage source definition does'nt qualify for assignment
 */
    static void validateAssignability(Object source, Class target)
    throws InvalidUsage
    {
	// A null source fails isInstance and then throws NullPointerException while building the
	// message.
	if (!target.isInstance(source)) {
	    throw new InvalidUsage(
		"Cannot cast object of class ("+source.getClass().getName()
		+") to class ("+target.getName()+")"
	    );
	}
    }

    static void validateAssignability(
        Object source,
        Class    target0,
        Class    target1
    )
    throws InvalidUsage
    {
	if (!target0.isInstance(source)  &&  !target1.isInstance(source)) {
	    throw new InvalidUsage(
		"Cannot cast object of class ("+source.getClass().getName()
		+") to class ("+target0.getName()+") or class ("
		+target1.getName()+")"
	    );
	}
    }

    static void validateAssignability(
        Object source,
        Class    target0,
        Class    target1,
        Class    target2
    )
    throws InvalidUsage
    {
	if (  !target0.isInstance(source)
	    &&!target1.isInstance(source)
	    &&!target2.isInstance(source))
	{
	    throw new InvalidUsage(
		"Cannot cast object of class ("+source.getClass().getName()
		+") to class ("+target0.getName()+") or class ("
		+target1.getName()+") or class ("
		+target2.getName()+")"
	    );
	}
    }
/** protected invalid functionality call
 *  @exception UnimplementedSpec the call doesn't make VHDL src semantic sense
 */
    protected static void invalidCall() throws UnimplementedSpec
    {
    	throw new UnimplementedSpec(
            "Functionality implied by call trace not implemented yet"
        );
    }
/** protected invalid object/operator combination
 *
 *  @param operator binary operator opcode, one of the opcodes above
 *  @param thisObj  this object
 *  @param otherObj other (right) operand
 */
    protected static void invalidOp(
        int	 operator,
        Object thisObj,
        Object otherObj
    )
    throws UnimplementedSpec
    {
	// Either operand may be passed as an object or already as its Class; both are reduced to a
	// Class for the message.
	if (!(thisObj instanceof Class))  thisObj = thisObj.getClass();
	if (!(otherObj instanceof Class)) otherObj = otherObj.getClass();
	// Opcodes start at 1, names at index 0
	throw new com.ellarel.coreutil.exception.UnimplementedSpec(
            "Invalid operation ("+(  (Class)thisObj).getName()
            +" "+(operator >= 1 && operator <= OpcodeName.length
                  ? OpcodeName[operator - 1] : String.valueOf(operator))
            +" "+(  (Class)otherObj).getName()
            +")"
        );
    }

	/**
	 * Each compare default here always throws through invalidOp; subclasses override the
	 * combinations they support.
	 */
	public boolean compare(int opcode, String value) {
		HdlDataObject.invalidOp(opcode, this, value);
		return false;
	}

        /** Compare this UNARY DATA OBJECT to another ARRAY-TYPED OBJECT. */
	public boolean compare(int	 operator,
			       Array  rightO)
	{ HdlDataObject.invalidOp(operator, this, rightO);
	  return false;
	}

	/** Compare this DATA OBJECT to another DATA OBJECT. */
	public boolean compare(int	 operator,
			       boolean rightO)
	{ HdlDataObject.invalidOp(operator, this, boolean.class);
	  return false;
	}

	/** Compare this DATA OBJECT to another DATA OBJECT. */
	public boolean compare(int	 operator,
			       char    rightO)
	{ HdlDataObject.invalidOp(operator, this, char.class);
	  return false;
	}

	/** Compare this DATA OBJECT to another DATA OBJECT. */
	public boolean compare(int	 operator,
			       int     rightO)
	{ HdlDataObject.invalidOp(operator, this, int.class);
	  return false;
	}

	/** Compare this UNARY DATA OBJECT to another UNARY DATA OBJECT. */
	public boolean compare(int  operator,
			       Enum rightO)
	{ HdlDataObject.invalidOp(operator, this, rightO);
	  return false;
	}

	/** Compare this UNARY DATA OBJECT to another UNARY DATA OBJECT. */
	public boolean compare(int	operator,
			       Object   rightO)
	{ HdlDataObject.invalidOp(operator, this, rightO);
	  return false;
	}

	/** Return true IFF this object has an assigned value. */

	public abstract boolean assigned();

}
