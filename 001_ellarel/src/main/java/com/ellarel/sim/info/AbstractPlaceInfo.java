/*
 * Holds a node's relative placement (row and column offsets, site string and hu_set membership) in
 * a tree of BaseSim objects, and derives absolute and RPM-grid positions by walking up through the
 * parents' PlaceInfos. The hu_set type decides how offsets combine: hsetNONE nodes use their own
 * offsets alone, while hsetPARENT and hsetOWN nodes add them to a position resolved from their
 * parent. A hsetPARENT node's own offsets are carried by its descendants, so switching between
 * hsetPARENT and hsetOWN pushes offsets into or out of the subtree. Subclasses supply the
 * arrangement and the layout and template operations.
 */
package com.ellarel.sim.info;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface;
import com.ellarel.sim.cad.pldirInterfaces.FlexibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.IndivisibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.InterleaveTemplateInterface;
import com.ellarel.sim.cad.pldirInterfaces.OverlapTemplateInterface;
import com.ellarel.sim.cad.pldirInterfaces.RelationallyPlacedMacroInterface;
import com.ellarel.sim.cad.pldirInterfaces.ReservedLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.VectorTemplateInterface;

import java.util.Enumeration;

public abstract class AbstractPlaceInfo implements PlaceInfoInterface, java.io.Serializable {

    /**
     * rlocDescendants, getAbsParentLocation, recursiveAddOffset and usesPlacementDirectives
     * dereference it without a null check, so it must be set before they run.
     */
    protected BaseSim _baseSim;
    /**
     * While null, usesPlacementDirectives asks the children instead, and getWidth and getHeight
     * return -3.
     */
    protected ArrangementInterface _arrangement;
    
    /**
     * name of hu_set that I am in, or case HSET_OWN
     * is my own hu_set
     */
    protected String _hsetName;
    
    /**
     * Site suffix written after a dot in RLOC strings; addOffset fills it from an ancestor when it
     * is empty and clears it when it equals the removed one.
     */
    protected String _locstr;
    
    /**
     * <p> offset of this cell from its parents row.
     */
    protected int _rowOffset;
    
    /**
     * <p> offset of this cell from its parents column.
     */
    protected int _colOffset;
    
    /**
     * Holds hsetNONE, hsetPARENT or hsetOWN when set through setHsetType, which maps any other
     * value to hsetNONE.
     */
    protected int _hsetType;
    /**
     * When false, getWidth and getHeight return -4; rlocDescendants sets it for a whole subtree.
     */
    protected boolean _validRloc;
                         
                         

    protected boolean _isPlacementChangeable;
    /**
     * Nudges added after grid conversion in getRpmLocation: the horizontal one goes to the column
     * and the vertical one to the row.
     */
    private  int _rpmGridHorizontalRLOC;
    private int _rpmGridVerticalRLOC;

    /**
     * A new node starts in its parent's hu_set, with a valid RLOC and zero offsets.
     */
    public AbstractPlaceInfo() {
        _baseSim            = null;
        _arrangement        = null;
        _hsetName           = null;
        _locstr             = null;
        _rowOffset          = 0;
        _colOffset          = 0;
        _hsetType           = hsetPARENT;
        _validRloc          = true;
        _isPlacementChangeable = true;
        _rpmGridHorizontalRLOC = 0;
        _rpmGridVerticalRLOC = 0;
    }
    
    /**
     * Assigns the fields directly, without pushing offsets into descendants as setHsetParent and
     * setHsetOwn do; family is ignored and an unknown hsetType becomes hsetNONE.
     */
    public void setAll(String family, int rowOffset, int colOffset, String locstr, String hsetName, int hsetType) {
        _rowOffset = rowOffset;
        _colOffset = colOffset;
        _locstr = locstr;
        _hsetName = hsetName;
        setHsetType(hsetType);
    }

    /**
     * <p> This is for the Intra-relationship, eg the children have a
     * relationship with the parent.
     */
    public final BaseSim getBaseSim() {
        return _baseSim;
    }
    
    public final void setBaseSim(BaseSim b)
    {
        _baseSim = b;
    }
    
