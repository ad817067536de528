/*
 * Supplies the runtime side of the VHDL standard package: assertion reporting, the scalar types
 * natural, positive, integer, boolean and bit as holders of static attribute methods, character
 * and bit-vector arrays, and a time value. report sends a failed condition through findLevel and
 * then either prints a diagnostic or throws SeverityException. Each scalar class offers the same
 * attributes (left, right, high, low, pos, val, succ, pred, leftof, rightof, ascending, image,
 * value); Boolean and Bit log an error at either end of their range before throwing. Those error
 * paths load their class lazily into the shared booleanClass and bitClass fields through
 * loadClass. Time keeps one long count that the unit methods scale by chaining down to fs.
 */
package com.ellarel.xcc.rt.vhdl.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.UnimplementedSpec;
import com.ellarel.xcc.rt.misc.Runtime;
import com.ellarel.xcc.rt.misc.SeverityAssertion;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.CharArray;
import com.ellarel.xcc.rt.std.InvalidValueException;
import com.ellarel.xcc.rt.std.Services;

import java.text.MessageFormat;

/**
 * Toplevel type package for this runtime system.
 */
public abstract class Standard extends Services {

    /**
     * Exception for reporting assertion violations whose severity exceeds the
     * acceptable severity. This extends the SeverityAssertion 'marker' class.
     */
    public static class SeverityException extends SeverityAssertion {

	/**
	 * Builds its message from severityFormat, with the level's toString as the first part and the
	 * message's toString as the second.
	 */
	public SeverityException(standard_xcc.severity_level level, Object message) throws RuntimeException {
	    super(MessageFormat.format(severityFormat, new Object[] { level.toString(), message.toString() }));
	}
    }

    /**
     * Returns at once when the condition holds. Otherwise the number from findLevel is compared
     * with Runtime.AcceptableSeverity: at or below it the message is printed and execution goes
     * on, above it a SeverityException ends the call. For example, with an acceptable severity of
     * 1, a warning (1) prints and an error (3) throws.
     */
    static public void report(boolean condition, standard_xcc.severity_level level, String message) {
	if (condition)
	    return;
	int severity = findLevel(level);
	if (severity <= Runtime.AcceptableSeverity)
	    Runtime.DiagnosticGenerator.print(severity, null, message);
	else
	    throw new SeverityException(level, message);
    }

    /**
     * Compares the level, with op 4, against note, warning, error and failure in turn, giving 0,
     * 1, 3 and 4; 2 is never returned. A null level counts as note (0), and a level that matches
     * none of the four raises UnimplementedSpec.
     */
    static private int findLevel(standard_xcc.severity_level level) {
	if (level == null)
	    return 0;
	if (level.compare(4, standard_xcc.note))
	    return 0;
	if (level.compare(4, standard_xcc.warning))
	    return 1;
	if (level.compare(4, standard_xcc.error))
	    return 3;
	if (level.compare(4, standard_xcc.failure))
	    return 4;
	throw new UnimplementedSpec("Severity (" + level.toString() + ") not recognized");
    }

    /**
     * Always throws InvalidUsage, so no current time can be read through this method.
     */
    static public Time now() {
	throw new InvalidUsage("Function not valid in the context of elaboration");
    }

    /**
     * One constant per code from 0x00 to 0x1f, in code order.
     */
    static public final char
    // ASCII control characters
    nul = 0x00, soh = 0x01, stx = 0x02, etx = 0x03, eot = 0x04, enq = 0x05, ack = 0x06, bel = 0x07, bs = 0x08, ht = 0x09, lf = 0x0a, vt = 0x0b, ff = 0x0c, cr = 0x0d, so = 0x0e, si = 0x0f, dle = 0x10, dc1 = 0x11, dc2 = 0x12, dc3 = 0x13, dc4 = 0x14, nak = 0x15, syn = 0x16, etb = 0x17, can = 0x18, em = 0x19, sub = 0x1a, esc = 0x1b, fsp = 0x1c, gsp = 0x1d, rsp = 0x1e, usp = 0x1f;

