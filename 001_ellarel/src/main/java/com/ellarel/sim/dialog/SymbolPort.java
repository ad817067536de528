/*
 * Plain holder for a port's position, label text, side flag and bus flag.
 */
package com.ellarel.sim.dialog;

class SymbolPort {
    int x, y;
    String text;
    boolean left;
    boolean isBus;

    SymbolPort (int x, int y, String text, boolean left, boolean isBus) {
        this.x = x;
        this.y = y;
        this.text = text;
        this.left = left;
        this.isBus = isBus;
    }
}
