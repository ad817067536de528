/*
 * Tracks which of a tile's twelve slots are claimed and by what kind of claim, and tests or
 * commits new claims against them. Slots 0 to 9 form partner pairs (0/1, 2/3, 4/5, 6/7, 8/9), so a
 * generic claim can slide to a free partner, while a specific claim stays on its slot and can push
 * a generic claim onto the partner; slots 10 and 11 have no partner. resourcesRequiredFor turns
 * one sim's locked site or resource list into a 12-entry claim array. haveResources tests such an
 * array on a scratch copy, and allocateResources commits it to the tile. recordResources replays
 * every base sim and shadow on an empty slot array and writes back the slot each one ends up on.
 */
package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.Virtex2Sites;
import com.ellarel.sim.cad.pldir.Arrangement;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.exception.LogicErrorException;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.info.SiteResourceInterface;

import java.util.ArrayList;

// Resource type codes held per tile site:
// 0 none, 1 generic, 2 generic spacer, 3 specific, 4 specific spacer, 5 reserved.
public class Virtex2Tile extends TileContents {

    // constructors

    public Virtex2Tile() {
        // Every slot starts at 0 (free); copy() relies on a new tile being empty so that each
        // copied entry lands on its own slot.
        freeAllResources();
    }


    // public methods

    public final void recordResources() {
        // gather a tile-ular view of the placement info.
        BaseSim occupant[] = new BaseSim[12];
        // A local slot array apart from tileResources_, so the replay starts with every slot free
        // and never changes the tile's own claims.
        byte tileInitializer[] = new byte[12];
        for (int r = 0; r < 12; ++r) {
            occupant[r] = null;
            tileInitializer[r] = 0;
        }

        // get the top level sims
        ArrayList sims = baseSims();
        int size = sims.size();

        // first mark the tile initializer
        for (int iter = 0; iter < size; ++iter) {
            BaseSim sim = (BaseSim) sims.get(iter);
            // Base sims are looked up at offset (0,0). The returned array is the shared static
            // requiredResources_, so it must be read fully before the next call, as this inner
            // loop does.
            byte[] neededResources = resourcesRequiredFor(sim, 0, 0);
            for (int r = 0; r < 12; ++r) {
                byte resource = neededResources[r];
                // Only plain generic (1) and specific (3) entries receive a site; spacers take
                // their slot without an occupant, and reserved entries are skipped.
                if ((resource >= 1) &&
                    (resource <= 4)) {
                    // Captured before allocating: when a specific claim lands on a slot held by a
                    // plain generic (1), allocateSpecificResource moves that generic to the
                    // partner slot, and its sim has to follow it there. A generic spacer (2) has
                    // no occupant to move.
                    BaseSim displaced =
                        ((resource >= 3) && (tileInitializer[r] == 1)) ? occupant[r] : null;
                    // Returns the slot actually taken. A generic claim may shift to the partner: a
                    // claim on slot 0 while 0 is held lands on 1. A conflict with no free partner
                    // throws out of this method.
                    int segment =
                        allocateResource(resource, r, tileInitializer);
                    // Spacers take a slot but leave its occupant null, so the final loop gives
                    // them no site.
                    occupant[segment] = ((resource == 1) || (resource == 3)) ? sim : null;
                    if (displaced != null) {
                        // r ^ 1 is the partner inside the pairs 0/1 to 8/9, for example 4 ^ 1 = 5,
                        // which is where allocateGenericResource put the displaced generic.
                        occupant[r ^ 1] = displaced;
                    }
                }
            }
        }

        // Shadows are replayed after all base sims, so they compete for whatever slots remain,
        // each at its own x/y offset, with the same displacement handling.
        sims = baseSimShadows();
        size = sims.size();

        // next, resolve the shadows
        for (int iter = 0; iter < size; ++iter) {
            TileContents.ShadowInfo shadow =
                (TileContents.ShadowInfo) sims.get(iter);
            byte[] neededResources =
                resourcesRequiredFor(shadow.baseSim, shadow.xCoord, shadow.yCoord);
            for (int r = 0; r < 12; ++r) {
                byte resource = neededResources[r];
                if ((resource >= 1) &&
                    (resource <= 4)) {
                    BaseSim displaced =
                        ((resource >= 3) && (tileInitializer[r] == 1)) ? occupant[r] : null;
                    int segment =
                        allocateResource(resource, r, tileInitializer);
                    occupant[segment] =
                        ((resource == 1) || (resource == 3)) ? shadow.baseSim : null;
                    if (displaced != null) {
                        occupant[r ^ 1] = displaced;
                    }
                }
            }
        }


        // update, as needed
        for (int r = 0; r < 12; ++r) {
            // Slots that are free or hold a spacer are skipped. A sim holding several slots has
            // site() called once per slot, in ascending slot order.
            if (occupant[r] != null) {
                Arrangement arrange = (Arrangement) occupant[r].getPlaceInfo().getArrangement();
                arrange.site(r);
            }
        }

    }

