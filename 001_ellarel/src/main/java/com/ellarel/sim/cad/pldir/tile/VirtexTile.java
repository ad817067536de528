/*
 * Tracks which of the twelve sites of a CLB tile (F, G, X, Y, M, N, O, P, A, B, 5, 6) are
 * occupied, keeping one state byte per site: 0 free, 1 generic claim, 2 generic spacer claim, 3
 * specific claim, 4 specific spacer claim, 5 protected. resourcesRequiredFor turns a sim's site
 * lock or resource list into a twelve-byte requirement of this form, haveResources tests it
 * against a scratch copy of the tile state, and allocateResources commits it. A generic claim may
 * slide to its paired site (F/G, X/Y, M/N, O/P, A/B) when its own site is taken, while a specific
 * claim pushes an existing generic occupant onto the pair. recordResources replays every placeable
 * sim and shadow through this logic in local arrays to learn the site each sim ends on, and stores
 * that site in the sim's Arrangement.
 */
package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.VirtexSites;
import com.ellarel.sim.cad.pldir.Arrangement;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.exception.LogicErrorException;
import com.ellarel.sim.info.PlaceInfoInterface;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.info.SiteResourceInterface;

import java.util.ArrayList;

/**
 * This class implements resource-tracking for a Virtex or other CLB tile.
 *
 */
public class VirtexTile extends TileContents {

    //**************************************************************************

    /**
     * Constructor.
     */

    public VirtexTile() {
        // A new tile starts with all twelve sites in state 0, so copy can replay another tile's
        // state into it without conflicts.
        freeAllResources();
    } // VirtexTile


    //**************************************************************************

    /**
     * Records any resources that are required by the placeable {@link BaseSim}s
     * or shadows assigned to this {@link VirtexTile}.
     */

    public final void recordResources() {
        // Keep track of which object holds which site, and of the
        // resources allocated so far.

        BaseSim[] resourceObj = new BaseSim[12];
        // Scratch occupancy for this replay only, so the tile's own tileResources_ is neither read
        // nor changed while owners are being worked out.
        byte[] resourcesUsed  = new byte[12];
        for (int site = 0;  site < 12;  site++) {
            resourceObj[site]   = null;
            resourcesUsed[site] = 0;
        } /* forsite */

        // First, allocate the resources of the placeable Sims of this tile.

        ArrayList baseSims = baseSims();
        // Placeable sims are replayed before shadows, so a shadow's generic claim sees the sims'
        // claims and may be pushed to a paired site.
        int numBaseSims = baseSims.size();
        for (int index = 0; index < numBaseSims; index++) {
            BaseSim sim = ((BaseSim) baseSims.get(index));
            // Placeable sims claim the resources listed at offset (0,0), their own tile; shadows
            // use their stored offsets below. The returned array is the shared requiredResources_
            // buffer, so it must be fully read before the next call.
            byte[] resourceCount = resourcesRequiredFor(sim, 0, 0);
            for (int i = 0; i < 12; i++) {
                if (resourceCount[i] != 0) {
                    // A specific claim moves a generic one already at i to the paired site.
                    if ((resourceCount[i] >= 3) && (resourcesUsed[i] == 1))
                        resourceObj[i ^ 1] = resourceObj[i];
                    // Throws LogicErrorException when the site and, for a generic claim, its pair
                    // are both taken, which aborts the whole replay.
                    int siteUsed = allocateResource(resourceCount[i], i, resourcesUsed);
                    // Uses the returned site, not i, because a generic claim may have moved to the
                    // paired site. Spacers take their site but are not recorded as its owner.
                    resourceObj[siteUsed] = ((resourceCount[i] == 1) ||
                                             (resourceCount[i] == 3)) ? sim : null;
                }
            } /* foreach ResourceType */
        } /* foreach sim */

        // Then allocate the resources the shadows need at their
        // coordinates in this tile.

        ArrayList baseSimShadows = baseSimShadows();
        // A shadow stands for a sim placed in another tile that also needs sites in this one, at
        // the coordinates given by xCoord and yCoord.
        int numBaseSimShadows = baseSimShadows.size();
        for (int index = 0; index < numBaseSimShadows; index++) {
            ShadowInfo shadowInfo = (ShadowInfo) baseSimShadows.get(index);

            byte[] resourceCount = resourcesRequiredFor(shadowInfo.baseSim,
                                                        shadowInfo.xCoord,
                                                        shadowInfo.yCoord);
            for (int i = 0; i < 12; i++) {
                if (resourceCount[i] != 0) {
                    // Same move as for placeable sims: when a specific claim lands on a generic
                    // occupant, allocateSpecificResource pushes that occupant to site i ^ 1, so
                    // its owner must follow before the slot at i is overwritten.
                    if ((resourceCount[i] >= 3) && (resourcesUsed[i] == 1))
                        resourceObj[i ^ 1] = resourceObj[i];
                    int siteUsed = allocateResource(resourceCount[i], i, resourcesUsed);
                    resourceObj[siteUsed] = ((resourceCount[i] == 1) ||
                                             (resourceCount[i] == 3)) ? shadowInfo.baseSim : null;
                }
            } /* foreach ResourceType */
        } /* foreach sim */

        // Record the allocated site in the Arrangement of each object.

        for (int site = 0; site < 12; site++) {
            // Only non-spacer claims of type 1 or 3 left an owner here, so spacer sims never have
            // a site written into their Arrangement.
            if (resourceObj[site] != null)
                ((Arrangement) resourceObj[site].getPlaceInfo().getArrangement()).site(site);
        } /* forsite */

    } /* recordResources */


