/*
 * A white viewport that holds the Unit whose signal table it shows; callers may swap that unit
 * with setUnit.
 */
package com.ellarel.chipscope.analyzer.waveform.gui;

import com.ellarel.chipscope.analyzer.Unit;

import java.awt.Color;

import javax.swing.JViewport;

/** The viewport of a unit's signal tree table */
public class TreeTableViewPort extends JViewport {
    private Unit unit;

    public TreeTableViewPort(Unit unit) {
        this.unit = unit;
        setBackground(Color.white);
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public Unit getUnit() {
        return unit;
    }
}
