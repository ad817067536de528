package com.ellarel.sim.info;

import com.ellarel.coreutil.exception.InvalidUsage;
import com.ellarel.coreutil.message.MessageManager;
import com.ellarel.sim.base.BaseSim;
import com.ellarel.sim.base.CoreProperties;
import com.ellarel.sim.base.Family;
import com.ellarel.sim.base.Sim;
import com.ellarel.sim.cad.base.X4KSites;

/**
 * Utility functions for getting site information.
 */
public class SiteResourceUtils
{
    /**
     * Determine if a BaseSim is a primitive for the given family.
     *
     * @param family sim output family
     *
     * @return true if the sim is a primitive in the given family, otherwise false.
     */
    public static final boolean determinePrimitive(BaseSim sim, int family)
    {
        boolean prim = sim.isPrimitive();

        // For 4K families, simple gates and flip-flops (and unplaced X4keDFFs)
        // are not treated as primitives.
        if (Family.derived(family, Family.intX4K))
        {
            String className = sim.getClass().getName();

            // Matches on the end of the fully qualified class name, so any class in any package
            // ending in these names is affected.
            if (className.endsWith(".INV")
                || className.endsWith(".BUF")
                || className.endsWith(".AND")
                || className.endsWith(".NAND")
                || className.endsWith(".OR")
                || className.endsWith(".XNOR")
                || className.endsWith(".NOR")
                || className.endsWith(".XOR")
                || className.endsWith(".X4kDff")
                || (className.endsWith("X4keDFF") && ((sim.getPlaceInfo().getLocstr()) == null)) )
            {
                prim = false;
            }
                    }
        return prim;
    }

    /**
     * Determines the slice from the sim's placement information.
     *
     * @return a slice index (or -1 if it cannot be determined).
     */
    public static final int determineSlice(PlaceInfoInterface placeInfo, int family)
    {
        // Without a valid relative location no slice is computed, so the result is -1 for every
        // family.
        if (placeInfo.hasValidRloc())
        {
            if (Family.derived(family, Family.intVIRTEX2) || Family.derived(family, Family.intVIRTEX4))
            {
                // "row % 2" tells us which row in the 2x2 matrix of
                // slices we are in, and "col % 2" tells us which column.
                // Therefore, row % 2 * 2 + col % 2 tells us which
                // slice within the tile we are in.
                int sliceNo   = ((placeInfo.getRowOffset() % 2) * 2) + (placeInfo.getColOffset() % 2);
                return sliceNo;
            }
            else if (Family.derived(family, Family.intVIRTEX))
            {
                // The second character of the location string
                // tells us whether this is slice 0 or 1.

                if (placeInfo.getLocstr() == null)
                {
                    return -1;
                }
                else if (placeInfo.getLocstr().charAt(1) == '0')
                {
                    return 0;
                }
                else if (placeInfo.getLocstr().charAt(1) == '1')
                {
                    return 1;
                }
            }
        }
        // Also reached for a 13000-derived location whose second character is neither '0' nor '1',
        // and when there is no valid RLOC.
        return -1;
    }

    /**
     * Determine the <code>site</code>s used by a <code>BaseSim</code> for
     * the current family and slice.  Both the <code>BaseSim</code> and the
     * specific slice affect the resources used.
     *
     * @param aSim the current sim object
     * @param family sim output family
     * @param whichSlice the slice index (or -1).
     *
     * @return an array of <code>site</code> ids.
     */
    public static final Resource[] determineSites(BaseSim aSim, int family, int whichSlice)
    {
        // Default result when the sim has no resource interface and the family is not 4K-derived:
        // a single resource with site 0 and zero offsets.
        Resource[] noSiteArray = new Resource[] {new Resource(0, 0, 0)};
        Resource[] aSiteArray = noSiteArray;

        if (aSim instanceof SiteResourceInterface)
        {
            aSiteArray = SiteResourceUtils.determineSitesUsingResourceInterface(aSim, family, whichSlice);
        }
        else if (Family.derived(family, Family.intX4K))
        {
            int theSite = SiteResourceUtils.determine4KSite(aSim);
            // Replaces the placeholder entry in place; noSiteArray and aSiteArray are the same
            // array here, so this write is what gets returned.
            aSiteArray[0] = new Resource(theSite, 0, 0);
        }
                // All three non-interface paths return a one-element array, so callers never see
                // an empty result from this branch; an unknown family yields site 0.
                return aSiteArray;
    }