    //**************************************************************************

    /**
     * Returns a {@link String} representing the current internal state
     * of the tile.
     *
     * @return the state
     */

    public final String toString() {
        // Delegates to the static formatter on this tile's state array; see toString(byte[]) for
        // the character used for each site state.
        return VirtexTile.toString(tileResources_);
    } // toString


    //**************************************************************************

    // Sims with resources for family 13000 get an 'S0' or 'S1' location
    // depending on the column.

    public void updatePlaceInfo() {
        // Only placeable sims of this tile are visited; shadows are skipped, so a sim gets its
        // S0/S1 string only from the tile that holds it.
        ArrayList baseSims = baseSims();
        int numBaseSims = baseSims.size();
        for (int i = 0; i < numBaseSims; i++) {
            BaseSim sim = (BaseSim) baseSims.get(i);
            SiteResourceInterface sri = (SiteResourceInterface) sim;
            // Sims that list no resources for the Virtex family are left with whatever location
            // string they already had.
            if (sri.getNumResources(Family.intVIRTEX) > 0) {
                PlaceInfoInterface pli = sim.getPlaceInfo();
                // The column comes from the sim's Arrangement, so the result depends on the
                // arrangement having been assigned a column before this runs.
                int col = ((Arrangement) pli.getArrangement()).col();
                if (col % 2 == 0)
                    // Even columns get the S1
                    pli.setLocstr("S1");
                else
                    // Odd columns get the S0
                    pli.setLocstr("S0");
            } /* if */
        } /* foreach placeable sims */
    } /* updatePlaceInfo */


    //**************************************************************************

    protected final void allocateResources(byte[] requirement)
        throws BadArgumentException {
        // The requirement must have one byte per site; any other length is rejected before the
        // tile state is touched.
        if (requirement.length != 12) {
            throw new BadArgumentException("VirtexTile", "allocateResources", "requirement.length", requirement.length);
        } // if

        for (int i = 0;  i < 12;  i++) {
            if (requirement[i] != 0) {
                // Commits each claim into the tile state in site order. A conflict throws partway
                // through, leaving the earlier claims of this requirement already applied, so
                // callers normally check with haveResources first.
                allocateResource(requirement[i], i, tileResources_);
            } // if
        } /* foreach ResourceType */
    } // allocateResources


    //**************************************************************************

    protected final boolean anyResourcesUsed() {
        // Any non-zero state counts as used, including the reserved state 3 set by
        // reserveAllResources and the protected state 5 set by setProtection.
        for (int i = 0;  i < 12;  i++) {
            if (tileResources_[i] != 0) {
                return true;
            }
        } /* foreach ResourceType */

        return false;
    } // anyResourcesUsed