    /**
     * Family can be augmented from the BaseSim, always. Do not
     * store it (if everyone stores it locally change must be global).
     */
    public final void setFamily(String family) {
     //Do nothing, we'll get it via the getFamily
     }

    /**
     * Reads the family property from the BaseSim on every call, falling back to Family.VIRTEX with
     * debug messages when there is no BaseSim or the property is null.
     */
    public final String getFamily() {
        String family = null;
        if (_baseSim == null) {
            MessageManager.debugMsg("PLDIR: Found PlaceInfo without a BaseSim");
            MessageManager.debugMsg("PLDIR: Defaulting family to Virtex");
            return Family.VIRTEX;
        } else {
            family = (String)_baseSim.getEncoreProperty("Encore.Project.Family");
            if (family != null)
                return family;
            MessageManager.debugMsg("PLDIR: Could not discover family of " + _baseSim.getHierName());
            MessageManager.debugMsg("PLDIR: Defaulting family to Virtex");
        }
        return Family.VIRTEX;
    }
    
    public final void setLocstr(String l) {
        _locstr = l;
    }
    
    public final String getLocstr() {
        return _locstr;
    }
    
    public final void setHsetType(int type) 
    {
        // For example, setHsetType(5) stores hsetNONE.
        switch (type)
        {
            case hsetNONE:
            case hsetPARENT:
            case hsetOWN:
                _hsetType = type;
                break;
            default:
                _hsetType = hsetNONE;
        }
    }
    
    public final int getHsetType() 
    {
        return _hsetType;
    }
    
    /**
     * Only the name changes, and getHsetName reports it only while the type is hsetOWN or no
     * BaseSim is set.
     */
    public final void setHsetName(String hsetName) {
        _hsetName = hsetName;
    }
    
    /**
     * An hsetPARENT node climbs to its parent's name, recursively, and yields null at the root; an
     * hsetNONE node yields null.
     */
    public final String getHsetName() 
    {
        if (_baseSim == null)
            return _hsetName;
        switch (_hsetType) {
            case hsetNONE:
                return null;
            case hsetPARENT:
                if (_baseSim.getParentBaseSim() != null) {
                    return _baseSim.getParentBaseSim().getPlaceInfo().getHsetName();
                }
                break;
            case hsetOWN:
                return _hsetName;
        }
        return null;
    }
    
    /**
     * Offsets are pushed down only when the type actually changes, so repeated calls add nothing;
     * coming from hsetNONE also pushes them.
     */
    public final void setHsetParent() {
        if (_hsetType != hsetPARENT) {
            _hsetType = hsetPARENT;
            /* 
             * I am no longer an hu_set, so add my offsets to my descendants.
             * remove=false
             */
            recursiveAddOffset(_rowOffset, _colOffset, _locstr, false);
        }
    }
    
    /**
     * The name is set even when the node is already hsetOWN; offsets are moved only on a change
     * from hsetPARENT.
     */
    public final void setHsetOwn(String hset) {
        _hsetName = hset;
        if (getHsetType() != hsetOWN) {// we are not already an hset
            // Captured before setHsetType overwrites the type: a node that was hsetNONE never
            // pushed offsets down, so nothing is subtracted.
            boolean wasParent = (getHsetType() == hsetPARENT);
            setHsetType(hsetOWN);
            
            /*
             * I am now an HSET, so subtract my offset from my descendants,
             * which hold it only when I was hsetPARENT.
             * remove = true
             */
            if (wasParent)
                recursiveAddOffset(_rowOffset, _colOffset, _locstr, true);
        }
    }

    public final boolean getPlacementChangeable() {
        return _isPlacementChangeable;
    }
    
    public final void setPlacementChangeable(boolean b) {
        _isPlacementChangeable = b;
    }
    
    public final void hasValidRloc(boolean valid) {
        _validRloc = valid;
    }
    
    public final boolean hasValidRloc() {
        return _validRloc;
    }
    
