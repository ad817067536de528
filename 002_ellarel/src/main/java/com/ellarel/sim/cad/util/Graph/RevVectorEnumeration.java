/*
 * Enumerates a Vector from its last element to its first, reading the live vector by index.
 */
package com.ellarel.sim.cad.util.Graph;

import java.util.Enumeration;
import java.util.Vector;

class RevVectorEnumeration implements Enumeration {

    private Vector thisVector;
    private int index;


    /**
     *  Constructor
     * 
     * @param thisVector - Vector to walk
     */
    public RevVectorEnumeration(Vector thisVector) {
        this.thisVector = thisVector;
        reset();
    }

    /**
     * The start index is taken here, so elements appended afterwards are not returned unless reset
     * is called again.
     */
    public void reset() {
        index = thisVector.size() - 1;
    }

    public boolean hasMoreElements() {
        if (index < 0) {
            return false;
        }
        return true;
    }

    public Object nextElement() {
        Object tmp = thisVector.elementAt(index);
        index--;
        return tmp;
    }
}