    //**************************************************************************

    protected final void freeAllResources() {
        // Sets every site back to state 0. Protection and reservation marks are cleared too, not
        // only real claims.
        for (int i = 0;  i < 12;  i++) {
            tileResources_[i] = 0;
        } /* foreach ResourceType */
    } // freeAllResources


    //**************************************************************************

    protected final boolean haveResources(byte[] requirement)
        throws BadArgumentException {
        if (requirement.length != 12) {
            throw new BadArgumentException("VirtexTile", "haveResources", "requirement.length", requirement.length);
        } // if

        // Works on the static scratch array allocatedResources_, which all VirtexTile instances
        // share, so the test never changes this tile's state.
        System.arraycopy(tileResources_, 0, allocatedResources_, 0, 12);

        for (int i = 0;  i < 12;  i++) {
            if (requirement[i] != 0) {
                // Each claim is checked against the scratch state that already includes earlier
                // claims of the same requirement. For example, a generic F claim on a tile whose F
                // is taken and G free succeeds, but it fills G, so a later G claim in the same
                // requirement then fails.
                if (!haveResource(requirement[i], i, allocatedResources_)) {
                    return false;
                } // if
                // Allocation is applied only after haveResource said yes, so this call should not
                // throw for this claim.
                allocateResource(requirement[i], i, allocatedResources_);
            } // if
        } /* foreach ResourceType */

        return true;
    } // haveResources


    //**************************************************************************

    public TileContents copy() {
        // Replays this tile's state into the new empty tile. Every site is free there, so generic
        // values 1 and 2 land on the same site and specific values 3 to 5 are set as they are,
        // giving an exact copy of the per-site states.
        VirtexTile tp = new VirtexTile();
        tp.allocateResources(resourcesRequired());

        return tp;
    } // copy


    //**************************************************************************

    protected final void reserveAllResources() {
        for (int i = 0;  i < 12;  i++) {
            // Marks every site as a specific claim, so afterwards haveResources fails for any
            // requirement that contains a non-zero entry: specific checks reject state 3, and
            // generic checks find the paired site taken too.
            tileResources_[i] = 3;
        } /* foreach ResourceType */
    } // reserveAllResources


    //**************************************************************************

    public final void setProtection() {
        for (int i = 0; i < 12;  i++) {
            // Only free sites become protected (5); existing claims keep their value, so toString
            // still shows who holds them.
            if (tileResources_[i] == 0)
                tileResources_[i] = 5;
        } /* foreach resource that should be protected */
    } // setProtection


    //**************************************************************************

    protected final byte[] resourcesRequired() {
        // Returns the tile's own state array, not a copy, so a caller that writes into it changes
        // this tile.
        return(tileResources_);
    } // resourcesRequired


    //**************************************************************************