    public final String toString() {
        // One character per slot plus a trailing space; for example, codes
        // {1,0,0,0,3,0,0,0,0,0,0,5} give "f---M------P ".
        return (toString(tileResources_));
    }

    public void updatePlaceInfo() {
        // empty virtex-2 version.. doesn't need to do anything
    }


    // protected methods

    protected final void allocateResources(byte requirement[])
        throws BadArgumentException {
        // Claim arrays are always indexed by the twelve slots, so any other length is refused
        // before anything is written.
        if (requirement.length != 12) {
            throw (new BadArgumentException
                ("Virtex2Tile",
                 "allocateResources",
                 "requirement.length",
                 requirement.length));
        }
        // Entries are committed in slot order, and zero entries are skipped. A generic entry whose
        // slot is held may move to its partner. If one entry throws, the entries before it stay
        // written in tileResources_.
        for (int i = 0; i < 12; ++i) {
            byte resourceType = requirement[i];
            if (resourceType != 0) {
                allocateResource(resourceType, i, tileResources_);
            }
        }
    }

    /**
     * Reserved slots (5) from setProtection count as used too.
     */
    protected final boolean anyResourcesUsed() {
        for (int i = 0; i < 12; ++i) {
            if (tileResources_[i] != 0) {
                return (true);
            }
        }
        return (false);
    }

    protected final void freeAllResources() {
        for (int i = 0; i < 12; ++i) {
            tileResources_[i] = 0;
        }
    }

    protected final boolean haveResources(byte requirement[])
        throws BadArgumentException {
        if (requirement.length != 12) {
            throw (new BadArgumentException
                ("Virtex2Tile",
                 "haveResources",
                 "requirement.length",
                 requirement.length));
        }
        // The trial runs on a copy, so tileResources_ is unchanged and each later entry sees the
        // earlier ones. Example: the tile holds a generic on slot 0, and the requirement has
        // generics on 0 and 1. Entry 0 finds slot 0 held with partner 1 free and takes 1. Entry 1
        // then finds 1 and 0 both held, so the result is false.
        System.arraycopy(tileResources_, 0,
                         allocatedResources_, 0,
                         12);
        for (int i = 0; i < 12; ++i) {
            byte resourceType = requirement[i];
            if (resourceType != 0) {
                if (haveResource
                    (resourceType, i, allocatedResources_))
                {
                    allocateResource(resourceType, i, allocatedResources_);
                }
                else {
                    // Stops at the first entry that fits nowhere. The partly filled scratch array
                    // is overwritten by the next call's arraycopy.
                    return (false);
                }
            }
        }
        return (true);
    }

    public TileContents copy() {
        Virtex2Tile newTile = new Virtex2Tile();
        // resourcesRequired hands over this tile's live array. In the empty new tile each entry's
        // slot is still free when it is reached, so every code, reserved 5 included, lands on the
        // same slot.
        newTile.allocateResources(resourcesRequired());
        return (newTile);
    }

