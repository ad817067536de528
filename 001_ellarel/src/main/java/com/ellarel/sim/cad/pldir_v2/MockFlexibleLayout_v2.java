/*
 * Builds a grid-manager model for a layout that wraps exactly one child, whose placement is first
 * worked out by that child's pldir_v1 Arrangement. assembleGridManagers evaluates the child. It
 * then walks the child's tree, adding one grid manager for each placed indivisible leaf at its
 * summed offset, setting protection on every tile those leaves occupy, and finally adding the
 * reserved regions. calculateTreeWideCoordinates fixes this layout's position and shifts every
 * descendant's row and column offsets by it. convertCoordinates then turns that position into
 * family-specific offsets. reInitialise clears the calculated state so the sequence can be run
 * again.
 */
package com.ellarel.sim.cad.pldir_v2;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldir.Arrangement;
import com.ellarel.sim.cad.pldir.IndivisibleLayout;
import com.ellarel.sim.cad.pldir.ReservedLayout;
import com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerFactory;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.MockFlexibleLayoutGridManagerInterface;
import com.ellarel.sim.info.PlaceInfoInterface;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.info.SiteResourceInterface;

import java.util.ArrayList;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MockFlexibleLayout_v2 extends FlexibleLayout_v2 {
    /**
     * Prefix for the message ids passed to MessageManager; "msgId1" to "msgId3" are appended to it
     * below.
     */
    public static final String mikp   = "message.sim.cad.pldir_v2.MockFlexibleLayout_v2.";

    private static Logger _log = Logger.getLogger(MockFlexibleLayout_v2.class.getName() );

    public MockFlexibleLayout_v2( BaseSim baseSim) {
        super(baseSim);
        _log.log(Level.FINE, "Created MockFlexibleLayout to import child of {0}", baseSim.getHierName());
    }

    /**
     * Clears the cached position, the HU set count and the grid manager's calculated data for this
     * family, then has the child's Arrangement rebuild its rows and columns. It needs a first
     * child whose arrangement is an Arrangement, or the cast throws.
     */
    void reInitialise( int family) {
        _positionRelativeToWhole = null;
        
        // Get rid of anything previously willed into existence.
        setHUSetCount(0);
        // There is no grid manager until assembleGridManagers has run, so the clear-down is
        // skipped in that case.
        GridManagerInterface gmi = getGridManager();
        if (gmi != null) 
            gmi.clearDownCalculated(family, true);

        _log.log(Level.FINEST, "Reinitialising via pldir_v1 from here.");
        
        //at the moment the way a mockflexible is initialised is by
        //asking pldir_v1 What to do.
        
        BaseSim thisSim = getBaseSim();
        BaseSim onlyChild = thisSim.firstChild();
        Arrangement childArrangement = (Arrangement)
            onlyChild.getPlaceInfo().getArrangement();
        childArrangement.initialiseRowsAndCols();
    }

    /**
     * The argument is ignored: the count is always set to 1 and 1 is returned.
     */
    public int setHUSet(boolean allAncestorsFlexible) {
        // This seems quite safe? This masquerade is not a hu_set
        // but they are not allowed below
        int childHUSets =  1;
        setHUSetCount(childHUSets);
        return childHUSets;
    }
    
    /**
     * The representative grid manager is created and aligned only when none exists yet. The
     * leaves, protections and reserved regions below are added on every call.
     */
    void assembleGridManagers( int intFamily) {
        if (_gridManager == null) {
            _gridManager = 
                GridManagerFactory.createGridManager(intFamily, 
                                                     (byte) 3);
            _gridManager.setBaseSim(getBaseSim());

            // A failure to apply either granularity alignment is rethrown unchecked, so assembly
            // cannot go on with a misaligned grid.
            try {
                _gridManager.setGranHorizAlign(_horizontalGranularityAlignment); 
                _gridManager.setGranVertAlign(_verticalGranularityAlignment); 
            } 
            catch (GridManagerException e) {
                e.printStackTrace();
                throw new RuntimeException(e.getMessage());
            }
        }

        BaseSim thisSim = getBaseSim();
        int numChildren = thisSim.getNumBaseSims();
        // Zero children or more than one child both throw here.
        if (numChildren!= 1)
            throw new RuntimeException("PlDir: MockFlexible should only ever have one child");
        BaseSim onlyChild = thisSim.firstChild();
    
        Arrangement childArrangement = (Arrangement)
            onlyChild.getPlaceInfo().getArrangement();

        // Scour tree hunting for PlacedUnisims and
        // ReservedLayouts.
        Vector placedSims = new Vector();
        Vector reservedLayouts = new Vector();
        
        //pldir_v1 MUST evaluate the arrangement and layout... 
        _log.finer("Evaluating placement using pldir_v1");
        // The tree walks below read xCoord and yCoord from the arrangements, so pldir_v1 must
        // evaluate them first. The true flag asks for evaluation with checking.
        childArrangement.updatePlaceInfo( Family.fromIntToString(intFamily), true ); //evaluate with checking.
        
        // The walk starts at the origin, with the child arrangement's own protection as the floor.
        findAllPlacedUnisims(placedSims, 
                             onlyChild, 
                             (byte)childArrangement.protection(), 
                             Point.ZEROZERO);

        if (_log.isLoggable(Level.FINER))
            _log.log(Level.FINER, 
                     "Found {0} placed children", 
                     new Integer(placedSims.size()));

        // Place all Unisims first of all.
        for (int placedIndex = 0; placedIndex < placedSims.size(); placedIndex++) {
            PlacedUnisim pu = (PlacedUnisim) placedSims.get(placedIndex);
            GridManagerInterface gmi = null;
            
            try {
                if (_log.isLoggable(Level.FINEST))
                    _log.log(Level.FINEST, 
                             "Placing {0} at ({1},{2})",
                             new Object[] {
                                 pu.baseSim.getName(),
                                 new Integer(pu.x),
                                 new Integer(pu.y)
                             }
                    );

                // Each leaf gets its own grid manager built from its BaseSim, and is added to the
                // assembly at the leaf's summed (x,y).
                gmi = 
                    GridManagerFactory.createGridManager(intFamily, 
                                                         (byte) 3, 
                                                         pu.baseSim);
                _gridManager.addRPM(new Point(pu.x,pu.y), gmi);
            }
            catch (GridManagerException e) {
                
                // The failure is reported, then rethrown, which aborts assembly. Leaves added
                // before this one stay in _gridManager.
                MessageManager.displayMessage(mikp + "msgId1", 
                                              1, 
                                              "PlDirs: Unable to add {0} to {1}",
                                              pu.baseSim.getHierName(), 
                                              getBaseSim().getHierName());
                

                if (_log.isLoggable(Level.FINER)) {
                    _log.log(Level.FINER, 
                             "Error adding {0} to {1}",
                             new Object[] {
                                 pu.baseSim.getHierName(), 
                                 getBaseSim().getHierName()
                             });
                    _log.log(Level.FINER, "Assembly:");
                    _log.log(Level.FINER, _gridManager.toString());
                    _log.log(Level.FINER, "Component:");
                    _log.log(Level.FINER, gmi.toString());
                    _log.log(Level.FINER, "PlacedUnisims:");
                    _log.log(Level.FINER, placedSims.toString());
                }
                throw new RuntimeException(e.getMessage());
            }
        }
        // Now explicitly set all protections.
        for (int protectIndex = 0; protectIndex < placedSims.size(); protectIndex++) {
            PlacedUnisim pu = (PlacedUnisim) placedSims.get(protectIndex);
            // A protection of 0 means none, so no tiles are touched for that leaf.
            if (pu.protection != 0) {
                try {
                    // Tile offsets are relative to the leaf's own origin. For a leaf at (4,6) with
                    // resource offsets (0,0) and (1,0), the tiles protected are (4,6) and (5,6).
                    ArrayList occupiedTiles = findOccupiedTiles(pu.baseSim);
                    for (int j = 0; j < occupiedTiles.size(); j++) {
                        Point occupiedTile = (Point) occupiedTiles.get(j);
                        if (_log.isLoggable(Level.FINEST))
                            _log.log(Level.FINEST, 
                                     "Protecting {0} at ({1},{2}) with {3}",
                                     new Object[] {
                                         pu.baseSim.getName(),
                                         new Integer(pu.x+occupiedTile.x),
                                         new Integer(pu.y+occupiedTile.y),
                                         new Integer(pu.protection)
                                     }
                            );
                        ((MockFlexibleLayoutGridManagerInterface)_gridManager).setProtection(new Point(pu.x+occupiedTile.x,
                                                                                                       pu.y+occupiedTile.y),
                                                                                             pu.protection);
                    }
                } 
                catch (GridManagerException e) {
                    // This reuses the same text as msgId1, though the failure comes from setting
                    // protection rather than from adding the leaf.
                    MessageManager.displayMessage(mikp + "msgId2", 
                                                  1, 
                                                  "PlDirs: Unable to add {0} to {1}",
                                                  pu.baseSim.getHierName(), 
                                                  getBaseSim().getHierName());

                    if (_log.isLoggable(Level.FINER)) {
                        _log.log(Level.FINER, 
                                 "Error adding {0} to {1}",
                                 new Object[] {
                                     pu.baseSim.getHierName(), 
                                     getBaseSim().getHierName()
                                 }
                            );
                        _log.log(Level.FINER, "Assembly:");
                        _log.log(Level.FINER, _gridManager.toString());
                        _log.log(Level.FINER, "PlacedUnisims:");
                        _log.log(Level.FINER, placedSims.toString());
                    }
                    throw new RuntimeException(e.getMessage());
                }
            }
        }
        
        // Reserved regions are searched from the same child and origin as the leaves, but carry no
        // protection.
        findAllReservedLayouts(reservedLayouts,
                               onlyChild,
                               Point.ZEROZERO);

        if (_log.isLoggable(Level.FINER))
            _log.log(Level.FINER, 
                     "Found {0} reserved layouts", 
                     new Integer(reservedLayouts.size()));

        // Place all ReservedLayouts now all the placedUnisims in are place.
        for (int reservedIndex = 0; reservedIndex < reservedLayouts.size(); reservedIndex++) {
            PlacedReservedLayout prl = (PlacedReservedLayout)reservedLayouts.get(reservedIndex);
            GridManagerInterface gmi = null;
            try {
                gmi = 
                    GridManagerFactory.createGridManager(intFamily, 
                                                         (byte) 3);
                // setReserved takes the height first and the width second, each narrowed to short.
                gmi.setReserved((short) prl.height, (short) prl.width);
                if (_log.isLoggable(Level.FINEST))
                    _log.log(Level.FINEST, "Placing Reserved [r:{0},c:{1}] at ({2},{3})",
                             new Object[] {new Integer(prl.height), new Integer(prl.width),
                                           new Integer(prl.x),new Integer(prl.y)});
                _gridManager.addRPM(new Point(prl.x,prl.y), gmi);
            }
            catch (GridManagerException e) {
                e.printStackTrace();
                MessageManager.displayMessage(mikp + "msgId3", 
                                              1, 
                                              "PlDirs: Error adding reserved to {0}",
                                              getBaseSim().getHierName());

                if (_log.isLoggable(Level.FINER)) {
                    _log.log(Level.FINER, 
                             "Error adding reserved to {0}",
                             new Object[] {getBaseSim().getHierName()});
                    _log.log(Level.FINER, "Assembly:");
                    _log.log(Level.FINER, _gridManager.toString());
                    _log.log(Level.FINER, "Component:");
                    _log.log(Level.FINER, gmi.toString());
                    _log.log(Level.FINER, "PlacedUnisims:");
                    _log.log(Level.FINER, placedSims.toString());
                }
                throw new RuntimeException(e.getMessage());
            }            
        }
        _log.log(Level.FINER,"Finished creating representative GridManager"); 
    }	
    
    //Must provide a parent location for this mockflexible to be placed in.
    protected void calculateTreeWideCoordinates( Point parentLocation) {

        // If this mockFlexible has a structure which has valid RPMs 
        // the display won't be updated. As such, update it anyway.
        if (getBaseSim().firstChild().getPlaceInfo().hasValidRloc()) {
            // The position is worked out only when the child has a valid rloc. The parent's bottom
            // left is taken away and parentLocation added. For example, a location of (10,4), a
            // parent bottom left of (2,1) and a parentLocation of (20,0) give (28,3). Without a
            // valid rloc of its own, this layout is put at the origin.
            if (getBaseSim().getPlaceInfo().hasValidRloc()) {
                _positionRelativeToWhole = new Point(getGridManager().getLocationRelativeToOriginOfParent());
                // The determined location relative to the parents BL will now be relative to the original
                // placed position of the child. The offset of the original child placement from the parents BL
                // must thus be sub tracted here to clear this affect.
                _positionRelativeToWhole.subtract(getParentsBottomLeft());
                _positionRelativeToWhole.add(parentLocation);
            }
            else {
                _positionRelativeToWhole = new Point(Point.ZEROZERO);
            }
            // This shifts every descendant below this sim, not the sim itself, by the computed
            // position.
            applyOffsetToAllChildren(getBaseSim(),_positionRelativeToWhole);
        }
    }
    
    /**
     * Sets placement offsets according to the family. VIRTEX2 and VIRTEX4 are tested before
     * VIRTEX, so a family that matches both takes the no-op branch. VIRTEX rewrites the whole
     * subtree, X4K sets only this sim's offsets, and any other family throws
     * IllegalArgumentException.
     */
    protected void convertCoordinates( int    intFamily,
                                       Point  bl, 
                                       Point  tr) {

        PlaceInfoInterface placeInfo = getBaseSim().getPlaceInfo();
        Point p;
        // The position is null before calculateTreeWideCoordinates has set it, or after
        // reInitialise clears it; the origin is used then.
        if (_positionRelativeToWhole != null)
            p = new Point(_positionRelativeToWhole);
        else
            p = new Point(Point.ZEROZERO);
        
        // Depending on the family the base of our coordinate
        // system may have to be changed.
        if (Family.derived(intFamily, Family.intVIRTEX2)
            ||
            Family.derived(intFamily, Family.intVIRTEX4)) {
            // We don't need to update anything as everyone is using
            // the same coordinates.
        }
        else if (Family.derived(intFamily, Family.intVIRTEX)) {
            // Here we need to walk the entire tree under our Mockflexible
            // updating all children.
            updateOffsetsForVirtex( getBaseSim().firstChild(),
                                    p, 
                                    tr.y - bl.y,
                                    Point.ZEROZERO);
        }
        else if (Family.derived(intFamily, Family.intX4K)) {
            // Flips y so that rows count down from tr.y, then makes the point relative to bl. With
            // p=(5,3), a height of 4, tr.y=20 and bl=(1,2), p.y becomes 20-(3+3)=14, and after the
            // subtraction the row is 12 and the column is 4.
            p.y=tr.y-(p.y+(getHeight()-1));
            p.subtract(bl);
            placeInfo.setRowOffset(p.y);
            placeInfo.setColOffset(p.x);
        }
        else {
            throw new IllegalArgumentException("convertCoordinates - unrecognised "+
                                               "intfamily: "+intFamily);
        }
    }
    
    /**
     * Recursively sets the row, column and site string for baseSim and all its descendants. Rows
     * are counted down from HU_SET_Height, and two x units make one column, with the parity of x
     * picking the site. For example, x=5 with a position x of 2 gives 7, so the column is 3 and
     * the site is S0. y=3 with a position y of 1 and a height of 10 gives row 6.
     */
    void updateOffsetsForVirtex( BaseSim baseSim, 
                                 Point  posnRelativeToWhole, 
                                 int    HU_SET_Height,
                                 Point  currentOffset) {

        PlaceInfoInterface currentPlaceInfo = baseSim.getPlaceInfo();
        
        ArrangementInterface currentArrangement = baseSim.getPlaceInfo().getArrangement();
        
        int currentArrangementXCoord = (((Arrangement)currentArrangement).xCoord());
        int currentArrangementYCoord = (((Arrangement)currentArrangement).yCoord());
        
        // If either coordinate is undefined, this level adds nothing to the offset.
        if (!Constants.isDefined(currentArrangementXCoord) || 
            !Constants.isDefined(currentArrangementYCoord)) {
            currentArrangementXCoord = 0;
            currentArrangementYCoord = 0;
        }

        int xCoord = currentArrangementXCoord + currentOffset.x;
        int yCoord = currentArrangementYCoord + currentOffset.y;

        int row = HU_SET_Height - ((yCoord + posnRelativeToWhole.y));
        int col = (xCoord + posnRelativeToWhole.x) / 2;

        currentPlaceInfo.setColOffset(col);
        currentPlaceInfo.setRowOffset(row);
        
        if (((xCoord + posnRelativeToWhole.x) % 2) == 0)
            currentPlaceInfo.setLocstr("S1");
        else 
            currentPlaceInfo.setLocstr("S0");
        
        int numChildren = baseSim.getNumBaseSims();
        // Children are measured from this node's summed offset, not from its parent's.
        Point nextOffset = new Point(currentArrangementXCoord + currentOffset.x,
                                     currentArrangementYCoord + currentOffset.y);
        for (int i = 0; i < numChildren; i++) {
            BaseSim childBaseSim = baseSim.childAt(i);
            updateOffsetsForVirtex(childBaseSim,
                                   posnRelativeToWhole,
                                   HU_SET_Height,
                                   nextOffset);
        }
    }    
    
    /**
     * Adds offset to the row and column offsets of every descendant of baseSim, depth first.
     * Offsets that are undefined stay undefined rather than being turned into the offset.
     */
    void applyOffsetToAllChildren( BaseSim baseSim, 
                                   Point  offset) {
        
        int numChildren = baseSim.getNumBaseSims();
        for (int i = 0; i < numChildren; i++) {
            BaseSim childBaseSim = baseSim.childAt(i);

            PlaceInfoInterface childPlaceInfo = childBaseSim.getPlaceInfo();
            
            int currentRow = childPlaceInfo.getRowOffset();
            int currentCol = childPlaceInfo.getColOffset();
            
            if (Constants.isDefined(currentRow)) 
                childPlaceInfo.setRowOffset(currentRow + offset.y);
            if (Constants.isDefined(currentCol))
                childPlaceInfo.setColOffset(currentCol + offset.x);
            applyOffsetToAllChildren(childBaseSim, offset);
        }
    }        

    /**
     * Depth-first collection of the placed indivisible leaves under currentBaseSim. Offsets are
     * summed down the path. The protection passed down only ever rises, so each leaf gets the
     * largest nonzero protection on its path.
     */
    void findAllPlacedUnisims( Vector     placedSims,
                               BaseSim                  currentBaseSim,
                               byte                     currentProtection,
                               Point         currentOffset) {

        PlaceInfoInterface currentPlaceInfo = currentBaseSim.getPlaceInfo();
        ArrangementInterface currentArrangement = currentPlaceInfo.getArrangement();
        
        // Update protection value if there is set on this baseSim.
        byte thisSimsProtection = (byte)currentArrangement.protection();
        if (thisSimsProtection != 0) {
            _log.log(Level.FINER, "Found protection on {0}",currentBaseSim.getHierName());
            // Keeps the larger protection. For example, an inherited 1 meeting a 3 here becomes 3,
            // while an inherited 3 meeting a 1 stays 3.
            if (currentProtection < thisSimsProtection)
                currentProtection = thisSimsProtection;
        }
        // Get offset from that Unisim. Sum it into the current Offset.

        int currentArrangementXCoord = (((Arrangement)currentArrangement).xCoord());
        int currentArrangementYCoord = (((Arrangement)currentArrangement).yCoord());
        
        // If either coordinate is undefined, both are treated as 0, so this level does not shift
        // its children.
        if (!Constants.isDefined(currentArrangementXCoord) || 
            !Constants.isDefined(currentArrangementYCoord)) {
            currentArrangementXCoord = 0;
            currentArrangementYCoord = 0;
        }

        // currentOffset now represents the bottom left of the 
        // arrangement object.
        if (!(currentArrangement instanceof IndivisibleLayout)) {
            
            // Should all baseSims have Children?
            // Think this is okay because all children have already
            // been positioned correctly relative to their parents.
            int numChildren = currentBaseSim.getNumBaseSims();
            for (int i = 0; i < numChildren; i++) {
                BaseSim childBaseSim = currentBaseSim.childAt(i);
                Point nextOffset = new Point(currentArrangementXCoord + currentOffset.x,
                                             currentArrangementYCoord + currentOffset.y);
                findAllPlacedUnisims(placedSims, 
                                     childBaseSim,
                                     currentProtection, 
                                     nextOffset);
            }
            return;
        }
        // We have Indivisible Layout.
        
        if (!currentPlaceInfo.hasValidRloc()) {
            return;
        }

        PlacedUnisim pu = new PlacedUnisim();
        pu.x = currentArrangementXCoord + currentOffset.x; 
        pu.y = currentArrangementYCoord + currentOffset.y;
        
        pu.baseSim = currentBaseSim;
        pu.protection = currentProtection;
        
        placedSims.add(pu);
    }
    
    /**
     * Depth-first collection of ReservedLayout nodes under currentBaseSim, with offsets summed
     * down the path. The search does not go below a ReservedLayout, and its own xCoord and yCoord
     * are added as they stand.
     */
    void findAllReservedLayouts( Vector      reservedLayouts,
                                 BaseSim                  currentBaseSim,
                                 Point           currentOffset) {

        PlaceInfoInterface currentPlaceInfo = currentBaseSim.getPlaceInfo();
        ArrangementInterface currentArrangement = currentPlaceInfo.getArrangement();
        
        if (!(currentArrangement instanceof ReservedLayout)) {
            // Does it make sense to not have Children?
            // Think this is okay because all children have already
            // been positioned correctly relative to their parents.
            int numChildren = currentBaseSim.getNumBaseSims();
            for (int i = 0; i < numChildren; i++) {
                BaseSim childBaseSim = currentBaseSim.childAt(i);
                // As in findAllPlacedUnisims, if either coordinate is undefined, this level adds
                // no offset.
                int xCoord = ((Arrangement)currentArrangement).xCoord();
                int yCoord = ((Arrangement)currentArrangement).yCoord();
                if (!Constants.isDefined(xCoord) || !Constants.isDefined(yCoord)) {
                    xCoord = 0;
                    yCoord = 0;
                }
                Point nextOffset = new Point(xCoord + currentOffset.x,
                                             yCoord + currentOffset.y);
                findAllReservedLayouts(reservedLayouts, childBaseSim, nextOffset);
            }
            return;
        }
        // We have ReservedLayout.
        PlacedReservedLayout pr = new PlacedReservedLayout();
        pr.x = ((Arrangement)currentArrangement).xCoord() + currentOffset.x; 
        pr.y = ((Arrangement)currentArrangement).yCoord() + currentOffset.y;
        pr.width = ((ReservedLayout)currentArrangement).width();
        pr.height = ((ReservedLayout)currentArrangement).height();
        reservedLayouts.add(pr);
    }
    
    /**
     * Returns the offset of each of the leaf's resources for the family named in its place info.
     * It returns an empty list when the arrangement is not an IndivisibleLayout, and then no
     * protection is set. An indivisible leaf must also be a SiteResourceInterface, or the cast
     * throws.
     */
    ArrayList findOccupiedTiles(BaseSim theBaseSim) {
        // We have an independent leaf sim.
        ArrangementInterface theArrangement 
            = theBaseSim.getPlaceInfo().getArrangement();
        ArrayList result = new ArrayList();
        if ( theArrangement instanceof IndivisibleLayout ) {
            SiteResourceInterface sri = (SiteResourceInterface)theBaseSim;
            int family
                = com.ellarel.sim.base.Family.fromStringToInt(theBaseSim.getPlaceInfo().getFamily());
            int numResources = sri.getNumResources(family);
                
            for (int i = 0;i<numResources;i++) {
                Resource r = sri.getResourceInformation(family, i);
                result.add(new Point(r.getHorizOffset(), r.getVertOffset()));
            }
        }
        return result;
    }


    public String dotShape() { return "ellipse"; }
    
    /**
     * Type tag for this layout kind.
     */
    public String intTypeName() { return "MOCKFLEXIBLE"; }    
    
    /**
     * One placed leaf: its summed position in the child's coordinates, its BaseSim, and the
     * largest protection found on its path.
     */
    class PlacedUnisim {
        public int x;
        public int y;
        public BaseSim baseSim;
        public byte protection;
    }

    /**
     * One reserved region: its summed position, with width and height passed to setReserved as
     * columns and rows.
     */
    class PlacedReservedLayout {
        public int x;
        public int y;
        public int width;
        public int height;
    }  

}
