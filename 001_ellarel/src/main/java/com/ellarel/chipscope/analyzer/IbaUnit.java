/*
 * An LaUnit subtype that reports "IBA" as its type name, with all other behaviour inherited.
 */
package com.ellarel.chipscope.analyzer;

import com.ellarel.chipscope.analyzer.corecomm.CoreIconStatusReg;
import com.ellarel.chipscope.analyzer.corecomm.LaCoreUnitStatusReg;

/**
 This class represents a physical IBA hardware unit.
*/

public class IbaUnit extends LaUnit {

    public static final String TYPE_NAME="IBA";

    /**
     * Package-private constructor, so only code in this package can create these units.
     */
    IbaUnit(int devIndex, int unitIndex, CoreIconStatusReg iconStatus,
    LaCoreUnitStatusReg unitStatus, int unitType) 
    {
        super(devIndex, unitIndex, iconStatus, unitStatus, unitType);
    }

    public String getTypeName() {
    	return TYPE_NAME;
    }

}