    protected final void reserveAllResources() {
        for (int i = 0; i < 12; ++i) {
            // Fills every slot with specific (3) rather than reserved (5), so toString shows
            // uppercase letters and haveResource refuses any further claim.
            tileResources_[i] = 3;
        }
    }


    public final void setProtection() {

        // mark every free site as reserved
        for (int i = 0; i < 12; ++i) {
            // Only free slots change. Afterwards generic claims can no longer slide into them, and
            // specific claims on them are refused.
            if (tileResources_[i] == 0) {
                tileResources_[i] = 5;
            }
        }
    }


    protected final byte[] resourcesRequired() {
        // Returns the field itself, so writes by the caller change this tile.
        return (tileResources_);
    }

    protected final byte[] resourcesRequiredFor(BaseSim sim,
                                                int xCoord,
                                                int yCoord)
        throws RuntimeException {

        // The family selects which resource list the sim reports below.
        int family = Family.fromStringToInt(sim.getPlaceInfo().getFamily());

        // Clears the shared static array, so the result of any earlier call is lost.
        for (int i = 0; i < 12; ++i) {
            requiredResources_[i] = 0;
        }

        Arrangement arrange = (Arrangement) sim.getPlaceInfo().getArrangement();
        boolean isSpacer = arrange.isSpacer();

        // site is explicitly specified
        if (arrange.siteLocked()) {
            // A locked site is used directly as the slot index, bypassing the site-to-slot switch
            // and the resource list, so the result holds exactly one entry.
            int site = arrange.site();
            if (Virtex2Sites.isSite(site)) {
                byte resourceType =
                    (isSpacer) ?
                    (byte) 4 :
                    (byte) 3;
                allocateResource(resourceType,
                                 site, requiredResources_);
                return (requiredResources_);
            }
            else {
                // Invalid locked sites are reported through MessageManager and then abort with a
                // bare RuntimeException.
                MessageManager.internalMsg
                    ("Sim {0} (an instance of {1}) has an invalid site value of {2}.",
                     sim.getHierName(),
                     sim.getClass().getName(),
                     new Integer(site));
                throw (new RuntimeException());
            }
        }

        // Reached only when the site is not locked; a sim that does not implement
        // SiteResourceInterface fails here with a ClassCastException.
        SiteResourceInterface resInterface = (SiteResourceInterface) sim;

        int numResources = resInterface.getNumResources(family);

        // check to see if any resources are required (LOCs or CLBGROUPFLOP, etc)
        for (int i = 0; i < numResources; ++i) {
            byte resType = 0;
            int siteCode = -1;
            Resource tempRes = resInterface.getResourceInformation(family, i);
            // Only resources whose offsets equal the requested coordinates count. Base sims are
            // asked at (0,0) and shadows at their own offset, so each call covers one tile of a
            // sim.
            if ((tempRes.getHorizOffset() == xCoord) &&
                (tempRes.getVertOffset() == yCoord)) {
                // Several sites share one slot, for example 4 and 5 both map to slot 2, and 7
                // (generic) and 8 (specific) both map to slot 4. Sites 0 to 2, 4 to 7, 10 and 13
                // are generic; the rest are specific. Site 3 (LUT3, the 4K H function generator)
                // has no slot in this family and is refused below, like any site not listed.
                switch (tempRes.getSite()) {

                case 0:
                // Site 32 is handled exactly like site 0: generic, slot 0.
                case 32:
                    resType = (isSpacer
                               ? (byte) 2
                               : (byte) 1);
                    siteCode = 0;
                    break;

                case 1:
                    resType = (isSpacer
                               ? (byte) 2
                               : (byte) 1);
                    siteCode = 0;
                    break;

                case 2:
                    resType = (isSpacer
                               ? (byte) 2
                               : (byte) 1);
                    siteCode = 1;
                    break;

                case 4:
                    resType = (isSpacer
                               ? (byte) 2
                               : (byte) 1);
                    siteCode = 2;
                    break;

                case 5:
                    resType = (isSpacer
                               ? (byte) 2
                               : (byte) 1);
                    siteCode = 2;
                    break;

                case 6:
                    resType = (isSpacer
                               ? (byte) 2
                               : (byte) 1);
                    siteCode = 3;
                    break;

                case 7:
                    resType = (isSpacer
                               ? (byte) 2
                               : (byte) 1);
                    siteCode = 4;
                    break;

                case 8:
                    resType = (isSpacer
                               ? (byte) 4
                               : (byte) 3);
                    siteCode = 4;
                    break;

                case 9:
                    resType = (isSpacer
                               ? (byte) 4
                               : (byte) 3);
                    siteCode = 5;
                    break;

                case 10:
                    resType = (isSpacer
                               ? (byte) 2
                               : (byte) 1);
                    siteCode = 6;
                    break;

                case 11:
                    resType = (isSpacer
                               ? (byte) 4
                               : (byte) 3);
                    siteCode = 6;
                    break;

                case 12:
                    resType = (isSpacer
                               ? (byte) 4
                               : (byte) 3);
                    siteCode = 7;
                    break;

                case 13:
                    resType = (isSpacer
                               ? (byte) 2
                               : (byte) 1);
                    siteCode = 8;
                    break;

                case 14:
                    resType = (isSpacer
                               ? (byte) 4
                               : (byte) 3);
                    siteCode = 8;
                    break;

                case 15:
                    resType = (isSpacer
                               ? (byte) 4
                               : (byte) 3);
                    siteCode = 9;
                    break;

                case 16:
                    resType = (isSpacer
                               ? (byte) 4
                               : (byte) 3);
                    siteCode = 10;
                    break;

                case 17:
                // Sites 28 and 29 share slot 11 with site 17 as specific claims; slot 11 has no
                // partner, so only one of them fits.
                case 28:
                case 29:
                    resType = (isSpacer
                               ? (byte) 4
                               : (byte) 3);
                    siteCode = 11;
                    break;

                default:
                    break;
                }

                // a site without a tile resource cannot be placed here
                if (resType == 0) {
                    MessageManager.internalMsg
                        ("Sim {0} (an instance of {1}) may not use placement directives.",
                         sim.getHierName(),
                         sim.getClass().getName());
                    throw (new RuntimeException());
                }

                // given this resource, make sure we can obtain it.
                if (haveResource(resType,
                                 siteCode,
                                 requiredResources_)) {
                    allocateResource(resType,
                                     siteCode,
                                     requiredResources_);
                }
                else {
                    // Sim {0} ({1}) has been given a site {2} but cannot access 
                    // it -- perhaps another simulator is using it already. 
                    MessageManager.internalMsg
                        ("Sim {0} (an instance of {1}) cannot obtain site {2}.",
                         sim.getHierName(),
                         sim.getClass().getName(),
                         Virtex2Sites.toString(siteCode));
                    throw (new RuntimeException());
                }

            }
        }

        // The shared static array is returned, and it is overwritten by the next call on any
        // instance.
        return (requiredResources_);
    }

