/*
 * Describes one menu bar entry by its unit, menu index and window type, and decides whether the
 * entry applies to a given unit and window type. A window type of -1 or the show-when-unit-match
 * flag lets the entry pass the window type filter for every type.
 */
package com.ellarel.chipscope.analyzer.gui;

import com.ellarel.chipscope.analyzer.Unit;

public class CSBarInfo implements Comparable, MenuConstants {
    private Unit unit;
    private int menuIndex;
    private int windowType;
    private boolean showWhenUnitMatch;

    public CSBarInfo(Unit unit, int menuIndex, int windowType) {
        this.unit= unit;
        this.menuIndex= menuIndex;
        this.windowType= windowType;
        this.showWhenUnitMatch= false;
    }

    public boolean filterOnUnit(Unit targetUnit) {
        // An entry whose unit compares equal to Unit.NULL_UNIT passes for every target unit.
        if (unit.compareTo(Unit.NULL_UNIT) == 0) {
            return true;
        }

        return unit.compareTo(targetUnit) == 0;
    }

    public boolean filterOnWindowType(int targetWindowType) {
        return windowType== -1 || showWhenUnitMatch || windowType == targetWindowType;
    }

    /**
     * Subtracts this index from the other's, so larger menu indexes sort first: this 1 against
     * other 3 gives 2, placing the other ahead. Window type ties break the same way, then units
     * compare ascending; non-entries and null give 1.
     */
    public int compareTo(Object o) {
        if (o != null && o instanceof CSBarInfo) {
            CSBarInfo csMenu= (CSBarInfo) o;

            int value;
            if ((value= (csMenu.menuIndex - menuIndex))!= 0)
                return value;

            if ((value= (csMenu.windowType - windowType))!= 0)
                return value;

            return unit.compareTo(csMenu.unit);
        }

        return 1;
    }

    public Unit getUnit() {
        return unit;
    }

    public int getWindowType() {
        return windowType;
    }

    public int getMenuIndex() {
        return menuIndex;
    }

    public void setShowWhenUnitMatch(boolean showWhenUnitMatch) {
        this.showWhenUnitMatch= showWhenUnitMatch;
    }

    public boolean isShowWhenUnitMatch() {
        return showWhenUnitMatch;
    }
}