    /**
     * Applies the flag to this node and then to every descendant, depth first.
     */
    public final void rlocDescendants(boolean valid) {
        hasValidRloc(valid);
        BaseSim currSim = _baseSim;
        int numChildren = currSim.getNumBaseSims();
        for (int i=0; i<numChildren; i++) {
            BaseSim b = currSim.childAt(i);
            b.getPlaceInfo().rlocDescendants(valid);
        }
    }
    
    // outputform 4 gives EDIF properties, 0 gives UCF-style text
    public String getRLOCstring(int outputform)
    {
        StringBuffer buf = new StringBuffer();
        Location loc = getAbsLocation();
        // The row and column are absolute, but the hu_set name may be inherited from an ancestor
        // through getHsetName.
        String hset = getHsetName();
        
        // For absolute r2c3, site X and hu_set h, form 4 gives (property RLOC (string
        // "r2c3.X"))(property  HU_SET (string "h")) and form 0 gives rloc=r2c3.X, hu_set=h; any
        // other form gives an empty string.
        switch (outputform) {
            case 4:
                buf.append("(property RLOC (string \"r");
                buf.append(loc.row);
                buf.append("c");
                buf.append(loc.col);
                if (_locstr != null) {
                    buf.append(".");
                    buf.append(_locstr);
                }
                buf.append("\"))");
                if (hset != null) {
                    buf.append("(property  HU_SET (string \"");
                    buf.append(hset);
                    buf.append("\"))");
                }
                break;
            case 0:
                buf.append("rloc=r");
                buf.append(loc.row);
                buf.append("c");
                buf.append(loc.col);
                if (_locstr != null) {
                    buf.append(".");
                    buf.append(_locstr);
                }
                if (hset != null) {
                    buf.append(", hu_set=");
                    buf.append(hset);
                }
                break;
        }
        return buf.toString();
    }

    public final int getRowOffset() {
        return _rowOffset;
    }
    
    public final void setRowOffset(int row) {
        _rowOffset = row;
    }
    
    public final int getColOffset() {
        return _colOffset;
    }
    
    public final void setColOffset(int col) {
        _colOffset = col;
    }
    
    /**
     * Each hsetPARENT child is adjusted and recursed into. Each hsetOWN child is adjusted but not
     * entered, because its subtree is measured from its own absolute location. hsetNONE children
     * are skipped, since their positions ignore ancestors.
     */
    private void recursiveAddOffset(int rowOffset, int colOffset, String loc, boolean remove)
    {
        BaseSim b;
        AbstractPlaceInfo placeInfo;
        Enumeration children;
        
        if (_baseSim.getNumBaseSims() <= 0)
            return;
        
        for (children = _baseSim.baseSimElements(); children.hasMoreElements(); ) {
            b = (BaseSim)children.nextElement();
            // The cast means every child's PlaceInfo must be an AbstractPlaceInfo subclass.
            placeInfo = (AbstractPlaceInfo)b.getPlaceInfo();
            
            switch (placeInfo.getHsetType()) {
                case hsetNONE:
                    break;
                case hsetPARENT:
                    placeInfo.addOffset(rowOffset, colOffset, loc, remove);
                        placeInfo.recursiveAddOffset(rowOffset, colOffset, loc, remove);
                    break;
                case hsetOWN:
                    placeInfo.addOffset(rowOffset, colOffset, loc, remove);
                    break;
            }
        }
    }
    
    /**
     * A child at 1,1 given 2,3 moves to 3,4, and removing 2,3 returns it to 1,1; the site is
     * filled only when empty and cleared only when it matches.
     */
    private void addOffset(int row, int col, String loc, boolean remove)
    {
        if (remove) {
            setRowOffset(_rowOffset - row);
            setColOffset(_colOffset - col);
            if ( (_locstr != null) && (loc != null) && _locstr.equals(loc))
                setLocstr(null);
        } else {
            setRowOffset(_rowOffset + row);
            setColOffset(_colOffset + col);
            if (_locstr == null)
                setLocstr(loc);
        }
    }
    
    /**
     * A relative position that carries the effective hu_set name, whereas getAbsLocation leaves
     * hset null.
     */
    public final Location getLocation() {
        return new Location(_baseSim,_rowOffset, _colOffset, _locstr, getHsetName());
    }
    