    // private static methods

    static private int allocateResource(byte resourceType,
                                        int resourceOrder,
                                        byte resources[])
        throws BadArgumentException, LogicErrorException {
        // Generic claims return the slot they settle on; specific and reserved claims always
        // return resourceOrder. Codes outside 1 to 5 are refused.
        switch (resourceType) {
        case 1:
        case 2:
            return (allocateGenericResource
                    (resourceType, resourceOrder, resources));
        case 3:
        case 4:
        case 5:
            allocateSpecificResource
                (resourceType, resourceOrder, resources);
            return (resourceOrder);
        default:
            throw (new BadArgumentException
                ("Virtex2Tile",
                 "allocateResource",
                 "type",
                 resourceType));
        }
    }

    static private int allocateGenericResource(byte resourceType,
                                               int resourceOrder,
                                               byte resources[])
        throws BadArgumentException, LogicErrorException {
        // -1 means no slot chosen yet; it remains -1 when both the slot and its partner are held.
        int selectedResourceOrder = -1;
        switch (resources[resourceOrder]) {
        case 0:
            selectedResourceOrder = resourceOrder;
            break;
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
            // this resource happens to be in contention,
            // so see if we can find another of the same kind
            switch (resourceOrder) {

            case 0:
                if (resources[1] == 0) {
                    selectedResourceOrder = 1;
                }
                break;

            case 1:
                if (resources[0] == 0) {
                    selectedResourceOrder = 0;
                }
                break;

            case 2:
                if (resources[3] == 0) {
                    selectedResourceOrder = 3;
                }
                break;

            case 3:
                if (resources[2] == 0) {
                    selectedResourceOrder = 2;
                }
                break;

            case 4:
                if (resources[5] == 0) {
                    selectedResourceOrder = 5;
                }
                break;

            case 5:
                if (resources[4] == 0) {
                    selectedResourceOrder = 4;
                }
                break;


            case 6:
                if (resources[7] == 0) {
                    selectedResourceOrder = 7;
                }
                break;

            case 7:
                if (resources[6] == 0) {
                    selectedResourceOrder = 6;
                }
                break;

            case 8:
                if (resources[9] == 0) {
                    selectedResourceOrder = 9;
                }
                break;

            case 9:
                if (resources[8] == 0) {
                    selectedResourceOrder = 8;
                }
                break;

            default:
                break;
            }
            break;
        default:
            throw (new BadArgumentException
                ("Virtex2Tile",
                 "allocateGenericResource",
                 "resources["+
                 Integer
                 .toString(resourceOrder)+
                 ']',
                 resources[resourceOrder]));
        }
        // With no slot chosen, the claim fails as a LogicErrorException naming the requested site.
        if (Constants.isUndefined(selectedResourceOrder)) {
            // Simulator has asked for a resource on a particular tile site
            // but all such positions are occupied.
            throw (new LogicErrorException
                ("Virtex2Tile",
                 "allocateGenericResource",
                 "site "+Virtex2Sites.toString(resourceOrder)+" is not available"));
        }
        else {
            // The stored code keeps the requested type, so a generic spacer stays 2 on whichever
            // slot it lands.
            resources[selectedResourceOrder] = resourceType;
            return (selectedResourceOrder);
        }
    }

