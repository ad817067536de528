/*
 * Array of chars stored in a Java char array. Each public assign or concat puts its source into
 * the inherited other field around an inherited call and clears it afterwards, and othercopy and
 * elementalCompare read that field. Sources can be another CharArray, a String or a char array.
 * tclone builds a copy with its own storage, sclone returns doclone's result as it is, and
 * toString prints either the whole array or only its selected slice.
 */
package com.ellarel.xcc.rt.std;

import com.ellarel.coreutil.exception.SWinconsistency;
import com.ellarel.coreutil.exception.UnimplementedSpec;

public class CharArray
extends Array
{
  protected char [] data;

  public static Class elementClass()
  {return char.class;}

  public static void arraycopy(char [] trg, int trgIndx, int numl,
			       char [] src, int srcIndx)
  {
    for (int elemIndx = 0; elemIndx<numl; elemIndx++)
      trg[trgIndx+elemIndx] = src[srcIndx+elemIndx];
  }

  protected void resize()
  {
    // arraySize() must be at least the old length, since all old elements are copied to the front.
    char [] trg = new char [arraySize()];

    if (data!=null)
      arraycopy(trg, 0, data.length, data, 0);
    data = trg;
  }

  protected void othercopy(int trgIndx, int srcIndx)
  {
    if (other==null) {
      throw new SWinconsistency("Copy from null source");
    } else if (other instanceof CharArray) {
      data[trgIndx] = ((CharArray) other).data[srcIndx];
    } else if (other instanceof String) {
      // srcIndx must lie inside the string, or charAt throws StringIndexOutOfBoundsException.
      data[trgIndx] = ((String) other).charAt(srcIndx);
    } else if (other instanceof char []) {
      data[trgIndx] = ((char []) other)[srcIndx];
    } else {
      throw new UnimplementedSpec((new StringBuffer()).append("Copy from (").
				  append(other.getClass().getName()).
				  append(") to (").append(getClass().getName()).
				  append(") not implemented").toString());
    }
  }

  protected void selfcopy(int trgIndx, int srcIndx)
  {data[trgIndx] = data[srcIndx];}

  protected boolean elementalCompare(int operator, int elem1Indx, int elem2Indx)
  {
    if (other==null || data==null) {
      throw new SWinconsistency("Comparison against null operand");
    }
    char value1 = data[elem1Indx];
    // A char array, CharArray or String operand supplies the second value; any other type throws
    // UnimplementedSpec.
    if (other instanceof char []) {
      return Services.compare(operator, value1, ((char []) other)[elem2Indx]);
    } else if (other instanceof CharArray) {
      return Services.compare(operator, value1, ((CharArray) other).data[elem2Indx]);
    } else if (other instanceof String) {
      return Services.compare(operator, value1, ((String) other).charAt(elem2Indx));
    } else {
      throw new UnimplementedSpec((new StringBuffer()).
				  append("Cannot COMPARE elements in array of type (").
				  append(other.getClass().getName()).
				  append(") to array elements of type (").
				  append(getClass().getName()).
				  append(")").toString());
    }
  }

  public Array init()
  {
    // The new array holds the char value zero in every place, at the current length.
    return assign(new char [length()]);
  }

  public char charValue()
  {return data[elementIndx()];}

  public Array assign(Array rhs)
  {
    rhs = Array.resolveTarget(rhs);
    Array.validateAssignability(this, rhs);
    HdlDataObject.validateAssignability(rhs, CharArray.class);
    other = rhs;
    super.assign(rhs);
    other = null;
    return this;
  }

  public Array assign(Object rhs)
  {
    HdlDataObject.validateAssignability(rhs, char[].class);
    other = rhs;
    super.assign(0, ((char []) rhs).length-1);
    other = null;
    return this;
  }

  public Array assign(String rhs)
  {
    other = rhs;
    // A null string counts as length zero, giving assign(0, -1) with other still null.
    assign(0, (rhs==null?0:rhs.length())-1);
    other = null;
    return this;
  }

  public Array assign(char rhs)
  {
    other = new char [] {rhs};
    assign(0, 0);
    other = null;
    return this;
  }

  public Array concat(Array rhs)
  {
    HdlDataObject.validateAssignability(rhs, CharArray.class);
    // other is set only after the check passes; the cast requires rhs to be a CharArray.
    other = (CharArray) rhs;
    super.concat(rhs);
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

  public Array sclone()
  {
    return doclone();
  }

  public Array tclone()
  {
    // The copy is made its own data container and loses its reference to this object's char array,
    // then is reset and filled by assign from this.
    CharArray trg = (CharArray) doclone();
    trg.dataContainer(trg);
    trg.data = null;
    trg.resetData();
    trg.assign(this);
    return trg;
  }

  public String toString()
  {
    if (data==null)
      return "";
    StringBuffer rep = new StringBuffer();
    int lindx;
    int rindx;
    // The whole array prints lindx() to rindx(); otherwise only the slice lsindx() to rsindx() is
    // printed, both bounds inclusive.
    if (entireArray()) {
      lindx = lindx();
      rindx = rindx();
    } else {
      lindx = lsindx();
      rindx = rsindx();
    }
    for (int elementIndx = lindx; elementIndx<=rindx; elementIndx++)
      rep.append(data[elementIndx]);
    return rep.toString();
  }
}
