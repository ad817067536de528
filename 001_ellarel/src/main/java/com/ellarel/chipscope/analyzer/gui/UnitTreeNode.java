/*
 * Tree node wrapping a Unit. Equality defers to Unit.equals, and the label is "Unit ", the unit
 * index, a space and the type display name.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Unit;

class UnitTreeNode {
    
    private Unit unit;        
        
    public UnitTreeNode(Unit unit) {
        this.unit = unit;        
    }
    
    public Unit getUnit() {
        return unit;
    }
    
    public boolean equals(Object arg) {
        return ((arg instanceof UnitTreeNode) && ((UnitTreeNode)arg).unit.equals(unit));
    }
    
    public String toString() {            
        return "Unit " + unit.getUnitIndex() + " " + unit.getTypeDisplayName();                    
    }                    
}
