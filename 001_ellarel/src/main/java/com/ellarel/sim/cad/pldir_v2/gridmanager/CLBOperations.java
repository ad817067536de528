package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir_v2.gridmanager.tilegrid.TileGridException;

import java.util.ArrayList;

/**
 * CLB-granularity placement, used by GridOperationsFactory for granularity 4; a single shared
 * instance is handed out by instance().
 */
class CLBOperations extends AbstractGridOperations {
    public final static String mikp = "message.sim.cad.pldir_v2.gridmanager.CLBOperations.";
    private static CLBOperations _instance = null;

    /**
     * Adds the component to the assembly. <br>
     * Starts at the CLB origin of the assembly or at the edge given by orientation, direction and alignment,
     * and tries every possible offset of the component there; if none fits, the start moves one CLB on
     * in the given direction. <br>
     * After more than 9 failed attempts the start is nudged by one tile across the direction of addition.
     */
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
                    InternalGridManagerInterface component) throws GridManagerException {
        // Per failed pass the start steps one CLB along the direction of addition; the step across
        // it stays zero.
        int xIncrement, yIncrement; // how much should the starting point for the edge of the object itself be incremented once we try to add
        Point start = null;
        int attemptedAdds = 0;
        int nudges = 0;

        try {
            // Origin-based adds begin at the CLB origin containing (0,0); edge-based adds snap the
            // computed edge point to its CLB origin.
            if (originBased == GridManagerInterface.ORIGINBASED) {
                start = assembly.getTileGrid().getCLBOrigin(Point.ZEROZERO);
            } else {
                Point sliceStart = getStartingPoint(assembly.getTileGrid().bottomLeft(),
                                                    assembly.getTileGrid().topRight(),
                                                    orientation,
                                                    direction,
                                                    alignment,
                                                    component.getHeight(),
                                                    component.getWidth());
                start = assembly.getTileGrid().getCLBOrigin(sliceStart);
            }
        } catch (TileGridException e) {
            e.printStackTrace();
            // Tile grid failures here are unchecked, so callers only see GridManagerException for
            // bad orientation or exhausted nudges.
            throw new RuntimeException(e.getMessage());
        }

        // Orientation 10 steps vertically (up or down by one CLB height, direction 7 positive);
        // orientation 9 steps horizontally (direction 4 positive).
        if (orientation == 10) {
            xIncrement = 0;

            if (direction == 7) {
                yIncrement = assembly.getTileGrid().getCLBHeight();
            } else {
                yIncrement = -assembly.getTileGrid().getCLBHeight();
            }
        } else if (orientation == 9) {
            yIncrement = 0;

            if (direction == 4) {
                xIncrement = assembly.getTileGrid().getCLBWidth();
            } else {
                xIncrement = -assembly.getTileGrid().getCLBWidth();
            }
        } else {
            throw new GridManagerException("add: invalid orientation " +
                                           orientation);
        }

        // 0 means the tile grid accepted the component
        int addSucceeded = 1;

        // Offsets within one CLB that the component's alignment allows; each pass tries them all
        // against the current start.
        ArrayList searchOrder = component.generatePossiblePoints();
        Point p = null;

        // Copy of the starting CLB origin, the base for nudging once attempts run out.
        Point originalStart = new Point(start);

        while (addSucceeded != 0) {
            for (int i = 0; i < searchOrder.size(); i++) {
                // Fresh copy so that adding start does not change the point held in searchOrder.
                p = new Point((Point)searchOrder.get(i));
                p.add(start);
                addSucceeded = assembly.getTileGrid().add(p, component.getTileGrid());
                attemptedAdds++;
                if (addSucceeded == 0) {
                    try {
                        // The component records where it landed only after the assembly grid has
                        // accepted it.
                        component.getTileGrid().setLocationRelativeToOriginOfParent(p);
                    } catch (TileGridException e) {
                        e.printStackTrace();
                        throw new RuntimeException(e.getMessage());
                    }
                    return;
                }
            }
            // Any non-zero result other than 1 leaves start unchanged, so the same offsets are
            // tried again on the next pass.
            if (addSucceeded == 1) {
                start.x += xIncrement;
                start.y += yIncrement;
            }

            // The count spans passes, so with four offsets per CLB the nudge comes during the
            // third pass, while with one offset it comes after ten starts.
            if (attemptedAdds > 9) {
                if (++nudges > 3) {
                    throw new GridManagerException("add: unable to align the assembly and component, stopping after 3 attempts");
                }
                if (yIncrement == 0) {
                    MessageManager.displayMessage(mikp + "msgId1", 0,
                                                  "PlDirs: Unable to add components, trying to nudge vertically");
                    attemptedAdds = 0;
                    // start is a fresh copy of originalStart, and each later nudge moves one tile
                    // further from it.
                    start = new Point(originalStart);

                    if (alignment == 2) {
                        start.y -= nudges;
                    } else {
                        start.y += nudges;
                    }
                } else if (xIncrement == 0) {
                    MessageManager.displayMessage(mikp + "msgId2", 0,
                                                  "PlDirs: Unable to add components, trying to nudge horizontally");
                    attemptedAdds = 0;
                    start = new Point(originalStart);

                    if (alignment == 1) {
                        start.x -= nudges;
                    } else {
                        start.x += nudges;
                    }
                } else {
                    // Reached only when both increments are non-zero, which the orientation checks
                    // above never produce.
                    throw new GridManagerException("add: unable to align the assembly and component, stopping after 3 attempts");
                }
            }
        }
    }

    /**
     * Based on the edge passed in, specifies where the first addition should be made to the <code>grid</code> of the assembly passed in <br>
     * Throws if the orientation, direction or alignment is not recognised
     *
     * @param bottomLeft      location of bottom Left of assembly
     * @param topRight        location of topRight of assembly
     * @param orientation      how do we orient adding children
     * @param direction        how do we incrementally add children
     * @param alignment        how do we align adding children
     * @param componentHeight height of component being added
     * @param componentWidth  width of component being added
     */
    private Point getStartingPoint(Point bottomLeft,
                                   Point topRight,
                                   byte orientation,
                                   byte direction,
                                   byte alignment,
                                   int componentHeight,
                                   int componentWidth) throws GridManagerException {
        // Zero sizes count as 1 so that the "- size + 1" offsets below never put the start beyond
        // the edge; for example a width of 3 at topRight.x 10 gives x 8.
        if (componentHeight == 0) {
            componentHeight = 1;
        }

        if (componentWidth == 0) {
            componentWidth = 1;
        }

        // Vertical orientation accepts alignments 0/1 only; horizontal accepts 3/2 only. Any other
        // pair throws.
        if (orientation == 10) {
            if ((direction == 7) && (alignment == 0)) {
                // start from top left and set all children to start precisely at the node
                return new Point(bottomLeft.x,
                                 topRight.y);
            } else if ((direction == 7) && (alignment == 1)) {
                // start from top right and set all children to start precisely at the node
                return new Point(topRight.x - componentWidth + 1,
                                 topRight.y);
            } else if ((direction == 6) && (alignment == 0)) {
                // start from bottom left and set all children to start precisely at the node
                return new Point(bottomLeft.x,
                                 bottomLeft.y - componentHeight + 1);
            } else if ((direction == 6) && (alignment == 1)) {
                // start from bottom right and set all children to start precisely at the node
                return new Point(topRight.x - componentWidth + 1,
                                 bottomLeft.y - componentHeight + 1);
            } else {
                throw new GridManagerException("getEdge - unknown direction/alignment " + direction + "/" + alignment);
            }
        } else if (orientation == 9) {
            if ((direction == 4) && (alignment == 3)) {
                // start from bottom right and set all children to start precisely at the node
                return new Point(topRight.x,
                                 bottomLeft.y);
            } else if ((direction == 4) && (alignment == 2)) {
                // start from top right and set all children to start precisely at the node
                return new Point(topRight.x,
                                 topRight.y - componentHeight + 1);
            } else if ((direction == 5) && (alignment == 3)) {
                // start from bottom left and set all children to start precisely at the node
                return new Point(bottomLeft.x - componentWidth + 1,
                                 bottomLeft.y);
            } else if ((direction == 5) && (alignment == 2)) {
                // start from top left and set all children to start precisely at the node
                return new Point(bottomLeft.x - componentWidth + 1,
                                 topRight.y - componentHeight + 1);
            } else {
                throw new GridManagerException("getEdge - unknown direction/alignment " + direction + "/" + alignment);
            }
        } else {
            throw new GridManagerException("getEdge - unknown orientation " + orientation);
        }

    }

    /**
     * Lazy singleton with no synchronisation; the object holds no per-call state.
     */
    public static CLBOperations instance() {
        if (_instance == null) {
            _instance = new CLBOperations();
        }

        return _instance;
    }
}