    /**
     * Range 0 to Integer.MAX_VALUE held in plain ints, and no method here checks it, so
     * succ(Integer.MAX_VALUE) wraps to Integer.MIN_VALUE and pred(0) gives -1.
     */
    public static final class Natural {
	public static final Class typeClass = int.class;

	public static final Class base() {
	    throw new UnimplementedSpec("Semantics of this attribute not known");
	}

	public static final int left() {
	    return 0;
	}

	public static final int right() {
	    return java.lang.Integer.MAX_VALUE;
	}

	public static final int high() {
	    return right();
	}

	public static final int low() {
	    return left();
	}

	/**
	 * Because left() is 0, the position equals the value: pos(7) is 7 - 0 = 7, and val(7) is 0 + 7
	 * = 7.
	 */
	public static final int pos(int value) {
	    return value - left();
	}

	public static final int val(int value) {
	    return left() + value;
	}

	public static final int succ(int value) {
	    return value + 1;
	}

	public static final int pred(int value) {
	    return value - 1;
	}

	/**
	 * The range ascends, so left-of is the predecessor and right-of is the successor.
	 */
	public static final int leftof(int value) {
	    return pred(value);
	}

	public static final int rightof(int value) {
	    return succ(value);
	}

	public static final boolean ascending() {
	    return true;
	}

	/**
	 * image and value convert through decimal text; value throws NumberFormatException for text
	 * such as "1.5" that is not a decimal int.
	 */
	public static final String image(int value) {
	    return new java.lang.Integer(value).toString();
	}

	public static final int value(String image) {
	    return java.lang.Integer.parseInt(image);
	}
    }

    /**
     * Same attributes as Natural, but left is 1; no method rejects 0 or negative values.
     */
    public static final class Positive {
	public static final Class typeClass = int.class;

	public static final Class base() {
	    throw new UnimplementedSpec("Semantics of this attribute not known");
	}

	public static final int left() {
	    return 1;
	}

	public static final int right() {
	    return java.lang.Integer.MAX_VALUE;
	}

	public static final int high() {
	    return right();
	}

	public static final int low() {
	    return left();
	}

	/**
	 * The position of an integer value is the value itself, so pos(1) is 1 and val(1) is 1.
	 */
	public static final int pos(int value) {
	    return value;
	}

	public static final int val(int value) {
	    return value;
	}

	public static final int succ(int value) {
	    return value + 1;
	}

	public static final int pred(int value) {
	    return value - 1;
	}

	public static final int leftof(int value) {
	    return pred(value);
	}

	public static final int rightof(int value) {
	    return succ(value);
	}

	public static final boolean ascending() {
	    return true;
	}

	public static final String image(int value) {
	    return new java.lang.Integer(value).toString();
	}

	public static final int value(String image) {
	    return java.lang.Integer.parseInt(image);
	}
    }

    /**
     * Spans the whole Java int range, so succ(MAX_VALUE) and pred(MIN_VALUE) wrap around with no
     * error.
     */
    public static final class Integer {
	public static final Class typeClass = int.class;

	public static final Class base() {
	    throw new UnimplementedSpec("Semantics of this attribute not known");
	}

	public static final int left() {
	    return java.lang.Integer.MIN_VALUE;
	}

	public static final int right() {
	    return java.lang.Integer.MAX_VALUE;
	}

	public static final int high() {
	    return right();
	}

	public static final int low() {
	    return left();
	}

	/**
	 * The position of an integer value is the value itself, so pos(5) is 5 and val(5) is 5.
	 */
	public static final int pos(int value) {
	    return value;
	}

	public static final int val(int value) {
	    return value;
	}

	public static final int succ(int value) {
	    return value + 1;
	}