    static private void allocateSpecificResource(byte resourceType,
                                                 int resourceOrder,
                                                 byte resources[])
        throws BadArgumentException, LogicErrorException {
        // The old code is read before the slot is overwritten, because a bumped generic must be
        // re-placed with its own type.
        byte previousTileResourceType = resources[resourceOrder];
        switch (previousTileResourceType) {
        case 0:
            // this is normal... move along
            resources[resourceOrder] = resourceType;
            break;
        case 1:
        case 2:
            // a simulator is bumping off another
            resources[resourceOrder] = resourceType;
            // The slot now holds a specific code, so this call can only move the old generic to
            // the partner, or throw if the partner is taken.
            allocateGenericResource
                (previousTileResourceType, resourceOrder, resources);
            break;
        case 3:
        case 4:
        case 5:
            // Simulator has asked for a resource on a particular tile site
            // but all such positions are occupied.
            throw (new LogicErrorException
                   ("Virtex2Tile",
                    "allocateSpecificResource",
                    "site "+Virtex2Sites.toString(resourceOrder)+" is not available"));
        default:
            throw (new BadArgumentException
                   ("Virtex2Tile",
                    "allocateSpecificResource",
                    "resources["+
                    Integer
                    .toString(resourceOrder)+
                    ']',
                    resources[resourceOrder]));
        }
    }

    static private boolean haveResource(byte resourceType,
                                        int resourceOrder,
                                        byte resources[])
        throws BadArgumentException {
        // Dispatch mirrors allocateResource, but only tests and writes nothing.
        switch (resourceType) {
        case 1:
        case 2:
            // below
            return (haveGenericResource(resourceOrder, resources));
        case 3:
        case 4:
        case 5:
            // below
            return (haveSpecificResource(resourceOrder, resources));
        default:
            throw (new BadArgumentException
                ("Virtex2Tile",
                 "haveResource",
                 "type",
                 resourceType));
        }
    }