    /**
     * hsetNONE nodes treat their own offsets as absolute; other types add them to the position
     * from getAbsParentLocation.
     */
    public final Location getAbsLocation() {
        if (_hsetType == hsetNONE)
            return new Location(_baseSim,_rowOffset, _colOffset, _locstr, null);
        Location loc = getAbsParentLocation();
        return new Location(_baseSim,loc.row + _rowOffset, loc.col + _colOffset, _locstr, null);
    }
    
    /**
     * A hsetPARENT parent is skipped up to its own parent, because its offsets already sit in its
     * children; hsetNONE and hsetOWN parents give their full absolute location, and no parent
     * gives r0c0. For example, an hsetOWN root at r1c1 with an hsetPARENT child at r2c0 puts the
     * child at r3c1.
     */
    protected final Location getAbsParentLocation() {
        BaseSim parentBaseSim = _baseSim.getParentBaseSim();
        AbstractPlaceInfo parentPlaceInfo;
        
        if (parentBaseSim == null)
            return Location.zero;
        
        parentPlaceInfo = (AbstractPlaceInfo)parentBaseSim.getPlaceInfo();
        switch (parentPlaceInfo.getHsetType()) {
            case hsetNONE:
                return parentPlaceInfo.getAbsLocation();
            case hsetPARENT:
                return parentPlaceInfo.getAbsParentLocation();
            case hsetOWN:
                return parentPlaceInfo.getAbsLocation();
        }
        
        return Location.zero;
    }
    
    /**
     * The result's row slot holds the vertical grid value and its col slot the horizontal one. For
     * example, an hsetNONE node at row 3, column 1 with no nudges gives r11c3.
     */
    public Location getRpmLocation() {
        int x;
        int y;
        
        if( _rpmGridVerticalRLOC==0 && _rpmGridHorizontalRLOC==0)
        {
            
            // Not nudged: the grid position comes from the offsets alone.
            if (_hsetType == hsetNONE)
            {
                x = rpmGridConversionY(_colOffset, _rowOffset);
                y = rpmGridConversionX(_colOffset);
                
            }
            else
            {
                // Nodes other than hsetNONE convert their absolute column and row, not the raw
                // offsets.
                Location absl = getAbsParentLocation();
                x = rpmGridConversionY(absl.col + _colOffset, absl.row + _rowOffset);
                y = rpmGridConversionX(absl.col + _colOffset);
                
            }                    
        }
        else
        {
            if (_hsetType == hsetNONE)
            {
                x = rpmGridConversionY(_colOffset, _rowOffset) + _rpmGridVerticalRLOC;
                y = rpmGridConversionX(_colOffset) + _rpmGridHorizontalRLOC;
                
            }
            else
            {
                Location absl = getAbsParentLocation();
                x = rpmGridConversionY(absl.col + _colOffset, absl.row + _rowOffset) + _rpmGridVerticalRLOC;
                y = rpmGridConversionX(absl.col + _colOffset) + _rpmGridHorizontalRLOC;
                
            }
        }                            
        
         Location currLoc = new Location(_baseSim, x, y, _locstr, null);
         return currLoc;
        
    }

    /**
     * Two columns share one grid step of three: columns 0 and 1 map to 3, and columns 2 and 3 map
     * to 6.
     */
    private final int rpmGridConversionX(int col) {
        return col / 2 * 3 + 3;
    }
    
    /**
     * Each pair of rows steps by four, an odd row adds one and an odd column adds two; column 1,
     * row 3 gives 2 + 1 + 4 + 4 = 11.
     */
    private final int rpmGridConversionY(int col, int row) {
        return col % 2 * 2 + row % 2 + row / 2 * 4 + 4;
    }
    
    public void setHorizontalRPMGridRLOC(int nudge)
    {
        _rpmGridHorizontalRLOC = nudge;
    }

    public void setVerticalRPMGridRLOC(int nudge)
    {
        _rpmGridVerticalRLOC = nudge;
    }

    public abstract boolean evalPlacementDirectives();
    