    /**
     * Determine the <code>site</code>s used by a <code>BaseSim</code> which implements
     * <code>SiteResourceInterface</code>.  The specific slice is
     * required to determine the resources for a few families.
     *
     * @param aSim the current sim object
     * @param family sim output family
     * @param whichSlice the slice index (or -1).
     *
     * @return an array of <code>site</code> ids.
     */
    private static final Resource[] determineSitesUsingResourceInterface(
        BaseSim      aSim,
        int          family,
        int          whichSlice)
    {
        SiteResourceInterface s = (SiteResourceInterface) aSim;

        int numResources = s.getNumResources(family);
        // The array length comes from the sim itself; a count of zero returns an empty array.
        Resource[] aSiteArray = new Resource[numResources];

        Resource currentResource;

        int clbResource;

        if (Family.derived(family, Family.intVIRTEX2)
            || Family.derived(family, Family.intVIRTEX4)
            )
        {
            for (int i=0; i<numResources; i++)
            {
                // Reset for every resource so a failed lookup never carries offsets over from the
                // previous entry.
                int x = 0, y = 0;

                try
                {
                    currentResource = s.getResourceInformation(family, i);
                    // When the slice is unknown (-1) it is passed through unchanged, without the
                    // resource offsets being added.
                    int sliceIncOffset = whichSlice;
                    if(whichSlice != -1)
                    {
                        //
                        // Offset the slice by the horizontal and
                        // vertical position of the resource.
                        //
                        sliceIncOffset += currentResource.getHorizOffset() + (currentResource.getVertOffset() * 2);
                    }
                    clbResource = Virtex2TileSites.fromSiteResourceInterface(
                                      currentResource.getSite(), sliceIncOffset );
                    x = currentResource.getHorizOffset();
                    y = currentResource.getVertOffset();
                }
                catch (InvalidUsage e)
                {
                    // A failed lookup keeps the entry as site -1 with offsets 0,0, because x and y
                    // are only set after a successful lookup.
                    clbResource = -1;
                }

                aSiteArray[i] = new Resource( clbResource,
                                                    x, y );
            }
        }
        else if (Family.derived(family, Family.intVIRTEX))
        {
            for (int i=0; i<numResources; i++)
            {
                try
                {
                    currentResource = s.getResourceInformation(family, i);
                    clbResource = VirtexTileSites.fromSiteResourceInterface(currentResource.getSite(), whichSlice);
                }
                catch (InvalidUsage e)
                {
                    clbResource = -1;
                }
                aSiteArray[i] = new Resource(clbResource, 0, 0);
            }
            if (isSRL16(aSim))
            {
                // For SRL16 and SRLC16 sims the first resource is always replaced with the generic
                // LUT of the given slice, overriding whatever the lookup returned.
                aSiteArray[0] = new Resource(VirtexTileSites.genericLUTInGivenSlice(whichSlice), 0, 0);
            }
        }
        else if (Family.derived(family, Family.intX4K))
        {
            for (int i=0; i<numResources; i++)
            {
                try
                {
                    currentResource = s.getResourceInformation(family, i);
                    clbResource = X4KTileSites.fromSiteResourceInterface(currentResource.getSite());
                }
                catch (InvalidUsage e)
                {
                    clbResource = -1;
                }
                // When the resource lookup fails or has no mapping, the site falls back to the
                // placement-based 4K rule.
                if (clbResource == -1)
                {
                    clbResource = determine4KSite(aSim);
                }

                aSiteArray[i] = new Resource(clbResource, 0, 0);
            }
        }
        else
        {
            // Only 15000-, 18000-, 13000- and 2000-derived families are handled; any other family
            // throws instead of returning an array.
            throw new InvalidUsage("Cannot determine family " + family +
                                   " for " + aSim.toString());
        }
                return aSiteArray;
    }

