/*
 * A Vector that stores Integer objects and offers int-typed get and set. It can be built from an
 * int array, from a size filled with zeros, or from another Vector whose elements are Integers or
 * numeric Strings.
 */
package com.ellarel.sim.parameters;

import com.ellarel.coreutil.message.MessageManager;

import java.util.Vector;

public class IntVector extends Vector {


    public void setIntAt(int index, int x) {
        setElementAt(new Integer(x), index);
    }

    public int intAt(int i) {
        return (int) ((Integer) elementAt(i)).intValue();
    }

    public IntVector(int[] array) {
        super(array.length);
        for (int i = 0; i < array.length; i++) {
            addElement(new Integer(array[i]));
        }
    }

    /**
     * Unlike a plain Vector, the size here equals initSize, so IntVector(3) holds 0, 0, 0.
     */
    public IntVector(int initSize) {
        super(initSize);
        for (int i = 0; i < initSize; i++) {
            addElement(new Integer(0));
        }
    }

    public IntVector(Vector vector) {
        super(vector.size());

        for (int i = 0; i < vector.size(); i++) {
            int value = 0;
            // An element that is neither an Integer nor a parsable String, such as "4.2" or a
            // Double, throws inside the try. A message is then shown and a RuntimeException ends
            // construction.
            try {
                Object element = vector.elementAt(i);
                if (element instanceof Integer) {
                    value = ((Integer) vector.elementAt(i)).intValue();
                }
                else {
                    value =
                        Integer.parseInt( (String) vector.elementAt(i));
                }
            }
            catch (Exception e) {
                MessageManager.internalMsg("Attempting to add a " +
                        "non-integer to an IntVector.");
                throw new RuntimeException();
            }

            addElement(new Integer(value));
        }
    }
}
