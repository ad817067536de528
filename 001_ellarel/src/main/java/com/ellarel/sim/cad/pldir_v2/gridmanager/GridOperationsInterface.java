/*
 * Single-method contract for placing a component's grid inside an assembly's grid. CLBOperations
 * uses orientation, direction, alignment and originBased to pick its start and throws
 * GridManagerException when it cannot place the component.
 */
package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.sim.cad.base.Point;

public interface GridOperationsInterface {
    public void add(InternalGridManagerInterface assembly,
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
