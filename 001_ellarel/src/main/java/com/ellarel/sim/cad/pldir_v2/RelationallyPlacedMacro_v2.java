/*
 * Builds the grid manager for a sim whose children each sit at their own relative-placement
 * coordinates. assembleGridManagers creates this level's grid manager on first use and sets its
 * sim and granularity alignments. It then walks the children in index order, assembling each
 * child's arrangement and adding the child's grid manager at that child's rpmCoords. An undefined
 * child x or y, or a failed add, shows a message and ends assembly with a RuntimeException.
 */
package com.ellarel.sim.cad.pldir_v2;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldirInterfaces.RelationallyPlacedMacroInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerInterface;

/**
 * This class provides the relationally placed macro specialisation of
 * the abstract class Arrangement_v2 for the placement tool implemented
 * in pldir_v2: each child is placed at its own RPM coordinates.
 */
public class RelationallyPlacedMacro_v2  extends Arrangement_v2 implements RelationallyPlacedMacroInterface
{
    /**
     * Constructor.
     * @param myBaseSim for whom this RelationallyPlacedMacro_v2 is to play the PlacementDirective
     */
    public RelationallyPlacedMacro_v2(BaseSim myBaseSim)
    {
        super(myBaseSim);
    }

    /**
     * Assembles the children's grid managers and adds each of them to
     * this grid manager at its RPM coordinates.
     */
    void assembleGridManagers(
        int intFamily)
    {
        // Creation and alignment setup happen only while no grid manager exists; later calls reuse
        // the existing one.
        if (_gridManager == null)
        {
            _gridManager = GridManagerFactory.createGridManager(intFamily, (byte) 3);
            _gridManager.setBaseSim(getBaseSim());
            try
            {
                _gridManager.setGranHorizAlign(_horizontalGranularityAlignment);
                _gridManager.setGranVertAlign(_verticalGranularityAlignment);
            }
            catch(GridManagerException e)
            {
                e.printStackTrace();
                // The checked GridManagerException is rethrown unchecked, keeping only its message
                // after the stack trace is printed.
                throw new RuntimeException(e.getMessage());
            }
        }

        BaseSim thisSim = getBaseSim();

        int numChildren = thisSim.getNumBaseSims();

        for( int child = 0; child < numChildren; child++ )
        {
            BaseSim child_sim          = thisSim.childAt( child );
            Arrangement_v2 childPlInfo    = (Arrangement_v2)child_sim.getPlaceInfo().getArrangement();
            // The child is assembled before its coordinates and grid manager are read below.
            childPlInfo.assembleGridManagersAndSetProtection( intFamily ) ;
            int x = childPlInfo.xCoord();
            int y = childPlInfo.yCoord();

            // The check runs per child, so children earlier in the loop have already been added
            // when a later one fails.
            if(Constants.isUndefined(x) || Constants.isUndefined(y))
            {
                MessageManager.displayMessage(mikp+"msgId1", 1,
                    "PlDirs: Error RelationallyPlacedMacro - undefined x/y");
                throw new RuntimeException("RelationallyPlacedMacro - undefined x/y");
            }

            try
            {
                Point p = childPlInfo.rpmCoords();
                GridManagerInterface gmi = childPlInfo.getGridManager();
                _gridManager.addRPM(p, gmi);
            }
            catch(GridManagerException e)
            {
                // The message names both the child and this sim by hierarchical name before the
                // exception is rethrown unchecked.
                MessageManager.displayMessage(mikp+"msgId2", 1,
                    "PlDirs: Error adding {0} to {1}.", child_sim.getHierName(), getBaseSim().getHierName());
                throw new RuntimeException(e.getMessage());
            }
        }
    }

    /**
     * PlaceInfo_v2 puts this name in its FINER log line when one arrangement replaces another.
     */
    public String intTypeName() { return "RPM"; }

    public static final String mikp = "message.sim.cad.pldir_v2.RelationallyPlacedMacro_v2.";
}
