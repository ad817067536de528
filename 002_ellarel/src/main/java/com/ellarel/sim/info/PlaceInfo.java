package com.ellarel.sim.info;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldir.Arrangement;
import com.ellarel.sim.cad.pldir.FlexibleLayout;
import com.ellarel.sim.cad.pldir.IndivisibleLayout;
import com.ellarel.sim.cad.pldir.InterleaveTemplate;
import com.ellarel.sim.cad.pldir.OverlapTemplate;
import com.ellarel.sim.cad.pldir.RelationallyPlacedMacro;
import com.ellarel.sim.cad.pldir.ReservedLayout;
import com.ellarel.sim.cad.pldir.VectorTemplate;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * PlaceInfo provides access to the placement information of an instance:
 * offsets, location string, hu_set and placement arrangement.
 */
public class PlaceInfo implements Serializable
{
	//Constants used to determine how 
	//a hu_set is defined. A macro may define its own hu_set
	//or if it is contained inside another cell it
	//may simply inherit its parent's hu_set value.
	public static final int hsetNONE   = 0;
	public static final int hsetPARENT = 1;
	public static final int hsetOWN    = 2;
	
	/**
	 * Null is tolerated by getHsetName and toString, but most other methods dereference it.
	 */
	private BaseSim baseSim;
	private Arrangement arrangement;
	private String family;
	private boolean validRloc;
	private int rowOffset, colOffset;
	private String locstr;
	/**
	 * New instances inherit their parent's hu_set by default.
	 */
	private int hsetType = hsetPARENT;
	private String hsetName;
	private boolean isPlacementChangeable = true;
	
	/**
	 * Constructs a new PlaceInfo object
	 */
	public PlaceInfo(BaseSim sim, String family, int rowOffset, 
            int colOffset, String locstr)
	{
		this.validRloc = true;
		this.baseSim = sim;
		this.family = family;
		this.rowOffset = rowOffset;
		this.colOffset = colOffset;
		this.locstr = locstr; 
	}
	
	public final BaseSim getBaseSim() 
	{
		return baseSim;
	}	
	
	public final String getFamily() 
	{
		return family;
	}	
	
	public final boolean hasValidRloc() 
	{
		return validRloc;
	}
	
	/**
	 * Returns the relative row placement. 
	 * The meaning of the offset depends on the current hset type.
	 */
	public final int getRowOffset() 
	{
		return rowOffset;
	}

	/**
	 * Returns the relative column placement. 
	 * The meaning of the offset depends on the current hset type.
	 */
	public final int getColOffset() 
	{
		return colOffset;
	}	

	/**
	 * Returns the location string.
	 * e.g. C2.  
	 *
	 */
	public final String getLocstr() 
	{
		return locstr;
	}

	/**
	 * Returns the type of hu_set type.
	 * <br>
	 * Possible types: hsetOWN, hsetPARENT, hsetNONE;
	 */
	public final int getHsetType() 
	{
		return hsetType;
	}

	/**
	 * Returns the hset string.
	 * e.g. h1 or null.
	 */
	public final String getHsetName() 
	{
		// Without a sim there is no parent to ask, so the stored name is used whatever the type.
		if(baseSim == null) return hsetName;
		switch(hsetType) 
		{
			case hsetNONE:
				return null;
			case hsetOWN:
				return hsetName;
			case hsetPARENT:
				// Follows the chain of inheriting ancestors up to the first one that owns or drops
				// its hu_set; returns null at the top.
				if (baseSim.getParentBaseSim() != null)
					return baseSim.getParentBaseSim().getPlaceInfo().getHsetName();
		}  
		return null;
	}

	/**
	 * Returns true if placement directives can be manipulated.
	 */
	public final boolean getPlacementChangeable() 
	{
		return isPlacementChangeable;
	}
	
