package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 
 * <p>
 * Title: HdlDataObject
 * </p>
 * <p>
 * Description: Abstract base class for HDL data object representations; it
 * also holds the operator opcodes.
 * </p>
 */
public abstract class HdlDataObject {

    /**
     * Text used as a marker value; compared by callers.
     */
    public static final String Ignore = "Ignore";

    /**
     * Assign is not an operator, which is why the first operator opcode is And.
     */
    public static final int Assign = 1;

    /**
     * The first operator opcode.
     */
    public static final int And = 2;

    public static final int Or = 3;

    public static final int Nand = 4;

    public static final int Nor = 5;

    public static final int Xor = 6;

    public static final int Xnor = 7;

    public static final int Eq = 8;

    public static final int Gt = 9;

    public static final int Lt = 10;

    public static final int Ge = 11;

    public static final int Le = 12;

    public static final int Sll = 13;

    public static final int Srl = 14;

    public static final int Sla = 15;

    public static final int Sra = 16;

    public static final int Rol = 17;

    public static final int Ror = 18;

    public static final int Add = 19;

    public static final int C_Add = 20;

    public static final int Sub = 21;

    public static final int C_Sub = 22;

    public static final int Concat = 23;

    public static final int C_Concat = 24;

    public static final int Mul = 25;

    public static final int C_Mul = 26;

    public static final int Div = 27;

    public static final int C_Div = 28;

    public static final int Mod = 29;

    public static final int C_Mod = 30;

    public static final int Rem = 31;

    public static final int C_Rem = 32;

    public static final int Abs = 33;

    public static final int Pow = 34;

    public static final int C_Pow = 35;

    /**
     * Opcodes must stay unique: getOpcodeName returns the first public static final int field with
     * a matching value.
     */
    public static final int Not = 36;

    /**
     * getOpcodeName returns a String representation of the passed opcode. Class
     * HdlDataObject is used as a repository of 'opcodes'.
     * 
     * @param opcode
     *            the 'opcode' whose string representation is desired.
     */
    static String getOpcodeName(int opcode) {
        Field[] fields = HdlDataObject.class.getFields();
        int modifiers;
        int i;
        for (i = 0; i < fields.length; i++) {
            modifiers = fields[i].getModifiers();
            if (Modifier.isPublic(modifiers) && Modifier.isFinal(modifiers)
                    && Modifier.isStatic(modifiers)
                    && int.class == fields[i].getType())
                try {
                    if (opcode == fields[i].getInt(null))
                        return fields[i].getName();
                } catch (IllegalAccessException iae) {
                    throw new SWinconsistency(
                            "Unexpected IllegalAccessException ("
                                    + iae.getMessage() + ")");
                }
        }
        // Unmatched opcodes give text instead of an exception, so error messages can still be
        // built.
        return "Unknown opcode (" + Integer.toString(opcode) + ")";
    }

    protected void invalidCall() throws UnimplementedSpec {
        throw new UnimplementedSpec(
                "Functionality implied by call trace not implemented yet in class ("
                        + getClass().getName() + ")");
    }

    /**
     * 
     * @param op1 Is interpreted a a Class object if an instance of Class, or is taken to be the class of the object.
     * @param op2 Is interpreted a a Class object if an instance of Class, or is taken to be the class of the object.
     */
    protected static void invalidOp(int opcode, Object op1, Object op2)
        throws UnimplementedSpec {
	// Class arguments are kept as they are so callers can name a primitive type such as int.class;
	// a null operand throws NullPointerException.
	if (!(op1 instanceof Class))
	    op1 = op1.getClass();
	if (!(op2 instanceof Class))
	    op2 = op2.getClass();
        throw new UnimplementedSpec("Invalid operation ("
                + ((Class) op1).getName() + " " + getOpcodeName(opcode) + " "
                + ((Class) op2).getName() + ")");
    }

    /**
     * Passes only if object is an instance of class_; a null object therefore fails, and building
     * the message then throws NullPointerException.
     */
    static void validateAssignability(Object object, Class class_)
            throws InvalidUsage {
        if (class_.isInstance(object))
            return;
        throw new InvalidUsage("Cannot cast object of class ("
                + object.getClass().getName() + ") to class ("
                + class_.getName() + ")");
    }

    static void validateAssignability(Object object, Class class1, Class class2)
            throws InvalidUsage {
        if (class1.isInstance(object) || class2.isInstance(object))
            return;
        throw new InvalidUsage("Cannot cast object of class ("
                + object.getClass().getName() + ") to class ("
                + class1.getName() + ") or class (" + class2.getName() + ")");
    }

    static void validateAssignability(Object object, Class class1,
            Class class2, Class class3) throws InvalidUsage {
        if (class1.isInstance(object) || class2.isInstance(object)
                || class3.isInstance(object))
            return;
        throw new InvalidUsage("Cannot cast object of class ("
                + object.getClass().getName() + ") to class ("
                + class1.getName() + ") or class (" + class2.getName()
                + ") or class (" + class3.getName() + ")");
    }


    /**
     * returns true if this object is assigned a non-null value.
     */
    public abstract boolean assigned();

    /** scalar compare using String operand */
    public boolean compare(int opcode, String value) {
	invalidOp(opcode, this, value);
	return false;
    }

    /**
     * scalar compare using Array operand
     */
    public boolean compare(int opcode, Array other) {
	invalidOp(opcode, this, other);
	return false;
    }

    /** Default for unimplemented scalar-boolean compare */
    public boolean compare(int opcode, boolean value) {
	invalidOp(opcode, this, boolean.class);
	return false;
    }
    
    /**
     * Default for unimplemented scalar-char compare
     */
    public boolean compare(int opcode, char value) {
	invalidOp(opcode, this, char.class);
	return false;
    }

    /**
     * Default for unimplemented scalar-int compare
     */
    public boolean compare(int opcode, int value) {
	invalidOp(opcode, this, int.class);
	return false;
    }

    /**
     * Default for unimplemented scalar-double compare
     */
    public boolean compare(int opcode, double value) {
	invalidOp(opcode, this, double.class);
	return false;
    }


    /**
     * Default for unimplemented scalar-Enum compare
     */
    public boolean compare(int opcode, Enum value) {
	invalidOp(opcode, this, value);
	return false;
    }

    /**
     * Default for unimplemented scalar-Object compare
     */
    public boolean compare(int opcode, Object value) {
	invalidOp(opcode, this, value);
	return false;
    }
}