    static private boolean haveGenericResource(int resourceOrder,
                                               byte resources[]) {
        // A generic claim fits if its own slot is free or its partner is free. Slots 10 and 11
        // have no partner, so a held slot there always answers false.
        switch (resources[resourceOrder]) {
        case 0:
            return (true);
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
            // happens to be occupied.. see if there is space elsewhere
            switch (resourceOrder) {
            case 0:
                return (resources[1]
                        == 0);
            case 1:
                return (resources[0]
                        == 0);
            case 2:
                return (resources[3]
                        == 0);
            case 3:
                return (resources[2]
                        == 0);
            case 4:
                return (resources[5]
                        == 0);
            case 5:
                return (resources[4]
                        == 0);
            case 6:
                return (resources[7]
                        == 0);
            case 7:
                return (resources[6]
                        == 0);
            case 8:
                return (resources[9]
                        == 0);
            case 9:
                return (resources[8]
                        == 0);
            default:
                return (false);
            }
        }
        // should never get here since the switch skeleton
        // has a branch for every value type
        return (false);
    }

    static private boolean haveSpecificResource(int resourceOrder,
                                                byte resources[]) {
        // A specific claim fits on a free slot, or on a slot held by a generic or generic spacer
        // whose partner is free to take the bumped claim. For example, slot 4 = 1 with slot 5 = 0
        // gives true, and slot 5 = 1 gives false.
        switch (resources[resourceOrder]) {
        case 0:
            return (true);
        case 1: 
        case 2: 
            // ok so far, are there any possible conflicts?
            switch (resourceOrder) {
            case 0:
                return (resources[1]
                        == 0);
            case 1:
                return (resources[0]
                        == 0);
            case 2:
                return (resources[3]
                        == 0);
            case 3:
                return (resources[2]
                        == 0);
            case 4:
                return (resources[5]
                        == 0);
            case 5:
                return (resources[4]
                        == 0);
            case 6:
                return (resources[7]
                        == 0);
            case 7:
                return (resources[6]
                        == 0);
            case 8:
                return (resources[9]
                        == 0);
            case 9:
                return (resources[8]
                        == 0);
            default:
                return (false);
            }
        }
        // a site already taken by a specific or reserved resource
        return false;
    }

    /**
     * Gives the letter for each slot index; toString lowers it for generic claims and raises it
     * for specific ones, so the specific letter for slot 11 matches slot 5's.
     */
    static private String resourceString(int index) {
        switch (index) {
            case 0:
                return ("F");
            case 1:
                return ("G");
            case 2:
                return ("X");
            case 3:
                return ("Y");
            case 4:
                return ("M");
            case 5:
                return ("N");
            case 6:
                return ("O");
            case 7:
                return ("P");
            case 8:
                return ("A");
            case 9:
                return ("B");
            case 10:
                return ("5");
            case 11:
                return ("n");
        }
        return ("?");
    }

    static private String toString(byte resources[]) {
        StringBuffer str = new StringBuffer();
        for (int r = 0; r < 12; ++r) {
            byte type = resources[r];
            // Spacers and reserved slots print a fixed letter, not the slot's letter, so their
            // position shows only by place in the string.
            switch (type) {

            case 0:
                str.append('-');
                break;

            case 1:
                String resourceStr = resourceString(r);
                str.append(resourceStr.toLowerCase());
                break;

            case 2:
                str.append('s');
                break;

            case 3:
                String resourcestr = resourceString(r);
                str.append(resourcestr.toUpperCase());
                break;

            case 4:
                str.append('S');
                break;

            case 5:
                str.append('P');
                break;

            default:
                str.append('?');
            }
        }
        str.append(' ');
        return (str.toString());
    }


    // private static fields

    static private final byte
        allocatedResources_[] = new byte[12];
    /**
     * Static result buffer for resourcesRequiredFor, shared by every instance and returned to
     * callers directly.
     */
    static private final byte
        requiredResources_[] = new byte[12];


    // private fields

    private final byte tileResources_[] = new byte[12];

}
