/*
 * Models a VHDL STANDARD package for the runtime in Java. It provides control-character constants
 * and report functions that forward to Runtime.DiagnosticGenerator. Three wrapper types build on
 * the runtime array and physical-type classes: VhdlString, VhdlBitVector and Time. Static helper
 * classes supply attributes (left, right, pos, val, succ, pred, image, value) for CHARACTER, BIT,
 * BOOLEAN, INTEGER, NATURAL and POSITIVE. Bad values are reported as diagnostics, and what happens
 * next depends on the class: BIT returns 'x', -1 or null, BOOLEAN throws InvalidValueException,
 * and CHARACTER returns its computed value.
 */
package com.ellarel.xcc.rt.vhdl.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.xcc.rt.std.Array;
import com.ellarel.xcc.rt.std.BooleanArray;
import com.ellarel.xcc.rt.std.CharArray;
import com.ellarel.xcc.rt.std.DoubleBasedPhysicalType;
import com.ellarel.xcc.rt.std.File;
import com.ellarel.xcc.rt.std.InvalidValueException;
import com.ellarel.xcc.rt.std.PhysicalType;
import com.ellarel.xcc.rt.std.Services;

/**
 * The class is abstract and has no instance members of its own, so its content is used through
 * static members and nested types.
 */
public abstract class Standard extends Services {
  public Standard() {}

  /**
   * Always throws InvalidUsage, so no time value is produced while this class serves elaboration.
   */
  public static Time now() {
    throw new InvalidUsage("Function not valid in the context of elaboration");
  }
  /**
   * Each report_* method passes the caller through unchanged and converts only the diagnostic to a
   * Java String before handing it to the matching DiagnosticGenerator level.
   */
  public static void report_info(VhdlString caller, VhdlString diagnostic) { com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.info(caller, diagnostic.toString()); }
  public static void report_warning(VhdlString caller, VhdlString diagnostic) { com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.warning(caller, diagnostic.toString()); }
  public static void report_deprecated(VhdlString caller, VhdlString diagnostic) { com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.deprecated(caller, diagnostic.toString()); }
  public static void report_error(VhdlString caller, VhdlString diagnostic) { com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(caller, diagnostic.toString()); }
  public static void report_failure(VhdlString caller, VhdlString diagnostic) { com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.failure(caller, diagnostic.toString()); }

  /**
   * The codes run from 0x00 to 0x1F plus 0x7F. Character.validate uses nul and del as the
   * inclusive bounds, so CHARACTER accepts codes 0x00 through 0x7F.
   */
  public static final char nul = (char)0x00;
  public static final char soh = (char)0x01;
  public static final char stx = (char)0x02;
  public static final char etx = (char)0x03;
  public static final char eot = (char)0x04;
  public static final char enq = (char)0x05;
  public static final char ack = (char)0x06;
  public static final char bel = (char)0x07;
  public static final char bs = (char)0x08;
  public static final char ht = (char)0x09;
  public static final char lf = (char)0x0A;
  public static final char vt = (char)0x0B;
  public static final char ff = (char)0x0C;
  public static final char cr = (char)0x0D;
  public static final char so = (char)0x0E;
  public static final char si = (char)0x0F;
  public static final char dle = (char)0x10;
  public static final char dc1 = (char)0x11;
  public static final char dc2 = (char)0x12;
  public static final char dc3 = (char)0x13;
  public static final char dc4 = (char)0x14;
  public static final char nak = (char)0x15;
  public static final char syn = (char)0x16;
  public static final char etb = (char)0x17;
  public static final char can = (char)0x18;
  public static final char em = (char)0x19;
  public static final char sub = (char)0x1A;
  public static final char esc = (char)0x1B;
  public static final char fsp = (char)0x1C;
  public static final char gsp = (char)0x1D;
  public static final char rsp = (char)0x1E;
  public static final char usp = (char)0x1F;
  public static final char del = (char)0x7F;

  /**
   * Every instance runs setPositive at construction, including the ones the image() helpers create
   * before assigning text.
   */
  public static class VhdlString extends CharArray {
    public VhdlString() {
      setPositive();
    }
  }

