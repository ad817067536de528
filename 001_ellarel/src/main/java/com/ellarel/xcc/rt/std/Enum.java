/*
 * Stores an enumeration value as an ordinal from 0 to length() - 1, with -1 meaning unassigned.
 * The int and Enum assign calls go through setOrdinal, which checks the range first. The Array
 * overloads take one element and pass it to the scalar overload for its type (Enum, String, char,
 * int or boolean), so the result depends on those scalar methods. Compare works on ordinals. Every
 * operate overload here throws through invalidOp, and the char, double, boolean and String assign
 * overloads throw through invalidCall.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;

public abstract class Enum extends HdlDataObject {

    /**
     * -1 means unassigned. assigned() tests ordinal >= 0, and init() puts it back to -1.
     */
    private int ordinal = -1;

    protected void setOrdinal(int ordinal) {
        // The check runs before the store, so a rejected value leaves the old ordinal in place.
        // With length() of 3, the values 0, 1 and 2 are stored, while -1 or 3 throws.
        validate(ordinal);
        this.ordinal = ordinal;
    }

    abstract protected int length();

    /**
     * Accepts 0 through length() - 1; anything else throws InvalidValueException.
     */
    protected void validate(int ordinal) {
        if (ordinal < 0 || ordinal >= length())
            throw new InvalidValueException(this, ordinal);
    }

    /**
     * 
     * @return the integer value for this Enum.
     */
    public int ordinal() {
        return ordinal;
    }

    /**
     * Creates a new instance of the same class holding this Enum's ordinal
     * value.
     * 
     * @return a clone of this Enum object.
     */
    public final Enum tclone() {
        Enum tclone;
        try {
            // Needs an accessible no-argument constructor in the concrete class. Any failure is
            // thrown again as SWinconsistency.
            tclone = (Enum) getClass().newInstance();
        } catch (InstantiationException ie) {
            throw new SWinconsistency("Unexpected InstantiationException ("
                    + ie.getMessage() + ")");
        } catch (IllegalAccessException iae) {
            throw new SWinconsistency("Unexpected IllegalAccessException ("
                    + iae.getMessage() + ")");
        }
        // Copied as is, so a clone of an unassigned value stays unassigned.
        tclone.ordinal = ordinal;
        return tclone;
    }

    public Enum init() {
        ordinal = -1;
        return this;
    }

    /**
     * 
     * @param ordinal
     *            integer value to assign
     */
    public Enum assign(int ordinal) {
        setOrdinal(ordinal);
        return this;
    }

    /**
     * 
     * @param e
     *            Enum from which this Enum shall take its ordinal value
     */
    public Enum assign(Enum e) {
        // The source ordinal is checked against this class's length() and not the source's class.
        // So an unassigned source (-1) throws, and an Enum of another class is accepted whenever
        // its ordinal is in range.
        setOrdinal(e.ordinal());
        return this;
    }

    public Enum assign(Array array) {
        Object element;
        if (array instanceof ObjectArray) {
            element = ((ObjectArray) array).objectValue();
            if (element instanceof Enum)
                return assign((Enum) element);
            // String elements reach assign(String), which throws here.
            if (element instanceof String)
                return assign((String) element);
            throw new UnimplementedSpec(
                    "Cannot assign object of class ("
                            + element.getClass()
                            + ") to object of Enum class (" + getClass() + ")");
        }
        // A char element goes to assign(char), which throws here. An int element goes through the
        // checked assign(int).
        if (array instanceof CharArray)
            return assign(((CharArray) array).charValue());
        if (array instanceof IntArray)
            return assign(((IntArray) array).intValue());
        throw new UnimplementedSpec(
                "Cannot assign element in Array of class (" + array.getClass()
                        + ") to object of Enum class (" + getClass() + ")");
    }

    public Enum assign(char value) {
        invalidCall();
        return null;
    }

    public Enum assign(double value) {
        invalidCall();
        return null;
    }

    public Enum assign(boolean value) {
        invalidCall();
        return null;
    }

    public Enum assign(String value) {
        invalidCall();
        return null;
    }

    /**
     * concat puts this value's text before obj's text, and c_concat puts obj's text first.
     */
    public CharArray concat(Object obj){
	return (CharArray) new CharArray().assign(toString()).concat(obj.toString());
    }
    public CharArray c_concat(Object obj){
	return (CharArray) new CharArray().assign(obj.toString()).concat(toString());
    }

    public Enum operate(int opcode, String operand) {
        invalidOp(opcode, this, String.class);
        return null;
    }

    /**
     * The element is passed to the scalar overload for its type, and each of those throws here.
     */
    public Enum operate(int opcode, Array operand) {
        Object element;
        if (operand instanceof ObjectArray) {
            element = ((ObjectArray) operand).objectValue();
            if (element instanceof Enum)
                return operate(opcode, (Enum) element);
            if (element instanceof String)
                return operate(opcode, (String) element);
            invalidOp(opcode, this, element);
            return null;
        }
        if (operand instanceof CharArray)
            return operate(opcode, ((CharArray) operand).charValue());
        if (operand instanceof IntArray)
            return operate(opcode, ((IntArray) operand).intValue());
        if (operand instanceof BooleanArray)
            return operate(opcode, ((BooleanArray) operand).booleanValue());
        invalidOp(opcode, this, operand);
        return null;
    }

    public Enum operate(int opcode, Enum operand) {
	invalidOp(opcode,this,operand);
        return null;
    }

    public Enum operate(int opcode, int operand) {
	invalidOp(opcode,this,int.class);
	return null;
    }

    public Enum operate(int opcode, boolean operand) {
	invalidOp(opcode,this,boolean.class);
	return null;
    }

    public Enum operate(int opcode, char operand) {
	invalidOp(opcode,this,char.class);
	return null;
    }

    public Enum operate(int opcode, double operand) {
	invalidOp(opcode,this,double.class);
	return null;
    }


    /**
     * Only an Enum element leads to an ordinal comparison here. String, char, int and boolean
     * elements go to the default compare methods in HdlDataObject, which throw through invalidOp.
     */
    public boolean compare(int opcode, Array other) {
        Object element;
        if (other instanceof ObjectArray) {
            element = ((ObjectArray) other).objectValue();
            if (element instanceof Enum)
                return compare(opcode, (Enum) element);
            if (element instanceof String)
                return compare(opcode, (String) element);
            invalidOp(opcode, this, element);
        } else if (other instanceof CharArray)
            return compare(opcode, ((CharArray) other).charValue());
	else if (other instanceof IntArray)
            return compare(opcode, ((IntArray) other).intValue());
	else if (other instanceof BooleanArray)
            return compare(opcode, ((BooleanArray) other).booleanValue());
	else
	    invalidOp(opcode, this, other);
        return false;
    }

    public boolean compare(int opcode, Enum value) {
        // Ordinals are compared as plain numbers, so an unassigned value counts as -1 and Enums of
        // different classes are still compared.
        return Services.compare(opcode, ordinal(), value.ordinal());
    }

    public boolean assigned() {
        return ordinal >= 0;
    }
}
