/*
 * Keeps symbol pins in an untyped Vector, appended in call order.
 */
package com.ellarel.sim.dialog;

import java.util.Vector;

public class SymbolPinDB extends Vector {

    public void addSymbolPin(SymbolPin sp) {

        addElement(sp);
    }
}