    protected final byte[] resourcesRequiredFor(BaseSim baseSim, int xCoord, int yCoord)
        throws RuntimeException {
        // The family is parsed from the sim's place info and used to select which resource list
        // the sim reports.
        int family = Family.fromStringToInt(baseSim.getPlaceInfo().getFamily());

        // The shared buffer is cleared on every call because it still holds the previous sim's
        // requirement.
        for (int i = 0;  i < 12;  i++)
            requiredResources_[i] = 0;

        Arrangement arrangement = (Arrangement) baseSim.getPlaceInfo().getArrangement();
        boolean isSpacer = arrangement.isSpacer();
        // Spacers use types 2 and 4 instead of 1 and 3 so they occupy sites without becoming the
        // recorded owner in recordResources.
        byte defaultType  = isSpacer ? (byte) 2 : (byte) 1;
        byte specificType = isSpacer ? (byte) 4 : (byte) 3;

        // A site-locked sim yields exactly one specific claim at its locked site, with no check of
        // xCoord or yCoord. Its resource list is not consulted, so a locked sim also reports that
        // claim for every shadow position.
        if (arrangement.siteLocked() == true) {
            int site = arrangement.site();
            // An invalid stored site is treated as an internal error: a message is logged and an
            // unchecked exception ends the computation.
            if (!VirtexSites.isSite(site)) {
                MessageManager.internalMsg("Sim {0} (an instance of {1}) has an invalid site value of {2}.", baseSim.getHierName(), baseSim.getClass().getName(), new Integer(site));
                throw new RuntimeException();
            } // if

            allocateResource(specificType, site, requiredResources_);

            return requiredResources_;
        } // if

        SiteResourceInterface sri = (SiteResourceInterface) baseSim;
        int numResources = sri.getNumResources(family);
        // Only resources whose horizontal and vertical offsets equal the requested coordinates are
        // collected, so one sim spread over several tiles yields a different requirement for each
        // tile.
        for (int index = 0;  index < numResources;  index++) {
            byte type = 0;
            int site = -1;
            Resource tempResource = sri.getResourceInformation(family, index);
            int hO = tempResource.getHorizOffset();
            int vO = tempResource.getVertOffset();

            if ((hO == xCoord) && (vO == yCoord)) {
                // Map the resource's site index onto a tile site and type.
                switch (tempResource.getSite()) {
                    // Codes 0, 32 and 1 all map to a generic claim on F. Codes 7, 10 and 13 give
                    // generic claims on M, O and A, while 8, 11 and 14 give specific claims on the
                    // same sites, so those codes pin the site where the others may slide to its
                    // pair.
                    case 0:
                    case 32:
                        type = defaultType;
                        site = 0;
                        break;
                    case 1:
                        type = defaultType;
                        site = 0;
                        break;
                    case 2:
                        type = defaultType;
                        site = 1;
                        break;
                    case 4:
                        type = defaultType;
                        site = 2;
                        break;
                    case 5:
                        type = defaultType;
                        site = 2;
                        break;
                    case 6:
                        type = defaultType;
                        site = 3;
                        break;
                    case 7:
                        type = defaultType;
                        site = 4;
                        break;
                    case 8:
                        type = specificType;
                        site = 4;
                        break;
                    case 9:
                        type = specificType;
                        site = 5;
                        break;
                    case 10:
                        type = defaultType;
                        site = 6;
                        break;
                    case 11:
                        type = specificType;
                        site = 6;
                        break;
                    case 12:
                        type = specificType;
                        site = 7;
                        break;
                    case 13:
                        type = defaultType;
                        site = 8;
                        break;
                    case 14:
                        type = specificType;
                        site = 8;
                        break;
                    case 15:
                        type = specificType;
                        site = 9;
                        break;
                    case 16:
                        type = specificType;
                        site = 10;
                        break;
                    case 17:
                        type = specificType;
                        site = 11;
                        break;
                } // switch

                // Any resource site code not listed above, such as 3, leaves type at 0 and is
                // treated as a sim that may not use placement directives.
                if (type == 0) {
                    MessageManager.internalMsg("Sim {0} (an instance of {1}) may not use placement directives.", baseSim.getHierName(), baseSim.getClass().getName());
                    throw new RuntimeException();
                } // if

                // Checks the claim against this sim's own earlier claims. Three resources with
                // code 0 go to F, then slide to G, and the third finds both taken, so the message
                // reports that site F cannot be obtained.
                if (!haveResource(type, site, requiredResources_)) {
                    MessageManager.internalMsg("Sim {0} (an instance of {1}) cannot obtain site {2}.", baseSim.getHierName(), baseSim.getClass().getName(), VirtexSites.toString(site));
                    throw new RuntimeException();
                } // if

                allocateResource(type, site, requiredResources_);
            } // if
        } // for

        return requiredResources_;
    } // resourcesRequiredFor


    //**************************************************************************
    //**************************************************************************

    private static int allocateResource(byte type, int site, byte[] resources)
        throws BadArgumentException, LogicErrorException {
        // The return value is the site actually used: generic claims may move to the paired site,
        // specific claims always stay at the given site. Type 0 and values above 5 are rejected,
        // which is why callers skip zero entries.
        switch (type) {
            case 1:
            case 2:
                return allocateGenericResource(type, site, resources);

            case 3:
            case 4:
            case 5:
                allocateSpecificResource(type, site, resources);

                return site;
        } // switch

        throw new BadArgumentException("VirtexTile", "allocateResource", "type", type);
    } // allocateResource


