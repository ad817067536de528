package com.ellarel.sim.parameters;

import com.ellarel.coreutil.message.MessageManager;

import java.util.Vector;

// A simple vector of integers. This class extends Vector to add convenient
// value manipulation methods intAt() and setIntAt(), which convert between
// int values and the Integer objects stored in the vector.
//
public class IntVector extends Vector {
/**
 * Boxes each int in array order. A null array throws NullPointerException.
 */
public IntVector(int[] intArray) {
  super(intArray.length);
  for (int i = 0; i < intArray.length; i++)
    addElement(new Integer(intArray[i]));
}

public IntVector(int length) {
  super(length);
  for (int i = 0; i < length; i++)
    addElement(new Integer(0));
}

/**
 * Elements may be Integer or decimal String. Anything else, including null and unparsable text,
 * raises a message and then an unchecked RuntimeException.
 */
public IntVector(Vector stringVector) {
  super(stringVector.size());
  for (int i = 0; i < stringVector.size(); i++) {
    int tmpval = 0;
    try {
      Object tmpobj = stringVector.elementAt(i);
      if (tmpobj instanceof Integer) {
        tmpval = ((Integer) tmpobj).intValue();
      } else {
        tmpval = Integer.parseInt((String) tmpobj);
      }
    } catch (Exception e) {
      MessageManager.internalMsg("Attempting to add a non-integer to an IntVector.");
      throw new RuntimeException();
    }
    addElement(new Integer(tmpval));
  }
}

public void setIntAt(int value, int index) {
  setElementAt(new Integer(value), index);
}

/**
 * Throws ClassCastException if a non-Integer was stored through the inherited Vector methods.
 */
public int intAt(int index) {
  return ((Integer) elementAt(index)).intValue();
}
}