	public static final int pred(int value) {
	    return value - 1;
	}

	public static final int leftof(int value) {
	    return pred(value);
	}

	public static final int rightof(int value) {
	    return succ(value);
	}

	public static final boolean ascending() {
	    return true;
	}

	public static final String image(int value) {
	    return new java.lang.Integer(value).toString();
	}

	public static final int value(String image) {
	    return java.lang.Integer.parseInt(image);
	}
    }

    /**
     * Two-valued enumeration ordered false, then true, with positions 0 and 1.
     */
    public static final class Boolean {
	public static final Class typeClass = boolean.class;

	public static final Class base() {
	    throw new UnimplementedSpec("Semantics of this attribute not known");
	}

	public static final boolean left() {
	    return false;
	}

	public static final boolean right() {
	    return true;
	}

	public static final boolean high() {
	    return true;
	}

	public static final boolean low() {
	    return false;
	}

	public static final int pos(boolean value) {
	    return (value) ? 1 : 0;
	}

	/**
	 * Only positions 0 and 1 exist; any other position raises InvalidValueException.
	 */
	public static final boolean val(int pos) {
	    switch (pos) {
	    case 0:
		return false;
	    case 1:
		return true;
	    default:
		throw new InvalidValueException(typeClass, pos);
	    }
	}

