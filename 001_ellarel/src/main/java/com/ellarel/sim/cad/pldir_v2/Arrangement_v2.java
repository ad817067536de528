package com.ellarel.sim.cad.pldir_v2;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.Point;
import com.ellarel.sim.cad.pldirInterfaces.AbstractArrangement;
import com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface;
import com.ellarel.sim.cad.pldirInterfaces.FlexibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.IndivisibleLayoutInterface;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerException;
import com.ellarel.sim.cad.pldir_v2.gridmanager.GridManagerInterface;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.info.PlaceInfoInterface;

import java.util.Enumeration;

//! Root of the Arrangement Classes for pldir_v2. (Abstract class)
/*!
 * This implements ArrangementInterface. Thus it should ideally have none of
 * its own public methods.
 * This second version of pldir Arrangements differs from the first in two
 * ways. Firstly it provides an underlying framework for the GridManagers
 * which are intended to replace the current layout0 approximation
 * algorithms. Secondly it uses a single set of methods and attributes
 * amongst the derived classes. This is in contrast to pldir_v1 in which the
 * different derived classes tried to share of the same methods and
 * attributes as a matter of convienience, rather than relying on the single
 * providing them.
 */

public abstract class Arrangement_v2
    extends AbstractArrangement
    implements ArrangementInterface {
    /* @group : My stuff.
     * Put to one side as the following ones do not quite fit. */

    //! The GridManager representing the arrangement
    transient GridManagerInterface _gridManager;

    //! Alignment of the element, -1 while unset.
    byte _alignment = -1;

    //! pldir_v1 compatible. Bus size minimum, user setable
    private byte _userSetGranularity;

    //! F8, F4

    protected byte _horizontalGranularityAlignment = 8;
    protected byte _verticalGranularityAlignment = 8;

    //! Coordinates relative to the whole layout.
    Point _positionRelativeToWhole;

    //! RPM coordinates of the arrangement.
    Point _rpmCoordinates = new Point(Point.ZEROZERO);

    /* @group : Constructors.
     * package-private c'tor as these are meant to be group friendly. */
    Arrangement_v2 (BaseSim myBaseSim) {
        // The back pointer is set first, since nearly every method reaches the tree through
        // getBaseSim.
        setBaseSim (myBaseSim);
    }

    /* @group : Entry points for operation of algorithms. */
    public void assemblePlacement (int intFamily, boolean topLevelCall) {
        BaseSim thisSim = getBaseSim();
        boolean build = false;

        // Placement is rebuilt from here down when this node is an HSET root that keeps its own
        // container. It is also rebuilt when this node is neither flexible nor indivisible and
        // every ancestor is flexible, so it begins a new HSET.
        if (thisSim.getPlaceInfo().getHsetType() == 2 && !(useParentContainer())) { //I am an HSET, build from now down
            build = true;
        } else if (//I am not flexible itself, but all my ancestors are flexible, so I start an HSET
            !(this instanceof FlexibleLayoutInterface) &&
            !(this instanceof IndivisibleLayoutInterface) &&
            flexAncestors (thisSim)) {
            build = true;
        }

        // The steps must run in this order: reset, build the grids, fix the top node, add up
        // absolute positions, then convert them to family-specific offsets against this grid's
        // bounding box.
        if (build || topLevelCall) {
            reInitialise (intFamily);
            assembleGridManagersAndSetProtection (intFamily);
            getGridManager().setTopNodeLocation();
            calculateTreeWideCoordinates (Point.ZEROZERO);
            convertCoordinates (intFamily,
                                getGridManager().getBottomLeft(),
                                getGridManager().getTopRight());
        }

        int numChildren = thisSim.getNumBaseSims();

        for (int i = 0; i < numChildren; i++) {
            BaseSim child = (BaseSim) thisSim.childAt(i);
            PlaceInfoInterface childPlaceInfo = child.getPlaceInfo();

            // Only pldir_v2 children are visited. reInitialise has already wrapped any version 1
            // children in a version 2 mock flexible level.
            if (childPlaceInfo.getVersion() == 2) {
                Arrangement_v2 childArrangement = (Arrangement_v2) childPlaceInfo.getArrangement();
                childArrangement.assemblePlacement (intFamily, false);
            }
        }
    } // assemblePlacement

    //! Entry point for setting HUSet metrics. called from updatePlaceInfo at top of tree.

    public int setHUSet (boolean allAncestorsFlexible) {
        BaseSim thisSim = getBaseSim();
        int childHUSets = 0;
        Enumeration childArrangements = getEffectiveOffspringArrangements (thisSim);
        Arrangement_v2 childArrangement;

        while (childArrangements.hasMoreElements()) {
            childArrangement = (Arrangement_v2) childArrangements.nextElement();
            // The result is the maximum over the effective offspring, not a sum. Since nothing is
            // ever added, a tree of any depth returns 0 here.
            childHUSets = Math.max (childHUSets, childArrangement.setHUSet (false));
        }

        setHUSetCount (childHUSets);
        return childHUSets;
    }

    protected void setHUSetCount (int newHUSetCount) {
        // _HUSetCount is static, so every arrangement shares it. The last writer wins, and
        // reInitialise resets it for all of them.
        _HUSetCount = newHUSetCount;
    }

    protected int getHUSetCount() {
        return _HUSetCount;
    }

    private static int _HUSetCount = 0;

    //! Run this arrangements PlaceInfo through to lowest level.

    public boolean updatePlaceInfo (String family) {
        int intFamily;

        try {
            intFamily = Family.fromStringToInt(family);
        } catch (InvalidUsage e) {
            e.printStackTrace();
            // An unknown family name is fatal, and the cause is folded into the message.
            throw new RuntimeException ("updatePlaceInfo - " +
                                        " invalid family " + family + " " + e.getMessage());
        }

        // Reset is done before setHUSet, because reInitialise sets the shared HUSet count back to
        // 0.
        reInitialise (intFamily);

        setHUSet (true);
        assemblePlacement (intFamily, true);
        return true;
    }

    // When multiple flexible layouts exist within the hierarchical subtree, reinitialise and assembleGridmanagers () are called many times.

    void reInitialise (int family) {
        _positionRelativeToWhole = null;
        _HUSetCount = 0;
        GridManagerInterface gmi = getGridManager();

        if (gmi != null) {
            gmi.clearDownCalculated (family, true);
        }

        BaseSim thisSim = getBaseSim();
        int numChildren = thisSim.getNumBaseSims();

        for (int child = 0; child < numChildren; child++) {
            PlaceInfoInterface childPlaceInfo = ((BaseSim) thisSim.childAt (child)).getPlaceInfo();

            // Replaces a pldir_v1 child in place with a new BaseSim named pldir_mfl that holds the
            // old child. The new node carries a version 2 mock flexible layout, so later
            // recursions only meet version 2 arrangements. Because the replacement sits at the
            // same index, the loop does not skip any child.
            if (childPlaceInfo.getVersion() == 1) {
                // A pldir_v1 child is wrapped in an intermediate level that
                // carries a mock flexible layout, see PlaceInfo_v2.applyMockFlexibleLayout.
                BaseSim childBaseSim = (BaseSim) thisSim.childAt (child);
                BaseSim newChild = new BaseSim();
                newChild.setName ("pldir_mfl");
                // The child is deleted and then reinserted at the same index, so the order of
                // siblings is kept.
                thisSim.deleteChildAt (child);
                thisSim.insert (newChild, child);
                newChild.addChildBaseSim (childBaseSim);
                newChild.setPlacementVersion (2);
                ((PlaceInfo_v2) newChild.getPlaceInfo()).applyMockFlexibleLayout();
            } else {
                ((Arrangement_v2) thisSim.childAt (child).getPlaceInfo().getArrangement()).reInitialise (family);
            }
        }
    } // reInitialise

    //! Accessor for the GridManager of this arrangement.

    public GridManagerInterface getGridManager() {
        return _gridManager;
    }

    void assembleGridManagersAndSetProtection (int intFamily) {
        assembleGridManagers (intFamily);
        GridManagerInterface gmi = getGridManager();

        // The user's granularity only raises the grid manager's granularity and never lowers it. A
        // GridManagerException here becomes an unchecked RuntimeException.
        if (Constants.granularityLessThanOrEqual (gmi.getGranularity(), _userSetGranularity)) {
            try {
                gmi.setGranularity (_userSetGranularity);
            } catch (GridManagerException e) {
                e.printStackTrace();
                throw new RuntimeException (e.getMessage());
            }
        }

        try {
            // A protection of 0 is the default and is not pushed to the grid manager.
            if (_protection != 0) {
                gmi.setProtection ((byte) _protection);
            }
        } catch (GridManagerException e) {
            e.printStackTrace();
            throw new RuntimeException (e.getMessage());
        }
    } // assembleGridManagersAndSetProtection

    abstract void assembleGridManagers (int intFamily);

    //! Sets root elements minimum bus size. This is propagated down into the gridmanagers.
    /*!
     * Valid sizes are checked by Constants.isGranularity.
     */
    public void promoteTo (byte granularity) throws BadArgumentException {
        if (Constants.isGranularity (granularity)) {
            _userSetGranularity = granularity;
        } else {
            throw new BadArgumentException ("Arrangement", "promoteTo", "granularity", granularity);
        }
    }

    /* @group : Administration, alignment for RPMs, initialisation and using
     * up of sub and super capacities. */

    //! Invalid values are ignored.
    public void setHorizontalGranularityAlignment (byte alignment) throws BadArgumentException {
        // Values that fail the check are ignored without any error, even though the method
        // declares BadArgumentException.
        if (Constants.isHorizontalGranularityAlignment (alignment)) {
            _horizontalGranularityAlignment = alignment;
        }
    }

    //! Invalid values are ignored.
    public void setVerticalGranularityAlignment (byte alignment) throws BadArgumentException {
        if (Constants.isVerticalGranularityAlignment (alignment)) {
            _verticalGranularityAlignment = alignment;
        }
    }

    /* @group : Third stage of placement algorithm. */

    protected void calculateTreeWideCoordinates (Point parentLocation) {
        // Nodes without a valid RLOC, or with an empty grid, get position (0,0), and their
        // children then measure from (0,0). Otherwise the position equals the offset from the
        // parent's origin, minus the parent's bottom-left corner, plus the parent's absolute
        // position. For example, an offset of (5,3), a parent bottom-left of (1,1) and a parent
        // position of (10,0) give (14,2).
        if (getBaseSim().getPlaceInfo().hasValidRloc() && !getGridManager().isEmpty()) {
            _positionRelativeToWhole = new Point (getGridManager().getLocationRelativeToOriginOfParent());
            _positionRelativeToWhole.subtract (getParentsBottomLeft());
            _positionRelativeToWhole.add (parentLocation); // previous location.
        } else {
            _positionRelativeToWhole = new Point (Point.ZEROZERO);
        }

        int numChildren = getBaseSim().getNumBaseSims();

        for (int child = 0; child < numChildren; child++) {
            ((Arrangement_v2) getBaseSim().childAt (child).getPlaceInfo().getArrangement()).calculateTreeWideCoordinates (_positionRelativeToWhole);
        }
    } // calculateTreeWideCoordinates

    //! Fetch parent's bottom left coordinates. Needed to calculate from distance from grandparent origin to distance from parent origin
    /*! The parent's gridmanager need not exist. */

    protected Point getParentsBottomLeft() {
        BaseSim parentSim = getBaseSim().getParentBaseSim();

        if ((parentSim != null) &&
            ((Arrangement_v2) parentSim.getPlaceInfo().getArrangement()).getGridManager() != null) {
            return ((Arrangement_v2) parentSim.getPlaceInfo().getArrangement()).getGridManager().getBottomLeft();
        }

        return Point.ZEROZERO;
    } // getParentsBottomLeft

    //! Convert absolute coordinates to relative and go back down hierarchy

    protected void convertCoordinates (int intFamily, Point bl, Point tr) {
        PlaceInfoInterface placeInfo = getBaseSim().getPlaceInfo();
        Point p = new Point(_positionRelativeToWhole);

        // Family 15000 and its derived families measure from the bottom left, so only the
        // bottom-left corner is subtracted.
        if (Family.derived (intFamily, Family.intVIRTEX2)) {
            p.subtract (bl);
            placeInfo.setRowOffset (p.y);
            placeInfo.setColOffset (p.x);
        } else if (Family.derived (intFamily, Family.intVIRTEX)) {
            // In this family rows count down from the top, so the row is flipped against the
            // top-right corner. Each column holds two sub-slots: an even x maps to S1 and an odd x
            // to S0. For example, with tr.y 9, p.y 2, height 3 and bl (0,0), the row is 9-(2+2) =
            // 5, and x=5 gives column 2 with slot S0.
            p.y = tr.y - (p.y + (getHeight() - 1));
            p.subtract (bl);
            placeInfo.setRowOffset (p.y);
            placeInfo.setColOffset (p.x / 2);

            if ((p.x % 2) == 0) {
                placeInfo.setLocstr ("S1");
            } else {
                placeInfo.setLocstr ("S0");
            }
        } else if (Family.derived (intFamily, Family.intX4K)) {
            // The row is flipped as in the 13000 family, but the column is used unchanged.
            p.y = tr.y - (p.y + (getHeight() - 1));
            p.subtract (bl);
            placeInfo.setRowOffset (p.y);
            placeInfo.setColOffset (p.x);
        } else {
            throw new IllegalArgumentException ("convertCoordinates - unrecognised intfamily: " + intFamily);
        }

        int numChildren = getBaseSim().getNumBaseSims();

        for (int child = 0; child < numChildren; child++) {
            ((Arrangement_v2) getBaseSim().childAt (child).getPlaceInfo().getArrangement()).convertCoordinates (intFamily, bl, tr);
        }
    } // convertCoordinates

    /* @group : Final methods up the hierarchy. */
    public final int getWidth() {
        // When the HUSet count is 2 or more the size is not defined, and -2 is returned as a
        // marker instead of a size.
        if (getHUSetCount() < 2) {
            return _gridManager.getWidth();
        }

        return -2;
    }

    //! Note:If a higher or owner layout algorithm is invoked then this value will not be of any use.
    public int width() {
        // Runs full placement again from this node on every call, which rewrites the offsets of
        // the subtree.
        updatePlaceInfo (getBaseSim().getPlaceInfo().getFamily());
        return getWidth();
    }

    public final int getHeight() {
        if (getHUSetCount() < 2) {
            return _gridManager.getHeight();
        }

        return -2;
    }

    //! Note:If a higher or owner layout algorithm is invoked then this value will not be of any use.
    public int height() {
        updatePlaceInfo (getBaseSim().getPlaceInfo().getFamily());
        return getHeight();
    }

    //! Accessor method for _alignment. Used mainly by Template classes.
    /*!
     * If _alignment is unset, query the parent template. Should be called only
     * from a Template_v2 direct level child element.
     */

    public byte getAlignment() {
        // An unset alignment is taken from a VectorTemplate_v2 parent and stored: orientation 10
        // gives alignment 0 and orientation 9 gives 3. Any other parent or orientation throws.
        if (_alignment == -1) {
            try {
                Arrangement_v2 parentArrangement =
                    (Arrangement_v2)
                    getBaseSim().getParentBaseSim().getPlaceInfo().getArrangement();

                if (parentArrangement instanceof VectorTemplate_v2) {
                    if (((VectorTemplate_v2) parentArrangement).getOrientation() == 10) {
                        setAlignment ((byte) 0);
                    } else if (((VectorTemplate_v2) parentArrangement).getOrientation() == 9) {
                        setAlignment ((byte) 3);
                    } else {
                        throw new RuntimeException ("getAlignment - parent orientation undefined");
                    }
                } else {
                    throw new RuntimeException ("getAlignment - parent not a template");
                }
            } catch (NullPointerException e) {
                throw new RuntimeException ("getAlignment - called at top of sim hierarchy");
            }
        }

        return _alignment;
    }

    //! Setter method for _alignment. Used mainly by Template classes.
    /*!
     * Valid alignment values are 0, 1, 2 and 3.
     */

    public void setAlignment (byte alignment) {
        if ((alignment == 0) || (alignment == 1) || (alignment == 3) || (alignment == 2)) {
            _alignment = alignment;
        } else {
            throw new RuntimeException ("setAlignment - invalid alignment: " + alignment);
        }
    } // setAlignment

    /* @group : administration, of which there is plenty */
    public int xCoord() {
        return _rpmCoordinates.x;
    }
    public int yCoord() {
        return _rpmCoordinates.y;
    }
    public Point rpmCoords() {
        return _rpmCoordinates;
    }

    public boolean xCoord (int x) {
        // Each coordinate is checked on its own. An invalid value leaves the stored coordinate
        // unchanged and returns false.
        if (Constants.isDistance (x)) {
            _rpmCoordinates.x = x;
            return true;
        }

        return false;
    }

    public boolean yCoord (int y) {
        if (Constants.isDistance (y)) {
            _rpmCoordinates.y = y;
            return true;
        }

        return false;
    }

    //! Checks that both values are valid distances.
    /*!  Sets _rpmCoordinates. */

    public boolean coord (int x, int y) {
        if (Constants.isDistance (x) && Constants.isDistance (y)) {
            _rpmCoordinates.x = x;
            _rpmCoordinates.y = y;

            return true;
        }

        return false;
    }

    /* @group : Getter/setters for magic attributes. */
    public boolean isSpacer() {
        return false;
    }
    public void isSpacer (boolean spacer) {}

    /* @group : Getters/Setters for pldir_v1 attributes. These are the on the
     * surface attributes of the Arrangements. In pldir_v1 they had their own
     * member attributes, here they map onto _alignment. */
    //! Use rowAlignment or colAlignment
    public final void colAlignment (int alignment) throws BadArgumentException {
        // Column alignment takes only 0 or 1 and row alignment only 2 or 3. Both share the same
        // _alignment field, so setting one replaces the other.
        if ((alignment == 0) ||
            (alignment == 1)) {
            setAlignment ((byte) alignment);
        } else {
            throw new BadArgumentException ("Arrangement", "colAlignment", alignment);
        }
    }

    public final int colAlignment() {
        // Returns -1 while the alignment is unset. The getter does not ask the parent, unlike
        // getAlignment.
        return _alignment;
    }

    //! Use rowAlignment or colAlignment
    public final void rowAlignment (int alignment) throws BadArgumentException {
        if ((alignment == 3) || (alignment == 2)) {
            setAlignment ((byte) alignment);
        } else {
            throw new BadArgumentException ("Arrangement", "rowAlignment", alignment);
        }
    }

    public final int rowAlignment() {
        return _alignment;
    }

    /* @group : Deprecated methods. */
    //! @deprecated
    public final int site() {
        throw new RuntimeException ("site - in Arrangement, something called site!");
    }

    /* @group : admin methods for the AbstractArrangement wrt the
     * ArrangementInterface. */
    //! Type as seen by the introspector.
    public abstract String intTypeName();

    //! Type of underlying arrangement that caused the creation of this one. Override in leaf classes.
    public String extTypeName() {
        return "pldir_v2: should be overridden";
    }

    public String intDescription (int indent) {
        StringBuffer buffer = new StringBuffer();

        // The line is indented by indent spaces; a value of 0 or less gives no indent.
        for (int i = indent; i > 0; --i) {
            buffer.append (' ');
        }

        buffer.append (intTypeName());
        buffer.append (" arrangement for ");
        buffer.append (getBaseSim().getHierName());
        buffer.append (" at (");
        buffer.append (xCoord());
        buffer.append (',');
        buffer.append (yCoord());
        buffer.append (") pldir_v2");

        // The position is shown only after placement has computed it. Before that, or after
        // reInitialise, it is null and omitted.
        if (_positionRelativeToWhole != null) {
            buffer.append (" [R");
            buffer.append (_positionRelativeToWhole.y);
            buffer.append ('C');
            buffer.append (_positionRelativeToWhole.x);
            buffer.append (']');

            if (getBaseSim().getPlaceInfo().getLocstr() != null) {
                buffer.append ('.');
                buffer.append (getBaseSim().getPlaceInfo().getLocstr());
            }
        }

        return buffer.toString();
    }

    //! Everyone should override this, this will give useful information only about the leaf levels of layout.

    public String extDescription() {
        return "pldir_v2: extDescription";
    }

    /* @group : Graphviz functionality. */
    //! This can be used by subclasses, override to add type specific information. Do \l for a line delimeter.
    public String dotLabel() {
        StringBuffer label = new StringBuffer ("[label=\"");

        // label attribute.
        label.append (getBaseSim().getName());
        label.append (" (");
        label.append (getBaseSim().getId());
        // \\l writes the two characters \l into the output, which Graphviz reads as a
        // left-justified line break.
        label.append (")\\l");
        label.append (intTypeName());

        // generic attributes
        if (_alignment != -1) {
            label.append ("\\lAlignment = ");
            label.append (Constants.side (_alignment));
        }

        if (!_rpmCoordinates.equals (Point.ZEROZERO)) {
            label.append ("\\lRPMCoord = ");
            label.append (_rpmCoordinates.toString());
        }

        if (_protection != 0) {
            label.append ("\\lProtection = ");
            label.append (_protection);
        }

        if (_useParentContainer) {
            label.append ("\\luseParentContainer = true");
        }

        // type specific data
        label.append (dotSpecifics());

        // shape attribute.
        label.append ("\\l\", shape=");
        label.append (dotShape());

        // style attribute.
        if (getBaseSim().getPlaceInfo().getHsetType() == 2) {
            label.append (", style=filled");
        }

        label.append ("];\n");

        return label.toString();
    } // dotLabel
} // Arrangement_v2