    /**
     * Determine what site the given 4K <code>BaseSim</code> belongs to.
     * @param sim the 4K sim object
     * @return an X4K site id
     */
    private static final int determine4KSite(BaseSim sim)
    {
        int aSite = X4KSites.fromString(sim.getPlaceInfo().getLocstr());

        String className = sim.getClass().getName();

        // The name-based fallbacks apply only when the location string gives no site.
        if (aSite == -1)
        {
            if (className.endsWith("CY4"))
            {
                aSite = X4KSites.fromString("CY4");
            }
            else if (className.endsWith("HMAP"))
            {
                aSite = X4KSites.fromString("H");
            }
            else if (className.endsWith("FMAP")
                     || className.endsWith("X4keRAM")
                     || className.endsWith("X4keRAMS")
                     || className.endsWith("X4keRAMD")
                     || className.endsWith("X4keROM"))
            {
                // FMAP and the X4ke RAM and ROM classes map to site id 6, used directly instead of
                // being looked up by name.
                aSite = 6;
            }
            else
            {
                aSite = sim.getPlaceInfo().getArrangement().site();
            }
        }
        // TBUF sims may end without a site without a message being logged; the -1 is still
        // returned.
        if ((aSite == -1) && (!(className.endsWith("TBUF"))))
        {
            MessageManager.internalMsg("Cannot determine the site occupied " +
                                       "by {0}: of type {1}.",
                                       sim.getName(),
                                       className);
        }

        return aSite;
    }

    /**
     * A method that determines if a sim is a lut.
     */

    public static final boolean isLUT(BaseSim sim) {
        if ( sim == null ) {
            return false;
        }

        String name = sim.getClass().getName();
        // Matches by class-name prefix, so every class whose name starts with LUT in this package
        // counts.
        boolean rv = name.startsWith("com.ellarel.ip.unisim.LUT");
        return rv;
    }

    public static final boolean isSRL16(BaseSim sim) {
        if ( sim == null ) {
            return false;
        }
        String name = sim.getClass().getName();
        boolean rv = name.startsWith("com.ellarel.ip.unisim.SRL16") ||
                name.startsWith("com.ellarel.ip.unisim.SRLC16");
        return rv;
    }

    public static final boolean isDistRAM(BaseSim sim) {
        if ( sim == null ) {
            return false;
        }

        String name = sim.getClass().getName();
        // RAMB block RAM classes share the RAM prefix and are excluded so only distributed RAM
        // matches.
        boolean rv = name.startsWith("com.ellarel.ip.unisim.RAM") &&
                 !name.startsWith("com.ellarel.ip.unisim.RAMB");
        return rv;
    }

    public static final boolean isRAM16X1D(BaseSim sim) {
        if ( sim == null ) {
            return false;
        }
        String name = sim.getClass().getName();
        boolean rv = name.startsWith("com.ellarel.ip.unisim.RAM16X1D");
        return rv;
    }

    public static final boolean isRAM32X1D(BaseSim sim) {
        if ( sim == null ) {
            return false;
        }
        String name = sim.getClass().getName();
        boolean rv = name.startsWith("com.ellarel.ip.unisim.RAM32X1D");
        return rv;
    }

    public static final boolean isRAM64X1S(BaseSim sim) {
        if ( sim == null ) {
            return false;
        }
        String name = sim.getClass().getName();
        boolean rv = name.startsWith("com.ellarel.ip.unisim.RAM64X1S");
        return rv;
    }

    public static final boolean isIBUF(BaseSim sim) {
        if ( sim == null ) {
            return false;
        }
        // Assumes every non-null sim passed here is a Sim; any other BaseSim throws
        // ClassCastException.
        CoreProperties cp = ((Sim) sim).getCoreProperties();
        String name = cp.getProperty("ulibname");
        // A missing ulibname property yields false rather than an exception.
        boolean rv = name != null && name.startsWith("IBUF");
        return rv;
    }

    public static final boolean isOBUF(BaseSim sim) {
        if ( sim == null ) {
            return false;
        }
        CoreProperties cp = ((Sim) sim).getCoreProperties();
        String name = cp.getProperty("ulibname");
        boolean rv = name != null && name.startsWith("OBUF");
        return rv;
    }

    public static final boolean isBUFG(BaseSim sim) {
        if ( sim == null ) {
            return false;
        }
        CoreProperties cp = ((Sim) sim).getCoreProperties();
        String name = cp.getProperty("ulibname");
        boolean rv = name != null && name.startsWith("BUFG");
        return rv;
    }

}