	/**
	 * Gives the RLOC in some form.
	 * <br>
	 * The style codes are for the following RLOC formats:
	 * <br><code>
	 * <br>XDL_STYLE 0
	 * <br>EDIF_STYLE 4
	 * <br>
	 * <br>Other styles give an empty string.
	 * </code>
	 * @param style RLOC format
	 */
	public String getRLOCstring(int style)
	{
		StringBuffer sb = new StringBuffer();
		Location loc = getAbsLocation();
		String hset = getHsetName();
		switch(style)
		{
			// e.g. rloc=r2c3.F, hu_set=h1 for XDL style.
			case 0: // XDL_STYLE
				sb.append("rloc=r");
				sb.append(loc.row);
				sb.append("c");
				sb.append(loc.col);
				if (locstr != null) {
					sb.append(".");
					sb.append(locstr);
				}
				if (hset != null) {
					sb.append(", hu_set=");
					sb.append(hset);
				}
				break;
			case 4: // EDIF_STYLE
				sb.append("(property RLOC (string \"r");
				sb.append(loc.row);
				sb.append("c");
				sb.append(loc.col);
				if (locstr != null) {
					sb.append(".");
					sb.append(locstr);
				}
				sb.append("\"))");
				if (hset != null) {
					sb.append("(property  HU_SET (string \"");
					sb.append(hset);
					sb.append("\"))");
				}
				break;
		}
		return sb.toString();
	}

	/**
	 * Report brief set of info about object location.
	 */
	public final Location getLocation() 
	{
		return new  Location(baseSim, rowOffset, colOffset, locstr, getHsetName());
	}

	/**
	 * Returns the absolute location, adding the offsets of the ancestors
	 * that share the hu_set. The returned location carries no hu_set.
	 */
	public Location getAbsLocation()
	{
		// A cell with no hu_set is not positioned relative to any ancestor.
		if (hsetType == hsetNONE) { 
			return new Location(baseSim, rowOffset, colOffset, locstr, null);
		}
		Location parentLoc = getAbsParentLocation();
		// e.g. a parent at r4c1 and offsets 2,3 give r6c4.
		return new Location(baseSim, parentLoc.row + rowOffset, parentLoc.col + colOffset, locstr, null);
	}
	
	private Location getAbsParentLocation()
	{
		BaseSim parent = baseSim.getParentBaseSim();
		if (parent != null) {
			PlaceInfo pi = parent.getPlaceInfo();
			// An inheriting parent contributes no offset of its own here; the walk skips up to the
			// next ancestor that owns or has no hu_set.
			switch(pi.hsetType)
			{
				case hsetNONE:
					return pi.getAbsLocation();
				case hsetPARENT:
					return pi.getAbsParentLocation();
				case hsetOWN:
					return pi.getAbsLocation();
			} 
		}
		// The top of the hierarchy is the origin r0c0.
		return Location.zero;
	}
	
	/**
	 * Set all attributes.
	 */
	public void setAll(String family, int rowOffset, 
						int colOffset, String locstr, 
						String hsetName, int hsetType) {
	    this.family = family;
	    this.rowOffset = rowOffset;
	    this.colOffset = colOffset;
	    this.locstr = locstr;
	    this.hsetName = hsetName;
	    // Goes through setHsetType so that an unknown type becomes hsetNONE, but no offsets are
	    // moved, unlike setHsetParent and setHsetOwn.
	    setHsetType(hsetType);
	}

    public final void setFamily(String family) 
    {
        this.family = family;
    }	

    public final void hasValidRloc(boolean rloc) 
    {
        this.validRloc = rloc;
    }
	
    public final void setRowOffset(int rowOffset) 
    {
        this.rowOffset = rowOffset;
    }

    public final void setColOffset(int colOffset) 
    {
        this.colOffset = colOffset;
    }

     public final void setLocstr(String locstr)
     {
        this.locstr = locstr;
     }

	/**
	 * Sets some hu_set type for the object.
	 * If not one of:
	 * <br>hsetNONE
	 * <br>hsetOWN
	 * <br>hsetPARENT
	 * <br> then type is set to hsetNONE.
	 */
    public final void setHsetType(int hsetType) 
    {
		switch(hsetType) 
		{
			case hsetNONE:
			case hsetPARENT:
			case hsetOWN:
				this.hsetType = hsetType;				
				break;
			default:
				this.hsetType = hsetNONE;
		}
    }