    /**
     * Returns a boolean indicating whether or not this object's parent 
     * BaseSim is or has as a descendant a leaf-level atomic element with 
     * placement directive information.
     * @return - true if this PlaceInfo's parent BaseSim has a child with placement
     *           information
     */
    public final boolean usesPlacementDirectives() {
        // Without an arrangement the answer comes from the children, recursively, so a leaf
        // without one gives false; with an arrangement, only an IndivisibleLayoutInterface counts
        // as not using directives.
        if (_arrangement == null) {
            BaseSim b;
            for (int i=0; i<_baseSim.getNumBaseSims(); i++) {
                b = _baseSim.childAt(i);
                if (b.getPlaceInfo().usesPlacementDirectives())
                    return true;
            }
            return false;
        }
        return !(_arrangement instanceof IndivisibleLayoutInterface);
    }
    
    /*
     * Returns the stored arrangement without calling getArrangement.
     */
    public final ArrangementInterface getArrangementPlain() {
        return _arrangement;
    }
    
    
    /**
     * Returns negative codes, the first match winning: -5 for a Sim with the rlocnever property,
     * -4 for an invalid RLOC, and -3 for no arrangement or an undefined x coordinate.
     */
    public final int getWidth() {
        if (_baseSim instanceof Sim) {
            if (((Sim)_baseSim).getCoreProperties().getPropertyAsBoolean("rlocnever"))
            {
                return -5;
            }
        }
        if (!hasValidRloc())
            return -4;
        if (getArrangementPlain() == null)
            return -3;
        if (Constants.isUndefined(_arrangement.xCoord()))
            return -3;
        return getArrangement().getWidth();
    }
    
    /**
     * Uses the same codes, in the same order, as getWidth.
     */
    public final int getHeight() {
        if (_baseSim instanceof Sim) {
            if (((Sim)_baseSim).getCoreProperties().getPropertyAsBoolean("rlocnever"))
            {
                return -5;
            }
        }
        if (!hasValidRloc())
            return -4;
        if (getArrangementPlain() == null)
            return -3;
        if (Constants.isUndefined(_arrangement.xCoord()))
            return -3;
        return getArrangement().getHeight();
    }

    public abstract  ArrangementInterface getArrangement();
    public abstract VectorTemplateInterface applyColumnTemplate();
    public abstract OverlapTemplateInterface applyOverlapTemplate();
    public abstract VectorTemplateInterface applyRowTemplate();
    public abstract VectorTemplateInterface applyVectorTemplate();
    public abstract InterleaveTemplateInterface applyInterleaveTemplate();
    public abstract IndivisibleLayoutInterface applyIndivisibleLayout();
    public abstract RelationallyPlacedMacroInterface applyRPM();
    public abstract ReservedLayoutInterface applyReservedLayout();
    public abstract FlexibleLayoutInterface applyFlexibleLayout();
    /**
     * Throws unless a subclass overrides it.
     */
    public FlexibleLayoutInterface applyMockFlexibleLayout() {
        throw new RuntimeException("PLDIR: Default applyMockFlexibleLayout called.");
    }
    public abstract int getVersion();
    
    /** <p> Returns the description of the arrangement at the given indent.
     **/
    public String getArrangementString(int indent) {
        // Goes through getArrangement, not the stored field.
        return getArrangement().intDescription(indent);
    }

    /**
     * Produces output such as "<name> <family> 2 3 NULL hsetOWN"; getFamily may log debug messages
     * while this runs.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        if (_baseSim == null)
            buf.append("NULL");
        else
            buf.append(_baseSim.getName());
        buf.append(" ");
        buf.append(getFamily());
        buf.append(" ");
        buf.append(_rowOffset);
        buf.append(" ");
        buf.append(_colOffset);
        buf.append(" ");
        if (_locstr == null)
            buf.append("NULL");
        else
            buf.append(_locstr);
        buf.append(" ");
        switch (_hsetType) {
            case hsetNONE:
                buf.append("hsetNONE");
                break;
            case hsetPARENT:
                buf.append("hsetPARENT");
                break;
            case hsetOWN:
                buf.append("hsetOWN");
                break;
            default:
                buf.append("hsetUNDEFINED");
        }
        return buf.toString();
    }
}
