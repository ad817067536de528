/*
 * A unit variant that only passes its construction data to Unit and reports the fixed type name
 * "ATC2".
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.corecomm.CoreIconStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.CoreUnitStatusReg;

public class Atc2Unit extends Unit {
    
    public static final String TYPE_NAME = "ATC2";
    
    public Atc2Unit(int devIndex, int unitIndex, CoreIconStatusReg iconStatus,
    CoreUnitStatusReg unitStatus, int unitType)
    {
        super(devIndex, unitIndex, iconStatus, unitStatus, unitType);
    }
    
    public String getTypeName() { return TYPE_NAME; }
    
}
