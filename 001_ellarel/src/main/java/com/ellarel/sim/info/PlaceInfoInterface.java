package com.ellarel.sim.info;

import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.cad.pldirInterfaces.ArrangementInterface;
import com.ellarel.sim.cad.pldirInterfaces.FlexibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.IndivisibleLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.InterleaveTemplateInterface;
import com.ellarel.sim.cad.pldirInterfaces.OverlapTemplateInterface;
import com.ellarel.sim.cad.pldirInterfaces.RelationallyPlacedMacroInterface;
import com.ellarel.sim.cad.pldirInterfaces.ReservedLayoutInterface;
import com.ellarel.sim.cad.pldirInterfaces.VectorTemplateInterface;

/**
 * Defines the public interface for PlaceInfo
 * 
 * There are times when we want to talk about the parent HUset with out
 * knowing the name of it.
 * <pre>
 * &lt;p&gt;hsetPARENT: this object is in the same HUset as its parent&lt;/p&gt;
 * &lt;p&gt;hsetNONE: this object is in no HUset&lt;/p&gt;
 * &lt;p&gt;hsetOWN: this object is in an HUset of its own&lt;/p&gt;
 * </pre>
 */

public interface PlaceInfoInterface {
    /**
     * AbstractPlaceInfo switches on these three values, and setHsetType maps any other value to
     * hsetNONE.
     */
    public static final int hsetNONE = 0;
    public static final int hsetPARENT   = 1;
    public static final int hsetOWN      = 2;

    /**
     * A second scale, separate from the hset types, even though the numbers 0 to 2 are the same.
     */
    public static final int hasZeroHUsets = 0; //looks like a primitive...
    public static final int hasOneHUset = 1;   //may continue to be treated as primitive, with HUset decoration
    public static final int hasMultHUsets = 2;  //definitely the parent of something in an HUset - i.e. have to enter the hierarchy

    public BaseSim getBaseSim();
    public void setBaseSim(BaseSim b);

    public void setFamily(String family);
    public String getFamily();

    public String getHsetName();
    public void setHsetName(String h);

    public int getHsetType();
    public void setHsetType(int type);

    public boolean getPlacementChangeable();
    public void setPlacementChangeable(boolean b);

    public String getLocstr();
    public void setLocstr(String s);

    public void setColOffset(int col);
    public int getColOffset();
    public void setRowOffset(int row);
    public int getRowOffset();

    public void setVerticalRPMGridRLOC(int nudge);
    public void setHorizontalRPMGridRLOC(int nudge);

    /**
     * 4 gives EDIF property text and 0 gives UCF-style text.
     */
    public String getRLOCstring(int outputform);

    public void rlocDescendants(boolean valid);
    public boolean hasValidRloc();
    public void hasValidRloc(boolean valid);

    /**
     * getLocation gives the offsets as stored. getAbsLocation adds the parent frame.
     * getRpmLocation gives grid coordinates with nudges added.
     */
    public Location getLocation();
    
    public Location getAbsLocation();
    public Location getRpmLocation();

    public void setAll(String family, int rowOffset, int colOffset, String locstr, String hsetName, int hsetType);
    public int getVersion();

    public boolean usesPlacementDirectives();
    public boolean evalPlacementDirectives();
    public ArrangementInterface getArrangement();
    /**
     * Negative results are status codes, not sizes.
     */
    public int getWidth();
    public int getHeight();
    public FlexibleLayoutInterface applyFlexibleLayout();
    public FlexibleLayoutInterface applyMockFlexibleLayout();
    public IndivisibleLayoutInterface applyIndivisibleLayout();
    public ReservedLayoutInterface applyReservedLayout();
    public RelationallyPlacedMacroInterface applyRPM();
    public InterleaveTemplateInterface applyInterleaveTemplate();
    public OverlapTemplateInterface applyOverlapTemplate();
    public VectorTemplateInterface applyVectorTemplate();
    public VectorTemplateInterface applyRowTemplate();
    public VectorTemplateInterface applyColumnTemplate();
    public String toString();

    /**
     * Returns the description of the arrangement.
     * @param indent indentation of the description
     * @return the String describing the Arrangement
     */
    public String getArrangementString(int indent);
}