    public final void setHsetName(String hsetName) 
    {
        this.hsetName = hsetName;
    }
	
	/**
	 * Sets whether placement directives can be manipulated.
	 */
    public final void setPlacementChangeable(boolean flag) 
    {
		isPlacementChangeable = flag;
	}
	
	/**
	 * Handles updating PlaceInfos when a new HU_SET parent is set
	 * and the rowOffset and colOffset need to be updated.
	 */    
	public final void setHsetParent()
	{
        // Only a real change of type shifts offsets; calling this twice must not add the offsets
        // twice.
        if(hsetType != hsetPARENT) 
        {
			hsetType = hsetPARENT;
			// Children that inherit, and the owners directly below them, take this cell's offset
			// and location string into their own offsets.
			recursiveAddOffset(rowOffset,colOffset,locstr,false); // Add in current offset values
		} 

    }
 
	/**
	 * Handles updating PlaceInfos when new HU_SET for object has been set
	 * and the rowOffset and colOffset need to be updated.
	 */   
	public final void setHsetOwn(String hsetName) 
	{
        this.hsetName = hsetName;
        // The name is stored even when the type is already hsetOWN, but only a change from
        // hsetPARENT shifts child offsets.
        if(hsetType != hsetOWN) 
        {
			boolean wasParent = (hsetType == hsetPARENT);
			hsetType = hsetOWN;
			if(wasParent) recursiveAddOffset(rowOffset,colOffset,locstr,true); // subtract current offset values.
		} 
    }

	// Recursively walks through the hierarchical children.
	// Descends only through children that inherit the parent's hset,
	// subtracts rows+cols if there's a new hset (rowInOwn=true),
	// or adds rows+cols otherwise.
	private void recursiveAddOffset(int rowDiff, int colDiff, String ls, boolean rowInOwn)
	{
		if(0 < baseSim.getNumBaseSims()) 
		{
		   BaseSim s;
		   Enumeration e = baseSim.baseSimElements();
		   PlaceInfo pi;
		   while(e.hasMoreElements()) 
		   {
			   s = (BaseSim)e.nextElement();
			   pi = s.getPlaceInfo();
			   switch(pi.getHsetType()) 
			   {
				   // Inheriting children shift and pass the change down, since their own children
				   // are measured through them.
				   case hsetPARENT:
						pi.addOffset(rowDiff,colDiff,ls,rowInOwn);
						pi.recursiveAddOffset(rowDiff,colDiff,ls,rowInOwn);
						continue;
				   // A child with no hu_set is placed absolutely and is not touched.
				   case hsetNONE:
						continue;
				   case  hsetOWN:
						// An owning child shifts, but its subtree is relative to it and stays as
						// is.
						pi.addOffset(rowDiff,colDiff,ls,rowInOwn);
						continue;
				}
		    }
		} 
	}
	
	private void addOffset(int r, int c, String ls, boolean rowInOwn)
	{
		if(rowInOwn) {
			setRowOffset(rowOffset-r);
			setColOffset(colOffset-c);
			// The location string is dropped only when it is the one inherited, so a string set by
			// the child itself is kept.
			if(locstr != null && ls != null && locstr.equals(ls)) setLocstr(null);
		} else {
			setRowOffset(rowOffset+r);
			setColOffset(colOffset+c);
			// An inherited location string never overwrites one the child already has.
			if(locstr == null) setLocstr(ls);
		}
	}
	
	/**
	 * Returns whether this cell or any of its children uses placement
	 * directives other than an IndivisibleLayout.
	 */
	public final boolean usesPlacementDirectives()
	{
		// With no arrangement set, the answer comes from the children, searched depth first.
		if(arrangement == null) {
			int n = baseSim.getNumBaseSims();
			for(int i = 0; i < n; i++) 
			{
				if(baseSim.childAt(i).getPlaceInfo().usesPlacementDirectives()) return true;
			}
			return false;
		} else if(arrangement instanceof IndivisibleLayout) return false;
		return true;
	}
	
	/**
	 * Updates the place info from the current arrangement.
	 */
	public final boolean evalPlacementDirectives()
	{
		return getArrangement().updatePlaceInfo(getFamily());
	}
	
