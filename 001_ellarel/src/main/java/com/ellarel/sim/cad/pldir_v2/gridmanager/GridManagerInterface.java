/*
 * Public contract of a grid manager: granularity and alignment settings, size and bounds,
 * protection and reservation, fixed-point placement with addRPM, cloning and resetting. It also
 * provides the location and BaseSim accessors that GridManager implements over its tile grid.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Point;

public interface GridManagerInterface {
    /**
     * CLBOperations compares its originBased flag with ORIGINBASED: when it matches, placement
     * starts at the CLB origin of zero-zero, and otherwise at an edge chosen by orientation,
     * direction and alignment.
     */
    public final static boolean EDGEBASED = false;
    public final static boolean ORIGINBASED = true;

    void promote() throws GridManagerException;
    void setGrowthFactor(int growthFactor) throws GridManagerException;
    int getHeight();
    int getWidth();
    Point getTopRight();
    Point getBottomLeft();
    boolean isEmpty();
    byte getGranularity();
    void setGranularity(byte granularity) throws GridManagerException;
    void setGranVertAlign(byte align) throws GridManagerException;
    void setGranHorizAlign(byte align) throws GridManagerException;
    void addRPM(Point p, GridManagerInterface component) throws GridManagerException;
    void setProtection(byte protection) throws GridManagerException;
    void setReserved(short reservedHeight, short reservedWidth);
    Object clone();
    void clearDownCalculated( int family, boolean clearGridArray );
    void setTopNodeLocation();
    Point getLocationRelativeToOriginOfParent();
    BaseSim getBaseSim();
    void setBaseSim(BaseSim theBaseSim);
    String toString();
}
