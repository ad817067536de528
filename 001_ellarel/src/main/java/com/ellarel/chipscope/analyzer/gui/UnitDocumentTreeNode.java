/*
 * Tree node for one window type of a unit. Two nodes are equal when they have the same window type
 * and the same device and unit indexes, even if they hold different Unit objects. The label is
 * looked up in CSDesktop.WINDOW_NAMES.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Unit;

class UnitDocumentTreeNode  {
    
    private Unit unit;        
    private int windowType;
         
    public UnitDocumentTreeNode(int windowType, Unit unit) {
        this.windowType = windowType;
        this.unit = unit;    
    }
    
    public Unit getUnit() {
        return unit;
    }
    
    public int getWindowType() {
        return windowType;                 
    }

    public boolean equals(Object arg) {
        UnitDocumentTreeNode arg2 = null;
        
        if (!(arg instanceof UnitDocumentTreeNode)) {
            return false;
        } else {
            arg2 = (UnitDocumentTreeNode)arg;        

            return (windowType == arg2.windowType && 
                    unit.getDeviceIndex() == arg2.unit.getDeviceIndex() &&
                    unit.getUnitIndex() == arg2.unit.getUnitIndex());
        }

    }

    
    public String toString() {
        // windowType must be a valid index into WINDOW_NAMES, or this throws.
        return CSDesktop.WINDOW_NAMES[windowType];
    }                    
}
