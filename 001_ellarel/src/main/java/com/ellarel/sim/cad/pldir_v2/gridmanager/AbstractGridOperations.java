/*
 * Abstract base for the placement strategies that GridOperationsFactory hands out. Each subclass
 * supplies add, which places a component's tile grid inside an assembly's tile grid. Subclasses
 * may also use the inherited growth factor field.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.sim.cad.base.Point;

public abstract class AbstractGridOperations implements GridOperationsInterface {
    protected int _growthFactor;

    /**
     * Redeclared abstract so each subclass must supply its own placement; CLBOperations throws
     * GridManagerException once it gives up finding a fit.
     */
    public abstract void add(InternalGridManagerInterface assembly,
                             byte orientation,
                             byte direction,
                             byte alignment,
                             boolean originBased,
                             int offset,
                             int stride,
                             int foldLength,
                             int foldSize,
                             byte foldDirection,
                             int childCount,
                             Point lastChildAddedAt,
                             InternalGridManagerInterface component) throws GridManagerException;
}