  /**
   * Elements are held as booleans but read and written as '0'/'1' characters: charValue maps
   * booleanValue to '1' or '0', and elementClass reports char.
   */
  public static class VhdlBitVector extends BooleanArray {
    public char charValue() { return booleanValue() ? '1' : '0'; }

    public static Class elementClass() {
      return char.class;
    }

    public VhdlBitVector() {
      setNatural();
    }

    /**
     * Expands a based literal into one '0'/'1' character per bit and then hands the whole array to
     * the inherited assign. clen is log2(radix) rounded: radix 2 gives 1, 8 gives 3 and 16 gives
     * 4. For radix 16 and "A3", 'A' becomes "1010" and '3' becomes "11", which is left-padded to
     * "0011", so the result is "10100011". An empty literal yields an empty array.
     */
    public Array assign(int radix, String literal) {
      int clen = (int) Math.rint(Math.log(radix)/Math.log(2));
      char[] data = new char[clen*literal.length()];
      for (int i=0; i<literal.length(); ++i) {
	char c = literal.charAt(i);
	int digit = java.lang.Character.digit(c, radix);
	String binaryString = java.lang.Integer.toBinaryString(digit);
	int from = i*clen;
	// This local del is the count of leading zeros needed to pad the digit to clen bits. Inside
	// this method it hides the constant Standard.del.
	int del = clen-binaryString.length();
	int j;
	for (j=0; j<del; ++j)
	  data[j+from] = '0';
	for (j=del; j<clen; ++j)
	  data[j+from] = binaryString.charAt(j-del);
      }
      return super.assign(data);
    }
    /**
     * The char overloads wrap the value in a one-character String and delegate to the String
     * overloads of concat and c_concat.
     */
    public Array concat(char value) { return concat(new java.lang.Character(value).toString()); }
    public Array c_concat(char value) { return c_concat(new java.lang.Character(value).toString()); }
  }

  public static class Time extends DoubleBasedPhysicalType {
    /**
     * Sets data to -1.0 and returns this so the call can be chained.
     */
    public PhysicalType init() {
      data = -1.0;
      return this;
    }

    /**
     * Multiplies data in place and then continues scaling from the next smaller unit, so each call
     * mutates the object.
     */
    private PhysicalType scale(double multiplier, String scale) {
      data *= multiplier;
      return scale(scale);
    }

    /**
     * Converts a value expressed in the given unit to femtoseconds by walking down the unit chain.
     * For 2 in "ns", data becomes 2*1000 (ps) and then *1000 (fs), giving 2e6. "hr" multiplies by
     * 60*60*1000^5. Calling the method twice scales the value twice. An unknown unit is passed to
     * invalidScaling, and null is returned if that call returns.
     */
    public PhysicalType scale(String scale) {
      if (scale.equals("fs")) return this;
      if (scale.equals("ps")) return scale(1000.0, "fs");
      if (scale.equals("ns")) return scale(1000.0, "ps");
      if (scale.equals("us")) return scale(1000.0, "ns");
      if (scale.equals("ms")) return scale(1000.0, "us");
      if (scale.equals("sec")) return scale(1000.0, "ms");
      if (scale.equals("min")) return scale(60.0, "sec");
      if (scale.equals("hr")) return scale(60.0, "min");
      invalidScaling(this, scale);
      return null;
    }

    /**
     * Returns a fresh Time assigned from this one, so later scaling of the copy leaves the
     * original untouched.
     */
    public PhysicalType tclone() {
      return new Time().assign(this);
    }

    /**
     * Calls invalidCall first; true is returned only if invalidCall returns normally.
     */
    public boolean assigned() { invalidCall(); return true; }
  }

  public static class FileType extends File {
  }

/******************************************************************************/
//## Scalar types

