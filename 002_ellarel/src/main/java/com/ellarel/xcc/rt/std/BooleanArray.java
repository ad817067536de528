/*
 * Array of booleans stored in a Java boolean array. Each public assign or concat puts its source
 * into the inherited other field around an inherited call and clears it afterwards; othercopy and
 * elementalCompare read their second operand from that field. Sources can be another BooleanArray,
 * a boolean array, or the characters 0 and 1 in a String or char array. toString prints the bits
 * back as 0 and 1 text.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;

public class BooleanArray
extends Array
{
  protected boolean [] data;

  public static Class elementClass()
  {return boolean.class;}

  /**
   * Copies numl elements forward, one at a time, from src at srcIndx into trg at trgIndx; a count
   * of zero or less copies nothing.
   */
  public static void arraycopy(boolean [] trg, int trgIndx, int numl,
			       boolean [] src, int srcIndx)
  {
    for (int elemIndx = 0; elemIndx<numl; elemIndx++)
      trg[trgIndx+elemIndx] = src[srcIndx+elemIndx];
  }

  protected void resize()
  {
    // arraySize() must be at least the old length, because every old element is copied to the
    // front of the new array.
    boolean [] trg = new boolean [arraySize()];
    if (data!=null)
      arraycopy(trg, 0, data.length, data, 0);
    data = trg;
  }

  protected void othercopy(int trgIndx, int srcIndx)
  {
    if (other==null)
      throw new SWinconsistency("Copy from null source");
    else if (other instanceof BooleanArray)
      data[trgIndx] = ((BooleanArray) other).data[srcIndx];
    else if (other instanceof String) {
      // Text sources must consist of 0 and 1 characters, e.g. "10" gives true then false; any
      // other character throws InvalidUsage.
      char c = ((String) other).charAt(srcIndx);
      if (c=='0')
	data[trgIndx] = false;
      else if (c=='1')
	data[trgIndx] = true;
      else
	throw new InvalidUsage((new StringBuffer()).append("Invalid element (").
			   append(c).append(") in boolean context").toString());
    } else if (other instanceof char [])
      if (((char []) other)[srcIndx]=='0')
	data[trgIndx] = false;
      else if (((char []) other)[srcIndx]=='1')
	data[trgIndx] = true;
      else
	throw new InvalidUsage((new StringBuffer()).append("Invalid element (").
			   append(((char []) other)[srcIndx]).
			   append(") in boolean context").toString());
    else if (other instanceof boolean [])
      data[trgIndx] = ((boolean []) other)[srcIndx];
    else
      throw new UnimplementedSpec((new StringBuffer()).append("Copy from (").
				  append(other.getClass().getName()).
				  append(") to (").append(getClass().getName()).
				  append(") not implemented").toString());
  }

  protected void selfcopy(int trgIndx, int srcIndx)
  {data[trgIndx] = data[srcIndx];}

  protected boolean elementalCompare(int operator, int elem1Indx, int elem2Indx)
  {
    if (other==null || data==null)
      throw new SWinconsistency("Comparison against null operand");
    boolean value1 = data[elem1Indx];
    // Picks the Services.compare overload by the runtime type of other; a BooleanArray operand is
    // read directly from its data array.
    if (other instanceof int [])
      return Services.compare(operator, value1, ((int []) other)[elem2Indx]);
    else if (other instanceof char [])
      return Services.compare(operator, value1, ((char []) other)[elem2Indx]);
    else if (other instanceof boolean [])
      return Services.compare(operator, value1, ((boolean []) other)[elem2Indx]);
    else if (other instanceof String)
      return Services.compare(operator, value1, ((String) other).charAt(elem2Indx));
    else if (other instanceof BooleanArray)
      return Services.compare(operator, value1, ((BooleanArray) other).data[elem2Indx]);
    else
      throw new UnimplementedSpec((new StringBuffer()).
				  append("Cannot COMPARE elements in array of type (").
				  append(other.getClass().getName()).
				  append(") to array elements of type (").
				  append(getClass().getName()).
				  append(")").toString());
  }

  public Array init()
  {return assign(new boolean [length()]);}

  public boolean booleanValue()
  {return data[elementIndx()];}

  public Array assign(Array rhs)
  {
    // The target is resolved and both checks run before other is set, so a failed check leaves
    // other unchanged.
    rhs = Array.resolveTarget(rhs);
    Array.validateAssignability(this, rhs);
    HdlDataObject.validateAssignability(rhs, BooleanArray.class);
    other = rhs;
    super.assign(rhs);
    other = null;
    return this;
  }

  public Array assign(Object rhs)
  {
    HdlDataObject.validateAssignability(rhs, boolean[].class);
    other = rhs;
    // Assigns over indices 0 to length-1 of the source; a three-element array gives assign(0, 2).
    super.assign(0, ((boolean []) rhs).length-1);
    other = null;
    return this;
  }

  public Array assign(String rhs)
  {
    other = rhs;
    // rhs must not be null; an empty string gives assign(0, -1).
    assign(0, rhs.length()-1);
    other = null;
    return this;
  }

  public Array assign(boolean rhs)
  {
    // A single value is wrapped in a one-element array so the range form can read it at index 0.
    other = new boolean [] {rhs};
    assign(0, 0);
    other = null;
    return this;
  }

  public Array assign(char rhs)
  {
    // It is passed as a char array, which othercopy accepts only for '0' (false) or '1' (true).
    other = new char [] {rhs};
    assign(0, 0);
    other = null;
    return this;
  }

  public Array concat(String rhs)
  {
    other = rhs;
    concat(0, rhs.length()-1);
    other = null;
    return this;
  }

  public Array c_concat(String rhs)
  {
    other = rhs;
    c_concat(0, rhs.length()-1);
    other = null;
    return this;
  }

  public String toString()
  {
    if (data==null)
      return "";
    StringBuffer rep = new StringBuffer();
    // Prints lindx() through rindx() inclusive, writing true as 1 and false as 0; null data gives
    // an empty string.
    for (int elementIndx = lindx(); elementIndx<=rindx(); elementIndx++)
      rep.append(data[elementIndx]?'1':'0');
    return rep.toString();
  }
}
