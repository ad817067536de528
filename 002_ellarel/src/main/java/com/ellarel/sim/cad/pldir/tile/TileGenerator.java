package com.ellarel.sim.cad.pldir.tile;

import com.ellarel.sim.base.Family;
import com.ellarel.sim.cad.base.VirtexSites;
import com.ellarel.sim.cad.base.X4KSites;
import com.ellarel.sim.exception.BadArgumentException;
import com.ellarel.sim.exception.LogicErrorException;

/**
 *  Generator of tile contents for the supported interpretations (or
 *  architecture families).
 *  <p>
 *  Use <code>TileGenerator.newTile()</code> to obtain a new empty tile contents
 *  object for the currently selected interpretation.
 *  <p>
 *  Instantiate across any of <code>TileGenerator.setArchitecture</code>,
 *  <code>TileGenerator.isSite()</code> or any method that returns a
 *  <code>TileContents</code> of any sort.
 *  </p>
 *
 *  @see TileContents
 *  @see TileMatrix
 */

public abstract class TileGenerator {

    /**
     *  Architecture family interpretation for <code>Family.X4K</code>.
     */
    private static final int X4K    = 0;
    /**
     *  Architecture family interpretation for <code>Family.X4KE</code>.
     */
    private static final int X4KE   = 1;
    /**
     *  Architecture family interpretation for <code>Family.X4KEX</code>.
     */
    private static final int X4KEX  = 2;
    /**
     *  Architecture family interpretation for <code>Family.VIRTEX</code>.
     */
    private static final int VIRTEX = 3;

    /**
     *  A <code>String</code> representation of the current architecture
     *  family.
     */
    public static String getArchitecture () {
        // architecture_ stays at -1 until setArchitecture succeeds; in that case this returns
        // null.
        switch (architecture_) {
        case X4K:
            return Family.X4K;

        case X4KE:
            return Family.X4KE;

        case X4KEX:
            return Family.X4KEX;

        case VIRTEX:
            return Family.VIRTEX;

        default:
            return null;

        }
    }
    /**
     *  Check to see if a given input is in the fact a site for the selected family.
     *
     *  @return <code>true</code> if it is, <code>false</code>
     *          if it's just a spacer.
     */
    public static boolean isSite (int site) {

        switch (architecture_) {
        case X4K:
        case X4KE:
        case X4KEX:
            // All three X4K variants share X4KSites and the X4KTile layout.
            return X4KSites.isSite(site);

        case VIRTEX:
            return VirtexSites.isSite(site);

        // With no architecture set, every input is treated as a spacer.
        default:
            break;

        }

        return false;

    }
    /**
     *  Produce a tile contents object based on the currently selected family.
     *
     *  @return a new, empty tile contents object.
     */
    public static TileContents newTile () throws LogicErrorException {

        switch (architecture_) {
        case X4K:
        case X4KE:
        case X4KEX:
            // A new empty tile is returned on every call; tiles are never shared here.
            return new X4KTile();

        case VIRTEX:
            return new VirtexTile();

        default:
            // Calling this before setArchitecture is a programming error, so it throws rather than
            // returning null.
            throw new LogicErrorException("TileGenerator", "newTile",
                                          "setArchitecture has not been called");

        }

    }
    /**
     *  Set the current architecture family.
     *
     *  @param  family the <code>String</code> name of the family.
     */
    public static void setArchitecture (String family) throws BadArgumentException {

        // Names are matched without regard to case. A null family throws NullPointerException
        // before any match is tried.
        if (family.equalsIgnoreCase(Family.X4K)) {

            architecture_ = X4K;

        } else if (family.equalsIgnoreCase(Family.X4KE)) {

            architecture_ = X4KE;

        } else if (family.equalsIgnoreCase(Family.X4KEX)) {

            architecture_ = X4KEX;

        } else if (family.equalsIgnoreCase(Family.VIRTEX)) {

            architecture_ = VIRTEX;

        } else {

            // An unknown name leaves the previously selected family in place.
            throw new BadArgumentException("TileGenerator", "setArchitecture",
                                           "family", family);

        }

    }
    /**
     *  Convert integer constant representation of any valid site into a character
     *  string, suitable for output to an OND file etc.
     *
     *  @param  site Index of site in question.
     *
     *  @return printable name, or "?" if unknown.
     */
    public static String siteToString (int site) {

        String name = null;

        switch (architecture_) {
        case X4K:
        case X4KE:
        case X4KEX:
            name = X4KSites.toString(site);
            break;

        case VIRTEX:
            name = VirtexSites.toString(site);
            break;

        default:
            //
            // Otherwise, just leave it as null.
            //
            break;

        }

        // A null result, whether from an unknown site or from no architecture, becomes "?", so
        // callers never get null.
        if (name == null) {
            name = "?";
        }

        return name;

    }
    /**
     *  Translate a site name from a <code>String</code> to a <code>int</code>
     *  constant unique within the selected architecture family.
     *
     *  @param  name a valid site name in character string form.
     *
     *  @return value if site is valid within the selected family, -1 if it is not.
     */
    public static int stringToSite (String name) {

        switch (architecture_) {
        case X4K:
        case X4KE:
        case X4KEX:
            return X4KSites.fromString(name);

        case VIRTEX:
            return VirtexSites.fromString(name);

        default:
            // -1 is the not-a-site value whether or not an architecture is set.
            return -1;

        }

    }
    /**
     * transformCol is used to convert the given column into the correct column
     * based on physical TileMatrix.height and TileMatrix.width. architecture_
     * has to be VIRTEX for this to happen.
     * @param x
     * @return int
     */
    public static int transformCol (int x) throws LogicErrorException {
        switch (architecture_) {

        case X4K:
        case X4KE:
        case X4KEX:
            return x;

        // There are two 1/2 CLB columns which correspond to a tile column
        //
        case VIRTEX:
            // Integer division maps half-column pairs onto one tile column: 0 and 1 give 0, 5
            // gives 2.
            return (x / 2);

        default:
            throw new LogicErrorException("TileGenerator", "transformCol",
                                          "setArchitecture has not been called");

        }
    }
    /**
     * transformRow is used to convert the given row into the correct row based
     * on physical TileMatrix height and width. The row is unchanged for all
     * supported families.
     * @param y
     * @return int
     */
    static public int transformRow (int y) throws LogicErrorException {
        switch (architecture_) {

        case X4K:
        case X4KE:
        case X4KEX:
        case VIRTEX:
            return y;

        default:
            throw new LogicErrorException("TileGenerator", "transformRow",
                                          "setArchitecture has not been called");

        }
    }
    /**
     * -1 marks no family selected, and every switch here falls to its default case for it.
     */
    private static int architecture_ = -1;



}
