package com.ellarel.sim.cad.pldir;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.pldir.tile.TileMatrix;
import com.ellarel.sim.cad.pldirInterfaces.FlexibleLayoutInterface;
import com.ellarel.sim.info.SiteResourceInterface;


public class FlexibleLayout extends Arrangement implements FlexibleLayoutInterface {

    // *************** BEGIN INTERFACE MANAGEMENT TO PUBLIC CLASSES *************
    // **************************************************************************

    public FlexibleLayout(BaseSim baseSim){
        super(baseSim);
    }

    // *************** END INTERFACE MANAGEMENT TO PUBLIC CLASSES ***************
    // ************************************************************************

    public /* overrides */ String extTypeName() {
        return "flexible layout";
    }

    public /* overrides */ String intTypeName() {
        return "FLEXIBLE";
    }

    /**
     * Records this layout's tiles at (xCoord, yCoord). A single child is passed through by adding
     * its tile matrix whole; with several children the result depends on how many placed sites and
     * parent-container users there are.
     */
    public /* overrides */ boolean recordResources(int xCoord, int yCoord, TileMatrix tileMatrix) {
        BaseSim sim = getBaseSim();

        int size = sim.getNumBaseSims();
        if (size == 0) {
            // we are a leaf node (not necessarily a physical leaf node,
            // it could be any bus-splittered net-related object)
            return true;
        }
        if (size == 1) {
            // we are a pass-through node.
            BaseSim pSim = sim.firstChild();
            Arrangement pArr = Arrangement.getArrangement(pSim);
            TileMatrix pTileMatrix = pArr.tileMatrix();
            return tileMatrix.add(xCoord, yCoord, pTileMatrix);
        }

        BaseSim sSim = null;
        BaseSim uSim = null;
        int siteCount = 0;
        int uCount = 0;

        // siteCount counts the site children that use resources; any non-site child forces it to
        // 2, so a single site can only be delegated to when every child is a site.
        for (int i = 0; i < size; i++) {
            BaseSim vSim = sim.childAt(i);
            if (vSim instanceof SiteResourceInterface) {
                SiteResourceInterface rez = (SiteResourceInterface) vSim;
                // getNumResources needs the family, taken from the PlaceInfo
                int nf = Family.fromStringToInt(vSim.getPlaceInfo().getFamily());
                int siteUse = rez.getNumResources(nf);
                if (siteUse > 0) {
                    siteCount++;
                    sSim = vSim;
                }
            } else {
                // Setting rather than adding keeps siteCount at 2 or more, which blocks the
                // single-site path further down.
                siteCount = 2;
                if (vSim.getPlaceInfo().getArrangement().useParentContainer()) {
                   // If this use parent container
                   // treat the child container as "if there is only one child"
                   if (vSim.getPlaceInfo().getArrangement() instanceof FlexibleLayout) {
                       throw new RuntimeException( "pldir_use_parent_container can only be applied to non-flexibleLayout" );
                   }
                
                   uSim = vSim;
                   uCount++;
                }
            }
        }

        // Reached only when every child is a site and none of them uses any resources.
        if (siteCount == 0) {
            //for the case of a flexibleLayout that does not contain any placed site
            return true;
        }

        // We only have one site with resources in us.
        if (siteCount == 1) {
            Arrangement sArrangement = Arrangement.getArrangement(sSim);
            //Record ourself as well
            return sArrangement.recordResources(xCoord,yCoord, tileMatrix);
        }

        // Several sites or containers, none of them using the parent container: there is nothing
        // to record at this level.
        if ( uCount == 0 ) {
            //for the case where the flexLayout contains several container (arrangement) and no sites
            return true;
        }

        if ( uCount == 1 ) {
           // Here we got one container that use parent container.
           Arrangement uArrangement = Arrangement.getArrangement(uSim);
           return uArrangement.recordResources(xCoord,yCoord,tileMatrix);
        }

        // Here we have 2 (or more) containers that use parent container. This is an error.
        MessageManager.internalMsg(
            "Only ONE non-flexibleLayout container may have pldir_use_parent_container attribute as true.",extDescription()
        );
        return false;
    }

    /**
     * A layout with two or more children is always flexible and one with none never is. A single
     * child inherits the answer from a flexible parent, unless that parent has placement version
     * 2; with no parent the answer is true.
     */
    public boolean trueFlexibleLayout() {
	BaseSim sim = getBaseSim();
	int numChildren;
	numChildren = sim.getNumBaseSims();
	
	if (numChildren >= 2) {
	    return true;
	}
	else if (numChildren == 0) {
	    return false;
	}
	else if (numChildren == 1) {
	    if (sim.getParentBaseSim() == null) {
		return true;
	    }
	    else if (!(sim.getParentBaseSim().getPlaceInfo().getArrangement() instanceof FlexibleLayoutInterface)) {
		return false;
	    }
	    else if (sim.getParentBaseSim().getPlacementVersion() == 2) {
		return false;
	    }
            	else if (((FlexibleLayout) sim.getParentBaseSim().getPlaceInfo().getArrangement()).trueFlexibleLayout()) {
		return true;
	    }
	    else {
		return false;
	    }
	}
	return true;
    }

    /**
     * Returns the preferred shape of this object class in the .dot representation
     * of the pldir tree.
     * @return The shape (from the list of 'shape' attributes in the
     * 'dot' manual.
     */
    public String dotShape() {
       return "ellipse";
    }

}