    //**************************************************************************

    private static int allocateGenericResource(byte type, int site, byte[] resources)
        throws BadArgumentException, LogicErrorException {
        // Stays -1 unless the requested site is free or, when it is taken, its paired site is
        // free. Sites 10 and 11 have no pair, so a taken 10 or 11 leaves it at -1.
        int newSite = -1;

        // Only states 0 to 5 are accepted in the array; any other stored byte is reported as a bad
        // argument instead of being treated as taken.
        switch (resources[site]) {
            case 0:
                newSite = site;
                break;

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                // The site is taken: fall back to its paired site
                // (F/G, X/Y, M/N, O/P, A/B) if that one is free.
                switch (site) {
                    case 0:
                        if (resources[1] == 0)
                            newSite = 1;
                        break;
                    case 1:
                        if (resources[0] == 0)
                            newSite = 0;
                        break;
                    case 2:
                        if (resources[3] == 0)
                            newSite = 3;
                        break;
                    case 3:
                        if (resources[2] == 0)
                            newSite = 2;
                        break;
                    case 4:
                        if (resources[5] == 0)
                            newSite = 5;
                        break;
                    case 5:
                        if (resources[4] == 0)
                            newSite = 4;
                        break;
                    case 6:
                        if (resources[7] == 0)
                            newSite = 7;
                        break;
                    case 7:
                        if (resources[6] == 0)
                            newSite = 6;
                        break;
                    case 8:
                        if (resources[9] == 0)
                            newSite = 9;
                        break;
                    case 9:
                        if (resources[8] == 0)
                            newSite = 8;
                } // switch
                break;

            default:
                throw new BadArgumentException("VirtexTile", "allocateGenericResource", "resources[" + site + ']', resources[site]);
        } // switch

        // Reached with -1 when neither the site nor its pair could be used, which is reported as a
        // logic error naming the requested site.
        if (Constants.isUndefined(newSite)) {
            throw new LogicErrorException("VirtexTile", "allocateGenericResource", "site " + VirtexSites.toString(site) + " is not available");
        } // if

        // The stored value is the claim type itself, 1 or 2, so a later specific claim can tell a
        // generic occupant from a spacer one.
        resources[newSite] = type;

        return newSite;
    } // allocateGenericResource


    //**************************************************************************

    private static void allocateSpecificResource(byte type, int site, byte[] resources)
        throws BadArgumentException, LogicErrorException {
        // The previous state is saved before being overwritten, because a displaced generic
        // occupant must be re-placed with its original type.
        byte current = resources[site];

        switch (current) {
            case 0:
                resources[site] = type;
                break;
            case 1:
            case 2:
                // The specific claim takes the site first so the re-placement below finds it taken
                // and moves the old generic occupant to the paired site. For example, with F
                // holding 1 and G free, a specific F claim gives F=3 and G=1; with G also taken it
                // throws LogicErrorException after F has already been overwritten.
                resources[site] = type;
                allocateGenericResource(current, site, resources);
                break;
            case 3:
            case 4:
            case 5:
                // A specific or protected site cannot be shared or displaced, so a second specific
                // claim on it is always a conflict.
                throw new LogicErrorException("VirtexTile", "allocateSpecificResource", "site " + VirtexSites.toString(site) + " is not available");
            default:
                throw new BadArgumentException("VirtexTile", "allocateSpecificResource", "resources[" + site + ']', resources[site]);
        } // switch
    } // allocateSpecificResource


    //**************************************************************************

    private static boolean haveResource(byte type, int site, byte[] resources)
        throws BadArgumentException {
        // Mirrors allocateResource: it answers whether that call would succeed for the same type,
        // site and state without changing the array.
        switch (type) {
            case 1:
            case 2:
                return haveGenericResource(site, resources);

            case 3:
            case 4:
            case 5:
                return haveSpecificResource(site, resources);
        } // switch

        throw new BadArgumentException("VirtexTile", "haveResource", "type", type);
    } // haveResource


    //**************************************************************************