  public static final class Character {
    public static final Class typeClass = char.class;
    /**
     * Accepts only codes from nul to del inclusive. It reports an error rather than changing the
     * value, and callers continue with the value once the call returns.
     */
    private static final void validate(char value) {
      if (value < nul || value > del)
	com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Character.class, "Invalid value ({0}) for type CHARACTER", new Object[] { new java.lang.Character(value).toString() });
    }
    /**
     * Reports that the attribute does not apply and returns null.
     */
    public static final Class base() {
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Character.class, "Attribute base not applicable to type CHARACTER");
      return null;
    }
    //## First value 
    public static final char left() { return nul; }
    //## Last value 
    public static final char right() { return del; }
    public static final char high() { return right(); }
    public static final char low() { return left(); }
    /**
     * Because left() is nul, the position equals the character code: pos(lf) is 10.
     */
    public static final int pos(char value) { validate(value); return value-left(); }
    /**
     * A negative ordinal wraps through the char cast to a large code, for example -1 to 0xFFFF,
     * which validate then flags as above del.
     */
    public static final char val(int ordinal) {
      char retval = (char) (ordinal+left());
      validate(retval);
      return retval;
    }
    /**
     * Only del is reported; after the report the value is still incremented, so succ(del) yields
     * 0x80.
     */
    public static final char succ(char value) {
      if (del == value)
	com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Character.class, "No succ value for (del) for type CHARACTER");
      return (char) (value+1);
    }
    /**
     * Mirrors succ: only nul is reported, and pred(nul) still returns the char-wrapped value
     * 0xFFFF.
     */
    public static final char pred(char value) {
      if (nul == value)
	com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Character.class, "No pred value for (nul) for type CHARACTER");
      return (char) (value-1);
    }
    public static final char leftof(char value) { return pred(value); }
    public static final char rightof(char value) { return succ(value); }
    public static final boolean ascending() { return true; }
    public static final VhdlString image(char value) {
      validate(value);
      return (VhdlString)(new VhdlString()).assign(value);
    }
    /**
     * An image must be exactly one character. An empty image is reported, and if reporting
     * returns, charAt(0) then throws StringIndexOutOfBoundsException.
     */
    public static final char value(String image) {
      if (1 != image.length())
	com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Character.class, "Invalid image ({0}) for type CHARACTER", new Object[] { image });
      char retval = image.charAt(0);
      validate(retval);
      return retval;
    }
    public static final char value(VhdlString image) {
      return value(image.toString());
    }
  }

  /**
   * BIT values are represented as the characters '0' and '1'. Invalid inputs are reported, and the
   * methods return 'x', -1 or null as a placeholder.
   */
  public static final class Bit {
    public static final Class typeClass = char.class;
    private static final void validate(char value) {
      if (value == '0' || value == '1')
	return;
      // BIT errors are reported against the CHARACTER class object, not Standard.Bit.class.
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Character.class, "Invalid value ({0}) for type BIT", new Object[] { new java.lang.Character(value) });
    }
    public static final Class base() {
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Bit.class, "Attribute base not applicable to type BIT");
      return null;
    }
    //## First value in default type enumeration
    public static final char left() { return '0'; }
    //## Last value in default type enumeration
    public static final char right() { return '1'; }
    public static final char high() { return right(); }
    public static final char low() { return left(); }
    /**
     * Any character other than '0' or '1' is reported through validate and yields -1.
     */
    public static final int pos(char value) {
      switch (value) {
      case '0': return 0;
      case '1': return 1;
      default: validate(value); return -1;
      }
    }
    /**
     * Only ordinals 0 and 1 map to values; any other ordinal is reported and yields 'x'.
     */
    public static final char val(int ordinal) {
      switch (ordinal) {
      case 0: return '0';
      case 1: return '1';
      }
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Bit.class, "Invalid ordinal value for ({0}) for type BIT", new Object[] { new java.lang.Integer(ordinal) });
      return 'x';
    }
    /**
     * Only '0' has a successor. Passing '1' or any invalid character reports an error and yields
     * 'x'; pred, leftof and rightof follow the same pattern.
     */
    public static final char succ(char value) {
      switch (value) {
      case '0': return '1';
      }
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Bit.class, "No valid value succeeding ({0}) for type BIT", new Object[] { new java.lang.Character(value) });
      return 'x';
    }
    public static final char pred(char value) {
      switch (value) {
      case '1': return '0';
      }
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Bit.class, "No valid value preceding ({0}) for type BIT", new Object[] { new java.lang.Character(value) });
      return 'x';
    }
    public static final char leftof(char value) {
      switch (value) {
      case '1': return '0';
      }
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Bit.class, "No valid value left of ({0}) for type BIT", new Object[] { new java.lang.Character(value) });
      return 'x';
    }
    public static final char rightof(char value) {
      switch (value) {
      case '0': return '1';
      }
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Bit.class, "No valid value right of ({0}) for type BIT", new Object[] { new java.lang.Character(value) });
      return 'x';
    }
    public static final boolean ascending() { return true; }
    /**
     * Invalid characters are reported through validate and return null instead of a VhdlString.
     */
    public static final VhdlString image(char value) {
      String valueString;
      switch (value) {
      case '0': valueString = "0"; break;
      case '1': valueString = "1"; break;
      default:
	validate(value);
	return null;
      }
      return (VhdlString)(new VhdlString()).assign(valueString);
    }
    /**
     * The input is compared against the images of '0' and '1', which are "0" and "1". Any other
     * text, including surrounding spaces, is reported and yields 'x'.
     */
    public static final char value(String image) {
      if (image.equals(image('0').toString()))
	return '0';
      if (image.equals(image('1').toString()))
	return '1';
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Character.class, "Invalid image ({0}) for type BIT", new Object[] { image });
      return 'x';
    }
    public static final char value(VhdlString image) {
      return value(image.toString());
    }
  }

  /**
   * Unlike BIT, every failing BOOLEAN attribute throws InvalidValueException, so callers never
   * receive a placeholder value.
   */
  public static final class Boolean {
    public static final Class typeClass = boolean.class;
    public static final Class base() {
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Bit.class, "Attribute base not applicable to type BOOLEAN");
      return null;
    }
    //## First value in default type enumeration
    public static final boolean left() { return false; }
    //## Last value in default type enumeration
    public static final boolean right() { return true; }
    public static final boolean high() { return right(); }
    public static final boolean low() { return left(); }
    /**
     * false maps to position 0 and true to position 1, consistent with val.
     */
    public static final int pos(boolean value) { if (false == value) return 0; else return 1; }
    public static final boolean val(int ordinal) {
      switch (ordinal) {
      case 0: return false;
      case 1: return true;
      }
      throw new InvalidValueException(typeClass, ordinal);
    }
    public static final boolean succ(boolean value) {
      if (false == value) return true;
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Boolean.class, "No valid value succeeding ({0})", new Object[] { new java.lang.Boolean(value) });
      throw new InvalidValueException(typeClass, value);
    }
    public static final boolean pred(boolean value) {
      if (true == value) return false;
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Boolean.class, "No valid value preceding ({0})", new Object[] { new java.lang.Boolean(value) });
      throw new InvalidValueException(typeClass, value);
    }
    public static final boolean leftof(boolean value) {
      if (true == value) return false;
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Boolean.class, "No valid value left of ({0})", new Object[] { new java.lang.Boolean(value) });
      throw new InvalidValueException(typeClass, value);
    }
    public static final boolean rightof(boolean value) {
      if (false == value) return true;
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Boolean.class, "No valid value right of ({0})", new Object[] { new java.lang.Boolean(value) });
      throw new InvalidValueException(typeClass, value);
    }
    public static final boolean ascending() { return true; }
    /**
     * Produces Java's lowercase "true" or "false".
     */
    public static final VhdlString image(boolean value) {
      return (VhdlString)(new VhdlString()).assign(new java.lang.Boolean(value).toString());
    }
    /**
     * java.lang.Boolean parses "true" without regard to case and returns false for everything
     * else, including "1" or null, with no diagnostic.
     */
    public static final boolean value(String image) {
      return new java.lang.Boolean(image).booleanValue();
    }
    public static final boolean value(VhdlString image) {
      return new java.lang.Boolean(image.toString()).booleanValue();
    }
  }

  /**
   * Positions equal values. succ and pred use plain int arithmetic, so succ(MAX_VALUE) wraps to
   * MIN_VALUE without a diagnostic.
   */
  public static final class Integer {
    public static final Class typeClass = int.class;
    public static final Class base() {
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Bit.class, "Attribute base not applicable to type INTEGER");
      return null;
    }
    //## First value
    public static final int left() { return java.lang.Integer.MIN_VALUE; }
    //## Last value
    public static final int right() { return java.lang.Integer.MAX_VALUE; }
    public static final int high() { return right(); }
    public static final int low() { return left(); }
    /**
     * The position of an integer value is the value itself: pos(5) is 5 and val(5) is 5.
     */
    public static final int pos(int value) { return value; }
    public static final int val(int ordinal) { return ordinal; }
    public static final int succ(int value) { return value+1; }
    public static final int pred(int value) { return value-1; }
    public static final int leftof(int value) { return pred(value); }
    public static final int rightof(int value) { return succ(value); }
    public static final boolean ascending() { return true; }
    public static final VhdlString image(int value) {
      return (VhdlString)(new VhdlString()).assign(new java.lang.Integer(value).toString());
    }
    /**
     * parseInt throws NumberFormatException for non-numeric or out-of-range text; a leading '+' or
     * '-' is accepted.
     */
    public static final int value(String image) {
      return java.lang.Integer.parseInt(image);
    }
    public static final int value(VhdlString image) {
      return java.lang.Integer.parseInt(image.toString());
    }
  }

  /**
   * No method checks the 0..MAX_VALUE range: pred(0) returns -1, and val(-5) returns -5.
   */
  public static final class Natural {
    public static final Class typeClass = int.class;
    public static final Class base() {
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Bit.class, "Attribute base not applicable to type NATURAL");
      return null;
    }
    //## First value
    public static final int left() { return 0; }
    //## Last value
    public static final int right() { return java.lang.Integer.MAX_VALUE; }
    public static final int high() { return right(); }
    public static final int low() { return left(); }
    /**
     * With left() equal to 0, pos and val both return their argument unchanged; pos(7) is 7.
     */
    public static final int pos(int value) { return value-left(); }
    public static final int val(int ordinal) { return ordinal+left(); }
    public static final int succ(int value) { return value+1; }
    public static final int pred(int value) { return value-1; }
    public static final int leftof(int value) { return pred(value); }
    public static final int rightof(int value) { return succ(value); }
    public static final boolean ascending() { return true; }
    public static final VhdlString image(int value) {
      return (VhdlString)(new VhdlString()).assign(new java.lang.Integer(value).toString());
    }
    public static final int value(String image) {
      return java.lang.Integer.parseInt(image);
    }
    public static final int value(VhdlString image) {
      return java.lang.Integer.parseInt(image.toString());
    }
  }

  /**
   * pos and val return their argument directly, so pos(1) is 1 rather than an offset from left().
   * As with NATURAL, none of these methods enforce the lower bound: pred(1) returns 0.
   */
  public static final class Positive {
    public static final Class typeClass = int.class;
    public static final Class base() {
      com.ellarel.xcc.rt.misc.Runtime.DiagnosticGenerator.error(Standard.Bit.class, "Attribute base not applicable to type POSITIVE");
      return null;
    }
    //## First value
    public static final int left() { return 1; }
    //## Last value
    public static final int right() { return java.lang.Integer.MAX_VALUE; }
    public static final int high() { return right(); }
    public static final int low() { return left(); }
    public static final int pos(int value) { return value; }
    public static final int val(int ordinal) { return ordinal; }
    public static final int succ(int value) { return value+1; }
    public static final int pred(int value) { return value-1; }
    public static final int leftof(int value) { return pred(value); }
    public static final int rightof(int value) { return succ(value); }
    public static final boolean ascending() { return true; }
    /**
     * Uses Java's decimal form, so image(42) is "42" with no sign or padding.
     */
    public static final VhdlString image(int value) {
      return (VhdlString)(new VhdlString()).assign(new java.lang.Integer(value).toString());
    }
    public static final int value(String image) {
      return java.lang.Integer.parseInt(image);
    }
    public static final int value(VhdlString image) {
      return java.lang.Integer.parseInt(image.toString());
    }
  }
}
