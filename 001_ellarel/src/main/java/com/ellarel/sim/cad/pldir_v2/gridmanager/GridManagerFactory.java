package com.ellarel.sim.cad.pldir_v2.gridmanager;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.info.SiteResourceInterface;

public class GridManagerFactory {

    /**
     * Given a Primitive (BaseSim primitive) instantiate the internal TileGrid variable as a map
     * containing all the information to calculate area
     *
     * @param family      device family whose resources are recorded
     * @param granularity level to set granularity
     * @param primitive   primitive to add to the <code>tileGrid</code>
     */
    public static GridManagerInterface createGridManager( int family,
                                                          byte granularity,
                                                          BaseSim primitive) throws GridManagerException {
    	  // Only primitives that expose site resources can be measured.
    	  if (! (primitive instanceof SiteResourceInterface) ) {
              throw new GridManagerException( "Unable to record the tile resources of primitive " + primitive);
          }
    	  
        SiteResourceInterface primitiveSRI = (SiteResourceInterface)primitive;

        int maxX = 0;
        int maxY = 0;

        // Create a grid manager then add to it all the resources (Sites and Pips)
        int numRes = primitiveSRI.getNumResources( family );
        Resource tempRes;

        // First pass finds the largest offsets so the grid is sized before any resource is
        // allocated.
        for( int i = 0; i < numRes; i++ ) {
            tempRes = primitiveSRI.getResourceInformation( family, i );
            maxX = Math.max( tempRes.getHorizOffset(), maxX );
            maxY = Math.max( tempRes.getVertOffset(), maxY );
        } 

        // Offsets are zero-based, so the size is max + 1; for example offsets up to 2 give 3
        // tiles.
        maxX = maxX + 1;
        maxY = maxY + 1;
    	
        GridManager g = new GridManager( family, granularity, maxX, maxY);

	for( int i = 0; i < numRes; i++ ) {
            tempRes = primitiveSRI.getResourceInformation( family, i );
	    g.getTileGrid().allocateResource( new Point( tempRes.getHorizOffset(), tempRes.getVertOffset() ), 
					      tempRes.getSite() );
	}

	// Recalculates derived grid data once all sites are allocated.
	g.getTileGrid().updateTileGrid();

        g.setBaseSim(primitive);

        return g;
    }

    /**
     * instantiate the internal TileGrid variable as a map containing all the information to calculate area
     *
     * @param family      device family of the tileGrid map
     * @param granularity level to set granularity
     */
    public static GridManagerInterface createGridManager(int family, byte granularity) {
        // Empty 1x1 grid with no base sim attached.
        GridManager g = new GridManager(family, granularity, 1, 1);
        return g;
    }
}