    private static boolean haveGenericResource(int site, byte[] resources) {
        boolean have = false;

        // A free site is always available. A taken site is available only when its pair is free,
        // since the generic claim would move there; sites 10 and 11 have no pair and give false.
        switch (resources[site]) {
            case 0:
                return true;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                switch (site) {
                    case 0:
                        have = (resources[1] == 0);
                        break;
                    case 1:
                        have = (resources[0] == 0);
                        break;
                    case 2:
                        have = (resources[3] == 0);
                        break;
                    case 3:
                        have = (resources[2] == 0);
                        break;
                    case 4:
                        have = (resources[5] == 0);
                        break;
                    case 5:
                        have = (resources[4] == 0);
                        break;
                    case 6:
                        have = (resources[7] == 0);
                        break;
                    case 7:
                        have = (resources[6] == 0);
                        break;
                    case 8:
                        have = (resources[9] == 0);
                        break;
                    case 9:
                        have = (resources[8] == 0);
                } // switch
        } // switch

        return have;
    } // haveGenericResource


    //**************************************************************************

    private static boolean haveSpecificResource(int site, byte[] resources) {
        // A free site is available. A site held by a generic claim (1 or 2) is available only if
        // that claim can move to a free paired site; specific or protected sites (3 to 5) give
        // false.
        switch (resources[site]) {
            case 0:
                return true;
            case 1:
            case 2:
                switch (site) {
                    case 0:
                        return resources[1] == 0;
                    case 1:
                        return resources[0] == 0;
                    case 2:
                        return resources[3] == 0;
                    case 3:
                        return resources[2] == 0;
                    case 4:
                        return resources[5] == 0;
                    case 5:
                        return resources[4] == 0;
                    case 6:
                        return resources[7] == 0;
                    case 7:
                        return resources[6] == 0;
                    case 8:
                        return resources[9] == 0;
                    case 9:
                        return resources[8] == 0;
                } // switch
        } // switch

        return false;
    } // haveSpecificResource


    //**************************************************************************

    private static String resourceString(int site) {
        // Sites 0 to 11 map in order to the labels F, G, X, Y, M, N, O, P, A, B, 5, 6; any other
        // index gives "?".
        switch(site) {
            case 0: return "F";
            case 1: return "G";
            case 2: return "X";
            case 3: return "Y";
            case 4: return "M";
            case 5: return "N";
            case 6: return "O";
            case 7: return "P";
            case 8: return "A";
            case 9: return "B";
            case 10: return "5";
            case 11: return "6";
        } // switch

        return "?";
    } // resourceString


    //**************************************************************************

    private static String toString(byte[] resources) {
        StringBuffer buffer = new StringBuffer();
        // Produces one character per site: '-' free, lowercase label for a generic claim,
        // uppercase label for a specific claim, 's' and 'S' for generic and specific spacers, 'P'
        // for protected. For example, generic F plus specific X gives "f-X---------" with a
        // trailing space.
        for (int i = 0; i < 12;  i++) {
            switch (resources[i]) {
                case 0:
                    buffer.append('-');
                    break;
                case 1:
                    buffer.append(resourceString(i).toLowerCase());
                    break;
                case 3:
                    buffer.append(resourceString(i).toUpperCase());
                    break;
                case 4:
                    buffer.append('S');
                    break;
                case 2:
                    buffer.append('s');
                    break;
                case 5:
                    buffer.append('P');
                    break;
                default:
                    buffer.append('?');
            } // switch
        } // for

        // The trailing space separates successive tile strings when several are joined.
        buffer.append(' ');

        return buffer.toString();
	} // toString


    //**************************************************************************
    //**************************************************************************

    private static final byte[] allocatedResources_ = new byte[12];
    /**
     * Shared output buffer of resourcesRequiredFor. Every call overwrites it, so a caller must
     * finish reading one requirement before asking for the next.
     */
    private static final byte[] requiredResources_  = new byte[12];

    /**
     * This tile's occupancy, one state byte (0 to 5) for each of the twelve sites, read and
     * written by allocateResources, freeAllResources, reserveAllResources and setProtection.
     */
    private final byte[] tileResources_ = new byte[12];

} /* class VirtexTile */
