package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.Constants;
import com.ellarel.sim.cad.base.X4KSites;
import com.ellarel.sim.cad.pldir.Arrangement;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.exception.LogicErrorException;
import com.ellarel.sim.info.PlaceInfoInterface;
import com.ellarel.sim.info.Resource;
import com.ellarel.sim.info.SiteResourceInterface;

import java.util.ArrayList;

/*
 * Sites are indexed 0..5 as F, G, H, X, Y, C.  Resource states are
 * 0 = free, 1 = generic, 2 = generic spacer, 3 = specific,
 * 4 = specific spacer, 5 = protected.
 */
public class X4KTile extends TileContents
{
    public X4KTile()
    {
        freeAllResources();
    }
    
    /**
     * Rebuilds the allocation from scratch into a local array so each primitive, then each shadow,
     * learns which site it finally got. A later specific allocation can push an earlier generic
     * one to its partner site, so sites are only written back after all allocations are done.
     */
    public final void recordResources()
    {
        // Initializations
        int i;
        // Indexed by site; the last primitive allocated at a site wins, and sites that stay null
        // are left untouched in arrangements.
        BaseSim[] assign = new BaseSim[6];
        byte[] rsvd = new byte[6];
        int site;
        for( i=0; i<6; i++ ) {
            assign[i] = null;
            rsvd[i] = 0;
        }
        ArrayList baseSims = baseSims();
        int numContents = baseSims.size();
        int x;
        byte[] reqRsrc;
        byte type;
        BaseSim baseSim;
        ShadowInfo shadowInfo;

        // For each primitive corresponding to this tile...
        for( i=0; i<numContents; i++ ) {
            baseSim = (BaseSim)baseSims.get( i );

            // For each resource required by this primitive...
            reqRsrc = resourcesRequiredFor( baseSim, 0, 0 );
            for( x=0; x<6; x++ ) {
                // Spacer types 2 and 4 take a slot in rsvd but get no site recorded.
                type = reqRsrc[x];
                if( (type >= 1) && (type <= 4) ) {

                    // Assign the primitive to the resource.
                    // A specific allocation moves a generic one already at x to its partner site.
                    BaseSim moved = ( (type >= 3) && (rsvd[x] == 1) ) ? assign[x] : null;
                    site = allocateResource( type, x, rsvd );
                    if( moved != null ) {
                        assign[(x == 0) ? 1 : (x == 1) ? 0 : (x == 3) ? 4 : 3] = moved;
                    }
                    // Primitives with no resources or only spacer resources never appear in
                    // assign.
                    assign[site] = ( (type == 1) || (type == 3) ) ? baseSim : null;
                }
            }
        }

        // Now for each shadow corresponding to this tile...
        baseSims = baseSimShadows();
        numContents = baseSims.size();
        for( i=0; i<numContents; i++ ) {
            shadowInfo = (ShadowInfo)baseSims.get( i );
            // A shadow is matched against resources at its own offset, so only the parts of the
            // primitive that fall in this tile are counted.
            reqRsrc = resourcesRequiredFor( shadowInfo.baseSim,
                                            shadowInfo.xCoord,
                                            shadowInfo.yCoord );
            for( x=0; x<6; x++ ) {
                type = reqRsrc[x];
                if( (type >= 1) && (type <= 4) ) {

                    // Assign the primitive to the resource.
                    BaseSim moved = ( (type >= 3) && (rsvd[x] == 1) ) ? assign[x] : null;
                    site = allocateResource( type, x, rsvd );
                    if( moved != null ) {
                        assign[(x == 0) ? 1 : (x == 1) ? 0 : (x == 3) ? 4 : 3] = moved;
                    }
                    assign[site] = ( (type == 1) || (type == 3) ) ? shadowInfo.baseSim : null;
                }
            }
        }

        // Record the assigned site in each primitive's arrangement
        for( i=0; i<6; i++ ) {
            if( assign[i] != null ) {
                ((Arrangement)assign[i].getPlaceInfo().getArrangement())
                    .site( i );
            }
        }
    }

    public final String toString()
    {
        return( toString( tileResources_ ) );
    }