	/**
	 * Returns the Arrangement instance attached to the instances PlaceInfo.
	 * If no assignment exists, then it generates one
	 * appropriate to the primitive, or it uses a FlexibleLayout
	 */
	public final Arrangement getArrangement()
	{
		if(arrangement == null) {
			// Primitives that report site resources get an indivisible layout and everything else
			// a flexible one; the result is cached.
			if(baseSim instanceof SiteResourceInterface) arrangement = new IndivisibleLayout(baseSim);
			else arrangement = new FlexibleLayout(baseSim);
		}
		return arrangement;
	}
	
	/**
	 * Places a new FlexibleLayout into this arrangement and returns it.
	 */
	public final FlexibleLayout applyFlexibleLayout()
	{
		arrangement = new FlexibleLayout(baseSim);
		return (FlexibleLayout)arrangement;
	}
	
	/**
	 * Adds a IndivisibleLayout object to this
	 * instruction's assignment.
	 */
	public final IndivisibleLayout applyIndivisibleLayout()
	{
		arrangement = new IndivisibleLayout(baseSim);
		return (IndivisibleLayout)arrangement;
	}
	
	/**
	 * Places an ReservedLayout into this Instruction's arrangement.
	 */
	public final ReservedLayout applyReservedLayout()
	{
		arrangement = new ReservedLayout(baseSim);
		return (ReservedLayout)arrangement;
	}
	
	/**
	 * Places a RelationallyPlacedMacro into this Instruction's
	 * arrangement.
	 */
	public final RelationallyPlacedMacro applyRPM()
	{
		arrangement = new RelationallyPlacedMacro(baseSim);
		return (RelationallyPlacedMacro)arrangement;
	}
	
	/**
	 * Creates and returns a new InterleaveTemplate to the Instruction's arrangement
	 */
	public final InterleaveTemplate applyInterleaveTemplate()
	{
		arrangement = new InterleaveTemplate(baseSim);
		return (InterleaveTemplate)arrangement;
	}
	
	/**
	 * Creates and returns a new OverlapTemplate to the Instruction's arrangement.
	 */
	public final OverlapTemplate applyOverlapTemplate()
	{
		arrangement = new OverlapTemplate(baseSim);
		return (OverlapTemplate)arrangement;
		
	}
	
	/**
	 * Creates and returns a VectorTemplate object.
	 */
	public final VectorTemplate applyVectorTemplate()
	{
		arrangement = new VectorTemplate(baseSim);
		return (VectorTemplate)arrangement;		
	}
	
	/**
	 * Creates and returns a VectorTemplate object
	 * with a row orientation.
	 */
	public final VectorTemplate applyRowTemplate()
	{
		// Orientation codes 8 and 9 select rows and columns respectively.
		VectorTemplate v = applyVectorTemplate();
		v.orientation(8);
		return v;
	}
	
	/**
	 * Creates and returns a VectorTemplate object
	 * with a column orientation.
	 */
	public final VectorTemplate applyColumnTemplate()
	{
		VectorTemplate v = applyVectorTemplate();
		v.orientation(9);
		return v;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		if(baseSim == null) sb.append("NULL");
		else sb.append(baseSim.getName());
		sb.append(" ");
		sb.append(family);
		sb.append(" ");
		sb.append(rowOffset);
		sb.append(" ");
		sb.append(colOffset);
		sb.append(" ");
		if(locstr == null) sb.append("NULL");
		else sb.append(locstr);
		sb.append(" ");
		switch(hsetType)
		{
			case hsetNONE:
				sb.append("hsetNONE");
				break;
			case hsetOWN:
				sb.append("hsetOWN");
				break;
			case hsetPARENT:
				sb.append("hsetPARENT");
				break;
			default:
				sb.append("hsetUNDEFINED");
				break;
		}
		return sb.toString();
	}
	
	/**
	 * Short for Arrangement.intDescription
	 * @see Arrangement#intDescription
	 */
	public String getArrangementString(int detailLevel)
	{
		return getArrangement().intDescription(detailLevel);
	}
}