	/**
	 * true has no successor. The error first goes to the diagnostic generator, tagged with this
	 * class, and then InvalidValueException is thrown, so in that case the call never returns.
	 */
	public static final boolean succ(boolean value) {
	    if (!value)
		return true;
	    // The class object is loaded on first use and cached in Standard.booleanClass, and later
	    // errors reuse it.
	    Runtime.DiagnosticGenerator.error(booleanClass != null ? booleanClass
		    : (booleanClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Boolean")), "No valid value suceeding ({0})", new Object[] { new java.lang.Boolean(value) });
	    throw new InvalidValueException(typeClass, value);
	}

	public static final boolean pred(boolean value) {
	    if (value)
		return false;
	    Runtime.DiagnosticGenerator.error(booleanClass != null ? booleanClass
		    : (booleanClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Boolean")), "No valid value preceding ({0})", new Object[] { new java.lang.Boolean(value) });
	    throw new InvalidValueException(typeClass, value);
	}

	public static final boolean leftof(boolean value) {
	    if (value)
		return false;
	    Runtime.DiagnosticGenerator.error(booleanClass != null ? booleanClass
		    : (booleanClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Boolean")), "No valid value left of ({0})", new Object[] { new java.lang.Boolean(value) });
	    throw new InvalidValueException(typeClass, value);
	}

	public static final boolean rightof(boolean value) {
	    if (!value)
		return true;
	    Runtime.DiagnosticGenerator.error(booleanClass != null ? booleanClass
		    : (booleanClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Boolean")), "No valid value right of ({0})", new Object[] { new java.lang.Boolean(value) });
	    throw new InvalidValueException(typeClass, value);
	}

	public static final boolean ascending() {
	    return true;
	}

	public static final String image(boolean value) {
	    return new java.lang.Boolean(value).toString();
	}

	/**
	 * Boolean.valueOf gives true only for "true" in any letter case; every other text, null
	 * included, gives false, so no input is rejected.
	 */
	public static final boolean value(String image) {
	    return java.lang.Boolean.valueOf(image);
	}
    }

    /**
     * Cache for the Boolean class object, filled by the first logged Boolean error.
     */
    static Class booleanClass = null;

    /**
     * Two-valued enumeration over the chars '0' and '1', with positions 0 and 1; any other char is
     * rejected.
     */
    public static final class Bit {
	public static final Class typeClass = char.class;

	public static final Class base() {
	    throw new UnimplementedSpec("Semantics of this attribute not known");
	}

	public static final char left() {
	    return '0';
	}

	public static final char right() {
	    return '1';
	}

	public static final char high() {
	    return '1';
	}

	public static final char low() {
	    return '0';
	}

	public static final int pos(char value) {
	    switch (value) {
	    case '0':
		return 0;
	    case '1':
		return 1;
	    default:
		throw new InvalidValueException(typeClass, value);
	    }
	}

	public static final char val(int pos) {
	    switch (pos) {
	    case 0:
		return '0';
	    case 1:
		return '1';
	    default:
		throw new InvalidValueException(typeClass, pos);
	    }
	}

	/**
	 * At the upper end '1' the error is logged and then falls through to the throw. Chars other
	 * than '0' and '1' reach the same throw with no log entry.
	 */
	public static final char succ(char value) {
	    switch (value) {
	    case '0':
		return '1';
	    case '1':
		Runtime.DiagnosticGenerator.error(bitClass != null ? bitClass : (bitClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Bit")),
			"No valid value suceeding ({0})", new Object[] { new Character(value) });
		break;
	    default:
		break;
	    }
	    throw new InvalidValueException(typeClass, value);
	}

	/**
	 * Mirrors succ: '0' is the lower end, so it is logged and then rejected.
	 */
	public static final char pred(char value) {
	    switch (value) {
	    case '0':
		Runtime.DiagnosticGenerator.error(bitClass != null ? bitClass : (bitClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Bit")),
			"No valid value preceding ({0})", new Object[] { new Character(value) });
		break;
	    case '1':
		return '0';
	    default:
		break;
	    }
	    throw new InvalidValueException(typeClass, value);
	}

	public static final char leftof(char value) {
	    switch (value) {
	    case '0':
		Runtime.DiagnosticGenerator.error(bitClass != null ? bitClass : (bitClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Bit")), "No valid value left of ({0})",
			new Object[] { new Character(value) });
		break;
	    case '1':
		return '0';
	    default:
		break;
	    }
	    throw new InvalidValueException(typeClass, value);
	}

	public static final char rightof(char value) {
	    switch (value) {
	    case '0':
		return '1';
	    case '1':
		Runtime.DiagnosticGenerator.error(bitClass != null ? bitClass : (bitClass = loadClass("com.ellarel.xcc.rt.vhdl.std.Standard$Bit")),
			"No valid value right of ({0})", new Object[] { new Character(value) });
		break;
	    default:
		break;
	    }
	    throw new InvalidValueException(typeClass, value);
	}

	public static final boolean ascending() {
	    return true;
	}

	public static final String image(char value) {
	    switch (value) {
	    case '0':
		return "0";
	    case '1':
		return "1";
	    default:
		throw new InvalidValueException(typeClass, value);
	    }
	}

	/**
	 * Compares against the images of '0' and '1', so only the exact texts "0" and "1" are
	 * accepted.
	 */
	public static final char value(String image) {
	    if (image.equals(image('0')))
		return '0';
	    if (image.equals(image('1')))
		return '1';
	    throw new InvalidValueException(typeClass, image);
	}
    }

    /**
     * Cache for the Bit class object, filled by the first logged Bit error.
     */
    static Class bitClass = null;

    public static class VhdlString extends CharArray {
	public VhdlString() {
	    setPositive();
	}
    }

    public static class VhdlBitVector extends CharArray {

	public VhdlBitVector() {
	    setNatural();
	}

	/** Expands each digit of the given radix into its binary representation. */
	public Array assign(int radix, String value) {
	    // bits is log2(radix) rounded to the nearest int and is the width of one digit: radix 16
	    // gives 4, 8 gives 3, 2 gives 1.
	    int bits = (int) Math.rint(Math.log(radix) / Math.log(2));
	    char[] temp = new char[value.length() * bits];
	    for (int idx = 0; idx < value.length(); idx++) {
		// Character.digit gives the digit's value in the radix; toBinaryString drops leading
		// zeros, so 3 becomes "11".
		String digit = java.lang.Integer.toBinaryString(Character.digit(value.charAt(idx), radix));
		int offset = idx * bits;
		// Pads with zeros on the left so that each digit fills exactly bits chars starting at idx
		// * bits; with radix 16, "11" becomes "0011".
		for (int idx2 = 0, fill = (bits - digit.length()); idx2 < fill; idx2++)
		    temp[offset + idx2] = '0';
		// Copies the digit's binary chars into the rest of its slot. Example: radix 16 and "A3"
		// give "1010" and then "0011", so "10100011".
		for (int idx2 = (bits - digit.length()); idx2 < bits; idx2++)
		    temp[offset + idx2] = digit.charAt(idx2 - (bits - digit.length()));
	    }
	    // The expanded chars are passed to CharArray.assign, and its result is returned.
	    return super.assign(temp);
	}
    }

    /**
     * Holds a time as a long count of femtoseconds and changes it in place; every operation
     * returns this for chaining, and tclone gives an independent copy.
     */
    public static class Time {
	private long data;

	public Time init() {
	    data = 0;
	    return this;
	}

	/**
	 * Stores a raw number that a unit method then scales, as in assign(5).ns().
	 */
	public Time assign(int value) {
	    data = value;
	    return this;
	}

	public Time assign(Time value) {
	    data = value.data;
	    return this;
	}

	public Time fs() {
	    return this;
	}

	/**
	 * Each unit multiplies by its factor to the next smaller unit and then calls that unit, ending
	 * at fs, which leaves data unchanged. Example: assign(5).ns() multiplies by 1000 in ns and by
	 * 1000 in ps, giving 5,000,000 fs.
	 */
	public Time ps() {
	    data *= 1000;
	    return fs();
	}

	public Time ns() {
	    data *= 1000;
	    return ps();
	}

	public Time us() {
	    data *= 1000;
	    return ns();
	}

	public Time ms() {
	    data *= 1000;
	    return us();
	}

	public Time sec() {
	    data *= 1000;
	    return ms();
	}

	public Time min() {
	    data *= 60;
	    return sec();
	}

	/**
	 * hr scales by 60 * 60 * 10^15 = 3.6 * 10^18, so more than 2 hours exceeds the long range and
	 * wraps.
	 */
	public Time hr() {
	    data *= 60;
	    return min();
	}

	public Time mult(int value) {
	    data *= value;
	    return this;
	}

	/**
	 * Long division truncates toward zero, and a zero divisor raises ArithmeticException; the same
	 * holds for div(Time).
	 */
	public Time div(int value) {
	    data /= value;
	    return this;
	}

	public Time sub(int value) {
	    data -= value;
	    return this;
	}

	public Time add(int value) {
	    data += value;
	    return this;
	}

	/**
	 * The Time overloads combine raw femtosecond counts, so mult(Time) multiplies two counts
	 * without any rescaling.
	 */
	public Time mult(Time value) {
	    data *= value.data;
	    return this;
	}

	public Time div(Time value) {
	    data /= value.data;
	    return this;
	}

	public Time sub(Time value) {
	    data -= value.data;
	    return this;
	}

	public Time add(Time value) {
	    data += value.data;
	    return this;
	}

	/**
	 * Both compare overloads pass op and the raw counts on to Services.compare.
	 */
	public boolean compare(int op, Time value) {
	    return Services.compare(op, data, value.data);
	}

	public boolean compare(int op, int value) {
	    return Services.compare(op, data, value);
	}

	/**
	 * A new Time holding the same count, so later changes to either one do not affect the other.
	 */
	public Time tclone() {
	    return new Time().assign(this);
	}
    }

    /**
     * Pattern used by SeverityException: the level text, a colon, then the message.
     */
    private static final String severityFormat = "{0}: {1}";

    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so the lazy class
     * caches can call this inside expressions.
     */
    static final Class loadClass(String name) {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