    public final void updatePlaceInfo()
    {
        // Initializations
        BaseSim bs;
        PlaceInfoInterface placeInfo;
        Arrangement arrangement;
        ArrayList baseSims = baseSims();
        int numEntries = baseSims.size();

        // Update the locstr attribute for any primitives with resources
        // that were bound to specific sites
        for( int entry=0; entry<numEntries; entry++ ) {
            bs = (BaseSim)baseSims.get( entry );

            // The query key 2000 is the same one resourcesRequiredFor uses; primitives without
            // such resources are skipped.
            if( ((SiteResourceInterface)bs).
                    getNumResources( Family.intX4K ) > 0 ) {

                // Check to see if it was assigned to a specific site.
                // If so, set locstr accordingly.
                placeInfo = bs.getPlaceInfo();
                arrangement = (Arrangement)placeInfo.getArrangement();
                if( arrangement.siteLocked() ) {
                    int site = arrangement.site();
                    // Only F, G, X and Y get a locstr; H and C locks leave it unchanged.
                    switch( site ) {
                        case 0:
                        case 1:
                        case 3:
                        case 4: {
                            placeInfo.setLocstr(
                                    X4KSites.toString( site ) );
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws BadArgumentException unless there are exactly six entries. Entries are applied in
     * site order, so a specific entry at a later site can move a generic entry placed earlier.
     */
    protected final void allocateResources( byte[] requirement ) 
    throws BadArgumentException
    {
        // Verify array sizes
        if( requirement.length != 6 ) {
            throw new BadArgumentException( "X4KTile", "allocateResources",
                                            "requirement.length",
                                            requirement.length );
        }

        // Allocate the resources
        for( int site=0; site<6; site++ ) {
            if( requirement[site] != 0 ) {
                allocateResource( requirement[site], site, tileResources_ );
            }
        }
    }

    protected final boolean anyResourcesUsed()
    {
        for( int site=0; site<6; site++ ) {
            if( tileResources_[site] != 0 ) {
                return( true );
            }
        }
        return( false );
    }

    protected final void freeAllResources()
    {
        for( int x=0; x<6; x++ ) {
            tileResources_[x] = 0;
        }
    }

    /**
     * Checks the whole requirement against a copy of the current state, so earlier entries in the
     * same requirement count against later ones. Returns false on the first site that cannot be
     * met.
     */
    protected final boolean haveResources( byte[] requirement ) 
    throws BadArgumentException
    {
        // Initializations
        int x;

        // Verify array sizes
        if( requirement.length != 6 ) {
            throw new BadArgumentException( "X4KTile", "haveResources",
                                            "requirement.length",
                                            requirement.length );
        }

        // Allocate the resources in a temporary version of the available
        // resources array.  Do this so that the current array is not
        // modified.  This is needed because "requirement" may partially
        // represent a hypothetical tile, thus one that might "have" the
        // resources needed but might not actually allocate them.
        System.arraycopy( tileResources_, 0, allocatedResources_, 0,
                          6 );

        // Allocate the resources
        for( x=0; x<6; x++ ) {
            if( requirement[x] != 0 ) {

                // If we cannot get this resource...
                if( !haveResource( requirement[x], x, allocatedResources_ ) )
                {
                    // The resources required by "requirement" are not
                    // available in this tile
                    return( false );
                }

                // We can get this resource -- allocate it
                else {
                    allocateResource( requirement[x], x, allocatedResources_ );
                }
            }
        }

        // The resources required by "requirement" are available in this tile
        return( true );
    }

    public TileContents copy()
    {
        X4KTile copyTile = new X4KTile();
        // resourcesRequired returns the live array, but allocateResources only reads it, so the
        // new tile ends up with its own array holding the same states.
        copyTile.allocateResources( resourcesRequired() );
        return( copyTile );
    }

    protected final void reserveAllResources()
    {
        for( int x=0; x<6; x++ ) {
            tileResources_[x] = 3;
        }
    }

    /**
     * Turns every free site into protected (5) so later generic or specific requests fail there;
     * sites already in use keep their state.
     */
    public final void setProtection()
    {
        for( int x=0; x<6; x++ ) {
            if( tileResources_[x] == 0 ) {
                tileResources_[x] = 5;
            }
        }
    }

    /**
     * Returns the internal array itself, not a copy, so writes by the caller change this tile.
     */
    protected final byte[] resourcesRequired()
    {
        return( tileResources_ );
    }

    /**************************************************************
     * resourcesRequiredFor (protected) 
     **************************************************************
     * Obtain an array indicating the resources required by a
     * primitive, but be sure not to alter the internals of the
     * tile.
     **************************************************************/
    protected final byte[] resourcesRequiredFor( BaseSim baseSim,
                                                 int      xCoord,
                                                 int      yCoord )
    throws RuntimeException
    {
        // Clear the array for obtaining the resources required
        for( int x=0; x<6; x++ ) {
            requiredResources_[x] = 0;
        }

        // If this primitive was assigned to a specific site...
        Arrangement arrangement = (Arrangement)
                baseSim.getPlaceInfo().getArrangement();
        boolean isSpacer = arrangement.isSpacer();
        // A locked site overrides per-resource placement: one allocation at that site, ignoring
        // the coordinates.
        if( arrangement.siteLocked() ) {
            int site = arrangement.site();
            if( X4KSites.isSite( site ) ) {

                // Determine the type of allocation that should occur
                byte type = (isSpacer) ? (byte)4 :
                                         (byte)3;

                // Allocate it
                allocateResource( type, site, requiredResources_ );

                // Return the allocated resources
                return( requiredResources_ );
            }
            else {
                MessageManager.internalMsg(
                        "Sim {0} (an instance of {1}) has an invalid "
                        + "site value of {2}.", baseSim.getHierName(),
                        baseSim.getClass().getName(), new Integer( site ) );
                // An invalid locked site is reported and then stops placement with an unchecked
                // exception.
                throw new RuntimeException();
            }
        }

        // Otherwise determine which resources it requires in this tile.
        SiteResourceInterface baseSimResources =
                (SiteResourceInterface)baseSim;
        int numResources = baseSimResources.getNumResources(
                                Family.intX4K );

        // For all resources in use by the primitive...
        byte type;
        int site;
        for( int resource=0; resource<numResources; resource++ ) {
            type = 0;
            site = -1;
            Resource tempRes = baseSimResources.getResourceInformation(
                    Family.intX4K, resource );

            // If the resource is part of this tile...
            if( (tempRes.getHorizOffset() == xCoord) &&
                (tempRes.getVertOffset() == yCoord) ){
            
                // Determine the site with which the resource is associated
                switch( tempRes.getSite() ) {
                    // Resource codes 0 and 32 are generic on F, and 4 is generic on X; every other
                    // listed code is specific. A code not listed here leaves type 0 and is
                    // rejected below.
                    case 0:
                    case 32: {
                        type = (isSpacer) ? (byte)2 :
                                            (byte)1;
                        site = 0;
                        break;
                    }
                    case 1: {
                        type = (isSpacer) ? (byte)4 :
                                            (byte)3;
                        site = 0;
                        break;
                    }
                    case 2: {
                        type = (isSpacer) ? (byte)4 :
                                            (byte)3;
                        site = 1;
                        break;
                    }
                    case 3: {
                        type = (isSpacer) ? (byte)4 :
                                            (byte)3;
                        site = 2;
                        break;
                    }
                    case 4: {
                        type = (isSpacer) ? (byte)2 :
                                            (byte)1;
                        site = 3;
                        break;
                    }
                    case 5: {
                        type = (isSpacer) ? (byte)4 :
                                            (byte)3;
                        site = 3;
                        break;
                    }
                    case 6: {
                        type = (isSpacer) ? (byte)4 :
                                            (byte)3;
                        site = 4;
                        break;
                    }
                    case 25: {
                        type = (isSpacer) ? (byte)4 :
                                            (byte)3;
                        site = 5;
                        break;
                    }
                }

                // No valid resource was found
                if( type == 0 ) {
                    MessageManager.internalMsg(
                            "Sim {0} (an instance of {1}) may not use"
                            + " placement directives.",
                            baseSim.getHierName(),
                            baseSim.getClass().getName() );
                    throw new RuntimeException();
                }

                // Determine if the site is available
                if( haveResource( type, site, requiredResources_ ) ) {
                    allocateResource( type, site, requiredResources_ );
                }
                else {
                    MessageManager.internalMsg(
                            "Sim {0} (an instance of {1}) cannot"
                            + " obtain site {2}.",
                            baseSim.getHierName(),
                            baseSim.getClass().getName(),
                            X4KSites.toString( site ) );
                    throw new RuntimeException();
                }
            }
        }
        // An empty array, all zeros, means the primitive uses nothing at these coordinates.
        return( requiredResources_ );
    }

    /**
     * Returns the site actually used. Only generic types (1, 2) can land on the partner site, so
     * callers must use the return value rather than the requested site.
     */
    private static int allocateResource( byte   type,
                                         int    site,
                                         byte[] resources )
    throws BadArgumentException, LogicErrorException
    {
        // Verify the type of resource to be allocated
        switch( type ) {

            // Generic allocations may move to the partner site
            case 1:
            case 2: {
                return( allocateGenericResource( type, site, resources ) );
            }

            // Specific and protected allocations stay at the site
            case 3:
            case 4:
            case 5: {
                allocateSpecificResource( type, site, resources );
                return( site );
            }

            // Illegal allocation type
            default: {
                throw new BadArgumentException( "X4KTile",
                            "allocateResource", "type", type );
            }
        }
    }

    /**************************************************************
     * allocateGenericResource (private static)
     **************************************************************
     * Allocates space (but returns a site at which that space was
     * allocated).
     **************************************************************/
    private static int allocateGenericResource( byte   type,
                                                int    site,
                                                byte[] resources )
    throws BadArgumentException, LogicErrorException
    {
        int x = -1;

        // Verify the type of resource at the requested site
        switch( resources[site] ) {

            // The requested site is free
            case 0: {
                x = site;
                break;
            }

            // The requested site is taken; try its partner site
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // H (2) and C (5) have no partner, so x stays -1 and the undefined check below
                // throws.
                switch( site ) {

                    // F pairs with G
                    case 0: {
                        if( resources[1] == 0 ) {
                            x = 1;
                        }
                        break;
                    }

                    // G pairs with F
                    case 1: {
                        if( resources[0] == 0 ) {
                            x = 0;
                        }
                        break;
                    }

                    // X pairs with Y
                    case 3: {
                        if( resources[4] == 0 ) {
                            x = 4;
                        }
                        break;
                    }

                    // Y pairs with X
                    case 4: {
                        if( resources[3] == 0 ) {
                            x = 3;
                        }
                        break;
                    }
                }
                break;
            }

            // Illegal allocation type
            default: {
                throw new BadArgumentException( "X4KTile",
                            "allocateGenericResource",
                            "resources[" + site + ']', resources[site] );
            }
        }

        // Allocate the resource if it is free
        if( Constants.isUndefined( x ) ) {
            throw new LogicErrorException( "X4KTile",
                        "allocateGenericResource", "site " +
                            X4KSites.toString( site ) + " is not available" );
        }
        // The partner gets the caller's type, so a generic entry keeps its kind (1 or 2) after
        // being moved.
        resources[x] = type;
        return( x );
    }

    /**************************************************************
     * allocateSpecificResource (private static)
     **************************************************************
     * Allocates a specific site for placing a primitive.  A generic
     * allocation already at the site is moved to its partner site.
     **************************************************************/
    private static void allocateSpecificResource( byte   type,
                                                  int    site,
                                                  byte[] resources )
    throws BadArgumentException, LogicErrorException
    {
        // Verify the type of resource at the requested site
        byte currentType = resources[site];
        switch( currentType ) {

            // The requested site is free
            case 0: {
                resources[site] = type;
                break;
            }

            // The site holds a generic allocation; take the site and move
            // the generic allocation elsewhere
            case 1:
            case 2: {
                resources[site] = type;
                // Order matters: the site is claimed before the generic entry is re-placed, so
                // allocateGenericResource sees the site as taken and moves the entry to the
                // partner. If the partner is not free this throws after the site was already
                // overwritten, leaving the array changed.
                allocateGenericResource( currentType, site, resources );
                break;
            }

            // The site is already specifically allocated or protected...
            // There is no way we can get the site!
            case 3:
            case 4:
            case 5: {
                throw new LogicErrorException( "X4KTile",
                            "allocateSpecificResource", "site " +
                                X4KSites.toString( site ) + " is not" +
                                " available" );
            }

            // Illegal allocation type
            default: {
                throw new BadArgumentException( "X4KTile",
                            "allocateSpecificResource",
                            "resources[" + site + ']', resources[site] );
            }
        }
    }

    private static boolean haveResource( byte   type,
                                         int    site,
                                         byte[] resources )
    throws BadArgumentException
    {
        switch( type ) {

            // Generic allocations
            case 1:
            case 2: {
                return( haveGenericResource( site, resources ) );
            }

            // Specific and protected allocations
            case 3:
            case 4:
            case 5: {
                return( haveSpecificResource( site, resources ) );
            }

            // Illegal allocation type
            default: {
                throw new BadArgumentException( "X4KTile", "haveResource",
                                                "type", type );
            }
        }
    }

    private static boolean haveGenericResource( int    site,
                                                byte[] resources )
    {
        boolean found_resource = false;

        // Verify the type of resource at the requested site
        switch( resources[site] ) {

            // The requested site is free
            case 0: {
                found_resource = true;
                break;
            }

            // The requested site is taken; check its partner site
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // Only F/G and X/Y form pairs; a taken H or C leaves found_resource false.
                switch( site ) {

                    // F pairs with G
                    case 0: {
                        found_resource = ( resources[1] == 0 );
                        break;
                    }

                    // G pairs with F
                    case 1: {
                        found_resource = ( resources[0] == 0 );
                        break;
                    }

                    // X pairs with Y
                    case 3: {
                        found_resource = ( resources[4] == 0 );
                        break;
                    }

                    // Y pairs with X
                    case 4: {
                        found_resource = ( resources[3] == 0 );
                        break;
                    }
                }
                break;
            }
        }
        return( found_resource );
    }

    private static boolean haveSpecificResource( int    site,
                                                 byte[] resources )
    {
        // Verify the type of resource at the requested site
        switch( resources[site] ) {

            // The requested site is free
            case 0: {
                return( true );
            }

            // The site holds a generic allocation, which can be moved if
            // its partner site is free
            case 1:
            case 2: {
                // H and C have no partner, so a generic entry there blocks a specific request and
                // the switch falls through to false.
                switch( site ) {

                    // F pairs with G
                    case 0: {
                        return( resources[1] == 0 );
                    }

                    // G pairs with F
                    case 1: {
                        return( resources[0] == 0 );
                    }

                    // X pairs with Y
                    case 3: {
                        return( resources[4] == 0 );
                    }

                    // Y pairs with X
                    case 4: {
                        return( resources[3] == 0 );
                    }
                }
                break;
            }
        }
        return( false );
    }

    private static String resourceString( int site )
    {
        switch( site ) {
            case 0: return( "F" );
            case 1: return( "G" );
            case 2: return( "H" );
            case 3: return( "X" );
            case 4: return( "Y" );
            case 5: return( "C" );
        }
        return( "?" );
    }

    /**
     * One character per site in F G H X Y C order: '-' free, lowercase letter generic, 's' generic
     * spacer, uppercase letter specific, 'S' specific spacer, 'P' protected. Example: "F-h--- " is
     * specific F and generic H, followed by a trailing space.
     */
    private static String toString( byte[] resources )
    {
        StringBuffer str = new StringBuffer();
        for( int x=0; x<6; x++ ) {
            switch( resources[x] ) {
                case 0: {
                    str.append( '-' );
                    break;
                }
                case 1: {
                    str.append( resourceString( x ).toLowerCase() );
                    break;
                }
                case 2: {
                    str.append( 's' );
                    break;
                }
                case 3: {
                    str.append( resourceString( x ).toUpperCase() );
                    break;
                }
                case 4: {
                    str.append( 'S' );
                    break;
                }
                case 5: {
                    str.append( 'P' );
                    break;
                }
                default: {
                    str.append( '?' );
                    break;
                }
            }
        }
        str.append( ' ' );
        return( str.toString() );
    }

    /*********************************************
     * Private Class Variables
     *********************************************/
    private static final byte[] allocatedResources_ = new byte[6];
    /**
     * Shared by every instance and overwritten by each resourcesRequiredFor call, so a returned
     * array is only valid until the next call on any tile; callers that keep it must copy it
     * first.
     */
    private static final byte[] requiredResources_  = new byte[6];

    /*********************************************
     * Private Instance Variables
     *********************************************/
    private final byte[] tileResources_ = new byte[6];
}
